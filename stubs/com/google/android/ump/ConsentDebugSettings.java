/* Stand-in for the consent debug settings and their builder. */
package com.google.android.ump;

import android.content.Context;

public class ConsentDebugSettings {
	int geography;

	public interface DebugGeography {
		int DEBUG_GEOGRAPHY_EEA = 1;
	}

	public static class Builder {
		private final ConsentDebugSettings settings = new ConsentDebugSettings();

		public Builder(Context context) {
		}

		public Builder setDebugGeography(int geography) {
			settings.geography = geography;
			return this;
		}

		/** The stand-in makes no use of the test device id. */
		public Builder addTestDeviceHashedId(String testDeviceId) {
			return this;
		}

		public ConsentDebugSettings build() {
			return settings;
		}
	}
}
