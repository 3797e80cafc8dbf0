/*
 * Int codes telling practice levels (0) from challenge levels (1).
 */
package com.telsalix.drawwithme;

interface LevelType
{
	int LEVEL_PRACTICE = 0;
	int LEVEL_CHALLENGE = 1;
}
