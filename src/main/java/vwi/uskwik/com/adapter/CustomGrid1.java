/*
 * Adds nothing to CustomGrid; its tiles show the given image over the given title.
 */
package vwi.uskwik.com.adapter;

import android.content.Context;

public class CustomGrid1 extends CustomGrid {

    public CustomGrid1(Context context, int[] images, String[] titles) {
        super(context, images, titles);
    }
}
