/*
 * Shows a menu of account services next to wallet balances, bank deposit details and a scrolling
 * news line, and swaps the chosen screen into the activity's contentPanel container. User id,
 * login token, user type and wallet status are read from the "Register Details" preferences in
 * onCreateView, and every request and menu method below uses them, so they must be loaded before
 * those methods run. Four asynchronous requests fill the text views as their answers arrive.
 * UserDetails and getWalletValue both write the two balance views, so whichever answers last
 * decides what is shown. A local broadcast re-runs getWalletValue to refresh the balances later.
 */
package com.beltetor.Fragment;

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
import android.widget.TextView;
import android.widget.Toast;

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
import com.beltetor.ActivityUploadDoc;
import com.beltetor.Adpter.OtherServiceAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.OtherServiceModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.NotificationService;
import com.beltetor.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class OtherService extends Fragment {
    /**
     * The menu list; getOtherService fills it and attaches the adapter and the tap handling.
     */
    private RecyclerView rv_profile_view;
    SharedPreferences prefs_register;
    OtherServiceAdapter otherServiceAdapter;
    /**
     * Backing list for the adapter; getOtherService clears and refills it, and the tapped position
     * indexes into the same order.
     */
    ArrayList<OtherServiceModel> otherServiceModels;
    /**
     * mainwallet and ecomwallet keep the last balances from getWalletValue; user_type decides both
     * which menu entries exist and how a tapped position maps to a screen, and walletStatus
     * decides whether the service card is shown.
     */
    String mainwallet, ecomwallet, user_type, walletStatus, permit_recharge;
    /**
     * u_id and log_code are read once in onCreateView and sent as identity with the network
     * requests.
     */
    String u_id, log_code, userName, Login_name, device_id;
    private TextView main_wallet_bal, bank_name, bank_ac, bank_ifsc, bank_holder, aeps_wallet_bal, mywidget;
    private Button add_fund_id;
    private CardView service_card;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The receiver is registered here, before onCreateView runs, so its callback depends on
        // u_id and the balance views that onCreateView sets later.
        super.onCreate(savedInstanceState);
        // Refresh the wallet balance whenever "message_subject_intent" is broadcast locally.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("message_subject_intent"));

    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Any local broadcast with the "message_subject_intent" action triggers a fresh wallet
     * request; the intent's extras are not read.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getWalletValue();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        View view = inflater.inflate(R.layout.fragment_other_service, container, false);
        // A missing key returns an empty string, so the equals checks below fall through to their
        // else branches. For example, an empty user type shows the add fund button and the
        // seven-entry menu.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("User_Type", "");
        walletStatus = prefs_register.getString("Wallet_Status", "");

        otherServiceModels = new ArrayList<>();
        rv_profile_view = view.findViewById(R.id.rv_profile_view);
        main_wallet_bal = view.findViewById(R.id.main_wallet_bal);
        add_fund_id = view.findViewById(R.id.add_fund_id);
        service_card = view.findViewById(R.id.service_card);
        aeps_wallet_bal = view.findViewById(R.id.aeps_wallet_bal);
        mywidget = view.findViewById(R.id.mywidget);
        bank_name = view.findViewById(R.id.bank_name);
        bank_ac = view.findViewById(R.id.bank_ac);
        bank_ifsc = view.findViewById(R.id.bank_ifsc);
        bank_holder = view.findViewById(R.id.bank_holder);
        // A selected TextView can run a marquee if its layout asks for one; the text it scrolls is
        // the news set later by ViewNews.
        mywidget.setSelected(true);
        // Only user type "1" hides the add fund button; every other value, including an empty one,
        // shows it.
        if (user_type.equals("1")) {
            add_fund_id.setVisibility(View.GONE);
        } else {
            add_fund_id.setVisibility(View.VISIBLE);
        }
        // Wallet status "0" hides the service card; any other value, including an empty string,
        // shows it.
        if (walletStatus.equals("0")){
            service_card.setVisibility(View.GONE);
        }else {
            service_card.setVisibility(View.VISIBLE);
        }
        // Add fund replaces this fragment with the payment screen. No back-stack entry is added,
        // so Back does not return here.
        add_fund_id.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Fragment fm = new PaymentUPIWebview();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();

            }
        });
        // getOtherService runs synchronously and needs rv_profile_view, so it must come after the
        // findViewById calls. The other three calls only start requests whose callbacks later
        // write into the views found above.
        getOtherService();
        getWalletValue();
        BankDetails();

        ViewNews();
        UserDetails(u_id, log_code);

        // This repeats the visibility choice made earlier. user_type has not changed in between,
        // so the result is the same.
        if (user_type.equals("1")) {
            add_fund_id.setVisibility(View.GONE);
        } else {
            add_fund_id.setVisibility(View.VISIBLE);
        }
        return view;
    }

    /**
     * Posts the id and token to the login check endpoint. On status 200 it reads both balances
     * from a nested profile payload. Any other status, a parse failure or a network error leaves
     * the views unchanged.
     */
    private void UserDetails(String user_d, String login_code) {
        AndroidNetworking.post(Config.LOGIN_CHECK)
                .addBodyParameter("user_id", user_d)
                .addBodyParameter("logintoken", login_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int statusCode = response.getInt("status");
                            if (statusCode == 200) {

                                // Profile_data and its Dtl field arrive as JSON text, not as
                                // objects, so each level is parsed with new JSONObject before
                                // fields are read. A missing key throws JSONException and skips
                                // both balance updates.
                                String JsData = response.getString("Profile_data");
                                String JSSub = new JSONObject(JsData).getString("Dtl");
                                JSONObject jSonUserDetails = new JSONObject(JSSub);
                                String user_balance = jSonUserDetails.getString("user_balance");
                                String aeps_balance = jSonUserDetails.getString("aeps_balance");
                                // Values are shown as sent with a rupee sign in front. For
                                // example, user_balance "250.00" becomes "₹250.00".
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
     * Posts the id and login code to the news endpoint and puts the response's msg text into the
     * scrolling widget. No status code is checked, so any response that carries msg is shown.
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
                    public void onError(ANError error) {
                    }
                });
    }

    /**
     * Fetches the deposit bank details with a plain GET that sends no user data. A non-200 status
     * shows a "No Data Found" toast unless the screen has been left, and a network error does nothing.
     */
    private void BankDetails() {
        AndroidNetworking.get(Config.PAYMENT_MODE)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int statusCode = response.getInt("status");
                            if (statusCode == 200) {
                                JSONArray banks = response.getJSONArray("bank");


                                // Every array entry writes the same four views, so only the last
                                // entry stays visible. With three banks, the third one's details
                                // remain. An empty array leaves the layout's own text.
                                for (int i = 0; i < banks.length(); i++) {
                                    JSONObject bank = banks.getJSONObject(i);
                                    String bankName = bank.getString("bank_name");
                                    String acno = bank.getString("acc_no");
                                    String ifsc = bank.getString("ifsc_code");
                                    String holder = bank.getString("holder_name");
                                    bank_name.setText("Bank Name: " + bankName);
                                    bank_ac.setText("Account No.: " + acno);
                                    bank_ifsc.setText("IFSC Code: " + ifsc);
                                    bank_holder.setText("Bank Holder: " + holder);
                                }

                            } else {
                                if (getActivity() == null) return;
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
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
     * Builds the menu for the current user type. Types "6" and "7" get five entries without Add
     * User and View User, and all other types get seven; six label-dispatched entries follow in
     * both cases. The click handler below maps the fixed positions using the same user_type test, so
     * the list order and the position chains must be changed together.
     */
    private void getOtherService() {
        // Clearing first keeps a repeated call from appending a second copy of the entries.
        otherServiceModels.clear();
        if (user_type.equals("6") || user_type.equals("7")) {
            otherServiceModels.add(new OtherServiceModel("Change Password", R.drawable.changepassword));
            otherServiceModels.add(new OtherServiceModel("Complain", R.drawable.complaine));
            otherServiceModels.add(new OtherServiceModel("Complain History", R.drawable.ic_complainehistory));
            otherServiceModels.add(new OtherServiceModel("Contact Us", R.drawable.contactus));
            otherServiceModels.add(new OtherServiceModel("Change Transaction Password", R.drawable.changepassword));
        } else {
            otherServiceModels.add(new OtherServiceModel("Change Password", R.drawable.changepassword));
            otherServiceModels.add(new OtherServiceModel("Complain", R.drawable.complaine));
            otherServiceModels.add(new OtherServiceModel("Complain History", R.drawable.ic_complainehistory));
            otherServiceModels.add(new OtherServiceModel("Contact Us", R.drawable.contactus));
            otherServiceModels.add(new OtherServiceModel("Add User", R.drawable.adduser));
            otherServiceModels.add(new OtherServiceModel("View User", R.drawable.ic_viewuser));
            otherServiceModels.add(new OtherServiceModel("Change Transaction  Password", R.drawable.changepassword));

        }
        // The account screens that no fixed position opens; the tap handler finds them by label.
        otherServiceModels.add(new OtherServiceModel("Change PIN", R.drawable.changepassword));
        otherServiceModels.add(new OtherServiceModel("KYC Documents", R.drawable.pancard));
        otherServiceModels.add(new OtherServiceModel("New KYC", R.drawable.pancard));
        otherServiceModels.add(new OtherServiceModel("Premium Plan", R.drawable.bestdeal));
        otherServiceModels.add(new OtherServiceModel("My Package", R.drawable.commisionreport));
        otherServiceModels.add(new OtherServiceModel("Notifications", R.drawable.ticksign));
        // The adapter receives the list itself, so later changes to otherServiceModels must be
        // followed by a notify call to appear.
        otherServiceAdapter = new OtherServiceAdapter(otherServiceModels, getActivity());
        rv_profile_view.setAdapter(otherServiceAdapter);
        otherServiceAdapter.notifyDataSetChanged();
        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
        rv_profile_view.setLayoutManager(manager);
        rv_profile_view.setItemAnimator(new DefaultItemAnimator());
        rv_profile_view.setNestedScrollingEnabled(true);
        // Taps arrive as adapter positions through RecyclerTouchListener. Each branch replaces
        // contentPanel with the matching screen under the tag "Mobile_post_fragment", with no
        // back-stack entry.
        rv_profile_view.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_profile_view, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                // For types "6" and "7", positions 0 to 4 match the five labels: change password,
                // complain, complaint history list, contact, and transaction password.
                if (user_type.equals("6") || user_type.equals("7")) {
                    if (position == 0) {
                        Fragment fm = new ChangePassword();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();
                    }
                    if (position == 1) {
                        Fragment fm = new Complain();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();
                    }
                    if (position == 2) {
                        Fragment fm = new ComplainHistoryList();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();

                    }
                    if (position == 3) {
                        Fragment fm = new ContactUs();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();

                    }
                    if (position == 4) {
                        Fragment fm = new CreateTranPassword();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();

                    }

                } else {
                    // For other types, positions 0 to 6 follow the seven labels. Position 2 opens
                    // ComplainStory here, while types "6" and "7" get ComplainHistoryList for the
                    // same "Complain History" label.
                    if (position == 0) {
                        Fragment fm = new ChangePassword();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();
                    }
                    if (position == 1) {
                        Fragment fm = new Complain();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();
                    }
                    if (position == 2) {
                        Fragment fm = new ComplainStory();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();

                    }
                    if (position == 3) {
                        Fragment fm = new ContactUs();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();

                    }
                    // Positions 4 and 5 exist only in this branch, matching the Add User and View
                    // User entries that are added only for types other than "6" and "7".
                    if (position == 4) {
                        Fragment fm = new AddUser();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();

                    }
                    if (position == 5) {
                        Fragment fm = new ViewUser();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();

                    }
                    // The last entry moves from position 4 to position 6 here because Add User and
                    // View User come before it in this list.
                    if (position == 6) {
                        Fragment fm = new CreateTranPassword();
                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                        fragmentManager.beginTransaction()
                                .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                .commit();

                    }
                }
                String label = otherServiceModels.get(position).getHistory_name();
                Fragment more = label.equals("Change PIN") ? new ChangePin() : label.equals("Premium Plan") ? new PrimiumPlan()
                        : label.equals("My Package") ? new Mypackage() : null;
                if (more != null) {
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.contentPanel, more, "Mobile_post_fragment")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                            .commit();
                } else if (label.equals("KYC Documents")) {
                    startActivity(new Intent(getActivity(), ActivityUploadDoc.class));
                } else if (label.equals("New KYC")) {
                    startActivity(new Intent(getActivity(), NewAlioKyc.class));
                } else if (label.equals("Notifications")) {
                    startActivity(new Intent(getActivity(), NotificationService.class));
                }


            }

            // Long presses are received but ignored.
            @Override
            public void onLongClick(View view, int position) {

            }
        }));

    }

    /**
     * Requests the wallet totals by appending u_id directly to the WALLET_AMOUNT address. It is
     * called at view creation and again on every matching local broadcast.
     */
    private void getWalletValue() {
        AndroidNetworking.get(Config.WALLET_AMOUNT + u_id)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int statusCode = response.getInt("status");
                            if (statusCode == 200) {
                                // recharge_balance goes to the main wallet view and total goes to
                                // the aeps view. These writes overlap with UserDetails, so the
                                // later of the two responses wins.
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
}
