/* Stand-in for a banner request and its builder: it is built with the request configuration then in force. */
package com.google.android.gms.ads;

public class f {
	public s configuration;

	public static class a_2 {
		public f a() {
			f request = new f();
			request.configuration = MobileAds.configuration;
			return request;
		}
	}
}
