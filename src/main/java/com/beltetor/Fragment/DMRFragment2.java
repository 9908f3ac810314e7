/*
 * Runs a remittance screen in which one mobile-number lookup decides the rest of the flow: a known
 * remitter gets a full-screen beneficiary dialog, an unknown one gets a registration dialog with
 * OTP. In the beneficiary dialog, getBeneFiciaryAll loads the recipient list, and tapping a row
 * builds a transfer dialog. That dialog fetches charges through getCharge, requests an OTP, then
 * submits the transfer and shows a receipt. All steps share fields: the remitter number, the
 * session credentials, the chosen beneficiary, and the views of whichever dialog was built last.
 * So the lookup must run before anything else works.
 */
package com.beltetor.Fragment;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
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
import com.beltetor.Adpter.BeneficiaryAllAdapter;
import com.beltetor.Adpter.DMT2BeniLisAdapter;
import com.beltetor.Adpter.PayOutBankAdapter;
import com.beltetor.Config;
import com.beltetor.Model.BeneficiaryModel;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.DMT2BENILISTMODEL;
import com.beltetor.Model.PayoutBankNameModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment whose whole behaviour hangs off one button in its own layout; every other screen is a
 * Dialog built inside a network callback. Views from those dialogs are stored in fields, so later
 * callbacks and helper methods reach them without being passed anything.
 */
public class DMRFragment2 extends Fragment {
    /**
     * add_bene_lay is the add-beneficiary form inside the beneficiary dialog, revealed by the skip
     * button. total_section belongs to the transfer dialog and becomes visible only after
     * getCharge gets a 200 reply.
     */
    private LinearLayout add_bene_lay,total_section;
    private String gst_state;
    /**
     * Of these strings, remiter_mob_number is set by the lookup click and sent with almost every
     * later request. u_id and log_code come from preferences. user_code comes from the beneficiary
     * list reply. limitref and mode follow the transfer-mode spinner. cuurentdate is rewritten
     * with a different pattern in onCreateView and in the row click.
     */
    String limReng,code,frmMsg,remiter_mob_number,cell_number,user_code, frmCount,limitref,mode,u_id,user_type,log_code,remFirstName,remLastName,remMobile,cuurentdate;
    /**
     * Today's date parts, used as the starting date of every date picker. They are set when the
     * view is created and refreshed each time a beneficiary row is tapped.
     */
    int year,month,dayOfMonth;
    /**
     * Handles to the two preference files opened in onCreateView; only the register file is read
     * here.
     */
    SharedPreferences prefs_remittermobile,prefs_register;
    /**
     * Each of these dialogs is created anew every time its trigger runs, and the field always
     * points to the newest instance. Listeners that dismiss through the field therefore close the
     * latest dialog, not necessarily the one they were attached to.
     */
    Dialog dialogRemitterRegister, dialogMoneyTransfer, dialogAddBeneficiary,dmt_transaction_dialog;
    /**
     * Bank-search dialog, rebuilt on each tap of the bank field and dismissed when a row is picked
     * or its back button is pressed.
     */
    private Dialog DMT_BANK;
    private Button btn_submit, btn_submit_ben, sync, search_btn, confm_btn, btn_submit_add_beni;
    private Button skip, btn_submit_tr_money,btn_submit_for_customer;
    DatePickerDialog datePickerDialog;
    /**
     * Several of these fields are rebound whenever a new dialog is built. The transfer inputs
     * (b_name to address_num) point at the most recent transfer dialog, which is what getCharge
     * and the submit handlers read.
     */
    private EditText mobile_number, remitter_first, remitter_last, mobile_number_beni, ac_holder_fname, ac_holder_lname, ac_number,
            beni_nmae, beni_accountno, beni_ifsc, first_name_remi, last_name_remi, mobile_number_remi, dob_date,
            otp_text, pin_code, from_date, to_date, b_name, b_account_num, b_amount_num, dmt_charge, dmt_total, b_remark,address_num;
    /**
     * Loader inside the beneficiary dialog. getBeneFiciaryAll hides it on any parsed reply, 200 or
     * not.
     */
    private ProgressBar progress_loader;
    String otpVfy, OTP_Code, OTP_Code_Two, statersp;
    private String dob,pincode, doB, address, beneficiary_name, beneficiary_account, remiiterData;
    String remiter_first_name, remitter_last_name, remitter_namefast, remitter_namelast;
    /**
     * senderAvaiable and sendermonthlyAvaiable hold the available_limit and total_limit strings
     * from the last beneficiary list reply, shown unchanged in the transfer dialog.
     */
    String amt, device_id, token, softResponse, senderAvaiable, sendermonthlyAvaiable;
    private Spinner spnBank;
    /**
     * Text line in the transfer dialog that getCharge fills with the TDS and commission figures.
     */
    private TextView breakcharge;

