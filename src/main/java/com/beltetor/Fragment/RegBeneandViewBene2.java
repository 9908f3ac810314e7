/*
 * Shows a remitter's saved beneficiaries and lets the user search them by name, register a new
 * beneficiary, and send money to one of them. onCreateView reads the user id and login token from
 * the "Register Details" preferences and the remitter mobile from the arguments. It then starts a
 * location lookup and loads the beneficiary list. getBeneFiciaryAll rebuilds the list and attaches
 * the row-click handler that opens the transfer dialog. In that dialog a charge request fills
 * fAmt, an OTP request follows, and the final submit sends fAmt, the OTP and the stored
 * coordinates. Registering a beneficiary broadcasts "message_addbene_intent", and the receiver
 * registered in onCreate catches it and reloads the list.
 */
package com.beltetor.Fragment;

import android.Manifest;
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
import com.beltetor.Adpter.KTransferBeneAdapter2;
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
 * Holds every piece of screen state in fields so the many nested network callbacks can reach it.
 * The beneficiary fields and coordinates are written by one callback and read by a later one, so
 * they keep the value of the most recent list tap or location fix.
 */
public class RegBeneandViewBene2 extends Fragment {

    /**
     * Registration form inputs. By the code, ac_holder_fname receives the beneficiary name (typed,
     * or filled from bank verification), ac_holder_lname shows the bank chosen in the picker, and
     * mobile_number_beni carries the IFSC sent as "ifsc" or "ifsc_code".
     */
    private EditText mob_number,ac_holder_fname,ac_holder_lname,ac_number,mobile_number_beni,mobile_number_otp;
    private Button submit_otp,btn_submit_add_beni;
    private RecyclerView rv_beneficiaryall;
    /**
     * Recreated on every successful list load; filter() calls filterList on whichever instance is
     * current, and skips the update until the first successful load.
     */
    KTransferBeneAdapter2 kTransferBeneAdapter;
    /**
     * Full beneficiary list from the last successful load; cleared and refilled on each load so a
     * reload never duplicates rows.
     */
    private ArrayList<KTransferBeneModel> beneficiaryAllModels;
    private ProgressBar progress_loader;
    /**
     * Remitter mobile taken from the "RemiterMobile" argument and sent as "mobile" in the list,
     * verification, registration, OTP and transfer requests; stays null if the argument is absent.
     */
    private String RemMobile;
    FusedLocationProviderClient mFusedLocationClient;
    SharedPreferences prefs_register;
    /**
     * u_id and log_code come from preferences and default to empty strings; every request sends
     * them as user_id and logintoken. selectedBankName holds the bank name picked in the bank dialog.
     */
    String u_id, log_code, Login_name, selectedBankName;
    private LinearLayout add_bene_lay;
    private Button verifiyac_btn;
    /**
     * Matches from the latest non-empty search. The row-click handler reads from this list
     * whenever it is non-empty, so row positions map onto the filtered rows rather than the full
     * list.
     */
    ArrayList<KTransferBeneModel> filteredList = new ArrayList<>();
    /**
     * Details of the beneficiary tapped most recently; the OTP request and the final transfer both
     * read them, so they must be set by a row tap before either runs.
     */
    private String beneficiary_name_byList,beneficiary_account_byList,beneficiary_beneid_byList,beneficiary_bankname_byList,
            beneficiary_ifsc_byList,beneficiary_bankid_byList;
    private LinearLayout layer_reg_form;
    /**
     * remName and remMobileNum take the name and mobile of the last entry in the "remitter" array
     * of the list response; remName is later sent as rem_name.
     */
    private String remName, remMobileNum, remiiterData;
    Dialog dialogMoneyTransfer;
    private String beneficiary_account,beneficiary_name;
    /**
     * Transfer mode text ("IMPS", "RTGS" or "NEFT") written by the spinner listener in the
     * transfer dialog and sent as txntype.
     */
    private String selectedMode;
    /**
     * Shared by the OTP request and the final transfer; each of them replaces it with a new dialog
     * before showing it.
     */
    ProgressDialog progressDialog;
    private Dialog dmtDialog;
    /**
     * user_bal and ref_id keep the balance and reference from the latest transfer response, or
     * empty strings when that response carries none.
     */
    String user_bal = "";
    String ref_id = "";
    /**
     * Final amount returned by the charge request and sent as finalAmount in the transfer; it is
     * null until a charge request succeeds.
     */
    private String fAmt;
    /**
     * Transfer limit text from the list response, shown in the transfer dialog as "Transfer Limit
     * :Rs." followed by this value.
     */
    String lim = "";
    String cuurentdate, device_id;
    private String dob;
    private Dialog DMT_BANK;
    /**
     * Bank list shown in the bank picker; item clicks index into it, so it must hold the same
     * rows, in the same order, as the picker's adapter.
     */
    ArrayList<PayoutBankNameModel> myarrayList;
    String textBank;
    PayOutBankAdapter payOutBankAdapter;
    private Button skip;
    String longitude = "";
    String latitude = "";
    /**
     * selectedBank and ifscId are set from the picked bank; selectedBank is sent as bankid when
     * registering.
     */
    String user_type, permit_recharge, userName, selectedBank, ifscId;
    /**
     * Request code passed to requestPermissions; onRequestPermissionsResult acts only on results
     * carrying this same code.
     */
    int PERMISSION_ID = 44;

