/*
 * Builds the game's model objects directly, without any activity, and checks their arithmetic on
 * small images and grids with known pixel positions. A stub handler lets a DrawingBoard run with
 * no scoring logic attached.
 */
package com.telsalix.drawwithme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Point;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The rules under the jobs: scoring, the board's strokes and history, brushes, story pages and
 * the order of challenge events.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest
{
	private static DrawingBoard board(int cells)
	{
		// The handler accepts every change and has no output image, so only the board's own
		// drawing, history and comparison are exercised.
		return new DrawingBoard(new BoardParams(8, cells, cells, 0), new IHandler()
		{
			@Override
			public boolean ProcessChanges(RawImage in, ArrayList<CellIndex> changed)
			{
				return true;
			}

			@Override
			public RawImage GetHandlerOut()
			{
				return null;
			}
		});
	}

	private static RawImage square(int size, int from, int to)
	{
		RawImage image = new RawImage(size, size);
		// Cleared pixels read as 127 grey, the value the later asserts compare untouched pixels
		// against.
		image.Clear();
		for (int y = from; y < to; y++)
			for (int x = from; x < to; x++)
				image.SetPixel(x, y, new CColor(10, 10, 60));
		return image;
	}

	private static void stroke(DrawingBoard board, int y)
	{
		board.BeginDrawingCommand();
		board.Draw(new Point(4, y), new Point(60, y));
		board.EndDrawingCommand();
	}

	@Test
	public void percentsMapToMoodStarsAndMeter()
	{
		// Mood thresholds: below 40 is angry, 40 to 70 is normal, and 71 and above is happy.
		assertEquals(CharState.STATE_ANGRY, DrawApplication.GetCharState(39));
		assertEquals(CharState.STATE_NORMAL, DrawApplication.GetCharState(40));
		assertEquals(CharState.STATE_NORMAL, DrawApplication.GetCharState(70));
		assertEquals(CharState.STATE_HAPPY, DrawApplication.GetCharState(71));
		assertEquals(1, DrawApplication.GetLevelStatusFromPercent(20));
		assertEquals(2, DrawApplication.GetLevelStatusFromPercent(21));
		assertEquals(6, DrawApplication.GetLevelStatusFromPercent(86));
		assertEquals(R.drawable.lvlclosed, DrawApplication.GetResourceForStatus(0));
		assertEquals(0, DrawApplication.GetResourceForStatus(7));
		// Progress pictures are clamped: -5 and 150 use the end pictures, and 67 drops to the 65
		// step.
		assertEquals(R.drawable.progressbar0, DrawApplication.GetProgressResourceForPercent(-5));
		assertEquals(R.drawable.progressbar65, DrawApplication.GetProgressResourceForPercent(67));
		assertEquals(R.drawable.progressbar100, DrawApplication.GetProgressResourceForPercent(150));
	}

	@Test
	public void compareIgnoresPlaceAndSizeButNotEmptiness()
	{
		DrawingBoard board = board(16);
		board.SetEtalon(square(64, 8, 24));
		board.SetImage(square(128, 30, 100));
		// A 16 pixel square in a 64 pixel image matches a 70 pixel square in a 128 pixel image at
		// 1.0, so position and scale do not count.
		assertEquals(1.0f, board.Compare().m_TotalResult, 0.0001f);
		board.ClearImage();
		// An empty drawing scores 0 against a non-empty reference.
		assertEquals(0, (int)(board.Compare().m_TotalResult * 100));
	}

	@Test
	public void undoAndRedoFollowABoundedHistory()
	{
		DrawingBoard board = board(8);
		board.SetBrush(new RoundBrush(1, new CColor(0, 0, 0)));
		RawImage image = board.GetImage();
		for (int i = 0; i < 11; i++)
			stroke(board, 4 + i * 5);
		// Twelve undos are more than the eleven strokes, so the calls past the start of the
		// history must change nothing.
		for (int i = 0; i < 12; i++)
			board.Undo();
		// Ten strokes are kept: the first one can no longer be undone.
		assertEquals(0, image.GetPixel(30, 4).r);
		assertEquals(127, image.GetPixel(30, 9).r);
		board.Redo();
		assertEquals(0, image.GetPixel(30, 9).r);
		// A new stroke drops what could still be redone.
		stroke(board, 62);
		board.Redo();
		// The stroke at y 14 could still be redone before the new stroke, and now it stays undone.
		assertEquals(127, image.GetPixel(30, 14).r);
		board.Undo();
		assertEquals(127, image.GetPixel(30, 62).r);
		// Segments that leave the board draw nothing.
		board.Draw(new Point(4, 30), Constants.OUT_OF_RANGE);
		assertEquals(127, image.GetPixel(4, 30).r);
	}

	@Test
	public void brushesBlendEraseAndMarkTheirCells()
	{
		RawImage image = new RawImage(80, 80);
		image.Clear();
		new TransparentRoundBrush(3, new CColor(1, 101, 127)).Draw(0, 0, image);
		// The brush colour is halved from (1, 101, 127) to (0, 50, 63), and each pixel keeps half
		// of its own 127, which is 63; the sums give (63, 113, 126), so the halves drop their
		// fractions.
		assertEquals(new CColor(63, 113, 126), image.GetPixel(0, 0));
		// (3, 3) is at squared distance 18 from the centre, beyond radius 3 squared, which is 9,
		// so it stays grey.
		assertEquals(new CColor(127, 127, 127), image.GetPixel(3, 3));
		new EraserBrush(2).Draw(0, 0, image);
		// The radius 2 eraser resets (1, 1) at squared distance 2 but leaves (2, 1) at squared
		// distance 5.
		assertEquals(new CColor(127, 127, 127), image.GetPixel(1, 1));
		assertEquals(new CColor(63, 113, 126), image.GetPixel(2, 1));

		// A tap stamps a disc where it lands and marks that cell.
		RawImage tapped = new RawImage(40, 40);
		tapped.Clear();
		BrushDrawer drawer = new BrushDrawer(new RoundBrush(2, new CColor(0, 0, 0)), tapped, new CellMarker(5, 5, 8));
		Point tap = new Point(20, 12);
		assertEquals(Arrays.asList(new CellIndex(1, 2, 8)), drawer.GetChangedCells(tap, tap));
		drawer.Draw(tap, tap);
		assertEquals(0, tapped.GetPixel(22, 12).r);
		// (22, 12) is 2 pixels from the tap and is inked; (22, 14) is at squared distance 8 and is
		// not.
		assertEquals(127, tapped.GetPixel(22, 14).r);

		CellMarker marker = new CellMarker(10, 10, 8);
		marker.MarkCell(47, 47, 1);
		assertEquals(Arrays.asList(new CellIndex(5, 5, 8), new CellIndex(5, 6, 8), new CellIndex(6, 5, 8), new CellIndex(6, 6, 8)),
				marker.GetMarkedCells());
		// Cells past the grid's edge are left out.
		marker.ClearMask();
		marker.MarkCell(79, 0, 3);
		assertEquals(Arrays.asList(new CellIndex(0, 9, 8)), marker.GetMarkedCells());
	}

	@Test
	public void storyPagesBreakAtSpacesAfterTheLimit()
	{
		DialogText text = new DialogText("aaa bbbbbb cc", 5);
		// With a limit of 5, the first page runs to the first space after 5 characters, so "aaa
		// bbbbbb" stays whole.
		assertEquals("aaa bbbbbb", text.GetCurPage());
		text.NextPage();
		// The text has two pages, so the second NextPage goes past its end and leaves it on the
		// last page.
		text.NextPage();
		assertTrue(text.IsLastPage());
		assertEquals("cc", text.GetCurPage());
		assertTrue(new DialogText("", 5).IsLastPage());
	}

	@Test
	public void challengeNeverRepeatsTheEventJustPlayed()
	{
		Level level = new LevelArchive().GetLevel(1);
		DrawingEvent last = level.GetRandomEvent();
		for (int i = 0; i < 200; i++)
		{
			// Each draw is compared only with the draw before it, not with all earlier draws.
			DrawingEvent next = level.GetRandomEvent();
			assertNotEquals(last, next);
			last = next;
		}
	}
}
