/*
 * Replacement that pits a random parent genotype against a random child genotype; the winner moves
 * into the new population and leaves its pool. When one pool runs out, the front of parents and
 * then of childs fills the remaining places, and parents takes the result.
 */
package GA.Replace;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;

import java.util.Random;

/**
 *
 * Multi Tournament Class
 */
public class MultiTournament extends AbstractReplacement
{
	Random R = new Random();
 	public MultiTournament(){}
    public MultiTournament( SimplesPopulation parents, SimplesPopulation childs)
    {
    	this.parents = parents;
        this.childs = childs;
    }
    public void Execute()
    {
        // The target is counted before Elitism shrinks parents.
        int numGenotypes = parents.getNumGenotypes();
        SimplesPopulation newPop = Elitism();


        while(!parents.isEmpty() && !childs.isEmpty() && newPop.getNumGenotypes() < numGenotypes)
        {
            int r1 = R.nextInt( parents.getNumGenotypes());
            int r2 = R.nextInt( childs.getNumGenotypes());
            AbstractIndividual oldI =  parents.getGenotype( r1);
            AbstractIndividual newI = childs.getGenotype(r2);

            // Only a strictly fitter child wins; equal fitness keeps the parent, so a child at 0.7
            // against a parent at 0.7 moves the parent.
            if( newI.getFitness() > oldI.getFitness())
            {
                newPop.addGenotype(newI);
                childs.removeGenotype(newI);
            }
            else
            {
                newPop.addGenotype(oldI);
                parents.removeGenotype(oldI);
            }
        }

        // Parents fill first, so children get places only if the parents run out.
        while(!parents.isEmpty() && newPop.getNumGenotypes() < numGenotypes)
        {
            newPop.addGenotype( parents.removeGenotype(0));
        }
        while(!childs.isEmpty()  && newPop.getNumGenotypes() < numGenotypes)
        {
            newPop.addGenotype( childs.removeGenotype(0));
        }
        parents.SetPopulation( newPop );
    }
    public String toString()
    {
    	StringBuffer str = new StringBuffer();
        str.append("Multi-Tournament Replacement:\n");
        str.append("Tournament with parents and children\n");
        str.append("Insert last parents  and childrens in new population\n");
        str.append("to complete Multipopulation \n");
        return str.toString();
    }
}
