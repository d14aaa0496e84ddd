/*
 * Opens a WebView with JavaScript enabled and loads the page info.htm bundled in the app's assets,
 * printing any exception thrown by loadUrl.
 */
package com.garberia.top12watch;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class WebAbout extends Activity{
	private WebView webView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.webabout);
		webView = findViewById(R.id.wbabout);
		
	    webView.getSettings().setJavaScriptEnabled(true);
	    
	    localHtml();
	}
	
	/**
	 * 离线方式，获取本地网页
	 */
	private void localHtml(){
		try{
		    webView.loadUrl("file:///android_asset/info.htm");
		}catch(Exception ex){
			ex.printStackTrace();
		}
	}
}
