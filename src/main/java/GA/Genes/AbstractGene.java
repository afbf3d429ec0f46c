/*
 * Genes are bit strings held in a BitField, created at random or copied from another gene or bit
 * field, and subclasses decide how getValue turns the bits into a number. Random filling and
 * mutation draw from one static Random shared by every gene, unless fillRandom is given its own
 * generator. Read and Write pass the bits to the BitField and print any failure instead of
 * throwing it.
 */
package GA.Genes;

import GA.Util.BitField;

import java.io.Reader;
import java.io.Writer;
import java.util.Random;

public abstract class AbstractGene {

    protected BitField alels;
    /**
     * Static, so one generator serves all genes, and setRandomGenerator on any instance replaces
     * it for every gene at once.
     */
    private static Random randGenerator = new Random();

    public abstract double getValue(); // decodificador de Gene

    @Override
    public abstract Object clone();


    public AbstractGene(int size) {

        // Lengths above 31 are cut to 31, so a decoded bit string fits in the int that getInteger
        // returns.
        if (size > 31) {
            size = 31;
        }
        this.alels = new BitField(size);
        this.fillRandom();
    }

    public AbstractGene(AbstractGene other) {
        this.setAlels(other.alels);
    }

    public AbstractGene(BitField alels) {
        this.setAlels(alels);
    }

    public BitField getAlels() {
        return alels;
    }

    /**
     * Stores the result of clone rather than the caller's object, while getAlels hands out the
     * live field itself.
     */
    public void setAlels(BitField alels) {
        this.alels = (BitField) alels.clone();
    }

    public void fillRandom() {
        for (int i = 0; i < alels.getNumberOfBits(); i++) {
            alels.storeBit(i, randGenerator.nextBoolean());
        }
    }

    public void fillRandom(Random R) {
        for (int i = 0; i < alels.getNumberOfBits(); i++) {
            alels.storeBit(i, R.nextBoolean());
        }
    }

    public String toBinString() {
        return alels.toString();
    }

    public int getNumAlels() {
        return alels.getNumberOfBits();
    }

    public void setRandomGenerator(Random rg) {
        randGenerator = rg;
    }

    public boolean equals(Object obj) {
        if (obj instanceof AbstractGene) {
            AbstractGene other = (AbstractGene) obj;
            return this.alels.equals(other.alels);
        }
        return super.equals(obj);
    }

    /**
     * Each bit flips on its own draw, so a probability of 0.1 on 20 bits flips 2 bits on average.
     */
    public void mutate(double probability) {
        for (int i = 0; i < alels.getNumberOfBits(); i++) {
            if (randGenerator.nextDouble() < probability) {
                alels.invertBit(i);
            }

        }
    }

    public void Write(Writer file) {
        try {
            this.alels.Write(file);
        } catch (Exception e) {
            System.out.println("GENE WRITE ERROR " + e.toString());
        }

    }

    public void Read(Reader file) {
        try {
            this.alels.Read(file);
        } catch (Exception e) {
            System.out.println("GENE READ ERROR " + e.toString());
        }
    }
}
