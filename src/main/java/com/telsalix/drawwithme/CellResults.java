/*
 * Stores one cell's x, y and score; CompareResults skips a score of -1.0.
 */
package com.telsalix.drawwithme;

class CellResults 
{
	public int x;
	public int y;
	public double val;
	
	public CellResults(int X, int Y, double Val)
	{
		x = X;
		y = Y;
		val = Val;
	}
}
