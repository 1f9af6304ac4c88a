/*
 * Checks the education list against the eduHeadings string array, then clicks chosen rows and
 * reads the intent each click queued. The shadow keeps started activities in a queue, so
 * getNextStartedActivity right after a click returns that click's intent, and null means no screen
 * was started.
 */
package com.tordelio.app.reflectionsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Every heading is listed; rows 0-3 and 7 open their bundled page, other rows nothing. */
@RunWith(RobolectricTestRunner.class)
public class EducationActivityTest {

    @Test
    public void listsHeadingsAndOpensPagesOfTheirRows() throws Exception {
        EducationActivity education = Robolectric.setupActivity(EducationActivity.class);
        ListView list = (ListView) education.findViewById(R.id.listEdu);
        String[] headings = education.getResources().getStringArray(R.array.eduHeadings);
        assertEquals(headings.length, list.getAdapter().getCount());
        for (int i = 0; i < headings.length; i++) {
            // A null convertView asks the adapter for a new row, so each heading is read from its
            // own view.
            TextView row = (TextView) list.getAdapter().getView(i, null, list).findViewById(R.id.eduname);
            assertEquals(headings[i], row.getText().toString());
        }

        int[] rows = {0, 1, 2, 3, 7};
        String[] pages = {"opdinfo", "followup", "chestpain", "hypertension", "angioplasty"};
        for (int i = 0; i < rows.length; i++) {
            // Clicks by position only, with no row view and id 0.
            list.performItemClick(null, rows[i], 0);
            Intent detail = shadowOf(education).getNextStartedActivity();
            assertEquals(EducationDetailActivity.class.getName(), detail.getComponent().getClassName());
            assertEquals("file:///android_asset/" + pages[i] + ".html", detail.getStringExtra("infolink"));
            // Opening the asset throws IOException if the bundled page is absent, so each expected
            // link points at a real file.
            education.getAssets().open(pages[i] + ".html").close();
        }
        // Row 4 has no page, so nothing may be queued.
        list.performItemClick(null, 4, 0);
        assertNull(shadowOf(education).getNextStartedActivity());
    }
}
