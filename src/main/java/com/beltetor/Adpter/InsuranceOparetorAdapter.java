/*
 * Lists insurance operators as rows of an icon and a name, reusing the FASTag operator model and
 * the oparator_view layout. Each bind builds the icon URL from Config.BASE_URL_IMAGE plus the
 * model's image path and lets Picasso load it asynchronously into the row's ImageView, while the
 * name is set directly. The row count follows the size of the list the caller supplied.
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

import com.beltetor.Config;
import com.beltetor.Model.FastTagRechargeModel;
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class InsuranceOparetorAdapter extends RecyclerView.Adapter<InsuranceOparetorAdapter.MyHolder> {
    private ArrayList<FastTagRechargeModel> fastTagRechargeModels;
    Context context;

    public InsuranceOparetorAdapter(ArrayList<FastTagRechargeModel> fastTagRechargeModels, Context context) {
        this.fastTagRechargeModels = fastTagRechargeModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.oparator_view,viewGroup,false);
        // Picasso.with in onBindViewHolder takes this context, so it is refreshed here before any
        // row can be bound.
        context=viewGroup.getContext();
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {
        final FastTagRechargeModel fastTagRechargeModel=fastTagRechargeModels.get(i);
        // When a row is recycled, its ImageView is handed to Picasso again, and Picasso points the
        // new request at that view in place of any earlier one still pending.
        Picasso.with(context).load(Config.BASE_URL_IMAGE+fastTagRechargeModel.getImage()).into(myHolder.item_icon);
        myHolder.item_title.setText(fastTagRechargeModel.getName());

    }

    @Override
    public int getItemCount() {
        return fastTagRechargeModels.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        ImageView item_icon;
        TextView item_title;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            item_icon=itemView.findViewById(R.id.item_icon);
            item_title=itemView.findViewById(R.id.item_title);
        }
    }
}
