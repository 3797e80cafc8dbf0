package com.telsalix.drawwithme;

import android.graphics.Point;

import java.util.ArrayList;

// Drawer implements a drawing line algorithm
interface IDrawer {
	// draw from "from" to "to"
	void Draw(Point from, Point to);
	/**
	 * The cells the segment touches, so only those need redrawing.
	 */
	ArrayList<CellIndex> GetChangedCells(Point from, Point to);
}
