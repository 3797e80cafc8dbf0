// Stand-in for the AdMob SDK's banner view, which no registry serves. There is no ad network
// here, so every load fails with a network error.
package com.google.ads;

import android.app.Activity;
import android.view.View;

public class AdView extends View implements Ad
{
    private AdListener m_Listener;

    public AdView(Activity activity, AdSize size, String unitId)
    {
        super(activity);
    }

    public void setAdListener(AdListener listener)
    {
        m_Listener = listener;
    }

    public void loadAd(AdRequest request)
    {
        if (m_Listener != null)
        {
            m_Listener.onFailedToReceiveAd(this, AdRequest.ErrorCode.NETWORK_ERROR);
        }
    }

    public void stopLoading()
    {
    }

    public boolean isReady()
    {
        return false;
    }
}
