/*
 * Visits every genotype and, for each gene position, with the set probability swaps that gene with
 * the one at a uniformly random position in the same genome.
 */
package GA.Mutate;

import GA.Genes.AbstractGene;
import GA.Problem.AbstractIndividual;

public class SwapGenes extends AbstractMutation
{

    public void Execute()
    {
        int numGenotypes;

        numGenotypes = pop.getNumGenotypes();

        for (int counter = 0; counter < numGenotypes; counter++)
        {
            this.Swap(pop.getGenotype(counter));
        }
    }

    public void Swap(AbstractIndividual ind)
    {
        AbstractGene g1, g2;

        for (int index = 0; index < ind.getGenome().getNumGenes(); index++)
        {
            double rnd;
            rnd = R.nextDouble();
            if (rnd < probability)
            {
                // index2 may equal index, which makes the swap a no-op, and a position can be
                // swapped more than once in one pass.
                int index2 = R.nextInt(ind.getGenome().getNumGenes());

                // Both genes are read before either replace, so the second write still uses the
                // gene that was originally at index.
                g1 = ind.getGenome().getGene(index);
                g2 = ind.getGenome().getGene(index2);

                ind.getGenome().replaceGene(index, g2);
                ind.getGenome().replaceGene(index2, g1);
            }
        }
    }

    public String toString()
    {
        StringBuffer str = new StringBuffer();
        str.append("Swap Genes Mutation:\n");
        str.append("Swaps two genes\n");
        str.append(" x x G1 x G2 x \n");
        str.append(" x x G2 x G1 x \n");
        return str.toString();
    }

}
