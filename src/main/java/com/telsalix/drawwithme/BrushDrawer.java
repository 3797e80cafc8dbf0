/*
 * Draws a brush stroke between two points into a RawImage in two steps. GetChangedCells walks the
 * segment one pixel per step along its longer axis, stores up to 256 points and passes each one
 * with the brush radius to the CellMarker, then returns the marked cells. Draw stamps the brush at
 * each stored point and ignores its own arguments, so it must follow GetChangedCells for the same
 * segment.
 */
package com.telsalix.drawwithme;

import android.graphics.Point;

import java.util.ArrayList;

public class BrushDrawer implements IDrawer {
	
	//------------------------------------------------------------------------
	
	private IBrush m_Brush;
	private RawImage m_RawImage;
	private CellMarker m_CellMarker;
	
	/**
	 * Preallocated and reused across strokes; m_PointsCount says how many entries are valid, and
	 * points beyond 256 are dropped.
	 */
	private Point m_Points[];
	private int m_PointsCount;
	
	//----------------------------------------------------------------------
	
	public BrushDrawer(IBrush brush, RawImage rawImage, CellMarker cellMarker) {
		m_Brush = brush;
		m_RawImage = rawImage;
		m_CellMarker = cellMarker;
		
		m_Points = new Point[256];
		for (int i = 0; i < m_Points.length; i++) {
			m_Points[i] = new Point();
		}
	}
	
	
	//------------------------------------------------------------------------
	
	@Override
	public void Draw(Point from, Point to) {
		// TODO: fast algorithm
		// TODO: brush can't be drawn more than one time this way (transparent)
		
		for (int i = 0; i < m_PointsCount; i++) {
			m_Brush.Draw(m_Points[i].x, m_Points[i].y, m_RawImage);
		}
	}

	@Override
	public ArrayList<CellIndex> GetChangedCells(Point from, Point to) {
		m_CellMarker.ClearMask();
		FillPoints(from, to);
		return m_CellMarker.GetMarkedCells();
	}
	
	//------------------------------------------------------------------------

	private void FillPoints(Point from, Point to) {
		// TODO: fast algorithm
		
		int radius = m_Brush.Radius();
		
		int start_x = from.x;
		int end_x = to.x;
		int start_y = from.y;
		int end_y = to.y;
		
		if (from.x > to.x) {
			start_x = to.x;
			end_x = from.x;
		}
		
		if (from.y > to.y) {
			start_y = to.y;
			end_y = from.y;
		}
		
		m_PointsCount = 0;
		int diff_x = end_x - start_x;
		int diff_y = end_y - start_y;
		// Steps along the longer axis so that consecutive points are at most one pixel apart on
		// it. Example: from (0,0) to (4,2) gives k = 0.5 and the points (0,0), (1,0), (2,1),
		// (3,1), (4,2), because the int cast truncates.
		if (diff_x > diff_y) {
			float k = ((float) to.y - from.y) / ((float) to.x - from.x);
			for (int x = start_x; x <= end_x; x++) {
				if (m_PointsCount < m_Points.length) {
					int y = (int)(from.y + (x - from.x) * k);
					m_Points[m_PointsCount].set(x, y);
					m_PointsCount++;
					
					m_CellMarker.MarkCell(x, y, radius);
				}
			}
		}
		else {
			// A tap has no length and no slope: k stays 0 so the stamp lands on the tap.
			float k = (diff_y == 0) ? 0 : ((float) to.x - from.x) / ((float) to.y - from.y);
			for (int y = start_y; y <= end_y; y++) {
				if (m_PointsCount < m_Points.length) {
					int x = (int)(from.x + (y - from.y) * k);
					m_Points[m_PointsCount].set(x, y);
					m_PointsCount++;
					
					m_CellMarker.MarkCell(x, y, radius);
				}
			}
		}
	}
	
}
