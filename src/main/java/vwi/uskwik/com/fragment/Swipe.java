/*
 * Builds a home dashboard screen: it inflates the layout, starts server requests for the slider
 * images, wallet balance, news ticker and today's credit total, and wires five tile grids to open
 * other screens or start background tasks. Each Retrofit callback writes its result straight into
 * views held in fields, so those views must be found before the request is made. The slider,
 * balance, news and credit loaders share one non-cancelable progressDialog, showing it before the
 * request and dismissing it in both callbacks. Most actions first call isNetworkAvailable and
 * start ErrorActivity when there is no active network. The host activity gets callbacks through
 * OnFragmentInteractionListener only if it implements it; onAttach stores the listener and
 * onDetach clears it.
 */
package vwi.uskwik.com.fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.squareup.picasso.Picasso;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import okhttp3.ResponseBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import vwi.uskwik.com.AsyncTask.ActivationTask;
import vwi.uskwik.com.AsyncTask.AepsActivationTask;
import vwi.uskwik.com.AsyncTask.CheckMoneyStatusTask;
import vwi.uskwik.com.R;
import vwi.uskwik.com.activity.AcceseriesActivity;
import vwi.uskwik.com.activity.Action_Bar_Activity;
import vwi.uskwik.com.activity.AppControler;
import vwi.uskwik.com.activity.BusBookingActivity;
import vwi.uskwik.com.activity.ErrorActivity;
import vwi.uskwik.com.activity.FlightActivity;
import vwi.uskwik.com.activity.HotelActivity;
import vwi.uskwik.com.activity.PanCardctivity;
import vwi.uskwik.com.activity.PancardServicePurchase;
import vwi.uskwik.com.adapter.CustomGrid;
import vwi.uskwik.com.adapter.CustomGrid1;
import vwi.uskwik.com.adapter.CustomGrid3;
import vwi.uskwik.com.adapter.CustomGrid4;
import vwi.uskwik.com.adapter.DealerExpandableListAdapter;
import vwi.uskwik.com.helper.ServiceGenerator;
import vwi.uskwik.com.retrofitModel.BalanceModel;
import vwi.uskwik.com.utils.CommonUtils;

public class Swipe extends Fragment {
    /**
     * Gets slide-in-from-right and slide-out-to-left animations in onCreateView.
     */
    ViewFlipper viewFlipper;
    Animation slide_in_right, slide_out_left;
    Context context;
    LinearLayout linearLayout1;
    DealerExpandableListAdapter adapter1;
    LinearLayout relativeLayout;
    LinearLayout tv_news;
    /**
     * Static, so any code holding this class can read or set the balance text without a fragment
     * instance; GetBlance writes the server balance into it.
     */
    public static TextView tvBalance1;
    TextView total_credit;
    Button completeKyc, moneyTransfer;
    /**
     * Holds the position of the last tile tapped in any grid; the click handlers write it.
     */
    int currentPosition;
    /**
     * The one progress dialog passed to the loaders and to the activation tasks. Because every
     * loader dismisses it when its reply arrives, the first reply to come back hides it even if
     * other requests are still running.
     */
    ProgressDialog progressDialog;
    TextView tvnews;
    Dialog dialog;
    /**
     * slide1 to slide3 receive the first three image paths returned to ImageSlider, in array
     * order; refresh reloads the balance.
     */
    ImageView slide1, slide2, slide3, refresh;

    public interface OnFragmentInteractionListener {
        void onFragmentInteraction(Uri uri);
    }

    /**
     * Parallel to titleGrid: index i gives the icon for titleGrid[i] and also the position handled
     * in gridView's click switch. For example, position 7 is "MORE.." and toggles gridView5. Both
     * arrays must keep the same length and order.
     */
    int[] imageId = {R.drawable.ic_launcher_mobile, R.drawable.ic_launcher_dth, R.drawable.ic_launcher_landline,
            R.drawable.ic_launcher_electricity, R.drawable.ic_launcher_insurence, R.drawable.ic_launcher_gas,
            R.drawable.ic_launcher_water, R.drawable.more};
    String[] titleGrid = {"MOBILE", "DTH", "LAND LINE", "ELECTRICITY", "INSURANCE", "GAS", "WATER", "MORE.."};

