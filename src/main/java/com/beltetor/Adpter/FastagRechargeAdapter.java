/*
 * Lists operators for FASTag recharge as rows of an icon and a name, inflating oparator_view for
 * each. Binding joins Config.BASE_URL_IMAGE with the model's image path and hands the URL to
 * Picasso, which fetches the icon and sets it later, while the name is set at once. The list is
 * held by the reference the caller passed in, and its size drives getItemCount.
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

public class FastagRechargeAdapter extends RecyclerView.Adapter<FastagRechargeAdapter.MyHolder> {
    private ArrayList<FastTagRechargeModel>fastTagRechargeModels;
    Context context;

    public FastagRechargeAdapter(ArrayList<FastTagRechargeModel> fastTagRechargeModels, Context context) {
        this.fastTagRechargeModels = fastTagRechargeModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
         View v= LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.oparator_view,viewGroup,false);
        // Picasso in onBindViewHolder uses this field, so it is refreshed here to the parent's
        // context before any row is bound.
        context=viewGroup.getContext();
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, final int i) {
        final FastTagRechargeModel fastTagRechargeModel=fastTagRechargeModels.get(i);
        // The path is appended with no separator, so an image value of "op.png" gives a URL of
        // BASE_URL_IMAGE followed directly by "op.png".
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
