/*
 * Shows the user's package entries, one row for each model, with the service, its provider, the
 * commission and the commission type as plain text. onCreateViewHolder inflates mypackage_list and
 * caches its four text views, and onBindViewHolder copies the model's strings into them.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.PackageModel;
import com.beltetor.R;

import java.util.List;

/**
 * The list is kept by reference, so the caller must notify the adapter after changing it.
 */
public class PackageAdapter extends RecyclerView.Adapter<PackageAdapter.MyViewHolder>{

    private List<PackageModel> packageModels;
    Context context;


    public PackageAdapter(List<PackageModel> packageModels, Context context) {
        this.packageModels = packageModels;
        this.context = context;
    }


    @NonNull

    @Override
    public PackageAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        View mview = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.mypackage_list, parent, false);

        // This replaces the constructor's context with the parent's context, though binding does
        // not read it.
        context = parent.getContext();

        return new PackageAdapter.MyViewHolder(mview);
    }

    @Override
    public void onBindViewHolder(@NonNull PackageAdapter.MyViewHolder holder, int position) {

        // The values are shown without labels, so the captions have to come from the row layout.
        PackageModel packageModel=packageModels.get(position);

        holder.service.setText(packageModel.getService());
        holder.service_provider.setText(packageModel.getServiceProvider());
        holder.commission.setText(packageModel.getCommission());
        holder.commission_type.setText(packageModel.getCommissionType());
    }

    @Override
    public int getItemCount() {
        return packageModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView commission,commission_type,service,service_provider;

        /**
         * The four lookups run once for each inflated row and rely on those ids existing in
         * mypackage_list.
         */
        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            commission=(TextView)itemView.findViewById(R.id.commission);
            commission_type=(TextView)itemView.findViewById(R.id.commission_type);
            service=(TextView)itemView.findViewById(R.id.service);
            service_provider=(TextView)itemView.findViewById(R.id.service_provider);

        }
    }

}
