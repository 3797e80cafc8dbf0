/*
 * Two int codes marking a level as before or after play.
 */
package com.telsalix.drawwithme;

interface LevelState
{
	int BEFORE_GAME = 0;
	int AFTER_GAME = 1;
}
