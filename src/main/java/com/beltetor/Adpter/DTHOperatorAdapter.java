/*
 * Shows DTH operators as a list of rows, each with a logo and the operator name. The logo file
 * name from the model is appended to a fixed uploads base address, and Picasso loads the image
 * asynchronously into the row's ImageView. The list is held by reference, so the row count follows
 * its current size.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.DTHOpatratorModel;
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class DTHOperatorAdapter extends RecyclerView.Adapter<DTHOperatorAdapter.MyHolder> {
    private ArrayList<DTHOpatratorModel> dthOpatratorModels;
    Context context;

    public DTHOperatorAdapter(ArrayList<DTHOpatratorModel> dthOpatratorModels, Context context) {
        this.dthOpatratorModels = dthOpatratorModels;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.dth_oparatorview, parent, false);
        // The parent's context replaces the one passed to the constructor, so Picasso later uses
        // the RecyclerView's context.
        context = parent.getContext();
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        DTHOpatratorModel dthOpatratorModel = dthOpatratorModels.get(position);
        // Picasso loads in the background; calling into() again on a recycled ImageView cancels
        // the earlier request for that view, so a late image does not land in the wrong row.
        Picasso.with(context).load("https://uploads.example/public/uploads/" + dthOpatratorModel.getLogo()).into(holder.itemdth_icon);
        holder.itemdth_title.setText(dthOpatratorModel.getOperator_name());

    }

    @Override
    public int getItemCount() {
        return dthOpatratorModels.size();
    }

    /**
     * Holds the logo ImageView and the title TextView, found once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView itemdth_icon;
        TextView itemdth_title;

        public MyHolder(View itemView) {
            super(itemView);
            itemdth_icon = (ImageView) itemView.findViewById(R.id.itemdth_icon);
            itemdth_title = (TextView) itemView.findViewById(R.id.itemdth_title);
        }
    }
}
