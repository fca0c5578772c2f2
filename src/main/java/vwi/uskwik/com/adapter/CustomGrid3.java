/*
 * Behaves exactly as CustomGrid, binding each position's image and title to one tile.
 */
package vwi.uskwik.com.adapter;

import android.content.Context;

public class CustomGrid3 extends CustomGrid {

    public CustomGrid3(Context context, int[] images, String[] titles) {
        super(context, images, titles);
    }
}
