/*
 * Chooses a view from the first genotype only: the problem type is tested first, then a gene count
 * of one or two, and any other population draws nothing.
 */
package GA.Graphics;

import GA.Problem.Queens;
import GA.Problem.TSP;
import GA.Util.SimplesPopulation;

import java.awt.Graphics;

public class DefaultDisplay extends AbstractDisplay{

    public void Show(Graphics gr,VirtualDisplay window, SimplesPopulation pop) {
        AbstractDisplay display = null;
        // A new display object is built on every call; type checks come before gene counts, so a
        // TSP or Queens genotype is never drawn as a function.
        if (pop.getGenotype(0) instanceof TSP) {
            display = new Display_6_TSP();
        }
        else if (pop.getGenotype(0) instanceof Queens) {
            display = new Display_6_Queens();
        }
        else if (pop.getGenotype(0).getGenome().getNumGenes() == 1) {
            display = new DisplayFunction2D();
        }
        else if (pop.getGenotype(0).getGenome().getNumGenes() == 2) {
            display = new DisplayFunction3D();
        }
        if (display != null) {
            display.Show(gr,window,pop);
        }
    }
    public String toString() {
        return "Auto selection of graphics population\nFunction 2D , Function 3D , Queens \nTravelling Salesman";
    }

}
