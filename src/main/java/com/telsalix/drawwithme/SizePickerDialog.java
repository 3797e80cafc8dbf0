/*
 * Shows the size_picker layout with its seek bar set to the size given at construction. Only the
 * button reports a size: it passes the bar's current position to the listener and closes the
 * dialog, so moving the bar alone reports nothing.
 */
package com.telsalix.drawwithme;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.SeekBar;

/**
 * Lets the player choose the size of the current tool with a seek bar.
 */
public class SizePickerDialog extends Dialog
{
	public interface OnSizeChangedListener
	{
		void sizeChanged(int size);
	}
	
	private OnSizeChangedListener m_Listener;
	private int m_Size;
	
	public SizePickerDialog(Context context, OnSizeChangedListener listener, int size)
	{
		super(context);
		m_Listener = listener;
		m_Size = size;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.size_picker);
		setTitle(R.string.dialog_set_size_text);
		
		final SeekBar seeker = (SeekBar)findViewById(R.id.size_seeker);
		// SeekBar clamps this to its own range, so a size beyond the bar's maximum is shown at the
		// maximum.
		seeker.setProgress(m_Size);
		
		Button button = (Button)findViewById(R.id.size_button);
		button.setOnClickListener(new View.OnClickListener()
		{
			@Override
			public void onClick(View v)
			{
				m_Listener.sizeChanged(seeker.getProgress());
				dismiss();
			}
		});
	}
}
