/*
 * Shows a list of PAN records as rows of labelled text and lets the user ask the server about each
 * record. onCreateViewHolder inflates a row and caches its views in MyViewHolder, and
 * onBindViewHolder fills them from the model at the given position. Each row's two buttons post
 * the record id with a tp flag of 1 or 2 to the same endpoint and show the server's message as a
 * toast. A successful tp 2 reply also opens the returned url. Once a row has been created, toasts
 * and the intent use the parent view's context.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.Model.PANDATAMODEL;
import com.beltetor.R;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The list is kept by reference, so rows reflect later changes to it only after the usual notify
 * calls on the adapter.
 */
public class PANDATADPTER extends RecyclerView.Adapter<PANDATADPTER.MyViewHolder> {

    private List<PANDATAMODEL> pandatamodels;
    Context context;

    /**
     * These fields are shared by every row and are overwritten on each bind rather than held per
     * item.
     */
    String u_id,typ,cuurentdate,amt,pref,modi,titl,log_code;

    SharedPreferences prefs_register;

    public PANDATADPTER(List<PANDATAMODEL> pandatamodels, Context context) {

        this.pandatamodels = pandatamodels;

        this.context = context;
    }


    @Override
    public PANDATADPTER.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View mview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.pan_data_list_view, parent, false);

        // This replaces the constructor's context with the RecyclerView's own, and the click
        // callbacks below read this field when they run.
        context = parent.getContext();

        return new PANDATADPTER.MyViewHolder(mview);
    }

    @Override
    public void onBindViewHolder(final PANDATADPTER.MyViewHolder holder, int position) {


        // The preferences are read again on every bind; missing keys give empty strings.
        prefs_register = context.getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code=prefs_register.getString("TokenId", "");


        // The model is captured as final so both click listeners send the id of the record bound
        // at this moment. A recycled row gets new listeners on its next bind, so it does not keep
        // an old id.
        final PANDATAMODEL pandatamodel = pandatamodels.get(position);

        holder.status.setText("Status :"+pandatamodel.getStatus());
        holder.date_time.setText("Date and Time :"+pandatamodel.getDate_time());
        holder.psauserId.setText("PS User ID :"+pandatamodel.getPsaUserId());
        holder.txnNo.setText("Transaction No.:"+pandatamodel.getTxnNo());
        holder.r_txnNo.setText("Relational Transaction :"+pandatamodel.getR_txnNo());
        holder.amount.setText("Amount :"+pandatamodel.getAmount());
        holder.applicationno.setText("Application No.:"+pandatamodel.getApplicationNo());
        holder.utttsltransid.setText("UTTSLTransID :"+pandatamodel.getUTITSLTransID());
        holder.title.setText("Title :"+pandatamodel.getTitle());
        holder.name.setText("Name :"+pandatamodel.getName());
        holder.mode.setText("Mode :"+pandatamodel.getMode());
        holder.gender.setText("Gender :"+pandatamodel.getGender());
        holder.txnId.setText("Transaction :"+pandatamodel.getTxnId());
        holder.ackno.setText("Acknowledgement :"+pandatamodel.getAckno());
        holder.message.setText("Message :"+pandatamodel.getMessage());
        holder.reversal_txn_no.setText("Reversal TXN :"+pandatamodel.getReversal_txn_no());
        holder.refund_reference.setText("Refund Reference :"+pandatamodel.getRefund_reference());
        holder.sourch.setText("Source :"+pandatamodel.getSourch());
        holder.type.setText("Type :"+pandatamodel.getType());
        holder.user_name.setText("User Name :"+pandatamodel.getUser_name());
        holder.user_mobile.setText("Mobile :"+pandatamodel.getUser_mobile());

        // The match is exact and case-sensitive, so only the status text "On Process" shows the
        // panel. Setting GONE in the else branch is needed because a recycled view may still show
        // the panel from an earlier row.
        if (pandatamodel.getStatus().equals("On Process")){

            holder.status_inform.setVisibility(View.VISIBLE);
        }else {

            holder.status_inform.setVisibility(View.GONE);
        }

        holder.check_status_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // A tp of "1" asks for the current status. The complete button sends "2" to the
                // same endpoint.
                AndroidNetworking.post(Config.PAN_DATA_STATUS_CHECK)
                        .addBodyParameter("id", pandatamodel.getId())
                        .addBodyParameter("tp", "1")
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {


                                try {

                                    // If "status" or "message" is missing or has the wrong type, a
                                    // JSONException skips both toasts and only prints the stack
                                    // trace.
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");
                                    // Both branches show the server's message, so the user sees
                                    // the reply whatever the status code.
                                    if (status == 200){

                                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                                    }else {

                                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            // Network and HTTP failures end here and are reported with a toast.
                            @Override
                            public void onError(ANError error) {
                                Toast.makeText(context, "Request failed, please try again", Toast.LENGTH_SHORT).show();
                            }
                        });
            }
        });

        holder.complete_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // A tp of "2" asks the server to complete the record. On success the reply also
                // carries a url to open.
                AndroidNetworking.post(Config.PAN_DATA_STATUS_CHECK)
                        .addBodyParameter("id", pandatamodel.getId())
                        .addBodyParameter("tp","2")
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {


                                try {

                                    int status = response.getInt("status");
                                    String msg = response.getString("message");
                                    // "url" is read only when status is 200, so a failure
                                    // response without it still shows its message.
                                    if (status == 200){

                                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
                                        // The toast is shown before this read. If "url" is
                                        // missing, the message still appears, but the exception
                                        // that follows stops the browser from opening.
                                        String url = response.getString("url");

                                        // An ACTION_VIEW intent hands the parsed address to
                                        // whichever installed app handles it. If none does,
                                        // startActivity throws ActivityNotFoundException.
                                        Intent i = new Intent(Intent.ACTION_VIEW);
                                        i.setData(Uri.parse(url));
                                        context.startActivity(i);

                                    }else {

                                        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();

                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }
                            @Override
                            public void onError(ANError error) {
                                // This gives the same generic message as the status check, so the
                                // user cannot tell the two failures apart.
                                Toast.makeText(context, "Request failed, please try again", Toast.LENGTH_SHORT).show();
                            }
                        });

            }
        });

    }

    @Override
    public int getItemCount() {
        // The count follows the list as it is now, and an empty list shows no rows.
        return pandatamodels.size();
    }

    /**
     * Each view is looked up once, when its row is inflated, so binding does not search the view
     * tree again. The ids must exist in pan_data_list_view, or the fields stay null and binding
     * fails.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView status,date_time,psauserId,txnNo,r_txnNo,amount,applicationno,utttsltransid,title,name,mode,gender,
                txnId,ackno,message,reversal_txn_no,refund_reference,sourch,type,user_id,user_name,user_mobile;

        Button check_status_btn,complete_btn;

        LinearLayout status_inform;

        public MyViewHolder(View itemView) {
            super(itemView);

            status = (TextView) itemView.findViewById(R.id.status);
            date_time = (TextView) itemView.findViewById(R.id.date_time);
            psauserId = (TextView) itemView.findViewById(R.id.psauserId);
            txnNo = (TextView) itemView.findViewById(R.id.txnNo);
            r_txnNo = (TextView) itemView.findViewById(R.id.r_txnNo);
            amount = (TextView) itemView.findViewById(R.id.amount);
            applicationno = (TextView) itemView.findViewById(R.id.applicationno);
            utttsltransid = (TextView) itemView.findViewById(R.id.utttsltransid);
            title = (TextView) itemView.findViewById(R.id.title);
            name = (TextView) itemView.findViewById(R.id.name);
            mode = (TextView) itemView.findViewById(R.id.mode);
            gender = (TextView) itemView.findViewById(R.id.gender);
            txnId = (TextView) itemView.findViewById(R.id.txnId);
            ackno = (TextView) itemView.findViewById(R.id.ackno);
            message = (TextView) itemView.findViewById(R.id.message);
            reversal_txn_no = (TextView) itemView.findViewById(R.id.reversal_txn_no);
            refund_reference = (TextView) itemView.findViewById(R.id.refund_reference);
            sourch = (TextView) itemView.findViewById(R.id.sourch);
            type = (TextView) itemView.findViewById(R.id.type);
            user_id = (TextView) itemView.findViewById(R.id.user_id);
            user_name = (TextView) itemView.findViewById(R.id.user_name);
            user_mobile = (TextView) itemView.findViewById(R.id.user_mobile);
            check_status_btn =(Button)itemView.findViewById(R.id.check_status_btn);
            complete_btn=(Button)itemView.findViewById(R.id.complete_btn);
            status_inform=(LinearLayout)itemView.findViewById(R.id.status_inform);
        }
    }

}
