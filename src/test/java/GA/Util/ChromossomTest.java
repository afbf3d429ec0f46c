/*
 * Checks the genome's bit-string round trip, gene removal by equal bits and by position, the
 * merging of equal genomes into copies in a multi-population, the rotation of a tour back to city
 * zero, and the printed output of the population demo.
 */
package GA.Util;

import static org.junit.Assert.assertEquals;

import GA.Genes.AbstractGene;
import GA.Problem.Simples;
import GA.Problem.TSP;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;

public class ChromossomTest {

    @Test
    public void binStringGivesEachGeneItsOwnBits() {
        Simples simples = new Simples();
        Chromossom genome = simples.getGenome();
        // Eight bits over Simples' two genes: 1010 gives the first gene 10 and 0011 gives the
        // second 3, and the fitness is 10 + 3 * 16 = 58.
        genome.setBinString(new BitField("10100011"));
        assertEquals(10, genome.getValue(0), 0);
        assertEquals(3, genome.getValue(1), 0);
        assertEquals("10100011", genome.getBinString().toString());
        assertEquals(10 + 3 * 16, simples.Fitness(), 0);
    }

    @Test
    public void removeGeneTakesTheFirstEqualGeneOfAnotherIndividual() {
        TSP tour = new TSP();
        // The gene comes from another TSP, so removal rests on equal bits, not the same object; a
        // new tour holds city 3 at index 3.
        AbstractGene three = new TSP().getGene(3);
        tour.removeGene(three);
        assertEquals("0 1 2 4 5 6 7", tour.getGenome().toString());
        // With 3 gone, index 4 holds city 5.
        assertEquals(5, tour.getGenome().removeGeneAt(4).getValue(), 0);
        assertEquals("0 1 2 4 6 7", tour.getGenome().toString());
    }

    @Test
    public void equalGenomesMergeIntoCopies() {
        MultiPopulation pop = new MultiPopulation();
        pop.addIndividual(new TSP());
        pop.addIndividual(new TSP());
        TSP other = new TSP();
        other.SwapGenes(1, 2);
        pop.addIndividual(other);
        // The two identical tours become one genotype with two copies; the swapped tour is the
        // second genotype.
        assertEquals(2, pop.getNumGenotypes());
        assertEquals(2, pop.getGenotype(0).getNumCopys());
    }

    @Test
    public void normalizeRotatesTheTourToCityZero() {
        TSP tour = new TSP();
        // Moving the first gene to the end twice rotates the tour two places.
        tour.addGene(tour.getGenome().removeGeneAt(0));
        tour.addGene(tour.getGenome().removeGeneAt(0));
        assertEquals("2 3 4 5 6 7 0 1", tour.getGenome().toString());
        tour.Normalize();
        assertEquals("0 1 2 3 4 5 6 7", tour.getGenome().toString());
    }

    /** The demo: two populations of 5 tours, then the first with the second appended. */
    @Test
    public void demoPrintsTwoPopulationsAndTheirJoin() {
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        // System.out is swapped to capture the demo's output and put back in finally even if main
        // throws.
        System.setOut(new PrintStream(printed, true));
        try {
            SimplesPopulation.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Splitting on a newline followed by POP leaves the text before the first population as
        // element 0, so four elements mean three printed populations.
        String[] pops = printed.toString().split("\nPOP");
        assertEquals(4, pops.length);
        assertEquals(true, pops[1].startsWith("1 :") && pops[1].contains("#Individuals : 5\t"));
        assertEquals(true, pops[2].startsWith("2 :") && pops[2].contains("#Individuals : 5\t"));
        // The third block is population 1 again, now holding the ten individuals of both.
        assertEquals(true, pops[3].startsWith("1 :") && pops[3].contains("#Individuals : 10\t"));
    }
}
