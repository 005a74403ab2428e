/* Stand-in for the consent information. Status: 1 not required, 2 required, 3 obtained. */
package c.b.a.d;

import android.app.Activity;

public class c_2 {
	int status;

	public interface b_2 {
		void a();
	}

	public interface a_2 {
		void a(e requestConsentError);
	}

	/** Consent is required when the debug settings ask for geography 1. */
	public void a(Activity activity, d parameters, b_2 successListener, a_2 failureListener) {
		status = parameters.debugSettings != null && parameters.debugSettings.geography == 1 ? 2 : 1;
		successListener.a();
	}

	/** A form is available while consent is required. */
	public boolean a() {
		return status == 2;
	}

	public int b() {
		return status;
	}
}
