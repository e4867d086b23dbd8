/*
 * Handles Firebase child events for the list it is attached to, and acts only on the child keyed
 * "ads". That child's map must hold "controlads" and, depending on its value, "banneradmob" or
 * "bannerfacebook". The value "admob" builds a Google Mobile Ads banner from that unit id and adds
 * it to activity.adsbarto. The value "facebook" builds an Audience Network banner 50 high, keeps
 * it in activity.Ad1 and adds it the same way. Any other value adds nothing. Each handler also
 * copies the unit id it read into activity.admobads or activity.facebookads, and only the change
 * handler empties adsbarto first.
 */
package com.draterio.live;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.firebase.database.ChildEventListener;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

/**
 * Firebase "ads" child pe real-time listener — Main1Activity mein use.
 * "controlads" ke hisaab se admob ya facebook banner adsbarto mein add hota hai.
 */
class AdsChildListener implements ChildEventListener {

    /**
     * Owning activity; the handlers write its adsbarto container, admobads, facebookads and Ad1
     * fields.
     */
    final Main1Activity activity;

    AdsChildListener(Main1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onChildAdded(DataSnapshot _snapshot, String _previousChildName) {
        // With this token getValue yields the child as a String-keyed HashMap. A child with no
        // value yields null, and the get calls below would then throw.
        GenericTypeIndicator<HashMap<String, Object>> _ind =
                new AdsAddedType(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

        // Only the "ads" child is acted on; every other sibling under the same parent is ignored.
        if (_childKey.equals("ads")) {
            // Admob select hua hai
            if (_childValue.get("controlads").toString().equals("admob")) {
                // Both checks run, but controlads is a single string, so one event adds at most
                // one banner.
                activity.admobads = _childValue.get("banneradmob").toString();
                // SMART_BANNER makes the ad span the screen width; the size and unit id must both
                // be set before loadAd.
                AdView adView = new AdView(activity);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(activity.admobads);
                adView.loadAd(new AdRequest.Builder().build());
                // addView appends, so banners already in adsbarto stay. The listener attached next
                // has empty callbacks.
                activity.adsbarto.addView(adView);
                adView.setAdListener(new AdsBannerListener(this));
            }
            // Facebook Audience Network select hua hai
            if (_childValue.get("controlads").toString().equals("facebook")) {
                activity.facebookads = _childValue.get("bannerfacebook").toString();
                // The new view replaces the reference in Ad1, so only the latest Facebook banner
                // stays reachable through the activity; it is added to the container before
                // loadAd.
                activity.Ad1 = new com.facebook.ads.AdView(activity,
                        activity.facebookads,
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                activity.adsbarto.addView(activity.Ad1);
                activity.Ad1.loadAd();
            }
        }
    }

    /**
     * Same steps as onChildAdded, with AdsBannerListener2 as the ad listener, after the banners
     * already in adsbarto are removed.
     */
    @Override
    public void onChildChanged(DataSnapshot _snapshot, String _previousChildName) {
        GenericTypeIndicator<HashMap<String, Object>> _ind =
                new AdsChangedType(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

        if (_childKey.equals("ads")) {
            // Purane banners hatao, naya unki jagah lega
            activity.adsbarto.removeAllViews();
            // Because adsbarto was emptied just above, a controlads value other than admob or
            // facebook leaves no banner shown.
            if (_childValue.get("controlads").toString().equals("admob")) {
                activity.admobads = _childValue.get("banneradmob").toString();
                AdView adView = new AdView(activity);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(activity.admobads);
                adView.loadAd(new AdRequest.Builder().build());
                activity.adsbarto.addView(adView);
                adView.setAdListener(new AdsBannerListener2(this));
            }
            if (_childValue.get("controlads").toString().equals("facebook")) {
                activity.facebookads = _childValue.get("bannerfacebook").toString();
                activity.Ad1 = new com.facebook.ads.AdView(activity,
                        activity.facebookads,
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                activity.adsbarto.addView(activity.Ad1);
                activity.Ad1.loadAd();
            }
        }
    }

    @Override
    public void onChildMoved(DataSnapshot _snapshot, String _previousChildName) {
    }

    /**
     * Reads the removed child's last value and, like onChildAdded, appends a fresh banner of the
     * chosen network; nothing already in adsbarto is taken away.
     */
    @Override
    public void onChildRemoved(DataSnapshot _snapshot) {
        GenericTypeIndicator<HashMap<String, Object>> _ind =
                new AdsRemovedType(this);
        String _childKey = _snapshot.getKey();
        HashMap<String, Object> _childValue = _snapshot.getValue(_ind);

        if (_childKey.equals("ads")) {
            if (_childValue.get("controlads").toString().equals("admob")) {
                activity.admobads = _childValue.get("banneradmob").toString();
                AdView adView = new AdView(activity);
                adView.setAdSize(AdSize.SMART_BANNER);
                adView.setAdUnitId(activity.admobads);
                adView.loadAd(new AdRequest.Builder().build());
                activity.adsbarto.addView(adView);
                adView.setAdListener(new AdsBannerListener3(this));
            }
            if (_childValue.get("controlads").toString().equals("facebook")) {
                activity.facebookads = _childValue.get("bannerfacebook").toString();
                activity.Ad1 = new com.facebook.ads.AdView(activity,
                        activity.facebookads,
                        com.facebook.ads.AdSize.BANNER_HEIGHT_50);
                activity.adsbarto.addView(activity.Ad1);
                activity.Ad1.loadAd();
            }
        }
    }

    @Override
    public void onCancelled(DatabaseError _error) {
        // The code and message are read and discarded, so the banners stay as they are.
        _error.getCode();
        _error.getMessage();
    }
}
