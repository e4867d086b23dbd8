/*
 * Checks that links added through the add button survive into a new instance of the screen, and
 * that tapping one starts the player with it. The second activity reads the same private
 * preferences, so its list shows what the first one saved. The empty entry must be refused with a
 * toast and leave the count at two.
 */
package com.draterio.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddlinkActivityTest {

    /**
     * Drives the real click path, so validation, saving and the redraw all run as they do in use.
     */
    private static void add(AddlinkActivity activity, String link) {
        activity.edittext1.setText(link);
        activity.findViewById(R.id.add).performClick();
    }

    @Test
    public void addedLinksAreKeptAndATapPlaysOne() {
        AddlinkActivity activity = Robolectric.buildActivity(AddlinkActivity.class).setup().get();
        add(activity, "https://example.com/one.m3u8");
        add(activity, "https://example.com/two.m3u8");
        add(activity, "");
        assertEquals("Enter a link", ShadowToast.getTextOfLatestToast());

        activity = Robolectric.buildActivity(AddlinkActivity.class).setup().get();
        ListAdapter list = activity.listview1.getAdapter();
        assertEquals(2, list.getCount());
        assertEquals("https://example.com/two.m3u8", ((Map<?, ?>) list.getItem(1)).get("link"));

        // Position 1 is the second link added, which is the one expected as the URL.
        activity.listview1.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoplayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("https://example.com/two.m3u8", started.getStringExtra("URL"));
    }
}
