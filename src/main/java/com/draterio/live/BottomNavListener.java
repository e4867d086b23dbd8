package com.draterio.live;

import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;

/**
 * Bottom navigation bar pe tab select hone par:
 * Selected menu item ke hisaab se ViewPager ko sahi page par switch karo.
 * itemId directly viewpager1 ke index se match karta hai.
 */
class BottomNavListener implements BottomNavigationView.OnNavigationItemSelectedListener {

    private final MainActivity activity;

    BottomNavListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // Menu IDs are used directly as page indexes, so each ID must be a valid pager position.
        int itemId = item.getItemId();
        // Menu item ka ID = ViewPager ka page index
        activity.viewpager1.setCurrentItem(itemId);
        // Returning true lets the bar show the tapped item as selected.
        return true;
    }
}
