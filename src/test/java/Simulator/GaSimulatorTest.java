/*
 * Starts the simulator through Run's main method and drives its windows from the test thread
 * through Gui: creating a population of a picked problem, choosing each operator class in a file
 * dialog opened on its GA package folder, single steps, runs of several generations with Stop,
 * save and load, and the window options. Each test starts its own simulator and the After method
 * disposes every window, so no window survives into the next test.
 */
package Simulator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import GA.GeneticSolver;
import GA.Graphics.DisplayQueens;
import GA.Problem.AbstractIndividual;
import GA.Problem.Queens;
import GA.Problem.TSP;
import GA.Util.MultiPopulation;
import GA.Util.SimplesPopulation;
import GA.Util.Statistical;

import java.awt.Color;
import java.awt.Window;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.util.Vector;

import javax.swing.AbstractButton;
import javax.swing.JSlider;
import javax.swing.JTextField;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The simulator's uses, started as Run starts them and driven through its buttons.
 */
public class GaSimulatorTest
{
 /**
  * Holds the saved simulation file of the load test.
  */
 @Rule public TemporaryFolder tmp=new TemporaryFolder();

 /**
  * The main simulator window, set by start.
  */
 private GaSimulator muga;

 private void start() throws Exception
 {
   // Run lives in the default package, so it is loaded by name and its static main invoked with an
   // empty argument array.
   Class.forName("Run").getMethod("main",new Class[]{String[].class}).invoke(null,new Object[]{new String[0]});
   // An empty task run and waited on the event thread returns only after the events that main
   // queued before it, such as showing the windows.
   Gui.edt(new Runnable(){public void run(){}});
   // Takes a showing GaSimulator from all windows of the process; windows of earlier tests were
   // disposed by close.
   Window[] windows=Window.getWindows();
   for(int i=0;i<windows.length;i++)
     if(windows[i] instanceof GaSimulator && windows[i].isShowing()) muga=(GaSimulator)windows[i];
 }

 @After
 public void close() throws Exception
 {
   // Disposes every window on the event thread, including file dialogs and the simulator's child
   // windows.
   Gui.closeAll();
 }

 private static void assertFolder(String folder, String opened) throws Exception
 {
   // Canonical files make the comparison ignore relative parts and separators; the dialog must
   // open on GA/folder under target/classes, where FileManager looks for compiled classes.
   assertEquals(new File("target/classes/GA/"+folder).getCanonicalFile(),new File(opened).getCanonicalFile());
 }

 /** Runs the Run tab with the given number of runs and waits until it stops. */
 private void run(String runs) throws Exception
 {
   AbstractButton run=Gui.button(muga,"Run");
   // The first text field in the Run button's container holds the number of runs.
   Gui.type((JTextField)Gui.find(run.getParent(),JTextField.class,null),runs);
   Gui.click(muga,"Run");
   // Polls every 50 ms, at most 300 times, about 15 s, until the button reads Run again; the
   // assertion fails a run that has not ended.
   for(int i=0;i<300 && !"Run".equals(run.getText());i++) Thread.sleep(50);
   assertEquals("Run",run.getText());
 }

 private static void assertTours(SimplesPopulation pop)
 {
   for(int i=0;i<pop.getNumGenotypes();i++)
   {
     TSP tour=(TSP)pop.getGenotype(i);
     // Marks each city a tour visits; a city never marked fails with the tour's text.
     boolean[] seen=new boolean[TSP.GetNumCities()];
     for(int g=0;g<tour.getNumGenes();g++) seen[tour.GetCity(g)]=true;
     for(int c=0;c<seen.length;c++) assertTrue(tour.toString(),seen[c]);
   }
 }

 @Test
 public void startPrintsTheBannerAndDrawsTenTspTours() throws Exception
 {
   PrintStream out=System.out;
   ByteArrayOutputStream banner=new ByteArrayOutputStream();
   // The banner is printed while starting, so System.out is captured around start and restored in
   // finally.
   System.setOut(new PrintStream(banner,true));
   try { start(); } finally { System.setOut(out); }
   assertTrue(banner.toString(),banner.toString().contains("MUGA"));
   assertTrue(banner.toString().contains("VERSION  "+GeneticSolver.VER));
   assertTrue(muga.isShowing());
   assertEquals("Population",muga.population.getTitle());
   assertEquals("Children",muga.childs.getTitle());
   assertEquals("Information",muga.info.getTitle());
   assertEquals("Population Graphics",muga.popGraph.getTitle());
   assertTrue(muga.population.isShowing() && muga.childs.isShowing() && muga.info.isShowing() && muga.popGraph.isShowing());
   SimplesPopulation pop=muga.solver.getPopulation();
   assertTrue(pop instanceof MultiPopulation);
   // The default population is a multi-population of 10 TSP tours with the Default selection.
   assertEquals(10,pop.getNumIndividuals());
   assertTrue(pop.getGenotype(0) instanceof TSP);
   assertTrue(muga.solver.getSelection() instanceof GA.Select.Default);
   assertTrue(Gui.text(muga.population).contains("#Individuals : 10"));
   // Green pixels in an off-screen paint of the graphics window show that the tours were drawn.
   assertTrue(Gui.pixels(muga.popGraph,Color.green)>0);
 }

