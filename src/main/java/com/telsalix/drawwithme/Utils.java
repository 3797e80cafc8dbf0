package com.telsalix.drawwithme;

/**
 * Bit operations on a byte array used as a bit set; bit n lives in byte n/8 at position n%8.
 */
class Utils
{
	public static boolean GetBit(byte[] bits, int index)
	{
		return (bits[index / 8] & (1 << (index % 8))) != 0;
	}
	
	public static void SetBit(byte[] bits, int index)
	{
		bits[index / 8] |= (byte)(1 << (index % 8));
	}
}
