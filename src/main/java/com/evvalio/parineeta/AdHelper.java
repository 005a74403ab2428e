/*
 * Loads a banner ad into the activity's adView1 view, and converts dp to pixels from the display's
 * horizontal dpi. Before the banner request it registers test device ids in the ad library's
 * global request configuration. Both methods are static and keep no state, and MainActivity calls
 * loadAds at the end of its onCreate.
 */
package com.evvalio.parineeta;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.View;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;

import java.util.Arrays;
import java.util.List;

public class AdHelper {

    public static void loadAds(Activity activity) {
        View adView = activity.findViewById(R.id.adView1);
        // If the view is missing or is not an AdView, nothing is loaded and no error is raised.
        if (adView != null && adView instanceof AdView) {
            // register the test device ids before the banner is loaded
            final List<String> deviceIds = Arrays.asList("D82C9A6BCDB54ECB9B98A7A4B7A39A1D", "1CC255ECFE26CCE75568D690A717DE73");
            RequestConfiguration.Builder configBuilder = new RequestConfiguration.Builder();
            configBuilder.setTestDeviceIds(deviceIds);
            MobileAds.setRequestConfiguration(configBuilder.build());
			AdView ad = (AdView) adView;
			AdRequest adRequest = new AdRequest.Builder().build();
			ad.loadAd(adRequest);

        }
    }

    static public int dpToPx(int dp, Activity activity) {
        DisplayMetrics displayMetrics = activity.getResources().getDisplayMetrics();
        // Scales by xdpi over the 160 default density. For example, with xdpi 320, 10 dp gives
        // round(10 * 2.0) = 20 px.
        int px = Math.round(dp * (displayMetrics.xdpi / DisplayMetrics.DENSITY_DEFAULT));
        return px;
    }
}
