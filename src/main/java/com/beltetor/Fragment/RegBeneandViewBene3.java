/*
 * Drives a money-transfer screen for one remitter, whose mobile number arrives in the fragment
 * arguments. It lists the remitter's saved beneficiaries, lets the user add a new one, and walks a
 * chosen beneficiary through a charge quote, an OTP request and the final transfer. Every server
 * call is an asynchronous AndroidNetworking request that carries the user id and login token read
 * from the "Register Details" preferences, and each callback updates views from the answer's
 * status field, where 200 means success. Fields on the fragment are the shared state: the bank
 * picker writes selectedBank and the IFSC field, a tap on a beneficiary fills the *_byList fields,
 * and the charge step fills fAmt. Later requests read all of these, so within the transfer dialog
 * the charge quote must succeed before the final submit is sent.
 */
package com.beltetor.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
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
import com.beltetor.Adpter.KTransferBeneAdapter3;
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

public class RegBeneandViewBene3 extends Fragment {
    /**
     * Form fields for adding a beneficiary, used by the code as they stand rather than as their
     * names suggest. ac_holder_fname receives the name returned by account verification,
     * ac_holder_lname is a tap target that opens the bank picker and shows the chosen bank name,
     * mobile_number_beni holds the IFSC code, and mobile_number_otp supplies the otp parameter
     * sent at registration.
     */
    private EditText mob_number, ac_holder_fname, ac_holder_lname, ac_number, mobile_number_beni, mobile_number_otp;
    private Button verifiyac_btn, btn_submit_add_beni, submit_otp, skip;
    /**
     * u_id and log_code are read from preferences in onCreateView and sent with every request.
     * selectedBank, selectedBankName and ifscId are the bank id, bank name and IFSC of the last row picked
     * in the bank search dialog. textBank is the latest query typed into that dialog.
     */
    String u_id, log_code, selectedBank, selectedBankName, ifscId, textBank;
    /**
     * RemMobile is the remitter mobile taken from the arguments and sent as "mobile" in list,
     * register and transfer calls. remName is overwritten from the list response's remitter array.
     * selectedMode holds the spinner text that is sent as txntype.
     */
    private String RemMobile, remName, remMobileNum, selectedMode, remiiterData;

    private ProgressBar progress_loader;
    private LinearLayout layer_reg_form,add_bene_lay;
    PayOutBankAdapter payOutBankAdapter;
    /**
     * Rows shown in the bank search dialog. Both the typed-query request and the unfiltered
     * request refill this same list, and a tapped position is looked up in it directly.
     */
    ArrayList<PayoutBankNameModel> myarrayList;
    Dialog dialogMoneyTransfer;
    private Dialog DMT_BANK, dmtDialog;
    KTransferBeneAdapter3 kTransferBeneAdapter;
    ProgressDialog progressDialog;
    private RecyclerView rv_beneficiaryall;
    /**
     * Full beneficiary list from the last successful list call. It is cleared and refilled on each
     * reload and is the source that filter() searches.
     */
    private ArrayList<KTransferBeneModel> beneficiaryAllModels;
    /**
     * Matches from the last non-empty search. When this list is non-empty, a tap position is
     * resolved against it instead of the full list, because the adapter is then showing these
     * rows.
     */
    ArrayList<KTransferBeneModel> filteredList = new ArrayList<>();
    /**
     * Snapshot of the beneficiary tapped in the list. It is written before the transfer dialog
     * opens, and the OTP request and the final transfer both read it.
     */
    private String beneficiary_name_byList, beneficiary_account_byList, beneficiary_ifsc_byList, beneficiary_bankid_byList, beneficiary_beneid_byList, beneficiary_bankname_byList;
    /**
     * fAmt is the finalAmount from the last successful charge quote and is sent with the final
     * transfer. Because it is a fragment field, it keeps that value across dialogs until the next
     * successful quote.
     */
    private String beneficiary_name, beneficiary_account, fAmt, dob;
    String Login_name, cuurentdate, device_id, permit_recharge, userName, user_type;
    /**
     * user_bal and ref_id are set by each transfer answer, and the error dialog also displays
     * them, so after a failure they show that answer's values or empty strings. lim is the transfer limit from the list response, shown in the transfer dialog.
     */
    String user_bal = "", ref_id = "", lim = "";
    SharedPreferences prefs_register;

