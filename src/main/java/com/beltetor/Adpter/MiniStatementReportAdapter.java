/*
 * Displays mini-statement report entries, one row per model. Each row fills labelled text views
 * with the transaction number, wallet balance before and after, amount, commission, source,
 * transaction amount, time, operator, type, admin status, response code and message, agent id and
 * Aadhaar number. Binding only sets text, and rows have no listeners. The adapter has no method to
 * replace its list, so new data needs a new adapter or changes made to the same list followed by a
 * notify call.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Model.MinistatementreportModel;
import com.beltetor.R;

import java.util.ArrayList;

public class MiniStatementReportAdapter extends RecyclerView.Adapter<MiniStatementReportAdapter.MyViewHolder> {
    private ArrayList<MinistatementreportModel> ministatementreportModels;

    Context context;

    public MiniStatementReportAdapter(ArrayList<MinistatementreportModel> ministatementreportModels, Context context) {
        this.ministatementreportModels = ministatementreportModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.minitstatement_report_lidt_view, parent, false);
        // This replaces the constructor context with the parent's context, although binding here
        // only sets text.
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final MinistatementreportModel ministatementreportModel = ministatementreportModels.get(position);

        // Values are joined as-is, so each row shows whatever formatting the model holds, and a
        // null shows as "null".
        holder.txnNo.setText("TXN No." + ministatementreportModel.getTxnNo());
        holder.walletP.setText("Previous Wallet :" + "\u20B9" + ministatementreportModel.getWalletP());
        holder.amount.setText("Amount  :" + "\u20B9" + ministatementreportModel.getAmount());
        holder.comm.setText("Commission :" + "\u20B9" + ministatementreportModel.getComm());
        holder.afterwallet.setText("AfterWallet  :" + "\u20B9" + ministatementreportModel.getAfterwallet());
        holder.source.setText("Source :" + ministatementreportModel.getSource());
        holder.txnAmount.setText("Txn Amount :" + "\u20B9" + ministatementreportModel.getTxnAmount());
        holder.txnDateTime.setText("Date and Time :" + ministatementreportModel.getTxnDateTime());
        holder.reqOP.setText("REQ OP :" + ministatementreportModel.getReqOP());
        holder.txnType.setText("Txn Type :" + ministatementreportModel.getTxnType());
        holder.adminstatus.setText("Admin Status :" + ministatementreportModel.getAdminStatus());
        // The response code and message appear exactly as stored in the model, with no mapping to
        // friendlier text.
        holder.respon_code.setText("Response Code :" + ministatementreportModel.getRESP_CODE());
        holder.respon_msg.setText("Response Massage :" + ministatementreportModel.getRESP_MSG());
        holder.req_aid.setText("Agent Id :" + ministatementreportModel.getReqAID());
        holder.aadhar_no.setText("Aadhar Number :" + ministatementreportModel.getReqAadharNumber());

    }

    @Override
    public int getItemCount() {
        // This counts the list passed to the constructor, which must be non-null.
        return ministatementreportModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView mob_no, txnNo, walletP, amount, comm, afterwallet, source, txnAmount, txnDateTime, reqOP, txnType, adminstatus,
                respon_code, respon_msg, req_aid, aadhar_no;

        /**
         * Views are found once when the holder is created, so onBindViewHolder only sets text.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            txnNo = itemView.findViewById(R.id.txnNo);
            walletP = itemView.findViewById(R.id.walletP);
            amount = itemView.findViewById(R.id.amount);
            comm = itemView.findViewById(R.id.comm);
            afterwallet = itemView.findViewById(R.id.afterwallet);
            source= itemView.findViewById(R.id.source);
            txnAmount = itemView.findViewById(R.id.txnAmount);
            txnDateTime = itemView.findViewById(R.id.txnDateTime);
            reqOP = itemView.findViewById(R.id.reqOP);
            txnType = itemView.findViewById(R.id.txnType);
            adminstatus = itemView.findViewById(R.id.adminstatus);
            respon_code = itemView.findViewById(R.id.respon_code);
            respon_msg= itemView.findViewById(R.id.respon_msg);
            req_aid = itemView.findViewById(R.id.req_aid);
            aadhar_no = itemView.findViewById(R.id.aadhar_no);

        }
    }
}
