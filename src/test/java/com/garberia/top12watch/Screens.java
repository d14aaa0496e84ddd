/*
 * Drives the app's screens the way a user reaches them. Each step takes the intent the previous
 * screen actually sent and starts the activity it names. As a result, list() and watch(row) also
 * exercise the cover and list clicks on the way. Every controller returned has already been set
 * up, so its views can be clicked at once.
 */
package com.garberia.top12watch;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Starts the app's screens as Android does, from the intents that the app itself sends. */
public final class Screens {
	/** The MAIN/LAUNCHER entry that the manifest names. */
	public static ActivityController<? extends Activity> launch() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		// The launch intent is resolved from the manifest's MAIN/LAUNCHER entry, so the test
		// follows the manifest rather than naming Cover.
		return start(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
	}

	/** The screen that {@code from} asked for last, or null when it asked for none. */
	public static ActivityController<? extends Activity> next(Activity from) throws Exception {
		// Robolectric's getNextStartedActivity removes the intent from the queue. A second call
		// without a new click therefore gives null.
		Intent intent = shadowOf(from).getNextStartedActivity();
		return intent == null ? null : start(intent);
	}

	/** The list, reached from the cover as a user does. */
	public static ActivityController<? extends Activity> list() throws Exception {
		ActivityController<? extends Activity> cover = launch();
		cover.get().findViewById(R.id.Ibtn).performClick();
		return next(cover.get());
	}

	/** The watch page that the list's row opens. */
	public static ActivityController<? extends Activity> watch(int row) throws Exception {
		Activity list = list().get();
		// Row 0 is the list's header and opens nothing, so row n opens watch n.
		shadowOf((ListView) list.findViewById(android.R.id.list)).performItemClick(row);
		return next(list);
	}

	private static ActivityController<? extends Activity> start(Intent intent) throws Exception {
		// Needs an explicit intent: a null component would throw here. The class must also extend
		// Activity, or asSubclass throws ClassCastException.
		Class<? extends Activity> screen = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and makes the window visible, so the
		// views are laid out before the caller uses them.
		return Robolectric.buildActivity(screen, intent).setup();
	}
}
