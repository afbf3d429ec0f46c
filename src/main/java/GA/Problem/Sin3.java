/*
 * Scores one gene x by 1 + sin(3x)·sin(x/4), which stays within [0, 2] because each sine lies in
 * [-1, 1].
 */
package GA.Problem;

import GA.Genes.GeneDouble;

/**
 * 1+sin(3x)*sin(x/4)
 */
public class Sin3 extends AbstractIndividual {

    public Sin3() {
        addGene(new GeneDouble(10, 0, 10));
    }

    public double Fitness() {
        double x = genome.getValue(0);
        return 1.0f + Math.sin(3 * x) * Math.sin(0.25f * x);
    }
}
