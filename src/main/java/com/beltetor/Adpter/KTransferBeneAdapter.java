/*
 * Shows beneficiary records as cards, each with transfer, verify and delete buttons, and runs the
 * verify and delete network calls from inside the adapter. Every bind reads the user id and login
 * token from the "Register Details" preferences into adapter-wide fields, and each click later
 * sends those fields along with that row's model. A transfer tap is handed to the listener set
 * through setOnClickListener. Verify first fetches a charge, asks the user to confirm, and then
 * posts the check, while delete posts at once. Both network paths end, once the user confirms the
 * result dialog, by broadcasting "message_addbene_intent" through LocalBroadcastManager so a
 * receiver elsewhere can react.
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

public class KTransferBeneAdapter extends RecyclerView.Adapter<KTransferBeneAdapter.MyViewHolder> {
    /**
     * Backing list for every position the RecyclerView asks about. filterList replaces it
     * wholesale, so positions always index whichever list was set last.
     */
    private ArrayList<KTransferBeneModel> kTransferBeneModels;
    /**
     * Stays null until setOnClickListener is called. Until then, transfer taps are ignored.
     */
    private KTransferBeneAdapter.OnClickListener onClickListener;
    /**
     * u_id and log_code are shared by all rows and overwritten on every bind. Click handlers read
     * them when clicked, so they send the values loaded by the most recent bind.
     */
    String u_id, log_code, remitter_mobile, user_type, amt;
    /**
     * Both handles are reassigned on each bind rather than cached once.
     */
    SharedPreferences prefs_register, prefs_remittermobile;
    /**
     * Starts as the constructor argument and is replaced by the parent's context in
     * onCreateViewHolder. It is used for preferences, both dialog types and LocalBroadcastManager,
     * so it must be able to host dialogs.
     */
    Context context;

    /**
     * Keeps the caller's list reference as given; no copy is made here.
     */
    public KTransferBeneAdapter(ArrayList<KTransferBeneModel> kTransferBeneModels, Context context) {
        this.kTransferBeneModels = kTransferBeneModels;
        this.context = context;

    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the item view itself; passing
        // parent still lets the layout params resolve.
        View v = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.k_transfer_bene_list_view, parent, false);
        // Every dialog and broadcast built later uses this context, taken from the view hierarchy
        // the rows live in.
        context = parent.getContext();
        return new MyViewHolder(v);
    }

    /**
     * From onBindViewHolder the contents of the view are updated,
     * the method retrieves the new data for that item and uses it to update the content
     */
    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, final int position) {

        // Read on each bind with empty-string defaults, so with no stored login the requests go
        // out with empty user_id and logintoken values.
        prefs_register = context.getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        prefs_remittermobile = context.getSharedPreferences("Remittermobile", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        // This final local is captured by the three click listeners below, so each button acts on
        // the model that was bound to this holder.
        final KTransferBeneModel kTransferBeneModel = kTransferBeneModels.get(position);
        // Labels are built by plain concatenation, so a null getter result shows as the text
        // "null" after the prefix.
        holder.beneficiary_nmae.setText("Account Name:" + kTransferBeneModel.getName());
        holder.beneficiary_bank_name.setText("Bank Name:" + kTransferBeneModel.getBank_name());
        holder.beneficiary_accno.setText("Account Number:" + kTransferBeneModel.getAccno());
        holder.beneficiary_ifsc.setText("IFSC Code :" + kTransferBeneModel.getIfsc());
        // Transfer does no network work here; it only forwards the bound position and model to the
        // external listener.
        holder.buttontransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(position, kTransferBeneModel);
                }
            }
        });
        // Verification is two requests: a parameterless GET for the charge, then, after the user
        // confirms, a POST that performs the check.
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
                                    // A missing or non-integer "status" throws JSONException,
                                    // which the catch below only logs, so no dialog appears.
                                    int status = response.getInt("status");
                                    // Only status 200 leads to the confirmation dialog; any other
                                    // status ends the flow silently.
                                    if (status == 200) {
                                        // The charge string is inserted into the message exactly
                                        // as received. For example, "2.00" yields a message
                                        // starting "Rs.2.00".
                                        final String chrg = response.getString("charge");
                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(context);
                                        builder1.setMessage("Rs." + chrg + "Will be Transfered to the customer's bank account for verification");
                                        // Touching outside the dialog and pressing back do not
                                        // close it; "Cancel" dismisses it without the check.
                                        builder1.setCancelable(false);
                                        builder1.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
                                        builder1.setPositiveButton(
                                                "Yes, Verify",
                                                new DialogInterface.OnClickListener() {
                                                    public void onClick(DialogInterface dialog, int id) {
                                                        // The confirmation closes before the verification
                                                        // request is sent.
                                                        dialog.cancel();
                                                        // The body carries the shared user id and token plus
                                                        // the row's mobile, account number, IFSC and
                                                        // beneficiary id, with type fixed to "5".
                                                        AndroidNetworking.post(Config.DMT_PANNYDROP_Name)
                                                                .addBodyParameter("user_id", u_id)
                                                                .addBodyParameter("logintoken", log_code)
                                                                .addBodyParameter("mobile", kTransferBeneModel.getMobile())
                                                                .addBodyParameter("accno", kTransferBeneModel.getAccno())
                                                                .addBodyParameter("ifsc", kTransferBeneModel.getIfsc())
                                                                .addBodyParameter("bene_id", kTransferBeneModel.getBene_id())
                                                                .addBodyParameter("type", "5")
                                                                .setPriority(Priority.HIGH)
                                                                .build()
                                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                                    @Override
                                                                    public void onResponse(JSONObject response) {

                                                                        try {
                                                                            // Status and message are both read before branching.
                                                                            // A missing "message" throws, and the exception is
                                                                            // only logged, so neither result dialog is shown.
                                                                            int statusAlart = response.getInt("status");
                                                                            String req_MSGg = response.getString("message");
                                                                            if (statusAlart == 200) {
                                                                                // The returned value is discarded. The only effect
                                                                                // of this call is to throw when "name_at_bank" is
                                                                                // absent, which skips the success dialog.
                                                                                response.getString("name_at_bank");
                                                                                // The dialog title is the server's message text, and
                                                                                // the broadcast is sent only after the user taps
                                                                                // confirm.
                                                                                SweetAlertDialog pDialog = new SweetAlertDialog(context, SweetAlertDialog.SUCCESS_TYPE).setTitleText(req_MSGg);
                                                                                pDialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                    @Override
                                                                                    public void onClick(SweetAlertDialog sDialog) {
                                                                                        // The receiver matches on this action string; the
                                                                                        // dialog itself does not reload the list.
                                                                                        Intent intent = new Intent("message_addbene_intent");
                                                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                                        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
                                                                                        dialog.dismiss();
                                                                                        sDialog.dismiss();

                                                                                    }
                                                                                })
                                                                                        .show();
                                                                            } else {
                                                                                // A non-200 status shows an error dialog titled with
                                                                                // the server message, then the same broadcast on
                                                                                // confirm.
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
                                                                            // Parse failures are only logged; the user gets no
                                                                            // dialog.
                                                                            e.printStackTrace();
                                                                        }
                                                                    }

                                                                    // A failed verification request shows an error dialog
                                                                    // and sends no broadcast.
                                                                    @Override
                                                                    public void onError(ANError anError) {
                                                                        new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("Verification failed. Please try again").show();
                                                                    }
                                                                });
                                                    }
                                                });


                                        // The dialog is created and shown only after a 200 charge
                                        // response, so nothing appears while the first request is
                                        // pending.
                                        AlertDialog alert11 = builder1.create();
                                        alert11.show();

                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(ANError anError) {
                                new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("Could not load verification charge. Please try again").show();
                            }


                        });
            }
        });
        // Delete has no confirmation step; a single tap posts the request immediately.
        holder.delete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The request sends the same shared user id and token as verification, identifying
                // the row by mobile and beneficiary id.
                AndroidNetworking.post(Config.K_BENE_DELETE)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", kTransferBeneModel.getMobile())
                        .addBodyParameter("bene_id", String.valueOf(kTransferBeneModel.getBene_id()))
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    int status = response.getInt("status");
                                    // Both branches show the server message and broadcast the
                                    // refresh action on confirm, so the UI result does not depend
                                    // on the status value.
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
                                    // A malformed response is only logged, and the list is not
                                    // refreshed.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                new SweetAlertDialog(context, SweetAlertDialog.ERROR_TYPE).setTitleText("Delete failed. Please try again").show();
                            }
                        });
            }
        });
    }

    @Override
    public int getItemCount() {
        // Counts whichever list is current, so it changes as soon as filterList swaps the list.
        return kTransferBeneModels.size();
    }

    /**
     * Replaces any earlier listener; only one is held at a time.
     */
    public void setOnClickListener(KTransferBeneAdapter.OnClickListener onClickListener) {

        this.onClickListener = onClickListener;
    }

    public interface OnClickListener {
        void onClick(int position, KTransferBeneModel kTransferBeneModel);
    }

    /**
     * Adopts the given list by reference and redraws every row. Later changes to that list appear
     * only after another notify call.
     */
    public void filterList(ArrayList<KTransferBeneModel> filteredList) {
        kTransferBeneModels = filteredList;
        notifyDataSetChanged();
    }

    /**
     * Looks up each child view once per inflated item so binding can set text and listeners
     * without searching again.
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
