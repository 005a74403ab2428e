/*
 * Shows the lessons as rows, each a title plus a tick or blank image for whether it has been read,
 * followed by a website link row. Tapping a row sets KahaniActivity's static selectedIndex and
 * then opens KahaniActivity. Read flags live in the static readStatus array; loadReadStatus fills
 * it from a file in the app's files directory and markAsRead rewrites that file. Row widths come
 * from the current screen size and are recomputed on resume and on configuration change. onCreate
 * also preloads an exit interstitial, starts the ad library, requests consent information and
 * loads the banner.
 */
package com.evvalio.parineeta;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.appbrain.AdId;
import com.appbrain.InterstitialBuilder;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

public class MainActivity extends Activity implements View.OnClickListener, View.OnTouchListener {

	/**
	 * Preloaded in onCreate. onBackPressed asks it to show, and its done callback finishes this
	 * activity.
	 */
	private InterstitialBuilder adController;
	private ConsentForm consentForm;
	/**
	 * Assigned in onCreate before the consent update request, and read by the update and form
	 * callbacks; showConsentForm depends on it being set.
	 */
	private ConsentInformation consentInfo;

	/**
	 * Stores any loaded form but shows it only while the status is REQUIRED. A failed load does
	 * nothing, so the user simply sees no form.
	 */
	public void showConsentForm() {
		UserMessagingPlatform.loadConsentForm(this, new UserMessagingPlatform.OnConsentFormLoadSuccessListener() {
			@Override
			public void onConsentFormLoadSuccess(ConsentForm consentForm) {
				MainActivity.this.consentForm = consentForm;
				if (consentInfo.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
					consentForm.show(MainActivity.this, new ConsentForm.OnConsentFormDismissedListener() {
						@Override
						public void onConsentFormDismissed(FormError formError) {
							// Consent still not obtained after the form closed: load it again
							if (consentInfo.getConsentStatus() != ConsentInformation.ConsentStatus.OBTAINED) {
								showConsentForm();
							}
						}
					});
				}
			}
		}, new UserMessagingPlatform.OnConsentFormLoadFailureListener() {
			@Override
			public void onConsentFormLoadFailure(FormError formError) {
			}
		});
	}

	LinearLayout lessonList;
	/**
	 * Parallel arrays indexed like LessonList.lessons: topicViews[i] and tickImages[i] sit in row
	 * i. Both stay null until onCreate builds the rows.
	 */
	LessonView topicViews[];
	private ImageView tickImages[];
	public static Typeface typeface;

