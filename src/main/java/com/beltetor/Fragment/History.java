/*
 * Shows a dashboard of wallet balances, a news line and a fixed menu of report entries, and sends
 * taps to other screens by replacing the fragment inside R.id.contentPanel. onCreateView reads the
 * user id, login token, user type and wallet status from the "Register Details" preferences. It
 * then starts several asynchronous requests whose listeners write into the TextViews found in the
 * same method. The main and AEPS balance views are written by both UserDetails and getWalletValue,
 * so whichever successful response arrives last sets the shown text. The broadcast receiver
 * registered in onCreate reruns getWalletValue whenever "message_subject_intent" is sent through
 * LocalBroadcastManager. Every request ignores network errors and only logs JSON parsing failures.
 */
package com.beltetor.Fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Adpter.HistoryItemAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.HistoryItemModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

import pl.droidsonroids.gif.GifImageView;

public class History extends Fragment {
    HistoryItemAdapter historyItemAdapter;
    ArrayList<HistoryItemModel> historyItemModels;
    private TextView mywidget;
    private Button add_fund_id;
    private RecyclerView rv_history;
    ImageView back2;

    private Button btn_submit;
    private EditText amount;

    SharedPreferences prefs_register;
    /**
     * Filled from preferences in onCreateView. A missing key becomes an empty string, so the
     * equals checks on user_type and walletStatus never see null.
     */
    String u_id, log_code, userName, user_type, walletStatus, permit_recharge;
    String Login_name;
    Dialog dialog;
    String device_id;

    private CardView service_card;
    String googleVPA = "";
    /**
     * Raw recharge_balance and total strings from the last successful getWalletValue response,
     * overwritten on every refresh.
     */
    String mainwallet, aepswallet;
    private TextView main_wallet_bal;
    private TextView aeps_wallet_bal;
    private TextView pending_wallet_bal;
    private TextView refunded_wallet_bal;
    private FrameLayout view_refund;
    private FrameLayout view_pending;
    private TextView planhighlite;
    private GifImageView go_plan;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered at fragment creation rather than with the view, so a broadcast can start a
        // wallet refresh at any point in the fragment's life.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("message_subject_intent"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history, container, false);


        // Same preference file and keys as the payout screens, so all of them send the same
        // user_id and logintoken pair.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("User_Type", "");
        walletStatus = prefs_register.getString("Wallet_Status", "");
        historyItemModels = new ArrayList<>();
        // These requests start before the views below are looked up; their listeners run only when
        // a response arrives, by which time the view fields are assigned.
        getWalletValue();
        ViewNews();
        UserDetails(u_id, log_code);

        rv_history = view.findViewById(R.id.rv_history);
        main_wallet_bal = view.findViewById(R.id.main_wallet_bal);
        add_fund_id = view.findViewById(R.id.add_fund_id);
        service_card = view.findViewById(R.id.service_card);
        mywidget = view.findViewById(R.id.mywidget);
        aeps_wallet_bal = view.findViewById(R.id.aeps_wallet_bal);
        planhighlite = view.findViewById(R.id.planhighlite);
        go_plan = view.findViewById(R.id.go_plan);
        refunded_wallet_bal = view.findViewById(R.id.refunded_wallet_bal);
        pending_wallet_bal = view.findViewById(R.id.pending_wallet_bal);
        view_pending = view.findViewById(R.id.view_pending);
        view_refund = view.findViewById(R.id.view_refund);
        // Selecting the TextView is what lets it scroll when it is set up for marquee ellipsizing;
        // the news text itself arrives later from ViewNews.
        mywidget.setSelected(true);
        // User type "1" hides the add-funds button; any other value, including an empty string,
        // shows it.
        if (user_type.equals("1")) {

            add_fund_id.setVisibility(View.GONE);

        } else {
            add_fund_id.setVisibility(View.VISIBLE);
        }
        // Wallet status "0" hides the service card; every other value, empty included, shows it.
        if(walletStatus.equals("0")){
            service_card.setVisibility(View.GONE);
        }
        else{
            service_card.setVisibility(View.VISIBLE);
        }

