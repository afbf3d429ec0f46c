/*
 * Scores one gene x by -x²/2 + 8x, which peaks at x = 8 with fitness 32.
 */
package GA.Problem;

import GA.Genes.GeneDouble;

public class Eq2g extends AbstractIndividual {

    public Eq2g() {
        addGene(new GeneDouble(8, 0, 16));
    }

    public double Fitness() {
        double x = genome.getValue(0);
        return -1 / 2.0 * (x * x) + 8.0 * x;
    }
}
