/*
 * Walks from the main menu through the gallery, level select and drawing screens. On each one it
 * checks that the banner has fallen back to the house advertisement: the network ad view is gone
 * and the house ad view is visible.
 */
package com.telsalix.drawwithme;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.ads.AdView;
import com.telsalix.advertisement.AdvertisementView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest
{
	private static void assertHouseAdShown(Activity act, int id)
	{
		ViewGroup banner = act.findViewById(id);
		for (int i = 0; i < banner.getChildCount(); i++)
		{
			View ad = banner.getChildAt(i);
			assertTrue(ad instanceof AdView || ad instanceof AdvertisementView);
			// Every child must be one of the two ad kinds, and only the house ad may be visible.
			assertEquals(ad instanceof AdvertisementView ? View.VISIBLE : View.GONE, ad.getVisibility());
		}
		// Checked after the loop so that an empty banner, which the loop would pass, still fails.
		assertEquals(2, banner.getChildCount());
	}

	@Test
	public void everyBannerFallsBackToTheHouseAd()
	{
		MainActivity main = Player.start();
		assertHouseAdShown(main, R.id.adViewMain);
		Player.tap(main, "Gallery");
		assertHouseAdShown(Player.follow(main, GalleryActivity.class), R.id.adViewGallery);
		Player.tap(main, "Challenge");
		LevelSelectActivity select = Player.follow(main, LevelSelectActivity.class);
		assertHouseAdShown(select, R.id.adViewLevelSelect);
		select.findViewById(R.id.level_image).performClick();
		assertHouseAdShown(Player.follow(select, DrawingActivity.class), R.id.adViewGame);
	}
}
