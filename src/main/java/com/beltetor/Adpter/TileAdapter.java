/*
 * Shows a grid of service tiles (the dashboard's recharge, financial-service, bill-payment,
 * insurance and marketplace tiles, the all-services grid). Each cell is the item_fin_view layout,
 * or the one a subclass names in cellLayout(): the tile's drawable in item_image and its name in
 * item_name. The caller handles taps with a RecyclerTouchListener keyed by position, so the adapter
 * sets no listeners. The subclasses (one per model) say where their model keeps both.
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

import com.beltetor.R;

import java.util.ArrayList;

public abstract class TileAdapter<T> extends RecyclerView.Adapter<TileAdapter.Myholder> {
    private ArrayList<T> items;
    Context context;

    protected TileAdapter(ArrayList<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /** The drawable resource of this tile. */
    protected abstract int imageOf(T item);

    /** The name under this tile. */
    protected abstract String nameOf(T item);

    /** The layout of one cell. */
    protected int cellLayout() {
        return R.layout.item_fin_view;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(cellLayout(), viewGroup, false);
        context = viewGroup.getContext();
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {
        T item = items.get(i);
        myholder.item_image.setImageResource(imageOf(item));
        myholder.item_name.setText(nameOf(item));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class Myholder extends RecyclerView.ViewHolder {
        ImageView item_image;
        TextView item_name;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            item_image = itemView.findViewById(R.id.item_image);
            item_name = itemView.findViewById(R.id.item_name);
        }
    }
}
