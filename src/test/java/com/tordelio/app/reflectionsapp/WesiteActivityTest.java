/*
 * Opens the website screen, checks that its WebView was asked for the clinic URL, then calls the
 * screen's WebViewClient directly to confirm that a followed link is handled inside the same view.
 */
package com.tordelio.app.reflectionsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The clinic site loads inside the app, and a followed link stays in the same WebView. */
@RunWith(RobolectricTestRunner.class)
public class WesiteActivityTest {

    @Test
    public void loadsSiteAndKeepsLinksInside() {
        WebView web = (WebView) Robolectric.setupActivity(WesiteActivity.class).findViewById(R.id.website);
        assertEquals("http://www.clinic-site.example/", shadowOf(web).getLastLoadedUrl());

        String link = "http://www.clinic-site.example/contact";
        // Returning true means the WebView does not hand the URL to another app, and the client
        // loads it itself, which the next assertion confirms.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, link));
        assertEquals(link, shadowOf(web).getLastLoadedUrl());
    }
}
