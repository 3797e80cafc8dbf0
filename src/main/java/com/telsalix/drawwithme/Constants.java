package com.telsalix.drawwithme;

import android.graphics.Point;

class Constants 
{

	//точка, означающая, что точка выходит за границу экрана или холста
	public static Point OUT_OF_RANGE = new Point(65535, 65535);
}
