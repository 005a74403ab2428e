/*
 * Displays one lesson's text from the app's assets in the shared typeface, then records that
 * lesson as read and loads the banner. The lesson is picked by the static selectedIndex, so it
 * must be set before the activity starts.
 */
package com.evvalio.parineeta;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import java.util.Scanner;

/**
 * Shows the text of the lesson at selectedIndex and marks it as read.
 */
public class KahaniActivity extends Activity {

	/**
	 * Set by MainActivity.onClick before this activity starts.
	 */
	static int selectedIndex;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_kahani);
		TextView textView = (TextView) findViewById(R.id.kahanitext);
		textView.setTypeface(MainActivity.typeface);
		try {
			Scanner scanner = new Scanner(getAssets().open(LessonList.lessons.get(selectedIndex).path), "UTF-8");
			// The \A delimiter matches only the start of input, so next() returns the whole asset,
			// newlines included, as one token.
			textView.setText(scanner.useDelimiter("\\A").next());
			scanner.close();
		} catch (Exception e) {
		}
		// Runs even when reading the asset threw, since the catch above lets control fall through.
		MainActivity.markAsRead(this, selectedIndex);
		AdHelper.loadAds(this);
	}
}
