/*
 * Opens an activity whose whole content is the about layout and keeps no state of its own.
 */
package com.telsalix.drawwithme;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the about text.
 */
public class About extends Activity
{
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.about);
	}
}
