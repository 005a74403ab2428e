/* Stand-in for the consent debug settings and their builder. */
package c.b.a.d;

import android.content.Context;

public class a_2 {
	int geography;

	public static class a_3 {
		private final a_2 settings = new a_2();

		public a_3(Context context) {
		}

		public a_3 a(int geography) {
			settings.geography = geography;
			return this;
		}

		/** The stand-in makes no use of the test device id. */
		public a_3 a(String testDeviceId) {
			return this;
		}

		public a_2 a() {
			return settings;
		}
	}
}
