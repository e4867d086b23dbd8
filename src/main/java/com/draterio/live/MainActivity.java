/*
 * Runs the launcher screen. A two-page ViewPager holds a category list and a "More" view, both
 * built in code in initialize. A bottom bar, whose menu item ids equal page indexes, switches
 * between them. Header and More-page buttons are wired to small listener classes that use this
 * activity's fields. A child listener on the "app" node compares the published version with
 * app_version, which is read from the package info.
 */
package com.draterio.live;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import java.security.GeneralSecurityException;

/**
 * Launcher screen — header, ViewPager (Home aur More pages) aur bottom navigation bar.
 * Database ke "app" node se version check hota hai.
 */
public class MainActivity extends Activity {

    String version = "";
    String update_link = "";
    /**
     * Stays an empty string when the package lookup fails.
     */
    String app_version = "";

    ViewPager viewpager1;
    BottomNavigationView bottomnavigation1;
    ListView listview1;
    View more;

    /**
     * One Intent object is shared by the category and Add link listeners. Each sets its own target
     * with setClass, and extras put on an earlier launch remain on the object.
     */
    Intent i = new Intent();
    Intent it = new Intent();
    DatabaseReference app = FirebaseDatabase.getInstance().getReference("app");

    @Override
    protected void onCreate(Bundle _savedInstanceState) {
        super.onCreate(_savedInstanceState);
        setContentView(R.layout.main);
        initialize(_savedInstanceState);
        initializeLogic();
    }

    private void initialize(Bundle _savedInstanceState) {
        viewpager1 = findViewById(R.id.viewpager1);
        bottomnavigation1 = findViewById(R.id.bottomnavigation1);
        findViewById(R.id.back).setOnClickListener(new MainBackClickListener(this));
        findViewById(R.id.exit).setOnClickListener(new MainExitClickListener(this));
        bottomnavigation1.setOnNavigationItemSelectedListener(new BottomNavListener(this));

        // Home page — categories ki list
        listview1 = new ListView(this);
        // Built in code because MainPagerAdapter adds this same object as page 0. Its taps send
        // the category text to the channel grid.
        listview1.setOnItemClickListener(new CategoryClickListener(this));

        // More page — Add link, Feedback, Exit
        more = getLayoutInflater().inflate(R.layout.more, null);
        // Inflated without a parent because the pager attaches it later. Its listeners are wired
        // now, so they work whenever the page appears.
        more.findViewById(R.id.addlink).setOnClickListener(new MainAddlinkClickListener(this));
        TextView feedback = more.findViewById(R.id.feedback);
        feedback.setOnClickListener(new MainFeedbackClickListener(this));
        TextView exit2 = more.findViewById(R.id.exit2);
        exit2.setOnClickListener(new MainExitClickListener2(this));
        feedback.setBackground(new MainRoundedDrawable(this).getIns(20, 2, 0xFF008780, 0xFF01A8A0));
        exit2.setBackground(new MainRoundedDrawable2(this).getIns(20, 2, 0xFFB71C1C, 0xFFE53935));
    }

    private void initializeLogic() {
        try {
            app_version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            app_version = "";
        }
        // The category strings come from resources and are the only data for the Home page. The
        // text of a tapped row becomes the "id" extra.
        listview1.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.categories)));
        // Menu item ka ID = ViewPager ka page index
        bottomnavigation1.getMenu().add(0, 0, 0, "Home");
        bottomnavigation1.getMenu().add(0, 1, 0, "More");
        viewpager1.setAdapter(new MainPagerAdapter());
        app.addChildEventListener(new VersionChildListener(this));
    }

    /**
     * Turns the given intent into ACTION_SENDTO with a mailto: URI, so only email apps match it.
     * startActivity throws ActivityNotFoundException when no app can handle it.
     */
    public void _Send(Intent _intent, String _address, String _subject, String _body) {
        _intent.setAction(Intent.ACTION_SENDTO);
        _intent.setData(Uri.parse("mailto:" + _address));
        _intent.putExtra(Intent.EXTRA_SUBJECT, _subject);
        _intent.putExtra(Intent.EXTRA_TEXT, _body);
        startActivity(_intent);
    }

    /**
     * Page 0 Home (categories), page 1 More.
     */
    class MainPagerAdapter extends PagerAdapter {

        @Override
        public Object instantiateItem(ViewGroup _container, int _position) {
            // Every position other than 0 gets the More view. Each page is one fixed view object,
            // so it must be removed in destroyItem before it can be added again.
            View _page = _position == 0 ? listview1 : more;
            _container.addView(_page);
            return _page;
        }

        @Override
        public void destroyItem(ViewGroup _container, int _position, Object _object) {
            // Detaching the view lets instantiateItem add the same object again later. Adding a
            // view that still has a parent throws IllegalStateException.
            _container.removeView((View) _object);
        }
    }

    /**
     * Feedback address code mein chhupa hai; yahan uska koi decoder nahi hai, isliye decrypt hamesha
     * GeneralSecurityException deta hai.
     */
    static class MainDecryptor {

        static String decrypt(String _key, String _value) throws GeneralSecurityException {
            throw new GeneralSecurityException("No decoder for this value");
        }
    }
}
