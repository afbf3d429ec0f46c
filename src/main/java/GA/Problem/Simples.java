/*
 * Scores two genes as gene1 + gene2 × 16, so the second gene weighs sixteen times the first.
 */
package GA.Problem;

import GA.Genes.GeneBinary;

public class Simples extends AbstractIndividual {

    public Simples() {
        addGene(new GeneBinary(4));
        addGene(new GeneBinary(4));
    }

    public double Fitness() {
        int gene1 = (int) genome.getValue(0);
        int gene2 = (int) genome.getValue(1);
        // For gene1 = 3 and gene2 = 2 this gives 3 + 32 = 35.
        return gene1 + gene2 * 16;
    }
}
