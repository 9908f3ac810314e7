/*
 * Shows the dashboard's horizontal strip of service banners (all_service_banner_view). Each card
 * loads Config.BASE_URL_IMAGE_BANNER plus the banner's file name into allservice_img with Glide.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Config;
import com.beltetor.Model.AllServiceBannarModel;
import com.beltetor.R;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

/**
 * Keeps the caller's list by reference. Changes need a notify call before the strip shows them.
 */
public class AllServiceBannerAdapter extends RecyclerView.Adapter<AllServiceBannerAdapter.Myholder> {
    private ArrayList<AllServiceBannarModel> allServiceBannarModels;
    Context context;

    public AllServiceBannerAdapter(ArrayList<AllServiceBannarModel> allServiceBannarModels, Context context) {
        this.allServiceBannarModels = allServiceBannarModels;
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.all_service_banner_view, viewGroup, false);
        // Glide.with in onBindViewHolder uses this parent context, not the one given to the
        // constructor.
        context = viewGroup.getContext();
        return new Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder myholder, int i) {
        // The URL is plain concatenation with nothing inserted between the two parts. For example,
        // a base ending in "/banner/" and the file "b1.jpg" give ".../banner/b1.jpg", so the base
        // must carry its own trailing separator. Loading into a recycled ImageView cancels that
        // view's earlier request.
        Glide.with(context)
                .load(Config.BASE_URL_IMAGE_BANNER + allServiceBannarModels.get(i).getBanner())
                .into(myholder.allservice_img);
    }

    @Override
    public int getItemCount() {
        // An empty list shows an empty strip; a null list would throw here.
        return allServiceBannarModels.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        ImageView allservice_img;

        public Myholder(@NonNull View itemView) {
            super(itemView);
            allservice_img = itemView.findViewById(R.id.allservice_img);
        }
    }
}
