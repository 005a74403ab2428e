/*
 * Robolectric tests of the splash screen. It shows its version and two name labels in the bundled
 * font, then starts MainActivity after a delay and finishes. It also starts a background height
 * fetch, whose HTTP request is served by a local server set up as the proxy. AsyncTask work goes
 * to a paused executor, so each test decides when background tasks run.
 */
package com.evvalio.parineeta;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.util.concurrent.PausedExecutorService;
import org.robolectric.shadows.ShadowLegacyTypeface;
import org.robolectric.shadows.ShadowPausedAsyncTask;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	private final PausedExecutorService executor = new PausedExecutorService();

	@Before
	public void holdBackgroundTasks() {
		// Held tasks run only when executor.runAll is called, which pins the fetch to a known
		// point in the second test.
		ShadowPausedAsyncTask.overrideExecutor(executor);
	}

	@Test
	public void splashShowsVersionAndNamesThenOpensTheList() {
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		assertEquals("Version 2.220", ((TextView) splash.findViewById(R.id.versionString)).getText().toString());
		for (int id : new int[] {R.id.appNameString, R.id.appNameString2}) {
			ShadowLegacyTypeface font = (ShadowLegacyTypeface) shadowOf(((TextView) splash.findViewById(id)).getTypeface());
			assertEquals("fonts/k010.ttf", font.getFontDescription().getFamilyName());
		}
		// Nothing may start before the delay has passed.
		assertNull(shadowOf(splash).getNextStartedActivity());
		// Advancing the main looper by two seconds must be enough to fire the delayed start of the
		// list.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
		Intent intent = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
		assertTrue(splash.isFinishing());
		MainActivity list = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
		assertEquals(LessonList.lessons.size() + 1, list.lessonList.getChildCount());
	}

	@Test
	public void prefetchAsksTheServerAndSwallowsBadAnswers() throws Exception {
		List<String> paths = new CopyOnWriteArrayList<>();
		// Each request takes the next scripted answer: a number, a 500 status, then text that is
		// not a number.
		List<String> answers = new CopyOnWriteArrayList<>(List.of("42", "500", "tall"));
		// Port 0 lets the system pick a free port.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/", exchange -> {
			paths.add(exchange.getRequestURI().getPath());
			String answer = answers.remove(0);
			byte[] body = answer.getBytes();
			exchange.sendResponseHeaders(answer.equals("500") ? 500 : 200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		// The old proxy settings are saved, and the finally block restores them. Pointing the
		// proxy at the local server sends the app's plain http requests there, whatever host they
		// name.
		String host = System.getProperty("http.proxyHost"), port = System.getProperty("http.proxyPort");
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
		try {
			Robolectric.buildActivity(SplashActivity.class).setup();
			// Running the held tasks makes the splash screen's single fetch, which takes the "42"
			// answer.
			executor.runAll();
			assertEquals(List.of("/cgi-bin/getmidheight.cgi"), paths);
			HeightFetcher.fetchMidHeight();
			// These calls take "500" and "tall"; reaching the next assertion shows neither bad
			// answer escapes as an exception.
			HeightFetcher.fetchMidHeight();
			assertTrue(answers.isEmpty());
		} finally {
			restore("http.proxyHost", host);
			restore("http.proxyPort", port);
			server.stop(0);
		}
	}

	/**
	 * A property that was unset before is cleared rather than set, because System.setProperty
	 * rejects a null value.
	 */
	private static void restore(String key, String value) {
		if (value == null)
			System.clearProperty(key);
		else
			System.setProperty(key, value);
	}
}
