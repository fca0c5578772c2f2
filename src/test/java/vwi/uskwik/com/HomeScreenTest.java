/*
 * Robolectric tests that launch MainActivity against an AppServer on stubs/data.tsv and check
 * Swipe's grids, tabs and tile taps through the intents that it starts. Each test gets a fresh
 * server from serve, stopped in stop, and calls AppRun.launch itself, so it can change device
 * state before the activity exists. Taps go through tap, which reads the next started intent from
 * the activity's shadow.
 */
package vwi.uskwik.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import server.AppServer;
import vwi.uskwik.com.activity.AcceseriesActivity;
import vwi.uskwik.com.activity.Action_Bar_Activity;
import vwi.uskwik.com.activity.BusBookingActivity;
import vwi.uskwik.com.activity.ErrorActivity;
import vwi.uskwik.com.activity.FlightActivity;
import vwi.uskwik.com.activity.HotelActivity;
import vwi.uskwik.com.activity.MainActivity;
import vwi.uskwik.com.fragment.Swipe;

/**
 * The home screen's own jobs, through the launcher and Swipe, against the stand-in's own data.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {
    private AppServer server;
    private MainActivity activity;

    @Before
    public void serve() throws Exception {
        server = AppRun.serve(Paths.get("stubs", "data.tsv"));
    }

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void opensWithEachGridsTiles() {
        activity = AppRun.launch();
        // Titles are read through getItem, so each list is the titles array handed to that grid's
        // adapter, in order.
        assertEquals(Arrays.asList("MOBILE", "DTH", "LAND LINE", "ELECTRICITY", "INSURANCE", "GAS", "WATER", "MORE.."),
                titles(R.id.gridView));
        assertEquals(Arrays.asList("MPOS", "AePS", "PanCard", "IMPS"), titles(R.id.gridview1));
        assertEquals(Arrays.asList("Flight", "Bus", "Hotel", "Package"), titles(R.id.gridview2));
        assertEquals(Arrays.asList("Accessories", "Electronics", "Restaurants", "Travel", "Health&Beauty", "Apparel",
                "Entertainment", "Sports"), titles(R.id.gridview3));
        assertEquals(Arrays.asList("LOAN EMI", "BROADBAND", "FASTag"), titles(R.id.gridView5));
        // Two grids start hidden: the extra bill-pay grid until MORE.. is tapped, and the travel
        // grid until its tab is chosen.
        assertEquals(View.GONE, grid(R.id.gridView5).getVisibility());
        assertEquals(View.GONE, grid(R.id.gridview2).getVisibility());
        GridView grid = grid(R.id.gridview1);
        // A null convertView forces a fresh inflation, so the check covers the binding of position
        // 2 and not a recycled tile.
        View tile = grid.getAdapter().getView(2, null, grid);
        assertEquals("PanCard", ((TextView) tile.findViewById(R.id.grid_text)).getText().toString());
        assertEquals(R.drawable.ic_launcher_pan,
                shadowOf(((ImageView) tile.findViewById(R.id.grid_image)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void tabsSwapTheServiceGrids() {
        activity = AppRun.launch();
        // The two tabs are exclusive: each click shows one grid and hides the other, checked in
        // both directions.
        activity.findViewById(R.id.hotltab).performClick();
        assertEquals(View.GONE, grid(R.id.gridview1).getVisibility());
        assertEquals(View.VISIBLE, grid(R.id.gridview2).getVisibility());
        activity.findViewById(R.id.fintab).performClick();
        assertEquals(View.VISIBLE, grid(R.id.gridview1).getVisibility());
        assertEquals(View.GONE, grid(R.id.gridview2).getVisibility());
    }

    @Test
    public void billPayTilesOpenTheBillScreenAndMoreTogglesTheExtraGrid() {
        activity = AppRun.launch();
        // performItemClick with a null view still reaches the grid's item listener; the position
        // is passed as the id as well.
        Intent mobile = tap(R.id.gridView, 0);
        assertEquals(Action_Bar_Activity.class.getName(), mobile.getComponent().getClassName());
        assertEquals(0, mobile.getIntExtra("currentPosition", -1));
        assertEquals("Bill Pay", mobile.getStringExtra("GridName"));
        // Building the bill screen from the tap's own intent checks that its title comes from the
        // "title" extra the tap set.
        assertEquals("Mobile Recharge",
                Robolectric.buildActivity(Action_Bar_Activity.class, mobile).setup().get().getTitle().toString());
        Intent water = tap(R.id.gridView, 6);
        assertEquals(6, water.getIntExtra("currentPosition", -1));
        assertEquals("Water Bill", water.getStringExtra("title"));
        assertNull(water.getStringExtra("GridName"));

        // MORE.. at position 7 starts nothing and only reveals gridView5; the second tap on it
        // further down hides it again.
        assertNull(tap(R.id.gridView, 7));
        assertEquals(View.VISIBLE, grid(R.id.gridView5).getVisibility());
        Intent emi = tap(R.id.gridView5, 0);
        // The extra grid's positions do not follow tile order: LOAN EMI at 0 sends currentPosition
        // 8 and BROADBAND at 1 sends 7.
        assertEquals(8, emi.getIntExtra("currentPosition", -1));
        assertEquals("LOAN EMI", emi.getStringExtra("title"));
        Intent broadband = tap(R.id.gridView5, 1);
        assertEquals(7, broadband.getIntExtra("currentPosition", -1));
        assertEquals("BroadBand Bill", broadband.getStringExtra("title"));
        tap(R.id.gridView, 7);
        assertEquals(View.GONE, grid(R.id.gridView5).getVisibility());
    }

    @Test
    public void travelTilesOpenTheirScreens() {
        activity = AppRun.launch();
        // The travel grid is hidden at start, so its tab is clicked first; the fourth tile,
        // Package, starts no screen.
        activity.findViewById(R.id.hotltab).performClick();
        assertEquals(FlightActivity.class.getName(), tap(R.id.gridview2, 0).getComponent().getClassName());
        assertEquals(BusBookingActivity.class.getName(), tap(R.id.gridview2, 1).getComponent().getClassName());
        assertEquals(HotelActivity.class.getName(), tap(R.id.gridview2, 2).getComponent().getClassName());
        assertNull(tap(R.id.gridview2, 3));
    }

    @Test
    public void giftCardTileOpensTheGiftScreen() {
        activity = AppRun.launch();
        // Position 2 is Restaurants; its intent carries the E_Gift grid name and the gift screen
        // takes its title from it.
        Intent gift = tap(R.id.gridview3, 2);
        assertEquals(AcceseriesActivity.class.getName(), gift.getComponent().getClassName());
        assertEquals(2, gift.getIntExtra("currentPosition", -1));
        assertEquals("E_Gift", gift.getStringExtra("GridName"));
        assertEquals("Restaurant Gift Card",
                Robolectric.buildActivity(AcceseriesActivity.class, gift).setup().get().getTitle().toString());
    }

    @Test
    public void withoutNetworkTheStartAndATileOpenTheErrorScreen() {
        ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment
                .getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // The network is removed before launch so that start-up already sees it; the test expects
        // start-up to open the error screen twice.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        activity = AppRun.launch();
        Intent started;
        int errors = 0;
        while ((started = shadowOf(activity).getNextStartedActivity()) != null) {
            assertEquals(ErrorActivity.class.getName(), started.getComponent().getClassName());
            errors++;
        }
        assertEquals(2, errors);
        assertEquals(ErrorActivity.class.getName(), tap(R.id.gridView, 0).getComponent().getClassName());
    }

    @Test
    public void buttonPressReachesTheHost() {
        activity = AppRun.launch();
        Swipe swipe = (Swipe) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
        Uri uri = Uri.parse("https://www.paysite.example/help");
        swipe.onButtonPressed(uri);
        Intent view = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(uri, view.getData());
    }

    private GridView grid(int id) {
        return activity.findViewById(id);
    }

    private List<Object> titles(int id) {
        ListAdapter adapter = grid(id).getAdapter();
        List<Object> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) {
            titles.add(adapter.getItem(i));
        }
        return titles;
    }

    /** Taps the tile and returns the screen that it started, or null. */
    private Intent tap(int gridId, int position) {
        // getNextStartedActivity consumes the intent, so consecutive taps each see only their own.
        grid(gridId).performItemClick(null, position, position);
        return shadowOf(activity).getNextStartedActivity();
    }
}
