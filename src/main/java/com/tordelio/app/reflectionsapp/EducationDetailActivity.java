/*
 * Loads the page URL passed in the infolink extra into a WebView, printing any exception instead
 * of letting it end the screen.
 */
package com.tordelio.app.reflectionsapp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

public class EducationDetailActivity extends Activity {

	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_educationdetail);
		
		WebView webView = (WebView) findViewById(R.id.website);
		
		 String link = getIntent().getStringExtra("infolink");
		 
		 try
		 {
			 webView.loadUrl(link);
		 } catch (Exception e) {
		     e.printStackTrace();
		 }
		
	}
}
