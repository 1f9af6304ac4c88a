/*
 * Checks that the profile text is shown styled rather than as raw markup, and that the second view
 * beside it opens the clinic site through an ACTION_VIEW intent.
 */
package com.tordelio.app.reflectionsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The profile shows as styled text and its button opens the clinic site in a browser. */
@RunWith(RobolectricTestRunner.class)
public class ProfileActivityTest {

    @Test
    public void showsStyledProfileAndOpensSite() {
        ProfileActivity profile = Robolectric.setupActivity(ProfileActivity.class);
        TextView text = (TextView) profile.findViewById(R.id.text1);
        // The cast succeeds only when styled text was set, not a plain String.
        Spanned shown = (Spanned) text.getText();
        assertTrue(shown.toString().contains("Dr. John Sample"));
        // No literal tag together with a StyleSpan means the markup was parsed into spans.
        assertFalse(shown.toString().contains("<b>"));
        assertTrue(shown.getSpans(0, shown.length(), StyleSpan.class).length > 0);

        ((ViewGroup) text.getParent()).getChildAt(1).performClick();
        // The clicked view is the sibling after the text in the same parent.
        Intent browser = shadowOf(profile).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("http://www.clinic-site.example/", browser.getDataString());
    }
}
