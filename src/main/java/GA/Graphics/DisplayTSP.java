/*
 * Draws the first genotype's tour over the city map held statically in TSP. Show fits the window
 * to the cities' coordinate bounds, draws the axes and labels each city with its index, then
 * drawWay draws the tour edges and city dots on top.
 */
package GA.Graphics;

import GA.Problem.TSP;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

public class DisplayTSP extends AbstractDisplay {

    public DisplayTSP() {
    }

    public void Show(Graphics gr,VirtualDisplay window, SimplesPopulation pop) {
        TSP ts = (TSP) (pop.getGenotype(0));

// get the min and max of X and Y
        window.realXmin = TSP.GetCityX(0);
        window.realXmax = TSP.GetCityX(0);
        window.realYmin = TSP.GetCityY(0);
        window.realYmax = TSP.GetCityY(0);
        for (int i = 1; i < TSP.GetNumCities(); i++) {
            if (window.realXmin > TSP.GetCityX(i)) {
                window.realXmin = TSP.GetCityX(i);
            }

            if (window.realXmax < TSP.GetCityX(i)) {
                window.realXmax = TSP.GetCityX(i);
            }

            if (window.realYmin > TSP.GetCityY(i)) {
                window.realYmin = TSP.GetCityY(i);
            }

            if (window.realYmax < TSP.GetCityY(i)) {
                window.realYmax = TSP.GetCityY(i);
            }
        }
        window.NormalizeXScale();
        window.NormalizeYScale();

        drawAxis(gr, window);

// draw cities numbers
        for (int i = 0; i < TSP.GetNumCities(); i++) {
            int xx = window.getXVirtual(TSP.GetCityX(i));
            int yy = window.getYVirtual(TSP.GetCityY(i));

            gr.setColor(Color.DARK_GRAY);
            // A 20 by 15 dark oval sits under the white index; it is drawn before the tour, so
            // tour lines and dots paint over it.
            gr.fillOval(xx - 10, yy - 10, 20, 15);

            gr.setColor(Color.white);
            gr.drawString("" + i, xx - 5, yy);
        }
        drawWay(ts, gr, window);

    }

    public void drawWay(TSP ts, Graphics gr, VirtualDisplay window) {
        gr.setColor(Color.LIGHT_GRAY);
        gr.draw3DRect(window.virtualXmin, window.virtualYmin,
                (window.virtualXmax - window.virtualXmin),
                (window.virtualYmax - window.virtualYmin), true);
// draw way
        gr.setColor(Color.green);
        for (int i = 0; i < TSP.GetNumCities(); i++) {
            int c1 = ts.GetCity(i);
            // The modulo closes the tour: with 5 cities, i = 4 pairs the city at position 4 with
            // the one at position 0.
            int c2 = ts.GetCity((i + 1) % TSP.GetNumCities());
            int x1 = window.getXVirtual(TSP.GetCityX(c1));
            int x2 = window.getXVirtual(TSP.GetCityX(c2));
            int y1 = window.getYVirtual(TSP.GetCityY(c1));
            int y2 = window.getYVirtual(TSP.GetCityY(c2));

            gr.drawLine(x1, y1, x2, y2);
        }
// draw the cities

        gr.setColor(Color.red);
        int SIZE = 8;

        // Each edge dots both of its ends, so every tour position is dotted twice, once as the
        // start of one edge and once as the end of another.
        for (int i = 0; i < TSP.GetNumCities(); i++) {
            int c1 = ts.GetCity(i);
            int c2 = ts.GetCity((i + 1) % TSP.GetNumCities());
            int x1 = window.getXVirtual(TSP.GetCityX(c1));
            int x2 = window.getXVirtual(TSP.GetCityX(c2));
            int y1 = window.getYVirtual(TSP.GetCityY(c1));
            int y2 = window.getYVirtual(TSP.GetCityY(c2));

            gr.setColor(Color.red);
            gr.fillOval(x1 - SIZE / 2, y1 - SIZE / 2, SIZE, SIZE);
            gr.fillOval(x2 - SIZE / 2, y2 - SIZE / 2, SIZE, SIZE);
        }
    }

    public String toString() {
        return "Travelling salesman\nDisplay the best individual of population";
    }
}
