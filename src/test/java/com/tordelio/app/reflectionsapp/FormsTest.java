/*
 * Drives the appointment and query forms through their submit buttons and reads the results from
 * two places: alerts through ShadowAlertDialog, and queued intents through the activity shadow.
 * Every check goes through the shared form field, so each test assigns it before calling fill,
 * click or assertAlert. The failure tests fill fields one at a time, so each submit exposes the
 * next failing check and proves the order in which the checks run.
 */
package com.tordelio.app.reflectionsapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/** The appointment and query forms' checks, email hand-off and the appointment form's other buttons. */
@RunWith(RobolectricTestRunner.class)
public class FormsTest {

    /**
     * Set at the start of every test and read by all three helpers.
     */
    private Activity form;

    @Test
    public void validAppointmentGoesToEmailAppAndButtonsOpenSiteAndQueries() {
        form = Robolectric.setupActivity(AppointmentActivity.class);
        fill(R.id.editText_fname, "Asha");
        fill(R.id.editText_lname, "Rao");
        fill(R.id.editText_mobile, "9876543210");
        fill(R.id.editText_email, "asha@mail.com");
        fill(R.id.editText_appointmentdate, "12/01/2027");
        fill(R.id.editText_city, "Pune");
        fill(R.id.editText_addess, "4 Lake Road");
        fill(R.id.editText_sicknessdetails, "Breathless on stairs");
        // radio1 selects the "9 AM to 1 PM" slot that appears in the sent text below.
        form.findViewById(R.id.radio1).performClick();
        form.findViewById(R.id.btn_submit).performClick();

        // A valid form queues exactly one ACTION_SEND intent instead of showing an alert.
        Intent email = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("Request for appointment", email.getStringExtra(Intent.EXTRA_SUBJECT));
        // ACTION_SEND takes its recipients as a String array under EXTRA_EMAIL.
        assertArrayEquals(new String[] {"appointments@clinic-site.example"}, email.getStringArrayExtra(Intent.EXTRA_EMAIL));
        String text = email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(text, text.contains("Name : Asha Rao") && text.contains("Mobile : 9876543210")
                && text.contains("Date of Appointment : 12/01/2027") && text.contains("Time of Appointment : 9 AM to 1 PM")
                && text.contains("Sickness details : Breathless on stairs"));

        // This button hands the site URL to a browser as the intent's data, unlike the home
        // screen, which opens its own WebView screen.
        click(R.string.website);
        assertEquals("http://www.clinic-site.example/", shadowOf(form).getNextStartedActivity().getDataString());
        click(R.string.queriesScreen);
        assertEquals(QueriesActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void appointmentAlertsFirstFailingFieldInOrderAndSendsNothing() {
        form = Robolectric.setupActivity(AppointmentActivity.class);
        // On an empty form the first name is checked first.
        assertAlert("Please enter your First name");
        fill(R.id.editText_fname, "Asha");
        assertAlert("Please enter a valid Mobile number");
        // Five digits fail while the ten digits set below pass.
        fill(R.id.editText_mobile, "98765");
        assertAlert("Please enter a valid Mobile number");
        fill(R.id.editText_mobile, "9876543210");
        // A capital letter in the address fails the check, which the all-lowercase address below
        // passes.
        fill(R.id.editText_email, "asha@Mail.com");
        assertAlert("Please enter valid email id");
        fill(R.id.editText_email, "asha@mail.com");
        assertAlert("Please enter a date for appointment");
        fill(R.id.editText_appointmentdate, "12/01/2027");
        assertAlert("Please enter your city");
        fill(R.id.editText_city, "Pune");
        assertAlert("Please enter a your address");
        fill(R.id.editText_addess, "4 Lake Road");
        assertAlert("Please enter your sickness details");
        fill(R.id.editText_sicknessdetails, "Breathless");

        // Last name is not checked, and with no time chosen the second time is sent.
        form.findViewById(R.id.btn_submit).performClick();
        String text = shadowOf(form).getNextStartedActivity().getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(text, text.contains("Time of Appointment : 2 PM to 5 PM"));
    }

    @Test
    public void validQueryGoesToEmailApp() {
        form = Robolectric.setupActivity(QueriesActivity.class);
        fill(R.id.editText_fname, "Asha");
        fill(R.id.editText_lname, "Rao");
        fill(R.id.editText_umr, "UMR-2041");
        fill(R.id.editText_email, "asha@mail.com");
        fill(R.id.editText_city, "Pune");
        fill(R.id.editText_sicknessdetails, "Dose of my tablets");
        form.findViewById(R.id.btn_submit).performClick();

        Intent email = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, email.getAction());
        assertEquals("text/plain", email.getType());
        assertEquals("appointments@clinic-site.example", email.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        String text = email.getCharSequenceExtra(Intent.EXTRA_TEXT).toString();
        assertTrue(text, text.contains("Name : Asha Rao") && text.contains("UMR : UMR-2041")
                && text.contains("City : Pune") && text.contains("Sickness details : Dose of my tablets"));

        // A phone with no email app: the user is told, the screen stays.
        shadowOf(form.getApplication()).checkActivities(true);
        // assertAlert submits the same valid fields again; with activity checking on, no activity
        // resolves the email intent, so the form must show an alert and queue nothing.
        assertAlert("No email app found");
    }

    @Test
    public void queryAlertsFirstFailingFieldInOrderAndSendsNothing() {
        form = Robolectric.setupActivity(QueriesActivity.class);
        assertAlert("Please enter your First name");
        fill(R.id.editText_fname, "Asha");
        assertAlert("Please enter a UMR number");
        fill(R.id.editText_umr, "UMR-2041");
        // An address with no dot after the @ part fails.
        fill(R.id.editText_email, "asha@mail");
        assertAlert("Please enter valid email id");
        fill(R.id.editText_email, "asha@mail.com");
        assertAlert("Please enter your city");
        fill(R.id.editText_city, "Pune");
        assertAlert("Please enter your sickness details");
    }

    /**
     * Sets a field's text directly, so no typing events are simulated.
     */
    private void fill(int id, String value) {
        ((TextView) form.findViewById(id)).setText(value);
    }

    private void click(int label) {
        ArrayList<View> found = new ArrayList<View>();
        // FIND_VIEWS_WITH_TEXT matches views whose text contains the label, ignoring case, so
        // get(0) takes the first match in tree order and throws if there is none.
        form.getWindow().getDecorView().findViewsWithText(found, form.getString(label), View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    /**
     * Submits once and requires an open alert with exactly this message and no started activity,
     * so a failed check must block the send.
     */
    private void assertAlert(String message) {
        form.findViewById(R.id.btn_submit).performClick();
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(alert.isShowing());
        assertEquals(message, shadowOf(alert).getMessage().toString());
        // Dismissing leaves no dialog open before the next submit.
        alert.dismiss();
        assertNull(shadowOf(form).getNextStartedActivity());
    }
}
