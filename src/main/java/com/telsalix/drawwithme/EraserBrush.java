/*
 * Erases a round area of an image. The constructor builds a square mask 2*radius+1 pixels wide,
 * with entries of 1 inside the circle and 0 elsewhere. Draw lays the mask centered on (x,y), clips
 * it at the image edges and sets the three bytes of each masked pixel to Info.ZERO_VALUE.
 */
package com.telsalix.drawwithme;

// brush is radially symmetric
public class EraserBrush implements IBrush {
	private int m_Radius;
	private float m_Coeffs[]; // brush coefficients
	
	public EraserBrush(int radius) {
		m_Radius = radius;
		final float MAX_VAL = 0.5f;
		int pixels_in_line = 2 * m_Radius + 1;
		m_Coeffs = new float[pixels_in_line * pixels_in_line];
		if(m_Radius == 0) {
			m_Coeffs[0] = MAX_VAL;
		} else {
			int x_center = radius;
			int y_center = radius;
			for(int i=0;i<m_Coeffs.length;++i) {
				int cur_x = i % pixels_in_line;
				int cur_y = i / pixels_in_line;	
				float dist = (float)Math.sqrt((cur_x - x_center) * (cur_x - x_center) +
						                      (cur_y - y_center) * (cur_y - y_center));
				// Distance must be strictly below the radius. With radius 2 the mask is 5x5 and
				// centered at (2,2): (1,1) lies 1.41 away and is erased, while (2,0) at exactly 2
				// and the corner at 2.83 are left alone.
				m_Coeffs[i] = (dist < m_Radius) ? 1 : 0;
			}
		}
	}
	
	@Override
	public void Draw(int x, int y, RawImage image) {		
		int pix_in_line = 2 * m_Radius + 1;
		
		int offset_coeff_y = 0;
		int width = image.GetWidth();
		int height = image.GetHeight();
		byte[] pBuf = image.GetBuffer();
		// Clipped rows and columns still advance the mask offsets, so the mask stays aligned with
		// the pixels that are drawn.
		for(int yy=y-m_Radius;yy<=y+m_Radius;++yy) {
			if(yy < 0 || yy >= height) {
				offset_coeff_y += pix_in_line;
				continue;
			}
			int offset_coeff_x = 0;
			for(int xx=x-m_Radius;xx<=x+m_Radius;++xx) {
				if(!(xx < 0 || xx >= width)) {
					int image_offset = (yy * width + xx) * 3;
					float coeff = m_Coeffs[offset_coeff_y + offset_coeff_x];
					if(coeff == 1.0f) {
						pBuf[image_offset + 0] = (byte)Info.ZERO_VALUE;
						pBuf[image_offset + 1] = (byte)Info.ZERO_VALUE;
						pBuf[image_offset + 2] = (byte)Info.ZERO_VALUE;
					}
				}
				++offset_coeff_x;
			}
			offset_coeff_y += pix_in_line;
		}
	}

	@Override
	public int Radius() {
		return m_Radius;
	}
}
