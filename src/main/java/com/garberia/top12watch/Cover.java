/*
 * Builds the start screen from the main layout and wires its two buttons to explicit intents: Ibtn
 * starts First, and IbtnAbout starts WebAbout. The about button's background is built in code so
 * that it swaps images while it is pressed.
 */
package com.garberia.top12watch;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.StateListDrawable;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;

/**
 * The cover screen the app starts on: Ibtn opens the watch list, IbtnAbout the about page.
 */
public class Cover extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		findViewById(R.id.Ibtn).setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				startActivity(new Intent(Cover.this, First.class));
			}
		});

		View about = findViewById(R.id.IbtnAbout);
		// A StateListDrawable uses the first entry whose states match, so the pressed entry must
		// be added before the catch-all empty set; reversed, the pressed image would never show.
		StateListDrawable states = new StateListDrawable();
		states.addState(new int[]{android.R.attr.state_pressed}, getResources().getDrawable(R.drawable.about_clicked));
		states.addState(new int[]{}, getResources().getDrawable(R.drawable.about));
		// This replaces any background that the layout gave the about button.
		about.setBackgroundDrawable(states);
		about.setOnClickListener(new OnClickListener(){
			public void onClick(View v) {
				startActivity(new Intent(Cover.this, WebAbout.class));
			}
		});
	}
}
