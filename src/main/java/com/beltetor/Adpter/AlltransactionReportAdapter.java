/*
 * Lists the all-transaction ledger (tramsaction_allreport_view): transaction number, service,
 * credit/debit type, remark, amount, balance before and after, the retailer's name, id and mobile,
 * and the date. Credit rows show the credit icon and debit rows the debit icon, as in the
 * commission ledger.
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

import com.beltetor.Model.AllTransactionModel;
import com.beltetor.R;

import java.util.ArrayList;

/**
 * Keeps the caller's list by reference. Changes need a notify call before the rows match.
 */
public class AlltransactionReportAdapter extends RecyclerView.Adapter<AlltransactionReportAdapter.MyViewHolder> {
    private ArrayList<AllTransactionModel> allTransactionModels;
    /**
     * Replaced by the parent's context in onCreateViewHolder before any row is bound.
     */
    Context context;

    public AlltransactionReportAdapter(ArrayList<AllTransactionModel> allTransactionModels, Context context) {
        this.allTransactionModels = allTransactionModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.tramsaction_allreport_view, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        AllTransactionModel model = allTransactionModels.get(position);
        // Read once per bind and used by the three money lines: amount, balance before and balance
        // after.
        String rs = context.getResources().getString(R.string.currency);

        // Values follow their colons with no space, and a null getter result prints as "null".
        holder.txno.setText("TXN No. :" + model.getTxno());
        holder.sname.setText("Service :" + model.getSname());
        holder.type.setText("Type :" + model.getType());
        holder.remark.setText("Remark :" + model.getRemark());
        holder.amount.setText("Amount :" + rs + model.getAmount());
        holder.before_balance.setText("Before Balance :" + rs + model.getBefore_balance());
        holder.update_balance.setText("Updated Balance :" + rs + model.getUpdate_balance());
        holder.retailer.setText("Retailer :" + model.getRetailer());
        holder.retailer_id.setText("Retailer ID :" + model.getRetailer_id());
        holder.retailer_mobile.setText("Retailer Mobile :" + model.getRetailer_mobile());
        holder.date.setText("Date :" + model.getDate());

        // The constant is the receiver, so a null type returns false instead of throwing and falls
        // through to the else branch. Case is ignored, so "CREDIT" shows the cr icon.
        if ("Credit".equalsIgnoreCase(model.getType())) {
            holder.service_data.setImageResource(R.drawable.cr);
        } else if ("Debit".equalsIgnoreCase(model.getType())) {
            holder.service_data.setImageResource(R.drawable.dr);
        } else {
            // Clears the icon for any other type, such as "Refund". Without this, a recycled row
            // that last held a credit or debit would keep that icon.
            holder.service_data.setImageDrawable(null);
        }
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list would throw here.
        return allTransactionModels.size();
    }

    /**
     * Finds eleven TextViews and the icon view once per inflated row from
     * tramsaction_allreport_view.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txno, sname, type, remark, amount, before_balance, update_balance, retailer, retailer_id, retailer_mobile, date;
        ImageView service_data;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txno = itemView.findViewById(R.id.txno);
            sname = itemView.findViewById(R.id.sname);
            type = itemView.findViewById(R.id.type);
            remark = itemView.findViewById(R.id.remark);
            amount = itemView.findViewById(R.id.amount);
            before_balance = itemView.findViewById(R.id.before_balance);
            update_balance = itemView.findViewById(R.id.update_balance);
            retailer = itemView.findViewById(R.id.retailer);
            retailer_id = itemView.findViewById(R.id.retailer_id);
            retailer_mobile = itemView.findViewById(R.id.retailer_mobile);
            date = itemView.findViewById(R.id.date);
            service_data = itemView.findViewById(R.id.service_data);
        }
    }
}
