/*
 * Identifies a grid cell by row and column, and carries the cell size to compute the cell's pixel
 * rectangle.
 */
package com.telsalix.drawwithme;

import android.graphics.Rect;

class CellIndex {
	public CellIndex(int Row, int Column, int cellSize) {
		row = Row;
		column = Column;
		cell_size = cellSize;
	}
	
	public int row;
	public int column;
	public int cell_size;
	
	@Override
	public boolean equals(Object other)
	{
		if (this == other)
			return true;
		if ((other == null) || !(other instanceof CellIndex))
			return false;
		CellIndex otherObj = (CellIndex)other;

		// cell_size is ignored, so equal rows and columns mean equal indexes.
		if ((row != otherObj.row) || (column != otherObj.column))
			return false;
		return true;
	}
	
	@Override
	public int hashCode()
	{
		// + binds tighter than <<, so row is shifted left by column + 24 bits.
		return (row << column + 24);
	}
	
	public Rect GetRect() {
		return new Rect(column * cell_size, row * cell_size, (column + 1) * cell_size, (row + 1) * cell_size);
	}
	
}
