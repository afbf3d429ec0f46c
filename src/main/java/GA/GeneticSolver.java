/*
 * Drives a genetic algorithm over the population in pop, using five replaceable strategy objects
 * for selection, combination, mutation, replacement and decimation. Each run call performs one
 * generation: selection builds the child population from pop, and combination and mutation change
 * child. Replacement then merges child back into pop, decimation trims and sorts pop, and a
 * Statistical snapshot is appended to the history. Settings and population can be written to a
 * text file and read back in the same line order, and the history can be saved as a fixed-width
 * table.
 */
package GA;

import GA.Combine.AbstractCombination;
import GA.Decimate.AbstractDecimation;
import GA.Mutate.AbstractMutation;
import GA.Problem.AbstractIndividual;
import GA.Replace.AbstractReplacement;
import GA.Select.AbstractSelection;
import GA.Util.SimplesPopulation;
import GA.Util.Statistical;
import GA.Util.Utils;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.Vector;

/**
 * <p>Title: Genetic Algorithm Solver</p>
 * <p>Description: Solver for problems </p>
 */
public class GeneticSolver {

    /**
     * Public and non-final, so other code can reassign these strings at run time.
     */
    public static String VER = "1.2 (c) jdoe ";
    public static String DATE = "26-11-2005";

    /* Population */
    protected SimplesPopulation pop;

    /* Childs */
    protected SimplesPopulation child;

    // statistical iterations
    protected Vector statistic;

    /**
     * Strategies used by run; the second constructor installs the Default of each package, while
     * the file constructor takes the classes named in the file.
     */
    protected AbstractSelection selectFunction;
    protected AbstractCombination combineFunction;
    protected AbstractMutation mutateFunction;
    protected AbstractReplacement replaceFunction;
    protected AbstractDecimation decimateFunction;

    /**
     * Number given to the next Statistical; the starting population is recorded as 0 and each run
     * adds one.
     */
    protected int itera = 0;

    /**
     * Constructor for a Genetic Solver : load simulation from a file
     */
    public GeneticSolver(String filename) throws Exception {
        loadSimulation(filename);
        // child is built from the class name of the loaded pop, so both populations share a class.
        child = (SimplesPopulation) Utils.makeObject(pop.getClass().getName());
        // Replaces the history that loadSimulation already started and resets the counter, so
        // after construction the history holds one entry, numbered 0.
        statistic = new Vector();
        itera = 0;
        statistic.add(new Statistical(pop, itera++));
    }

    /**
     * Constructor for a Genetic Solver
     */
    public GeneticSolver(int dim, AbstractIndividual template,
                         SimplesPopulation typePop) {

        pop = (SimplesPopulation) Utils.makeObject(typePop);
        child = (SimplesPopulation) Utils.makeObject(typePop);
        statistic = new Vector();
        itera = 0;

        // Create a dim dimentions population
        pop.CreatePopulation(dim, template);
        // Evaluated before the first snapshot so that the snapshot is taken on a scored
        // population.
        pop.Evaluate();
        statistic.add(new Statistical(pop, itera++));

        // default algorithims
        selectFunction = new GA.Select.Default();
        // The default combination delegates to OXCrossover.
        combineFunction = new GA.Combine.Default();
        mutateFunction = new GA.Mutate.Default();
        replaceFunction = new GA.Replace.Default();
        decimateFunction = new GA.Decimate.Default();
    }

    /**
     * Get the best individual of cuurent population
     */
    public GA.Problem.AbstractIndividual getBest() {
        // Index 0 counts as best because doDecimation sorts pop at the end of every run; before
        // the first run the order is whatever creation or loading left.
        if (pop == null)
            return null;
        return pop.getIndividual(0);
    }

    /**
     * Get current population
     */
    public SimplesPopulation getPopulation() {
        return pop;
    }

    /**
     * set current population
     */
    public void setPopulation(SimplesPopulation newPopulation) {
        pop = newPopulation;
    }


    /**
     * Get child population
     */
    public SimplesPopulation getChild() {
        return child;
    }

    /**
     * Get select function
     */
    public AbstractSelection getSelection() {
        return selectFunction;
    }

    /**
     * set select function
     */
    public void setSelection(AbstractSelection selection) {
        selectFunction = selection;
    }

