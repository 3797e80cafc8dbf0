package com.telsalix.drawwithme;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

/**
 * Plays the game the way a player does: taps what the screens show and follows what they start.
 */
class Player
{
	static MainActivity start()
	{
		return Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	/** Follows the activity that the last tap started, which must be of the given class. */
	static <T extends Activity> T follow(Activity from, Class<T> screen)
	{
		Intent next = shadowOf(from).getNextStartedActivity();
		assertEquals(screen.getName(), next.getComponent().getClassName());
		T act = Robolectric.buildActivity(screen, next).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return act;
	}

	static void tap(Activity act, String text)
	{
		find(act.getWindow().getDecorView(), text).performClick();
	}

	private static View find(View view, String text)
	{
		if (view instanceof TextView && text.equals(((TextView)view).getText().toString()))
			return view;
		if (view instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup)view).getChildCount(); i++)
			{
				View found = find(((ViewGroup)view).getChildAt(i), text);
				if (found != null)
					return found;
			}
		return null;
	}

	/** Opens the level at the given index from the main menu's Challenge button. */
	static DrawingActivity playLevel(int index)
	{
		MainActivity main = start();
		tap(main, "Challenge");
		LevelSelectActivity select = follow(main, LevelSelectActivity.class);
		for (int i = 0; i < index; i++)
			tap(select, "Next");
		select.findViewById(R.id.level_image).performClick();
		return follow(select, DrawingActivity.class);
	}

	/** Leaves the app and comes back: the screen is paused, then resumed. */
	static void leaveAndReturn(Activity act)
	{
		new Instrumentation().callActivityOnPause(act);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
		new Instrumentation().callActivityOnResume(act);
	}

	static Dialog dialog()
	{
		return ShadowDialog.getLatestDialog();
	}

	static String text(Dialog dialog, int id)
	{
		return ((TextView)dialog.findViewById(id)).getText().toString();
	}

	/** Taps the story dialog page by page until it closes. */
	static void tapThrough(Dialog dialog)
	{
		while (dialog.isShowing())
			dialog.findViewById(R.id.dialog_back).performClick();
	}

	static DrawingView board(Activity act)
	{
		return (DrawingView)((ViewGroup)act.findViewById(R.id.game_layout)).getChildAt(0);
	}

	static void stroke(View board, int x0, int y0, int x1, int y1)
	{
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x0, y0, 0));
		for (int i = 1; i <= 10; i++)
			board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE,
					x0 + (x1 - x0) * i / 10, y0 + (y1 - y0) * i / 10, 0));
		board.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x1, y1, 0));
	}

	/** Fills a square of the board with side by side strokes. */
	static void fillSquare(View board)
	{
		for (int y = 40; y <= 140; y += 3)
			stroke(board, 40, y, 140, y);
	}

	static int shownResource(ImageView image)
	{
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}
}
