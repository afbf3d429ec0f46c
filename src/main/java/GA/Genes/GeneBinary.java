/*
 * Gene whose value is its whole bit string read as a plain integer; copies go through the base
 * constructor that clones the bit field.
 */
package GA.Genes;

public class GeneBinary extends AbstractGene {

    public GeneBinary(int size) {
        super(size);
    }

    public GeneBinary(GeneBinary other) {
        super(other.alels);
    }

    public double getValue() {
        return alels.getInteger(0, alels.getNumberOfBits());
    }

    public Object clone() {
        return new GeneBinary(this);
    }

    public String toString() {
        return alels.toString();
    }
}
