/*
 * Recombines the selected population in pairs by n-point crossover on each individual's bit
 * string. Execute drains select, drawing two parents at random and copying each into a fresh
 * object made from the first genotype. It crosses them with doCrossover and adds both children to
 * a new population, which finally replaces select's contents. doCrossover applies numCuts
 * successive single cuts through doCut, and each cut swaps the tails of the two bit strings.
 */
package GA.Combine;

import GA.Problem.AbstractIndividual;
import GA.Util.BitField;
import GA.Util.Chromossom;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * <p>Title: Crossover</p>
 * <p>Description: Calculate a n-point crossover op</p>
 */
public class Crossover extends AbstractCombination {

    /**
     * Number of single cuts made per pair; two cuts swap the segment between them, so cuts at 2
     * then 5 on eight bits leave the first child as A A B B B A A A.
     */
    int numCuts = 2;

    public Crossover() {
    }

    /**
     * With 0 the children come out as unchanged copies of their parents.
     */
    public void setNumberOfCuts(int nCuts) {
        numCuts = nCuts;
    }

    /*
     * Execute Combination
     */
    public void Execute() {

        // get num indiv of pop
        int dimPop = (select.getNumGenotypes() -
                      (select.getNumGenotypes() % 2));

        // new generation
        SimplesPopulation childs = (SimplesPopulation)Utils.makeObject(select);

        AbstractIndividual template = select.getGenotype(0);
        int dimChrom = template.getGenome().getBinString().getNumberOfBits();

        // while exist more than one indiv
        while (select.getNumIndividuals() > 1) {
            // get 1 parent
            int index1 = random.nextInt(select.getNumIndividuals());
            AbstractIndividual i1 = (AbstractIndividual)Utils.makeObject(template);
            i1.copy(select.removeIndividual(index1));
            // get 2 parent
            int index2 = random.nextInt(select.getNumIndividuals());
            AbstractIndividual i2 = (AbstractIndividual)Utils.makeObject(template);
            i2.copy(select.removeIndividual(index2));
            // combine
            doCrossover(i1, i2);
            // indivuals to population
            childs.addIndividual(i1);
            childs.addIndividual(i2);
        }
        // an odd last individual passes without a partner
        if (select.getNumIndividuals() > 0)
            childs.addIndividual(select.removeIndividual(0));
        // set new generation
        select.SetPopulation(childs);
    }

    /**
     * Cut points are drawn independently in [0, bit count), so two equal points undo each other
     * and a point of 0 swaps the whole strings.
     */
    protected void doCrossover(AbstractIndividual i1, AbstractIndividual i2) {
        for (int i = 0; i < numCuts; i++) {
            int rnd = random.nextInt(i1.getGenome().getBinString().getNumberOfBits());
            doCut(i1, i2, rnd);
        }
    }

    protected void doCut(AbstractIndividual i1, AbstractIndividual i2, int rnd) {
        Chromossom c1 = i1.getGenome();
        Chromossom c2 = i2.getGenome();
        // get Binstrings
        BitField b1 = c1.getBinString();
        BitField b2 = c2.getBinString();
        // split parents at the cut point
        BitField b11 = b1.getSubBitField(0,rnd);
        BitField b21 = b2.getSubBitField(0,rnd);
        // b12 and b22 hold the bits from rnd to the end, and these tails are then swapped, so rnd
        // 3 on six bits gives A A A B B B.
        BitField b12 = b1.getSubBitField(rnd,b1.getNumberOfBits()-rnd);
        BitField b22 = b2.getSubBitField(rnd,b2.getNumberOfBits()-rnd);
        // combine
        b11.appendBits(b22);
        b21.appendBits(b12);
        // fill combinations
        c1.setBinString(b11);
        c2.setBinString(b21);
        // set chromossoms
        i1.setGenome(c1);
        i2.setGenome(c2);
    }

    public String toString(){
        StringBuffer str=new StringBuffer();
        str.append("Crossover Combination with a cut point\n");
        str.append("A A A A A A\n");
        str.append("B B B B B B\n");
        str.append("---------------\n");
        str.append("A A A B B B\n");
        str.append("B B B A A A\n");
        return str.toString();
    }

}
