/*
 * Lists DMR express transfers (dmr_report_view): transaction number and user, the transfer id,
 * beneficiary name, account, bank and IFSC, the sender's name and mobile, wallet before and after,
 * amount, commission, source and time, with one status badge for Success, Pending or Failed. The
 * report sends one amount per row (it lands in the model's txnAmount), so the row's second amount
 * line stays hidden. The print view opens the DMT receipt popup, whose buttons print or share it as
 * a PDF.
 */
package com.beltetor.Adpter;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.DMRExpressModel;
import com.beltetor.R;

import java.util.ArrayList;

/**
 * Keeps the caller's list by reference. Changes need a notify call before the rows match.
 */
public class DMRExpressAdapter extends RecyclerView.Adapter<DMRExpressAdapter.MyViewHolder> {
    private ArrayList<DMRExpressModel> dmrExpressModels;
    /**
     * Overwritten in onCreateViewHolder, so binds and receipts use the parent's context.
     */
    Context context;

    public DMRExpressAdapter(ArrayList<DMRExpressModel> dmrExpressModels, Context context) {
        this.dmrExpressModels = dmrExpressModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dmr_report_view, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Final so the print listener captures this row's model.
        final DMRExpressModel model = dmrExpressModels.get(position);
        // Read once per bind and used by the four money lines: previous wallet, amount, commission
        // and after wallet.
        String rs = context.getResources().getString(R.string.currency);

        holder.txnNo.setText("TXN No. :" + model.getTxnNo());
        holder.userName.setText("User Name :" + model.getUserName());
        // Values follow their labels with no space, and a null getter result prints as "null".
        holder.transaction_id.setText("Transfer Id :" + model.getTransferId());
        holder.transaction_name.setText("Beneficiary :" + model.getTransferName());
        holder.transaction_ac_num.setText("Account No. :" + model.getTransferAcccountNo());
        holder.transfertobankName.setText("Bank :" + model.getTransferToBankName());
        holder.transfertoifsc.setText("IFSC :" + model.getTransferToIfsc());
        holder.transferfromname.setText("Sender :" + model.getTransferFromName());
        holder.transferfrommobile.setText("Sender Mobile :" + model.getTransferFromMobile());
        holder.walletP.setText("Previous Wallet :" + rs + model.getWalletP());
        // The amount line is filled from getTxnAmount. The txnAmount view is hidden on every bind,
        // so no recycled row shows it.
        holder.amount.setText("Amount :" + rs + model.getTxnAmount());
        holder.txnAmount.setVisibility(View.GONE);
        holder.comm.setText("Commission :" + rs + model.getComm());
        holder.afterwallet.setText("After Wallet :" + rs + model.getAfterwallet());
        holder.source.setText("Source :" + model.getSource());
        holder.txnDateTime.setText("Date and Time :" + model.getTxnDateTime());

        // Badges key off the admin status. A null value becomes "", which matches none of the
        // three, so all are hidden.
        String status = model.getAdminStatus() == null ? "" : model.getAdminStatus();
        holder.success_view.setVisibility(status.equalsIgnoreCase("Success") ? View.VISIBLE : View.GONE);
        holder.pending_view.setVisibility(status.equalsIgnoreCase("Pending") ? View.VISIBLE : View.GONE);
        // Matching ignores case, and both "Failed" and "Failure" count as failure; for example,
        // "PENDING" shows only pending_view.
        holder.fail_view.setVisibility(status.equalsIgnoreCase("Failed") || status.equalsIgnoreCase("Failure") ? View.VISIBLE : View.GONE);

        // Set anew each bind, replacing the listener from the row's previous transfer.
        holder.dmt_print_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReceipt(model);
            }
        });
    }

    /**
     * Looked up again here because showReceipt runs later, on a tap, outside onBindViewHolder's
     * local variable.
     */
    private void showReceipt(DMRExpressModel model) {
        String rs = context.getResources().getString(R.string.currency);
        Dialog dialog = new Dialog(context, R.style.AppBaseTheme);
        // Must precede the lookups below. Each id used must exist in dmt_recipt_popup, or
        // findViewById returns null and the setText throws.
        dialog.setContentView(R.layout.dmt_recipt_popup);

        ((TextView) dialog.findViewById(R.id.transaction_id)).setText("TXN No. : " + model.getTxnNo());
        ((TextView) dialog.findViewById(R.id.transfer_id)).setText("Transfer Id : " + model.getTransferId());
        ((TextView) dialog.findViewById(R.id.transfer_to_name)).setText("Beneficiary : " + model.getTransferName());
        ((TextView) dialog.findViewById(R.id.transfer_account)).setText("Account No. : " + model.getTransferAcccountNo());
        ((TextView) dialog.findViewById(R.id.transfer_Bank)).setText("Bank : " + model.getTransferToBankName());
        ((TextView) dialog.findViewById(R.id.transfer_ifsc)).setText("IFSC : " + model.getTransferToIfsc());
        ((TextView) dialog.findViewById(R.id.transfer_from_name)).setText("Sender : " + model.getTransferFromName());
        ((TextView) dialog.findViewById(R.id.transfer_from_mobile)).setText("Sender Mobile : " + model.getTransferFromMobile());
        ((TextView) dialog.findViewById(R.id.txn_amount)).setText("Amount : " + rs + model.getTxnAmount());
        ((TextView) dialog.findViewById(R.id.open_balance)).setText("Opening Balance : " + rs + model.getWalletP());
        ((TextView) dialog.findViewById(R.id.close_amount)).setText("Closing Balance : " + rs + model.getAfterwallet());
        ((TextView) dialog.findViewById(R.id.date_time)).setText("Date : " + model.getTxnDateTime());
        ((TextView) dialog.findViewById(R.id.profile_id)).setText("Status : " + model.getAdminStatus());

        // Runs after the fields are set. Opening and closing balances come from the wallet-before
        // and wallet-after values, and the profile_id line carries the admin status.
        ReceiptPdf.fillProfile(context, dialog);
        // dmt_receipt.pdf is the file name handed over for this receipt's PDF buttons.
        ReceiptPdf.bindButtons(context, dialog, "dmt_receipt.pdf");
        // Shown last, so the dialog opens filled and with its buttons bound.
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list would throw here.
        return dmrExpressModels.size();
    }

    /**
     * Finds sixteen TextViews and four RelativeLayouts once per inflated row. txnAmount is looked
     * up even though every bind hides it.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txnNo, userName, transaction_id, transaction_name, transaction_ac_num, transfertobankName, transfertoifsc,
                transferfromname, transferfrommobile, walletP, amount, txnAmount, comm, afterwallet, source, txnDateTime;
        RelativeLayout success_view, pending_view, fail_view, dmt_print_view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txnNo = itemView.findViewById(R.id.txnNo);
            userName = itemView.findViewById(R.id.userName);
            transaction_id = itemView.findViewById(R.id.transaction_id);
            transaction_name = itemView.findViewById(R.id.transaction_name);
            transaction_ac_num = itemView.findViewById(R.id.transaction_ac_num);
            transfertobankName = itemView.findViewById(R.id.transfertobankName);
            transfertoifsc = itemView.findViewById(R.id.transfertoifsc);
            transferfromname = itemView.findViewById(R.id.transferfromname);
            transferfrommobile = itemView.findViewById(R.id.transferfrommobile);
            walletP = itemView.findViewById(R.id.walletP);
            amount = itemView.findViewById(R.id.amount);
            txnAmount = itemView.findViewById(R.id.txnAmount);
            comm = itemView.findViewById(R.id.comm);
            afterwallet = itemView.findViewById(R.id.afterwallet);
            source = itemView.findViewById(R.id.source);
            txnDateTime = itemView.findViewById(R.id.txnDateTime);
            success_view = itemView.findViewById(R.id.success_view);
            pending_view = itemView.findViewById(R.id.pending_view);
            fail_view = itemView.findViewById(R.id.fail_view);
            dmt_print_view = itemView.findViewById(R.id.dmt_print_view);
        }
    }
}
