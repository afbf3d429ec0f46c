/*
 * Delegates to a Ceiling decimation with its default factor and reports Ceiling's description.
 */
package GA.Decimate;

public class Default extends AbstractDecimation{
   AbstractDecimation dec = new Ceiling();
   public void Execute(){
      dec.setPopulation(pop);
      dec.Execute();
   }

   public String toString(){
      return dec.toString();      
   }   
}
