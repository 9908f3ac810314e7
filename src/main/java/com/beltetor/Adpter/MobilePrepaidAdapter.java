/*
 * Renders mobile operators as rows, each with a Picasso-loaded logo and the operator name. The
 * adapter has no click handling or filtering of its own.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.NewModileOperatorModel;
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class MobilePrepaidAdapter extends RecyclerView.Adapter<MobilePrepaidAdapter.MyHolder> {
    private ArrayList<NewModileOperatorModel> mobileOparatorModels;

    Context context;

    public MobilePrepaidAdapter(ArrayList<NewModileOperatorModel> mobileOparatorModels, Context context) {
        this.mobileOparatorModels = mobileOparatorModels;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.ic_itemview, parent, false);
        // This replaces the constructor context with the parent's context, which Picasso.with then
        // uses.
        context = parent.getContext();
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyHolder holder, int position) {

        final NewModileOperatorModel mobileOparatorModel = mobileOparatorModels.get(position);

        // The logo URL is the model's logo value appended to a fixed uploads base. Picasso loads
        // it off the main thread and sets it on item_icon, and a recycled row starts a new load
        // for its new model.
        Picasso.with(context).load("https://app.example/project/public/uploads/"+ mobileOparatorModel.getLogo()).into(holder.item_icon);
        holder.item_title.setText(mobileOparatorModel.getOperator_name());

    }

    @Override
    public int getItemCount() {
        // This counts the list given to the constructor, which must be non-null.
        return mobileOparatorModels.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {

        ImageView item_icon;
        TextView item_title;

        public MyHolder(View itemView) {
            super(itemView);

            item_icon = itemView.findViewById(R.id.item_icon);
            item_title = itemView.findViewById(R.id.item_title);

        }
    }

}
