/*
 * Runs each of three crossover kinds once over a newly created population of five and checks that
 * the population still counts five individuals afterwards.
 */
package GA.Combine;

import static org.junit.Assert.assertEquals;

import GA.Problem.AbstractIndividual;
import GA.Problem.Sin3;
import GA.Problem.TSP;
import GA.Util.SimplesPopulation;

import org.junit.Test;

public class CrossoverTest {

    /** A mate pool of odd size keeps its size: the last one passes without a partner. */
    @Test
    public void oddMatePoolKeepsItsLastIndividual() {
        AbstractCombination[] combinations = { new Crossover(), new UniformCrossover(), new PMXCrossover() };
        AbstractIndividual[] problems = { new Sin3(), new Sin3(), new TSP() };
        // The arrays are paired by index, so PMXCrossover gets TSP tours and the other two get
        // Sin3 individuals; both arrays must keep the same length.
        for (int i = 0; i < combinations.length; i++) {
            SimplesPopulation pop = new SimplesPopulation();
            pop.CreatePopulation(5, problems[i]);
            combinations[i].setPopulation(pop);
            combinations[i].Execute();
            // The combination's class name is the assertion message, so a failure names the
            // crossover that lost or gained an individual.
            assertEquals(combinations[i].getClass().getName(), 5, pop.getNumIndividuals());
        }
    }
}