	/**
	 * One flag per lesson, sized from LessonList when this class loads. Being static, a flag set
	 * through markAsRead is picked up by the next updateTicks.
	 */
	public static final boolean[] readStatus = new boolean[LessonList.lessons.size()];
	private int screenHeight, screenWidth;

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		// Returning false leaves the touch unconsumed, so the view still turns it into a click for
		// onClick.
		return false;
	}

	/**
	 * Redraws each row's image from readStatus, so tickImages must already have been built by
	 * onCreate.
	 */
	void updateTicks()
	{
		for(int i = 0; i < LessonList.lessons.size(); i++)
			if(readStatus[i]) tickImages[i].setImageResource(R.drawable.tick); else tickImages[i].setImageResource(R.drawable.blank);
	}

	@Override
	public void onBackPressed() {
		// The ad controller may consume the back press
		if (!adController.show(this)) {
			// Reached only when show returns false. When it returns true, the done callback set in
			// onCreate finishes the activity instead.
			super.onBackPressed();
		}
	}

	@Override
	public void onClick(View v) {
		// The website row has its own listener, so every view sent here is a LessonView.
		LessonView lessonView = (LessonView) v;

		// The selection travels in a static field rather than in the intent, so it must be set
		// before startActivity.
		KahaniActivity.selectedIndex = lessonView.index;

		Intent intent = new Intent(MainActivity.this, KahaniActivity.class);

		startActivity(intent);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		DisplayMetrics displaymetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		screenHeight = displaymetrics.heightPixels;
		screenWidth = displaymetrics.widthPixels;
		// The new sizes must be stored first, because refreshLayout reads them; flags are then
		// reloaded and the ticks redrawn.
		refreshLayout();
		loadReadStatus(this);
		updateTicks();
		super.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {


		super.onCreate(savedInstanceState);
		// Must come before setContentView, since the window rejects feature requests once content
		// is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.layout_kahani_list);
		DisplayMetrics displaymetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		// Row heights below are given in dp and scaled by this value. For example, 50 dp at
		// density 2.0 is 100 px.
		float density = displaymetrics.density;

		typeface = Typeface.createFromAsset(this.getAssets(), "fonts/k010.ttf");
		screenHeight = displaymetrics.heightPixels;
		screenWidth = displaymetrics.widthPixels;


		// On a fresh instance topicViews is still null, so this returns at once; the rows get
		// their widths when they are built below.
		refreshLayout();

		lessonList = (LinearLayout) findViewById(R.id.lessonlist);
		// Flags must be read before the row loop chooses each row's image.
		loadReadStatus(this);
		TextView title = (TextView) findViewById(R.id.topictitle);
		title.setTypeface(typeface);
		title.setGravity(Gravity.CENTER);
		LinearLayout.LayoutParams param = (LinearLayout.LayoutParams) title.getLayoutParams();
		param.height = (int) (50 * density);
		title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 40);
		title.setBackgroundColor(0xFF8C1717);
		title.setTextColor(Color.WHITE);

		InterstitialBuilder controller = InterstitialBuilder.create();
		controller.setAdId(AdId.EXIT);
		controller.setOnDoneCallback(new Runnable() {
			@Override
			public void run() {
				MainActivity.this.finish();
			}
		});
		// Loading the exit ad now means it is ready when onBackPressed asks for it.
		controller.preload(this);
		adController = controller;


				topicViews = new LessonView[LessonList.lessons.size()];
				tickImages = new ImageView[LessonList.lessons.size()];
				if(topicViews[0] == null)
				{


					// Each row is a horizontal LinearLayout holding the title view and then the
					// tick image. Rows alternate between two border backgrounds by index parity.
					for (int i = 0; i < LessonList.lessons.size(); i++) {
						LinearLayout linearLayout = new LinearLayout(this);
						LinearLayout.LayoutParams linearLayoutParam = new LinearLayout.LayoutParams(
								LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
						ImageView imageView = new ImageView(this);
						LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
								LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
						if(readStatus[i]) imageView.setImageResource(R.drawable.tick); else imageView.setImageResource(R.drawable.blank);
						// The image takes a fifteenth of the screen height plus 10 px, and the
						// title takes the rest of the width. For example, a 1080x1920 screen gives
						// 1920/15 + 10 = 138 px for the image and 1080 - 128 - 10 = 942 px for the
						// title, which together fill 1080 px.
						param2.width = (screenHeight / 15) + 10;
						param2.height = (int) (40 * density);
						linearLayoutParam.width = screenWidth;
						linearLayoutParam.height = (int) (50 * density);
						topicViews[i] = new LessonView(this);
						LinearLayout.LayoutParams viewParams = new LinearLayout.LayoutParams(
								LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
						viewParams.width = screenWidth - (screenHeight / 15) - 10;
						viewParams.height = (int) (50 * density);
						topicViews[i].setTypeface(typeface);
						topicViews[i].setTextSize(TypedValue.COMPLEX_UNIT_SP, 30);
						topicViews[i].setGravity(Gravity.CENTER_VERTICAL);
						topicViews[i].setText(LessonList.lessons.get(i).title);
						// The left padding is a tenth of the screen width, for example 108 px on a
						// 1080 px screen.
						topicViews[i].setPadding(screenWidth / 10, 0, 10, 0);
						topicViews[i].setOnClickListener(this);
						topicViews[i].setOnTouchListener(this);
						topicViews[i].setMaxLines(1);
						// Lets onClick map the tapped view back to its lesson.
						topicViews[i].index = i;
						tickImages[i] = imageView;
						linearLayout.addView(topicViews[i], viewParams);
						linearLayout.addView(imageView, param2);
						lessonList.addView(linearLayout, linearLayoutParam);
						if (i % 2 == 0)
							linearLayout.setBackgroundResource(R.drawable.border);
						else
							linearLayout.setBackgroundResource(R.drawable.border2);
					}
				}
				TextView textView = new TextView(this);
		textView.setText("Visit Our WebSite");
		textView.setMaxLines(1);
		textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
		LinearLayout.LayoutParams param2 = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		param2.width = screenWidth;
		param2.height = (int) (50 * density);
		textView.setPadding(screenWidth / 10, 0, 10, 0);
		textView.setGravity(Gravity.CENTER_VERTICAL);
		textView.setOnClickListener(new OnClickListener(){

			@Override
			public void onClick(View v) {
				try{
					// Starting the browser can fail when no app handles the intent, and the catch
					// absorbs that.
					startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.storyapp.example")));
				}catch(Throwable t)
				{}
			}
		});
		// Continues the row alternation. With 12 lessons the link row has index 12, which is even,
		// so it gets the same border as row 0.
		if (LessonList.lessons.size() % 2 == 0)
			textView.setBackgroundResource(R.drawable.border);
		else
			textView.setBackgroundResource(R.drawable.border2);
		// Added last, so refreshLayout finds it as the final child of lessonList.
		lessonList.addView(textView, param2);
		updateTicks();

		MobileAds.initialize(this, new OnInitializationCompleteListener() {
			@Override
			public void onInitializationComplete(InitializationStatus initializationStatus) {
			}
		});

		// User consent
		ConsentDebugSettings.Builder debugSettingsBuilder = new ConsentDebugSettings.Builder(this);
		// Makes the consent service treat the listed test device as located in the EEA, so the
		// consent flow can be exercised on that device.
		debugSettingsBuilder.setDebugGeography(ConsentDebugSettings.DebugGeography.DEBUG_GEOGRAPHY_EEA);
		debugSettingsBuilder.addTestDeviceHashedId("1CC255ECFE26CCE75568D690A717DE73");
		ConsentDebugSettings debugSettings = debugSettingsBuilder.build();
		ConsentRequestParameters.Builder parametersBuilder = new ConsentRequestParameters.Builder();
		parametersBuilder.setConsentDebugSettings(debugSettings);
		parametersBuilder.setTagForUnderAgeOfConsent(false);
		ConsentRequestParameters consentRequestParameters = parametersBuilder.build();
		// Must be assigned before the request, because its success callback and showConsentForm
		// read it.
		consentInfo = UserMessagingPlatform.getConsentInformation(this);
		consentInfo.requestConsentInfoUpdate(
				this,
				consentRequestParameters,
				new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
					@Override
					public void onConsentInfoUpdateSuccess() {
						// The form is loaded only when the service reports one is available.
						// Update failures are ignored.
						if (consentInfo.isConsentFormAvailable()) {
							showConsentForm();
						}
					}
				},
				new ConsentInformation.OnConsentInfoUpdateFailureListener() {
					@Override
					public void onConsentInfoUpdateFailure(FormError requestConsentError) {
					}
				});
			// Runs straight after the consent request is sent, without waiting for its callbacks.
			AdHelper.loadAds(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		DisplayMetrics displaymetrics = new DisplayMetrics();
		this.getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

		// Runs after onCreate and each time the screen comes back to the foreground, so the ticks
		// reflect flags saved in the meantime.
		screenHeight = displaymetrics.heightPixels;
		screenWidth = displaymetrics.widthPixels;

		refreshLayout();
		loadReadStatus(this);
		updateTicks();

	}

	/**
	 * Gives the rows already built the widths that onCreate computes. Before the rows exist it does
	 * nothing.
	 */
	void refreshLayout()
	{
		if (topicViews == null)
			return;
		for (int i = 0; i < topicViews.length; i++) {
			((View) topicViews[i].getParent()).getLayoutParams().width = screenWidth;
			topicViews[i].getLayoutParams().width = screenWidth - (screenHeight / 15) - 10;
			tickImages[i].getLayoutParams().width = (screenHeight / 15) + 10;
		}
		// The last child is the website row, which spans the full width.
		lessonList.getChildAt(lessonList.getChildCount() - 1).getLayoutParams().width = screenWidth;
		// Changing layout params alone does not re-measure the views; this applies the new widths.
		lessonList.requestLayout();
	}
	/**
	 * Parses the format markAsRead writes: each flag is "1" or "0" followed by a NUL character.
	 * For example, the text 1, NUL, 0, NUL, 1, NUL splits into "1","0","1" and sets flags 0 and 2
	 * true and flag 1 false. A single read of up to 4096 bytes is used, and entries beyond the
	 * array are skipped. A missing or empty file throws inside the try and leaves the flags
	 * unchanged.
	 */
	static void loadReadStatus(Activity activity) {
		File file = new File(activity.getFilesDir(), "readStatusFile");
		try {

			FileInputStream fis = new FileInputStream(file);
			byte buffer[] = new byte[4096];
			int read = fis.read(buffer);
			fis.close();
			String lines[] = new String(buffer, 0, read).split("\0");
			for (int i = 0; i < lines.length; i++) {
				if (i < readStatus.length)
					readStatus[i] = "1".equals(lines[i]);
			}
		} catch (Exception e) {

		}
	}

	/**
	 * The index must be a valid lesson position. The method sets the flag, then rewrites the whole
	 * file with every flag, so 12 lessons always produce 24 bytes. A failed write is ignored, and
	 * the flag then stays set only in memory.
	 */
	static void markAsRead(Activity activity, int index) {
		readStatus[index] = true;

		StringBuffer stringBuffer = new StringBuffer(1024);
		for (int i = 0; i < readStatus.length; i++) {
			if (readStatus[i]) {
				stringBuffer.append("1");
			} else {
				stringBuffer.append("0");
			}
			stringBuffer.append("\0");
		}
		File file = new File(activity.getFilesDir(), "readStatusFile");
		try {
			FileOutputStream fileOutputStream = new FileOutputStream(file);
			fileOutputStream.write(stringBuffer.toString().getBytes());
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (Exception e) {

		}
	}


}
