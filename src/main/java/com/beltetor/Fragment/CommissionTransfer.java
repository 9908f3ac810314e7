/*
 * Collects an amount, a target wallet and the transaction password, and posts them with the stored
 * user id and login token. The answer is shown in a success or warning dialog that carries the
 * server's message. The submit button is disabled while a request is pending and enabled again in
 * both callbacks, so this screen sends one transfer at a time. Only a status 200 answer clears the
 * form and sends the local "message_subject_intent" broadcast, and it does so when the user
 * confirms the dialog.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.databinding.FragmentCommissionTransferBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Moves earned commission into a wallet (DashBoard's plan button, History's commission button):
 * the amount, the chosen wallet and the transaction password go to Config.COMMSSION_TRANSFER;
 * status 200 shows the server's message and refreshes the wallets.
 */
public class CommissionTransfer extends Fragment {
    private FragmentCommissionTransferBinding binding;
    /**
     * Read once per view from the "Register Details" preferences. An absent key gives an empty
     * string, which is still sent as is.
     */
    private String u_id, log_code;
    /**
     * The spinner's labels are also the values posted as type, so renaming an entry changes what
     * the server receives.
     */
    private final String[] transfer_type = {"Main Wallet", "AEPS Wallet"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommissionTransferBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, transfer_type);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnType.setAdapter(typeAdapter);

        binding.submitBtn.setOnClickListener(v -> {
            String amount = binding.comAmount.getText().toString().trim();
            // The password is not trimmed, so any leading or trailing spaces are part of what is
            // sent.
            String password = binding.comTrnPassword.getText().toString();
            // The checks run in order and stop at the first empty field. The amount is trimmed but
            // not parsed as a number, so any non-empty text reaches the server.
            if (amount.isEmpty()) {
                binding.comAmount.setError("Field is Required");
            } else if (password.isEmpty()) {
                binding.comTrnPassword.setError("Field is Required");
            } else {
                // getSelectedItem returns an entry here because the adapter holds two fixed labels
                // and the spinner selects the first one by default.
                transfer(amount, binding.spnType.getSelectedItem().toString(), password);
            }
        });
        return binding.getRoot();
    }

    private void transfer(String amount, String type, String password) {
        // Disabled before the request so repeated taps do not post the same transfer twice. Each
        // callback enables it again.
        binding.submitBtn.setEnabled(false);
        AndroidNetworking.post(Config.COMMSSION_TRANSFER)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("amount", amount)
                .addBodyParameter("type", type)
                .addBodyParameter("transaction_password", password)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.submitBtn.setEnabled(true);
                        try {
                            boolean ok = response.getInt("status") == 200;
                            new SweetAlertDialog(getActivity(), ok ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.WARNING_TYPE)
                                    .setTitleText(response.getString("message"))
                                    .setConfirmClickListener(sDialog -> {
                                        // Only a successful transfer resets the fields and
                                        // notifies listeners. A warning leaves the entries in
                                        // place so the user can correct them.
                                        if (ok) {
                                            binding.comAmount.getText().clear();
                                            binding.comTrnPassword.getText().clear();
                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("message_subject_intent"));
                                        }
                                        sDialog.dismiss();
                                    })
                                    .show();
                        } catch (JSONException e) {
                            // A missing status or message key ends here and no dialog appears. The
                            // button has already been enabled again above.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        binding.submitBtn.setEnabled(true);
                        // A network failure carries no server message, so a fixed toast is shown
                        // instead.
                        Toast.makeText(getActivity(), "Network error, please try again", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
