/*
 * Starts the application by scheduling work on the AWT event dispatch thread. That work creates
 * the simulator window, prints a banner with the library and simulator version strings to standard
 * output, and then makes the window visible.
 */
import Simulator.GaSimulator;

import java.awt.EventQueue;

/**
 * <p>Title: Run</p>
 * <p>Description: Run MuGa </p>
 */
public class Run {
    public Run() {
    }

    public static void main(String[] args) {
        // invokeLater returns at once, so main ends while the window is built on the event thread,
        // as Swing expects.
        EventQueue.invokeLater(new Runnable() {
            public void run() {
                GaSimulator muga = new GaSimulator();
                System.out.println("-----------------------------------------------");
                System.out.println("MUGA     - MUltipopulations Genetic Algorithm");
                System.out.println("(c) Jan Doe & Kim Roe 2005");
                System.out.print("\nLIBRARY:");
                System.out.print("\tVERSION  " + GaSimulator.getLibraryVersion());
                System.out.println("\t" + GaSimulator.getLibraryDate());
                System.out.print("SIMULATOR:");
                System.out.print("\tVERSION  " + GaSimulator.VER);
                System.out.println("\t" + GaSimulator.DATE);
                System.out.println("-----------------------------------------------");
                System.out.println("run . . . ");
                muga.setVisible(true);
            }
        });
    }
}
