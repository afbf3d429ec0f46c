package GA.Combine;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * <p>Title: Multi Crossover</p>
 * <p>Description: Calculate a n-point crossover op for multi-individuals,
 * making min(#I1, #I2) crossovers per pair </p>
 */
public class MultiCrossover extends Crossover {

    public MultiCrossover() {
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

            // Each crossover uses one copy from each parent. For example, 3 and 5 copies give 3
            // crossovers and 6 children, and I2 keeps 2 copies.
            int numCross = Math.min(i1.getNumCopys(),i2.getNumCopys());
            AbstractIndividual i1_temp = (AbstractIndividual)Utils.makeObject(i1);
            AbstractIndividual i2_temp = (AbstractIndividual)Utils.makeObject(i2);
            // combine
            for (int k=0;k<numCross;k++){
                // copy individual
                i1_temp.copy(i1);
                i2_temp.copy(i2);
                // decreemen multiindividual
                i1.decrementCopys();
                i2.decrementCopys();
                // combine but send single individuals
                int rnd = random.nextInt(dimChrom);
                doCrossover(i1_temp,i2_temp);
                // indivuals to population
                childs.addIndividual(i1_temp);
                childs.addIndividual(i2_temp);
            }
            // put back individual that rmain whole caopys
            if (i1.getNumCopys() > 0) select.appendIndividual(i1);
            if (i2.getNumCopys() > 0) select.appendIndividual(i2);
        }
        // set last one
        if (select.getNumGenotypes() > 0)
             childs.appendIndividual(select.getGenotype(0));
        // set new generation
        select.SetPopulation(childs);
    }

    public String toString(){
        StringBuffer str=new StringBuffer();
        str.append("Multi Crossover Combination with a cut point\n");
        str.append(" Select two multiindividuals [#]I1 and [#]I2\n");
        str.append(" make min(#I1, #I2) combinations\n");
        return str.toString();
    }
}
