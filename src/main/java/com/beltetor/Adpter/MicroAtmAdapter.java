/*
 * Lists micro-ATM transaction reports, showing labelled text for the reference, user, amount,
 * status, date, type, bank RRN and card number. Each row has two print views. Either one shows a
 * non-cancellable "Downloading" dialog, waits a fixed 3000 ms on a Handler, closes the dialog, and
 * opens a page in an external viewer. The page URL is Config.BASE_URL2 followed by a route segment
 * and the row's reference, and the two views differ only in that segment: "microatm/" or
 * "microatmtr/".
 */
package com.beltetor.Adpter;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.beltetor.Config;
import com.beltetor.Model.MicroAtmReportModel;
import com.beltetor.R;

import java.util.ArrayList;

public class MicroAtmAdapter extends RecyclerView.Adapter<MicroAtmAdapter.MyViewHolder> {
    private ArrayList<MicroAtmReportModel> microAtmReportModels;

    Context context;

    public MicroAtmAdapter(ArrayList<MicroAtmReportModel> microAtmReportModels, Context context) {
        this.microAtmReportModels = microAtmReportModels;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.microatm_report_view, parent, false);
        // This replaces the constructor context with the parent's context, which the progress
        // dialog and the activity start both use.
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {

        final MicroAtmReportModel microAtmReportModel = microAtmReportModels.get(position);
        // Each value is appended to a fixed label, and a null model value prints as "null".
        holder.txnNo.setText("TXN No. :" + microAtmReportModel.getRef());
        holder.userName.setText("User Name :" + microAtmReportModel.getUser_name());
        holder.amount_atm.setText("Amount :" + microAtmReportModel.getAmount());
        holder.admin_status.setText("AdminStatus:" + microAtmReportModel.getStatus());
        holder.txnDateTime.setText("Date & Time:" + microAtmReportModel.getDate());
        holder.txnType.setText("Txn Type :" + microAtmReportModel.getTxn_type());
        // The bank RRN value is written into the view held as bankNam.
        holder.bankNam.setText("Bank RRN:" + microAtmReportModel.getBankrrn());
        holder.cardnm.setText("Card Number :" + microAtmReportModel.getCardno());

        holder.print_view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Each tap creates a new dialog. Because it is not cancellable, it stays on screen
                // until the runnable cancels it.
                final ProgressDialog progress = new ProgressDialog(context);
                progress.setTitle("Downloading");
                progress.setMessage("Please wait Downloading File.....");
                progress.setCancelable(false);
                progress.show();

                // This runs after the delay. The wait is fixed and no file is fetched in this
                // code, because the viewer loads the page itself.
                final Runnable progressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        progress.cancel();

                        // For example, a ref of "123" gives BASE_URL2 + "microatm/123". The
                        // reference is concatenated without any encoding before Uri.parse.
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL2+"microatm/" + microAtmReportModel.getRef()));
                        context.startActivity(browserIntent);

                    }
                };

                // The no-argument Handler is tied to the looper of the thread handling the click,
                // which is the main thread, so the dialog is cancelled on the UI thread.
                Handler pdCanceller = new Handler();
                pdCanceller.postDelayed(progressRunnable, 3000);

            }
        });

        // This follows the same flow as print_view but opens the "microatmtr/" route.
        holder.print_view_tr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                final ProgressDialog progress = new ProgressDialog(context);
                progress.setTitle("Downloading");
                progress.setMessage("Please wait Downloading File.....");
                progress.setCancelable(false);
                progress.show();

                final Runnable progressRunnable = new Runnable() {
                    @Override
                    public void run() {
                        progress.cancel();

                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL2+"microatmtr/" + microAtmReportModel.getRef()));
                        context.startActivity(browserIntent);

                    }
                };

                Handler pdCanceller = new Handler();
                pdCanceller.postDelayed(progressRunnable, 3000);

            }
        });

    }

    @Override
    public int getItemCount() {
        // This counts the current list, which must be non-null.
        return microAtmReportModels.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        TextView txnNo, userName, amount_atm,comm,admin_status, txnDateTime, txnType,note,bankrrn,bankNam,cardnm;
        LinearLayout lay_note, lay_crdnam, lay_bnkrrn, lay_banknam;
        RelativeLayout print_view, print_view_tr;

        /**
         * Every row view is looked up once here, when the holder is created, so binding does no
         * view searches.
         */
        public MyViewHolder(View itemView) {
            super(itemView);

            txnNo = itemView.findViewById(R.id.txnNo);
            userName = itemView.findViewById(R.id.userName);
            amount_atm = itemView.findViewById(R.id.amount_atm);
            comm = itemView.findViewById(R.id.comm);
            admin_status = itemView.findViewById(R.id.admin_status);
            txnDateTime = itemView.findViewById(R.id.txnDateTime);
            txnType = itemView.findViewById(R.id.txnType);
            bankNam = itemView.findViewById(R.id.bankNam);
            bankrrn = itemView.findViewById(R.id.bankrrn);
            cardnm = itemView.findViewById(R.id.cardnm);

            lay_note = itemView.findViewById(R.id.lay_note);
            lay_crdnam = itemView.findViewById(R.id.lay_crdnam);
            lay_bnkrrn = itemView.findViewById(R.id.lay_bnkrrn);
            lay_banknam = itemView.findViewById(R.id.lay_banknam);

            print_view = itemView.findViewById(R.id.print_view);
            print_view_tr = itemView.findViewById(R.id.print_view_tr);

        }
    }
}
