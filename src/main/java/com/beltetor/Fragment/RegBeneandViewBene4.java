/*
 * Drives a screen that lists a remitter's saved beneficiaries, registers new ones, checks an
 * account with a small test credit, and runs a multi-step money transfer, all through JSON
 * requests built with AndroidNetworking. onCreateView reads the user id and token from shared
 * preferences and the remitter mobile from the arguments, then starts a location lookup and the
 * beneficiary list load. The list load attaches a click handler that opens a transfer dialog,
 * which calls a charge endpoint, an OTP endpoint and a final transfer endpoint in turn. Every
 * registration answer broadcasts an intent that this fragment's own receiver turns into a fresh
 * list load.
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
 * State lives in fields because the nested anonymous listeners and network callbacks all read and
 * write the same values: the bank picked in the search dialog, the beneficiary tapped in the list,
 * the charge result, the remitter details and the last known coordinates.
 */
public class RegBeneandViewBene4 extends Fragment {

    /**
     * Form fields of the add-beneficiary section. As the code uses them, ac_holder_fname holds the
     * holder name (filled by the verify step), ac_holder_lname shows the picked bank name and
     * opens the bank search when tapped, and mobile_number_beni holds the IFSC sent as ifsc and
     * ifsc_code.
     */
    private EditText mob_number, ac_holder_fname
            , ac_holder_lname, ac_number, mobile_number_beni, mobile_number_otp;
    private Button submit_otp, btn_submit_add_beni;
    private RecyclerView rv_beneficiaryall;
    private ProgressBar progress_loader;
    /**
     * Opened in onCreateView; only the USER_ID and TokenId keys are read from it.
     */
    SharedPreferences prefs_register;
    /**
     * user_bal and ref_id keep the balance and reference from the latest transfer response. They
     * start empty and are overwritten by each answer, so the failure dialog never shows an earlier
     * transfer's values.
     */
    String user_bal = "";
    String ref_id = "";
    private Button skip;
    private Dialog dmtDialog;
    private LinearLayout layer_reg_form;
    /**
     * Bank search dialog, rebuilt on every tap of ac_holder_lname; the row click handler and the
     * back arrow dismiss the instance stored here.
     */
    private Dialog DMT_BANK;
    /**
     * Bank rows shared by the full bank request, the search requests and the row click handler.
     * The click handler reads by adapter position, so this must stay the same list object that is
     * passed to PayOutBankAdapter.
     */
    ArrayList<PayoutBankNameModel> myarrayList;
    PayOutBankAdapter payOutBankAdapter;
    /**
     * Of these, only selectedBankName, selectedBank (bank id), ifscId, textBank, u_id and
     * log_code are assigned here. selectedBank stays null until a bank row is tapped and is sent
     * as bankid on registration.
     */
    String selectedBank, selectedBankName, textBank, ifscId, cuurentdate, u_id, log_code, Login_name, device_id, user_type;
    private Button verifiyac_btn;
    private LinearLayout add_bene_lay;
    String permit_recharge;
    /**
     * Final amount returned by the charge request. It is null until a charge call succeeds and is
     * then sent as finalAmount with the transfer.
     */
    private String fAmt;
    /**
     * Limit string from the last successful list load, shown in every transfer dialog after
     * "Transfer Limit :Rs.".
     */
    String lim = "";
    /**
     * Name and mobile of the remitter from the list response; when several remitter entries come
     * back, the last one wins. remName is sent as rem_name in the OTP and transfer requests.
     */
    private String remName;
    private String remMobileNum;
    private String dob;
    private String remiiterData;
    String userName;

