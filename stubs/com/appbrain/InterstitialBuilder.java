/* Stand-in for the ad controller: its settings are ignored and it shows no ad. */
package com.appbrain;

import android.content.Context;

public class InterstitialBuilder {
	public static InterstitialBuilder create() {
		return new InterstitialBuilder();
	}

	public InterstitialBuilder setAdId(AdId adId) {
		return this;
	}

	public InterstitialBuilder setOnDoneCallback(Runnable onDoneCallback) {
		return this;
	}

	/**
	 * Loads nothing here, whereas AppBrain's preload starts fetching an ad.
	 */
	public InterstitialBuilder preload(Context context) {
		return this;
	}

	/** Shows no ad, so the back press is left to the activity. */
	public boolean show(Context context) {
		return false;
	}
}
