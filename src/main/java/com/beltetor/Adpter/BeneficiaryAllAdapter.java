/*
 * Shows saved beneficiary accounts in a RecyclerView, one row per BeneficiaryAllModel with name,
 * account number and IFSC code. Each row has two actions. The transfer button passes the row's
 * position and model to the listener registered through setOnClickListener. The delete button
 * posts the beneficiary id to a delete endpoint, along with the user id, token and remitter mobile
 * read from shared preferences during binding. Whatever the server answers, a dialog shows its
 * message and, on confirm, sends the "message_addbene_intent" local broadcast. filterList replaces
 * the backing list and redraws every row.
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

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.Model.BeneficiaryAllModel;
import com.beltetor.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class BeneficiaryAllAdapter extends RecyclerView.Adapter<BeneficiaryAllAdapter.MyViewHolder> {

    private ArrayList<BeneficiaryAllModel> beneficiaryAllModelsHolderName;
    /**
     * Both preference handles are fetched again on every bind rather than once in the constructor.
     */
    SharedPreferences prefs_register, prefs_remittermobile;
    /**
     * These values are shared by all rows and rewritten on each bind. A delete tap reads them when
     * it fires, so it sends the values from the latest bind of any row.
     */
    String u_id, log_code, remitter_mobile, amt, user_type;
    /**
     * Stays null until setOnClickListener is called. Until then the transfer button does nothing.
     */
    private OnClickListener onClickListener;
    private ArrayList<BeneficiaryAllModel> beneficiaryAllModels;
    private EditText otp_text;
    Context context;


    /**
     * Callback for the transfer button. It receives the position the row was bound at and that
     * row's model.
     */
    public interface OnClickListener {

        void onClick(int position, BeneficiaryAllModel obj);

    }


    /**
     * Keeps a reference to the caller's list rather than a copy, so later edits to that list
     * appear after a notify call. The context is replaced in onCreateViewHolder.
     */
    public BeneficiaryAllAdapter(ArrayList<BeneficiaryAllModel> beneficiaryAllModels, Context context) {
        this.beneficiaryAllModels = beneficiaryAllModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(final ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.benifi_all_list, parent, false);
        // The parent's context is stored in place of the constructor one. Later binds use it for
        // preference reads, dialogs and the broadcast manager.
        context = parent.getContext();
        return new MyViewHolder(v);
    }


    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {
        prefs_register = context.getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        prefs_remittermobile = context.getSharedPreferences("Remittermobile", Context.MODE_PRIVATE);
        // Missing keys fall back to an empty string, which is then sent as is in the delete
        // request.
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        remitter_mobile = prefs_remittermobile.getString("REMITTER_MOBILE", "");

        // position is captured as a final for the click listeners below. The transfer callback
        // reports this bind-time value, not a position looked up when the tap happens.
        final BeneficiaryAllModel beneficiaryAllModel = beneficiaryAllModels.get(position);

        holder.beneficiary_nmae.setText("Account Name:"+beneficiaryAllModel.getName());
        holder.beneficiary_account_number.setText("Account Number:"+beneficiaryAllModel.getAccno());
        holder.beneficiary_ifsc_number.setText("IFSC Code :"+beneficiaryAllModel.getIfsccode());

        holder.buttontransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickListener != null){
                    // The model object is passed through unchanged, so the listener can read any
                    // of its fields, not just the three shown.
                    onClickListener.onClick(position,beneficiaryAllModel);
                }
            }
        });
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The beneficiary is identified to the server only by getBene_id. String.valueOf
                // turns it into text whatever its type.
                AndroidNetworking.post(Config.DMR_BENEVERIFIED_DELETE)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", remitter_mobile)
                        .addBodyParameter("bene_id", String.valueOf(beneficiaryAllModel.getBene_id()))
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    // A missing "status" or "message" key throws JSONException.
                                    // That skips every dialog and only prints the stack trace.
                                    int statusAlart = response.getInt("status");

                                    // Both branches do the same thing: show the server message and
                                    // broadcast on confirm. The status only selects the branch, so
                                    // the receiver is notified whether or not the deletion
                                    // succeeded.
                                    if (statusAlart == 200) {
                                        String mess = response.getString("message");
                                        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                                .setTitleText(mess)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        // The action string must match the one a receiver
                                                        // registers for. LocalBroadcastManager delivers it
                                                        // only inside this app's process.
                                                        Intent intent = new Intent("message_addbene_intent");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                        sDialog.dismiss();
                                                    }
                                                })
                                                .show();
                                    } else {
                                        String mess = response.getString("message");
                                        new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE)
                                                .setTitleText(mess)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        Intent intent = new Intent("message_addbene_intent");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                        sDialog.dismiss();
                                                    }
                                                })
                                                .show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Network or HTTP failures end here. An error dialog is shown but no
                            // broadcast follows, so the row stays as it is.
                            @Override
                            public void onError(ANError error) {
                                new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Unable to delete beneficiary")
                                        .show();
                            }
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts the current list, which filterList may have replaced.
        return beneficiaryAllModels.size();
    }

    /**
     * Looks up the row's views once per holder, so binding only sets text and listeners on
     * recycled rows.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {


        TextView beneficiary_nmae, beneficiary_mobile, beneficiary_bank, beneficiary_account_number, beneficiary_ifsc_number, otp_verify_result;
        Button otp_verify_btn, buttontransfer, delete_btn;


        public MyViewHolder(View itemView) {
            super(itemView);


            beneficiary_nmae = (TextView) itemView.findViewById(R.id.beneficiary_nmae);
            beneficiary_mobile = (TextView) itemView.findViewById(R.id.beneficiary_mobile);
            beneficiary_bank = (TextView) itemView.findViewById(R.id.beneficiary_bank);
            beneficiary_account_number = (TextView) itemView.findViewById(R.id.beneficiary_account_number);
            beneficiary_ifsc_number = (TextView) itemView.findViewById(R.id.beneficiary_ifsc_number);
            otp_verify_result = (TextView) itemView.findViewById(R.id.otp_verify_result);
            otp_verify_btn = (Button) itemView.findViewById(R.id.otp_verify_btn);
            buttontransfer = (Button) itemView.findViewById(R.id.buttontransfer);
            delete_btn = (Button) itemView.findViewById(R.id.delete_btn);

        }
    }

    public void setOnClickListener(BeneficiaryAllAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * The adapter switches to the given list reference and redraws every row, since
     * notifyDataSetChanged keeps no item identity.
     */
    public void filterList(ArrayList<BeneficiaryAllModel> filteredList) {
        beneficiaryAllModels = filteredList;
        notifyDataSetChanged();
    }

}
