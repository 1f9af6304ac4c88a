/*
 * Shows a list of education headings from a string-array resource and opens a bundled HTML page
 * for some of them in EducationDetailActivity. The adapter renders one row per heading. The click
 * listener maps the tapped row position to an asset URL, which it passes as the infolink extra.
 */
package com.tordelio.app.reflectionsapp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

public class EducationActivity extends Activity {

    String[] educationheadings, edudationLinks;
    ListView educationListView;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_education);
        educationheadings = getResources().getStringArray(R.array.eduHeadings);
        educationListView = (ListView) findViewById(R.id.listEdu);
        EducationAdapter adapter = new EducationAdapter();
        educationListView.setAdapter(adapter);

        educationListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Built before the position test, but started only in the branches that set a
                // link.
                Intent intent = new Intent(EducationActivity.this, EducationDetailActivity.class);


                // Only positions 0 to 3 and 7 have pages; a tap on any other row does nothing. For
                // example, the fourth row, position 3, opens hypertension.html.
                if (position == 0) {
                    intent.putExtra("infolink", "file:///android_asset/opdinfo.html");
                    startActivity(intent);
                } else if (position == 1) {
                    intent.putExtra("infolink", "file:///android_asset/followup.html");
                    startActivity(intent);
                } else if (position == 2) {
                    intent.putExtra("infolink", "file:///android_asset/chestpain.html");
                    startActivity(intent);
                } else if (position == 3) {
                    intent.putExtra("infolink", "file:///android_asset/hypertension.html");
                    startActivity(intent);
                } else if (position == 7) {
                    intent.putExtra("infolink", "file:///android_asset/angioplasty.html");
                    startActivity(intent);
                }

            }
        });


    }


    /**
     * Reads educationheadings from the enclosing activity, so onCreate must load that array before
     * setting the adapter.
     */
    private class EducationAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // The row count follows the resource array length.
            return educationheadings.length;
        }

        @Override
        public Object getItem(int position) {
            return null;
        }

        @Override
        public long getItemId(int position) {
            return 0;
        }

        @Override
        public View getView(int position, View convertview, ViewGroup parent) {
            View v = convertview;

            // A recycled row view is reused as is and only a fresh one is inflated; in both cases
            // the heading text is overwritten for the current position.
            if (v == null) {
                LayoutInflater inflator = (LayoutInflater) getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                v = inflator.inflate(R.layout.education_list_item, null);
            }
            TextView eduName = (TextView) v.findViewById(R.id.eduname);
            eduName.setText(educationheadings[position]);


            return v;
        }

    }

}
