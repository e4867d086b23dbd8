/*
 * Shows one category's channels as a grid. The "id" extra picks the category, and child listeners
 * on the "channels" and "app" database nodes fill the row list and the banner slot. The adapter
 * decrypts each row's title when it binds it. Rows are maps with numbered keys. The header's back,
 * close and exit buttons each leave the screen. vpn() reports whether the active network has a VPN
 * transport, and Main1Decryptor turns a stored Base64 field back into text.
 */
package com.draterio.live;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.HashMap;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Channel grid — "channels" node ki woh rows jinka "66" intent ke "id" se match kare.
 * "app" node ke "ads" child se banner adsbarto mein lagta hai.
 */
public class Main1Activity extends Activity {

    /**
     * Set from the intent in initializeLogic. It becomes null if the launching intent has no "id"
     * extra.
     */
    String id = "";
    String admobads = "";
    String facebookads = "";
    ArrayList<HashMap<String, Object>> mpl = new ArrayList<>();

    LinearLayout linear1;
    TextView nodata;
    GridView gridview1;
    LinearLayout adsbarto;
    com.facebook.ads.AdView Ad1;

    Intent i = new Intent();
    /**
     * Both references are created when the activity object is constructed, so they already exist
     * when initializeLogic attaches listeners to them.
     */
    DatabaseReference channels = FirebaseDatabase.getInstance().getReference("channels");
    DatabaseReference app = FirebaseDatabase.getInstance().getReference("app");

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.main1);
        initialize(_savedInstanceState);
        initializeLogic();
    }

    private void initialize(Bundle _savedInstanceState) {
        linear1 = findViewById(R.id.linear1);
        nodata = findViewById(R.id.nodata);
        gridview1 = findViewById(R.id.gridview1);
        adsbarto = findViewById(R.id.adsbarto);
        findViewById(R.id.back).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.close).setOnClickListener(new FinishClickListener(this));
        findViewById(R.id.exit).setOnClickListener(new Main1FinishAffinityListener(this));
        gridview1.setOnItemClickListener(new GridItemClickListener(this));
    }

    private void initializeLogic() {
        id = getIntent().getStringExtra("id");
        linear1.setBackground(new Main1RoundedDrawable(this).getIns(0, 0, 0xFF01A8A0, 0xFF01A8A0));
        nodata.setBackground(new Main1RoundedDrawable2(this).getIns(20, 2, 0xFF01A8A0, 0xFFE0F2F1));
        // The listeners are attached last, after the views they may update have been found and
        // styled.
        channels.addChildEventListener(new Main1ChildListener(this));
        app.addChildEventListener(new AdsChildListener(this));
    }

    /**
     * VPN chal raha hai ya nahi — active network ka transport dekho.
     */
    boolean vpn() {
        ConnectivityManager _cm = (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
        // getActiveNetwork returns null when there is no active network, and that case is treated
        // as no VPN.
        Network _network = _cm.getActiveNetwork();
        NetworkCapabilities _caps = _network == null ? null : _cm.getNetworkCapabilities(_network);
        // Only the active network is checked. The result is true just when its capabilities list
        // the VPN transport.
        return _caps != null && _caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    /**
     * Grid ka adapter — har row ka decrypted "11" title ek rounded card par.
     */
    class Main1ItemAdapter extends BaseAdapter {

        /**
         * This is the list passed in, not a copy, so rows added to it later appear once the
         * adapter is told the data changed.
         */
        ArrayList<HashMap<String, Object>> _data;

        Main1ItemAdapter(ArrayList<HashMap<String, Object>> _arr) {
            _data = _arr;
        }

        @Override
        public int getCount() {
            return _data.size();
        }

        @Override
        public HashMap<String, Object> getItem(int _index) {
            return _data.get(_index);
        }

        @Override
        public long getItemId(int _index) {
            return _index;
        }

        @Override
        public View getView(int _position, View _v, ViewGroup _container) {
            // A recycled row is reused when one is given, so the background and text are set again
            // on every bind.
            View _view = _v == null ? getLayoutInflater().inflate(R.layout.items, _container, false) : _v;
            TextView textview1 = _view.findViewById(R.id.textview1);
            textview1.setBackground(new AdapterRoundedDrawable(this).getIns(20, 2, 0xFF01A8A0, Color.WHITE));
            try {
                // Column "11" is decrypted on every bind. When decryption throws, the card shows
                // an empty title instead of failing the whole grid.
                textview1.setText(Main1Decryptor.decrypt("DECRYPT_KEY_PLACEHOLDER", _data.get(_position).get("11").toString()));
            } catch (GeneralSecurityException e) {
                textview1.setText("");
            }
            return _view;
        }
    }

    /**
     * Database ke encrypted fields: Base64 of AES/CBC/PKCS5Padding, zero IV, key = SHA-256(key string).
     */
    static class Main1Decryptor {

        static String decrypt(String _key, String _value) throws GeneralSecurityException {
            // The key string is hashed with SHA-256 to 32 bytes, which gives an AES-256 key
            // whatever the string's length. A 5-character string still yields a 32-byte key.
            byte[] _hash = MessageDigest.getInstance("SHA-256").digest(_key.getBytes(StandardCharsets.UTF_8));
            Cipher _cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            // The IV is sixteen zero bytes, one AES block. Decryption only works if the same IV
            // was used when the value was encrypted.
            _cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(_hash, "AES"), new IvParameterSpec(new byte[16]));
            // The Base64 is decoded first, then doFinal removes the PKCS5 padding. A wrong key
            // usually fails here with BadPaddingException, which is a GeneralSecurityException.
            return new String(_cipher.doFinal(Base64.decode(_value, Base64.DEFAULT)), StandardCharsets.UTF_8);
        }
    }
}
