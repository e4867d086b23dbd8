/*
 * Plays a tapped saved link by starting the player activity with that link as both its URL and its
 * title.
 */
package com.draterio.live;

import android.view.View;
import android.widget.AdapterView;

/**
 * Link pe tap — ExoplayerActivity mein chalao, link hi "URL" aur "TITLE" hai.
 */
class AddlinkItemClickListener implements AdapterView.OnItemClickListener {

    private final AddlinkActivity activity;

    AddlinkItemClickListener(AddlinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes links directly. This holds because _showLinks builds the adapter
        // straight from that list, in the same order.
        String link = activity.links.get(position).get("link").toString();
        activity.i.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
        activity.i.putExtra("URL", link);
        activity.i.putExtra("TITLE", link);
        activity.startActivity(activity.i);
    }
}
