/*
 * A brush of radius 1 that sets only the pixel it is drawn at to its fixed colour, through the
 * image's checked pixel setter.
 */
package com.telsalix.drawwithme;

public class PencilBrush implements IBrush 
{
	private CColor m_Color;
	
	public PencilBrush(CColor color)
	{
		m_Color = color;
	}

	@Override
	public void Draw(int x, int y, RawImage image)
	{
		UpdatePixel(image, x, y);
	}

	@Override
	public int Radius()
	{
		return 1;
	}
	
	private void UpdatePixel(RawImage image, int x, int y)
	{
		image.SetPixelChecked(x, y, m_Color);
	}
}
