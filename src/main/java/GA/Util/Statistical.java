/*
 * Summarizes one population snapshot when it is built: the population size counting each
 * genotype's copies, the copy-weighted mean fitness and a separate instance of the fittest
 * genotype. toString then formats these with the iteration number as one tab-separated log line.
 */
package GA.Util;

import GA.Problem.AbstractIndividual;

public class Statistical
{
    AbstractIndividual best;
    int  numIndividuals;
    double average;
    int itera;
    
    public Statistical(SimplesPopulation pop, int numItera) {
        AbstractIndividual tmp = pop.getGenotype(0);
        double sumFitness = 0.0;
        numIndividuals = 0;
        // Weighted by copies: fitness 2 with 3 copies plus fitness 5 with 1 copy gives 4
        // individuals, sum 11 and average 2.75. The strict > keeps the earliest of several
        // genotypes tied for best.
        for (int index = 0; index < pop.getNumGenotypes(); index++) {
            AbstractIndividual x = pop.getGenotype(index);
            numIndividuals += x.getNumCopys();
            sumFitness += x.getNumCopys() * x.getFitness();
            if (x.getFitness() > tmp.getFitness()) {
                tmp = x;
            }
        }
        best = (AbstractIndividual)Utils.makeObject(tmp);
        best.copy(tmp);
        average = sumFitness / numIndividuals;
        itera = numItera;
    }

    public AbstractIndividual getBest() {
        return best;
    }

    public int getNumIndividuals() {
        return numIndividuals;
    }

    public double getAverage() {
        return average;
    }
    
    public String toString() {
        StringBuffer str = new StringBuffer();
        str.append("\n");
        str.append(itera);
        str.append("\t");
        str.append("Best:");
        str.append(best.toString());
        str.append("\t#Pop:");
        str.append(numIndividuals);
        str.append("\t\tAvg:");
        str.append(average);
        return str.toString();
    }

}
