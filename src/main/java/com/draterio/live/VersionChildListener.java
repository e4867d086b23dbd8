/*
 * Watches a Firebase list for the child keyed "version update", whose map must hold "version" and
 * "link", and copies both into MainActivity's version and update_link fields. When that version
 * string differs from activity.app_version, a dialog inflated from R.layout.dialog is shown and
 * cannot be cancelled. Its button opens update_link through VersionUpdateClickListener. The added
 * and changed handlers run identical steps, so each such event with a differing version builds and
 * shows another dialog. The removal handler resets version to app_version first.
 */
package com.draterio.live;

import android.app.AlertDialog;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase "version update" child pe real-time listener —
 * MainActivity mein use. Jab version app_version se alag ho,
 * yeh update dialog dikhata hai jo cancelable nahi hota.
 */
class VersionChildListener implements ChildEventListener {

    /**
     * MainActivity whose version, update_link and app_version fields the handlers use; the click
     * listener also uses its "it" intent.
     */
    final MainActivity activity;

    VersionChildListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
        // All three handlers use VersionAddedType to read the child as a HashMap. A missing
        // "version" or "link" entry makes the toString calls below throw.
        GenericTypeIndicator<HashMap<String, Object>> _ind =
                new VersionAddedType(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

        // Keys match exactly, space included; any other sibling is ignored.
        if (_childKey.equals("version update")) {
            // The comparison below is plain string equality. For example, version "1.2" against
            // app_version "1.1" shows the dialog, and "1.0" against "1.00" shows it too.
            activity.version = _childValue.get("version").toString();
            activity.update_link = _childValue.get("link").toString();

            // Version match nahi hai to update dialog dikhao
            if (!activity.version.equals(activity.app_version)) {

                // create() builds the dialog without showing it, so its view, background and
                // cancelable flag can be set before show().
                AlertDialog dg = new AlertDialog.Builder(activity).create();
                // Inflated with a null parent, so the layout root's own layout params are not
                // applied.
                View inflate = activity.getLayoutInflater().inflate(R.layout.dialog, null);
                // A transparent window lets the rounded card on bag show its corners instead of a
                // square window frame.
                dg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dg.setView(inflate);

                // Dialog card rounded banana
                LinearLayout bag = (LinearLayout) inflate.findViewById(R.id.bag);
                // A new drawable is made per dialog, so backgrounds are never shared between
                // dialogs; it has 20 px corners, a white fill and no stroke.
                bag.setBackground(new VersionRemovedDrawable(this).getIns(20, Color.WHITE));

                ImageView logos = (ImageView) inflate.findViewById(R.id.logos);
                // An elevation of 5 px lifts the logo above the card so it can cast a shadow.
                logos.setElevation(5);

                // Fonts set karo
                TextView title = (TextView) inflate.findViewById(R.id.title);
                // createFromAsset loads the font file again on every call, so each dialog reads
                // its fonts afresh.
                title.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
                TextView desc = (TextView) inflate.findViewById(R.id.desc);
                desc.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/poppins.ttf"), Typeface.BOLD);
                TextView textview1 = (TextView) inflate.findViewById(R.id.textview1);
                textview1.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);

                // Update button ka style aur click action
                LinearLayout button = (LinearLayout) inflate.findViewById(R.id.button);
                // 15 px corners on an opaque fill, since the FF top byte of the ARGB value is full
                // alpha.
                button.setBackground(new VersionRemovedButtonDrawable(this).getIns(15, 0xFF01A8A0));
                // The listener reads update_link when clicked, not now, so a later event that
                // rewrites the link changes where an open dialog's button goes.
                button.setOnClickListener(new VersionUpdateClickListener(this));

                // Cancelable nahi hai — user band nahi kar sakta
                dg.setCancelable(false);
                // Cancelable is false and these handlers never call dismiss, so the dialog stays
                // open unless the button's action leaves it.
                dg.show();
            }
        }
    }

    /**
     * Repeats onChildAdded step for step. An edit that brings version back to app_version shows
     * nothing new but does not close a dialog already open.
     */
    @Override
    public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _ind =
                new VersionAddedType(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

        if (_childKey.equals("version update")) {
            activity.version = _childValue.get("version").toString();
            activity.update_link = _childValue.get("link").toString();

            if (!activity.version.equals(activity.app_version)) {

                AlertDialog dg = new AlertDialog.Builder(activity).create();
                View inflate = activity.getLayoutInflater().inflate(R.layout.dialog, null);
                dg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dg.setView(inflate);

                LinearLayout bag = (LinearLayout) inflate.findViewById(R.id.bag);
                bag.setBackground(new VersionRemovedDrawable(this).getIns(20, Color.WHITE));

                ImageView logos = (ImageView) inflate.findViewById(R.id.logos);
                logos.setElevation(5);

                TextView title = (TextView) inflate.findViewById(R.id.title);
                title.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
                TextView desc = (TextView) inflate.findViewById(R.id.desc);
                desc.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/poppins.ttf"), Typeface.BOLD);
                TextView textview1 = (TextView) inflate.findViewById(R.id.textview1);
                textview1.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);

                LinearLayout button = (LinearLayout) inflate.findViewById(R.id.button);
                button.setBackground(new VersionRemovedButtonDrawable(this).getIns(15, 0xFF01A8A0));
                button.setOnClickListener(new VersionUpdateClickListener(this));

                dg.setCancelable(false);
                dg.show();
            }
        }
    }

    /**
     * Reordering changes neither stored field, so nothing is done.
     */
    @Override
    public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
    }

    /**
     * The update is withdrawn: version becomes app_version again, so the same steps as onChildAdded
     * show no dialog.
     */
    @Override
    public void onChildRemoved(DataSnapshot _snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _ind =
                new VersionAddedType(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

        if (_childKey.equals("version update")) {
            // Update hata diya gaya — app ka apna version hi latest hai
            activity.version = activity.app_version;
            // update_link still takes the removed child's last link, which the button of a dialog
            // opened earlier would now open.
            activity.update_link = _childValue.get("link").toString();

            if (!activity.version.equals(activity.app_version)) {

                AlertDialog dg = new AlertDialog.Builder(activity).create();
                View inflate = activity.getLayoutInflater().inflate(R.layout.dialog, null);
                dg.getWindow().setBackgroundDrawableResource(android.R.color.transparent);
                dg.setView(inflate);

                LinearLayout bag = (LinearLayout) inflate.findViewById(R.id.bag);
                bag.setBackground(new VersionRemovedDrawable(this).getIns(20, Color.WHITE));

                ImageView logos = (ImageView) inflate.findViewById(R.id.logos);
                logos.setElevation(5);

                TextView title = (TextView) inflate.findViewById(R.id.title);
                title.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);
                TextView desc = (TextView) inflate.findViewById(R.id.desc);
                desc.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/poppins.ttf"), Typeface.BOLD);
                TextView textview1 = (TextView) inflate.findViewById(R.id.textview1);
                textview1.setTypeface(Typeface.createFromAsset(activity.getAssets(), "fonts/alfont.ttf"), Typeface.BOLD);

                LinearLayout button = (LinearLayout) inflate.findViewById(R.id.button);
                button.setBackground(new VersionRemovedButtonDrawable(this).getIns(15, 0xFF01A8A0));
                button.setOnClickListener(new VersionUpdateClickListener(this));

                dg.setCancelable(false);
                dg.show();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError _error) {
        // The code and message are read but unused, so version, update_link and any open dialog
        // stay as they were.
        _error.getCode();
        _error.getMessage();
    }
}
