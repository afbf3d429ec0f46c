package GA.Combine;

import GA.Genes.AbstractGene;
import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * <p>Title: Multi PMX Crossover</p>
 * <p>Description: Calculate a n-point partialy mapped crossover op for all
 * individuals of population</p>
 */
public class MultiPMXCrossover extends PMXCrossover {

    public MultiPMXCrossover() {
    }

    /**
     * Execute Combination
     */
    public void Execute() {

        // get num indiv of pop
        int dimPop = (select.getNumGenotypes() -
                      (select.getNumGenotypes() % 2));

        // new generation
        SimplesPopulation childs = (SimplesPopulation)Utils.makeObject(select);

        // Requires a non-empty population; genotype 0 serves as the template.
        AbstractIndividual template = select.getGenotype(0);

        // while exist more than one multi indiv
        while (select.getNumGenotypes() > 1) {
            // get 1 parent
            int index1 = random.nextInt(select.getNumGenotypes());
            AbstractIndividual i1 = (AbstractIndividual)Utils.makeObject(template);
            i1.clone(select.removeGenotype(index1));
            // get 2 parent
            int index2 = random.nextInt(select.getNumGenotypes());
            AbstractIndividual i2 = (AbstractIndividual)Utils.makeObject(template);
            i2.clone(select.removeGenotype(index2));
            // combine
            while (i2.getNumCopys()*i1.getNumCopys()>0){
                doCrossover(i1, i2);
                // indivuals to population
                childs.addIndividual(i1);
                childs.addIndividual(i2);
                i1.decrementCopys();
                i2.decrementCopys();
            }
            // put back individual that rmain whole caopys
            if (i1.getNumCopys() > 0) childs.addGenotype(i1);
            if (i2.getNumCopys() > 0) childs.addGenotype(i2);
        }
        // set last ones
        while (select.getNumGenotypes() > 0) {
            childs.addGenotype(select.removeGenotype(0));
        }
        // set new generation
        select.SetPopulation(childs);
    }

    private void doCrossover(AbstractIndividual i1, AbstractIndividual i2) {
        int numGenes = i1.getGenome().getNumGenes();

        // get 2 cut points
        int p1 = 1 + random.nextInt(numGenes - 2);
        int p2 = 1 + random.nextInt(numGenes - 2);
        // correct pointers
        if (p1 > p2) {
            int aux = p1;
            p1 = p2;
            p2 = aux;
        }

        // insert new genes of parent 2
        for (int index = p1; index < p2; index++) {
            // store 1st parent gene
            AbstractGene tmp = i1.getGenome().getGene(index);
            // replace by parent 2th gene
            i1.getGenome().replaceGene(index, i2.getGenome().getGene(index));
            // replace by tmp gene
            i2.getGenome().replaceGene(index, tmp);
        }

        // Repair loop: each pass exchanges one duplicated gene of i1 with one of i2, taken from
        // outside the swapped segment so the inserted genes stay in place. It ends once i1 holds
        // no duplicate.
        while (true) {
            // find genes duplicated
            int i1_index1 = getGeneDuplicatedIndex1(i1);
            if (i1_index1 < 0)
                break;
            int i1_index2 = getGeneDuplicatedIndex2(i1);
            // found one duplicate gene of inserted genes of parent 2
            if (i1_index1 >= p1 && i1_index1 < p2)
                i1_index1 = i1_index2;

            // same in 2th parent
            int i2_index1 = getGeneDuplicatedIndex1(i2);
            int i2_index2 = getGeneDuplicatedIndex2(i2);
            // found one duplicate gene of inserted genes of parent 2
            if (i2_index1 >= p1 && i2_index1 < p2)
                i2_index1 = i2_index2;
            // change
            AbstractGene tmp = i1.getGene(i1_index1);
            i1.replaceGene(i1_index1, i2.getGene(i2_index1));
            i2.replaceGene(i2_index1, tmp);
        }
    }

    /**
     * Find duplicates of first posiotion
     * @param ind AbstractIndividual
     * @return int
     */
    private int getGeneDuplicatedIndex1(AbstractIndividual ind) {
        int numGenes = ind.getNumGenes();
        int copysOfGene = 0;

        for (int index1 = 0; index1 < numGenes; index1++) {
            AbstractGene tmp1 = ind.getGene(index1);
            copysOfGene = 0;
            for (int index2 = 0; index2 < numGenes; index2++) {
                if (index1 != index2 && tmp1.equals(ind.getGene(index2))) {
                    return index1;
                }
            }
        }
        return -1;
    }

    /**
     * Find duplicates of second posiotion
     * @param ind AbstractIndividual
     * @return int
     */
    private int getGeneDuplicatedIndex2(AbstractIndividual ind) {
        int numGenes = ind.getNumGenes();
        int copysOfGene = 0;

        for (int index = 0; index < numGenes; index++) {
            AbstractGene tmp1 = ind.getGene(index);
            copysOfGene = 0;
            for (int index2 = 0; index2 < numGenes; index2++) {
                if (index != index2 && tmp1.equals(ind.getGene(index2))) {
                    return index2;
                }
            }
        }
        return -1;
    }

    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append("MultiPMX Crossover Combination\n");
        str.append("[x] 0 1|2 3 4|5 6 7 8\n");
        str.append("[x] 8 7|6 5 4|3 2 1 0\n");
        str.append("---------------\n");
        str.append("[ ] 0 1|6 5 4|3 2 7 8\n");
        str.append("[ ] 8 7|2 3 4|5 6 1 0\n");
        str.append(". . . . .\n");
        return str.toString();
    }

}
