// Stand-in for the maker's house-ad view, whose ad server can't be had: it holds a plain
// placeholder banner at hand and reports it received on every load.
package com.telsalix.advertisement;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.TextView;

public class AdvertisementView extends TextView
{
    private AdvertisementListener m_Listener;

    public AdvertisementView(Context context)
    {
        super(context);
        setText("Ad");
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setBackgroundColor(Color.rgb(40, 90, 40));
    }

    public void SetListener(AdvertisementListener listener)
    {
        m_Listener = listener;
    }

    public void LoadRequest(AdvertisementRequest request)
    {
        if (m_Listener != null)
        {
            m_Listener.OnReceiveAd();
        }
    }

    public void StopLoading()
    {
    }

    public boolean IsReady()
    {
        return true;
    }
}
