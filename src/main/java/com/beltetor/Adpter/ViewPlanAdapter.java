/*
 * Lists the recharge plans of one plan tab (view_plan_list): price, description, validity and the
 * last-update line. The plan lists carry no talk-time value, so that line stays hidden. Formlist
 * copies the tapped plan's price into the amount field through a RecyclerTouchListener, so rows
 * carry no listeners.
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

public class ViewPlanAdapter extends RecyclerView.Adapter<ViewPlanAdapter.MyViewHolder> {
    private ArrayList<ViewPlan_Model> viewPlanModels;
    Context context;

    public ViewPlanAdapter(ArrayList<ViewPlan_Model> viewPlanModels, Context context) {
        this.viewPlanModels = viewPlanModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_plan_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        ViewPlan_Model plan = viewPlanModels.get(position);
        holder.rs.setText(context.getResources().getString(R.string.currency) + plan.getRs());
        holder.desc.setText(plan.getDesc());
        holder.validity.setText("Validity : " + plan.getValidity());
        holder.last_update.setText("Price : " + plan.getLast_update());
        holder.offertalktime.setVisibility(View.GONE);
    }

    @Override
    public int getItemCount() {
        return viewPlanModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView rs, desc, validity, last_update, offertalktime;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            rs = itemView.findViewById(R.id.rs);
            desc = itemView.findViewById(R.id.desc);
            validity = itemView.findViewById(R.id.validity);
            last_update = itemView.findViewById(R.id.last_update);
            offertalktime = itemView.findViewById(R.id.offertalktime);
        }
    }
}
