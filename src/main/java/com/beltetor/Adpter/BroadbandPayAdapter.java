/*
 * RecyclerView adapter that shows broadband operators as tiles, each with a logo loaded by Picasso
 * and the operator name. filterList swaps in a narrowed list and redraws, so a search screen can
 * filter without rebuilding the adapter.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.BroadBandBillModel;
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class BroadbandPayAdapter extends RecyclerView.Adapter<BroadbandPayAdapter.MyHolder> {

    private ArrayList<BroadBandBillModel> broadBandBillModels;
    Context context;


    /**
     * Keeps the caller's list reference. The context is replaced by the parent's in
     * onCreateViewHolder.
     */
    public BroadbandPayAdapter(ArrayList<BroadBandBillModel> broadBandBillModels, Context context) {
        this.broadBandBillModels = broadBandBillModels;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.oparator_view, parent, false);
        // Picasso.with in onBindViewHolder uses this parent context.
        context = parent.getContext();
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        final BroadBandBillModel broadBandBillModel = broadBandBillModels.get(position);
        // getLogo is appended to a fixed uploads prefix, so it must be a file name relative to
        // that folder. Picasso loads it asynchronously and cancels the earlier request when a
        // recycled ImageView gets a new target.
        Picasso.with(context).load("https://operators.example/project/public/uploads/"+broadBandBillModel.getLogo()).into(holder.item_icon);
        holder.item_title.setText(broadBandBillModel.getOperator_name());


    }

    @Override
    public int getItemCount() {
        // Reflects whichever list filterList last set.
        return broadBandBillModels.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView item_icon;
        TextView item_title;

        public MyHolder(View itemView) {
            super(itemView);
            item_icon = itemView.findViewById(R.id.item_icon);
            item_title = itemView.findViewById(R.id.item_title);
        }
    }

    /**
     * The filtered list replaces the reference outright. Restoring the full list means passing it
     * back in.
     */
    public void filterList(ArrayList<BroadBandBillModel> filterdNames) {
        broadBandBillModels = filterdNames;
        notifyDataSetChanged();
    }

}
