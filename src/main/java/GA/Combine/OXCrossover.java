/*
 * Crossover for genomes that hold each gene once. Execute takes random pairs of genotypes out of
 * the selection and crosses each pair once per shared copy. The results go into a new population,
 * which then replaces the selection. doCrossover moves a random middle segment of each parent into
 * the other and first removes those genes from their old places.
 */
package GA.Combine;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

public class OXCrossover extends AbstractCombination {
   public void Execute(){
      int dimPop = select.getNumGenotypes();
      dimPop = dimPop - (dimPop%2);
      
      SimplesPopulation childs = (SimplesPopulation) Utils.makeObject(select);
      // The first genotype is the template for building working individuals, so the selection must
      // not be empty.
      AbstractIndividual template = select.getGenotype(0);
      AbstractIndividual i1,i2;
      int index1,index2;
      
      while(select.getNumGenotypes() > 1){
         index1 = random.nextInt(select.getNumGenotypes());
         i1 = (AbstractIndividual) Utils.makeObject(template);
         i1.clone(select.removeGenotype(index1));
         
         index2 = random.nextInt(select.getNumGenotypes());
         i2 = (AbstractIndividual) Utils.makeObject(template);
         i2.clone(select.removeGenotype(index2));
         
         // Runs as many times as the smaller copy count. With 3 and 1 copies it runs once, and i1
         // is then kept below with 2 copies.
         while((i2.getNumCopys()*i1.getNumCopys())>0){
            doCrossover(i1,i2);
            
            childs.addIndividual(i1);
            childs.addIndividual(i2);
            
            i1.decrementCopys();
            i2.decrementCopys();
         }
         if(i1.getNumCopys()>0) childs.addGenotype(i1); //genotypes are copied
         if(i2.getNumCopys()>0) childs.addGenotype(i2); //only if have copys
      }
      //if any left genotypes... it isn't necessary do crossover... copy only
      while(select.getNumGenotypes()>0){
         childs.addGenotype(select.removeGenotype(0));
      }
      select.SetPopulation(childs);
   }
   
   private void doCrossover(AbstractIndividual i1,AbstractIndividual i2){
      int numGenes = i1.getGenome().getNumGenes();
      int index,cut1,cut2;
      
      // Snapshots are needed because i1 and i2 change below while the other parent's original
      // segment is still read.
      AbstractIndividual orig1 = (AbstractIndividual)Utils.makeObject(i1);
      orig1.clone(i1);
      AbstractIndividual orig2 = (AbstractIndividual)Utils.makeObject(i2);
      orig2.clone(i2);
      
      // Cuts fall in 1..numGenes-2 and are redrawn until cut1 < cut2. The exchanged segment is
      // positions cut1 to cut2-1.
      cut1 = 1 + random.nextInt(numGenes-2); //exclude end marks of chromossoms
      cut2 = 1 + random.nextInt(numGenes-2);
      
      //check the position
      while(cut1 >= cut2){
         cut1 = 1 + random.nextInt(numGenes-2); //exclude end marks of chromossoms
         cut2 = 1 + random.nextInt(numGenes-2);
      }
      //remove the gene
      for(index=cut1;index<cut2;index++){
         i1.removeGene(orig2.getGene(index));
         i2.removeGene(orig1.getGene(index));
      }
      //insert genes in new positions
      for(index=cut1;index<cut2;index++){
         i1.addGeneAt(cut1,orig2.getGene(index));
         i2.addGeneAt(cut1,orig1.getGene(index));
      }
   }
   
   public String toString(){
      StringBuffer str= new StringBuffer();
      str.append("ORDER Crossover Combination \n");
      str.append("I1 = 0 2 [ 3 6 7 4 ] 1 5\n");
      str.append("I2 = 0 2 [ 3 4 6 5 ] 1 7\n");
      str.append("-------------------------\n");
      str.append("I1 = 0 2 [ 5 6 4 3 ] 7 1\n");
      str.append("I2 = 0 2 [ 4 7 6 3 ] 5 1\n");
      return str.toString();      
   }   
}
