/*
 * Integer codes for the character's mood, chosen by DrawApplication.GetCharState.
 */
package com.telsalix.drawwithme;

interface CharState
{
	int STATE_NORMAL = 0;	
	int STATE_ANGRY = 1;
	int STATE_HAPPY = 2;
}
