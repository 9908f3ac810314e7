/*
 * Lets the signed-in user look up an electricity bill for one operator and pay it. onCreateView
 * reads the stored user id and login token and takes the operator details from the fragment
 * arguments. It wires two buttons: fetch posts the consumer number through fetchBill or
 * fetchBill2, whose response fills the bill views and reveals the amount box and pay button; pay
 * opens a confirm dialog and posts the payment. Each payment outcome dialog broadcasts a local
 * intent, and this fragment's own receiver answers it by reloading wallet figures. Latitude and
 * longitude are kept as strings, refreshed on view creation and on resume.
 */
package com.beltetor.Fragment;

import android.Manifest;
import android.app.DatePickerDialog;
import android.app.Dialog;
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
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import com.beltetor.Config;
import com.beltetor.MainActivity;
import com.beltetor.Model.OperatorModel;
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Keeps all screen state in instance fields shared across callbacks. Network listeners write the
 * bill and wallet values and click handlers read them back, so a value read in a handler is
 * whatever the latest response left there.
 */
public class Electricitybillpay extends Fragment {
    /**
     * spnOperatorElectric_customer holds the consumer number, and fetchamt_customer holds the
     * editable amount that the pay button sends.
     */
    private EditText spnOperatorElectric_customer, spnOperatorElectric_extraparamiter, customer_name, customer_id, install_id, amount,
            spnOperatorElectric_amount, amt_text, amt_text2, fetchamt_customer;
    private Spinner spnOperator, spnOperatorElectric;
    /**
     * cus_name, consumer_ID, pay_date and amt_bill show the fetched bill and are read back into
     * fields when the pay button is tapped.
     */
    private TextView oparator_name, cus_name, consumer_ID, pay_date, amt_bill, displaynm, show_msg, wallet_balance;
    private Button recharge_btn, btnPayNow, extra_btn, wbsedcl_submit_btn, btn_submit, fetchbill_btn, pay_btn;
    ArrayList<OperatorModel> optCodeList = new ArrayList<>();
    private LinearLayout manual_filed, fetch_bill_details;
    private ImageButton back_fragment;
    private ImageView like;
    SharedPreferences prefs_register;
    /**
     * u_id and log_code come from shared preferences in onCreateView and go with the fetch,
     * payment and wallet requests. Both are empty strings when the keys are absent.
     */
    String u_id, mob, selectedOperator, opt_name, optID, custom_name, mobile_num, con_number, con_id, consumer_number;
    String opid, custo_id, opt_Img, paym_date, payptm;
    /**
     * respBillNo, respCustname, respBillDueDate and respAmt are written by a successful fetch
     * response. They keep the last fetched bill until another fetch overwrites them.
     */
    String ecomwallet, lock_amount, inCode, respBillNo, respCustname, respAmt, respBillDueDate, elctric_amt, mainwallet, log_code;
    private String OnlineCutAmt, WalletCutAmt;
    private EditText due_date_one, due_date_two, due_date_three, amount_one, amount_two, amount_three;
    Dialog dialog_confirm;
    String displayname, payeTotal, disc, payGCharge, billdate, amt, amount_bill;
    /**
     * Starts empty but is overwritten from the arguments in onCreateView, where a missing key
     * gives null. Its value decides whether the extra field shows and which fetch method runs.
     */
    private String extParamiter = "";
    String ExtraPNameSend = "";
    private TextView retun_msg,elc_find_bill;
    private int IntrgerAmount;
    private RelativeLayout amt_lay,spnOperatorElectric_extraparamiter_layer;
    private String ckAmount, TxnAmount, user_nam;
    private String coupon_code = "";
    private static int ActivityRequestCode = 2;
    TextView walletamount;
    /**
     * mWall is the main wallet balance rounded to at most two decimals by getWalletamt; it stays
     * 0.0 until that response arrives.
     */
    private double substractpay, mWall, sutracNew, couponAMT;
    private String payeeemail, payeeContact, rech_amt, ordID, pMod;
    /**
     * token receives the order token from the second request in payUTransaction.
     */
    private String tokenID, token;
    int Countclick = 2;
    final int[] checkedItem = {-1};
    String selectedCouponOffer = "";
    private String midString = "YOUR_MERCHANT_ID";
    private String txnAmountString = "";
    private String orderIdString = "";
    private String txnTokenString = "";
    String custId = "CUST_001";
    private String HitCheck = "";
    private String ckWalletmode = "";
    private String ckOnlinemode = "";
    private String chkWalletmode = "";
    private String OnlineButtonCk = "";
    private String chkOnlinemode = "";
    private String ckButtonActual = "";
    private String WalletButtonCk = "";
    private String selectedMode = "";
    private String submitButtonCk = "";
    /**
     * Request code sent with the location permission request and compared in
     * onRequestPermissionsResult.
     */
    int PERMISSION_ID = 44;
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * Both stay empty until a location reading arrives. After that they hold the coordinate
     * rounded to four decimal places as text, e.g. 22.572646 becomes "22.5726".
     */
    String longitude = "";
    String latitude = "";
    String val;
    /**
     * Today's date split into parts in onCreateView. month follows Calendar's zero-based
     * numbering, so March is stored as 2.
     */
    int year, month, dayOfMonth;
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    AlertDialog alertDialog;
    TextView extra_lebel;

