package vwi.uskwik.com.activity;

/**
 * The gift-card screen, titled with the "title" extra like the bill-pay screen.
 */
public class AcceseriesActivity extends Action_Bar_Activity {
}
