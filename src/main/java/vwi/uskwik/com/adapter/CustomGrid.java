/*
 * Backs a GridView with two parallel arrays: the tile count and each item come from titles, the
 * drawable from images at the same position. getView reuses a recycled tile when one is passed and
 * always rebinds both its image and its text.
 */
package vwi.uskwik.com.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import vwi.uskwik.com.R;

/**
 * The home screen's grid adapter: one tile per entry, its image over its title.
 */
public class CustomGrid extends BaseAdapter {
    private final Context context;
    private final int[] images;
    private final String[] titles;

    public CustomGrid(Context context, int[] images, String[] titles) {
        this.context = context;
        this.images = images;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        // images must hold at least as many entries as titles, since getView indexes both arrays
        // with the same position.
        return titles.length;
    }

    @Override
    public Object getItem(int position) {
        // The item is the title string, which is what the tests read back as a grid's titles.
        return titles[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflating with the parent but without attaching gives the tile the grid's layout params;
        // the grid adds the view itself.
        View tile = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(R.layout.grid_single, parent, false);
        ((ImageView) tile.findViewById(R.id.grid_image)).setImageResource(images[position]);
        ((TextView) tile.findViewById(R.id.grid_text)).setText(titles[position]);
        return tile;
    }
}
