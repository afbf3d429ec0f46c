/*
 * Keeps a population of individuals in a raw Vector, one element per stored individual.
 * dimensionOfPopulation records an intended size set by the sized constructor, CreatePopulation or
 * Read, not by adds or removes. Some methods store new objects made through Utils.makeObject plus
 * copy or clone, while others store the given or existing references (replaceIndividual,
 * SetPopulation, appendPopulation), so which objects are shared with callers depends on the method
 * used. Removal and replacement errors are printed to standard output and answered with null or no
 * change. Write and Read use a text format of class name, count, then each individual's own
 * output.
 */
package GA.Util;

import GA.Problem.AbstractIndividual;
import GA.Problem.TSP;

import java.io.BufferedReader;
import java.io.Writer;
import java.util.Collections;
import java.util.Vector;

public class SimplesPopulation extends Vector
{
  /**
   * Not kept in step with size(); add and remove calls leave it unchanged.
   */
  protected int dimensionOfPopulation;

  public SimplesPopulation ()
  {
    super ();
    dimensionOfPopulation = 0;
  }
  public SimplesPopulation (int dim)
  {
    super (dim);
    // Vector(dim) only reserves capacity; the population still starts empty.
    dimensionOfPopulation = dim;
  }
  public int DimensionOfPopulation ()
  {
    return dimensionOfPopulation;
  }
  public void SetPopulation (SimplesPopulation pop)
  {
    clear ();
    // addAll copies references, so both populations share the same individual objects.
    addAll (pop);
  }
  public void CreatePopulation (int size, AbstractIndividual template)
  {
    dimensionOfPopulation = size;
    clear ();
    // The template is refilled in place on each pass and a copy is stored, so the caller's
    // template ends up holding the last random individual. The loop tests size() rather than a
    // counter.
    while (size () < size)
    {
      template.fillRandom ();
      addIndividual (template);
    }
    trimToSize ();
  }

  public boolean isEmpty ()
  {
    return (size () == 0);
  }

  public int getNumIndividuals ()
  {
    // Returns the number of individuals; overrided in derived classes.
    return size ();
  }
  //Methods to gets the individuals

  public AbstractIndividual getIndividual (int index)
  {
    return (AbstractIndividual) elementAt (index);
  }

  public int indexOfIndividual (AbstractIndividual ind)
  {
    return indexOf (ind);
  }
  public void addIndividual (AbstractIndividual newInd)
  {
    // The stored element is a separate object filled by copy, not newInd itself. CreatePopulation
    // depends on this because it reuses one template.
    AbstractIndividual ind = (AbstractIndividual) Utils.makeObject (newInd);
    ind.copy (newInd);
    addElement (ind);
  }
  public void addIndividual (AbstractIndividual newInd,
    int numCopys)
  { //overrided in "multipopulation"
    // Appends numCopys separate elements; zero or a negative count adds nothing.
    for (int i = 0; i < numCopys; i++)
      addIndividual (newInd);
  }
  public AbstractIndividual removeIndividual (int index)
  { //overrided in "multipopulation" decrment copys
    // An out-of-range index prints a message and returns null instead of throwing.
    if (index >= 0 && index < size ())
      return (AbstractIndividual) remove (index);
    System.out.println (
      " ERROR : Population.removeIndividual(int index) : index invalid "
      + index);
    return null;
  }
  public void removeIndividual (AbstractIndividual ind)
  { // but overrided in "multipopulation" decrement copys
    // indexOf matches by equals, and remove deletes the first equal element.
    if (indexOf (ind) < 0)
      System.out.println (
        " ERROR : Population.removeIndividual(AbstractIndividual ind):\n element not foud " + ind.toString ());
    else
      remove (ind);
  }

  public void replaceIndividual (int index, AbstractIndividual ind)
  {
    // Stores the given reference itself, not a copy.
    if (index >= 0 && index < size ())
      setElementAt (ind, index);
    else
      System.out.println ("" +
        " ERROR : Population.replaceIndividual(int index, AbstractIndividual ind) : index invalid " + index);
  }

  public void replaceIndividual (AbstractIndividual oldI,
    AbstractIndividual newI)
  {
    int index = indexOf (oldI);
    if (index < 0)
      System.out.println
          (" ERROR : Population.replaceIndividual(AbstractIndividual oldI, AbstractIndividual newI) "
          + oldI.toString () + "not found"
          );
    else
      replaceIndividual (index, newI);
  }
  //Methods to handle ( add, remove, modify) the structure of the population

  /**
  *appendIndividual (AbstractIndividual newInd). Unconditionally adds a copy
  * of INDIVIDUAL to population (no duplicates verificarion is made).
  */
  public void appendIndividual (AbstractIndividual newInd)
  {
    AbstractIndividual ind = (AbstractIndividual) Utils.makeObject (newInd);
    // The stored element is a clone, which Read depends on because it reuses one object for every
    // individual it reads.
    ind.clone (newInd);
    newInd.setNumCopys (1);
    addElement (ind);
  }

