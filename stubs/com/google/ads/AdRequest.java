// Stand-in for the AdMob SDK, which no registry serves: what an AdView is asked to load.
package com.google.ads;

public class AdRequest
{
    public enum ErrorCode
    {
        NETWORK_ERROR
    }

    public void setTesting(boolean testing)
    {
        // No ad network is asked here, so test and live requests are the same.
    }
}
