package com.draterio.live;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import java.security.GeneralSecurityException;

/**
 * Grid item pe click karne par:
 * - Agar VPN nahi hai to ExoplayerActivity ko kholo (item data ke saath)
 * - Agar VPN hai to MainActivity kholo
 */
class GridItemClickListener implements AdapterView.OnItemClickListener {

    private final Main1Activity activity;

    GridItemClickListener(Main1Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // VPN connected hai to seedha MainActivity par chale jao
        if (activity.vpn()) {
            // activity.i is one shared intent, so extras from an earlier click stay unless a key
            // overwrites them.
            activity.i.setClass(activity.getApplicationContext(), MainActivity.class);
            activity.startActivity(activity.i);
        } else {
            // The shared intent's older extras are cleared first; each extra is put only when its
            // key exists in the row.
            try {
                activity.i.replaceExtras(new Bundle());
                activity.i.setClass(activity.getApplicationContext(), ExoplayerActivity.class);
                // Title
                if (activity.mpl.get(position).containsKey("11"))
                    activity.i.putExtra("TITLE",
                            Main1Activity.Main1Decryptor.decrypt("DECRYPT_KEY_PLACEHOLDER",
                                    activity.mpl.get(position).get("11").toString()));
                // URL
                if (activity.mpl.get(position).containsKey("33"))
                    activity.i.putExtra("URL",
                            Main1Activity.Main1Decryptor.decrypt("DECRYPT_KEY_PLACEHOLDER",
                                    activity.mpl.get(position).get("33").toString()));
                // exoplayer_video extra
                if (activity.mpl.get(position).containsKey("44"))
                    activity.i.putExtra("exoplayer_video",
                            Main1Activity.Main1Decryptor.decrypt("DECRYPT_KEY_PLACEHOLDER",
                                    activity.mpl.get(position).get("44").toString()));
                // ply extra
                if (activity.mpl.get(position).containsKey("55"))
                    activity.i.putExtra("ply",
                            Main1Activity.Main1Decryptor.decrypt("DECRYPT_KEY_PLACEHOLDER",
                                    activity.mpl.get(position).get("55").toString()));
                // Reached only if every present field decrypted; a GeneralSecurityException from
                // any of them skips the launch.
                activity.startActivity(activity.i);
            } catch (GeneralSecurityException e) {
                // Decryption error — ignore
            }
        }
    }
}
