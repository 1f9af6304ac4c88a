/*
 * Collects an appointment request through a form, checks the fields in a fixed order and, once all
 * pass, hands the details to an email app as a prepared message. onCreate binds the form widgets.
 * The submit handler reads every widget into the String fields, validates them, and stops at the
 * first failure with a one-button dialog. Only when every check passes does sendEmail build the
 * message from those same fields, so the fields are state shared between the two steps. Other
 * handlers open the clinic website in a browser or start the queries screen.
 */
package com.tordelio.app.reflectionsapp;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import java.util.regex.Pattern;

public class AppointmentActivity extends Activity {

    TextView fnametv,lnametv,mobiletv,emailtv,citytv,datetv,addresstv,sicknesstv;
    RadioButton radio1,radio2;

    /**
     * Filled by validateForm on each submit and read by sendEmail, so sendEmail must run only
     * after validateForm has refreshed them.
     */
    String fname,lname,phone,email,city,address,sickness,date,appointmenttime;

    public static final Pattern EMAIL_ADDRESS_PATTERN = Pattern
            .compile("[a-zA-Z0-9._-]+@[a-z]+\\.+[a-z]+");

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_appointment);
		
		fnametv = (TextView) findViewById(R.id.editText_fname);
		lnametv = (TextView) findViewById(R.id.editText_lname);
		mobiletv = (TextView) findViewById(R.id.editText_mobile);
		emailtv = (TextView) findViewById(R.id.editText_email);
		citytv = (TextView) findViewById(R.id.editText_city);
		datetv = (TextView) findViewById(R.id.editText_appointmentdate);
		addresstv = (TextView) findViewById(R.id.editText_addess);
		sicknesstv = (TextView) findViewById(R.id.editText_sicknessdetails);
        radio1 = (RadioButton) findViewById(R.id.radio1);
        radio2 = (RadioButton) findViewById(R.id.radio2);
	}
	
	public void gotoWebsite(View view)
	{
		String url = "http://www.clinic-site.example/";
		Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
	}
	
	public void gotoQueries(View view)
	{
		Intent intent = new Intent(this,QueriesActivity.class);
		startActivity(intent);
	}

	public void onSubmit(View view)
	{
		validateForm();
	}

	private void validateForm() {

        fname = fnametv.getText().toString();
        lname = lnametv.getText().toString();
        address = addresstv.getText().toString();
        city = citytv.getText().toString();
        phone = mobiletv.getText().toString();
        email = emailtv.getText().toString();
        date = datetv.getText().toString();
		sickness = sicknesstv.getText().toString();

        // When the first option is not checked, the second label is used whatever its state, so
        // appointmenttime is never left unset.
        if(radio1.isChecked())
        {
            appointmenttime = radio1.getText().toString();
        }else
        {
            appointmenttime = radio2.getText().toString();
        }


	        //Validate first name
	        if (fname != null && !fname.trim().equals("")) {
	        } else {
	        	displayAlert("Please enter your First name");
				return;
	        }
		
		 //Validate mobile (must be 10 digits long)
        if (phone != null && !phone.trim().equals("")) {
            // Only the character count of the untrimmed text is compared here; the emptiness test
            // above uses the trimmed text.
            if(phone.length() != 10){
            	displayAlert("Please enter a valid Mobile number");
				return;
            }
        } else {
        	displayAlert("Please enter a valid Mobile number");
			return;
        }
		
        //Validate email
        if (!checkEmail(email)) {
        	displayAlert("Please enter valid email id");
			return;
        }
        
       //Validate date
        if (date != null && !date.trim().equals("")) {
        } else {
        	displayAlert("Please enter a date for appointment");
			return;
        }
        
        //Validate city
        if (city != null && !city.trim().equals("")) {
        } else {
        	displayAlert("Please enter your city");
			return;
        }
        
        //Validate address
        if (address != null && !address.trim().equals("")) {
        } else {
        	displayAlert("Please enter a your address");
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
        // Html.fromHtml turns the br and b tags into line breaks and bold spans, so the extra text
        // is styled text rather than raw markup.
        emailIntent.putExtra(android.content.Intent.EXTRA_TEXT,Html.fromHtml("Hello, <br/>I need an appointment ,following are the details . <br/><br/>" +
                "<b>Name : "+fname +" "+lname+
                "<br/>Mobile : "+phone+"<br/>Email : "+email+"<br/>Address : "+address+"<br/>City : "+city+
                "<br/>Date of Appointment : "+date+"<br/>Time of Appointment : "+appointmenttime +"<br/>Sickness details : "+sickness+"</b>"+
                "<br/><br/><br/>Thanks,<br/>"+fname+" "+lname));
        // startActivity throws ActivityNotFoundException when no installed app accepts ACTION_SEND
        // for text/plain; the dialog reports that instead of the screen crashing.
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
	 * Each call builds and shows a new dialog whose OK button only dismisses it. Validation
	 * returns right after calling this, so each submit shows at most one message.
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
