/*
 * Draws a genetic solver's current population through a replaceable AbstractDisplay, rendering
 * into an offscreen image and then copying it onto the frame. Both setters map the drawing area to
 * the frame size at the time of the call, so the area follows the size at the last setter call.
 */
package Simulator;

import GA.GeneticSolver;
import GA.Graphics.AbstractDisplay;
import GA.Graphics.DefaultDisplay;
import GA.Graphics.VirtualDisplay;

import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import javax.swing.JFrame;

public class frmGraphics
        extends JFrame
{
    private GeneticSolver solver; 
    private VirtualDisplay window;
    AbstractDisplay graphicsPop;
    
    public frmGraphics() 
    {
        initComponents();
        window = new VirtualDisplay();
        graphicsPop = new DefaultDisplay();
    }
    
    public void setText(String txt) {
        setTitle(txt);
    }
    
    public void setGraphicsPopulation(AbstractDisplay gr) {
        graphicsPop = gr;
        // With the 481x384 bounds from initComponents this gives x 40..471 and y 40..354; later
        // resizes do not update it.
        window.virtualXmin = 40;
        window.virtualYmin = 40;
        window.virtualXmax = getWidth() - 10;
        window.virtualYmax = getHeight() - 30;
    }

    public void setGeneticSolver(GeneticSolver solver) {
        this.solver = solver;
        window.virtualXmin = 40;
        window.virtualYmin = 40;
        window.virtualXmax = getWidth() - 10;
        window.virtualYmax = getHeight() - 30;
    }

    private void initComponents() {

        getContentPane().setLayout(null);

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Text");
        setBounds(400, 0, 481, 384);
    }
    
    public void DisplayPopulation() {
        // Paints at once with the component's own Graphics, instead of waiting for a repaint
        // request.
        Graphics gr = getGraphics();

        // A disposed window has no graphics, and nothing is drawn.
        if (gr == null)
            return;
        paint(gr);
        gr.dispose();
    }

    @Override
    public void paint(Graphics grOrig) {
        Graphics2D g1 = (Graphics2D) grOrig;
        // Until a solver is set, nothing at all is drawn.
        if (solver == null)
            return;
        // Drawing into an image of the frame's full size first means the frame gets the finished
        // picture in a single drawImage call.
        BufferedImage buffImg = new BufferedImage(getWidth(), getHeight(), BufferedImage.TYPE_INT_ARGB);
        Graphics gr = buffImg.createGraphics();

        graphicsPop.Show(gr, window, solver.getPopulation());
        gr.dispose();
        g1.drawImage(buffImg, null, 0, 0);
    }
}
