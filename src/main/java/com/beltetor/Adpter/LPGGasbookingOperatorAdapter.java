/*
 * Shows the operators from LPGGasModel as rows, each with a logo loaded by Picasso and the
 * operator name. filterList replaces the list and redraws it.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.LPGGasModel;
import com.beltetor.R;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;

public class LPGGasbookingOperatorAdapter extends RecyclerView.Adapter<LPGGasbookingOperatorAdapter.MyHolder> {
    private ArrayList<LPGGasModel> lpgGasModels;

    Context context;

    public LPGGasbookingOperatorAdapter(ArrayList<LPGGasModel> lpgGasModels, Context context) {
        this.lpgGasModels = lpgGasModels;
        this.context = context;
    }

    @Override
    public MyHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.oparator_view, parent, false);
        context = parent.getContext();
        return new MyHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyHolder holder, int position) {

        final LPGGasModel lpgGasModel = lpgGasModels.get(position);

        // The logo URL is a fixed uploads base with the model's logo value appended directly, so
        // "a.png" is added right after the trailing slash. Picasso loads the image asynchronously
        // into item_icon.
        Picasso.with(context).load("https://app.example/project/public/uploads/" + lpgGasModel.getLogo()).into(holder.item_icon);
        holder.item_title.setText(lpgGasModel.getOperator_name());

    }

    @Override
    public int getItemCount() {
        // This counts the current list, which must be non-null.
        return lpgGasModels.size();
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

    //here it Filter
    public void filterList(ArrayList<LPGGasModel> filterdNames) {
        this.lpgGasModels = filterdNames;
        notifyDataSetChanged();
    }

}
