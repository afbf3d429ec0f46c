/*
 * For each genotype, calls its MutateQueen with a chance of probability times gene count, so the
 * probability acts as a per-gene rate.
 */
package GA.Mutate;

import GA.Problem.Queens;

public class MutateQueen extends AbstractMutation
{
  public void Execute()
  {
    int numIndividuals, 
        numGenes;
    
    // Only genotype 0 is checked; if it is not a Queens, a message is printed and nothing is
    // mutated.
    if ( !(pop.getGenotype(0) instanceof Queens) )
    {
      System.out.println("this problem is not instance of queeens");
      return;
    }    
    
    numIndividuals = pop.getNumGenotypes();
    numGenes       = pop.getGenotype(0).getNumGenes();

    for (int counter = 0;counter<numIndividuals;counter++)
    {
      // E.g. a probability of 0.01 with 8 genes gives a 0.08 chance per board; once the product
      // reaches 1, every board is mutated.
      if ( R.nextDouble() < this.getProbability() * numGenes )
      ((Queens)pop.getGenotype(counter)).MutateQueen();
    }
  }

  public String toString() 
  { 
    StringBuffer str= new StringBuffer();

	str.append("Muytation to Queens Problem:\n");        
	str.append("Move the queen in atack\n");        
	str.append("To other position");        
	str.append(" x x G2 x x x \n");        
	str.append(" x x x x x G2 \n");        

    return str.toString(); 
  }

}
