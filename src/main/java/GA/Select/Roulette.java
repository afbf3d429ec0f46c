/*
 * Roulette selection where each genotype's slice is Fitness() times its copy count, so its chance
 * matches its share of total fitness across individuals. Exactly numIndividuals draws are made,
 * each adding one individual.
 */
package GA.Select;

import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * Simple Roulette Selection Class
 *
 */

public class Roulette extends AbstractSelection
{
	public Roulette(){}
	public Roulette( int numElems, SimplesPopulation parents )
	{
		numIndividuals = numElems;
		this.parents = parents;
	}
	public SimplesPopulation Execute()
	{
		SimplesPopulation select = (SimplesPopulation) Utils.makeObject(parents);

		double max = TotalFitness();
		for(int i = 0; i < numIndividuals; i++)
        {
			double rndFitn = random.nextDouble() * max;
            int index = IndexOfFitness( rndFitn );
        	select.addIndividual( parents.getGenotype( index) );
        }
		return select;
	}
    private double TotalFitness()
    {
    	double sum = 0;
    	for(int index = 0; index < parents.getNumGenotypes(); index++)
    	{
    		sum += parents.getGenotype( index).Fitness() * parents.getGenotype( index).getNumCopys();
    	}
        return sum;
    }
    /**
     * Returns the first index whose running weighted sum exceeds fitRnd: A with fitness 2 and 3
     * copies (6) and B with fitness 4 and 1 copy (4) total 10, so 7.5 passes 6 and falls in B,
     * index 1.
     */
    private int IndexOfFitness( double fitRnd)
    {
    	double sum = 0;
    	for(int index = 0; index < parents.getNumGenotypes(); index++)
    	{
    		sum += parents.getGenotype( index).Fitness() * parents.getGenotype( index).getNumCopys();
            if(fitRnd < sum)
            {
                return index;
            }
    	}
        // Fallback when no running sum exceeds fitRnd, as with an all-zero total.
        return 0;
    }
    public String toString()
    {
    	StringBuffer str = new StringBuffer();
        str.append("Roulette Selection:\n");
        str.append("Select a random individual based in his fitness\n");
        str.append("the probability of a individual is proportional to his fitness\n");
        return str.toString();
    }
}
