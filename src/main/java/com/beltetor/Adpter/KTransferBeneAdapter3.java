/*
 * Binds each beneficiary model to a row that shows the name, bank, account number and IFSC, and
 * wires three buttons on each row. The transfer button passes the row's position and model to a
 * listener the host registers with setOnClickListener. The verify button fetches a charge, asks
 * the user to confirm, and then posts a verification request. The delete button posts a delete
 * request. Both network flows use the user id and login token read from shared preferences during
 * binding, and when the user confirms the result dialog they send the local broadcast
 * "message_addbene_intent" so the host can reload the list.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.beltetor.Model.KTransferBeneModel;
import com.beltetor.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class KTransferBeneAdapter3 extends RecyclerView.Adapter<KTransferBeneAdapter3.MyViewHolder> {
    /**
     * This is the backing list, and filterList replaces it as a whole. Positions always index
     * whichever list was set last.
     */
    private ArrayList<KTransferBeneModel> kTransferBeneModels;

    /**
     * onCreateViewHolder overwrites this with the parent's context. The AlertDialog, the
     * SweetAlertDialogs and the LocalBroadcastManager lookup are all built on it, so it must be
     * able to host dialogs.
     */
    Context context;

    /**
     * This is the callback for the transfer button. The adapter performs no transfer itself and
     * only reports which row was tapped.
     */
    public interface OnClickListener {
        void onClick(int position, KTransferBeneModel model);
    }

    /**
     * It stays null until setOnClickListener is called, and transfer taps do nothing while it is
     * null.
     */
    private KTransferBeneAdapter3.OnClickListener onClickListener;

    /**
     * All rows share these fields, and every bind rewrites them. The click handlers read u_id and
     * log_code when the click happens, so they see the values from the most recent bind. Because
     * every bind reads the same preferences, those values are the same for every row.
     */
    String u_id, remitter_mobile, amt, log_code;
    SharedPreferences prefs_register, prefs_remittermobile;

    // An adapter with the model
    public KTransferBeneAdapter3(ArrayList<KTransferBeneModel> kTransferBeneModels, Context context) {
        this.kTransferBeneModels = kTransferBeneModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.k_transfer_bene_list_view, parent, false);
        // This replaces the constructor's context with the RecyclerView's own context, which the
        // dialogs and broadcasts later use.
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // UserData
        prefs_register = context.getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        prefs_remittermobile = context.getSharedPreferences("Remittermobile", Context.MODE_PRIVATE);

        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        // The model is held in a final local so that the click handlers below act on the model
        // bound now. The position parameter is captured the same way.
        final KTransferBeneModel kTransferBeneModel = kTransferBeneModels.get(position);

        // Each label is joined to the raw model value. A null getter result prints as "null"
        // through string concatenation.
        holder.beneficiary_nmae.setText("Account Name:" + kTransferBeneModel.getName());
        holder.beneficiary_bank_name.setText("Bank Name:" + kTransferBeneModel.getBank_name());

        holder.beneficiary_accno.setText("Account Number:" + kTransferBeneModel.getAccno());
        holder.beneficiary_ifsc.setText("IFSC Code :" + kTransferBeneModel.getIfsc());

        holder.buttontransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(position, kTransferBeneModel);
                }
            }
        });

        holder.verify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // This is the first verification step. It is a GET for the charge with no
                // parameters, and only a status of 200 lets the flow continue.
                AndroidNetworking.get(Config.DMT_PANNYDROP_CHARGE)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int statusAlart = response.getInt("status");
                                    // Any other status ends the flow silently. A reply missing
                                    // "status" or "charge" also shows nothing, because the
                                    // JSONException is only logged.
                                    if (statusAlart == 200) {
                                        final String chrg = response.getString("charge");

                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                                        // The charge is inserted as text exactly as returned. For
                                        // example, a "charge" of "2" produces a message that
                                        // starts with "Rs.2".
                                        builder1.setMessage("Rs." + chrg + "Will be Tranfered to the customer's bank account for verification");
                                        // The dialog is non-cancellable; "Cancel" leaves it
                                        // without the check.
                                        builder1.setCancelable(false);
                                        builder1.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

                                        builder1.setPositiveButton(
                                                "Yes, Verify",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(final DialogInterface dialog, int id) {
                                                        // The confirmation closes before the request starts.
                                                        // The same dialog handle is dismissed again when the
                                                        // result dialog is confirmed.
                                                        dialog.cancel();

                                                        // Verification Api
                                                        AndroidNetworking.post(Config.DMT_PANNYDROP_Name)
                                                                .addBodyParameter("user_id", u_id)
                                                                .addBodyParameter("logintoken", log_code)
                                                                .addBodyParameter("mobile", kTransferBeneModel.getMobile())
                                                                .addBodyParameter("accno", kTransferBeneModel.getAccno())
                                                                .addBodyParameter("ifsc", kTransferBeneModel.getIfsc())
                                                                .addBodyParameter("bene_id", kTransferBeneModel.getBene_id())
                                                                .addBodyParameter("type", "7")
                                                                .setPriority(Priority.HIGH)
                                                                .build()
                                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                                    @Override
                                                                    public void onResponse(JSONObject response) {
                                                                        try {
                                                                            int statusAlart = response.getInt("status");
                                                                            // "message" is read before branching. A reply
                                                                            // without it throws into the catch, so neither
                                                                            // branch shows a dialog.
                                                                            final String req_MSGg = response.getString("message");

                                                                            if (statusAlart == 200) {

                                                                                // The value is discarded, but getString throws when
                                                                                // the key is missing. A 200 reply without
                                                                                // "name_at_bank" therefore ends in the catch and
                                                                                // shows no dialog.
                                                                                response.getString("name_at_bank");
                                                                                // This branch shows the server message in a
                                                                                // SUCCESS_TYPE dialog and the other in an ERROR_TYPE
                                                                                // dialog. Both send the same broadcast on confirm.
                                                                                SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE);
                                                                                pDialog.setTitleText(req_MSGg);
                                                                                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                    @Override
                                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                                        // The broadcast is sent only after the user presses
                                                                                        // confirm. It stays inside the app, and the host's
                                                                                        // receiver for "message_addbene_intent" decides what
                                                                                        // to reload.
                                                                                        Intent intent = new Intent("message_addbene_intent");
                                                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                                                        dialog.dismiss();
                                                                                        sDialog.dismiss();
                                                                                    }
                                                                                })
                                                                                        .show();


                                                                            } else {

                                                                                SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE);
                                                                                pDialog.setTitleText(req_MSGg);
                                                                                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                    @Override
                                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                                        Intent intent = new Intent("message_addbene_intent");
                                                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                                                        dialog.dismiss();
                                                                                        sDialog.dismiss();
                                                                                    }
                                                                                })
                                                                                        .show();

                                                                            }

                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(ANError error) {
                                                                        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                                                                .setTitleText("Verification failed, please try again")
                                                                                .show();
                                                                    }
                                                                });
                                                    }
                                                });

                                        // The dialog is created and shown only inside the 200
                                        // branch, after its button has been wired.
                                        AlertDialog alert11 = builder1.create();
                                        alert11.show();

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Something went wrong, please try again")
                                        .show();
                            }
                        });

            }
        });

        // Delete the beneficiary on the server
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Delete posts immediately, with no confirmation step. The bene_id goes through
                // String.valueOf, so a numeric id is sent as its decimal text.
                AndroidNetworking.post(Config.K_BENE_DELETE)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", kTransferBeneModel.getMobile())
                        .addBodyParameter("bene_id", String.valueOf(kTransferBeneModel.getBene_id()))
                        .addBodyParameter("type", "7")
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    int statusAlart = response.getInt("status");
                                    // Both outcomes show the server's message in a NORMAL_TYPE
                                    // dialog. Both send the refresh broadcast when confirmed, so
                                    // the list is reloaded even when the server reports a non-200
                                    // status.
                                    if (statusAlart == 200) {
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

                            @Override
                            public void onError(ANError error) {
                                new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText("Delete failed, please try again")
                                        .show();
                            }
                        });

            }
        });

    }

    @Override
    public int getItemCount() {
        // This returns the size of the current list. There is no null check, so the list given to
        // the constructor or to filterList must not be null.
        return kTransferBeneModels.size();
    }

    /**
     * The holder looks up the row's views once, so each bind only sets text and listeners.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView beneficiary_nmae, beneficiary_accno, beneficiary_ifsc, beneficiary_bank_name;
        Button buttontransfer, delete_btn, verify_btn;

        public MyViewHolder(View itemView) {
            super(itemView);

            beneficiary_nmae = itemView.findViewById(R.id.beneficiary_nmae);
            beneficiary_accno = itemView.findViewById(R.id.beneficiary_accno);
            beneficiary_ifsc = itemView.findViewById(R.id.beneficiary_ifsc);
            beneficiary_bank_name = itemView.findViewById(R.id.beneficiary_bank_name);
            buttontransfer = itemView.findViewById(R.id.buttontransfer);
            delete_btn = itemView.findViewById(R.id.delete_btn);
            verify_btn = itemView.findViewById(R.id.verify_btn);

        }
    }

    /**
     * The listener can be set at any time. Each click reads this field when it happens, so rows
     * already bound pick up a new listener without a rebind.
     */
    public void setOnClickListener(KTransferBeneAdapter3.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    // Here it Filter
    public void filterList(ArrayList<KTransferBeneModel> filteredList) {
        kTransferBeneModels = filteredList;
        notifyDataSetChanged();
    }

}
