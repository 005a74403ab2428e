/* Stand-in for the consent service's entry point: no consent service is rebuilt here. */
package com.google.android.ump;

import android.content.Context;

public class UserMessagingPlatform {
	private static final ConsentInformation consentInformation = new ConsentInformation();

	public interface OnConsentFormLoadSuccessListener {
		void onConsentFormLoadSuccess(ConsentForm consentForm);
	}

	public interface OnConsentFormLoadFailureListener {
		void onConsentFormLoadFailure(FormError formError);
	}

	public static ConsentInformation getConsentInformation(Context context) {
		return consentInformation;
	}

	/**
	 * Always succeeds at once and never calls the failure listener, unlike the real network load.
	 */
	public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener successListener,
			OnConsentFormLoadFailureListener failureListener) {
		successListener.onConsentFormLoadSuccess(new ConsentForm());
	}
}
