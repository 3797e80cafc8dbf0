/*
 * Walks the level select screen as a player would: a score for the second level is stored first,
 * then the test pages back and forth, checks each page's name, index, picture and score, opens the
 * shown level and leaves with Back.
 */
package com.telsalix.drawwithme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LevelSelectTest
{
	private static String text(LevelSelectActivity act, int id)
	{
		return ((TextView)act.findViewById(id)).getText().toString();
	}

	@Test
	public void pagesThroughTheLevelsAndStartsOne()
	{
		MainActivity main = Player.start();
		((DrawApplication)main.getApplication()).SetLevelPercent(1, 71);
		Player.tap(main, "Challenge");
		LevelSelectActivity select = Player.follow(main, LevelSelectActivity.class);

		assertEquals("Tutorial", text(select, R.id.level_name));
		assertEquals("1/2", text(select, R.id.level_index));
		assertEquals(R.drawable.lv1title, Player.shownResource((ImageView)select.findViewById(R.id.level_image)));
		// Not played yet: no score.
		assertEquals(View.INVISIBLE, select.findViewById(R.id.levelselect_score_text).getVisibility());
		// Previous on the first page keeps it there, so the index stays 1/2.
		Player.tap(select, "Previous");
		assertEquals("1/2", text(select, R.id.level_index));

		Player.tap(select, "Next");
		// The second Next is pressed on the last page and must leave it there.
		Player.tap(select, "Next");
		assertEquals("Simple items", text(select, R.id.level_name));
		assertEquals("2/2", text(select, R.id.level_index));
		assertEquals("71%", text(select, R.id.levelselect_score_text));
		assertEquals(R.drawable.lvl4star, Player.shownResource((ImageView)select.findViewById(R.id.levelselect_score_image)));

		select.findViewById(R.id.level_image).performClick();
		Player.follow(select, DrawingActivity.class);
		// Index 1 is the second level, the one on show when its image was tapped.
		assertEquals(1, ((DrawApplication)main.getApplication()).GetCurLevelIndex());

		Player.tap(select, "Back");
		assertTrue(select.isFinishing());
	}
}
