package GA.Graphics;

/**
 * Maps the real ranges that a display sets onto the pixel box that the window sets, with realYmin
 * at the bottom (virtualYmax).
 */
public class VirtualDisplay {

    public int virtualXmin;
    public int virtualXmax;
    public int virtualYmin;
    public int virtualYmax;

    public double realXmin;
    public double realXmax;
    public double realYmin;
    public double realYmax;

    public int getXVirtual(double x) {
        return (int) (virtualXmin + (x - realXmin) * (virtualXmax - virtualXmin) / (realXmax - realXmin));
    }

    public int getYVirtual(double y) {
        return (int) (virtualYmax - (y - realYmin) * (virtualYmax - virtualYmin) / (realYmax - realYmin));
    }

    /**
     * Widens the X range out to whole numbers, at least 1 apart, so drawAxis has a step above 0.
     */
    public void NormalizeXScale() {
        realXmin = Math.floor(realXmin);
        realXmax = Math.max(Math.ceil(realXmax), realXmin + 1);
    }

    public void NormalizeYScale() {
        realYmin = Math.floor(realYmin);
        realYmax = Math.max(Math.ceil(realYmax), realYmin + 1);
    }
}
