package com.beltetor.Fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.R;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Random;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the whole top-up flow. State set by one callback (order id, amount text, payee addresses,
 * the open dialog) is read by later callbacks, so these fields carry data between the submit tap,
 * the card tap and the payment result.
 */
public class UpiTransferOtherSection extends Fragment {


    /**
     * Filled only by getWalletValue, with the text "Wallet Balance :" followed by the MainWallet
     * value.
     */
    private TextView wallet_balance;
    /**
     * u_id and log_code are read from preferences in onCreateView and sent as UserId and LoginCode
     * with every request. Both default to an empty string when the keys are absent.
     */
    String u_id, log_code, amt, getaddress;
    /**
     * The "Register Details" preferences, opened in private mode and read once per view creation.
     */
    SharedPreferences prefs_register;
    /**
     * The amount entry. Its text is read again when a card is tapped, not only at submit, so
     * amount_of is whatever the field holds at that moment.
     */
    private EditText amount;
    /**
     * These two buttons are always toggled in opposite directions. Submit hides the input group
     * and shows refresh, and refresh does the reverse.
     */
    private Button btn_submit, btn_refresh;
    /**
     * Shown and hidden together with amount, btn_submit and level_txt as one input group.
     */
    private RelativeLayout amount_field;
    private TextView responce, level_txt;
    /**
     * Looked up afresh from each new dialog. They refer to the views of the most recently built
     * dialog.
     */
    private CardView gpay, paytm, phonepe, bhim;
    /**
     * Holds the "response" extra that the payment app returns. It is forwarded as the Remarks
     * parameter of the add-balance request.
     */
    String trxt;
    private String payeeName;
    /**
     * The amount text captured at card tap. onActivityResult later sends it as AddBalance, so a
     * value set by one tap is what gets reported for that tap's result.
     */
    private String amount_of;
    private String payeeAddress;
    private String transactionNote;
    private String currencyUnit;
    /**
     * payeeMCC and transactionId are used only by the bhim card's URI.
     */
    String payeeMCC;
    String transactionId;
    private TextView responce_;
    /**
     * Request codes tell onActivityResult which app answered. REQ_UPIPAYMENT is handled by the
     * switch, while the other two and GOOGLE_PAY_REQUEST_CODE are handled by separate if blocks.
     * The values 1, 2, 3 and 123 are all distinct, so at most one branch runs per result.
     */
    private static final int REQ_UPIPAYMENT = 1;
    private static final int REQ_UPIPAYMENT_PHONEPE = 2;
    private static final int REQ_UPIPAYMENT_PAYTM = 3;
    /**
     * The card dialog from the latest submit, replaced on each one. It is null until the first
     * submit, which is why every dismiss is guarded by a null check.
     */
    Dialog dialog;
    ImageView back2;
    /**
     * Parsed only to test that the amount is at least 1. The URIs carry the raw text from
     * amount_of, not this number.
     */
    int IntrgerAmount;
    final int UPI_PAYMENT = 0;
    /**
     * Used with setPackage so that only that installed app can receive the intent. If it is
     * absent, startActivityForResult throws ActivityNotFoundException and the card shows a toast.
     */
    String GOOGLE_PAY_PACKAGE_NAME = "com.google.android.apps.nbu.paisa.user";
    String PHONEPE_PACKAGE_NAME = "com.phonepe.app";
    String PAYTM_PACKAGE_NAME = "net.one97.paytm";
    int GOOGLE_PAY_REQUEST_CODE = 123;
    /**
     * Empty until getVPA succeeds. A card tapped before then puts an empty pa value in its URI.
     */
    String googleVPA = "";
    String PaytmVPA = "";
    String PhonePeVPA = "";
    String BhimVPA = "";
    /**
     * mainwallet and ecomwallet come from getWalletValue. orderIdString is regenerated on every
     * submit tap and shared by the cards, SendUptOrdId and the add-balance posts.
     */
    String mainwallet, ecomwallet, user_type, orderIdString;
    String txnAmt;


