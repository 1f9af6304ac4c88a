/*
 * Sets the home layout and starts one section screen per click handler. Each public goto method
 * has the View-argument signature that a layout onClick binding needs, and starts its activity
 * with an explicit Intent without calling finish, so home stays underneath.
 */
package com.tordelio.app.reflectionsapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

/**
 * Home screen: one button per section, each bound by name from the layout.
 */
public class HomeActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_home);
	}

	public void gotoProfile(View view)
	{
		startActivity(new Intent(this, ProfileActivity.class));
	}

	public void gotoTeam(View view)
	{
		startActivity(new Intent(this, TeamActivity.class));
	}

	public void gotoProcedures(View view)
	{
		startActivity(new Intent(this, ProcedureActivity.class));
	}

	public void gotoEducation(View view)
	{
		startActivity(new Intent(this, EducationActivity.class));
	}

	public void gotoAppointment(View view)
	{
		startActivity(new Intent(this, AppointmentActivity.class));
	}

	public void gotoWebsite(View view)
	{
		// The site opens in this app's own WebView screen, not in an external browser.
		startActivity(new Intent(this, WesiteActivity.class));
	}
}
