/*
 * Tests the channel grid against a database file written for each test. open() writes the channel
 * rows and an "app/ads" node to a temporary JSON file and sets the firebase.data property to its
 * path. It then starts Main1Activity for a category and idles the main looper. The tests cover
 * category filtering and the empty-state view, changes and removals fed straight to the child
 * listener, the extras sent by a channel tap, the VPN redirect, banner choice by controlads and
 * the header buttons.
 */
package com.draterio.live;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.google.firebase.database.DataSnapshot;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.io.File;
import java.lang.reflect.Constructor;
import java.nio.file.Files;
import java.util.HashMap;

@RunWith(RobolectricTestRunner.class)
public class Main1ActivityTest {

    // "News 24" and its URL, "exo", "1", encrypted as the database holds them; "AAAA" decrypts to nothing.
    private static final String CHANNELS = "'channels': {"
            + "'a': {'11': 'UWLdAYt8M4JrUHW2de/uQA==', '33': '9qeLJYzVriA4xP/ABosXg5ygiRE2US/YaDi5BcTASk7MVwMCgaMOaGG3zw0j2Jau',"
            + " '44': 'PbX5XKjWkDOAmNgfzzypcQ==', '55': 'UMLZToB9bShFDDc8m8Ox3w==', '66': 'News'},"
            + "'b': {'11': 'AAAA', '33': 'AAAA', '66': 'News'},"
            + "'c': {'11': 'xVBr46c42GfrFn1jGxIZdw==', '66': 'Sports'}}";

    /**
     * Gives each test a fresh folder, so every open() call writes a new file and tests never share
     * data.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private Main1Activity open(String category, String controlads) throws Exception {
        File db = folder.newFile();
        // The JSON is written with single quotes for readability and converted to double quotes by
        // replace, so no value in it may contain a quote of its own.
        Files.writeString(db.toPath(), ("{" + CHANNELS + ", 'app': {'ads': {'controlads': '" + controlads
                + "', 'banneradmob': 'unit-a', 'bannerfacebook': 'unit-f'}}}").replace('\'', '"'));
        // Set before buildActivity, because the activity creates its database references as fields
        // during construction.
        System.setProperty("firebase.data", db.getPath());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), Main1Activity.class).putExtra("id", category);
        Main1Activity activity = Robolectric.buildActivity(Main1Activity.class, intent).setup().get();
        // Runs the tasks queued on the main looper before returning, so the asserts see the state
        // after them.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** A child as the database hands it to a listener. */
    static DataSnapshot snapshot(String key, HashMap<String, Object> value) throws Exception {
        // Builds a DataSnapshot through its non-public (key, value) constructor by reflection, so
        // tests can hand rows straight to a listener.
        Constructor<DataSnapshot> constructor = DataSnapshot.class.getDeclaredConstructor(String.class, Object.class);
        constructor.setAccessible(true);
        return constructor.newInstance(key, value);
    }

    @Test
    public void gridShowsOnlyTheCategorysRowsAndNodataWhenThereAreNone() throws Exception {
        // Rows a and b have "66" equal to "News", so the grid has two cards. Row c is "Sports" and
        // is left out.
        Main1Activity activity = open("News", "none");
        assertEquals(2, activity.gridview1.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.gridview1.getVisibility());
        assertEquals(View.GONE, activity.nodata.getVisibility());
        // Binding position 0 shows row a's decrypted title.
        View card = activity.gridview1.getAdapter().getView(0, null, activity.gridview1);
        assertEquals("News 24", ((TextView) card.findViewById(R.id.textview1)).getText().toString());

        // No row has "Movies", so the grid is hidden and nodata is shown instead.
        activity = open("Movies", "none");
        assertEquals(View.VISIBLE, activity.nodata.getVisibility());
        assertEquals(View.GONE, activity.gridview1.getVisibility());
    }

    @Test
    public void editedRowReplacesItsEntryAndRemovedRowLeavesTheGrid() throws Exception {
        // Starts from an empty "Movies" grid, so the only row is the one fed in below.
        Main1Activity activity = open("Movies", "none");
        Main1ChildListener listener = new Main1ChildListener(activity);
        HashMap<String, Object> row = new HashMap<>();
        row.put("11", "UWLdAYt8M4JrUHW2de/uQA==");
        row.put("66", "Movies");
        // Add, change and remove all use the key "m". The count staying at one after the change
        // shows the edited row replaced the old one rather than being added beside it.
        listener.onChildAdded(snapshot("m", row), null);
        HashMap<String, Object> edited = new HashMap<>(row);
        edited.put("11", "xVBr46c42GfrFn1jGxIZdw==");
        listener.onChildChanged(snapshot("m", edited), null);
        assertEquals(1, activity.gridview1.getAdapter().getCount());
        assertEquals(edited, activity.gridview1.getAdapter().getItem(0));

        // Removing the only row empties the grid and shows nodata again.
        listener.onChildRemoved(snapshot("m", edited));
        assertEquals(0, activity.gridview1.getAdapter().getCount());
        assertEquals(View.VISIBLE, activity.nodata.getVisibility());
    }

    @Test
    public void tapPlaysTheChannelWithDecryptedExtras() throws Exception {
        Main1Activity activity = open("News", "none");
        // Position 0 is row a, the only row with every field present. The four extras checked
        // below all come from it.
        activity.gridview1.performItemClick(null, 0, 0);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ExoplayerActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("News 24", started.getStringExtra("TITLE"));
        assertEquals("https://example.com/live/news24.m3u8", started.getStringExtra("URL"));
        assertEquals("exo", started.getStringExtra("exoplayer_video"));
        assertEquals("1", started.getStringExtra("ply"));
    }

    @Test
    public void rowThatFailsToDecryptStartsNothing() throws Exception {
        Main1Activity activity = open("News", "none");
        // Position 1 is row b, the row holding "AAAA" values, and a tap on it must start no
        // activity.
        activity.gridview1.performItemClick(null, 1, 1);
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void withAVpnATapOpensMainActivity() throws Exception {
        Main1Activity activity = open("News", "none");
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Adds the VPN transport to the active network's capabilities, which is what vpn() checks.
        // The tap must then open MainActivity instead of the player.
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addTransportType(NetworkCapabilities.TRANSPORT_VPN);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        activity.gridview1.performItemClick(null, 0, 0);
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void controladsChoosesTheBanner() throws Exception {
        // With controlads "admob", the first child of adsbarto is an AdMob banner with unit
        // "unit-a", and it has started loading.
        AdView admob = (AdView) open("News", "admob").adsbarto.getChildAt(0);
        assertEquals("unit-a", admob.getAdUnitId());
        assertTrue(admob.isLoading());

        // With "facebook", the Ad1 field holds unit "unit-f" and is the only child of the slot.
        Main1Activity activity = open("News", "facebook");
        assertEquals(1, activity.adsbarto.getChildCount());
        assertEquals("unit-f", activity.Ad1.getPlacementId());
        assertTrue(activity.Ad1.isLoading());

        // The match is case-sensitive: "Admob" adds no banner at all.
        assertEquals(0, open("News", "Admob").adsbarto.getChildCount());
    }

    @Test
    public void headerButtonsLeave() throws Exception {
        // Each button gets a fresh activity, because one that is already finishing can't be
        // checked again.
        for (int id : new int[] {R.id.back, R.id.close, R.id.exit}) {
            Main1Activity activity = open("News", "none");
            activity.findViewById(id).performClick();
            assertTrue(activity.isFinishing());
        }
    }
}
