package GA.Problem;

/**
 * Problema das Rainhas com 20 posições
 * 
 */
public class Queens_20 extends Queens {
    /**
     * Construtor padrão, inicializa com 20 rainhas
     */
    public Queens_20() {
        // Passing 20 replaces the shared queen count for every Queens instance.
        super(20);
    }

}
