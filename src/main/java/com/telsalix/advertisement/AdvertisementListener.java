/*
 * Callbacks that both ad views raise and that AdvComponentView forwards to its own listener.
 */
package com.telsalix.advertisement;

public interface AdvertisementListener {
    public void OnReceiveAd();
    public void OnFailedToReceiveAd();
    public void OnDismissScreen();
    public void OnPresentScreen();
    public void OnLeaveApplication();
}
