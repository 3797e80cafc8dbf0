/*
 * Packs red, green and blue values, each expected in 0–255, into one 0xRRGGBB integer.
 */
package com.telsalix.drawwithme;

class ColorConv
{
	public static int Make(int r, int g, int b)
	{
		return (r << 16) | (g << 8) | (b << 0);
	}
}
