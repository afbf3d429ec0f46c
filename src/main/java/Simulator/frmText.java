/*
 * Read-only text window: a single bold Courier New TextArea fills the frame through a one-row
 * GridLayout, and setText replaces its whole content.
 */
package Simulator;

import java.awt.Font;
import java.awt.GridLayout;
import java.awt.TextArea;

import javax.swing.JFrame;

public class frmText
        extends JFrame
{

    private TextArea text;

    public frmText() 
    {
        initComponents();
    }
    
    public void setText(String txt) {
        text.setText(txt);
    }

    private void initComponents() {
        text = new TextArea();

        getContentPane().setLayout(new GridLayout(1, 0));

        setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
        setTitle("Text");
        text.setEditable(false);
        text.setFont(new Font("Courier New", Font.BOLD, 12));
        getContentPane().add(text);

        // Places the window at x 400 on the top screen edge, 367 by 292 pixels.
        setBounds(400, 0, 367, 292);
    }
}
