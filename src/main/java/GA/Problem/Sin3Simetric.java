/*
 * Scores one gene x by the same 1 + sin(3x)·sin(x/4) as Sin3, with different gene arguments.
 */
package GA.Problem;

import GA.Genes.GeneDouble;

/**
 * 1+sin(3x)*sin(x/4)
 */
public class Sin3Simetric extends AbstractIndividual {

    public Sin3Simetric() {
        addGene(new GeneDouble(10, -5, 5));
    }

    public double Fitness() {
        double x = genome.getValue(0);
        // The formula is even: negating x flips the sign of both sines, so f(-x) = f(x).
        return 1.0f + Math.sin(3 * x) * Math.sin(0.25f * x);
    }
}
