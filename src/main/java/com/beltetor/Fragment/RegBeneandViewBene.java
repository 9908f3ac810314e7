/*
 * Fragment that shows a remitter's saved beneficiaries, registers new ones and runs a money
 * transfer to a tapped beneficiary. onCreateView reads the user id and login token from
 * preferences and the remitter mobile from the arguments, starts a location lookup, then loads the
 * beneficiary list. Adding a beneficiary goes through a bank search dialog that fills the bank and
 * IFSC fields, an optional paid account verification that fills the holder name, and a
 * registration POST. That POST ends with a local broadcast which this fragment's own receiver
 * turns into a list reload. Tapping a row copies that beneficiary into the byList fields and opens
 * a transfer dialog whose three buttons run in order: charge quote, OTP request, final transfer.
 * The fields carry state between these asynchronous callbacks.
 */
package com.beltetor.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.beltetor.Adpter.KTransferBeneAdapter;
import com.beltetor.Adpter.PayOutBankAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.KTransferBeneModel;
import com.beltetor.Model.PayoutBankNameModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * All state lives in instance fields because it is written by network and location callbacks and
 * read later by click handlers. Nearly every value is therefore only as fresh as the last response
 * that set it.
 */
public class RegBeneandViewBene extends Fragment {

    /**
     * Opened in onCreateView on the "Register Details" preferences file, from which USER_ID and
     * TokenId are read once per view creation.
     */
    SharedPreferences prefs_register;
    /**
     * u_id and log_code go out as user_id and logintoken in every POST; they are empty strings
     * when the preferences lack those keys.
     */
    String log_code, u_id, user_type;
    String Login_name, userName;
    /**
     * Despite its name, ac_holder_lname is a click target that opens the bank picker and then
     * shows the chosen bank name; ac_holder_fname receives the verified account holder name and is
     * sent as benename.
     */
    private EditText mob_number, ac_holder_fname, ac_holder_lname;
    /**
     * mobile_number_beni holds the IFSC code, not a mobile number, and mobile_number_otp is sent
     * as otp when a beneficiary is registered.
     */
    private EditText mobile_number_beni, mobile_number_otp, ac_number;
    private Button submit_otp, verifiyac_btn;
    private Button btn_submit_add_beni;
    private Dialog DMT_BANK;
    /**
     * Filled by a tap in the bank picker: selectedBankName is the bank name shown in ac_holder_lname,
     * selectedBank is the bank id sent as bankid, ifscId is the IFSC. textBank is the latest
     * search text.
     */
    String textBank, selectedBankName, selectedBank, ifscId;
    /**
     * Bank picker rows; both bank list responses refill it and the row tap handler indexes it
     * by adapter position, so it must stay the list the adapter was built over.
     */
    ArrayList<PayoutBankNameModel> myarrayList;
    PayOutBankAdapter payOutBankAdapter;
    ProgressDialog progressDialog;
    private RecyclerView rv_beneficiaryall;
    KTransferBeneAdapter kTransferBeneAdapter;
    /**
     * Full beneficiary list from the last successful load; it is cleared and refilled on every
     * reload, and filter searches it.
     */
    private ArrayList<KTransferBeneModel> beneficiaryAllModels = new ArrayList<>();
    /**
     * Search matches from filter. When it is non-empty the adapter is showing these rows, so a row
     * position is looked up here instead of in the full list.
     */
    ArrayList<KTransferBeneModel> filteredList = new ArrayList<>();
    private ProgressBar progress_loader;
    private Button skip;
    private LinearLayout layer_reg_form;
    /**
     * user_bal and ref_id are set by each transfer response and shown in the result dialogs;
     * lim comes from the list load and is shown as the transfer limit. All three start empty.
     */
    String user_bal = "", ref_id = "", lim = "";
    /**
     * RemMobile comes from the fragment arguments and keys every remitter request; remName is
     * taken from the list response and sent as rem_name with transfers.
     */
    private String remMobileNum, remName, RemMobile;
    private String beneficiary_name, beneficiary_account;
    /**
     * Copy of the tapped beneficiary, written on each row tap and read by all three requests of
     * the transfer dialog.
     */
    private String beneficiary_account_byList, beneficiary_name_byList, beneficiary_beneid_byList,
            beneficiary_bankname_byList, beneficiary_ifsc_byList, beneficiary_bankid_byList;
    /**
     * Set from the mode spinner's item text and sent as txntype; it stays null until the spinner's
     * selection listener has run.
     */
    private String selectedMode;
    Dialog dialogMoneyTransfer;
    /**
     * finalAmount from the last successful charge quote, sent beside the typed amount in the final
     * transfer.
     */
    private String fAmt;
    private String remiiterData, dob;
    private Dialog dmtDialog;
    String device_id, cuurentdate;
    private LinearLayout add_bene_lay;
    String permit_recharge;
    /**
     * Coordinates as strings; they stay empty until a location result arrives and are sent
     * unchanged with the transfer.
     */
    String longitude = "";
    String latitude = "";
    /**
     * Request code for the location permission request, matched in onRequestPermissionsResult.
     */
    int PERMISSION_ID = 44;
    /**
     * Created in onCreateView and created again in requestNewLocationData before a fresh update is
     * requested.
     */
    FusedLocationProviderClient mFusedLocationClient;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The receiver is a field whose initializer runs at construction, so it already exists
        // here. It is registered in onCreate rather than per view, so it outlives a recreated
        // view.
        super.onCreate(savedInstanceState);
        // The action string must match the one broadcast after a registration attempt; any
        // broadcast with it reloads the list through mMessageReceiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("message_addbene_intent"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        // The layout is inflated without attaching, as the Fragment API expects; the fragment
        // returns it at the end.
        View view = inflater.inflate(R.layout.fragment_reg_beneand_view_bene, container, false);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Both preference keys default to an empty string, so a missing login still produces
        // requests, only with empty credentials.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        // A fresh bank list per view creation; later bank dialogs on this view refill this same
        // instance.
        myarrayList = new ArrayList<>();
        mob_number = view.findViewById(R.id.mob_number);
        ac_holder_fname = view.findViewById(R.id.ac_holder_fname);
        ac_holder_lname = view.findViewById(R.id.ac_holder_lname);
        ac_number = view.findViewById(R.id.ac_number);
        mobile_number_beni = view.findViewById(R.id.mobile_number_beni);
        mobile_number_otp = view.findViewById(R.id.mobile_number_otp);
        submit_otp = view.findViewById(R.id.submit_otp);
        btn_submit_add_beni = view.findViewById(R.id.btn_submit_add_beni);
        rv_beneficiaryall = view.findViewById(R.id.rv_beneficiaryall);
        progress_loader = view.findViewById(R.id.progress_loader);
        skip = view.findViewById(R.id.skip);
        layer_reg_form = view.findViewById(R.id.layer_reg_form);
        verifiyac_btn = view.findViewById(R.id.verifiyac_btn);
        add_bene_lay = view.findViewById(R.id.add_bene_lay);

