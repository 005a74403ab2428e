/*
 * Robolectric tests for AdHelper: dpToPx at xhdpi, and loadAds on a plain Activity whose layout
 * has no banner.
 */
package com.evvalio.parineeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class AdHelperTest {
	@Test
	@Config(qualifiers = "xhdpi")
	public void dpToPxUsesTheXdpi() {
		// The xhdpi qualifier gives 320 dpi, twice the 160 baseline, so 10 dp must come out as 20
		// px.
		assertEquals(20, AdHelper.dpToPx(10, Robolectric.buildActivity(Activity.class).setup().get()));
	}

	@Test
	public void loadAdsLeavesALayoutWithoutBannerAlone() {
		// MobileAds keeps this configuration in static state, so it is reset here to start from no
		// test device ids.
		MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
		AdHelper.loadAds(Robolectric.buildActivity(Activity.class).setup().get());
		// An empty list means loadAds did not register test devices for a layout with no banner.
		assertTrue(MobileAds.getRequestConfiguration().getTestDeviceIds().isEmpty());
	}
}
