/*
 * Builds a list of history entries, each row an icon and a name inflated from history. The icon
 * comes from a drawable resource id held in the model rather than from the network, so binding
 * finishes at once and needs no context.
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

import com.beltetor.Model.HistoryItemModel;
import com.beltetor.R;

import java.util.ArrayList;

public class HistoryItemAdapter extends RecyclerView.Adapter<HistoryItemAdapter.Myholder> {
    private ArrayList<HistoryItemModel>historyItemModels;
    Context context;

    public HistoryItemAdapter(ArrayList<HistoryItemModel> historyItemModels, Context context) {
        this.historyItemModels = historyItemModels;
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.history,viewGroup,false);
        // Updated to the parent's context, although binding works on the holder's views and does
        // not read it.
        context=viewGroup.getContext();
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {
      HistoryItemModel historyItemModel=historyItemModels.get(i);
      // setImageResource takes an int resource id, so getFront_img has to return a valid drawable
      // id; the drawable is decoded on the UI thread while the row is bound.
      myholder.f_icon.setImageResource(historyItemModel.getFront_img());
      myholder.historyname.setText(historyItemModel.getHistory_name());
    }

    @Override
    public int getItemCount() {
        return historyItemModels.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        TextView historyname;
        ImageView f_icon;
        public Myholder(@NonNull View itemView) {
            super(itemView);
            f_icon=itemView.findViewById(R.id.f_icon);
            historyname=itemView.findViewById(R.id.historyname);
        }
    }
}
