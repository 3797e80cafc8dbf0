/*
 * Holds an RGB image as one byte array, three bytes per pixel stored row after row, and reads or
 * writes pixels as CColor values. Reset sizes that array for every other member; CopyFrom and
 * Clone copy bytes into a new array, while GetBuffer returns the live array.
 */
package com.telsalix.drawwithme;

public class RawImage {
 
	private int m_Width;
	private int m_Height;
	private byte[] m_Buffer;
    
	public RawImage() {
		m_Width = 0;
		m_Height = 0;
		m_Buffer = null;
	}

    public RawImage(int width, int height) {
    	Reset(width, height);
	}

	public void Reset(int width, int height) {
	    m_Width = width;
	    m_Height = height;
	    // A 4 by 2 image needs 4 * 2 * 3 = 24 bytes; any earlier buffer is replaced.
	    m_Buffer = new byte[m_Width * m_Height * 3];
	}

	public void Clear() {
		for(int i = 0; i < m_Buffer.length; i++)
	    {
			m_Buffer[i] = (byte)Info.ZERO_VALUE;
	    }
	}

	public void CopyFrom(int width, int height, byte[] buffer) {
		Reset(width, height);
		
		// Reset has just sized m_Buffer, so the source must hold exactly width * height * 3 bytes.
		Assert.Check(buffer.length == m_Buffer.length, "Buffers sizes are not equal");
	    for(int i = 0; i < m_Buffer.length; i++)
	    {
	    	m_Buffer[i] = buffer[i];
	    }
	}

	public void CopyFrom(RawImage other) {
		CopyFrom(other.m_Width, other.m_Height, other.m_Buffer);
	}
	
	public RawImage Clone() {
		RawImage new_image = new RawImage();
	    new_image.CopyFrom(this);
	    return new_image;
	}

	public int GetWidth() {
	    return m_Width;
	}

	public int GetHeight() {
	    return m_Height;
	}

	public byte[] GetBuffer() {
	    return m_Buffer;
	}

	private int GetByteOffset(int x, int y) {
	    // For width 4, pixel (1, 2) starts at byte (4 * 2 + 1) * 3 = 27.
	    return (m_Width * y + x) * 3;
	}

	public CColor GetPixel(int x, int y) {
		// No bounds test here; callers keep x and y inside the image or use the checked variant.
		int offset = GetByteOffset(x, y);
	    CColor c = new CColor(m_Buffer[offset + 0], 
	        m_Buffer[offset + 1], 
	        m_Buffer[offset + 2]);
	    return c;
	}

	public CColor GetPixelChecked(int x, int y) {
	    if(x >= 0 && x < m_Width && y >= 0 && y < m_Height)
	    {
	        return GetPixel(x, y);
	    }
	    else
	    {
	        // Out-of-range reads return a colour with every component set to Info.ZERO_VALUE.
	        return new CColor((byte)Info.ZERO_VALUE, (byte)Info.ZERO_VALUE, (byte)Info.ZERO_VALUE);
	    }
	}

	public void SetPixel(int x, int y, CColor c) {
	    int offset = GetByteOffset(x, y);
	    m_Buffer[offset + 0] = c.r;
	    m_Buffer[offset + 1] = c.g;
	    m_Buffer[offset + 2] = c.b;
	}

	public void SetPixelChecked(int x, int y, CColor c) {
		if(x >= 0 && x < m_Width && y >= 0 && y < m_Height)
	    {
	        SetPixel(x, y, c);
	    }
	}
}
