/*
 * Builds the home dashboard the user lands on after login. onCreateView reads the user id, token
 * and user type from the "Register Details" preferences, looks up every view, fills the tile grids
 * from fixed lists and starts many independent requests: balances, ticker text, recent
 * transactions, banners, profile, daily authentication and device location. Each answer arrives
 * later, in no set order, and writes into views or fields that click handlers read afterwards.
 * Most taps replace the content of R.id.contentPanel with another screen, some only after a
 * service-active check. A local broadcast "message_subject_intent" re-fetches the wallet balances
 * for as long as the fragment exists.
 */
package com.beltetor.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.AllServiceBannerAdapter;
import com.beltetor.Adpter.BillPaymentItemAdapter;
import com.beltetor.Adpter.InsuranceItemAdapter;
import com.beltetor.Adpter.ItemAdapter;
import com.beltetor.Adpter.ItemFinAdapter;
import com.beltetor.Adpter.MarketPLaceAdapter;
import com.beltetor.Adpter.RecentItemAdapter;
import com.beltetor.Config;
import com.beltetor.Model.AllServiceBannarModel;
import com.beltetor.Model.BillPaymentModel;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.CustomSlider;
import com.beltetor.Model.InsuranceItemModel;
import com.beltetor.Model.ItemFinancialModel;
import com.beltetor.Model.ItemModel;
import com.beltetor.Model.MarketPalceModel;
import com.beltetor.Model.RecentItemModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

/**
 * Almost every field is set in onCreateView or by a network callback and read later by a click
 * handler. What a handler sees therefore depends on which answers have already come back, and the
 * state is rebuilt each time the view is created.
 */
public class DashBoard extends Fragment {

    private Button add_fund_id, recentsuccess_allview, btn_submit_ac, monthly_btn, daily_btn;

    private TextView aeps_wallet_bal;
    private TextView main_wallet_bal;
    /**
     * Written by getLastLocation or mLocationCallback as the text form of a double. The CMS tile
     * posts whatever these hold when it is tapped, so a tap before any fix sends them at their
     * initial value.
     */
    String longitude = "", latitude = "";
    /**
     * Request code given to requestPermissions and matched in onRequestPermissionsResult. Both
     * places read this one field, so they stay in step if it changes.
     */
    int PERMISSION_ID = 44;
    ArrayList PieEntryLabels;
    TextView commissionwall;
    /**
     * Replaced as a whole by the Gson-parsed list in getRecentData, not filled in place, so any
     * earlier reference to the old list stops tracking the screen.
     */
    ArrayList<RecentItemModel> recentItemModels;
    RecentItemAdapter recentItemAdapter;
    private TextView mywidget, planhighlite;
    private LinearLayout addfund_btn, payout_btn, uplinetransfer_btn;
    FrameLayout send_amount;

    private LinearLayout service_lay, bankstatement_btn;

    private LinearLayout finpayonboard_btn, finpayonboardStatus_btn, panel_kyc, instantpayonboard_btn, fundreq;
    private GifImageView go_plan;
    private LinearLayout wallettransfer_btn;

    /**
     * cuurentdate is set once per view creation. mainwallet and ecomwallet keep the last balance
     * strings that getWalletValue read.
     */
    String cuurentdate, permit_recharge, mainwallet, ecomwallet;
    FusedLocationProviderClient mFusedLocationClient;

    //----------------Chart Code-------------------------
    TextView tvR, tvPython, tvCPP, tvJava, tvAEPS2;
    PieChart pieChart;
    PieData pieData;
    PieDataSet pieDataSet;
    ArrayList pieEntries;


    /**
     * u_id and log_code come from preferences and go with nearly every request. onBoardKYC is set
     * only by getProfile and is the gate for the DMT tile.
     */
    String onBoardKYC, onBoardKYC3, onBoardKYC4, u_id, log_code, walletStatus, user_type, device_id, Login_name, userName, getcat_id;
    private CardView service_card;

    SharedPreferences prefs_register;
    /**
     * Set by getAuthDetails from the "aeps_auth6" object. The _auth fields further down come from
     * "aeps_reg5", and bankid is set in both of its branches.
     */
    private String date, mob, aadhar, aadharh, idTrn, idTrn2, idTrn3;


    private String date_auth, mob_auth, aadhar_auth, bankid, aadharh_auth;
    ArrayList<AllServiceBannarModel> allServiceBannarModels;
    AllServiceBannerAdapter allServiceBannerAdapter;
    InsuranceItemAdapter insuranceItemAdapter;
    MarketPLaceAdapter marketPLaceAdapter;
    ArrayList<InsuranceItemModel> insuranceItemModels;
    BillPaymentItemAdapter billPaymentItemAdapter;
    ArrayList<BillPaymentModel> billPaymentModels;
    ItemAdapter itemAdapter;
    ItemFinAdapter itemFinAdapter;
    ArrayList<ItemModel> itemModels;
    ArrayList<ItemFinancialModel> itemFinancialModels;
    ArrayList<MarketPalceModel> marketPalceModels;
    /**
     * Filled slide by slide in makeGetBannerSliderRequest. It stays empty until that request
     * answers.
     */
    private SliderLayout banner_slider;

