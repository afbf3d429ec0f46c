package GA.Mutate;

import GA.Problem.AbstractIndividual;
import GA.Util.BitField;
import GA.Util.Utils;

public class Inversion extends AbstractMutation
{

	public void Execute()
	{
		AbstractIndividual original, mutate;
		BitField bits;
		int indexOfIndidivual;
		double rnd;

		// The index moves forward only when an individual is skipped. A mutated individual is
		// removed, so the next one shifts into the same slot.
		indexOfIndidivual= 0;
		// for all genotypes in the population.
		for (int index= 0; index < pop.getNumIndividuals(); index++)
		{
			// select a random number
			rnd= R.nextDouble();

			// if the mutation will happen...
			if (rnd < probability)
			{
				int init, fin;

				// remove the individual from the population            
				original= pop.removeIndividual(indexOfIndidivual);

				// Makes a empty copy of the individual
				mutate= (AbstractIndividual) Utils.makeObject(original); 

				// Copy all values to the new element.
				mutate.copy(original);

				// Get the sequency of bits of the genotype.
				bits= mutate.getGenome().getBinString();
				// selec an interval randomly

				init= R.nextInt(bits.getNumberOfBits());
				// The two ends are drawn independently, so they may be equal or reversed.
				// doInversion puts them in order.
				fin= R.nextInt(bits.getNumberOfBits());
				//invert the interval.
				this.doInversion(bits,init,fin);
				// returns the bits.
				mutate.getGenome().setBinString(bits);

				// inserts thenew_individual in the population
				pop.addIndividual(mutate);
			}
			else
			{
				// or jump over this individual
				indexOfIndidivual++;
			}
		}//end_for

	}

	/**
	 * Reverses the bits between init and fin by swapping from both ends. For init 2 and fin 6 it
	 * swaps 2 with 6 and 3 with 5, leaving 4 in place. Equal ends swap nothing.
	 */
	private void doInversion(BitField bits, int init, int fin)
	{
		boolean aux; 

		// order the positions in an ascending order
		if (fin < init) { int aux2= init; init= fin; fin= aux2; }

		// make inversion for all elements
		for (int index2= 0; index2 < (fin - init + 1) / 2; index2++)
		{
			// invert the elements
			aux= bits.getBit(init + index2);
			bits.storeBit(init + index2, bits.getBit(fin - index2));
			bits.storeBit(fin - index2, aux);
		}
	}

	public String toString() 
	{ 
		StringBuffer str= new StringBuffer();
		str.append("Inversion Mutation:\n");
		str.append("Invert bits in a random interval of one individual\n");
		str.append("x x x [1 1 0 0 0] x x x\n");
		str.append("x x x [0 0 0 1 1] x x x\n");
		return str.toString(); 
	}

}
