/*
 * Runs once for each individual counted at the start. Each time, it removes the individual at
 * position 0, builds a copy through Utils.makeObject and copy, mutates the copy's genome with the
 * probability, and adds the copy back.
 */
package GA.Mutate;

import GA.Problem.AbstractIndividual;
import GA.Util.Utils;

public class FlipBits extends AbstractMutation
{

	public void Execute()
	{
		AbstractIndividual original, mutate;
		int indexOfIndidivual;
		// The count is taken before the loop because the loop removes and adds individuals.
		int numIndividuals= pop.getNumIndividuals();


		indexOfIndidivual= 0;

		for (int counter= 0; counter < numIndividuals; counter++)
		{

			original= pop.removeIndividual(indexOfIndidivual);

			// Makes a empty copy of the individual
			mutate= (AbstractIndividual) Utils.makeObject(original); 

			// Copy all values to the new element.
			mutate.copy(original);

			// Only the copy is mutated; the removed original is not put back.
			mutate.getGenome().mutate(probability);

			pop.addIndividual(mutate);
		}//end_for

	}


	public String toString() 
	{ 
		StringBuffer str= new StringBuffer();
		str.append("FlipBit Mutation:\n");
		str.append("Flip bits in the individual\n");
		str.append(" x x 1 x 0 x \n");
		str.append(" x x 0 x 1 x \n");
		return str.toString(); 
	}

}
