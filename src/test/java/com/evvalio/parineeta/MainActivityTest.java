/*
 * Robolectric tests of the lesson list MainActivity and its hand-off to KahaniActivity. They cover
 * row text and styling, a row click starting the reader and the footer click opening the web site.
 * They also cover read ticks kept through the static readStatus and a file in app storage, back
 * handling under the stubbed ad controller, the stubbed consent flow, banner loading, and widths
 * after rotation. Because readStatus is static and outlives each test, nothingRead clears it
 * first.
 */
package com.evvalio.parineeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	@Before
	public void nothingRead() {
		Arrays.fill(MainActivity.readStatus, false);
	}

	/**
	 * Each title TextView sits in a row ViewGroup whose second child is the tick ImageView; this
	 * returns that row.
	 */
	private static View row(MainActivity list, int index) {
		return (View) list.topicViews[index].getParent();
	}

	private static int tickOf(MainActivity list, int index) {
		ImageView image = (ImageView) ((ViewGroup) row(list, index)).getChildAt(1);
		// getCreatedFromResId tells which drawable resource the tick shows, so tests can tell
		// blank from tick.
		return shadowOf(image.getDrawable()).getCreatedFromResId();
	}

	private static View footer(MainActivity list) {
		// The footer link is added last, after one row per lesson.
		return list.lessonList.getChildAt(list.lessonList.getChildCount() - 1);
	}

	@Test
	public void listShowsTheTwelvePartsUnreadAndTheFooter() {
		MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Twelve lesson rows plus the footer give 13 children.
		assertEquals(13, list.lessonList.getChildCount());
		for (int i = 0; i < 12; i++) {
			assertEquals(LessonList.lessons.get(i).title, list.topicViews[i].getText().toString());
			assertSame(MainActivity.typeface, list.topicViews[i].getTypeface());
			assertEquals(R.drawable.blank, tickOf(list, i));
			// Backgrounds alternate: index 0 uses border, index 1 border2, index 2 border again.
			assertEquals(i % 2 == 0 ? R.drawable.border : R.drawable.border2,
					shadowOf(row(list, i).getBackground()).getCreatedFromResId());
		}
		assertEquals("Visit Our WebSite", ((TextView) footer(list)).getText().toString());
	}

	@Test
	public void tapOnARowShowsThatPartsText() {
		MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
		// Index 2 is the third row, so the reader started from this intent must show part 3.
		list.topicViews[2].performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		TextView text = Robolectric.buildActivity(KahaniActivity.class, intent).setup().get().findViewById(R.id.kahanitext);
		// The whole asset must appear, trailing newline included, because the reader reads it in
		// one piece.
		assertEquals("Hkkx 3\nPlaceholder for the text of part 3.\n", text.getText().toString());
		assertSame(MainActivity.typeface, text.getTypeface());
	}

	@Test
	public void anOpenedPartStaysTickedOnReturnAndAfterARestart() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		controller.get().topicViews[4].performClick();
		// Building the reader from the started intent runs markAsRead for index 4.
		Robolectric.buildActivity(KahaniActivity.class, shadowOf(controller.get()).getNextStartedActivity()).setup();
		// The same instance is paused and resumed, so the resume path must refresh the ticks from
		// the read flags.
		controller.pause().resume();
		assertEquals(R.drawable.tick, tickOf(controller.get(), 4));
		assertEquals(R.drawable.blank, tickOf(controller.get(), 3));
		// With the in-memory flags cleared, a tick on the new list can only come from the saved
		// read-status file.
		Arrays.fill(MainActivity.readStatus, false);
		assertEquals(R.drawable.tick, tickOf(Robolectric.buildActivity(MainActivity.class).setup().get(), 4));
	}

	@Test
	public void aMissingOrEmptyReadFileLeavesTheFlags() throws Exception {
		MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
		MainActivity.readStatus[1] = true;
		// No row has been opened yet, so no read file exists and loading must leave the flag set
		// by hand.
		MainActivity.loadReadStatus(list);
		assertTrue(MainActivity.readStatus[1]);
		// An empty, zero-byte readStatusFile is the second case; it too must leave every flag as
		// it was.
		new FileOutputStream(new File(list.getFilesDir(), "readStatusFile")).close();
		MainActivity.loadReadStatus(list);
		assertTrue(MainActivity.readStatus[1]);
		assertFalse(MainActivity.readStatus[0]);
	}

	@Test
	public void footerOpensTheWebSiteAndDoesNothingWithoutABrowser() {
		MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
		footer(list).performClick();
		Intent intent = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, intent.getAction());
		assertEquals("https://www.storyapp.example", intent.getDataString());
		// With this set, startActivity throws when no activity resolves the intent, as on a device
		// without a browser. The second click must absorb that and start nothing.
		shadowOf(list.getApplication()).checkActivities(true);
		footer(list).performClick();
		assertNull(shadowOf(list).getNextStartedActivity());
	}

	@Test
	public void backClosesTheListWhenTheAdControllerShowsNothing() {
		MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
		// The InterstitialBuilder stub's show returns false, so back must fall through to
		// finishing the list.
		list.onBackPressed();
		assertTrue(list.isFinishing());
	}

	@Test
	public void consentFormIsShownUntilConsentIsObtained() {
		MainActivity list = Robolectric.buildActivity(MainActivity.class).setup().get();
		// OBTAINED is set only by the stub ConsentForm.show, so this proves the form was shown
		// during setup.
		assertEquals(ConsentInformation.ConsentStatus.OBTAINED, UserMessagingPlatform.getConsentInformation(list).getConsentStatus());
	}

	@Test
	public void bannersLoadAfterTheTestDevicesAreSet() {
		MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
		Activity[] screens = {Robolectric.buildActivity(MainActivity.class).setup().get(),
				Robolectric.buildActivity(KahaniActivity.class).setup().get()};
		// Setting up either screen must register this test device id and leave its adView1 banner
		// loading.
		assertTrue(MobileAds.getRequestConfiguration().getTestDeviceIds().contains("1CC255ECFE26CCE75568D690A717DE73"));
		for (Activity screen : screens)
			assertTrue(((AdView) screen.findViewById(R.id.adView1)).isLoading());
	}

	@Test
	public void rotationGivesTheRowsTheNewScreensWidths() {
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity list = controller.get();
		// Switches to landscape so the width becomes larger than the height.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		// The same instance means MainActivity handles the change itself rather than being
		// recreated, so it must resize its rows in code.
		assertSame(list, controller.get());
		int width = list.getResources().getDisplayMetrics().widthPixels;
		int height = list.getResources().getDisplayMetrics().heightPixels;
		assertTrue(width > height);
		assertEquals(width, row(list, 0).getLayoutParams().width);
		// The tick column is height / 15 + 10 pixels and the title takes the rest. For example, at
		// 800 by 480 the tick is 480 / 15 + 10 = 42 and the title 800 − 42 = 758.
		assertEquals(width - height / 15 - 10, list.topicViews[0].getLayoutParams().width);
		assertEquals(height / 15 + 10, ((ViewGroup) row(list, 0)).getChildAt(1).getLayoutParams().width);
		assertEquals(width, footer(list).getLayoutParams().width);
	}
}
