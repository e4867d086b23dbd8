// Stand-in for Material's BottomNavigationView (served only as an AAR, which Maven can't put on a
// class path): one tab per menu item; a tap hands that item to the listener, and the tab shows as
// selected when the listener returns true.
package com.google.android.material.bottomnavigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

public class BottomNavigationView extends LinearLayout {

    public interface OnNavigationItemSelectedListener {
        boolean onNavigationItemSelected(MenuItem item);
    }

    private final Menu menu;
    private OnNavigationItemSelectedListener listener;

    public BottomNavigationView(Context context, AttributeSet attrs) {
        super(context, attrs);
        menu = new PopupMenu(context, this).getMenu();
    }

    public Menu getMenu() {
        return menu;
    }

    public void setOnNavigationItemSelectedListener(OnNavigationItemSelectedListener listener) {
        this.listener = listener;
    }

    /** The items are added before the bar is shown, so the tabs are made here. */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        removeAllViews();
        ColorStateList colors = new ColorStateList(
                new int[][] {{android.R.attr.state_selected}, {}}, new int[] {0xFF01A8A0, 0xFF555555});
        for (int n = 0; n < menu.size(); n++) {
            MenuItem item = menu.getItem(n);
            TextView tab = new TextView(getContext());
            tab.setText(item.getTitle());
            tab.setGravity(Gravity.CENTER);
            tab.setPadding(0, 24, 0, 24);
            tab.setTextColor(colors);
            // The first tab starts selected, but no menu item is marked checked, unlike Material.
            tab.setSelected(n == 0);
            tab.setOnClickListener(view -> {
                // A tap with no listener throws here, where Material simply selects the tab.
                if (listener.onNavigationItemSelected(item)) {
                    for (int k = 0; k < getChildCount(); k++) {
                        getChildAt(k).setSelected(getChildAt(k) == view);
                    }
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }
}
