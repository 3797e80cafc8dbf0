// Stand-in for the AdMob SDK, which no registry serves: an ad source handed to AdListener.
package com.google.ads;

public interface Ad
{
}
