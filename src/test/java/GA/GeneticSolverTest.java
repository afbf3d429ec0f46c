/*
 * Drives one solver on the TSP problem through 50 generations, then checks its statistics history,
 * a save and reload of the whole simulation, and the tab-separated statistics file row by row
 * against the history held in memory. Selection, combination, mutation, replacement and decimation
 * are all set before the first run. The test expects one history entry before any run and one more
 * per run.
 */
package GA;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import GA.Problem.TSP;
import GA.Util.MultiPopulation;
import GA.Util.Statistical;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class GeneticSolverTest {

    /**
     * Each test gets a fresh folder for the simulation and statistics files, deleted after the
     * test.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The README's example: run, save and reload the simulation, save the statistics.
     */
    @Test
    public void readmeExampleRunsSavesReloadsAndWritesStatistics() throws Exception {
        GeneticSolver solver = new GeneticSolver(20, new TSP(), new MultiPopulation());
        GA.Select.AbstractSelection select = new GA.Select.MultiTournament();
        select.setNumIndividuals(12);
        solver.setSelection(select);
        solver.setCombination(new GA.Combine.OXCrossover());
        GA.Mutate.AbstractMutation mutate = new GA.Mutate.SwapGenes();
        mutate.setProbability(0.1);
        solver.setMutation(mutate);
        GA.Replace.AbstractReplacement replace = new GA.Replace.GeneralWar();
        replace.setElitismPopulationPercentage(0.1);
        replace.setElitismChildsPercentage(0);
        solver.setReplacement(replace);
        solver.setDecimation(new GA.Decimate.Ceiling());
        // The start entry plus one per run: 50 runs give the 51 entries checked below.
        for (int i = 0; i < 50; i++)
            solver.run();

        assertEquals(51, solver.getStatistic().size());
        Statistical first = (Statistical) solver.getStatistic().get(0);
        Statistical last = (Statistical) solver.getStatistic().get(50);
        // The solver's best must be exactly the best recorded in the last entry (delta 0).
        assertEquals(last.getBest().getFitness(), solver.getBest().getFitness(), 0);
        // The best fitness must not have fallen between the first and the last entry.
        assertTrue(last.getBest().getFitness() >= first.getBest().getFitness());

        File sim = tmp.newFile("tsp.sim");
        solver.saveSimulation(sim.getPath());
        GeneticSolver loaded = new GeneticSolver(sim.getPath());
        // Equal text for solver and population stands for the reload restoring the setup and every
        // genome.
        assertEquals(solver.toString(), loaded.toString());
        assertEquals(solver.getPopulation().toString(), loaded.getPopulation().toString());

        File stat = tmp.newFile("tsp.txt");
        solver.saveStatistic(stat.getPath());
        BufferedReader in = new BufferedReader(new FileReader(stat));
        // A header line comes first, then one row per history entry, in history order.
        assertTrue(in.readLine().startsWith("ITERA"));
        for (int i = 0; i < 51; i++) {
            String[] columns = in.readLine().split("\t");
            Statistical s = (Statistical) solver.getStatistic().get(i);
            // Columns are iteration numbered from 1, individual count, average, best fitness and
            // best genome; numbers are trimmed because they may be padded.
            assertEquals(i + 1, Integer.parseInt(columns[0].trim()));
            assertEquals(s.getNumIndividuals(), Integer.parseInt(columns[1].trim()));
            assertEquals(s.getAverage(), Double.parseDouble(columns[2]), 1e-6);
            assertEquals(s.getBest().Fitness(), Double.parseDouble(columns[3]), 1e-6);
            assertEquals(s.getBest().getGenome().toString(), columns[4]);
            // The genome column holds eight single digits separated by spaces, matching the tour's
            // cities 0 to 7.
            assertTrue(columns[4].matches("\\d( \\d){7}"));
        }
        // After the 51 rows the file ends.
        assertEquals(null, in.readLine());
        in.close();
    }
}
