/*
 * Shows the dashboard's marketplace tiles. Each cell is the market_place_item layout: the tile's
 * drawable in item_image and its name in item_name. The caller handles taps with a
 * RecyclerTouchListener keyed by position, so the adapter sets no listeners.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.MarketPalceModel;
import com.beltetor.R;

import java.util.ArrayList;

public class MarketPLaceAdapter extends RecyclerView.Adapter<MarketPLaceAdapter.Myholder> {
    private ArrayList<MarketPalceModel> marketPalceModels;
    Context context;

    public MarketPLaceAdapter(ArrayList<MarketPalceModel> marketPalceModels, Context context) {
        this.marketPalceModels = marketPalceModels;
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.market_place_item, viewGroup, false);
        context = viewGroup.getContext();
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {
        MarketPalceModel item = marketPalceModels.get(i);
        myholder.item_image.setImageResource(item.getItem_img());
        myholder.item_name.setText(item.getItem_Name());
    }

    @Override
    public int getItemCount() {
        return marketPalceModels.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        ImageView item_image;
        TextView item_name;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            item_image = itemView.findViewById(R.id.item_image);
            item_name = itemView.findViewById(R.id.item_name);
        }
    }
}
