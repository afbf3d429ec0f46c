/*
 * Plots each genotype as a point in the plane of its first two gene values, with fitness not
 * shown. The first genotype's gene 0 sets the window's X range and its gene 1 the Y range, each
 * chosen by gene type as in the one-gene view, and drawAxis depends on those ranges being set
 * first.
 */
package GA.Graphics;

import GA.Genes.AbstractGene;
import GA.Genes.GeneBinary;
import GA.Genes.GeneDouble;
import GA.Genes.GeneInteger;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

public class DisplayFunction3D extends AbstractDisplay {

    public DisplayFunction3D() {
    }

    public void Show(Graphics gr,VirtualDisplay window, SimplesPopulation pop) {
        getX1MinMax(pop, window);
        getX2MinMax(pop, window);
        drawAxis(gr, window);
        drawPopulation3D(gr, window, pop);
    }

    private void drawPopulation3D(Graphics gr,VirtualDisplay window, SimplesPopulation pop) {
        int SIZE = 3;
        // Recomputes both ranges and repaints the background and axes, so the points get a full
        // frame here too, even though Show has already drawn one.
        getX1MinMax(pop, window);
        getX2MinMax(pop, window);
        drawAxis(gr, window);
        gr.setColor(Color.GREEN);
        for (int i = 0; i < pop.getNumGenotypes(); i++) {
            double x = pop.getGenotype(i).getGenome().getGene(0).getValue();
            // The second gene's value becomes the Y coordinate, so every genome drawn here needs
            // at least two genes.
            double y = pop.getGenotype(i).getGenome().getGene(1).getValue();
            gr.fillRect(window.getXVirtual(x) - SIZE, window.getYVirtual(y) - SIZE, SIZE * 2, SIZE * 2);
        }
    }

    private void getX1MinMax(SimplesPopulation pop, VirtualDisplay window) {
        AbstractGene g1 = pop.getGenotype(0).getGenome().getGene(0);
        if (g1 instanceof GeneBinary) {
            GeneBinary gb = (GeneBinary) g1;
            int bits = gb.getNumAlels();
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
        window.NormalizeXScale();
    }

    private void getX2MinMax(SimplesPopulation pop, VirtualDisplay window) {
        // Mirrors getX1MinMax but reads gene 1 and fills the Y bounds; a 10-bit binary gene gives
        // 0 to 1024.
        AbstractGene g1 = pop.getGenotype(0).getGenome().getGene(1);
        if (g1 instanceof GeneBinary) {
            GeneBinary gb = (GeneBinary) g1;
            int bits = gb.getNumAlels();
            window.realYmin = 0;
            window.realYmax = Math.pow(2, bits);
        }
        if (g1 instanceof GeneDouble) {
            GeneDouble gd = (GeneDouble) g1;
            window.realYmin = gd.getMinValue();
            window.realYmax = gd.getMaxValue();
        }
        if (g1 instanceof GeneInteger) {
            GeneInteger gi = (GeneInteger) g1;
            window.realYmin = gi.getMinValue();
            window.realYmax = gi.getMaxValue();
        }
        // Unknown gene types keep whatever Y range the window already held.
        window.NormalizeYScale();
    }

    public String toString() {
        return "Function 3D \nX axis - Value of Gene 1\nY axis - Value of Gene 2\nDisplay the all the population";
    }
}