        // Every navigation listener here replaces the content panel with a new fragment under the
        // tag "Mobile_post_fragment" and never calls addToBackStack, so Back does not return to
        // this screen.
        go_plan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment mobile = new CommissionTransfer();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel, mobile, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
            }
        });
        add_fund_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment mobile = new PaymentUPIWebview();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel, mobile, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
            }
        });

        view_refund.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment mobile = new DMTRefundSuccess();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel, mobile, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
            }
        });

        view_pending.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment mobile = new DMTRefundPending();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel, mobile, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
            }
        });


        // Unlike the network calls, the menu is built synchronously, so the list is filled as soon
        // as the view is returned.
        getHistory();
        getDmrTrportPendingWallet();
        getDmrTrportRefundWallet();
        return view;
    }

    /**
     * Public so the receiver instance registered in onCreate can be reached from outside this
     * class; each broadcast only triggers a new wallet request and ignores the intent's contents.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getWalletValue();
        }
    };

    /**
     * Posts to VIEW_DMT_REPORT with status "-1" and shows TotalAmount as received, with no rupee
     * sign. A response without TotalAmount throws JSONException, which is logged, and the view
     * keeps its layout text.
     */
    private void getDmrTrportPendingWallet() {
        AndroidNetworking.post(Config.VIEW_DMT_REPORT)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("status", "-1")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            pending_wallet_bal.setText(response.getString("TotalAmount"));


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
     * Same request as the pending call, but with status "-2" and the result written to
     * refunded_wallet_bal. The two differ only in those two points.
     */
    private void getDmrTrportRefundWallet() {
        AndroidNetworking.post(Config.VIEW_DMT_REPORT)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("status", "-2")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            refunded_wallet_bal.setText(response.getString("TotalAmount"));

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
     * The parameters shadow the fields of the same names. Callers pass the fields, so the values
     * are the same.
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
                        try {
                            int status = response.getInt("status");
                            // Any status other than 200 leaves both balance views untouched.
                            if (status == 200) {
                                String JsData = response.getString("Profile_data");
                                // Profile_data and Dtl are each read as strings and parsed again.
                                // Android's getString coerces a nested object to its JSON text, so
                                // this works whether the server sends them as embedded objects or
                                // as quoted JSON strings.
                                String JSSub = new JSONObject(JsData).getString("Dtl");
                                JSONObject object1 = new JSONObject(JSSub);
                                String user_balance = object1.getString("user_balance");
                                String aeps_balance = object1.getString("aeps_balance");

                                // For example, an aeps_balance of "320.50" is shown as "₹320.50".
                                // The value is not parsed as a number.
                                aeps_wallet_bal.setText("₹"+aeps_balance);
                                main_wallet_bal.setText("₹"+user_balance);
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
     * Uses the parameter names UserId and LoginCode, not user_id and logintoken. The msg field
     * goes straight into the news TextView.
     */
    private void ViewNews() {
        AndroidNetworking.post(Config.VIEW_NEWS)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String news = response.getString("msg");
                            mywidget.setText(news);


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
     * Clears the list first, so calling this again rebuilds the same entries instead of appending
     * duplicates.
     */
    private void getHistory() {
        historyItemModels.clear();
        // Both branches add the same four entries in the same order, so list positions mean the
        // same thing for every user type.
        if(!user_type.equals("6")){
            historyItemModels.add(new HistoryItemModel("Recharge History/Utility", R.drawable.rechargeutility));
            historyItemModels.add(new HistoryItemModel("All Transaction Report", R.drawable.transactionreport));
            historyItemModels.add(new HistoryItemModel("Commission Report", R.drawable.commisionreport));
            historyItemModels.add(new HistoryItemModel("Fund Request Report", R.drawable.addblancereport));

        }else{
            historyItemModels.add(new HistoryItemModel("Recharge History/Utility", R.drawable.rechargeutility));
            historyItemModels.add(new HistoryItemModel("All Transaction Report", R.drawable.transactionreport));
            historyItemModels.add(new HistoryItemModel("Commission Report", R.drawable.commisionreport));
            historyItemModels.add(new HistoryItemModel("Fund Request Report", R.drawable.addblancereport));
        }
        // Rows 4 to 13: the service reports, opened by the switch at the top of the click handler.
        historyItemModels.add(new HistoryItemModel("AEPS Report", R.drawable.aeps));
        historyItemModels.add(new HistoryItemModel("Cash Deposit Report", R.drawable.aeps));
        historyItemModels.add(new HistoryItemModel("Aadhar Pay Report", R.drawable.aeps));
        historyItemModels.add(new HistoryItemModel("Mini Statement Report", R.drawable.aeps));
        historyItemModels.add(new HistoryItemModel("Micro ATM Report", R.drawable.aeps));
        historyItemModels.add(new HistoryItemModel("DMT Report", R.drawable.fundtransfer));
        historyItemModels.add(new HistoryItemModel("DMT Express Report", R.drawable.fundtransfer));
        historyItemModels.add(new HistoryItemModel("BBPS Report", R.drawable.bbpssm));
        historyItemModels.add(new HistoryItemModel("CMS Report", R.drawable.cms));
        historyItemModels.add(new HistoryItemModel("Downline Fund Transfer Report", R.drawable.addblancereport));

        // The adapter receives the list object filled above. The layout manager is attached
        // afterwards, and RecyclerView lays items out once both are present.
        historyItemAdapter = new HistoryItemAdapter(historyItemModels, getActivity());
        rv_history.setAdapter(historyItemAdapter);
        historyItemAdapter.notifyDataSetChanged();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        rv_history.setLayoutManager(manager);
        rv_history.setItemAnimator(new DefaultItemAnimator());
        rv_history.setNestedScrollingEnabled(true);
        // RecyclerTouchListener turns touches into onClick calls with the item position. Positions
        // 0, 1 and 2 open RechargeHistory, Transaction and Commissionreport; 3 to 13 the reports
        // named in the switch.
        rv_history.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_history, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Fragment report = switch (position) {
                    case 3 -> new UplineFundDataReport();
                    case 4 -> new AepsReport();
                    case 5 -> new CashDepositReport();
                    case 6 -> new AadharpayReport();
                    case 7 -> new MinistatementReport();
                    case 8 -> new MPOSReport();
                    case 9 -> new NewDMTReport();
                    case 10 -> new DMRExpressReport();
                    case 11 -> new BBPSReport();
                    case 12 -> new CMSReport();
                    case 13 -> new DownlineFundTranferReport();
                    default -> null;
                };
                if (report != null) {
                    getActivity().getSupportFragmentManager().beginTransaction().replace(R.id.contentPanel, report, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
                }
                if (!user_type.equals("6")) {
                    if (position == 0) {
                        Fragment mobile = new RechargeHistory();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction().replace(R.id.contentPanel, mobile, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
                    }


                    if (position == 1) {
                        Fragment mobile = new Transaction();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction().replace(R.id.contentPanel, mobile, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
                    }

                    if (position == 2) {
                        Fragment mobile = new Commissionreport();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction().replace(R.id.contentPanel, mobile, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
                    }



                } else {
                    if (position == 0) {
                        Fragment mobile = new RechargeHistory();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction().replace(R.id.contentPanel, mobile, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
                    }
                    if (position == 1) {
                        Fragment mobile = new Transaction();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction().replace(R.id.contentPanel, mobile, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
                    }

                    if (position == 2) {
                        Fragment mobile = new Commissionreport();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction().replace(R.id.contentPanel, mobile, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
                    }


                }
            }

            @Override
            public void onLongClick(View view, int position) {

            }
        }));
    }



    /**
     * Sends a GET request with u_id appended directly to the WALLET_AMOUNT URL. On status 200,
     * recharge_balance goes to the main balance and total goes to the AEPS balance, each with a
     * rupee sign. For example, "150.00" is shown as "₹150.00".
     */
    private void getWalletValue() {
        AndroidNetworking.get(Config.WALLET_AMOUNT + u_id)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {
                                mainwallet = response.getString("recharge_balance");
                                aepswallet = response.getString("total");
                                main_wallet_bal.setText("₹" + mainwallet);
                                aeps_wallet_bal.setText("₹" + aepswallet);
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
