/*
 * Keeps a RawImage sized as a grid of rows by columns of square cells and gives cell-level access
 * to it. Cells are read out as CellData copies and written back with SetCellData. SetImageCopy
 * replaces the image with a copy resized to the grid's size, and GetChangedCellIndexes maps a
 * segment's endpoints to cells.
 */
package com.telsalix.drawwithme;

import android.graphics.Point;

import java.util.ArrayList;

public class CellImage {
	//------------------------------------------------------------------------------
	
	private int m_CellPixels;
	private int m_RowsCount;
	private int m_ColumnsCount;
	private RawImage m_RawImage;

	//------------------------------------------------------------------------------
	
	public CellImage(int cell_pixels, int rows, int columns) {
		m_CellPixels = cell_pixels;
		m_RowsCount = rows;
		m_ColumnsCount = columns;
		
		int image_width = m_ColumnsCount * m_CellPixels;
		int image_height = m_RowsCount * m_CellPixels;
		
        m_RawImage = new RawImage(image_width, image_height);
        m_RawImage.Clear();        
	}
	
    //------------------------------------------------------------------------------
	
	public void SetImageCopy(RawImage image) {
		int image_width = m_RawImage.GetWidth();
		int image_height = m_RawImage.GetHeight();
		
		// A new image replaces the field, so a RawImage obtained earlier from GetRawImage no
		// longer reflects this grid.
		RawImage dst = new RawImage();
		ImageOperations.ResizeImage(image, dst, image_width, image_height);
		m_RawImage = dst;
	}
	
	public ArrayList<CellIndex> GetChangedCellIndexes(Point from, Point to) {
		ArrayList<CellIndex> result = new ArrayList<CellIndex>();

		// Only the two endpoint cells are returned, not the cells the segment crosses between
		// them. Example with 10-pixel cells: (15, 25) maps to row 2, column 1, and floor sends -5
		// to cell -1.
		CellIndex cell1 = new CellIndex((int)Math.floor((double)from.y / m_CellPixels), 
				(int)Math.floor((double)from.x / m_CellPixels), m_CellPixels);
		
		CellIndex cell2 = new CellIndex((int)Math.floor((double)to.y / m_CellPixels), 
				(int)Math.floor((double)to.x / m_CellPixels), m_CellPixels);

		result.add(cell1);
		
		// Endpoints in the same cell give a single entry.
		if ((cell1.row != cell2.row) || (cell1.column != cell2.column)) {
			result.add(cell2);
		}

		return result;
	}
	
	public CellData GetCellData(CellIndex index) {
		CellData data = new CellData(index, m_RawImage);
		return data;
	}
	
	//------------------------------------------------------------------------------
	
	public int GetRowsCount() {
		return m_RowsCount;
	}
	
	public int GetColumnsCount() {
		return m_ColumnsCount;
	}
	
	public int GetCellSize() {
		return m_CellPixels;
	}
	
	//------------------------------------------------------------------------------
	
	public void SetCellData(CellData data) {
		data.ApplyToImage(m_RawImage);
	}
	
	//------------------------------------------------------------------------------
	// TODO: interface type to provide only GetHeight() and GetBuffer()
	
	public RawImage GetRawImage() {
		// Returns the held image itself, not a copy.
		return m_RawImage;
	}
	
	//------------------------------------------------------------------------------
}
