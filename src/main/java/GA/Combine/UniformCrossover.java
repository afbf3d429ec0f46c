/*
 * Crossover on the bit-string form of the genome. Execute removes random pairs of individuals from
 * the selection and crosses each pair. It collects the results, together with an odd leftover, in
 * a new population that replaces the selection. doFlatCrossover exchanges every other bit between
 * the two parents' bit fields.
 */
package GA.Combine;

import GA.Problem.AbstractIndividual;
import GA.Util.BitField;
import GA.Util.Chromossom;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

public class UniformCrossover extends AbstractCombination{
   public void Execute(){
      int dimPop = select.getNumGenotypes();
      dimPop = dimPop - (dimPop%2);
      
      SimplesPopulation childs = (SimplesPopulation) Utils.makeObject(select);
      AbstractIndividual template = select.getGenotype(0);
      int bitsOfChromo = template.getGenome().getBinString().getNumberOfBits();
      AbstractIndividual i1,i2;
      int index1,index2;
      
      // The loop counts individuals; an odd last one is copied unchanged below.
      while(select.getNumIndividuals() > 1){
         //select individuals by copys
         index1 = random.nextInt(select.getNumGenotypes());
         i1 = (AbstractIndividual) Utils.makeObject(template);
         i1.copy(select.removeIndividual(index1));
         
         index2 = random.nextInt(select.getNumGenotypes());
         i2 = (AbstractIndividual) Utils.makeObject(template);
         i2.copy(select.removeIndividual(index2));

         //make flat crossover (do not use copys)
         doFlatCrossover(i1,i2);
         //add new individuals in childs population
         childs.addIndividual(i1);
         childs.addIndividual(i2);
      }
      if(select.getNumIndividuals() > 0) childs.addIndividual(select.removeIndividual(0));
      select.SetPopulation(childs);
   }
   
   /**
    * Ignores copy counts and works only on the raw bits of the two genomes.
    */
   private void doFlatCrossover(AbstractIndividual i1,AbstractIndividual i2){
      Chromossom c1 = i1.getGenome();
      Chromossom c2 = i2.getGenome();
      
      BitField b1 = c1.getBinString();
      BitField b2 = c2.getBinString();
      boolean b1Value,b2Value;
      int index;
      
      // Only positions 0, 2, 4 and so on are swapped. For A A A A A A against B B B B B B, i1
      // becomes B A B A B A and i2 becomes A B A B A B.
      for(index=0;index<b1.getNumberOfBits();index+=2){
         b1Value = b1.getBit(index);
         b2Value = b2.getBit(index);
         
         b1.storeBit(index,b2Value);
         b2.storeBit(index,b1Value);
      }
      // The changed bit fields are written back into the chromosomes and then into the
      // individuals.
      c1.setBinString(b1);
      c2.setBinString(b2);
      
      i1.setGenome(c1);
      i2.setGenome(c2);
   }
   
   public String toString(){
      StringBuffer str= new StringBuffer();
      str.append("Interconnection Combination:\n");
      str.append("A A A A A A\n");
      str.append("B B B B B B\n");
      str.append("---------------\n");
      str.append("A B A B A B\n");
      str.append("B A B A B A\n");
      return str.toString();      
   }   
}
