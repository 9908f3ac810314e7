/*
 * Lists the DMR2 remitter's recipients (bene_list_2): name, mobile, bank, account number and IFSC.
 * The transfer button passes the row's position and recipient to the listener set through
 * setOnClickListener; filterList swaps in a filtered list (the screen's search) and redraws.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.DMT2BENILISTMODEL;
import com.beltetor.R;

import java.util.ArrayList;

public class DMT2BeniLisAdapter extends RecyclerView.Adapter<DMT2BeniLisAdapter.MyViewHolder> {
    private ArrayList<DMT2BENILISTMODEL> beneficiaryModels;
    Context context;
    /**
     * Null until the screen sets it; the transfer button does nothing before then.
     */
    private OnClickListener onClickListener;

    /**
     * Called with the position the row was bound at and that row's recipient.
     */
    public interface OnClickListener {
        void onClick(int position, DMT2BENILISTMODEL model);
    }

    public DMT2BeniLisAdapter(ArrayList<DMT2BENILISTMODEL> beneficiaryModels, Context context) {
        this.beneficiaryModels = beneficiaryModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bene_list_2, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {
        final DMT2BENILISTMODEL model = beneficiaryModels.get(position);

        holder.beneficiary_nmae.setText("Account Name :" + model.getRecipient_name());
        holder.beneficiary_mobile.setText("Mobile :" + model.getRecipient_mobile());
        holder.beneficiary_bank.setText("Bank :" + model.getBank());
        holder.beneficiary_account_number.setText("Account Number :" + model.getAccount());
        holder.beneficiary_ifsc_number.setText("IFSC Code :" + model.getIfsc());

        holder.buttontransfer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickListener != null) {
                    onClickListener.onClick(position, model);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return beneficiaryModels.size();
    }

    public void setOnClickListener(DMT2BeniLisAdapter.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * Shows the given list from now on (positions passed to the listener index it) and redraws
     * every row.
     */
    public void filterList(ArrayList<DMT2BENILISTMODEL> filteredList) {
        beneficiaryModels = filteredList;
        notifyDataSetChanged();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView beneficiary_nmae, beneficiary_mobile, beneficiary_bank, beneficiary_account_number, beneficiary_ifsc_number;
        Button buttontransfer;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            beneficiary_nmae = itemView.findViewById(R.id.beneficiary_nmae);
            beneficiary_mobile = itemView.findViewById(R.id.beneficiary_mobile);
            beneficiary_bank = itemView.findViewById(R.id.beneficiary_bank);
            beneficiary_account_number = itemView.findViewById(R.id.beneficiary_account_number);
            beneficiary_ifsc_number = itemView.findViewById(R.id.beneficiary_ifsc_number);
            buttontransfer = itemView.findViewById(R.id.buttontransfer);
        }
    }
}
