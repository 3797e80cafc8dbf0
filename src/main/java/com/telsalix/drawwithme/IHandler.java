package com.telsalix.drawwithme;

import java.util.ArrayList;

/**
 * One stage of HandlersQueue. It returns false to report that processing failed.
 */
interface IHandler {
	// cells == null means that changes are applied to the whole image
	boolean ProcessChanges(RawImage in, ArrayList<CellIndex> cells);
	
	// out image to further handlers if any
	RawImage GetHandlerOut();
}
