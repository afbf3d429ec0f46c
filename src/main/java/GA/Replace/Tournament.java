/*
 * Replacement by tournament between a random parent and a random child, with each winner copied
 * into the new population without leaving its pool. Any places still open afterwards are filled
 * from the front genotypes of parents and then of childs, and parents takes the result.
 */
package GA.Replace;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 *
 * Simple Tournament Replacement Class
 *
 */
public class Tournament extends AbstractReplacement
{
    public static String VER = "1.1 (c) jdoe 15-11-2005";
    public void Execute()
    {
        SimplesPopulation parentsCopy     = (SimplesPopulation) Utils.makeObject(parents);
        parentsCopy.SetPopulation(parents);

        SimplesPopulation childsCopy = (SimplesPopulation) Utils.makeObject( parents);
        childsCopy.SetPopulation( childs);
        // The target is taken before Elitism shrinks parents.
        int numGenotypes = parents.getNumGenotypes();
        SimplesPopulation newPop = Elitism();

        while(parents.getNumGenotypes() > 0 &&
              childs.getNumGenotypes() > 0 &&
              newPop.getNumGenotypes() < numGenotypes)
        {
            // Neither pool shrinks in this loop, so the same individual can win several times.
            int indexParent = random.nextInt( parents.getNumIndividuals() );
            int indexChild = random.nextInt( childs.getNumIndividuals());
            AbstractIndividual oldI =  parents.getIndividual( indexParent);
            AbstractIndividual newI = childs.getIndividual(indexChild);

            // Ties favour the parent: with both at fitness 0.5, the parent is added.
            if( newI.getFitness() > oldI.getFitness())
            {
                newPop.addIndividual( newI);
            }
            else
            {
                newPop.addIndividual( oldI);
            }
        }
        // Parents take precedence over children when the remaining places are filled.
        while( newPop.getNumGenotypes() < numGenotypes && parents.getNumGenotypes() > 0)
        {
            newPop.addGenotype( parents.removeGenotype(0));
        }
        while(newPop.getNumGenotypes() < numGenotypes  && childs.getNumGenotypes() > 0)
        {
            newPop.addGenotype( childs.removeGenotype(0));
        }
        parents.SetPopulation( newPop );
    }
    public String toString()
    {
    	StringBuffer str = new StringBuffer();
        str.append("Tournament Replacement:\n");
        str.append("Tournament with parents and children\n");

        return str.toString();
    }
}
