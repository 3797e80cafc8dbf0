// Stand-in for the maker's statistics client: it logs the launch report that it would send and
// calls no server.
package com.telsalix.statistic;

import android.content.Context;
import android.os.Build;
import android.util.Log;

public class Statistic
{
    private final Context m_Context;

    public Statistic(Context context)
    {
        m_Context = context;
    }

    public void SendStatistic()
    {
        Log.i("Statistic", "launch: package=" + m_Context.getPackageName() + " sdk=" + Build.VERSION.SDK_INT);
    }
}
