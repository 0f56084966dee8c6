/*
 * Sets a toolbar with a white title as the action bar, then shows a new HomeFragment in the
 * container frame.
 */
package com.synorix.action.Activities;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

import com.synorix.action.Fragments.HomeFragment;
import com.synorix.action.R;

public class BLODashBoardActivity extends AppCompatActivity {
    Toolbar toolbar;
    HomeFragment homeFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_blodash_board);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbar.setTitleTextColor(getResources().getColor(R.color.white));
        setSupportActionBar(toolbar);

        homeFragment = new HomeFragment();
        loadFragment(homeFragment);
    }

    /**
     * Replaces whatever fragment sits in container_frame and returns true. A null fragment leaves
     * the container untouched and returns false. commit schedules the transaction, so the fragment
     * is not yet attached when this returns.
     */
    private boolean loadFragment(Fragment fragment) {
        //switching fragment
        if (fragment != null){
            getSupportFragmentManager()
                    .beginTransaction()
                    .replace(R.id.container_frame, fragment)
                    .commit();
            return true;
        }
        return false;
    }


}
