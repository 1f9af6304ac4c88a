/*
 * Collects a query form with name, UMR, email, city and sickness details, validates the fields in
 * order and, when all pass, passes a prepared message to an email app. The submit handler reads
 * each widget into the String fields. validateForm stops at the first failing check with a dialog,
 * and sendEmail builds the message from those same fields. The recipient and subject match those
 * of the appointment form.
 */
package com.tordelio.app.reflectionsapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import java.util.regex.Pattern;

public class QueriesActivity extends Activity {

    TextView fnametv,lnametv,umrtv,emailtv,citytv,sicknesstv;

    /**
     * Written by validateForm and read by sendEmail, so they hold the values of the latest submit.
     */
    String fname,lname,umr,email,city,sickness;

    public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern
            .compile("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_queries);
		
		fnametv = (TextView) findViewById(R.id.editText_fname);
		lnametv = (TextView) findViewById(R.id.editText_lname);
		umrtv = (TextView) findViewById(R.id.editText_umr);
		emailtv = (TextView) findViewById(R.id.editText_email);
		citytv = (TextView) findViewById(R.id.editText_city);
		sicknesstv = (TextView) findViewById(R.id.editText_sicknessdetails);
		
		
	}


	public void onSubmit(View view)
	{
		validateForm();
	}

	
	/**
	 * Checks run in the order first name, UMR, email, city, sickness. Each failure shows one
	 * dialog and returns, so later fields are not examined.
	 */
	private void validateForm() {

        fname = fnametv.getText().toString();
        lname = lnametv.getText().toString();
        city = citytv.getText().toString();
        umr= umrtv.getText().toString();
        email = emailtv.getText().toString();
        sickness = sicknesstv.getText().toString();


        //Validate first name
        if (fname != null && !fname.trim().equals("")) {
        } else {
            displayAlert("Please enter your First name");
            return;
        }


        //Validate umr
        if (umr != null && !umr.trim().equals("")) {
        } else {
            displayAlert("Please enter a UMR number");
            return;
        }


        //Validate email
        if (!checkEmail(email)) {
            displayAlert("Please enter valid email id");
            return;
        }

        //Validate city
        if (city != null && !city.trim().equals("")) {
        } else {
            displayAlert("Please enter your city");
            return;
        }

        //Validate sickness
        if (sickness != null && !sickness.trim().equals("")) {
        } else {
            displayAlert("Please enter your sickness details");
            return;
        }

        sendEmail();

	}


	private void sendEmail()
	{
		Intent emailIntent = new Intent(Intent.ACTION_SEND);
        String[] aEmailList = new String[]{ "appointments@clinic-site.example"};
        emailIntent.putExtra(Intent.EXTRA_EMAIL, aEmailList);
        emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Request for appointment");
        emailIntent.setType("text/plain");
        // The br and b tags become line breaks and bold spans in the extra text, putting each
        // field on its own line.
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,Html.fromHtml("Hello, <br/>"+
             "<b>Name : "+fname +" "+lname+
                                "<br/>UMR  : "+umr+"<br/>Email : "+email+
                                "<br/>City : "+city+
                                "<br/>Sickness details : "+sickness+"</b>"+
                "<br/><br/><br/>Thanks,<br/>"+fname+" "+lname));
        // When no app accepts a text/plain ACTION_SEND, the exception is caught and reported in a
        // dialog.
        try {
            startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            displayAlert("No email app found");
        }
	}

	
	public static boolean checkEmail(String email) {
        return EMAIL_ADDRESS_PATTERN.matcher(email).matches();
    }
	

	/**
	 * The OK button only dismisses the dialog; the form keeps what was typed so the user can
	 * correct the field.
	 */
	private void displayAlert(String message) {

		AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

		alertDialogBuilder.setMessage(message)
				.setPositiveButton("OK",
						new DialogInterface.OnClickListener() {
							@Override
							public void onClick(
									DialogInterface dialog,
									int id) {
								dialog.dismiss();
							}
						});

		AlertDialog alert = alertDialogBuilder.create();
		alert.show();

	}
	

}
