/*
 * A recharge screen for a DTH account: onCreateView reads the saved user id and login token and
 * the operator values passed in the fragment arguments, then wires two buttons. The details button
 * posts the subscriber number to a lookup endpoint and shows the returned balance, name and plan
 * in a full-screen dialog. The recharge button opens a confirmation dialog whose confirm action
 * calls getRecharge, which posts the recharge and then opens a success or error dialog with
 * invoice links. onCreateView must run first, because the other methods read the credentials,
 * input fields and button it fills in.
 */
package com.beltetor.Fragment;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import org.json.JSONException;
import org.json.JSONObject;

public class DTHRecharge extends Fragment {


    private Spinner spnOperatorDth;
    private EditText txtSearch;
    private Button recharge_btn, cancel_btn;
    private Button apply_btn, offer, customer_details;
    private EditText spnSate;
    private EditText amt_text, coupon_txt;
    private ImageButton back_fragment;
    String amt;
    private ImageView like;
    /**
     * Rebuilt on every recharge click; the confirm and cancel listeners both close this instance.
     */
    Dialog dialog_confirm;
    private String[] optCodes;
    /**
     * Filled from the arguments: optRech is shown in the confirmation and sent as the recharge
     * operator, opPlan is the operator sent to the customer lookup, and opt_Img is the logo file
     * name.
     */
    String selectedOperatorName, optID, optRech, opPlan, opt_Img;
    /**
     * Set to optRech on each recharge click and read when confirm is pressed.
     */
    String selectedOperator = "";
    /**
     * Views of the customer-details dialog, looked up again each time a lookup succeeds; retun_msg
     * is set by ShowSuccessDialog.
     */
    TextView operator_number, now_balancer, customer_name, nextrecharge_date, status_dth
            , plan_name, monthly_redhg, opTitle2, retun_msg, hard_refresh;
    String Tpin = "";
    SharedPreferences prefs_register;
    /**
     * Read once in onCreateView and sent with every request; an empty string is sent as is when no
     * value was saved.
     */
    String u_id, log_code, tPIN;
    /**
     * Kept in a field so the dialog's back button listener can dismiss it.
     */
    Dialog customer_dth_dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_dth_recharge, container, false);

        // Credentials come from the "Register Details" preferences, with "" as the default for
        // both keys.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        // The arguments bundle must hold these keys; a missing "optID" gives null, and the equals
        // check below would then throw.
        optID = getArguments().getString("optID");

        opt_Img = getArguments().getString("optImg");

        optRech = getArguments().getString("optRech");

        opPlan = getArguments().getString("optPlanApi");
        txtSearch = view.findViewById(R.id.txtSearch);
        amt_text = view.findViewById(R.id.amt_text);
        customer_details = view.findViewById(R.id.customer_details);
        recharge_btn = view.findViewById(R.id.recharge_btn);
        like = view.findViewById(R.id.like);
        // Runs only after u_id and log_code are set, because it sends them.
        getWalletValue();

        // The logo address is a fixed upload path with the operator's image file name appended, so
        // opt_Img must be a bare file name.
        Picasso.with(getActivity()).load("https://partner.example/public/uploads/" + opt_Img).into(like);
        selectedOperatorName = optID;

        // An empty operator id hides the customer-details lookup entirely.
        if (selectedOperatorName.equals("")) {
            customer_details.setVisibility(View.GONE);
        } else {
            customer_details.setVisibility(View.VISIBLE);
        }

        recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The operator label is copied at click time and captured by the confirm listener
                // below.
                selectedOperator = optRech;

                // Both inputs are read once here, so the dialog shows and sends the same values
                // even if the fields change while it is open; no check is made, so empty text
                // passes through.
                final String dth_number = txtSearch.getText().toString();
                final String rech_amt = amt_text.getText().toString();


                // A new dialog is built per click, with the confirm layout's operator, number and
                // amount filled from the captured values.
                dialog_confirm = new Dialog(getActivity(), R.style.Theme_AppCompat_Light_Dialog_Alert);
                dialog_confirm.setContentView(R.layout.recharge_confirm);
                TextView oprator = dialog_confirm.findViewById(R.id.oprator);
                TextView oprator_no = dialog_confirm.findViewById(R.id.oprator_no);
                TextView amt = dialog_confirm.findViewById(R.id.amt);
                Button confirm = dialog_confirm.findViewById(R.id.confirm);
                Button cancel = dialog_confirm.findViewById(R.id.cancel);

                oprator.setText(selectedOperator);
                oprator_no.setText(dth_number);
                amt.setText("₹ " + rech_amt);


                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The recharge request starts before this dialog closes; the button turns
                        // green while the request runs and is reset in getRecharge when the reply
                        // is parsed.
                        getRecharge(u_id, log_code, dth_number, rech_amt, selectedOperator);
                        dialog_confirm.dismiss();
                        recharge_btn.setBackgroundResource(R.drawable.geen_backround);

                    }
                });

                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog_confirm.dismiss();
                        recharge_btn.setEnabled(true);
                    }
                });

                dialog_confirm.show();
            }
        });

        customer_details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A non-cancellable spinner blocks the screen until the lookup answers; both
                // onResponse and onError dismiss it.
                final ProgressDialog mDialog = new ProgressDialog(getActivity());
                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mDialog.setMessage("Please wait .....");
                mDialog.setCancelable(false);
                mDialog.show();
                JSONObject obj = new JSONObject();

                try {
                    obj.put("operator", optID);
                    obj.put("mobile", txtSearch.getText().toString());
                    obj.put("user_id", u_id);
                    obj.put("logintoken", log_code);

                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // The lookup sends opPlan as the operator, not optID, and reads the number from
                // txtSearch again at send time.
                AndroidNetworking.post(Config.DTH_MPLAN_CUSTOMER_DETAILS).addBodyParameter("user_id", u_id).addBodyParameter("logintoken", log_code).addBodyParameter("operator", opPlan)
                        .addBodyParameter("mobile", txtSearch.getText().toString()).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {

                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // The spinner is closed before parsing, so a parse failure below still
                            // leaves the screen usable.
                            mDialog.dismiss();
                            // Only status 200 shows the details dialog; any other status closes
                            // the spinner with no message.
                            if (response.getInt("status") == 200) {
                                // A fresh full-screen dialog is inflated per successful lookup,
                                // and the shared TextView fields are pointed at its views.
                                customer_dth_dialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                                customer_dth_dialog.setContentView(R.layout.dth_customer_details_dialog);
                                operator_number = customer_dth_dialog.findViewById(R.id.operator_number);
                                now_balancer = customer_dth_dialog.findViewById(R.id.now_balancer);
                                customer_name = customer_dth_dialog.findViewById(R.id.customer_name);
                                nextrecharge_date = customer_dth_dialog.findViewById(R.id.nextrecharge_date);
                                status_dth = customer_dth_dialog.findViewById(R.id.status_dth);
                                plan_name = customer_dth_dialog.findViewById(R.id.plan_name);
                                monthly_redhg = customer_dth_dialog.findViewById(R.id.monthly_redhg);
                                opTitle2 = customer_dth_dialog.findViewById(R.id.opTitle2);
                                ImageView back2 = customer_dth_dialog.findViewById(R.id.back2);
                                opTitle2.setText(optRech);
                                operator_number.setText(txtSearch.getText().toString());
                                // The reply must have the shape offer.DATA with the keys Balance,
                                // Name, Next Recharge Date, Plan and Monthly; a missing key throws
                                // JSONException and the dialog is not shown.
                                JSONObject obj = response.getJSONObject("offer");

                                JSONObject data = obj.getJSONObject("DATA");
                                String nBalance = data.getString("Balance");
                                String cust_nmae = data.getString("Name");
                                String nxt_rech = data.getString("Next Recharge Date");
                                String Plan = data.getString("Plan");
                                String mRecg = data.getString("Monthly");

                                // The balance is prefixed with the app's currency string and a
                                // space, so a Balance of "250" shows as that symbol followed by "
                                // 250".
                                now_balancer.setText(getActivity().getResources().getString(R.string.currency) + " " + nBalance);
                                customer_name.setText(cust_nmae);
                                nextrecharge_date.setText(nxt_rech);
                                plan_name.setText(Plan);
                                monthly_redhg.setText(mRecg);


                                back2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        customer_dth_dialog.dismiss();
                                    }
                                });


                                customer_dth_dialog.show();

                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged; the user sees the spinner close and
                            // nothing else.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network failure only closes the spinner; the entered number stays in
                        // place.
                        mDialog.dismiss();
                    }
                });
            }
        });
        return view;

    }

    /**
     * Posts the recharge with the amount, number and operator value, then branches on two fields
     * of the reply: status says whether the request was accepted, and code says whether the
     * recharge itself went through. Its results are shown through ShowSuccessDialog,
     * ShowErrorDialog or a toast.
     */
    private void getRecharge(final String usr_id, final String logCode, final String mob_num
            , final String rchg_amt, final String optValue) {

        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        AndroidNetworking.post(Config.DTH_RECHARGE_SUBMIT)
                .addBodyParameter("user_id", usr_id)
                .addBodyParameter("logintoken", logCode)
                .addBodyParameter("recharge_amount", rchg_amt)
                .addBodyParameter("mobile", mob_num)
                .addBodyParameter("operator", optValue)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {

                    @Override
                    public void onResponse(JSONObject response) {

                        // Stays 0 only if reading status throws.
                        int statusAlart = 0;

                        try {
                            statusAlart = response.getInt("status");

                            // Both inputs are cleared as soon as status is read, before it is
                            // checked, so a rejected request also empties the form.
                            txtSearch.getText().clear();

                            amt_text.getText().clear();


                            // With status 200, code 1 means success and every other code opens the
                            // error dialog; for example, status 200 with code 0 goes to
                            // ShowErrorDialog.
                            if (statusAlart == 200) {
                                mDialog.dismiss();

                                // All four values are read before branching, so a reply missing
                                // id, ref_id, cbal or message throws and no result dialog appears,
                                // although the spinner has already closed.
                                int code = response.getInt("code");

                                String statusMsg = response.getString("message");

                                String id = response.getString("id");

                                String refid = response.getString("ref_id");
                                String cbal = response.getString("cbal");


                                if (code == 1) {
                                    // ref_id is shown as the transaction id and id is kept to
                                    // build the invoice addresses.
                                    ShowSuccessDialog(statusMsg, id, refid, cbal);
                                    recharge_btn.setEnabled(true);
                                    recharge_btn.setBackgroundResource(R.drawable.submit_button_background);

                                    // The same local broadcast is sent after success and after
                                    // failure, so any receiver registered for
                                    // "message_subject_intent" in this app is told a recharge
                                    // finished either way.
                                    Intent intent = new Intent("message_subject_intent");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);


                                } else {
                                    ShowErrorDialog(statusMsg, id, refid, cbal);
                                    recharge_btn.setEnabled(true);
                                    recharge_btn.setBackgroundResource(R.drawable.submit_button_background);

                                    Intent intent = new Intent("message_subject_intent");
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                    mDialog.dismiss();

                                }

                            } else {
                                // A status other than 200 shows the server's message as a long
                                // toast and keeps the button as it is.
                                mDialog.dismiss();

                                String statusMsg1 = response.getString("message");
                                Toast.makeText(getActivity(), statusMsg1, Toast.LENGTH_LONG).show();
                            }


                        } catch (JSONException e) {

                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A network failure only closes the spinner; the inputs and button
                        // background are left unchanged.
                        mDialog.dismiss();
                    }
                });


    }

    /**
     * Sends the same credentials under the keys UserId and LoginCode, unlike the user_id and
     * logintoken keys the other requests use, and reads status as a string compared with
     * "success".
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

                            String responseCode = response.getString("status");

                            if (responseCode.equals("success")) {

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

    /**
     * Shows the sucess_dialog layout with the server message, the reference id as the transaction
     * id and cbal as the closing balance. OK returns to the dashboard, and the two invoice buttons
     * open the A4 or button_tharmal invoice for id.
     */
    private void ShowSuccessDialog(String msg, final String id, String refid, final String cbal) {
        // Needs the fragment's view to still exist; the parent is only used for layout parameters,
        // since the layout is inflated with attachToRoot false.
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.sucess_dialog, viewGroup, false);
        final Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        Button buttonA4 = dialogView.findViewById(R.id.buttonA4);
        Button button_tharmal = dialogView.findViewById(R.id.button_tharmal);
        retun_msg = dialogView.findViewById(R.id.retun_msg);
        final TextView retun_closeBalance = dialogView.findViewById(R.id.retun_closeBalance);
        final TextView result = dialogView.findViewById(R.id.result);
        retun_closeBalance.setText("Closing Balance :" + cbal);
        result.setText("Transaction Id :" + refid);
        retun_msg.setText(msg);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

        builder.setView(dialogView);

        // Built once here so each button listener below can refer to this same dialog instance.
        final AlertDialog alertDialog = builder.create();
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // OK swaps a new DashBoard into contentPanel under the tag "Home_fragment", hides
                // the keyboard through the button's window token, then closes the dialog.
                Fragment fm = new DashBoard();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.contentPanel, fm, "Home_fragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                alertDialog.dismiss();

            }
        });

        // The A4 button clears the inputs and shows a non-cancellable progress dialog while the
        // success dialog stays open behind it.
        buttonA4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtSearch.getText().clear();

                amt_text.getText().clear();
                final ProgressDialog progress = new ProgressDialog(getActivity());
                progress.setTitle("Downloading");
                progress.setMessage("Please wait Downloading File.....");
                progress.setCancelable(false);
                progress.show();

                Runnable progressRunnable = new Runnable() {

                    @Override
                    public void run() {
                        progress.cancel();
                        // The invoice address is BASE_URL plus "rechargeInvoice/" plus the
                        // transaction id, opened with ACTION_VIEW so another app on the device
                        // handles it.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "rechargeInvoice/" + id));
                        getActivity().startActivity(browserIntent);

                    }
                };

                // The progress is a fixed 3000 ms wait on a Handler bound to the current thread's
                // looper, the main thread for a click; nothing is downloaded during it.
                new Handler().postDelayed(progressRunnable, 3000);


            }

        });


        // Same flow as the A4 button except for the "rechargeInvoicetr/" path segment.
        button_tharmal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                txtSearch.getText().clear();

                amt_text.getText().clear();
                final ProgressDialog progress = new ProgressDialog(getActivity());
                progress.setTitle("Downloading");
                progress.setMessage("Please wait Downloading File.....");
                progress.setCancelable(false);
                progress.show();

                Runnable progressRunnable = new Runnable() {

                    @Override
                    public void run() {
                        progress.cancel();
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "rechargeInvoicetr/" + id));
                        getActivity().startActivity(browserIntent);

                    }
                };

                new Handler().postDelayed(progressRunnable, 3000);


            }
        });


        alertDialog.show();
    }

    /**
     * Mirrors ShowSuccessDialog using the fail_dialog layout, but its invoice buttons close the
     * result dialog before the progress wait begins.
     */
    private void ShowErrorDialog(String msg_error, final String id, String refid, final String cbal) {

        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fail_dialog, viewGroup, false);
        TextView retun_msg_error = dialogView.findViewById(R.id.retun_msg_error);
        Button buttonA4 = dialogView.findViewById(R.id.buttonA4);
        Button button_tharmal = dialogView.findViewById(R.id.button_tharmal);
        final TextView retun_closeBalance = dialogView.findViewById(R.id.retun_closeBalance);
        final TextView result = dialogView.findViewById(R.id.result);
        // The closing balance and reference id from the reply are shown for failures too.
        retun_closeBalance.setText("Closing Balance :" + cbal);
        result.setText("Transaction Id :" + refid);
        retun_msg_error.setText(msg_error);
        final Button buttonOk = dialogView.findViewById(R.id.buttonOk);
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setView(dialogView);
        final AlertDialog alertDialog = builder.create();
        buttonOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // As in the success dialog, OK replaces this screen with a new DashBoard and hides
                // the keyboard.
                Fragment fm = new DashBoard();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction()
                        .replace(R.id.contentPanel, fm, "Home_fragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                        .commit();

                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);

                alertDialog.dismiss();


            }
        });

        buttonA4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txtSearch.getText().clear();

                amt_text.getText().clear();
                // Closing the result dialog first leaves only the progress dialog on screen during
                // the 3000 ms wait.
                alertDialog.dismiss();

                final ProgressDialog progress = new ProgressDialog(getActivity());
                progress.setTitle("Downloading");
                progress.setMessage("Please wait Downloading File.....");
                progress.setCancelable(false);
                progress.show();

                Runnable progressRunnable = new Runnable() {

                    @Override
                    public void run() {
                        progress.cancel();
                        // The error path opens the same invoice address for the id that the
                        // success dialog builds.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "rechargeInvoice/" + id));
                        getActivity().startActivity(browserIntent);

                    }
                };

                new Handler().postDelayed(progressRunnable, 3000);


            }
        });


        button_tharmal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                txtSearch.getText().clear();

                amt_text.getText().clear();
                alertDialog.dismiss();

                final ProgressDialog progress = new ProgressDialog(getActivity());
                progress.setTitle("Downloading");
                progress.setMessage("Please wait Downloading File.....");
                progress.setCancelable(false);
                progress.show();

                Runnable progressRunnable = new Runnable() {

                    @Override
                    public void run() {
                        progress.cancel();
                        // The button_tharmal path segment matches the one used in the success
                        // dialog.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "rechargeInvoicetr/" + id));
                        getActivity().startActivity(browserIntent);

                    }
                };

                new Handler().postDelayed(progressRunnable, 3000);


            }
        });

        alertDialog.show();

    }


    /**
     * Shows the pending_dialog layout with one button that only closes it; it takes no data from a
     * reply.
     */
    private void ShowPendingDialog() {

        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.pending_dialog, viewGroup, false);
        final Button buttonOk = dialogView.findViewById(R.id.buttonOk);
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