    /**
     * Transfer mode chosen in the dialog spinner from IMPS, RTGS or NEFT. It stays null until the
     * spinner's selection callback fires, and as a field it keeps its value across dialogs.
     */
    private String selectedMode;
    Dialog dialogMoneyTransfer;
    KTransferBeneAdapter kTransferBeneAdapter;
    /**
     * Full beneficiary list from the last successful load, cleared and refilled on each load.
     * filteredList holds the rows matching the search box; only filter rebuilds it, so it stays
     * empty until the user types.
     */
    private ArrayList<KTransferBeneModel> beneficiaryAllModels = new ArrayList<>();
    ArrayList<KTransferBeneModel> filteredList = new ArrayList<>();
    /**
     * Spinner shown while the OTP or transfer request runs. It is not cancelable, so it stays up
     * until the request's answer or its network error dismisses it.
     */
    ProgressDialog progressDialog;
    /**
     * Coordinates as strings, empty until a location reading arrives through getLastLocation or
     * mLocationCallback; only the final transfer request sends them.
     */
    String longitude = "";
    String latitude = "";
    /**
     * Request code passed to requestPermissions and compared in onRequestPermissionsResult, so
     * only the answer to this request restarts the lookup.
     */
    int PERMISSION_ID = 44;
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * Remitter mobile taken from the RemiterMobile argument, sent as mobile in the list,
     * registration, verification, OTP and transfer requests.
     */
    private String RemMobile;
    private String beneficiary_name;
    /**
     * Details of the beneficiary last tapped in the list. The adapter click handler copies them
     * in, and the transfer dialog's labels and its OTP and transfer requests read them.
     */
    private String beneficiary_beneid_byList;
    private String beneficiary_name_byList;
    private String beneficiary_account_byList;
    private String beneficiary_bankname_byList;
    private String beneficiary_ifsc_byList;
    private String beneficiary_bankid_byList;
    private String beneficiary_account;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registering in onCreate gives one receiver per fragment instance, and it is in place
        // before any registration answer can broadcast message_addbene_intent.
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("message_addbene_intent"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Reloads the beneficiary list when message_addbene_intent arrives. The registration handler
     * below sends that intent after every server answer, success or not, so the list is refreshed
     * in both cases.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getBeneFiciaryAll();
        }
    };

    /**
     * The framework recreates fragments through this no-argument constructor, so inputs such as
     * the remitter mobile arrive through getArguments rather than parameters.
     */
    public RegBeneandViewBene4() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reg_beneand_view_bene, container, false);
        // Credentials are read before getBeneFiciaryAll runs below, because every request copies
        // u_id and log_code as user_id and logintoken; a missing key gives an empty string.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        // The location client has to exist before getLastLocation uses it. requestNewLocationData
        // replaces it with a new instance before asking for fresh updates.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        myarrayList = new ArrayList<>();

        mob_number = (EditText) view.findViewById(R.id.mob_number);
        ac_holder_fname = (EditText) view.findViewById(R.id.ac_holder_fname);
        ac_holder_lname = (EditText) view.findViewById(R.id.ac_holder_lname);
        ac_number = (EditText) view.findViewById(R.id.ac_number);
        mobile_number_beni = (EditText) view.findViewById(R.id.mobile_number_beni);
        mobile_number_otp = (EditText) view.findViewById(R.id.mobile_number_otp);
        submit_otp = (Button) view.findViewById(R.id.submit_otp);
        btn_submit_add_beni = (Button) view.findViewById(R.id.btn_submit_add_beni);
        rv_beneficiaryall = (RecyclerView) view.findViewById(R.id.rv_beneficiaryall);
        progress_loader = (ProgressBar) view.findViewById(R.id.progress_loader);
        skip = (Button) view.findViewById(R.id.skip);
        layer_reg_form = (LinearLayout) view.findViewById(R.id.layer_reg_form);
        verifiyac_btn = (Button) view.findViewById(R.id.verifiyac_btn);
        add_bene_lay = (LinearLayout) view.findViewById(R.id.add_bene_lay);

        // Search box over the beneficiary list; each edit reruns filter on the whole current text
        // and makes the list visible.
        final EditText bene_subject = (EditText) view.findViewById(R.id.bene_subject);
        bene_subject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Example: typing "ra" keeps every beneficiary whose lower-cased name contains
                // "ra", such as "Ravi" and "Kiran". An empty box makes filter show the full list
                // again.
                filter(editable.toString());
                rv_beneficiaryall.setVisibility(View.VISIBLE);
            }

        });

        try {
            // getArguments returns null when the fragment was created without a bundle. The
            // resulting exception is caught, and RemMobile then stays null.
            RemMobile = getArguments().getString("RemiterMobile");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The location lookup starts here, well before a transfer can be submitted, because the
        // final transfer reads latitude and longitude when it is sent. getBeneFiciaryAll relies on
        // u_id, log_code and RemMobile, which are all set above.
        getLastLocation();
        getBeneFiciaryAll();

        // Tapping the bank field opens a full-screen search dialog. It loads the whole bank list
        // at once and reloads it on each edit, and the picked row fills the bank name, bank id and
        // IFSC.
        ac_holder_lname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A new Dialog is built on every tap and stored in DMT_BANK, so the nested click
                // handlers dismiss this instance.
                DMT_BANK = new Dialog(getActivity(), R.style.AppBaseTheme);
                DMT_BANK.setContentView(R.layout.search_dialog);

                RecyclerView rv_search = (RecyclerView) DMT_BANK.findViewById(R.id.rv_search);
                EditText search_edttext = (EditText) DMT_BANK.findViewById(R.id.search_edttext);
                ImageView back_button = (ImageView) DMT_BANK.findViewById(R.id.back_button);

                // The dialog is shown before either request starts, so it is already on screen
                // when the list arrives and fills rv_search.
                DMT_BANK.show();

                search_edttext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                    }

                    @Override
                    public void afterTextChanged(Editable editable) {
                        // The shared list is emptied before the search request, so rows from the
                        // previous query are dropped; the response then refills the same list,
                        // and a response for older text is ignored.
                        myarrayList.clear();
                        textBank = editable.toString();
                        final String bankQuery = textBank;
                        // The typed text is URL-encoded and appended to the bank list URL. For the
                        // text "sb", the request goes to Config.API_PAYOUT_BANK_LIST followed by "sb".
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
                                            // Each bank element must carry bank_name, bank_id and
                                            // ifsc. A missing key throws JSONException, which is
                                            // caught below, and the adapter is then not rebuilt
                                            // for this response.
                                            JSONArray jsonArray = response.getJSONArray("bank");
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                PayoutBankNameModel aepsBankModel = new PayoutBankNameModel();
                                                JSONObject jsonobject = jsonArray.getJSONObject(i);
                                                aepsBankModel.setBank_name((jsonobject.getString("bank_name")));
                                                aepsBankModel.setBank_id((jsonobject.getString("bank_id")));
                                                aepsBankModel.setIfsc((jsonobject.getString("ifsc")));
                                                myarrayList.add(aepsBankModel);
                                            }
                                            // A new adapter is built over the shared list on every
                                            // response, so the adapter's positions map straight
                                            // into myarrayList.
                                            payOutBankAdapter = new PayOutBankAdapter(myarrayList, getActivity());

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


                // Loads the unfiltered bank list as the dialog opens. It uses the same parsing and
                // its reply replaces what myarrayList held.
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
                                        aepsBankModel.setBank_name((jsonobject.getString("bank_name")));
                                        aepsBankModel.setBank_id((jsonobject.getString("bank_id")));
                                        aepsBankModel.setIfsc((jsonobject.getString("ifsc")));
                                        myarrayList.add(aepsBankModel);
                                    }
                                    payOutBankAdapter = new PayOutBankAdapter(myarrayList, getActivity());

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
                // The touch listener maps a tap to a position in myarrayList, which is also the
                // adapter's data, so the row tapped is the row read.
                rv_search.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_search, new ClickListener() {
                    @Override
                    public void onClick(View view, int position) {

                        // selectedBankName gets the bank name shown in ac_holder_lname, selectedBank the
                        // bank id sent on registration, and ifscId the IFSC placed in
                        // mobile_number_beni.
                        selectedBankName = myarrayList.get(position).getBank_name();
                        selectedBank = myarrayList.get(position).getBank_id();
                        ifscId = myarrayList.get(position).getIfsc();

                        ac_holder_lname.setText(selectedBankName);
                        // With an IFSC from the list, the field is filled and locked against touch
                        // editing. Without one, it is cleared and left editable so the user can
                        // type it.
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
                    public void onClick(View view) {
                        // Closing without a pick leaves the bank name, selectedBank and IFSC as
                        // they were.
                        DMT_BANK.dismiss();
                    }
                });

            }

        });


        // Account check: first fetches the charge for the test credit and shows it for
        // confirmation. Only on confirm does it post the account number and IFSC; a 200 answer
        // fills the holder name field with name_at_bank.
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
                                    // Only status 200 shows the confirmation; any other status
                                    // leaves the screen as it was and shows no message.
                                    int status = response.getInt("status");
                                    if (status == 200) {
                                        String chrg = response.getString("charge");

                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                        // The charge string follows "Rs." directly, so for a
                                        // charge of "3" the message starts with "Rs.3".
                                        builder1.setMessage("Rs." + chrg + "Will be Transfered to the customer's bank account for verification");
                                        // Not cancelable; "Cancel" closes the dialog without
                                        // sending the check.
                                        builder1.setCancelable(false);
                                        builder1.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

                                        builder1.setPositiveButton(
                                                "Yes, Verify",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        dialog.cancel();

                                                        // Sends the typed account number and the IFSC from
                                                        // mobile_number_beni with the remitter mobile and
                                                        // typ 8. This runs after the confirm dialog has been
                                                        // cancelled.
                                                        AndroidNetworking.post(Config.DMT_PANNYDROP_Name)
                                                                .addBodyParameter("user_id", u_id)
                                                                .addBodyParameter("logintoken", log_code)
                                                                .addBodyParameter("mobile", RemMobile)
                                                                .addBodyParameter("accno", ac_number.getText().toString())
                                                                .addBodyParameter("ifsc", mobile_number_beni.getText().toString())
                                                                .addBodyParameter("typ", "8")
                                                                .setPriority(Priority.HIGH)
                                                                .build()
                                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                                    @Override
                                                                    public void onResponse(JSONObject response) {
                                                                        try {
                                                                            int statusAlart = response.getInt("status");
                                                                            final String req_MSGg = response.getString("message");
                                                                            // On 200, the holder name returned for the account
                                                                            // is written into ac_holder_fname only when the user
                                                                            // confirms the success dialog. Registration then
                                                                            // sends it as benename.
                                                                            if (statusAlart == 200) {
                                                                                final String name_at_bank = response.getString("name_at_bank");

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


                                                                                // Any other status just shows the server message
                                                                                // as an error, and ac_holder_fname is left unchanged.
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

                                        // The confirmation is built and shown only inside the
                                        // status-200 branch, after the charge is known.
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


        // Skip reveals the registration form and hides itself. Nothing in this file hides the
        // form again.
        skip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                layer_reg_form.setVisibility(View.VISIBLE);
                skip.setVisibility(View.GONE);
            }
        });


        submit_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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

        // Registration posts the holder name, bank id, account number, IFSC and OTP for RemMobile
        // with typ 8. Only the bank pick is checked here; the other values are sent exactly as
        // they stand in the form.
        btn_submit_add_beni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
                        .addBodyParameter("typ", "8")
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");
                                    // Both branches broadcast message_addbene_intent, which this
                                    // fragment's own receiver turns into getBeneFiciaryAll, both
                                    // clear the OTP field (200 also the name, account and IFSC),
                                    // and both leave the form visible, for another entry or a retry.
                                    if (status == 200) {

                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        layer_reg_form.setVisibility(View.VISIBLE);
                                        Intent intent = new Intent("message_addbene_intent");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                                        // The bank name field and selectedBank are not cleared, so
                                        // the next registration reuses the last picked bank unless
                                        // another one is chosen.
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
     * Loads the remitter and beneficiary list for RemMobile. It runs at view creation and again on
     * every message_addbene_intent broadcast, each time replacing the adapter and the click
     * handler that opens the transfer dialog.
     */
    private void getBeneFiciaryAll() {
        AndroidNetworking.post(Config.K_BENE_LIST)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", RemMobile)
                .addBodyParameter("typ", "8")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            // Any status other than 200 takes the branch at the end, which only
                            // hides the loader.
                            if (status == 200) {

                                // limit is read first; if it is missing, the JSONException skips
                                // the rest of the branch, leaving the loader visible and the old
                                // list in place.
                                lim = response.getString("limit");
                                progress_loader.setVisibility(View.GONE);
                                // Clearing before the refill keeps one copy of each beneficiary
                                // across repeated loads.
                                beneficiaryAllModels.clear();
                                // the new adapter shows the full list, so a previous search result no longer applies
                                filteredList.clear();
                                JSONArray jsonArrayrm = response.getJSONArray("remitter");
                                // Each pass overwrites remName and remMobileNum, so with two
                                // remitter entries the second one's values remain; with none, they
                                // keep their earlier values, which are null before any load.
                                for (int i = 0; i < jsonArrayrm.length(); i++) {
                                    JSONObject object = jsonArrayrm.getJSONObject(i);
                                    remName = object.getString("name");
                                    remMobileNum = object.getString("mobile");
                                }
                                JSONArray jsonArray = response.getJSONArray("beneficiary");
                                // Every beneficiary needs all seven keys. One missing key stops
                                // parsing at that entry and skips the adapter update below.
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
                                // A new adapter over beneficiaryAllModels. filter later swaps in
                                // filteredList through filterList, and the click handler below
                                // picks its source list by whether filteredList is empty.
                                kTransferBeneAdapter = new KTransferBeneAdapter(beneficiaryAllModels, getActivity());
                                rv_beneficiaryall.setAdapter(kTransferBeneAdapter);
                                kTransferBeneAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(),
                                        LinearLayoutManager.VERTICAL, false);
                                rv_beneficiaryall.setLayoutManager(manager);
                                rv_beneficiaryall.setItemAnimator(new DefaultItemAnimator());
                                rv_beneficiaryall.setNestedScrollingEnabled(false);

                                // The click handler copies the tapped beneficiary into the byList
                                // fields, then builds a new transfer dialog whose three buttons
                                // run the charge, OTP and final transfer requests.
                                kTransferBeneAdapter.setOnClickListener(new KTransferBeneAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(int position, KTransferBeneModel model) {

                                        // When filteredList has entries, position is read from it,
                                        // matching the list that filter handed to the adapter;
                                        // otherwise it is read from the full list. Example: after
                                        // filtering to [Kiran], position 0 is Kiran even if Kiran
                                        // is tenth in the full list. The model parameter is not
                                        // used.
                                        if (filteredList.size() != 0) {
                                            beneficiary_name_byList = filteredList.get(position).getName();
                                            beneficiary_account_byList = filteredList.get(position).getAccno();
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

                                        // Each click builds a fresh dialog and stores it in
                                        // dialogMoneyTransfer, so the back arrow and the failure
                                        // back button dismiss the latest one.
                                        dialogMoneyTransfer = new Dialog(getActivity(), R.style.AppBaseTheme);
                                        dialogMoneyTransfer.setContentView(R.layout.k_money_transfer_dialog);
                                        dialogMoneyTransfer.show();

                                        // Spinner choices; the selected string is sent unchanged
                                        // as txntype.
                                        String[] modes = {"IMPS", "RTGS", "NEFT"};

                                        final Spinner spnbank_mode = (Spinner) dialogMoneyTransfer.findViewById(R.id.spnbank_mode);
                                        final EditText b_amount_num = (EditText) dialogMoneyTransfer.findViewById(R.id.b_amount_num);
                                        final EditText b_remark = (EditText) dialogMoneyTransfer.findViewById(R.id.b_remark);
                                        final Button btn_submit_tr_money = (Button) dialogMoneyTransfer.findViewById(R.id.btn_submit_tr_money);
                                        final TextView bank_nm = (TextView) dialogMoneyTransfer.findViewById(R.id.bank_nm);
                                        final TextView bank_ac_nm = (TextView) dialogMoneyTransfer.findViewById(R.id.bank_ac_nm);
                                        final TextView bank_nene_nm = (TextView) dialogMoneyTransfer.findViewById(R.id.bank_nene_nm);
                                        final TextView bank_limit = (TextView) dialogMoneyTransfer.findViewById(R.id.bank_limit);
                                        final Button confm_otp_btn = (Button) dialogMoneyTransfer.findViewById(R.id.confm_otp_btn);

                                        final LinearLayout layer_otp_kdmt2 = (LinearLayout) dialogMoneyTransfer.findViewById(R.id.layer_otp_kdmt2);
                                        final LinearLayout layer_otp_kdmt1 = (LinearLayout) dialogMoneyTransfer.findViewById(R.id.layer_otp_kdmt1);
                                        final LinearLayout layer_trn_kdmt1 = (LinearLayout) dialogMoneyTransfer.findViewById(R.id.layer_trn_kdmt1);

                                        final EditText b_amountfinal_num = (EditText) dialogMoneyTransfer.findViewById(R.id.b_amountfinal_num);
                                        final EditText b_amountfinal_com = (EditText) dialogMoneyTransfer.findViewById(R.id.b_amountfinal_com);
                                        final EditText b_amountfinal_alltot = (EditText) dialogMoneyTransfer.findViewById(R.id.b_amountfinal_alltot);

                                        final Button confm_charge = (Button) dialogMoneyTransfer.findViewById(R.id.confm_charge);

                                        final EditText otp_edt = (EditText) dialogMoneyTransfer.findViewById(R.id.otp_edt);
                                        final TextView opTitle = (TextView) dialogMoneyTransfer.findViewById(R.id.opTitle);
                                        final ImageView backpress = (ImageView) dialogMoneyTransfer.findViewById(R.id.backpress);
                                        backpress.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialogMoneyTransfer.dismiss();
                                            }
                                        });
                                        // Labels are filled from the byList fields set just above
                                        // and from lim from the last list load.
                                        opTitle.setText("K Transfer 4");
                                        bank_nm.setText("Bank Name :" + beneficiary_bankname_byList);
                                        bank_ac_nm.setText("A/C Number :" + beneficiary_account_byList);
                                        bank_nene_nm.setText("Beneficiary Name :" + beneficiary_name_byList);
                                        bank_limit.setText("Transfer Limit :Rs." + lim);

                                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, modes);
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spnbank_mode.setAdapter(adapter);
                                        // selectedMode is set only from this callback; because it
                                        // is a fragment field, a value chosen in an earlier dialog
                                        // carries over.
                                        spnbank_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                selectedMode = spnbank_mode.getSelectedItem().toString();
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {

                                            }
                                        });

                                        // OTP step. It needs a non-empty amount and b_remark,
                                        // checked in that order with one error shown at a time,
                                        // then posts the beneficiary, amount and mode, with the
                                        // b_remark text as transaction_password.
                                        confm_otp_btn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Example: an amount of "500" with an empty b_remark
                                                // marks b_remark with "Field is Empty" and sends
                                                // nothing.
                                                if (b_amount_num.getText().toString().isEmpty()) {
                                                    b_amount_num.setError(Html.fromHtml("Field is Empty"));
                                                } else if (b_remark.getText().toString().isEmpty()) {
                                                    b_remark.setError(Html.fromHtml("Field is Empty"));
                                                } else {
                                                    // A new progress dialog replaces the field each
                                                    // time; the response handler dismisses whichever one
                                                    // is stored in progressDialog at that moment.
                                                    progressDialog = new ProgressDialog(getActivity());
                                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.setMessage("Please wait .....we are connecting your Bank");
                                                    progressDialog.show();
                                                    AndroidNetworking.post(Config.K_BENE_TRANSFER4_OTP)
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
                                                                        // On 200, the OTP layout appears and this button
                                                                        // hides, so the OTP is requested once. Otherwise the
                                                                        // message is shown, the layout is hidden and the
                                                                        // button comes back for another try.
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

                                        // Charge step: posts only the amount with typ 4. The
                                        // amount field is not checked here before sending.
                                        confm_charge.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {

                                                // A quote that answers after the amount was changed is dropped.
                                                final String quotedAmount = b_amount_num.getText().toString();
                                                AndroidNetworking.post(Config.K_BENE_TRANSFER_CHARGE)
                                                        .addBodyParameter("user_id", u_id)
                                                        .addBodyParameter("logintoken", log_code)
                                                        .addBodyParameter("typ", "4")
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
                                                                    // On 200, the breakdown is shown and fAmt is kept
                                                                    // for the transfer. Example: finalAmount "510",
                                                                    // gst_charge "9" and commission_amt "1" show "GST
                                                                    // :9", "Charges :1" and "510". The first field is
                                                                    // locked while it shows GST.
                                                                    if (status == 200) {
                                                                        fAmt = response.getString("finalAmount");
                                                                        String gstAmt = response.getString("gst_charge");
                                                                        String comAmt = response.getString("commission_amt");
                                                                        b_amountfinal_num.setFocusableInTouchMode(false);
                                                                        b_amountfinal_num.setText("GST :" + gstAmt);
                                                                        b_amountfinal_com.setText("Charges :" + comAmt);
                                                                        b_amountfinal_alltot.setText(fAmt);
                                                                        layer_otp_kdmt1.setVisibility(View.VISIBLE);
                                                                        confm_charge.setVisibility(View.GONE);
                                                                        layer_trn_kdmt1.setVisibility(View.VISIBLE);
                                                                    } else {
                                                                        // On failure, the GST field is unlocked and emptied,
                                                                        // the server message is shown, and both revealed
                                                                        // layouts are hidden again with the charge button
                                                                        // back, so the flow restarts from the charge. fAmt
                                                                        // keeps its previous value.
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


                                        // Final transfer: repeats the amount and b_remark checks,
                                        // then posts everything from the OTP step plus fAmt, the
                                        // OTP text and the current latitude and longitude.
                                        btn_submit_tr_money.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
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

                                                    // latitude and longitude are read when this request
                                                    // is built, so they hold whatever the location
                                                    // callbacks last stored, or empty strings if no
                                                    // reading arrived.
                                                    AndroidNetworking.post(Config.K_BENE_TRANSFER4)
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
                                                                        // On 200, the progress and transfer dialogs close
                                                                        // and a result dialog shows the message, ref_id and
                                                                        // updated_user_balance, which are also kept in
                                                                        // ref_id and user_bal.
                                                                        if (status == 200) {
                                                                            progressDialog.dismiss();
                                                                            dialogMoneyTransfer.dismiss();
                                                                            btn_submit_tr_money.setEnabled(true);
                                                                            user_bal = response.getString("updated_user_balance");
                                                                            ref_id = response.getString("ref_id");
                                                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                            dmtDialog.setContentView(R.layout.upi_dmt_response_dilog);
                                                                            dmtDialog.show();
                                                                            TextView massage_balance = (TextView) dmtDialog.findViewById(R.id.massage_balance);
                                                                            TextView full_trn = (TextView) dmtDialog.findViewById(R.id.full_trn);
                                                                            TextView update_balance = (TextView) dmtDialog.findViewById(R.id.update_balance);
                                                                            Button back_btn = (Button) dmtDialog.findViewById(R.id.back_btn);
                                                                            Button btn_recipt_a4 = (Button) dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                            Button btn_recipt_tharma = (Button) dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                                                            massage_balance.setText(msg);
                                                                            full_trn.setText(ref_id);
                                                                            update_balance.setText(user_bal);

                                                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    // Clearing the amount and b_remark means a later
                                                                                    // dialog does not start with these values.
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                }
                                                                            });

                                                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    // Opens the receipt in a browser: ref_id "R1" gives
                                                                                    // Config.BASE_URL + "dmtInvoice/R1". The other
                                                                                    // receipt button uses the dmtInvoicet path instead.
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + ref_id));
                                                                                    getActivity().startActivity(browserIntent);
                                                                                }
                                                                            });

                                                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + ref_id));
                                                                                    getActivity().startActivity(browserIntent);
                                                                                }
                                                                            });

                                                                        } else {

                                                                            // On failure, the transfer dialog stays open behind
                                                                            // the error dialog. ref_id and user_bal shown here
                                                                            // are read from this response, or empty strings.
                                                                            btn_submit_tr_money.setEnabled(true);
                                                                            progressDialog.dismiss();
                                                                            user_bal = response.optString("updated_user_balance");
                                                                            ref_id = response.optString("ref_id");
                                                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                            dmtDialog.setContentView(R.layout.upi_dmt_error_reponse_dilog);
                                                                            dmtDialog.show();
                                                                            TextView massage_balance = (TextView) dmtDialog.findViewById(R.id.massage_balance);
                                                                            TextView full_trn = (TextView) dmtDialog.findViewById(R.id.full_trn);
                                                                            TextView update_balance = (TextView) dmtDialog.findViewById(R.id.update_balance);
                                                                            Button back_btn = (Button) dmtDialog.findViewById(R.id.back_btn);
                                                                            Button btn_recipt_a4 = (Button) dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                            Button btn_recipt_tharma = (Button) dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                                                            massage_balance.setText(msg);
                                                                            full_trn.setText(ref_id);
                                                                            update_balance.setText(user_bal);

                                                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    // The receipt buttons work as on the success path
                                                                                    // and build their URLs from whatever ref_id holds.
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + ref_id));
                                                                                    getActivity().startActivity(browserIntent);
                                                                                }
                                                                            });

                                                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + ref_id));
                                                                                    getActivity().startActivity(browserIntent);
                                                                                }
                                                                            });

                                                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View view) {
                                                                                    b_amount_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    // Only this failure-path back button dismisses
                                                                                    // dialogMoneyTransfer, because the success path has
                                                                                    // already closed it before showing the result
                                                                                    // dialog.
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
                                // A non-200 status hides the loader and keeps the previous list
                                // and adapter.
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
     * Rebuilds filteredList from beneficiaryAllModels by a case-insensitive substring match on the
     * name and hands it to the adapter. Null or empty text empties filteredList and shows the full
     * list again.
     */
    private void filter(String text) {
        if (text == null || text.isEmpty()) {
            filteredList.clear();
            if (kTransferBeneAdapter != null) {
                kTransferBeneAdapter.filterList(beneficiaryAllModels);
            }
            return;
        }

        filteredList.clear();
        for (KTransferBeneModel item : beneficiaryAllModels) {
            // Null names never match. Example: the text "KU" matches "Ravi Kumar" because both
            // sides are lower-cased before contains.
            if (item.getName() != null && (item.getName().toLowerCase().contains(text.toLowerCase()))) {
                filteredList.add(item);
            }
        }
        // filterList receives the fragment's own filteredList, which the click handler also reads,
        // so positions in the displayed rows index that list.
        if (kTransferBeneAdapter != null) {
            kTransferBeneAdapter.filterList(filteredList);
        }
    }

    /**
     * Fills latitude and longitude from the last known location, falling back to a single fresh
     * request when none is cached. Without permission it asks for it, and with location off it
     * opens the location settings screen.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        // check if permissions are given
        if (checkPermissions()) {

            // check if location is enabled
            if (isLocationEnabled()) {

                // getting last
                // location from
                // FusedLocationClient
                // object
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        task -> {
                            // A null result means no cached location; requestNewLocationData then
                            // asks for one update, delivered to mLocationCallback.
                            Location location = task.getResult();
                            if (location == null) {
                                requestNewLocationData();
                            } else {
                                latitude = String.valueOf(location.getLatitude());
                                longitude = String.valueOf(location.getLongitude());
                            }
                        }
                );
            } else {
                // With both providers off, the user is sent to system settings; onResume calls
                // getLastLocation again on return when permissions are held and location is on.
                Toast.makeText(getActivity(), "Please turn on your location...", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        } else {
            // if permissions aren't available,
            // request for permissions
            requestPermissions();
        }

    }

    /**
     * Receives the single update from requestNewLocationData and overwrites the stored coordinates
     * with it.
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
     * Asks for one high-accuracy update: setNumUpdates(1) stops after the first, and the 5 ms
     * interval with a fastest interval of 0 asks for it as soon as possible. Results go to
     * mLocationCallback on Looper.myLooper(), the looper of the calling thread.
     */
    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        // Initializing LocationRequest
        // object with appropriate methods
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);
        // setting LocationRequest
        // on FusedLocationClient
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
    }

    /**
     * Both coarse and fine location must be granted; if either is missing this returns false and
     * getLastLocation requests both.
     */
    private boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        // Asks through the activity with PERMISSION_ID; the lookup then restarts from
        // onRequestPermissionsResult or from the next onResume.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID);
    }

    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // True when either the GPS or the network provider is on, so only both being off sends the
        // user to settings.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Location is read only when checkPermissions passes, so both coarse and fine location
        // must be granted to restart the lookup; a denial or an empty result does nothing.
        if (requestCode == PERMISSION_ID) {
            if (grantResults.length > 0 && checkPermissions()) {
                getLastLocation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes coordinates on every resume while permissions are held and location is on,
        // including after returning from location settings. Otherwise nothing happens here, so
        // neither the request prompt nor the settings screen is raised again on each resume.
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }
    }
}
