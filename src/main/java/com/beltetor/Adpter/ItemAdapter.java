/*
 * Shows the recharge tiles of the dashboard and the all-services grid (Mobile, DTH, Google Play,
 * bills...). Each cell is the item_fin_view layout: the tile's drawable in item_image and its name
 * in item_name. The caller handles taps with a RecyclerTouchListener keyed by position, so the
 * adapter sets no listeners.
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

import com.beltetor.Model.ItemModel;
import com.beltetor.R;

import java.util.ArrayList;

public class ItemAdapter extends RecyclerView.Adapter<ItemAdapter.Myholder> {
    private ArrayList<ItemModel> itemModels;
    Context context;

    public ItemAdapter(ArrayList<ItemModel> itemModels, Context context) {
        this.itemModels = itemModels;
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fin_view, viewGroup, false);
        context = viewGroup.getContext();
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {
        ItemModel item = itemModels.get(i);
        myholder.item_image.setImageResource(item.getItem_img());
        myholder.item_name.setText(item.getItem_Name());
    }

    @Override
    public int getItemCount() {
        return itemModels.size();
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
