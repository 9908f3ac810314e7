/*
 * Shows each OtherServiceModel as a row in otherservice_list_view, with an icon drawn from a
 * drawable resource id and a name taken from getHistory_name. The holder finds both views once,
 * and binding only copies the two model values in, by position, from the backing list.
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

import com.beltetor.Model.OtherServiceModel;
import com.beltetor.R;

import java.util.ArrayList;

public class OtherServiceAdapter extends RecyclerView.Adapter<OtherServiceAdapter.Myholder> {
    /**
     * Read directly by getItemCount and onBindViewHolder, so it must stay in step with the
     * notifications sent to the adapter.
     */
    private ArrayList<OtherServiceModel>otherServiceModels;
    Context context;

    public OtherServiceAdapter(ArrayList<OtherServiceModel> otherServiceModels, Context context) {
        this.otherServiceModels = otherServiceModels;
        this.context = context;
    }

    @NonNull
    @Override
    public Myholder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(parent.getContext()).inflate(R.layout.otherservice_list_view,parent,false);
        context=parent.getContext();
        return new OtherServiceAdapter.Myholder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull Myholder holder, int position) {

        OtherServiceModel otherServiceModels1=otherServiceModels.get(position);
        // getFront_img supplies a resource id, which setImageResource loads directly. An id that
        // is not a valid drawable fails at bind time.
        holder.f_icon.setImageResource(otherServiceModels1.getFront_img());
        holder.othersrvice_name.setText(otherServiceModels1.getHistory_name());

    }

    @Override
    public int getItemCount() {
        return otherServiceModels.size();
    }

    public class Myholder extends RecyclerView.ViewHolder {

        TextView othersrvice_name;
        ImageView f_icon;
        public Myholder(@NonNull View itemView) {
            super(itemView);
            othersrvice_name=itemView.findViewById(R.id.othersrvice_name);
            f_icon=itemView.findViewById(R.id.f_icon);
        }
    }
}
