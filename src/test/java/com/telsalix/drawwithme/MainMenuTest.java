/*
 * Checks the main menu right after start: the application's loaded level and event counts, the
 * visible full-version button, the default background and a logged launch report. It then checks
 * that each menu button starts its own screen, that the full-version button opens a view intent,
 * and that Exit finishes the menu.
 */
package com.telsalix.drawwithme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class MainMenuTest
{
	@Test
	public void startOpensTheMainMenu()
	{
		MainActivity main = Player.start();
		DrawApplication app = (DrawApplication)main.getApplication();
		assertEquals(2, app.GetLevels().GetLevelsCount());
		assertEquals(7, app.GetLevels().GetLevel(0).GetEventsCount());
		assertEquals(65, app.GetLevels().GetLevel(1).GetEventsCount());
		assertEquals(View.VISIBLE, main.findViewById(R.id.btn_fullversion).getVisibility());
		// No theme chosen yet: the girl's background.
		assertEquals(R.drawable.gmainback, shadowOf(main.findViewById(R.id.main_back_layout).getBackground()).getCreatedFromResId());
		// The statistics client writes its launch report under this log tag, so a non-empty log
		// shows that it ran during start.
		assertFalse(ShadowLog.getLogsForTag("Statistic").isEmpty());
	}

	@Test
	public void menuButtonsOpenTheirScreens()
	{
		MainActivity main = Player.start();
		Player.tap(main, "Challenge");
		Player.follow(main, LevelSelectActivity.class);
		// Each follow takes the started intent off the queue, so the next tap's screen is checked
		// on its own.
		Player.tap(main, "Gallery");
		Player.follow(main, GalleryActivity.class);
		Player.tap(main, "Settings");
		Player.follow(main, Settings.class);
		Player.tap(main, "About");
		Player.follow(main, About.class);

		main.findViewById(R.id.btn_fullversion).performClick();
		Intent store = shadowOf(main).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://market.android.com/details?id=com.telsalix.drawwithmefull", store.getDataString());

		Player.tap(main, "Exit");
		assertTrue(main.isFinishing());
	}
}
