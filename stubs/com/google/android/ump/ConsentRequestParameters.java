/* Stand-in for the consent request parameters and their builder. */
package com.google.android.ump;

public class ConsentRequestParameters {
	ConsentDebugSettings debugSettings;

	public static class Builder {
		private final ConsentRequestParameters parameters = new ConsentRequestParameters();

		public Builder setConsentDebugSettings(ConsentDebugSettings debugSettings) {
			parameters.debugSettings = debugSettings;
			return this;
		}

		/** The stand-in makes no use of the under-age tag. */
		public Builder setTagForUnderAgeOfConsent(boolean tagForUnderAgeOfConsent) {
			return this;
		}

		public ConsentRequestParameters build() {
			return parameters;
		}
	}
}
