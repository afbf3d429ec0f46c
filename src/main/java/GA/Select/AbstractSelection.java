/*
 * Base for selection strategies: callers set the source population and the wanted count, then
 * Execute returns a mating pool built from that population.
 */
package GA.Select;

import GA.Util.SimplesPopulation;

import java.util.Random;

/**
 *
 * Abstract Selection Class
 */
public abstract class AbstractSelection
{
	protected Random random = new Random();
	/**
	 * Zero until setNumIndividuals is called.
	 */
	protected int numIndividuals;
	protected SimplesPopulation parents;
    public abstract SimplesPopulation Execute();
    public void setPopulation( SimplesPopulation population )
    {
    	parents = population;
    }
    public void setNumIndividuals( int num)
    {
    	numIndividuals = num;
    }
    public int getNumIndividuals()
    {
    	return numIndividuals;
    }
    public String toString()
    {
    	StringBuffer str = new StringBuffer();
        str.append("Abstract Selection");
    	return str.toString();
    }
}
