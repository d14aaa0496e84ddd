/*
 * Checks the cover screen from a real launch: each button must start the screen it names, and the
 * about page must load its bundled page with JavaScript on.
 */
package com.garberia.top12watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CoverTest {
	@Test
	public void coverButtonsOpenListAndAbout() throws Exception {
		ActivityController<? extends Activity> cover = Screens.launch();
		cover.get().findViewById(R.id.Ibtn).performClick();
		// Screens.next starts the activity from the intent that the click queued, so this checks
		// the class the click asked for and not a guess.
		assertEquals(First.class, Screens.next(cover.get()).get().getClass());
		cover.get().findViewById(R.id.IbtnAbout).performClick();
		assertEquals(WebAbout.class, Screens.next(cover.get()).get().getClass());
		// Moves the cover through pause, stop and destroy, the same order Android uses when it
		// tears an activity down.
		cover.pause().stop().destroy();
	}

	@Test
	public void aboutPageLoadsBundledInfo() throws Exception {
		ActivityController<? extends Activity> cover = Screens.launch();
		cover.get().findViewById(R.id.IbtnAbout).performClick();
		Activity about = Screens.next(cover.get()).get();
		WebView web = about.findViewById(R.id.wbabout);
		// This checks only the URL handed to loadUrl, so the next lines read the asset itself to
		// prove the page ships with the app.
		assertEquals("file:///android_asset/info.htm", shadowOf(web).getLastLoadedUrl());
		assertTrue(web.getSettings().getJavaScriptEnabled());
		try (InputStream page = about.getAssets().open("info.htm")) {
			// Reads the whole asset as UTF-8 and looks for the closing tag, so a missing or
			// cut-off info.htm fails here.
			assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("</html>"));
		}
	}
}
