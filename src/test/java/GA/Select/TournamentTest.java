package GA.Select;

import static org.junit.Assert.assertEquals;

import GA.Problem.TSP;
import GA.Util.MultiPopulation;

import org.junit.Test;

public class TournamentTest {

    /** A population converged to one genotype still fills the mate pool. */
    @Test(timeout = 5000)
    public void convergedPopulationIsSelected() {
        MultiPopulation parents = new MultiPopulation();
        parents.addIndividual(new TSP(), 5);
        MultiTournament select = new MultiTournament(6, parents);
        assertEquals(10, select.Execute().getNumIndividuals());
    }

    /** Drawing individuals by copy number leaves the parents' copy counts alone. */
    @Test
    public void drawsKeepTheParentsCopies() {
        MultiPopulation parents = new MultiPopulation();
        parents.addIndividual(new TSP(), 3);
        TSP other = new TSP();
        other.SwapGenes(1, 2);
        parents.addIndividual(other, 1);
        new SingleTournament(6, parents).Execute();
        assertEquals(4, parents.getNumIndividuals());
        assertEquals(3, parents.getGenotype(0).getNumCopys());
    }
}
