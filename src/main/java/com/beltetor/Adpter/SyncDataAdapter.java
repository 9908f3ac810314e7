/*
 * Lists beneficiaries in a RecyclerView, showing name, mobile number, account number and IFSC code
 * for each. A tap on a row passes its position and model to a listener that the caller registers.
 * Until a listener is set, taps do nothing.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.SyncDataModel;
import com.beltetor.R;

import java.util.ArrayList;

public class SyncDataAdapter extends RecyclerView.Adapter<SyncDataAdapter.MyViewHolder> {

    private ArrayList<SyncDataModel> syncDataModels;
    Context context;

    /**
     * This stays null until setOnClickListener is called. A click looks it up at that moment, so
     * rows bound before the listener was set still report their taps.
     */
    private OnClickListener2 onClickListener;


    public SyncDataAdapter(ArrayList<SyncDataModel> syncDataModels, Context context) {
        this.syncDataModels = syncDataModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.sync_data_view, parent, false);

        // The stored context is replaced by the parent's context. It is not used again in this
        // class.
        context = parent.getContext();

        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, final int position) {

        final SyncDataModel   syncDataModel = syncDataModels.get(position);

        holder.beneficiary_nmae.setText("Beneficiary Name :"+syncDataModel.getBenename());
        holder.beneficiary_mobile.setText("Beneficiary Mobile :"+syncDataModel.getMobile());
        holder.beneficiary_ac.setText("Bank Account :"+syncDataModel.getAccno());
        holder.beneficiary_ifsc.setText("IFSC Code :"+syncDataModel.getIfsccode());

        // The position reported is the one captured when the row was bound, not the holder's
        // current adapter position.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (onClickListener != null) {
                        onClickListener.onClick(position, syncDataModel);
                    }

            }
        });
    }

    @Override
    public int getItemCount() {
        return syncDataModels.size();
    }

    /**
     * Passing null turns off tap reporting for every row.
     */
    public void setOnClickListener(OnClickListener2 onClickListener) {
        this.onClickListener = onClickListener;
    }

    /**
     * This is a callback type for row taps. It carries the position and the model bound to that
     * row.
     */
    public interface OnClickListener2 {
        void onClick(int position, SyncDataModel syncDataModel);
    }

    public class MyViewHolder extends  RecyclerView.ViewHolder{

        TextView  beneficiary_nmae,beneficiary_mobile,beneficiary_ac,beneficiary_ifsc;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);

            beneficiary_nmae=itemView.findViewById(R.id.beneficiary_nmae);
            beneficiary_mobile=itemView.findViewById(R.id.beneficiary_mobile);
            beneficiary_ac=itemView.findViewById(R.id.beneficiary_ac);
            beneficiary_ifsc=itemView.findViewById(R.id.beneficiary_ifsc);

        }
    }
}
