/*
 * Draws the first six tours of a TSP population in a three-by-three layout, after fitting the real
 * coordinate range to the cities. The city bounds come from genotype 0 only, and both scales are
 * normalized once, so all six tours share one real-to-virtual mapping. The virtual bounds of the
 * shared VirtualDisplay are then rewritten for each tour before drawWay is called, and they are
 * restored at the end.
 */
package GA.Graphics;

import GA.Problem.TSP;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

public class Display_6_TSP extends DisplayTSP
  {
	/**
	 * Gap in virtual units taken off each cell's right and bottom edge so that neighbouring tours
	 * do not touch.
	 */
	private static final short SPACE_BETWEEN_WINDOWS = 10;

	public void Show(Graphics gr, VirtualDisplay window, SimplesPopulation pop)
	  {
		int origX, origY, DX, DY;
		int maxX, maxY;
		TSP tsp;

		/*****************************************************************************
	     Calculates the bounds of the cities and the scales x and y
	     ****************************************************************************/
		tsp = ((TSP) pop.getGenotype(0));
		// Seeds the minimum and maximum with city 0 so the loop can start at 1; with a single
		// city, each range collapses to one point.
		window.realXmin = tsp.GetCityX(0);
		window.realXmax = tsp.GetCityX(0);
		window.realYmin = tsp.GetCityY(0);
		window.realYmax = tsp.GetCityY(0);

		for (int i = 1; i < tsp.GetNumCities(); i++)
		  {
			if (window.realXmin > tsp.GetCityX(i))
				window.realXmin = tsp.GetCityX(i);
			if (window.realXmax < tsp.GetCityX(i))
				window.realXmax = tsp.GetCityX(i);
			if (window.realYmin > tsp.GetCityY(i))
				window.realYmin = tsp.GetCityY(i);
			if (window.realYmax < tsp.GetCityY(i))
				window.realYmax = tsp.GetCityY(i);
		  }
		// Called only after the real bounds are final, so the scales are computed from the
		// complete city range.
		window.NormalizeXScale();
		window.NormalizeYScale();

		/*****************************************************************************
	     Clears the whole drawing area
	     ****************************************************************************/
		gr.setColor(Color.BLACK);
		// Clears 50 units past the virtual maximum so the footnote, drawn 20 units below the
		// bottom edge, also sits on black.
		gr.fillRect(0, 0, window.virtualXmax + 50, window.virtualYmax + 50);

		// The original bounds are kept so that each cell can be computed from them and restored at
		// the end.
		origX = window.virtualXmin;
		origY = window.virtualYmin;
		maxX = window.virtualXmax;
		maxY = window.virtualYmax;

		// Cell size is a third of the span, using integer division; e.g. y from 0 to 300 gives DY
		// 100, so the top-right block spans y 0 to 190.
		DX = (window.virtualXmax - window.virtualXmin) / 3;
		DY = (window.virtualYmax - window.virtualYmin) / 3;

		/**************************************************************************
	     Draw the Author footnote
	     **************************************************************************/
		DrawAuthor("(c) j@doe 2005", gr, window.virtualXmax - 100,
				window.virtualYmax + 20);

		/**************************************************************************
	     Draws the 6 greatest genotypes of the population
	     **************************************************************************/
		window.virtualXmin = origX + 1 * DX;
		// Genotype 0 gets the two-by-two block over columns 1 and 2 and rows 0 and 1; the next
		// five go down column 0, then along row 2.
		window.virtualYmin = origY + 0 * DY;
		window.virtualXmax = origX + 3 * DX - SPACE_BETWEEN_WINDOWS;
		window.virtualYmax = origY + 2 * DY - SPACE_BETWEEN_WINDOWS;
		tsp = ((TSP) pop.getGenotype(0));
		this.drawWay(tsp, gr, window);

		window.virtualXmin = origX + 0 * DX;
		window.virtualYmin = origY + 0 * DY;
		window.virtualXmax = origX + 1 * DX - SPACE_BETWEEN_WINDOWS;
		window.virtualYmax = origY + 1 * DY - SPACE_BETWEEN_WINDOWS;
		tsp = ((TSP) pop.getGenotype(1));
		this.drawWay(tsp, gr, window);

		window.virtualXmin = origX + 0 * DX;
		window.virtualYmin = origY + 1 * DY;
		window.virtualXmax = origX + 1 * DX - SPACE_BETWEEN_WINDOWS;
		window.virtualYmax = origY + 2 * DY - SPACE_BETWEEN_WINDOWS;
		tsp = ((TSP) pop.getGenotype(2));
		this.drawWay(tsp, gr, window);

		window.virtualXmin = origX + 0 * DX;
		window.virtualYmin = origY + 2 * DY;
		window.virtualXmax = origX + 1 * DX - SPACE_BETWEEN_WINDOWS;
		window.virtualYmax = origY + 3 * DY - SPACE_BETWEEN_WINDOWS;
		tsp = ((TSP) pop.getGenotype(3));
		this.drawWay(tsp, gr, window);

		window.virtualXmin = origX + 1 * DX;
		window.virtualYmin = origY + 2 * DY;
		window.virtualXmax = origX + 2 * DX - SPACE_BETWEEN_WINDOWS;
		window.virtualYmax = origY + 3 * DY - SPACE_BETWEEN_WINDOWS;
		tsp = ((TSP) pop.getGenotype(4));
		this.drawWay(tsp, gr, window);

		window.virtualXmin = origX + 2 * DX;
		window.virtualYmin = origY + 2 * DY;
		window.virtualXmax = origX + 3 * DX - SPACE_BETWEEN_WINDOWS;
		window.virtualYmax = origY + 3 * DY - SPACE_BETWEEN_WINDOWS;
		tsp = ((TSP) pop.getGenotype(5));
		this.drawWay(tsp, gr, window);

		// Restores the full bounds so the caller's window is unchanged for the next Show.
		window.virtualXmin = origX;
		window.virtualYmin = origY;
		window.virtualXmax = maxX;
		window.virtualYmax = maxY;
	  }

  }
