/*
 * Shows electricity operators as rows with a Picasso-loaded logo and the operator name, and
 * supports filtering by swapping in a new list. A search screen can pass a filtered ArrayList to
 * filterList, which replaces the list reference and redraws every row. Later binds and counts then
 * read the new list.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.ElectricOpertorModel;
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class ElectricOparatorAdapter extends RecyclerView.Adapter<ElectricOparatorAdapter.MyHolder> {
    private ArrayList<ElectricOpertorModel> electricOpertorModels;
    Context context;

    public ElectricOparatorAdapter(ArrayList<ElectricOpertorModel> electricOpertorModels, Context context) {
        this.electricOpertorModels = electricOpertorModels;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oparator_view, parent, false);
        context = parent.getContext();
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {
        ElectricOpertorModel electricOpertorModel = electricOpertorModels.get(position);
        // Appends the model's logo name to a fixed uploads base address; a null logo gives a path
        // ending in "null".
        Picasso.with(context).load("https://uploads.example/public/uploads/" + electricOpertorModel.getLogo()).into(holder.item_icon);
        holder.item_title.setText(electricOpertorModel.getOperator_name());

    }

    @Override
    public int getItemCount() {
        return electricOpertorModels.size();
    }

    /**
     * Keeps the passed list itself, not a copy, so the caller's later changes to it show after the
     * next notify; notifyDataSetChanged rebinds every row.
     */
    public void filterList(ArrayList<ElectricOpertorModel> filterdNames) {
        this.electricOpertorModels = filterdNames;
        notifyDataSetChanged();
    }


    /**
     * Holds the logo and title views, found once per inflated row.
     */
    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView item_icon;
        TextView item_title;

        public MyHolder(View itemView) {
            super(itemView);
            item_icon = (ImageView) itemView.findViewById(R.id.item_icon);
            item_title = (TextView) itemView.findViewById(R.id.item_title);

        }
    }
}
