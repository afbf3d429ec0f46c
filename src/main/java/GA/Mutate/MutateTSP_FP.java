/*
 * For each tour and gene position, with the set probability this picks a gene with a chance
 * proportional to the edge leaving it. It then relocates that gene and the city that followed it.
 * MutateFindPlace removes a gene and reinserts it between the adjacent pair whose detour through
 * it is shortest. getGeneInProbabiblity reads the static numGenes, so Execute must set that value
 * first.
 */
package GA.Mutate;

import GA.Genes.AbstractGene;
import GA.Problem.TSP;

public class MutateTSP_FP extends AbstractMutation
{
  /**
   * Static, so these values are shared by all instances and overwritten on each Execute.
   */
  private static int numGenes;
  private static int numIndividuals=0;
  

  public void Execute()
  {
    // checks that the problem is a TSP.
    if ( !(pop.getGenotype(0) instanceof TSP) )
    {
      System.out.println("this problem is not instance of TSP");
      return;
    }        
    
    numIndividuals = pop.getNumGenotypes();
    // The gene count is read from genotype 0 and used for every tour and by getGeneInProbabiblity.
    numGenes       = pop.getGenotype(0).getNumGenes();

      // makes the mutation
      for (int counter = 0;counter<numIndividuals;counter++)
      {
          for (int ng = 0; ng < numGenes; ng++)
          {
              if (R.nextDouble() < getProbability())
              {
                
                  TSP  tsp = (TSP)pop.getGenotype(counter);
                  // Picks a gene weighted by path length, then relocates it and the city that
                  // followed it, found again after the first move. The next index wraps at
                  // TSP.NUM_CITYES.
                  int gene = getGeneInProbabiblity(tsp);
                  int next = tsp.GetCity((gene+1)%TSP.NUM_CITYES);
                  MutateFindPlace(tsp,gene);
                  gene = 0;
                  while (tsp.GetCity(gene) != next) gene++;
                  MutateFindPlace(tsp,gene);

              }      
          }      
      }
  }

  private int getGeneInProbabiblity(TSP tsp)
  {
    double total=0;

    // target is uniform over the path length; e.g. edges 2, 3 and 5 with target 4 give running
    // totals 2, then 5 > 4, so index 1 is returned.
    double target = tsp.LenghtOfPath() * R.nextDouble(); 
    int index;
    
    // If the running total never exceeds target, the loop ends with index numGenes-1, the last
    // gene.
    for (index=0;index<numGenes-1;index++)
    {
      total+= tsp.GetCityDistance(index,index+1);
      if (total  > target ) 
      break;
    }
    return index;
  }
    
  /**
   * Length of the detour orig to middle to end, which is the cost of placing middle between orig
   * and end.
   */
  private double distanceToCitys(AbstractGene orig, AbstractGene middle, AbstractGene end)
  {
      return(TSP.GetCityDistance(orig,middle)+TSP.GetCityDistance(middle,end));
  }
  
  private void MutateFindPlace(TSP tsp, int city)
  {
    AbstractGene mutCity = tsp.getGene(city);
    
    tsp.removeGeneAt(city);
    

    // Candidate slots are tested as the pairs (0,1), (1,2) and so on, ending with the wrapped pair
    // (last,0): one pair per remaining gene.
    int firstCity = 0;
    int lastCity=firstCity+1;
    
    int indexMin  = lastCity;
    double dist   = 0;
    // Large start value so that the first pair always becomes the minimum.
    double minDist= 9e99;



    
    for ( int ng=0; ng< tsp.getNumGenes() ; ng++ )
    {
      dist = distanceToCitys(tsp.getGene(firstCity), mutCity,tsp.getGene(lastCity) ); 
      if (dist < minDist) 
      {
        minDist=dist;
        // The second city of the pair is recorded, so inserting at that index places the gene
        // between the pair; the wrapped pair records 0.
        indexMin=lastCity;
      }
      
      firstCity=lastCity;      
      lastCity = (lastCity+1)%(tsp.getNumGenes());
    }      
    
    tsp.insertGeneAt(indexMin,mutCity);

    return;    
  }     

  public String toString() 
  { 
    StringBuffer str= new StringBuffer();

	str.append("TSP Mutate\n");        
	str.append("Find Place for the gene mutated G:\n");        
	str.append(" 1 * 3 * 4 * 5 * 6\n");        
	str.append(" 1   3 G 4   5   6\n");        
    
    return str.toString(); 
  }      
}
