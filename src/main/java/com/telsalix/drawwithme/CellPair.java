/*
 * Pairs a cell's data before and after one edit, for undo/redo.
 */
package com.telsalix.drawwithme;

class CellPair
{
	public CellData before;
	public CellData after;

	CellPair(CellData Before, CellData After)
	{
		before = Before;
		after = After;
	}
}
