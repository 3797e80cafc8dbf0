/*
 * Treats every build as the free variant and allows ads only from Android API level 7 upward.
 */
package com.telsalix.drawwithme;

import android.app.Activity;

class GameVariant {
	public static boolean FreeVersion() {
		return true;
	}
	
	public static final boolean AdMobEnabled(Activity ctx) {
		return FreeVersion() && android.os.Build.VERSION.SDK_INT >= 7;
	}
}
