package GA.Problem;

import GA.Genes.AbstractGene;
import GA.Util.Chromossom;

import java.io.BufferedReader;
import java.io.Writer;

/**
 * Classe base para todos os individuos. Utilizar esta classe como super classe
 * para implementação do problema a ser otimizado.
 */
public abstract class AbstractIndividual implements Comparable {

    /**
     * O numero de copias existentes exata deste individuo
     */
    protected int numCopys = 1;
    /**
     * O valor deste individuo
     */
    protected double fitness;
    /**
     * O genoma deste individuo: O especializador da classe deve definir o tipo
     * de genes e seu tamanho.
     */
    protected Chromossom genome = new Chromossom();

    /**
     * Calculador do valor(Fitness do individuo). O especializador da classe deve
     * definir como faze-lo.
     *
     * Quanto maior o valor melhor. Em todo o GA, ele usa este método para
     * valorar quem é o melhor individuo de todos
     */
    public abstract double Fitness();

    /**
     * Cria novo um novo indiviudo
     */
    public AbstractIndividual() {
        // A new individual stands for a single copy until the selection step merges identical ones
        // into it.
        numCopys = 1;
    }

    /**
     * Recalcula o valor deste individuo e o guarda para getFitness().
     */
    public void Evaluate() {
        // The result is cached for getFitness and compareTo. Any later genome change leaves it
        // stale until Evaluate runs again.
        fitness = Fitness();
    }

    /**
     * Copia os valores de um Individuo dentro deste.
     *
     * @param other O individuo
     */
    public void copy(AbstractIndividual other) {
        // Genes are cloned one by one into a new chromosome, so mutating either individual later
        // does not reach the other. Unlike clone, the copy count restarts at 1, and the fitness is
        // carried over without being recomputed.
        this.genome = new Chromossom();
        this.numCopys = 1;
        this.fitness = other.fitness;
        for (int i = 0; i < other.genome.getNumGenes(); i++) {
            this.genome.addGene((AbstractGene) other.genome.getGene(i).clone());
        }
    }

    /**
     * Duplica um individuo, cria um com os valores (genoma) clonados. "Cuidado
     * chame somente quando a classe não foi extendida ou seja você tem certeza
     * absoluta o que e como faz este metodo"
     *
     * @param other
     */
    public void clone(AbstractIndividual other) {
        this.genome = new Chromossom();
        // Keeping the source's copy count is the only difference from copy.
        this.numCopys = other.numCopys;
        this.fitness = other.fitness;
        for (int i = 0; i < other.genome.getNumGenes(); i++) {
            this.genome.addGene((AbstractGene) other.genome.getGene(i).clone());
        }
    }

    /**
     * Retorna o numero de copias deste individuo existentes exatamente como ele
     * foi definido. Serve somente para controle do algoritimo de seleção.
     *
     * @return numero de copias existentes deste individuo
     */
    public int getNumCopys() {
        return numCopys;
    }

    /**
     * Configura o numero de copias existentes deste individuo exatamente como
     * ele foi definido.
     *
     * @param copys numero de copias
     */
    public void setNumCopys(int copys) {
        this.numCopys = copys;
    }

    /**
     * Altera o numero de copias para numero existente + 1
     */
    public void incrementCopys() {
        numCopys++;
    }

    /**
     * Altera o numero de copias para numero existente + delta
     */
    public void incrementCopys(int value) {
        numCopys += value;
    }

    /**
     * Altera o numero de copias para numero existente - 1
     */
    public void decrementCopys() {
        numCopys--;
    }

    /**
     * Retorna o valor(fitness) deste idividuo
     *
     * @return fitness
     */
    public double getFitness() {
        return fitness;
    }

    /**
     * Altera o valor(fitness) deste individuo. Serve somente para controle do
     * algoritimo de seleção
     *
     * @param fitness
     */
    public void setFitness(double fitness) {
        this.fitness = fitness;
    }

    /**
     * Retorna o genoma deste individuo
     *
     * @return
     */
    public Chromossom getGenome() {
        return genome;
    }

    /**
     * Configura o genoma deste indivduo.
     * cuidado: o proprio metodo coloca 0 no valor deste individuo para indicar
     * que alterou seu genoma. assim sendo o proximo metodo que necessita usar o
     * valor (como seleção ou elitimo) recalculara o valor assim gerando o
     * valor(fitness) correto.
     *
     * @param genome
     */
    public void setGenome(Chromossom genome) {
        this.genome = genome;
        // Zero marks the fitness as not yet computed for this genome.
        this.fitness = 0;
    }

    /**
     * Adiciona um novo gene no fim do genoma deste individuo
     *
     * @param newGene novo gene
     */
    public void addGene(AbstractGene newGene) {
        genome.addGene(newGene);
    }

