/*
 * Plain holder of a board's cell size, row and column counts and color, filled in by the
 * constructor.
 */
package com.telsalix.drawwithme;

class BoardParams {
	public BoardParams(int CellSize, int Rows, int Columns, int Color) {
		cell_size = CellSize;
		rows = Rows;
		columns = Columns;
		color = Color;
	}
	
	public int cell_size;
	public int rows;
	public int columns;
	public int color;
}
