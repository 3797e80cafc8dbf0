package com.telsalix.drawwithme;

interface IBrush {
	// draw bounded by the image
	void Draw(int x, int y, RawImage image);
	/**
	 * How many pixels the brush reaches from its centre in each direction.
	 */
	int Radius();
}
