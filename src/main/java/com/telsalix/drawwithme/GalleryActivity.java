/*
 * Shows saved drawings one at a time with their best score and a position label such as "2/5".
 * onCreate loads the id list once from Gallery.ScanForEvents, and m_Index picks the entry to show.
 * The next and previous handlers move m_Index within the list and call RefreshGallery to update
 * the views. Ads load only when GameVariant.AdMobEnabled allows.
 */
package com.telsalix.drawwithme;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.ads.AdRequest;
import com.telsalix.advertisement.AdvComponentView;
import com.telsalix.advertisement.AdvertisementRequest;

import java.util.ArrayList;

public class GalleryActivity extends Activity {
	
	private ImageView m_Image, m_ScoreImage;
	private TextView m_ScoreValue, m_EventIndex;
	
	private int m_Index; // index in events, not in event ids
	/**
	 * Stored event ids, fixed in onCreate; drawings saved later appear only after the activity is
	 * created again.
	 */
	private ArrayList<Integer> m_StoredEvents;
	
	private DrawApplication m_App;
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.gallery);
		
		ThemePicker.SetGalleryBackground(this);
		ThemePicker.SetGalleryScrollBackground(this);
		
		m_Image = (ImageView)findViewById(R.id.gallery_image);
		m_ScoreImage = (ImageView)findViewById(R.id.gallery_score_image);
		m_ScoreValue = (TextView)findViewById(R.id.gallery_score_text);
		m_EventIndex = (TextView)findViewById(R.id.gallery_event_index);
		
		m_App = (DrawApplication)getApplicationContext();
		
		m_StoredEvents = Gallery.ScanForEvents();
		
		m_Index = 0;
		RefreshGallery();
		
		if(GameVariant.AdMobEnabled(this)) {
			AdvComponentView adView = (AdvComponentView)findViewById(R.id.adViewGallery);    	
			adView.SetTelsaLixRequest(new AdvertisementRequest());
			
			AdRequest req = new AdRequest();
			req.setTesting(true);
			adView.SetAdMobRequest(req);
			adView.SetRequestsOrder(Info.ADVERTISEMENT_MODE);
			adView.LoadRequests();
		}
	}
	
	public void RefreshGallery() {
		// With an empty list the views stay as the layout set them.
		if(m_Index < m_StoredEvents.size()) {
			int evt_id = m_StoredEvents.get(m_Index).intValue();
			int percent = m_App.GetEventBestPercent(evt_id);
			
			// Score views are made visible first and hidden again when there is no best score, so
			// views hidden for one drawing come back for the next.
			m_ScoreImage.setVisibility(View.VISIBLE);
			m_ScoreValue.setVisibility(View.VISIBLE);
			if(percent == -1)  { // no best score for this event
				m_ScoreImage.setVisibility(View.INVISIBLE);
				m_ScoreValue.setVisibility(View.INVISIBLE);
			}
			
			int status = DrawApplication.GetLevelStatusFromPercent(percent);
			int star_res_id = DrawApplication.GetResourceForStatus(status);
			m_ScoreImage.setImageResource(star_res_id);
			m_ScoreValue.setText(percent + "%");
			
			// Position is 1-based: index 0 of 5 events shows "1/5".
			m_EventIndex.setText((m_Index + 1) + "/" + m_StoredEvents.size());
			
			// refresh picture
			Bitmap bmp = Gallery.GetStoredEventBitmap(evt_id);
			// A drawing that fails to decode leaves the previous picture on screen.
			if(bmp != null) {
				m_Image.setImageBitmap(bmp);
			}
		}
	}
	
	public void OnNextIndex(View view) {
		// Stops at the last entry; with an empty list the limit is -1, so m_Index stays 0.
		if(m_Index < m_StoredEvents.size() - 1) {
			++m_Index;
		}
		RefreshGallery();
	}
	
	public void OnPreviousIndex(View view) {
		if(m_Index > 0) {
			--m_Index;
		}
		RefreshGallery();
	}
	
	public void OnBackClicked(View view) {
		finish();
	}
}
