/* Stand-in for the consent service's entry point: no consent service is rebuilt here. */
package c.b.a.d;

import android.content.Context;

public class f {
	private static final c_2 consentInformation = new c_2();

	public interface b_2 {
		void a(c.b.a.d.b_2 consentForm);
	}

	public interface a_2 {
		void a(e formError);
	}

	public static c_2 a(Context context) {
		return consentInformation;
	}

	public static void a(Context context, b_2 successListener, a_2 failureListener) {
		successListener.a(new c.b.a.d.b_2());
	}
}
