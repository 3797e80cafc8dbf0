/*
 * Builds a dialog with one square swatch per fixed palette colour, laid out in a single horizontal
 * row. Tapping a swatch passes its ARGB value to the listener given at construction, then closes
 * the dialog. The colour passed in at construction is used only to pick which swatch is dimmed; a
 * colour outside the palette dims none.
 */
package com.telsalix.drawwithme;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

/**
 * Shows a row of colours; the one tapped is reported as 0xAARRGGBB and the dialog closes.
 */
public class ColorPickerDialog extends Dialog
{
	public interface OnColorChangedListener
	{
		void colorChanged(int color);
	}
	
	private static final int[] COLORS = {
		0xFF000000, 0xFF7F7F7F, 0xFFE00000, 0xFFFF8000, 0xFFE0C000, 0xFF00A000,
		0xFF00A0E0, 0xFF0040E0, 0xFF8000C0, 0xFFE060C0, 0xFF804000
	};
	
	private OnColorChangedListener m_Listener;
	private int m_Color;
	
	public ColorPickerDialog(Context context, OnColorChangedListener listener, int color)
	{
		super(context);
		m_Listener = listener;
		m_Color = color;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		LinearLayout palette = new LinearLayout(getContext());
		// Swatch side is 24 density-independent pixels converted to real pixels, so at density 2.0
		// each swatch is 48 pixels square.
		int size = (int)(24 * getContext().getResources().getDisplayMetrics().density);
		for(int i = 0; i < COLORS.length; ++i)
		{
			// Copied to a final local so that each click listener reports its own swatch's colour
			// rather than the loop's last one.
			final int color = COLORS[i];
			View swatch = new View(getContext());
			swatch.setBackgroundColor(color);
			// The current colour's swatch is drawn half transparent so it stands out.
			if(color == m_Color)
				swatch.setAlpha(0.5f);
			swatch.setOnClickListener(new View.OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					m_Listener.colorChanged(color);
					dismiss();
				}
			});
			palette.addView(swatch, new LinearLayout.LayoutParams(size, size));
		}
		setContentView(palette);
	}
}
