/*
 * Level browser that shows one level at a time from the application's LevelArchive: m_Index moves
 * with the next and previous buttons, clamped to the archive's range, and Refresh redraws the
 * name, the "position/total" label, the image and the score badge. A level is open when its index
 * is at most the completed-levels count; OnLevelSelected applies the same rule before storing the
 * choice in DrawApplication and starting DrawingActivity. Ads load only when GameVariant allows
 * them.
 */
package com.telsalix.drawwithme;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.telsalix.advertisement.AdvComponentView;
import com.telsalix.advertisement.AdvertisementRequest;

public class LevelSelectActivity extends Activity
{
	private DrawApplication m_App;
	private ImageView		m_Image;
	private TextView		m_LevelName;
	private TextView		m_LevelIndex;
	private ImageView		m_ScoreImage;
	private TextView		m_ScoreValue;
	private LevelArchive	m_Levels;
	private int				m_Index;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.level_select);

		ThemePicker.SetLevelSelectBackground(this);
		m_Image = (ImageView) findViewById(R.id.level_image);
		m_ScoreImage = (ImageView) findViewById(R.id.levelselect_score_image);
		m_ScoreValue = (TextView) findViewById(R.id.levelselect_score_text);
		m_LevelIndex = (TextView) findViewById(R.id.level_index);
		m_LevelName = (TextView) findViewById(R.id.level_name);

		m_App = (DrawApplication) getApplicationContext();
		m_Levels = m_App.GetLevels();
		// Browsing always starts at the first level.
		m_Index = 0;

		Refresh();
		
		if (GameVariant.AdMobEnabled(this))
		{
			AdvComponentView adView = (AdvComponentView) findViewById(R.id.adViewLevelSelect);
			adView.SetTelsaLixRequest(new AdvertisementRequest());
			
			AdRequest req = new AdRequest();
			// Marks the AdMob request as a test request.
			req.setTesting(true);
			adView.SetAdMobRequest(req);
			adView.SetRequestsOrder(Info.ADVERTISEMENT_MODE);
			adView.LoadRequests();
		}
	}

	public void Refresh()
	{
		// Guards an empty archive; nothing is updated then.
		if (m_Index < m_Levels.GetLevelsCount())
		{
			int percent = m_App.GetLevelPercent(m_Index);
			int completed_levels = m_App.GetCompletedLevelsCount();

			// Reset visibility on each refresh, because an earlier refresh may have hidden the
			// badge.
			m_ScoreImage.setVisibility(ImageView.VISIBLE);
			m_ScoreValue.setVisibility(TextView.VISIBLE);

			// The index equal to the completed count is the next unplayed level, so it counts as
			// open; with 2 completed, indices 0, 1 and 2 are open.
			if (m_Index <= completed_levels)
			{
				// A percent of 0 hides the badge instead of showing "0%".
				if (percent == 0)
				{
					m_ScoreImage.setVisibility(ImageView.INVISIBLE);
					m_ScoreValue.setVisibility(TextView.INVISIBLE);
				}
				else
				{
					int status = DrawApplication.GetLevelStatusFromPercent(percent);
					int star_res_id = DrawApplication.GetResourceForStatus(status);
					m_ScoreImage.setImageResource(star_res_id);
					m_ScoreValue.setText(percent + "%");
				}
			}
			else
			{
				m_ScoreImage.setImageResource(R.drawable.lvlclosed);
				m_ScoreValue.setVisibility(TextView.INVISIBLE);
			}

			Level lvl = m_Levels.GetLevel(m_Index);
			m_LevelName.setText(lvl.GetStringId());
			// Position is shown 1-based, such as "3/10" for index 2 of 10 levels.
			m_LevelIndex.setText((m_Index + 1) + "/" + m_Levels.GetLevelsCount());

			int res = lvl.GetImageId();
			m_Image.setImageResource(res);
		}
	}

	public void OnLevelSelected(View view)
	{
		int completed_levels = m_App.GetCompletedLevelsCount();
		// Locked levels ignore the click, so the drawing screen can't be started for them.
		if (m_Index <= completed_levels)
		{
			m_App.SelectLevel(m_Index);

			Intent intent = new Intent(this, DrawingActivity.class);
			startActivity(intent);
		}
	}

	public void OnNextIndex(View view)
	{
		// Stops at the last index; Refresh still runs and redraws the same level.
		if (m_Index < m_Levels.GetLevelsCount() - 1)
			++m_Index;
		Refresh();
	}

	public void OnPreviousIndex(View view)
	{
		if (m_Index > 0)
			--m_Index;
		Refresh();
	}

	public void OnBackClicked(View view)
	{
		finish();
	}
}
