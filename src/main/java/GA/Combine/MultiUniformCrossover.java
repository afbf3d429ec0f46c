/*
 * Recombines a population of multi-individuals, where each genotype stands for several copies, by
 * uniform crossover. Execute removes two genotypes at random, clones them, and makes min(copies)
 * child pairs, each crossed from single copies by doUniformCrossover and added to a new
 * population. A genotype with copies left over goes back into select for another pairing. The loop
 * ends only when at most one genotype remains, and that one passes to the children unchanged
 * before the new population replaces select's contents.
 */
package GA.Combine;

import GA.Problem.AbstractIndividual;
import GA.Util.BitField;
import GA.Util.Chromossom;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * <p>Title: Multi Uniform Crossover</p>
 * <p>Description: Calculate a uniform crossover op for multi-individuals,
 * making min(#I1, #I2) crossovers per pair </p>
 */
public class MultiUniformCrossover extends AbstractCombination {

    public MultiUniformCrossover() {
    }

    /*
     * Execute Combination
     */
    public void Execute() {

        // new generation
        SimplesPopulation childs = (SimplesPopulation)Utils.makeObject(select);

        AbstractIndividual template = select.getGenotype(0);
        int dimChrom = template.getGenome().getBinString().getNumberOfBits();

        // while exist more than one indiv
        while (select.getNumGenotypes() > 1) {
            // get 1 parent
            int index1 = random.nextInt(select.getNumGenotypes());
            AbstractIndividual i1 = (AbstractIndividual)Utils.makeObject(template);
            i1.clone(select.removeGenotype(index1));
            // get 2 parent
            int index2 = random.nextInt(select.getNumGenotypes());
            AbstractIndividual i2 = (AbstractIndividual)Utils.makeObject(template);
            i2.clone(select.removeGenotype(index2));

            // With 3 copies against 1, one pair of children is made and the first parent returns
            // to select with 2 copies.
            int numCross = Math.min(i1.getNumCopys(),i2.getNumCopys());
            AbstractIndividual i1_temp = (AbstractIndividual)Utils.makeObject(i1);
            AbstractIndividual i2_temp = (AbstractIndividual)Utils.makeObject(i2);
            // combine
            for (int k=0;k<numCross;k++){
                // copy individual
                i1_temp.copy(i1);
                // The temporaries are refilled from the parents on each pass, so every crossover
                // starts from the parent genomes rather than from an earlier child.
                i2_temp.copy(i2);
                // decreemen multiindividual
                i1.decrementCopys();
                i2.decrementCopys();
                // combine but send single individuals
                doUniformCrossover(i1_temp,i2_temp);
                // indivuals to population
                childs.addIndividual(i1_temp);
                childs.addIndividual(i2_temp);
            }
            // put back individual that rmain whole caopys
            if (i1.getNumCopys() > 0) select.appendIndividual(i1);
            // Appending back to select rather than to childs lets the leftover copies be paired
            // again in a later pass.
            if (i2.getNumCopys() > 0) select.appendIndividual(i2);
        }
        // set last one
        if (select.getNumGenotypes() > 0)
             childs.appendIndividual(select.getGenotype(0));
        // set new generation
        select.SetPopulation(childs);
    }

    /**
     * For each bit a coin flip decides whether the children keep their own parent's bit or take
     * the other's, so at every index the two children hold exactly the two parent bits between
     * them. The loop runs over p1's length, so both strings must have the same number of bits.
     */
    protected void doUniformCrossover(AbstractIndividual i1, AbstractIndividual i2) {
        Chromossom c1 = i1.getGenome();
        Chromossom c2 = i2.getGenome();
        BitField p1 =  c1.getBinString();
        BitField p2 =  c2.getBinString();
        BitField f1 = new BitField(p1.getNumberOfBits());
        BitField f2 = new BitField(p2.getNumberOfBits());
        for (int index=0;index<p1.getNumberOfBits();index++){
            if (random.nextBoolean()){
                f1.storeBit(index, p1.getBit(index));
                f2.storeBit(index, p2.getBit(index));
            }
            else {
                f1.storeBit(index, p2.getBit(index));
                f2.storeBit(index, p1.getBit(index));
            }
        }
        // fill combinations
        c1.setBinString(f1);
        c2.setBinString(f2);
        // set chromossoms
        i1.setGenome(c1);
        i2.setGenome(c2);
    }

    public String toString(){
        StringBuffer str=new StringBuffer();
        str.append("Uniform Crossover Combination \n");
        str.append(" [AAAAAAAA] [BBBBBBBB] \n");
        str.append(" randomly select bits from one or another \n");
        str.append(" [ABABBAAB] [BABAABBA]\n");
        return str.toString();
    }

}
