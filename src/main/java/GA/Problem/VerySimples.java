/*
 * Builds a one-gene individual whose fitness is that gene's value truncated to an int.
 */
package GA.Problem;

import GA.Genes.GeneBinary;

public class VerySimples extends AbstractIndividual {

    public VerySimples() {
        addGene(new GeneBinary(4));
    }

    public double Fitness() {
        int value = (int) genome.getValue(0);
        return value;
    }
}