        EditText bene_subject = view.findViewById(R.id.bene_subject);
        // Each edit of the search box narrows the beneficiary list, and the list is made visible
        // even if it was hidden.
        bene_subject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // filter restores the full list for empty text, so clearing the box shows every
                // beneficiary again.
                filter(s.toString());
                rv_beneficiaryall.setVisibility(View.VISIBLE);
            }
        });

        // getArguments returns null when no arguments were set; the exception is caught and
        // RemMobile stays null, which is then sent as the mobile parameter.
        try {
            RemMobile = getArguments().getString("RemiterMobile");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Started early because the lookup is asynchronous and the coordinates are needed only at
        // the final transfer step.
        getLastLocation();

        // Must run after RemMobile is read, since the list request sends it as mobile.
        getBeneFiciaryAll();

        // The bank field works as a button: each click builds a new search dialog over the shared
        // myarrayList.
        ac_holder_lname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Kept in a field so the row tap and back button handlers can dismiss this
                // particular dialog instance.
                DMT_BANK = new Dialog(getActivity(), R.style.AppBaseTheme);
                DMT_BANK.setContentView(R.layout.search_dialog);
                RecyclerView rv_search = DMT_BANK.findViewById(R.id.rv_search);
                EditText search_edttext = DMT_BANK.findViewById(R.id.search_edttext);
                ImageView back_button = DMT_BANK.findViewById(R.id.back_button);
                DMT_BANK.show();
                // Every change clears the bank list at once and requests banks matching the text;
                // the results arrive later and replace the list, and a response for older text is ignored.
                search_edttext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        myarrayList.clear();
                        textBank = editable.toString();
                        final String bankQuery = textBank;
                        // The text is URL-encoded and appended to the list URL; for example typing
                        // "sb" requests API_PAYOUT_BANK_LIST + "sb".
                        AndroidNetworking.get(Config.API_PAYOUT_BANK_LIST + Uri.encode(textBank))
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsJSONObject(new JSONObjectRequestListener() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        if (!bankQuery.equals(textBank)) {
                                            return;
                                        }
                                        myarrayList.clear();
                                        try {
                                            // Expects a "bank" array whose objects all carry
                                            // bank_name, bank_id and ifsc. A missing key throws
                                            // JSONException, which stops the loop and skips the
                                            // adapter rebuild, though rows already appended stay
                                            // in the list.
                                            JSONArray jsonArray = response.getJSONArray("bank");
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                PayoutBankNameModel aepsBankModel = new PayoutBankNameModel();
                                                JSONObject jsonobject = jsonArray.getJSONObject(i);
                                                aepsBankModel.setBank_name(jsonobject.getString("bank_name"));
                                                aepsBankModel.setBank_id(jsonobject.getString("bank_id"));
                                                aepsBankModel.setIfsc(jsonobject.getString("ifsc"));
                                                myarrayList.add(aepsBankModel);
                                            }
                                            // A new adapter is built on every response and given
                                            // the same list the tap handler indexes, which keeps
                                            // positions in step.
                                            payOutBankAdapter = new PayOutBankAdapter(myarrayList,
                                                    getActivity());
                                            rv_search.setAdapter(payOutBankAdapter);
                                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                                                    LinearLayoutManager.VERTICAL, false);
                                            rv_search.setLayoutManager(manager);
                                            rv_search.setItemAnimator(new DefaultItemAnimator());
                                            rv_search.setNestedScrollingEnabled(true);
                                            payOutBankAdapter.notifyDataSetChanged();
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }
                                    }

                                    @Override
                                    public void onError(ANError anError) {

                                    }
                                });
                    }
                });

                // Initial load with no search text, so the dialog shows banks before anything is
                // typed; it clears the list when its reply arrives, so a second opening shows no
                // duplicates.
                AndroidNetworking.get(Config.API_PAYOUT_BANK_LIST)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    JSONArray jsonArray = response.getJSONArray("bank");
                                    myarrayList.clear();
                                    for (int i = 0; i < jsonArray.length(); i++) {
                                        PayoutBankNameModel aepsBankModel = new PayoutBankNameModel();
                                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                                        aepsBankModel.setBank_name(jsonobject.getString("bank_name"));
                                        aepsBankModel.setBank_id(jsonobject.getString("bank_id"));
                                        aepsBankModel.setIfsc(jsonobject.getString("ifsc"));
                                        myarrayList.add(aepsBankModel);
                                    }
                                    payOutBankAdapter = new PayOutBankAdapter(myarrayList,
                                            getActivity());
                                    rv_search.setAdapter(payOutBankAdapter);
                                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                                            LinearLayoutManager.VERTICAL, false);
                                    rv_search.setLayoutManager(manager);
                                    rv_search.setItemAnimator(new DefaultItemAnimator());
                                    rv_search.setNestedScrollingEnabled(true);
                                    payOutBankAdapter.notifyDataSetChanged();
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {

                            }
                        });

                // Maps a tapped position straight into myarrayList, valid because the current
                // adapter was built over that list.
                rv_search.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_search, new ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        selectedBankName = myarrayList.get(position).getBank_name();
                        selectedBank = myarrayList.get(position).getBank_id();
                        ifscId = myarrayList.get(position).getIfsc();
                        ac_holder_lname.setText(selectedBankName);
                        // With an IFSC from the bank record the IFSC field is filled and locked
                        // against touch editing; without one it is emptied and unlocked so the
                        // user can type the code.
                        if (ifscId != null && !ifscId.isEmpty() && !ifscId.equals("null")) {
                            mobile_number_beni.setFocusableInTouchMode(false);
                            mobile_number_beni.setText(ifscId);
                        } else {
                            mobile_number_beni.setText("");
                            mobile_number_beni.setFocusableInTouchMode(true);
                        }
                        DMT_BANK.dismiss();
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));

                // Closing with the back arrow leaves any earlier bank selection in place.
                back_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DMT_BANK.dismiss();
                    }
                });
            }
        });

        // Verification runs in two requests: first the fee is fetched and shown for consent, and
        // only after "Yes, Verify" is the account check posted.
        verifiyac_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AndroidNetworking.get(Config.DMT_PANNYDROP_CHARGE)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {

                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int sts = response.getInt("status");
                                    // Only status 200 opens the consent dialog; any other status,
                                    // a missing key or a network error leaves the screen
                                    // unchanged.
                                    if (sts == 200) {

                                        // The charge string from the response is placed into the
                                        // message exactly as returned, with no formatting.
                                        String chrg = response.getString("charge");

                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                        builder1.setMessage("Rs." + chrg + "Will be Transfered to the customer's bank account for verification");
                                        // With cancelling disabled, "Cancel" closes this dialog
                                        // without the check, and "Yes, Verify" always starts it.
                                        builder1.setCancelable(false);
                                        builder1.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

                                        builder1.setPositiveButton(
                                                "Yes, Verify",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        // The consent dialog is closed before the request
                                                        // starts, so the later dismiss calls on it act on an
                                                        // already closed dialog.
                                                        dialog.cancel();

                                                        // Sends whatever is currently typed in the account
                                                        // and IFSC fields, plus the remitter mobile and the
                                                        // fixed typ value "5".
                                                        AndroidNetworking.post(Config.DMT_PANNYDROP_Name)
                                                                .addBodyParameter("user_id", u_id)
                                                                .addBodyParameter("logintoken", log_code)
                                                                .addBodyParameter("mobile", RemMobile)
                                                                .addBodyParameter("accno", ac_number.getText().toString())
                                                                .addBodyParameter("ifsc", mobile_number_beni.getText().toString())
                                                                .addBodyParameter("typ", "5")
                                                                .setPriority(Priority.HIGH)
                                                                .build()
                                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                                    @Override
                                                                    public void onResponse(JSONObject response) {
                                                                        try {
                                                                            int statusAlart = response.getInt("status");
                                                                            String req_MSGg = response.getString("message");
                                                                            if (statusAlart == 200) {
                                                                                // name_at_bank is read only on success and written
                                                                                // into ac_holder_fname when the alert is confirmed,
                                                                                // so the bank-reported name becomes the benename
                                                                                // sent at registration.
                                                                                String name_at_bank = response.getString("name_at_bank");

                                                                                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                                                        .setTitleText(req_MSGg)
                                                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                            @Override
                                                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                                                ac_holder_fname.setText(name_at_bank);
                                                                                                dialog.dismiss();
                                                                                                sDialog.dismiss();
                                                                                            }
                                                                                        })
                                                                                        .show();
                                                                            } else {
                                                                                // On any other status the server message is shown
                                                                                // as an error and the holder name field is left as
                                                                                // it was.
                                                                                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                                        .setTitleText(req_MSGg)
                                                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                            @Override
                                                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                                                sDialog.dismiss();
                                                                                                dialog.dismiss();
                                                                                            }
                                                                                        })
                                                                                        .show();
                                                                            }
                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(ANError error) {

                                                                    }
                                                                });
                                                    }
                                                });

                                        AlertDialog alert11 = builder1.create();
                                        alert11.show();

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                            }
                        });
            }
        });

        // Skip reveals the registration form and hides itself, so the form is shown only once per
        // view from this button.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                layer_reg_form.setVisibility(View.VISIBLE);
                skip.setVisibility(View.GONE);
            }
        });

        submit_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // the beneficiary form's OTP, sent to the remitter's mobile
                AndroidNetworking.post(Config.K_BENE_SEND_OTP).addBodyParameter("user_id", u_id).addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", RemMobile).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                Toast.makeText(getActivity(), response.optString("message"), Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onError(ANError anError) {
                            }
                        });
            }
        });

        // Posts the typed form with selectedBank as bankid; a bank must be picked in the dialog
        // first.
        btn_submit_add_beni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (selectedBank == null) {
                    ac_holder_lname.setError("Select a bank");
                    return;
                }
                AndroidNetworking.post(Config.K_BENE_REGISTRATION)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", RemMobile)
                        .addBodyParameter("benename", ac_holder_fname.getText().toString())
                        .addBodyParameter("bankid", selectedBank)
                        .addBodyParameter("accno", ac_number.getText().toString())
                        .addBodyParameter("ifsc_code", mobile_number_beni.getText().toString())
                        .addBodyParameter("otp", mobile_number_otp.getText().toString())
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");

                                    // On 200 the form stays visible for another entry; on any
                                    // other status it stays visible for a retry. Both branches broadcast the
                                    // reload; 200 clears the holder name, account, IFSC and OTP
                                    // fields, a refusal only the OTP, while the bank name and
                                    // selectedBank are kept.
                                    if (status == 200) {
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        layer_reg_form.setVisibility(View.VISIBLE);
                                        // Same action that onCreate registered, so this fragment's
                                        // own receiver calls getBeneFiciaryAll and the list
                                        // refreshes after the attempt.
                                        Intent intent = new Intent("message_addbene_intent");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                        ac_holder_fname.getText().clear();
                                        ac_number.getText().clear();
                                        mobile_number_beni.getText().clear();
                                        mobile_number_otp.getText().clear();
                                    } else {
                                        layer_reg_form.setVisibility(View.VISIBLE);
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        Intent intent = new Intent("message_addbene_intent");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                        mobile_number_otp.getText().clear();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError error) {

                            }
                        });

            }
        });
        return view;
    }

    /**
     * Loads the remitter's beneficiaries with the fixed typ value "1" and rebuilds the list
     * adapter and its row tap logic. It runs from onCreateView and again from the receiver after
     * each registration attempt.
     */
    private void getBeneFiciaryAll() {
        AndroidNetworking.post(Config.K_BENE_LIST)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", RemMobile)
                .addBodyParameter("typ", "1")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");

                            if (status == 200) {
                                // Read before the arrays; a missing "limit" key throws and skips
                                // the whole rebuild, leaving the previous list and the loader as
                                // they were.
                                lim = response.getString("limit");
                                progress_loader.setVisibility(View.GONE);
                                // Clearing before parsing makes a reload replace the list instead
                                // of appending to it.
                                beneficiaryAllModels.clear();
                                // the new adapter shows the full list, so a previous search result no longer applies
                                filteredList.clear();

                                // Every remitter entry overwrites the two fields, so with several
                                // entries the last one's name is the rem_name sent with transfers.
                                JSONArray jsonArrayrm = response.getJSONArray("remitter");
                                for (int i = 0; i < jsonArrayrm.length(); i++) {
                                    JSONObject object = jsonArrayrm.getJSONObject(i);
                                    remName = object.getString("name");
                                    remMobileNum = object.getString("mobile");
                                }


                                // Every beneficiary object must carry all seven keys; one missing
                                // key aborts the loop, and the already cleared list is left partly
                                // filled without a new adapter.
                                JSONArray jsonArray = response.getJSONArray("beneficiary");

                                for (int i = 0; i < jsonArray.length(); i++) {
                                    KTransferBeneModel beneficiaryAllModel = new KTransferBeneModel();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    beneficiaryAllModel.setBene_id(object.getString("bene_id"));
                                    beneficiaryAllModel.setBankid(object.getString("bankid"));
                                    beneficiaryAllModel.setName(object.getString("name"));
                                    beneficiaryAllModel.setBank_name(object.getString("bank_name"));
                                    beneficiaryAllModel.setAccno(object.getString("accno"));
                                    beneficiaryAllModel.setIfsc(object.getString("ifsc"));
                                    beneficiaryAllModel.setMobile(object.getString("mobile"));
                                    beneficiaryAllModels.add(beneficiaryAllModel);
                                }
                                // A fresh adapter per load replaces the old one together with its
                                // tap listener, which is set again just below.
                                kTransferBeneAdapter = new KTransferBeneAdapter(beneficiaryAllModels, getActivity());
                                rv_beneficiaryall.setAdapter(kTransferBeneAdapter);
                                kTransferBeneAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_beneficiaryall.setLayoutManager(manager);
                                rv_beneficiaryall.setItemAnimator(new DefaultItemAnimator());
                                rv_beneficiaryall.setNestedScrollingEnabled(false);

                                // The tapped position means different things depending on whether
                                // a search is active, so the source list is chosen by whether
                                // filteredList is empty.
                                kTransferBeneAdapter.setOnClickListener(new KTransferBeneAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(int position, KTransferBeneModel model) {

                                        // Example: with the full list [Anil, Bala, Chitra] and the
                                        // search "bal", filteredList is [Bala]; a tap on row 0
                                        // reads Bala from filteredList instead of Anil from the
                                        // full list.
                                        if (filteredList.size() != 0) { // when searched
                                            beneficiary_name_byList = filteredList.get(position).getName();
                                            beneficiary_account_byList = filteredList.get(position).getAccno();
                                            beneficiary_beneid_byList = String.valueOf(filteredList.get(position).getBene_id());
                                            beneficiary_bankname_byList = filteredList.get(position).getBank_name();
                                            beneficiary_ifsc_byList = filteredList.get(position).getIfsc();
                                            beneficiary_bankid_byList = filteredList.get(position).getBankid();
                                        } else {     // not searched
                                            beneficiary_name_byList = beneficiaryAllModels.get(position).getName();
                                            beneficiary_account_byList = beneficiaryAllModels.get(position).getAccno();
                                            beneficiary_beneid_byList = String.valueOf(beneficiaryAllModels.get(position).getBene_id());
                                            beneficiary_bankname_byList = beneficiaryAllModels.get(position).getBank_name();
                                            beneficiary_ifsc_byList = beneficiaryAllModels.get(position).getIfsc();
                                            beneficiary_bankid_byList = beneficiaryAllModels.get(position).getBankid();
                                        }

                                        // A new dialog per tap; it is stored in a field so the
                                        // nested request callbacks and back buttons can dismiss
                                        // it.
                                        dialogMoneyTransfer = new Dialog(getActivity(), R.style.AppBaseTheme);
                                        dialogMoneyTransfer.setContentView(R.layout.k_money_transfer_dialog);
                                        dialogMoneyTransfer.show();

                                        // The spinner offers these three modes in this order, and
                                        // the chosen item's text is what is sent as txntype.
                                        String[] modes = {"IMPS", "RTGS", "NEFT"};
                                        Spinner spnbank_mode = dialogMoneyTransfer.findViewById(R.id.spnbank_mode);

                                        EditText b_amount_num = dialogMoneyTransfer.findViewById(R.id.b_amount_num);
                                        EditText b_remark = dialogMoneyTransfer.findViewById(R.id.b_remark);
                                        Button btn_submit_tr_money = dialogMoneyTransfer.findViewById(R.id.btn_submit_tr_money);
                                        TextView bank_nm = dialogMoneyTransfer.findViewById(R.id.bank_nm);
                                        TextView bank_ac_nm = dialogMoneyTransfer.findViewById(R.id.bank_ac_nm);
                                        TextView bank_nene_nm = dialogMoneyTransfer.findViewById(R.id.bank_nene_nm);
                                        TextView bank_limit = dialogMoneyTransfer.findViewById(R.id.bank_limit);
                                        Button confm_otp_btn = dialogMoneyTransfer.findViewById(R.id.confm_otp_btn);
                                        LinearLayout layer_otp_kdmt2 = dialogMoneyTransfer.findViewById(R.id.layer_otp_kdmt2);
                                        LinearLayout layer_otp_kdmt1 = dialogMoneyTransfer.findViewById(R.id.layer_otp_kdmt1);
                                        LinearLayout layer_trn_kdmt1 = dialogMoneyTransfer.findViewById(R.id.layer_trn_kdmt1);
                                        EditText b_amountfinal_num = dialogMoneyTransfer.findViewById(R.id.b_amountfinal_num);
                                        EditText b_amountfinal_com = dialogMoneyTransfer.findViewById(R.id.b_amountfinal_com);
                                        EditText b_amountfinal_alltot = dialogMoneyTransfer.findViewById(R.id.b_amountfinal_alltot);
                                        Button confm_charge = dialogMoneyTransfer.findViewById(R.id.confm_charge);
                                        EditText otp_edt = dialogMoneyTransfer.findViewById(R.id.otp_edt);
                                        TextView opTitle = dialogMoneyTransfer.findViewById(R.id.opTitle);
                                        ImageView backpress = dialogMoneyTransfer.findViewById(R.id.backpress);

                                        backpress.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogMoneyTransfer.dismiss();
                                            }
                                        });

                                        opTitle.setText("K Transfer 1");
                                        bank_nm.setText("Bank Name :" + beneficiary_bankname_byList);
                                        bank_ac_nm.setText("A/C Number :" + beneficiary_account_byList);
                                        bank_nene_nm.setText("Beneficiary Name :" + beneficiary_name_byList);
                                        // Shows lim exactly as stored by the last successful list
                                        // load.
                                        bank_limit.setText("Transfer Limit :Rs." + lim);


                                        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, modes);
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spnbank_mode.setAdapter(adapter);

                                        // The only place selectedMode changes; the OTP and
                                        // transfer requests both read it when they are sent.
                                        spnbank_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                selectedMode = spnbank_mode.getSelectedItem().toString();
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {

                                            }
                                        });

                                        // Second step: once amount and remark are both filled,
                                        // asks the server to send an OTP. On 200 the OTP section
                                        // appears and this button hides; otherwise the error is
                                        // shown and the button stays for a retry.
                                        confm_otp_btn.setOnClickListener(new View.OnClickListener() {

                                            @Override
                                            public void onClick(View v) {

                                                // The checks run in order, so only the first empty
                                                // field gets an error mark per click.
                                                if (b_amount_num.getText().toString().isEmpty()) {
                                                    b_amount_num.setError(Html.fromHtml("Field is Empty"));

                                                } else if (b_remark.getText().toString().isEmpty()) {
                                                    b_remark.setError(Html.fromHtml("Field is Empty"));

                                                } else {

                                                    // A new non-cancelable progress dialog is stored in
                                                    // the shared field; both status branches dismiss it.
                                                    progressDialog = new ProgressDialog(getActivity());
                                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.setMessage("Please wait .....we are connecting your Bank");
                                                    progressDialog.show();

                                                    // The remark field's text is sent as
                                                    // transaction_password, and the beneficiary data
                                                    // comes from the byList fields set by the row tap.
                                                    AndroidNetworking.post(Config.K_BENE_TRANSFER1_OTP)
                                                            .addBodyParameter("user_id", u_id)
                                                            .addBodyParameter("logintoken", log_code)
                                                            .addBodyParameter("mobile", RemMobile)
                                                            .addBodyParameter("bene_id", beneficiary_beneid_byList)
                                                            .addBodyParameter("tr_name", beneficiary_name_byList)
                                                            .addBodyParameter("rem_name", remName)
                                                            .addBodyParameter("account", beneficiary_account_byList)
                                                            .addBodyParameter("bank_id", beneficiary_bankid_byList)
                                                            .addBodyParameter("ifsc", beneficiary_ifsc_byList)
                                                            .addBodyParameter("txntype", selectedMode)
                                                            .addBodyParameter("amount", b_amount_num.getText().toString())
                                                            .addBodyParameter("transaction_password", b_remark.getText().toString())
                                                            .setPriority(Priority.HIGH)
                                                            .build()
                                                            .getAsJSONObject(new JSONObjectRequestListener() {
                                                                @Override
                                                                public void onResponse(JSONObject response) {
                                                                    try {


                                                                        int status = response.getInt("status");
                                                                        if (status == 200) {
                                                                            progressDialog.dismiss();
                                                                            layer_otp_kdmt2.setVisibility(View.VISIBLE);
                                                                            confm_otp_btn.setVisibility(View.GONE);

                                                                        } else {
                                                                            String msg = response.getString("message");
                                                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                                    .setTitleText(msg)
                                                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                        @Override
                                                                                        public void onClick(SweetAlertDialog sDialog) {
                                                                                            sDialog.dismiss();
                                                                                        }
                                                                                    })
                                                                                    .show();
                                                                            progressDialog.dismiss();
                                                                            layer_otp_kdmt2.setVisibility(View.GONE);
                                                                            confm_otp_btn.setVisibility(View.VISIBLE);

                                                                        }
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                        progressDialog.dismiss();
                                                                        Toast.makeText(getActivity(), "Unable to send OTP, please try again", Toast.LENGTH_LONG).show();
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(ANError error) {
                                                                    progressDialog.dismiss();
                                                                    Toast.makeText(getActivity(), "Unable to send OTP, please try again", Toast.LENGTH_LONG).show();
                                                                }
                                                            });
                                                }
                                            }

                                        });


                                        // A changed amount hides the totals and the OTP
                                        // steps and brings back the charge button, so the
                                        // finalAmount sent is quoted for the new amount.
                                        b_amount_num.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {
                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                layer_otp_kdmt1.setVisibility(View.GONE);
                                                layer_trn_kdmt1.setVisibility(View.GONE);
                                                layer_otp_kdmt2.setVisibility(View.GONE);
                                                confm_otp_btn.setVisibility(View.VISIBLE);
                                                confm_charge.setVisibility(View.VISIBLE);
                                            }
                                        });

                                        // First step: quotes the charge for the typed amount with
                                        // the fixed typ value "1". On 200 it shows GST, charges
                                        // and total and reveals the OTP and transfer sections;
                                        // otherwise those sections hide again and this button
                                        // returns.
                                        confm_charge.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                // Unlike the other two buttons, the amount is not
                                                // checked for emptiness here and is sent as typed.
                                                // A quote that answers after the amount was changed is dropped.
                                                final String quotedAmount = b_amount_num.getText().toString();
                                                AndroidNetworking.post(Config.K_BENE_TRANSFER_CHARGE)
                                                        .addBodyParameter("user_id", u_id)
                                                        .addBodyParameter("logintoken", log_code)
                                                        .addBodyParameter("typ", "1")
                                                        .addBodyParameter("amount", quotedAmount)
                                                        .setPriority(Priority.HIGH)
                                                        .build()

                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                            @Override
                                                            public void onResponse(JSONObject response) {
                                                                if (!quotedAmount.equals(b_amount_num.getText().toString())) {
                                                                    return;
                                                                }
                                                                try {
                                                                    int sts = response.getInt("status");
                                                                    if (sts == 200) {

                                                                        // Stored in a field because the final transfer sends
                                                                        // it as finalAmount; it keeps the value of the last
                                                                        // successful quote.
                                                                        fAmt = response.getString("finalAmount");
                                                                        String gstAmt = response.getString("gst_charge");
                                                                        String comAmt = response.getString("commission_amt");
                                                                        // The first result field is reused to show the GST
                                                                        // line and is locked against touch editing; the
                                                                        // failure branch unlocks and empties it.
                                                                        b_amountfinal_num.setFocusableInTouchMode(false);
                                                                        b_amountfinal_num.setText("GST :" + gstAmt);
                                                                        b_amountfinal_com.setText("Charges :" + comAmt);
                                                                        b_amountfinal_alltot.setText(fAmt);
                                                                        layer_otp_kdmt1.setVisibility(View.VISIBLE);
                                                                        confm_charge.setVisibility(View.GONE);
                                                                        layer_trn_kdmt1.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        b_amountfinal_num.setFocusableInTouchMode(true);
                                                                        b_amountfinal_num.setText("");
                                                                        String msg = response.getString("message");
                                                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                                .setTitleText(msg)
                                                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                    @Override
                                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                                        sDialog.dismiss();
                                                                                    }
                                                                                })
                                                                                .show();
                                                                        layer_otp_kdmt1.setVisibility(View.GONE);
                                                                        confm_charge.setVisibility(View.VISIBLE);
                                                                        layer_trn_kdmt1.setVisibility(View.GONE);
                                                                    }
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }

                                                            @Override
                                                            public void onError(ANError error) {

                                                            }
                                                        });
                                            }
                                        });

                                        // Final step: repeats the amount and remark checks, then
                                        // posts the transfer with the OTP, the quoted fAmt and the
                                        // current coordinates, which are still empty strings if no
                                        // location has arrived.
                                        btn_submit_tr_money.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                if (b_amount_num.getText().toString().isEmpty()) {
                                                    b_amount_num.setError(Html.fromHtml("Field is Empty"));
                                                } else if (b_remark.getText().toString().isEmpty()) {
                                                    b_remark.setError(Html.fromHtml("Field is Empty"));
                                                } else {

                                                    progressDialog = new ProgressDialog(getActivity());
                                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.setMessage("Please wait .....we are connecting your Bank");
                                                    progressDialog.show();
                                                    AndroidNetworking.post(Config.K_BENE_TRANSFER)
                                                            .addBodyParameter("user_id", u_id)
                                                            .addBodyParameter("logintoken", log_code)
                                                            .addBodyParameter("mobile", RemMobile)
                                                            .addBodyParameter("bene_id", beneficiary_beneid_byList)
                                                            .addBodyParameter("tr_name", beneficiary_name_byList)
                                                            .addBodyParameter("rem_name", remName)
                                                            .addBodyParameter("account", beneficiary_account_byList)
                                                            .addBodyParameter("bank_id", beneficiary_bankid_byList)
                                                            .addBodyParameter("ifsc", beneficiary_ifsc_byList)
                                                            .addBodyParameter("txntype", selectedMode)
                                                            .addBodyParameter("amount", b_amount_num.getText().toString())
                                                            .addBodyParameter("finalAmount", fAmt)
                                                            .addBodyParameter("transaction_password", b_remark.getText().toString())
                                                            .addBodyParameter("otp", otp_edt.getText().toString())
                                                            .addBodyParameter("latitude", latitude)
                                                            .addBodyParameter("longitude", longitude)
                                                            .setPriority(Priority.HIGH)
                                                            .build()
                                                            .getAsJSONObject(new JSONObjectRequestListener() {
                                                                @Override
                                                                public void onResponse(JSONObject response) {
                                                                    try {

                                                                        int status = response.getInt("status");
                                                                        String msg = response.getString("message");
                                                                        // On success the transfer dialog closes and a result
                                                                        // dialog shows the server message, reference id and
                                                                        // updated balance.
                                                                        if (status == 200) {
                                                                            progressDialog.dismiss();
                                                                            dialogMoneyTransfer.dismiss();
                                                                            btn_submit_tr_money.setEnabled(true);

                                                                            // Saved to fields so the receipt buttons can build
                                                                            // their URLs from ref_id after this callback
                                                                            // returns.
                                                                            user_bal = response.getString("updated_user_balance");
                                                                            ref_id = response.getString("ref_id");

                                                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                            dmtDialog.setContentView(R.layout.upi_dmt_response_dilog);
                                                                            dmtDialog.show();
                                                                            TextView massage_balance = dmtDialog.findViewById(R.id.massage_balance);
                                                                            TextView full_trn = dmtDialog.findViewById(R.id.full_trn);
                                                                            TextView update_balance = dmtDialog.findViewById(R.id.update_balance);
                                                                            Button back_btn = dmtDialog.findViewById(R.id.back_btn);
                                                                            Button btn_recipt_a4 = dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                            Button btn_recipt_tharma = dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                                                            massage_balance.setText(msg);
                                                                            full_trn.setText(ref_id);
                                                                            update_balance.setText(user_bal);

                                                                            // The transfer dialog is already dismissed here, so
                                                                            // back only clears the amount and remark fields and
                                                                            // closes the result dialog.
                                                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                }
                                                                            });

                                                                            // Opens BASE_URL + "dmtInvoice/" + ref_id in a
                                                                            // viewer app; for ref_id "T100" the path ends in
                                                                            // "dmtInvoice/T100". The other receipt button uses
                                                                            // "dmtInvoicet/" in the same way.
                                                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent =
                                                                                            new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL +
                                                                                                    "dmtInvoice/" + ref_id));
                                                                                    getActivity().startActivity(browserIntent);
                                                                                }
                                                                            });
                                                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent =
                                                                                            new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL +
                                                                                                    "dmtInvoicet/" + ref_id));
                                                                                    getActivity().startActivity(browserIntent);
                                                                                }
                                                                            });

                                                                        } else {
                                                                            // On failure user_bal and ref_id are read from the
                                                                            // response and are empty when it lacks them, so the
                                                                            // error dialog and its receipt links never show an
                                                                            // earlier transfer's values.
                                                                            btn_submit_tr_money.setEnabled(true);
                                                                            progressDialog.dismiss();
                                                                            user_bal = response.optString("updated_user_balance");
                                                                            ref_id = response.optString("ref_id");

                                                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                            dmtDialog.setContentView(R.layout.upi_dmt_error_reponse_dilog);
                                                                            dmtDialog.show();
                                                                            TextView massage_balance = dmtDialog.findViewById(R.id.massage_balance);
                                                                            TextView full_trn = dmtDialog.findViewById(R.id.full_trn);
                                                                            TextView update_balance = dmtDialog.findViewById(R.id.update_balance);
                                                                            Button back_btn = dmtDialog.findViewById(R.id.back_btn);
                                                                            Button btn_recipt_a4 = dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                            Button btn_recipt_tharma = dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                                                            massage_balance.setText(msg);
                                                                            full_trn.setText(ref_id);
                                                                            update_balance.setText(user_bal);
                                                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent =
                                                                                            new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL +
                                                                                                    "dmtInvoice/" + ref_id));
                                                                                    getActivity().startActivity(browserIntent);
                                                                                }
                                                                            });

                                                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent =
                                                                                            new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL +
                                                                                                    "dmtInvoicet/" + ref_id));
                                                                                    getActivity().startActivity(browserIntent);
                                                                                }
                                                                            });

                                                                            // In this branch the transfer dialog is still open,
                                                                            // so back closes both dialogs.
                                                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dialogMoneyTransfer.dismiss();
                                                                                    dmtDialog.dismiss();
                                                                                }
                                                                            });

                                                                        }
                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                        progressDialog.dismiss();
                                                                        Toast.makeText(getActivity(), "Transfer status unknown, please check your transaction history before retrying", Toast.LENGTH_LONG).show();
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(ANError error) {
                                                                    progressDialog.dismiss();
                                                                    Toast.makeText(getActivity(), "Transfer status unknown, please check your transaction history before retrying", Toast.LENGTH_LONG).show();
                                                                }
                                                            });
                                                }
                                            }
                                        });
                                    }
                                });

                            } else {
                                // A non-200 list response only hides the loader; the previous list
                                // and adapter stay as they are.
                                progress_loader.setVisibility(View.GONE);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        progress_loader.setVisibility(View.GONE);
                        if (getActivity() != null) Toast.makeText(getActivity(), "Unable to load beneficiaries", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Reacts to any local broadcast with the registered action by reloading the list; it does not
     * read the intent's content.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getBeneFiciaryAll();
        }
    };

    /**
     * Tries the cached location first and falls back to one fresh update when none is cached. With
     * location off it shows a hint and opens the settings screen; without permission it requests
     * it, and the grant comes back through onRequestPermissionsResult.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(@NonNull Task<Location> task) {
                                Location location = task.getResult();
                                // A null last location is normal on a device with no recent fix,
                                // which is why a single new update is requested instead.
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
                // After returning from settings, onResume calls getLastLocation again when the
                // permissions are held and location is on.
                startActivity(intent);
            }
        } else {
            requestPermissions();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {

        // High accuracy with a 5 ms interval, 0 ms fastest interval and one update, so the
        // callback fires once and no removal call is needed.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Looper.myLooper() is the looper of the calling thread; here that is the thread running
        // the completion listener, so the result is delivered there.
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );
    }

    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            // Overwrites the shared coordinates that the final transfer reads.
            Location mLastLocation = locationResult.getLastLocation();
            latitude = String.valueOf(mLastLocation.getLatitude());
            longitude = String.valueOf(mLastLocation.getLongitude());
        }
    };

    /**
     * Both coarse and fine location must be granted; either one missing counts as not permitted.
     */
    private boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The request code PERMISSION_ID is what onRequestPermissionsResult checks before retrying the
     * lookup.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_ID
        );
    }

    /**
     * Location counts as enabled when either the GPS or the network provider is on.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is read only when checkPermissions passes, so both coarse and fine location
        // must be granted.
        if (requestCode == PERMISSION_ID) {
            if (grantResults.length > 0 && checkPermissions()) {
                getLastLocation();
            }
        }
    }

    @Override
    public void onResume() {
        // Refreshes the coordinates on each resume, including a return from the settings screen,
        // but only while location is on, and never prompts for permission or opens the settings
        // from here.
        super.onResume();
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }
    }

    /**
     * Case-insensitive substring match on beneficiary names into filteredList, which the adapter
     * then shows. Example: "ra" matches "Ravi" and "Sara" but not "Kumar". Null or empty text
     * empties filteredList and shows the full list again.
     */
    private void filter(String text) {

        if (text != null && !text.isEmpty()) {
            // Cleared before each search so the matches reflect only the current text.
            filteredList.clear();
            for (KTransferBeneModel item : beneficiaryAllModels) {
                // Rows with a null name are skipped, not matched.
                if (item.getName() != null && item.getName().toLowerCase().contains(text.toLowerCase())) {
                    filteredList.add(item);
                }
            }
            // The adapter receives this same list instance, so the clear in getBeneFiciaryAll also
            // empties what it was given.
            if (kTransferBeneAdapter != null) {
                kTransferBeneAdapter.filterList(filteredList);
            }
        } else if (kTransferBeneAdapter != null) {
            filteredList.clear();
            kTransferBeneAdapter.filterList(beneficiaryAllModels);
        }
    }
}
