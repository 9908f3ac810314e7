/*
 * Shows a payment screen for one tag operator whose details arrive in the fragment arguments,
 * fetches the amount due for a typed vehicle number, and posts a payment after the user confirms
 * it. onCreateView reads the user id and token from shared preferences and binds the views. Typing
 * a number reveals the fetch button, and a fetch fills the customer details and reveals the
 * recharge button. A recharge result clears the number, broadcasts "message_subject_intent" and
 * restarts MainActivity, and the receiver registered in onCreate answers that broadcast by
 * reloading the wallet fields. A last known or one-shot location fix is stored separately in the
 * latitude and longitude strings.
 */
package com.beltetor.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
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
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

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
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class Fastag extends Fragment {

    private TextView displaynm , oparator_name;
    private Button recharge_btn , pay_btn,btnPayNow ,fetchbill_btn;
    /**
     * spnOperator is an EditText preloaded with opt_name; the recharge click refuses to proceed
     * while it is empty. The text of vehicle_number is sent as ca_number to both the fetch and the
     * payment endpoints.
     */
    private EditText vehicle_number ,spnOperator;
    /**
     * Layout holding the extra-parameter field; it is shown only when extParamiter is non-null and
     * non-empty.
     */
    private RelativeLayout spnOperatorElectric_extraparamiter_layer;
    /**
     * Its trimmed text goes out as ad1 in the payment body and its raw text as ad1 in fetchBill.
     * When the layout is hidden the field usually stays empty, so ad1 is sent as an empty string.
     */
    private EditText spnOperatorElectric_extraparamiter;
    /**
     * Bill detail block, made visible only by a fetch that returns status 200.
     */
    private LinearLayout  fetch_bill_details;
    private TextView cus_name,consumer_ID,pay_date;
    /**
     * The recharge click reads the payment amount from here; a fetch's amount is kept in
     * fasttagamt and is not written into this field.
     */
    EditText amt_bill;
    private ImageView like;

    /**
     * u_id and log_code come from the "Register Details" preferences and default to "" when
     * absent. Every request body below carries them.
     */
    SharedPreferences prefs_register;
    String u_id,log_code;
    /**
     * Read from the fragment arguments in onCreateView. optID is sent as "op" and opid as
     * "operator" in the payment body.
     */
    String opt_name, optID,opt_Img,opid,displayname;
    Dialog dialog_confirm;
    /**
     * The recharge click overwrites the first three with the current field texts. fasttagamt is
     * also assigned by both fetch methods, and billdate only by fetchBill2.
     */
    String fastagOperator,vech_num,fasttagamt ,billdate;
    TextView  extra_lebel;
    /**
     * The "" defaults are replaced by the argument values. A key missing from the Bundle gives
     * null, which decides the fetch variant in the fetch click handler.
     */
    private String ExtraPNameSend = "";
    private String extParamiter = "";
    /**
     * Filled from the flat response of fetchBill2; fetchBill sets only respCustname.
     */
    String respBillDueDate;
    String respBillNo;
    String respCustname;



    // location
    FusedLocationProviderClient mFusedLocationClient;

    /**
     * Request code given to requestPermissions and matched in onRequestPermissionsResult.
     */
    int PERMISSION_ID = 44;
    /**
     * Stay "" until a location fix is formatted into them; a fix is written as a Locale.US string
     * with at most four decimals.
     */
    String latitude="";
    String longitude="";
    /**
     * Sent as "InCode" in both fetch bodies to pick the operator on the server side.
     */
    String inCode;

    String selectedOperator;


    /**
     * Registers the wallet-refresh receiver before any view exists, so a broadcast sent from this
     * fragment's own recharge result reaches it. onDestroy unregisters the same instance, and the
     * two calls must stay paired.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("message_subject_intent"));
    }



    /**
     * Inflates the layout, starts the location lookup, loads credentials and arguments, binds the
     * views, and wires three flows: number typed, bill fetch, and confirmed recharge. It also
     * starts one wallet request for each view creation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view =inflater.inflate(R.layout.fragment_fastag, container, false);

        // The client must exist before getLastLocation, which calls getLastLocation on it.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        getLastLocation();

        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");


        // getArguments() returns null when the fragment was created without a Bundle. The
        // resulting exception is printed and the operator fields keep their defaults.
        try {

            opt_name=getArguments().getString("optName");
            optID = getArguments().getString("optID");
            opt_Img = getArguments().getString("optImg");
            opid = getArguments().getString("opID");
            extParamiter = getArguments().getString("ExtraP");
            displayname = getArguments().getString("displayname");
            ExtraPNameSend = getArguments().getString("ExtraPNameSend");
            inCode = getArguments().getString("Incode");

            // selectedOperator keeps a copy of optID.
            selectedOperator = optID;

            displaynm.setText(""+displayname);

        } catch (Exception e) {
            e.printStackTrace();
        }

        like = (ImageView) view.findViewById(R.id.like);
        // Picasso loads the operator logo asynchronously by appending opt_Img to a fixed upload
        // path; a null opt_Img becomes the text "null" in that path.
        Picasso.with(getActivity()).load("https://partner.billhub.example/public/uploads/" + opt_Img).into(like);

        spnOperator = (EditText) view.findViewById(R.id.spnOperator);
        vehicle_number = (EditText) view.findViewById(R.id.vehicle_number);
        recharge_btn = (Button) view.findViewById(R.id.recharge_btn);
        extra_lebel = (TextView) view.findViewById(R.id.extra_lebel);
        spnOperatorElectric_extraparamiter_layer = (RelativeLayout) view.findViewById(R.id.spnOperatorElectric_extraparamiter_layer);
        spnOperatorElectric_extraparamiter = (EditText) view.findViewById(R.id.spnOperatorElectric_extraparamiter);

        fetchbill_btn = (Button) view.findViewById(R.id.fetchbill_btn);

        fetch_bill_details = (LinearLayout)view.findViewById(R.id.fetch_bill_details);


        fetch_bill_details = (LinearLayout) view.findViewById(R.id.fetch_bill_details);
        cus_name = (TextView) view.findViewById(R.id.cus_name);
        consumer_ID = (TextView) view.findViewById(R.id.consumer_ID);
        pay_date = (TextView) view.findViewById(R.id.pay_date);
        amt_bill = (EditText) view.findViewById(R.id.amt_bill);
        displaynm = (TextView) view.findViewById(R.id.displaynm);

        spnOperator.setText(opt_name);
        displaynm.setText(displayname);


        // Null and "" are both treated as no extra parameter, so the label and its input stay
        // GONE.
        if (extParamiter != null && !extParamiter.equals("")) {
            extra_lebel.setVisibility(View.VISIBLE);
            extra_lebel.setText(extParamiter);
            spnOperatorElectric_extraparamiter_layer.setVisibility(View.VISIBLE);
        } else {
            extra_lebel.setVisibility(View.GONE);
            spnOperatorElectric_extraparamiter_layer.setVisibility(View.GONE);

        }


        // The fetch button tracks whether the number field has any text. Clearing the field after
        // a recharge result hides the button again through afterTextChanged.
        vehicle_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any single character counts; the format of the vehicle number is not checked
                // here.
                if(editable.length() > 0){

                    fetchbill_btn.setVisibility(View.VISIBLE);
                }
                else{
                    fetchbill_btn.setVisibility(View.GONE);

                }
            }
        });

        // Routes by whether extParamiter is null only. An empty but non-null value still takes
        // fetchBill and sends ad1, while null takes fetchBill2 with its flat response format.
        fetchbill_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String con_mob= spnOperatorElectric_extraparamiter.getText().toString();
                String con_id= vehicle_number.getText().toString();

                if(extParamiter != null){
                    fetchBill(u_id, log_code, optID, opid, con_id ,con_mob);
                }else{
                    fetchBill2(u_id, log_code, optID, opid,  con_id);
                }


            }
        });

        // Loads the wallet balance once for each view creation. The result only updates
        // mainwallet, ecomwallet, lock_amount and mWall.
        getWalletamt();

        // Reads the three inputs at click time, then asks for confirmation in a dialog before any
        // request is sent.
        recharge_btn.setOnClickListener(new View.OnClickListener() {
            @SuppressLint("ResourceAsColor")
            @Override
            public void onClick(View v) {
                fastagOperator = spnOperator.getText().toString();

                vech_num = vehicle_number.getText().toString();

                // This replaces any amount a fetch stored in fasttagamt, so the posted amount is
                // whatever amt_bill holds at the moment of the click.
                fasttagamt = amt_bill.getText().toString();

                // If any of the three fields is empty the click silently does nothing; no dialog
                // or message appears.
                if (fastagOperator.equals("") || vech_num.equals("") || fasttagamt.equals("")) {

                } else {

                    // custom dialog
                    dialog_confirm = new Dialog(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
                    // The content must be set before the findViewById calls below, because they
                    // look inside the dialog's own layout.
                    dialog_confirm.setContentView(R.layout.recharge_confirm);
                    dialog_confirm.show();

                    TextView oprator = (TextView) dialog_confirm.findViewById(R.id.oprator);
                    TextView oprator_no = (TextView) dialog_confirm.findViewById(R.id.oprator_no);
                    TextView amt = (TextView) dialog_confirm.findViewById(R.id.amt);

                    Button confirm = (Button) dialog_confirm.findViewById(R.id.confirm);
                    Button cancel = (Button) dialog_confirm.findViewById(R.id.cancel);




                    oprator.setText(opt_name);
                    oprator_no.setText(vech_num);
                    // For example, an amount typed as "150" is displayed as "₹ 150". The raw
                    // string is shown unformatted.
                    amt.setText("₹ " + fasttagamt);



                    // Confirm closes the dialog, shows a spinner and posts the payment. Every
                    // outcome branch below dismisses the spinner.
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {

                            dialog_confirm.dismiss();

                            recharge_btn.setEnabled(true);

                            // setCancelable(false) keeps the user on the spinner until the
                            // response or onError dismisses it.
                            final ProgressDialog mDialog = new ProgressDialog(getActivity());
                            mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                            mDialog.setMessage("Please wait .....");
                            mDialog.setCancelable(false);
                            mDialog.show();

                            // The payment body mixes argument values (opid, optID) with the
                            // click-time inputs. category is fixed to "Fastag" and ca_number
                            // carries the vehicle number.
                            JSONObject object = new JSONObject();
                            try {

                                object.put("operator", opid);
                                object.put("user_id", u_id);
                                object.put("logintoken", log_code);
                                object.put("category", "Fastag");
                                object.put("op", optID);
                                object.put("amount", fasttagamt);
                                object.put("ca_number", vech_num);
                                // Trimmed here, while fetchBill sends the same field untrimmed.
                                object.put("ad1", spnOperatorElectric_extraparamiter.getText().toString().trim());


                            } catch (JSONException e) {
                                e.printStackTrace();
                            }

                            mDialog.show();
                            // The JSON body is posted to Config.ELECTRIC_BILL_RECHARGE at high
                            // priority, and the listener below handles the reply.
                            AndroidNetworking.post(Config.ELECTRIC_BILL_RECHARGE)
                                    .addJSONObjectBody(object)
                                    .setPriority(Priority.HIGH)
                                    .build()
                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            Log.e("fastag response", "" + response);

                                            try {

                                                Log.e("response ele", "" + response);

                                                // The reply is handled in two stages. An HTTP-like
                                                // "status" of 200 means the request was processed,
                                                // and "code" then tells success (1) from any other
                                                // result. For example, status 200 with code 0 shows
                                                // a warning, and status 500 also shows a warning
                                                // carrying the server "message".
                                                if (response.getInt("status") == 200) {
                                                    int code = response.getInt("code");
                                                    mDialog.dismiss();


                                                    recharge_btn.setEnabled(true);

                                                    // Only code 1 shows the success icon, but all three
                                                    // outcomes run the same follow-up when confirmed.
                                                    if (code == 1) {

                                                        String rechargeStatus = response.getString("message");
                                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)

                                                                .setTitleText(rechargeStatus)
                                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sDialog) {

                                                                        // Clearing the number hides the fetch button through
                                                                        // the watcher, before the screen is left.
                                                                        vehicle_number.getText().clear();


                                                                        // This action string matches the filter registered
                                                                        // in onCreate, so the broadcast reaches this
                                                                        // fragment's receiver and triggers getWalletValue.
                                                                        Intent intent = new Intent("message_subject_intent");
                                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);


                                                                        // MainActivity is started again, and
                                                                        // overridePendingTransition(0, 0) suppresses the
                                                                        // switch animation.
                                                                        Intent intent2 = new Intent(getActivity(), MainActivity.class);
                                                                        startActivity(intent2);
                                                                        getActivity().overridePendingTransition(0, 0);

                                                                        recharge_btn.setEnabled(true);

                                                                        sDialog.dismiss();

                                                                    }
                                                                })
                                                                .show();
                                                    }
                                                    else {
                                                        mDialog.dismiss();
                                                        // This branch reads "message", while a failed fetch
                                                        // reads "msg".
                                                        String stsMdg = response.getString("message");

                                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                                                .setTitleText(stsMdg)
                                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                    @Override
                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                        vehicle_number.getText().clear();


                                                                        Intent intent = new Intent("message_subject_intent");
                                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);


                                                                        Intent intent2 = new Intent(getActivity(), MainActivity.class);
                                                                        startActivity(intent2);
                                                                        getActivity().overridePendingTransition(0, 0);

                                                                        recharge_btn.setEnabled(true);

                                                                        sDialog.dismiss();

                                                                    }
                                                                }).show();

                                                    }
                                                }
                                                else {
                                                    mDialog.dismiss();

                                                    String stsMdg = response.getString("message");

                                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.WARNING_TYPE)
                                                            .setTitleText(stsMdg)
                                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                @Override
                                                                public void onClick(SweetAlertDialog sDialog) {
                                                                    vehicle_number.getText().clear();


                                                                    Intent intent = new Intent("message_subject_intent");
                                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);


                                                                    Intent intent2 = new Intent(getActivity(), MainActivity.class);
                                                                    startActivity(intent2);
                                                                    getActivity().overridePendingTransition(0, 0);

                                                                    recharge_btn.setEnabled(true);

                                                                    sDialog.dismiss();

                                                                }
                                                            }).show();

                                                }

                                            } catch (Exception e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        // On a network or parse failure only the spinner closes.
                                        // No message is shown and the inputs stay as they were.
                                        @Override
                                        public void onError(ANError error) {
                                            mDialog.dismiss();
                                        }
                                    });
                        }
                    });

                    // Cancel only closes the dialog, so the inputs remain for another attempt.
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


        return view;
    }
    /**
     * Posts the bill query for operators that take an extra parameter and reads the nested "res"
     * then "BILLDEATILS" object from a status-200 reply. The credentials in the body come from the
     * u_id and log_code fields rather than the userId and loginCode parameters, but the one caller
     * passes those same fields.
     */
    private void fetchBill(String userId, String loginCode,String operatorcd,String opid,String consumer_no,String mobileNumber) {
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        // Non-cancelable, so the spinner stays until onResponse or onError dismisses it.
        mDialog.show();
        JSONObject object = new JSONObject();
        try {

            //input your API parameters

            object.put("ca_number", consumer_no);
            object.put("InCode", inCode);// selected operator code
            object.put("user_id", u_id);
            object.put("logintoken", log_code);
            object.put("category", "Fastag");// Fixed

            // mobileNumber is the raw, untrimmed text of the extra-parameter field.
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

                            // Only status 200 shows the details block and the recharge button, and
                            // it also hides the fetch button so the same number cannot be fetched
                            // twice from this view.
                            if (response.getInt("status") == 200) {

                                mDialog.dismiss();

                                // A reply without "res" or "BILLDEATILS" throws a JSONException
                                // after the spinner is already dismissed; the exception is printed
                                // and no details appear.
                                JSONObject billdetails = response.getJSONObject("res").getJSONObject("BILLDEATILS");
                                respCustname = billdetails.getString("Name");

                                // The due amount is kept in fasttagamt only. Since the recharge
                                // click rereads amt_bill, this value is not the one posted unless
                                // the same amount is typed there.
                                fasttagamt = billdetails.getString("DueAmount");

                                cus_name.setText(respCustname);
                                fetchbill_btn.setVisibility(View.GONE);
                                fetch_bill_details.setVisibility(View.VISIBLE);

                                recharge_btn.setVisibility(View.VISIBLE);

                            }

                            else {
                                // Failures show the server "msg" as a long toast; a missing "msg"
                                // throws and is printed instead.
                                mDialog.dismiss();
                                String msgstatus = response.getString("msg");
                                Toast.makeText(getActivity(), msgstatus, Toast.LENGTH_LONG).show();


                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        // On network failure only the spinner closes; the fetch button stays
                        // visible, so the user can retry.
                        mDialog.dismiss();
                    }
                });
    }


    /**
     * Bill query for operators without an extra parameter. The reply is flat, with bill_fetch,
     * name, duedate, amount and billdate at top level, and it fills more views than fetchBill
     * does.
     */
    private void fetchBill2(String userId, String loginCode,String operatorcd,String opid,String consumer_no) {
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();
        JSONObject object = new JSONObject();
        try {

            object.put("user_id", u_id);
            object.put("logintoken", log_code);
            object.put("InCode", inCode);
            object.put("category", "Fastag");
            object.put("ca_number", consumer_no);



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

                            // All five getString calls must succeed before any view changes. If
                            // one key is missing, the spinner is already gone and the details
                            // block stays hidden.
                            if (response.getInt("status") == 200) {

                                mDialog.dismiss();


                                respBillNo = response.getString("bill_fetch");
                                respCustname = response.getString("name");
                                respBillDueDate = response.getString("duedate");
                                fasttagamt = response.getString("amount");
                                billdate = response.getString("billdate");


                                cus_name.setText(respCustname);
                                // Echoes the typed number rather than any value from the response.
                                consumer_ID.setText(consumer_no);
                                pay_date.setText(respBillDueDate);
                                fetchbill_btn.setVisibility(View.GONE);
                                fetch_bill_details.setVisibility(View.VISIBLE);
                                recharge_btn.setVisibility(View.VISIBLE);

                            } else {
                                mDialog.dismiss();
                                String msgstatus = response.getString("msg");
                                Toast.makeText(getActivity(), msgstatus, Toast.LENGTH_LONG).show();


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


    //for wallet amt...................................
    private void getWalletValue(){
        // Same request as getWalletamt, called from the broadcast receiver. It stores the three
        // wallet strings but does not recompute mWall.
        AndroidNetworking.post(Config.WALLET_AMOUNT)
                .addBodyParameter("UserId",u_id)
                .addBodyParameter("LoginCode",log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // This endpoint reports the text "success" in "status", unlike the
                            // numeric status of the bill endpoints.
                            if (response.getString("status").equals("success")){
                                mainwallet= response.getString("MainWallet");
                                ecomwallet= response.getString("ShoppingWallet");
                                lock_amount= response.getString("LockAmount");

                                DecimalFormat decimalFormat = new DecimalFormat("##.##");

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }



    /**
     * Written by both wallet methods from the MainWallet, ShoppingWallet and LockAmount response
     * keys.
     */
    String mainwallet;
    String ecomwallet;
    String lock_amount;
    private double mWall;
    /**
     * Posts UserId and LoginCode as form fields rather than a JSON body. On a "success" status it
     * stores the three wallet strings and a rounded numeric main balance, and onError leaves every
     * field unchanged.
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
                            if (response.getString("status").equals("success")){
                                mainwallet= response.getString("MainWallet");
                                ecomwallet= response.getString("ShoppingWallet");
                                lock_amount= response.getString("LockAmount");

                                DecimalFormat decimalFormat = new DecimalFormat("##.##");
                                // Rounds the main balance to two decimals and parses it back. For
                                // example, "1234.567" formats to "1234.57" and is stored as
                                // 1234.57. A non-numeric MainWallet throws, and the exception is
                                // caught and printed, leaving mWall at its previous value.
                                mWall = Double.parseDouble(decimalFormat.format(Double.parseDouble(mainwallet)));

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    /**
     * Runs getWalletValue for every "message_subject_intent" broadcast, including the ones this
     * fragment sends after a recharge result.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            // refresh wallet amounts
            getWalletValue();

        }
    };

    /**
     * Takes one of three paths. Without both location permissions it asks for them. With the
     * permissions but no enabled provider it opens the settings screen. Otherwise it reads the
     * cached fix, falling back to a fresh single request when no cached fix exists.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        // check if permissions are given
        if (checkPermissions()) {
            // check if location is enabled
            if (isLocationEnabled()) {

                // getting last location from FusedLocationClient object
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(Task<Location> task) {
                                // getLastLocation may complete with null when no fix is cached,
                                // such as right after location was switched on.
                                Location location = task.getResult();
                                if (location == null) {
                                    requestNewLocationData();
                                } else {

                                    //get location
                                    DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));

                                    latitude = df.format(location.getLatitude());
                                    longitude = df.format(location.getLongitude());



                                }
                            }
                        }
                );
            } else {
                // With both the GPS and network providers off, the system location settings open.
                // On return, onResume calls this again if permission is held and location is on.
                Toast.makeText(getActivity(), "Please turn on" + " your location...", Toast.LENGTH_LONG).show();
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
     * Requests exactly one high-accuracy fix, delivered to mLocationCallback on the calling
     * thread's looper. It is only called from the completion listener in getLastLocation.
     */
    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {

        // Initializing LocationRequest
        // object with appropriate methods
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // Interval 5 ms and fastest interval 0 ask for the fix as soon as possible, and
        // setNumUpdates(1) ends the request after that first result.
        mLocationRequest.setInterval(5);

        mLocationRequest.setFastestInterval(0);

        mLocationRequest.setNumUpdates(1);

        // setting LocationRequest
        // on FusedLocationClient
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());


        // The field is reassigned to a fresh client before the request is made, so later calls use
        // this client.
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );
    }

    /**
     * Receives the single fix and stores it with the same four-decimal Locale.US formatting as the
     * cached-fix path.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();

            //get location
            DecimalFormat df = new DecimalFormat("#.####", DecimalFormatSymbols.getInstance(Locale.US));

            latitude = df.format(mLastLocation.getLatitude());
            longitude = df.format(mLastLocation.getLongitude());


        }
    };

    /**
     * Returns true only when both coarse and fine location are granted; either one missing gives
     * false, which leads getLastLocation to request both.
     */
    private boolean checkPermissions() {
        if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            return true;
        }
        return false;
    }

    /**
     * Asks for both location permissions together with the PERMISSION_ID request code, which
     * onRequestPermissionsResult matches.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_ID
        );
    }

    /**
     * Either the GPS provider or the network provider is enough to count location as on.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }


    /**
     * Ignores other request codes. An empty grantResults array means the prompt was dismissed, and
     * in that case location is not read.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ID) {
            // Location is read only when checkPermissions passes, so both coarse and fine
            // location must be granted.
            if (grantResults.length > 0 && checkPermissions()) {

                // Granted. Start getting the location information
                getLastLocation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Retries only when permission is already granted and location is on, so resuming never
        // shows the permission prompt or the location settings.
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }
    }

    /**
     * Unregisters the receiver added in onCreate before the superclass teardown, so no broadcast
     * reaches a destroyed fragment.
     */
    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

}
