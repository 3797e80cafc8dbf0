/*
 * Shared constants for the drawing app: SharedPreferences file and key names, the gallery folder
 * path, the advertisement request order and numeric tuning values used elsewhere.
 */
package com.telsalix.drawwithme;

import com.telsalix.advertisement.AdvertisementOrder;

interface Info
{
	// Preferences Names
	String COLOR_PREFERENCE_KEY = "COLOR_PREFERENCE_KEY";
	String BRUSH_SIZE_PREFERENCE_KEY = "BRUSH_SIZE_PREFERENCE_KEY";
	String ERASER_SIZE_PREFERENCE_KEY = "ERASER_SIZE_PREFERENCE_KEY";
	String BRUSH_TYPE_PREFERENCE_KEY = "BRUSH_TYPE_PREFERENCE_KEY";
	
	// Preferences
	String PREFS_NAME = "PREFERENCES";
	String PREFS_LEVELS_COMPLETED = "PREFS_LEVELS_COMPLETED";
	
	String PREFS_LEVEL_PERCENT = "PREFS_LEVEL_PERCENT";
	String PREFS_EVENT_PERCENT = "PREFS_EVENT_PERCENT";
	
	String PREFS_EVENT_BEST_PERCENT = "PREFS_EVENT_BEST_PERCENT";
	
	// Gallery
	String GALLERY_PATH = "/com.telsalix.drawwithme/events/";
	
	// Advertisement mode
	int ADVERTISEMENT_MODE = AdvertisementOrder.FIRST_AD_MOB_SECOND_PRETTY_PLANET;
	
	/**
	 * Interface fields are implicitly public static final, so these act as compile-time constants.
	 */
	int ZERO_VALUE = 127;
	int COMPARER_CELL_SIZE = 8;
	int PAGE_MAX_CHARS = 90;
	
	int CONSIDERED_ZERO_VALUE = 115;
	
	float CELL_FLOAT_COEFF = 0.5f;
	
	int COUNTER_STEP_TIME = 1000;
	
	float CHALLENGE_HAPPY_DIVISOR = 2.0f;
	float CHALLENGE_ANGRY_DIVISOR = 1.5f;
}
