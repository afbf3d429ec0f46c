package GA.Replace;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;

import java.util.Random;

/*
 * Fitness Sharing Class
 * Tournament between a random parent and a random child, each weighted
 * by its number of copies; the winner passes with a single copy.
 */
public class FitnessSharing extends AbstractReplacement
{
    Random R = new Random();

    public void Execute()
    {
        // The target size is read before Elitism removes parents.
        int numGenotypes = parents.getNumGenotypes();
        SimplesPopulation newPop = Elitism();

        while(parents.getNumGenotypes() > 0 &&
              childs.getNumGenotypes() > 0 &&
              newPop.getNumGenotypes() < numGenotypes)
        {
            int indexParent = R.nextInt( parents.getNumGenotypes() );
            int indexChild = R.nextInt( childs.getNumGenotypes());
            AbstractIndividual oldI =  parents.getGenotype(indexParent);
            AbstractIndividual newI = childs.getIndividual(indexChild);

            // The weight is fitness times copies, so 2.0 with 3 copies beats 5.0 with 1. Ties keep
            // the parent.
            if( newI.getFitness()*newI.getNumCopys() > oldI.getFitness()*oldI.getNumCopys() )
            {
                // The winner enters with one copy, and that copy leaves its pool.
                newPop.addIndividual( newI,1);
                childs.removeIndividual(newI);
            }
            else
            {
                newPop.addIndividual( oldI,1);
                parents.removeIndividual(oldI);
            }
        }
        // Leftover parents fill the gap, and any remaining children are dropped.
        while( newPop.getNumGenotypes() < numGenotypes && parents.getNumGenotypes() > 0)
        {
            newPop.addGenotype( parents.removeGenotype(0));
        }
        parents.SetPopulation( newPop );
    }

    public String toString()
    {
    	StringBuffer str = new StringBuffer();
        str.append("Fitness Sharing Replacement:\n");
        str.append("\n");
        return str.toString();
    }

}
