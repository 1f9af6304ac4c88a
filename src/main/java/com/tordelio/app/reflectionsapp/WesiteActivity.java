/*
 * Opens one web page in a WebView. onCreate sizes the page to the view's width and installs a
 * client that keeps followed links in the same view, then starts the load.
 */
package com.tordelio.app.reflectionsapp;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

public class WesiteActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_website);
		WebView webView = (WebView)findViewById(R.id.website);
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.getSettings().setUseWideViewPort(true);
		webView.setWebViewClient(new WesiteWebViewClient());
		try{
		webView.loadUrl("http://www.clinic-site.example/");
		}catch(Exception e){
			e.printStackTrace();
		}
	}
	
	// Keeps link navigation inside this WebView instead of opening a browser
	private class WesiteWebViewClient extends WebViewClient {
		@Override
		public boolean shouldOverrideUrlLoading(WebView view, String url) {
			// Returning true means the WebView does not load the URL itself, so this explicit
			// loadUrl is what performs the navigation.
			view.loadUrl(url);
			return true;
		}
	}

}
