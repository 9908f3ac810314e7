/*
 * Lists the prepaid operators of the operator picker by name. Each row is the rv_search_operator
 * layout with the name in item_name. The search dialog that owns the list picks the tapped entry by
 * position through a RecyclerTouchListener, so rows carry no listeners.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.NewModileOperatorModel;
import com.beltetor.R;

import java.util.ArrayList;

public class SearchOPAdapter extends RecyclerView.Adapter<SearchOPAdapter.MyViewHolder> {
    private ArrayList<NewModileOperatorModel> operatorModels;
    Context context;

    public SearchOPAdapter(ArrayList<NewModileOperatorModel> operatorModels, Context context) {
        this.operatorModels = operatorModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_search_operator, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.item_name.setText(operatorModels.get(position).getOperator_name());
    }

    @Override
    public int getItemCount() {
        return operatorModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.item_name);
        }
    }
}
