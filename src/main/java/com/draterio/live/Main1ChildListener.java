package com.draterio.live;

import android.view.View;

import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Firebase real-time listener — Main1Activity mein use hota hai.
 * Jis item ka "66" activity.id se match kare, woh grid mein show hota hai.
 */
class Main1ChildListener implements ChildEventListener {

    final Main1Activity activity;
    // Keys of the rows in activity.mpl, at the same places, so an edit or removal finds its row.
    final ArrayList<String> keys = new ArrayList<>();

    Main1ChildListener(Main1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
        // Only rows whose "66" value, as a string, equals activity.id are shown; rows without "66"
        // are skipped.
        GenericTypeIndicator<HashMap<String, Object>> _ind =
                new Main1ChildAddedType(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

        // Sirf wahi items dikhao jinka "66" activity.id hai
        if (_childValue.containsKey("66") &&
                _childValue.get("66").toString().equals(activity.id)) {
            // mpl keeps accepted rows in arrival order; keys holds each one's key at the same place.
            activity.mpl.add(_childValue);
            keys.add(_childKey);
            // A new adapter over the whole list is set after each accepted row, so the grid
            // redraws fully.
            activity.gridview1.setAdapter(activity.new Main1ItemAdapter(activity.mpl));

            // Agar items hain to nodata hide karo, nahi to dikhao
            if (activity.mpl.size() > 0) {
                activity.nodata.setVisibility(View.GONE);
                activity.gridview1.setVisibility(View.VISIBLE);
            } else {
                activity.nodata.setVisibility(View.VISIBLE);
                activity.gridview1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Same id filter and grid refresh as onChildAdded; the edited row replaces its old entry, found
     * by its key, and a row not yet in mpl is appended.
     */
    @Override
    public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _ind =
                new Main1ChildChangedType(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

        if (_childValue.containsKey("66") &&
                _childValue.get("66").toString().equals(activity.id)) {
            if (keys.contains(_childKey)) {
                activity.mpl.set(keys.indexOf(_childKey), _childValue);
            } else {
                activity.mpl.add(_childValue);
                keys.add(_childKey);
            }
            activity.gridview1.setAdapter(activity.new Main1ItemAdapter(activity.mpl));

            if (activity.mpl.size() > 0) {
                activity.nodata.setVisibility(View.GONE);
                activity.gridview1.setVisibility(View.VISIBLE);
            } else {
                activity.nodata.setVisibility(View.VISIBLE);
                activity.gridview1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Order changes are ignored; mpl keeps the order rows arrived in.
     */
    @Override
    public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
    }

    /**
     * Same id filter and grid refresh as onChildAdded; the removed row leaves mpl and keys.
     */
    @Override
    public void onChildRemoved(DataSnapshot _snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _ind =
                new Main1ChildRemovedType(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

        if (_childValue.containsKey("66") &&
                _childValue.get("66").toString().equals(activity.id)) {
            activity.mpl.remove(keys.indexOf(_childKey));
            keys.remove(_childKey);
            activity.gridview1.setAdapter(activity.new Main1ItemAdapter(activity.mpl));

            if (activity.mpl.size() > 0) {
                activity.nodata.setVisibility(View.GONE);
                activity.gridview1.setVisibility(View.VISIBLE);
            } else {
                activity.nodata.setVisibility(View.VISIBLE);
                activity.gridview1.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Code and message are read but not acted on; the grid keeps whatever rows it already has.
     */
    @Override
    public void onCancelled(DatabaseError _error) {
        _error.getCode();
        _error.getMessage();
    }
}
