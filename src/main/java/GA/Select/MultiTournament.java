/*
 * Tournament selection over genotypes that takes copy counts into account. Two genotypes are
 * drawn, distinct when possible, and the fitter one enters the pool with as many copies as the
 * smaller copy count of the pair. This repeats until the pool holds the wanted number of
 * individuals.
 */
package GA.Select;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

import java.util.Random;

/**
 * Multi Tournament Class
 */

public class MultiTournament extends AbstractSelection
{
	public MultiTournament(){}
	public MultiTournament( int numElems, SimplesPopulation parents )
	{
		numIndividuals = numElems;
		this.parents = parents;
	}
	public SimplesPopulation Execute()
	{
		SimplesPopulation select = (SimplesPopulation) Utils.makeObject(parents);
		// A new generator is made on each call, separate from the inherited random.
		Random R = new Random();

		while( select.getNumIndividuals() < numIndividuals)
        {
        	// Equal draws are retried while there are two genotypes or more to choose from.
        	int r1 = R.nextInt( parents.getNumGenotypes());
            int r2 = R.nextInt( parents.getNumGenotypes());
            if( r1 == r2 && parents.getNumGenotypes() > 1)
            {
                continue;
            }

            AbstractIndividual i1 = parents.getGenotype(r1);
            AbstractIndividual i2 = parents.getGenotype(r2);

            // For example, i1 with 4 copies and fitness 0.9 against i2 with 2 copies and fitness
            // 0.4 adds i1 with 2 copies.
            int minIndividuals = Math.min( i1.getNumCopys(), i2.getNumCopys());

            // Equal fitness favours i2.
            if( i1.getFitness() > i2.getFitness())
            {
                select.addIndividual( i1, minIndividuals );
            }
            else
            {
            	select.addIndividual(i2, minIndividuals);
            }
        }
        return select;
    }
    public String toString()
    {
    	StringBuffer str = new StringBuffer();
        str.append("Multi Tournament Selection:\n");
        str.append("Select two random  (i1 , i2) Genotypes in population\n");
        str.append("Make a tournament with them ");
        str.append( "insert min(#i1 , #i2) in the mate pool");
        return str.toString();
    }
}
