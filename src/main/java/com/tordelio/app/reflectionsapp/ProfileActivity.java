/*
 * Shows a profile written as an HTML string, rendered into a TextView with Html.fromHtml. It also
 * offers a handler that opens the clinic website in a browser.
 */
package com.tordelio.app.reflectionsapp;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

public class ProfileActivity extends Activity {

	String pText = "<p>With an <b>unparalleled academic and professional track record</b>, Dr. John Sample is one of the few to be ranked in the league of eminent Cardiologists at a very young age.  Presently, he is "+
             "foundering <b>Director - Lakeside Cardiac Centre</b>, "+
             "specializing in <b>Interventional Cardiology and as Vascular Specialist</b>.  He is proficient in a lot of new devices, techniques and technologies to date.</p>"+
	 		 "<p>Even as a Senior Resident in Cardiology at Osmania General Hospital, Hyd., he is <b>credited with the introduction of newer procedures/ interventions in a Govt. hospital set-up," + 
	 		 " like \u2013 Device Closures, Trans-Catheter Embolotherapy (Interventional Radiology procedures), Coarctation Stenting, Complex Congenital Defects \u2013 <b>thereby avoiding major surgeries among poor patients.</b></p>"+
	 		 "<p>He is credited with successfully treating patients <b>with complex coronary heart diseases</b> including bifurcation stenting (angioplasty), his vast experience in management of patients with heart" + 
	         " rhythm disorders and heart failuire; and expertise in handling recent tools like FFR, IVUS, and OCT in optimization of coronary interventions (angioplasty) is commendable.</p>"+
	 		 "<p>His personality is truly multi-faceted; his list of honors is testimony of this.  " + 
	 		 "Awarded with <b>Gold Medal for Best Presentation (2010)</b> by APCSI for his pioneering work on device closure of complex ASDs. He is also the recipient of <b>" + 
	         "Founders Memorial Gold Medal (2009)</b> for best outgoing post-graduate in cardiology from NTRUHS awarded by His Excellency, the Governor of A.P.  " +
	         "Member of prestigious National and International Cardiology and Vascular associations and scientific societies." + 
             "<b>International Associate Member, S.C.A.I</b> (The Society for Cardiovascular Angiography and Interventions), Washington DC, USA.  " + 
	         "He is invited as faculty to esteemed global forums on Acute MI (heart attacks), Ischemic Strokes " + 
	 		 " and for knowledge sharing in latest advances in Invasive Cardiology and Vascular Specialisation. " + 
             "He is a distinguished <b>Faculty at Carotid India; National Endovascular Workshop;" + 
	 		 " TCT Asia Pacific; India Live and the ilk.</b></p>";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);
		
		TextView profileText = (TextView) findViewById(R.id.text1);
		 
		 // The rendered result is a Spanned, so the styling shows in the TextView with no further
		 // work.
		 profileText.setText(Html.fromHtml(pText));
		 
				
	}
	
	/**
	 * Same browser handoff as the appointment screen: an ACTION_VIEW intent with the site URL,
	 * left to whichever app handles web links.
	 */
	public void gotoWebsite(View view)
	{
		String url = "http://www.clinic-site.example/";
		Intent i = new Intent(Intent.ACTION_VIEW);
        i.setData(Uri.parse(url));
        startActivity(i);
	}
}
