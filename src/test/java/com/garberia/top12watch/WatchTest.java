/*
 * Checks the watch list and the watch page. The list must have a header and twelve rows, each
 * opening its watch. The up and next buttons and horizontal flings must step between watches 1 and
 * 12 without passing either end. The info button must describe the watch shown at that moment.
 * Each page is identified by its title and its background picture through assertShows.
 */
package com.garberia.top12watch;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class WatchTest {
	/**
	 * Picture for watch n sits at index n - 1.
	 */
	private static final int[] PICTURES = {R.drawable.pic1, R.drawable.pic2, R.drawable.pic3, R.drawable.pic4,
			R.drawable.pic5, R.drawable.pic6, R.drawable.pic7, R.drawable.pic8, R.drawable.pic9,
			R.drawable.pic10, R.drawable.pic11, R.drawable.pic12};

	/** Asserts that the page shows watch n: its title and its picture. */
	private static void assertShows(Activity watch, int n) {
		// Assumes the generated string ids place each watch's title two apart. For watch 3 this
		// gives str1 + 4, which must equal str3, the title infoShowsTextOfWatchNowShown expects.
		assertEquals(watch.getString(R.string.str1 + 2 * (n - 1)), watch.getTitle().toString());
		View layout = watch.findViewById(R.id.llayout);
		// getCreatedFromResId gives the drawable resource the background was loaded from, so the
		// right picture is matched by id, not by pixels.
		assertEquals(PICTURES[n - 1], shadowOf(layout.getBackground()).getCreatedFromResId());
	}

	@Test
	public void listShowsHeaderAndTwelveRowsThatOpenTheirWatch() throws Exception {
		ActivityController<? extends Activity> list = Screens.list();
		ListView rows = list.get().findViewById(android.R.id.list);
		// 13 is the header plus twelve watch rows.
		assertEquals(13, rows.getAdapter().getCount());
		shadowOf(rows).performItemClick(0);
		// A header click queues no intent, so next returns null.
		assertNull(Screens.next(list.get()));
		shadowOf(rows).performItemClick(7);
		ActivityController<? extends Activity> watch = Screens.next(list.get());
		assertEquals(TempShow.class, watch.get().getClass());
		assertShows(watch.get(), 7);
		watch.pause().stop().destroy();
		list.pause().stop().destroy();
	}

	@Test
	public void buttonsStepWithinOneToTwelve() throws Exception {
		Activity watch = Screens.watch(1).get();
		View up = watch.findViewById(R.id.btnUp), next = watch.findViewById(R.id.btnNext);
		assertShows(watch, 1);
		// At watch 1 there is no previous, so up starts disabled.
		assertFalse(up.isEnabled());
		for (int n = 2; n <= 12; n++) {
			next.performClick();
			assertShows(watch, n);
			assertTrue(up.isEnabled());
		}
		// After eleven clicks the page is at watch 12 and next turns off.
		assertFalse(next.isEnabled());
		up.performClick();
		assertShows(watch, 11);
		assertTrue(next.isEnabled());
	}

	/**
	 * Sends down, three moves and up, 10 ms apart at y 200, with x stepping a quarter of the way
	 * each time: 50 to 300 passes 112.5, 175, 237.5 and 300.
	 */
	private static void fling(Activity watch, float fromX, float toX) {
		View layout = watch.findViewById(R.id.llayout);
		long t = SystemClock.uptimeMillis();
		layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, fromX, 200, 0));
		for (int i = 1; i <= 4; i++) {
			int action = i < 4 ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
			layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10 * i, action, fromX + (toX - fromX) * i / 4, 200, 0));
		}
	}

	@Test
	public void swipeShowsNextOrPreviousWithinBounds() throws Exception {
		Activity first = Screens.watch(1).get();
		// A left-to-right fling asks for the previous watch, and watch 1 has none, so the page
		// stays.
		fling(first, 50, 300);
		assertShows(first, 1);
		// A right-to-left fling moves to the next watch.
		fling(first, 300, 50);
		assertShows(first, 2);
		Activity last = Screens.watch(12).get();
		fling(last, 300, 50);
		assertShows(last, 12);
		fling(last, 50, 300);
		assertShows(last, 11);
	}

	@Test
	public void infoShowsTextOfWatchNowShown() throws Exception {
		// Opens watch 2, then steps to watch 3, so the info must follow the page now shown, not
		// the one first opened.
		ActivityController<? extends Activity> watch = Screens.watch(2);
		watch.get().findViewById(R.id.btnNext).performClick();
		watch.get().findViewById(R.id.btnInfo).performClick();
		ActivityController<? extends Activity> info = Screens.next(watch.get());
		assertEquals(watch.get().getString(R.string.str3), info.get().getTitle().toString());
		TextView text = info.get().findViewById(R.id.content);
		assertEquals(watch.get().getString(R.string.str3_1), text.getText().toString());
		info.pause().stop().destroy();
	}
}
