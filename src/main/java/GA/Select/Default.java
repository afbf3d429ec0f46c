/*
 * Selection that forwards its count and population to a MultiTournament on every Execute call and
 * returns that result.
 */
package GA.Select;

import GA.Util.SimplesPopulation;

public class Default extends AbstractSelection
{
    AbstractSelection function = new MultiTournament();

    public SimplesPopulation Execute()
    {
        function.setNumIndividuals(numIndividuals);
        function.setPopulation(parents);
        return function.Execute();
    }

    public String toString()
    {
        return function.toString();
    }

}
