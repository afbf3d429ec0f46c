/*
 * Applies the genome's own mutate, with the set probability, to every genotype in place, without
 * removing or copying it.
 */
package GA.Mutate;

import GA.Problem.AbstractIndividual;

import java.util.Random;

public class MultiFlipBits extends AbstractMutation
{
  static Random R = new Random();

  public void Execute()
  {
    int numGenotypes;
    AbstractIndividual ind;

    // The count is read once, before the loop; the loop does not add or remove genotypes.
    numGenotypes = pop.getNumGenotypes();

    for (int counter=0;counter<numGenotypes;counter++)
    {
      ind = pop.getGenotype(counter);

      ind.getGenome().mutate(probability);

    }
  }

  public String toString() 
  { 
    StringBuffer str= new StringBuffer();

	str.append("FlipBit Mutation:\n");        
	str.append("Flip one bit in the genome\n");        
	str.append("[x]  x x 1 x x \n");        
	str.append("[x]  x x 0 x x \n");        

    return str.toString(); 
  }

}
