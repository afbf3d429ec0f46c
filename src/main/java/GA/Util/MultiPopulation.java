package GA.Util;

import GA.Problem.AbstractIndividual;

/**
 * Holds each distinct individual once, with a copy count. Copy numbers run over the expanded
 * sequence of all copies.
 */
public class MultiPopulation extends SimplesPopulation
{

  public MultiPopulation()
  {
    super();
  }

  public MultiPopulation(int size)
  {
    super(size);
  }
  /**
   * creates a population with uniform randoms individuals.
   */
  public void CreatePopulation(int size, AbstractIndividual
                               template)
  {
    dimensionOfPopulation = size;
    for (int index = 0; index < size; index++)
      addRandom(template);
  }

  /**
   * Sums the copy counts, while size() counts distinct genotypes.
   */
  public int getNumIndividuals()
  {
    int num = 0;
    for(int i = 0; i < size(); i++)
      num += ((AbstractIndividual) get(i)).getNumCopys();
  return num;
  }

  public int indexOfIndividual(AbstractIndividual ind)
  {
    return indexOf(ind);
  }

  /**
   * Maps a copy number to its element. With counts 2 and 3, numbers 0-1 give 0 and 2-4 give 1; a
   * number at or past the total gives -1.
   */
  private int indexOfIndividual(int number)
  {
    int sum = 0;
    for (int i = 0; i < size(); i++)
      {
        sum += ((AbstractIndividual) elementAt(i)).getNumCopys();
        if (sum > number)
          return i;
      }
    System.out.println("\nERROR  MultiPopulation.indexOfIndividual(int number) " + number );
    return -1;
  }
  /**
  * Returns a clone of the stored individual holding the copy with the given
  * number, with its number of copies set to 1.
  */
  public AbstractIndividual getIndividual(int index)
  {
    // The stored element keeps its count. When the result is -1, elementAt throws after the
    // message is printed.
    int index2 = indexOfIndividual(index);
    if (index2 < 0)
      System.out.println(" ERROR : MultiPopulation.getIndividual(int index) :" + index);
    AbstractIndividual stored = (AbstractIndividual) elementAt(index2);
    AbstractIndividual ind = (AbstractIndividual) Utils.makeObject(stored);
    ind.clone(stored);
    ind.setNumCopys(1);
    return ind;
  }

  public void addIndividual(AbstractIndividual newInd)
  {
    addIndividual(newInd, 1);
  }
  /**
   *  addIndividual(AbstractIndividual newInd, int numCopys)
   *  if the individual is not present, add a copy of INDIVIDUAL with numCopys
   *  copies to population, otherwise increment its number of copies
   */
  public void addIndividual(AbstractIndividual newInd, int numCopys)
  {
    // A copy is built before the lookup; when the individual is already present, that copy is
    // dropped and only the count grows.
    AbstractIndividual p = (AbstractIndividual) Utils.makeObject(newInd);
    p.copy(newInd);
    p.setNumCopys(numCopys);
    // Matching relies on AbstractIndividual's equals.
    int index = indexOfIndividual(newInd);
    if (index < 0)
      addElement(p);
    else
      ((AbstractIndividual) elementAt(index)).incrementCopys(numCopys);
  }

  /**
  *  add a random individual into a population
  *  but only if the individual no exists in population
  */
  public void addRandom(AbstractIndividual template)
  {
    int errors = 0; // maximum tries to generate a non repeats in population
    AbstractIndividual newInd = (AbstractIndividual) Utils.makeObject(template);
    // Refills up to 100 times. After that the individual is added even if an equal one exists, as
    // a separate element.
    do
      {
        newInd.fillRandom();
        errors ++;
      }
    while ((indexOfIndividual(newInd) >= 0) && (errors < 100));
    newInd.setNumCopys(1);
    add(newInd);
  }
  /**
   * removes one copy of the individual holding the copy with the given number
   */
  public AbstractIndividual removeIndividual(int index)
  {
    int multiIndex = indexOfIndividual(index);
    if (multiIndex < 0)
      {
        System.out.println("MultiPopulation.removeIndividual(int index)");
        return null;
      }
    AbstractIndividual tmp  = (AbstractIndividual) elementAt(multiIndex);
    // Removing the last copy removes the element, but tmp still holds it, so the clone below works
    // either way.
    if (tmp.getNumCopys() <= 1)
      removeElementAt(multiIndex);
    else
      tmp.decrementCopys();
    AbstractIndividual retInd = (AbstractIndividual) Utils.makeObject(tmp);
    retInd.clone(tmp);
    retInd.setNumCopys(1);
    return retInd;
  }

  public void removeIndividual(AbstractIndividual ind)
  {
    int multiIndex = indexOfIndividual(ind);
    if (multiIndex < 0)
      System.out.println("ERROR MultiPopulation.removeIndividual(AbstractIndividual ind)" + ind.toString());
    else
      {
        AbstractIndividual tmp = (AbstractIndividual) elementAt(multiIndex);
        if (tmp.getNumCopys() <= 1)
          removeElementAt(multiIndex);
        else
          tmp.decrementCopys();
      }
  }

  public void addGenotype(AbstractIndividual newInd)
  {
    addIndividual(newInd, newInd.getNumCopys());
  }
  /**
  * cat (append) a another pop in this
  */
  public void appendPopulation(SimplesPopulation pop)
  {
    // Each genotype keeps its count; one already present adds its count to the existing element.
    for (int index = 0; index < pop.size(); index++)
      addGenotype(pop.getGenotype(index));
  }
}
