package GA.Problem;

/**
 * Problema das Rainhas com 100 posições
 * 
 */
public class Queens_100 extends Queens {
    /**
     * Construtor padrão, inicializa com 100 rainhas
     */
    public Queens_100() {
        // Passing 100 replaces the shared queen count for every Queens instance.
        super(100);
    }

}
