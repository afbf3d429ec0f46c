/*
 * Leaves every genotype's copy count unchanged, so Execute has no effect on the population.
 */
package GA.Decimate;

public class NoDecimation extends AbstractDecimation{
   public void Execute(){
      //do nothing!
   }
   
   public String toString(){
      StringBuffer str= new StringBuffer();
      str.append("No Decimation\n");
      str.append("this method do nothing\n");
      
      return str.toString();      
   }   
}