  public AbstractIndividual getGenotype (int index)
  {
    // Returns the stored reference, so changes to it change the population.
    return (AbstractIndividual) elementAt (index);
  }
  public double getFitnessGenotype (int index)
  {
    return ( ( (AbstractIndividual) elementAt (index)).getFitness ());
  }
  public void setFitnessGenotype (int index, double value)
  {
    ( (AbstractIndividual) elementAt (index)).setFitness (value);
  }

  public AbstractIndividual removeGenotype (int index)
  {
    if (index >= 0 && index < size ())
      return (AbstractIndividual) remove (index);
    System.out.println ("" +
      " ERROR : Population.removeGenotype(int index) : index invalid " + index);
    return null;
  }
  public void removeGenotype (AbstractIndividual ind)
  {
    int index = indexOf (ind);
    if (index >= 0)
      removeGenotype (index);
    else
      System.out.println ("ERROR : Population.removeGenotype(AbstractIndividual ind) " + ind.toString ());
  }

  public void addGenotype (AbstractIndividual newInd)
  {
    AbstractIndividual ind = (AbstractIndividual) Utils.makeObject (newInd);
    ind.clone (newInd);
    newInd.setNumCopys (newInd.getNumCopys ());
    addElement (ind);
  }

  public int getNumGenotypes ()
  {
    return size ();
  }
  public void appendPopulation (SimplesPopulation pop)
  {
    // Shares the other population's objects by reference. MultiPopulation instead copies them and
    // merges copy counts.
    addAll (pop);
  }

  public void addRandom (AbstractIndividual template)
  {
    // A new object on each call, stored directly with no duplicate check.
    AbstractIndividual newInd = (AbstractIndividual) Utils.makeObject (template);
    newInd.fillRandom ();
    newInd.setNumCopys (1);
    add (newInd);
  }

  public AbstractIndividual removeLast ()
  {
    if (isEmpty ())
      System.out.println (" ERROR : Population.removeLast() - population is empty");
    // On an empty population this runs with index -1, so removeIndividual prints a second message
    // and returns null.
    return removeIndividual (size () - 1);
  }
  public void Evaluate ()
  {
    for (int index = 0; index < size (); index++)
      ( (AbstractIndividual) elementAt (index)).Evaluate ();
  }

  public void Evaluate (int index)
  {
    ( (AbstractIndividual) elementAt (index)).Evaluate ();
  }

  public void Sort ()
  {
    // Orders by the elements' own compareTo; elements that are not Comparable cause a
    // ClassCastException.
    Collections.sort (this);
  }

  public void Write (Writer file)
  {
    try
    {
      // The first element supplies the class name that Read instantiates. On an empty population,
      // get(0) throws, the error is printed, and nothing is written.
      AbstractIndividual ind = (AbstractIndividual) get (0);
      file.write (ind.getClass ().getName () + '\n');
      file.write ("" + size () + '\n');
      for (int i = 0; i < size (); i++)
        ( (AbstractIndividual) elementAt (i)).Write (file);
    }
    catch (Exception e)
    {
      System.out.println ("\n\nPopulation WRITE ERROR " + e.toString ());
    }
  }

  public void Read (BufferedReader file)
  {
    try
    {
      // Expects the class-name line, then the count line, as Write produces them. A count that
      // does not parse throws NumberFormatException, which is caught and printed.
      String className = file.readLine ();
      String strPop = file.readLine ();
      Integer i = new Integer (strPop);
      int numInd = i.intValue ();
      dimensionOfPopulation = numInd;
      // A single instance is refilled for each individual; appendIndividual stores clones, which
      // are added after any existing elements.
      AbstractIndividual ind = (AbstractIndividual) Utils.makeObject (className);
      for (int index = 0; index < numInd; index++)
      {
        ind.Read (file);
        appendIndividual (ind);
      }
    }
    catch (Exception e)
    {
      System.out.println ("\n\nPopulation READ ERROR " + e.toString ());
    }
  }

  public String toString ()
  {
    // Sorting happens in place, so printing a population reorders it.
    Sort ();
    StringBuffer result = new StringBuffer ();
    result.append ("#Dimension : " + dimensionOfPopulation);
    // Dispatches to any override, so MultiPopulation reports its total copy count here.
    result.append ("\t#Individuals : " + getNumIndividuals ());
    result.append ("\t#Genotypes : " + getNumGenotypes () + '\n');
    for (int i = 0; i < size (); i++)
    {
      result.append (elementAt (i));
      result.append ('\n');
    }
    return result.toString ();
  }

  public static void main (String args[])
  {
    System.out.println ("SIMPLES POPULATION");
    SimplesPopulation pop1 = new SimplesPopulation ();
    SimplesPopulation pop2 = new SimplesPopulation ();
    // Demo: after the append, pop1 holds 10 elements, and the last 5 are the same objects as
    // pop2's.
    TSP t = new TSP (4);
    pop1.CreatePopulation (5, t);
    pop2.CreatePopulation (5, t);
    System.out.println ("\nPOP1 : \n" + pop1.toString ());
    System.out.println ("\nPOP2 : \n" + pop2.toString ());
    pop1.appendPopulation (pop2);
    System.out.println ("\nPOP1 : \n" + pop1.toString ());
  }
}
