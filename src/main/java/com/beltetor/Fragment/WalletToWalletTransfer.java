/*
 * Moves money between a user's wallets in two independent flows that share the session and the
 * result dialog. The AEPS-to-main flow has two steps: checkCharge asks the server to price the
 * typed amount and stores the charge and total in fields, and transferToWallet later posts the
 * amount with those stored values and the transaction password. Editing the amount hides the
 * charge panel and shows the check button again. The commission flow posts amount, spinner type
 * and password in one call. After a confirmed success, showResult broadcasts a refresh and reloads
 * the three balances.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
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
import com.beltetor.databinding.FragmentWalletToWalletTransferBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Wallet-to-wallet transfer, DashBoard's wallet-transfer button. Shows the main, AEPS and
 * commission balances (the GET on Config.WALLET_AMOUNT that DashBoard makes), then:
 * AEPS wallet to main wallet as AepsSettelmentRequest settles "to Wallet" (price the amount on
 * Config.AEPS_SETTEL_CHARGE, then post it with the transaction password to
 * Config.BALANCE_TRANSFER_WALLET_TO_WALLET), and commission to a wallet as CommissionTransfer does.
 */
public class WalletToWalletTransfer extends Fragment {
    private FragmentWalletToWalletTransferBinding binding;
    private String u_id, log_code;
    /**
     * Charge and total from the last successful pricing, posted back unchanged by
     * transferToWallet; empty until a check succeeds, and not cleared when the amount is edited.
     */
    private String settleCharge = "", settleTotal = "";
    /**
     * Spinner labels for the commission transfer; the selected label text is posted verbatim as
     * the type parameter.
     */
    private final String[] transfer_type = {"Main Wallet", "AEPS Wallet"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentWalletToWalletTransferBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        binding.chargeLayer.setVisibility(View.GONE);
        // tdsWithCom and totalCom are hidden here and nothing in this class shows them again.
        binding.tdsWithCom.setVisibility(View.GONE);
        binding.totalCom.setVisibility(View.GONE);
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, transfer_type);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnType.setAdapter(typeAdapter);

