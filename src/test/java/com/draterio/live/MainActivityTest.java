/*
 * Tests the launcher screen against a database file with an "app" node. That node holds ads
 * settings and a "version update" child whose version each test picks. start() writes the file,
 * builds MainActivity and idles the main looper. The tests cover the Home list and a category tap,
 * page switching from the bottom bar, the update dialog for a different version, the More-page
 * buttons and every way of leaving.
 */
package com.draterio.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private MainActivity start(String version) throws Exception {
        File db = folder.newFile();
        // Only the version changes between tests. The tests expect "1.0" to match the app's
        // versionName, so no dialog appears for it, and use "2.0" to show one.
        Files.writeString(db.toPath(), ("{'app': {'ads': {'controlads': 'none'}, 'version update': "
                + "{'version': '" + version + "', 'link': 'https://example.com/new'}}}").replace('\'', '"'));
        System.setProperty("firebase.data", db.getPath());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void homeListsCategoriesAndATapOpensItsChannels() throws Exception {
        MainActivity activity = start("1.0");
        // The pager's first child is the same ListView built in initialize, and Home lists three
        // category strings.
        assertSame(activity.listview1, activity.viewpager1.getChildAt(0));
        assertEquals(3, activity.listview1.getAdapter().getCount());
        // Row 1 must send "Sports" as the id extra.
        activity.listview1.performItemClick(null, 1, 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Main1Activity.class.getName(), started.getComponent().getClassName());
        assertEquals("Sports", started.getStringExtra("id"));
    }

    @Test
    public void bottomBarTapsSwitchPages() throws Exception {
        MainActivity activity = start("1.0");
        assertEquals(2, activity.bottomnavigation1.getChildCount());
        // Child 1 is tapped to show More. Afterwards the pager holds only that page, so Home was
        // detached rather than left beside it.
        activity.bottomnavigation1.getChildAt(1).performClick();
        assertSame(activity.more, activity.viewpager1.getChildAt(0));
        assertEquals(1, activity.viewpager1.getChildCount());
        activity.bottomnavigation1.getChildAt(0).performClick();
        assertSame(activity.listview1, activity.viewpager1.getChildAt(0));
    }

    @Test
    public void otherVersionShowsUpdateDialogWhoseButtonOpensTheLink() throws Exception {
        MainActivity activity = start("2.0");
        // The dialog can't be cancelled, so its button is the only way on. The button opens the
        // link with ACTION_VIEW.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.findViewById(R.id.button).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://example.com/new", started.getDataString());
    }

    @Test
    public void sameVersionShowsNoDialog() throws Exception {
        start("1.0");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void removedUpdateShowsNoDialog() throws Exception {
        MainActivity activity = start("1.0");
        HashMap<String, Object> update = new HashMap<>();
        update.put("version", "2.0");
        update.put("link", "https://example.com/new");
        // A removal of the update child, fed straight to the listener through Main1ActivityTest's
        // snapshot helper, must not raise a dialog.
        new VersionChildListener(activity).onChildRemoved(Main1ActivityTest.snapshot("version update", update));
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void morePageFeedbackStartsNothingAndAddLinkOpensAddlink() throws Exception {
        MainActivity activity = start("1.0");
        // Feedback must start no activity, while Add link must open the saved-links screen.
        activity.more.findViewById(R.id.feedback).performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        activity.more.findViewById(R.id.addlink).performClick();
        assertEquals(AddlinkActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backAndExitButtonsLeave() throws Exception {
        // The header's back and exit buttons each finish a fresh activity. After the loop, exit2
        // on the More page is checked the same way.
        for (int id : new int[] {R.id.back, R.id.exit}) {
            MainActivity activity = start("1.0");
            activity.findViewById(id).performClick();
            assertTrue(activity.isFinishing());
        }
        MainActivity activity = start("1.0");
        activity.more.findViewById(R.id.exit2).performClick();
        assertTrue(activity.isFinishing());
    }
}
