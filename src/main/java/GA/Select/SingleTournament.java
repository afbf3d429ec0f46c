package GA.Select;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * Simple Tournament Class
 * Select two random Individuals in population
 * and make a Tournament to get the winner
 * insert the winner in the mate pool
 */

public class SingleTournament extends AbstractSelection
{
	public SingleTournament(){}
	public SingleTournament( int numElems, SimplesPopulation parents )
	{
		numIndividuals = numElems;
		this.parents = parents;
	}

	public SimplesPopulation Execute()
	{
		SimplesPopulation select = (SimplesPopulation) Utils.makeObject(parents);
		// Draws are with replacement over individuals, and the parents are left unchanged.
		while( select.getNumIndividuals() < numIndividuals)
        {
        	int r1 = random.nextInt( parents.getNumIndividuals());
            int r2 = random.nextInt( parents.getNumIndividuals());
            // Equal draws are retried while there are two individuals or more to choose from.
            if( r1 == r2 && parents.getNumIndividuals() > 1)
            {
                continue;
            }

            AbstractIndividual i1 = parents.getIndividual(r1);
            AbstractIndividual i2 = parents.getIndividual(r2);

            // One copy of the winner enters, and ties go to i2.
            if( i1.getFitness() > i2.getFitness())
            {
                select.addIndividual( i1 );
            }
            else
            {
            	select.addIndividual( i2 );
            }
        }
        return select;
    }
    public String toString()
    {
    	StringBuffer str = new StringBuffer();
        str.append("Simple Tournement Selection:\n");
        str.append("Select two random individuals in population\n");
        str.append("the probability of each individual is equal\n");
        str.append( "make a tournament with them");
        return str.toString();
    }
}