    /**
     * Each list gets its adapter and layout manager in its own get* method. rv_item_allservice and
     * rv_recent_transaction get theirs only once their request succeeds.
     */
    private RecyclerView rv_item, rv_recent_transaction, rv_item_finance, rv_item_allservice, rv_insurance_item, rv_billitem, rv_market_item;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // The receiver is registered here and removed in onDestroy, so it spans the whole fragment
        // lifetime rather than the life of the view. The action string must match the one the
        // transfer dialogs broadcast.
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("message_subject_intent"));
    }

    @Override
    public void onDestroy() {
        // Removes the same receiver instance that onCreate registered. This must happen before
        // super.onDestroy, while getActivity still returns the host.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself, and attaching it here as well would add it twice.
        View view = inflater.inflate(R.layout.fragment_dash_board, container, false);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Each read below falls back to an empty string for a missing key. No null then reaches
        // calls such as user_type.equals("4").
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        itemModels = new ArrayList<>();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date date = new Date();
        // Formatted with the device's default locale and time zone, as a four-digit year,
        // two-digit month and two-digit day joined by dashes.
        cuurentdate = format.format(date);

        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        permit_recharge = prefs_register.getString("PremiumStaus", "");
        user_type = prefs_register.getString("User_Type", "");
        walletStatus = prefs_register.getString("Wallet_Status", "");
        // All the lists are created before getItem and the other fillers run, because each filler
        // clears its list before adding to it.
        recentItemModels = new ArrayList<>();
        itemFinancialModels = new ArrayList<>();
        allServiceBannarModels = new ArrayList<>();
        billPaymentModels = new ArrayList<>();
        insuranceItemModels = new ArrayList<>();
        marketPalceModels = new ArrayList<>();

        // Views are looked up before any request starts, because the callbacks write straight into
        // these fields without checking for null.
        rv_item = (RecyclerView) view.findViewById(R.id.rv_item);
        rv_recent_transaction = (RecyclerView) view.findViewById(R.id.rv_recent_transaction);
        rv_item_finance = (RecyclerView) view.findViewById(R.id.rv_item_finance);
        rv_item_allservice = (RecyclerView) view.findViewById(R.id.rv_item_allservice);
        rv_billitem = (RecyclerView) view.findViewById(R.id.rv_billitem);
        rv_insurance_item = (RecyclerView) view.findViewById(R.id.rv_insurance_item);
        rv_market_item = (RecyclerView) view.findViewById(R.id.rv_market_item);
        banner_slider = (SliderLayout) view.findViewById(R.id.relative_banner);


        add_fund_id = (Button) view.findViewById(R.id.add_fund_id);

        main_wallet_bal = (TextView) view.findViewById(R.id.main_wallet_bal);
        recentsuccess_allview = (Button) view.findViewById(R.id.recentsuccess_allview);
        service_card = (CardView) view.findViewById(R.id.service_card);
        mywidget = (TextView) view.findViewById(R.id.mywidget);
        aeps_wallet_bal = (TextView) view.findViewById(R.id.aeps_wallet_bal);
        wallettransfer_btn = view.findViewById(R.id.wallettransfer_btn);
        addfund_btn = view.findViewById(R.id.addfund_btn);
        payout_btn = view.findViewById(R.id.payout_btn);
        service_lay = view.findViewById(R.id.service_lay);
        finpayonboard_btn = view.findViewById(R.id.finpayonboard_btn);
        panel_kyc = view.findViewById(R.id.panel_kyc);
        fundreq = view.findViewById(R.id.fundreq);
        instantpayonboard_btn = view.findViewById(R.id.instantpayonboard_btn);
        go_plan = view.findViewById(R.id.go_plan);
        planhighlite = view.findViewById(R.id.planhighlite);
        bankstatement_btn = view.findViewById(R.id.bankstatement_btn);
        monthly_btn = view.findViewById(R.id.monthly_btn);
        daily_btn = view.findViewById(R.id.daily_btn);


//        -----------------------Graph code---------------------------------
        tvR = (TextView) view.findViewById(R.id.tvR);
        tvPython = (TextView) view.findViewById(R.id.tvPython);
        tvCPP = (TextView) view.findViewById(R.id.tvCPP);
        tvJava = (TextView) view.findViewById(R.id.tvJava);
        pieChart = (PieChart) view.findViewById(R.id.pieChart);
        commissionwall = (TextView) view.findViewById(R.id.commissionwall);
        btn_submit_ac = (Button) view.findViewById(R.id.btn_submit_ac);
        send_amount = (FrameLayout) view.findViewById(R.id.send_amount);
        uplinetransfer_btn = (LinearLayout) view.findViewById(R.id.uplinetransfer_btn);

        // Only user types "4" and "5" see the send_amount frame. Any other value, including a
        // missing preference, hides it.
        if (user_type.equals("4") || user_type.equals("5")) {
            send_amount.setVisibility(View.VISIBLE);
        } else {
            send_amount.setVisibility(View.GONE);
        }

        btn_submit_ac.setOnClickListener(v -> {
            // Disabled before posting so a second tap cannot start another transfer while the
            // first is in flight. After a transfer it stays disabled; a refusal enables it again.
            btn_submit_ac.setEnabled(false);
            // The body carries only the user id and token, with no amount field, so the server
            // decides what is moved.
            AndroidNetworking.post(Config.AESPSBALANCE_TRANSFER_DOWNLINE)
                    .addBodyParameter("user_id", u_id)
                    .addBodyParameter("logintoken", log_code)
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            // A detached fragment has no activity to host the dialog, so the
                            // answer is dropped. The button then stays disabled, because only the
                            // refusal branch enables it again.
                            if (getActivity() == null) return;
                            try {
                                // A missing or non-numeric status throws JSONException, which is
                                // caught below. No dialog appears in that case and the button
                                // stays disabled.
                                int status = response.getInt("status");
                                String msg = response.getString("message");
                                // Status 200 shows a SUCCESS_TYPE dialog and any other status an
                                // ERROR_TYPE dialog, each with the server's message. Confirming
                                // either one broadcasts "message_subject_intent", which reaches
                                // mMessageReceiver here and refreshes the wallet balances.
                                if (status == 200) {
                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                            .setTitleText(msg)
                                            .setConfirmClickListener(sDialog -> {
                                                btn_submit_ac.setEnabled(false);
                                                Intent i = new Intent("message_subject_intent");
                                                i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                                sDialog.dismiss();
                                            }).show();
                                } else {
                                    // The button is enabled again before the dialog is shown, so
                                    // the user can retry after a refusal even without confirming
                                    // it.
                                    btn_submit_ac.setEnabled(true);
                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                            .setTitleText(msg)
                                            .setConfirmClickListener(sDialog -> {
                                                Intent i = new Intent("message_subject_intent");
                                                i.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(i);
                                                sDialog.dismiss();
                                            }).show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        // A network failure shows nothing, and btn_submit_ac stays disabled until
                        // the view is created again.
                        @Override
                        public void onError(ANError anError) {
                        }
                    });


        });


        // A TextView runs marquee scrolling only while it is selected or focused. Selecting it
        // here lets the ticker text set by ViewNews scroll without focus.
        mywidget.setSelected(true);

        // The first two calls only build lists, as do the four fillers after ViewNews. ViewNews,
        // getAllserviceBanner and the other calls start asynchronous requests.
        getItem();
        getRecentData();

        ViewNews();
        getItemFin();
        getBillItemAdapter();
        getAllserviceBanner();
        getInsuranceItem();
        getMarket();

        // UserDetails and getWalletValue, called near the end of this method, both write
        // main_wallet_bal and aeps_wallet_bal. Whichever answer arrives last decides what is
        // shown. The AEPS text comes from "aeps_balance" in one answer and from "total" in the
        // other.
        UserDetails(u_id, log_code);
        makeGetBannerSliderRequest();
        // This call can show the system permission dialog or open the location settings screen
        // while the dashboard is still loading.
        getLastLocation();

        // Until this answer sets onBoardKYC, a tap on the DMT tile shows the "Sorry" dialog even
        // for an onboarded user.
        getProfile(u_id, log_code);
        // Opens AuthDaily2Factor when today's AEPS authentication is still due.
        getAuthDetails();
        // Every screen opened from here replaces this fragment in R.id.contentPanel without
        // addToBackStack. Back therefore does not return to the dashboard through the fragment
        // back stack.
        bankstatement_btn.setOnClickListener(view1 -> {
            Fragment fm = new Transaction();
            // A plain commit is used because this runs on a user tap while the fragment is
            // attached and its state is not yet saved.
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        });
        finpayonboard_btn.setOnClickListener(view1 -> {
            Fragment fm = new FinpayOnboarding();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        });
        // Service id "7" is checked on each tap before the fund request screen opens. Nothing
        // happens on a network error.
        fundreq.setOnClickListener(view1 -> {
            AndroidNetworking.post(Config.SERVICE_ACTIVE)
                    .addBodyParameter("user_id", u_id)
                    .addBodyParameter("logintoken", log_code)
                    .addBodyParameter("service_id", "7")
                    .setPriority(Priority.HIGH)
                    .build()
                    .getAsJSONObject(new JSONObjectRequestListener() {
                        @Override
                        public void onResponse(JSONObject response) {
                            if (getActivity() == null) return;
                            try {
                                int status = response.getInt("status");
                                if (status == 200) {
                                    // commitAllowingStateLoss is used because the answer can
                                    // arrive after the activity saved its state. A plain commit
                                    // would throw IllegalStateException at that point.
                                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentPanel, new ViewAllFundRequsetandTransfer(), "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
                                } else {
                                    AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                                    alertDialog.setTitle("Sorry");
                                    alertDialog.setMessage("Service Not Active. Please Contact to Admin");
                                    alertDialog.setCancelable(false);
                                    alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", (dialog, which) -> dialog.dismiss());
                                    alertDialog.show();
                                }
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onError(ANError anError) {
                        }
                    });
        });
        // add_fund_id and uplinetransfer_btn both open a new UplineFundRequest, so either control
        // leads to the same screen.
        add_fund_id.setOnClickListener(view1 -> {
            Fragment fm = new UplineFundRequest();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        });
        uplinetransfer_btn.setOnClickListener(view1 -> {
            Fragment fm = new UplineFundRequest();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

        });
        wallettransfer_btn.setOnClickListener(view1 -> {
            Fragment fm = new WalletToWalletTransfer();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        });
        // Opens InterMidietPayment in place of the dashboard.
        addfund_btn.setOnClickListener(view1 -> {
            Fragment fm = new InterMidietPayment();
            getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        });

        // Opens the payout screen with the same shared tag used by most screens reached from here.
        payout_btn.setOnClickListener(view1 -> {
            Fragment fm = new ICICIPAYOUT();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        });
        instantpayonboard_btn.setOnClickListener(view1 -> {
            Fragment fm = new InstantOnboard();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        });
        // Shows the full recent-transaction list, where the dashboard list shows only what
        // getRecentData returned.
        recentsuccess_allview.setOnClickListener(view1 -> {
            Fragment fm = new RechargeSuccessTransactionRecent();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        });
        // The animated GIF go_plan works as a button and opens CommissionTransfer.
        go_plan.setOnClickListener(view1 -> {
            Fragment fm = new CommissionTransfer();
            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
        });

        // The same method runs again on every "message_subject_intent" broadcast, so this is only
        // the first of possibly many balance reads.
        getWalletValue();
//---------------------------graph part Monthly & yearly----------------
        daily_btn.setOnClickListener(view1 -> {
            setData("daily");
        });
        monthly_btn.setOnClickListener(view1 -> {
            setData("monthly");
        });
        return view;
    }

    /**
     * Posts trnstyp as trans_type, for example "daily" or "monthly" from the buttons. On status
     * 200 it copies two counts and two amounts from the answer into tvR, tvPython, tvCPP and
     * tvJava.
     */
    private void setData(String trnstyp) {
        // Non-cancelable spinner, dismissed as soon as any answer or error comes back.
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        // The dialog is created and shown before the request starts, and every path through the
        // listener dismisses it.
        AndroidNetworking.post(Config.CHART_DATA)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("trans_type", trnstyp)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Dismissing before parsing closes the spinner even when a missing key
                        // makes the parsing below throw.
                        mDialog.dismiss();
                        try {
                            // On any other status the counters keep their previous text.
                            if (response.getInt("status") == 200) {

                                tvR.setText(response.getString("all_ticket_count"));
                                tvPython.setText(response.getString("all_service_count"));
                                tvCPP.setText("\u20B9 " + response.getString("all_service_amount"));
                                tvJava.setText("\u20B9 " + response.getString("today_commission"));

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * Any local broadcast with this action re-reads the balances, whichever screen sends it. The
     * transfer dialogs in this class are one such sender.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getWalletValue();
        }
    };

    /**
     * Fetches the profile to read the two balances. Profile_data and its Dtl entry are each taken
     * as text and parsed again. With org.json, getString on a nested object returns that object's
     * JSON text, so this works whether the server nests objects or encodes them as strings.
     */
    private void UserDetails(String u_id, String log_code) {
        AndroidNetworking.post(Config.LOGIN_CHECK)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // There is no getActivity guard here. The callback writes to the TextView
                        // fields that onCreateView looked up.
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {
                                String JsData = response.getString("Profile_data");
                                JSONObject jsonObject = new JSONObject(JsData);
                                String JSSub = jsonObject.getString("Dtl");
                                JSONObject jsonObject1 = new JSONObject(JSSub);
                                String user_balance = jsonObject1.getString("user_balance");
                                String aeps_balance = jsonObject1.getString("aeps_balance");
                                // The AEPS figure here comes from "aeps_balance", while
                                // getWalletValue writes "total" into the same view.
                                aeps_wallet_bal.setText("₹" + aeps_balance);
                                main_wallet_bal.setText("₹" + user_balance);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * Unauthenticated GET. On status 200 the "title" text replaces the ticker content. Any other
     * answer leaves the layout's text in place.
     */
    private void ViewNews() {
        AndroidNetworking.get(Config.VIEW_NEWS)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {
                                String news = response.getString("title");
                                mywidget.setText(news);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    /**
     * Its only lasting effect is to store onBoardKYC for the DMT tile.
     */
    private void getProfile(String user_id, String login_code) {
        JSONObject loginObject = new JSONObject();
        try {
            loginObject.put("user_id", user_id);
            loginObject.put("logintoken", login_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body uses the fields u_id and log_code, which hold the same values as the arguments
        // passed from onCreateView.
        AndroidNetworking.post(Config.VIEW_PROFILE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject jsonObject_data) {
                        try {
                            int resCode = jsonObject_data.getInt("status");
                            if (resCode == 200) {
                                // getJSONObject needs Profile_data to be a nested JSON object.
                                // Here, unlike in UserDetails, an encoded string would throw
                                // JSONException.
                                JSONObject prof_data = jsonObject_data.getJSONObject("Profile_data");

                                String userType = prof_data.getString("userType");
                                JSONObject dtl = prof_data.getJSONObject("Dtl");
                                // profile_details is itself JSON held as text, which is why it is
                                // parsed again on the next line.
                                String profile_details = prof_data.getJSONObject("Dt2").getString("profile_details");

                                JSONObject prf_dlt = new JSONObject(profile_details);
                                String name = dtl.getString("name");
                                String email = dtl.getString("email");
                                String firm_name = dtl.getString("firm_name");
                                String PersonalMobileNo = dtl.getString("mobile");

                                String email_id = prf_dlt.getString("email");
                                // The reads before this line run in order, and any missing key
                                // among name, email, firm_name, mobile or the inner email throws
                                // first. onBoardKYC then keeps its previous value, which is null
                                // on a fresh view.
                                onBoardKYC = dtl.getString("onboarding_status2");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    /**
     * Builds three tiles in a four-column grid, which gives one row with one empty cell. A tap
     * position maps to a screen by its insertion order, so reordering the adds changes which
     * screen each tile opens.
     */
    private void getItem() {
        itemModels.clear();
        itemModels.add(new ItemModel(R.drawable.mobilerecharge, "Mobile Recharge"));
        itemModels.add(new ItemModel(R.drawable.dth, "DTH Recharge"));
        itemModels.add(new ItemModel(R.drawable.playrecharge, "Google Play Recharge"));

        itemAdapter = new ItemAdapter(itemModels, getActivity());
        rv_item.setAdapter(itemAdapter);
        itemAdapter.notifyDataSetChanged();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        rv_item.setLayoutManager(manager);
        // setHasFixedSize is valid because the list size does not change after this method builds
        // it.
        rv_item.setHasFixedSize(true);
        rv_item.setItemAnimator(new DefaultItemAnimator());
        // RecyclerTouchListener turns a tap into an adapter position. Each call adds a new
        // listener, and this method runs once per view creation.
        rv_item.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_item, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Position 0 uses the tag "Home_fragment", where the other tiles use
                // "Mobile_post_fragment". Code that looks screens up by tag sees that difference.
                if (position == 0) {
                    Fragment fm = new Formlist();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }

                if (position == 1) {
                    Fragment fm = new Dthoparatorview();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }
                if (position == 2) {

                    Fragment fm = new Googleplayrecharge();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Builds five tiles in a four-column grid, laid out as a row of four and a row of one.
     * Positions 0 to 4 follow the order of the adds below.
     */
    private void getItemFin() {
        itemFinancialModels.clear();
        itemFinancialModels.add(new ItemFinancialModel(R.drawable.aeps, "AEPS"));
        itemFinancialModels.add(new ItemFinancialModel(R.drawable.microatm, "MicroATM"));
        itemFinancialModels.add(new ItemFinancialModel(R.drawable.fundtransfer, "DMT"));
        itemFinancialModels.add(new ItemFinancialModel(R.drawable.cms, "CMS"));
        itemFinancialModels.add(new ItemFinancialModel(R.drawable.pancard, "NSDL PAN"));

        itemFinAdapter = new ItemFinAdapter(itemFinancialModels, getActivity());
        rv_item_finance.setAdapter(itemFinAdapter);
        itemFinAdapter.notifyDataSetChanged();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        rv_item_finance.setLayoutManager(manager);
        rv_item_finance.setItemAnimator(new DefaultItemAnimator());
        rv_item_finance.setNestedScrollingEnabled(true);
        rv_item_finance.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_item_finance, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                if (position == 0) {
                    Fragment fm = new NewAeps();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                }
                if (position == 1) {

                    // MicroATM starts an activity instead of swapping a fragment, so the dashboard
                    // stays underneath and comes back on Back.
                    Intent intent = new Intent(getActivity(), MATMISERVU.class);
                    startActivity(intent);
                }
                if (position == 2) {
                    // onBoardKYC stays null until the profile request has answered
                    if (!"1".equals(onBoardKYC)) {
                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                        alertDialog.setTitle("Sorry");
                        alertDialog.setMessage("Service Not Active. Please request merchant onboarding at First ");
                        alertDialog.setCancelable(false);
                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", (dialog, which) -> dialog.dismiss());
                        alertDialog.show();
                    } else {
                        Fragment fm = new ActualDMT();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                    }
                }
                // Posts the current latitude and longitude strings. On status 200 the returned
                // redirect_url goes to FligthSearch as "AirUrl", and any other status or error
                // does nothing visible.
                if (position == 3) {
                    AndroidNetworking.post(Config.GENERATE_CMS)
                            .addBodyParameter("user_id", u_id)
                            .addBodyParameter("logintoken", log_code)
                            .addBodyParameter("latitude", latitude)
                            .addBodyParameter("longitude", longitude)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    if (getActivity() == null) return;
                                    try {
                                        if (response.getInt("status") == 200) {
                                            String redIrectUrl = response.getString("redirect_url");

                                            Bundle bundle = new Bundle();

                                            bundle.putString("AirUrl", redIrectUrl);
                                            Fragment fm = new FligthSearch();
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fm.setArguments(bundle);

                                            // The answer can arrive after the state is saved,
                                            // hence commitAllowingStateLoss and not commit.
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(ANError anError) {

                                }
                            });

                }
                if (position == 4) {
                    Fragment fm = new NSDLPan();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Positions follow insertion order over fourteen tiles, and each opens its screen.
     */
    private void getBillItemAdapter() {
        // Fourteen tiles in a four-column grid make four rows, holding four, four, four and two
        // tiles.
        billPaymentModels.clear();
        billPaymentModels.add(new BillPaymentModel(R.drawable.bestdeal, "Best Deals"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.eletricty, "Electricity Bill Pay"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.mobile, "Post Paid Recharge"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.landline, "Land Line"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.gas, "LPG Gas Booking"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.pipegas, "Piped Gas Bill"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.cabeltv, "Cable TV"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.loanpayment, "Loan Payments"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.broadband, "Broadband Bill"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.water, "Water Bill"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.insurence, "Insurance Pay"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.flight, "Flight"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.bbpssm, "Bill payment 2"));
        billPaymentModels.add(new BillPaymentModel(R.drawable.bbpssm, "Bill payment 3"));

        billPaymentItemAdapter = new BillPaymentItemAdapter(billPaymentModels, getActivity());
        rv_billitem.setAdapter(billPaymentItemAdapter);
        billPaymentItemAdapter.notifyDataSetChanged();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 4);
        rv_billitem.setLayoutManager(manager);
        rv_billitem.setItemAnimator(new DefaultItemAnimator());
        rv_billitem.setNestedScrollingEnabled(true);
        rv_billitem.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_billitem, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                // Opens BannnerOffer from the first tile.
                if (position == 0) {
                    Fragment fm = new BannnerOffer();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }

                // Position 0 is tested by its own if above, and 1 to 13 form a single
                // else-if chain. A position can therefore match at most one branch.
                if (position == 1) {
                    Fragment fm = new ElectricityOparator();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                } else if (position == 2) {
                    Fragment fm = new MobilePostpaidBBPS();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                } else if (position == 3) {
                    Fragment fm = new LandLineOperator();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                } else if (position == 4) {
                    Fragment fm = new LPGGasbookingOperator();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                } else if (position == 5) {
                    Fragment fm = new PipeGasOperator2();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                } else if (position == 6) {
                    Fragment fm = new CableTvOparetor();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                } else if (position == 7) {
                    Fragment fm = new LonePaymentOperator();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                } else if (position == 8) {
                    Fragment fm = new BroadbandPayOperator();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                } else if (position == 9) {
                    Fragment fm = new WaterMkwikOperator();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                } else if (position == 10) {
                    Fragment fm = new InsuranceOperatorView();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                } else if (position == 11) {
                    Bundle bundle = new Bundle();
                    // Query values are concatenated as they are. For example, user id 12 and token
                    // abc give BASE_URL followed by travel_air?user_id=12&logintoken=abc.
                    bundle.putString("AirUrl", Config.BASE_URL+"travel_air?user_id=" + u_id + "&logintoken=" + log_code);
                    Fragment fm = new FligthSearch();
                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                    fm.setArguments(bundle);
                    // A synchronous tap, so a plain commit is used here, unlike the asynchronous
                    // CMS and insurance paths that use commitAllowingStateLoss.
                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                } else if (position == 12 || position == 13) {
                    // Positions 12 and 13 share one transaction and differ only in the fragment
                    // class.
                    Fragment fm = position == 12 ? new BBPS2() : new BBPS3();
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }

            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * One tile in a vertical list. Tapping it first checks service id "19" on the server and opens
     * the web screen only on status 200.
     */
    private void getInsuranceItem() {
        insuranceItemModels.clear();
        insuranceItemModels.add(new InsuranceItemModel(R.drawable.insurence, "Insurance"));


        insuranceItemAdapter = new InsuranceItemAdapter(insuranceItemModels, getActivity());
        rv_insurance_item.setAdapter(insuranceItemAdapter);
        insuranceItemAdapter.notifyDataSetChanged();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_insurance_item.setLayoutManager(manager);
        rv_insurance_item.setItemAnimator(new DefaultItemAnimator());
        rv_insurance_item.setNestedScrollingEnabled(true);
        rv_insurance_item.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_insurance_item, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                if (position == 0) {
                    AndroidNetworking.post(Config.SERVICE_ACTIVE)
                            .addBodyParameter("user_id", u_id)
                            .addBodyParameter("logintoken", log_code)
                            .addBodyParameter("service_id", "19")
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    if (getActivity() == null) return;
                                    try {
                                        if (response.getInt("status") == 200) {
                                            // Logs the tapped position at error level. The value
                                            // here is always 0 because of the check above.
                                            Log.e("position", "" + position);

                                            Bundle bundle = new Bundle();

                                            // Example: user id 12 and token abc give BASE_URL
                                            // followed by giblins?user_id=12&logintoken=abc, which
                                            // FligthSearch receives as "AirUrl".
                                            bundle.putString("AirUrl", Config.BASE_URL + "giblins" + "?" + "user_id=" + u_id + "&" + "logintoken=" + log_code);
                                            Fragment fm = new FligthSearch();
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fm.setArguments(bundle);
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
                                        } else {

                                            // Shown on any non-200 status. A network error shows
                                            // nothing.
                                            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();

                                            //Setting Dialog Title
                                            alertDialog.setTitle("Sorry");
                                            //Setting Dialog Message
                                            alertDialog.setMessage("Service Not Active. Please Contact to Admin");
                                            alertDialog.setCancelable(false);
                                            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", (dialog, which) -> dialog.dismiss());

                                            alertDialog.show();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {

                                }
                            });

                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

    /**
     * Repeats the insurance flow in a three-column grid. Its single tile checks the same service
     * id "19" and opens the same URL.
     */
    private void getMarket() {
        marketPalceModels.clear();
        marketPalceModels.add(new MarketPalceModel(R.drawable.insurence, "Insurance"));

        marketPLaceAdapter = new MarketPLaceAdapter(marketPalceModels, getActivity());
        rv_market_item.setAdapter(marketPLaceAdapter);
        marketPLaceAdapter.notifyDataSetChanged();
        GridLayoutManager manager = new GridLayoutManager(getActivity(), 3);
        rv_market_item.setLayoutManager(manager);
        rv_market_item.setItemAnimator(new DefaultItemAnimator());
        rv_market_item.setNestedScrollingEnabled(true);
        rv_market_item.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_market_item, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {
                if (position == 0) {
                    AndroidNetworking.post(Config.SERVICE_ACTIVE)
                            .addBodyParameter("user_id", u_id)
                            .addBodyParameter("logintoken", log_code)
                            .addBodyParameter("service_id", "19")
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    if (getActivity() == null) return;
                                    try {
                                        if (response.getInt("status") == 200) {
                                            Log.e("position", "" + position);

                                            Bundle bundle = new Bundle();

                                            // Built in the same way as in getInsuranceItem, so
                                            // both tiles land on the same address.
                                            bundle.putString("AirUrl", Config.BASE_URL + "giblins" + "?" + "user_id=" + u_id + "&" + "logintoken=" + log_code);
                                            Fragment fm = new FligthSearch();
                                            FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                            fm.setArguments(bundle);
                                            fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
                                        } else {

                                            AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();

                                            //Setting Dialog Title
                                            alertDialog.setTitle("Sorry");
                                            //Setting Dialog Message
                                            alertDialog.setMessage("Service Not Active. Please Contact to Admin");
                                            alertDialog.setCancelable(false);
                                            alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Ok", (dialog, which) -> dialog.dismiss());

                                            alertDialog.show();
                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {

                                }
                            });

                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }

//    --------------------All Service Banner------------------

    private void getAllserviceBanner() {
        // Clearing only affects the current list. A successful answer replaces the field with a
        // new list parsed by Gson.
        allServiceBannarModels.clear();
        AndroidNetworking.get(Config.OFFER_BANNER)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) return;
                        try {
                            // A "banner" value with the text "false" means no banners and only
                            // shows a toast. Otherwise the value is taken as a JSON array of
                            // banner models. A missing key throws JSONException, and nothing is
                            // shown.
                            if (response.getString("banner").equals("false")) {
                                Toast.makeText(getActivity(), "OK", android.widget.Toast.LENGTH_SHORT).show();

                            } else {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<AllServiceBannarModel>>() {
                                }.getType();
                                // getString on a JSONArray value returns its JSON text, which Gson
                                // then parses into the list type captured by the TypeToken above.
                                allServiceBannarModels = gson.fromJson(response.getString("banner"), listType);
                                // The adapter and layout manager are attached only here. Until a
                                // non-"false" answer arrives, the RecyclerView has neither and
                                // shows nothing.
                                allServiceBannerAdapter = new AllServiceBannerAdapter(allServiceBannarModels, getActivity());
                                rv_item_allservice.setAdapter(allServiceBannerAdapter);
                                allServiceBannerAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                rv_item_allservice.setLayoutManager(manager);
                                rv_item_allservice.setItemAnimator(new DefaultItemAnimator());
                                rv_item_allservice.setNestedScrollingEnabled(true);

                                // Both handlers are empty, so tapping a banner in this row does
                                // nothing.
                                rv_item_allservice.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_item_allservice, new ClickListener() {
                                    @Override
                                    public void onClick(View view, final int position) {

                                    }

                                    @Override
                                    public void onLongClick(View view, int position) {

                                    }
                                }));
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    /**
     * This endpoint takes "UserId" and "LoginCode" rather than user_id and logintoken. Success is
     * the status text "success" and not the number 200, so changes to the parameter names or the
     * check must follow this endpoint.
     */
    private void getRecentData() {
        AndroidNetworking.post(Config.RECENT_SUCCESS_LIST)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("success")) {
                                // Clears the list the current adapter holds before the field
                                // points to the newly parsed one.
                                recentItemModels.clear();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<RecentItemModel>>() {
                                }.getType();
                                // The Gson list replaces the field. main_array must be a JSON
                                // array whose items match RecentItemModel.
                                recentItemModels = gson.fromJson(response.getString("main_array"), listType);
                                recentItemAdapter = new RecentItemAdapter(recentItemModels, getActivity());
                                rv_recent_transaction.setAdapter(recentItemAdapter);
                                recentItemAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_recent_transaction.setLayoutManager(manager);
                                rv_recent_transaction.setItemAnimator(new DefaultItemAnimator());
                                rv_recent_transaction.setNestedScrollingEnabled(true);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    private void makeGetBannerSliderRequest() {
        // Each call builds its own Volley queue. The finish listener below stops the queue after
        // its one request.
        RequestQueue queue = Volley.newRequestQueue(getActivity());
        StringRequest sliderRequest = new StringRequest(Request.Method.GET, Config.GET_FEAATURED_SLIDER_URL,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // Logs the full response body at debug level.
                        Log.d("Response", response);

                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            ArrayList<HashMap<String, String>> listarray = new ArrayList<HashMap<String, String>>();
                            // Every entry must have "title" and "banner", or JSONException ends
                            // the loop and no slide is added. The image URL is
                            // BASE_URL_IMAGE_BANNER followed by the banner value, for example a
                            // value of a.jpg appended to that base.
                            JSONArray jsonArray = jsonObject.getJSONArray("banner");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject entry = jsonArray.getJSONObject(i);
                                HashMap<String, String> url_maps = new HashMap<String, String>();
                                url_maps.put("slider_title", entry.getString("title"));
                                url_maps.put("slider_image", Config.BASE_URL_IMAGE_BANNER + entry.getString("banner"));
                                listarray.add(url_maps);
                            }
                            // Slides are added in array order, so the first banner in the answer
                            // comes first in the slider.
                            for (HashMap<String, String> name : listarray) {

                                CustomSlider textSliderView = new CustomSlider(getActivity());
                                textSliderView
                                        .description(name.get(""))
                                        .image(name.get("slider_image"))
                                        .setScaleType(BaseSliderView.ScaleType.Fit);
                                // Each slide gets an empty Bundle.
                                textSliderView.bundle(new Bundle());
                                banner_slider.addSlider(textSliderView);
                                textSliderView.setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                    @Override
                                    public void onSliderClick(BaseSliderView slider) {

                                    }
                                });
                            }
                            // The indicator and animation are set after all slides are added.
                            banner_slider.setPresetIndicator(SliderLayout.PresetIndicators.Center_Bottom);
                            banner_slider.setCustomAnimation(new DescriptionAnimation());
                            // Moves back one slide, then auto-cycling starts after 10000 ms, which
                            // is ten seconds.
                            banner_slider.movePrevPosition();
                            // new Handler() binds to the looper of the current thread. Volley
                            // delivers this callback on the main thread, so startAutoCycle runs
                            // there too.
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    banner_slider.startAutoCycle();
                                }
                            }, 10000);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {

                    }
                }
        ) {
            // Volley sends getParams only as the body of POST or PUT, so this empty map has no
            // effect on a GET.
            @Override
            protected Map<String, String> getParams() {
                Map<String, String> params = new HashMap<String, String>();


                return params;
            }
        };
        queue.add(sliderRequest);
        queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                // Stopping ends this queue's dispatcher threads once its only request is finished,
                // whether it succeeded or failed.
                queue.stop();
            }
        });
    }

    //------------------Wallet Value Get----------------
    private void getWalletValue() {
        // The user id is appended directly to the end of the WALLET_AMOUNT string, with no
        // separator added here.
        AndroidNetworking.get(Config.WALLET_AMOUNT + u_id)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getInt("status") == 200) {
                                // recharge_balance becomes the main wallet and "total" becomes the
                                // AEPS wallet text.
                                mainwallet = response.getString("recharge_balance");
                                ecomwallet = response.getString("total");

                                main_wallet_bal.setText("₹" + mainwallet);
                                aeps_wallet_bal.setText("₹" + ecomwallet);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    /**
     * Needs both location permissions and an enabled provider. When permission is missing it asks
     * for it. When location is off it shows a toast and opens the system settings. When permitted,
     * it reads the cached last fix, and a null fix triggers one fresh request.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(@NonNull Task<Location> task) {
                                // A null result means the provider had no cached fix. In that case
                                // a single live update is requested instead.
                                Location location = task.getResult();
                                if (location == null) {
                                    requestNewLocationData();
                                } else {
                                    latitude = String.valueOf(location.getLatitude());
                                    longitude = String.valueOf(location.getLongitude());
                                }
                            }
                        }
                );
            } else {
                Toast.makeText(getActivity(), "Please turn on your location...", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        } else {
            requestPermissions();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        // A one-shot, high-accuracy request. setNumUpdates(1) stops updates after the first fix,
        // and the interval values are in milliseconds.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        // The client is fetched again here. The activity it uses is the same one onCreateView
        // used.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );

    }

    /**
     * Each fix overwrites both strings, so only the latest position is kept.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();
            latitude = String.valueOf(mLastLocation.getLatitude());
            longitude = String.valueOf(mLastLocation.getLongitude());
        }
    };

    private boolean checkPermissions() {
        // True only when both coarse and fine location are granted. Either one alone fails the
        // check.
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        // The request is made through the activity. The result therefore goes first to the
        // activity's onRequestPermissionsResult, and the override below acts only when the result
        // is delivered to this fragment.
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_ID
        );
    }

    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Counts location as on when either the GPS provider or the network provider is enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Any other request code is ignored here.
        if (requestCode == PERMISSION_ID) {
            // Location is read only when checkPermissions passes, so both coarse and fine
            // location must be granted.
            if (grantResults.length > 0 && checkPermissions()) {
                getLastLocation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the fix only when permission is already held and location is on, so resuming
        // never raises the permission dialog or the location settings by itself.
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }
    }

//    ------------------------Get 2 Factor Authentication--------------------

    private void getAuthDetails() {
        // Reads two nested entries, "aeps_reg5" and "aeps_auth6", each held as JSON text. If any
        // of the four "aeps_auth6" fields reads as the text "null", AuthDaily2Factor opens with
        // the mobile and aadhar values from "aeps_reg5" and bank "6". Otherwise nothing opens.
        AndroidNetworking.post(Config.API_2FACTOR_dAILY_AUTHENTICATIN_DETAILS)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        if (getActivity() == null) return;
                        try {
                            if (response.getInt("status") == 200) {
                                // Any of the four keys missing from "aeps_reg5" throws before
                                // "aeps_auth6" is read, and no screen opens.
                                String aeps_reg = response.getString("aeps_reg5");
                                JSONObject object_auth = new JSONObject(aeps_reg);
                                mob_auth = object_auth.getString("mobile");
                                aadhar_auth = object_auth.getString("aadhar");
                                date_auth = object_auth.getString("date_time");
                                aadharh_auth = object_auth.getString("aadharh");

                                // Android's org.json getString returns the text "null" for a JSON
                                // null value. Comparing with "null" therefore catches real nulls
                                // as well as literal text.
                                if (!mob_auth.equals("null") && !aadhar_auth.equals("null") && !date_auth.equals("null") && !aadharh_auth.equals("null")) {

                                } else {
                                }
                                String aeps_auth = response.getString("aeps_auth6");
                                JSONObject object = new JSONObject(aeps_auth);
                                mob = object.getString("mobile");
                                aadhar = object.getString("aadhar");
                                date = object.getString("date_time");
                                aadharh = object.getString("aadharh");

                                // When all four fields are present no screen opens, and the Bundle
                                // built in this branch is not passed anywhere.
                                if (!mob.equals("null") && !aadhar.equals("null") && !date.equals("null") && !aadharh.equals("null")) {
                                    bankid = "6";
                                    Bundle banbundle = new Bundle();
                                    banbundle.putString("bank", bankid);

                                } else {
                                    bankid = "6";
                                    Bundle banbundle = new Bundle();
                                    // The values come from the "aeps_reg5" object read above, not
                                    // from "aeps_auth6". Their keys are "Mobile", "AADHAR" and
                                    // "Bank".
                                    banbundle.putString("Mobile", mob_auth);
                                    banbundle.putString("AADHAR", aadhar_auth);
                                    banbundle.putString("Bank", bankid);
                                    Fragment fm = new AuthDaily2Factor();
                                    fm.setArguments(banbundle);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    // The answer can arrive after the state is saved, so
                                    // commitAllowingStateLoss avoids an IllegalStateException. The
                                    // dashboard is replaced without a back stack entry.
                                    fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }


}
