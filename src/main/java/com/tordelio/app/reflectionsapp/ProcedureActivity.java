/*
 * Displays a static procedures layout with no behaviour of its own.
 */
package com.tordelio.app.reflectionsapp;

import android.app.Activity;
import android.os.Bundle;

public class ProcedureActivity extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_procedures);
		
	}
}