    /**
     * Select population individuals
     */
    public void doSelection() {
        selectFunction.setPopulation(pop);
        // Selection returns a new child population that replaces the previous one; combination
        // then refills this same object through SetPopulation.
        child = selectFunction.Execute();
    }

    /**
     * Get combination function
     */
    public AbstractCombination getCombination() {
        return combineFunction;
    }

    /**
     * set combination function
     */
    public void setCombination(AbstractCombination comb) {
        combineFunction = comb;
    }

    /**
     * Combine child population individuals
     */
    public void doCombination() {
        combineFunction.setPopulation(child);
        combineFunction.Execute();
    }

    /**
     * Get mutation function
     */
    public AbstractMutation getMutation() {
        return mutateFunction;
    }

    /**
    * set mutation function
    */
    public void setMutation(AbstractMutation mut) {
        mutateFunction = mut;
    }

    /**
     * Mutate child population individuals
     */
    public void doMutation() {
        mutateFunction.setPopulation(child);
        mutateFunction.Execute();
    }

    /**
     * Get replacement function
     */
    public AbstractReplacement getReplacement() {
        return replaceFunction;
    }

    /**
    * set replacement function
    */
    public void setReplacement(AbstractReplacement rep) {
        replaceFunction = rep;
    }

    /**
     * Replace population individuals
     */
    public void doReplacement() {
        // Children are evaluated before Execute so that their fitness is set before the
        // replacement merges them into pop.
        replaceFunction.setParents(pop);
        replaceFunction.setChilds(child);
        replaceFunction.EvaluateChilds();
        replaceFunction.Execute();
    }

    /**
     * Get decimate function
     */
    public AbstractDecimation getDecimate() {
        return decimateFunction;
    }

    /**
    * set decimate function
    */
    public void setDecimation(AbstractDecimation dec) {
        decimateFunction = dec;
    }

    /**
     * Dcimate population individuals
     */
    public void doDecimation() {
        decimateFunction.setPopulation(pop);
        decimateFunction.Execute();
        // Sorting after decimation keeps getBest pointing at index 0.
        pop.Sort();
    }

    /**
     * Run current algorithm
     */
    public void run() {
        // The order matters: selection creates child, combination and mutation change it, and
        // replacement needs the changed children. Decimation and sorting must follow replacement
        // so that the snapshot sees this generation's final population.
        doSelection();
        doCombination();
        doMutation();
        doReplacement();
        doDecimation();
        statistic.add(new Statistical(pop, itera++));
    }

    public String toString() {
        StringBuffer txt = new StringBuffer();
        // Requires pop to hold at least one genotype. Rates are stored as fractions and shown as
        // percentages, so a mutation probability of 0.05 prints as 5.0%.
        txt.append(pop.getGenotype(0).getClass().getName() + "\n");
        txt.append(selectFunction.getClass().getName());
        txt.append(" #" + selectFunction.getNumIndividuals() + "\n");
        txt.append(combineFunction.getClass().getName() + "\n");
        txt.append(mutateFunction.getClass().getName() + " = ");
        txt.append(" " + (mutateFunction.getProbability() * 100) + "%\n");
        txt.append(replaceFunction.getClass().getName() + "\n");
        txt.append("Elistism: population=" +
                   (replaceFunction.getElitismPopulationPercentage() * 100) +
                   "% ");
        txt.append(" Childs=" +
                   (replaceFunction.getElitismChildsPercentage() * 100) + "%\n");
        txt.append(decimateFunction.getClass().getName());
        return txt.toString();
    }

    public Vector getStatistic() {
        return statistic;
    }

