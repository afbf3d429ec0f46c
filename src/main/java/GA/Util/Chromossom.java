package GA.Util;

import GA.Genes.AbstractGene;

import java.io.Reader;
import java.io.Writer;
import java.util.Vector;

/**
 * The genome of an individual: its genes in order. The genes are held, not cloned.
 */
public class Chromossom {

    protected Vector genes;

    public Chromossom() {
        genes = new Vector();
    }

    /**
     * Holds the same genes as other in a list of its own, so rewriting one list leaves the other.
     */
    public Chromossom(Chromossom other) {
        genes = new Vector(other.genes);
    }

    public void addGene(AbstractGene newGene) {
        genes.addElement(newGene);
    }

    public void addGeneAt(int position, AbstractGene newGene) {
        genes.insertElementAt(newGene, position);
    }

    public int getNumGenes() {
        return genes.size();
    }

    public AbstractGene getGene(int index) {
        return (AbstractGene) genes.elementAt(index);
    }

    public void replaceGene(int index, AbstractGene newGene) {
        genes.setElementAt(newGene, index);
    }

    /**
     * Removes the first gene with the same bits, which need not be the same object.
     */
    public void removeGene(AbstractGene gene) {
        genes.removeElement(gene);
    }

    public AbstractGene removeGeneAt(int index) {
        return (AbstractGene) genes.remove(index);
    }

    public double getValue(int index) {
        return getGene(index).getValue();
    }

    /**
     * All the genes' bits in gene order.
     */
    public BitField getBinString() {
        BitField bits = new BitField();
        for (int index = 0; index < genes.size(); index++)
            bits.appendBits(getGene(index).getAlels());
        return bits;
    }

    /**
     * Reverse of getBinString: each gene takes as many bits as it holds.
     */
    public void setBinString(BitField bits) {
        int start = 0;
        for (int index = 0; index < genes.size(); index++) {
            AbstractGene gene = getGene(index);
            int size = gene.getNumAlels();
            gene.setAlels(bits.getSubBitField(start, size));
            start += size;
        }
    }

    public void mutate(double probability) {
        for (int index = 0; index < genes.size(); index++)
            getGene(index).mutate(probability);
    }

    public void fillRandom() {
        for (int index = 0; index < genes.size(); index++)
            getGene(index).fillRandom();
    }

    public boolean equals(Object obj) {
        if (obj instanceof Chromossom) {
            // Vector.equals compares the genes pairwise, in order, by AbstractGene.equals.
            return genes.equals(((Chromossom) obj).genes);
        }
        return super.equals(obj);
    }

    public String toString() {
        StringBuffer result = new StringBuffer();
        for (int index = 0; index < genes.size(); index++) {
            if (index > 0)
                result.append(" ");
            result.append(getGene(index).toString());
        }
        return result.toString();
    }

    /**
     * The genes' bits with a space between genes and nothing after the last one.
     */
    public void Write(Writer file) {
        try {
            for (int index = 0; index < genes.size(); index++) {
                if (index > 0)
                    file.write(" ");
                getGene(index).Write(file);
            }
        } catch (Exception e) {
            System.out.println("CHROMOSSOM WRITE ERROR " + e.toString());
        }
    }

    /**
     * Fills the genes already here; each gene's read consumes the character that ends it.
     */
    public void Read(Reader file) {
        for (int index = 0; index < genes.size(); index++)
            getGene(index).Read(file);
    }
}
