package GA.Problem;

import GA.Genes.AbstractGene;

import java.util.Random;

/**
 * Abstract class que auxilia a implementar problemas de permutação: PES(TSP),
 * Rainhas
 * 
 */
abstract public class AbstractPermutationIndividual extends AbstractIndividual {

    /**
     * Construtor padrão
     */
    public AbstractPermutationIndividual() {
    }

    /**
     * preenche randomicamente este individuo com uma permutação aleatoria
     * 
     */
    public void fillRandom() {
        // Swaps each position max with a random position up to max, so the genes stay a permutation
        // of those already present. The fitness is not reset here, so call Evaluate afterwards.
        Random random = new Random();
        for (int max = genome.getNumGenes() - 1; max > 0; max--) {
            int index = random.nextInt(max + 1);
            this.SwapGenes(index, max);
        }
    }

    /**
     * Permuta os valores dos gene1 com gene 2
     * 
     * @param index1
     *            posição do gene1
     * @param index2
     *            posição do gene2
     */
    public void SwapGenes(int index1, int index2) {
        AbstractGene gene1 = genome.getGene(index1);
        AbstractGene gene2 = genome.getGene(index2);
        this.genome.replaceGene(index1, gene2);
        this.genome.replaceGene(index2, gene1);
    }
}
