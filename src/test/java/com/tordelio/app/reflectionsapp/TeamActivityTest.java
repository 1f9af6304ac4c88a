/*
 * Checks the team adapter's four entries and that it rebinds a recycled row. One view is inflated
 * for entry 0 and then passed back as convertView for every entry, so each text field and the
 * picture must be rewritten from the current entry rather than kept from the last one.
 */
package com.tordelio.app.reflectionsapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Four team rows, each with its name, qualification lines and picture. */
@RunWith(RobolectricTestRunner.class)
public class TeamActivityTest {

    @Test
    public void listsFourEntriesAndRecycledRowShowsNewEntry() {
        ListView list = (ListView) Robolectric.setupActivity(TeamActivity.class).findViewById(R.id.list);
        ListAdapter adapter = list.getAdapter();
        // The adapter reports exactly four rows.
        assertEquals(4, adapter.getCount());
        // Each row's four strings go to drname, drqual1, drqual2 and drqual3 in order; an empty
        // string means that line is cleared.
        String[][] entries = {
                {"Dr. A.B.C. Mehta", "M.B.B.S (Osm), FCGP", "Diploma Cardiology; Diploma Diabetology", "Associate Cardiologist"},
                {"Ms. Nira Varma", "M.Sc (Dietetics & Clinical Nutrition)", "Consultant Dietitian", ""},
                {"Mr. Tom Okafor", "B. Com", "Practice Manager", ""},
                {"Mr. Leo Brandt", "B.Sc", "Physician Assistant", ""}};
        int[] fields = {R.id.drname, R.id.drqual1, R.id.drqual2, R.id.drqual3};
        int[] pictures = {R.drawable.team_patel_image, R.drawable.team_no_image,
                R.drawable.team_asif, R.drawable.srikanth};
        // Inflated once with no convertView; every later getView call receives it back.
        View first = adapter.getView(0, null, list);
        for (int i = 0; i < entries.length; i++) {
            View row = adapter.getView(i, first, list);
            // The adapter returns the view it was given instead of inflating a new one.
            assertSame(first, row);
            for (int j = 0; j < fields.length; j++) {
                // Entry 0 sets "Associate Cardiologist" in drqual3, so entries 1 to 3 pass only if
                // that field is reset to empty.
                assertEquals(entries[i][j], ((TextView) row.findViewById(fields[j])).getText().toString());
            }
            // getCreatedFromResId gives the drawable resource the image was set from, so a picture
            // left over from the previous entry fails here.
            assertEquals(pictures[i], shadowOf(((ImageView) row.findViewById(R.id.drImage))
                    .getDrawable()).getCreatedFromResId());
        }
    }
}
