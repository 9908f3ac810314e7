/*
 * Lists Aadhaar Pay report rows (aadharpay_report_list), one per AadharpayReportModel: transaction
 * number, wallet before and after, amount, commission, source, transaction amount, time, operator,
 * type, admin status, the bank's response code and message, agent id and Aadhaar number. Rows only
 * show text and have no actions.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.AadharpayReportModel;
import com.beltetor.R;

import java.util.ArrayList;

/**
 * Keeps the caller's list by reference and reads it on every bind and count. After the caller
 * changes that list it must call one of RecyclerView's notify methods, or the rows on screen drift
 * from the data.
 */
public class AadharpayReportAdapter extends RecyclerView.Adapter<AadharpayReportAdapter.MyViewHolder> {
    private ArrayList<AadharpayReportModel> aadharpayReportModels;
    /**
     * Replaced by the parent's context in onCreateViewHolder. By the time any row is bound it is
     * therefore the RecyclerView's own context, not necessarily the one passed to the constructor.
     */
    Context context;

    public AadharpayReportAdapter(ArrayList<AadharpayReportModel> aadharpayReportModels, Context context) {
        this.aadharpayReportModels = aadharpayReportModels;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.aadharpay_report_list, parent, false);
        // Runs before any bind of this holder, so the getResources call in onBindViewHolder always
        // uses the list's context.
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // position is below getItemCount, so get() stays in range as long as the list is only
        // changed together with a notify call.
        AadharpayReportModel model = aadharpayReportModels.get(position);
        // Read once per bind and placed between each of the five money labels and its value, so
        // the label, symbol and number run together with no spaces.
        String rs = context.getResources().getString(R.string.currency);

        // Each value follows its colon with no space; for example, a transaction number T12 shows
        // as "TXN No. :T12". A null getter result appears as the word "null", because Java string
        // concatenation turns null into that text.
        holder.txnNo.setText("TXN No. :" + model.getTxnNo());
        holder.walletP.setText("Previous Wallet :" + rs + model.getWalletP());
        holder.amount.setText("Amount :" + rs + model.getAmount());
        holder.comm.setText("Commission :" + rs + model.getComm());
        holder.afterwallet.setText("After Wallet :" + rs + model.getAfterwallet());
        holder.source.setText("Source :" + model.getSource());
        holder.txnAmount.setText("Txn Amount :" + rs + model.getTxnAmount());
        holder.txnDateTime.setText("Date and Time :" + model.getTxnDateTime());
        holder.reqOP.setText("REQ OP :" + model.getReqOP());
        holder.txnType.setText("Txn Type :" + model.getTxnType());
        holder.adminstatus.setText("Admin Status :" + model.getAdminStatus());
        holder.respon_code.setText("Response Code :" + model.getRESP_CODE());
        holder.respon_msg.setText("Response Message :" + model.getRESP_MSG());
        holder.req_aid.setText("Agent Id :" + model.getReqAID());
        holder.aadhar_no.setText("Aadhaar Number :" + model.getReqAadharNumber());
    }

    @Override
    public int getItemCount() {
        // An empty list shows no rows; a null list would throw here.
        return aadharpayReportModels.size();
    }

    /**
     * Looks up all fifteen TextViews once per inflated row, so each bind only sets text. Every id
     * must exist in aadharpay_report_list, or that field is null and the bind throws.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txnNo, walletP, amount, comm, afterwallet, source, txnAmount, txnDateTime, reqOP, txnType, adminstatus,
                respon_code, respon_msg, req_aid, aadhar_no;

        public MyViewHolder(@NonNull View itemView) {
            super(itemView);
            txnNo = itemView.findViewById(R.id.txnNo);
            walletP = itemView.findViewById(R.id.walletP);
            amount = itemView.findViewById(R.id.amount);
            comm = itemView.findViewById(R.id.comm);
            afterwallet = itemView.findViewById(R.id.afterwallet);
            source = itemView.findViewById(R.id.source);
            txnAmount = itemView.findViewById(R.id.txnAmount);
            txnDateTime = itemView.findViewById(R.id.txnDateTime);
            reqOP = itemView.findViewById(R.id.reqOP);
            txnType = itemView.findViewById(R.id.txnType);
            adminstatus = itemView.findViewById(R.id.adminstatus);
            respon_code = itemView.findViewById(R.id.respon_code);
            respon_msg = itemView.findViewById(R.id.respon_msg);
            req_aid = itemView.findViewById(R.id.req_aid);
            aadhar_no = itemView.findViewById(R.id.aadhar_no);
        }
    }
}
