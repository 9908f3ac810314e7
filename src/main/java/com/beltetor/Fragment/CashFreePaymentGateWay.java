/*
 * Takes an amount, sends it to a transaction endpoint, and keeps a wallet balance display up to
 * date. onCreate registers mMessageReceiver for local "message_subject_intent" broadcasts, and
 * every such broadcast calls getWalletValue to show MainWallet. onCreateView reads user and
 * profile values from two preference files and starts a Timer that sends that broadcast at once
 * and then every 120000 ms (two minutes). It also loads the balance once directly. Submit hides
 * the amount form and calls payUTransaction with a millisecond-timestamp order id, while refresh
 * brings the form back. A result with request code 9919 is shown as a text dialog whose OK button
 * also triggers a balance reload.
 */
package com.beltetor.Fragment;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.beltetor.Config;
import com.beltetor.R;
import com.razorpay.Checkout;

import java.util.Iterator;
import java.util.Set;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

public class CashFreePaymentGateWay extends Fragment {

    String user_type;
    SharedPreferences prefs_register, prefs_profile;
    String u_id, log_code;
    private Spinner environmentSpinner;
    private TextView level_txt, text_view_time_req, wallet_balance, responce_, responce;
    private EditText amount;
    private Button btn_submit, btn_refresh;
    private RelativeLayout amount_field;
    /**
     * Filled by getWalletValue on a success response. Only mainwallet is displayed.
     */
    String mainwallet, ecomwallet;
    String trxt, txnAmt, amt, user_nam, getaddressEmail;
    private String amount_of;
    int IntrgerAmount;
    ImageView back2;
    /**
     * Set at view creation and renewed on every submit, so each order sends its own ORDER_ID.
     */
    String transactionId;
    private String payeeemail, payeeContact;
    private String userCredentials;
    private String token;
    private String paymentHash1;
    private String merchantKey;
    private String subventionHash;
    String payeeMCC;
    private String payeeAddress;
    private String payeeName, transactionNote;
    private Timer timerObj;
    private CardView paytm, phonepe, bhim, gpay;
    private String currencyUnit;
    private static final int REQ_UPIPAYMENT = 1;
    private static final int REQ_UPIPAYMENT_PHONEPE = 2;
    private static final int REQ_UPIPAYMENT_PAYTM = 3;