    /**
     * Reloads the beneficiary list whenever a "message_addbene_intent" local broadcast arrives,
     * which the registration handler below sends after every registration response.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getBeneFiciaryAll();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before the view exists. Because a LocalBroadcastManager is used,
        // only senders inside this app process reach the receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("message_addbene_intent"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Builds the view. Lists are created and user credentials read before getBeneFiciaryAll
        // runs, because its callback adds into beneficiaryAllModels and sends u_id and log_code.
        View view = inflater.inflate(R.layout.fragment_reg_beneand_view_bene2, container, false);
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        // Missing keys fall back to "", so requests still go out with empty credentials instead of
        // failing locally.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        myarrayList = new ArrayList<>();

        beneficiaryAllModels = new ArrayList<>();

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
        // Search box for the beneficiary list; only a local reference is kept because its watcher
        // does all the work.
        EditText bene_subject = view.findViewById(R.id.bene_subject);

        bene_subject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // When the text becomes empty the list is hidden; afterTextChanged runs after this
                // callback and always sets the list visible again.
                if (s.length() == 0) {
                    rv_beneficiaryall.setVisibility(View.GONE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // filter restores the full list for empty text, so clearing the box shows every
                // beneficiary again.
                filter(s.toString());
                rv_beneficiaryall.setVisibility(View.VISIBLE);
            }
        });

        // getArguments() returns null when the fragment was created without a Bundle; the
        // resulting exception is caught and RemMobile stays null.
        try {
            RemMobile = getArguments().getString("RemiterMobile");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Location lookup starts before the list load so latitude and longitude have a chance to
        // be filled before any transfer is submitted; both calls return at once and finish
        // asynchronously.
        getLastLocation();
        getBeneFiciaryAll();

        //Select Bank
        ac_holder_lname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DMT_BANK = new Dialog(getActivity(), R.style.AppBaseTheme);
                DMT_BANK.setContentView(R.layout.search_dialog);
                RecyclerView rv_search = DMT_BANK.findViewById(R.id.rv_search);
                EditText search_edttext = DMT_BANK.findViewById(R.id.search_edttext);
                ImageView back_button = DMT_BANK.findViewById(R.id.back_button);
                DMT_BANK.show();

                // Each edit of the search text triggers a new bank-list request for that text.
                search_edttext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        // Clears the shared bank list before the request is sent, so the
                        // item-click handler indexes only rows from the response that follows.
                        myarrayList.clear();
                        textBank = s.toString();
                        final String bankQuery = textBank;
                        // The typed text is URL-encoded and appended after the bank list URL, so
                        // the server receives the query text as the tail of the path or query.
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
                                            // Expects a "bank" array whose items each carry
                                            // bank_name, bank_id and ifsc; a missing key throws
                                            // JSONException, which is caught after any rows
                                            // already added.
                                            JSONArray jsonArray = response.getJSONArray("bank");
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                PayoutBankNameModel aepsBankModel = new PayoutBankNameModel();
                                                JSONObject jsonobject = jsonArray.getJSONObject(i);
                                                aepsBankModel.setBank_name(jsonobject.getString("bank_name"));
                                                aepsBankModel.setBank_id(jsonobject.getString("bank_id"));
                                                aepsBankModel.setIfsc(jsonobject.getString("ifsc"));
                                                myarrayList.add(aepsBankModel);
                                            }
                                            // A new adapter over the same myarrayList is attached
                                            // for every response, which keeps the click positions
                                            // aligned with the shown rows.
                                            payOutBankAdapter = new PayOutBankAdapter(myarrayList, getActivity());
                                            rv_search.setAdapter(payOutBankAdapter);
                                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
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

                // Initial request without search text, so the dialog shows the full bank list as
                // soon as it opens; its reply replaces what the list held.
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
                                    payOutBankAdapter = new PayOutBankAdapter(myarrayList, getActivity());
                                    rv_search.setAdapter(payOutBankAdapter);
                                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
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
                // The clicked position indexes myarrayList directly, so it picks the bank at the
                // same row the user sees in the adapter.
                rv_search.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_search, new ClickListener() {
                    @Override
                    public void onClick(View view, final int position) {
                        selectedBankName = myarrayList.get(position).getBank_name();
                        selectedBank = myarrayList.get(position).getBank_id();
                        ifscId = myarrayList.get(position).getIfsc();
                        ac_holder_lname.setText(selectedBankName);
                        // When the bank has an IFSC it is written into the IFSC field, and
                        // touch-focus editing is turned off; otherwise the field is emptied and
                        // made editable for manual entry.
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
                back_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        DMT_BANK.dismiss();
                    }
                });
            }
        });
        //Select Bank End
//Verify Ac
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
                                    if (response.getInt("status") == 200) {
                                        String chrg = response.getString("charge");
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                        // The message shows the charge from the response, for
                                        // example charge "2" gives "Rs.2Will be Transfered…",
                                        // since no space is added after the amount.
                                        builder1.setMessage("Rs." + chrg + "Will be Transfered to the customer's bank account for verification");
                                        // Not cancelable; "Cancel" closes it without sending
                                        // the check.
                                        builder1.setCancelable(false);
                                        builder1.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
                                        builder1.setPositiveButton(
                                                "Yes, Verify",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();
                                                        // Sends the account number and IFSC currently typed
                                                        // in the form, with a fixed typ value of "6"; the
                                                        // IFSC is whatever the bank picker or the user put
                                                        // into mobile_number_beni.
                                                        AndroidNetworking.post(Config.DMT_PANNYDROP_Name)
                                                                .addBodyParameter("user_id", u_id)
                                                                .addBodyParameter("logintoken", log_code)
                                                                .addBodyParameter("mobile", RemMobile)
                                                                .addBodyParameter("accno", ac_number.getText().toString())
                                                                .addBodyParameter("ifsc", mobile_number_beni.getText().toString())
                                                                .addBodyParameter("typ", "6")
                                                                .setPriority(Priority.HIGH)
                                                                .build()

                                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                                    @Override
                                                                    public void onResponse(JSONObject response) {
                                                                        try {
                                                                            int statusAlart = response.getInt("status");
                                                                            String req_MSGg = response.getString("message");

                                                                            // On status 200 the response's name_at_bank is
                                                                            // written into the beneficiary-name field only when
                                                                            // the user confirms the result dialog.
                                                                            if (statusAlart == 200) {
                                                                                final String name_at_bank = response.getString("name_at_bank");

                                                                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE);
                                                                                sweetAlertDialog.setTitleText(req_MSGg)
                                                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                            @Override
                                                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                                                ac_holder_fname.setText(name_at_bank);
                                                                                                dialog.dismiss();
                                                                                                sDialog.dismiss();
                                                                                            }
                                                                                        });
                                                                                sweetAlertDialog.show();
                                                                            } else {
                                                                                // Any other status shows the server message as an
                                                                                // error and leaves the beneficiary-name field as it
                                                                                // was.
                                                                                SweetAlertDialog sweetAlertDialog = new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE);
                                                                                sweetAlertDialog.setTitleText(req_MSGg)
                                                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                            @Override
                                                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                                                sDialog.dismiss();
                                                                                                dialog.dismiss();
                                                                                            }
                                                                                        });
                                                                                sweetAlertDialog.show();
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
        //Verify End
        //Skip Action
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reveals the registration form and hides the skip button so it cannot be pressed
                // again.
                layer_reg_form.setVisibility(View.VISIBLE);
                skip.setVisibility(View.GONE);
            }
        });
        //Skip END Action
        //otp Button Code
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
        // End Otp Code
        //  Reg Bene Code
        btn_submit_add_beni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Registers a beneficiary with the form values, the bank id from the picker and
                // the OTP field's text. selectedBank is set only by the bank picker, so a bank
                // must be picked first; later registrations reuse the last pick.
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
                        .addBodyParameter("ifsc_code",mobile_number_beni.getText().toString())
                        .addBodyParameter("otp",mobile_number_otp.getText().toString())
                        .addBodyParameter("typ", "6")
                        .setPriority(Priority.HIGH)
                        .build()

                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status=response.getInt("status");
                                    String msg=response.getString("message");
                                    // On status 200 the form stays visible, the list reload is
                                    // broadcast and the text inputs are cleared.
                                    if(status==200)
                                    {
                                        // The bank field and selectedBank are not cleared here, so
                                        // the next registration reuses the last picked bank unless
                                        // the user picks again.
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        layer_reg_form.setVisibility(View.VISIBLE);
                                        Intent intent1 = new Intent("message_addbene_intent");
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent1);

                                        ac_holder_fname.getText().clear();
                                        ac_number.getText().clear();
                                        mobile_number_beni.getText().clear();
                                        mobile_number_otp.getText().clear();

                                    }
                                    else
                                    {
                                        // On any other status the form stays visible, the message is
                                        // shown and the list is still reloaded; only the OTP input is
                                        // cleared so the other details can be corrected and resent.
                                        layer_reg_form.setVisibility(View.VISIBLE);
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        Intent intent1 = new Intent("message_addbene_intent");
                                        intent1.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent1);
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
        //End Reg bene Code
        return view;
    }

    /**
     * Loads the remitter's beneficiaries with a fixed typ value of "2". On status 200 it stores
     * the limit, hides the loader and rebuilds the list, adapter and row-click handler; the same
     * method also runs on each "message_addbene_intent" broadcast.
     */
    private  void getBeneFiciaryAll(){
        AndroidNetworking.post(Config.K_BENE_LIST)
                .addBodyParameter("user_id",u_id)
                .addBodyParameter("logintoken",log_code)
                .addBodyParameter("mobile",RemMobile)
                .addBodyParameter("typ","2")
                .setPriority(Priority.HIGH)
                .build()

                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {
                                lim = response.getString("limit");
                                progress_loader.setVisibility(View.GONE);
                                // Cleared only once the 200 status is confirmed, so a failed
                                // reload keeps the previous rows.
                                beneficiaryAllModels.clear();
                                // the new adapter shows the full list, so a previous search result no longer applies
                                filteredList.clear();
                            // Every remitter entry overwrites remName and remMobileNum, so with
                            // several entries the last one wins.
                            JSONArray jsonArrayrm = response.getJSONArray("remitter");
                            for (int i = 0; i < jsonArrayrm.length(); i++) {
                                 JSONObject  object = jsonArrayrm.getJSONObject(i);
                                remName=object.getString("name");
                                remMobileNum=object.getString("mobile");
                            }
                                // Each beneficiary must carry bene_id, bankid, name, bank_name,
                                // accno, ifsc and mobile; the first missing key aborts the loop,
                                // leaving the rows parsed so far without a new adapter.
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
                                // A fresh adapter per load; filter() relies on this instance, so
                                // searching before the first successful load has no adapter to
                                // update.
                                kTransferBeneAdapter = new KTransferBeneAdapter2(beneficiaryAllModels, getActivity());
                                rv_beneficiaryall.setAdapter(kTransferBeneAdapter);
                                kTransferBeneAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_beneficiaryall.setLayoutManager(manager1);
                                rv_beneficiaryall.setItemAnimator(new DefaultItemAnimator());
                                rv_beneficiaryall.setNestedScrollingEnabled(false);

                                // Runs on each row tap. It copies the tapped beneficiary into the
                                // *_byList fields, then builds and shows the transfer dialog and
                                // wires its three buttons.
                                kTransferBeneAdapter.setOnClickListener(new KTransferBeneAdapter2.OnClickListener() {
                                    @Override
                                    public void onClick(int position, KTransferBeneModel model) {
                                        // Position lookup uses filteredList when it holds
                                        // anything, else the full list. Example: full list [Asha,
                                        // Bala, Chitra], search "chi" gives filteredList [Chitra];
                                        // tapping row 0 selects Chitra, not Asha.
                                        if (filteredList.size() != 0) {
                                            beneficiary_name_byList = filteredList.get(position).getName();
                                            beneficiary_account_byList = filteredList.get(position).getAccno();
                                            // String.valueOf keeps the id as text, matching how
                                            // every other field is sent.
                                            beneficiary_beneid_byList = String.valueOf(filteredList.get(position).getBene_id());
                                            beneficiary_bankname_byList = filteredList.get(position).getBank_name();
                                            beneficiary_ifsc_byList = filteredList.get(position).getIfsc();
                                            beneficiary_bankid_byList = filteredList.get(position).getBankid();
                                        } else {
                                            beneficiary_name_byList = beneficiaryAllModels.get(position).getName();
                                            beneficiary_account_byList = beneficiaryAllModels.get(position).getAccno();
                                            beneficiary_beneid_byList = String.valueOf(beneficiaryAllModels.get(position).getBene_id());
                                            beneficiary_bankname_byList = beneficiaryAllModels.get(position).getBank_name();
                                            beneficiary_ifsc_byList = beneficiaryAllModels.get(position).getIfsc();
                                            beneficiary_bankid_byList = beneficiaryAllModels.get(position).getBankid();
                                        }
                                        // Opened on every tap; dialogMoneyTransfer always refers
                                        // to the latest one, which the back arrow and the failure
                                        // dialog's back button dismiss.
                                        dialogMoneyTransfer = new Dialog(getActivity(), R.style.AppBaseTheme);
                                        dialogMoneyTransfer.setContentView(R.layout.k_money_transfer_dialog);
                                        dialogMoneyTransfer.show();
                                        // Fixed transfer modes for the spinner; the spinner
                                        // reports its first selection after layout, which normally
                                        // makes selectedMode "IMPS" before any button is pressed.
                                        String modes[] = {"IMPS", "RTGS", "NEFT"};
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
                                        EditText otp_edt = dialogMoneyTransfer.findViewById(R.id.otp_edt);
                                        LinearLayout layer_otp_kdmt1 = dialogMoneyTransfer.findViewById(R.id.layer_otp_kdmt1);
                                        LinearLayout layer_trn_kdmt1 = dialogMoneyTransfer.findViewById(R.id.layer_trn_kdmt1);
                                        EditText b_amountfinal_num = dialogMoneyTransfer.findViewById(R.id.b_amountfinal_num);
                                        EditText b_amountfinal_com = dialogMoneyTransfer.findViewById(R.id.b_amountfinal_com);
                                        EditText b_amountfinal_alltot = dialogMoneyTransfer.findViewById(R.id.b_amountfinal_alltot);
                                        Button confm_charge = dialogMoneyTransfer.findViewById(R.id.confm_charge);
                                        TextView opTitle = dialogMoneyTransfer.findViewById(R.id.opTitle);
                                        ImageView backpress = dialogMoneyTransfer.findViewById(R.id.backpress);
                                        backpress.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                dialogMoneyTransfer.dismiss();
                                            }
                                        });
                                        opTitle.setText("K Transfer 2");
                                        bank_nm.setText("Bank Name :" + beneficiary_bankname_byList);
                                        bank_ac_nm.setText("A/C Number :" + beneficiary_account_byList);
                                        bank_nene_nm.setText("Beneficiary Name :" + beneficiary_name_byList);
                                        // Shows the limit string from the last successful list
                                        // load without any formatting.
                                        bank_limit.setText("Transfer Limit :Rs." + lim);
                                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, modes);
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spnbank_mode.setAdapter(adapter);
                                        spnbank_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                selectedMode = spnbank_mode.getSelectedItem().toString();
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                        // OTP step. The amount and remark fields must both be
                                        // non-empty. The remark field's text is sent as
                                        // transaction_password, together with the tapped
                                        // beneficiary, remName and selectedMode.
                                        confm_otp_btn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (b_amount_num.getText().toString().isEmpty()) {
                                                    b_amount_num.setError(Html.fromHtml("Field is Empty"));
                                                } else if (b_remark.getText().toString().isEmpty()) {
                                                    b_remark.setError(Html.fromHtml("Field is Empty"));
                                                } else {
                                                    // A non-cancelable progress dialog is shown; the two
                                                    // status branches and the error callback dismiss it.
                                                    progressDialog = new ProgressDialog(getActivity());
                                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.setMessage("Please wait .....we are connecting your Bank");
                                                    progressDialog.show();
                                                    AndroidNetworking.post(Config.K_BENE_TRANSFER2_OTP)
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
                                                                        // Status 200 reveals the OTP entry section and hides
                                                                        // this button, so the OTP request is not sent twice
                                                                        // for the same dialog.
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
                                                                            // On failure the OTP section stays hidden and the
                                                                            // button stays available so the user can retry after
                                                                            // correcting the inputs.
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

                                        // Charge step. It sends only the amount, with typ "2", and
                                        // on status 200 stores finalAmount in fAmt for the final
                                        // transfer.
                                        confm_charge.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // A quote that answers after the amount was changed is dropped.
                                                final String quotedAmount = b_amount_num.getText().toString();
                                                AndroidNetworking.post(Config.K_BENE_TRANSFER_CHARGE)
                                                        .addBodyParameter("user_id", u_id)
                                                        .addBodyParameter("logintoken", log_code)
                                                        .addBodyParameter("typ", "2")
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
                                                                    int status = response.getInt("status");
                                                                    if (status == 200) {
                                                                       fAmt =  response.getString("finalAmount");
                                                                       String gstAmt =  response.getString("gst_charge");
                                                                       String comAmt =  response.getString("commission_amt");
                                                                        // Shows the GST in this field and turns off touch
                                                                        // editing so the shown charge details cannot be
                                                                        // typed over.
                                                                        b_amountfinal_num.setFocusableInTouchMode(false);
                                                                        b_amountfinal_num.setText("GST :"+gstAmt);
                                                                        b_amountfinal_com.setText("Charges :"+comAmt);
                                                                        b_amountfinal_alltot.setText(fAmt);
                                                                        // Success reveals the OTP and transaction sections
                                                                        // and hides the charge button; failure below hides
                                                                        // both sections again and restores the button, so
                                                                        // the final submit is reachable only after a
                                                                        // successful charge.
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
                                        // Final transfer. It sends the tapped beneficiary, amount,
                                        // fAmt from the charge step, the OTP typed in otp_edt and
                                        // the coordinates, which are empty strings if no location
                                        // fix arrived.
                                        btn_submit_tr_money.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (b_amount_num.getText().toString().isEmpty()) {
                                                    b_amount_num.setError(Html.fromHtml("Field is Empty"));
                                                } else if (b_remark.getText().toString().isEmpty()) {
                                                    b_remark.setError(Html.fromHtml("Field is Empty"));
                                                } else {
                                                    // The button is disabled before sending so repeated
                                                    // taps cannot submit the transfer twice; both status
                                                    // branches and the error callback enable it again.
                                                    btn_submit_tr_money.setEnabled(false);
                                                    progressDialog = new ProgressDialog(getActivity());
                                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.setMessage("Please wait .....we are connecting your Bank");
                                                    progressDialog.show();
                                                    AndroidNetworking.post(Config.K_BENE_TRANSFER2)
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
                                                                        // On status 200 the transfer dialog closes and a
                                                                        // result dialog shows the message, ref_id and
                                                                        // updated balance; ref_id and user_bal are stored in
                                                                        // fields so the receipt buttons can use them.
                                                                        if (status == 200) {
                                                                            progressDialog.dismiss();
                                                                            dialogMoneyTransfer.dismiss();
                                                                            btn_submit_tr_money.setEnabled(true);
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
                                                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    // Clears amount and remark on the closed transfer
                                                                                    // dialog; closing the result dialog returns the user
                                                                                    // to the beneficiary list.
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                }
                                                                            });
                                                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    // Opens the invoice for this ref_id in an external
                                                                                    // viewer at BASE_URL followed by "dmtInvoice/" and
                                                                                    // the reference.
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + ref_id));
                                                                                    getActivity().startActivity(browserIntent);
                                                                                }
                                                                            });
                                                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    // The second receipt button uses the "dmtInvoicet/"
                                                                                    // path instead, with the same ref_id.
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + ref_id));
                                                                                    getActivity().startActivity(browserIntent);
                                                                                }
                                                                            });

                                                                        } else {
                                                                            // On any other status the error dialog shows the
                                                                            // server message together with ref_id and user_bal,
                                                                            // taken from this response, or empty strings when it
                                                                            // carries none.
                                                                            btn_submit_tr_money.setEnabled(true);
                                                                            progressDialog.dismiss();
                                                                            ref_id = response.optString("ref_id");
                                                                            user_bal = response.optString("updated_user_balance");
                                                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                            dmtDialog.setContentView(R.layout.upi_dmt_error_reponse_dilog);
                                                                            dmtDialog.show();
                                                                            TextView massage_balance = dmtDialog.findViewById(R.id.massage_balance);
                                                                            TextView full_trn =  dmtDialog.findViewById(R.id.full_trn);
                                                                            TextView update_balance =  dmtDialog.findViewById(R.id.update_balance);
                                                                            Button back_btn =  dmtDialog.findViewById(R.id.back_btn);
                                                                            Button btn_recipt_a4 =  dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                            Button btn_recipt_tharma =  dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                                                            massage_balance.setText(msg);
                                                                            full_trn.setText(ref_id);
                                                                            update_balance.setText(user_bal);
                                                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + ref_id));
                                                                                    getActivity().startActivity(browserIntent);
                                                                                }
                                                                            });
                                                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();

                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + ref_id));
                                                                                    getActivity().startActivity(browserIntent);
                                                                                }
                                                                            });
                                                                            // Unlike the success path, back here closes both the
                                                                            // error dialog and the transfer dialog, since the
                                                                            // transfer dialog is still open after a failure.
                                                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    dialogMoneyTransfer.dismiss();
                                                                                }
                                                                            });
                                                                        }

                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                        btn_submit_tr_money.setEnabled(true);
                                                                        progressDialog.dismiss();
                                                                        Toast.makeText(getActivity(), "Transfer status unknown, please check your transaction history before retrying", Toast.LENGTH_LONG).show();
                                                                    }
                                                                }

                                                                @Override
                                                                public void onError(ANError error) {
                                                                    btn_submit_tr_money.setEnabled(true);
                                                                    progressDialog.dismiss();
                                                                    Toast.makeText(getActivity(), "Transfer status unknown, please check your transaction history before retrying", Toast.LENGTH_LONG).show();
                                                                }
                                                            });
                                                }
                                            }
                                        });
                                    }
                                });
                            }
                            else {
                                // On a non-200 list response the loader is hidden and the previous
                                // rows and adapter are kept.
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
     * Case-insensitive substring match on beneficiary names. Example: text "ra" matches "Ravi" and
     * "Kiran" but not "Asha"; entries with a null name are skipped. Empty or null text empties
     * filteredList and shows the full list again, and a non-empty search that matches nothing
     * leaves filteredList empty, so taps then fall back to the full list.
     */
    private void filter(String text) {
        if (text == null || text.isEmpty()) {
            filteredList.clear();
            if (kTransferBeneAdapter != null) {
                kTransferBeneAdapter.filterList(beneficiaryAllModels);
            }
            return;
        } else {
            filteredList.clear();
            for (KTransferBeneModel item : beneficiaryAllModels) {
                if (item.getName() != null) {
                    if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                        filteredList.add(item);
                    }
                }
            }
            // Hands the shared filteredList to the current adapter, so the adapter shows the same
            // rows that the click handler indexes.
            if (kTransferBeneAdapter != null) {
                kTransferBeneAdapter.filterList(filteredList);
            }
        }
    }

    /**
     * Receives the one-off fix requested by requestNewLocationData and stores it as text for the
     * transfer request.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();
            latitude = String.valueOf(mLastLocation.getLatitude());
            longitude = String.valueOf(mLastLocation.getLongitude());
        }
    };

    /**
     * Fills latitude and longitude from the last known location. With permissions missing it asks
     * for them. With both GPS and network providers off it shows a toast and opens the location
     * settings screen. When no last location is cached it requests a single new fix.
     */
    private void getLastLocation() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                // Returns without querying when neither fine nor coarse permission is granted at
                // this moment.
                if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(Task<Location> task) {
                                // A null result means no cached location exists yet, so one fresh
                                // update is requested instead.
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
                // After the user returns from the settings screen, onResume calls this method
                // again only if location is now on, so coordinates are picked up once it is.
                Toast.makeText(getActivity(), "Please turn on your location...", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        } else {
            requestPermissions();
        }
    }

    private void requestNewLocationData() {

        // High-accuracy request for exactly one update; interval, fastest interval and max wait
        // are in milliseconds, so the single fix is wanted as soon as possible.
        LocationRequest mLocationRequest = LocationRequest.create()
                .setInterval(5)
                .setFastestInterval(0)
                .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                .setNumUpdates(1).setMaxWaitTime(100);

        // Replaces the client made in onCreateView with a new one for the same activity before
        // requesting updates.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Looper.myLooper() is the looper of the calling thread; this runs from the task
        // completion listener on the main thread, so the callback also runs there.
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest,
                mLocationCallback,
                Looper.myLooper()
        );
    }

    /**
     * Returns true only when both coarse and fine location permissions are granted; if either one
     * is missing, location is requested again through requestPermissions.
     */
    private boolean checkPermissions() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION)
                == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void requestPermissions() {
        // Requests coarse and fine location together under PERMISSION_ID; the answer arrives in
        // onRequestPermissionsResult.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_ID
        );
    }

    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Location counts as enabled when either the GPS or the network provider is on.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ID) {
            // Location is read only when checkPermissions passes, so both coarse and fine
            // location must be granted before retrying the lookup.
            if (grantResults.length > 0 && checkPermissions()) {
                getLastLocation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the location on every resume when permissions are held and location is on,
        // for example after returning from the settings screen or from a receipt opened in a
        // browser, without opening the settings screen again.
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }
    }
}
