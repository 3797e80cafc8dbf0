/*
 * Opens the about screen from the main menu and checks that it shows the about text.
 */
package com.telsalix.drawwithme;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutTest
{
	@Test
	public void aboutShowsItsText()
	{
		MainActivity main = Player.start();
		Player.tap(main, "About");
		About about = Player.follow(main, About.class);
		// The layout's root view, the first child of the content frame, is expected to be the
		// TextView itself.
		TextView text = (TextView)((ViewGroup)about.findViewById(android.R.id.content)).getChildAt(0);
		assertEquals(about.getString(R.string.about_text), text.getText().toString());
	}
}
