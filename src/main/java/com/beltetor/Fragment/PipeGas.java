/*
 * Shows a pipe-gas bill-payment screen. The operator chosen earlier arrives in the fragment
 * arguments, and the user types a consumer number. fetchBill posts that number with the user ID,
 * login token and coordinates to the bill-fetch endpoint, and a status-200 reply fills the bill
 * card and reveals the pay button. Pressing pay opens a confirmation dialog whose confirm button
 * posts the fetched amount and bill_fetch reference to the recharge endpoint, then reports the
 * outcome and opens MainActivity. latitude and longitude are shared state filled asynchronously by
 * the location code and stay empty strings until a fix arrives. Wallet figures load when the view
 * is created and reload on every local "message_subject_intent" broadcast, which this fragment
 * itself sends after a payment.
 */
package com.beltetor.Fragment;

import android.Manifest;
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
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
import com.beltetor.Model.PipeGasModel;
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class PipeGas extends Fragment {
    private LinearLayout fetch_bill_details, manual_filed;
    private Spinner spnOperator;
    /**
     * Of these, con_number, elctric_amt, custo_id and insuranseEmail are overwritten from the
     * screen each time the pay button is pressed, so they never carry values from an earlier
     * press.
     */
    String disc, amount_bill, custom_name, mobile_num, consumer_number, amt, con_number, custo_id, elctric_amt, payptm, ecomwallet, paym_date, payGCharge, insuranseEmail;
    private String tokenID, displayname, pMod, ad1_d_name, ad2_d_name, ad3_d_name;
    private String extParamiter;
    /**
     * Filled only by a status-200 bill-fetch reply. The confirm step posts respAmt and respBillNo,
     * so the amount paid is the one from the most recent successful fetch, not text read back from
     * the screen.
     */
    String respAmt,respBillNo,respCustname,respBillDueDate,respRefID;
    private int IntrgerAmount;
    private TextView show_msg, cus_name, consumer_ID, pay_date, amt_bill, displaynm;
    TextView oparator_name;
    private EditText bill_number, mob_number, email_number; String mob;
    private Button fetchbill_btn, pay_btn, recharge_btn, btnPayNow;
    private LinearLayout layou_extra;
    private String rech_amt, ordID, ExtraPNameSend, OnlineCutAmt, WalletCutAmt;
    private double mWall, couponAMT,substractpay,sutracNew;
    private TextView wallet_balance,retun_msg,elc_find_bill;
    private String  user_nam, payeeContact, payeeemail, ckAmount, token;
    private static  int ActivityRequestCode = 2;
    /**
     * The "" defaults let the empty-operator checks in the click handlers work when no arguments
     * were applied. u_id and log_code are read from the "Register Details" preferences in
     * onCreateView, before any request is built.
     */
    String selectedOperator = "", selectedOperatorName = "", selectedOperatorValue = "", opdcode = "", selectedOperatorCircleCode = "", selectedOperatorPlan = "", mandetoryselectedOperator = "", opt_Img, optID, log_code, u_id, val;
    ArrayList<PipeGasModel> optCodeList = new ArrayList<>();
    String payeTotal;
    String opt_name;
    SharedPreferences prefs_register;
    private String selectedMode = "";
    private ImageView like;
    ImageView like1;
    Dialog dialog_confirm;
    final int[] checkedItem = {-1};
    String  selectedCouponOffer = "",selectedOperatorID;
    // payment variables
    private String midString = "YOUR_MERCHANT_ID";
    private String txnAmountString = "";
    private String orderIdString = "";
    private String txnTokenString = "";
    String custId ="CUST_001";
    private String HitCheck = "";
    private String ckWalletmode = "";
    private String  ckOnlinemode = "";
    private String chkWalletmode = "";
    private String  chkOnlinemode = "";
    private String ckButtonActual = "";
    private String  WalletButtonCk = "";
    private String  OnlineButtonCk = "";
    TextView wallet_amount;
    String mainwallet,lock_amount;
    AlertDialog mMod;
    private String img = "";
    private String coupon_code = "";
    /**
     * Request code passed with the location permission request and matched again in
     * onRequestPermissionsResult.
     */
    int PERMISSION_ID = 44;
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * Coordinates as text with at most four decimals, written either by the cached-fix listener in
     * getLastLocation or by mLocationCallback; requests sent before either runs carry empty
     * strings.
     */
    String longitude="";
    String latitude="";

    /**
     * Registered in onCreate, so it also receives the broadcast this fragment sends after a
     * payment; each arrival reloads the wallet strings through getWalletValue.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // refresh the wallet balance when notified
            getWalletValue();
        }
    };


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A local broadcast manager is used, so only broadcasts sent inside this app process reach
        // the receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("message_subject_intent"));

    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_pipe_gas, container, false);
        // The client must exist before getLastLocation runs, because that method uses it at once
        // when permission is held and a provider is on.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // The lookup starts here, but its result comes back later through a listener, so a bill
        // fetched immediately after the screen opens may still send empty coordinates.
        getLastLocation();
        // Missing preference entries give empty strings, so an absent login is sent as empty
        // user_id and logintoken rather than failing here.
        prefs_register =   getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id =    prefs_register.getString("USER_ID","");
        log_code =    prefs_register.getString("TokenId","");

        spnOperator = view.findViewById(R.id.spnOperator);
        fetchbill_btn = view.findViewById(R.id.fetchbill_btn);
        fetch_bill_details = view.findViewById(R.id.fetch_bill_details);
        recharge_btn = view.findViewById(R.id.recharge_btn);
        cus_name = view.findViewById(R.id.cus_name);
        consumer_ID = view.findViewById(R.id.consumer_ID);
        pay_date = view.findViewById(R.id.pay_date);
        amt_bill = view.findViewById(R.id.amt_bill);
        bill_number = view.findViewById(R.id.bill_number);
        show_msg = view.findViewById(R.id.show_msg);
        mob_number = view.findViewById(R.id.mob_number);
        email_number = view.findViewById(R.id.email_number);
        layou_extra = view.findViewById(R.id.layou_extra);

        displaynm = view.findViewById(R.id.displaynm);;
        oparator_name = view.findViewById(R.id.oparator_name);;
        like1 = view.findViewById(R.id.like);;

        // Any edit to the consumer number invalidates the bill shown for the previous number, so
        // the user has to fetch again before the pay button reappears.
        bill_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // For example, typing "1" shows fetchbill_btn and hides fetch_bill_details and
                // recharge_btn; deleting back to empty hides only fetchbill_btn, while the card
                // stays hidden from the earlier edit.
                if (s.length() != 0){
                    fetchbill_btn.setVisibility(View.VISIBLE);
                    fetch_bill_details.setVisibility(View.GONE);
                    recharge_btn.setVisibility(View.GONE);
                }
                else {
                    fetchbill_btn.setVisibility(View.GONE);

                }

            }
        });

        // Runs before the arguments are read; it depends only on u_id and log_code, which are set
        // just above.
        getWalletamt();

        // The whole block is guarded. If getArguments() returns null, the exception is printed,
        // the operator fields keep their "" defaults, and the labels and icon stay unset.
        try {
            selectedOperator = getArguments().getString("selectedOperator");
            selectedOperatorValue = getArguments().getString("selectedOperatorValue");
            selectedOperatorID = getArguments().getString("selectedOperatorID");
            displayname = getArguments().getString("displayname");
            img = getArguments().getString("img");
            extParamiter = getArguments().getString("ExtraP");
            ExtraPNameSend = getArguments().getString("ExtraPNameSend");

            // Concatenating with "" turns a null argument into the text "null" on screen instead
            // of throwing.
            oparator_name.setText(""+selectedOperator);
            displaynm.setText(""+displayname);

            // The icon path from the arguments is appended to Config.BASE_URL_IMAGE; if the image
            // fails to load, the ticksign drawable is shown instead.
            Picasso.with(getActivity())
                    .load(Config.BASE_URL_IMAGE+img)
                    .error(R.drawable.ticksign)
                    .into(like1);

        }
        catch(Exception e){
            e.printStackTrace();
        }


        fetchbill_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty operator value stops the request with a toast before any network call
                // is made.
                if (selectedOperatorValue.equals("")) {
                    Toast.makeText(getActivity(), "Select your Operator ", Toast.LENGTH_LONG).show();
                }
                else if (ad1_d_name != null || ad2_d_name != null) {
                    String  con_id   = bill_number.getText().toString();
                    String con_mob  = mob_number.getText().toString();
                    String  con_mail = email_number.getText().toString();
                    fetchBill2(u_id, log_code, selectedOperatorValue, selectedOperatorID,con_id,con_mob,con_mail);

                }
                else {
                    String  con_id   = bill_number.getText().toString();
                    fetchBill(u_id, log_code, selectedOperatorValue, selectedOperatorID,con_id);

                }

            }
        });

        recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The pay handler reads the screen again. consumer_ID holds the number echoed back
                // by the last successful fetch, and bill_number holds whatever is in the input
                // now.
                custo_id = consumer_ID.getText().toString();
                con_number = bill_number.getText().toString();
                elctric_amt = amt_bill.getText().toString();
                custo_id = consumer_ID.getText().toString();
                insuranseEmail = email_number.getText().toString();
                // toString() of a view's text is never null, so only an empty selectedOperator can
                // make this test fail.
                if (con_number != null && elctric_amt != null && custo_id != null && !selectedOperator.equals("") && insuranseEmail != null) {
                    // A new dialog is built on each press. It shows the operator, the consumer
                    // number and respAmt, so the user confirms the exact amount that will be
                    // posted.
                    dialog_confirm = new Dialog(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
                    dialog_confirm.setContentView(R.layout.recharge_confirm);
                    dialog_confirm.show();
                    TextView oprator = dialog_confirm.findViewById(R.id.oprator);
                    TextView oprator_no = dialog_confirm.findViewById(R.id.oprator_no);
                    TextView amt = dialog_confirm.findViewById(R.id.amt);
                    Button confirm = dialog_confirm.findViewById(R.id.confirm);
                    Button cancel = dialog_confirm.findViewById(R.id.cancel);
                    oprator.setText(selectedOperator);
                    oprator_no.setText(con_number);
                    amt.setText("\u20B9 " + respAmt);
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog_confirm.dismiss();
                            recharge_btn.setEnabled(true);
                            // The spinner cannot be cancelled; it stays up until a dismiss call in
                            // the reply or error callback.
                            ProgressDialog   mDialog  = new ProgressDialog(getActivity());
                            mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mDialog.setMessage("Please wait .....");
                            mDialog.setCancelable(false);
                            mDialog.show();

                            // If respAmt or respBillNo is still null because no fetch has
                            // succeeded, put removes that key, and the body is sent without it.
                            JSONObject object = new JSONObject();
                            try {
                                object.put("operator",selectedOperatorID);
                                object.put("latitude",latitude);
                                object.put("longitude",longitude);
                                object.put("user_id",u_id);
                                object.put("logintoken",log_code);
                                // The category is always "Gas" on this screen, while op and
                                // operator carry the values taken from the arguments.
                                object.put("category","Gas");
                                object.put("op",selectedOperatorValue);
                                object.put("amount",respAmt);
                                object.put("ca_number",con_number);
                                // The reference returned by the earlier fetch ties this payment to
                                // that fetched bill.
                                object.put("bill_fetch",respBillNo);
                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            AndroidNetworking.post(Config.ELECTRIC_BILL_RECHARGE)
                                    .addJSONObjectBody(object)
                                    .setPriority(Priority.HIGH)
                                    .build()
                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                        @Override
                                        public void onResponse(JSONObject response) {


                                            try {
                                                Log.e("response ele",""+response);
                                                // Only an integer status of 200 counts as success.
                                                // Any other status shows the server message as a
                                                // warning, and both dialogs end the same way when
                                                // confirmed.
                                                if (response.getInt("status") == 200) {
                                                    mDialog.dismiss();
                                                    recharge_btn.setEnabled(true);
                                                    String rechargeStatus = response.getString("message");
                                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                            .setTitleText(rechargeStatus)
                                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sDialog) {
                                                                    // Clearing the input runs the text watcher's empty
                                                                    // branch, which hides the fetch button.
                                                                    bill_number.getText().clear();
                                                                    Intent intent = new Intent("message_subject_intent");
                                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                    // Picked up by mMessageReceiver, which reloads the
                                                                    // wallet strings after the payment attempt.
                                                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                                    Intent intent2 = new Intent(getActivity(), MainActivity.class);
                                                                    getActivity().overridePendingTransition(0, 0);
                                                                    startActivity(intent2);
                                                                    recharge_btn.setEnabled(true);
                                                                    sDialog.dismiss();
                                                                }
                                                            })
                                                            .show();
                                                }
                                                else {
                                                    mDialog.dismiss();
                                                    String  stsMdg = response.getString("message");
                                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                                            .setTitleText(stsMdg)
                                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sDialog) {
                                                                    bill_number.getText().clear();
                                                                    Intent intent = new Intent("message_subject_intent");
                                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                                    Intent intent2 = new Intent(getActivity(), MainActivity.class);
                                                                    getActivity().overridePendingTransition(0, 0);
                                                                    startActivity(intent2);
                                                                    recharge_btn.setEnabled(true);
                                                                    sDialog.dismiss();
                                                                }
                                                            })
                                                            .show();
                                                }
                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        @Override
                                        public void onError(ANError error) {
                                            // On a network or HTTP error the spinner closes with
                                            // no message shown, and the user stays on this screen
                                            // with the pay button still enabled.
                                            mDialog.dismiss();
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
                }
            }
        });

        return  view;
    }
    /**
     * Posts the consumer number to the pipe-gas bill-fetch endpoint. The body takes latitude,
     * longitude, u_id and log_code from the fields, and opid, consumer_no and operatorcd from the
     * arguments; ext and cir are always sent empty. A status-200 reply stores the bill fields and
     * shows them with the pay button.
     */
    private void fetchBill(String user_id, String login_code, String operatorcd, String opid,String consumer_no) {
        ProgressDialog mDialog  = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        JSONObject object = new JSONObject();
        try {

            object.put("latitude",latitude);
            object.put("longitude",longitude);
            object.put("user_id",u_id);
            object.put("logintoken",log_code);
            object.put("operator",opid);
            object.put("ca_number",consumer_no);
            object.put("op",operatorcd);
            object.put("ext","");
            object.put("cir","");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Config.pipeGas_BILL_FATCH)
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Worked example: a reply {status:200, bill_fetch:"B1", name:"N",
                            // duedate:"D", amount:"450"} shows 450 in amt_bill, and the confirm
                            // step later posts amount "450" with bill_fetch "B1".
                            if (response.getInt("status")==200){
                                mDialog.dismiss();
                                respBillNo = response.getString("bill_fetch");
                                respCustname = response.getString("name");
                                respBillDueDate = response.getString("duedate");
                                respAmt = response.getString("amount");

                                cus_name.setText(respCustname);
                                // The consumer ID shown is the number that was sent, not a value
                                // taken from the reply.
                                consumer_ID.setText(consumer_no);
                                pay_date.setText(respBillDueDate);
                                amt_bill.setText(respAmt);

                                // This swap from fetch button to bill card and pay button is
                                // undone by any later edit of bill_number, through the text
                                // watcher.
                                fetchbill_btn.setVisibility(View.GONE);
                                fetch_bill_details.setVisibility(View.VISIBLE);
                                recharge_btn.setVisibility(View.VISIBLE);
                            }
                            else {
                                mDialog.dismiss();
                                // On failure, message must itself be a JSON string with a text
                                // field. For example, "{\"text\":\"Invalid number\"}" produces the
                                // toast "Invalid number"; a plain-text message fails to parse, and
                                // only the stack trace is printed.
                                String msgstatus = response.getString("message");
                                JSONObject object = new JSONObject(msgstatus);
                                String text = object.getString("text");
                                Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
                            }

                        } catch (Exception e) {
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
     * Sends the same request as fetchBill, plus one extra entry whose key is the ExtraPNameSend
     * argument and whose value is ext1. The reply is handled the same way, except that the failure
     * toast appears before the spinner is dismissed.
     */
    private void fetchBill2(String user_id, String login_code, String opid, String operatorcd,String consumer_no,String ext1,String ex2) {
        ProgressDialog mDialog  = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        JSONObject object = new JSONObject();
        try {
            object.put("latitude",latitude);
            object.put("longitude",longitude);
            object.put("user_id",u_id);
            object.put("logintoken",log_code);
            object.put("operator",opid);
            object.put("ca_number",consumer_no);
            object.put("op",operatorcd);
            object.put("ext","");
            object.put("cir","");
            // If ExtraPNameSend is null, put throws a JSONException, which is caught and printed.
            // The request is still sent, but without this entry.
            object.put(ExtraPNameSend,ext1);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Config.pipeGas_BILL_FATCH)
                .addJSONObjectBody(object)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getInt("status")==200){
                                mDialog.dismiss();
                                respBillNo = response.getString("bill_fetch");
                                respCustname = response.getString("name");
                                respBillDueDate = response.getString("duedate");
                                respAmt = response.getString("amount");

                                cus_name.setText(respCustname);
                                consumer_ID.setText(consumer_no);
                                pay_date.setText(respBillDueDate);
                                amt_bill.setText(respAmt);

                                fetchbill_btn.setVisibility(View.GONE);
                                fetch_bill_details.setVisibility(View.VISIBLE);
                                recharge_btn.setVisibility(View.VISIBLE);
                            }
                            else {
                                mDialog.dismiss();
                                String msgstatus = response.getString("message");
                                JSONObject object = new JSONObject(msgstatus);
                                String text = object.getString("text");
                                Toast.makeText(getActivity(), text, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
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
     * Posts form parameters rather than a JSON body, and accepts the reply only when status is the
     * string "success". mWall is MainWallet rounded to at most two decimals; for example,
     * "1234.567" formats to "1234.57" and parses back to 1234.57.
     */
    private void getWalletamt(){
        AndroidNetworking.post(Config.WALLET_AMOUNT)
                .addBodyParameter("UserId",u_id)
                .addBodyParameter("LoginCode",log_code)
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

                                DecimalFormat decimalFormat = new DecimalFormat("##.##");
                                // The format-then-parse round trip is what does the rounding. If
                                // MainWallet is not numeric, parseDouble throws, the catch prints
                                // it, and mWall keeps its earlier value (0.0 at first).
                                mWall = Double.parseDouble(decimalFormat.format(Double.parseDouble(mainwallet)));
                            }

                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    // Errors are ignored, so the wallet fields keep whatever values they had
                    // before.
                    @Override
                    public void onError(ANError error) {

                    }
                });
    }
    /**
     * Sends the same request as getWalletamt and is the one the broadcast receiver calls. It
     * refreshes the three wallet strings but leaves mWall unchanged.
     */
    private void  getWalletValue(){
        AndroidNetworking.post(Config.WALLET_AMOUNT)
                .addBodyParameter("UserId",u_id)
                .addBodyParameter("LoginCode",log_code)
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


                            }

                        }
                        catch (Exception e){
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });
    }
    /**
     * Uses the cached fix when both permissions are held and a provider is on. With no cached fix
     * it asks for one fresh update; with location off it opens system settings; without permission
     * it requests both location permissions, whose answer arrives in onRequestPermissionsResult.
     */
    private void getLastLocation(){
        // check if permissions are given
        if (checkPermissions()) {

            // check if location is enabled
            if (isLocationEnabled()) {

                // getting last
                // location from
                // FusedLocationClient
                // object
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(Task<Location> task) {
                                Location location = task.getResult();
                                if (location == null) {
                                    // A null cached fix is normal after a reboot or when location
                                    // was only just enabled, so one live update is requested
                                    // instead.
                                    requestNewLocationData();

                                } else {
                                    // At most four decimals: 12.3456789 becomes "12.3457" and 12.5
                                    // stays "12.5". The formatter uses US symbols, so the decimal
                                    // separator is always a dot.
                                    DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));
                                    latitude = df.format(location.getLatitude());
                                    longitude = df.format(location.getLongitude());
                                }
                            }
                        }
                );
            } else {
                Toast.makeText(getActivity(), "Please turn on your location...", Toast.LENGTH_LONG).show();
                // After the user returns from the settings screen, onResume calls getLastLocation
                // again while permissions are held and location is on.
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
     * Receives the single update requested by requestNewLocationData and formats it the same way
     * as the cached fix.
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

    // method to request a single fresh location when no last location is known
    private void requestNewLocationData(){

        // setNumUpdates(1) ends the request after the first result, so the callback does not keep
        // firing; the interval values are in milliseconds.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);
        // The client is obtained again here and replaces the field, so later calls use this
        // instance.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // This is reached from the task listener, which runs on the main thread, so
        // Looper.myLooper() gives the main looper and the callback is delivered there.
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );
    }

    // method to check for permissions
    private boolean checkPermissions() {
        // Both coarse and fine permission must be granted; with only coarse granted this returns
        // false, and getLastLocation asks again.
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    // method to request for permissions
    private void requestPermissions(){
        // The request is made through the activity, so the system returns the answer to the
        // activity's callback with PERMISSION_ID as the request code.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION }, PERMISSION_ID);
    }
    // method to check
    // if location is enabled
    private boolean isLocationEnabled(){
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Either the GPS provider or the network provider being on counts as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
    // fetch the location once the permission is granted
    @Override
    public void onRequestPermissionsResult(
            int requestCode, String[] permissions, int[] grantResults)
    {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Location is read only when checkPermissions passes, so both coarse and fine location
        // must be granted.
        if (requestCode == PERMISSION_ID) {
            if (grantResults.length > 0
                    && checkPermissions()) {
                getLastLocation();
            }
        }
    }
    @Override
    public void onResume()
    {
        super.onResume();
        // The check runs on every resume, so returning from settings or the permission dialog
        // refreshes the coordinates; without permission or with location off nothing is requested
        // here, so neither the prompt nor the settings screen reopens on each resume.
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }
}
