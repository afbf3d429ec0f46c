/*
 * Gene that stores an integer as its offset from minValue, in as many bits as the width of
 * maxValue minus minValue needs.
 */
package GA.Genes;

public class GeneInteger extends AbstractGene {

    private final int minValue;
    private final int maxValue;

    public GeneInteger(int minValue, int maxValue) {
        // The bit count is floor(log2(range) + 1); for min 0 and max 10, log2(10) is about 3.32,
        // giving 4 bits and raw offsets 0 to 15.
        super( (((int)  Math.floor(Math.log(maxValue-minValue)/ Math.log(2) +1 ))) );
        this.minValue=minValue;
        this.maxValue=maxValue;
    }

    public GeneInteger(int minValue, int maxValue, int value) {
        super( (((int)  Math.floor(Math.log(maxValue-minValue)/ Math.log(2) +1 ))) );
        this.minValue=minValue;
        this.maxValue=maxValue;
        this.setValue(value);
    }

    public GeneInteger(GeneInteger other) {
        super(other.alels);
        this.minValue=other.minValue;
        this.maxValue=other.maxValue;
    }

    public final double getValue() {
        int intValue = alels.getInteger(0, alels.getNumberOfBits() );
        return minValue + intValue;
    }

    public final void setValue(int value) {
        // Same bit count as the constructor; for min 5, max 20 and value 12 it writes offset 7
        // into 4 bits, and getValue then returns 5 + 7 = 12.
        int bits = (int)  Math.floor(Math.log(maxValue-minValue)/ Math.log(2) +1 );
        alels.storeInteger(0, bits, value -minValue);
    }

    public Object clone() {
        return new GeneInteger(this);
    }

    @Override
    public String toString() {
        return String.valueOf((int)(this.getValue()));
    }

    private int numBits(int range) {
        return ((int)  Math.floor(Math.log(maxValue-minValue)/ Math.log(2) ));
    }

    public int getMinValue() {
        return minValue;
    }

    public int getMaxValue() {
        return maxValue;
    }
}
