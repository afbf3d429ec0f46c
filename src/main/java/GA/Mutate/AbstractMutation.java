/*
 * Base for mutation operators: a caller sets the population and the probability, then calls
 * Execute, which each subclass implements to alter that population.
 */
package GA.Mutate;

import GA.Util.SimplesPopulation;

import java.util.Random;

public abstract class AbstractMutation
{
	/**
	 * One generator shared by every subclass that does not declare its own.
	 */
	public static Random R = new Random();
  protected SimplesPopulation pop;

  protected double probability;
  public void setPopulation(SimplesPopulation pop) {this.pop=pop;}

  public void setProbability(double prob) {probability= prob;}
  public double getProbability() { return probability; }

  public abstract void Execute();

  public String toString() 
  { 
	StringBuffer str= new StringBuffer();
	str.append("Abstract Mutation:\n");
    return str.toString(); 
  }

}
