/*
 * Lists saved bank beneficiaries and, for the tapped row, opens a full-screen dialog that runs a
 * payout in up to three server calls. A charge check posts the typed amount and shows the returned
 * TDS, commission and final amount. Confirm posts the transfer with that final amount. A status of
 * 201 reveals the OTP step, whose button posts again with the OTP. The dialog's views, the
 * selected mode and the values captured on confirm live in adapter-wide fields. Each new dialog
 * overwrites them, and the OTP call reads whatever the most recent confirm tap stored. Charge
 * check should run before confirm, and confirm before the OTP call.
 */
package com.beltetor.Adpter;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.Model.PayoutSaveBankModel;
import com.beltetor.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * RecyclerView adapter for saved beneficiaries; the model list is kept by reference, so its size
 * at layout time decides the row count.
 */
public class PayoutSaveBankListAdapter2 extends RecyclerView.Adapter<PayoutSaveBankListAdapter2.MyViewHolder> {
    /**
     * Replaced with the parent's context in onCreateViewHolder; every dialog and spinner adapter
     * is built from it.
     */
    Context context;
    private List<PayoutSaveBankModel> payoutSaveBankModels;
    /**
     * The dialog view fields below are reassigned each time a row's button opens a dialog, so
     * after a second tap they point at the newest dialog only.
     */
    private EditText b_amount_num;
    private EditText transaction_password;
    private EditText otp;
    private LinearLayout otp_lay;
    private Button confm_btn;
    private Button charge_check;
    /**
     * Set only in confm_btn's click handler and read by confm_final_btn's request, so the OTP call
     * depends on a prior confirm tap.
     */
    private String ben_id;
    private String bank_Ac;

    /**
     * Read again from preferences on every bind, so it holds the value from the most recently
     * bound row.
     */
    String u_id;

    String log_code;
    /**
     * Written by both the charge-check and confirm handlers from the amount field; the OTP request
     * sends the value left by the last of these.
     */
    private String trn_amt;
    private String trnsac_pass;
    SharedPreferences prefs_register;
    Dialog tansfer_dialog;
    private Spinner mode_name;
    /**
     * Display text of the spinner's current item, compared against the labels in filter to choose
     * the mode code.
     */
    private String mode_change;
    private TextView tds, total_com, tds_with_com, final_amt;
    private LinearLayout charge_layer;
    /**
     * Set from the charge-check response and shown in the charge panel; only fnlAmt is sent
     * onward, by the confirm request.
     */
    private String tdsAmt;
    private String comTdsAmt;
    private String totCom;
    private String fnlAmt;


    /**
     * Spinner entries; index 0 is a placeholder that matches none of the mode checks.
     */
    String[] filter = {"Select Option", "RTGS", "NEFT", "IMPS"};
    /**
     * Mode code sent as "mode"; stays null until a real option is picked, and picking the
     * placeholder keeps the previous code.
     */
    private String selectedModeCode;

