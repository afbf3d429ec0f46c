/*
 * Provides a Swing control window for a genetic algorithm. The user enters fully qualified class
 * names for a problem individual and for the selection, combination, mutation, replacement and
 * decimation strategies; Utils.makeObject instantiates them and the handlers install them into the
 * one GeneticSolver held in solver. Creating or loading a population replaces that solver. The
 * step buttons then apply one stage at a time, while Run starts a worker thread, with this frame
 * as its Runnable, that calls solver.run() repeatedly until the autoExecute field no longer names
 * it. Results go to four separate frames laid out around this one from MAXWIDTH and MAXHEIGHT:
 * three frmText views for population, children and statistics, and one frmGraphics view. The
 * constructor must call initComponents first because the window builders read this frame's bounds,
 * and it must build the children window before the information window, whose position is taken
 * from it.
 */
package Simulator;

import GA.Combine.AbstractCombination;
import GA.Decimate.AbstractDecimation;
import GA.GeneticSolver;
import GA.Graphics.AbstractDisplay;
import GA.Mutate.AbstractMutation;
import GA.Problem.AbstractIndividual;
import GA.Replace.AbstractReplacement;
import GA.Select.AbstractSelection;
import GA.Util.MultiPopulation;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

/**
 * The frame is its own Runnable: btRunActionPerformed passes this to a new Thread, so run()
 * executes off the event thread while the handlers keep using the same solver and window fields.
 */
public class GaSimulator extends javax.swing.JFrame implements Runnable
{
 /**
  * Null until the first population is created. btCreatePopulation1ActionPerformed and
  * loadProblemFile each replace it with a new instance, and the handlers and the worker read the
  * field again at each use, so a replacement takes effect at the next call.
  */
 GeneticSolver solver;   
 public static String VER = "1.01";
 public static String DATE = "26-11-2005";
 
 // TESTE PARA EPPIA2005
 Thread autoExecute=null;
 /**
  * When true, a run that reaches its count calls CreateNewEPPIA2005. That method loads another
  * simulation file, builds a population from it and starts a new run from inside the finishing
  * worker.
  */
 boolean runningEPPIA2005=false;
 
 /**
  * Screen extent used to size the side windows, taken from the real screen once at construction.
  * The screen-size radio buttons and the custom width and height fields overwrite both fields, but
  * only the window builders read them. A change therefore shows only after Resize, or after a
  * window is toggled off and on.
  */
 int MAXHEIGHT=getToolkit().getScreenSize().height;
 int MAXWIDTH=getToolkit().getScreenSize().width;  
 /**
  * Side window that shows the population text. Each rebuild assigns a new frame here, so handlers
  * write to the latest one.
  */
 frmText population;
 frmText childs;
 frmText info;
 /**
  * Graphics window. The builders and the population creators call setGeneticSolver on it before
  * DisplayPopulation.
  */
 frmGraphics popGraph;
 
    public GaSimulator() 
    {
        // Must run first: it sets this frame to 499 by 277 at the origin, and the Build methods
        // place their windows from getX, getY, getWidth and getHeight.
        initComponents();   
        setTitle("MUGA SIMULATOR "+GeneticSolver.VER+" realease:"+GeneticSolver.DATE); 
        // solver is still null here, so the four windows open empty and are filled by the
        // population creation below.
        BuildPopulationWindow();
        BuildChildWindow();
        BuildInfoWindow();  
        BuildGraphicWindow(); 
        // Builds the initial solver from the default field values, for example GA.Problem.TSP with
        // 10 individuals in a MultiPopulation and a selection of 6. Passing a null event is fine
        // because the handler never reads it.
        btCreatePopulationRunActionPerformed(null);  
    }

public void run()
  {       
     // Counts finished generations. It also drives the progress value, which stays one behind the
     // count.
     int runNumber=0;   
     try 
     {
     // The run count is read once, when the thread starts. Editing the field during a run has no
     // effect until the next Run. Text that is no number ends the run below, as an error.
     int numRuns=Integer.parseInt(txtNumRuns.getText());	
	 // The bar shares the run-count slider's bounds, at 40,10 with width 240, so while it is
	 // visible it sits over that slider.
	 pbRun.setVisible(true);
     pbRun.setMaximum(numRuns);	
	 pbRun.setStringPainted(true);	 
	 
	  
         // The Stop button ends the loop by setting autoExecute to null, and a later Run by setting
         // it to a new worker. The field is checked only here, so a solver.run() already in
         // progress always finishes first.
         while(autoExecute==Thread.currentThread())
         {
          // A Stop pressed during this one-second pause does not prevent the next solver.run(),
          // because the loop condition is not rechecked after waking. A count of 10 therefore
          // takes at least 10 seconds.
          Thread.sleep(1000);        
        
          // solver is read on each pass, so a population created or loaded during a run is what
          // later generations use.
          solver.run();
	      
          pbRun.setValue(runNumber);  
          runNumber++; 	   
          // Population, graphics and information windows are refreshed after every generation. The
          // children window is refreshed by the Stop branch of btRunActionPerformed.
          population.setText(solver.getPopulation().toString());
          popGraph.DisplayPopulation();
          info.setText(solver.getStatistic().toString());          
          // The check comes after the increment, so the loop stops once runNumber reaches numRuns.
          // With numRuns 10 it calls solver.run() 10 times, and the progress value goes 0, 1, ...
          // 9.
          if(runNumber>=numRuns)
          {
            // Clearing the field makes the loop end after this pass. With chaining on,
            // CreateNewEPPIA2005 calls btRunActionPerformed, which sees null and starts a new
            // worker. This thread then leaves the loop, and the check after it returns without
            // touching the new run's Stop label and progress bar.
            autoExecute=null;
            // teste EPPIA05
            if(runningEPPIA2005) CreateNewEPPIA2005();
          }          
         }
     }catch(Exception e){System.out.println("ERROR");e.printStackTrace();txtGAInfo.setText("ERROR Run :\n"+e.toString());}         
     // A worker that a later Run has replaced leaves the controls to the new one.
     if(autoExecute!=null && autoExecute!=Thread.currentThread()) return;
     // Reached after a normal end, a Stop or an exception. For example, run-count text "abc" fails
     // in parseInt before the bar appears; the error shows in the Run tab's text area and the
     // button returns to Run.
     autoExecute=null;
     pbRun.setVisible(false);
     btRun.setText("Run");
   } 
   
/**
 * Static accessors that expose the solver library's version fields, not the ones declared in this
 * class.
 */
public static String getLibraryVersion(){return GeneticSolver.VER;}
public static String getLibraryDate(){return GeneticSolver.DATE;}   
   
    
    //<editor-fold defaultstate="collapsed" desc=" Generated Code ">
    private void BuildPopulationWindow()
    {
      // Creates a fresh frame to the right of this one, with the same top and height and the rest
      // of MAXWIDTH as its width. With this frame at 0,0 sized 499 by 277 and MAXWIDTH 1024, the
      // window sits at 499,0 sized 525 by 277. Disposing any earlier frame is left to the caller.
      population=new frmText();
      population.setTitle("Population");
      population.setBounds(getX()+getWidth(),getY(),MAXWIDTH-getWidth(),getHeight());
      population.setVisible(true);
      // Fills the text only when a solver exists, which is not the case during the constructor.
      if(solver!=null)population.setText(solver.getPopulation().toString());        
    }    
   private void BuildChildWindow()
   { 
     childs=new frmText();
     childs.setTitle("Children");
     // Placed under this frame with the same width. Its height leaves 150 pixels for the
     // information window: MAXHEIGHT 768 gives 768-277-150 = 341 at y 277.
     childs.setBounds(getX(),getY()+getHeight(),getWidth(),MAXHEIGHT-getHeight()-150);
     childs.setVisible(true);      
     if(solver!=null)childs.setText(solver.getChild().toString());
   }   
  private void BuildInfoWindow()
  { 
     info=new frmText();
     info.setTitle("Information");
     // Stacked under the children window, so childs must have been built at least once. Its height
     // is what remains of MAXHEIGHT: with the numbers above, y is 277+341 = 618 and the height is
     // 768-341-277 = 150. A disposed children frame still holds its last bounds, so rebuilding
     // this window alone keeps the stacking.
     info.setBounds(getX(),childs.getY()+childs.getHeight(),getWidth(),MAXHEIGHT-childs.getHeight()-getHeight());
     info.setVisible(true);
     if(solver!=null)info.setText(solver.getStatistic().toString());
  }  
 private void BuildGraphicWindow()
 { 
   // A new frmGraphics is created on each call, placed right of the children and information
   // column and below the population window. With the sizes above that is x 499, y 277, width
   // 1024-499 = 525 and height 768-277 = 491. Only the solver is passed on, not a display chosen
   // earlier with btProblemGraphicsSelect.
   popGraph=new frmGraphics();
   popGraph.setTitle("Population Graphics");      
   popGraph.setBounds(getX()+getWidth(),getY()+getHeight(),MAXWIDTH-getWidth(),MAXHEIGHT-getHeight());
   popGraph.setVisible(true);  
   if(solver!=null)
   {  
     // The solver must be set before DisplayPopulation draws from it.
     popGraph.setGeneticSolver(solver); 
     popGraph.DisplayPopulation();     
   }  
 }
 
