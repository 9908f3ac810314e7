/*
 * RecyclerView adapter showing gas operators, each with a remote logo loaded by Picasso and the
 * operator name. filterList swaps in a different list and redraws, which is how a caller shows
 * filtered results. Row contents and the count always come from the list currently held.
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

import com.beltetor.Model.PipeGasModel;
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class PipeGasOperatorAdapter extends RecyclerView.Adapter<PipeGasOperatorAdapter.MyHolder> {
    private ArrayList<PipeGasModel> pipeGasModels;
    Context context;
    public PipeGasOperatorAdapter(ArrayList<PipeGasModel> pipeGasModels, Context context) {
        this.pipeGasModels = pipeGasModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oparator_view, parent, false);
        // Replaced with the parent's context, which is the one Picasso uses in onBindViewHolder.
        context = parent.getContext();

        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder holder, int position) {
        PipeGasModel pipeGasModel = pipeGasModels.get(position);
        // The logo path is the model's logo value appended to a fixed upload base; Picasso loads
        // it asynchronously into the row's icon.
        Picasso.with(context).load("https://cdn.example/project/public/uploads/" + pipeGasModel.getLogo()).into(holder.item_icon);
        holder.item_title.setText(pipeGasModel.getOperator_name());


    }

    @Override
    public int getItemCount() {
        return pipeGasModels.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView item_icon;
        TextView item_title;

        public MyHolder(@NonNull View itemView) {
            super(itemView);
            item_icon = itemView.findViewById(R.id.item_icon);
            item_title = itemView.findViewById(R.id.item_title);
        }
    }

    /**
     * The given list replaces the current one by reference, and notifyDataSetChanged rebinds every
     * row against it.
     */
    public void filterList(ArrayList<PipeGasModel> filterdNames) {
        this.pipeGasModels = filterdNames;
        notifyDataSetChanged();
    }
}
