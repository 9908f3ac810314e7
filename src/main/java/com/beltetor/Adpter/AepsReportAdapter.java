/*
 * Lists AEPS and cash-deposit report rows (aeps_report). Each row shows the transaction's user,
 * shop, customer mobile, Aadhaar, bank, amount, type, API, acknowledgement and reference numbers and
 * the bank's message, plus one status badge: Success, Pending or Failed (any other status shows
 * none). The row's print view opens the AEPS receipt popup filled from the same row, whose buttons
 * print or share the receipt as a PDF.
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

import com.beltetor.Model.AepsReportModel;
import com.beltetor.R;

import java.util.ArrayList;

/**
 * Keeps the caller's list by reference. Changes to it need a RecyclerView notify call before the
 * rows and count match again.
 */
public class AepsReportAdapter extends RecyclerView.Adapter<AepsReportAdapter.MyViewHolder> {
    private ArrayList<AepsReportModel> aepsReportModels;
    /**
     * Overwritten in onCreateViewHolder, so both binding and showReceipt use the parent's context
     * rather than the constructor's.
     */
    Context context;

    public AepsReportAdapter(ArrayList<AepsReportModel> aepsReportModels, Context context) {
        this.aepsReportModels = aepsReportModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aeps_report, parent, false);
        // The receipt dialog needs the activity context the list runs in.
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Declared final so the click listener below captures this row's model. The receipt then
        // shows the transaction the row was bound to when it was tapped.
        final AepsReportModel model = aepsReportModels.get(position);

        holder.user_id.setText("User ID :" + model.getUser_id());
        holder.user_name.setText("User Name :" + model.getUser_name());
        holder.user_mobile.setText("User Mobile :" + model.getUser_mobile());
        holder.firm_name.setText("Firm Name :" + model.getFirm_name());
        holder.mobile.setText("Customer Mobile :" + model.getMobile());
        holder.aadhar.setText("Aadhaar No. :" + model.getAadhar());
        holder.bank.setText("Bank :" + model.getBank());
        holder.amount.setText("Amount :" + context.getResources().getString(R.string.currency) + model.getAmount());
        holder.type.setText("Type :" + model.getType());
        holder.api.setText("API :" + model.getApi());
        holder.ackno.setText("Ack No. :" + model.getAckno());
        holder.ref.setText("Bank RRN :" + model.getRef());
        holder.res_msg.setText("Message :" + model.getRes_msg());
        holder.date.setText("Date :" + model.getDate());

        // Rows are recycled, so every badge is set for every bind.
        String status = model.getStatus() == null ? "" : model.getStatus();
        // A null status became "" above, so it matches none of the three badges and all of them
        // are hidden. Matching ignores case, so "SUCCESS" still shows the success badge.
        holder.success_view.setVisibility(status.equalsIgnoreCase("Success") ? View.VISIBLE : View.GONE);
        holder.pending_view.setVisibility(status.equalsIgnoreCase("Pending") ? View.VISIBLE : View.GONE);
        // Both "Failed" and "Failure" turn on the failure badge; for example, "failure" shows
        // fail_view and hides the other two. A status such as "Refunded" hides all three.
        holder.fail_view.setVisibility(status.equalsIgnoreCase("Failed") || status.equalsIgnoreCase("Failure") ? View.VISIBLE : View.GONE);

        // A new listener is set on every bind and replaces the one left by the row's previous
        // model. A recycled row therefore prints its current transaction.
        holder.aeps_print_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReceipt(model);
            }
        });
    }

    /**
     * Each tap builds a fresh Dialog, so no text from an earlier receipt carries over. Tapping
     * twice opens two dialogs.
     */
    private void showReceipt(AepsReportModel model) {
        Dialog dialog = new Dialog(context, R.style.AppBaseTheme);
        // Must come before the findViewById calls below, which search the dialog's content. Each
        // id used must exist in aeps_recipt_popup, or the call returns null and the setText
        // throws.
        dialog.setContentView(R.layout.aeps_recipt_popup);

        ((TextView) dialog.findViewById(R.id.transaction_id)).setText("Transaction Id : " + model.getAckno());
        ((TextView) dialog.findViewById(R.id.opt_name)).setText("Bank : " + model.getBank());
        ((TextView) dialog.findViewById(R.id.aadhar_c_no)).setText("Aadhaar No. : " + model.getAadhar());
        ((TextView) dialog.findViewById(R.id.txn_type)).setText("Transaction Type : " + model.getType());
        ((TextView) dialog.findViewById(R.id.txn_amount)).setText("Amount : " + context.getResources().getString(R.string.currency) + model.getAmount());
        ((TextView) dialog.findViewById(R.id.transaction_date)).setText("Date : " + model.getDate());
        ((TextView) dialog.findViewById(R.id.status)).setText("Status : " + model.getStatus());
        ((TextView) dialog.findViewById(R.id.profile_id)).setText("Bank RRN : " + model.getRef());

        // Runs only after the transaction fields are set and before show(). The receipt's
        // Transaction Id line carries the acknowledgement number, and its profile_id line carries
        // the bank RRN.
        ReceiptPdf.fillProfile(context, dialog);
        // aeps_receipt.pdf is the file name handed over for this receipt's PDF buttons.
        ReceiptPdf.bindButtons(context, dialog, "aeps_receipt.pdf");
        // Called last, so the dialog appears already filled and with its buttons bound.
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list would throw here.
        return aepsReportModels.size();
    }

    /**
     * Holds fourteen TextViews and four RelativeLayouts found once per inflated row. The three
     * badges and the print view are RelativeLayouts, so their ids must name views of that type in
     * aeps_report.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView user_id, user_name, user_mobile, firm_name, mobile, aadhar, bank, amount, type, api, ackno, ref, res_msg, date;
        RelativeLayout success_view, pending_view, fail_view, aeps_print_view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            user_id = itemView.findViewById(R.id.user_id);
            user_name = itemView.findViewById(R.id.user_name);
            user_mobile = itemView.findViewById(R.id.user_mobile);
            firm_name = itemView.findViewById(R.id.firm_name);
            mobile = itemView.findViewById(R.id.mobile);
            aadhar = itemView.findViewById(R.id.aadhar);
            bank = itemView.findViewById(R.id.bank);
            amount = itemView.findViewById(R.id.amount);
            type = itemView.findViewById(R.id.type);
            api = itemView.findViewById(R.id.api);
            ackno = itemView.findViewById(R.id.ackno);
            ref = itemView.findViewById(R.id.ref);
            res_msg = itemView.findViewById(R.id.res_msg);
            date = itemView.findViewById(R.id.date);
            success_view = itemView.findViewById(R.id.success_view);
            pending_view = itemView.findViewById(R.id.pending_view);
            fail_view = itemView.findViewById(R.id.fail_view);
            aeps_print_view = itemView.findViewById(R.id.aeps_print_view);
        }
    }
}
