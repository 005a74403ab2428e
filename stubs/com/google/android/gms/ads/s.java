/* Stand-in for the ads service's request configuration and its builder. */
package com.google.android.gms.ads;

import java.util.List;

public class s {
	public List<String> testDeviceIds;

	public static class a_2 {
		private final s configuration = new s();

		public a_2 a(List<String> testDeviceIds) {
			configuration.testDeviceIds = testDeviceIds;
			return this;
		}

		public s a() {
			return configuration;
		}
	}
}
