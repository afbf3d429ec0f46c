/*
 * Checks that normalising the scale turns an empty or fractional real range into whole-number
 * ranges at least one wide, that the mapping sends the range ends to the corners of the pixel box
 * with Y growing upwards, and that a population whose fitness values nearly agree is still drawn.
 */
package GA.Graphics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import GA.Problem.Sin3;
import GA.Util.BitField;
import GA.Util.SimplesPopulation;

import java.awt.image.BufferedImage;

import org.junit.Test;

public class VirtualDisplayTest {

    /**
     * Pixel box 40..471 across and 40..354 down; each test sets the real ranges itself.
     */
    private static VirtualDisplay window() {
        VirtualDisplay window = new VirtualDisplay();
        window.virtualXmin = 40;
        window.virtualYmin = 40;
        window.virtualXmax = 471;
        window.virtualYmax = 354;
        return window;
    }

    @Test
    public void normalizeWidensAnEmptyRangeAndYGrowsUpwards() {
        VirtualDisplay window = window();
        // X -0.9..0.9 becomes -1..1; Y 1.987..1.987 floors to 1 and ceils to 2, and max(2, 1 + 1)
        // keeps 2. Then getXVirtual(-1) = 40 and getXVirtual(1) = 40 + 2 * 431 / 2 = 471, while
        // getYVirtual(1) = 354 and getYVirtual(2) = 354 - 1 * 314 / 1 = 40.
        window.realXmin = -0.9;
        window.realXmax = 0.9;
        window.realYmin = 1.987;
        window.realYmax = 1.987;
        window.NormalizeXScale();
        window.NormalizeYScale();
        assertTrue(window.realYmax - window.realYmin >= 1);
        assertTrue(window.realXmin <= -0.9 && window.realXmax >= 0.9);
        assertEquals(40, window.getXVirtual(window.realXmin));
        assertEquals(471, window.getXVirtual(window.realXmax));
        assertEquals(354, window.getYVirtual(window.realYmin));
        assertEquals(40, window.getYVirtual(window.realYmax));
    }

    /** A converged population's fitness values lie less than 1 apart: the Y axis must still end. */
    @Test(timeout = 5000)
    public void convergedPopulationIsDrawn() {
        SimplesPopulation pop = new SimplesPopulation();
        for (int code = 0; code < 2; code++) {
            Sin3 x = new Sin3();
            // Two individuals whose bit strings differ only in the last bit.
            x.getGenome().setBinString(new BitField(code == 0 ? "0000000000" : "0000000001"));
            x.Evaluate();
            pop.addIndividual(x);
        }
        // The 481 x 384 image takes the whole pixel box, which ends at 471 and 354.
        BufferedImage image = new BufferedImage(481, 384, BufferedImage.TYPE_INT_RGB);
        new DisplayFunction2D().Show(image.getGraphics(), window(), pop);
        assertTrue(image.getRGB(40 + 1, 354 - 1) != 0);
    }
}
