/*
 * Holds the account key sent with the balance call and the one-button alert that the status tasks
 * show for failures.
 */
package vwi.uskwik.com.utils;

import android.app.AlertDialog;
import android.content.Context;

public class CommonUtils {

    /**
     * The retailer's account key, sent to the balance call.
     */
    public static String POUND3047A2 = "RT1001";

    /**
     * The dialog is shown at once, so the caller must be on the main thread and pass a Context
     * able to host a window.
     */
    public static void showFaliedDialog(Context context, String message) {
        new AlertDialog.Builder(context).setMessage(message).setPositiveButton("OK", null).show();
    }
}
