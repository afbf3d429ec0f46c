/*
 * Uniform crossover for genomes that hold each gene once. Execute pairs random genotypes from the
 * selection and crosses each pair once per shared copy, then replaces the selection with the
 * collected children. doCrossover swaps genes position by position on a coin flip. It then repairs
 * both individuals by trading duplicated genes between them.
 */
package GA.Combine;

import GA.Genes.AbstractGene;
import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

public class UXCrossover extends AbstractCombination{
   public void Execute(){
      int dimPop = select.getNumGenotypes();
      dimPop = dimPop - (dimPop%2);
      
      SimplesPopulation childs = (SimplesPopulation) Utils.makeObject(select);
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
         
         // Loops as many times as the smaller copy count. Whatever copies are left are kept as a
         // genotype afterwards.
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
      int index;
      int numGenes = i1.getGenome().getNumGenes();
      AbstractGene tmp;
      AbstractIndividual child1 = (AbstractIndividual) Utils.makeObject(i1);
      child1.clone(i1);
      AbstractIndividual child2 = (AbstractIndividual) Utils.makeObject(i2);
      child1.clone(i2);
      
      // randomly select genes from parents
      for(index=0;index<numGenes;index++){
         // Each position is swapped with probability one half, so either parent may end up holding
         // the same gene twice.
         if(random.nextBoolean()){
            tmp = i1.getGenome().getGene(index);
            i1.getGenome().replaceGene(index,i2.getGenome().getGene(index));
            i2.getGenome().replaceGene(index,tmp);
         }
      }
      //make feasible...
      //each individual have gene duplicated and other gene missing...
      //looking for lost genes
      int i1_index1,i2_index1;
      
      // Repeats while i1 still has a repeated gene, each time swapping the first duplicate in i1
      // with the first duplicate in i2. For example, i1 = A B C and i2 = B C A, swapped at index
      // 1, give A C C and B B A. Index 1 of i1 then trades with index 0 of i2, which yields A B C
      // and C B A.
      while((i1_index1=getGeneDuplicatedIndex(i1))>=0){
         i2_index1 = getGeneDuplicatedIndex(i2);
         
         tmp = i1.getGene(i1_index1);
         i1.replaceGene(i1_index1,i2.getGene(i2_index1));
         i2.replaceGene(i2_index1,tmp);
      }
   }
   /**
    * Compares every gene with every other position using equals. It returns the lowest index whose
    * gene occurs elsewhere, or -1 when every gene is unique. A gene held twice is reported at its
    * first position.
    */
   private int getGeneDuplicatedIndex(AbstractIndividual ind){
      int index1,index2,numGenes;
      AbstractGene tmp1;
      int copysOfGene = 0;
      numGenes = ind.getNumGenes();
      
      for(index1=0;index1<numGenes;index1++){
         tmp1 = ind.getGene(index1);
         copysOfGene = 0;
         for(index2=0;index2<numGenes;index2++){
            if(index1 == index2) continue; //not compare the same genes
            
            if(tmp1.equals(ind.getGene(index2))){
               return index1; //return the first occurance...
            }
         }
      }
      return -1;
   }
   public String toString(){
      StringBuffer str= new StringBuffer();
      str.append("Uniform Crossover Combination \n");
      str.append("[x] [AAAAAAAA] [BBBBBBBB] \n");
      str.append(" randomly select bits from one or another \n");
      str.append("[x] [ABABBAAB] [BABAABBA]\n");
      str.append("Repair Chromossoms swaping repeated genes\n");
      return str.toString();      
   }   
}
