/*
 * Drives the drawing screen's tools on level 1: brush and eraser sizes from the size dialog, a
 * palette colour, and undo, redo and clear from the menu, then re-lays out the board. Pixels are
 * read straight from the board's image, where 127 grey is the cleared value.
 */
package com.telsalix.drawwithme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.preference.PreferenceManager;
import android.view.ViewGroup;
import android.widget.SeekBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawingToolsTest
{
	private static void pickSize(int size)
	{
		Dialog picker = Player.dialog();
		SeekBar seeker = picker.findViewById(R.id.size_seeker);
		seeker.setProgress(size);
		picker.findViewById(R.id.size_button).performClick();
		// The button must both report the size and close the dialog.
		assertFalse(picker.isShowing());
	}

	@Test
	public void brushEraserPaletteAndMenuEditTheBoard()
	{
		DrawingActivity act = Player.playLevel(1);
		DrawingView board = Player.board(act);
		RawImage image = board.GetImage();

		act.findViewById(R.id.brush_button).performClick();
		assertTrue(act.findViewById(R.id.brush_button).isSelected());
		// Before any size is picked, the size dialog opens at 1.
		assertEquals(1, ((SeekBar)Player.dialog().findViewById(R.id.size_seeker)).getProgress());
		pickSize(4);
		Player.stroke(board, 20, 50, 120, 50);
		assertTrue(image.GetPixel(70, 50).r < 127);
		assertTrue(image.GetPixel(70, 54).r < 127);
		// A size 4 stroke along y 50 inks y 54 but not y 56.
		assertEquals(127, image.GetPixel(70, 56).r);

		// The palette's colour paints the next stroke: pure red keeps its red channel whole.
		Player.tap(act, "Colour");
		ViewGroup palette = (ViewGroup)Player.dialog().findViewById(android.R.id.content);
		((ViewGroup)palette.getChildAt(0)).getChildAt(2).performClick();
		assertEquals(0xFFE00000, PreferenceManager.getDefaultSharedPreferences(act).getInt(Info.COLOR_PREFERENCE_KEY, 0));
		Player.stroke(board, 20, 100, 120, 100);
		CColor red = image.GetPixel(70, 100);
		assertTrue(red.r > 100 && red.g < 70 && red.b < 70);

		act.findViewById(R.id.eraser_button).performClick();
		assertFalse(act.findViewById(R.id.brush_button).isSelected());
		assertTrue(act.findViewById(R.id.eraser_button).isSelected());
		pickSize(6);
		Player.stroke(board, 20, 50, 120, 50);
		// A size 6 eraser restores the cleared grey over the size 4 stroke.
		assertEquals(new CColor(127, 127, 127), image.GetPixel(70, 50));

		shadowOf(act).clickMenuItem(R.id.menu_undo);
		// Undo brings back the brush stroke the eraser covered, and redo erases it again.
		assertTrue(image.GetPixel(70, 50).r < 127);
		shadowOf(act).clickMenuItem(R.id.menu_redo);
		assertEquals(127, image.GetPixel(70, 50).r);
		shadowOf(act).clickMenuItem(R.id.menu_clear);
		// Clear also resets the red stroke at y 100.
		assertEquals(127, image.GetPixel(70, 100).g);

		// A board laid out wider than high keeps its width across.
		board.layout(0, 0, 200, 120);
		// Re-initialising after the new layout sizes the image to the board's 200 by 120 pixels.
		board.InitializeBoard(true);
		assertEquals(200, board.GetImage().GetWidth());
		assertEquals(120, board.GetImage().GetHeight());
	}
}