    /**
     * Builds the control frame by hand with null layouts, so every component is positioned by its
     * own setBounds call. The Params tab strip on the left holds Simulation, Selection,
     * Combination, Mutation, Replacement, Decimation, Run and Options. The class-name text fields
     * created here start with the default strategy classes that the population creators
     * instantiate.
     */
    private void initComponents()//GEN-BEGIN:initComponents
    {
        btGroup_SreenZize = new javax.swing.ButtonGroup();
        btGroup_TypePop = new javax.swing.ButtonGroup();
        btGraphicsPopulationType = new javax.swing.ButtonGroup();
        btCloseApplication = new javax.swing.JToggleButton();
        Params = new javax.swing.JTabbedPane();
        pnPopulation = new javax.swing.JTabbedPane();
        pnNewPop = new javax.swing.JPanel();
        sldDimPop = new javax.swing.JSlider();
        txtDimPop = new javax.swing.JTextField();
        txtClassIndividual = new javax.swing.JTextField();
        btProblemSelect = new javax.swing.JButton();
        jLabel2 = new javax.swing.JLabel();
        btCreatePopulation1 = new javax.swing.JButton();
        jScrollPane1 = new javax.swing.JScrollPane();
        txtProblemInfo = new javax.swing.JTextArea();
        rbtSimplesPop = new javax.swing.JRadioButton();
        rbtMultiPop = new javax.swing.JRadioButton();
        pnPopGraphics = new javax.swing.JPanel();
        txtClassGraphics = new javax.swing.JTextField();
        btProblemGraphicsSelect = new javax.swing.JButton();
        jScrollPane9 = new javax.swing.JScrollPane();
        txtGraphicsInfo = new javax.swing.JTextArea();
        btDisplayPopulation = new javax.swing.JButton();
        pnFilePop = new javax.swing.JPanel();
        txtPopFile = new javax.swing.JTextField();
        btSaveProblem = new javax.swing.JButton();
        btLoadPop = new javax.swing.JButton();
        jScrollPane7 = new javax.swing.JScrollPane();
        txtProblemInfo2 = new javax.swing.JTextArea();
        pnSel = new javax.swing.JPanel();
        sldDimSelect = new javax.swing.JSlider();
        txtDimSelect = new javax.swing.JTextField();
        btDoSelection = new javax.swing.JButton();
        txtClassSelection = new javax.swing.JTextField();
        btSelectionSelect = new javax.swing.JButton();
        jLabel5 = new javax.swing.JLabel();
        jScrollPane2 = new javax.swing.JScrollPane();
        txtSelectInfo = new javax.swing.JTextArea();
        pnComb = new javax.swing.JPanel();
        btCombine = new javax.swing.JButton();
        txtClassCombination = new javax.swing.JTextField();
        btCombineSelect = new javax.swing.JButton();
        jScrollPane3 = new javax.swing.JScrollPane();
        txtCombineInfo = new javax.swing.JTextArea();
        pnMutate = new javax.swing.JPanel();
        sldProb = new javax.swing.JSlider();
        btMutate = new javax.swing.JButton();
        txtClassMutation = new javax.swing.JTextField();
        btMutationSelect = new javax.swing.JButton();
        jLabel7 = new javax.swing.JLabel();
        txtProb = new javax.swing.JTextField();
        jScrollPane4 = new javax.swing.JScrollPane();
        txtMutationInfo = new javax.swing.JTextArea();
        pnReplace = new javax.swing.JPanel();
        btReplace = new javax.swing.JButton();
        btReplaceSelect = new javax.swing.JButton();
        jPanel1 = new javax.swing.JPanel();
        txtElistPop = new javax.swing.JTextField();
        jLabel8 = new javax.swing.JLabel();
        sldElistPop = new javax.swing.JSlider();
        sldElistChild = new javax.swing.JSlider();
        jLabel10 = new javax.swing.JLabel();
        txtElistChild = new javax.swing.JTextField();
        jLabel12 = new javax.swing.JLabel();
        txtClassReplacement = new javax.swing.JTextField();
        jScrollPane5 = new javax.swing.JScrollPane();
        txtReplaceInfo = new javax.swing.JTextArea();
        pnDecimation = new javax.swing.JPanel();
        btDecimate = new javax.swing.JButton();
        txtClassDecimation = new javax.swing.JTextField();
        btDecimateSelec = new javax.swing.JButton();
        jScrollPane8 = new javax.swing.JScrollPane();
        txtDecimationInfo = new javax.swing.JTextArea();
        pnRun = new javax.swing.JPanel();
        sldNumRuns = new javax.swing.JSlider();
        txtNumRuns = new javax.swing.JTextField();
        btRun = new javax.swing.JButton();
        jLabel9 = new javax.swing.JLabel();
        btRunSelect = new javax.swing.JButton();
        btRunCombine = new javax.swing.JButton();
        btRunMutate = new javax.swing.JButton();
        btRunReplace = new javax.swing.JButton();
        btCreatePopulationRun = new javax.swing.JButton();
        jScrollPane6 = new javax.swing.JScrollPane();
        txtGAInfo = new javax.swing.JTextArea();
        btRunDecimate = new javax.swing.JButton();
        pbRun = new javax.swing.JProgressBar();
        pnProgram = new javax.swing.JTabbedPane();
        pnWindow = new javax.swing.JPanel();
        pnVewWindow = new javax.swing.JPanel();
        chkbPopulationWindow = new javax.swing.JCheckBox();
        chkbChildrenWindow = new javax.swing.JCheckBox();
        chkbInformationWindow = new javax.swing.JCheckBox();
        chkbGraphicsWindow = new javax.swing.JCheckBox();
        jLabel1 = new javax.swing.JLabel();
        btViewAllWindows = new javax.swing.JButton();
        btViewNoneWindows = new javax.swing.JButton();
        pnSreenSize = new javax.swing.JPanel();
        rbt640x480 = new javax.swing.JRadioButton();
        rbt800x600 = new javax.swing.JRadioButton();
        rbt1024x728 = new javax.swing.JRadioButton();
        rbt1280x768 = new javax.swing.JRadioButton();
        rbtScreenCustom = new javax.swing.JRadioButton();
        txtScreenWidth = new javax.swing.JTextField();
        txtScreenHeight = new javax.swing.JTextField();
        jLabel6 = new javax.swing.JLabel();
        jButton3 = new javax.swing.JButton();
        jSpinner1 = new javax.swing.JSpinner();
        pnAbout = new javax.swing.JPanel();
        jPanel6 = new javax.swing.JPanel();
        txtProblemInfo1 = new javax.swing.JTextArea();

        // Closing this frame from its title bar ends the application, while the Close button
        // disposes the windows itself.
        setDefaultCloseOperation(javax.swing.WindowConstants.EXIT_ON_CLOSE);
        setTitle("Genetic Algorithms Simulator ver 1.0");
        setName("btClose");
        getContentPane().setLayout(null);

        btCloseApplication.setText("Close");
        btCloseApplication.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btCloseApplicationActionPerformed(evt);
            }
        });
        getContentPane().add(btCloseApplication);
        btCloseApplication.setBounds(10, 180, 70, 40);

        Params.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        Params.setTabPlacement(javax.swing.SwingConstants.LEFT);
        Params.setAutoscrolls(true);
        Params.setDebugGraphicsOptions(-1);
        pnPopulation.setDoubleBuffered(true);
        pnNewPop.setLayout(null);

        // Population size ranges from 2 to 1500 and is kept in step with txtDimPop in both
        // directions. The text field, not the slider, is what btCreatePopulation1ActionPerformed
        // parses.
        sldDimPop.setMajorTickSpacing(5);
        sldDimPop.setMaximum(1500);
        sldDimPop.setMinimum(2);
        sldDimPop.setMinorTickSpacing(1);
        sldDimPop.setValue(10);
        sldDimPop.addChangeListener(new javax.swing.event.ChangeListener()
        {
            public void stateChanged(javax.swing.event.ChangeEvent evt)
            {
                sldDimPopStateChanged(evt);
            }
        });

        pnNewPop.add(sldDimPop);
        sldDimPop.setBounds(230, 20, 130, 23);

        txtDimPop.setText("10");
        // Typed sizes are committed to the slider when this field loses focus. Pressing Enter only
        // moves focus to the slider, which causes that focus loss. For example, typing 2000 then
        // Enter raises the slider maximum from 1500 to 2000 and sets the slider there.
        txtDimPop.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusLost(java.awt.event.FocusEvent evt)
            {
                txtDimPopFocusLost(evt);
            }
        });
        txtDimPop.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                txtDimPopKeyPressed(evt);
            }
        });

        pnNewPop.add(txtDimPop);
        txtDimPop.setBounds(320, 0, 40, 22);

        // Fully qualified class name handed to Utils.makeObject when a population is created. The
        // Select Problem button and loadProblemFile overwrite it.
        txtClassIndividual.setText("GA.Problem.TSP");
        pnNewPop.add(txtClassIndividual);
        txtClassIndividual.setBounds(10, 40, 210, 20);

        btProblemSelect.setText("Select Problem");
        btProblemSelect.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btProblemSelectActionPerformed(evt);
            }
        });

        pnNewPop.add(btProblemSelect);
        btProblemSelect.setBounds(10, 10, 210, 30);

        jLabel2.setText("Dimension");
        pnNewPop.add(jLabel2);
        jLabel2.setBounds(240, 0, 70, 20);

        btCreatePopulation1.setText("Create Population");
        btCreatePopulation1.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btCreatePopulation1ActionPerformed(evt);
            }
        });

        pnNewPop.add(btCreatePopulation1);
        btCreatePopulation1.setBounds(10, 60, 210, 30);

        jScrollPane1.setViewportView(txtProblemInfo);

        pnNewPop.add(jScrollPane1);
        jScrollPane1.setBounds(12, 100, 350, 100);

        // The two radio buttons share a group, so one population type is chosen at a time.
        // Creation checks only rbtSimplesPop and uses MultiPopulation otherwise.
        btGroup_TypePop.add(rbtSimplesPop);
        rbtSimplesPop.setText("Simples Population");
        pnNewPop.add(rbtSimplesPop);
        rbtSimplesPop.setBounds(230, 50, 150, 25);

        btGroup_TypePop.add(rbtMultiPop);
        rbtMultiPop.setSelected(true);
        rbtMultiPop.setText("Multi Population");
        pnNewPop.add(rbtMultiPop);
        rbtMultiPop.setBounds(230, 70, 150, 25);

        pnPopulation.addTab("New Population", pnNewPop);

        pnPopGraphics.setLayout(null);

        // Default display class, instantiated only when a graphics class is picked with the button
        // beside it.
        txtClassGraphics.setText("GA.Graphics.Default");
        pnPopGraphics.add(txtClassGraphics);
        txtClassGraphics.setBounds(10, 40, 210, 20);

        btProblemGraphicsSelect.setText("Select Graphics");
        btProblemGraphicsSelect.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btProblemGraphicsSelectActionPerformed(evt);
            }
        });

        pnPopGraphics.add(btProblemGraphicsSelect);
        btProblemGraphicsSelect.setBounds(10, 10, 210, 30);

        jScrollPane9.setViewportView(txtGraphicsInfo);

        pnPopGraphics.add(jScrollPane9);
        jScrollPane9.setBounds(12, 100, 350, 100);

        btDisplayPopulation.setText("Display Population");
        btDisplayPopulation.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btDisplayPopulationActionPerformed(evt);
            }
        });

        pnPopGraphics.add(btDisplayPopulation);
        btDisplayPopulation.setBounds(10, 60, 210, 30);

        pnPopulation.addTab("Graphics", pnPopGraphics);

        pnFilePop.setLayout(null);

        // Shows the path of the last loaded or saved simulation. The load and save handlers write
        // it before acting, so it shows the path even when the action fails.
        pnFilePop.add(txtPopFile);
        txtPopFile.setBounds(10, 60, 330, 22);

        btSaveProblem.setText("Save");
        btSaveProblem.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btSaveProblemActionPerformed(evt);
            }
        });

        pnFilePop.add(btSaveProblem);
        btSaveProblem.setBounds(20, 10, 110, 30);

        btLoadPop.setText("Load");
        btLoadPop.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btLoadPopActionPerformed(evt);
            }
        });

        pnFilePop.add(btLoadPop);
        btLoadPop.setBounds(140, 10, 110, 30);

        jScrollPane7.setViewportView(txtProblemInfo2);

        pnFilePop.add(jScrollPane7);
        jScrollPane7.setBounds(12, 85, 350, 110);

        pnPopulation.addTab("Files of Simulations", pnFilePop);

        Params.addTab("Simulation", pnPopulation);

        pnSel.setLayout(null);

        // Selection count ranges from 2 to 150, default 6. Population creation reads the slider
        // value directly, while Do Selection parses txtDimSelect.
        sldDimSelect.setMajorTickSpacing(4);
        sldDimSelect.setMaximum(150);
        sldDimSelect.setMinimum(2);
        sldDimSelect.setMinorTickSpacing(1);
        sldDimSelect.setValue(6);
        sldDimSelect.addChangeListener(new javax.swing.event.ChangeListener()
        {
            public void stateChanged(javax.swing.event.ChangeEvent evt)
            {
                sldDimSelectStateChanged(evt);
            }
        });

        pnSel.add(sldDimSelect);
        sldDimSelect.setBounds(200, 50, 170, 23);

        txtDimSelect.setText("6");
        txtDimSelect.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusLost(java.awt.event.FocusEvent evt)
            {
                txtDimSelectFocusLost(evt);
            }
        });
        txtDimSelect.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                txtDimSelectKeyPressed(evt);
            }
        });

        pnSel.add(txtDimSelect);
        txtDimSelect.setBounds(320, 30, 40, 22);

        btDoSelection.setText("Do Selection");
        btDoSelection.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btDoSelectionActionPerformed(evt);
            }
        });

        pnSel.add(btDoSelection);
        btDoSelection.setBounds(10, 60, 170, 30);

        txtClassSelection.setText("GA.Select.Default");
        pnSel.add(txtClassSelection);
        txtClassSelection.setBounds(10, 40, 170, 20);

        btSelectionSelect.setText("Selection Method");
        btSelectionSelect.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btSelectionSelectActionPerformed(evt);
            }
        });

        pnSel.add(btSelectionSelect);
        btSelectionSelect.setBounds(10, 10, 170, 30);

        jLabel5.setText("Dimension ");
        pnSel.add(jLabel5);
        jLabel5.setBounds(220, 30, 100, 16);

        jScrollPane2.setViewportView(txtSelectInfo);

        pnSel.add(jScrollPane2);
        jScrollPane2.setBounds(12, 102, 350, 120);

        Params.addTab("Selection", pnSel);

        pnComb.setLayout(null);

        btCombine.setText("Do Combination");
        btCombine.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btCombineActionPerformed(evt);
            }
        });

        pnComb.add(btCombine);
        btCombine.setBounds(10, 60, 170, 30);

        txtClassCombination.setText("GA.Combine.Default");
        txtClassCombination.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                txtClassCombinationActionPerformed(evt);
            }
        });

        pnComb.add(txtClassCombination);
        txtClassCombination.setBounds(10, 40, 170, 20);

        btCombineSelect.setText("Combination Method");
        btCombineSelect.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btCombineSelectActionPerformed(evt);
            }
        });

        pnComb.add(btCombineSelect);
        btCombineSelect.setBounds(10, 10, 170, 30);

        jScrollPane3.setViewportView(txtCombineInfo);

        pnComb.add(jScrollPane3);
        jScrollPane3.setBounds(12, 102, 350, 120);

        Params.addTab("Combination", pnComb);

        pnMutate.setLayout(null);

        // Mutation probability in thousandths, 0 to 1000, so position 10 means 0.01. The value is
        // set before the listener is attached, so no event fires here and the starting probability
        // comes from txtProb's text 0.1, not from this position.
        sldProb.setMajorTickSpacing(10);
        sldProb.setMaximum(1000);
        sldProb.setMinorTickSpacing(1);
        sldProb.setValue(10);
        sldProb.addChangeListener(new javax.swing.event.ChangeListener()
        {
            public void stateChanged(javax.swing.event.ChangeEvent evt)
            {
                sldProbStateChanged(evt);
            }
        });

        pnMutate.add(sldProb);
        sldProb.setBounds(210, 60, 170, 23);

        btMutate.setText("Do Mutation");
        btMutate.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btMutateActionPerformed(evt);
            }
        });

        pnMutate.add(btMutate);
        btMutate.setBounds(10, 60, 170, 30);

        txtClassMutation.setText("GA.Mutate.Default");
        pnMutate.add(txtClassMutation);
        txtClassMutation.setBounds(10, 40, 170, 20);

        btMutationSelect.setText("Mutation Method");
        btMutationSelect.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btMutationSelectActionPerformed(evt);
            }
        });

        pnMutate.add(btMutationSelect);
        btMutationSelect.setBounds(10, 10, 170, 30);

        jLabel7.setText("Ratio");
        pnMutate.add(jLabel7);
        jLabel7.setBounds(230, 30, 80, 16);

        txtProb.setText("0.1");
        // Leaving this field builds a new mutation instance with the typed probability and moves
        // the slider to match. Enter only shifts focus to the slider to trigger that.
        txtProb.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusLost(java.awt.event.FocusEvent evt)
            {
                txtProbFocusLost(evt);
            }
        });
        txtProb.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                txtProbKeyPressed(evt);
            }
        });

        pnMutate.add(txtProb);
        txtProb.setBounds(310, 30, 50, 22);

        jScrollPane4.setViewportView(txtMutationInfo);

        pnMutate.add(jScrollPane4);
        jScrollPane4.setBounds(12, 102, 350, 120);

        Params.addTab("Mutation", pnMutate);

        pnReplace.setLayout(null);

        btReplace.setText("Do Replacement");
        btReplace.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btReplaceActionPerformed(evt);
            }
        });

        pnReplace.add(btReplace);
        btReplace.setBounds(10, 60, 170, 30);

        btReplaceSelect.setText("Replacement Method");
        btReplaceSelect.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btReplaceSelectActionPerformed(evt);
            }
        });

        pnReplace.add(btReplaceSelect);
        btReplaceSelect.setBounds(10, 10, 170, 30);

        jPanel1.setLayout(null);

        // The elitism text fields are read-only. The sliders beside them are the only input, and
        // their value of 0 to 99 is divided by 100 for the replacement, so 10 becomes 0.1.
        txtElistPop.setEditable(false);
        txtElistPop.setText("10%");
        jPanel1.add(txtElistPop);
        txtElistPop.setBounds(160, 20, 30, 20);

        jLabel8.setText("Population ");
        jPanel1.add(jLabel8);
        jLabel8.setBounds(0, 20, 80, 20);

        sldElistPop.setMaximum(99);
        sldElistPop.setValue(10);
        sldElistPop.addChangeListener(new javax.swing.event.ChangeListener()
        {
            public void stateChanged(javax.swing.event.ChangeEvent evt)
            {
                sldElistPopStateChanged(evt);
            }
        });

        jPanel1.add(sldElistPop);
        sldElistPop.setBounds(60, 20, 100, 30);

        sldElistChild.setMaximum(99);
        // Children elitism starts at 0 percent, population elitism at 10.
        sldElistChild.setValue(0);
        sldElistChild.addChangeListener(new javax.swing.event.ChangeListener()
        {
            public void stateChanged(javax.swing.event.ChangeEvent evt)
            {
                sldElistChildStateChanged(evt);
            }
        });

        jPanel1.add(sldElistChild);
        sldElistChild.setBounds(60, 50, 100, 30);

        jLabel10.setText("Childs");
        jPanel1.add(jLabel10);
        jLabel10.setBounds(0, 50, 80, 20);

        txtElistChild.setEditable(false);
        txtElistChild.setText("0%");
        jPanel1.add(txtElistChild);
        txtElistChild.setBounds(160, 50, 30, 20);

        jLabel12.setText("E L I T I S M      (%)");
        jPanel1.add(jLabel12);
        jLabel12.setBounds(30, 0, 170, 16);

        pnReplace.add(jPanel1);
        jPanel1.setBounds(190, 10, 200, 90);

        txtClassReplacement.setText("GA.Replace.Default");
        pnReplace.add(txtClassReplacement);
        txtClassReplacement.setBounds(10, 40, 170, 22);

        jScrollPane5.setViewportView(txtReplaceInfo);

        pnReplace.add(jScrollPane5);
        jScrollPane5.setBounds(12, 102, 350, 120);

        Params.addTab("Replacement", pnReplace);

        pnDecimation.setLayout(null);

        btDecimate.setText("Do Decimation");
        btDecimate.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btDecimateActionPerformed(evt);
            }
        });

        pnDecimation.add(btDecimate);
        btDecimate.setBounds(10, 60, 170, 30);

        txtClassDecimation.setText("GA.Decimate.Default");
        pnDecimation.add(txtClassDecimation);
        txtClassDecimation.setBounds(10, 40, 170, 20);

        btDecimateSelec.setText("Decimation Method");
        btDecimateSelec.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btDecimateSelecActionPerformed(evt);
            }
        });

        pnDecimation.add(btDecimateSelec);
        btDecimateSelec.setBounds(10, 10, 170, 30);

        jScrollPane8.setViewportView(txtDecimationInfo);

        pnDecimation.add(jScrollPane8);
        jScrollPane8.setBounds(12, 102, 350, 120);

        Params.addTab("Decimation", pnDecimation);

        // Each time the Run tab is shown, its text area is refreshed with the solver's
        // description.
        pnRun.addComponentListener(new java.awt.event.ComponentAdapter()
        {
            public void componentShown(java.awt.event.ComponentEvent evt)
            {
                pnRunComponentShown(evt);
            }
        });

        pnRun.setLayout(null);

        // Run count ranges from 2 to 200, default 10. run() reads the count from txtNumRuns, not
        // from the slider.
        sldNumRuns.setMajorTickSpacing(5);
        sldNumRuns.setMaximum(200);
        sldNumRuns.setMinimum(2);
        sldNumRuns.setMinorTickSpacing(1);
        sldNumRuns.setValue(10);
        sldNumRuns.addChangeListener(new javax.swing.event.ChangeListener()
        {
            public void stateChanged(javax.swing.event.ChangeEvent evt)
            {
                sldNumRunsStateChanged(evt);
            }
        });

        pnRun.add(sldNumRuns);
        sldNumRuns.setBounds(40, 10, 240, 23);

        txtNumRuns.setText("10");
        // This field has only a key listener, so a typed count reaches the slider only on Enter,
        // though run() parses the text either way.
        txtNumRuns.addKeyListener(new java.awt.event.KeyAdapter()
        {
            public void keyPressed(java.awt.event.KeyEvent evt)
            {
                txtNumRunsKeyPressed(evt);
            }
        });

        pnRun.add(txtNumRuns);
        txtNumRuns.setBounds(300, 10, 40, 22);

        // Toggles between starting a worker and stopping it. The label is reset either by run() or
        // by the stop branch.
        btRun.setText("Run");
        btRun.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btRunActionPerformed(evt);
            }
        });

        pnRun.add(btRun);
        btRun.setBounds(20, 40, 110, 30);

        jLabel9.setText("Runs");
        pnRun.add(jLabel9);
        jLabel9.setBounds(10, 14, 70, 20);

        // The step buttons below each apply one stage with the strategy the solver currently
        // holds, without rebuilding it from the class fields.
        btRunSelect.setText("Select");
        btRunSelect.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btRunSelectActionPerformed(evt);
            }
        });

        pnRun.add(btRunSelect);
        btRunSelect.setBounds(20, 80, 110, 30);

        btRunCombine.setText("Combine");
        btRunCombine.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btRunCombineActionPerformed(evt);
            }
        });

        pnRun.add(btRunCombine);
        btRunCombine.setBounds(20, 110, 110, 30);

        btRunMutate.setText("Mutate");
        btRunMutate.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btRunMutateActionPerformed(evt);
            }
        });

        pnRun.add(btRunMutate);
        btRunMutate.setBounds(20, 140, 110, 30);

        btRunReplace.setText("Replace");
        btRunReplace.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btRunReplaceActionPerformed(evt);
            }
        });

        pnRun.add(btRunReplace);
        btRunReplace.setBounds(20, 170, 110, 30);

        btCreatePopulationRun.setText("Create New Population");
        btCreatePopulationRun.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btCreatePopulationRunActionPerformed(evt);
            }
        });

        pnRun.add(btCreatePopulationRun);
        btCreatePopulationRun.setBounds(140, 40, 210, 30);

        jScrollPane6.setViewportView(txtGAInfo);

        pnRun.add(jScrollPane6);
        jScrollPane6.setBounds(140, 80, 235, 150);

        btRunDecimate.setText("Decimate");
        btRunDecimate.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btRunDecimateActionPerformed(evt);
            }
        });

        pnRun.add(btRunDecimate);
        btRunDecimate.setBounds(20, 200, 110, 30);

        // Disabled and placed on the same bounds as sldNumRuns. run() shows it for the duration of
        // a run and hides it at the end.
        pbRun.setEnabled(false);
        pbRun.addChangeListener(new javax.swing.event.ChangeListener()
        {
            public void stateChanged(javax.swing.event.ChangeEvent evt)
            {
                pbRunStateChanged(evt);
            }
        });

        pnRun.add(pbRun);
        pbRun.setBounds(40, 10, 240, 20);

        Params.addTab("Run", pnRun);

        pnWindow.setLayout(null);

        pnVewWindow.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        pnVewWindow.setLayout(null);

        // All four window check boxes start checked, matching the four windows the constructor
        // opens. Toggling one disposes or rebuilds that window through its item listener.
        chkbPopulationWindow.setSelected(true);
        chkbPopulationWindow.setText("Population");
        chkbPopulationWindow.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                chkbPopulationWindowItemStateChanged(evt);
            }
        });

        pnVewWindow.add(chkbPopulationWindow);
        chkbPopulationWindow.setBounds(10, 20, 90, 25);

        chkbChildrenWindow.setSelected(true);
        chkbChildrenWindow.setText("Children");
        chkbChildrenWindow.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                chkbChildrenWindowItemStateChanged(evt);
            }
        });

        pnVewWindow.add(chkbChildrenWindow);
        chkbChildrenWindow.setBounds(10, 40, 100, 25);

        chkbInformationWindow.setSelected(true);
        chkbInformationWindow.setText("Information");
        chkbInformationWindow.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                chkbInformationWindowItemStateChanged(evt);
            }
        });

        pnVewWindow.add(chkbInformationWindow);
        chkbInformationWindow.setBounds(10, 60, 100, 25);

        chkbGraphicsWindow.setSelected(true);
        chkbGraphicsWindow.setText("Graphics");
        chkbGraphicsWindow.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                chkbGraphicsWindowItemStateChanged(evt);
            }
        });

        pnVewWindow.add(chkbGraphicsWindow);
        chkbGraphicsWindow.setBounds(10, 80, 100, 25);

        jLabel1.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel1.setText("View Windows");
        pnVewWindow.add(jLabel1);
        jLabel1.setBounds(10, 0, 110, 20);

        btViewAllWindows.setText("All");
        btViewAllWindows.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btViewAllWindowsActionPerformed(evt);
            }
        });

        pnVewWindow.add(btViewAllWindows);
        btViewAllWindows.setBounds(10, 110, 100, 25);

        btViewNoneWindows.setText("None");
        btViewNoneWindows.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                btViewNoneWindowsActionPerformed(evt);
            }
        });

        pnVewWindow.add(btViewNoneWindows);
        btViewNoneWindows.setBounds(10, 140, 100, 25);

        pnWindow.add(pnVewWindow);
        pnVewWindow.setBounds(20, 10, 130, 170);

        pnSreenSize.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        pnSreenSize.setLayout(null);

        // The preset sizes only set MAXWIDTH and MAXHEIGHT; nothing moves until Resize rebuilds
        // the windows.
        btGroup_SreenZize.add(rbt640x480);
        rbt640x480.setText("640 x 480");
        rbt640x480.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                rbt640x480ItemStateChanged(evt);
            }
        });

        pnSreenSize.add(rbt640x480);
        rbt640x480.setBounds(10, 30, 100, 25);

        btGroup_SreenZize.add(rbt800x600);
        rbt800x600.setText("800x600");
        rbt800x600.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                rbt800x600ItemStateChanged(evt);
            }
        });

        pnSreenSize.add(rbt800x600);
        rbt800x600.setBounds(110, 30, 90, 25);

        btGroup_SreenZize.add(rbt1024x728);
        rbt1024x728.setText("1024x728");
        rbt1024x728.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                rbt1024x728ItemStateChanged(evt);
            }
        });

        pnSreenSize.add(rbt1024x728);
        rbt1024x728.setBounds(10, 60, 100, 25);

        btGroup_SreenZize.add(rbt1280x768);
        rbt1280x768.setText("1280x768");
        rbt1280x768.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                rbt1280x768ItemStateChanged(evt);
            }
        });

        pnSreenSize.add(rbt1280x768);
        rbt1280x768.setBounds(110, 60, 90, 25);

        btGroup_SreenZize.add(rbtScreenCustom);
        // Custom is selected before its listener is attached, so no event fires. MAXWIDTH and
        // MAXHEIGHT keep the real screen size until the custom fields lose focus or Custom fires
        // an item event.
        rbtScreenCustom.setSelected(true);
        rbtScreenCustom.setText("Custom");
        rbtScreenCustom.addItemListener(new java.awt.event.ItemListener()
        {
            public void itemStateChanged(java.awt.event.ItemEvent evt)
            {
                rbtScreenCustomItemStateChanged(evt);
            }
        });

        pnSreenSize.add(rbtScreenCustom);
        rbtScreenCustom.setBounds(10, 90, 80, 25);

        txtScreenWidth.setText("1024");
        txtScreenWidth.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusLost(java.awt.event.FocusEvent evt)
            {
                txtScreenWidthFocusLost(evt);
            }
        });

        pnSreenSize.add(txtScreenWidth);
        txtScreenWidth.setBounds(90, 90, 40, 22);

        txtScreenHeight.setText("750");
        txtScreenHeight.addFocusListener(new java.awt.event.FocusAdapter()
        {
            public void focusLost(java.awt.event.FocusEvent evt)
            {
                txtScreenHeightFocusLost(evt);
            }
        });

        pnSreenSize.add(txtScreenHeight);
        txtScreenHeight.setBounds(140, 90, 40, 22);

        jLabel6.setFont(new java.awt.Font("Tahoma", 1, 12));
        jLabel6.setText("Screen Size");
        pnSreenSize.add(jLabel6);
        jLabel6.setBounds(50, 0, 110, 20);

        // Resize hides all side windows and shows them again, which rebuilds them from the current
        // MAXWIDTH and MAXHEIGHT.
        jButton3.setText("Resize");
        jButton3.addActionListener(new java.awt.event.ActionListener()
        {
            public void actionPerformed(java.awt.event.ActionEvent evt)
            {
                jButton3ActionPerformed(evt);
            }
        });

        pnSreenSize.add(jButton3);
        jButton3.setBounds(10, 130, 180, 25);

        pnSreenSize.add(jSpinner1);
        jSpinner1.setBounds(460, 320, 30, 22);

        pnWindow.add(pnSreenSize);
        pnSreenSize.setBounds(170, 10, 210, 170);

        pnProgram.addTab("Display", pnWindow);

        pnAbout.setLayout(new java.awt.BorderLayout());

        txtProblemInfo1.setEditable(false);
        txtProblemInfo1.setFont(new java.awt.Font("Courier", 0, 12));
        txtProblemInfo1.setText("G E N E T I C    S I M U L A T O R    ver 1.0 \n            19/Sept/2005\n\nAuthor One (author.one@mail.example)\nExample Institute\nhttp://www.institute.example/~authorone\n\nAuthor Two (author.two@mail.example)\nExample University\nhttp://www.university.example/~authortwo/ ");
        txtProblemInfo1.setAutoscrolls(false);
        txtProblemInfo1.setBorder(null);
        txtProblemInfo1.setOpaque(false);
        jPanel6.add(txtProblemInfo1);

        pnAbout.add(jPanel6, java.awt.BorderLayout.CENTER);

        pnProgram.addTab("About", pnAbout);

        Params.addTab("Options", pnProgram);

        // Index 6 is the Run tab, counting Simulation as 0, so the program opens on the Run
        // controls.
        Params.setSelectedIndex(6);
        getContentPane().add(Params);
        Params.setBounds(0, 0, 490, 240);

        // These bounds, 499 by 277 at the origin, are the numbers the Build methods use to lay the
        // side windows around this frame.
        setBounds(0, 0, 499, 277);
    }//GEN-END:initComponents

 
 /**
  * Picks one of four simulation files at random, loads it, builds a fresh population from the
  * fields the load filled in, and starts a new run. Population size, mutation probability and
  * elitism are not set by that load, so the new population takes them from the current controls.
  */
 private void CreateNewEPPIA2005()
 {
   String[] files=new String[4];
   files[0]="sim1";
   files[1]="sim2";
   files[2]="sim3";
   files[3]="sim4";   
     
   // Math.random() is below 1, so the index is 0 to 3; for example 0.62*4 = 2.48 gives files[2].
   int index=(int)(Math.random()*files.length);
   loadProblemFile(files[index]);
   // Rebuilds the solver from the class fields loadProblemFile has just set, replacing the loaded
   // population.
   btCreatePopulationRunActionPerformed(null);
   // CREATE POPULATION    
   btRunActionPerformed(null);
   // RUN EXECUTE               
 }
 
 private void txtNumRunsKeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_txtNumRunsKeyPressed
 {
  // Pressing Enter commits the typed value to the slider. A non-numeric entry throws
  // NumberFormatException from parseInt.
  if(java.awt.event.KeyEvent.VK_ENTER==evt.getKeyCode())
  { 
   int numRuns=Integer.parseInt(txtNumRuns.getText());	  
   // The slider maximum grows to admit larger counts, so 500 raises it from 200 to 500. The slider
   // clamps a value below its minimum 2, and when that moves it, the slider listener writes the
   // clamped value back into the text.
   if(sldNumRuns.getMaximum()<numRuns) sldNumRuns.setMaximum(numRuns);   
   sldNumRuns.setValue(numRuns); 
   // Focus leaves the field, though unlike the other numeric fields this one has no focus handler.
   sldNumRuns.requestFocus();
  }  
 }//GEN-LAST:event_txtNumRunsKeyPressed

 private void txtProbKeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_txtProbKeyPressed
 {
  if(java.awt.event.KeyEvent.VK_ENTER==evt.getKeyCode())
  { 
   // Moving focus fires txtProbFocusLost, which does the actual commit.
   sldProb.requestFocus();
  }    
 }//GEN-LAST:event_txtProbKeyPressed

 private void txtDimSelectKeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_txtDimSelectKeyPressed
 {
    if(java.awt.event.KeyEvent.VK_ENTER==evt.getKeyCode())
    { 
     // Moving focus fires txtDimSelectFocusLost, which commits the value and installs a new
     // selection.
     sldDimSelect.requestFocus();
    }   
 }//GEN-LAST:event_txtDimSelectKeyPressed

 private void txtDimPopKeyPressed(java.awt.event.KeyEvent evt)//GEN-FIRST:event_txtDimPopKeyPressed
 {
  if(java.awt.event.KeyEvent.VK_ENTER==evt.getKeyCode())
  { 
   // Moving focus fires txtDimPopFocusLost, which commits the size to the slider.
   sldDimPop.requestFocus();
  }     
 }//GEN-LAST:event_txtDimPopKeyPressed

 private void btDisplayPopulationActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btDisplayPopulationActionPerformed
 {//GEN-HEADEREND:event_btDisplayPopulationActionPerformed
    // Redraws the population with the graphics window's current solver and display.
    popGraph.DisplayPopulation();
 }//GEN-LAST:event_btDisplayPopulationActionPerformed

 private void btProblemGraphicsSelectActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btProblemGraphicsSelectActionPerformed
 {//GEN-HEADEREND:event_btProblemGraphicsSelectActionPerformed
     // The returned text is used as a class name; a null result leaves everything unchanged.
     String fd=FileManager.OpenFileGA(this,"Graphics");
     if(fd!=null)
     { 
       txtClassGraphics.setText(fd);
       Object obj=Utils.makeObject(txtClassGraphics.getText());
       // The instanceof test turns any other class, or a null result, into ERROR text instead of a
       // ClassCastException.
       if(obj instanceof AbstractDisplay)
       {
        AbstractDisplay display=(AbstractDisplay)obj;
        txtGraphicsInfo.setText(display.toString()); 
        // Only the current graphics window receives the display; a rebuilt window starts without
        // it.
        popGraph.setGraphicsPopulation(display);        
       } 
       else
       {
        txtClassGraphics.setText("ERROR");
        txtGraphicsInfo.setText("ERROR ");   
       } 
     }     
         
 }//GEN-LAST:event_btProblemGraphicsSelectActionPerformed

 private void pbRunStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_pbRunStateChanged
 {//GEN-HEADEREND:event_pbRunStateChanged
     // The worker sets the bar's value, and this repaint makes each step appear.
     pbRun.repaint();
 }//GEN-LAST:event_pbRunStateChanged

 private void btDecimateActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btDecimateActionPerformed
 {//GEN-HEADEREND:event_btDecimateActionPerformed
    // A fresh decimation is built from the class field on every click and replaces the solver's
    // current one; the cast needs the field to name an AbstractDecimation. Only the population
    // text is refreshed, not the graphics or statistics as the Run tab's Decimate does.
    AbstractDecimation d=(AbstractDecimation)Utils.makeObject(txtClassDecimation.getText());
    solver.setDecimation(d); 
    solver.doDecimation();
    txtDecimationInfo.setText(d.toString()); 
    population.setText(solver.getPopulation().toString());     
 }//GEN-LAST:event_btDecimateActionPerformed

 private void btDecimateSelecActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btDecimateSelecActionPerformed
 {//GEN-HEADEREND:event_btDecimateSelecActionPerformed
   String fd=FileManager.OpenFileGA(this,"Decimate");
   if(fd!=null)
   {   
    txtClassDecimation.setText(fd);
    Object obj=Utils.makeObject(txtClassDecimation.getText());
    if(obj instanceof AbstractDecimation) 
    {
      AbstractDecimation dec=(AbstractDecimation)obj;
      // Installed at once, so the Run tab's Decimate and later generations use it.
      solver.setDecimation(dec); 
      txtDecimationInfo.setText(dec.toString()); 
    }  
    else
    { 
      txtDecimationInfo.setText("ERROR");
      txtClassDecimation.setText("ERROR");
    }  
   }
 }//GEN-LAST:event_btDecimateSelecActionPerformed

 private void btRunDecimateActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btRunDecimateActionPerformed
 {//GEN-HEADEREND:event_btRunDecimateActionPerformed
    // Uses the decimation the solver already holds, then refreshes graphics, population and
    // statistics.
    solver.doDecimation();
    popGraph.DisplayPopulation();    
    population.setText(solver.getPopulation().toString());        
    info.setText(solver.getStatistic().toString());
 }//GEN-LAST:event_btRunDecimateActionPerformed

 private void jButton3ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_jButton3ActionPerformed
 {//GEN-HEADEREND:event_jButton3ActionPerformed
   // Unchecking disposes each open window through the item listeners, and checking builds each one
   // again at the current MAXWIDTH and MAXHEIGHT. A box that is already unchecked fires nothing on
   // the first call and is built by the second.
   btViewNoneWindowsActionPerformed(null);
   btViewAllWindowsActionPerformed(null);
 }//GEN-LAST:event_jButton3ActionPerformed

 private void txtScreenWidthFocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_txtScreenWidthFocusLost
 {//GEN-HEADEREND:event_txtScreenWidthFocusLost
    // setSelected fires the item listener only when Custom was not already selected, so the direct
    // call below makes sure the new width is applied in either case.
    rbtScreenCustom.setSelected(true);
    rbtScreenCustomItemStateChanged(null);
 }//GEN-LAST:event_txtScreenWidthFocusLost

 private void txtScreenHeightFocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_txtScreenHeightFocusLost
 {//GEN-HEADEREND:event_txtScreenHeightFocusLost
   // As for the width field, the explicit call covers the case where Custom is already selected.
   rbtScreenCustom.setSelected(true);
   rbtScreenCustomItemStateChanged(null); 
 }//GEN-LAST:event_txtScreenHeightFocusLost

 private void rbtScreenCustomItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_rbtScreenCustomItemStateChanged
 {//GEN-HEADEREND:event_rbtScreenCustomItemStateChanged
    // Width is assigned before height is parsed, so a valid width with height text "abc" updates
    // MAXWIDTH and then throws, leaving MAXHEIGHT as it was.
    MAXWIDTH=Integer.parseInt(txtScreenWidth.getText());
    MAXHEIGHT=Integer.parseInt(txtScreenHeight.getText());
 }//GEN-LAST:event_rbtScreenCustomItemStateChanged

 /**
  * These size handlers also run on deselection, since none checks the state change. Swing's
  * ButtonGroup deselects the old button before selecting the new one, so the new button's values
  * are the ones left in place.
  */
 private void rbt1280x768ItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_rbt1280x768ItemStateChanged
 {//GEN-HEADEREND:event_rbt1280x768ItemStateChanged
   MAXWIDTH=1280;
   MAXHEIGHT=768;
 }//GEN-LAST:event_rbt1280x768ItemStateChanged

 private void rbt800x600ItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_rbt800x600ItemStateChanged
 {//GEN-HEADEREND:event_rbt800x600ItemStateChanged
    MAXWIDTH=800;
    MAXHEIGHT=600;
 }//GEN-LAST:event_rbt800x600ItemStateChanged

 private void rbt1024x728ItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_rbt1024x728ItemStateChanged
 {//GEN-HEADEREND:event_rbt1024x728ItemStateChanged
    MAXWIDTH=1024;
    MAXHEIGHT=728;
 }//GEN-LAST:event_rbt1024x728ItemStateChanged

 private void rbt640x480ItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_rbt640x480ItemStateChanged
 {//GEN-HEADEREND:event_rbt640x480ItemStateChanged
    MAXWIDTH=640;
    MAXHEIGHT=480;
 }//GEN-LAST:event_rbt640x480ItemStateChanged

 private void btViewNoneWindowsActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btViewNoneWindowsActionPerformed
 {//GEN-HEADEREND:event_btViewNoneWindowsActionPerformed
    // Each box that was checked fires its item listener and disposes its window.
    chkbPopulationWindow.setSelected(false);
    chkbChildrenWindow.setSelected(false);
    chkbInformationWindow.setSelected(false);
    chkbGraphicsWindow.setSelected(false);    
 }//GEN-LAST:event_btViewNoneWindowsActionPerformed

 private void chkbGraphicsWindowItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_chkbGraphicsWindowItemStateChanged
 {//GEN-HEADEREND:event_chkbGraphicsWindowItemStateChanged
  popGraph.dispose();
  // The old window is always disposed, and a new one is built only when the box becomes checked.
  if(evt.getStateChange()==java.awt.event.ItemEvent.SELECTED) BuildGraphicWindow();
 }//GEN-LAST:event_chkbGraphicsWindowItemStateChanged

 private void chkbInformationWindowItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_chkbInformationWindowItemStateChanged
 {//GEN-HEADEREND:event_chkbInformationWindowItemStateChanged
   // The old frame is disposed first in either direction. A rebuild reads the children window's
   // bounds even if that window is closed.
   info.dispose();
   if(evt.getStateChange()==java.awt.event.ItemEvent.SELECTED) BuildInfoWindow();   
 }//GEN-LAST:event_chkbInformationWindowItemStateChanged

 private void chkbChildrenWindowItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_chkbChildrenWindowItemStateChanged
 {//GEN-HEADEREND:event_chkbChildrenWindowItemStateChanged
   // Rebuilding the children window does not move the information window, which keeps the position
   // computed at its own last build.
   childs.dispose();  
   if(evt.getStateChange()==java.awt.event.ItemEvent.SELECTED) BuildChildWindow();      
 }//GEN-LAST:event_chkbChildrenWindowItemStateChanged

 private void btViewAllWindowsActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btViewAllWindowsActionPerformed
 {//GEN-HEADEREND:event_btViewAllWindowsActionPerformed
    // Each box that was unchecked fires its listener and rebuilds its window; boxes already
    // checked fire nothing.
    chkbPopulationWindow.setSelected(true);
    chkbChildrenWindow.setSelected(true);
    chkbInformationWindow.setSelected(true);
    chkbGraphicsWindow.setSelected(true);      
 }//GEN-LAST:event_btViewAllWindowsActionPerformed

 private void chkbPopulationWindowItemStateChanged(java.awt.event.ItemEvent evt)//GEN-FIRST:event_chkbPopulationWindowItemStateChanged
 {//GEN-HEADEREND:event_chkbPopulationWindowItemStateChanged
   // Unlike the other three window toggles, disposal happens only on deselection; selection builds
   // a new frame and assigns it to population.
   if(evt.getStateChange()==java.awt.event.ItemEvent.SELECTED) BuildPopulationWindow();      
   else population.dispose();
 }//GEN-LAST:event_chkbPopulationWindowItemStateChanged

 private void btCloseApplicationActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btCloseApplicationActionPerformed
 {//GEN-HEADEREND:event_btCloseApplicationActionPerformed
  // An automatic run stops after the generation in progress.
  autoExecute=null;
  // Disposes this frame and then each side window through the current references.
  dispose();
  population.dispose();
  childs.dispose();
  info.dispose();
  popGraph.dispose();    
 }//GEN-LAST:event_btCloseApplicationActionPerformed
  
 /**
  * Replaces the solver with one read from the given file and syncs the controls to it: the class
  * field and info area of each strategy, the three text windows and the graphics window. Any
  * exception stops the sequence and is reported in txtProblemInfo2. Because solver is assigned
  * early, a later failure leaves the new solver in place while some fields still show the old
  * setup.
  */
 private void loadProblemFile(String file)
 {
  try
  {   
    // The path is shown before loading so it stays visible when the load fails.
    txtPopFile.setText(file);
    solver=new GeneticSolver(txtPopFile.getText());
    //---------------------------------------------//
    AbstractIndividual ind=solver.getPopulation().getIndividual(0);
    // The first individual stands for the problem, so the loaded population must hold at least
    // one. Its class name goes back into the problem field for a later Create Population.
    String indClass=ind.getClass().getName();
    txtClassIndividual.setText(indClass);
    population.setText(solver.getPopulation().toString());
    txtProblemInfo.setText(ind.getGenomeInformation());  
    //---------------------//
    txtCombineInfo.setText(solver.getCombination().toString());  
    txtSelectInfo.setText(solver.getSelection().toString());    
    txtMutationInfo.setText(solver.getMutation().toString());       
    txtReplaceInfo.setText(solver.getReplacement().toString());    
    txtDecimationInfo.setText(solver.getDecimate().toString());
    //---------------------//
    txtClassSelection.setText(Utils.getClassName(solver.getSelection()));
    // Writing the class names back means the Do buttons, which rebuild from these fields, recreate
    // the same classes as the loaded file.
    txtClassCombination.setText(Utils.getClassName(solver.getCombination()));    
    txtClassMutation.setText(Utils.getClassName(solver.getMutation()));
    txtClassReplacement.setText(Utils.getClassName(solver.getReplacement()));
    txtClassDecimation.setText(Utils.getClassName(solver.getDecimate()));
    //---------------------//
    childs.setText(solver.getChild().toString());           
    population.setText(solver.getPopulation().toString());        
    info.setText(solver.getStatistic().toString());
    // The graphics window gets the new solver before drawing.
    popGraph.setGeneticSolver(solver);
    popGraph.DisplayPopulation();	
    // On success this area shows the solver's description; on failure the catch below writes the
    // error there.
    txtProblemInfo2.setText(solver.toString()); 
  } 
  catch(Exception e)
  {
     txtProblemInfo2.setText("ERROR Load Problem :\n"+e.toString());    
  }    
 }
 
 private void btLoadPopActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btLoadPopActionPerformed
 {//GEN-HEADEREND:event_btLoadPopActionPerformed
  try
  {
   // The AWT dialog blocks until it is closed, and getFile is null when it is cancelled.
   java.awt.FileDialog fd=new java.awt.FileDialog(this,"Open a POPULATION FILE",java.awt.FileDialog.LOAD);
   fd.setVisible(true);
   if(fd.getFile()!=null)
   {
     // Directory and file name are joined into the path. loadProblemFile reports its own errors,
     // so this catch only sees failures of the dialog itself.
     loadProblemFile(fd.getDirectory()+fd.getFile());
   }
  }   
  catch(Exception e)
  {
     txtProblemInfo2.setText("ERROR Load Problem :\n"+e.toString());    
  }     
 }//GEN-LAST:event_btLoadPopActionPerformed

 private void btSaveProblemActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btSaveProblemActionPerformed
 {//GEN-HEADEREND:event_btSaveProblemActionPerformed
   try
   {
    java.awt.FileDialog fd=new java.awt.FileDialog(this,"Save POPULATION in FILE",java.awt.FileDialog.SAVE);
    fd.setVisible(true);
    if(fd.getFile()!=null)
    {
     // The chosen path is recorded before saving, so the field shows it even if saveSimulation
     // throws.
     txtPopFile.setText(fd.getDirectory()+fd.getFile());
     solver.saveSimulation(txtPopFile.getText());   
     txtProblemInfo2.setText("Save Problem OK");    
    }   
   }
   catch(Exception e)
   {
     txtProblemInfo2.setText("ERROR Save Problem :\n"+e.toString());    
   }     
 }//GEN-LAST:event_btSaveProblemActionPerformed

    private void sldNumRunsStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_sldNumRunsStateChanged
    {//GEN-HEADEREND:event_sldNumRunsStateChanged
     // Mirrors the slider into the text that run() parses.
     txtNumRuns.setText(""+sldNumRuns.getValue());
    }//GEN-LAST:event_sldNumRunsStateChanged

    private void sldElistChildStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_sldElistChildStateChanged
    {//GEN-HEADEREND:event_sldElistChildStateChanged
     // Display only; the percentage reaches a replacement only when one is built.
     txtElistChild.setText(sldElistChild.getValue()+"%");
    }//GEN-LAST:event_sldElistChildStateChanged

 private void sldElistPopStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_sldElistPopStateChanged
 {//GEN-HEADEREND:event_sldElistPopStateChanged
  txtElistPop.setText(sldElistPop.getValue()+"%");
 }//GEN-LAST:event_sldElistPopStateChanged

 private void btReplaceActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btReplaceActionPerformed
 {//GEN-HEADEREND:event_btReplaceActionPerformed
   // A new replacement is built from the class field on every click, so the sliders' elitism is
   // applied fresh: 10 and 0 give 0.1 and 0.0. The graphics window is not redrawn here, unlike
   // with the Run tab's Replace.
   AbstractReplacement replace=(AbstractReplacement)Utils.makeObject(txtClassReplacement.getText());
   replace.setElitismPopulationPercentage(sldElistPop.getValue()/100d);
   replace.setElitismChildsPercentage(sldElistChild.getValue()/100d);  
   solver.setReplacement(replace); 
   solver.doReplacement();   
   childs.setText(solver.getChild().toString());      
   population.setText(solver.getPopulation().toString());
   txtReplaceInfo.setText(replace.toString());    
 }//GEN-LAST:event_btReplaceActionPerformed

 private void btReplaceSelectActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btReplaceSelectActionPerformed
 {//GEN-HEADEREND:event_btReplaceSelectActionPerformed
   String fd=FileManager.OpenFileGA(this,"Replace");
   if(fd!=null)
   {   
    txtClassReplacement.setText(fd);
    Object obj=Utils.makeObject(txtClassReplacement.getText());
    if(obj instanceof AbstractReplacement) 
    {
      AbstractReplacement replace=(AbstractReplacement)obj;
      // The same slider elitism values are set here, so the selected replacement is installed
      // ready to use.
      replace.setElitismPopulationPercentage(sldElistPop.getValue()/100d);
      replace.setElitismChildsPercentage(sldElistChild.getValue()/100d);      
      solver.setReplacement(replace); 
      txtReplaceInfo.setText(replace.toString()); 
    }  
    else
    { 
      txtReplaceInfo.setText("ERROR");
      txtClassReplacement.setText("ERROR");
    }  
   }
 }//GEN-LAST:event_btReplaceSelectActionPerformed

 private void txtProbFocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_txtProbFocusLost
 {//GEN-HEADEREND:event_txtProbFocusLost
    // Builds and installs a new mutation with the typed probability, then moves the slider to the
    // probability times 1000, truncated. For 0.1234 the slider goes to 123, and its listener
    // rewrites the text as 0.123 and installs another mutation with 0.123, so the final
    // probability has steps of one thousandth. The slider clamps a value above 1 at 1000.
    AbstractMutation mut=(AbstractMutation)Utils.makeObject(txtClassMutation.getText());
    mut.setProbability(Double.valueOf(txtProb.getText()).doubleValue());    
    solver.setMutation(mut); 
    int value=(int)(Double.valueOf(txtProb.getText()).doubleValue()*1000);
    sldProb.setValue(value); 
 }//GEN-LAST:event_txtProbFocusLost

 private void btMutationSelectActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btMutationSelectActionPerformed
 {//GEN-HEADEREND:event_btMutationSelectActionPerformed
  String fd=FileManager.OpenFileGA(this,"Mutate");
  if(fd!=null)
  {   
   txtClassMutation.setText(fd);
   Object obj=Utils.makeObject(txtClassMutation.getText());
   if(obj instanceof AbstractMutation) 
   {
     AbstractMutation mut=(AbstractMutation)obj;
     // The probability comes from txtProb's text at the moment of selection.
     mut.setProbability(Double.valueOf(txtProb.getText()).doubleValue());     
     solver.setMutation(mut); 
     txtMutationInfo.setText(mut.toString()); 
   }  
   else
   { 
     txtMutationInfo.setText("ERROR");
     txtClassMutation.setText("ERROR");
   }  
  }  
 }//GEN-LAST:event_btMutationSelectActionPerformed

 private void btMutateActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btMutateActionPerformed
 {//GEN-HEADEREND:event_btMutateActionPerformed
  // Rebuilt with the probability from the text field, then applied to the children once.
  AbstractMutation mut=(AbstractMutation)Utils.makeObject(txtClassMutation.getText()); 
  mut.setProbability(Double.valueOf(txtProb.getText()).doubleValue());  
  solver.setMutation(mut);
  solver.doMutation();
  txtMutationInfo.setText(mut.toString());    
  childs.setText(solver.getChild().toString());     
 }//GEN-LAST:event_btMutateActionPerformed

 private void sldProbStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_sldProbStateChanged
 {//GEN-HEADEREND:event_sldProbStateChanged
    // Converts the position to a probability: 10 becomes 0.01 and 1000 becomes 1.0.
    double prob=sldProb.getValue()/1000d;
    txtProb.setText(""+prob);    
    // coloca valor tb no mutation
  AbstractMutation mut=(AbstractMutation)Utils.makeObject(txtClassMutation.getText()); 
  // The probability is parsed back from the text just written. Every slider movement installs a
  // new mutation instance.
  mut.setProbability(Double.valueOf(txtProb.getText()).doubleValue());      
  solver.setMutation(mut);    
 }//GEN-LAST:event_sldProbStateChanged

 private void txtClassCombinationActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_txtClassCombinationActionPerformed
 {//GEN-HEADEREND:event_txtClassCombinationActionPerformed

 }//GEN-LAST:event_txtClassCombinationActionPerformed

 private void btCombineSelectActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btCombineSelectActionPerformed
 {//GEN-HEADEREND:event_btCombineSelectActionPerformed
  String fd=FileManager.OpenFileGA(this,"Combine");
  if(fd!=null)
  {  
    txtClassCombination.setText(fd);
    Object obj=Utils.makeObject(txtClassCombination.getText());
    if(obj instanceof AbstractCombination)
    { 
      AbstractCombination c=(AbstractCombination)obj;
      // Installed at once, so Run tab steps and runs use it without pressing Do Combination.
      solver.setCombination(c); 
      txtCombineInfo.setText(c.toString());
    }
    else 
    {
      txtCombineInfo.setText("ERROR");
      txtClassCombination.setText("ERROR");
    }  
  }   
 }//GEN-LAST:event_btCombineSelectActionPerformed

 private void btCombineActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btCombineActionPerformed
 {//GEN-HEADEREND:event_btCombineActionPerformed
  // A fresh combination from the class field replaces the solver's one and is applied once, and
  // the children window shows the result.
  AbstractCombination c=(AbstractCombination)Utils.makeObject(txtClassCombination.getText());    
  solver.setCombination(c);
  solver.doCombination();
  txtCombineInfo.setText(c.toString());
  childs.setText(solver.getChild().toString());    
 }//GEN-LAST:event_btCombineActionPerformed

 private void btSelectionSelectActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btSelectionSelectActionPerformed
 {//GEN-HEADEREND:event_btSelectionSelectActionPerformed
   String fd=FileManager.OpenFileGA(this,"Select");
   if(fd!=null)
   {  
    txtClassSelection.setText(fd);
    Object obj=Utils.makeObject(txtClassSelection.getText());
    if(obj instanceof AbstractSelection) 
    {
      AbstractSelection s=(AbstractSelection)obj;
      // No setNumIndividuals call is made here, unlike in Do Selection and the size field's focus
      // handler.
      solver.setSelection(s); 
      txtSelectInfo.setText(s.toString()); 
    }
    else 
    {
      txtSelectInfo.setText("ERROR");
      txtClassSelection.setText("ERROR");
    }  
   }  
 }//GEN-LAST:event_btSelectionSelectActionPerformed

 private void btDoSelectionActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btDoSelectionActionPerformed
 {//GEN-HEADEREND:event_btDoSelectionActionPerformed
    AbstractSelection s=(AbstractSelection)Utils.makeObject(txtClassSelection.getText());
    // The count is parsed from the text field, which the listeners keep in step with sldDimSelect.
    // A non-number throws before anything is installed.
    int dimSelect=Integer.parseInt(txtDimSelect.getText());
    s.setNumIndividuals(dimSelect);    
    solver.setSelection(s);
    // The info text is written before doSelection runs.
    txtSelectInfo.setText(s.toString());  
    solver.doSelection();
    childs.setText(solver.getChild().toString());        
 }//GEN-LAST:event_btDoSelectionActionPerformed

 private void txtDimSelectFocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_txtDimSelectFocusLost
 {//GEN-HEADEREND:event_txtDimSelectFocusLost
    int dimSelect=Integer.parseInt(txtDimSelect.getText());
    // Larger counts widen the slider, so 200 raises its maximum from 150. A new selection with
    // that count is then installed.
    if(sldDimSelect.getMaximum()<dimSelect) sldDimSelect.setMaximum(dimSelect);
    sldDimSelect.setValue(dimSelect);
    AbstractSelection s=(AbstractSelection)Utils.makeObject(txtClassSelection.getText());
    s.setNumIndividuals(dimSelect);
    solver.setSelection(s);
 }//GEN-LAST:event_txtDimSelectFocusLost

 private void sldDimSelectStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_sldDimSelectStateChanged
 {//GEN-HEADEREND:event_sldDimSelectStateChanged
    // Only mirrors the value. A new selection with this count is built when the field loses focus,
    // on Do Selection, or at population creation.
    txtDimSelect.setText(""+sldDimSelect.getValue());    
 }//GEN-LAST:event_sldDimSelectStateChanged

 /**
  * Builds a new solver, installs freshly made strategies, each from its class field and current
  * controls, and then refreshes the windows and info areas. With the defaults that is a TSP
  * prototype, 10 individuals in a MultiPopulation, a selection of 6, mutation probability 0.1, and
  * elitism of 10 percent for the population and 0 for children.
  */
 private void btCreatePopulation1ActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btCreatePopulation1ActionPerformed
 {//GEN-HEADEREND:event_btCreatePopulation1ActionPerformed
  AbstractIndividual i=(AbstractIndividual)Utils.makeObject(txtClassIndividual.getText());
  SimplesPopulation pop;
  // MultiPopulation is accepted in a SimplesPopulation variable, so it is a subtype of it.
  if(rbtSimplesPop.isSelected())pop=new SimplesPopulation();
  else pop=new MultiPopulation(); // MULTI POPULATION  
  int dimPop=Integer.parseInt(txtDimPop.getText());
  // The solver must exist before any setter below; the individual serves as the problem prototype.
  solver=new GeneticSolver(dimPop,i,pop);  
  // -------------------------------------------- //
  AbstractSelection select=(AbstractSelection)Utils.makeObject(txtClassSelection.getText());
  // The selection count is taken from the slider here, not from txtDimSelect.
  select.setNumIndividuals(sldDimSelect.getValue());
  solver.setSelection(select);  
  // -------------------------------------------- //
  AbstractCombination comb=(AbstractCombination)Utils.makeObject(txtClassCombination.getText());
  solver.setCombination(comb);  
  // -------------------------------------------- //
  AbstractMutation mut=(AbstractMutation)Utils.makeObject(txtClassMutation.getText());
  mut.setProbability(Double.valueOf(txtProb.getText()).doubleValue());    
  solver.setMutation(mut);
  // -------------------------------------------- //
  AbstractReplacement replace=(AbstractReplacement)Utils.makeObject(txtClassReplacement.getText());
  replace.setElitismPopulationPercentage(sldElistPop.getValue()/100d);
  replace.setElitismChildsPercentage(sldElistChild.getValue()/100d);  
  solver.setReplacement(replace);
  // -------------------------------------------- //  
  AbstractDecimation decimate=(AbstractDecimation)Utils.makeObject(txtClassDecimation.getText());
  solver.setDecimation(decimate);  
  // -------------------------------------------- //  
  population.setText(solver.getPopulation().toString());
  txtProblemInfo.setText(i.getGenomeInformation());
  //-------------------------------------------//
  txtCombineInfo.setText(comb.toString());  
  txtSelectInfo.setText(select.toString());    
  txtMutationInfo.setText(mut.toString());     
  txtReplaceInfo.setText(replace.toString());    
  txtDecimationInfo.setText(decimate.toString());    
  //-------------------------------------------//
  childs.setText(solver.getChild().toString());
  population.setText(solver.getPopulation().toString());
  info.setText(solver.getStatistic().toString());  
  // The graphics window receives the new solver before drawing.
  popGraph.setGeneticSolver(solver);
  popGraph.DisplayPopulation();	
 }//GEN-LAST:event_btCreatePopulation1ActionPerformed

 private void btProblemSelectActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btProblemSelectActionPerformed
 {//GEN-HEADEREND:event_btProblemSelectActionPerformed
  // Picking a problem only shows its genome description; no population exists for it until Create
  // Population is pressed.
  String fd=FileManager.OpenFileGA(this,"Problem");
  if(fd!=null)
  {  
    txtClassIndividual.setText(fd);
    Object obj=Utils.makeObject(txtClassIndividual.getText());
    if(obj instanceof AbstractIndividual)
    { 
      AbstractIndividual i=(AbstractIndividual)obj;
      txtProblemInfo.setText(i.getGenomeInformation());      
    } 
    else
    {
      txtClassIndividual.setText("ERROR");
      txtProblemInfo.setText("ERROR ");   
    } 
  } 
 }//GEN-LAST:event_btProblemSelectActionPerformed

 private void txtDimPopFocusLost(java.awt.event.FocusEvent evt)//GEN-FIRST:event_txtDimPopFocusLost
 {//GEN-HEADEREND:event_txtDimPopFocusLost
  // Commits the typed size. Larger values raise the slider maximum, so 1600 lifts it from 1500,
  // and the slider listener writes the value back into this field.
  int dimPop=Integer.parseInt(txtDimPop.getText());
  if(sldDimPop.getMaximum()<dimPop) sldDimPop.setMaximum(dimPop);  
  sldDimPop.setValue(dimPop);
 }//GEN-LAST:event_txtDimPopFocusLost

 private void sldDimPopStateChanged(javax.swing.event.ChangeEvent evt)//GEN-FIRST:event_sldDimPopStateChanged
 {//GEN-HEADEREND:event_sldDimPopStateChanged
  txtDimPop.setText(""+sldDimPop.getValue());
 }//GEN-LAST:event_sldDimPopStateChanged
 
 private void pnRunComponentShown(java.awt.event.ComponentEvent evt)//GEN-FIRST:event_pnRunComponentShown
 {//GEN-HEADEREND:event_pnRunComponentShown
  // The guard covers the tab being shown before the constructor has created a solver.
  if(solver!=null)txtGAInfo.setText(solver.toString());
 }//GEN-LAST:event_pnRunComponentShown

 private void btRunMutateActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btRunMutateActionPerformed
 {//GEN-HEADEREND:event_btRunMutateActionPerformed
    // Uses the solver's current mutation as it is.
    solver.doMutation();
    childs.setText(solver.getChild().toString());         
 }//GEN-LAST:event_btRunMutateActionPerformed

 private void btRunCombineActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btRunCombineActionPerformed
 {//GEN-HEADEREND:event_btRunCombineActionPerformed
    solver.doCombination();
    childs.setText(solver.getChild().toString());          
 }//GEN-LAST:event_btRunCombineActionPerformed

 private void btRunReplaceActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btRunReplaceActionPerformed
 {//GEN-HEADEREND:event_btRunReplaceActionPerformed
    // Runs the solver's current replacement, then refreshes graphics, children and population.
    solver.doReplacement();       
    popGraph.DisplayPopulation();            
    childs.setText(solver.getChild().toString());             
    population.setText(solver.getPopulation().toString());
 }//GEN-LAST:event_btRunReplaceActionPerformed

 private void btCreatePopulationRunActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btCreatePopulationRunActionPerformed
 {//GEN-HEADEREND:event_btCreatePopulationRunActionPerformed
  // Delegates the whole build, then fills the Run tab's text area; the constructor and
  // CreateNewEPPIA2005 go through this path.
  btCreatePopulation1ActionPerformed(evt);
  txtGAInfo.setText(solver.toString());
 }//GEN-LAST:event_btCreatePopulationRunActionPerformed

 private void btRunSelectActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btRunSelectActionPerformed
 {//GEN-HEADEREND:event_btRunSelectActionPerformed
  // Runs the solver's installed selection and shows the resulting children.
  solver.doSelection();
  childs.setText(solver.getChild().toString());        
 }//GEN-LAST:event_btRunSelectActionPerformed

 private void btRunActionPerformed(java.awt.event.ActionEvent evt)//GEN-FIRST:event_btRunActionPerformed
 {//GEN-HEADEREND:event_btRunActionPerformed
     // A null field means no run is active; otherwise this press is a Stop.
     if(autoExecute==null)
     {
        btRun.setText("Stop");    
        // A new thread is made each time. The field both names the active worker and serves as its
        // stop flag.
        autoExecute=new Thread(this);
        autoExecute.start();        
     }    
     else
     {
      // Stopping resets the controls at once and refreshes all three text windows. The worker
      // still finishes its current generation and then resets the same controls again.
      autoExecute=null;
      btRun.setText("Run");  
      pbRun.setVisible(false);
      childs.setText(solver.getChild().toString());           
      population.setText(solver.getPopulation().toString());        
      info.setText(solver.getStatistic().toString());        
     }       
 }//GEN-LAST:event_btRunActionPerformed
    
    //</editor-fold>
    
    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.ButtonGroup btGraphicsPopulationType;
    private javax.swing.JButton btSelectionSelect;
    private javax.swing.JButton btCreatePopulationRun;
    private javax.swing.JButton btMutationSelect;
    private javax.swing.JButton btReplaceSelect;
    private javax.swing.JButton jButton3;
    /**
     * Population elitism percentage from 0 to 99, divided by 100 when a replacement is built.
     */
    private javax.swing.JSlider sldElistPop;
    private javax.swing.JButton btProblemSelect;
    private javax.swing.JButton btReplace;
    private javax.swing.JPanel pnVewWindow;
    private javax.swing.JButton btSaveProblem;
    private javax.swing.JScrollPane jScrollPane1;
    private javax.swing.JScrollPane jScrollPane2;
    private javax.swing.JTextArea txtMutationInfo;
    /**
     * Mutation probability text, which every handler parses when it builds a mutation.
     */
    private javax.swing.JTextField txtProb;
    private javax.swing.JTextField txtClassSelection;
    private javax.swing.JLabel jLabel5;
    private javax.swing.JLabel jLabel7;
    private javax.swing.JTextField txtDimSelect;
    private javax.swing.JPanel pnMutate;
    private javax.swing.JButton btRunReplace;
    private javax.swing.JButton btProblemGraphicsSelect;
    /**
     * Run-count text, parsed once by run() at the start of each run.
     */
    private javax.swing.JTextField txtNumRuns;
    private javax.swing.JTextArea txtSelectInfo;
    private javax.swing.JRadioButton rbtSimplesPop;
    private javax.swing.JTextArea txtGraphicsInfo;
    private javax.swing.JPanel jPanel6;
    private javax.swing.JButton btCombineSelect;
    private javax.swing.JPanel pnRun;
    private javax.swing.JButton btDoSelection;
    private javax.swing.ButtonGroup btGroup_TypePop;
    private javax.swing.JTextField txtScreenHeight;
    private javax.swing.JLabel jLabel12;
    private javax.swing.JTextField txtDimPop;
    private javax.swing.JPanel pnDecimation;
    private javax.swing.JScrollPane jScrollPane3;
    private javax.swing.JRadioButton rbt1280x768;
    private javax.swing.JSlider sldElistChild;
    private javax.swing.JButton btRunSelect;
    /**
     * A toggle button, though its handler only closes the windows.
     */
    private javax.swing.JToggleButton btCloseApplication;
    private javax.swing.JRadioButton rbt640x480;
    private javax.swing.JPanel pnSel;
    private javax.swing.JButton btDisplayPopulation;
    private javax.swing.JButton btRunDecimate;
    private javax.swing.JRadioButton rbt800x600;
    private javax.swing.JPanel pnReplace;
    private javax.swing.JTextArea txtCombineInfo;
    private javax.swing.JButton btDecimate;
    private javax.swing.JLabel jLabel8;
    private javax.swing.JButton btDecimateSelec;
    private javax.swing.JRadioButton rbtMultiPop;
    private javax.swing.JLabel jLabel6;
    private javax.swing.JScrollPane jScrollPane9;
    private javax.swing.JRadioButton rbtScreenCustom;
    private javax.swing.JCheckBox chkbInformationWindow;
    private javax.swing.JTabbedPane pnProgram;
    private javax.swing.JTextArea txtReplaceInfo;
    private javax.swing.JTextArea txtDecimationInfo;
    private javax.swing.JButton btMutate;
    private javax.swing.JCheckBox chkbGraphicsWindow;
    private javax.swing.JButton btRunCombine;
    private javax.swing.JTextField txtScreenWidth;
    private javax.swing.JTextField txtElistPop;
    private javax.swing.JLabel jLabel2;
    private javax.swing.JTextField txtElistChild;
    private javax.swing.JScrollPane jScrollPane6;
    private javax.swing.JPanel pnSreenSize;
    private javax.swing.JTabbedPane pnPopulation;
    private javax.swing.JTextArea txtGAInfo;
    private javax.swing.JTextField txtPopFile;
    private javax.swing.JScrollPane jScrollPane4;
    private javax.swing.JTextField txtClassMutation;
    /**
     * Progress bar shown only while a worker is active.
     */
    private javax.swing.JProgressBar pbRun;
    private javax.swing.JTextField txtClassDecimation;
    private javax.swing.JScrollPane jScrollPane5;
    /**
     * Mutation probability slider, in thousandths.
     */
    private javax.swing.JSlider sldProb;
    private javax.swing.JLabel jLabel1;
    private javax.swing.JLabel jLabel10;
    private javax.swing.JPanel pnPopGraphics;
    private javax.swing.JTextArea txtProblemInfo;
    private javax.swing.JTextArea txtProblemInfo1;
    private javax.swing.JCheckBox chkbPopulationWindow;
    private javax.swing.JPanel pnAbout;
    private javax.swing.JRadioButton rbt1024x728;
    /**
     * Run-count slider; its maximum grows with larger typed counts.
     */
    private javax.swing.JSlider sldNumRuns;
    private javax.swing.JButton btViewAllWindows;
    private javax.swing.JTextField txtClassReplacement;
    private javax.swing.JTextArea txtProblemInfo2;
    private javax.swing.JLabel jLabel9;
    private javax.swing.JButton btViewNoneWindows;
    private javax.swing.ButtonGroup btGroup_SreenZize;
    private javax.swing.JScrollPane jScrollPane7;
    private javax.swing.JScrollPane jScrollPane8;
    private javax.swing.JPanel pnFilePop;
    private javax.swing.JPanel pnWindow;
    private javax.swing.JPanel pnNewPop;
    private javax.swing.JTextField txtClassIndividual;
    private javax.swing.JPanel jPanel1;
    private javax.swing.JButton btCreatePopulation1;
    private javax.swing.JPanel pnComb;
    private javax.swing.JTextField txtClassGraphics;
    private javax.swing.JButton btLoadPop;
    private javax.swing.JTextField txtClassCombination;
    private javax.swing.JButton btRunMutate;
    /**
     * Left-hand tab strip that holds every control page.
     */
    private javax.swing.JTabbedPane Params;
    private javax.swing.JButton btCombine;
    private javax.swing.JButton btRun;
    private javax.swing.JCheckBox chkbChildrenWindow;
    private javax.swing.JSlider sldDimSelect;
    private javax.swing.JSpinner jSpinner1;
    /**
     * Population-size slider; txtDimPop holds the value that is actually parsed.
     */
    private javax.swing.JSlider sldDimPop;
    // End of variables declaration//GEN-END:variables
    
}
