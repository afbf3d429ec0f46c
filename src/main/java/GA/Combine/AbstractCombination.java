package GA.Combine;

import GA.Util.SimplesPopulation;

import java.util.Random;

/**
 * <p>Title: Abstract Combination</p>
 * <p>Description: Root Combination Class</p>
 */
abstract public class AbstractCombination {

    /**
     * Each combination holds its own Random created without a seed, so runs differ from one
     * another.
     */
    protected Random random = new Random();
    /**
     * Must be set through setPopulation before Execute. Subclasses rewrite this population in
     * place.
     */
    protected SimplesPopulation select = null;

    public AbstractCombination(){
    }

    /**
     * Execute Combination
     */
    public abstract void Execute();

    // set population to combine
    public void setPopulation(SimplesPopulation pop) {
        select = pop;
    }

    public String toString(){
        StringBuffer str=new StringBuffer();
        str.append("Abstract Combination");
        return str.toString();
    }
}
