/*
 * Shows a title and plays a stream. onCreate finds the title text and the VideoView, then sets the
 * title from the "TITLE" extra. Only when a "URL" extra is present does it parse that extra to a
 * Uri and start playback.
 */
package com.draterio.live;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.widget.TextView;
import android.widget.VideoView;

/**
 * Player — intent ka "TITLE" dikhata hai aur "URL" VideoView mein chalata hai.
 */
public class ExoplayerActivity extends Activity {

    TextView title;
    VideoView videoview1;

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.exoplayer);
        initialize(_savedInstanceState);
        initializeLogic();
    }

    private void initialize(Bundle _savedInstanceState) {
        title = findViewById(R.id.title);
        videoview1 = findViewById(R.id.videoview1);
    }

    private void initializeLogic() {
        title.setText(getIntent().getStringExtra("TITLE"));
        // Bina "URL" wali row sirf title dikhati hai
        if (getIntent().hasExtra("URL")) {
            // Calling start right after setVideoURI is allowed, because VideoView records the
            // request and begins playing once the source is prepared.
            videoview1.setVideoURI(Uri.parse(getIntent().getStringExtra("URL")));
            videoview1.start();
        }
    }
}
