/*
 * Base for the population views: Show draws one view into a Graphics using a VirtualDisplay's real
 * and virtual bounds, and drawAxis paints the shared background, grid, labels and axes. Subclasses
 * must set the window's real ranges before calling drawAxis, since every grid position is
 * converted from them.
 */
package GA.Graphics;

import GA.Util.SimplesPopulation;
import GA.Util.Utils;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics;

public abstract class AbstractDisplay {

    public abstract void Show(Graphics gr, VirtualDisplay window, SimplesPopulation pop);

    public void drawAxis(Graphics gr, VirtualDisplay window) {
        int x1 = 0, x2 = 0, y1 = 0, y2 = 0;
        gr.setColor(Color.LIGHT_GRAY);
        gr.fillRect(0, 0, window.virtualXmax + 40, window.virtualYmax + 40);
        gr.setColor(Color.BLACK);
        gr.fillRect(window.virtualXmin, window.virtualYmin, window.virtualXmax - window.virtualXmin, window.virtualYmax - window.virtualYmin);
        gr.setColor(Color.RED);
        gr.setFont(new Font("arial", Font.BOLD, 10));
        x1 = window.getXVirtual(window.realXmin);
        x2 = window.getXVirtual(window.realXmax);

        // The step is a tenth of the floored range, so realXmin -3.5 and realXmax 6.2 give range 9
        // and step 0.9.
        double stepX = Math.floor(window.realXmax - window.realXmin) / 10;
        double x = window.realXmin;
        if ((window.realXmax * window.realXmin) < 0) {   // the X axis has a passing point
            // When the range straddles zero, x walks down from 0 in whole steps while it stays
            // above the minimum, so a grid line lands exactly on 0; the example above stops at
            // -2.7, since -3.6 is below -3.5.
            for (x = 0; (x - stepX) > (window.realXmin); x -= stepX);
        }
        y1 = window.getYVirtual(window.realYmin);
        y2 = window.getYVirtual(window.realYmax);
        while (x < window.realXmax) {
            x1 = window.getXVirtual(x);   // get the D Frame coodinates
            gr.setColor(Color.LIGHT_GRAY);
            gr.drawLine(x1, y1, x1, y2);
            gr.setColor(Color.BLUE);
            // X labels sit 20 pixels below the bottom edge, while Y labels are drawn 35 pixels
            // left of the plot.
            gr.drawString(Utils.DoubleToString(x, 6), x1, y1 + 20);
            x += stepX;
        }
        ///// DRAW Y
        y1 = window.getYVirtual(window.realYmin);
        y2 = window.getYVirtual(window.realYmax);
        double stepY = (Math.floor(window.realYmax - window.realYmin)) / 10;
        double y = window.realYmin;
        if ((window.realYmax * window.realYmin) < 0) {   // the Y axis has a passing point
            for (y = 0; (y - stepY) > (window.realYmin); y -= stepY);
        }
        x1 = window.getXVirtual(window.realXmin);
        x2 = window.getXVirtual(window.realXmax);
        while (y < window.realYmax) {
            y1 = window.getYVirtual(y);   // get the D Frame coodinates
            gr.setColor(Color.LIGHT_GRAY);
            gr.drawLine(x1, y1, x2, y1);
            gr.setColor(Color.BLUE);
            gr.drawString(Utils.DoubleToString(y, 6), x1 - 35, y1);
            y += stepY;
        }
        ////////// draw zonde XY
        x1 = window.getXVirtual(window.realXmin);
        x2 = window.getXVirtual(window.realXmax);
        y1 = window.getYVirtual(

                window.realYmin);
        y2 = window.getYVirtual(window.realYmax);
        gr.setColor(Color.RED);
        // Rectangles one pixel high or wide serve as the axes through real 0, followed by the
        // border of the plot area.
        gr.drawRect(x1, window.getYVirtual(0), x2 - x1, 1);
        gr.drawRect(window.getXVirtual(0), y2, 1, y1 - y2);
        gr.drawRect(x1, y2, x2 - x1, y1 - y2);
    }

    protected void DrawAuthor(String author, Graphics gr, int px, int py) {
        gr.setFont(new Font("Arial", Font.PLAIN, 10));
        gr.setColor(Color.DARK_GRAY);
        // Dark gray one pixel down and right, then light gray on top, gives the text a drop
        // shadow.
        gr.drawString(author, px + 1, py + 1);
        gr.setColor(Color.LIGHT_GRAY);
        gr.drawString(author, px, py);
    }

    public String toString() {
        return null;
    }
}
