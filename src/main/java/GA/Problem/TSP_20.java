package GA.Problem;

/**
 * TSP com 20 cidades
 * 
 */
public class TSP_20 extends TSP {
	/**
	 * Construtor padrão, inicializa com 20 cidades
	 */
	public TSP_20() {
		// Regenerates the shared city map unless 20 cities are already set.
		super(20);
	}
}
