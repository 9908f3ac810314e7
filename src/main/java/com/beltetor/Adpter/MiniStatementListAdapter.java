/*
 * Lists the lines of an AEPS mini statement (mini_stm_list): date, debit/credit type, amount and
 * the bank's narration. Rows only show text.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.MinistatementlistModel;
import com.beltetor.R;

import java.util.ArrayList;

/**
 * Inflates one mini_stm_list row per statement line and fills it from the line at that position.
 * The list is kept by reference and never replaced, so the row count follows whatever it holds
 * when the RecyclerView asks. Row creation resets the context that binding uses for the currency
 * prefix.
 */
public class MiniStatementListAdapter extends RecyclerView.Adapter<MiniStatementListAdapter.MyViewHolder> {
    private ArrayList<MinistatementlistModel> ministatementlistModels;
    Context context;

    public MiniStatementListAdapter(ArrayList<MinistatementlistModel> ministatementlistModels, Context context) {
        this.ministatementlistModels = ministatementlistModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.mini_stm_list, parent, false);
        // Each row is created before it is first bound, so the currency lookup in onBindViewHolder
        // uses the RecyclerView's context even if the constructor got null.
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        MinistatementlistModel line = ministatementlistModels.get(position);
        holder.date.setText(line.getDate());
        holder.txnType.setText(line.getTxnType());
        // The amount is shown as given, with no formatting: an amount of "250.00" appears as the
        // currency string followed directly by "250.00", with no space.
        holder.amount.setText(context.getResources().getString(R.string.currency) + line.getAmount());
        holder.narration.setText(line.getNarration());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows.
        return ministatementlistModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView date, txnType, amount, narration;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            // These ids must exist in mini_stm_list; a missing one leaves its field null and
            // binding throws.
            date = itemView.findViewById(R.id.date);
            txnType = itemView.findViewById(R.id.txnType);
            amount = itemView.findViewById(R.id.amount);
            narration = itemView.findViewById(R.id.narration);
        }
    }
}
