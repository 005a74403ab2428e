/* Stand-in for the ad controller: it keeps what it is given and shows no ad. */
package com.appbrain;

import android.app.Activity;

public class w {
	private static final w controller = new w();
	n option;
	Runnable closeAction;
	Activity activity;

	public static w b() {
		return controller;
	}

	public void a(n option) {
		this.option = option;
	}

	public void a(Runnable closeAction) {
		this.closeAction = closeAction;
	}

	public void a(Activity activity) {
		this.activity = activity;
	}

	/** Shows no ad, so the back press is left to the activity. */
	public boolean b(Activity activity) {
		return false;
	}
}
