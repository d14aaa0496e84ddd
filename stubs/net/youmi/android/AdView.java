/*
 * Stand-in for the outside ad SDK's banner view, which no registry serves. Ads are not rebuilt: this
 * is a plain, empty View that shows no ad, with only the members that the app calls.
 */
package net.youmi.android;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
	/** Inflated from a layout; its ad attrs (backgroundColor, textColor, backgroundTransparent) go unused. */
	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public AdView(Context context, int backgroundColor, int textColor, int alpha) {
		super(context);
	}

	/** Nothing to release, as no ad is loaded. */
	public void onDestroy() {
	}
}
