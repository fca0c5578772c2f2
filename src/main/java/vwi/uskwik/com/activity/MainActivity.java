/*
 * Hosts Swipe as the activity's whole content and turns each URI that Swipe reports into an
 * ACTION_VIEW intent.
 */
package vwi.uskwik.com.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import vwi.uskwik.com.fragment.Swipe;

/**
 * The launcher: it shows the home screen and opens the URIs that the home screen forwards.
 */
public class MainActivity extends FragmentActivity implements Swipe.OnFragmentInteractionListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // After a recreation the fragment manager restores Swipe by itself; adding one here as
        // well would stack a second copy.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, new Swipe()).commit();
        }
    }

    @Override
    public void onFragmentInteraction(Uri uri) {
        startActivity(new Intent(Intent.ACTION_VIEW, uri));
    }
}
