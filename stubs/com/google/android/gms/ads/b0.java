/* Stand-in for the ads service's initialisation listener and status. */
package com.google.android.gms.ads;

public class b0 {
	public interface c_2 {
		void a(b_2 initializationStatus);
	}

	public static class b_2 {
	}
}