    /**
     * Reloads the beneficiary list whenever it receives a broadcast, so that another screen can
     * ask for a refresh.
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
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new android.content.IntentFilter("message_addbene_intent"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Inflates the layout, reads the credentials, wires the search box, the bank picker, account
     * verification, the skip button and beneficiary registration, and starts the first beneficiary
     * list load. All network work is asynchronous, so the view is returned before any list data
     * arrives.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reg_beneand_view_bene3, container, false);
        // "USER_ID" and "TokenId" default to empty strings when absent, and those empty values
        // would then be sent as user_id and logintoken.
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
        // Live search over the loaded beneficiaries. Each edit runs filter() on the full text and
        // shows the list.
        EditText bene_subject = view.findViewById(R.id.bene_subject);
        bene_subject.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    rv_beneficiaryall.setVisibility(View.GONE);
                }
            }
            @Override
            public void afterTextChanged(Editable s) {
                // filter() restores the full list on empty text and empties filteredList, so taps
                // index the full list again.
                filter(s.toString());
                rv_beneficiaryall.setVisibility(View.VISIBLE);
            }
        });
        try {
            // getArguments() returns null when no arguments were set. The resulting exception is
            // caught below, and RemMobile then stays null.
            RemMobile = getArguments().getString("RemiterMobile");
        }catch (Exception e)
        {
            e.printStackTrace();
        }
        // Starts the first list load. The response arrives later on the callback, which then
        // builds the adapter and its click handling.
        getBeneFiciaryAll();
        // Tapping the bank field opens a full-screen search dialog. A new Dialog is built and
        // stored in DMT_BANK on every tap, so the row and back handlers below dismiss the instance
        // created by this tap.
        ac_holder_lname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DMT_BANK = new Dialog(getActivity(), R.style.AppBaseTheme);
                DMT_BANK.setContentView(R.layout.search_dialog);
                RecyclerView rv_search = DMT_BANK.findViewById(R.id.rv_search);
                EditText search_edttext = DMT_BANK.findViewById(R.id.search_edttext);
                ImageView back_button = DMT_BANK.findViewById(R.id.back_button);
                DMT_BANK.show();
                search_edttext.addTextChangedListener(new TextWatcher() {
                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                    }

                    @Override
                    public void afterTextChanged(Editable s) {
                        myarrayList.clear();
                        textBank = s.toString();
                        final String bankQuery = textBank;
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
                                            // Each entry must carry bank_name, bank_id and ifsc.
                                            // getString throws when a key is missing, and that
                                            // skips the rest of this response, including the
                                            // adapter refresh.
                                            JSONArray jsonArray = response.getJSONArray("bank");
                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                PayoutBankNameModel aepsBankModel = new PayoutBankNameModel();
                                                JSONObject jsonobject = jsonArray.getJSONObject(i);
                                                aepsBankModel.setBank_name(jsonobject.getString("bank_name"));
                                                aepsBankModel.setBank_id(jsonobject.getString("bank_id"));
                                                aepsBankModel.setIfsc(jsonobject.getString("ifsc"));
                                                myarrayList.add(aepsBankModel);
                                            }
                                            // A fresh adapter and layout manager are attached on
                                            // every response instead of updating the existing
                                            // adapter.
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
                // Loads the unfiltered bank list as soon as the dialog opens, so rows appear
                // before anything is typed. Its reply replaces what myarrayList held.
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
                // Row taps are resolved by position in myarrayList. This relies on the adapter
                // showing that same list in the same order.
                rv_search.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_search, new ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        // The bank name goes into selectedBankName and is shown in the bank field. The bank
                        // id is kept in selectedBank for the registration call.
                        selectedBankName = myarrayList.get(position).getBank_name();
                        selectedBank = myarrayList.get(position).getBank_id();
                        ifscId = myarrayList.get(position).getIfsc();
                        ac_holder_lname.setText(selectedBankName);
                        // When the picked bank carries an IFSC, the IFSC field is filled with it
                        // and made non-editable by touch. Otherwise the field is cleared and
                        // reopened for typing.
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
        // Account verification runs in two steps. It first fetches the fee, then asks for
        // confirmation, and only then posts the verification request.
        verifiyac_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A plain GET with no user parameters. Only the "charge" value from a 200 answer
                // is used, and any other status shows nothing.
                AndroidNetworking.get(Config.DMT_PANNYDROP_CHARGE)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int statusAlart =  response.getInt("status");
                                            if (statusAlart==200)
                                            {
                                                String chrg =  response.getString("charge");
                                                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                                // The fee is concatenated straight into the text, so
                                                // a charge of "2" reads "Rs.2Will be Transfered...".
                                                builder1.setMessage("Rs."+chrg+"Will be Transfered to the customer's bank account for verification");
                                                builder1.setCancelable(false);
                                                builder1.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
                                                builder1.setPositiveButton("Yes, Verify",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                // The confirmation dialog closes before the request
                                                                // is sent. The dismiss calls on this same dialog
                                                                // inside the callbacks below therefore run on a
                                                                // dialog that is already closed.
                                                                dialog.cancel();

                                                                // Verification sends the remitter mobile, the typed
                                                                // account number and the IFSC field. typ "7" is a
                                                                // fixed value for this request.
                                                                AndroidNetworking.post(Config.DMT_PANNYDROP_Name)
                                                                        .addBodyParameter("user_id", u_id)
                                                                        .addBodyParameter("logintoken", log_code)
                                                                        .addBodyParameter("mobile", RemMobile)
                                                                        .addBodyParameter("accno", ac_number.getText().toString())
                                                                        .addBodyParameter("ifsc", mobile_number_beni.getText().toString())
                                                                        .addBodyParameter("typ", "7")
                                                                        .setPriority(Priority.HIGH)
                                                                        .build()
                                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                                            @Override
                                                                            public void onResponse(JSONObject response) {
                                                                                try {
                                                                                    int statusAlart =  response.getInt("status");
                                                                                    String req_MSGg = response.getString("message");
                                                                                    if (statusAlart==200)
                                                                                    {
                                                                                        // name_at_bank is read only on success and is
                                                                                        // written into ac_holder_fname only after the user
                                                                                        // confirms the alert.
                                                                                        String name_at_bank = response.getString("name_at_bank");
                                                                                        new SweetAlertDialog(getActivity(),SweetAlertDialog.SUCCESS_TYPE)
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
                                                                                    }else
                                                                                    {
                                                                                        // Non-200 answers show the server message in an
                                                                                        // error dialog, and no field is changed.
                                                                                        new SweetAlertDialog(getActivity(),SweetAlertDialog.ERROR_TYPE)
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
        // Reveals the registration form and hides the skip button. Nothing here turns the button
        // back on.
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
        // Registers a beneficiary from the form, using the bank id chosen in the picker and the
        // typed OTP.
        btn_submit_add_beni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // selectedBank is set only by a tap in the bank picker, so a bank must be picked
                // first; later registrations reuse the last pick.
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
                        .addBodyParameter("typ", "7")
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");
                                    // Both branches broadcast "message_addbene_intent" and keep
                                    // the registration form visible, for another entry or a retry;
                                    // 200 clears the form, a refusal only the OTP.
                                    if (status == 200) {
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        layer_reg_form.setVisibility(View.VISIBLE);
                                        // mMessageReceiver, registered for this action in
                                        // onCreate, reloads the list.
                                        Intent intent = new Intent("message_addbene_intent");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                        // The bank field ac_holder_lname and the selectedBank
                                        // value are not cleared here, so the previous bank choice
                                        // carries into the next registration.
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
     * Loads the remitter's beneficiaries, rebuilds the list adapter and installs the tap handler
     * that opens the transfer dialog. It runs from onCreateView and from the broadcast receiver.
     */
    private void getBeneFiciaryAll() {
        // typ "2" selects the list request. The remitter is identified by RemMobile alongside the
        // usual user id and token.
        AndroidNetworking.post(Config.K_BENE_LIST)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", RemMobile)
                .addBodyParameter("typ", "2")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {
                                // "limit" is read before any other work. If it is missing,
                                // getString throws and the loader and list are left unchanged.
                                lim = response.getString("limit");
                                progress_loader.setVisibility(View.GONE);
                                // The list is cleared before parsing so that a reload replaces
                                // rows instead of appending them.
                                beneficiaryAllModels.clear();
                                JSONArray jsonArrayrm = response.getJSONArray("remitter");
                                // Each remitter entry overwrites remName and remMobileNum, so with
                                // several entries the last one wins. With an empty array, both
                                // keep their previous values.
                                for (int i = 0; i < jsonArrayrm.length(); i++) {
                                    JSONObject object = jsonArrayrm.getJSONObject(i);
                                    remName = object.getString("name");
                                    remMobileNum = object.getString("mobile");
                                }
                                // Every beneficiary entry must have all seven keys. A missing key
                                // throws, which aborts the loop and skips building the adapter for
                                // this response.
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
                                // A new adapter is made on every load and then receives the click
                                // handler below. Any earlier adapter's filter state is dropped,
                                // and filteredList is cleared with it.
                                filteredList.clear();
                                kTransferBeneAdapter = new KTransferBeneAdapter3(beneficiaryAllModels, getActivity());
                                rv_beneficiaryall.setAdapter(kTransferBeneAdapter);
                                kTransferBeneAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_beneficiaryall.setLayoutManager(manager);
                                rv_beneficiaryall.setItemAnimator(new DefaultItemAnimator());
                                rv_beneficiaryall.setNestedScrollingEnabled(false);
                                kTransferBeneAdapter.setOnClickListener(new KTransferBeneAdapter3.OnClickListener() {
                                    @Override
                                    public void onClick(int position, KTransferBeneModel model) {
                                        // A non-empty filteredList means the adapter is assumed to
                                        // be showing filtered rows, so the position indexes into
                                        // it. For example, if "ra" matches two names, position 1
                                        // is the second match rather than the second beneficiary
                                        // overall.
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
                                        // Each tap builds a new transfer dialog and wires its own
                                        // buttons. The views found below are local to this dialog,
                                        // while the *_byList, fAmt and selectedMode fields are
                                        // shared by the whole fragment.
                                        dialogMoneyTransfer = new Dialog(getActivity(), R.style.AppBaseTheme);
                                        dialogMoneyTransfer.setContentView(R.layout.k_money_transfer_dialog);
                                        dialogMoneyTransfer.show();

                                        // Transfer modes offered in the spinner. The selected text
                                        // is sent unchanged as txntype.
                                        String modes[] = {"IMPS","RTGS","NEFT"};
                                        Spinner spnbank_mode = dialogMoneyTransfer.findViewById(R.id.spnbank_mode);
                                        EditText b_amount_num = dialogMoneyTransfer.findViewById(R.id.b_amount_num);
                                        EditText b_remark = dialogMoneyTransfer.findViewById(R.id.b_remark);
                                        Button btn_submit_tr_money = dialogMoneyTransfer.findViewById(R.id.btn_submit_tr_money);
                                        TextView bank_nm = dialogMoneyTransfer.findViewById(R.id.bank_nm);
                                        TextView bank_ac_nm = dialogMoneyTransfer.findViewById(R.id.bank_ac_nm);
                                        TextView bank_nene_nm = dialogMoneyTransfer.findViewById(R.id.bank_nene_nm);
                                        TextView bank_limit    = dialogMoneyTransfer.findViewById(R.id.bank_limit);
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
                                        // The header fields are filled from the tapped beneficiary
                                        // and from lim, the limit from the last list response.
                                        opTitle.setText("K Transfer 3");
                                        bank_nm.setText("Bank Name :"+beneficiary_bankname_byList);
                                        bank_ac_nm.setText("A/C Number :"+beneficiary_account_byList);
                                        bank_nene_nm.setText("Beneficiary Name :"+beneficiary_name_byList);
                                        bank_limit.setText("Transfer Limit :Rs."+lim);
                                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,modes);
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spnbank_mode.setAdapter(adapter);
                                        spnbank_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                // selectedMode is updated only through this
                                                // listener. It stays null until the spinner reports
                                                // a selection.
                                                selectedMode = spnbank_mode.getSelectedItem().toString();
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });
                                        // Requests a transfer OTP for the entered amount. The
                                        // amount field is checked for emptiness first, then
                                        // b_remark, whose text is sent as transaction_password.
                                        confm_otp_btn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                    // Only emptiness is checked. Amount format and range
                                                    // are left to the server.
                                                    if (b_amount_num.getText().toString().isEmpty())
                                                    {
                                                        b_amount_num.setError(Html.fromHtml("Field is Empty"));
                                                    }else if (b_remark.getText().toString().isEmpty())
                                                    {
                                                        b_remark.setError(Html.fromHtml("Field is Empty"));
                                                    }else
                                                    {
                                                        // A non-cancelable spinner blocks the dialog until a
                                                        // response arrives. It is stored in the shared
                                                        // progressDialog field, which the submit step
                                                        // reuses.
                                                        progressDialog = new ProgressDialog(getActivity());
                                                        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                        progressDialog.setCancelable(false);
                                                        progressDialog.setMessage("Please wait .....we are connecting your Bank");
                                                        progressDialog.show();
                                                        // This request carries the beneficiary snapshot and
                                                        // remName but no bank_name or finalAmount, unlike
                                                        // the final transfer.
                                                        AndroidNetworking.post(Config.K_BENE_TRANSFER3_OTP)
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
                                                                            // On success the OTP section is shown and this
                                                                            // button is hidden, so an OTP can be requested only
                                                                            // once per dialog unless the server refuses.
                                                                            if (status==200)
                                                                            {
                                                                                progressDialog.dismiss();
                                                                                layer_otp_kdmt2.setVisibility(View.VISIBLE);
                                                                                confm_otp_btn.setVisibility(View.GONE);
                                                                            }else
                                                                            {
                                                                                // On refusal the OTP section is hidden again and the
                                                                                // button comes back, so the user can retry with
                                                                                // changed input.
                                                                                String msg = response.getString("message");
                                                                                new SweetAlertDialog(getActivity(),SweetAlertDialog.ERROR_TYPE)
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

                                        // Quotes the charges for the typed amount. Its success is
                                        // what sets fAmt, which the final transfer sends as
                                        // finalAmount.
                                        confm_charge.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // typ "3" selects the charge calculation. Only the
                                                // raw amount text is sent, with no beneficiary or
                                                // mode, so the quote depends on the amount alone. A
                                                // quote that answers after the amount was changed is
                                                // dropped, so the shown total is for the typed amount.
                                                final String quotedAmount = b_amount_num.getText().toString();
                                                AndroidNetworking.post(Config.K_BENE_TRANSFER_CHARGE)
                                                        .addBodyParameter("user_id", u_id)
                                                        .addBodyParameter("logintoken", log_code)
                                                        .addBodyParameter("typ", "3")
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
                                                                    if (status==200)
                                                                    {
                                                                        // The final amount is kept in the shared fAmt field
                                                                        // rather than read back from the total box. Editing
                                                                        // b_amountfinal_alltot does not change what is sent
                                                                        // later.
                                                                        fAmt = response.getString("finalAmount");

                                                                        String gstAmt = response.getString("gst_charge");
                                                                        String comAmt = response.getString("commission_amt");
                                                                        // b_amountfinal_num is reused to display the GST
                                                                        // text and is locked against touch editing while it
                                                                        // does so.
                                                                        b_amountfinal_num.setFocusableInTouchMode(false);
                                                                            b_amountfinal_num.setText("GST :"+gstAmt);
                                                                            b_amountfinal_com.setText("Charges :"+comAmt);
                                                                            b_amountfinal_alltot.setText(fAmt);
                                                                            layer_otp_kdmt1.setVisibility(View.VISIBLE);
                                                                            confm_charge.setVisibility(View.GONE);
                                                                            layer_trn_kdmt1.setVisibility(View.VISIBLE);
                                                                    }else
                                                                    {
                                                                        // A refused quote unlocks and clears that field and
                                                                        // hides both follow-on sections. The charge button
                                                                        // becomes usable again.
                                                                        b_amountfinal_num.setFocusableInTouchMode(true);
                                                                        b_amountfinal_num.setText("");
                                                                        String msg = response.getString("message");
                                                                        new SweetAlertDialog(getActivity(),SweetAlertDialog.ERROR_TYPE)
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
                                        // Sends the transfer itself. It needs the amount, the
                                        // b_remark text, the OTP typed into otp_edt and the fAmt
                                        // from a successful charge quote in this dialog for the
                                        // amount in the field, the only way this button shows.
                                        btn_submit_tr_money.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // Same emptiness checks as the OTP request. The OTP
                                                // field and fAmt are not checked here.
                                                if (b_amount_num.getText().toString().isEmpty())
                                                {
                                                    b_amount_num.setError(Html.fromHtml("Field is Empty"));
                                                }else if (b_remark.getText().toString().isEmpty())
                                                {
                                                    b_remark.setError(Html.fromHtml("Field is Empty"));
                                                }else
                                                {
                                                    // Block repeated submits until the transfer answers
                                                    btn_submit_tr_money.setEnabled(false);
                                                    progressDialog = new ProgressDialog(getActivity());
                                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.setMessage("Please wait .....we are connecting your Bank");
                                                    progressDialog.show();
                                                    // Sends both the typed amount and finalAmount. If no
                                                    // charge quote has succeeded since the fragment was
                                                    // created, fAmt is still null.
                                                    AndroidNetworking.post(Config.K_BENE_TRANSFER3)
                                                        .addBodyParameter("user_id", u_id)
                                                        .addBodyParameter("logintoken", log_code)
                                                        .addBodyParameter("mobile", RemMobile)
                                                        .addBodyParameter("bene_id", beneficiary_beneid_byList)
                                                        .addBodyParameter("tr_name", beneficiary_name_byList)
                                                        .addBodyParameter("rem_name", remName)
                                                        .addBodyParameter("account", beneficiary_account_byList)
                                                        .addBodyParameter("bank_id", beneficiary_bankid_byList)
                                                        .addBodyParameter("bank_name", beneficiary_bankname_byList)
                                                        .addBodyParameter("ifsc", beneficiary_ifsc_byList)
                                                        .addBodyParameter("txntype", selectedMode)
                                                        .addBodyParameter("amount", b_amount_num.getText().toString())
                                                        .addBodyParameter("finalAmount", fAmt)
                                                        .addBodyParameter("transaction_password", b_remark.getText().toString())
                                                        .addBodyParameter("otp", otp_edt.getText().toString())
                                                        .setPriority(Priority.HIGH)
                                                        .build()
                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                            @Override
                                                            public void onResponse(JSONObject response) {
                                                                try {
                                                                    int status = response.getInt("status");
                                                                    String msg = response.getString("message");
                                                                    // The button is re-enabled in both branches, and
                                                                    // also when the answer cannot be read or the network
                                                                    // fails.
                                                                    if (status == 200)
                                                                    {
                                                                        progressDialog.dismiss();
                                                                        dialogMoneyTransfer.dismiss();
                                                                        btn_submit_tr_money.setEnabled(true);
                                                                        // The balance and reference are kept in fields
                                                                        // because the receipt buttons read them.
                                                                        user_bal = response.getString("updated_user_balance");
                                                                        ref_id = response.getString("ref_id");

                                                                        // The result dialog replaces the transfer dialog.
                                                                        // Its three buttons all clear the amount and
                                                                        // b_remark fields of the closed transfer dialog
                                                                        // before acting.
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
                                                                                // The A4 receipt opens in a browser at BASE_URL +
                                                                                // "dmtInvoice/" + ref_id. For example, ref_id "R1"
                                                                                // gives the path "dmtInvoice/R1".
                                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse( Config.BASE_URL + "dmtInvoice/" + ref_id));
                                                                                getActivity().startActivity(browserIntent);
                                                                            }
                                                                        });
                                                                        btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                b_amount_num.getText().clear();
                                                                                b_remark.getText().clear();
                                                                                dmtDialog.dismiss();
                                                                                // The second receipt format uses the "dmtInvoicet/"
                                                                                // path with the same reference.
                                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse( Config.BASE_URL + "dmtInvoicet/" + ref_id));
                                                                                getActivity().startActivity(browserIntent);
                                                                            }
                                                                        });
                                                                    }else
                                                                    {
                                                                        btn_submit_tr_money.setEnabled(true);
                                                                        progressDialog.dismiss();
                                                                        // The error dialog keeps the transfer dialog open
                                                                        // underneath and shows the server message, with the
                                                                        // reference and balance of this answer, or empty
                                                                        // text when it carries none.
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
                                                                        // The receipt buttons here point at ref_id, which
                                                                        // belongs to the transfer that just failed.
                                                                        btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                b_amount_num.getText().clear();
                                                                                b_remark.getText().clear();
                                                                                dmtDialog.dismiss();
                                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse( Config.BASE_URL + "dmtInvoice/" + ref_id));
                                                                                getActivity().startActivity(browserIntent);
                                                                            }
                                                                        });
                                                                        btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                b_amount_num.getText().clear();
                                                                                b_remark.getText().clear();
                                                                                dmtDialog.dismiss();
                                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse( Config.BASE_URL + "dmtInvoicet/" + ref_id));
                                                                                getActivity().startActivity(browserIntent);
                                                                            }
                                                                        });
                                                                        back_btn.setOnClickListener(new View.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(View v) {
                                                                                b_amount_num.getText().clear();
                                                                                b_remark.getText().clear();
                                                                                dmtDialog.dismiss();
                                                                                // Only the error path's back button also closes the
                                                                                // transfer dialog. On success that dialog is already
                                                                                // dismissed.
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

                            } else {
                                // On a non-200 list answer only the loader is hidden. The previous
                                // rows and adapter stay as they were.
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
     * Case-insensitive substring match on beneficiary names, pushed to the adapter through
     * filterList. For example, "RA" matches "Rahul" and "Kiran". Until a list load has completed
     * there is no kTransferBeneAdapter, and the adapter update is skipped.
     */
    private void filter(String text) {
        // Empty text empties filteredList and shows the full list again.
        if (text == null || text.isEmpty()) {
            filteredList.clear();
            if (kTransferBeneAdapter != null)
                kTransferBeneAdapter.filterList(beneficiaryAllModels);
            return;
        }
        // The shared list is cleared and refilled in place. The same instance is handed to the
        // adapter and read by the tap handler.
        filteredList.clear();
        for (KTransferBeneModel item : beneficiaryAllModels) {
            // Beneficiaries with a null name are skipped instead of throwing.
            if (item.getName() != null && item.getName().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }
        if (kTransferBeneAdapter != null)
            kTransferBeneAdapter.filterList(filteredList);
    }

}
