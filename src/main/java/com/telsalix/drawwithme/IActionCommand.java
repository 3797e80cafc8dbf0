/*
 * An edit that can be applied to and undone on a CellImage, and that reports the cells it changed.
 */
package com.telsalix.drawwithme;

import java.util.ArrayList;

interface IActionCommand {
	public boolean Do(CellImage cur_image);
	public boolean Undo(CellImage undo_image);
	public ArrayList<CellIndex> GetChangedCells();
}
