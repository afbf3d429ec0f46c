/*
 * Replacement where parents and children compete in one merged pool. After elitism, the remaining
 * parents join childs, and random pairs are drawn, with the fitter one moved into the new
 * population until it is full or the pool is empty. The leftovers are discarded and parents takes
 * the result.
 */
package GA.Replace;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;

import java.util.Random;

public class GeneralWar extends AbstractReplacement
{
    Random R = new Random();

    public GeneralWar()
    {
    }
    public GeneralWar( SimplesPopulation parents, SimplesPopulation childs)
    {
    	this.parents = parents;
        this.childs = childs;
    }
    public void Execute()
    {
        // The target size is read before Elitism removes any parents.
        int numGenotypes = parents.DimensionOfPopulation();
        SimplesPopulation newPop = Elitism();
        childs.appendPopulation(parents);

        parents.clear();
        System.out.println("");

        while(childs.getNumGenotypes() > 0 && newPop.getNumGenotypes() < numGenotypes)
        {

            if(childs.getNumGenotypes() <= 0)
            {
                System.out.println("ERROR");
            }
            
            int r1 = R.nextInt(childs.getNumGenotypes());
            int r2 = R.nextInt(childs.getNumGenotypes());

            AbstractIndividual ind1 = childs.getGenotype(r1);
            AbstractIndividual ind2 = childs.getGenotype(r2);

            // Ties, and draws where r1 equals r2, send the second pick; the loser stays in the
            // pool for later pairs.
            if( ind1.getFitness() >  ind2.getFitness())
            {
                newPop.addIndividual(childs.removeIndividual(r1));
            }
            else
            {
                newPop.addIndividual(childs.removeIndividual(r2));
            }
        }
        // Individuals that lost every draw or were never drawn are dropped here.
        childs.clear();
        parents.SetPopulation(newPop);
    }

    public String toString()
    {
    	StringBuffer str = new StringBuffer();
        str.append("General War Replacement:\n");
        str.append("Join parents an children\n");
        str.append("Select two individuals and make a tournament\n");
        str.append("Winner pass, Loser return to population\n");
        return str.toString();
    }
}