 @Test
 public void newPopulationBuildsTheChosenProblemOfTheChosenDimension() throws Exception
 {
   start();
   // The dialog must open on GA/Problem; the plain population kind is chosen before creating.
   assertFolder("Problem",Gui.pick(muga,"Select Problem","Queens.class"));
   Gui.click(muga,"Simples Population");
   // The dimension field is found by its default text 10 and set to 12.
   Gui.type((JTextField)Gui.find(Gui.button(muga,"Create Population").getParent(),JTextField.class,"10"),"12");
   Gui.click(muga,"Create Population");
   SimplesPopulation pop=muga.solver.getPopulation();
   assertEquals(SimplesPopulation.class,pop.getClass());
   assertEquals(12,pop.getNumIndividuals());
   assertTrue(pop.getGenotype(0) instanceof Queens);
   assertTrue(Gui.text(muga.population),Gui.text(muga.population).contains("#Individuals : 12"));
 }

 @Test
 public void cancelledPickerKeepsTheProblem() throws Exception
 {
   start();
   // A cancelled dialog leaves the problem as it was, so the new population is still of TSP tours.
   Gui.pick(muga,"Select Problem",null);
   Gui.click(muga,"Create Population");
   assertTrue(muga.solver.getPopulation().getGenotype(0) instanceof TSP);
 }

 @Test
 public void graphicsDrawsWithTheChosenDisplay() throws Exception
 {
   start();
   Gui.pick(muga,"Select Problem","Queens.class");
   Gui.click(muga,"Create Population");
   // The graphics dialog must open on GA/Graphics; white pixels after Display Population show the
   // queens board was drawn.
   assertFolder("Graphics",Gui.pick(muga,"Select Graphics","DisplayQueens.class"));
   Gui.click(muga,"Display Population");
   assertTrue(muga.popGraph.graphicsPop instanceof DisplayQueens);
   assertTrue(Gui.pixels(muga.popGraph,Color.white)>0);
 }

 @Test
 public void loadedSimulationFillsTheWindowsAndRunsOn() throws Exception
 {
   start();
   String dir=tmp.getRoot().getPath()+File.separator;
   String before=Gui.text(muga.population);
   GeneticSolver saved=muga.solver;
   // NoDecimation is set before saving and Ceiling after, so after loading the decimation shows
   // that the setup came from the file.
   Gui.pick(muga,"Decimation Method","NoDecimation.class");
   Gui.pick(muga,"Save",dir+"sim");
   assertTrue(new File(dir,"sim").exists());
   Gui.pick(muga,"Decimation Method","Ceiling.class");
   // Load builds a new solver from the file, whose population text matches what was shown before
   // saving.
   Gui.pick(muga,"Load",dir+"sim");
   assertNotSame(saved,muga.solver);
   assertEquals(before,Gui.text(muga.population));
   assertTrue(muga.solver.getDecimate() instanceof GA.Decimate.NoDecimation);
   // A text field shows the loaded decimation's class name.
   assertTrue(Gui.find(muga,JTextField.class,"GA.Decimate.NoDecimation")!=null);
   run("1");
   // One run after loading leaves two history entries and ten genotypes.
   assertEquals(2,muga.solver.getStatistic().size());
   assertEquals(10,muga.solver.getPopulation().getNumGenotypes());
 }

 @Test
 public void selectionFillsTheMatePool() throws Exception
 {
   start();
   assertFolder("Select",Gui.pick(muga,"Selection Method","Roulette.class"));
   Gui.click(muga,"Do Selection");
   assertTrue(muga.solver.getSelection() instanceof GA.Select.Roulette);
   // Roulette fills the mate pool with 6 individuals, and the children window shows that count.
   assertEquals(6,muga.solver.getChild().getNumIndividuals());
   assertTrue(Gui.text(muga.childs).contains("#Individuals : 6"));
 }

 @Test
 public void combinationCrossesTheMatePool() throws Exception
 {
   start();
   assertFolder("Combine",Gui.pick(muga,"Combination Method","PMXCrossover.class"));
   Gui.click(muga,"Do Selection");
   Gui.click(muga,"Do Combination");
   assertTrue(muga.solver.getCombination() instanceof GA.Combine.PMXCrossover);
   assertTrue(muga.solver.getChild().getNumIndividuals()>0);
   // Every child of the PMX crossover must keep every city.
   assertTours(muga.solver.getChild());
 }

