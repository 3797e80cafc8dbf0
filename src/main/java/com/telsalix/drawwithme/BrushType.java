package com.telsalix.drawwithme;

/**
 * Brush kinds as plain int constants rather than an enum.
 */
interface BrushType {
	// Do not modify this values
	public static final int BRUSH = 1;
	public static final int ERASER = 2;
}
