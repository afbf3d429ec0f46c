package GA.Problem;

/**
 * TSP com 100 cidades
 * 
 */
public class TSP_100 extends TSP {
	
	/**
	 * Construtor padrão, inicializa com 100 cidades
	 */
	public TSP_100() {
		// Regenerates the shared city map unless 100 cities are already set.
		super(100);
	}
}
