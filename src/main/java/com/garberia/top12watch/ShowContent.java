/*
 * Shows the detail of one entry. It reads the int extras "title" and "content" as string resource
 * ids, uses the first as the window title and puts the second in the content TextView, and calls
 * the AdView's onDestroy on exit.
 */
package com.garberia.top12watch;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import net.youmi.android.AdView;

public class ShowContent extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.showinfo);
		Bundle bundle = getIntent().getExtras();
     	int content = bundle.getInt("content");
     	int title = bundle.getInt("title");
     	
     	setTitle(title);
     	
     	TextView text = findViewById(R.id.content);
     	text.setText(content);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		try {
			AdView adView = findViewById(R.id.adView);
			if (adView != null)
				adView.onDestroy();
		}catch (Exception ex) {
		
		}
	}

}
