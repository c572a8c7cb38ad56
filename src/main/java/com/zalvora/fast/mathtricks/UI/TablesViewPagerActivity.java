/*
 * Hosts mathematical tables as swipeable pages in a ViewPager backed by TabsPagerAdapter, which
 * gets the titles from the Tabs string array. A static isFullScreenEnabled flag, shared by every
 * instance, decides in onCreate between a title-less full-screen window and a normal window with a
 * visible action bar. Pressing back clears the flag, so the next launch opens in normal mode.
 */
package com.zalvora.fast.mathtricks.UI;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.zalvora.fast.mathtricks.Adapter.TabsPagerAdapter;
import com.zalvora.fast.mathtricks.R;

@SuppressLint("NewApi")
public class TablesViewPagerActivity extends AppCompatActivity {
    private static final String TAG = "TablesAct";
    private ViewPager viewPager;
    private TabsPagerAdapter mAdapter;
    private ActionBar actionBar;
    // Tab titles
    private String[] tabs;
    /**
     * Public and static so other code can set it before starting this activity; only onCreate
     * reads it to pick the mode.
     */
    public static boolean isFullScreenEnabled = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        Log.d(TAG, "onCreate: isFullScreenEnabled " + isFullScreenEnabled);


        if (isFullScreenEnabled ) {


            // requestWindowFeature must be called before setContentView, so the mode is chosen
            // before the layout is set.
            requestWindowFeature(Window.FEATURE_NO_TITLE);
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            getSupportActionBar().hide();


        } else {
            getSupportActionBar().setTitle("Mathamatical Table");
            getSupportActionBar().show();

        }


        setContentView(R.layout.tables_viewpager_activity);

        // Initialization
        tabs = getResources().getStringArray(R.array.Tabs);
        viewPager = (ViewPager) findViewById(R.id.pager);
        actionBar = getSupportActionBar();
        mAdapter = new TabsPagerAdapter(getSupportFragmentManager(), tabs);

        viewPager.setAdapter(mAdapter);

        // These calls run in both modes, so in full screen they change a bar that is hidden.
        actionBar.setDisplayShowHomeEnabled(false);
        actionBar.setDisplayShowTitleEnabled(true);
        actionBar.setDisplayUseLogoEnabled(false);


    }


    @Override
    public void onBackPressed() {
        // Clears the shared flag before leaving, so a later onCreate takes the normal-window
        // branch.
        isFullScreenEnabled = false;
        if (isFullScreenEnabled) {
            isFullScreenEnabled = !isFullScreenEnabled;
            Log.d("TAG", "onClick: isFullScreenEnabled " + isFullScreenEnabled);


            startActivity(new Intent(this, TablesViewPagerActivity.class));
        }


        super.onBackPressed();
    }
}
