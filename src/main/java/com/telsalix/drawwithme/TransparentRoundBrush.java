package com.telsalix.drawwithme;

/**
 * A round brush that blends its colour into the covered pixels instead of replacing them.
 */
public class TransparentRoundBrush implements IBrush
{
	/**
	 * Share of the brush colour in a covered pixel; the rest is the pixel's own colour.
	 */
	private static final float OPACITY = 0.5f;
	
	private int m_Radius;
	private CColor m_Color;
	
	public TransparentRoundBrush(int size, CColor color)
	{
		m_Radius = size;
		m_Color = color.CopyOf();
		m_Color.MulBy(OPACITY);
	}

	@Override
	public void Draw(int x, int y, RawImage image)
	{
		// Pixels within the radius of the centre are blended; those outside the image are skipped.
		for(int yy = y - m_Radius; yy <= y + m_Radius; ++yy)
		{
			for(int xx = x - m_Radius; xx <= x + m_Radius; ++xx)
			{
				int dx = xx - x;
				int dy = yy - y;
				if(dx * dx + dy * dy <= m_Radius * m_Radius)
				{
					CColor pixel = image.GetPixelChecked(xx, yy);
					pixel.MulBy(1.0f - OPACITY);
					pixel.SumWith(m_Color);
					image.SetPixelChecked(xx, yy, pixel);
				}
			}
		}
	}

	@Override
	public int Radius()
	{
		return m_Radius;
	}
}
