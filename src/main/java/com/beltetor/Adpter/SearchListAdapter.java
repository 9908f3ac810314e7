/*
 * Lists the entries of a search dialog by name. Each row is the rv_search_list layout with the
 * name in item_name. The search dialog that owns the list picks the tapped entry by position
 * through a RecyclerTouchListener, so rows carry no listeners. PayOutBankAdapter and SearchAdapter
 * say which name of their model a row shows.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.R;

import java.util.ArrayList;

public abstract class SearchListAdapter<T> extends RecyclerView.Adapter<SearchListAdapter.MyViewHolder> {
    private ArrayList<T> items;
    Context context;

    protected SearchListAdapter(ArrayList<T> items, Context context) {
        this.items = items;
        this.context = context;
    }

    /** The name the row of this entry shows. */
    protected abstract String nameOf(T item);

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.rv_search_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.item_name.setText(nameOf(items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class MyViewHolder extends RecyclerView.ViewHolder {
        TextView item_name;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            item_name = itemView.findViewById(R.id.item_name);
        }
    }
}
