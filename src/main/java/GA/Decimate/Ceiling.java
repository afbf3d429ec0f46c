/*
 * Divides each genotype's copy count by div and rounds up. With the default 1.05, 10 copies become
 * 10 and 1 stays 1. With a factor of 2, 5 copies become 3.
 */
package GA.Decimate;

import GA.Problem.AbstractIndividual;

public class Ceiling extends AbstractDecimation{
   double div = 1.05;
   public void SetDivisionFactor(double number){
      div = number;
   }
   public void Execute(){
      AbstractIndividual i;
      int index;
      for(index=0;index<pop.getNumGenotypes();index++){
         i = pop.getGenotype(index);
         i.setNumCopys((int)Math.ceil(i.getNumCopys()/div));
      }
   }

   public String toString(){
      StringBuffer str= new StringBuffer();
      str.append("Ceiling Decimation\n");
      str.append("Divide #copys of each genome by a factor\n");
      str.append("new #copys is the next integer of division \n");      
      return str.toString();      
   }   
}