        binding.transferAmount.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // a changed amount must be priced again before it can be sent
                binding.chargeLayer.setVisibility(View.GONE);
                binding.chargeCheck.setVisibility(View.VISIBLE);
            }
        });
        binding.chargeCheck.setOnClickListener(v -> {
            // The amount is trimmed, so spaces alone count as empty; no numeric check happens
            // here, and the server prices whatever text remains.
            if (binding.transferAmount.getText().toString().trim().isEmpty()) {
                binding.transferAmount.setError("Field is Required");
            } else {
                checkCharge(binding.transferAmount.getText().toString().trim());
            }
        });
        binding.rechargeBtn.setOnClickListener(v -> {
            // The password is not trimmed, so spaces count as input and are sent as typed; the
            // charge and total sent with it are those stored by the last successful check.
            if (binding.transactionPassword.getText().toString().isEmpty()) {
                binding.transactionPassword.setError("Field is Required");
            } else {
                transferToWallet(binding.transferAmount.getText().toString().trim());
            }
        });
        binding.submitBtn.setOnClickListener(v -> {
            if (binding.comAmount.getText().toString().trim().isEmpty()) {
                binding.comAmount.setError("Field is Required");
            } else if (binding.comTrnPassword.getText().toString().isEmpty()) {
                binding.comTrnPassword.setError("Field is Required");
            } else {
                // transferCommission reads the amount, spinner and password fields itself rather
                // than taking them as arguments.
                transferCommission();
            }
        });

        getWalletValue();
        return binding.getRoot();
    }

    private void getWalletValue() {
        // A GET with the user id appended to the URL; unlike the POST calls, no login code is
        // sent.
        AndroidNetworking.get(Config.WALLET_AMOUNT + u_id)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // This endpoint signals success with integer status 200, while the
                            // settlement endpoints compare a status string to "success".
                            if (response.getInt("status") == 200) {
                                binding.mainWalletBal.setText("₹" + response.getString("recharge_balance"));
                                // Fields are set in order: if total is missing, the main balance
                                // has already been updated, then JSONException skips the AEPS and
                                // commission texts, which keep their old values.
                                binding.aepsWalletBal.setText("₹" + response.getString("total"));
                                // optString shows 0 when commission is absent, whereas a missing
                                // recharge_balance or total throws.
                                binding.commissionwall.setText("₹" + response.optString("commission", "0"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors are ignored; the balances keep whatever text they had.
                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    private void checkCharge(String amount) {
        // Posts the same SettlementType value that transferToWallet sends.
        AndroidNetworking.post(Config.AEPS_SETTEL_CHARGE)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .addBodyParameter("SettlementAmount", amount)
                .addBodyParameter("SettlementType", "Settle to Wallet")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("success")) {
                                settleCharge = response.getString("SettlementCharge");
                                settleTotal = response.getString("SettlementTotalAmount");
                                binding.tds.setText("Charge : ₹" + settleCharge);
                                binding.finalAmt.setText("Total : ₹" + settleTotal);
                                binding.chargeLayer.setVisibility(View.VISIBLE);
                                // Showing the charge panel and hiding the check button is undone
                                // by the amount watcher on the next edit.
                                binding.chargeCheck.setVisibility(View.GONE);
                            } else {
                                // statusMsg is required here: if it is absent, JSONException is
                                // caught and the user sees nothing.
                                Toast.makeText(getActivity(), response.getString("statusMsg"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(getActivity(), "Could not check the charge. Please try again.", Toast.LENGTH_LONG).show();
                    }
                });
    }

    private void transferToWallet(String amount) {
        // Disabled while the request is pending so repeated taps cannot post a second transfer;
        // both callbacks re-enable it before anything else.
        binding.rechargeBtn.setEnabled(false);
        AndroidNetworking.post(Config.BALANCE_TRANSFER_WALLET_TO_WALLET)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .addBodyParameter("SettlementAmount", amount)
                .addBodyParameter("SettlementType", "Settle to Wallet")
                .addBodyParameter("SettlementCharge", settleCharge)
                .addBodyParameter("SettlementTotalAmount", settleTotal)
                .addBodyParameter("transaction_password", binding.transactionPassword.getText().toString())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.rechargeBtn.setEnabled(true);
                        try {
                            if (response.getString("status").equals("success")) {
                                // Clearing the amount fires the text watcher, which hides the
                                // charge panel and shows the check button, so the next transfer
                                // must be priced again.
                                binding.transferAmount.getText().clear();
                                binding.transactionPassword.getText().clear();
                                showResult(true, "Transfer successful");
                            } else {
                                // On failure the fields are kept so the user can retry; the
                                // message comes from custAlt.
                                showResult(false, response.getString("custAlt"));
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.rechargeBtn.setEnabled(true);
                        // A network error does not say whether the server applied the transfer,
                        // hence the warning to check the balance before retrying.
                        showResult(false, "Transfer status unknown. Please check your wallet balance before trying again.");
                    }
                });
    }

    private void transferCommission() {
        // Same guard as rechargeBtn: disabled until either callback runs.
        binding.submitBtn.setEnabled(false);
        AndroidNetworking.post(Config.COMMSSION_TRANSFER)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("amount", binding.comAmount.getText().toString().trim())
                .addBodyParameter("type", binding.spnType.getSelectedItem().toString())
                .addBodyParameter("transaction_password", binding.comTrnPassword.getText().toString())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        binding.submitBtn.setEnabled(true);
                        try {
                            // Only integer status 200 counts as success; the server's message is
                            // shown either way, and the inputs are cleared only on success.
                            boolean ok = response.getInt("status") == 200;
                            if (ok) {
                                binding.comAmount.getText().clear();
                                binding.comTrnPassword.getText().clear();
                            }
                            showResult(ok, response.getString("message"));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        binding.submitBtn.setEnabled(true);
                        showResult(false, "Transfer status unknown. Please check your wallet balance before trying again.");
                    }
                });
    }

    /** The outcome alert; after a success the wallets are refreshed here and everywhere else. */
    private void showResult(boolean ok, String message) {
        new SweetAlertDialog(getActivity(), ok ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.WARNING_TYPE)
                .setTitleText(message)
                .setConfirmClickListener(sDialog -> {
                    if (ok) {
                        // Runs only for a success and only when the user taps confirm: the local
                        // broadcast with this action reaches any receiver registered for it, then
                        // this screen reloads its own balances.
                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(new Intent("message_subject_intent"));
                        getWalletValue();
                    }
                    sDialog.dismiss();
                })
                .show();
    }
}
