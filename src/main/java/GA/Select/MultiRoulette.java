/*
 * Roulette selection over genotypes. Each genotype's chance is its Fitness() over the total,
 * ignoring how many copies it has, and drawn genotypes are added until the pool holds the wanted
 * number of individuals.
 */
package GA.Select;

import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * Multi Roulette Selection Class
 * Inhering and adding the multiplicity populaton concept in
 * the Roulette Selection
 *
 */

public class MultiRoulette extends AbstractSelection
{
	public MultiRoulette(){}
	public MultiRoulette( int numElems, SimplesPopulation parents )
	{
		numIndividuals = numElems;
		this.parents = parents;
	}
	public SimplesPopulation Execute()
	{
		SimplesPopulation select = (SimplesPopulation) Utils.makeObject(parents);
		double max = TotalFitness();

		while(select.getNumIndividuals() < numIndividuals)
        {
        	double rndFitn = random.nextDouble() * max;
        	int index = IndexOfFitness( rndFitn );
        	select.addGenotype( parents.getGenotype( index) );
        }
		return select;
	}
    private double TotalFitness()
    {
    	double sum = 0;
    	for(int index = 0; index < parents.getNumGenotypes(); index++)
    	{
    		sum += parents.getGenotype( index).Fitness();
    	}
        return sum;
    }
    /**
     * Returns the first index whose running sum exceeds fitRnd: fitnesses 2, 3 and 5 give a total
     * of 10, and 4.2 passes 2 but not 5, giving index 1.
     */
    private int IndexOfFitness( double fitRnd)
    {
    	double sum = 0;
    	for(int index = 0; index < parents.getNumGenotypes(); index++)
    	{
    		sum += parents.getGenotype( index).Fitness();
            if(fitRnd < sum)
            {
                return index;
            }
    	}
        // Reached when no running sum exceeds fitRnd, as with an all-zero total where 0 < 0 fails;
        // genotype 0 is then used.
        return 0;
    }
    public String toString()
    {
    	StringBuffer str = new StringBuffer();
        str.append("Roulette Selection:\n");
        str.append("Select a random Genotype based in his fitness\n");
        str.append("the probability of a Genotype is proportional to his fitness\n");
        str.append("Insert one individual in the population");
        return str.toString();
    }
}
