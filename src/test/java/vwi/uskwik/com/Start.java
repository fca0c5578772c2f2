/*
 * Launches the app under Robolectric against an AppServer on stubs/data.tsv and prints the
 * balance, credit total, news, each slide's state, every grid's tiles and any open alert. It
 * asserts nothing; JUnit only supplies Robolectric's Android environment.
 */
package vwi.uskwik.com;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import server.AppServer;
import vwi.uskwik.com.activity.MainActivity;

/**
 * The app's start (README), not a test: runs the launcher under Robolectric against the stand-in
 * server on stubs/data.tsv and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void start() throws Exception {
        AppServer server = AppRun.serve(Paths.get("stubs", "data.tsv"));
        MainActivity activity = AppRun.launch();
        int[] slides = {R.id.slide1, R.id.slide2, R.id.slide3};
        try {
            // A slow or missing banner only prints a note, so the rest of the report still prints.
            AppRun.waitFor(() -> Arrays.stream(slides).allMatch(id -> AppRun.hasBanner(activity.findViewById(id))));
        } catch (AssertionError e) {
            System.out.println("(not every slide got a banner in time)");
        }
        System.out.println("Balance: " + text(activity, R.id.tvBalance1));
        System.out.println("Credit total: " + text(activity, R.id.total_credit));
        // The strip's visibility decides between printing the news text and noting that it is
        // hidden.
        System.out.println(activity.findViewById(R.id.tvvNews).getVisibility() == View.VISIBLE
                ? "News: " + text(activity, R.id.tvNews) : "News strip hidden");
        for (int i = 0; i < slides.length; i++) {
            System.out.println("Slide " + (i + 1) + ": " + (AppRun.hasBanner(activity.findViewById(slides[i])) ? "banner" : "placeholder"));
        }
        int[] grids = {R.id.gridView, R.id.gridView5, R.id.gridview1, R.id.gridview2, R.id.gridview3};
        for (int id : grids) {
            GridView grid = activity.findViewById(id);
            // getResourceEntryName gives the id's name, for example gridview1, followed by
            // (hidden) when that grid is not visible.
            StringBuilder tiles = new StringBuilder(activity.getResources().getResourceEntryName(id)
                    + (grid.getVisibility() == View.VISIBLE ? ":" : " (hidden):"));
            for (int i = 0; i < grid.getAdapter().getCount(); i++) {
                tiles.append(" [").append(grid.getAdapter().getItem(i)).append(']');
            }
            System.out.println(tiles);
        }
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // Only an alert still showing is printed; one already dismissed is skipped.
        if (dialog != null && dialog.isShowing()) {
            System.out.println("Dialog open: " + shadowOf(dialog).getMessage());
        }
        server.stop();
    }

    private static CharSequence text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText();
    }
}
