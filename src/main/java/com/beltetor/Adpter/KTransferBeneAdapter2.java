/*
 * Shows beneficiary records as cards with transfer, verify and delete buttons, and sends the
 * verify and delete requests directly from the adapter. Each bind loads the stored user id and
 * login token into shared fields that later click handlers send with that row's model. A transfer
 * tap goes to the listener registered through setOnClickListener. Verify fetches a charge, waits
 * for the user's confirmation, and then posts the check; delete posts immediately with a fixed
 * type of "6". After either request, confirming the result dialog broadcasts
 * "message_addbene_intent" locally so the host screen can react.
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

import androidx.annotation.NonNull;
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

public class KTransferBeneAdapter2 extends RecyclerView.Adapter<KTransferBeneAdapter2.MyViewHolder> {
    /**
     * Source of every position shown. filterList swaps this reference, and getItemCount and
     * onBindViewHolder then read the new list.
     */
    private ArrayList<KTransferBeneModel> kTransferBeneModels;
    /**
     * Null until registered. A transfer tap with no listener does nothing.
     */
    private KTransferBeneAdapter2.OnClickListener onClickListener;
    /**
     * u_id and log_code belong to the adapter, not to a row. They are refreshed on each bind and
     * read by the click handlers when a button is tapped.
     */
    String u_id, log_code, remitter_mobile, user_type, amt;
    /**
     * Preference handles are fetched again on every bind.
     */
    SharedPreferences prefs_register, prefs_remittermobile;
    /**
     * Replaced in onCreateViewHolder by the parent's context. Preferences, AlertDialog,
     * SweetAlertDialog and LocalBroadcastManager all use this value.
     */
    Context context;

    /**
     * Stores the caller's list directly rather than a copy.
     */
    public KTransferBeneAdapter2(ArrayList<KTransferBeneModel> kTransferBeneModels, Context context) {
        this.kTransferBeneModels = kTransferBeneModels;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflation does not attach the view to parent, because RecyclerView adds item views
        // itself.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.k_transfer_bene_list_view, parent, false);
        // Overwrites the constructor context so later dialogs are built on the context of the
        // hierarchy that shows the rows.
        context = parent.getContext();
        return new MyViewHolder(v);
    }

    /**
     * From onBindViewHolder the contents of the view are updated,
     * the method retrieves the new data for that item and uses it to update the content
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Missing preference keys fall back to "", so requests are still sent, but with empty
        // user_id and logintoken.
        prefs_register = context.getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        prefs_remittermobile = context.getSharedPreferences("Remittermobile", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        // Each listener below closes over this final model, so a tap always refers to the record
        // bound to this holder.
        final KTransferBeneModel kTransferBeneModel = kTransferBeneModels.get(position);
        // String concatenation turns a null field into the visible text "null".
        holder.beneficiary_nmae.setText("Account Name:" + kTransferBeneModel.getName());
        holder.beneficiary_bank_name.setText("Bank Name:" + kTransferBeneModel.getBank_name());
        holder.beneficiary_accno.setText("Account Number:" + kTransferBeneModel.getAccno());
        holder.beneficiary_ifsc.setText("IFSC Code :" + kTransferBeneModel.getIfsc());
        // Transfer is delegated entirely to the registered listener, which receives the bound
        // position and model.
        holder.buttontransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(position, kTransferBeneModel);
                }
            }
        });
        // Verification makes a GET for the charge first and sends the verification POST only after
        // the user accepts the dialog.
        holder.verify_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidNetworking.get(Config.DMT_PANNYDROP_CHARGE)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    // A missing or non-numeric "status" throws; the catch only
                                    // logs it, so nothing is shown.
                                    int status = response.getInt("status");
                                    // Any status other than 200 ends the flow without feedback.
                                    if (status == 200) {
                                        // The charge text is placed into the message unchanged.
                                        // For example, "2.00" produces "Rs.2.00" at the start.
                                        final String chrg = response.getString("charge");
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                                        builder1.setMessage("Rs." + chrg + "Will be Tranfered to the customer's bank account for verification");
                                        // Back and outside touches are disabled; "Cancel" leaves
                                        // without the check.
                                        builder1.setCancelable(false);
                                        builder1.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
                                        builder1.setPositiveButton(
                                                "Yes, Verify",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        // The confirmation closes before the POST is issued.
                                                        dialog.cancel();
                                                        // Sends the shared user id and token with the row's
                                                        // mobile, account number, IFSC and beneficiary id,
                                                        // plus type "6".
                                                        AndroidNetworking.post(Config.DMT_PANNYDROP_Name)
                                                                .addBodyParameter("user_id", u_id)
                                                                .addBodyParameter("logintoken", log_code)
                                                                .addBodyParameter("mobile", kTransferBeneModel.getMobile())
                                                                .addBodyParameter("accno", kTransferBeneModel.getAccno())
                                                                .addBodyParameter("ifsc", kTransferBeneModel.getIfsc())
                                                                .addBodyParameter("bene_id", kTransferBeneModel.getBene_id())
                                                                .addBodyParameter("type", "6")
                                                                .setPriority(Priority.HIGH)
                                                                .build()
                                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                                    @Override
                                                                    public void onResponse(JSONObject response) {

                                                                        try {
                                                                            // Both fields are read before branching. If
                                                                            // "message" is absent, the exception skips every
                                                                            // dialog.
                                                                            int statusAlart = response.getInt("status");
                                                                            String req_MSGg = response.getString("message");
                                                                            if (statusAlart == 200) {
                                                                                // The value is not kept. The call matters only
                                                                                // because it throws when "name_at_bank" is missing,
                                                                                // which prevents the success dialog.
                                                                                response.getString("name_at_bank");
                                                                                // Titled with the server message. The refresh
                                                                                // broadcast waits for the confirm tap.
                                                                                SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setTitleText(req_MSGg);
                                                                                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                    @Override
                                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                                        // Only the action string is set; whatever reloads
                                                                                        // the list listens for it elsewhere.
                                                                                        Intent intent = new Intent("message_addbene_intent");
                                                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                                                        dialog.dismiss();
                                                                                        sDialog.dismiss();

                                                                                    }
                                                                                })
                                                                                        .show();
                                                                            } else {
                                                                                // A non-200 result gets an error dialog but the
                                                                                // same broadcast as success.
                                                                                SweetAlertDialog pDialog1 = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText(req_MSGg);
                                                                                pDialog1.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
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
                                                                            // JSON errors are only logged, so the user sees
                                                                            // nothing.
                                                                            e.printStackTrace();
                                                                        }
                                                                    }

                                                                    // A network failure in the verification request shows
                                                                    // an error dialog that broadcasts on confirm.
                                                                    @Override
                                                                    public void onError(ANError anError) {
                                                                        showRequestError(true);
                                                                    }
                                                                });
                                                    }
                                                });


                                        // Created only inside the 200 branch, after the charge has
                                        // arrived.
                                        AlertDialog alert11 = builder1.create();
                                        alert11.show();

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(ANError anError) {
                                showRequestError(false);
                            }


                        });
            }
        });
        // Delete posts as soon as the button is tapped; there is no confirmation step.
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Carries the shared user id and token, the row's mobile and beneficiary id, and
                // the fixed type "6".
                AndroidNetworking.post(Config.K_BENE_DELETE)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", kTransferBeneModel.getMobile())
                        .addBodyParameter("bene_id", String.valueOf(kTransferBeneModel.getBene_id()))
                        .addBodyParameter("type", "6")
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    int status = response.getInt("status");
                                    // Both outcomes show the server message and broadcast on
                                    // confirm, so the visible behaviour is the same whatever the
                                    // status.
                                    if (status == 200) {
                                        String mess = response.getString("message");

                                        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText(mess);
                                        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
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

                                        SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.NORMAL_TYPE).setTitleText(mess);
                                        pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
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
                                    // A response that cannot be parsed is only logged, and no
                                    // refresh broadcast is sent.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                showRequestError(true);
                            }
                        });
            }
        });
    }

    private void showRequestError(final boolean refresh) {
        SweetAlertDialog eDialog = new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("Request failed, please try again");
        eDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
            @Override
            public void onClick(SweetAlertDialog sDialog) {
                if (refresh) {
                    Intent intent = new Intent("message_addbene_intent");
                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                    LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                }
                sDialog.dismiss();
            }
        });
        eDialog.show();
    }

    @Override
    public int getItemCount() {
        // Reflects the current list, so the count changes as soon as filterList assigns a new one.
        return kTransferBeneModels.size();
    }

    /**
     * Holds one listener; a new call replaces the previous one.
     */
    public void setOnClickListener(KTransferBeneAdapter2.OnClickListener onClickListener) {

        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position, KTransferBeneModel kTransferBeneModel);
    }

    /**
     * Takes the caller's list by reference and refreshes all rows. Later edits to that list show
     * only after another notify.
     */
    public void filterList(ArrayList<KTransferBeneModel> filteredList) {
        kTransferBeneModels = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Caches the child views of one inflated item so binding avoids repeated view lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView beneficiary_nmae, beneficiary_ifsc, beneficiary_accno, beneficiary_bank_name;
        Button buttontransfer, delete_btn, verify_btn;

        public MyViewHolder(View view) {
            super(view);
            beneficiary_nmae = view.findViewById(R.id.beneficiary_nmae);
            beneficiary_accno = view.findViewById(R.id.beneficiary_accno);
            beneficiary_ifsc = view.findViewById(R.id.beneficiary_ifsc);
            beneficiary_bank_name = view.findViewById(R.id.beneficiary_bank_name);
            buttontransfer = view.findViewById(R.id.buttontransfer);
            delete_btn = view.findViewById(R.id.delete_btn);
            verify_btn = view.findViewById(R.id.verify_btn);
        }
    }
}
