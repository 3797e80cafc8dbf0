/*
 * Int codes for level badge states: zero to five stars map to 1 through 6, with -1 for current and
 * 0 for closed.
 */
package com.telsalix.drawwithme;

interface LevelStatus
{
	int LEVEL_STAR0 = 1;
	int LEVEL_STAR1 = 2;
	int LEVEL_STAR2 = 3;
	int LEVEL_STAR3 = 4;
	int LEVEL_STAR4 = 5;
	int LEVEL_STAR5 = 6;
	
	int LEVEL_CURRENT = -1;
	int LEVEL_CLOSED = 0;
}
