/*
 * For every tour and every gene position, with the set probability this removes the gene and
 * reinserts it at the index of the nearest remaining city. Each relocation prints the tour before
 * and after, and every distance it compares, to standard output.
 */
package GA.Mutate;

import GA.Genes.AbstractGene;
import GA.Problem.TSP;

public class MutateTSP extends AbstractMutation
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
    // The gene count is read from genotype 0 and used for every tour.
    numGenes       = pop.getGenotype(0).getNumGenes();

      // makes the mutation
      for (int counter = 0;counter<numIndividuals;counter++)
      {
          for (int ng = 0; ng < numGenes; ng++)
          {
              if (R.nextDouble() < getProbability())
              {
                  MutateFindPlace((TSP)pop.getGenotype(counter),ng);
              }      
          }      
      }
  }

  private void MutateFindPlace(TSP tsp, int numGene)
  {
    // The city value is read only for the printed trace.
    int city=tsp.GetCity(numGene);
    AbstractGene geneCity = tsp.getGene(numGene);
    int indexMin;
    System.out.println("\nORIGINAL:"+tsp.toString());
    System.out.println("GENE : "+numGene+"->"+city);
    // Removed before the search so that the gene is not compared with itself.
    tsp.removeGeneAt(numGene);
    // The search starts from gene 0, and a strict less-than keeps the first of several equally
    // near cities.
    double minDist= TSP.GetCityDistance(geneCity,tsp.getGene(0));
    indexMin=0;
    for ( int ng=0; ng< tsp.getNumGenes() ; ng++ )
    {
      double dist=TSP.GetCityDistance(geneCity,tsp.getGene(ng));
      if (dist < minDist) 
      {
        minDist=dist;
        indexMin=ng;
      }      
     System.out.println(" DIST : "+city+" ->"+tsp.GetCity(ng)+" = "+TSP.GetCityDistance(geneCity,tsp.getGene(ng)));
    }      
    System.out.println("MIN = "+indexMin);
    // Inserted at the nearest city's index in the shortened tour.
    tsp.insertGeneAt(indexMin,geneCity);
    System.out.println("FINAL:"+tsp.toString());
  }     
  public String toString() 
  { 
    StringBuffer str= new StringBuffer();

	str.append("Abstract Replacement:\n");        

    return str.toString(); 
  }      
}
