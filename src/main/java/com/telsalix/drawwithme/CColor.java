/*
 * Holds an RGB color as three signed Java bytes, with value equality and in-place scaling and
 * adding.
 */
package com.telsalix.drawwithme;

class CColor {
	public byte r = 0;
	public byte g = 0;
	public byte b = 0;
	
	public CColor CopyOf() {
		return new CColor(r, g, b);
	}
	
	public CColor(byte red, byte green, byte blue) {
        r = red;
        g = green;
        b = blue;
    }
	
	/**
	 * Keeps only the low 8 bits, so 200 is stored as -56.
	 */
	public CColor(int red, int green, int blue) {
        r = (byte)red;
        g = (byte)green;
        b = (byte)blue;
    }
	
	public CColor(float red, float green, float blue) {
        r = (byte)red;
        g = (byte)green;
        b = (byte)blue;
    }
	
	@Override
	public boolean equals(Object right)
	{
		if (right instanceof CColor) {
			CColor rc = (CColor)right;
			if (r == rc.r && g == rc.g && b == rc.b) {
				return true;
			}
		}
		
		return false;
	}
	
	/**
	 * Any channel that comes out negative after narrowing is set to 127. Example: r = 100 and
	 * value = 2 give 200, which is stored as -56, so r becomes 127.
	 */
	public void MulBy(float value) {
		r = (byte)(r * value);
		if (r < 0) {
			r = 127;
		}
		
		g = (byte)(g * value);
		if (g < 0) {
			g = 127;
		}
		
		b = (byte)(b * value);
		if (b < 0) {
			b = 127;
		}
	}
	
	public void SumWith(CColor right)
	{
		r = (byte) (r + right.r);
		if (r < 0) {
			r = 127;
		}
		
		g = (byte) (g + right.g);
		if (g < 0) {
			g = 127;
		}
		
		b = (byte) (b + right.b);
		if (b < 0) {
			b = 127;
		}
	}
};
