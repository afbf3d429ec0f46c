package GA.Problem;

import GA.Genes.AbstractGene;
import GA.Genes.GeneInteger;
import GA.Util.Chromossom;

import java.awt.geom.Point2D;

/**
 * Implementa o problema do Caixeiro Viajante, PES, Problema do Vendedor
 * Ambulante! Seu objetivo é visitar uma unica vez todas as cidades existentes.
 * 
 */
public class TSP extends AbstractPermutationIndividual {
	
	/**
	 * This count, together with x and y, is static. All TSP instances share one set of cities,
	 * regenerated only when the count changes.
	 */
	public static int NUM_CITYES = 0;
	
	private static double[] x;
	private static double[] y;
	
	/**
	 * Construtor padrão, inicializa com 8 cidades. Use um numero menor que 8
	 * para testar o algoritimo
	 */
	public TSP() {
		Randomize(8);
		for (int index = 0; index < NUM_CITYES; index++) {
			GeneInteger gene = new GeneInteger(0, NUM_CITYES - 1);
			gene.setValue(index);
			genome.addGene(gene);
		}
	}
	
	/**
	 * Cria um novo problema com nc cidades
	 */
	public TSP(int nc) {
		Randomize(nc);
		for (int index = 0; index < NUM_CITYES; index++) {
			GeneInteger gene = new GeneInteger(0, NUM_CITYES - 1);
			gene.setValue(index);
			genome.addGene(gene);
		}
	}
	
	public static void Randomize(int nc) {
		// The same count keeps the existing coordinates, so individuals built later use the same
		// map.
		if (NUM_CITYES == nc)
			return;
		
		NUM_CITYES = nc;
		x = new double[NUM_CITYES];
		y = new double[NUM_CITYES];
		
		// Cities start evenly spaced on a circle of radius 0.9 by rotating (0, 0.9) by -2π/n per
		// city. With 4 cities they are (0,0.9), (0.9,0), (0,-0.9) and (-0.9,0).
		double x0 = 0;
		double y0 = 0.9;
		double angle = (-2 * Math.PI / NUM_CITYES);
		
		for (int i = 0; i < NUM_CITYES; i++) {
			double xf = (x0 * Math.cos(angle * i) - y0 * Math.sin(angle * i));
			double yf = (x0 * Math.sin(angle * i) + y0 * Math.cos(angle * i));
			x[i] = xf;
			y[i] = yf;
		}
		
		// Cria ruido
		double anglNoise = (2 * Math.PI / NUM_CITYES);
		for (int i = 0; i < NUM_CITYES; i++) {
			x0 = x[i];
			y0 = y[i];
			// Each city turns by a random angle below one step of 2π/n. The angular order stays
			// strict, so visiting cities in index order remains the shortest closed tour.
			angle = Math.random() * anglNoise;
			double xf = (x0 * Math.cos(angle) - y0 * Math.sin(angle));
			double yf = (x0 * Math.sin(angle) + y0 * Math.cos(angle));
			x[i] = xf;
			y[i] = yf;
		}
	}
	
	/**
	 * Valor = 20 * numero de cidades - 10 * comprimento do caminho; quanto
	 * menor o caminho, maior o valor
	 */
	public double Fitness() {
		// Normalize only rotates the tour, which leaves its length unchanged. With 8 cities the
		// best length is near the octagon perimeter of about 5.5, giving a fitness near 160 - 55 =
		// 105.
		Normalize(); // Gene inicial será sempre o 0;
		return 20 * NUM_CITYES - LenghtOfPath() * 10.0f;
	}
	
	public double LenghtOfPath() {
		double length = 0; // distancia entre A e B;
		
		// Sums consecutive legs, stopping before the last gene so that i + 1 stays in range. The
		// genome must hold exactly NUM_CITYES genes.
		for (int i = 0; i < NUM_CITYES - 1; i++) {
			GeneInteger gene1 = (GeneInteger) genome.getGene(i);
			GeneInteger gene2 = (GeneInteger) genome.getGene(i + 1);
			length += PitagorasTeorem((int) gene1.getValue(), (int) gene2.getValue());
		}
		// Para completar o conjunto, va do ultimo até o primeiro.
		GeneInteger gene1 = (GeneInteger) genome.getGene(0);
		// Closing leg from the last city back to the first.
		GeneInteger gene2 = (GeneInteger) genome.getGene(NUM_CITYES - 1);
		length += PitagorasTeorem((int) gene1.getValue(), (int) gene2.getValue());
		return length;
	}
	
