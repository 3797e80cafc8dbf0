/*
 * Stacks two banner views in one LinearLayout, an AdMob AdView and an AdvertisementView, and shows
 * whichever one delivers an ad. The AttributeSet constructor builds both views itself, while the
 * plain constructor leaves them to SetAdMobView and SetTelsaLixView. Callers then set the requests
 * and an AdvertisementOrder value and call LoadRequests, which starts the first source. In the two
 * FIRST_..._SECOND orders, a failure callback from one view starts the other; in the other orders
 * the failure goes to the outer listener. A receive callback records its source in m_LoadedAd, and
 * RefreshCurrentView hides one view and shows the other.
 */
package com.telsalix.advertisement;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import com.google.ads.Ad;
import com.google.ads.AdListener;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class AdvComponentView  extends LinearLayout {
	
	private AdRequest m_AdMobRequest;
	private AdvertisementListener m_Listener;
	
	private AdView m_AdMobView;
	private AdvertisementRequest m_PpRequest;
	private AdvertisementView m_PpView;
	
	/**
	 * Holds an AdvertisementOrder value. The AttributeSet constructor never sets it, so it keeps
	 * the int default 0, which is FIRST_AD_MOB_SECOND_PRETTY_PLANET.
	 */
	private int m_RequestOrder;
	/**
	 * Holds an AdvertisementItem value: NO_ADVERTISEMENT after LoadRequests, then the source whose
	 * receive callback fired last.
	 */
	private int m_LoadedAd;
	
	/**
	 * Private ids for m_LoadedAd, kept apart from the AdvertisementOrder values.
	 */
	private interface AdvertisementItem {
		int NO_ADVERTISEMENT = -1;
		int AD_MOB = 0;
		int PRETTY_PLANET = 1;
	}
	
	//---------------------------------------------------------------------------
	
	public AdvComponentView(Context context) {
		// Without attrs no child views are created, so LoadRequests only logs errors until
		// SetAdMobView and SetTelsaLixView are called.
		super(context);
		m_RequestOrder = AdvertisementOrder.ONLY_AD_MOB;
		m_LoadedAd = AdvertisementItem.NO_ADVERTISEMENT;
	}

	public AdvComponentView(Context context, AttributeSet attrs) {
		super(context, attrs);
		
		String adMobUnitID = null;

		String package_name = context.getPackageName();
		// Looks the attribute up by name in the app's own package at runtime; getIdentifier
		// returns 0 when it does not exist.
		int adm_id_key = context.getResources().getIdentifier("adMobUnitId", "attr", package_name);
		if (adm_id_key == 0) {
			Log.e("AdvComponentView", "Special resources not found");
		}
		else {
			int[] if_pref_att = new int[] {
					adm_id_key
			};
	        TypedArray ta = context.obtainStyledAttributes(attrs, if_pref_att);
	        adMobUnitID = ta.getString(0);
	        // The TypedArray must be recycled once its single value, at index 0 to match
	        // if_pref_att, has been read.
	        ta.recycle();
		}
        if (adMobUnitID == null) {
        	Log.e("AdvComponentView", "AdMob unit id not found");
        	// An empty id still lets the AdView below be constructed.
        	adMobUnitID = "";
        }
        
		LayoutParams mLayoutParams = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		
        AdvertisementView ppView = new AdvertisementView(context);
        ppView.setLayoutParams(mLayoutParams);
        SetTelsaLixView(ppView);
        
        // The cast throws ClassCastException unless the view is inflated with an Activity context.
        AdView adView = new AdView((Activity) context, AdSize.BANNER, adMobUnitID);
        adView.setLayoutParams (mLayoutParams);
        SetAdMobView(adView);
	}
	
	//---------------------------------------------------------------------------
	
	public void SetAdMobView(AdView adMobView) {
		m_AdMobView = adMobView;
		addView(m_AdMobView);
		
		m_AdMobView.setAdListener(new AdListener() {
			@Override
			public void onDismissScreen(Ad arg0) {
				if (m_Listener != null) {
					m_Listener.OnDismissScreen();
				}
			}

			@Override
			public void onFailedToReceiveAd(Ad arg0, AdRequest.ErrorCode arg1) {
				// AdMob failed first, so the second source is tried instead of telling the
				// listener. The listener hears of a failure only if that second source also fails,
				// through its own callback.
				if (m_RequestOrder == AdvertisementOrder.FIRST_AD_MOB_SECOND_PRETTY_PLANET) {
					m_PpView.LoadRequest(m_PpRequest);
				} else {
					Log.w("AdvComponentView", "OnFailedToReceiveAd");
					if (m_Listener != null ) {
						m_Listener.OnFailedToReceiveAd();
					}
				}
			}

			@Override
			public void onLeaveApplication(Ad ad) {
				if (m_Listener != null) {
					m_Listener.OnLeaveApplication();
				}
			}

			@Override
			public void onPresentScreen(Ad arg0) {
				if (m_Listener != null) {
					m_Listener.OnPresentScreen();
				}
			}

			@Override
			public void onReceiveAd(Ad ad) {
				if (m_Listener != null) {
					m_Listener.OnReceiveAd();
				}
					
				Log.i("AdvComponentView", "OnReceiveAd");
				// Must be set before RefreshCurrentView, which reads it to pick the visible view.
				m_LoadedAd = AdvertisementItem.AD_MOB;
				RefreshCurrentView();
			}});
	}
	
	public void SetTelsaLixView(AdvertisementView telsaLixView) {
		m_PpView = telsaLixView;
		addView(m_PpView);
		
		m_PpView.SetListener(new AdvertisementListener() {
			@Override
			public void OnReceiveAd() {
				if (m_Listener != null) {
					m_Listener.OnReceiveAd();
				}
				
				Log.i("AdvComponentView", "OnReceiveAd");
				m_LoadedAd = AdvertisementItem.PRETTY_PLANET;
				RefreshCurrentView();
			}

			@Override
			public void OnFailedToReceiveAd() {
				if (m_RequestOrder == AdvertisementOrder.FIRST_PRETTY_PLANET_SECOND_AD_MOB) {
					// Mirrors the AdMob fallback: the pretty-planet view failed first, so the
					// AdMob request is loaded.
					m_AdMobView.loadAd(m_AdMobRequest);
	        	} else {
	        		Log.w("AdvComponentView", "OnFailedToReceiveAd");
					if (m_Listener != null ) {
						m_Listener.OnFailedToReceiveAd();
					}
	        	}
			}

			@Override
			public void OnDismissScreen() {
				if (m_Listener != null) {
					m_Listener.OnDismissScreen();
				}
			}

			@Override
			public void OnPresentScreen() {
				if (m_Listener != null) {
					m_Listener.OnPresentScreen();
				}
			}

			@Override
			public void OnLeaveApplication() {
				if (m_Listener != null) {
					m_Listener.OnLeaveApplication();
				}
			}
		});
	}
	
	//---------------------------------------------------------------------------
	
	public void SetListener(AdvertisementListener listener) {
		// May be null; every forwarding callback checks before calling it.
		m_Listener = listener;
	}
	
	//---------------------------------------------------------------------------
	
	public void StopLoading(){
		if (m_AdMobView != null) {
			m_AdMobView.stopLoading();
		}
		
		if (m_PpView != null) {
			m_PpView.StopLoading();
		}
	}
	
	//---------------------------------------------------------------------------
	
	public void SetAdMobRequest(AdRequest adMobRequest) {
		m_AdMobRequest = adMobRequest;
	}
	
	public void SetTelsaLixRequest(AdvertisementRequest telsaLixRequest) {
		m_PpRequest = telsaLixRequest;
	}
	
	public void SetRequestsOrder(int requestOrder) {
		m_RequestOrder = requestOrder;
	}
	
	/**
	 * Starts only the first source in the order; the second is reached only through a failure
	 * callback. m_LoadedAd is reset but RefreshCurrentView is not called, so the view shown before
	 * stays visible until a new ad arrives.
	 */
	public void LoadRequests() {
		m_LoadedAd = AdvertisementItem.NO_ADVERTISEMENT;
		StopLoading();
		
		// An order value outside the four constants matches no case, and nothing loads.
		switch (m_RequestOrder) {
		case AdvertisementOrder.FIRST_AD_MOB_SECOND_PRETTY_PLANET:
		case AdvertisementOrder.ONLY_AD_MOB:
			if (m_AdMobRequest == null) {
				Log.e("AdvComponentView", "Can't load adMob request because it is null");
			}
			else if (m_AdMobView == null) {
				Log.e("AdvComponentView", "Can't load adMob request because it's view is null");
			}
			else {
				m_AdMobView.loadAd(m_AdMobRequest);
			}
			break;
		case AdvertisementOrder.FIRST_PRETTY_PLANET_SECOND_AD_MOB:
		case AdvertisementOrder.ONLY_PRETTY_PLANET:
			if (m_PpRequest == null) {
				Log.e("AdvComponentView", "Can't load pretty-planet request because it is null");
			}
			else if (m_PpView == null) {
				Log.e("AdvComponentView", "Can't load pretty-planet request because it's view is null");
			}
			else {
				m_PpView.LoadRequest(m_PpRequest);
			}
			break;
		}
	}
	
	//---------------------------------------------------------------------------
	
	public boolean IsReady() {
		// A view that was never set counts as ready, so the result is false only when a set view
		// reports that it is not ready.
		boolean adMobReady = true;
		if (m_AdMobView != null) {
			adMobReady = m_AdMobView.isReady();
		}
		
		boolean telsaLixReady = true;
		if (m_PpView != null) {
			telsaLixReady = m_PpView.IsReady();
		}
		
		return adMobReady && telsaLixReady;
	}
	
	//---------------------------------------------------------------------------
	
	private void RefreshCurrentView() {
		
		// Hides both views first, so at most one is visible afterward; NO_ADVERTISEMENT leaves
		// both hidden.
		if (m_AdMobView != null) {
			m_AdMobView.setVisibility(GONE);
		}
		
		if (m_PpView != null) {
			m_PpView.setVisibility(GONE);
		}
		
		if (m_LoadedAd == AdvertisementItem.AD_MOB) {
			m_AdMobView.setVisibility(VISIBLE);
		}
		else if (m_LoadedAd == AdvertisementItem.PRETTY_PLANET) {
			m_PpView.setVisibility(VISIBLE);
		}
	}
}
