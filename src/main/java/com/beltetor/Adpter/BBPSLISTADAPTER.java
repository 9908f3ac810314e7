/*
 * Lists BBPS bill payments (bbps_list): category, operator, consumer number, amount, reference and
 * acknowledgement numbers, mode, the paying user and shop, customer mobile, status, the biller's
 * message and the date. The print view opens the BBPS receipt popup filled from the row, whose
 * buttons print or share it as a PDF. The app has no complaint flow for bill payments, so the row's
 * complaint view stays hidden.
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

import com.beltetor.Model.BBPSLISTMODEL;
import com.beltetor.R;

import java.util.ArrayList;

/**
 * Keeps the caller's list by reference. Changes need a notify call before the rows and count
 * match.
 */
public class BBPSLISTADAPTER extends RecyclerView.Adapter<BBPSLISTADAPTER.MyViewHolder> {
    private ArrayList<BBPSLISTMODEL> bbpslistmodels;
    /**
     * Overwritten in onCreateViewHolder, so binding and showReceipt both use the parent's context.
     */
    Context context;

    public BBPSLISTADAPTER(ArrayList<BBPSLISTMODEL> bbpslistmodels, Context context) {
        this.bbpslistmodels = bbpslistmodels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.bbps_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // Final so the click listener below captures this row's model for its receipt.
        final BBPSLISTMODEL model = bbpslistmodels.get(position);

        holder.category.setText("Category :" + model.getCategory());
        holder.operator.setText("Operator :" + model.getOperator());
        holder.canumber.setText("Consumer No. :" + model.getCanumber());
        // Only the amount line carries the currency symbol; the other fields are label plus raw
        // value with no space, and null prints as "null".
        holder.amount.setText("Amount :" + context.getResources().getString(R.string.currency) + model.getAmount());
        holder.ref_id.setText("Ref Id :" + model.getRef_id());
        holder.mode.setText("Mode :" + model.getMode());
        holder.ackno.setText("Ack No. :" + model.getAckno());
        holder.user_id.setText("User ID :" + model.getUser_id());
        holder.firm_name.setText("Firm Name :" + model.getFirm_name());
        holder.user_name.setText("User Name :" + model.getUser_name());
        holder.mobile.setText("Mobile :" + model.getMobile());
        holder.status.setText("Status :" + model.getStatus());
        holder.response_message.setText("Message :" + model.getResponse_message());
        holder.date.setText("Date :" + model.getDate());

        // Hidden on every bind, so no row shows the complaint view, whatever the layout's default
        // or the row's previous use.
        holder.bbps_complain_view.setVisibility(View.GONE);
        // Replaces the previous listener each bind, so a recycled row opens the receipt for its
        // current payment.
        holder.bbps_print_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showReceipt(model);
            }
        });
    }

    /**
     * A fresh Dialog per tap, so no text from an earlier receipt remains.
     */
    private void showReceipt(BBPSLISTMODEL model) {
        Dialog dialog = new Dialog(context, R.style.AppBaseTheme);
        // Must come before the lookups below. Every id used must exist in bbps_recipte_view, or
        // findViewById returns null and the setText throws.
        dialog.setContentView(R.layout.bbps_recipte_view);

        ((TextView) dialog.findViewById(R.id.cate_gory)).setText("Category : " + model.getCategory());
        ((TextView) dialog.findViewById(R.id.cate_operator)).setText("Operator : " + model.getOperator());
        ((TextView) dialog.findViewById(R.id.con_num)).setText("Consumer No. : " + model.getCanumber());
        ((TextView) dialog.findViewById(R.id.amount)).setText("Amount : " + context.getResources().getString(R.string.currency) + model.getAmount());
        ((TextView) dialog.findViewById(R.id.ref_id)).setText("Ref Id : " + model.getRef_id());
        ((TextView) dialog.findViewById(R.id.mode)).setText("Mode : " + model.getMode());
        ((TextView) dialog.findViewById(R.id.akno)).setText("Ack No. : " + model.getAckno());
        ((TextView) dialog.findViewById(R.id.user_id)).setText("User ID : " + model.getUser_id());
        ((TextView) dialog.findViewById(R.id.firm_name)).setText("Firm Name : " + model.getFirm_name());
        ((TextView) dialog.findViewById(R.id.user_name)).setText("User Name : " + model.getUser_name());
        ((TextView) dialog.findViewById(R.id.mobile)).setText("Mobile : " + model.getMobile());
        ((TextView) dialog.findViewById(R.id.status)).setText("Status : " + model.getStatus());
        ((TextView) dialog.findViewById(R.id.res_massage)).setText("Message : " + model.getResponse_message());
        ((TextView) dialog.findViewById(R.id.date)).setText("Date : " + model.getDate());
        ((TextView) dialog.findViewById(R.id.profile_id)).setText("Transaction Id : " + model.getId());

        // Runs after all fifteen fields are set. Unlike the list row, the receipt also shows the
        // model's id, on the profile_id line labelled Transaction Id.
        ReceiptPdf.fillProfile(context, dialog);
        // bbps_receipt.pdf is the file name handed over for this receipt's PDF buttons.
        ReceiptPdf.bindButtons(context, dialog, "bbps_receipt.pdf");
        // Shown last, so the dialog opens filled and with its buttons bound.
        dialog.show();
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list would throw here.
        return bbpslistmodels.size();
    }

    /**
     * Finds fourteen TextViews and two RelativeLayouts once per inflated row of bbps_list.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView category, operator, canumber, amount, ref_id, mode, ackno, user_id, firm_name, user_name, mobile, status, response_message, date;
        RelativeLayout bbps_print_view, bbps_complain_view;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            category = itemView.findViewById(R.id.category);
            operator = itemView.findViewById(R.id.operator);
            canumber = itemView.findViewById(R.id.canumber);
            amount = itemView.findViewById(R.id.amount);
            ref_id = itemView.findViewById(R.id.ref_id);
            mode = itemView.findViewById(R.id.mode);
            ackno = itemView.findViewById(R.id.ackno);
            user_id = itemView.findViewById(R.id.user_id);
            firm_name = itemView.findViewById(R.id.firm_name);
            user_name = itemView.findViewById(R.id.user_name);
            mobile = itemView.findViewById(R.id.mobile);
            status = itemView.findViewById(R.id.status);
            response_message = itemView.findViewById(R.id.response_message);
            date = itemView.findViewById(R.id.date);
            bbps_print_view = itemView.findViewById(R.id.bbps_print_view);
            bbps_complain_view = itemView.findViewById(R.id.bbps_complain_view);
        }
    }
}
