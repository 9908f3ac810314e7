/*
 * Shows a read-only history of fund transfers, one row per DownlineFundTransferModel. Each bind
 * copies seven model values into TextViews, each after a fixed caption such as "TXN NO :". No
 * clicks, network calls or shared state are involved. The adapter reads the list it was given by
 * reference, so the caller must notify it after changing that list.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.DownlineFundTransferModel;
import com.beltetor.R;

import java.util.List;

public class DownlineFundTransferAdapter extends RecyclerView.Adapter<DownlineFundTransferAdapter.MyViewHolder> {
    Context context;

    private List<DownlineFundTransferModel> downlineFundTransferModels;

    public DownlineFundTransferAdapter(List<DownlineFundTransferModel> downlineFundTransferModels, Context context) {
        this.downlineFundTransferModels = downlineFundTransferModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.downline_fundtransfer_list, parent, false);
        // Replaces the constructor's context with the parent's context; binding never reads this
        // field.
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Looks up the model by position; string concatenation shows a null model value as "null"
        // after its caption instead of throwing.
        DownlineFundTransferModel downlineFundTransferModel = downlineFundTransferModels.get(position);
        holder.txn_no.setText("TXN NO :"+downlineFundTransferModel.getTxnNo());
        holder.userName.setText("User Name :"+downlineFundTransferModel.getUserName());
        holder.txnTypeSub.setText("TXN Type Sub :"+downlineFundTransferModel.getTxnTypeSub());
        holder.trnsStatus.setText("Transaction status :"+downlineFundTransferModel.getTrnsStatus());
        holder.txnAmoun.setText("TXN AMOUNT :"+downlineFundTransferModel.getTxnAmount());
        // Shows getTxnDateTime under the caption "Date And Balance".
        holder.txnDateTime.setText("Date And Balance  :"+downlineFundTransferModel.getTxnDateTime());
        holder.relTxnNo.setText("Relation Txn No. :"+downlineFundTransferModel.getRelTxnNo());

    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows, and the count tracks the list's current size.
        return downlineFundTransferModels.size();
    }

    /**
     * Holds the seven TextViews, found once per inflated row so that binding avoids repeated
     * findViewById calls.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txn_no;
        TextView userName;
        TextView txnTypeSub;
        TextView trnsStatus;
        TextView txnAmoun;
        TextView txnDateTime;
        TextView relTxnNo;

        public MyViewHolder(View itemView) {
            super(itemView);
            txn_no=(TextView) itemView.findViewById(R.id.txn_no);
            userName=(TextView) itemView.findViewById(R.id.userName);
            txnTypeSub=(TextView) itemView.findViewById(R.id.txnTypeSub);
            trnsStatus=(TextView) itemView.findViewById(R.id.trnsStatus);
            txnAmoun=(TextView) itemView.findViewById(R.id.txnAmoun);
            txnDateTime=(TextView) itemView.findViewById(R.id.txnDateTime);
            relTxnNo=(TextView) itemView.findViewById(R.id.relTxnNo);
        }
    }
}
