/*
 * Base for replacement strategies that merge a parent pool and a child pool into the next parent
 * population. Callers set both pools, may call EvaluateChilds, then call Execute, which in
 * subclasses begins with Elitism moving front individuals out of each pool into a fresh
 * population. The elitism percentages are static, so they are shared by every instance.
 */
package GA.Replace;

import GA.Problem.AbstractIndividual;
import GA.Util.SimplesPopulation;
import GA.Util.Utils;

import java.util.Random;

/**
 *
 * Abstract Replacement class
 */

public abstract class AbstractReplacement
{
	protected SimplesPopulation parents;
    protected SimplesPopulation childs;
	public static Random random = new Random();
    /**
     * With the default 0.00, Elitism moves nothing, since (int)(n * 0.0) is 0.
     */
    protected static double elistPopulationPercentage = 0.00;
    protected static double elistChildPercentage = 0.00;
    /** Replace the parent population by the child population using
     * a especific technique.
     */
    public abstract void Execute();

    public void setParents( SimplesPopulation Parents)
    {
    	this.parents = Parents;
    }
    public void setChilds( SimplesPopulation Childs )
    {
    	this.childs = Childs;
    }

    public void setElitismPopulationPercentage( double per )
    {
        elistPopulationPercentage = per;
    }
    public void setElitismChildsPercentage( double per )
    {
        elistChildPercentage = per;
    }
    public double getElitismPopulationPercentage()
    {
        return elistPopulationPercentage;
    }
    public double getElitismChildsPercentage()
    {
        return elistChildPercentage;
    }

    /**
     * With 40 parents and 0.1 here, (int)(40 * 0.1) = 4 parents come off index 0 after the
     * children's share, and parents shrinks by that many.
     */
    public SimplesPopulation Elitism()
    {
        int numPop = (int)(parents.getNumIndividuals() * elistPopulationPercentage);

        SimplesPopulation newPop = ChildsElitism();
        for( int index = 0; index < numPop ; index++)
        {
            AbstractIndividual ind = parents.removeIndividual(0);
            newPop.addIndividual(ind);
        }
        return newPop;
    }
    private SimplesPopulation ChildsElitism()
    {
        // This count is sized from the parent count, and the children are taken from index 0, so
        // it relies on childs being sorted, as EvaluateChilds does.
        int numChild = (int) (parents.getNumIndividuals() * elistChildPercentage);
        SimplesPopulation newPop = (SimplesPopulation)Utils.makeObject(parents);

        for( int index = 0; index < numChild ; index++)
        {
            AbstractIndividual ind = childs.removeIndividual(0);
            newPop.addIndividual(ind);
        }
        return newPop;
    }
    public void EvaluateChilds()
    {
        childs.Evaluate();
        childs.Sort();
    }
    public String toString()
    {
    	StringBuffer str = new StringBuffer();
        str.append("Abstract Replacement:\n");
        return str.toString();
    }
}
