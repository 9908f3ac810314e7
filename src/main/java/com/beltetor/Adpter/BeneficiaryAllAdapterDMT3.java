/*
 * Lists DMT3MODEL beneficiaries with name, bank and account number, and lets rows whose
 * verification date is the text "null" start OTP verification. A verify tap posts the user id,
 * login code and remitter mobile from shared preferences to an OTP-generation endpoint. When the
 * reply has gCode 100, a dialog with an OTP field opens. Its button posts the typed OTP to a
 * verification endpoint, together with the reply's softResponse and the remitter mobile echoed in
 * its softRequest. A "success" status shows RESP_MSG. Confirming it sends the
 * "message_addbene_intent" local broadcast and closes both dialogs.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.Model.DMT3MODEL;
import com.beltetor.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BeneficiaryAllAdapterDMT3 extends RecyclerView.Adapter<BeneficiaryAllAdapterDMT3.MyViewHolder> {

    SharedPreferences prefs_register, prefs_remittermobile;
    /**
     * These fields are rewritten on every bind and shared by all rows. Requests read them when the
     * tap fires, not when the row was bound.
     */
    String u_id, log_code, remitter_mobile, amt, user_type;
    private OnClickListener onClickListener;
    private ArrayList<DMT3MODEL> beneficiaryAllModels;
    /**
     * Replaced each time an OTP dialog is built. That dialog's submit button reads the typed code
     * through this field.
     */
    private EditText otp_text;
    Context context;


    public interface OnClickListener {

        void onClick(int position, DMT3MODEL obj);

    }


    /**
     * Stores the caller's list reference. The context is replaced by the parent's in
     * onCreateViewHolder.
     */
    public BeneficiaryAllAdapterDMT3(ArrayList<DMT3MODEL> beneficiaryAllModels, Context context) {
        this.beneficiaryAllModels = beneficiaryAllModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.benifi_all_list_three, parent, false);
        // This context is later used to build AlertDialogs and SweetAlertDialogs, so it has to be
        // able to show dialogs.
        context = parent.getContext();
        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        prefs_register = context.getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        prefs_remittermobile = context.getSharedPreferences("Remittermobile", Context.MODE_PRIVATE);

        u_id = prefs_register.getString("USER_ID", "");
        // This adapter reads the "LOGIN_CODE" key, while the non-DMT3 adapter reads "TokenId" from
        // the same preference file.
        log_code = prefs_register.getString("LOGIN_CODE", "");
        remitter_mobile = prefs_remittermobile.getString("REMITTER_MOBILE", "");

        final DMT3MODEL beneficiaryAllModel = beneficiaryAllModels.get(position);

        holder.beneficiary_nmae.setText("Account Name:"+beneficiaryAllModel.getName());
        // The bank name is shown here. The IFSC line of the other adapter is not part of this
        // layout's binding.
        holder.beneficiary_bank.setText("Bank Name:"+beneficiaryAllModel.getBank());
        holder.beneficiary_account_number.setText("Account Number:"+beneficiaryAllModel.getAccount());

        // Only beneficiaries without a verification date get the OTP verification action
        if (beneficiaryAllModel.getVerificationDt().equals("null")){
        // Tapping asks the server for a new OTP for the remitter. No beneficiary field is sent in
        // this request.
        holder.otp_verify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidNetworking.post(Config.DMR_GENERATE_OTP)
                        .addBodyParameter("UserId", u_id)
                        .addBodyParameter("LoginCode", log_code)
                        .addBodyParameter("RemitterMobile", remitter_mobile)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {

                                    // Only gCode 100 opens the OTP dialog. Any other code ends
                                    // silently with no message.
                                    int statusAlart = response.getInt("gCode");
                                    // softResponse and softRequest.RemitterMobile are read before
                                    // the gCode check. If either is missing, the JSONException
                                    // aborts the flow even when gCode is 100.
                                    int softResponse = response.getInt("softResponse");
                                    // The verification call later sends this echoed mobile number
                                    // instead of the one stored in preferences.
                                    String softRequest = response.getJSONObject("softRequest").getString("RemitterMobile");


                                    if (statusAlart == 100) {
                                        AlertDialog.Builder builder = new AlertDialog.Builder(context);
                                        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
                                        // The layout is inflated without a parent because
                                        // AlertDialog.Builder.setView attaches it.
                                        final View customLayout = layoutInflater.inflate(R.layout.otp_dialog_box, null);
                                        otp_text = customLayout.findViewById(R.id.otp_text);
                                        Button recharge_btn = customLayout.findViewById(R.id.recharge_btn);
                                        builder.setView(customLayout);
                                        // Declared final so the success handler inside the nested
                                        // callbacks can close this OTP dialog.
                                        final AlertDialog dialog = builder.create();
                                        dialog.show();


                                        recharge_btn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                // The text is sent exactly as typed. An empty or
                                                // short code still goes to the server, which
                                                // decides.
                                                String otp = otp_text.getText().toString();
                                               AndroidNetworking.post(Config.DMR_BENEVERIFIED_OTP)
                                                       .addBodyParameter("UserId", u_id)
                                                       .addBodyParameter("LoginCode", log_code)
                                                       .addBodyParameter("RemitterMobile", softRequest)
                                                       .addBodyParameter("RESPONSE_CODE", String.valueOf(softResponse))
                                                       .addBodyParameter("VerifyOtp", otp)
                                                        .setPriority(Priority.HIGH)
                                                       .build()
                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                            @Override
                                                            public void onResponse(JSONObject response) {
                                                                try {

                                                                    // Here "status" is a string, unlike the integer
                                                                    // codes read above. A missing "RESP_MSG" throws
                                                                    // before the comparison.
                                                                    String statusAlart = response.getString("status");
                                                                    String req_MSGg = response.getString("RESP_MSG");


                                                                    // Only the exact lowercase "success" is handled. Any
                                                                    // other status leaves the OTP dialog open with no
                                                                    // feedback, so the user can resubmit.
                                                                    if (statusAlart.equals("success")) {
                                                                        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                                                                .setTitleText(req_MSGg)
                                                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                    @Override
                                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                                        Intent intent = new Intent("message_addbene_intent");
                                                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                                                        sDialog.dismiss();
                                                                                        // The SweetAlert is closed first, then the OTP entry
                                                                                        // dialog captured above.
                                                                                        dialog.dismiss();
                                                                                    }
                                                                                })
                                                                                .show();


                                                                    }


                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                            }

                                                            // Network failures during verification show nothing
                                                            // and leave the OTP dialog open.
                                                            @Override
                                                            public void onError(ANError error) {

                                                            }
                                                        });
                                            }
                                        });
                                    }


                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // A failed OTP-generation request does nothing visible, and no dialog
                            // opens.
                            @Override
                            public void onError(ANError error) {

                            }
                        });

            }
        });
        } else {
            holder.otp_verify_btn.setOnClickListener(null);
        }
    }

    @Override
    public int getItemCount() {
        return beneficiaryAllModels.size();
    }

    /**
     * Caches the row's view lookups once per holder. The beneficiary account number and OTP button
     * are found without a cast because findViewById infers the type.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView beneficiary_nmae, beneficiary_mobile, beneficiary_bank, beneficiary_account_number, otp_verify_result;
        Button otp_verify_btn;


        public MyViewHolder(View itemView) {
            super(itemView);


            beneficiary_nmae = (TextView) itemView.findViewById(R.id.beneficiary_nmae);
            beneficiary_mobile = (TextView) itemView.findViewById(R.id.beneficiary_mobile);
            beneficiary_bank = (TextView) itemView.findViewById(R.id.beneficiary_bank);
            beneficiary_account_number = itemView.findViewById(R.id.beneficiary_account_number);
            otp_verify_result = (TextView) itemView.findViewById(R.id.otp_verify_result);
            otp_verify_btn = itemView.findViewById(R.id.otp_verify_btn);

        }
    }

    /**
     * Stores the callback. The row-binding code above does not call it.
     */
    public void setOnClickListener(OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Switches to the given list and redraws all rows.
     */
    public void filterList(ArrayList<DMT3MODEL> filteredList) {
        beneficiaryAllModels = filteredList;
        notifyDataSetChanged();
    }

}
