package com.telsalix.drawwithme;

import android.net.Uri;

import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

/**
 * Host setup: Robolectric's MediaPlayer plays only sounds it has been told of, so both themes are
 * registered before the application creates its players.
 */
public class TestDrawApplication extends DrawApplication
{
	@Override
	public void onCreate()
	{
		for (int res_id : new int[] { R.raw.chartheme, R.raw.drawtheme })
		{
			ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + getPackageName() + "/" + res_id),
					new ShadowMediaPlayer.MediaInfo());
		}
		super.onCreate();
	}
}
