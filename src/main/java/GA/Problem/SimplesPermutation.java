/*
 * Holds four integer genes that the inherited fillRandom only reorders, and scores each order by
 * raising the gene at position i to the power i+1 and summing.
 */
package GA.Problem;

import GA.Genes.GeneInteger;

public class SimplesPermutation extends AbstractPermutationIndividual {

    public SimplesPermutation() {
        genome.addGene(new GeneInteger(0, 4, 0));
        genome.addGene(new GeneInteger(0, 4, 1));
        genome.addGene(new GeneInteger(0, 4, 2));
        genome.addGene(new GeneInteger(0, 4, 3));

    }

    public double Fitness() {
        int gene1 = (int) genome.getValue(0);
        int gene2 = (int) genome.getValue(1);
        int gene3 = (int) genome.getValue(2);
        int gene4 = (int) genome.getValue(3);
        // If the genes hold 0, 1, 2, 3 in that order, the result is 0 + 1 + 8 + 81 = 90.
        return gene1 + Math.pow(gene2, 2.0f) + Math.pow(gene3, 3.0f) + Math.pow(gene4, 4.0f);
    }
}
