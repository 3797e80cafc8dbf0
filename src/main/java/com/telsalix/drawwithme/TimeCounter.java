package com.telsalix.drawwithme;

import android.os.Handler;

/**
 * Counts an event's time down one second a run and reports the timeout to the drawing screen.
 */
class TimeCounter implements Runnable
{
	private DrawingActivity m_Activity;
	private Handler m_Handler;
	private int m_Seconds;
	
	public TimeCounter(DrawingActivity activity, Handler handler)
	{
		m_Activity = activity;
		m_Handler = handler;
	}
	
	public void ResetCounter(int seconds)
	{
		m_Seconds = seconds;
		m_Activity.UpdateTimerValue(m_Seconds);
	}

	@Override
	public void run()
	{
		--m_Seconds;
		m_Activity.UpdateTimerValue(m_Seconds);
		if(m_Seconds <= 0)
		{
			m_Activity.OnTimeOut();
		}
		else
		{
			m_Handler.postDelayed(this, Info.COUNTER_STEP_TIME);
		}
	}
}
