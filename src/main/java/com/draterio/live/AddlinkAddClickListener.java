/*
 * Handles the add button. It reads the text field and refuses an empty entry with a toast.
 * Otherwise it appends a one-key map to the activity's list, saves the whole list as JSON, clears
 * the field and redraws the list.
 */
package com.draterio.live;

import android.view.View;
import android.widget.Toast;

import com.google.gson.Gson;

import java.util.HashMap;

/**
 * "Add" button — likha hua link list mein jodo, save karo aur list dikhao. Khaali link nahi.
 */
class AddlinkAddClickListener implements View.OnClickListener {

    private final AddlinkActivity activity;

    AddlinkAddClickListener(AddlinkActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String link = activity.edittext1.getText().toString();
        // Only an exactly empty string is refused; text made only of spaces is added.
        if (link.isEmpty()) {
            Toast.makeText(activity, "Enter a link", Toast.LENGTH_SHORT).show();
            return;
        }
        HashMap<String, Object> item = new HashMap<>();
        item.put("link", link);
        activity.links.add(item);
        // The full list is serialised again on every add, so the stored value always matches
        // links. apply writes it in the background.
        activity.data.edit().putString("links", new Gson().toJson(activity.links)).apply();
        activity.edittext1.setText("");
        activity._showLinks();
    }
}
