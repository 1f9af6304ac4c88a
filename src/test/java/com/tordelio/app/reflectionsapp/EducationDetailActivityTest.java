/*
 * Starts the detail screen with a chosen "infolink" extra and checks that its WebView was asked to
 * load exactly that URL.
 */
package com.tordelio.app.reflectionsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The detail screen loads the page named by its "infolink" extra. */
@RunWith(RobolectricTestRunner.class)
public class EducationDetailActivityTest {

    @Test
    public void loadsTheGivenLink() {
        String link = "file:///android_asset/angioplasty.html";
        Intent intent = new Intent().putExtra("infolink", link);
        // The intent passed to buildActivity is what getIntent returns during onCreate, and setup
        // runs create, start and resume.
        EducationDetailActivity detail = Robolectric.buildActivity(EducationDetailActivity.class, intent).setup().get();
        // The shadow records the URL last passed to the WebView, with no real loading.
        assertEquals(link, shadowOf((WebView) detail.findViewById(R.id.website)).getLastLoadedUrl());
    }
}
