/*
 * Shows a charge breakdown for each ChargeViewModel: base amount, total charge, final amount,
 * charge and GST, each as labelled text. The labels do not match the getter names. The commission
 * amount is shown as "Charge" and the tds value as "GST", so renaming a label changes only what
 * users read.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.ChargeViewModel;
import com.beltetor.R;

import java.util.List;

public class ChargeBreakoutAdapter extends RecyclerView.Adapter<ChargeBreakoutAdapter.MyViewHolder> {
    private List<ChargeViewModel> chargeViewModels;
    Context context;

    /**
     * Keeps the caller's list reference. Edits show after a notify call.
     */
    public ChargeBreakoutAdapter(List<ChargeViewModel> chargeViewModels, Context context) {
        this.chargeViewModels = chargeViewModels;
        this.context = context;
    }

    @Override
    public ChargeBreakoutAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.charge_breakout_view, parent, false);
        // The stored context is replaced with the parent's. Binding here does not use it.
        context = parent.getContext();
        return new ChargeBreakoutAdapter.MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(ChargeBreakoutAdapter.MyViewHolder holder, int position) {
        // The values are shown as the model returns them, with no calculation. The final amount is
        // not derived from amount and charges here.
        final ChargeViewModel chargeViewModel = chargeViewModels.get(position);
        holder.amount.setText("Amount :"+chargeViewModel.getAmount());
        holder.total_charges.setText("Total Charge :"+chargeViewModel.getTotal_charge());
        holder.final_amount.setText("Final Amount :"+chargeViewModel.getFinalAmount());
        holder.comm_amount.setText("Charge :"+chargeViewModel.getCommission_amt());
        holder.tds_amount.setText("GST :"+chargeViewModel.getTds());
    }

    @Override
    public int getItemCount() {
        // With an empty list, no rows are shown.
        return chargeViewModels.size();
    }

    /**
     * Caches the five TextViews of a charge_breakout_view row once per holder.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView amount,total_charges,final_amount,comm_amount,tds_amount;

        public MyViewHolder(View itemView) {
            super(itemView);

            amount = itemView.findViewById(R.id.amount);
            total_charges = itemView.findViewById(R.id.total_charges);
            final_amount = itemView.findViewById(R.id.final_amount);
            comm_amount =itemView.findViewById(R.id.comm_amount);
            tds_amount = itemView.findViewById(R.id.tds_amount);
        }
    }
}