    AlertDialog mMod;


    /**
     * Answers the message_subject_intent local broadcast, which the payment outcome dialogs send,
     * by reloading mainwallet, ecomwallet and lock_amount. It is registered only between onCreate
     * and onDestroy.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getWalletValue();
        }
    };


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered once per fragment instance and removed in onDestroy. The receiver therefore
        // lives as long as the fragment, including while its view is destroyed and rebuilt.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("message_subject_intent"));

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_electricitybillpay, container, false);
        // Both values default to empty strings when the registration keys are missing; they are
        // then sent as they are with the later requests.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        // The location client must exist before getLastLocation runs, because that method uses it
        // directly.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Location is read here when the view is built and again on each resume, so a fresh open
        // can read it twice.
        getLastLocation();

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);


        spnOperatorElectric_customer = (EditText) view.findViewById(R.id.spnOperatorElectric_customer);
        spnOperatorElectric_amount = (EditText) view.findViewById(R.id.spnOperatorElectric_amount);
        fetchbill_btn = (Button) view.findViewById(R.id.fetchbill_btn);
        fetch_bill_details = (LinearLayout) view.findViewById(R.id.fetch_bill_details);
        recharge_btn = (Button) view.findViewById(R.id.recharge_btn);

        cus_name = (TextView) view.findViewById(R.id.cus_name);
        consumer_ID = (TextView) view.findViewById(R.id.consumer_ID);
        pay_date = (TextView) view.findViewById(R.id.pay_date);
        amt_bill = (TextView) view.findViewById(R.id.amt_bill);
        oparator_name = (TextView) view.findViewById(R.id.oparator_name);
        show_msg = (TextView) view.findViewById(R.id.show_msg);
        extra_lebel = (TextView) view.findViewById(R.id.extra_lebel);
        displaynm = (TextView) view.findViewById(R.id.displaynm);

        // The extra-parameter row and its label are shown or hidden together below, depending on
        // extParamiter.
        spnOperatorElectric_extraparamiter_layer = (RelativeLayout) view.findViewById(R.id.spnOperatorElectric_extraparamiter_layer);
        spnOperatorElectric_extraparamiter = (EditText) view.findViewById(R.id.spnOperatorElectric_extraparamiter);

        fetchamt_customer = (EditText) view.findViewById(R.id.fetchamt_customer);
        amt_lay = (RelativeLayout) view.findViewById(R.id.amt_lay);

        // If the fragment has no arguments, getArguments returns null and the first read throws.
        // Every later line in the block is then skipped, leaving the operator fields, the labels
        // and the logo view unset. A missing single key only yields null for that value.
        try {
            opt_name = getArguments().getString("optName");
            optID = getArguments().getString("optID");
            opt_Img = getArguments().getString("optImg");
            opid = getArguments().getString("opID");
            extParamiter = getArguments().getString("ExtraP");
            displayname = getArguments().getString("displayname");
            ExtraPNameSend = getArguments().getString("ExtraPNameSend");
            inCode = getArguments().getString("Incode");

            // selectedOperator simply mirrors optID.
            selectedOperator = optID;
            oparator_name.setText(opt_name);
            // The empty-string prefix turns a null displayname into the visible text "null".
            displaynm.setText("" + displayname);
            Log.e("extParamiter", "" + extParamiter);

            // The logo view is looked up inside the try, so it is bound only when the argument
            // reads before it succeeded.
            like = (ImageView) view.findViewById(R.id.like);
            // The image address is the configured image base joined with the optImg argument.
            // Picasso loads it into the logo in the background.
            Picasso.with(getActivity()).load(Config.BASE_URL_IMAGE + opt_Img).into(like);

        }catch (Exception e){
            Log.e("error",""+e);
        }

        // A null or empty extParamiter hides both the label and the extra input. Otherwise the
        // label shows the parameter text itself as the caption of that field.
        if (extParamiter != null && !extParamiter.equals("")) {
            extra_lebel.setVisibility(View.VISIBLE);
            extra_lebel.setText(extParamiter);
            spnOperatorElectric_extraparamiter_layer.setVisibility(View.VISIBLE);

        } else {
            extra_lebel.setVisibility(View.GONE);
            spnOperatorElectric_extraparamiter_layer.setVisibility(View.GONE);
        }

        // Wallet figures load in the background, and mWall stays 0.0 until the response arrives.
        getWalletamt();

        spnOperatorElectric_customer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        fetchbill_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time, so the request uses whatever is typed now.
                con_id = spnOperatorElectric_customer.getText().toString();
                String con_mob = spnOperatorElectric_extraparamiter.getText().toString();


                // Only a null extParamiter chooses fetchBill2. An empty one still goes to
                // fetchBill, which sends the extra field's text as ad1; that text is empty when
                // the field is hidden and was never typed in.
                if (extParamiter != null) {

                    fetchBill(u_id, log_code, optID, opid, con_id, con_mob);

                } else {

                    fetchBill2(u_id, log_code, optID, opid, con_id);

                }
            }
        });

        recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Disabled at once so a second tap cannot open another confirm dialog. Cancel, an
                // incomplete form and the payment outcome re-enable it.
                recharge_btn.setEnabled(false);
                // Copies the fetched bill views into fields. The payment body below uses
                // con_number and the editable amount box, not amt_bill.
                con_number = spnOperatorElectric_customer.getText().toString();
                elctric_amt = amt_bill.getText().toString();
                custom_name = cus_name.getText().toString();
                custo_id = consumer_ID.getText().toString();
                paym_date = pay_date.getText().toString();

                // Both the consumer number and the trimmed amount box must be non-empty; an amount
                // of "  " counts as empty. A successful fetch fills the amount box, or the user
                // types into it when the bill amount came back null.
                if (!con_number.isEmpty() && !fetchamt_customer.getText().toString().trim().isEmpty()) {
                    // A new Dialog is built on each valid tap and stored in dialog_confirm so the
                    // confirm and cancel handlers can close it.
                    dialog_confirm = new Dialog(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
                    dialog_confirm.setContentView(R.layout.recharge_confirm);
                    dialog_confirm.show();

                    TextView oprator, oprator_no, amt;
                    Button confirm, cancel;
                    oprator = (TextView) dialog_confirm.findViewById(R.id.oprator);
                    oprator_no = (TextView) dialog_confirm.findViewById(R.id.oprator_no);
                    amt = (TextView) dialog_confirm.findViewById(R.id.amt);

                    confirm = (Button) dialog_confirm.findViewById(R.id.confirm);
                    cancel = (Button) dialog_confirm.findViewById(R.id.cancel);

                    oprator.setText(opt_name);
                    oprator_no.setText(con_number);
                    // Shows the trimmed amount after the currency symbol and a space, the same
                    // text that will be sent.
                    amt.setText("\u20B9 " + fetchamt_customer.getText().toString().trim());

                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            // The confirm dialog closes before the request is sent. The button
                            // stays disabled until the response listener reports the outcome.
                            dialog_confirm.dismiss();

                            // Builds the payment payload. operator comes from the opID argument,
                            // amount is the trimmed amount box, and ad1 is the trimmed extra
                            // field. A JSONException here is only logged, and the request still
                            // goes out with whatever keys were added.
                            JSONObject object = new JSONObject();
                            try {
                                object.put("operator", opid);
                                object.put("user_id", u_id);
                                object.put("logintoken", log_code);
                                object.put("category", "Electricity");
                                object.put("amount", fetchamt_customer.getText().toString().trim());
                                object.put("ca_number", con_number);
                                object.put("ad1", spnOperatorElectric_extraparamiter.getText().toString().trim());

                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            // Uses the same endpoint as billRecharge but sends a JSON body instead
                            // of form parameters.
                            AndroidNetworking.post(Config.ELECTRIC_BILL_RECHARGE)
                                    .addJSONObjectBody(object)
                                    .setPriority(Priority.HIGH)
                                    .build()
                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                        @Override
                                        public void onResponse(JSONObject response) {

                                            try {

                                                Log.e("response ele", "" + response);

                                                // The outer status says whether the call was
                                                // handled. Inside a 200, code 1 shows the success
                                                // dialog and any other code shows the warning
                                                // dialog.
                                                int status = response.getInt("status");

                                                    if (status==200){
                                                        // The button is re-enabled as soon as a 200 arrives,
                                                        // before the result dialog is answered.
                                                        recharge_btn.setEnabled(true);

                                                        int code = response.getInt("code");

                                                        if (code==1){
                                                            String rechargeStatus = response.getString("message");

                                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                                    .setTitleText(rechargeStatus)
                                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                        @Override
                                                                        public void onClick(SweetAlertDialog sDialog) {

                                                                            // Confirming clears the consumer number and
                                                                            // broadcasts the wallet-refresh intent, which this
                                                                            // fragment's own receiver answers with
                                                                            // getWalletValue. It then starts MainActivity.
                                                                            spnOperatorElectric_customer.getText().clear();

                                                                            Intent intent = new Intent("message_subject_intent");
                                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                                                                            Intent intent2 = new Intent(getActivity(), MainActivity.class);
                                                                            startActivity(intent2);
                                                                            // overridePendingTransition(0, 0) right after
                                                                            // startActivity removes the switch animation.
                                                                            getActivity().overridePendingTransition(0, 0);

                                                                            recharge_btn.setEnabled(true);

                                                                            sDialog.dismiss();
                                                                        }
                                                                    })
                                                                    .show();

                                                        }else {

                                                            // Any code other than 1 lands here and is shown as a
                                                            // warning with the server's message. Confirming runs
                                                            // the same clear, broadcast and restart sequence as
                                                            // the success dialog.
                                                            String stsMdg = response.getString("message");

                                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                                                    .setTitleText(stsMdg)
                                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                        @Override
                                                                        public void onClick(SweetAlertDialog sDialog) {

                                                                            spnOperatorElectric_customer.getText().clear();

                                                                            Intent intent = new Intent("message_subject_intent");
                                                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                                                                            Intent intent2 = new Intent(getActivity(), MainActivity.class);
                                                                            startActivity(intent2);
                                                                            getActivity().overridePendingTransition(0, 0);

                                                                            recharge_btn.setEnabled(true);

                                                                            sDialog.dismiss();
                                                                        }
                                                                    })
                                                                    .show();
                                                        }


                                                    }else {
                                                        // A status other than 200 still expects a message
                                                        // key. If that key is missing, the JSONException
                                                        // catch re-enables the button and no dialog appears.
                                                        recharge_btn.setEnabled(true);

                                                        String stsMdg = response.getString("message");

                                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                                                .setTitleText(stsMdg)
                                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sDialog) {

                                                                        spnOperatorElectric_customer.getText().clear();

                                                                        Intent intent = new Intent("message_subject_intent");
                                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                                                                        Intent intent2 = new Intent(getActivity(), MainActivity.class);
                                                                        startActivity(intent2);
                                                                        getActivity().overridePendingTransition(0, 0);

                                                                        recharge_btn.setEnabled(true);

                                                                        sDialog.dismiss();
                                                                    }
                                                                })
                                                                .show();
                                                    }


                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                // Covers a response that lacks status, code or
                                                // message: the button comes back and nothing is
                                                // shown.
                                                recharge_btn.setEnabled(true);
                                            }
                                        }

                                        // Network errors show a message and re-enable the button.
                                        @Override
                                        public void onError(ANError error) {
                                            if (getActivity() != null) Toast.makeText(getActivity(), "Network error, please check the payment status before trying again", Toast.LENGTH_LONG).show();
                                            recharge_btn.setEnabled(true);
                                        }
                                    });
                        }
                    });

                    cancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_confirm.dismiss();
                            recharge_btn.setEnabled(true);
                        }
                    });
                    // A back press or a touch outside cancels the dialog without going through the
                    // cancel button, so this listener re-enables the button in those cases. A
                    // dismiss() call does not fire it.
                    dialog_confirm.setOnCancelListener(d -> recharge_btn.setEnabled(true));

                } else {
                    // An empty consumer number or amount box re-enables the button straight away
                    // and shows no message.
                    recharge_btn.setEnabled(true);
                }
            }
        });



        return view;

    }

    /**
     * Posts the consumer number, with the extra field's value as ad1, to the bill fetch endpoint
     * while a spinner blocks the screen. On status 200 it stores the bill fields, fills the bill
     * views and swaps the fetch button for the amount box and pay button; otherwise it toasts the
     * server's msg. The user id and token in the body come from the u_id and log_code fields.
     */
    private void fetchBill(String userId, String loginCode, String operatorcd, String opid, String consumer_no, String mobileNumber) {

        // The user cannot dismiss the spinner. The 200 branch, the other branch and onError each
        // close it.
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();


        JSONObject object = new JSONObject();
        try {
            object.put("user_id", u_id);
            object.put("logintoken", log_code);
            object.put("category", "Electricity");
            object.put("ca_number", consumer_no);
            // InCode comes from the Incode argument. JSONObject.put with a null value removes the
            // key rather than storing it, so a missing argument leaves InCode out.
            object.put("InCode", inCode);
            object.put("ad1", mobileNumber);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Config.ELECTRIC_BILL_FATCH)
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            Log.e("response 1",""+response);

                            // Only status 200 counts as a found bill.
                            int stasuscode = response.getInt("status");

                            if (stasuscode==200){
                                // Closed before any key is read, so a missing key in the response
                                // still leaves the spinner gone.
                                mDialog.dismiss();

                                // All five keys must be present. A missing key throws before any
                                // view changes, though fields already read keep their new values.
                                respBillNo = response.getString("bill_fetch");
                                respCustname = response.getString("name");
                                respBillDueDate = response.getString("duedate");
                                respAmt = response.getString("amount");
                                billdate = response.getString("billdate");

                                cus_name.setText(respCustname);
                                // The consumer ID view shows the number the user typed, not a
                                // value from the response.
                                consumer_ID.setText(consumer_no);
                                pay_date.setText(respBillDueDate);
                                amt_bill.setText(respAmt);

                                // A JSON null in amount comes back from getString as the text
                                // "null", and then the amount box is cleared for the user to type.
                                // Either way amt_lay is shown. For example, amount 1250.5 fills
                                // the box with "1250.5".
                                if (!respAmt.equals("null")) {
                                    amt_lay.setVisibility(View.VISIBLE);
                                    fetchamt_customer.setText(respAmt);
                                } else {
                                    amt_lay.setVisibility(View.VISIBLE);
                                    fetchamt_customer.setText("");
                                }

                                fetchamt_customer.setVisibility(View.VISIBLE);
                                // After a successful fetch the fetch button stays hidden for the
                                // life of this view, so another lookup needs the screen rebuilt.
                                fetchbill_btn.setVisibility(View.GONE);
                                fetch_bill_details.setVisibility(View.VISIBLE);
                                recharge_btn.setVisibility(View.VISIBLE);

                            }else {

                                mDialog.dismiss();
                                // The failure text is under msg, unlike the message key the
                                // payment response uses.
                                String msgstatus = response.getString("msg");
                                fetchamt_customer.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), msgstatus, Toast.LENGTH_LONG).show();

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {

                        // A network failure only closes the spinner, with no message to the user.
                        mDialog.dismiss();
                    }
                });

    }

    /**
     * Same request and response handling as fetchBill, except the body has no ad1 key. It runs
     * when extParamiter is null.
     */
    private void fetchBill2(String userId, String loginCode, String operatorcd, String opid, String consumer_no) {

        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();


        JSONObject object = new JSONObject();
        try {
            object.put("user_id", u_id);
            object.put("logintoken", log_code);
            object.put("category", "Electricity");
            object.put("ca_number", consumer_no);
            object.put("InCode", inCode);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Config.ELECTRIC_BILL_FATCH)
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Logged under a different tag from fetchBill, which tells the two
                            // paths apart in the log.
                            Log.e("response 2",""+response);
                            int stasuscode = response.getInt("status");

                            if (stasuscode==200){
                                mDialog.dismiss();

                                respBillNo = response.getString("bill_fetch");
                                respCustname = response.getString("name");
                                respBillDueDate = response.getString("duedate");
                                respAmt = response.getString("amount");
                                billdate = response.getString("billdate");

                                cus_name.setText(respCustname);
                                consumer_ID.setText(consumer_no);
                                pay_date.setText(respBillDueDate);
                                amt_bill.setText(respAmt);

                                if (!respAmt.equals("null")) {
                                    amt_lay.setVisibility(View.VISIBLE);
                                    fetchamt_customer.setText(respAmt);
                                } else {
                                    amt_lay.setVisibility(View.VISIBLE);
                                    fetchamt_customer.setText("");
                                }

                                fetchamt_customer.setVisibility(View.VISIBLE);
                                fetchbill_btn.setVisibility(View.GONE);
                                fetch_bill_details.setVisibility(View.VISIBLE);
                                recharge_btn.setVisibility(View.VISIBLE);

                            }else {

                                mDialog.dismiss();
                                String msgstatus = response.getString("msg");
                                fetchamt_customer.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), msgstatus, Toast.LENGTH_LONG).show();

                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {

                        mDialog.dismiss();
                    }
                });

    }

    /**
     * Posts a payment as form parameters to the recharge endpoint behind a blocking spinner, then
     * maps the text status to a dialog. Error or Failed opens the fail dialog, Success the success
     * dialog, and On process the pending dialog. Each of those branches re-enables the pay button,
     * restores its background and sends the wallet-refresh broadcast.
     */
    private void billRecharge(String user_id, String login_code, String rechamount, String operator, String consumernum, String customer_name, String due_date, String bill_no) {

        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();


        AndroidNetworking.post(Config.ELECTRIC_BILL_RECHARGE)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .addBodyParameter("electricityAmount", rechamount)
                .addBodyParameter("operator5", operator)
                .addBodyParameter("electricityno", consumernum)
                .addBodyParameter("electricityCustname", customer_name)
                .addBodyParameter("electricityDueDate", due_date)
                .addBodyParameter("electricityBillNo", bill_no)

                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Both keys are read first. If either is missing, the JSONException is
                            // logged and the inputs are left as they were.
                            String statusAlart = response.getString("status");
                            String statusMsg = response.getString("statusMsg");

                            // The inputs are cleared for every parsed response, before the status
                            // is checked.
                            spnOperatorElectric_customer.getText().clear();
                            spnOperatorElectric_amount.getText().clear();

                            // The three checks are separate ifs on exact, case-sensitive text, so
                            // "success" in lower case matches none of them.
                            if (statusAlart.equals("Error") || statusAlart.equals("Failed")) {
                                mDialog.dismiss();

                                ShowErrorDialog(statusMsg);
                                recharge_btn.setEnabled(true);
                                // The normal button background is restored in each of the three
                                // branches.
                                recharge_btn.setBackgroundResource(R.drawable.button_background);

                                Intent intent = new Intent("message_subject_intent");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                // The broadcast reaches this fragment's receiver, which reloads
                                // the wallet figures.
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                            }
                            if (statusAlart.equals("Success")) {
                                mDialog.dismiss();
                                ShowSuccessDialog(statusMsg);
                                recharge_btn.setEnabled(true);
                                recharge_btn.setBackgroundResource(R.drawable.button_background);

                                Intent intent = new Intent("message_subject_intent");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                            }
                            if (statusAlart.equals("On process")) {
                                mDialog.dismiss();
                                ShowPendingDialog(statusMsg);
                                recharge_btn.setEnabled(true);
                                recharge_btn.setBackgroundResource(R.drawable.button_background);

                                Intent intent = new Intent("message_subject_intent");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        mDialog.dismiss();
                    }
                });

    }




    /**
     * Builds an AlertDialog from the success layout with the message text. Its OK button replaces
     * whatever is in contentPanel with a new DashBoard tagged Home_fragment, hides the keyboard
     * and closes the dialog. The error and pending dialogs follow the same steps with their own
     * layout.
     */
    private void ShowSuccessDialog(String msg) {
        // Serves only as the parent for layout parameters. With attachToRoot false, the inflated
        // view is not added to it.
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.sucess_dialog, viewGroup, false);

        Button buttonOk = (Button) dialogView.findViewById(R.id.buttonOk);

        // retun_msg is a field, so it points at the text view of the newest success dialog.
        retun_msg = (TextView) dialogView.findViewById(R.id.retun_msg);
        retun_msg.setText(msg);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        // This local alertDialog hides the field of the same name, and the OK handler closes this
        // instance.
        final AlertDialog alertDialog = builder.create();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Fragment fm = new DashBoard();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                // replace removes the fragment currently in contentPanel, this one if it is shown
                // there, and commit schedules the swap rather than running it at once.
                fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // The button's window token identifies the dialog window whose keyboard is hidden.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Same steps as the success dialog, using the fail layout and a local text view for the
     * message.
     */
    private void ShowErrorDialog(String msg) {

        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fail_dialog, viewGroup, false);

        Button buttonOk = (Button) dialogView.findViewById(R.id.buttonOk);

        TextView retun_msg_error = (TextView) dialogView.findViewById(R.id.retun_msg_error);
        retun_msg_error.setText(msg);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fm = new DashBoard();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }

    /**
     * Same steps as the success dialog, using the pending layout and its pending_msg view.
     */
    private void ShowPendingDialog(String msg) {

        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.pending_dialog, viewGroup, false);

        Button buttonOk = (Button) dialogView.findViewById(R.id.buttonOk);

        TextView pending_msg = (TextView) dialogView.findViewById(R.id.pending_msg);
        pending_msg.setText(msg);

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fm = new DashBoard();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Home_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the keyboard through the window token of the dialog content view, which is
                // the same window as the button's.
                imm.hideSoftInputFromWindow(dialogView.getWindowToken(), 0);

                alertDialog.dismiss();
            }
        });

        alertDialog.show();
    }

    /**
     * Reloads the main wallet, shopping wallet and lock amount as raw strings; the broadcast
     * receiver calls it. It leaves mWall unchanged. A non-success status or a network error leaves
     * all three fields as they were.
     */
    private void getWalletValue() {
        AndroidNetworking.post(Config.WALLET_AMOUNT)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only the exact text success updates the fields.
                            if (response.getString("status").equals("success")) {

                                mainwallet = response.getString("MainWallet");
                                ecomwallet = response.getString("ShoppingWallet");
                                lock_amount = response.getString("LockAmount");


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

    /**
     * Sends the same request as getWalletValue, runs once when the view is built, and also
     * converts the main wallet text into mWall.
     */
    private void getWalletamt() {
        AndroidNetworking.post(Config.WALLET_AMOUNT)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("success")) {

                                mainwallet = response.getString("MainWallet");
                                ecomwallet = response.getString("ShoppingWallet");
                                lock_amount = response.getString("LockAmount");

                                // US symbols force a dot as the decimal separator, so parseDouble
                                // can read the text back on any device locale. For example,
                                // "1234.567" formats to "1234.57" and mWall becomes 1234.57. The
                                // pattern drops trailing zeros, so "50.00" gives 50.0.
                                DecimalFormat decimalFormat = new DecimalFormat("##.##", new DecimalFormatSymbols(Locale.US));
                                mWall = Double.parseDouble(decimalFormat.format(Double.parseDouble(mainwallet)));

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

    /**
     * Chains two requests. The first posts the order id and amount to the cash transaction
     * endpoint. On status success it keeps the returned name, email and mobile, then asks an
     * external order-token endpoint for a token in INR, storing cftoken in token when the status
     * is OK. No failure shows anything to the user.
     */
    private void payUTransaction(String user_id, String logincode, String ordId, String amount) {
        AndroidNetworking.post(Config.CASH_TRANSACTION)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", logincode)
                .addBodyParameter("ORDER_ID", ordId)
                .addBodyParameter("AMOUNT", amount)
                .addBodyParameter("code", "85219")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            if (response.getString("status").equals("success")) {

                                user_nam = response.getString("name");
                                payeeemail = response.getString("email");
                                payeeContact = response.getString("mobile");


                                // The order body carries the same order id and amount strings that
                                // went to the first request.
                                JSONObject jsonObject = new JSONObject();
                                try {
                                    jsonObject.put("orderId", ordId);
                                    jsonObject.put("orderAmount", amount);
                                    jsonObject.put("orderCurrency", "INR");

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                                // Sent only from inside the first response's success branch, so it
                                // never runs on its own. Authentication travels in the two
                                // x-client headers, not in the body.
                                AndroidNetworking.post("https://api.cashfree.com/api/v2/cftoken/order")
                                        .addHeaders("x-client-id", "YOUR_CLIENT_ID")
                                        .addHeaders("x-client-secret", "YOUR_CLIENT_SECRET")
                                        .addJSONObjectBody(jsonObject)
                                        .setPriority(Priority.HIGH)
                                        .build()
                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                            @Override
                                            public void onResponse(JSONObject response) {
                                                try {
                                                    if (response.getString("status").equals("OK")) {

                                                        token = response.getString("cftoken");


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
     * Has three outcomes. Without both location permissions it asks for them. With permission but
     * no provider on, it toasts and opens the system location settings. Otherwise it reads the
     * last known location, falling back to a single live request when there is none.
     */
    private void getLastLocation() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {

                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(Task<Location> task) {
                                // A null location, as when the device holds no cached position,
                                // switches to a one-off live request.
                                Location location = task.getResult();
                                if (location == null) {
                                    requestNewLocationData();
                                } else {
                                    // Four decimal places with US symbols, so the text uses a dot
                                    // on any locale; for example 88.3638953 becomes "88.3639".
                                    DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                                    latitude = df.format(location.getLatitude());
                                    longitude = df.format(location.getLongitude());

                                }
                            }
                        }
                );
            } else {
                Toast.makeText(getActivity(), "Please turn on" + " your location...", Toast.LENGTH_LONG).show();
                // Opening settings leaves this screen. onResume reads the location again when the
                // user comes back with location on.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        } else {
            // The request carries PERMISSION_ID as its code.
            requestPermissions();
        }}

    /**
     * Asks for exactly one high-accuracy reading: setNumUpdates(1) stops updates after the first
     * result, and the 5 ms interval with a zero fastest interval asks for it as soon as possible.
     * A new client replaces mFusedLocationClient, and results go to mLocationCallback.
     */
    private void requestNewLocationData() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );
    }

    /**
     * Writes the rounded latitude and longitude of the newest reading in the result, using the
     * same four-decimal US format as getLastLocation.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();

            DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));

            latitude = df.format(mLastLocation.getLatitude());
            longitude = df.format(mLastLocation.getLongitude());

        }
    };

    /**
     * Returns true only when both coarse and fine location are granted; either one missing gives
     * false.
     */
    private boolean checkPermissions() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    private void requestPermissions() {
        // Asks for both permissions in one prompt, tagged with PERMISSION_ID.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID);
    }
    /**
     * True when either the GPS or the network provider is on. With both off, getLastLocation sends
     * the user to the settings screen.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
    /**
     * Location is read only when checkPermissions passes, so both coarse and fine location must
     * be granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ID) {
            // grantResults can be empty when the prompt is interrupted, and that case is skipped
            // before the grants are checked again.
            if (grantResults.length > 0 && checkPermissions()) {
                getLastLocation();
            }
        }
    }
    /**
     * Re-reads location on every resume while permission is held and location is on, so the value
     * updates after the user returns from the settings screen without reopening it.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }
    }

    @Override
    public void onDestroy() {
        // Removes the receiver added in onCreate before the superclass tears down, while
        // getActivity still returns the host activity.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

}
