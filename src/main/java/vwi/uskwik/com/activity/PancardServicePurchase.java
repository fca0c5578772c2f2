package vwi.uskwik.com.activity;

import android.app.Activity;

/**
 * A screen that the home screen opens; it shows the label that the manifest gives it.
 */
public class PancardServicePurchase extends Activity {
}
