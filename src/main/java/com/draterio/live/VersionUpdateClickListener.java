package com.draterio.live;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Version update dialog ka button:
 * update_link ko ACTION_VIEW intent se kholta hai.
 */
class VersionUpdateClickListener implements View.OnClickListener {

    final VersionChildListener listener;

    VersionUpdateClickListener(VersionChildListener parent) {
        this.listener = parent;
    }

    @Override
    public void onClick(View _view) {
        // update_link ko view intent se kholo
        listener.activity.it.setAction(Intent.ACTION_VIEW);
        // Reuses the activity's shared intent; update_link is read at tap time, so the latest
        // stored link opens.
        listener.activity.it.setData(Uri.parse(listener.activity.update_link));
        // With no app able to handle the URI, startActivity throws ActivityNotFoundException.
        listener.activity.startActivity(listener.activity.it);
    }
}