    /**
     * Adiciona um novo gene na posicao especifica declarada do genoma deste
     * individuo
     *
     * @param position posicao para colocar o
     * @param newGene novo gene
     */
    public void addGeneAt(int position, AbstractGene newGene) {
        genome.addGeneAt(position, newGene);
    }

    /**
     * Retorna a quantidade total de genes deste genoma(individuo)
     *
     * @return numero de genes neste chromossom
     */
    public int getNumGenes() {
        return genome.getNumGenes();
    }

    /**
     * Retorna o gene da posição especificada
     *
     * @param index
     * @return
     */
    public AbstractGene getGene(int index) {
        return genome.getGene(index);
    }

    /**
     * Substitui um gene numa posição específica
     *
     * @param index posição
     * @param newGene novo gene
     */
    public void replaceGene(int index, AbstractGene newGene) {
        genome.replaceGene(index, newGene);
    }

    /**
     * Remove o gene especificado do genoma.
     *
     * @param newGene
     */
    public void removeGene(AbstractGene newGene) {
        genome.removeGene(newGene);
    }

    /**
     * Remove o gene de uma posicao especifica
     *
     * @param index gene a ser removido
     */
    public void removeGeneAt(int index) {
        genome.removeGeneAt(index);
    }

    /**
     * Insere um gene em uma posicao especificada, "insere entre dois genes mais
     * proximos"
     *
     * @param index posição a inserir o gene
     * @param newGene o gene a ser inserido
     */
    public void insertGeneAt(int index, AbstractGene newGene) {
        genome.addGeneAt(index, newGene);
    }

    /**
     * Preenche este individuo, para ser chamada por alguem externamente, esta
     * classe implementará a chamada do fill na chamada do genoma.
     *
     * zera o fitness e usualmente utilizada na classe inicial do GA.
     *
     */
    public void fillRandom() {
        genome.fillRandom();
        // The fitness is reset because the cached value belonged to the old genes.
        fitness = 0;
    }

    /**
     * Retorna todo o toString deste individuo: primeiramente mostra todo o
     * genoma e depois seu valor(fitness). tab (\t) + genoma + " = " + fitness.
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        // The copy count is shown only when merged duplicates exist. For example, 3 copies print
        // as [3], then a tab, the genome, " = " and the fitness.
        if (numCopys > 1)
            result.append("[" + numCopys + "]");
        result.append("\t");
        result.append(genome.toString());
        result.append(" = ");
        result.append(fitness);
        return result.toString();
    }

    public boolean equals(Object obj) {
        if (obj instanceof AbstractIndividual) {
            AbstractIndividual other = (AbstractIndividual) obj;
            // Individuals are equal when their genomes are equal. Fitness and copy count are
            // ignored.
            return other.genome.equals(this.genome);
        }
        // Any other type falls back to identity comparison.
        return super.equals(obj);
    }

    public int compareTo(Object other) {
        // The order is reversed: higher fitness sorts first, so a sorted population starts with
        // the best individual. A non-individual argument throws ClassCastException.
        AbstractIndividual tmp = (AbstractIndividual) other;
        if (fitness < tmp.fitness)
            return 1;
        else if (fitness > tmp.fitness)
            return -1;
        else
            return 0;
    }

    /**
     * Lists the problem class and the gene count, then one line per gene with its type and bit
     * count.
     */
    public String getGenomeInformation() {
        StringBuffer info = new StringBuffer();

        info.append("PROBLEM:");
        info.append(this.getClass().getName());
        info.append("\nGENES\t:");

        int numGenes = genome.getNumGenes();
        info.append(numGenes);

        for (int index = 0; index < numGenes; index++) {
            AbstractGene gene = genome.getGene(index);
            info.append("\n\t  ");
            info.append(gene.getClass().getName());
            info.append(" - ");
            info.append(gene.getAlels().getNumberOfBits());
            info.append(" bits");
        }
        return info.toString();
    }

    // Controle do meta algoritmo (Salva dados e load dados) 

    public void Write(Writer file) {
        // Layout is the copy count line, then the genome as Chromossom.Write emits it, then the
        // fitness on its own line. Errors are printed and not rethrown.
        try {
            file.write("" + this.numCopys);
            file.write("\n");
            this.genome.Write(file);
            file.write("\n" + this.fitness + "\n");
        } catch (Exception e) {
            System.out.println("INDIVIDUAL WRITE ERROR " + e.toString());
        }
    }

    public void Read(BufferedReader file) {
        try {
            // The copy count line is read first but parsed only after the genome, which matches
            // the order Write uses. If parsing fails, the genome has already been read and the
            // remaining fields keep their old values.
            String strCopys = file.readLine();
            this.genome.Read(file);
            this.numCopys = Integer.valueOf(strCopys).intValue();
            String strFitness = file.readLine();
            this.fitness = Double.valueOf(strFitness).doubleValue();
        } catch (Exception e) {
            System.out.println("INDIVIDUAL READ ERROR " + e.toString());
        }
    }
}