    /**
     * Save simulation params in a file
     */
    public boolean saveSimulation(String filename) throws
            IOException {
        // Writes one value per line in the order loadSimulation reads back: selection class and
        // its individual count, combination class, mutation class and probability, replacement
        // class and both elitism fractions, decimation class, then the population class followed
        // by whatever pop.Write emits.
        FileWriter fn = new FileWriter(filename);
        BufferedWriter f = new BufferedWriter(fn);

        // abstract classes save params
        f.write(selectFunction.getClass().getName() + "\n");
        f.write(Integer.toString(selectFunction.getNumIndividuals()) + "\n");
        f.write(combineFunction.getClass().getName() + "\n");
        f.write(mutateFunction.getClass().getName() + "\n");
        f.write(Double.toString(mutateFunction.getProbability()) + "\n");
        f.write(replaceFunction.getClass().getName() + "\n");
        f.write(Double.
                toString(replaceFunction.getElitismPopulationPercentage()) +
                "\n");
        f.write(Double.toString(replaceFunction.getElitismChildsPercentage()) +
                "\n");
        f.write(decimateFunction.getClass().getName() + "\n");
        f.write(pop.getClass().getName() + "\n");
        pop.Write(f);

        f.close();
        return true;
    }

    /**
     * load simulation params from a file
     */
    public boolean loadSimulation(String filename) throws
            IOException {
        // Reads back the layout written by saveSimulation, line by line. A short or reordered file
        // fails with a parse or cast exception, and the reader is closed either way.
        FileReader fn = new FileReader(filename);
        BufferedReader f = new BufferedReader(fn);
        String line;

        try {
            line = f.readLine();
            // Each strategy is instantiated from the class name on its line, so that class must be
            // loadable and of the cast type.
            selectFunction = (AbstractSelection) Utils.makeObject(line);
            line = f.readLine();
            selectFunction.setNumIndividuals(Integer.parseInt(line));
            line = f.readLine();
            combineFunction = (AbstractCombination) Utils.makeObject(line);
            line = f.readLine();
            mutateFunction = (AbstractMutation) Utils.makeObject(line);
            line = f.readLine();
            mutateFunction.setProbability(Double.parseDouble(line));
            line = f.readLine();
            replaceFunction = (AbstractReplacement) Utils.makeObject(line);
            line = f.readLine();
            replaceFunction.setElitismPopulationPercentage(Double.parseDouble(line));
            line = f.readLine();
            replaceFunction.setElitismChildsPercentage(Double.parseDouble(line));
            line = f.readLine();
            decimateFunction = (AbstractDecimation) Utils.makeObject(line);
            line = f.readLine();
            pop = (SimplesPopulation) Utils.makeObject(line);
            // Once created from its class name, the population reads the rest of the file itself.
            pop.Read(f);
        } finally {
            f.close();
        }
        // Loading starts a fresh history and drops the statistics of any earlier run.
        statistic = new Vector();
        itera = 0;
        statistic.add(new Statistical(pop, itera++));
        return true;
    }

    /**
     * Save statistics of simulation
     */

    public boolean saveStatistic(String filename)
            throws IOException {
        // Writes a header row of tab-separated columns padded to widths 6, 12, 12, 12 and 25, then
        // one row per Statistical.
        FileWriter fn = new FileWriter(filename);
        BufferedWriter f = new BufferedWriter(fn);
        // iteration
        String str = Utils.SetStringSize("ITERA", 6);
        f.write(str);
        // tab
        f.write("\t");
        // size
        str = Utils.SetStringSize("Pop_Size", 12);
        f.write(str);
        f.write("\t");
        // average
        str = Utils.SetStringSize("Pop_Average", 12);
        f.write(str);
        // tab
        f.write("\t");
        // max
        str = Utils.SetStringSize("Best_Fitness", 12);
        f.write(str);
        f.write("\t");
        // best
        str = Utils.SetStringSize("Best_Individual", 25);
        f.write(str);
        f.newLine();

        // Population strs
        for (int i = 0; i < statistic.size(); i++) {
            Statistical stat = (Statistical) statistic.get(i);
            // INDEX
            str = Utils.IntegerToString(i + 1, 6);
            f.write(str);
            f.write("\t");
            // SIZE
            str = Utils.IntegerToString(stat.getNumIndividuals(), 12);
            f.write(str);
            f.write("\t");
            // AVERAGE
            str = Utils.DoubleToString(stat.getAverage(), 12);
            f.write(str);
            f.write("\t");
            // MAX
            str = Utils.DoubleToString(stat.getBest().Fitness(), 12);
            f.write(str);
            f.write("\t");
            // BINSTRING
            f.write(stat.getBest().getGenome().toString());
            // Next line
            f.newLine();
        }
        f.close();

        return true;
    }



}