 @Test
 public void mutationTakesItsRatioFromTheFieldAndTheSlider() throws Exception
 {
   start();
   assertFolder("Mutate",Gui.pick(muga,"Mutation Method","SwapGenes.class"));
   AbstractButton mutate=Gui.button(muga,"Do Mutation");
   // The ratio field, found by its default 0.1, is set to 1 so every child is mutated; swaps must
   // keep every city.
   Gui.type((JTextField)Gui.find(mutate.getParent(),JTextField.class,"0.1"),"1");
   Gui.click(muga,"Do Selection");
   Gui.click(muga,"Do Mutation");
   assertTrue(muga.solver.getMutation() instanceof GA.Mutate.SwapGenes);
   assertEquals(1.0,muga.solver.getMutation().getProbability(),0);
   assertTours(muga.solver.getChild());
   final JSlider ratio=(JSlider)Gui.find(mutate.getParent(),JSlider.class,null);
   // Slider value 250 becomes probability 0.25, so the slider works in thousandths.
   Gui.edt(new Runnable(){public void run(){ratio.setValue(250);}});
   assertEquals(0.25,muga.solver.getMutation().getProbability(),0);
 }

 @Test
 public void replacementMergesParentsAndChildren() throws Exception
 {
   start();
   assertFolder("Replace",Gui.pick(muga,"Replacement Method","MultiTournament.class"));
   Gui.click(muga,"Do Selection");
   Gui.click(muga,"Do Replacement");
   assertTrue(muga.solver.getReplacement() instanceof GA.Replace.MultiTournament);
   // The replacement keeps the default population elitism of 0.1.
   assertEquals(0.1,muga.solver.getReplacement().getElitismPopulationPercentage(),0);
   assertTrue(muga.solver.getPopulation().getNumIndividuals()>0);
   // Replacement moves the children into the population, leaving the mate pool empty.
   assertEquals(0,muga.solver.getChild().getNumIndividuals());
 }

 @Test
 public void decimationShrinksTheCopies() throws Exception
 {
   start();
   assertFolder("Decimate",Gui.pick(muga,"Decimation Method","Ceiling.class"));
   SimplesPopulation pop=muga.solver.getPopulation();
   // Giving the first genotype 40 copies leaves decimation many copies to cut.
   pop.getGenotype(0).setNumCopys(40);
   Gui.click(muga,"Do Decimation");
   assertTrue(muga.solver.getDecimate() instanceof GA.Decimate.Ceiling);
   assertEquals(48,pop.getNumIndividuals());
 }

 @Test
 public void runTabRunsGenerationsStepsAndStops() throws Exception
 {
   start();
   Vector statistic=muga.solver.getStatistic();
   run("2");
   // Two runs add two entries to the one held at start.
   assertEquals(3,statistic.size());
   double first=((Statistical)statistic.get(0)).getBest().getFitness();
   AbstractIndividual best=((Statistical)statistic.get(2)).getBest();
   assertTrue(best.getFitness()>=first);
   Gui.click(muga,"Select");
   // Each button of the Run tab performs one step of a generation, in the order select, combine,
   // mutate, replace, decimate.
   assertTrue(muga.solver.getChild().getNumIndividuals()>=6);
   Gui.click(muga,"Combine");
   Gui.click(muga,"Mutate");
   Gui.click(muga,"Replace");
   assertEquals(0,muga.solver.getChild().getNumIndividuals());
   Gui.click(muga,"Decimate");
   // After decimation the population is back to 10 genotypes.
   assertEquals(10,muga.solver.getPopulation().getNumGenotypes());
   AbstractButton run=Gui.button(muga,"Run");
   Gui.click(muga,"Run");
   // An immediate Stop brings the button back to Run at once, yet within 2.5 s the history gains
   // one more entry, so the generation in progress still ends.
   Gui.click(muga,"Stop");
   assertEquals("Run",run.getText());
   Thread.sleep(2500);
   assertEquals(4,statistic.size());
   // Run again before the stopped worker wakes: it ends after its generation, the new one runs 2.
   Gui.click(muga,"Run");
   Gui.click(muga,"Stop");
   run("2");
   Thread.sleep(2500);
   // One entry from the stopped worker plus two from the new run: 4 + 3 = 7.
   assertEquals(7,statistic.size());
   GeneticSolver old=muga.solver;
   // Create New Population replaces the solver object.
   Gui.click(muga,"Create New Population");
   assertNotSame(old,muga.solver);
 }

 @Test
 public void optionsShowHideResizeAndClose() throws Exception
 {
   start();
   Gui.click(muga,"None");
   assertFalse(muga.population.isShowing() || muga.childs.isShowing() || muga.info.isShowing() || muga.popGraph.isShowing());
   // None hides all four child windows and All shows them again.
   Gui.click(muga,"All");
   assertTrue(muga.population.isShowing() && muga.childs.isShowing() && muga.info.isShowing() && muga.popGraph.isShowing());
   Gui.click(muga,"640 x 480");
   Gui.click(muga,"Resize");
   // After Resize the population window fills the width that the main window leaves of 640.
   assertEquals(640-muga.getWidth(),muga.population.getWidth());
   Gui.click(muga,"Close");
   // Close disposes the main window together with its child windows.
   assertFalse(muga.isDisplayable() || muga.population.isDisplayable() || muga.popGraph.isDisplayable());
 }
}
