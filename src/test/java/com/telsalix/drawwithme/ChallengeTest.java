/*
 * Plays level 1 end to end: the 40 second countdown, its pause while the player is away, a timeout
 * that scores 0%, and then filled and finished events until the level completes with the meter
 * full.
 */
package com.telsalix.drawwithme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class ChallengeTest
{
	@Test
	public void countdownScoresAndHappinessCompletesTheLevel()
	{
		DrawingActivity act = Player.playLevel(1);
		DrawApplication app = (DrawApplication)act.getApplication();
		TextView timer = act.findViewById(R.id.timer_text);
		ImageView meter = act.findViewById(R.id.progress_bar);

		// No story: the event starts at once with a 40 second countdown.
		assertEquals("40", timer.getText().toString());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("39", timer.getText().toString());
		// The countdown waits while the player is away and goes on on return.
		Player.leaveAndReturn(act);
		assertEquals("39", timer.getText().toString());
		// Forty more seconds take the counter from 39 past 0, so the timeout score dialog is open
		// by now.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
		Dialog dialog = Player.dialog();
		assertTrue(dialog.isShowing());
		assertEquals("0%", Player.text(dialog, R.id.dialog_score_text));
		assertEquals(R.drawable.progressbar0, Player.shownResource(meter));
		Player.tapThrough(dialog);
		// Closing the score dialog starts the next event with a fresh 40 seconds.
		assertEquals("40", timer.getText().toString());

		int events = 0;
		// The story and score dialog object is reused from event to event; once a different latest
		// dialog appears, the loop stops and the asserts below take it as the completion dialog.
		// The bound of 20 ends a run that never completes.
		while (dialog == Player.dialog() && events++ < 20)
		{
			Player.fillSquare(Player.board(act));
			Player.tap(act, "Finish");
			assertNotEquals(R.drawable.progressbar0, Player.shownResource(meter));
			Player.tapThrough(dialog);
		}
		assertTrue(Player.dialog().isShowing());
		assertEquals(R.drawable.progressbar100, Player.shownResource(meter));
		assertEquals(2, app.GetCompletedLevelsCount());
		assertTrue(app.GetLevelPercent(1) > 35);
	}
}
