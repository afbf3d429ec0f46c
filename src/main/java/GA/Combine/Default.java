package GA.Combine;

/**
 * <p>Title: Default Combination</p>
 * <p>Description: Default combination method, delegates to OX crossover</p>
 */
public class Default extends AbstractCombination {

    AbstractCombination comb = null;

    public Default(){
        // All work is delegated to OXCrossover; the population is handed to it on each Execute.
        comb = new OXCrossover();
    }

    /**
     * Execute Combination
     */
    public void Execute() {
        comb.setPopulation(select);
        comb.Execute();
    }

    public String toString(){
        return comb.toString();
    }

}
