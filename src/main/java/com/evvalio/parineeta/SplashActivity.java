/*
 * Shows a splash screen with the app name in a bundled font and the installed version, and starts
 * a background call to HeightFetcher. After two seconds it opens MainActivity and finishes itself.
 * If any setup step throws, it skips the delay and opens MainActivity at once.
 */
package com.evvalio.parineeta;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

public class SplashActivity extends Activity{

	/**
	 * Runs the network call on a background thread, since Android refuses network access on the
	 * main thread.
	 */
	private void prefetchHeight() {
		new AsyncTask<Void, Void, String>() {
			@Override
			protected String doInBackground(Void... params) {
				HeightFetcher.fetchMidHeight();
				return "";
			}

			@Override
			protected void onPostExecute(String result) {

			}
		}.execute(new Void[]{null,null,null});
	}

	@Override
	public void onCreate (Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// Window flags and the no-title request have to be applied before setContentView.
			getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
					WindowManager.LayoutParams.FLAG_FULLSCREEN);

			// Hide window title.
			requestWindowFeature(Window.FEATURE_NO_TITLE);

			setContentView(R.layout.activity_splash);

			TextView mTextView = (TextView) findViewById(R.id.versionString);

	        // Shown if the package lookup below fails.
	        String versionName = "2.220";
            Typeface tf = Typeface.createFromAsset(this.getAssets(), "fonts/k010.ttf");
            TextView textView = (TextView) findViewById(R.id.appNameString);
			textView.setTypeface(tf);
            textView = (TextView) findViewById(R.id.appNameString2);
            textView.setTypeface(tf);
			try {
				PackageInfo pinfo = getPackageManager().getPackageInfo(
						getPackageName(), 0);
			    versionName = pinfo.versionName;
			} catch (Exception e) {
			}
			mTextView.setText("Version " + versionName);
			prefetchHeight();
			// The Handler is created on the main thread, so the switch to MainActivity runs on the
			// UI thread after 2000 ms.
			new Handler().postDelayed(new Runnable() {

				@Override
				public void run() {
					Intent intent = new Intent(SplashActivity.this, MainActivity.class);
					SplashActivity.this.startActivity(intent);
					// Finishing removes the splash from the back stack, so going back from
					// MainActivity does not return here.
					SplashActivity.this.finish();
				}
			}, 2 * 1000);
		} catch (Throwable e) {

			// The fallback path, so a failure while building the splash still leads to the main
			// screen.
			Intent intent = new Intent(SplashActivity.this, MainActivity.class);
			SplashActivity.this.startActivity(intent);
			SplashActivity.this.finish();
		}
	}
}
