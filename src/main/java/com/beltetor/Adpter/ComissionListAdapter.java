/*
 * Shows commission records in a RecyclerView. Each row is inflated from comission_list_view, and
 * MyViewHolder looks up its views once. onBindViewHolder then fills those views from the
 * ComissionListModel at that position, adding labelled text and a credit or debit icon. The row
 * count always equals the size of the list given to the constructor.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.ComissionListModel;
import com.beltetor.R;

import java.util.List;

public class ComissionListAdapter extends RecyclerView.Adapter<ComissionListAdapter.MyViewHolder>{

    /**
     * Held by reference from the constructor, and every position passed to onBindViewHolder must
     * be a valid index into it.
     */
    private List<ComissionListModel> comissionListModels;
    Context context;

    public class MyViewHolder extends RecyclerView.ViewHolder{
        TextView type, remark, amount, retailer_mobile, retailer_id, retailer, date;
        LinearLayout comission_lay;
        ImageView service_data;

        public MyViewHolder(View itemView) {
            super(itemView);

            type = itemView.findViewById(R.id.type);
            remark = itemView.findViewById(R.id.remark);
            amount = itemView.findViewById(R.id.amount);
            retailer_mobile = itemView.findViewById(R.id.retailer_mobile);
            retailer_id = itemView.findViewById(R.id.retailer_id);
            retailer = itemView.findViewById(R.id.retailer);
            date = itemView.findViewById(R.id.date);
            comission_lay = itemView.findViewById(R.id.comission_lay);
            service_data = itemView.findViewById(R.id.service_data);

        }
    }

    public ComissionListAdapter(List<ComissionListModel> comissionListModels, Context context) {
        this.comissionListModels = comissionListModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself, but the parent is
        // still passed so the row's layout params resolve against it.
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.comission_list_view, parent, false);

        // Overwrites the constructor's context with the one the RecyclerView actually runs in.
        context = parent.getContext();

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        ComissionListModel comissionListModel = comissionListModels.get(position);
        // Each label is joined directly to the model value, so a type of Credit reads "Type
        // :Credit".
        holder.type.setText("Type :"+comissionListModel.getType());
        holder.remark.setText("Remark :"+comissionListModel.getRemark());
        holder.amount.setText("Amount :"+comissionListModel.getAmount());
        holder.retailer_mobile.setText("Retailer Mobile :"+comissionListModel.getRetailer_mobile());
        holder.retailer_id.setText("Retailer ID :"+comissionListModel.getRetailer_id());
        holder.retailer.setText("Retailer :"+comissionListModel.getRetailer());
        holder.date.setText("Date :"+comissionListModel.getData());

        // getType must not be null, since equals is called on it. Only the exact, case-sensitive
        // strings Credit and Debit set an icon, and any other type leaves the image unchanged.
        if (comissionListModel.getType().equals("Credit")){
            holder.service_data.setImageResource(R.drawable.cr);
        }

        if (comissionListModel.getType().equals("Debit")){
            holder.service_data.setImageResource(R.drawable.dr);
        }
    }

    @Override
    public int getItemCount() {
        return comissionListModels.size();
    }
}
