/*
 * Plays tutorial events to produce saved drawings, then checks the gallery: one page per saved
 * drawing, paging that stops at both ends, scores that match the application's best percents, and
 * an empty gallery when the folder is a plain file. A second test runs without a mounted card and
 * checks that the level goes on after a failed save.
 */
package com.telsalix.drawwithme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class GalleryTest
{
	private static String text(GalleryActivity gallery, int id)
	{
		return ((TextView)gallery.findViewById(id)).getText().toString();
	}

	/** Passes the tutorial's first events on a fresh install, the gallery never opened. */
	private static DrawingActivity passTutorialEvents(int count)
	{
		DrawingActivity act = Player.playLevel(0);
		for (int event = 0; event < count; event++)
		{
			// Each event opens with a story dialog that must be tapped away before drawing.
			Player.tapThrough(Player.dialog());
			Player.fillSquare(Player.board(act));
			Player.tap(act, "Finish");
			// The score dialog shown after Finish is tapped away so that the next event can start.
			Player.tapThrough(Player.dialog());
		}
		return act;
	}

	@Test
	public void savedDrawingsArePagedWithTheirBestScores() throws IOException
	{
		// With the card mounted, the two finished events leave two drawings in the gallery folder.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		passTutorialEvents(2);

		MainActivity main = Player.start();
		DrawApplication app = (DrawApplication)main.getApplication();
		Player.tap(main, "Gallery");
		GalleryActivity gallery = Player.follow(main, GalleryActivity.class);
		Set<String> scores = new HashSet<String>();
		assertEquals("1/2", text(gallery, R.id.gallery_event_index));
		scores.add(text(gallery, R.id.gallery_score_text));
		Player.tap(gallery, "Previous");
		assertEquals("1/2", text(gallery, R.id.gallery_event_index));
		Player.tap(gallery, "Next");
		// Two taps on Next from page 1 still end on page 2 of 2.
		Player.tap(gallery, "Next");
		assertEquals("2/2", text(gallery, R.id.gallery_event_index));
		scores.add(text(gallery, R.id.gallery_score_text));
		// The folder lists its files in no set order.
		assertEquals(new HashSet<String>(Arrays.asList(app.GetEventBestPercent(0) + "%", app.GetEventBestPercent(1) + "%")), scores);
		Player.tap(gallery, "Back");
		assertTrue(gallery.isFinishing());

		// A folder that can't be listed opens an empty gallery.
		File events = new File(Environment.getExternalStorageDirectory(), Info.GALLERY_PATH);
		for (File drawing : events.listFiles())
			drawing.delete();
		// File.listFiles on a plain file returns null, which the gallery has to show as an empty
		// list.
		assertTrue(events.delete() && events.createNewFile());
		Player.tap(main, "Gallery");
		assertEquals("", text(Player.follow(main, GalleryActivity.class), R.id.gallery_event_index));
	}

	@Test
	public void withoutSdCardTheLevelGoesOnUnsaved()
	{
		DrawingActivity act = passTutorialEvents(1);
		// This test never mounts the card, so the first save fails and is logged under the
		// DrawingActivity tag.
		assertEquals("Could not save image to sd-card", ShadowLog.getLogsForTag("DrawingActivity").get(0).msg);
		assertEquals(act.getString(R.string.l1e2_start), Player.text(Player.dialog(), R.id.dialog_text));
		// A picture whose folder is missing is not written, and the game goes on.
		ImageSaver.SaveRawImage(Player.board(act).GetImage(), "missing/drawing.jpg");
		assertFalse(new File(Environment.getExternalStorageDirectory(), "missing/drawing.jpg").exists());
	}
}
