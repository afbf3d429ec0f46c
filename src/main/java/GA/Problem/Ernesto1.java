/*
 * Scores two genes x1 and x2 by 21.5 + x1·sin(4πx1) + x2·sin(20πx2), and the sine terms give many
 * local peaks.
 */
package GA.Problem;

import GA.Genes.GeneDouble;

public class Ernesto1 extends AbstractIndividual {

    public Ernesto1() {
        addGene(new GeneDouble(16, -3, 12.1));
        addGene(new GeneDouble(16, 4.1, 5.8));
    }

    public double Fitness() {
        double x1 = genome.getValue(0);
        double x2 = genome.getValue(1);
        // At x1 = x2 = 0 both sine terms vanish, giving 21.5.
        return 21.5 + x1 * Math.sin(4 * Math.PI * x1) + x2 * Math.sin(20 * Math.PI * x2);
    }
}
