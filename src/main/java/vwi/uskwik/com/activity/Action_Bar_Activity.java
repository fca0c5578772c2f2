/*
 * Reads the launching intent's "title" extra once in onCreate, so an intent delivered to the
 * running screen later does not change the title.
 */
package vwi.uskwik.com.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * The bill-pay screen, titled with the "title" extra that the home screen sends.
 */
public class Action_Bar_Activity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("title"));
    }
}
