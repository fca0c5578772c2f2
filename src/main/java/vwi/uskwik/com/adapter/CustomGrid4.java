/*
 * Adds no behaviour of its own; CustomGrid builds and rebinds all of its tiles.
 */
package vwi.uskwik.com.adapter;

import android.content.Context;

public class CustomGrid4 extends CustomGrid {

    public CustomGrid4(Context context, int[] images, String[] titles) {
        super(context, images, titles);
    }
}
