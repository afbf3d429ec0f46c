package GA.Decimate;

import GA.Util.SimplesPopulation;

/*
   Reduces the number of copys of the individuals of a population.
*/
public abstract class AbstractDecimation{
   /**
    * Must be set through setPopulation before Execute.
    */
   protected SimplesPopulation pop;
   public abstract void Execute();   
   public void setPopulation(SimplesPopulation p){
      pop = p;
   }
   
   public String toString(){
      StringBuffer str= new StringBuffer();
      
      str.append("Abstract Decimation");
      
      return str.toString();      
   }   
}
