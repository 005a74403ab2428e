/* Stand-in for the banner view: loading a request shows a plain placeholder bar. */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {
	/** The last banner request loaded. */
	public f request;

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void a(f adRequest) {
		request = adRequest;
		setText("Ad");
		setGravity(Gravity.CENTER);
		setBackgroundColor(Color.LTGRAY);
	}
}
