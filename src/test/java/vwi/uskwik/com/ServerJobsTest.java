/*
 * Robolectric tests of Swipe's server calls: each test writes its own tab-separated records,
 * starts an AppServer on them with start, then rewrites the same file to change what later calls
 * get back. The first field types a record as account, credit, news, banner or status. Checks wait
 * through AppRun.waitFor, since every answer arrives from a background thread.
 */
package vwi.uskwik.com;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import server.AppServer;
import vwi.uskwik.com.activity.MainActivity;
import vwi.uskwik.com.activity.PanCardctivity;
import vwi.uskwik.com.activity.PancardServicePurchase;
import vwi.uskwik.com.utils.CommonUtils;

/**
 * The home screen's server-driven jobs, through the launcher and Swipe, against the stand-in on
 * data that each test writes.
 */
@RunWith(RobolectricTestRunner.class)
public class ServerJobsTest {
    /**
     * Matches ActivationTask's text for a null answer exactly, newline included.
     */
    private static final String NETWORK_PROBLEM = "Network Problem!!\nPlease Try Again!!";
    private AppServer server;
    private Path data;
    private MainActivity activity;

    @After
    public void stop() {
        server.stop();
    }

    @Test
    public void balanceShowsAndTheRefreshIconFetchesItAgain() throws IOException {
        // The record's key must equal CommonUtils.POUND3047A2, the key that the balance call
        // sends.
        start("account\t" + CommonUtils.POUND3047A2 + "\t2500.75");
        assertEquals("2500.75", text(R.id.tvBalance1));
        rewrite("account\t" + CommonUtils.POUND3047A2 + "\t3120");
        activity.findViewById(R.id.refresh).performClick();
        // The dialog is read right after the click, before the looper runs, so it is still
        // showing.
        ProgressDialog dialog = (ProgressDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Please wait for balance refresh......", shadowOf(dialog).getMessage().toString());
        AppRun.waitFor(() -> text(R.id.tvBalance1).equals("3120"));
        assertFalse(dialog.isShowing());
        // An unknown account is answered with 404: the balance stays and the dialog still closes.
        rewrite();
        activity.findViewById(R.id.refresh).performClick();
        // The same ProgressDialog object shows again, so each refresh reuses one dialog rather
        // than building a new one.
        assertTrue(dialog.isShowing());
        AppRun.waitFor(() -> !dialog.isShowing());
        assertEquals("3120", text(R.id.tvBalance1));
    }

    @Test
    public void creditTotalAddsTodaysAdminAndDealerCredit() throws IOException {
        // Only the records for today count: 1500.5 admin plus 250 dealer gives 1750.5, while the
        // 75 and 9 on another date are left out.
        start("credit\ttoday\tadmin\t1500.5", "credit\ttoday\tdealer\t250",
                "credit\t2018-08-09\tdealer\t75", "credit\t2018-08-09\tadmin\t9");
        assertEquals("1750.5", text(R.id.total_credit));
        // With no dealer credit today the dealer amount comes back null, not a number.
        rewrite("credit\ttoday\tadmin\t1500.5");
        // A fresh launch makes the credit call again; the test expects 0.0, not 1500.5, so a null
        // dealer amount yields a zero total rather than the admin amount alone.
        activity = AppRun.launch();
        assertEquals("0.0", text(R.id.total_credit));
    }

    @Test
    public void newsRunsAsMarqueeAndNoNewsHidesTheStrip() throws IOException {
        start("news\tDouble cashback on DTH");
        TextView news = activity.findViewById(R.id.tvNews);
        assertEquals("Double cashback on DTH", news.getText().toString());
        // A marquee scrolls only while its view is selected, so both settings are checked.
        assertEquals(TextUtils.TruncateAt.MARQUEE, news.getEllipsize());
        assertTrue(news.isSelected());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.tvvNews).getVisibility());
        // Both a literal null message and a record with no text hide the strip; the case is the
        // assertion message so a failure names it.
        for (String none : new String[] {"news\tnull", "news"}) {
            rewrite(none);
            activity = AppRun.launch();
            assertEquals(none, View.GONE, activity.findViewById(R.id.tvvNews).getVisibility());
        }
    }

    @Test
    public void theFirstThreeBannersLoadIntoTheSlides() throws IOException {
        // Four banners are listed but only three slides exist, and only the first three are asked
        // for.
        start("banner\tSlides\\banner 1.png", "banner\tSlides\\banner 2.png", "banner\tSlides\\banner 3.png",
                "banner\tSlides\\banner 4.png");
        AppRun.waitFor(() -> AppRun.hasBanner(activity.findViewById(R.id.slide1))
                && AppRun.hasBanner(activity.findViewById(R.id.slide2)) && AppRun.hasBanner(activity.findViewById(R.id.slide3)));
        // Compared as a set because Picasso may start the loads in any order; the addresses must
        // match Swipe's exactly, double slash and escaped space included.
        assertEquals(Set.of("https://www.paysite.example/Slides//banner%201.png",
                "https://www.paysite.example/Slides//banner%202.png", "https://www.paysite.example/Slides//banner%203.png"),
                new HashSet<>(AppRun.askedImages));
    }

    @Test
    public void panCardTileFollowsTheServiceStatus() throws IOException {
        // The PAN tile has three outcomes: Success opens PanCardctivity, Failed with PURCHASE
        // opens the purchase screen, and Failed with any other text shows that text.
        start("status\tPAN\tSuccess\tActive");
        assertEquals(PanCardctivity.class.getName(), tapForScreen(2));
        rewrite("status\tPAN\tFailed\tPURCHASE");
        assertEquals(PancardServicePurchase.class.getName(), tapForScreen(2));
        rewrite("status\tPAN\tFailed\tPAN service is blocked");
        tapForMessage(2, "PAN service is blocked");
    }

    @Test
    public void statusTilesShowTheServersMessageForTheirService() throws IOException {
        start("status\tMPOS\tSuccess\tMPOS is active", "status\tAEPS\tSuccess\tAePS is active",
                "status\tDMT\tFailed\tMoney transfer is not activated");
        // Positions 0, 1 and 3 are the MPOS, AePS and IMPS tiles; a Failed answer still shows the
        // server's own message.
        tapForMessage(0, "MPOS is active");
        tapForMessage(1, "AePS is active");
        tapForMessage(3, "Money transfer is not activated");
        assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof ProgressDialog && d.isShowing()));
    }

    @Test
    public void withTheServerGoneACallShowsTheNetworkProblem() throws IOException {
        start("account\t" + CommonUtils.POUND3047A2 + "\t10");
        // With the server stopped the next calls cannot connect, which ActivationTask turns into a
        // null answer.
        server.stop();
        activity.findViewById(R.id.refresh).performClick();
        AppRun.waitFor(() -> NETWORK_PROBLEM.equals(latestAlertMessage()));
        // Kept so the tile tap below can be shown to raise a new dialog instead of matching the
        // refresh failure's old one.
        AlertDialog refreshFailure = ShadowAlertDialog.getLatestAlertDialog();
        tapForMessage(0, NETWORK_PROBLEM);
        assertNotSame(refreshFailure, ShadowAlertDialog.getLatestAlertDialog());
    }

    private void start(String... records) throws IOException {
        data = AppRun.writeData(records);
        server = AppRun.serve(data);
        activity = AppRun.launch();
    }

    /**
     * Rewrites the file in place; with no records it becomes empty, which the balance test uses to
     * make the account unknown.
     */
    private void rewrite(String... records) throws IOException {
        Files.write(data, List.of(records));
    }

    private String text(int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private String tapForScreen(int position) {
        ((GridView) activity.findViewById(R.id.gridview1)).performItemClick(null, position, position);
        AppRun.waitFor(() -> shadowOf(activity).peekNextStartedActivity() != null);
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    private void tapForMessage(int position, String message) {
        AlertDialog before = ShadowAlertDialog.getLatestAlertDialog();
        ((GridView) activity.findViewById(R.id.gridview1)).performItemClick(null, position, position);
        // A different dialog is required as well as the message, so an older dialog with the same
        // text cannot end the wait.
        AppRun.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != before && message.equals(latestAlertMessage()));
        assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
    }

    private static String latestAlertMessage() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }
}
