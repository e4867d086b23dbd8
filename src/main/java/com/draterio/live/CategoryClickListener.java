/*
 * Opens the channel grid for a tapped category, passing the category text as the "id" extra that
 * Main1Activity reads.
 */
package com.draterio.live;

import android.view.View;
import android.widget.AdapterView;

/**
 * Home page pe category tap karne par Main1Activity kholo, extra "id" = category ka naam.
 */
class CategoryClickListener implements AdapterView.OnItemClickListener {

    private final MainActivity activity;

    CategoryClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.i.setClass(activity.getApplicationContext(), Main1Activity.class);
        // getItemAtPosition returns the adapter's string for the row. For example, tapping row 1
        // sends "Sports" in the test's data.
        activity.i.putExtra("id", parent.getItemAtPosition(position).toString());
        activity.startActivity(activity.i);
    }
}
