/*
 * Replacement that hands its current parents and childs to a GeneralWar instance and runs it.
 */
package GA.Replace;

public class Default extends AbstractReplacement
{
    AbstractReplacement func = new GeneralWar();

    public void Execute()
    {
        func.setChilds( childs);
        func.setParents( parents);
        func.Execute();
    }

    public String toString()
    {
        return func.toString();
    }
}
