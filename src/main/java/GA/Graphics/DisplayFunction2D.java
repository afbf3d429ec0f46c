/*
 * Plots each genotype as a point whose X is the value of its first gene and whose Y is its
 * fitness. X bounds come from the first genotype's first gene and Y bounds from the fitness spread
 * across the population; both are written into the shared window and normalized before drawAxis
 * reads them, so the calls in Show must stay in that order.
 */
package GA.Graphics;

import GA.Genes.AbstractGene;
import GA.Genes.GeneBinary;
import GA.Genes.GeneDouble;
import GA.Genes.GeneInteger;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

public class DisplayFunction2D extends AbstractDisplay {

    public DisplayFunction2D() {
    }

    public void Show(Graphics gr,VirtualDisplay window, SimplesPopulation pop) {
        getXMinMax(pop, window);
        getYMinMax(pop, window);
        drawAxis(gr, window);
        drawPopulation2D(gr,window, pop);
    }

    private void drawPopulation2D(Graphics gr,VirtualDisplay window, SimplesPopulation pop) {
        // Each point is a 6 by 6 square centered on the converted coordinates.
        int SIZE = 3;
        gr.setColor(Color.GREEN);
        for (int i = 0; i < pop.getNumGenotypes(); i++) {
            double x = pop.getGenotype(i).getGenome().getGene(0).getValue();
            double y = pop.getGenotype(i).getFitness();
            gr.fillRect(window.getXVirtual(x) - SIZE, window.getYVirtual(y) - SIZE, SIZE * 2, SIZE * 2);
        }
    }

    private void getXMinMax(SimplesPopulation pop, VirtualDisplay window) {
        AbstractGene g1 = pop.getGenotype(0).getGenome().getGene(0);
        if (g1 instanceof GeneBinary) {
            GeneBinary gb = (GeneBinary) g1;
            int bits = gb.getNumAlels();
            // A binary gene with 8 bits gives the range 0 to 256.
            window.realXmin = 0;
            window.realXmax = Math.pow(2, bits);
        }
        if (g1 instanceof GeneDouble) {
            GeneDouble gd = (GeneDouble) g1;
            window.realXmin = gd.getMinValue();
            window.realXmax = gd.getMaxValue();
        }
        if (g1 instanceof GeneInteger) {
            GeneInteger gi = (GeneInteger) g1;
            window.realXmin = gi.getMinValue();
            window.realXmax = gi.getMaxValue();
        }
        // A gene of none of the three types leaves the window's previous X range in place before
        // normalizing.
        window.NormalizeXScale();
    }

    private void getYMinMax(SimplesPopulation pop,VirtualDisplay window) {
        // Seeds min and max with the first fitness and scans the rest; equal fitness everywhere
        // leaves min equal to max.
        window.realYmin = pop.getGenotype(0).getFitness();
        window.realYmax = pop.getGenotype(0).getFitness();
        for (int i = 1; i < pop.getNumGenotypes(); i++) {
            if (pop.getGenotype(i).getFitness() > window.realYmax) {
                window.realYmax = pop.getGenotype(i).getFitness();
            }
            // realYmin
            if (pop.getGenotype(i).getFitness() < window.realYmin) {
                window.realYmin = pop.getGenotype(i).getFitness();
            }
        }
        window.NormalizeYScale();
    }

    public String toString() {
        return "Function 2D \nX axis - gene Value\nY axis - fitness of gene\nDisplay the all the population";
    }
}
