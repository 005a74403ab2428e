/* Stand-in for the consent information. */
package com.google.android.ump;

import android.app.Activity;

public class ConsentInformation {
	int status;

	public interface ConsentStatus {
		int NOT_REQUIRED = 1;
		int REQUIRED = 2;
		int OBTAINED = 3;
	}

	public interface OnConsentInfoUpdateSuccessListener {
		void onConsentInfoUpdateSuccess();
	}

	public interface OnConsentInfoUpdateFailureListener {
		void onConsentInfoUpdateFailure(FormError requestConsentError);
	}

	/** Consent is required when the debug settings ask for the EEA. */
	public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters parameters,
			OnConsentInfoUpdateSuccessListener successListener, OnConsentInfoUpdateFailureListener failureListener) {
		status = parameters.debugSettings != null
				&& parameters.debugSettings.geography == ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA
				? ConsentStatus.REQUIRED : ConsentStatus.NOT_REQUIRED;
		// Success runs at once and failure is never called, unlike the real update, which asks
		// Google's server.
		successListener.onConsentInfoUpdateSuccess();
	}

	/** A form is available while consent is required. */
	public boolean isConsentFormAvailable() {
		return status == ConsentStatus.REQUIRED;
	}

	public int getConsentStatus() {
		return status;
	}
}
