package com.telsalix.drawwithme;

public class RoundBrush implements IBrush
{
    private int m_Radius;
    private CColor m_Color;

    public RoundBrush(int radius, CColor color) {
        m_Radius = radius;
        m_Color = color;
    }

	@Override
	public void Draw(int x, int y, RawImage image) {
		int width = image.GetWidth();
	    int height = image.GetHeight();
	    byte[] pBuf = image.GetBuffer();
	
	    // Paints the pixels of the square of side 2 * radius + 1 that lie within the radius of the
	    // centre, a disc; offsets keep advancing past clipped rows and columns.
	    for(int yy = y - m_Radius, y_offset = (y - m_Radius) * width * 3; yy <= y + m_Radius; ++yy, y_offset += width * 3) {
	    	if(yy >= 0 && yy < height) {
		    	for(int xx = x - m_Radius, offset = y_offset + (x - m_Radius) * 3; xx <= x + m_Radius; ++xx, offset += 3) {
		    		if(xx >= 0 && xx < width && (xx - x) * (xx - x) + (yy - y) * (yy - y) <= m_Radius * m_Radius) {
			    		pBuf[offset + 0] = m_Color.r;
			    		pBuf[offset + 1] = m_Color.g;
			    		pBuf[offset + 2] = m_Color.b;
		    		}
		    	}
	    	}
	    }
	}

	@Override
	public int Radius() {
		return m_Radius;
	}
}
