package GA.Problem;

/**
 * Problema das Rainhas com 50 posições
 * 
 */
public class Queens_50 extends Queens {
    /**
     * Construtor padrão, inicializa com 50 rainhas
     */
    public Queens_50() {
        // Passing 50 replaces the shared queen count for every Queens instance.
        super(50);
    }

}
