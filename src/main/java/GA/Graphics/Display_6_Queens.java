/*
 * Paints the first six genotypes of a population of Queens boards onto one black canvas laid out
 * as a three-by-three grid. Genotype 0 takes a two-by-two block in the upper right. The next five
 * fill the left column from top to bottom, then the rest of the bottom row from left to right. The
 * virtual bounds of the shared VirtualDisplay are overwritten for each board before DrawQueen is
 * called, and they are restored before the footnote is drawn.
 */
package GA.Graphics;

import GA.Problem.Queens;
import GA.Util.SimplesPopulation;

import java.awt.Color;
import java.awt.Graphics;

public class Display_6_Queens extends DisplayQueens
  {
	/**
	 * Gap in virtual units taken off each cell's right and bottom edge so that neighbouring boards
	 * do not touch.
	 */
	private static final short SPACE_BETWEEN_WINDOWS = 10;

	public void Show(Graphics gr, VirtualDisplay window, SimplesPopulation pop)
	  {
		int origX, origY, DX, DY;
		int maxX, maxY;
		Queens q;

		gr.setColor(Color.BLACK);
		// Clears 50 units past the virtual maximum so the footnote, drawn 20 units below the
		// bottom edge, also sits on black.
		gr.fillRect(0, 0, window.virtualXmax + 50, window.virtualYmax + 50);

		// The original bounds are kept so that each cell can be computed from them and the window
		// can be put back afterwards.
		origX = window.virtualXmin;
		origY = window.virtualYmin;
		maxX = window.virtualXmax;
		maxY = window.virtualYmax;

		// Cell size is a third of the span, using integer division; e.g. x from 0 to 600 gives DX
		// 200, so genotype 0 covers x 200 to 590.
		DX = (window.virtualXmax - window.virtualXmin) / 3;
		DY = (window.virtualYmax - window.virtualYmin) / 3;

		/**************************************************************************
       Draws the 6 greatest genotypes of the population
       **************************************************************************/
		q = ((Queens) pop.getGenotype(0));
		window.virtualXmin = origX + 1 * DX;
		window.virtualYmin = origY + 0 * DY;
		window.virtualXmax = origX + 3 * DX - SPACE_BETWEEN_WINDOWS;
		window.virtualYmax = origY + 2 * DY - SPACE_BETWEEN_WINDOWS;
		DrawQueen(gr, window, q);

		q = ((Queens) pop.getGenotype(1));
		window.virtualXmin = origX + 0 * DX;
		window.virtualYmin = origY + 0 * DY;
		window.virtualXmax = origX + 1 * DX - SPACE_BETWEEN_WINDOWS;
		window.virtualYmax = origY + 1 * DY - SPACE_BETWEEN_WINDOWS;
		DrawQueen(gr, window, q);

		q = ((Queens) pop.getGenotype(2));
		window.virtualXmin = origX + 0 * DX;
		window.virtualYmin = origY + 1 * DY;
		window.virtualXmax = origX + 1 * DX - SPACE_BETWEEN_WINDOWS;
		window.virtualYmax = origY + 2 * DY - SPACE_BETWEEN_WINDOWS;
		DrawQueen(gr, window, q);

		q = ((Queens) pop.getGenotype(3));
		window.virtualXmin = origX + 0 * DX;
		window.virtualYmin = origY + 2 * DY;
		window.virtualXmax = origX + 1 * DX - SPACE_BETWEEN_WINDOWS;
		window.virtualYmax = origY + 3 * DY - SPACE_BETWEEN_WINDOWS;
		DrawQueen(gr, window, q);

		q = ((Queens) pop.getGenotype(4));
		window.virtualXmin = origX + 1 * DX;
		window.virtualYmin = origY + 2 * DY;
		window.virtualXmax = origX + 2 * DX - SPACE_BETWEEN_WINDOWS;
		window.virtualYmax = origY + 3 * DY - SPACE_BETWEEN_WINDOWS;
		DrawQueen(gr, window, q);

		q = ((Queens) pop.getGenotype(5));
		window.virtualXmin = origX + 2 * DX;
		window.virtualYmin = origY + 2 * DY;
		window.virtualXmax = origX + 3 * DX - SPACE_BETWEEN_WINDOWS;
		window.virtualYmax = origY + 3 * DY - SPACE_BETWEEN_WINDOWS;
		DrawQueen(gr, window, q);

		/**************************************************************************
	     Draw the Author footnote
	     **************************************************************************/
		window.virtualXmin = origX;
		// Restores the full bounds so the footnote is placed relative to the whole window and the
		// caller gets its window back unchanged.
		window.virtualYmin = origY;
		window.virtualXmax = maxX;
		window.virtualYmax = maxY;
		DrawAuthor("(c) j@doe 2005", gr, window.virtualXmax - 100,
				window.virtualYmax + 20);

	  }

  }
