/*
 * Walks the home layout's buttons in order, checks each label against its string resource, clicks
 * it and requires the matching screen's intent. A button added, removed or reordered fails the
 * count or the pairing.
 */
package com.tordelio.app.reflectionsapp;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** Each home button, labelled for its section, opens that section's screen. */
@RunWith(RobolectricTestRunner.class)
public class HomeActivityTest {

    @Test
    public void eachButtonOpensItsSection() {
        HomeActivity home = Robolectric.setupActivity(HomeActivity.class);
        int[] labels = {R.string.profile, R.string.team, R.string.procedure,
                R.string.education, R.string.appointement, R.string.website};
        Class<?>[] screens = {ProfileActivity.class, TeamActivity.class, ProcedureActivity.class,
                EducationActivity.class, AppointmentActivity.class, WesiteActivity.class};
        // The content frame's first child is the layout root, whose direct children must be the
        // buttons themselves, with no wrappers.
        ViewGroup buttons = (ViewGroup) ((ViewGroup) home.findViewById(android.R.id.content)).getChildAt(0);
        // Exactly six children, so the root holds no other views.
        assertEquals(labels.length, buttons.getChildCount());
        for (int i = 0; i < labels.length; i++) {
            Button button = (Button) buttons.getChildAt(i);
            assertEquals(home.getString(labels[i]), button.getText().toString());
            // The layout's onClick binding routes the click to HomeActivity's goto method.
            button.performClick();
            assertEquals(screens[i].getName(),
                    shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        }
    }
}