    /**
     * Copies of the beneficiary picked in the list, taken at tap time from the filtered or full
     * list. They feed both the OTP request and the final transfer. The value held in
     * beneficiary_bankname_byList is posted under the key bank_id.
     */
    private String beneficiary_name_byList, beneficiary_account_byList,beneficiary_bankname_byList,
            beneficiary_beneid_byList,beneficiary_ifsc_byList;
    /**
     * beneficiaryAllAdapter is replaced on every list reply, and filter() calls it, so filtering
     * works only after at least one 200 reply has built it.
     */
    BeneficiaryAllAdapter beneficiaryAdapter;
    DMT2BeniLisAdapter beneficiaryAllAdapter;
    ArrayList<BeneficiaryModel> beneficiaryModels;
    /**
     * beneficiaryAllModels is cleared and refilled on every 200 list reply, and it is the list
     * filter() searches. Row taps also index into it when no filter result is held.
     */
    ArrayList<DMT2BENILISTMODEL> beneficiaryAllModels;
    String[] filter_limitbank = new String[]{"bank1", "bank2", "bank3"};
    /**
     * Choices for the transfer-mode spinner. The selection listener maps IMPS to mode "2" and NEFT
     * to mode "1", and that value is posted as txntype.
     */
    String[] filter_Modebank = new String[]{"IMPS", "NEFT"};
    /**
     * Receiver for the local "message_addbene_intent" broadcast. The add-beneficiary reply sends
     * that broadcast whatever its outcome, so the recipient list reloads after every add attempt.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(final Context context, Intent intent) {
            // LocalBroadcastManager delivers on the main thread, so this reload may touch the
            // beneficiary dialog's views directly.
            getBeneFiciaryAll();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate rather than onCreateView, so one registration spans every view
        // the fragment creates. It matches on the action string alone.
        LocalBroadcastManager.getInstance(getActivity())
                .registerReceiver(mMessageReceiver, new IntentFilter("message_addbene_intent"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Inflates the lookup layout, loads the session values, and wires the lookup button.
     * Everything else is built lazily inside that button's response handling.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container, Bundle savedInstanceState) {
        final View view = inflater.inflate(R.layout.fragment_d_m_r2, container, false);
        // The "Register Details" preference file supplies the user id and login token attached to
        // every request in this fragment.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        prefs_remittermobile = getActivity().getSharedPreferences("Remittermobile", Context.MODE_PRIVATE);

        // Both values fall back to an empty string when the keys are missing, and are still sent
        // as user_id and logintoken in that case.
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        // These lists are created here, before any dialog can exist, because the bank search, the
        // list reply and filter() all add to them without null checks.
        myarrayList = new ArrayList<>();
        beneficiaryModels = new ArrayList<>();
        beneficiaryAllModels = new ArrayList<>();


        // Only these four views live in the fragment's own layout; the name fields are bound but
        // not read here.
        mobile_number = view.findViewById(R.id.mobile_number);
        remitter_first = view.findViewById(R.id.remitter_first);
        remitter_last = view.findViewById(R.id.remitter_last);
        btn_submit = view.findViewById(R.id.btn_submit);


        // The Calendar is kept in a field so the row click can reuse it when it refreshes year,
        // month and dayOfMonth. Month is zero-based, as Calendar returns it.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Formats today as yyyy-MM-dd into cuurentdate; the row click later overwrites it in
        // dd-MM-yyyy form.
        SimpleDateFormat currentDate =new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);

        // Lookup handler. It posts the typed mobile number, then branches on status and res_code:
        // res_code 1 opens the beneficiary dialog and res_code 0 opens remitter registration. Any
        // non-200 status shows the server message as an error.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The number is copied into a field before the request. Every later call (list,
                // add, verify, sync, charge, transfer) reads this field, not the input box, which
                // is cleared once a reply arrives.
                remiter_mob_number = mobile_number.getText().toString();
                // A non-cancelable spinner blocks further taps until a branch below dismisses it.
                final ProgressDialog mDialog = new ProgressDialog(getActivity());
                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mDialog.setMessage("Please wait .....");
                mDialog.setCancelable(false);
                mDialog.show();
                // The body carries only user_id, logintoken and mobile; the reply must contain
                // status, message and res_code as JSON keys.
                AndroidNetworking.post(Config.DMR2_FIRTST_STEP)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", remiter_mob_number)
                        .setPriority(Priority.HIGH)
                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    // getInt and getString throw JSONException when a key is
                                    // missing. That jumps to the catch at the bottom, where the
                                    // spinner is dismissed and a short notice is shown.
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");
                                    // reqResponse is a field, not a local, but only the two checks
                                    // below read it.
                                    reqResponse = response.getInt("res_code");
                                    // Inside a 200 reply, res_code 1 is treated as a known
                                    // remitter and res_code 0 as one needing registration. Other
                                    // codes match neither check and leave the spinner showing.
                                    if (status == 200) {
                                        if (reqResponse == 1) {
                                            mDialog.dismiss();
                                            // The beneficiary dialog is built only after the user
                                            // confirms this success alert, so the views it binds
                                            // do not exist before then.
                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                    .setTitleText(msg)
                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            // Clearing the box does not clear
                                                            // remiter_mob_number, which keeps the looked-up
                                                            // number for the rest of the session.
                                                            mobile_number.getText().clear();
                                                            sDialog.dismiss();
                                                            // Full-screen dialog for managing beneficiaries. Its
                                                            // views are stored in fields because
                                                            // getBeneFiciaryAll and filter() are separate
                                                            // methods that reach them only that way.
                                                            dialogAddBeneficiary = new Dialog(getActivity(), R.style.AppBaseTheme);
                                                            dialogAddBeneficiary.setContentView(R.layout.fragment_benifciary_add3);
                                                            spnBank = dialogAddBeneficiary.findViewById(R.id.spnBank);
                                                            mobile_number_beni = dialogAddBeneficiary.findViewById(R.id.mobile_number_beni);
                                                            ac_number = dialogAddBeneficiary.findViewById(R.id.ac_number);
                                                            ac_holder_fname = dialogAddBeneficiary.findViewById(R.id.ac_holder_fname);
                                                            ac_holder_lname = dialogAddBeneficiary.findViewById(R.id.ac_holder_lname);
                                                            btn_submit_ben = dialogAddBeneficiary.findViewById(R.id.btn_submit_ben);
                                                            btn_submit_add_beni = dialogAddBeneficiary.findViewById(R.id.btn_submit_add_beni);
                                                            // rv_beneficiaryall must be bound before
                                                            // getBeneFiciaryAll is called below, because the
                                                            // list reply sets its adapter.
                                                            rv_beneficiaryall = dialogAddBeneficiary.findViewById(R.id.rv_beneficiaryall);
                                                            skip = dialogAddBeneficiary.findViewById(R.id.skip);
                                                            sync = dialogAddBeneficiary.findViewById(R.id.sync);
                                                            final ImageView backpress = dialogAddBeneficiary.findViewById(R.id.backpress);
                                                            progress_loader = dialogAddBeneficiary.findViewById(R.id.progress_loader);
                                                            add_bene_lay = dialogAddBeneficiary.findViewById(R.id.add_bene_lay);
                                                            final EditText bene_subject = dialogAddBeneficiary.findViewById(R.id.bene_subject);
                                                            final Button verifiyac_btn = dialogAddBeneficiary.findViewById(R.id.verifiyac_btn);
                                                            // Closing the dialog leaves all stored fields,
                                                            // including the remitter number, as they are.
                                                            backpress.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    dialogAddBeneficiary.dismiss();
                                                                }
                                                            });

                                                            // The add form starts hidden; skip reveals it and
                                                            // removes itself, so the step is one-way for this
                                                            // dialog instance.
                                                            skip.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    add_bene_lay.setVisibility(View.VISIBLE);
                                                                    skip.setVisibility(View.GONE);
                                                                }
                                                            });
                                                            // Search box over the recipient list. onTextChanged
                                                            // hides the list when the text becomes empty, but
                                                            // afterTextChanged runs next and sets it visible
                                                            // again. Deleting the last letter therefore ends
                                                            // with the list visible.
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
                                                                    // filter() restores the full list on empty text,
                                                                    // so the row click then indexes the full list.
                                                                    filter(s.toString());
                                                                    rv_beneficiaryall.setVisibility(View.VISIBLE);
                                                                }
                                                            });

                                                            // Account verification runs in three steps. A GET
                                                            // fetches the fee, a confirm dialog shows it, and
                                                            // only "Yes, Verify" sends the account check.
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

                                                                                        int statusAlart = response.getInt("status");
                                                                                        // Only a 200 status shows the confirm dialog; any
                                                                                        // other status does nothing visible.
                                                                                        if (statusAlart == 200) {
                                                                                            String chrg = response.getString("charge");
                                                                                            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                                                                            // The fee is placed in the message as returned. A
                                                                                            // charge of "1" reads "Rs.1  Will be Transfered to
                                                                                            // the customer's bank account for verification".
                                                                                            builder1.setMessage("Rs."+chrg+"" + "  Will be Transfered to the customer's bank account for verification");
                                                                                            builder1.setCancelable(false);
                                                                                            builder1.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
                                                                                            builder1.setPositiveButton(
                                                                                                    "Yes, Verify",
                                                                                                    new DialogInterface.OnClickListener() {
                                                                                                        public void onClick(DialogInterface dialog, int id) {
                                                                                                            // The confirm dialog is cancelled before the request
                                                                                                            // goes out, so a second tap can open another confirm
                                                                                                            // dialog while this request is in flight.
                                                                                                            dialog.cancel();
                                                                                                            // The ifsc parameter is read from
                                                                                                            // mobile_number_beni, the field the bank picker
                                                                                                            // fills with an IFSC code. The typ value "2" is sent
                                                                                                            // as a fixed string.
                                                                                                            AndroidNetworking.post(Config.DMT_PANNYDROP_Name)
                                                                                                                    .addBodyParameter("user_id", u_id)
                                                                                                                    .addBodyParameter("logintoken", log_code)
                                                                                                                    .addBodyParameter("mobile", remiter_mob_number)
                                                                                                                    .addBodyParameter("accno", ac_number.getText().toString())
                                                                                                                    .addBodyParameter("ifsc", mobile_number_beni.getText().toString())
                                                                                                                    .addBodyParameter("typ", "2")
                                                                                                                    .setPriority(Priority.HIGH)
                                                                                                                    .build()
                                                                                                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                                                                                                        @Override
                                                                                                                        public void onResponse(JSONObject response) {
                                                                                                                            try {

                                                                                                                                int statusAlart = response.getInt("status");
                                                                                                                                String req_MSGg = response.getString("message");
                                                                                                                                // name_at_bank is read before the status check. A
                                                                                                                                // reply without that key gives an empty name, and
                                                                                                                                // the message is still shown.
                                                                                                                                String name_at_bank = response.optString("name_at_bank");
                                                                                                                                if (statusAlart == 200) {
                                                                                                                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                                                                                                            .setTitleText(req_MSGg)
                                                                                                                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                                                                                @Override
                                                                                                                                                public void onClick(SweetAlertDialog sDialog) {
                                                                                                                                                    // The name the bank returns overwrites the holder
                                                                                                                                                    // name field, and that field is what the add request
                                                                                                                                                    // sends as benename.
                                                                                                                                                    ac_holder_fname.setText(name_at_bank);
                                                                                                                                                    sDialog.dismiss();
                                                                                                                                                    dialog.dismiss();
                                                                                                                                                }
                                                                                                                                            }).show();
                                                                                                                                } else {
                                                                                                                                    // A non-200 reply shows the message as an error,
                                                                                                                                    // without touching the name field.
                                                                                                                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                                                                                            .setTitleText(req_MSGg)
                                                                                                                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                                                                                @Override
                                                                                                                                                public void onClick(SweetAlertDialog sDialog) {
                                                                                                                                                    sDialog.dismiss();
                                                                                                                                                    dialog.dismiss();
                                                                                                                                                }
                                                                                                                                            }).show();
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
                                                            // Tapping ac_holder_lname opens a bank search. That
                                                            // field is then used to show the chosen bank's name,
                                                            // and mobile_number_beni holds the bank's IFSC.
                                                            ac_holder_lname.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    // A new dialog is built on every tap; its
                                                                    // RecyclerView and search box are locals captured by
                                                                    // the callbacks below.
                                                                    DMT_BANK = new Dialog(getActivity(), R.style.AppBaseTheme);
                                                                    DMT_BANK.setContentView(R.layout.search_dialog);
                                                                    final RecyclerView rv_search = DMT_BANK.findViewById(R.id.rv_search);
                                                                    final EditText search_edttext = DMT_BANK.findViewById(R.id.search_edttext);
                                                                    ImageView back_button = DMT_BANK.findViewById(R.id.back_button);
                                                                    DMT_BANK.show();
                                                                    // Each text change reloads the bank list from the
                                                                    // server with the typed text URL-encoded and
                                                                    // appended to the list URL.
                                                                    search_edttext.addTextChangedListener(new TextWatcher() {
                                                                        @Override
                                                                        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                                                        }

                                                                        @Override
                                                                        public void onTextChanged(CharSequence s, int start, int before, int count) {
                                                                        }

                                                                        @Override
                                                                        public void afterTextChanged(Editable s) {
                                                                            // myarrayList is cleared when the request is sent
                                                                            // and again when its reply arrives; a reply for
                                                                            // older text is ignored.
                                                                            myarrayList.clear();
                                                                            textBank = s.toString();
                                                                            final String bankQuery = textBank;
                                                                            AndroidNetworking.get(Config.API_DMT2_BANK_LIST + Uri.encode(textBank))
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
                                                                                                // Search replies set only bank_name and bank_id,
                                                                                                // never ifsc. A bank picked from a search result
                                                                                                // therefore reaches the row handler with a null
                                                                                                // IFSC.
                                                                                                JSONArray jsonArray = response.getJSONArray("bank");

                                                                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                                                                    PayoutBankNameModel aepsBankModel = new PayoutBankNameModel();
                                                                                                    JSONObject jsonobject = jsonArray.getJSONObject(i);
                                                                                                    aepsBankModel.setBank_name(jsonobject.getString("bank_name"));
                                                                                                    aepsBankModel.setBank_id(jsonobject.getString("bank_id"));

                                                                                                    myarrayList.add(aepsBankModel);
                                                                                                }
                                                                                                // A fresh adapter is attached per reply; the layout
                                                                                                // manager and animator are set again each time too.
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

                                                                    // The unfiltered list, loaded when the dialog opens,
                                                                    // also reads ifsc, so banks picked from it can fill
                                                                    // the IFSC field automatically.
                                                                    AndroidNetworking.get(Config.API_DMT2_BANK_LIST)
                                                                            .setPriority(Priority.HIGH)
                                                                            .build()
                                                                            .getAsJSONObject(new JSONObjectRequestListener() {
                                                                                @Override
                                                                                public void onResponse(JSONObject response) {
                                                                                    try {
                                                                                        myarrayList.clear();
                                                                                        // getJSONArray throws if "bank" is absent, which
                                                                                        // ends in the catch with the list left empty.
                                                                                        JSONArray jsonArray = response.getJSONArray("bank");

                                                                                        for (int i = 0; i < jsonArray.length(); i++) {
                                                                                            PayoutBankNameModel aepsBankModel = new PayoutBankNameModel();
                                                                                            JSONObject jsonobject = jsonArray.getJSONObject(i);
                                                                                            aepsBankModel.setBank_name(jsonobject.getString("bank_name"));
                                                                                            aepsBankModel.setBank_id(jsonobject.getString("bank_id"));
                                                                                            aepsBankModel.setIfsc(jsonobject.getString("ifsc"));

                                                                                            // myarrayList is a field that lives across dialog
                                                                                            // openings. It is cleared above, so after this loop
                                                                                            // it holds only this reply's banks.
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

                                                                    // Taps are mapped back to rows by adapter position,
                                                                    // so position must index the same myarrayList the
                                                                    // adapter was built from.
                                                                    rv_search.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_search,
                                                                            new ClickListener() {
                                                                                @Override
                                                                                public void onClick(View view, final int position) {
                                                                                    // selectedBank keeps the bank id for the add
                                                                                    // request, where it is sent as bankid. selectedBankName keeps
                                                                                    // the bank name shown in the field.
                                                                                    selectedBankName = myarrayList.get(position).getBank_name();
                                                                                    selectedBank = myarrayList.get(position).getBank_id();
                                                                                    String ifscId = myarrayList.get(position).getIfsc();

                                                                                    ac_holder_lname.setText(selectedBankName);
                                                                                    // With an IFSC (full-list rows), the code is filled
                                                                                    // in and touch focus is turned off so it cannot be
                                                                                    // tapped into and edited. Without one (search rows),
                                                                                    // the field is emptied and made editable so the user
                                                                                    // types the code.
                                                                                    if (ifscId!= null){
                                                                                        mobile_number_beni.setFocusableInTouchMode(false);
                                                                                        mobile_number_beni.setText(ifscId);
                                                                                    }else {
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

                                                            // Sync posts the remitter number to SYNC_DATA_EKO
                                                            // and shows the server message. The success and
                                                            // failure branches differ only in status, not in
                                                            // what they display.
                                                            sync.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    AndroidNetworking.post(Config.SYNC_DATA_EKO)
                                                                            .addBodyParameter("user_id", u_id)
                                                                            .addBodyParameter("logintoken", log_code)
                                                                            .addBodyParameter("mobile", remiter_mob_number)
                                                                            .setPriority(Priority.HIGH)
                                                                            .build().getAsJSONObject(new JSONObjectRequestListener() {
                                                                        @Override
                                                                        public void onResponse(JSONObject response) {
                                                                            try {


                                                                                int status = response.getInt("status");
                                                                                String msg = response.getString("message");

                                                                                if (status == 200) {
                                                                                    // The alert is built on the beneficiary dialog's
                                                                                    // context rather than the fragment's activity.
                                                                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(dialogAddBeneficiary.getContext());
                                                                                    builder1.setMessage(msg);
                                                                                    builder1.setCancelable(true);
                                                                                    builder1.setPositiveButton(
                                                                                            "OK",
                                                                                            new DialogInterface.OnClickListener() {
                                                                                                public void onClick(DialogInterface dialog, int id) {
                                                                                                    dialog.cancel();

                                                                                                }
                                                                                            });
                                                                                    AlertDialog alert11 = builder1.create();
                                                                                    alert11.show();
                                                                                } else {
                                                                                    AlertDialog.Builder builder1 = new AlertDialog.Builder(dialogAddBeneficiary.getContext());
                                                                                    builder1.setMessage(msg);
                                                                                    builder1.setCancelable(true);
                                                                                    builder1.setPositiveButton(
                                                                                            "OK",
                                                                                            new DialogInterface.OnClickListener() {
                                                                                                public void onClick(DialogInterface dialog, int id) {
                                                                                                    dialog.cancel();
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
                                                                        public void onError(ANError anError) {

                                                                        }
                                                                    });

                                                                }
                                                            });


                                                            // The first list load happens here, while the dialog
                                                            // is being built. Later reloads come only through
                                                            // the local broadcast receiver.
                                                            getBeneFiciaryAll();

                                                            // The layout holds two submit buttons; this dialog
                                                            // uses only btn_submit_add_beni.
                                                            btn_submit_ben.setVisibility(View.GONE);
                                                            btn_submit_add_beni.setVisibility(View.VISIBLE);
                                                            btn_submit_add_beni.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {

                                                                    if (selectedBank == null) {
                                                                        ac_holder_lname.setError("Select a bank");
                                                                        return;
                                                                    }
                                                                    // Posts a new beneficiary. re_mobile and mobile both
                                                                    // carry the remitter number, benename comes from the
                                                                    // holder field, bankid from the bank picker, and
                                                                    // ifsc_code from mobile_number_beni. A bank must be
                                                                    // picked first.
                                                                    AndroidNetworking.post(Config.DMR2_Add_BENEFICIARY)
                                                                            .addBodyParameter("user_id", u_id)
                                                                            .addBodyParameter("logintoken", log_code)
                                                                            .addBodyParameter("re_mobile", remiter_mob_number)
                                                                            .addBodyParameter("benename", ac_holder_fname.getText().toString())
                                                                            .addBodyParameter("mobile", remiter_mob_number)
                                                                            .addBodyParameter("bankid", selectedBank)
                                                                            .addBodyParameter("accno", ac_number.getText().toString())
                                                                            .addBodyParameter("ifsc_code", mobile_number_beni.getText().toString())
                                                                            .setPriority(Priority.HIGH)
                                                                            .build()
                                                                            .getAsJSONObject(new JSONObjectRequestListener() {
                                                                                @Override
                                                                                public void onResponse(JSONObject response) {
                                                                                    try {

                                                                                        int statusAlart = response.getInt("status");
                                                                                        String RESP_MSG = response.getString("message");
                                                                                        if (statusAlart == 200) {

                                                                                            // The form is cleared only on success, so a rejected
                                                                                            // entry stays in place for correction.
                                                                                            ac_holder_fname.getText().clear();
                                                                                            ac_holder_lname.getText().clear();
                                                                                            mobile_number_beni.getText().clear();
                                                                                            ac_number.getText().clear();

                                                                                            Toast.makeText(getActivity(), RESP_MSG, Toast.LENGTH_LONG).show();
                                                                                            // The broadcast lets mMessageReceiver reload the
                                                                                            // list. The activity flag plays no part in matching,
                                                                                            // which is by action string only.
                                                                                            Intent intent = new Intent("message_addbene_intent");
                                                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                                                                                        } else {
                                                                                            // A failed add still broadcasts, so the list is
                                                                                            // refreshed after a failure as well.
                                                                                            Toast.makeText(getActivity(), RESP_MSG, Toast.LENGTH_LONG).show();
                                                                                            Intent intent = new Intent("message_addbene_intent");
                                                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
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

                                                            // Shown only after every listener is attached and
                                                            // the first list request has been sent.
                                                            dialogAddBeneficiary.show();
                                                        }
                                                    }).show();

                                        }
                                        // A separate if rather than an else; since reqResponse
                                        // holds one value, at most one of the two blocks runs.
                                        if (reqResponse == 0) {
                                            mDialog.dismiss();
                                            mobile_number.getText().clear();

                                            // Registration dialog for a number the lookup did not
                                            // know. It starts with the register button visible and
                                            // the OTP section hidden.
                                            dialogRemitterRegister = new Dialog(getActivity(), R.style.AppBaseTheme);
                                            dialogRemitterRegister.setContentView(R.layout.dmt_registration_form2);
                                            dialogRemitterRegister.show();
                                            final EditText mobile_number_remiter = dialogRemitterRegister.findViewById(R.id.mobile_number_remiter);
                                            final EditText first_name_remiter = dialogRemitterRegister.findViewById(R.id.first_name_remiter);
                                            final EditText last_name_remiter = dialogRemitterRegister.findViewById(R.id.last_name_remiter);
                                            final EditText address_remiter = dialogRemitterRegister.findViewById(R.id.address_remiter);
                                            final EditText dob_remiter = dialogRemitterRegister.findViewById(R.id.dob_remiter);
                                            final EditText pincode_remiter = dialogRemitterRegister.findViewById(R.id.pincode_remiter);
                                            final LinearLayout layer_otp = dialogRemitterRegister.findViewById(R.id.layer_otp);
                                            final EditText OTP = dialogRemitterRegister.findViewById(R.id.otp_remiter);
                                            final Button register_btn = dialogRemitterRegister.findViewById(R.id.register_btn);
                                            final Button otp_btn = dialogRemitterRegister.findViewById(R.id.otp_btn);
                                            final ImageView backpress = dialogRemitterRegister.findViewById(R.id.backpress);


                                            // Date-of-birth picker. It opens at the date stored in
                                            // the fields and writes year-month-day with month
                                            // shifted from zero-based and no zero padding, so
                                            // picker month 2, day 7 gives year-3-7.
                                            dob_remiter.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(final View v) {
                                                    datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                                                        @Override
                                                        public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                                            // The year, month and day used here are the picker's
                                                            // arguments, which shadow the fields of the same
                                                            // names.
                                                            dob_remiter.setText(year + "-" + (month + 1) + "-" + day);
                                                        }
                                                    }, year, month, dayOfMonth);
                                                    datePickerDialog.show();
                                                }
                                            });

                                            backpress.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialogRemitterRegister.dismiss();
                                                }
                                            });

                                            // Submits the registration. A 200 reply with res_code
                                            // 0 swaps the register button for the OTP section; any
                                            // other res_code keeps the button. A non-200 reply
                                            // shows the message and, on OK, clears the form and
                                            // closes the dialog.
                                            register_btn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    // This local mobile_number shadows the EditText
                                                    // field of the same name, so the lookup box is not
                                                    // touched here.
                                                    String mobile_number = mobile_number_remiter.getText().toString();
                                                    String f_nam = first_name_remiter.getText().toString();
                                                    String l_nam = last_name_remiter.getText().toString();
                                                    String address = address_remiter.getText().toString();
                                                    String dathofbarth = dob_remiter.getText().toString();
                                                    final String pin = pincode_remiter.getText().toString();

                                                    // The mobile posted here is the one typed into the
                                                    // registration form, not remiter_mob_number; the two
                                                    // are never linked.
                                                    AndroidNetworking.post(Config.DMR2_REMITTER_REGISTRATION_FULL)
                                                            .addBodyParameter("user_id", u_id)
                                                            .addBodyParameter("logintoken", log_code)
                                                            .addBodyParameter("mobile", mobile_number)
                                                            .addBodyParameter("firstname", f_nam)
                                                            .addBodyParameter("lastname", l_nam)
                                                            .addBodyParameter("address", address)
                                                            .addBodyParameter("dob", dathofbarth)
                                                            .addBodyParameter("pincode", pin)
                                                            .setPriority(Priority.HIGH)
                                                            .build()
                                                            .getAsJSONObject(new JSONObjectRequestListener() {
                                                                @Override
                                                                public void onResponse(JSONObject response) {
                                                                    try {

                                                                        int statAlart = response.getInt("status");
                                                                        String req_MSGg = response.getString("message");
                                                                        int reqRespo = response.getInt("res_code");
                                                                        if (statAlart == 200) {
                                                                            if (reqRespo == 0) {
                                                                                layer_otp.setVisibility(View.VISIBLE);
                                                                                register_btn.setVisibility(View.GONE);
                                                                            }else {
                                                                                layer_otp.setVisibility(View.GONE);
                                                                                register_btn.setVisibility(View.VISIBLE);
                                                                            }

                                                                        } else {
                                                                            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                                                            builder1.setMessage(req_MSGg);
                                                                            builder1.setCancelable(false);
                                                                            builder1.setPositiveButton(
                                                                                    "OK",
                                                                                    new DialogInterface.OnClickListener() {
                                                                                        public void onClick(DialogInterface dialog, int id) {
                                                                                            dialog.cancel();
                                                                                            mobile_number_remiter.getText().clear();
                                                                                            first_name_remiter.getText().clear();
                                                                                            last_name_remiter.getText().clear();
                                                                                            address_remiter.getText().clear();
                                                                                            dob_remiter.getText().clear();
                                                                                            pincode_remiter.getText().clear();
                                                                                            dialogRemitterRegister.dismiss();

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

                                            // Sends the registration mobile and the typed OTP to
                                            // DMR2_GENERATE_REMITTER_OTP. Every outcome ends in an
                                            // alert whose OK clears all fields and closes the
                                            // dialog, so the user must run the lookup again to
                                            // continue.
                                            otp_btn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    AndroidNetworking.post(Config.DMR2_GENERATE_REMITTER_OTP)
                                                            .addBodyParameter("user_id", u_id)
                                                            .addBodyParameter("logintoken", log_code)
                                                            .addBodyParameter("mobileno", mobile_number_remiter.getText().toString())
                                                            .addBodyParameter("otp", OTP.getText().toString())
                                                            .setPriority(Priority.HIGH)
                                                            .build()
                                                            .getAsJSONObject(new JSONObjectRequestListener() {
                                                                @Override
                                                                public void onResponse(JSONObject response) {
                                                                    try {

                                                                        int statAlart = response.getInt("status");
                                                                        String req_MSGg = response.getString("message");
                                                                        int reqRespo = response.getInt("res_code");
                                                                        if (statAlart == 200) {
                                                                            // res_code 1 inside a 200 reply is the only path
                                                                            // that shows the message without first hiding the
                                                                            // OTP section.
                                                                            if (reqRespo == 1) {
                                                                                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                                                                builder1.setMessage(req_MSGg);
                                                                                builder1.setCancelable(false);
                                                                                builder1.setPositiveButton(
                                                                                        "OK",
                                                                                        new DialogInterface.OnClickListener() {
                                                                                            public void onClick(DialogInterface dialog, int id) {
                                                                                                dialog.cancel();
                                                                                                mobile_number_remiter.getText().clear();
                                                                                                first_name_remiter.getText().clear();
                                                                                                last_name_remiter.getText().clear();
                                                                                                address_remiter.getText().clear();
                                                                                                dob_remiter.getText().clear();
                                                                                                pincode_remiter.getText().clear();
                                                                                                OTP.getText().clear();
                                                                                                dialogRemitterRegister.dismiss();

                                                                                            }
                                                                                        });
                                                                                AlertDialog alert11 = builder1.create();
                                                                                alert11.show();

                                                                            } else {
                                                                                // Any other res_code hides the OTP section before
                                                                                // the alert. The form is still cleared on OK, so a
                                                                                // wrong code means starting the registration over.
                                                                                layer_otp.setVisibility(View.GONE);
                                                                                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                                                                builder1.setMessage(req_MSGg);
                                                                                builder1.setCancelable(false);
                                                                                builder1.setPositiveButton(
                                                                                        "OK",
                                                                                        new DialogInterface.OnClickListener() {
                                                                                            public void onClick(DialogInterface dialog, int id) {
                                                                                                dialog.cancel();
                                                                                                mobile_number_remiter.getText().clear();
                                                                                                first_name_remiter.getText().clear();
                                                                                                last_name_remiter.getText().clear();
                                                                                                address_remiter.getText().clear();
                                                                                                dob_remiter.getText().clear();
                                                                                                pincode_remiter.getText().clear();
                                                                                                OTP.getText().clear();
                                                                                                dialogRemitterRegister.dismiss();

                                                                                            }
                                                                                        });
                                                                                AlertDialog alert11 = builder1.create();
                                                                                alert11.show();
                                                                            }
                                                                        } else {
                                                                            AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                                                            builder1.setMessage(req_MSGg);
                                                                            builder1.setCancelable(false);
                                                                            builder1.setPositiveButton(
                                                                                    "OK",
                                                                                    new DialogInterface.OnClickListener() {
                                                                                        public void onClick(DialogInterface dialog, int id) {
                                                                                            dialog.cancel();
                                                                                            mobile_number_remiter.getText().clear();
                                                                                            first_name_remiter.getText().clear();
                                                                                            last_name_remiter.getText().clear();
                                                                                            address_remiter.getText().clear();
                                                                                            dob_remiter.getText().clear();
                                                                                            pincode_remiter.getText().clear();
                                                                                            OTP.getText().clear();
                                                                                            dialogRemitterRegister.dismiss();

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


                                        }

                                    } else {
                                        // Non-200 lookup: the spinner is closed and the server
                                        // message is shown as an error, leaving the typed number
                                        // in place.
                                        mDialog.dismiss();
                                        String req_MSGg = response.getString("message");
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                .setTitleText(req_MSGg)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        sDialog.dismiss();
                                                    }
                                                }).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mDialog.dismiss();
                                    Toast.makeText(getActivity(), "Something went wrong, please try again", Toast.LENGTH_LONG).show();
                                }
                            }

                            // A network failure closes the spinner and shows nothing else.
                            @Override
                            public void onError(ANError error) {
                                mDialog.dismiss();
                            }
                        });
            }
        });

        return view;
    }

    /**
     * Loads the remitter's limits and recipient list for remiter_mob_number, rebuilds the list
     * adapter, and wires row taps to open the transfer dialog. It touches progress_loader and
     * rv_beneficiaryall, which are set only when the beneficiary dialog is built, so it must run
     * after that dialog exists.
     */
    private void getBeneFiciaryAll() {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", u_id);
            jsonObject.put("logintoken", log_code);
            jsonObject.put("mobile", remiter_mob_number);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The request body carries only the mobile number.
        AndroidNetworking.post(Config.DMR2_LIST_BENEFICIARY)
                .addBodyParameter("mobile", remiter_mob_number)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    int status = response.getInt("status");
                    // On 200 the loader is hidden and the model list emptied before parsing, so a
                    // parse failure below leaves the list empty rather than stale.
                    if (status == 200) {
                        progress_loader.setVisibility(View.GONE);
                        beneficiaryAllModels.clear();
                        // Limits and remitter details sit under customer_data.data. name becomes
                        // rem_name and user_code is sent with the final transfer. A missing key
                        // throws and skips the rest of the parsing.
                        JSONObject jsonObject_cusData = response.getJSONObject("customer_data");
                         JSONObject cusData = jsonObject_cusData.getJSONObject("data");
                        senderAvaiable = cusData.getString("available_limit");
                        sendermonthlyAvaiable = cusData.getString("total_limit");
                        remitter_namefast = cusData.getString("name");
                        user_code = cusData.getString("user_code");
                        // Recipients sit under benf_data.data.recipient_list; each entry must
                        // carry all six keys read below or parsing stops at that entry.
                        JSONObject jsonObject = response.getJSONObject("benf_data");
                        JSONObject data = jsonObject.getJSONObject("data");
                        JSONArray jsonArrayrecipient_list = data.getJSONArray("recipient_list");
                        // getString returns numeric JSON values as text, so recipient ids and
                        // accounts are stored as strings whatever their JSON type.
                        for (int i = 0; i < jsonArrayrecipient_list.length(); i++) {
                            DMT2BENILISTMODEL beneficiaryAllModel = new DMT2BENILISTMODEL();
                            JSONObject object = jsonArrayrecipient_list.getJSONObject(i);
                            beneficiaryAllModel.setRecipient_name(object.getString("recipient_name"));
                            beneficiaryAllModel.setRecipient_mobile(object.getString("recipient_mobile"));
                            beneficiaryAllModel.setBank(object.getString("bank"));
                            beneficiaryAllModel.setAccount(object.getString("account"));
                            beneficiaryAllModel.setRecipient_id(object.getString("recipient_id"));
                            beneficiaryAllModel.setIfsc(object.getString("ifsc"));
                            beneficiaryAllModels.add(beneficiaryAllModel);
                        }
                        // The adapter is replaced rather than updated, so any filter the old
                        // adapter held is gone until the search box changes again.
                        beneficiaryAllAdapter = new DMT2BeniLisAdapter(beneficiaryAllModels, getActivity());
                        filteredList.clear();
                        rv_beneficiaryall.setAdapter(beneficiaryAllAdapter);
                        beneficiaryAllAdapter.notifyDataSetChanged();
                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                        rv_beneficiaryall.setLayoutManager(manager);
                        rv_beneficiaryall.setItemAnimator(new DefaultItemAnimator());
                        rv_beneficiaryall.setNestedScrollingEnabled(false);
                        // Each reload scrolls back to the top of the list.
                        rv_beneficiaryall.smoothScrollToPosition(0);
                        // Row tap opens the transfer dialog for one recipient. The model the
                        // adapter passes in is not used; the recipient is looked up again by
                        // position.
                        beneficiaryAllAdapter.setOnClickListener(new DMT2BeniLisAdapter.OnClickListener() {
                            @Override
                            public void onClick(int position, DMT2BENILISTMODEL model) {

                                // The date fields are refreshed to today, so the from/to pickers
                                // below open on the current date.
                                calendar = Calendar.getInstance();
                                year = calendar.get(Calendar.YEAR);
                                month = calendar.get(Calendar.MONTH);
                                dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

                                // cuurentdate switches to dd-MM-yyyy here, matching the day-first
                                // text the from/to pickers write.
                                SimpleDateFormat currentDate =new SimpleDateFormat("dd-MM-yyyy");
                                Date todayDate = new Date();
                                cuurentdate = currentDate.format(todayDate);

                                // A non-empty filteredList is taken as the list on screen.
                                // Example: recipients Alpha, Beta and Delta with search text "lt"
                                // give filteredList [Delta]; a tap at position 0 selects Delta,
                                // not Alpha. An empty filteredList falls back to the full list at
                                // the same position.
                                if (!filteredList.isEmpty()) {
                                    beneficiary_name_byList = filteredList.get(position).getRecipient_name();
                                    beneficiary_account_byList = filteredList.get(position).getAccount();
                                    beneficiary_beneid_byList = String.valueOf(filteredList.get(position).getRecipient_id());
                                    beneficiary_bankname_byList = filteredList.get(position).getBank();
                                    beneficiary_ifsc_byList = filteredList.get(position).getIfsc();
                                } else {
                                    beneficiary_name_byList = beneficiaryAllModels.get(position).getRecipient_name();
                                    beneficiary_account_byList = beneficiaryAllModels.get(position).getAccount();
                                    beneficiary_beneid_byList = String.valueOf(beneficiaryAllModels.get(position).getRecipient_id());
                                    beneficiary_bankname_byList = beneficiaryAllModels.get(position).getBank();
                                    beneficiary_ifsc_byList = beneficiaryAllModels.get(position).getIfsc();
                                }

                                // A new transfer dialog per tap. All its inputs are assigned to
                                // fields, which getCharge and the submit handlers read, so they
                                // always act on the latest dialog.
                                dialogMoneyTransfer = new Dialog(getActivity(), R.style.AppBaseTheme);
                                dialogMoneyTransfer.setContentView(R.layout.transfer_dmr_money_dialog2);

                                b_name = dialogMoneyTransfer.findViewById(R.id.b_name);
                                b_account_num = dialogMoneyTransfer.findViewById(R.id.b_account_num);
                                b_amount_num = dialogMoneyTransfer.findViewById(R.id.b_amount_num);
                                dmt_charge = dialogMoneyTransfer.findViewById(R.id.dmt_charge);
                                dmt_total = dialogMoneyTransfer.findViewById(R.id.dmt_total);
                                b_remark = dialogMoneyTransfer.findViewById(R.id.b_remark);
                                from_date = dialogMoneyTransfer.findViewById(R.id.from_date);
                                to_date = dialogMoneyTransfer.findViewById(R.id.to_date);
                                address_num = dialogMoneyTransfer.findViewById(R.id.address_num);
                                pin_code = dialogMoneyTransfer.findViewById(R.id.pin_code);
                                dob_date = dialogMoneyTransfer.findViewById(R.id.dob_date);
                                search_btn = dialogMoneyTransfer.findViewById(R.id.search_btn);
                                final Spinner spnbank_mode = dialogMoneyTransfer.findViewById(R.id.spnbank_mode);

                                confm_btn = dialogMoneyTransfer.findViewById(R.id.confm_btn);
                                total_section = dialogMoneyTransfer.findViewById(R.id.total_section);
                                btn_submit_tr_money = dialogMoneyTransfer.findViewById(R.id.btn_submit_tr_money);
                                rv_beneficiary = dialogMoneyTransfer.findViewById(R.id.rv_beneficiary);
                                beni_list_layout = dialogMoneyTransfer.findViewById(R.id.beni_list_layout);
                                txt_title_beni = dialogMoneyTransfer.findViewById(R.id.txt_title_beni);
                                ImageView backpress = dialogMoneyTransfer.findViewById(R.id.backpress);
                                TextView monthly_limit = dialogMoneyTransfer.findViewById(R.id.monthly_limit);
                                TextView available_limit = dialogMoneyTransfer.findViewById(R.id.available_limit);
                                final LinearLayout layer_otp_dmt2 = dialogMoneyTransfer.findViewById(R.id.layer_otp_dmt2);
                                final EditText otp_edt = dialogMoneyTransfer.findViewById(R.id.otp_edt);
                                final Button confm_otp_btn = dialogMoneyTransfer.findViewById(R.id.confm_otp_btn);
                                breakcharge = dialogMoneyTransfer.findViewById(R.id.breakcharge);


                                backpress.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogMoneyTransfer.dismiss();
                                    }
                                });



                                // Limits shown are the strings stored by the last list reply, not
                                // fetched again for this recipient.
                                monthly_limit.setText(sendermonthlyAvaiable);
                                available_limit.setText(senderAvaiable);

                                // Posts the recipient id to DMTPAccount_details2. The reply is
                                // only checked for a status key and nothing from it is shown. The
                                // id here is the stored copy of the tapped recipient.
                                AndroidNetworking.post(Config.DMTPAccount_details2)
                                        .addBodyParameter("user_id", u_id)
                                        .addBodyParameter("logintoken", log_code)
                                        .addBodyParameter("mobile", remiter_mob_number)
                                        .addBodyParameter("bene_id", beneficiary_beneid_byList)
                                        .setPriority(Priority.HIGH)
                                        .build()
                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                            @Override
                                            public void onResponse(JSONObject response) {
                                                try {
                                                    response.getInt("status");
                                                } catch (JSONException e) {
                                                    e.printStackTrace();
                                                }
                                            }

                                            @Override
                                            public void onError(ANError error) {

                                            }
                                        });


