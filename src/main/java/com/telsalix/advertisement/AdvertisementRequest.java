package com.telsalix.advertisement;

/**
 * Passed to AdvertisementView.LoadRequest; it carries no fields.
 */
public class AdvertisementRequest {
	// Right now it is just a stub for consistency
}
