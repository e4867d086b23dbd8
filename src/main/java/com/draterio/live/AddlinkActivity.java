/*
 * Keeps a list of stream links that the user enters. onCreate finds the views and wires the add
 * button and row taps to listener classes, which read and change this activity's package-visible
 * fields. It then reloads the saved list and shows it. Each row is a map with one "link" key, and
 * the whole list is stored as one Gson JSON string under "links" in the private "data"
 * preferences. _showLinks rebuilds the adapter from links, so it must run after every change to
 * the list.
 */
package com.draterio.live;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Apne links — SharedPreferences mein JSON list ({"link": ...}) ki tarah save hote hain,
 * list mein dikhte hain aur tap karne par ExoplayerActivity mein chalte hain.
 */
public class AddlinkActivity extends Activity {

    EditText edittext1;
    ListView listview1;
    SharedPreferences data;
    /**
     * Starts empty, so on a first launch with nothing saved _showLinks still gets a list to show.
     */
    ArrayList<HashMap<String, Object>> links = new ArrayList<>();
    Intent i = new Intent();

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.addlink);
        initialize(_savedInstanceState);
        initializeLogic();
    }

    private void initialize(Bundle _savedInstanceState) {
        edittext1 = findViewById(R.id.edittext1);
        listview1 = findViewById(R.id.listview1);
        data = getSharedPreferences("data", Activity.MODE_PRIVATE);
        findViewById(R.id.add).setOnClickListener(new AddlinkAddClickListener(this));
        listview1.setOnItemClickListener(new AddlinkItemClickListener(this));
    }

    private void initializeLogic() {
        if (data.contains("links")) {
            // Runs only when the key exists, so fromJson never sees the empty default. The type
            // token gives Gson the list-of-maps type, so each row comes back as a map keyed by
            // "link".
            links = new Gson().fromJson(data.getString("links", ""), new AddlinkTypeToken(this).getType());
        }
        _showLinks();
    }

    public void _showLinks() {
        listview1.setAdapter(new SimpleAdapter(this, links, android.R.layout.simple_list_item_1,
                new String[] {"link"}, new int[] {android.R.id.text1}));
    }
}
