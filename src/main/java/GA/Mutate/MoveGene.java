/*
 * Visits every genotype and, for each gene from position 1 on, with the set probability moves that
 * gene to a random earlier position in the same genome.
 */
package GA.Mutate;

import GA.Genes.AbstractGene;
import GA.Problem.AbstractIndividual;

public class MoveGene extends AbstractMutation
{

	public void Execute()
	{
		int numGenotypes;

		numGenotypes= pop.getNumGenotypes();

		for (int counter= 0; counter < numGenotypes; counter++)
		{
			this.MoveGene(pop.getGenotype(counter));
		}
	}

	public void MoveGene(AbstractIndividual ind)
	{
		AbstractGene g1;

		// Starts at 1 because nextInt(index) needs a positive bound; gene 0 is never picked to
		// move.
		for (int index= 1; index < ind.getGenome().getNumGenes(); index++)
		{
			double rnd;
			rnd= R.nextDouble();
			if (rnd < probability)
			{
				g1= ind.getGenome().removeGeneAt(index);
				// index2 lies in 0..index-1, so a gene only moves toward the front; e.g. the gene
				// at index 3 may land at 0, 1 or 2.
				int index2= R.nextInt(index);

				ind.getGenome().addGeneAt(index2, g1);

			}
		}
	}

	public String toString() 
	{ 
		StringBuffer str= new StringBuffer();
		str.append("Move Genes Mutation:\n");
		str.append("Move one gene\n");
		str.append(" x x x  x G1 x \n");
		str.append(" x x G1 x x  x \n");
		return str.toString(); 
	}

}