	/**
	 * Garante que o primeiro elemento sempre sera 0, faca isso antes de
	 * calcular o custo das cidades...
	 * 
	 * Resumindo: Antes de calcular o Fitness() sempre tem que normalizar o
	 * caminho...
	 */
	public void Normalize() {
		int minIndex = 0;
		// Finds the position of the smallest city number, which is 0 for a full permutation.
		int minCity = GetCity(0);
		
		for (int i = 1; i < NUM_CITYES; i++) {
			if (GetCity(i) < minCity) {
				minCity = GetCity(i);
				minIndex = i;
			}
		}
		
		// Genes are read from tmp while genome is written, so moved genes are not read back. For
		// example, [2,0,1] becomes [0,1,2].
		Chromossom tmp = new Chromossom(genome);
		for (int index = 0; index < NUM_CITYES; index++)
			genome.replaceGene(index, tmp.getGene((index + minIndex) % NUM_CITYES));
	}
	
	/**
	 * Calcula a disntancia direta entre uma cidade e outra.
	 * 
	 * @param index1
	 * @param index2
	 * @return custo da distancia das cidades especificadas.
	 */
	private static double PitagorasTeorem(int index1, int index2) {
		return Math.sqrt(Math.pow(x[index1] - x[index2], 2) + Math.pow(y[index1] - y[index2], 2));
	}
	
	/**
	 * Obtem a distancia da menor disnancia das cidades solicitadas.Cuidado...
	 * este calculo nao influe a ordem cidades
	 * 
	 * @param index1
	 * @param index2
	 * @return custo da distancia das cidades especificadas.
	 */
	public double GetCityDistance(int index1, int index2) {
		// Takes gene positions, while PitagorasTeorem takes city numbers.
		return GetCityDistance(getGene(index1), getGene(index2));
	}
	
	/**
	 * Obtem a distancia da menor disnancia das cidades solicitadas.Cuidado...
	 * este calculo nao influe a ordem cidades
	 * 
	 * @param index1
	 * @param index2
	 * @return custo da distancia das cidades especificadas.
	 */
	public static double GetCityDistance(AbstractGene index1, AbstractGene index2) {
		// Both genes are decoded to city numbers before measuring.
		return PitagorasTeorem((int) index1.getValue(), (int) index2.getValue());
	}
	
	/**
	 * Recupera o numero de cidades.
	 * 
	 * @return NUM_CITYES
	 */
	public static int GetNumCities() {
		return NUM_CITYES;
	}
	
	/**
	 * Obtem a cidade do gene (index) especificado.
	 * 
	 * @param index
	 * @return cidade
	 */
	public int GetCity(int index) {
		// An out-of-range index is only reported, and the lookup still runs.
		if (index < 0 || index >= NUM_CITYES) {
			System.out.println("ERRO " + index);
		}
		return (int) this.getGenome().getValue(index);
	}
	
	/**
	 * Obetem a cordenada x da cidade
	 * 
	 * @param index
	 * @return cordenada
	 */
	public static double GetCityX(int index) {
		return x[index];
	}
	
	/**
	 * Obetem a cordenada y da cidade
	 * 
	 * @param index
	 * @return cordenada
	 */
	public static double GetCityY(int index) {
		return y[index];
	}
	
	public static Point2D GetCityPoint(int index) {
		Point2D pos = new Point2D.Double();
		pos.setLocation(x[index], y[index]);
		return pos;
	}
	
	/**
	 * Recupera as coordenadas x das cidades
	 * 
	 * @return cordenadas x
	 */
	public static double[] GetXCoordinates() {
		// Returns the shared array itself, so writes through it change the map for every TSP.
		return x;
	}
	
	/**
	 * Recupera as coordenadas y das cidades
	 * 
	 * @return cordenadas y
	 */
	public static double[] GetYCoordinates() {
		return y;
	}
}
