/*
 * Displays Google Play recharge report entries, one card per transaction inflated from
 * google_play_report_view. Binding copies fourteen fields of a GooglePlayReportModel into labelled
 * TextViews: the wallet balance before and after, the amount, commission and transaction amount,
 * the operator and redeem code, and the status, source and time. The holder resolves its views
 * once when the row is created, and the adapter keeps the list reference the caller passed in.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.GooglePlayReportModel;
import com.beltetor.R;

import java.util.List;

public class GooglePlayReportAdapter extends RecyclerView.Adapter<GooglePlayReportAdapter.MyViewHolder> {
    private List<GooglePlayReportModel> googlePlayReportModels;
    private Context context;

    public GooglePlayReportAdapter(List<GooglePlayReportModel> googlePlayReportModels, Context context) {
        this.googlePlayReportModels = googlePlayReportModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {

        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.google_play_report_view, viewGroup, false);
        // Reassigned to the parent's context, although binding in this adapter does not use it.
        context = viewGroup.getContext();
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        GooglePlayReportModel googlePlayReportModel = googlePlayReportModels.get(i);

        // Each value is appended to a fixed label without formatting, so a number appears exactly
        // as the getter's value converts to text, and a null becomes "null".
        myViewHolder.txnNo.setText("Transaction Id:" + googlePlayReportModel.getTxnNo());

        myViewHolder.userName.setText("User Name :" + googlePlayReportModel.getUserName());

        myViewHolder.userType.setText("UserType :" + googlePlayReportModel.getUserType());

        myViewHolder.mobile_num.setText("Mobile Number :" + googlePlayReportModel.getMobileNo());

        // The past and after wallet balances are shown as given; the adapter does no arithmetic
        // among them, the amount and the commission.
        myViewHolder.wallet_p.setText("Past Wallet Balance :" + googlePlayReportModel.getWalletP());

        myViewHolder.amount.setText("Amount :" + googlePlayReportModel.getAmount());

        myViewHolder.comm.setText("Commission :" + googlePlayReportModel.getComm());


        myViewHolder.afterwallet.setText("After Wallet Balance :" + googlePlayReportModel.getAfterwallet());

        myViewHolder.operator_name.setText("Operator Name :" + googlePlayReportModel.getOperatorName());

        // The value returned by getApiOprID is what the row shows under the redeem code label.
        myViewHolder.apiOprid.setText("Redeem code :" + googlePlayReportModel.getApiOprID());

        myViewHolder.adminstatus.setText("AdminStatus :" + googlePlayReportModel.getAdminStatus());

        myViewHolder.source.setText("Source :" + googlePlayReportModel.getSource());

        myViewHolder.txnAmount.setText("Transaction Amount :" + googlePlayReportModel.getTxnAmount());

        myViewHolder.txnDate.setText("Date And Time :" + googlePlayReportModel.getTxnDateTime());

    }

    @Override
    public int getItemCount() {
        return googlePlayReportModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txnNo, userName, userType, mobile_num, customer_name, wallet_p, amount,
                comm, afterwallet, operator_name, apiOprid, adminstatus, source, txnAmount, txnDate;

        /**
         * Runs once per inflated row. The fifteen lookups are done here so that onBindViewHolder
         * only has to set text on views it already holds.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            txnNo = itemView.findViewById(R.id.txnNo);
            userName = itemView.findViewById(R.id.userName);
            userType = itemView.findViewById(R.id.userType);
            mobile_num = itemView.findViewById(R.id.mobile_num);
            customer_name = itemView.findViewById(R.id.customer_name);
            wallet_p = itemView.findViewById(R.id.wallet_p);
            amount = itemView.findViewById(R.id.amount);
            comm = itemView.findViewById(R.id.comm);
            afterwallet = itemView.findViewById(R.id.afterwallet);
            operator_name = itemView.findViewById(R.id.operator_name);
            apiOprid = itemView.findViewById(R.id.apiOprid);
            adminstatus = itemView.findViewById(R.id.adminstatus);
            source = itemView.findViewById(R.id.source);
            txnAmount = itemView.findViewById(R.id.txnAmount);
            txnDate = itemView.findViewById(R.id.txnDate);

        }
    }
}