                                // Spinner of transfer modes. Android calls onItemSelected for the
                                // initial selection once laid out, so mode becomes "2" (IMPS)
                                // without any user choice.
                                ArrayAdapter<String> modeAdapter = new ArrayAdapter<String>(dialogMoneyTransfer.getContext(), android.R.layout.simple_spinner_item, filter_Modebank);
                                modeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                spnbank_mode.setAdapter(modeAdapter);
                                spnbank_mode.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Maps the label to the code sent as txntype. A label
                                        // matching neither check leaves mode unchanged.
                                        limitref = spnbank_mode.getSelectedItem().toString();
                                        if (limitref.equals("IMPS")) {
                                            mode = "2";
                                        }
                                        if (limitref.equals("NEFT")) {
                                            mode = "1";
                                        }

                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });


                                // Any change to the amount hides and clears the totals and brings
                                // back the confirm button, so a new charge must be fetched before
                                // the figures are shown again.
                                b_amount_num.addTextChangedListener(new TextWatcher() {
                                    @Override
                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                                    }

                                    @Override
                                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                                    }

                                    @Override
                                    public void afterTextChanged(Editable s) {
                                        total_section.setVisibility(View.GONE);
                                        confm_btn.setVisibility(View.VISIBLE);
                                        dmt_total.getText().clear();
                                    }
                                });
                                // Confirm button. An empty amount just hides the totals. Otherwise
                                // the button is disabled against repeat taps and getCharge is
                                // called; getCharge enables it again when its request ends.
                                confm_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (b_amount_num.getText().toString().isEmpty()) {
                                            total_section.setVisibility(View.GONE);
                                        } else {
                                            confm_btn.setEnabled(false);
                                            getCharge();
                                        }
                                    }
                                });
                                // Asks for the transfer OTP. Fields are checked in order (name,
                                // account, amount, b_remark) and only the first empty one gets an
                                // error, so name filled and account empty marks the account alone.
                                confm_otp_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        if (b_name.getText().toString().isEmpty()) {
                                            b_name.setError("Field is Empty");
                                        } else if (b_account_num.getText().toString().isEmpty()) {
                                            b_account_num.setError("Field is Empty");
                                        } else if (b_amount_num.getText().toString().isEmpty()) {
                                            b_amount_num.setError("Field is Empty");
                                        } else if (b_remark.getText().toString().isEmpty()) {
                                            b_remark.setError("Field is Empty");
                                        } else {

                                            // progressDialog is a shared field, also used by the
                                            // final transfer, so whichever request started last
                                            // owns it.
                                            progressDialog = new ProgressDialog(getActivity());
                                            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                            progressDialog.setCancelable(false);
                                            progressDialog.setMessage("Please wait .....we are connecting your Bank");
                                            progressDialog.show();
                                            // Sends the stored recipient copies, rem_name from the
                                            // list reply, mode, and the amount. b_remark's text is
                                            // posted as transaction_password. txnbank is a fixed
                                            // "1".
                                            AndroidNetworking.post(Config.DMR2_FUND_TRANSFER_OTP)
                                                    .addBodyParameter("user_id", u_id)
                                                    .addBodyParameter("logintoken", log_code)
                                                    .addBodyParameter("mobile", remiter_mob_number)
                                                    .addBodyParameter("bene_id", beneficiary_beneid_byList)
                                                    .addBodyParameter("tr_name", beneficiary_name_byList)
                                                    .addBodyParameter("rem_name", remitter_namefast)
                                                    .addBodyParameter("accno", beneficiary_account_byList)
                                                    .addBodyParameter("txntype", mode)
                                                    .addBodyParameter("txnbank", "1")
                                                    .addBodyParameter("amount", b_amount_num.getText().toString())
                                                    .addBodyParameter("finalAmount", dmt_total.getText().toString())
                                                    .addBodyParameter("transaction_password", b_remark.getText().toString())
                                                    .setPriority(Priority.HIGH)
                                                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                                                @Override
                                                public void onResponse(JSONObject response) {
                                                    try {


                                                        int statusAlart = response.getInt("status");
                                                        String msg = response.getString("message");
                                                        if (statusAlart == 200) {
                                                            progressDialog.dismiss();
                                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                                    .setTitleText(msg)
                                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                        @Override
                                                                        public void onClick(SweetAlertDialog sDialog) {
                                                                            // After the success alert is confirmed, the OTP
                                                                            // section is shown and this button hidden, leaving
                                                                            // btn_submit_tr_money as the next step.
                                                                            layer_otp_dmt2.setVisibility(View.VISIBLE);
                                                                            confm_otp_btn.setVisibility(View.GONE);
                                                                            sDialog.dismiss();
                                                                        }
                                                                    }).show();
                                                        } else {
                                                            progressDialog.dismiss();
                                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                    .setTitleText(msg)
                                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                        @Override
                                                                        public void onClick(SweetAlertDialog sDialog) {
                                                                            // On failure the OTP section stays hidden and the
                                                                            // button stays available so the request can be
                                                                            // repeated.
                                                                            layer_otp_dmt2.setVisibility(View.GONE);
                                                                            confm_otp_btn.setVisibility(View.VISIBLE);
                                                                            sDialog.dismiss();
                                                                        }
                                                                    }).show();
                                                        }
                                                    } catch (JSONException e) {
                                                        e.printStackTrace();
                                                    }
                                                }

                                                @Override
                                                public void onError(ANError error) {
                                                    progressDialog.dismiss();
                                                }
                                            });
                                        }


                                    }
                                });


                                // The recipient's name and account are copied into the dialog when
                                // either is non-empty; getString never yields null, so both are at
                                // least empty strings.
                                if (!beneficiary_name_byList.equals("") || !beneficiary_account_byList.equals("")) {
                                    b_name.setText(beneficiary_name_byList);
                                    b_account_num.setText(beneficiary_account_byList);
                                }



                                // From-date picker writing day-month-year without padding: picker
                                // month 2, day 7 gives 7-3-year. The leading unary plus keeps day
                                // numeric until the first string joins it.
                                from_date.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                                            @Override
                                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                                from_date.setText(+day + "-" + (month + 1) + "-" + year);

                                            }
                                        }, year, month, dayOfMonth);
                                        datePickerDialog.show();
                                    }
                                });

                                // To-date picker, same format and the same starting date as the
                                // from-date picker.
                                to_date.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                                            @Override
                                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                                to_date.setText(+day + "-" + (month + 1) + "-" + year);

                                            }
                                        }, year, month, dayOfMonth);
                                        datePickerDialog.show();
                                    }
                                });



                                search_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        String from_agen = from_date.getText().toString();
                                        String to_agen = to_date.getText().toString();
                                    }
                                });


                                // Final transfer. It repeats the four empty-field checks, then
                                // posts everything the OTP request sent plus the IFSC, the bank
                                // name (as bank_id), user_code and the trimmed OTP. On 200 it
                                // shows a receipt dialog with the updated balance.
                                btn_submit_tr_money.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {

                                        if (b_name.getText().toString().isEmpty()) {
                                            b_name.setError("Field is Empty");
                                        } else if (b_account_num.getText().toString().isEmpty()) {
                                            b_account_num.setError("Field is Empty");
                                        } else if (b_amount_num.getText().toString().isEmpty()) {
                                            b_amount_num.setError("Field is Empty");
                                        } else if (b_remark.getText().toString().isEmpty()) {
                                            b_remark.setError("Field is Empty");
                                        } else {
                                            // Disabled until a reply comes; both the 200 and
                                            // non-200 branches, an unreadable reply and a network
                                            // error enable it again.
                                            btn_submit_tr_money.setEnabled(false);
                                            progressDialog = new ProgressDialog(getActivity());
                                            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                            progressDialog.setCancelable(false);
                                            progressDialog.setMessage("Please wait .....we are connecting your Bank");
                                            progressDialog.show();
                                            AndroidNetworking.post(Config.DMR2_FUND_TRANSFER)
                                                    .addBodyParameter("user_id", u_id)
                                                    .addBodyParameter("logintoken", log_code)
                                                    .addBodyParameter("mobile", remiter_mob_number)
                                                    .addBodyParameter("bene_id", beneficiary_beneid_byList)
                                                    .addBodyParameter("tr_name", beneficiary_name_byList)
                                                    .addBodyParameter("rem_name", remitter_namefast)
                                                    .addBodyParameter("account", beneficiary_account_byList)
                                                    .addBodyParameter("ifsc", beneficiary_ifsc_byList)
                                                    .addBodyParameter("bank_id", beneficiary_bankname_byList)
                                                    .addBodyParameter("txntype", mode)
                                                    .addBodyParameter("txnbank", "1")
                                                    .addBodyParameter("amount", b_amount_num.getText().toString())
                                                    .addBodyParameter("finalAmount", dmt_total.getText().toString())
                                                    .addBodyParameter("transaction_password", b_remark.getText().toString())
                                                    .addBodyParameter("user_code", user_code)
                                                    .addBodyParameter("otp", otp_edt.getText().toString().trim())
                                                    .setPriority(Priority.HIGH)
                                                    .build().getAsJSONObject(new JSONObjectRequestListener() {
                                                @Override
                                                public void onResponse(JSONObject response) {
                                                    try {


                                                        int statusAlart = response.getInt("status");
                                                        String msg = response.getString("message");
                                                        if (statusAlart == 200) {
                                                            // updated_user_balance and id are read only on
                                                            // success. The id forms the receipt links below, and
                                                            // the balance is shown as text exactly as returned.
                                                            String upd_bal = response.getString("updated_user_balance");
                                                            String refid = response.getString("id");
                                                            btn_submit_tr_money.setEnabled(true);
                                                            progressDialog.dismiss();
                                                            // The receipt dialog uses Theme_Dialog instead of
                                                            // the full-screen theme of the other dialogs.
                                                            dmt_transaction_dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                            dmt_transaction_dialog.setContentView(R.layout.dmt_transaction_dilalog);
                                                            dmt_transaction_dialog.show();

                                                            ImageView img_status = dmt_transaction_dialog.findViewById(R.id.img_status);
                                                            TextView status_response = dmt_transaction_dialog.findViewById(R.id.status_response);

                                                            Button cloe_btn = dmt_transaction_dialog.findViewById(R.id.cloe_btn);
                                                            Button btn_recipt_a4 = dmt_transaction_dialog.findViewById(R.id.btn_recipt_a4);
                                                            TextView amount_response = dmt_transaction_dialog.findViewById(R.id.amount_response);
                                                            Button btn_recipt_tharma = dmt_transaction_dialog.findViewById(R.id.btn_recipt_tharma);
                                                            status_response.setText(msg);
                                                            img_status.setImageResource((R.drawable.tick));
                                                            amount_response.setText("Closeing Amount :Rs. " + upd_bal);
                                                            // Closing the receipt clears the transfer inputs and
                                                            // closes both the receipt and the transfer dialog.
                                                            cloe_btn.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    b_name.getText().clear();
                                                                    b_account_num.getText().clear();
                                                                    dmt_charge.getText().clear();
                                                                    address_num.getText().clear();
                                                                    pin_code.getText().clear();
                                                                    b_remark.getText().clear();
                                                                    dmt_transaction_dialog.dismiss();
                                                                    dialogMoneyTransfer.dismiss();
                                                                }
                                                            });
                                                            // Both receipt buttons close the dialogs and open
                                                            // the server's invoice page in an external viewer
                                                            // via ACTION_VIEW. They differ only in the path
                                                            // segment, "dmtInvoice/" or "dmtInvoicet/", followed
                                                            // by the returned id.
                                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    dmt_transaction_dialog.dismiss();
                                                                    dialogMoneyTransfer.dismiss();
                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                                                            Uri.parse(Config.BASE_URL + "dmtInvoice/" + refid));
                                                                    getActivity().startActivity(browserIntent);
                                                                }
                                                            });

                                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                @Override
                                                                public void onClick(View v) {
                                                                    dmt_transaction_dialog.dismiss();
                                                                    dialogMoneyTransfer.dismiss();
                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                                                            Uri.parse(Config.BASE_URL + "dmtInvoicet/" + refid));
                                                                    getActivity().startActivity(browserIntent);
                                                                }
                                                            });
                                                        } else {
                                                            // A non-200 transfer shows the server message;
                                                            // confirming it clears the inputs and closes the
                                                            // transfer dialog, so the user must tap a recipient
                                                            // again to retry.
                                                            btn_submit_tr_money.setEnabled(true);
                                                            progressDialog.dismiss();
                                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                    .setTitleText(msg)
                                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                        @Override
                                                                        public void onClick(SweetAlertDialog sDialog) {
                                                                            b_name.getText().clear();
                                                                            b_account_num.getText().clear();
                                                                            dmt_charge.getText().clear();
                                                                            address_num.getText().clear();
                                                                            pin_code.getText().clear();
                                                                            b_remark.getText().clear();
                                                                            sDialog.dismiss();
                                                                            dialogMoneyTransfer.dismiss();
                                                                        }
                                                                    }).show();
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

                                // setOnClickListener replaces the listener set earlier on the same
                                // view, so only this one runs; both do the same dismiss.
                                backpress.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialogMoneyTransfer.dismiss();
                                    }
                                });

                                // Shown last, after all fields are bound and listeners attached.
                                dialogMoneyTransfer.show();

                            }
                        });
                    } else {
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
     * Fetches the charge for the typed amount and, on a 200 reply, fills the charge, total and
     * breakdown fields of the latest transfer dialog. It must run after a transfer dialog has been
     * built, since it writes to its views without checks.
     */
    private void getCharge() {
        // The old charge is cleared first so no stale value shows while the request runs.
        dmt_charge.getText().clear();
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", u_id);
            jsonObject.put("logintoken", log_code);
            jsonObject.put("mobile", remiter_mob_number);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Only user_id, logintoken and amount are posted; the amount is sent as typed.
        AndroidNetworking.post(Config.DMR2_CHARGE_CHECK)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("amount", b_amount_num.getText().toString())
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    int status = response.getInt("status");
                    // On 200 both transfer and confirm buttons are enabled, the confirm button is
                    // hidden and the totals appear. A non-200 reply closes the spinner and
                    // enables confirm again.
                    if (status == 200) {
                        mDialog.dismiss();
                        btn_submit_tr_money.setEnabled(true);
                        confm_btn.setEnabled(true);
                        confm_btn.setVisibility(View.GONE);
                        total_section.setVisibility(View.VISIBLE);
                        // The gst_charge value is discarded, but getString still requires the key,
                        // so a reply without it jumps to the catch.
                        response.getString("gst_charge");
                        double tds = response.getDouble("tds");
                        double comm = response.getDouble("commission_amt");
                        breakcharge.setText("TDS Charge :" + String.valueOf(tds) + "," + "Commission :" + String.valueOf(comm));
                        // The charge shown is the sum of TDS and commission: tds 2.5 and
                        // commission 10.0 give "12.5" in dmt_charge and "TDS Charge
                        // :2.5,Commission :10.0" in breakcharge. The total comes straight from
                        // finalAmount, not from this sum.
                        double totalCom = tds + comm;
                        dmt_total.setText(response.getString("finalAmount"));
                        dmt_charge.setText(String.valueOf(totalCom));

                    } else {
                        mDialog.dismiss();
                        confm_btn.setEnabled(true);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onError(ANError error) {
                // On a network error the spinner closes and the confirm button is enabled again.
                mDialog.dismiss();
                confm_btn.setEnabled(true);
            }
        });
    }

    /**
     * Shared spinner for the OTP request and the final transfer; each request replaces it before
     * showing a new one.
     */
    ProgressDialog progressDialog;
    /**
     * selectedBank is the bank id from the bank picker, posted as bankid; selectedBankName is that bank's
     * name; textBank is the last search text appended to the bank-list URL.
     */
    String selectedBank, selectedBankName, textBank;
    /**
     * reqResponse holds the lookup's res_code; the statusAlart field is shadowed by the locals of
     * the same name in the response handlers.
     */
    int reqResponse, statusAlart;
    /**
     * Bank rows for the search dialog, shared by the full-list load, every search reply and the
     * row-tap handler.
     */
    ArrayList<PayoutBankNameModel> myarrayList;

    PayOutBankAdapter payOutBankAdapter;
    /**
     * Calendar reused to refresh today's date parts.
     */
    Calendar calendar;
    /**
     * rv_beneficiaryall lives in the beneficiary dialog and is filled by getBeneFiciaryAll;
     * rv_beneficiary, txt_title_beni and beni_list_layout are bound from the transfer dialog.
     */
    private RecyclerView rv_beneficiary, rv_beneficiaryall;
    private TextView txt_title_beni;
    private RelativeLayout beni_list_layout;

    /**
     * Case-insensitive substring match on recipient names. With recipients Alpha, Beta and Delta,
     * text "LT" is lowered to "lt" and keeps only Delta. Null or empty text empties filteredList
     * and restores the full list in the adapter.
     */
    private void filter(String text) {
        // text typed before the list has loaded has nothing to narrow yet
        if (beneficiaryAllAdapter == null) {
            return;
        }
        if (text == null || text.isEmpty()) {
            filteredList.clear();
            beneficiaryAllAdapter.filterList(beneficiaryAllModels);
            return;
        }
        // The result list is rebuilt from the full list on each call, so narrowing or widening the
        // text always starts from every recipient.
        filteredList.clear();
        // Recipients whose name is null are skipped rather than matched.
        for (DMT2BENILISTMODEL item : beneficiaryAllModels)
            if (item.getRecipient_name() != null && item.getRecipient_name().toLowerCase().contains(text.toLowerCase()))
                filteredList.add(item);

        // Passes the result to the adapter, which then shows the filtered rows.
        beneficiaryAllAdapter.filterList(filteredList);
    }
    /**
     * Last search result, shared with the row click in getBeneFiciaryAll, which uses it instead of
     * the full list whenever it is not empty.
     */
    ArrayList<DMT2BENILISTMODEL> filteredList = new ArrayList<>();
}
