/*
 * Gene that maps its bit string linearly onto the closed range from minValue to maxValue.
 */
package GA.Genes;

public class GeneDouble extends AbstractGene {

    protected final double minValue;
    protected final double maxValue;

    public GeneDouble(int size, double minValue, double maxValue) {
        super(size);
        this.minValue = minValue;
        this.maxValue = maxValue;
    }

    public GeneDouble(GeneDouble other) {
        super(other.alels);
        this.minValue = other.minValue;
        this.maxValue = other.maxValue;
    }

    public double getValue() {
        int val = alels.getInteger(0, alels.getNumberOfBits());
        // With 4 bits, min -1 and max 1, the divisor is 15, so raw 0 gives -1, raw 15 gives 1 and
        // raw 5 gives -1 + 5 * 2/15, about -0.333.
        double pow2 = Math.pow(2, alels.getNumberOfBits())-1;
        return minValue + val * ((maxValue - minValue) / pow2);
    }

    public Object clone() {
        return new GeneDouble(this);
    }

    public String toString() {
        return String.valueOf(this.getValue());
    }

    public double getMinValue() {
        return minValue;
    }

    public double getMaxValue() {
        return maxValue;
    }
}
