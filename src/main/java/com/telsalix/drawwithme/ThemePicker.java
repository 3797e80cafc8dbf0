package com.telsalix.drawwithme;

import android.app.Activity;
import android.app.Dialog;

/**
 * Puts the current theme's pictures behind the screens: theme 0 is the boy's, theme 1 the girl's.
 */
class ThemePicker
{
	private static int m_Theme = 0;
	
	public static void SetTheme(int theme)
	{
		m_Theme = theme;
	}
	
	private static int Pick(int boy_res_id, int girl_res_id)
	{
		return (m_Theme == 0) ? boy_res_id : girl_res_id;
	}
	
	public static void SetMainBackground(Activity act)
	{
		act.findViewById(R.id.main_back_layout).setBackgroundResource(Pick(R.drawable.bmainback, R.drawable.gmainback));
	}
	
	public static void SetLevelSelectBackground(Activity act)
	{
		act.findViewById(R.id.levelselect_back_layout).setBackgroundResource(Pick(R.drawable.bcommonback, R.drawable.gcommonback));
	}
	
	public static void SetGalleryBackground(Activity act)
	{
		act.findViewById(R.id.gallery_back_layout).setBackgroundResource(Pick(R.drawable.bcommonback, R.drawable.gcommonback));
	}
	
	public static void SetDrawingBackground(Activity act)
	{
		act.findViewById(R.id.drawing_back_layout).setBackgroundResource(Pick(R.drawable.bcommonback, R.drawable.gcommonback));
	}
	
	public static void SetScrollsBackground(Activity act)
	{
		act.findViewById(R.id.left_scroll).setBackgroundResource(Pick(R.drawable.bscroll, R.drawable.gscroll));
		act.findViewById(R.id.right_scroll).setBackgroundResource(Pick(R.drawable.bscroll, R.drawable.gscroll));
	}
	
	public static void SetGalleryScrollBackground(Activity act)
	{
		act.findViewById(R.id.gallery_image).setBackgroundResource(Pick(R.drawable.bscroll, R.drawable.gscroll));
	}
	
	public static void SetDialogBackground(Dialog dialog)
	{
		dialog.findViewById(R.id.dialog_back).setBackgroundResource(Pick(R.drawable.bdialogback, R.drawable.gdialogback));
	}
	
	public static void SetCompleteDialogBackground(Dialog dialog)
	{
		dialog.findViewById(R.id.complete_dialog_layout).setBackgroundResource(Pick(R.drawable.bcompleted, R.drawable.gcompleted));
	}
}
