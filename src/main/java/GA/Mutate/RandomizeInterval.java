package GA.Mutate;

import GA.Problem.AbstractIndividual;
import GA.Util.BitField;
import GA.Util.Utils;

public class RandomizeInterval extends AbstractMutation
{

	public void Execute()
	{
		AbstractIndividual original, mutate;
		BitField bits;
		double rnd;

		// for all genotypes in the population.
		for (int index= 0; index < pop.getNumGenotypes(); index++)
		{
			// select a random number
			rnd= R.nextDouble();

			// if the mutation will happen...
			if (rnd < probability)
			{
				// remove the individual from the population            
				original= pop.removeIndividual(index);

				// Makes a empty copy of the individual
				mutate= (AbstractIndividual) Utils.makeObject(original); 

				// Copy all values to the new element.
				mutate.copy(original);

				// Get the sequency of bits of the genotype.
				bits= mutate.getGenome().getBinString();

				// make a random interval
				int init, fin;
				// Draws until fin > init. A genome with fewer than two bits would never leave this
				// loop.
				do 
				{
					init= R.nextInt(bits.getNumberOfBits());
					fin= R.nextInt(bits.getNumberOfBits());
				} while (fin <= init);

				// randomize the interval
				for (int index2= init; index2 < fin; index2++)
				{
					bits.storeBit(index2, R.nextBoolean());
				}

				// returns the bits.
				mutate.getGenome().setBinString(bits);

				// inserts the new_individual in the population
				pop.addIndividual(mutate);
			}
 
		}//end_for

	}


	public String toString() 
	{ 
		StringBuffer str= new StringBuffer();
		str.append("FlipBit Mutation:\n");        
		str.append("randomize one random interval\n");        
		str.append("x x x [1 1 1 1 1] x x x\n");        
		str.append("x x x [0 0 1 0 1] x x x\n");        
		return str.toString(); 
	}

}