    /**
     * Stores the list and a context, but the context is overwritten once rows are created.
     */
    public PayoutSaveBankListAdapter2(List<PayoutSaveBankModel> payoutSaveBankModels, Context context) {
        this.payoutSaveBankModels = payoutSaveBankModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The row layout is inflated without attaching it to the parent, because RecyclerView
        // attaches rows itself.
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.payoutsavebanklistview, parent, false);
        context = parent.getContext();

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Reads the user id and login token from the "Register Details" preferences; if a key is
        // missing, the empty string is what gets posted.
        prefs_register = context.getSharedPreferences("Register Details", android.content.Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        // The model is captured by the click handlers below, so every dialog action uses this
        // row's beneficiary.
        PayoutSaveBankModel payoutSaveBankModel = payoutSaveBankModels.get(position);

        holder.bankName.setText("Bank Name :" + payoutSaveBankModel.getBank());
        holder.ac_no.setText("Account Number :" + payoutSaveBankModel.getAccount_no());
        holder.ifsc_no.setText("IFSC Code :" + payoutSaveBankModel.getIfsc());
        holder.ac_no_holder.setText("Account Holder :" + payoutSaveBankModel.getHolder_name());
        holder.remark.setText("Remark :" + payoutSaveBankModel.getRemark());


        // Every tap builds a new Dialog and a new set of listeners, and stores them in the shared
        // fields.
        holder.fund_apply.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Uses the app theme style, so the dialog takes that theme's layout instead of a
                // small default popup.
                tansfer_dialog = new Dialog(context, R.style.AppBaseTheme);
                tansfer_dialog.setContentView(R.layout.do_transaction_dialog);
                fnlAmt = null;
                trn_amt = null;
                selectedModeCode = null;
                mode_name = tansfer_dialog.findViewById(R.id.mode_name);
                b_amount_num = tansfer_dialog.findViewById(R.id.b_amount_num);
                otp_lay = tansfer_dialog.findViewById(R.id.otp_lay);
                transaction_password = tansfer_dialog.findViewById(R.id.transaction_password);
                otp = tansfer_dialog.findViewById(R.id.otp_send);
                confm_btn = tansfer_dialog.findViewById(R.id.confm_btn);

                tds = tansfer_dialog.findViewById(R.id.tds);
                tds_with_com = tansfer_dialog.findViewById(R.id.tds_with_com);
                total_com = tansfer_dialog.findViewById(R.id.total_com);
                final_amt = tansfer_dialog.findViewById(R.id.final_amt);
                charge_layer = tansfer_dialog.findViewById(R.id.charge_layer);
                charge_check = tansfer_dialog.findViewById(R.id.charge_check);
                Button confm_final_btn = tansfer_dialog.findViewById(R.id.confm_final_btn);
                TextView holder_name = tansfer_dialog.findViewById(R.id.holder_name);
                TextView holder_ac = tansfer_dialog.findViewById(R.id.holder_ac);

                // Shows which beneficiary the transfer targets, using the same label prefixes as
                // the row.
                holder_name.setText("Account Holder :" + payoutSaveBankModel.getHolder_name());
                holder_ac.setText("Account Number :" + payoutSaveBankModel.getAccount_no());


                // The spinner gets a fresh adapter over filter. Its initial selection fires
                // onItemSelected with the placeholder, which sets no code.
                ArrayAdapter<String> adapter = new ArrayAdapter<String>(context,
                        android.R.layout.simple_spinner_item, filter);
                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                mode_name.setAdapter(adapter);
                mode_name.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        // Maps the label to a code: RTGS gives "RTG", NEFT gives "RGS" and IMPS
                        // gives "IFS". The three checks exclude one another, so at most one
                        // assignment runs.
                        mode_change = mode_name.getSelectedItem().toString();
                        if (mode_change.equals("RTGS")) {
                            selectedModeCode = "RTG";
                        }
                        if (mode_change.equals("NEFT")) {
                            selectedModeCode = "RGS";
                        }
                        if (mode_change.equals("IMPS")) {
                            selectedModeCode = "IFS";
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });

                // Posts the raw amount text to the charge endpoint. Nothing checks the amount
                // locally, so an empty field is sent as an empty string.
                charge_check.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        trn_amt = b_amount_num.getText().toString();

