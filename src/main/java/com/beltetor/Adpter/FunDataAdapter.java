/*
 * Renders fund data records as rows of eight labelled text lines, inflated from fund_dataq_list.
 * Each field of a FundDataModel is prefixed with a fixed English label and written to its own
 * TextView. The holder looks up all eight views once, when the row is created, so rebinding a
 * recycled row only sets text.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.FundDataModel;
import com.beltetor.R;

import java.util.ArrayList;

public class FunDataAdapter extends RecyclerView.Adapter<FunDataAdapter.MyHolder> {
    private ArrayList<FundDataModel>fundDataModels;
    Context context;

    public FunDataAdapter(ArrayList<FundDataModel> fundDataModels, Context context) {
        this.fundDataModels = fundDataModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View v=LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fund_dataq_list,viewGroup,false);
        // Kept in step with the parent's context, although binding in this adapter never reads it.
        context=viewGroup.getContext();
        return new MyHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull MyHolder myHolder, int i) {
        FundDataModel fundDataModel=fundDataModels.get(i);
        // Labels are joined by plain string concatenation, so a user id of 42 shows as "User ID
        // :42" with no space after the colon, and a null value shows as the text "null".
        myHolder.user_id.setText("User ID :"+fundDataModel.getUser_id());
        myHolder.user_name.setText("User Name :"+fundDataModel.getUser_name());
        myHolder.user_mobile.setText("User Mobile :"+fundDataModel.getUser_mobile());
        myHolder.user_shop.setText("User Shop :"+fundDataModel.getUser_shop());
        // The three amounts come from three separate getters and are shown as received; nothing
        // here adds the transaction and request amounts to form the total.
        myHolder.user_trn_amount.setText("Transaction Amount :"+fundDataModel.getTr_amount());
        myHolder.user_req_amount.setText("Request Amount :"+fundDataModel.getCr_amount());
        myHolder.total_amount.setText("Total Amount :"+fundDataModel.getTt_amount());
        myHolder.date.setText("Date Time :"+fundDataModel.getDate());
    }

    @Override
    public int getItemCount() {
        return fundDataModels.size();
    }

    public class MyHolder extends RecyclerView.ViewHolder {
        TextView user_id,user_name,user_mobile,user_shop,user_trn_amount,user_req_amount,total_amount,date;
        public MyHolder(@NonNull View itemView) {
            super(itemView);
             user_id=itemView.findViewById(R.id.user_id);
             user_name=itemView.findViewById(R.id.user_name);
             user_mobile=itemView.findViewById(R.id.user_mobile);
             user_shop=itemView.findViewById(R.id.user_shop);
             user_trn_amount=itemView.findViewById(R.id.user_trn_amount);
             user_req_amount=itemView.findViewById(R.id.user_req_amount);
             total_amount=itemView.findViewById(R.id.total_amount);
             date=itemView.findViewById(R.id.date);
        }
    }
}