    /**
     * The receiver is tied to the fragment lifetime rather than the view lifetime, so it stays
     * registered across view recreation until onDestroy.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Uses the in-process LocalBroadcastManager, so only broadcasts sent through the same
        // manager in this app with this exact action reach the receiver.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("message_subject_intent"));
    }

    @Override
    public void onDestroy() {
        // Unregisters the same instance registered in onCreate. Without this, the manager would
        // keep a reference to the receiver after the fragment is gone.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Ignores the intent's contents. Any "message_subject_intent" broadcast, including the one
     * this fragment sends after a confirmed top-up, just triggers a new balance request.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {

            getWalletValue();

        }
    };


    public UpiTransferOtherSection() {
        // Required empty public constructor
    }


    /**
     * Binds the views, starts the address and balance requests, and wires the refresh and submit
     * buttons. Everything after that happens in click and result callbacks.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_upi_transfer_other_section, container, false);

        // Preferences are read here rather than in onCreate, so each view creation picks up the
        // current stored login values.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");
        amount = view.findViewById(R.id.amount);
        btn_refresh = view.findViewById(R.id.btn_refresh);
        amount_field = view.findViewById(R.id.amount_field);
        level_txt = view.findViewById(R.id.level_txt);
        btn_submit = view.findViewById(R.id.btn_submit);
        wallet_balance = view.findViewById(R.id.wallet_balance);
        // Initial value only. The bhim card overwrites it with the current time in milliseconds on
        // every tap.
        transactionId = String.valueOf(System.currentTimeMillis());

        // Both calls return immediately. Their results land in fields later on the callback
        // thread, so nothing below can rely on the addresses or balance being set yet.
        getVPA();
        getWalletValue();
        // Brings back the input group and empties the amount, ready for a new entry after a
        // payment attempt or a cancel.
        btn_refresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                amount.setVisibility(View.VISIBLE);
                btn_submit.setVisibility(View.VISIBLE);
                amount_field.setVisibility(View.VISIBLE);
                level_txt.setVisibility(View.VISIBLE);
                btn_refresh.setVisibility(View.GONE);
                amount.getText().clear();

            }
        });
        // Builds the order id and, for a valid amount, the app-choice dialog. The payment itself
        // starts only when a card in that dialog is tapped.
        btn_submit.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {

                Calendar c = Calendar.getInstance();
                // Formats with the device's default time zone and locale, giving eight digits of
                // day, month and year.
                SimpleDateFormat df = new SimpleDateFormat("ddMMyyyy");
                String date = df.format(c.getTime());
                Random rand = new Random();
                int min = 1000, max = 9999;
                // nextInt(9000) yields 0 to 8999, and adding 1000 gives 1000 to 9999, so the
                // suffix always has exactly four digits.
                int randomNum = rand.nextInt((max - min) + 1) + min;
                // Twelve digits in total: the eight-digit date followed by the four-digit suffix.
                // Two submits on the same day can produce the same id, with a 1 in 9000 chance per
                // pair.
                orderIdString = date + String.valueOf(randomNum);
                // Only the bhim card builds its URI from this prefix. The other cards use
                // Uri.Builder.
                String upiPrefix = "upi://pay?";
                // An empty field does nothing at all: no message is shown and the input group
                // stays visible.
                if (amount.getText().toString().equals("")) {

                } else {

                    // The input group is hidden before the number is parsed, so every path below
                    // leaves the refresh button as the way back to entry.
                    btn_refresh.setVisibility(View.VISIBLE);
                    amount.setVisibility(View.GONE);
                    btn_submit.setVisibility(View.GONE);
                    amount_field.setVisibility(View.GONE);
                    level_txt.setVisibility(View.GONE);
                    try {
                        // Accepts only whole numbers within int range. "250" parses, but "12.5" or
                        // "" would throw NumberFormatException, and the handler returns without a
                        // dialog or message.
                        IntrgerAmount = Integer.parseInt(amount.getText().toString());
                    } catch (NumberFormatException e) {
                        return;
                    }

                    // Amounts of zero or below, such as "0" or "-5", go to the toast in the else
                    // branch instead of opening the dialog.
                    if (IntrgerAmount >= 1) {
                        // A new dialog is built on each valid submit and replaces the reference in
                        // dialog, which the result handlers later dismiss.
                        dialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                        dialog.setContentView(R.layout.upi_dialog);
                        back2 = (ImageView) dialog.findViewById(R.id.back2);
                        bhim = (CardView) dialog.findViewById(R.id.bhim);
                        gpay = (CardView) dialog.findViewById(R.id.gpay);
                        phonepe = (CardView) dialog.findViewById(R.id.phonepe);
                        paytm = (CardView) dialog.findViewById(R.id.paytm);


                        // Back closes the dialog and empties the amount but leaves the input group
                        // hidden, so the refresh button is still needed to enter a new amount.
                        back2.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                dialog.dismiss();
                                amount.getText().clear();

                            }
                        });

                        // This card differs from the other three: it builds the URI by string
                        // concatenation, so values are not percent-encoded, and it adds mc, tid
                        // and a tr taken from transactionId rather than orderIdString.
                        bhim.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                // A fresh millisecond timestamp gives each tap its own transaction
                                // reference, used for both tid and tr.
                                transactionId = String.valueOf(System.currentTimeMillis());
                                payeeAddress = BhimVPA;
                                payeeName = "Acmepay";
                                amount_of = amount.getText().toString();
                                transactionNote = "Ok";
                                currencyUnit = "INR";
                                payeeMCC = "4814";
                                Uri uri = Uri.parse(upiPrefix + "pa=" + payeeAddress + "&pn=" + payeeName + "&mc=" + payeeMCC + "&tid=" + transactionId + "&tr=" + transactionId + "&tn=" + transactionNote + "&am=" + amount_of + "&cu=" + currencyUnit);
                                try {
                                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                                    // Targets one exact activity instead of letting the system
                                    // pick a UPI handler. If that component is missing, the launch
                                    // throws ActivityNotFoundException.
                                    intent.setClassName("in.org.npci.upiapp", "in.org.npci.upiapp.HomeActivity");
                                    startActivityForResult(intent, REQ_UPIPAYMENT);
                                    // Runs right after the launch, before any payment result, so
                                    // the order id is reported to the server even if the user
                                    // later cancels. If the launch throws, this line is skipped.
                                    SendUptOrdId(amount_of, orderIdString);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(getActivity(), "UPI Payment App Not Installed", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                        // Uri.Builder percent-encodes each value. mc is sent empty, tr is the
                        // shared orderIdString, and no tid is added.
                        gpay.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                amount_of = amount.getText().toString();
                                Uri uri = Uri.parse("upi://pay").buildUpon()
                                        .appendQueryParameter("pa", googleVPA)
                                        .appendQueryParameter("pn", "Acmepay")
                                        .appendQueryParameter("mc", "")
                                        .appendQueryParameter("tr", orderIdString)
                                        .appendQueryParameter("tn", "Ok")
                                        .appendQueryParameter("am", amount_of)
                                        .appendQueryParameter("cu", "INR")
                                        .build();

                                try {
                                    Intent gpayIntent = new Intent(Intent.ACTION_VIEW);
                                    gpayIntent.setData(uri);
                                    gpayIntent.setPackage(GOOGLE_PAY_PACKAGE_NAME);
                                    // Request code 123 sends the result to the
                                    // GOOGLE_PAY_REQUEST_CODE block of onActivityResult.
                                    startActivityForResult(gpayIntent, GOOGLE_PAY_REQUEST_CODE);
                                    // Same ordering as the other cards: the order is reported
                                    // after a successful launch and skipped when the app is
                                    // missing.
                                    SendUptOrdId(amount_of, orderIdString);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(getActivity(), "UPI Payment App Not Installed", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });
                        // Same URI layout as the gpay card, but with PhonePeVPA as pa and
                        // restricted to PHONEPE_PACKAGE_NAME.
                        phonepe.setOnClickListener(new View.OnClickListener() {

                            @Override
                            public void onClick(View view) {
                                amount_of = amount.getText().toString();
                                Uri uri = Uri.parse("upi://pay").buildUpon()
                                        .appendQueryParameter("pa", PhonePeVPA)
                                        .appendQueryParameter("pn", "Acmepay")
                                        .appendQueryParameter("mc", "")
                                        .appendQueryParameter("tr", orderIdString)
                                        .appendQueryParameter("tn", "Ok")
                                        .appendQueryParameter("am", amount_of)
                                        .appendQueryParameter("cu", "INR")
                                        .build();


                                try {
                                    Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
                                    upiPayIntent.setData(uri);
                                    upiPayIntent.setPackage(PHONEPE_PACKAGE_NAME);
                                    // REQ_UPIPAYMENT_PHONEPE (2) sends the result to its own if
                                    // block in onActivityResult.
                                    startActivityForResult(upiPayIntent, REQ_UPIPAYMENT_PHONEPE);
                                    SendUptOrdId(amount_of, orderIdString);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(getActivity(), "UPI Payment App Not Installed", Toast.LENGTH_SHORT).show();
                                }


                            }
                        });

                        // Same URI layout as the gpay card, but with PaytmVPA as pa and restricted
                        // to PAYTM_PACKAGE_NAME.
                        paytm.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {

                                amount_of = amount.getText().toString();
                                Uri uri = Uri.parse("upi://pay").buildUpon()
                                        .appendQueryParameter("pa", PaytmVPA)
                                        .appendQueryParameter("pn", "Acmepay")
                                        .appendQueryParameter("mc", "")
                                        .appendQueryParameter("tr", orderIdString)
                                        .appendQueryParameter("tn", "Ok")
                                        .appendQueryParameter("am", amount_of)
                                        .appendQueryParameter("cu", "INR")
                                        .build();


                                try {
                                    Intent upiPayIntent = new Intent(Intent.ACTION_VIEW);
                                    upiPayIntent.setData(uri);
                                    upiPayIntent.setPackage(PAYTM_PACKAGE_NAME);
                                    // REQ_UPIPAYMENT_PAYTM (3) sends the result to the last if
                                    // block in onActivityResult.
                                    startActivityForResult(upiPayIntent, REQ_UPIPAYMENT_PAYTM);
                                    SendUptOrdId(amount_of, orderIdString);
                                } catch (ActivityNotFoundException e) {
                                    Toast.makeText(getActivity(), "UPI Payment App Not Installed", Toast.LENGTH_SHORT).show();
                                }

                            }
                        });


                        // The dialog stays open while the payment app runs. It is dismissed by
                        // back2 or by the result handling.
                        dialog.show();


                    } else {
                        Toast.makeText(getActivity(), "Minimum Amount 500 Required", Toast.LENGTH_SHORT).show();
                    }
                }
            }

        });


        // The click listeners hold references to fields rather than to this view, so they keep
        // working as long as the fragment's fields are bound.
        return view;

    }


    /**
     * Loads the payee address for each of the four cards from the server. It runs once per view
     * creation, and a failure leaves the addresses empty with a toast.
     */
    private void getVPA() {
        AndroidNetworking.post(Config.API_UPI_LIST)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // All four keys are read into locals before any field is assigned. If
                            // one key is missing, getString throws and none of the addresses
                            // change.
                            String bhim = response.getString("BHIMUPI");
                            String gpay = response.getString("GOOGLEPAY");
                            String phonepe = response.getString("PHONEPE");
                            String paytm = response.getString("PAYTM");

                            BhimVPA = bhim;
                            googleVPA = gpay;
                            PhonePeVPA = phonepe;
                            PaytmVPA = paytm;


                        } catch (JSONException e) {
                            e.printStackTrace();
                            // The response can arrive after the fragment has detached, when
                            // getActivity returns null and a toast could not be created.
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), "UPI details unavailable, please try again later", Toast.LENGTH_LONG).show();
                            }
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        // A network or HTTP error shows the same toast as a malformed response,
                        // and the addresses keep their previous values.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "UPI details unavailable, please try again later", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }


    /**
     * Dispatches on the request code set by the tapped card. Each branch handles a successful
     * result by posting to the add-balance endpoint, and a non-OK result by resetting the layout
     * and closing the dialog.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // respond when the payment request is finished...
        super.onActivityResult(requestCode, resultCode, data);
        // Only REQ_UPIPAYMENT is matched here. The other three codes fall through default and are
        // caught by the if blocks below.
        switch (requestCode) {
            case REQ_UPIPAYMENT:

                // A RESULT_OK with null data does nothing: no post, no layout change and no
                // dismiss.
                if (Activity.RESULT_OK == resultCode) {
                    if (data != null) {
                        // The returned "response" extra may be absent. getStringExtra then gives
                        // null, which is what gets sent as Remarks.
                        trxt = data.getStringExtra("response");
                        // Credits the wallet using amount_of and orderIdString from the last card
                        // tap and submit, labelling the source as BHIM.
                        AndroidNetworking.post(Config.ADD_BALANCE_UPI)
                                .addBodyParameter("UserId", u_id)
                                .addBodyParameter("LoginCode", log_code)
                                .addBodyParameter("AddBalance", amount_of)
                                .addBodyParameter("payThrough", "BHIM")
                                .addBodyParameter("Remarks", trxt)
                                .addBodyParameter("ORDERID", orderIdString)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsJSONObject(new JSONObjectRequestListener() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        // Skips all UI work if the fragment detached while the
                                        // request was in flight.
                                        if (getActivity() == null) return;

                                        try {
                                            // getString throws if "status" is missing. The catch
                                            // below only prints it, so the dialog stays open and
                                            // no message is shown.
                                            if (response.getString("status").equals("success")) {
                                                btn_refresh.setVisibility(View.VISIBLE);
                                                amount.setVisibility(View.GONE);
                                                btn_submit.setVisibility(View.GONE);
                                                amount_field.setVisibility(View.GONE);
                                                level_txt.setVisibility(View.GONE);
                                                // The server's apiStatus text becomes the title of
                                                // the success alert.
                                                String msg = response.getString("apiStatus");

                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                        .setTitleText(msg)
                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                            @Override
                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                amount.getText().clear();
                                                                // Broadcasting this action reaches mMessageReceiver,
                                                                // which calls getWalletValue, so the displayed
                                                                // balance refreshes only after the user confirms the
                                                                // alert.
                                                                Intent in = new Intent("message_subject_intent");
                                                                in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(in);
                                                                btn_submit.setEnabled(true);

                                                                sDialog.dismiss();

                                                            }
                                                        })

                                                        .show();


                                            } else {
                                                // Any status other than "success" counts as failure.
                                                // The toast shows "UPI Payment" directly followed by
                                                // the apiStatus text, with no separator.
                                                String msg = response.getString("apiStatus");
                                                btn_refresh.setVisibility(View.VISIBLE);
                                                amount.setVisibility(View.GONE);
                                                btn_submit.setVisibility(View.GONE);
                                                amount_field.setVisibility(View.GONE);
                                                level_txt.setVisibility(View.GONE);
                                                amount.getText().clear();

                                                if (dialog != null) {
                                                    dialog.dismiss();
                                                }
                                                Toast.makeText(getActivity(), "UPI Payment" + msg, Toast.LENGTH_SHORT).show();
                                            }
                                        } catch (
                                                JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onError(ANError error) {
                                        // Request failure is shared with the other three apps
                                        // through balanceUpdateFailed.
                                        balanceUpdateFailed();
                                    }
                                });
                    }
                } else {
                    //when user simply back without payment
                    Log.d("ContentValues", "UPI Payment failed");

                    btn_refresh.setVisibility(View.VISIBLE);
                    amount.setVisibility(View.GONE);
                    btn_submit.setVisibility(View.GONE);
                    amount_field.setVisibility(View.GONE);
                    level_txt.setVisibility(View.GONE);
                    btn_submit.setVisibility(View.GONE);
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                }
                // Needed so the default label does not fall into the code after the switch. That
                // code is separate if blocks anyway.
                break;
            default:

        }


        // Same flow as the REQ_UPIPAYMENT case, with its own payThrough label.
        if (GOOGLE_PAY_REQUEST_CODE == requestCode) {

            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    trxt = data.getStringExtra("response");
                    AndroidNetworking.post(Config.ADD_BALANCE_UPI)
                            .addBodyParameter("UserId", u_id)
                            .addBodyParameter("LoginCode", log_code)
                            .addBodyParameter("AddBalance", amount_of)
                            .addBodyParameter("payThrough", "GooglePay")
                            .addBodyParameter("Remarks", trxt)
                            .addBodyParameter("ORDERID", orderIdString)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    if (getActivity() == null) return;

                                    try {
                                        if (response.getString("status").equals("success")) {
                                            btn_refresh.setVisibility(View.VISIBLE);
                                            amount.setVisibility(View.GONE);
                                            btn_submit.setVisibility(View.GONE);
                                            amount_field.setVisibility(View.GONE);
                                            level_txt.setVisibility(View.GONE);
                                            String msg = response.getString("apiStatus");

                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                    .setTitleText(msg)
                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            amount.getText().clear();
                                                            Intent in = new Intent("message_subject_intent");
                                                            in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(in);
                                                            btn_submit.setEnabled(true);

                                                            sDialog.dismiss();

                                                        }
                                                    })

                                                    .show();

                                        } else {
                                            String msg = response.getString("apiStatus");
                                            btn_refresh.setVisibility(View.VISIBLE);
                                            amount.setVisibility(View.GONE);
                                            btn_submit.setVisibility(View.GONE);
                                            amount_field.setVisibility(View.GONE);
                                            level_txt.setVisibility(View.GONE);
                                            amount.getText().clear();
                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            Toast.makeText(getActivity(), "UPI Payment" + msg, Toast.LENGTH_SHORT).show();

                                        }
                                    } catch (
                                            JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(ANError error) {
                                    balanceUpdateFailed();
                                }
                            });
                }
            } else {
                //when user simply back without payment
                Log.d("ContentValues", "UPI Payment failed");
                // Unlike the REQ_UPIPAYMENT cancel branch, this one clears the amount text before
                // resetting the layout.
                amount.getText().clear();
                btn_refresh.setVisibility(View.VISIBLE);
                amount.setVisibility(View.GONE);
                btn_submit.setVisibility(View.GONE);
                amount_field.setVisibility(View.GONE);
                level_txt.setVisibility(View.GONE);

                if (dialog != null) {
                    dialog.dismiss();
                }
            }


        }


        // Same flow as the other app results, with its own payThrough label. Its cancel branch
        // also clears the amount.
        if (REQ_UPIPAYMENT_PHONEPE == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    trxt = data.getStringExtra("response");
                    AndroidNetworking.post(Config.ADD_BALANCE_UPI)
                            .addBodyParameter("UserId", u_id)
                            .addBodyParameter("LoginCode", log_code)
                            .addBodyParameter("AddBalance", amount_of)
                            .addBodyParameter("payThrough", "PhonePe")
                            .addBodyParameter("Remarks", trxt)
                            .addBodyParameter("ORDERID", orderIdString)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    if (getActivity() == null) return;

                                    try {
                                        if (response.getString("status").equals("success")) {
                                            btn_refresh.setVisibility(View.VISIBLE);
                                            amount.setVisibility(View.GONE);
                                            btn_submit.setVisibility(View.GONE);
                                            amount_field.setVisibility(View.GONE);
                                            level_txt.setVisibility(View.GONE);
                                            String msg = response.getString("apiStatus");

                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                    .setTitleText(msg)
                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            amount.getText().clear();
                                                            Intent in = new Intent("message_subject_intent");
                                                            in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(in);
                                                            btn_submit.setEnabled(true);
                                                            sDialog.dismiss();

                                                        }
                                                    })

                                                    .show();

                                        } else {
                                            String msg = response.getString("apiStatus");
                                            btn_refresh.setVisibility(View.VISIBLE);
                                            amount.setVisibility(View.GONE);
                                            btn_submit.setVisibility(View.GONE);
                                            amount_field.setVisibility(View.GONE);
                                            level_txt.setVisibility(View.GONE);

                                            amount.getText().clear();


                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            Toast.makeText(getActivity(), "UPI Payment" + msg, Toast.LENGTH_SHORT).show();

                                        }
                                    } catch (
                                            JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(ANError error) {
                                    balanceUpdateFailed();
                                }
                            });
                }
            } else {
                //when user simply back without payment
                Log.d("ContentValues", "UPI Payment failed");

                btn_refresh.setVisibility(View.VISIBLE);
                amount.setVisibility(View.GONE);
                btn_submit.setVisibility(View.GONE);
                amount_field.setVisibility(View.GONE);
                level_txt.setVisibility(View.GONE);
                amount.getText().clear();
                if (dialog != null) {
                    dialog.dismiss();
                }
            }


        }

        // Same flow as the other app results, with its own payThrough label. Its cancel branch
        // keeps the amount text.
        if (REQ_UPIPAYMENT_PAYTM == requestCode) {
            if (Activity.RESULT_OK == resultCode) {
                if (data != null) {
                    trxt = data.getStringExtra("response");
                    AndroidNetworking.post(Config.ADD_BALANCE_UPI)
                            .addBodyParameter("UserId", u_id)
                            .addBodyParameter("LoginCode", log_code)
                            .addBodyParameter("AddBalance", amount_of)
                            .addBodyParameter("payThrough", "Paytm")
                            .addBodyParameter("Remarks", trxt)
                            .addBodyParameter("ORDERID", orderIdString)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    if (getActivity() == null) return;

                                    try {
                                        if (response.getString("status").equals("success")) {
                                            btn_refresh.setVisibility(View.VISIBLE);
                                            amount.setVisibility(View.GONE);
                                            btn_submit.setVisibility(View.GONE);
                                            amount_field.setVisibility(View.GONE);
                                            level_txt.setVisibility(View.GONE);

                                            String msg = response.getString("apiStatus");


                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                    .setTitleText(msg)
                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            amount.getText().clear();
                                                            Intent in = new Intent("message_subject_intent");
                                                            in.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(in);
                                                            btn_submit.setEnabled(true);

                                                            sDialog.dismiss();

                                                        }
                                                    })

                                                    .show();

                                        } else {
                                            String msg = response.getString("apiStatus");
                                            btn_refresh.setVisibility(View.VISIBLE);
                                            amount.setVisibility(View.GONE);
                                            btn_submit.setVisibility(View.GONE);
                                            amount_field.setVisibility(View.GONE);
                                            level_txt.setVisibility(View.GONE);
                                            amount.getText().clear();

                                            if (dialog != null) {
                                                dialog.dismiss();
                                            }
                                            Toast.makeText(getActivity(), "UPI Payment" + msg, Toast.LENGTH_SHORT).show();

                                        }
                                    } catch (
                                            JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(ANError error) {
                                    balanceUpdateFailed();
                                }
                            });
                }
            } else {
                //when user simply back without payment
                Log.d("ContentValues", "UPI Payment failed");
                btn_refresh.setVisibility(View.VISIBLE);
                amount.setVisibility(View.GONE);
                btn_submit.setVisibility(View.GONE);
                amount_field.setVisibility(View.GONE);
                level_txt.setVisibility(View.GONE);

                btn_submit.setVisibility(View.GONE);
                if (dialog != null) {
                    dialog.dismiss();
                }

            }


        }

    }


    /**
     * Shared error handler for all four add-balance requests. It closes the app dialog if one
     * exists and, only while attached, tells the user to contact support.
     */
    private void balanceUpdateFailed() {
        if (dialog != null) {
            dialog.dismiss();
        }
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "UPI Payment balance update failed, please contact support", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reports the order id and amount to the server as soon as a payment app is launched.
     * Fire-and-forget: neither the response nor an error changes any state or UI.
     */
    private void SendUptOrdId(String seningAmt, String ord_d) {

        AndroidNetworking.post(Config.SEND_UPI_ORDID)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .addBodyParameter("ORDERID", ord_d)
                .addBodyParameter("AMOUNT", seningAmt)
                .addBodyParameter("code", "13721")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // The value is read and discarded. The only effect is a printed stack
                            // trace if the key is missing.
                            response.getString("status");
                        } catch (
                                JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });

    }


    /**
     * Fetches the wallet figures and writes the main balance into wallet_balance. It is called
     * from onCreateView and whenever mMessageReceiver gets a broadcast.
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
                            // Only a "success" status updates anything. Other statuses and errors
                            // leave the previous balance text showing.
                            if (response.getString("status").equals("success")) {
                                mainwallet = response.getString("MainWallet");
                                ecomwallet = response.getString("ShoppingWallet");
                                // A MainWallet of "1500" displays as "Wallet Balance :1500".
                                // ecomwallet is stored but not shown in this fragment.
                                wallet_balance.setText("Wallet Balance :" + mainwallet);
                            }
                        } catch (
                                JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });
    }

}
