package com.telsalix.drawwithme;

import android.graphics.Point;

class PathApproximator
{
	/*
	 * Approximate y value for target_x on the quadratic curve through
	 * pt0, pt1 and pt2 (Lagrange interpolation)
	 */
	public static int Approximate(Point pt0, Point pt1, Point pt2, int target_x)
	{
		// Needs three distinct x values. Equal x values make the float division yield infinity or
		// NaN instead of throwing. Example: (0,0), (1,1), (2,4) with target_x 3 gives 9. The cast
		// truncates toward zero.
		int result = -1;
		
		try
		{
			float m0 = (float)(target_x - pt1.x) * (target_x - pt2.x) / ((float)(pt0.x - pt1.x) * (pt0.x - pt2.x));
			float m1 = (float)(target_x - pt0.x) * (target_x - pt2.x) / ((float)(pt1.x - pt0.x) * (pt1.x - pt2.x));
			float m2 = (float)(target_x - pt0.x) * (target_x - pt1.x) / ((float)(pt2.x - pt0.x) * (pt2.x - pt1.x));
			
			result = (int)(pt0.y * m0 + pt1.y * m1 + pt2.y * m2);
		}
		catch (ArithmeticException e)
		{
		}
		
		return result;
	}
}
