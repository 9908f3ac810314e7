/*
 * Lists the banks of the payout bank search by name. Each row is the rv_search_list layout with the
 * name in item_name. The search dialog that owns the list picks the tapped entry by position
 * through a RecyclerTouchListener, so rows carry no listeners.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.PayoutBankNameModel;
import com.beltetor.R;

import java.util.ArrayList;

public class PayOutBankAdapter extends RecyclerView.Adapter<PayOutBankAdapter.MyViewHolder> {
    private ArrayList<PayoutBankNameModel> payoutBankNameModels;
    Context context;

    public PayOutBankAdapter(ArrayList<PayoutBankNameModel> payoutBankNameModels, Context context) {
        this.payoutBankNameModels = payoutBankNameModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_search_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.item_name.setText(payoutBankNameModels.get(position).getBank_name());
    }

    @Override
    public int getItemCount() {
        return payoutBankNameModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.item_name);
        }
    }
}
