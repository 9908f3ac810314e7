/*
 * Runs a settlement screen that moves the balance of a settlement wallet either to the main wallet
 * or to a registered bank account, and lets the user edit that bank account. On start it loads the
 * wallet figures and bank details from the server. Bank settlement is a two-step flow: the confirm
 * button asks the server for the charge and total, and only then is the submit button shown.
 * Wallet settlement skips that step and submits with a zero charge. Local broadcasts tie the steps
 * together: a successful transfer triggers a wallet reload, and a bank update triggers a reload of
 * the bank details.
 */
package com.beltetor.Fragment;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment keeps the mode, the eligibility threshold, the quoted charge and the bank record id
 * in fields. The click handlers and network callbacks read and write these fields in a fixed
 * order.
 */
public class AepsSettelmentRequest extends Fragment {
    /**
     * u_id is read from shared preferences and sent as UserId on every request. string_eligible is
     * the server's minimum settlement amount, kept as text; it is filled by getWalletValue and
     * parsed again when a bank settlement is submitted.
     */
    String u_id, mainwallet, settlementwallet,string_eligible;
    private TextView aeps_wallet_amount, leble_eligible;
    private TextView aeps_alocated_amount;
    private EditText amount_input;
    private RadioGroup radio_group;
    private RadioButton radio_wallet, radio_bank;
    RadioButton rb;
    private Button submit_btn;
    SharedPreferences prefs_register;
    String log_code;
    private LinearLayout layout_eligible;
    private TextView account_holder, account_no, branch_name, bank_name, ifsc, mobile, email;
    String amt;
    private CardView bank_details;
    private Button confirm_btn, update_bank;
    /**
     * Holds either "Settle to Bank" or "Settle to Wallet", set by the radio handlers. The submit
     * handler branches on it, and it is sent as SettlementType, so the server receives these exact
     * strings.
     */
    String RadioSelected;
    private LinearLayout settlement_chrg_layout, settlement_total_layout;
    private EditText amount_settelement, amount_settelement_total;
    /**
     * Filled by checkAepsCharge from the server quote. A bank submit sends these as the charge and
     * total, so they must come from a quote for the amount currently typed. The charge starts
     * empty until a quote arrives.
     */
    String aepsSetteleCharge = "", aepsTotalAmt;
    private TextView error_massage;
    /**
     * Shown as the amount that can be settled: it is the wallet balance when that balance reaches
     * the threshold, and 0 otherwise.
     */
    int elgAmt;
    /**
     * The server id of the bank record, taken from the last entry of the most recent bank-details
     * response. UpdateBanmkDetail sends it as editId to say which record to change.
     */
    String editBankId;
    /**
     * These dialog input fields are assigned only when the update-bank dialog is built.
     * getBankDeatailsSecond writes into them, and UpdateBanmkDetail reads them.
     */
    private EditText ac_no_bank, ac_name_bank, ac_ifsc_bank, ac_branch_bank, bank_name_details, mobile_bank, email_bank;
    Dialog dialogboxBankUpdatedEdetails;
    ImageView backpress_device;
    private Button update;
    TextView retun_msg;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receivers are registered here rather than in onCreateView, so they are set up once
        // for each fragment instance. The transfer callbacks post "message_subject_intent" to
        // trigger a wallet reload, and UpdateBanmkDetail posts "message_bank_intent" to trigger a
        // bank reload.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("message_subject_intent"));
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiverBank, new IntentFilter("message_bank_intent"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiverBank);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aeps_settelment_request, container, false);

         // Both the user id and the login code come from the "Register Details" preferences and
         // default to empty strings when absent. Every request below sends these two values.
         prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
          log_code = prefs_register.getString("LOGIN_CODE", "");
        aeps_wallet_amount = (TextView) view.findViewById(R.id.aeps_wallet_amount);
        leble_eligible = (TextView) view.findViewById(R.id.leble_eligible);
        aeps_alocated_amount = (TextView) view.findViewById(R.id.aeps_alocated_amount);
        amount_input = (EditText) view.findViewById(R.id.amount_input);
        radio_group = (RadioGroup) view.findViewById(R.id.radio_group);
        radio_wallet = (RadioButton) view.findViewById(R.id.radio_wallet);
        radio_bank = (RadioButton) view.findViewById(R.id.radio_bank);
        submit_btn = (Button) view.findViewById(R.id.submit_btn);
        layout_eligible = (LinearLayout) view.findViewById(R.id.layout_eligible);


        account_holder = (TextView) view.findViewById(R.id.account_holder);
        account_no = (TextView) view.findViewById(R.id.account_no);
        branch_name = (TextView) view.findViewById(R.id.branch_name);
        bank_name = (TextView) view.findViewById(R.id.bank_name);
        ifsc = (TextView) view.findViewById(R.id.ifsc);
        mobile = (TextView) view.findViewById(R.id.mobile);
        email = (TextView) view.findViewById(R.id.e_mail);
        bank_details = (CardView) view.findViewById(R.id.bank_details);
        update_bank = (Button) view.findViewById(R.id.update_bank);
        confirm_btn = (Button) view.findViewById(R.id.confirm_btn);
        settlement_chrg_layout = (LinearLayout) view.findViewById(R.id.settlement_chrg_layout);
        settlement_total_layout = (LinearLayout) view.findViewById(R.id.settlement_total_layout);
        amount_settelement = (EditText) view.findViewById(R.id.amount_settelement);
        amount_settelement_total = (EditText) view.findViewById(R.id.amount_settelement_total);
        error_massage = (TextView) view.findViewById(R.id.error_massage);

        // Each click builds a new full-screen dialog and looks up its input fields before calling
        // getBankDeatailsSecond, because that callback writes into those fields. Assigning the
        // fields after the request starts could leave the response with nothing to fill.
        update_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogboxBankUpdatedEdetails = new Dialog(getActivity(), R.style.AppBaseTheme);
                dialogboxBankUpdatedEdetails.setContentView(R.layout.update_aeps_bank_details);
                ac_no_bank = dialogboxBankUpdatedEdetails.findViewById(R.id.ac_no_bank);
                ac_name_bank = dialogboxBankUpdatedEdetails.findViewById(R.id.ac_name_bank);
                ac_ifsc_bank = dialogboxBankUpdatedEdetails.findViewById(R.id.ac_ifsc_bank);
                ac_branch_bank = dialogboxBankUpdatedEdetails.findViewById(R.id.ac_branch_bank);
                bank_name_details = dialogboxBankUpdatedEdetails.findViewById(R.id.bank_name_details);
                mobile_bank = dialogboxBankUpdatedEdetails.findViewById(R.id.mobile_bank);
                email_bank = dialogboxBankUpdatedEdetails.findViewById(R.id.email_bank);
                backpress_device = dialogboxBankUpdatedEdetails.findViewById(R.id.backpress_device);
                getBankDeatailsSecond();
                backpress_device.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialogboxBankUpdatedEdetails.dismiss();
                    }
                });
                // The update button sends whatever is in the dialog fields, which may still be the
                // values loaded from the server, or empty if the fetch has not returned yet.
                update = dialogboxBankUpdatedEdetails.findViewById(R.id.update);
                update.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        UpdateBanmkDetail();
                    }
                });
                dialogboxBankUpdatedEdetails.show();
            }
        });

        // The wallet figures and the bank card load in parallel when the view is created. Neither
        // depends on the other, and both fill views that have just been looked up above.
        getWalletValue();
        getBankDeatails();
        // Bank mode shows the eligibility row, the bank card and the confirm button, and hides
        // submit. A bank settlement therefore needs a charge quote from checkAepsCharge before it
        // can be sent.
        radio_bank.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = ((RadioButton) view).isChecked();
                if (checked) {
                    RadioSelected = "Settle to Bank";
                    layout_eligible.setVisibility(View.VISIBLE);
                    bank_details.setVisibility(View.VISIBLE);
                    confirm_btn.setVisibility(View.VISIBLE);
                    submit_btn.setVisibility(View.GONE);
                    // Both buttons are set by hand so that the two modes stay mutually exclusive,
                    // whatever the group does on its own.
                    radio_bank.setChecked(true);
                    radio_wallet.setChecked(false);
                }

            }
        });

        // Wallet mode hides the bank and charge rows and shows submit at once, because a wallet
        // settlement is sent with a zero charge and needs no quote.
        radio_wallet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                boolean checked = ((RadioButton) view).isChecked();
                if (checked) {
                    RadioSelected = "Settle to Wallet";
                    layout_eligible.setVisibility(View.GONE);
                    bank_details.setVisibility(View.GONE);
                    settlement_chrg_layout.setVisibility(View.GONE);
                    settlement_total_layout.setVisibility(View.GONE);
                    confirm_btn.setVisibility(View.GONE);
                    submit_btn.setVisibility(View.VISIBLE);
                    radio_bank.setChecked(false);
                    radio_wallet.setChecked(true);

                }

            }
        });
        // Sends the typed amount and the current mode to the charge endpoint. The quote that comes
        // back then controls whether submit appears.
        confirm_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String setAmt = amount_input.getText().toString();
                checkAepsCharge(setAmt, RadioSelected);
            }
        });

        amount_input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // When the text differs from the eligibility string, any earlier quote is cleared from
            // the screen, so a charge shown always belongs to an amount that has been confirmed.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (!s.equals(string_eligible)) {
                    amount_settelement.getText().clear();
                    amount_settelement_total.getText().clear();
                    error_massage.setVisibility(View.GONE);
                    if ("Settle to Bank".equals(RadioSelected)) {
                        settlement_chrg_layout.setVisibility(View.GONE);
                        settlement_total_layout.setVisibility(View.GONE);
                        submit_btn.setVisibility(View.GONE);
                        confirm_btn.setVisibility(View.VISIBLE);
                    }
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Clearing the amount resets the form to its unconfirmed state: the quote rows
                // hide, confirm shows and submit hides. This happens whichever mode is selected.
                if (amount_input.getText().toString().isEmpty()) {
                    amount_settelement.getText().clear();
                    amount_settelement_total.getText().clear();
                    error_massage.setVisibility(View.GONE);
                    confirm_btn.setVisibility(View.VISIBLE);
                    settlement_chrg_layout.setVisibility(View.GONE);
                    settlement_total_layout.setVisibility(View.GONE);
                    submit_btn.setVisibility(View.GONE);
                }

            }
        });

        submit_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit is disabled before the request so that repeated taps cannot send the
                // transfer twice. It is enabled again when the request ends or is not sent.
                submit_btn.setEnabled(false);
                amt = amount_input.getText().toString();
                // Bank settlement is sent only when the amount is at least the server threshold.
                // For example, with a threshold of 1000, an amount of 1000 is sent and 999 shows
                // the toast instead. Both values go through Integer.parseInt, so the amount must
                // be whole digits.
                if (RadioSelected.equals("Settle to Bank")) {
                    if (string_eligible == null) {
                        Toast.makeText(getActivity(), "Eligible amount not loaded, please try again", Toast.LENGTH_LONG).show();
                        submit_btn.setEnabled(true);
                        getWalletValue();
                        return;
                    }
                    int subnitAmt = Integer.parseInt(amt);
                    int eligibleAmount = Integer.parseInt(string_eligible);
                    if (subnitAmt >= eligibleAmount) {
                        // The bank branch posts to the same endpoint as the wallet branch, with
                        // the charge and total from the last quote. The server tells the two apart
                        // by SettlementType.
                        AndroidNetworking.post(Config.BALANCE_TRANSFER_WALLET_TO_WALLET)
                                .addBodyParameter("UserId", u_id)
                                .addBodyParameter("LoginCode", log_code)
                                .addBodyParameter("SettlementAmount", amt)
                                .addBodyParameter("SettlementType", RadioSelected)
                                .addBodyParameter("SettlementCharge", aepsSetteleCharge)
                                .addBodyParameter("SettlementTotalAmount", aepsTotalAmt)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsJSONObject(new JSONObjectRequestListener() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {
                                            String statusAlart = response.getString("status");
                                            if (statusAlart.equals("success")) {
                                                submit_btn.setEnabled(true);
                                                // After success the amount is cleared, which fires
                                                // afterTextChanged and resets the buttons. The
                                                // broadcast then makes mMessageReceiver reload the
                                                // wallet balance shown on screen.
                                                amount_input.getText().clear();
                                                Intent intent = new Intent("message_subject_intent");
                                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                ShowSuccessDialog();

                                            } else {
                                                // A response with any status other than "success" is
                                                // expected to carry its user-facing reason in
                                                // "custAlt". If that key is missing, getString
                                                // throws, the exception is caught, and no dialog
                                                // appears.
                                                String errorMassage = response.getString("custAlt");
                                                ShowErrorDialog(errorMassage);
                                                submit_btn.setEnabled(true);
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                            submit_btn.setEnabled(true);
                                            if (getActivity() != null) {
                                                Toast.makeText(getActivity(), "Request failed, please try again", Toast.LENGTH_LONG).show();
                                            }
                                        }

                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        submit_btn.setEnabled(true);
                                        if (getActivity() != null) {
                                            Toast.makeText(getActivity(), "Request failed, please try again", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                });

                    } else {
                        Toast.makeText(getActivity(), "Minimum Eligible Amount Rs." + string_eligible + "Or More Than Rs." + string_eligible, Toast.LENGTH_LONG).show();
                        submit_btn.setEnabled(true);

                    }

                }
                // The two ifs are separate, not if/else. Only one can match because RadioSelected
                // holds exactly one of the two strings.
                if (RadioSelected.equals("Settle to Wallet")) {

                    // Wallet settlement sends a charge of "0" and a total equal to the amount. For
                    // example, 500 is sent as amount 500, charge 0, total 500.
                    AndroidNetworking.post(Config.BALANCE_TRANSFER_WALLET_TO_WALLET)
                            .addBodyParameter("UserId", u_id)
                            .addBodyParameter("LoginCode", log_code)
                            .addBodyParameter("SettlementAmount", amt)
                            .addBodyParameter("SettlementType", RadioSelected)
                            .addBodyParameter("SettlementCharge", "0")
                            .addBodyParameter("SettlementTotalAmount", amt)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        String statusAlart = response.getString("status");
                                        if (statusAlart.equals("success")) {
                                            submit_btn.setEnabled(true);
                                            amount_input.getText().clear();
                                            Intent intent = new Intent("message_subject_intent");
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                            ShowSuccessDialog();
                                        } else {
                                            String errorMassage = response.getString("custAlt");
                                            ShowErrorDialog(errorMassage);
                                            submit_btn.setEnabled(true);

                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        submit_btn.setEnabled(true);
                                        if (getActivity() != null) {
                                            Toast.makeText(getActivity(), "Request failed, please try again", Toast.LENGTH_LONG).show();
                                        }
                                    }

                                }

                                @Override
                                public void onError(ANError anError) {
                                    submit_btn.setEnabled(true);
                                    if (getActivity() != null) {
                                        Toast.makeText(getActivity(), "Request failed, please try again", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });

                }
            }
        });
        return view;
    }

    /**
     * Fetches both wallet balances and the settlement threshold, then works out the settlable
     * amount. The result is also reached through mMessageReceiver after each successful transfer.
     */
    private void getWalletValue() {
        AndroidNetworking.post(Config.WALLET_AMOUNT)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .doNotCacheResponse()
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String statusAlart = null;
                            statusAlart = response.getString("status");
                            if (statusAlart.equals("success")) {

                                mainwallet = response.getString("MainWallet");
                                // The settlement wallet is read twice: once as text for the
                                // balance label, and once as an int for the comparison with the
                                // threshold.
                                settlementwallet = response.getString("SettlementWallet");
                                int value = response.getInt("SettlementWallet");
                                string_eligible = response.getString("SettlementEligibleAmount");
                                int eg = Integer.parseInt(string_eligible);
                                // For example, with a balance of 1500 and a threshold of 1000 the
                                // label shows ₹1500. A balance of 800 against the same threshold
                                // shows ₹0, because amounts under the threshold cannot be settled.
                                if (value >= eg) {
                                    elgAmt = value;
                                    aeps_alocated_amount.setText("₹" + elgAmt);
                                } else {
                                    elgAmt = 0;
                                    aeps_alocated_amount.setText("₹" + elgAmt);
                                }

                                aeps_wallet_amount.setText("₹" + settlementwallet);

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
     * Asks the server to price a settlement of ch_amt in the given mode. Submit stays disabled
     * until a quote with the status "success" comes back.
     */
    private void checkAepsCharge(String ch_amt, String settel_type) {
        submit_btn.setEnabled(false);

        AndroidNetworking.post(Config.AEPS_SETTEL_CHARGE)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .addBodyParameter("SettlementAmount", ch_amt)
                .addBodyParameter("SettlementType", settel_type)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // On success the quote is stored in fields for the later submit and
                            // shown in the two read-only rows. Confirm is swapped for submit,
                            // which finishes the first step of the bank flow.
                            if (status.equals("success")) {
                                aepsSetteleCharge = response.getString("SettlementCharge");
                                aepsTotalAmt = response.getString("SettlementTotalAmount");
                                amount_settelement.setText(aepsSetteleCharge);
                                amount_settelement_total.setText(aepsTotalAmt);
                                error_massage.setVisibility(View.GONE);
                                settlement_chrg_layout.setVisibility(View.VISIBLE);
                                settlement_total_layout.setVisibility(View.VISIBLE);
                                submit_btn.setEnabled(true);
                                confirm_btn.setVisibility(View.GONE);
                                submit_btn.setVisibility(View.VISIBLE);

                            }
                            // On "error" the server message is shown and any earlier quote is
                            // cleared, and the form goes back to the confirm step. A status that
                            // is neither value changes nothing, and submit stays disabled from the
                            // start of the method.
                            if (status.equals("error")) {
                                String staErr = response.getString("statusMsg");
                                error_massage.setVisibility(View.VISIBLE);
                                error_massage.setText(staErr);
                                amount_settelement.getText().clear();
                                amount_settelement_total.getText().clear();
                                settlement_chrg_layout.setVisibility(View.GONE);
                                settlement_total_layout.setVisibility(View.GONE);
                                submit_btn.setEnabled(false);
                                confirm_btn.setVisibility(View.VISIBLE);
                                submit_btn.setVisibility(View.GONE);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Could not check the charge. Please try again.", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Builds a one-button alert from the success layout with fixed text. The button only dismisses
     * the dialog, and the screen has already been reset by the caller.
     */
    private void ShowSuccessDialog() {
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        // The view is inflated without being attached; the dialog adopts it through setView.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.sucess_dialog, viewGroup, false);
        TextView retun_msg = (TextView) dialogView.findViewById(R.id.retun_msg);
        retun_msg.setText("Successfully Transfer!");
        Button buttonOk = (Button) dialogView.findViewById(R.id.buttonOk);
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

    /**
     * Same shape as ShowSuccessDialog, but it uses the failure layout and shows the
     * server-provided message err.
     */
    private void ShowErrorDialog(String err) {
        ViewGroup viewGroup = getView().findViewById(android.R.id.content);
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.fail_dialog, viewGroup, false);
        Button buttonOk = (Button) dialogView.findViewById(R.id.buttonOk);
        TextView retun_msg = (TextView) dialogView.findViewById(R.id.retun_msg_error);
        retun_msg.setText(err);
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

    /**
     * Loads the bank record into the read-only card shown in bank mode. It is called once from
     * onCreateView and again by mMessageReceiverBank after each bank update.
     */
    private void getBankDeatails() {
        AndroidNetworking.post(Config.API_AEPS_DTAILS_BANK)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String statusAlart = response.getString("status");
                            if (statusAlart.equals("success")) {
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                // Every entry in main_array overwrites the same labels and
                                // editBankId, so when several records come back the last one is
                                // what is displayed and later edited. An empty array leaves both
                                // the labels and editBankId unchanged.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String ac_hold = jsonObject1.getString("account_holder");
                                    String ac_no = jsonObject1.getString("account_no");
                                    String b_nmae = jsonObject1.getString("branch_name");
                                    String bnk_nmae = jsonObject1.getString("bank_name");
                                    String ifs = jsonObject1.getString("ifsc");
                                    String mob = jsonObject1.getString("Mobile");
                                    String mail = jsonObject1.getString("Email");
                                    // Recording the id here is what lets the update dialog edit
                                    // the record shown on the card, even if the dialog is never
                                    // opened.
                                    editBankId = jsonObject1.getString("id");
                                    account_holder.setText("ACCOUNT HOLDER :" + ac_hold);
                                    account_no.setText("ACCOUNT NO. :" + ac_no);
                                    branch_name.setText("BRANCH NAME :" + b_nmae);
                                    bank_name.setText("BANK Name :" + bnk_nmae);
                                    ifsc.setText("IFSC CODE :" + ifs);
                                    mobile.setText("MOBILE NO. :" + mob);
                                    email.setText("EMAIL NO.:" + mail);

                                }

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
     * Performs the same request as getBankDeatails but fills the editable fields of the update
     * dialog instead of the card. It relies on update_bank having assigned those fields before
     * calling it.
     */
    private void getBankDeatailsSecond() {
        AndroidNetworking.post(Config.API_AEPS_DTAILS_BANK)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String statusAlart = response.getString("status");
                            if (statusAlart.equals("success")) {
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                // As in getBankDeatails, the last entry in the array wins, and its
                                // id replaces editBankId.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    String ac_hold = jsonObject1.getString("account_holder");
                                    String ac_no = jsonObject1.getString("account_no");
                                    String b_nmae = jsonObject1.getString("branch_name");
                                    String bnk_nmae = jsonObject1.getString("bank_name");
                                    String ifs = jsonObject1.getString("ifsc");
                                    String mob = jsonObject1.getString("Mobile");
                                    String mail = jsonObject1.getString("Email");
                                    editBankId = jsonObject1.getString("id");
                                    // The inputs are filled with the bare values, without the
                                    // card's label prefixes, so that sending them back through
                                    // UpdateBanmkDetail keeps the stored values unchanged.
                                    ac_name_bank.setText(ac_hold);
                                    ac_no_bank.setText(ac_no);
                                    ac_ifsc_bank.setText(ifs);
                                    ac_branch_bank.setText(b_nmae);
                                    bank_name_details.setText(bnk_nmae);
                                    mobile_bank.setText(mob);
                                    email_bank.setText(mail);

                                }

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
     * Reloads the wallet figures when a transfer succeeds. The field is public and is created
     * along with the fragment, so it exists before onCreate registers it.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getWalletValue();
        }
    };
    /**
     * After a bank update both views of the record are refreshed: the card, and the dialog fields
     * if the dialog has been opened.
     */
    public BroadcastReceiver mMessageReceiverBank = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getBankDeatails();
            getBankDeatailsSecond();
        }
    };

    /**
     * Sends the seven dialog fields together with editBankId. The server is expected to overwrite
     * the record with that id. The dialog stays open; the broadcast afterwards refills it and the
     * card from the server.
     */
    private void UpdateBanmkDetail() {
        AndroidNetworking.post(Config.API_AEPS_UPDATE_BANK)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .addBodyParameter("editId", editBankId)
                .addBodyParameter("BankACNo", ac_no_bank.getText().toString())
                .addBodyParameter("BankACName", ac_name_bank.getText().toString())
                .addBodyParameter("IFSCCode", ac_ifsc_bank.getText().toString())
                .addBodyParameter("BranchName", ac_branch_bank.getText().toString())
                .addBodyParameter("BankName", bank_name_details.getText().toString())
                .addBodyParameter("Mobile", mobile_bank.getText().toString())
                .addBodyParameter("Email", email_bank.getText().toString())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String statusAlart = response.getString("status");
                            // The reload broadcast and the toast fire on both branches, so the
                            // screen always shows what the server holds after an update attempt.
                            // The toast only shows the raw status string.
                            if (statusAlart.equals("success")) {
                                Intent intent = new Intent("message_bank_intent");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                Toast.makeText(getActivity(), "" + statusAlart, Toast.LENGTH_LONG).show();
                            } else {
                                Intent intent = new Intent("message_bank_intent");
                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                Toast.makeText(getActivity(), "" + statusAlart, Toast.LENGTH_LONG).show();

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
}
