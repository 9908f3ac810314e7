/*
 * Shows the user's wallet balances and moves each of three source balances into the settlement
 * wallet through one server endpoint. The three sources are aeps, microatm and aadharpay.
 * onCreateView reads the user's credentials from the "Register Details" preferences, and every
 * request sends them, so the balance fetch and the transfer buttons rely on that step having run.
 * After a transfer reply, confirming the alert sends a local broadcast. The receiver registered in
 * onCreate turns that broadcast into a fresh balance request, so the amounts on screen follow the
 * server. The submit button leaves this screen for another fragment in the content panel.
 */
package com.beltetor.Fragment;

import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class SettlementWallet extends Fragment {
    private Button submit_btn;
    private Button aaddhar_pay_btn,mpos_pay,aeps_pay;

    /**
     * u_id and log_code are sent as UserId and LoginCode in every request this fragment makes; all
     * three are copied from preferences in onCreateView.
     */
    String u_id,log_code,user_type;
    private TextView aadharpay_wall_amt,mpos_wall_amt,aeps_wall_amt,holding_aadharamount,settle_wall_amt,retun_msg;
    /**
     * Holds the text of the latest balance reply, filled in getWalletValue; the values stay
     * strings as the server sent them and are never parsed as numbers.
     */
    String aepsWall,aadharpayholding,aadharpaywallet,settleWallet,mainwallet,microatmwallet,Login_name,device_id,permit_recharge,userName;
    SharedPreferences prefs_register;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The receiver listens on the activity's LocalBroadcastManager for the action
        // "message_subject_intent". The transfer dialogs send exactly this action, so a change to
        // the string must be made in both places or the balances stop refreshing.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver,
                new IntentFilter("message_subject_intent"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    // Reloads the wallet balances whenever a transfer result is acknowledged
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // getWalletValue reads u_id and log_code from fields set in onCreateView, so a
            // broadcast that arrives before the view has been created posts empty credentials.
            getWalletValue();
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       View view=  inflater.inflate(R.layout.fragment_settlement_wallet, container, false);

        // Must run before any request below, because the click listeners and getWalletValue read
        // these fields. A missing key yields an empty string rather than null, so the requests are
        // still sent.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");
        user_type = prefs_register.getString("USER_TYPE", "");

        submit_btn = (Button)view.findViewById(R.id.submit_btn);
        aadharpay_wall_amt = (TextView)view.findViewById(R.id.aadharpay_wall_amt);
        mpos_wall_amt = (TextView)view.findViewById(R.id.mpos_wall_amt);
        aeps_wall_amt = (TextView)view.findViewById(R.id.aeps_wall_amt);
        settle_wall_amt = (TextView)view.findViewById(R.id.settle_wall_amt);
        holding_aadharamount = (TextView)view.findViewById(R.id.holding_aadharamount);
        aaddhar_pay_btn = (Button)view.findViewById(R.id.aaddhar_pay_btn);
        mpos_pay = (Button)view.findViewById(R.id.mpos_pay);
        aeps_pay = (Button)view.findViewById(R.id.aeps_pay);

        // The three transfer buttons post the same endpoint with the same credentials. They differ
        // only in the "val" parameter, which here is "aeps".
        aeps_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // A spinner that cannot be cancelled covers the screen until the server answers,
                // so the user cannot start a second transfer while one is pending. It is dismissed
                // after a success reply, after a failure reply, after a reply it cannot read and in
                // onError.
                final ProgressDialog mDialog = new ProgressDialog(getActivity());
                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mDialog.setMessage("Please wait .....");
                mDialog.setCancelable(false);
                mDialog.show();

                AndroidNetworking.post(Config.ADD_TRANSFER_BALANCE_SETTLEMENT_WALLET)
                        .addBodyParameter("UserId", u_id)
                        .addBodyParameter("LoginCode",log_code)
                        .addBodyParameter("val","aeps")
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    // Any status other than exactly "success" counts as a failure
                                    // and shows the error alert. A reply without a "status" key
                                    // throws JSONException, which shows the error alert too.
                                    if (response.getString("status").equals("success")) {
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        // Confirming the alert broadcasts the refresh
                                                        // action, so the balances reload after both a
                                                        // successful and a failed transfer.
                                                        Intent intent = new Intent("message_subject_intent");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                        sDialog.dismiss();
                                                    }
                                                })
                                                .show();
                                        mDialog.dismiss();
                                    } else {
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        // The failure path sends the same refresh broadcast,
                                                        // so the amounts shown are re-read from the server
                                                        // either way.
                                                        Intent intent = new Intent("message_subject_intent");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                        sDialog.dismiss();
                                                    }
                                                })
                                                .show();
                                        mDialog.dismiss();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mDialog.dismiss();
                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE).show();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                // A network failure only removes the spinner; no alert is shown
                                // and no refresh is broadcast.
                                mDialog.dismiss();
                            }
                        });
            }
        });


        // Same flow as the aeps button, with "val" set to "microatm".
        mpos_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final ProgressDialog mDialog = new ProgressDialog(getActivity());
                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mDialog.setMessage("Please wait .....");
                mDialog.setCancelable(false);
                mDialog.show();

                AndroidNetworking.post(Config.ADD_TRANSFER_BALANCE_SETTLEMENT_WALLET)
                        .addBodyParameter("UserId", u_id)
                        .addBodyParameter("LoginCode",log_code)
                        .addBodyParameter("val","microatm")
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    // Same handling as the aeps reply: only the exact string
                                    // "success" selects the success alert, and both alerts
                                    // broadcast a refresh when confirmed.
                                    if (response.getString("status").equals("success")) {
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        Intent intent = new Intent("message_subject_intent");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                        sDialog.dismiss();
                                                    }
                                                })
                                                .show();
                                        mDialog.dismiss();
                                    } else {
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        Intent intent = new Intent("message_subject_intent");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                        sDialog.dismiss();
                                                    }
                                                })
                                                .show();
                                        mDialog.dismiss();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mDialog.dismiss();
                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE).show();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                mDialog.dismiss();
                            }
                        });

            }
        });


        // Same flow as the other transfer buttons, with "val" set to "aadharpay".
        aaddhar_pay_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final ProgressDialog mDialog = new ProgressDialog(getActivity());
                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mDialog.setMessage("Please wait .....");
                mDialog.setCancelable(false);
                mDialog.show();

                AndroidNetworking.post(Config.ADD_TRANSFER_BALANCE_SETTLEMENT_WALLET)
                        .addBodyParameter("UserId", u_id)
                        .addBodyParameter("LoginCode",log_code)
                        .addBodyParameter("val","aadharpay")
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    // Same handling as the aeps reply: only the exact string
                                    // "success" selects the success alert, and both alerts
                                    // broadcast a refresh when confirmed.
                                    if (response.getString("status").equals("success")) {
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        Intent intent = new Intent("message_subject_intent");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                        sDialog.dismiss();
                                                    }
                                                })
                                                .show();
                                        mDialog.dismiss();
                                    } else {
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        Intent intent = new Intent("message_subject_intent");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                        sDialog.dismiss();
                                                    }
                                                })
                                                .show();
                                        mDialog.dismiss();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mDialog.dismiss();
                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE).show();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                mDialog.dismiss();
                            }
                        });
            }
        });

        // Replaces whatever is in contentPanel with a new fragment under the tag
        // "Mobile_post_fragment". The transaction is not added to the back stack, so the fragment
        // manager's Back handling does not return to this screen.
        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fm = new ICICIPAYOUT();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                FragmentTransaction t = fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
                t.commit();
            }
        });

        // Initial load, run each time the view is created, in addition to the loads triggered by
        // the refresh broadcasts.
        getWalletValue();
        return view;
    }

    /**
     * Posts the user's credentials to the balance endpoint. When the status is "success", it
     * writes the balances into their TextViews with a rupee sign in front; for example, a
     * SettlementWallet value of "120.50" is shown as "₹120.50". Replies with any other status and
     * network errors leave the previous text on screen.
     */
    private void getWalletValue() {
        AndroidNetworking.post(Config.WALLET_AMOUNT)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode",log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("success")) {


                                // Each key is read with getString, so a missing key throws
                                // JSONException and skips every setText call that follows it.
                                mainwallet = response.getString("MainWallet");
                                settleWallet = response.getString("SettlementWallet");
                                aepsWall = response.getString("AepsWallet");
                                microatmwallet = response.getString("MicroAtmWallet");
                                aadharpaywallet = response.getString("AadharPayWallet");
                                aeps_wall_amt.setText("₹" + aepsWall);
                                mpos_wall_amt.setText("₹" + microatmwallet);
                                aadharpay_wall_amt.setText("₹" + aadharpaywallet);

                                settle_wall_amt.setText("₹" + settleWallet);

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
     * Builds a custom alert from the sucess_dialog layout with a fixed message; the OK button only
     * dismisses it. It calls getView(), so it works only while the fragment's view exists.
     */
    private void ShowSuccessDialog() {
        // The group found here only supplies layout parameters for the inflation; attachToRoot is
        // false, so the dialog view is not added to it.
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.sucess_dialog, viewGroup, false);

        retun_msg = dialogView.findViewById(R.id.retun_msg);
        retun_msg.setText("Successfully Transfer!");
        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);

        // The dialog is created before the listener is set so the OK button can refer to it as a
        // final local variable.
        final AlertDialog alertDialog = builder.create();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }

    /**
     * Follows the same steps as ShowSuccessDialog, but uses the fail_dialog layout and writes a
     * fixed balance message into retun_msg_error.
     */
    private void ShowErrorDialog() {

        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fail_dialog, viewGroup, false);
        Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        // retun_msg is a shared field that both dialog methods overwrite, so it always refers to
        // the most recently built dialog's text view.
        retun_msg = dialogView.findViewById(R.id.retun_msg_error);
        retun_msg.setText("Please, Add More Wallet Balance..");

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);

        final AlertDialog alertDialog = builder.create();

        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                alertDialog.dismiss();
            }
        });

        alertDialog.show();

    }
}
