/*
 * Holds the chosen theme in a static field that every setter reads, so SetTheme has to run before
 * the background setters for a change to show. Each setter looks up one view by id on the given
 * activity or dialog and gives it the boy's or the girl's drawable of a matching pair. Any theme
 * value other than 0 picks the girl's drawable.
 */
package com.telsalix.drawwithme;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

/**
 * Puts the current theme's pictures behind the screens: theme 0 is the boy's, theme 1 the girl's.
 */
class ThemePicker
{
	/**
	 * Shared by all screens for the life of the process; it stays 0 until SetTheme is called.
	 */
	private static int m_Theme = 0;
	
	public static void SetTheme(int theme)
	{
		m_Theme = theme;
	}
	
	private static void SetBackground(View view, int boy_res_id, int girl_res_id)
	{
		// If the id is missing from the current layout, findViewById gives null and this call
		// throws NullPointerException.
		view.setBackgroundResource((m_Theme == 0) ? boy_res_id : girl_res_id);
	}
	
	public static void SetMainBackground(Activity act)
	{
		SetBackground(act.findViewById(R.id.main_back_layout), R.drawable.bmainback, R.drawable.gmainback);
	}
	
	public static void SetLevelSelectBackground(Activity act)
	{
		SetBackground(act.findViewById(R.id.levelselect_back_layout), R.drawable.bcommonback, R.drawable.gcommonback);
	}
	
	public static void SetGalleryBackground(Activity act)
	{
		SetBackground(act.findViewById(R.id.gallery_back_layout), R.drawable.bcommonback, R.drawable.gcommonback);
	}
	
	public static void SetDrawingBackground(Activity act)
	{
		SetBackground(act.findViewById(R.id.drawing_back_layout), R.drawable.bcommonback, R.drawable.gcommonback);
	}
	
	public static void SetScrollsBackground(Activity act)
	{
		SetBackground(act.findViewById(R.id.left_scroll), R.drawable.bscroll, R.drawable.gscroll);
		SetBackground(act.findViewById(R.id.right_scroll), R.drawable.bscroll, R.drawable.gscroll);
	}
	
	public static void SetGalleryScrollBackground(Activity act)
	{
		SetBackground(act.findViewById(R.id.gallery_image), R.drawable.bscroll, R.drawable.gscroll);
	}
	
	public static void SetDialogBackground(Dialog dialog)
	{
		SetBackground(dialog.findViewById(R.id.dialog_back), R.drawable.bdialogback, R.drawable.gdialogback);
	}
	
	public static void SetCompleteDialogBackground(Dialog dialog)
	{
		SetBackground(dialog.findViewById(R.id.complete_dialog_layout), R.drawable.bcompleted, R.drawable.gcompleted);
	}
}
