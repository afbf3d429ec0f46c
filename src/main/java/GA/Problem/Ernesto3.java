/*
 * Scores two genes x and y by the product sin(5.1πx)·cos(5.1πy)·sin(πx)·sin(πy), a surface with
 * many peaks and valleys.
 */
package GA.Problem;

import GA.Genes.GeneDouble;

public class Ernesto3 extends AbstractIndividual {

    public Ernesto3() {
        addGene(new GeneDouble(16, -1, 1));
        addGene(new GeneDouble(16, -1, 1));
    }

    public double Fitness() {
        double x = genome.getValue(0);
        double y = genome.getValue(1);
        // The result is 0 whenever x or y is 0, since sin(0) zeroes the product.
        return Math.sin(Math.PI * x * 5.1f) * Math.cos(Math.PI * y * 5.1f) * Math.sin(Math.PI * x) * Math.sin(Math.PI * y);
    }
}
