/*
 * Shows offer banners as a list of images, each row inflated from offer_details_view with an
 * ImageView and a ProgressBar. Binding asks Glide to load Config.BASE_URL_IMAGE_BANNER plus the
 * model's banner path into the image. A request listener hides the progress bar once the load
 * either succeeds or fails.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.beltetor.Config;
import com.beltetor.Model.ItemOfferModel;
import com.beltetor.R;

import java.util.List;

public class ItemOferAdapter extends RecyclerView.Adapter<ItemOferAdapter.Myholder> {
    private List<ItemOfferModel> itemOfferModels;

    private Context context;

    public ItemOferAdapter(List<ItemOfferModel> itemOfferModels, Context context) {
        this.itemOfferModels = itemOfferModels;
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v= LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.offer_details_view,viewGroup,false);
        // Glide.with in onBindViewHolder is given this field, so it is set to the parent's context
        // before the first bind.
        context=viewGroup.getContext();
        return new Myholder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull final Myholder myholder, int i) {
        ItemOfferModel itemOfferModel=itemOfferModels.get(i);

        Glide.with(context).load(Config.BASE_URL_IMAGE_BANNER+itemOfferModel
                .getBanner()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                myholder.pro_view.setVisibility(View.GONE);
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                myholder.pro_view.setVisibility(View.GONE);
                return false;
            }
        }).into(myholder.offer_view);

    }

    @Override
    public int getItemCount() {
        return itemOfferModels.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {
        ImageView offer_view;
ProgressBar pro_view;
        public Myholder(@NonNull View itemView) {
            super(itemView);
            offer_view=itemView.findViewById(R.id.offer_view);
            pro_view=itemView.findViewById(R.id.pro_view);
        }
    }
}