    final int UPI_PAYMENT = 0;
    String GOOGLE_PAY_PACKAGE_NAME = "com.google.android.apps.nbu.paisa.user", PHONEPE_PACKAGE_NAME = "com.phonepe.app", PAYTM_PACKAGE_NAME = "net.one97.paytm";
    int GOOGLE_PAY_REQUEST_CODE = 123;
    String googleVPA = "", PaytmVPA = "", PhonePeVPA = "", BhimVPA = "";
    String salt = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here, before onCreateView starts the timer, so the timer's first broadcast
        // already finds a receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("message_subject_intent"));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cash_free_payment_gate_way, container, false);
        getActivity();
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        prefs_profile = getActivity().getSharedPreferences("Profile Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        // Read from the "LOGIN_CODE" key and sent as LoginCode to both the wallet and transaction
        // endpoints.
        log_code = prefs_register.getString("LOGIN_CODE", "");
        getaddressEmail = prefs_profile.getString("USER_EMAIL", "");
        user_nam = prefs_profile.getString("USERNAME", "");
        // Start out with the profile values. A successful payUTransaction response overwrites
        // them, along with user_nam.
        payeeemail = prefs_profile.getString("USER_EMAIL", "");
        payeeContact = prefs_profile.getString("USER_MOBILENUMBER", "");


        amount = (EditText) view.findViewById(R.id.amount);
        btn_submit = (Button) view.findViewById(R.id.btn_submit);
        wallet_balance = (TextView) view.findViewById(R.id.wallet_balance);
        btn_refresh = (Button) view.findViewById(R.id.btn_refresh);
        amount_field = (RelativeLayout) view.findViewById(R.id.amount_field);
        level_txt = (TextView) view.findViewById(R.id.level_txt);
        text_view_time_req = (TextView) view.findViewById(R.id.text_view_time_req);

        // Current time in milliseconds as decimal text, used as the order id.
        transactionId = String.valueOf(System.currentTimeMillis());
        timerObj = new Timer();
        // Periodically broadcasts a refresh so the wallet balance is reloaded
        final TimerTask timerTaskObj = new TimerTask() {
            // Runs on the Timer's background thread and only sends a broadcast.
            // LocalBroadcastManager delivers it on the main thread, so getWalletValue and its view
            // update run there.
            public void run() {
                Intent intent = new Intent("message_subject_intent");
                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
            }
        };
        // No initial delay, then a 120000 ms period, so the balance loads at creation and about
        // every two minutes after.
        timerObj.schedule(timerTaskObj, 0, 120000);

        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Undoes submit's toggling: shows the amount form again, hides the waiting text
                // and this button, and clears the typed amount.
                amount.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                amount_field.setVisibility(View.VISIBLE);
                level_txt.setVisibility(View.VISIBLE);
                text_view_time_req.setVisibility(View.GONE);
                btn_refresh.setVisibility(View.GONE);
                amount.getText().clear();
            }
        });

        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty input is ignored and the form stays visible.
                if (!amount.getText().toString().equals("")) {
                    btn_refresh.setVisibility(View.VISIBLE);
                    text_view_time_req.setVisibility(View.VISIBLE);
                    amount.setVisibility(View.GONE);
                    btn_submit.setVisibility(View.GONE);
                    amount_field.setVisibility(View.GONE);
                    level_txt.setVisibility(View.GONE);
                    // The form is already hidden before parsing. Input "-5" parses to -5, fails
                    // the check below and sends nothing, so the form stays hidden until refresh is
                    // tapped. Zero fails the check too, and input that is not an int sends nothing.
                    try {
                        IntrgerAmount = Integer.parseInt(amount.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }
                    if (IntrgerAmount > 0) {
                        // The original text is sent, not the parsed int, so "007" goes out as
                        // "007".
                        amount_of = amount.getText().toString();
                        transactionId = String.valueOf(System.currentTimeMillis());
                        payUTransaction(u_id, log_code, transactionId, amount_of);
                    }
                }
            }
        });

        getWalletValue();
        return view;
    }

    @Override
    public void onDestroyView() {
        timerObj.cancel();
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Log.d("ContentValues", "ReqCode : 9919");
        Log.d("ContentValues", "API Response : ");

        // Only request code 9919 is handled. A null intent or null extras produce no dialog.
        if (requestCode == 9919) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null)
                    showResponce(transactioBundle(bundle));


            }
        }
    }


    /**
     * Tapping OK broadcasts the refresh intent, so the balance reloads once the user acknowledges
     * the payment response.
     */
    public void showResponce(String response) {
        new MaterialAlertDialogBuilder(getActivity()).setMessage(response).setTitle("Payment Response")
                .setPositiveButton("OK", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent = new Intent("message_subject_intent");
                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                        dialog.dismiss();
                    }
                })
                .show();
    }

    /**
     * Builds one "key : value" line per extra, in keySet iteration order. An empty bundle gives
     * "". A value that is not a String makes getString return null, which prints as "null".
     */
    public String transactioBundle(Bundle bundle) {
        String mgs = "";
        Set<String> keys = bundle.keySet();
        Iterator<String> it = keys.iterator();

        while (it.hasNext()) {
            String key = it.next();
            mgs = mgs.concat(String.format("%s : %s\n", key, bundle.getString(key)));
        }

        return mgs;
    }

    /**
     * Ignores the intent's contents. Any "message_subject_intent" broadcast simply reloads the
     * balance.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getWalletValue();
        }

    };

    /**
     * Posts the user id and login code. Only a "success" status updates the label, and errors
     * leave the previous text unchanged.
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
                            // getString throws JSONException when "status" or a wallet key is
                            // missing. The catch only logs it, so the label is not updated.
                            if (response.getString("status").equals("success")) {
                                mainwallet = response.getString("MainWallet");
                                ecomwallet = response.getString("ShoppingWallet");
                                wallet_balance.setText("Wallet Balance :" + mainwallet);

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
     * Posts the user id, login code, order id, amount text and a fixed "code" value. On a
     * "success" status it replaces the stored name, email and mobile with the server's values.
     */
    private void payUTransaction(String user_id, String logincode, String ordId, String amount) {
        AndroidNetworking.post(Config.CASH_TRANSACTION)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", logincode)
                .addBodyParameter("ORDER_ID", ordId)
                .addBodyParameter("AMOUNT", amount)
                .addBodyParameter("code","85219")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("success")) {
                                user_nam =response.getString("name");
                                payeeemail = response.getString("email");
                                payeeContact = response.getString("mobile");
                                new Checkout();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }

                    // Errors are ignored, and the form stays hidden until refresh is tapped.
                    @Override
                    public void onError(ANError error) {

                    }
                });


    }


}
