/*
 * Draws a single board for the first genotype: a black background, a checkered grid sized to fit
 * the window, and one oval per column at the row where that column's queen sits.
 */
package GA.Graphics;

import GA.Problem.Queens;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

public class DisplayQueens extends AbstractDisplay {
    /**
     * Cell sizes set by DrawQueen and read by DrawBoard, so DrawBoard must run after DrawQueen
     * computes them.
     */
    int stepX;
    int stepY;
     public DisplayQueens() {
    }
     public void Show(Graphics gr,VirtualDisplay window, SimplesPopulation pop) {
        Queens q = (Queens) pop.getGenotype(0);
        gr.setColor(Color.BLACK);
        gr.fillRect(0, 0, window.virtualXmax + 50, window.virtualYmax + 50);
        DrawQueen(gr,window,q);
    }
    protected  void DrawQueen(Graphics gr,VirtualDisplay window,Queens q) {
        int SHRINK = 0;
        stepX = (window.virtualXmax - window.virtualXmin) / q.getNumGenes();
        stepY = (window.virtualYmax - window.virtualYmin) / q.getNumGenes();
        // Square cells use the smaller step, and the start of the longer side moves in by half a
        // cell, a shift written into the window itself. For a 400 by 300 area and 8 queens, steps
        // 50 and 37 both become 37, and virtualXmin moves by 18.
        if (stepX > stepY) {
            window.virtualXmin = (int) (window.virtualXmin + (stepY / 2d));
            stepX = stepY;
        }
        else {
            window.virtualYmin = (int) (window.virtualYmin + (stepX / 2d));
            stepY = stepX;
        }
        // Cells under 15 pixels get ovals 2 pixels larger on each side, cells over 20 get a
        // 5-pixel inset, and sizes in between keep SHRINK at 0.
        if (stepX < 15 || stepY < 15) {
            SHRINK = -2;
        }
        if (stepX > 20 || stepY > 20) {
            SHRINK = 5;
        }
        // print board
        DrawBoard(gr,window,q.getNumGenes());
        for (int x = 0; x < q.getNumGenes(); x++) {
            int y = (q.getQueen(x));
            if (q.getAtaks(x) > 0) {
                gr.setColor(Color.RED);
            }
            else {
                gr.setColor(Color.GREEN);
            }
            gr.fillOval(window.virtualXmin + (x * stepX) + SHRINK, window.virtualYmin + (y * stepY) + SHRINK, stepX - (2 * SHRINK), stepY - (2 * SHRINK));
        }
    }
    private void DrawBoard(Graphics gr,VirtualDisplay window,int dim) {
        int square = 0;
        for (int x = 0; x < dim; x++) {
            // The extra increment per column shifts parity: with 8 columns, column 0 counts 2 to 9
            // and column 1 counts 11 to 18, so each column starts on the other color.
            square++;
            for (int y = 0; y < dim; y++) {
                square++;
                if (square % 2 == 0) {
                    gr.setColor(Color.DARK_GRAY);
                }
                else {
                    gr.setColor(Color.WHITE);
                }
                gr.fillRect(window.virtualXmin + (x * stepX), window.virtualYmin + (y * stepY), stepX, stepY);
            }
        }
        gr.draw3DRect(window.virtualXmin, window.virtualYmin, stepX * dim, stepY * dim, true);
    }
    public String toString() {
        return "Display de Queens Board \nGreen Color - Good queen\nRed Color - Queen atack\nDisplay the best element";
    }
}
