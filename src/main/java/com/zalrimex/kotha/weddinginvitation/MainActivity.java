package com.zalrimex.kotha.weddinginvitation;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.zalrimex.kotha.weddinginvitation.Adapters.TabsFragmentAdapterClass;

/**
 * Main screen: a toolbar with the drawer toggle, the side menu and the groom's and bride's tabs.
 * The splash's music plays until the user leaves with Back.
 */
public class MainActivity extends AppCompatActivity {

    /** SideMenuAdapter closes this after every tap on a side menu entry. */
    public static DrawerLayout drawer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        drawer = findViewById(R.id.drawer_layout);
        ActionBarDrawerToggle toggle = new ActionBarDrawerToggle(this, drawer, toolbar,
                R.string.drawer_open, R.string.drawer_close);
        drawer.addDrawerListener(toggle);
        toggle.syncState();

        TabLayout tabLayout = findViewById(R.id.tabs);
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_groom));
        tabLayout.addTab(tabLayout.newTab().setText(R.string.tab_bride));
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new TabsFragmentAdapterClass(getSupportFragmentManager(), tabLayout.getTabCount()));
        viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
        tabLayout.addOnTabSelectedListener(new TabLayout.ViewPagerOnTabSelectedListener(viewPager));
    }

    @Override
    public void onBackPressed() {
        // Leaving the app stops the music.
        stopService(new Intent(this, BackgroundSoundService.class));
        super.onBackPressed();
    }
}
