/* Stand-in for the ads service's entry point: no ads service is rebuilt here. */
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
	/** The request configuration that banner requests are built with. */
	public static s configuration;

	public static void a(Context context, b0.c_2 listener) {
		listener.a(new b0.b_2());
	}

	public static void a(s requestConfiguration) {
		configuration = requestConfiguration;
	}
}
