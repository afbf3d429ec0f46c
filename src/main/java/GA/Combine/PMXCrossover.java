package GA.Combine;

import GA.Genes.AbstractGene;
import GA.Problem.AbstractIndividual;
import GA.Util.Chromossom;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

public class PMXCrossover extends AbstractCombination{   
   /**
    * Pairs genotypes at random and applies two crossovers with independent cuts to each pair. Copy
    * counts are not used.
    */
   public void Execute(){
      int dimPop = select.getNumGenotypes();
      dimPop = dimPop - (dimPop%2);
      int numGenes;
      
      SimplesPopulation childs = (SimplesPopulation) Utils.makeObject(select);
      AbstractIndividual template = select.getGenotype(0);
      numGenes = template.getGenome().getNumGenes();

      AbstractIndividual i1,i2;
      int index1,index2,cut;
      
      //select couple of individuals
      while(select.getNumGenotypes() > 1){
         index1 = random.nextInt(select.getNumGenotypes());
         i1 = (AbstractIndividual) Utils.makeObject(template);
         i1.clone(select.removeGenotype(index1));
         
         index2 = random.nextInt(select.getNumGenotypes());
         i2 = (AbstractIndividual) Utils.makeObject(template);
         i2.clone(select.removeGenotype(index2));
         
         //do crossover...
         cut = 1 + random.nextInt(numGenes-2); //exclude first and last....
         doCrossover(i1,i2,cut);
         cut = 1 + random.nextInt(numGenes-2); //exclude first and last....
         doCrossover(i1,i2,cut);
         childs.addIndividual(i1);
         childs.addIndividual(i2);
      }
      //an odd last genotype is copied without crossover
      if(select.getNumGenotypes() > 0) childs.addIndividual(select.removeGenotype(0));
      select.SetPopulation(childs);
   }

   /**
    * Each child keeps genes [0,pos) of its own parent, then the other parent's genes in their
    * order, skipping any already present by equals. With pos 2, A C D E B and B C A E D give A C B
    * E D and B C A D E.
    */
   protected void doCrossover(AbstractIndividual parent1,AbstractIndividual parent2,int pos){
      int numGenes = parent1.getGenome().getNumGenes(); //get number of genes
      Chromossom child1 = new Chromossom(); 
      Chromossom child2 = new Chromossom(); 
      
      //copy genes up to the cut position
      int position;
      for(position=0;position<pos;position++){
         child1.addGene(parent1.getGenome().getGene(position));
         child2.addGene(parent2.getGenome().getGene(position));
      }
        
      AbstractGene gene1,gene2;
      int position2;
      boolean found;
      //copy genes in the parent2, than are not in the child1
      for(position=0;position<numGenes;position++){
         gene2 = parent2.getGenome().getGene(position);
         found = false;
         //contains gene2?
         for(position2=0;position2<child1.getNumGenes();position2++){
            gene1 = child1.getGene(position2);
            if(gene1.equals(gene2)){
              found = true;
              break;
            }
         }
         //not contains... than insert
         if(!found) child1.addGene(gene2);
      }

      //copy genes in the parent1, than are not in the child2
      for(position=0;position<numGenes;position++){
         gene1 = parent1.getGenome().getGene(position);
         found = false;
         //contains gene1?
         for(position2=0;position2<child2.getNumGenes();position2++){
            gene2 = child2.getGene(position2);
            if(gene1.equals(gene2)){
               found = true;
               break;
            }
         }
         //not contains... than insert
         if(!found) child2.addGene(gene1);

      }
      // The parents are overwritten in place. The second call in Execute therefore works on the
      // first call's children.
      parent1.setGenome(child1);
      parent2.setGenome(child2);   
   }
   
   public String toString(){
      StringBuffer str= new StringBuffer();

      str.append("PMX Crossover Combination\n");
      str.append("A C | D E B\n");
      str.append("B C | A E D\n");
      str.append("---------------\n");
      str.append("A C   B E D\n");
      str.append("B C   A D F\n");
   
      return str.toString();      
   }   
}
