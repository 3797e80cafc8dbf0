/*
 * Values for AdvComponentView.SetRequestsOrder: which source loads first, and whether the other
 * one serves as a fallback.
 */
package com.telsalix.advertisement;

public interface AdvertisementOrder {
	int FIRST_AD_MOB_SECOND_PRETTY_PLANET = 0;
	int FIRST_PRETTY_PLANET_SECOND_AD_MOB = 1;
	int ONLY_AD_MOB = 2;
	int ONLY_PRETTY_PLANET = 3;
}
