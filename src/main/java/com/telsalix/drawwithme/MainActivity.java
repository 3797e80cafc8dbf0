/*
 * Main menu screen whose click handlers each start another activity or finish this one. onCreate
 * loads ads when GameVariant allows them, shows the full-version button only in the free variant
 * and sends statistics, while onResume reapplies the theme from the default SharedPreferences
 * before drawing the background.
 */
package com.telsalix.drawwithme;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;

import com.google.ads.AdRequest;
import com.telsalix.advertisement.AdvComponentView;
import com.telsalix.advertisement.AdvertisementRequest;
import com.telsalix.statistic.Statistic;

public class MainActivity extends Activity
{
	private ImageButton m_FullVersionBtn;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);
		
		if (GameVariant.AdMobEnabled(this))
		{
			AdvComponentView adView = (AdvComponentView) findViewById(R.id.adViewMain);
			adView.SetTelsaLixRequest(new AdvertisementRequest());
			
			AdRequest req = new AdRequest();
			req.setTesting(true);
			adView.SetAdMobRequest(req);
			adView.SetRequestsOrder(Info.ADVERTISEMENT_MODE);
			adView.LoadRequests();
		}

		m_FullVersionBtn = (ImageButton) findViewById(R.id.btn_fullversion);
		// Hidden by default, so only the free variant shows it.
		m_FullVersionBtn.setVisibility(ImageButton.GONE);

		if (GameVariant.FreeVersion())
		{
			m_FullVersionBtn.setVisibility(ImageButton.VISIBLE);
		}
		// Runs on every onCreate, including when Android recreates the activity after a
		// configuration change.
		new Statistic(this).SendStatistic();
	}
	
	@Override
	public void onResume()
	{
		super.onResume();
		
		// Theme may have been changed in Settings, so apply it on every resume
		SharedPreferences sPref = PreferenceManager.getDefaultSharedPreferences(this);
		// A missing key gives "", so only an explicit "0" picks theme 0; any other value picks
		// theme 1.
		String theme = sPref.getString("theme", "");

		if(theme.equals("0"))
		{
			ThemePicker.SetTheme(0);
		}
		else
		{
			ThemePicker.SetTheme(1);
		}
		// The background is set after the theme so it matches the chosen theme.
		ThemePicker.SetMainBackground(this);
	}

	public void OnChallenge(View view)
	{
		Intent intent = new Intent(this, LevelSelectActivity.class);
		startActivity(intent);
	}

	public void OnGallery(View view)
	{
		Intent intent = new Intent(this, GalleryActivity.class);
		startActivity(intent);
	}

	public void OnExit(View view)
	{
		finish();
	}

	public void OnFullVersion(View view)
	{
		Intent intent = new Intent();
		intent.setAction(Intent.ACTION_VIEW);
		// Opens the full version's store listing through whichever app handles this VIEW intent.
		intent.setData(Uri.parse("https://market.android.com/details?id=com.telsalix.drawwithmefull"));
		startActivity(intent);
	}

	public void OnSettings(View view)
	{
		Intent intent = new Intent(this, Settings.class);
		startActivity(intent);
	}

	public void OnAbout(View view)
	{
		Intent intent = new Intent(this, About.class);
		startActivity(intent);
	}
}
