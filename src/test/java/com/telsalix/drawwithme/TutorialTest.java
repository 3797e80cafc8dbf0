/*
 * Plays level 0's tutorial through the Player helpers, from its story dialog to the level-complete
 * dialog. It pages the story back and through, checks the clean starting board, and sees an empty
 * finish fail and repeat the first event. It then draws and scores each of the seven events in
 * turn, checking the score dialog and the saved gallery file for each.
 */
package com.telsalix.drawwithme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.os.Environment;
import android.preference.PreferenceManager;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class TutorialTest
{
	/**
	 * The drawable expected in the etalon view for each event, in order; its length is the loop
	 * count and the divisor of the level average.
	 */
	private static final int[] ETALONS = { R.drawable.lv1e1, R.drawable.lv1e2, R.drawable.lv1e3, R.drawable.lv1e4,
			R.drawable.lv1e5, R.drawable.lv1e6, R.drawable.lv1e7 };

	@Test
	public void tutorialRunsFromStoryToLevelComplete()
	{
		// The gallery files checked after each event are looked for under the external storage
		// directory.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		DrawingActivity act = Player.playLevel(0);
		DrawApplication app = (DrawApplication)act.getApplication();
		ImageView etalon = act.findViewById(R.id.etalon_image);
		DrawingView board = Player.board(act);

		Dialog dialog = Player.dialog();
		String first_page = Player.text(dialog, R.id.dialog_text);
		// Going back from the first page must keep the dialog open but show different text.
		dialog.findViewById(R.id.dialog_back).performClick();
		assertTrue(dialog.isShowing());
		assertNotEquals(first_page, Player.text(dialog, R.id.dialog_text));
		Player.tapThrough(dialog);

		// The event has started: clean board, the etalon's colour, the etalon shown.
		for (byte b : board.GetImage().GetBuffer())
			assertEquals(127, b);
		assertEquals(board.GetEtalonImageMidColor(),
				PreferenceManager.getDefaultSharedPreferences(act).getInt(Info.COLOR_PREFERENCE_KEY, 0));
		assertEquals(R.drawable.lv1e1, Player.shownResource(etalon));

		// An empty board fails and the same event is played again.
		Player.tap(act, "Finish");
		assertEquals("0%", Player.text(dialog, R.id.dialog_score_text));
		assertEquals(act.getString(R.string.not_good_picture), Player.text(dialog, R.id.dialog_text));
		Player.tapThrough(dialog);
		assertEquals(R.drawable.lv1e1, Player.shownResource(etalon));

		int sum = 0;
		for (int event = 0; event < ETALONS.length; event++)
		{
			if (event > 0)
			{
				// Each event's opening text is 4 string ids after the previous one, so event 3
				// expects l1e1_start + 12.
				assertEquals(act.getString(R.string.l1e1_start + 4 * event), Player.text(dialog, R.id.dialog_text));
				Player.tapThrough(dialog);
			}
			assertEquals(ETALONS[event], Player.shownResource(etalon));
			// Leaving the app and coming back goes on with the same event.
			if (event == 2)
				Player.leaveAndReturn(act);
			Player.fillSquare(board);
			Player.tap(act, "Finish");

			int percent = app.GetEventPercent(event);
			// A filled square must score at least 40 on every event.
			assertTrue("event " + event + " scored " + percent, percent >= 40);
			sum += percent;
			assertEquals(percent + "%", Player.text(dialog, R.id.dialog_score_text));
			assertEquals(DrawApplication.GetResourceForStatus(DrawApplication.GetLevelStatusFromPercent(percent)),
					Player.shownResource((ImageView)dialog.findViewById(R.id.dialog_score_image)));
			Player.tapThrough(dialog);
			assertTrue(new File(Environment.getExternalStorageDirectory(), Info.GALLERY_PATH + event + ".png").exists());
		}

		Dialog complete = Player.dialog();
		assertNotEquals(dialog, complete);
		assertTrue(complete.isShowing());
		// Integer division: scores summing to 300 over 7 events give 42.
		assertEquals(sum / ETALONS.length, app.GetLevelPercent(0));
		complete.findViewById(R.id.complete_dialog_layout).performClick();
		assertTrue(act.isFinishing());
	}
}
