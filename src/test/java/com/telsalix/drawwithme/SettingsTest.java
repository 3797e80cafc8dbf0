/*
 * Changes settings through the real Settings screen and checks their effect elsewhere. The theme
 * value swaps the backgrounds of the main menu, gallery, drawing screen, story dialog and level
 * select. The sound check box decides whether the application's two music players play.
 * ListPreference and CheckBoxPreference write their values to the shared preferences, so later
 * screens see the change.
 */
package com.telsalix.drawwithme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.media.MediaPlayer;
import android.preference.CheckBoxPreference;
import android.preference.ListPreference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest
{
	private static int background(Activity act, int id)
	{
		return shadowOf(act.findViewById(id).getBackground()).getCreatedFromResId();
	}

	private static Settings openSettings(MainActivity main)
	{
		Player.tap(main, "Settings");
		return Player.follow(main, Settings.class);
	}

	private static MediaPlayer player(Activity act, String name) throws Exception
	{
		// The players are private fields of the application, so they are read by reflection under
		// these exact field names.
		Field field = DrawApplication.class.getDeclaredField(name);
		field.setAccessible(true);
		return (MediaPlayer)field.get(act.getApplication());
	}

	@Test
	public void themeChangesTheBackgrounds()
	{
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		((ListPreference)openSettings(main).findPreference("theme")).setValue("0");
		// The new theme shows on the main menu only after a pause and resume, which this call
		// provides.
		controller.pause().resume();
		assertEquals(R.drawable.bmainback, background(main, R.id.main_back_layout));

		Player.tap(main, "Gallery");
		GalleryActivity gallery = Player.follow(main, GalleryActivity.class);
		assertEquals(R.drawable.bcommonback, background(gallery, R.id.gallery_back_layout));
		assertEquals(R.drawable.bscroll, background(gallery, R.id.gallery_image));
		DrawingActivity drawing = Player.playLevel(0);
		assertEquals(R.drawable.bcommonback, background(drawing, R.id.drawing_back_layout));
		assertEquals(R.drawable.bscroll, background(drawing, R.id.left_scroll));
		assertEquals(R.drawable.bdialogback, shadowOf(Player.dialog().findViewById(R.id.dialog_back).getBackground()).getCreatedFromResId());

		((ListPreference)openSettings(main).findPreference("theme")).setValue("1");
		controller.pause().resume();
		assertEquals(R.drawable.gmainback, background(main, R.id.main_back_layout));
		Player.tap(main, "Challenge");
		LevelSelectActivity select = Player.follow(main, LevelSelectActivity.class);
		assertEquals(R.drawable.gcommonback, background(select, R.id.levelselect_back_layout));
	}

	@Test
	public void soundOnPlaysTheThemesAndOffKeepsThemSilent() throws Exception
	{
		// Sound is off by default, so a drawing screen built now plays nothing.
		ActivityController<DrawingActivity> silent = Robolectric.buildActivity(DrawingActivity.class).setup();
		assertTrue(Player.dialog().isShowing());
		assertFalse(player(silent.get(), "m_CharTheme").isPlaying());
		Player.tapThrough(Player.dialog());
		assertFalse(player(silent.get(), "m_DrawTheme").isPlaying());
		silent.pause();

		((CheckBoxPreference)openSettings(Player.start()).findPreference("use_sound")).setChecked(true);
		// The box is checked before this screen is built, so it starts with sound on.
		ActivityController<DrawingActivity> loud = Robolectric.buildActivity(DrawingActivity.class).setup();
		MediaPlayer char_theme = player(loud.get(), "m_CharTheme");
		MediaPlayer draw_theme = player(loud.get(), "m_DrawTheme");
		assertTrue(char_theme.isPlaying());
		Player.tapThrough(Player.dialog());
		// The character theme plays during the story dialog and gives way to the drawing theme
		// once the dialog closes.
		assertFalse(char_theme.isPlaying());
		assertTrue(draw_theme.isPlaying());
		loud.pause();
		assertFalse(draw_theme.isPlaying());
	}
}
