/*
 * Lists fund requests between users and their uplines (upline_fund_data): who asked, which upline
 * it went to, amount, remark, date. A Pending request addressed to the logged-in user (its
 * upline_id is this user's USER_ID) shows Approve and Reject; every other row shows its status in
 * place of the buttons. A tap posts the decision to Config.UPLINE_FUND_REQUEST_STATUS and, when the
 * server accepts it (status 200), sends the local broadcast "message_Upline_intent", on which
 * UplineFundDataReport reloads the list. The server's message is shown either way.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.Model.UplineFundDataModel;
import com.beltetor.R;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each bind decides whether the current user may act on that row and wires both buttons to
 * sendDecision. After a decision the adapter does not edit its own list; it relies on the
 * broadcast-driven reload.
 */
public class UplineFundDataAdpter extends RecyclerView.Adapter<UplineFundDataAdpter.MyViewHolder> {
    private ArrayList<UplineFundDataModel> uplineFundDataModels;
    Context context;

    public UplineFundDataAdpter(ArrayList<UplineFundDataModel> uplineFundDataModels, Context context) {
        this.uplineFundDataModels = uplineFundDataModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.upline_fund_data, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull final MyViewHolder holder, int position) {
        final UplineFundDataModel model = uplineFundDataModels.get(position);
        // Preferences are read on every bind, so a USER_ID stored after the adapter was built is
        // still used. An absent key yields "", which the canDecide test rejects.
        SharedPreferences prefs = context.getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        String userId = prefs.getString("USER_ID", "");

        holder.user_name.setText("Requested By :" + model.getUser_name());
        holder.upline_name.setText("Upline :" + model.getUpline_name());
        holder.upline_details.setText("Upline Mobile :" + model.getUpline_mobile());
        // The currency string sits between label and value, so an amount "500" shows as "Amount :"
        // + currency + "500".
        holder.amount_req.setText("Amount :" + context.getResources().getString(R.string.currency) + model.getAmount());
        holder.remarks_rq.setText("Remark :" + model.getRemark());
        holder.remarks_date.setText("Date :" + model.getDate());

        // Example: status "pending" (case is ignored), stored id "42" and upline_id "42" give
        // true, so the buttons are shown. Status "Approved", or upline_id "17", gives false and
        // only the status line shows. The isEmpty test keeps a row with an empty upline_id from
        // matching a user with no stored id.
        boolean canDecide = "Pending".equalsIgnoreCase(model.getStatus())
                && !userId.isEmpty() && userId.equals(model.getUpline_id());
        // Both layouts are set to opposite states on every bind, because a recycled holder keeps
        // whatever visibility its previous row left.
        holder.action_lay.setVisibility(canDecide ? View.VISIBLE : View.GONE);
        holder.conf_lay.setVisibility(canDecide ? View.GONE : View.VISIBLE);
        holder.confrmattion_name.setText("Status :" + model.getStatus());
        // Undoes the disabling done in sendDecision. After a 200 the buttons stay disabled until
        // the reload rebinds the row and reaches this line.
        holder.approved.setEnabled(true);
        holder.reject_btn.setEnabled(true);

        // A new listener on each bind captures this row's model, so a recycled holder acts on the
        // request it now shows.
        holder.approved.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDecision(holder, model, "Approved");
            }
        });
        holder.reject_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendDecision(holder, model, "Rejected");
            }
        });
    }

    /**
     * Both buttons stay disabled while the request runs, so one request is sent per tap.
     */
    private void sendDecision(final MyViewHolder holder, UplineFundDataModel model, String decision) {
        // The request sends the stored USER_ID together with the token saved under "TokenId".
        SharedPreferences prefs = context.getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        holder.approved.setEnabled(false);
        holder.reject_btn.setEnabled(false);
        AndroidNetworking.post(Config.UPLINE_FUND_REQUEST_STATUS)
                .addBodyParameter("user_id", prefs.getString("USER_ID", ""))
                .addBodyParameter("logintoken", prefs.getString("TokenId", ""))
                .addBodyParameter("id", model.getId())
                .addBodyParameter("status", decision)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // getInt throws if "status" is missing or not a number. That skips the
                            // toast and the broadcast and falls through to re-enable both buttons.
                            int status = response.getInt("status");
                            // When "message" is absent, the decision word itself, "Approved" or
                            // "Rejected", is shown.
                            Toast.makeText(context, response.optString("message", decision), Toast.LENGTH_LONG).show();
                            if (status == 200) {
                                LocalBroadcastManager.getInstance(context).sendBroadcast(new Intent("message_Upline_intent"));
                                // Returning here skips the re-enabling below, so the row cannot be
                                // tapped again before the reload.
                                return;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        // Reached on any non-200 status or unreadable reply, so the user can try
                        // the same row again.
                        holder.approved.setEnabled(true);
                        holder.reject_btn.setEnabled(true);
                    }

                    @Override
                    public void onError(ANError anError) {
                        // A failed request leaves the row as it was and unlocks both buttons for
                        // another try.
                        Toast.makeText(context, "Request failed, please try again", Toast.LENGTH_LONG).show();
                        holder.approved.setEnabled(true);
                        holder.reject_btn.setEnabled(true);
                    }
                });
    }

    @Override
    public int getItemCount() {
        return uplineFundDataModels.size();
    }

    /**
     * Holds one row's views. action_lay holds the two buttons and conf_lay the status text, and
     * onBindViewHolder keeps exactly one of them visible.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView user_name, upline_name, upline_details, amount_req, remarks_rq, remarks_date, confrmattion_name;
        LinearLayout action_lay, conf_lay;
        Button approved, reject_btn;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            user_name = itemView.findViewById(R.id.user_name);
            upline_name = itemView.findViewById(R.id.upline_name);
            upline_details = itemView.findViewById(R.id.upline_details);
            amount_req = itemView.findViewById(R.id.amount_req);
            remarks_rq = itemView.findViewById(R.id.remarks_rq);
            remarks_date = itemView.findViewById(R.id.remarks_date);
            confrmattion_name = itemView.findViewById(R.id.confrmattion_name);
            action_lay = itemView.findViewById(R.id.action_lay);
            conf_lay = itemView.findViewById(R.id.conf_lay);
            approved = itemView.findViewById(R.id.approved);
            reject_btn = itemView.findViewById(R.id.reject_btn);
        }
    }
}
