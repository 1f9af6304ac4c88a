/*
 * Reads the fixed procedures layout by position and checks that two of its views show the two
 * heading strings.
 */
package com.tordelio.app.reflectionsapp;

import static org.junit.Assert.assertEquals;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The static procedures list shows its headings. */
@RunWith(RobolectricTestRunner.class)
public class ProcedureActivityTest {

    @Test
    public void showsProcedureHeadings() {
        ProcedureActivity procedures = Robolectric.setupActivity(ProcedureActivity.class);
        ViewGroup content = (ViewGroup) procedures.findViewById(android.R.id.content);
        // Content frame, then layout root, then that root's first child, which holds the headings
        // at positions 0 and 3, with two views between them.
        ViewGroup list = (ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(procedures.getString(R.string.procedureMH1), ((TextView) list.getChildAt(0)).getText().toString());
        assertEquals(procedures.getString(R.string.procedureMH2), ((TextView) list.getChildAt(3)).getText().toString());
    }
}
