/*
 * Builds a one-gene individual whose fitness is that gene's value cast to an int.
 */
package GA.Problem;

import GA.Genes.GeneBinary;

public class AllOnes extends AbstractIndividual {

    public AllOnes() {
        addGene(new GeneBinary(8));
    }

    public double Fitness() {
        int value = (int) genome.getValue(0);
        return value;
    }
}