    /**
     * Icons and titles for gridView1. Positions 0 to 3 start ActivationTask, AepsActivationTask,
     * PancardStatus and CheckMoneyStatusTask, in that order.
     */
    int[] imageId1 = {R.drawable.ic_launcher_mpos, R.drawable.ic_launcher_aeps, R.drawable.ic_launcher_pan, R.drawable.ic_launcher_nmoney};
    String[] titleGrid1 = {"MPOS", "AePS", "PanCard", "IMPS"};

    /**
     * Icons and titles for gridView2. Positions 0 to 2 open the flight, bus and hotel screens;
     * position 3 has no action.
     */
    int[] imageId2 = {R.drawable.ic_launcher_flight, R.drawable.ic_launcher_bus, R.drawable.ic_launcher_hotle, R.drawable.ic_launcher_gift_packeg};
    String[] titleGrid2 = {"Flight", "Bus", "Hotel", "Package"};

    /**
     * Icons and titles for gridView3. Each of the eight positions opens AcceseriesActivity with
     * that position and a matching gift-card title.
     */
    int[] imageId3 = {R.drawable.ic_launcher_gift_accessories, R.drawable.ic_launcher_gift_electronics,
            R.drawable.ic_launcher_gift_seating, R.drawable.ic_launcher_gift_travel, R.drawable.ic_launcher_health_beauti,
            R.drawable.ic_launcher_apparel, R.drawable.ic_launcher_entertainment, R.drawable.ic_launcher_sports};
    String[] titleGrid3 = {"Accessories", "Electronics", "Restaurants", "Travel", "Health&Beauty", "Apparel",
            "Entertainment", "Sports"};

    /**
     * Extra tiles for gridView5, shown with the same CustomGrid adapter as the main grid. Order
     * matters: index 0 sends currentPosition 8 and index 1 sends 7 to Action_Bar_Activity.
     */
    String[] itemname = {"LOAN EMI","BROADBAND","FASTag"};
    int[] itemimage = {R.drawable.ic_emi, R.drawable.ic_launcher_broadband,R.drawable.tollroad};
    /**
     * Null unless the host activity implements the listener interface; set in onAttach and cleared
     * in onDetach.
     */
    private OnFragmentInteractionListener mListener;

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        View v = ((LayoutInflater) getActivity().getSystemService(Context.LAYOUT_INFLATER_SERVICE))
                .inflate(R.layout.fragment_swipe, container, false);
        // Sets the host activity's pending transition, so it affects how the screen around this
        // fragment animates in.
        getActivity().overridePendingTransition(R.anim.enter_from_right, R.anim.exit_to_right);
        context = getActivity();
        // Theme id 0 uses the activity's default dialog theme. The dialog is non-cancelable, so
        // the user cannot dismiss it while a request is running.
        progressDialog = new ProgressDialog(getActivity(), 0);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        viewFlipper = (ViewFlipper) v.findViewById(R.id.flip_view);
        tvBalance1 = (TextView) v.findViewById(R.id.tvBalance1);
        total_credit = (TextView) v.findViewById(R.id.total_credit);
        relativeLayout = (LinearLayout) v.findViewById(R.id.ivSearch1);
        linearLayout1 = (LinearLayout) v.findViewById(R.id.cdlay1);
        tv_news = (LinearLayout) v.findViewById(R.id.tvvNews);
        final GridView gridView5 = (GridView)v.findViewById(R.id.gridView5);
        final TextView tab = (TextView) v.findViewById(R.id.hotltab);
        final TextView ftab = (TextView) v.findViewById(R.id.fintab);
        completeKyc = (Button) v.findViewById(R.id.complete_kyc);
        moneyTransfer = (Button) v.findViewById(R.id.money_transfer);
        tvnews = (TextView) v.findViewById(R.id.tvNews);
        slide1 = (ImageView) v.findViewById(R.id.slide1);
        slide2 = (ImageView) v.findViewById(R.id.slide2);
        slide3 = (ImageView) v.findViewById(R.id.slide3);
        refresh = (ImageView) v.findViewById(R.id.refresh);
        // The slider request runs before the connectivity check, so it starts even offline; in
        // that case its onFailure shows the network-problem dialog.
        ImageSlider(slide1, slide2, slide3);
        // With an active network the balance and news requests start; otherwise ErrorActivity
        // opens and neither view is filled.
        if (isNetworkAvailable()) {
            GetBlance(progressDialog);
            NewsMarquee(tv_news, tvnews, progressDialog);
        } else {
            startActivity(new Intent(getContext(), ErrorActivity.class));
        }

