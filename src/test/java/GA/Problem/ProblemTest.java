package GA.Problem;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class ProblemTest {

    /** Every queen of the identity board shares the main diagonal: 64 less 8 times 7 attacks. */
    @Test
    public void boardScoresItsOwnQueensAfterALargerBoardIsBuilt() {
        Queens eight = new Queens();
        new Queens_100();
        assertEquals(8, eight.Fitness(), 0);
    }

    @Test
    public void cityPointKeepsTheCoordinates() {
        new TSP();
        for (int i = 0; i < TSP.GetNumCities(); i++) {
            assertEquals(TSP.GetCityX(i), TSP.GetCityPoint(i).getX(), 0);
            assertEquals(TSP.GetCityY(i), TSP.GetCityPoint(i).getY(), 0);
        }
    }
}
