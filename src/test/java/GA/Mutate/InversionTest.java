/*
 * Checks the Inversion mutation on one Sin3 individual by swapping in a random source whose
 * answers are fixed, so the segment ends it picks are known.
 */
package GA.Mutate;

import static org.junit.Assert.assertEquals;

import GA.Problem.Sin3;
import GA.Util.BitField;
import GA.Util.SimplesPopulation;

import java.util.Random;

import org.junit.After;
import org.junit.Test;

public class InversionTest {

    /**
     * R is static and shared by every mutation, so the original is kept here and put back after
     * each test.
     */
    private final Random random = AbstractMutation.R;

    @After
    public void restore() {
        AbstractMutation.R = random;
    }

    /** Ends one apart swap their two bits. */
    @Test
    public void adjacentEndsAreInverted() {
        Sin3 x = new Sin3();
        x.getGenome().setBinString(new BitField("0000000001"));
        SimplesPopulation pop = new SimplesPopulation();
        pop.addIndividual(x);
        // Successive nextInt calls answer 8, then 9, whatever the bound, so the ends are the last
        // two of the ten bits.
        AbstractMutation.R = new Random() {
            int end = 8;
            public int nextInt(int bound) {
                return end++;
            }
        };
        Inversion inversion = new Inversion();
        inversion.setPopulation(pop);
        inversion.setProbability(1);
        inversion.Execute();
        assertEquals("0000000010", pop.getGenotype(0).getGenome().getBinString().toString());
    }
}