        // Reloads only the balance. The new message stays on the shared dialog, so any later
        // loader that shows it also displays this balance text.
        refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isNetworkAvailable()) {
                    progressDialog.setMessage("Please wait for balance refresh......");
                    progressDialog.setIndeterminate(true);
                    progressDialog.setCancelable(false);
                    // The dialog is shown here and GetBlance shows it again before enqueueing; the
                    // balance callback dismisses it when the reply arrives.
                    progressDialog.show();
                    GetBlance(progressDialog);
                } else {
                    startActivity(new Intent(getContext(), ErrorActivity.class));
                }
            }
        });

        final GridView gridView = (GridView) v.findViewById(R.id.gridView);
        final GridView gridView1 = (GridView) v.findViewById(R.id.gridview1);
        final GridView gridView2 = (GridView) v.findViewById(R.id.gridview2);
        final GridView gridView3 = (GridView) v.findViewById(R.id.gridview3);
        // tab and ftab act as a two-way switch. This one shows gridView2 and hides gridView1,
        // gives itself the highlighted drawable and resets ftab to white.
        tab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridView1.setVisibility(View.GONE);
                gridView2.setVisibility(View.VISIBLE);
                ftab.setBackgroundColor(getResources().getColor(R.color.Color_White));
                tab.setBackgroundResource(R.drawable.new_fin);
            }
        });

        // Mirror of the handler above: it shows gridView1, hides gridView2 and moves the highlight
        // to ftab.
        ftab.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridView1.setVisibility(View.VISIBLE);
                gridView2.setVisibility(View.GONE);
                tab.setBackgroundColor(getResources().getColor(R.color.Color_White));
                ftab.setBackgroundResource(R.drawable.new_fin);
            }
        });

        // Each grid gets its own adapter class, except gridView5, which reuses CustomGrid with the
        // itemimage and itemname arrays.
        gridView.setAdapter(new CustomGrid(getActivity(), imageId, titleGrid));
        gridView1.setAdapter(new CustomGrid1(getActivity(), imageId1, titleGrid1));
        gridView2.setAdapter(new CustomGrid3(getActivity(), imageId2, titleGrid2));
        gridView3.setAdapter(new CustomGrid4(getActivity(), imageId3, titleGrid3));
        gridView5.setAdapter(new CustomGrid(getActivity(), itemimage, itemname));
        // Handles taps on the extra tiles. The outer check lets a tap through only when there is a
        // network; offline, the tap does nothing here.
        gridView5.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isNetworkAvailable()) {
                    currentPosition=position;
                    switch (position) {
                        case 0:
                            if (isNetworkAvailable()) {
                                Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                                // Sends the fixed value 8, not the tap position 0, so the opened
                                // screen gets a different currentPosition than the main grid's
                                // bill tiles use.
                                intent.putExtra("currentPosition", 8);
                                intent.putExtra("title","LOAN EMI");
                                getActivity().startActivity(intent);
                            } else {
                                startActivity(new Intent(getContext(), ErrorActivity.class));
                            }
                            break;
                        case 1:
                            if (isNetworkAvailable()) {
                                Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                                // Sends the fixed value 7 for BROADBAND instead of the tap index
                                // 1.
                                intent.putExtra("currentPosition", 7);
                                intent.putExtra("title","BroadBand Bill");
                                getActivity().startActivity(intent);
                            } else {
                                startActivity(new Intent(getContext(), ErrorActivity.class));
                            }
                            break;
                        case 2:
                            break;
                        case 3:
                            if (isNetworkAvailable()) {
                            } else {
                                startActivity(new Intent(getContext(), ErrorActivity.class));
                            }
                            break;
                    }

                }

            }
        });

        if (isNetworkAvailable()) {
            // Loads today's credit total into total_credit. It shows the shared dialog again,
            // which the credit callback dismisses.
            RetailerCreditReportTask(total_credit);
        } else {
            startActivity(new Intent(getContext(), ErrorActivity.class));
        }
        slide_in_right = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_in_right);
        slide_out_left = AnimationUtils.loadAnimation(getActivity(), R.anim.slide_out_left);
        // With these animations, each page change in the flipper slides the new child in from the
        // right and the old one out to the left.
        viewFlipper.setInAnimation(slide_in_right);
        viewFlipper.setOutAnimation(slide_out_left);

        // Main bill-payment grid. Positions 0 to 6 open Action_Bar_Activity with the tap position
        // as currentPosition; only position 0 also sends GridName "Bill Pay". Position 7 toggles
        // the extra grid instead of opening a screen.
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                getFragmentManager().beginTransaction().setCustomAnimations(R.anim.enter_from_left, 0);
                switch (position) {
                    case 0:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("GridName", "Bill Pay");
                            // Mobile uses the title "Mobile Recharge". DTH, land line,
                            // electricity, insurance and gas all use "Select Operator", and water
                            // uses "Water Bill".
                            intent.putExtra("title","Mobile Recharge");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 1:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Select Operator");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 2:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Select Operator");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 3:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Select Operator");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 4:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Select Operator");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 5:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Select Operator");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 6:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), Action_Bar_Activity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Water Bill");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 7:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            // "MORE.." toggles the extra services grid
                            if (gridView5.getVisibility() == View.GONE) {
                                gridView5.setVisibility(View.VISIBLE);
                            } else {
                                gridView5.setVisibility(View.GONE);
                            }
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;
                }

            }
        });

        // Financial services grid. Each action re-checks the network inside the outer check and
        // passes the shared progressDialog to the task it starts.
        gridView1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isNetworkAvailable()) {
                    currentPosition = position;
                    switch (position) {
                        case 0:
                            if (isNetworkAvailable()) {
                                // ActivationTask gets the activity and the shared dialog; running
                                // it again needs a new instance, which each tap creates.
                                new ActivationTask(getActivity(), progressDialog).execute();
                            } else {
                                startActivity(new Intent(getContext(), ErrorActivity.class));
                            }
                            break;

                        case 1:
                            if (isNetworkAvailable()) {
                                new AepsActivationTask(getActivity(), progressDialog).execute();
                            } else {
                                startActivity(new Intent(getContext(), ErrorActivity.class));
                            }
                            break;
                        case 2:
                            if (isNetworkAvailable()) {
                                // Unlike the other three positions, this one starts no task
                                // object; it makes a Retrofit call whose reply decides which
                                // screen opens.
                                PancardStatus();
                            } else {
                                startActivity(new Intent(getContext(), ErrorActivity.class));
                            }
                            break;
                        case 3:
                            if (isNetworkAvailable()) {
                                // Gets the context field, which onCreateView set to the same
                                // activity returned by getActivity().
                                new CheckMoneyStatusTask(context, progressDialog).execute();
                            } else {
                                startActivity(new Intent(getContext(), ErrorActivity.class));
                            }
                            break;

                    }
                }
            }
        });

        // Travel grid. Positions 0 to 2 start the flight, bus and hotel activities with no extras;
        // position 3 falls through with no action.
        gridView2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (isNetworkAvailable()) {
                    currentPosition = position;
                    switch (position) {
                        case 0:
                            if (isNetworkAvailable()) {
                                Intent intent = new Intent(getActivity(), FlightActivity.class);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(getContext(), ErrorActivity.class));
                            }
                            break;

                        case 1:
                            if (isNetworkAvailable()) {
                                Intent intent = new Intent(getActivity(), BusBookingActivity.class);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(getContext(), ErrorActivity.class));
                            }
                            break;

                        case 2:
                            if (isNetworkAvailable()) {
                                Intent intent = new Intent(getActivity(), HotelActivity.class);
                                startActivity(intent);
                            } else {
                                startActivity(new Intent(getContext(), ErrorActivity.class));
                            }
                            break;
                        case 3:
                            break;
                    }
                }
            }
        });

        // Gift-card grid. There is no outer network check here; each case checks for itself. Every
        // case sends the same GridName "E_Gift" and its position, so AcceseriesActivity gets both
        // the position and a distinct title.
        gridView3.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            // Position 0 uses the lowercase title "accessories"; the other seven
                            // use "... Gift Card" titles.
                            intent.putExtra("title","accessories");
                            intent.putExtra("GridName", "E_Gift");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 1:

                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Electronic Gift Card");
                            intent.putExtra("GridName", "E_Gift");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 2:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Restaurant Gift Card");
                            intent.putExtra("GridName", "E_Gift");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 3:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Travels Gift Card");
                            intent.putExtra("GridName", "E_Gift");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 4:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Health&Beauty Gift Card");
                            intent.putExtra("GridName", "E_Gift");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 5:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Apparel Gift Card");
                            intent.putExtra("GridName", "E_Gift");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 6:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Entertainment Gift Card");
                            intent.putExtra("GridName", "E_Gift");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;

                    case 7:
                        if (isNetworkAvailable()) {
                            currentPosition = position;
                            Intent intent = new Intent(getActivity(), AcceseriesActivity.class);
                            intent.putExtra("currentPosition", position);
                            intent.putExtra("title","Sports Gift Card");
                            intent.putExtra("GridName", "E_Gift");
                            getActivity().startActivity(intent);
                        } else {
                            startActivity(new Intent(getContext(), ErrorActivity.class));
                        }
                        break;
                }
            }
        });
        return v;
    }

    /**
     * Asks the server for the PAN card service status and routes by the JSON reply. "Response"
     * equal to Success (any case) opens PanCardctivity. Otherwise a "Message" of PURCHASE opens
     * PancardServicePurchase, and any other message is shown in a failure dialog. Unlike the
     * loaders, it does not show the progress dialog first.
     */
    private void PancardStatus() {
        ServiceGenerator.getClient().create(AppControler.class).getPanCardStatus().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
              // A non-2xx HTTP status is ignored: no screen opens and no dialog appears.
              if (response.isSuccessful()) {
                    try {
                        // string() reads the whole body at once; the body can be read only once.
                        String src = response.body().string();
                        JSONObject jsonObject = new JSONObject(src);
                        // getString throws JSONException when a key is missing, so a reply without
                        // both Response and Message goes to the catch and nothing is shown.
                        String Response = jsonObject.getString("Response");
                        String Message = jsonObject.getString("Message");
                        // Example: {"Response":"SUCCESS","Message":""} opens PanCardctivity,
                        // because equalsIgnoreCase ignores case.
                        if (Response.equalsIgnoreCase("Success")) {
                            Intent intent = new Intent(getActivity(), PanCardctivity.class);
                            startActivity(intent);
                        } else {
                            if (Message.equalsIgnoreCase("PURCHASE")) {
                                Intent intent = new Intent(getActivity(), PancardServicePurchase.class);
                                startActivity(intent);
                            } else {
                                // Dismisses the shared dialog in case one of the activation tasks
                                // left it showing, then shows the server's message.
                                progressDialog.dismiss();
                                CommonUtils.showFaliedDialog(getActivity(), Message);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                // Transport errors such as timeouts or no route show a generic network message;
                // the throwable is only logged.
                CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });

    }

    /**
     * Requests the retailer credit report and writes the sum of the admin and dealer credit
     * amounts into the given TextView.
     */
    private void RetailerCreditReportTask(final TextView total_credit) {
        progressDialog.show();
         // The range is the current day alone, and the filter is always ALL.
         String today = new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date());
         // Passes the same date as both the start and end of the range.
         ServiceGenerator.getClient().create(AppControler.class).getRetailercradit(today,today,"ALL").enqueue(new Callback<BalanceModel>() {
            @Override
            public void onResponse(Call<BalanceModel> call, Response<BalanceModel> response) {
                // The dialog is dismissed on any response, and on failure.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // Both amounts come back as strings and are parsed as floats. For example,
                        // "150.5" and "49.5" add to 200.0, which String.valueOf renders as
                        // "200.0". A null body, null amount or non-numeric text throws, and the
                        // catch leaves the old text in place.
                        String total = String.valueOf((Float.parseFloat(response.body().getAdminCreditAmt()) + Float.parseFloat(response.body().getDealerCreditAmt())));
                        total_credit.setText(total);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {
                progressDialog.dismiss();
                CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });
    }

    /**
     * Fetches the JSON "ImagePath" array and loads its first three entries into the three slide
     * views with Picasso. Picasso loads asynchronously and sets each image when it arrives.
     */
    private void ImageSlider(final ImageView slide1, final ImageView slide2, final ImageView slide3) {
        progressDialog.show();
        ServiceGenerator.getClient().create(AppControler.class).getimageslider().enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, Response<ResponseBody> response) {
                // This follows the same rule: the dialog is closed on any response or failure.
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        String responseStr = response.body().string();
                        JSONObject jsonObject = new JSONObject(responseStr);
                        // getJSONArray throws JSONException when the key is missing or is not an
                        // array, so no slide is loaded.
                        JSONArray jsonArray = jsonObject.getJSONArray("ImagePath");
                        for (int i = 0; i < jsonArray.length(); i++) {

                            // Turns each backslash into "//" and each space into "%20" before
                            // adding the site prefix. For example, the path img\a b.jpg becomes
                            // img//a%20b.jpg.
                            String url = jsonArray.getString(i).replace("\\", "//").replace(" ", "%20");
                            Log.d("path", "https://www.paysite.example/" + url);
                            // Only indices 0 to 2 are used; later entries are logged and ignored.
                            // With fewer than three entries, the remaining slides keep their
                            // layout image.
                            if (i == 0) {
                                Picasso.get()
                                        .load("https://www.paysite.example/" + url)
                                        .into(slide1);
                            } else if (i == 1) {
                                Picasso.get()
                                        .load("https://www.paysite.example/" + url)
                                        .into(slide2);
                            } else if (i == 2) {
                                Picasso.get()
                                        .load("https://www.paysite.example/" + url)
                                        .into(slide3);
                            }

                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                progressDialog.dismiss();
                CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });
    }

    /**
     * Loads a news message and, when it has text, shows it as a scrolling single-line marquee;
     * otherwise it hides the whole news row.
     */
    private void NewsMarquee(final LinearLayout tv_news, final TextView tvnews, final ProgressDialog progressDialog) {
        progressDialog.show();
        ServiceGenerator.getClient().create(AppControler.class).getNews().enqueue(new Callback<BalanceModel>() {
            @Override
            public void onResponse(Call<BalanceModel> call, Response<BalanceModel> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        String news = response.body().getMessage();
                        // Text counts as present unless it is empty, a single space or the literal
                        // "null", in any case. A null message throws NullPointerException here,
                        // which the catch swallows, so the row keeps its layout state.
                        if (!news.equalsIgnoreCase("") && !news.equalsIgnoreCase("null") && !news.equalsIgnoreCase(" ")) {
                            tvnews.setText(news);
                            // A marquee scrolls only when the TextView is single-line, ellipsized
                            // with MARQUEE and selected. A repeat limit of -1 makes it scroll
                            // forever.
                            tvnews.setEllipsize(TextUtils.TruncateAt.MARQUEE);
                            tvnews.setSingleLine(true);
                            tvnews.setMarqueeRepeatLimit(-1);
                            // Selecting the parent layout also selects its children, which is what
                            // starts tvnews scrolling.
                            tv_news.setSelected(true);
                        } else {
                            // Either branch hides the whole ticker row, so an empty, blank or
                            // "null" message leaves no gap in the layout.
                            if (!news.equalsIgnoreCase("null") && !news.equalsIgnoreCase("")) {
                                tv_news.setVisibility(View.GONE);
                            } else {
                                tv_news.setVisibility(View.GONE);
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {
                progressDialog.dismiss();
                CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });
    }

    /**
     * Requests the wallet balance using the CommonUtils.POUND3047A2 value and writes the returned
     * string as-is into the static tvBalance1. The caller chooses the dialog, which is shown
     * before the request and dismissed in both callbacks.
     */
    private void GetBlance(final ProgressDialog progressDialog) {
        progressDialog.show();
        ServiceGenerator.getClient().create(AppControler.class).getBal(CommonUtils.POUND3047A2).enqueue(new Callback<BalanceModel>() {
            @Override
            public void onResponse(Call<BalanceModel> call, Response<BalanceModel> response) {
                progressDialog.dismiss();
                if (response.isSuccessful()) {
                    try {
                        // The balance is shown exactly as the server sends it, with no parsing or
                        // formatting. A null body throws and is swallowed by the catch.
                        String balance = response.body().getBalance();
                        tvBalance1.setText(balance);
                        Log.d("BALANCE", response.body().getBalance());
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onFailure(Call<BalanceModel> call, Throwable t) {
                progressDialog.dismiss();
                CommonUtils.showFaliedDialog(context, "Network Problem!!\nPlease Try Again!!");
                Log.d("onFailure", t.toString());
            }
        });
    }


    /**
     * Forwards a Uri to the host activity, but only while the host implements the listener;
     * otherwise the call does nothing.
     */
    public void onButtonPressed(Uri uri) {
        if (mListener != null) {
            mListener.onFragmentInteraction(uri);
        }
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Hosts that do not implement the interface leave mListener null, which onButtonPressed
        // checks for.
        if (context instanceof OnFragmentInteractionListener) {
            mListener = (OnFragmentInteractionListener) context;
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // Clearing the reference on detach stops the fragment from calling into an activity it is
        // no longer attached to.
        mListener = null;
    }

    /**
     * Returns true whenever the system reports any active network. It does not check whether that
     * network is actually connected or can reach the server. It reads the service through
     * getActivity(), so the fragment must be attached when this is called.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager
                = (ConnectivityManager) getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null;
    }

}
