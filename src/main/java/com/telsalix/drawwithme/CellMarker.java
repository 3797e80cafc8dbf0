package com.telsalix.drawwithme;

import java.util.ArrayList;

/**
 * Tracks which grid cells are dirty, one bit per cell in row-major order; cell (row, column) is
 * bit row*columns+column.
 */
public class CellMarker {
	private int m_Rows, m_Columns, m_CellSize;
	private byte[] m_CellMask;

	
	public CellMarker(int rows, int columns, int cell_size)
	{
		m_Rows = rows;
		m_Columns = columns;
		m_CellSize = cell_size;
		// One bit per cell, rounded up. For example, 10x10 cells need 100 bits, so 13 bytes.
		m_CellMask = new byte[(m_Rows*m_Columns)/8+1];
	}
	
	public int GetCellSize()
	{
		return m_CellSize;
	}
	
	/**
	 * The row comes from y and the column from x. Every cell touched by the square of side
	 * 2*(radius+1) around the point is marked.
	 */
	public void MarkCell(int x, int y, int radius)
	{
		SetCell(y/m_CellSize, x/m_CellSize);
		
		radius += 1;
		// The loop steps by half a cell, and its last step is held at the far edge, so that no
		// cell inside the square is skipped.
		for(int yy = y - radius; yy < y + radius + m_CellSize/2; yy+= m_CellSize/2)
		{
			for(int xx = x - radius; xx < x + radius + m_CellSize/2; xx+= m_CellSize/2)
			{
				SetCell(Math.min(yy, y + radius)/m_CellSize, Math.min(xx, x + radius)/m_CellSize);
			}
		}
	}
	
	public void ClearMask()
	{
		for(int i = 0; i < m_CellMask.length; i++)
		{
			m_CellMask[i] = 0;
		}
	}
	
	public ArrayList<CellIndex> GetMarkedCells()
	{
		ArrayList<CellIndex> result = new ArrayList<CellIndex>();
		// Cells come out row by row, in the same bit order that SetCell uses.
		for(int row = 0; row < m_Rows; row++)
		{
			for(int column = 0; column < m_Columns; column++)
			{
				//номер текущей клетки
				int index_current_cell = (m_Columns * row) + column;
				
				//проверка на "грязность"
				if(Utils.GetBit(m_CellMask, index_current_cell))
					result.add(new CellIndex(row, column, m_CellSize));
			}
		}
		
		return result;
	}
	
	private void SetCell(int cell_row, int cell_column)
	{
		// Out-of-grid cells are ignored, so marks near the edges are clipped instead of failing.
		if(cell_row < 0 || cell_row >= m_Rows) return;
		if(cell_column < 0 || cell_column >= m_Columns) return;

		//номер текущей клетки
		int bit_current_cell = (m_Columns * cell_row) + cell_column;
		
		//ставим пометку о "грязности"
		Utils.SetBit(m_CellMask, bit_current_cell);
		}

}
