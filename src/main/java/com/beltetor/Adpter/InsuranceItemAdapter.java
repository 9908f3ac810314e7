/*
 * Shows the dashboard's insurance tiles. Each cell is the insurance_item_listview layout: the
 * tile's drawable in item_image and its name in item_name. The caller handles taps with a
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

import com.beltetor.Model.InsuranceItemModel;
import com.beltetor.R;

import java.util.ArrayList;

public class InsuranceItemAdapter extends RecyclerView.Adapter<InsuranceItemAdapter.Myholder> {
    private ArrayList<InsuranceItemModel> insuranceItemModels;
    Context context;

    public InsuranceItemAdapter(ArrayList<InsuranceItemModel> insuranceItemModels, Context context) {
        this.insuranceItemModels = insuranceItemModels;
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.insurance_item_listview, viewGroup, false);
        context = viewGroup.getContext();
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {
        InsuranceItemModel item = insuranceItemModels.get(i);
        myholder.item_image.setImageResource(item.getItem_img());
        myholder.item_name.setText(item.getItem_Name());
    }

    @Override
    public int getItemCount() {
        return insuranceItemModels.size();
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
