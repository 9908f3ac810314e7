/*
 * Shows a list of UPI extension strings in a RecyclerView, one TextView per row inflated from
 * extention_layer. The adapter keeps the very list passed to its constructor, so the row count and
 * texts follow that list and later changes appear only once the adapter is notified.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.ExtentionModel;
import com.beltetor.R;

import java.util.ArrayList;

public class ExtentionAdapter extends RecyclerView.Adapter<ExtentionAdapter.MyHolder> {
    private ArrayList<ExtentionModel>extentionModels;
    Context context;

    public ExtentionAdapter(ArrayList<ExtentionModel> extentionModels, Context context) {
        this.extentionModels = extentionModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.extention_layer, viewGroup, false);
        // Overwrites the constructor's context with the parent's, so after the first row is
        // created the field matches the context the rows were inflated in.
        context = viewGroup.getContext();
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
         // RecyclerView passes positions from 0 to getItemCount()-1, so this lookup stays in range
         // while the list is unchanged.
         ExtentionModel extentionModel=extentionModels.get(i);
         myHolder.extention_lay.setText(extentionModel.getUpi_extension());
    }

    @Override
    public int getItemCount() {
        return extentionModels.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView extention_lay;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
            extention_lay=itemView.findViewById(R.id.extention_lay);
        }
    }
}
