/*
 * Shows a fixed staff list in a ListView. onCreate fills the doctors list with hardcoded records,
 * then attaches a DoctorsAdapter that reads that same list for its count and rows. getView builds
 * each row and caches its child views in a DoctorsHolder kept in the row's tag.
 */
package com.tordelio.app.reflectionsapp;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;

public class TeamActivity extends Activity {

	ListView doctorsList;
	/**
	 * Shared by onCreate and the adapter. It is filled before setAdapter because the adapter reads
	 * this list directly and is never notified of later changes.
	 */
	ArrayList<DoctorModel> doctors = new ArrayList<TeamActivity.DoctorModel>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_team);
		doctorsList = (ListView)this.findViewById(R.id.list);
		doctors.add(new DoctorModel("Dr. A.B.C. Mehta","M.B.B.S (Osm), FCGP",
				"Diploma Cardiology; Diploma Diabetology",
				"Associate Cardiologist", R.drawable.team_patel_image));
		// Entries with fewer qualification lines pass an empty string, so that row's third
		// TextView shows no text.
		doctors.add(new DoctorModel("Ms. Nira Varma",
				"M.Sc (Dietetics & Clinical Nutrition)",
				"Consultant Dietitian", "", R.drawable.team_no_image));
		doctors.add(new DoctorModel("Mr. Tom Okafor", "B. Com",
				"Practice Manager", "", R.drawable.team_asif));
		doctors.add(new DoctorModel("Mr. Leo Brandt", "B.Sc",
				"Physician Assistant", "", R.drawable.srikanth));
		DoctorsAdapter adapter = new DoctorsAdapter();
		doctorsList.setAdapter(adapter);
	}

	class DoctorModel {
		String name;
		String qual1;
		String qual2;
		String qual3;
		/**
		 * Drawable resource id, later passed to setImageResource.
		 */
		int image;

		public DoctorModel(String name, String q1, String q2, String q3, int imageId) {
			this.name=name;
			qual1 = q1;
			qual2 = q2;
			qual3 = q3;
			image = imageId;
		}
	}

	class DoctorsAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			return doctors.size();
		}

		@Override
		public Object getItem(int position) {
			return doctors.get(position);
		}

		@Override
		public long getItemId(int position) {
			return 0;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			DoctorsHolder holder;

			// A null convertView means no recycled row is available, so a row is inflated and its
			// children are looked up once. Otherwise the holder stored in the tag is reused, which
			// skips repeated findViewById calls.
			if (convertView == null) {
				holder = new DoctorsHolder();
				LayoutInflater inflater = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
				convertView = inflater.inflate(
						R.layout.team_list_item, null);
				holder.name = (TextView) convertView.findViewById(R.id.drname);
				holder.qual1 = (TextView) convertView.findViewById(R.id.drqual1);
				holder.qual2 = (TextView) convertView.findViewById(R.id.drqual2);
				holder.qual3 = (TextView) convertView.findViewById(R.id.drqual3);
				holder.image = (ImageView) convertView.findViewById(R.id.drImage);
				convertView.setTag(holder);
			} else {
				holder = (DoctorsHolder) convertView.getTag();
			}

			// Every field is set on every call, whether the row is new or recycled, so a reused
			// row never keeps the previous record's text or image.
			holder.name.setText(doctors.get(position).name);
			holder.qual1.setText(doctors.get(position).qual1);
			holder.qual2.setText(doctors.get(position).qual2);
			holder.qual3.setText(doctors.get(position).qual3);
			holder.image.setImageResource(doctors.get(position).image);

			return convertView;
		}

	}

	static class DoctorsHolder {
		TextView name;
		TextView qual1;
		TextView qual2;
		TextView qual3;
		ImageView image;
	}

}
