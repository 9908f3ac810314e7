/*
 * Shows a list of recent transactions in a RecyclerView, one row per RecentItemModel. Each row
 * shows the transaction number, mobile number, date, amount, status and commission. Picasso loads
 * the operator icon from the image base URL. The adapter keeps the caller's list by reference, so
 * later changes to that list appear here after the RecyclerView is told to refresh.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Config;
import com.beltetor.Model.RecentItemModel;
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class RecentItemAdapter extends RecyclerView.Adapter<RecentItemAdapter.Myholder> {

    private ArrayList<RecentItemModel> recentItemModels;
    Context context;

    public RecentItemAdapter(ArrayList<RecentItemModel> recentItemModels, Context context) {
        this.recentItemModels = recentItemModels;
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recent_transaction_list, parent, false);

        // The stored context is replaced by the parent's context, and Picasso uses that one when
        // it loads icons in onBindViewHolder.
        context = parent.getContext();

        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {

        RecentItemModel recentItemModel = recentItemModels.get(position);

        holder.opt_id.setText("Transaction No.:" + recentItemModel.getTxnNo());
        holder.opt_number.setText(recentItemModel.getMobileNo());
        holder.date_time.setText(recentItemModel.getTxnDateTime());

        holder.rechg_amt.setText("\u20B9"+ recentItemModel.getTxnAmount());
        holder.rechg_status.setText(recentItemModel.getAdminStatus());
        holder.profit.setText("\u20B9"+recentItemModel.getComm());

        // The icon URL is the image base URL followed directly by the operator image name, with no
        // separator added. Picasso loads it asynchronously into the recycled ImageView.
        Picasso.with(context).load(Config.BASE_URL_IMAGE + recentItemModel.getOperatorImg()).into(holder.opt_icon);

    }

    @Override
    public int getItemCount() {
        return recentItemModels.size();
    }

    /**
     * The holder looks up all row views once, so binding a row does no findViewById calls.
     */
    public class Myholder extends RecyclerView.ViewHolder {

        TextView opt_id, opt_number, date_time, rechg_amt, rechg_status, profit;
        ImageView opt_icon;

        public Myholder(@NonNull View itemView) {
            super(itemView);

            opt_icon = itemView.findViewById(R.id.opt_icon);
            opt_id = itemView.findViewById(R.id.opt_id);
            opt_number = itemView.findViewById(R.id.opt_number);
            date_time = itemView.findViewById(R.id.date_time);
            rechg_amt = itemView.findViewById(R.id.rechg_amt);
            rechg_status = itemView.findViewById(R.id.rechg_status);
            profit = itemView.findViewById(R.id.profit);

        }

    }
}
