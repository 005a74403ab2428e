/* Stand-in for the consent form: its user consents when it is shown. */
package c.b.a.d;

import android.app.Activity;

public class b_2 {
	public interface a_2 {
		void a(e formError);
	}

	public void a(Activity activity, a_2 dismissedListener) {
		f.a(activity).status = 3;
		dismissedListener.a(null);
	}
}