                        AndroidNetworking.post(Config.PAYOUTCHARGE_CHECK)
                                .addBodyParameter("user_id", u_id)
                                .addBodyParameter("logintoken", log_code)
                                .addBodyParameter("trtp", "Transfer To Bank 2")
                                .addBodyParameter("amount", trn_amt)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsJSONObject(new JSONObjectRequestListener() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {
                                            int statusAlart = response.getInt("status");
                                            // On 200, the charge panel is shown and the button
                                            // hidden, so the check runs once per dialog. Any other
                                            // status hides the panel and keeps the button
                                            // available.
                                            if (statusAlart == 200) {
                                                charge_check.setEnabled(true);
                                                charge_layer.setVisibility(View.VISIBLE);
                                                charge_check.setVisibility(View.GONE);
                                                // Values are stored as strings exactly as the server
                                                // returns them. A missing key throws JSONException,
                                                // which ends the remaining updates.
                                                fnlAmt = response.getString("finalamt");

                                                totCom = response.getString("commission_amt");
                                                tdsAmt = response.getString("tds");
                                                comTdsAmt = response.getString("commission_amt_with_tds");
                                                final_amt.setText("Final Amount :" + fnlAmt);
                                                total_com.setText("Commission With TDS :" + totCom);
                                                tds_with_com.setText("Commission :" + comTdsAmt);
                                                tds.setText("TDS :" + tdsAmt);

                                            } else {
                                                charge_check.setEnabled(true);
                                                charge_layer.setVisibility(View.GONE);
                                                charge_check.setVisibility(View.VISIBLE);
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
                });


                // Confirm captures the beneficiary id, account number, amount and password into
                // fields, then posts the transfer along with fnlAmt from the last charge check.
                confm_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (selectedModeCode == null) {
                            Toast.makeText(context, "Please select mode", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        if (fnlAmt == null || !b_amount_num.getText().toString().equals(trn_amt)) {
                            fnlAmt = null;
                            charge_layer.setVisibility(View.GONE);
                            charge_check.setVisibility(View.VISIBLE);
                            b_amount_num.setError("Check charges for this amount");
                            return;
                        }
                        // Disabled before the request, so repeated taps don't send duplicate
                        // transfers while it is in flight.
                        confm_btn.setEnabled(false);
                        // Calls toString on the model's values, so a null id or account number
                        // throws here before any request is built.
                        ben_id = payoutSaveBankModel.getId().toString();
                        bank_Ac = payoutSaveBankModel.getAccount_no().toString();
                        trn_amt = b_amount_num.getText().toString();
                        trnsac_pass = transaction_password.getText().toString();

                        // The trtp label "Transfer To Bank 2" matches the charge check and differs
                        // from the OTP call's label.
                        AndroidNetworking.post(Config.API_PAYOUTSAVEBANK_TRANSACTION2)
                                .addBodyParameter("user_id", u_id)
                                .addBodyParameter("logintoken", log_code)
                                .addBodyParameter("trtp", "Transfer To Bank 2")
                                .addBodyParameter("bene_id", ben_id)
                                .addBodyParameter("bank", bank_Ac)
                                .addBodyParameter("amount", trn_amt)
                                .addBodyParameter("finalamt", fnlAmt)
                                .addBodyParameter("mode", selectedModeCode)
                                .addBodyParameter("transaction_password", trnsac_pass)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsJSONObject(new JSONObjectRequestListener() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {
                                            int statusAlart = response.getInt("status");
                                            // On 200, the server message is shown in a
                                            // non-cancelable dialog, and the transfer dialog is
                                            // dismissed as soon as it appears. Only the Yes path
                                            // re-enables confm_btn.
                                            if (statusAlart == 200) {
                                                String msg = response.getString("message");
                                                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                                                builder1.setMessage(msg);
                                                builder1.setCancelable(false);
                                                builder1.setPositiveButton(
                                                        "Yes",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                dialog.cancel();
                                                                confm_btn.setEnabled(true);
                                                                tansfer_dialog.dismiss();


                                                            }
                                                        });
                                                builder1.setNegativeButton(
                                                        "No",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                dialog.cancel();
                                                                tansfer_dialog.dismiss();

                                                            }
                                                        }
                                                );

                                                AlertDialog alert11 = builder1.create();
                                                alert11.show();
                                                tansfer_dialog.dismiss();
                                            } else if (statusAlart == 201) {
                                                // an OTP is required before the transfer can be completed
                                                confm_btn.setVisibility(View.GONE);
                                                // confm_btn stays disabled and hidden; the OTP
                                                // button later resends the values captured by this
                                                // confirm tap, plus the OTP.
                                                otp_lay.setVisibility(View.VISIBLE);
                                                confm_final_btn.setVisibility(View.VISIBLE);

                                            } else {
                                                // For any other status, the layout returns to the
                                                // confirm-only state before showing the server
                                                // message. OK closes the transfer dialog.
                                                confm_btn.setVisibility(View.VISIBLE);
                                                otp_lay.setVisibility(View.GONE);
                                                confm_final_btn.setVisibility(View.GONE);
                                                String msg = response.getString("message");
                                                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                                                builder1.setMessage(msg);
                                                builder1.setCancelable(false);
                                                builder1.setPositiveButton(
                                                        "OK",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                dialog.cancel();
                                                                tansfer_dialog.dismiss();

                                                            }

                                                        });
                                                AlertDialog alert11 = builder1.create();
                                                alert11.show();
                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        confm_btn.setEnabled(true);
                                        Toast.makeText(context, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                                    }
                                });


                    }
                });
                // Posts to the other transaction endpoint with trtp "Transfer To Bank" and the
                // OTP. It sends no finalamt and reuses ben_id, bank_Ac, trn_amt and trnsac_pass
                // from the confirm step.
                confm_final_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The OTP text is read at tap time; the button is then disabled until a
                        // response re-enables it.
                        String otpsend = otp.getText().toString();
                        confm_final_btn.setEnabled(false);
                        AndroidNetworking.post(Config.API_PAYOUTSAVEBANK_TRANSACTION)
                                .addBodyParameter("user_id", u_id)
                                .addBodyParameter("logintoken", log_code)
                                .addBodyParameter("trtp", "Transfer To Bank")
                                .addBodyParameter("bene_id", ben_id)
                                .addBodyParameter("bank", bank_Ac)
                                .addBodyParameter("amount", trn_amt)
                                .addBodyParameter("mode", selectedModeCode)
                                .addBodyParameter("transaction_password", trnsac_pass)
                                .addBodyParameter("otp", otpsend)
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsJSONObject(new JSONObjectRequestListener() {
                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {
                                            int statusAlart = response.getInt("status");
                                            // Both outcomes re-enable the button. A 200 must also
                                            // carry "message" and "updated_user_balance", or the
                                            // JSONException skips the dialog.
                                            if (statusAlart == 200) {
                                                confm_final_btn.setEnabled(true);
                                                String msg = response.getString("message");
                                                String udated_bal = response.getString("updated_user_balance");


                                                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                                                // Shown after the server has already answered 200.
                                                // Yes displays the server message with the new
                                                // balance, and No only closes the dialogs.
                                                builder1.setMessage("Are You Confirm Submit the Data??");
                                                builder1.setCancelable(false);
                                                builder1.setPositiveButton(
                                                        "Yes",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                dialog.cancel();


                                                                new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE)
                                                                        .setTitleText(msg + "\n" + "and your available Balance " + " Rs." + udated_bal)

                                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                            @Override
                                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                                // Clears the amount and password fields of the
                                                                                // dialog stored in the shared fields, then closes
                                                                                // both dialogs.
                                                                                b_amount_num.getText().clear();
                                                                                transaction_password.getText().clear();
                                                                                sDialog.dismiss();
                                                                                tansfer_dialog.dismiss();
                                                                            }

                                                                        })
                                                                        .show();
                                                                // The transfer dialog is dismissed right after the
                                                                // success alert is shown, so the alert's later
                                                                // dismiss call repeats it.
                                                                tansfer_dialog.dismiss();

                                                            }
                                                        });
                                                builder1.setNegativeButton(
                                                        "No",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                dialog.cancel();
                                                                tansfer_dialog.dismiss();
                                                            }
                                                        });

                                                AlertDialog alert11 = builder1.create();
                                                alert11.show();

                                            } else {
                                                // On any non-200 status, the server message is shown
                                                // with OK, which closes the transfer dialog.
                                                confm_final_btn.setEnabled(true);
                                                String msg = response.getString("message");
                                                AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                                                builder1.setMessage(msg);
                                                builder1.setCancelable(false);
                                                builder1.setPositiveButton(
                                                        "OK",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int id) {
                                                                dialog.cancel();
                                                                tansfer_dialog.dismiss();

                                                            }
                                                        });
                                                AlertDialog alert11 = builder1.create();
                                                alert11.show();


                                            }
                                        } catch (JSONException e) {
                                            e.printStackTrace();
                                        }

                                    }

                                    @Override
                                    public void onError(ANError anError) {
                                        confm_final_btn.setEnabled(true);
                                        Toast.makeText(context, anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                                    }
                                });


                    }
                });


                // Shown only after all listeners are attached, so no control is live before its
                // handler exists.
                tansfer_dialog.show();

            }
        });


    }

    /**
     * Counts the list held by reference, so outside changes appear only after the caller notifies
     * the adapter.
     */
    @Override
    public int getItemCount() {
        return payoutSaveBankModels.size();
    }

    /**
     * Looks up the row's text views and layouts once per created view; onBindViewHolder fills the
     * texts and sets the fund_apply click.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView bankName, ac_no, ifsc_no, ac_no_holder, remark;
        RelativeLayout success_view, pending_view, fail_view, fund_apply;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            bankName = itemView.findViewById(R.id.bankName);
            ac_no = itemView.findViewById(R.id.ac_no);
            ifsc_no = itemView.findViewById(R.id.ifsc_no);
            ac_no_holder = itemView.findViewById(R.id.ac_no_holder);
            remark = itemView.findViewById(R.id.remark);

            success_view = itemView.findViewById(R.id.success_view);
            pending_view = itemView.findViewById(R.id.pending_view);
            fail_view = itemView.findViewById(R.id.fail_view);
            fund_apply = itemView.findViewById(R.id.fund_apply);
        }
    }
}
