/*
 * Shows CMS transaction report rows. Each model field is written with a fixed label prefix into
 * its own TextView. The adapter only displays data: no click handling and no way to replace the
 * list.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.CMSMODEL;
import com.beltetor.R;

import java.util.List;

public class CMSReportAdapter extends RecyclerView.Adapter<CMSReportAdapter.ProductHolder> {
    private List<CMSMODEL> cmsmodels;
    Context context;

    /**
     * Stores the caller's list reference. Items the caller adds appear only after it calls a
     * notify method.
     */
    public CMSReportAdapter(List<CMSMODEL> cmsmodels, Context context) {
        this.cmsmodels = cmsmodels;
        this.context = context;
    }

    @Override
    public ProductHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cms_list, parent, false);
        // The parent's context replaces the constructor one, although binding here needs no
        // context.
        context = parent.getContext();
        return new ProductHolder(v);
    }



    @Override
    public void onBindViewHolder(ProductHolder holder, final int position) {
        // Each field is concatenated onto its label. A null string value appears as the literal
        // text "null", for example "Status :null".
        final CMSMODEL cmsmodel = cmsmodels.get(position);


        holder.txn_id.setText("Transaction ID :"+cmsmodel.getTxn_id());
        holder.biller_name.setText("Biller Name :"+cmsmodel.getBillerName());
        holder.amount.setText("Amount :"+cmsmodel.getAmount());
        holder.ackno.setText("Acknowledgement :"+cmsmodel.getAckno());
        holder.message.setText("Message :"+cmsmodel.getMessage());
        holder.status.setText("Status :"+cmsmodel.getStatus());
        holder.user_name.setText("User Name :"+cmsmodel.getUser_name());
        holder.user_id.setText("User Id :"+cmsmodel.getUser_id());
        holder.user_mobile.setText("User Mobile :"+cmsmodel.getUser_mobile());
        holder.date.setText("Date :"+cmsmodel.getDate());


    }

    @Override
    public int getItemCount() {
        // Reads the list given to the constructor.
        return cmsmodels.size();
    }


    /**
     * Finds all ten TextViews once per holder, so binding a recycled row only sets text.
     */
    public class ProductHolder extends RecyclerView.ViewHolder {
        TextView txn_id,biller_name,amount,ackno,message,status,user_name,user_id,user_mobile,date;


        public ProductHolder(View itemView) {
            super(itemView);
            txn_id = itemView.findViewById(R.id.txn_id);
            biller_name = itemView.findViewById(R.id.biller_name);
            amount = itemView.findViewById(R.id.amount);
            ackno = itemView.findViewById(R.id.ackno);
            message = itemView.findViewById(R.id.message);
            status = itemView.findViewById(R.id.status);
            user_name = itemView.findViewById(R.id.user_name);
            user_id = itemView.findViewById(R.id.user_id);
            user_mobile = itemView.findViewById(R.id.user_mobile);
            date = itemView.findViewById(R.id.date);


        }
    }
}
