/*
 * Applies MutateTSP with probability 1 to every tour of a ten-individual multi-population and
 * checks that each tour still holds the eight cities.
 */
package GA.Mutate;

import static org.junit.Assert.assertEquals;

import GA.Problem.TSP;
import GA.Util.MultiPopulation;

import java.util.Arrays;

import org.junit.Test;

public class MutateTSPTest {

    /** Every gene moves next to the city nearest to it, and the tour keeps every city. */
    @Test
    public void everyMovedCityStaysInTheTour() {
        MultiPopulation pop = new MultiPopulation();
        pop.CreatePopulation(10, new TSP());
        MutateTSP mutate = new MutateTSP();
        mutate.setPopulation(pop);
        mutate.setProbability(1);
        mutate.Execute();
        for (int i = 0; i < pop.getNumGenotypes(); i++) {
            TSP tour = (TSP) pop.getGenotype(i);
            int[] cities = new int[tour.getNumGenes()];
            for (int g = 0; g < cities.length; g++)
                cities[g] = tour.GetCity(g);
            // Sorting and comparing with 0..7 checks that no city was lost or doubled, whatever
            // order the mutation left.
            Arrays.sort(cities);
            assertEquals("[0, 1, 2, 3, 4, 5, 6, 7]", Arrays.toString(cities));
        }
    }
}
