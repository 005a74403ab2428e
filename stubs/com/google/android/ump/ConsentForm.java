/* Stand-in for the consent form: its user consents when it is shown. */
package com.google.android.ump;

import android.app.Activity;

public class ConsentForm {
	public interface OnConsentFormDismissedListener {
		void onConsentFormDismissed(FormError formError);
	}

	/**
	 * Here the listener runs at once with no user input, while the real form waits for the user.
	 */
	public void show(Activity activity, OnConsentFormDismissedListener dismissedListener) {
		UserMessagingPlatform.getConsentInformation(activity).status = ConsentInformation.ConsentStatus.OBTAINED;
		dismissedListener.onConsentFormDismissed(null);
	}
}
