/* Stand-in for the ad controller: its settings are ignored and it shows no ad. */
package com.appbrain;

import android.app.Activity;

public class w {
	private static final w controller = new w();

	public static w b() {
		return controller;
	}

	public void a(n option) {
	}

	public void a(Runnable closeAction) {
	}

	public void a(Activity activity) {
	}

	/** Shows no ad, so the back press is left to the activity. */
	public boolean b(Activity activity) {
		return false;
	}
}
