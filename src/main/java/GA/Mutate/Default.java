/*
 * Forwards to a MutateTSP_FP, copying its own probability and population into it before each
 * Execute so the delegate uses the current settings.
 */
package GA.Mutate;

public class Default extends AbstractMutation
{
	AbstractMutation funcDefault;

	public Default() { funcDefault= new MutateTSP_FP(); }

	public void Execute()
	{
		funcDefault.setProbability(probability);
		funcDefault.setPopulation(pop);
		funcDefault.Execute();
	}

	public String toString() 
	{ 
		return funcDefault.toString();
	}

}
