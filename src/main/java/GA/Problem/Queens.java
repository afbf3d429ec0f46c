package GA.Problem;

import GA.Genes.GeneInteger;

import java.util.Random;

/**
 * Implementa o problemas das rainhas! Seu objetivo é posicionar oito rainhas em
 * um tabuleiro de xadrez 8x8, de forema que elas não possam ser atacadas por
 * nenhuma outra, isso é, não temos duas rainhas: Linha x = mesma linha y Coluna x = mesma
 * coluna y Diagonal x = mesma diagonal y
 * 
 * A solução para este problema é tratada como uma permutação, ou seja numero de
 * permutation = 8!
 * 
 */
public class Queens extends AbstractPermutationIndividual {

    /**
     * This field is static and shared by every Queens instance. Each constructor overwrites it; a
     * board scores itself by its own number of genes.
     */
    public static int NUMBER_OF_QUEEN = 8;

    /**
     * Construtor padrão, inicializa com 8 rainhas. Use um numero menor que 8
     * para testar o algoritimo
     */
    public Queens() {
        NUMBER_OF_QUEEN = 8;
        // Genes start as the identity 0..n-1, giving one queen per column and one per row. Swaps
        // keep that, so row and column attacks never occur.
        for (int index = 0; index < NUMBER_OF_QUEEN; index++) {
            GeneInteger gene = new GeneInteger(0, NUMBER_OF_QUEEN - 1);
            gene.setValue(index);
            genome.addGene(gene);
        }
    }

    /**
     * Cria um novo problema com dim rainhas
     */
    public Queens(int dim) {
        if (dim != NUMBER_OF_QUEEN)
            NUMBER_OF_QUEEN = dim;
        for (int index = 0; index < NUMBER_OF_QUEEN; index++) {
            GeneInteger gene = new GeneInteger(0, NUMBER_OF_QUEEN - 1);
            gene.setValue(index);
            genome.addGene(gene);
        }
    }

    /**
     * Melhor valor ou seja quando existe 8 não ataques, valor final é n^2 (n
     * rainhas ao quadrado)
     */
    public double Fitness() {
        // Each attacking pair is counted once from each side. For example, 8 queens with no
        // attacks give 64, and one attacking pair gives 62.
        int ataks = 0;
        for (int index = 0; index < genome.getNumGenes(); index++) {
            ataks += getAtaks(index);
        }
        return (genome.getNumGenes() * genome.getNumGenes()) - ataks;
    }

    /**
     * Obtem a posicao da rainha na posição queen.
     * 
     * @param queen
     *            dimensão eixo x
     * @return posição y
     */
    public int getQueen(int queen) {
        return (int) genome.getGene(queen).getValue();
    }

    /**
     * Seta a posicao valor da rainha index.
     * 
     * @param index
     *            - dimensão eixo x
     * @param value
     *            - valor y- posição
     */
    public void setQueen(int index, int value) {
        ((GeneInteger) genome.getGene(index)).setValue(value);
    }

    /**
     * Numero de ataque da rainha na posição queen.
     * 
     * @param queen
     *            dimensão eixo x
     * @return numero de ataques
     */
    public int getAtaks(int queen) {
        // Only diagonal attacks are counted: two queens attack when their column distance equals
        // their row distance.
        double posQueen = genome.getGene(queen).getValue();
        int numAtaks = 0;
        for (int index = 0; index < genome.getNumGenes(); index++) {
            if (index != queen) {
                double posIndex = genome.getGene(index).getValue();

                // ataque diagonal;
                if (Math.abs(queen-index) == Math.abs((int)posQueen - (int)posIndex))
                    numAtaks++;
            }
        }
        return numAtaks;
    }

    /**
     * Tenta minimizar Ataques MINIMIZA TODAS AS COLUNAS "N^2"
     */
    public void MutateQueen() {
        Random random = new Random();
        for (int index = 0; index < genome.getNumGenes(); index++) {
            if (getAtaks(index) > 0) {
                int bestQ = 0;
                int MAXAtack = 999999;
                for (int iQ = 0; iQ < genome.getNumGenes(); iQ++) {
                    // Makes a trial swap, scores it by the attacks on both touched positions, then
                    // undoes it. When iQ equals index the swap does nothing, so the current
                    // placement is scored too.
                    SwapGenes(index, iQ);
                    int numAtack = getAtaks(index) + getAtaks(iQ);
                    if (numAtack < MAXAtack) {
                        bestQ = iQ;
                        MAXAtack = numAtack;
                    }
                    SwapGenes(index, iQ);
                }
                // Keeps the best trial. If bestQ equals index, the board is unchanged.
                SwapGenes(index, bestQ);
            }
        }
        // Refreshes the cached fitness because the swaps changed the genome.
        this.fitness = Fitness();
    }
}
