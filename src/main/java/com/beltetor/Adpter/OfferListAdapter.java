/*
 * Lists the operator's special offers for the typed number (offer_details): the price in
 * offerAmount and the offer text in offerData. Formlist copies the tapped offer's price into the
 * amount field through a RecyclerTouchListener, so rows carry no listeners.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.ViewPlan_Model;
import com.beltetor.R;

import java.util.ArrayList;

public class OfferListAdapter extends RecyclerView.Adapter<OfferListAdapter.MyViewHolder> {
    private ArrayList<ViewPlan_Model> offerModels;
    Context context;

    public OfferListAdapter(ArrayList<ViewPlan_Model> offerModels, Context context) {
        this.offerModels = offerModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.offer_details, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ViewPlan_Model offer = offerModels.get(position);
        holder.offerAmount.setText(context.getResources().getString(R.string.currency) + offer.getRs());
        holder.offerData.setText(offer.getDesc());
    }

    @Override
    public int getItemCount() {
        return offerModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView offerAmount, offerData;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            offerAmount = itemView.findViewById(R.id.offerAmount);
            offerData = itemView.findViewById(R.id.offerData);
        }
    }
}
