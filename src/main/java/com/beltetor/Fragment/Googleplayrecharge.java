/*
 * Validates the form on the recharge button, then posts the fields as form parameters along with
 * the stored user id and login token, keeping the button disabled until an answer arrives. Only a
 * status 200 answer clears the form and sends the "message_subject_intent" local broadcast. The
 * code field then picks the receipt or the failure dialog, and the Ok of either one replaces the
 * content panel with DashBoard.
 */
package com.beltetor.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.beltetor.Config;
import com.beltetor.R;
import com.beltetor.databinding.FragmentGoogleplayrechargeBinding;

/**
 * Google Play recharge (a redeem code bought from the wallet), opened from DashBoard and AllService.
 * Works as DTHRecharge submits: the amount and mobile number go to Config.GOOGLE_PLAY_RECHARGE;
 * status 200 with code 1 shows the success receipt (message, transaction id, closing balance),
 * any other code the failure dialog, and the wallets are refreshed either way.
 */
public class Googleplayrecharge extends Fragment {
    /**
     * Set in onCreateView and read again by the answer callback of recharge, which clears the
     * fields and re-enables the button through it.
     */
    private FragmentGoogleplayrechargeBinding binding;
    /**
     * Both are read from the "Register Details" preferences and default to "" when missing; they
     * are sent as they are with no check.
     */
    private String u_id, log_code;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGoogleplayrechargeBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        // Checks run in order and stop at the first failure, so only one field shows an error per
        // tap. For example, mobile "98765" with an empty name flags only the mobile. The mobile
        // check counts characters, not digits, and the amount is only checked for being non-empty.
        binding.rechargeBtn.setOnClickListener(v -> {
            String mobile = binding.txtSearchMobile.getText().toString().trim();
            String amount = binding.amountGplay.getText().toString().trim();
            if (mobile.length() != 10) {
                binding.txtSearchMobile.setError("Enter a 10 digit mobile number");
            } else if (binding.customerName.getText().toString().trim().isEmpty()) {
                binding.customerName.setError("Field is Required");
            } else if (amount.isEmpty()) {
                binding.amountGplay.setError("Field is Required");
            } else {
                recharge(mobile, amount);
            }
        });
        return binding.getRoot();
    }

    private void recharge(String mobile, String amount) {
        // Disabled so that a second tap cannot post a second recharge while the first is still
        // running.
        binding.rechargeBtn.setEnabled(false);
        ProgressDialog mDialog = BillSteps.progress(getActivity());

        // The customer name is read again here rather than passed in, so it is the text in the
        // field at send time.
        AndroidNetworking.post(Config.GOOGLE_PLAY_RECHARGE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("recharge_amount", amount)
                .addBodyParameter("mobile", mobile)
                .addBodyParameter("customer_name", binding.customerName.getText().toString().trim())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(BillSteps.answer(mDialog, response -> {
                    // Re-enabled before the status is read, so every answer leaves the button
                    // usable again; the last argument to BillSteps.answer also enables it.
                    binding.rechargeBtn.setEnabled(true);
                    // Status 200 means the server answered the request, and "code" then separates
                    // a success (1) from a failure. Status 200 with code 0 still clears the form,
                    // shows the failure dialog and sends the broadcast.
                    if (response.getInt("status") == 200) {
                        binding.txtSearchMobile.getText().clear();
                        binding.customerName.getText().clear();
                        binding.amountGplay.getText().clear();
                        if (response.getInt("code") == 1) {
                            showSuccessDialog(response.getString("message"), response.getString("ref_id"), response.getString("cbal"));
                        } else {
                            showErrorDialog(response.getString("message"));
                        }
                        Intent intent = new Intent("message_subject_intent");
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                    } else {
                        // Any status other than 200 keeps the form filled and shows only a toast,
                        // with no dialog and no broadcast.
                        Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_LONG).show();
                    }
                }, () -> binding.rechargeBtn.setEnabled(true)));
    }

    /**
     * The view is inflated with getView() as its parent for layout parameters but is not attached
     * to it; the dialog owns it.
     */
    private void showSuccessDialog(String msg, String refid, String cbal) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.sucess_dialog, (ViewGroup) getView(), false);
        ((TextView) dialogView.findViewById(R.id.retun_msg)).setText(msg);
        ((TextView) dialogView.findViewById(R.id.result)).setText("Transaction Id :" + refid);
        ((TextView) dialogView.findViewById(R.id.retun_closeBalance)).setText("Closing Balance :" + cbal);
        // buttonA4 and button_tharmal are hidden, so Ok is the only way on from this receipt.
        dialogView.findViewById(R.id.buttonA4).setVisibility(View.GONE);
        dialogView.findViewById(R.id.button_tharmal).setVisibility(View.GONE);
        // Created before the Ok listener is set so that the listener can dismiss this same dialog.
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(dialogView).create();
        ((Button) dialogView.findViewById(R.id.buttonOk)).setOnClickListener(v -> {
            alertDialog.dismiss();
            goHome();
        });
        alertDialog.show();
    }

    private void showErrorDialog(String msg) {
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fail_dialog, (ViewGroup) getView(), false);
        ((TextView) dialogView.findViewById(R.id.retun_msg_error)).setText(msg);
        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).setView(dialogView).create();
        ((Button) dialogView.findViewById(R.id.buttonOk)).setOnClickListener(v -> {
            alertDialog.dismiss();
            goHome();
        });
        alertDialog.show();
    }

    /**
     * Replaces whatever is in contentPanel with a new DashBoard tagged "Home_fragment", so Back
     * does not return to this form.
     */
    private void goHome() {
        getActivity().getSupportFragmentManager().beginTransaction()
                .replace(R.id.contentPanel, new DashBoard(), "Home_fragment")
                .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
    }
}
