/*
 * Starts the player with title and URL extras. Through Robolectric's VideoView shadow it checks
 * that the title is shown, the URI was set and start was called.
 */
package com.draterio.live;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowVideoView;

@RunWith(RobolectricTestRunner.class)
public class ExoplayerActivityTest {

    @Test
    public void showsTheTitleAndPlaysTheUrl() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ExoplayerActivity.class)
                .putExtra("TITLE", "News 24").putExtra("URL", "https://example.com/live/news24.m3u8");
        // setup() runs the lifecycle through onResume, so initializeLogic has set the title and
        // the video before the asserts run.
        ExoplayerActivity activity = Robolectric.buildActivity(ExoplayerActivity.class, intent).setup().get();
        assertEquals("News 24", activity.title.getText().toString());
        assertEquals("https://example.com/live/news24.m3u8", shadowOf(activity.videoview1).getVideoURIString());
        assertEquals(ShadowVideoView.START, shadowOf(activity.videoview1).getCurrentVideoState());
    }
}
