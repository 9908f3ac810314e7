/*
 * Shows the history of bank fund requests, one card per request inflated from
 * fund_request_history_list. Each card carries three status panels, and binding reveals the one
 * that matches the request's status text and hides the other two, then fills nine labelled text
 * fields. The amount line also pulls the currency string from resources through the context field,
 * which onCreateViewHolder sets to the parent's context before any bind.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.BankFundRequestModel;
import com.beltetor.R;

import java.util.List;

public class FundRequestBankAdapter extends RecyclerView.Adapter<FundRequestBankAdapter.MyViewHolder> {
    private List<BankFundRequestModel> bankFundRequestModels;
    Context context;

    public FundRequestBankAdapter(List<BankFundRequestModel> bankFundRequestModels, Context context) {
        this.bankFundRequestModels = bankFundRequestModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fund_request_history_list, viewGroup, false);
        // onBindViewHolder reads a string resource through this context, so it has to be set
        // before binding; the constructor's value is replaced here.
        context = viewGroup.getContext();
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int i) {

        BankFundRequestModel fundRequestModel = bankFundRequestModels.get(i);

            // equals is called on the result of getStatus(), so a null status throws
            // NullPointerException. The three checks are independent and case-sensitive:
            // "Approved" shows only success_view, "Pending" only pending_view and "Rejected" only
            // fail_view. Any other text, such as "approved", leaves all three panels as they were.
            if (fundRequestModel.getStatus().equals("Approved")) {
                myViewHolder.success_view.setVisibility(View.VISIBLE);
                myViewHolder.pending_view.setVisibility(View.GONE);
                myViewHolder.fail_view.setVisibility(View.GONE);
            }

            if (fundRequestModel.getStatus().equals("Pending")) {
                myViewHolder.pending_view.setVisibility(View.VISIBLE);
                myViewHolder.success_view.setVisibility(View.GONE);
                myViewHolder.fail_view.setVisibility(View.GONE);
            }

            if (fundRequestModel.getStatus().equals("Rejected")) {
                myViewHolder.fail_view.setVisibility(View.VISIBLE);
                myViewHolder.pending_view.setVisibility(View.GONE);
                myViewHolder.success_view.setVisibility(View.GONE);
            }

        // These fields are set after the status panels and without conditions, so every bind
        // overwrites all nine texts.
        myViewHolder.userName.setText("User Name :" + fundRequestModel.getUser_name());
        myViewHolder.u_mobilee.setText("User Mobile :" + fundRequestModel.getUser_mobile());
        myViewHolder.ac_no.setText("Account Number :" + fundRequestModel.getAcno());
        myViewHolder.ac_holder.setText("Account Holder:" + fundRequestModel.getAc_holder());
        myViewHolder.p_mode.setText("Payment Mode :" + fundRequestModel.getPayment_mode());
        myViewHolder.txnNo.setText("TXN NO. :" + fundRequestModel.getReceipt_no());
        // The currency string sits between the label and the value, so an amount of 500 with a
        // currency string C shows "Amount :C500".
        myViewHolder.amount.setText("Amount :" + context.getResources().getString(R.string.currency)+ fundRequestModel.getAmount());
        myViewHolder.txnDate.setText("Deposit Date :" + fundRequestModel.getDeposit_date());
        myViewHolder.firm_name.setText("Firm Name :" + fundRequestModel.getFirm_name());
    }

    @Override
    public int getItemCount() {
        return bankFundRequestModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txnNo,u_mobilee,firm_name, amount, txnDate, adminTxnId, remarks, ac_no, userType, userName, ac_holder, p_mode;

        LinearLayout admin_txn_layout;

        RelativeLayout success_view;

        RelativeLayout pending_view;

        RelativeLayout fail_view;

        /**
         * Runs once per inflated row. Caching the views here means a rebind only changes text and
         * visibility.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            admin_txn_layout = itemView.findViewById(R.id.admin_txn_layout);
            success_view = itemView.findViewById(R.id.success_view);
            pending_view = itemView.findViewById(R.id.pending_view);
            fail_view = itemView.findViewById(R.id.fail_view);
            txnNo = itemView.findViewById(R.id.txnNo);
            userName = itemView.findViewById(R.id.userName);
            amount = itemView.findViewById(R.id.amount);
            txnDate = itemView.findViewById(R.id.txnDate);
            adminTxnId = itemView.findViewById(R.id.adminTxnId);
            p_mode = itemView.findViewById(R.id.p_mode);
            ac_holder = itemView.findViewById(R.id.ac_holder);
            ac_no = itemView.findViewById(R.id.ac_no);
            u_mobilee = itemView.findViewById(R.id.u_mobilee);
            firm_name = itemView.findViewById(R.id.firm_name);
        }

    }
}
