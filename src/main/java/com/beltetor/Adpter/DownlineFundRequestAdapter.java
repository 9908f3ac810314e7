/*
 * Lists fund requests from downline users and lets the current user change each request's status
 * or edit its upline remark. Binding fills a row's captioned fields from a
 * DownlineFundRequestReportModel and reads the user id and login code from the "Register Details"
 * preferences. The status button opens a dialog whose spinner choice is posted with the
 * transaction id, and the remark button posts the text typed into the row. When either request
 * returns status "success", a "downline_Status_Edit" broadcast goes out through
 * LocalBroadcastManager. Several fields are shared by all rows and are rewritten on every bind and
 * click.
 */
package com.beltetor.Adpter;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.Model.DownlineFundRequestReportModel;
import com.beltetor.R;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class DownlineFundRequestAdapter extends  RecyclerView.Adapter<DownlineFundRequestAdapter.MyViewHolder> {
    Context context;

    /**
     * The backing list is held by reference; both binding and getItemCount read it directly.
     */
    private List<DownlineFundRequestReportModel> downlineFundRequestReportModelList;
    /**
     * Shared across rows: it holds the model of the last row bound, and a row's button click
     * resets it to that row's own model.
     */
    DownlineFundRequestReportModel downlineFundRequestReportModel;

    SharedPreferences prefs_register;
    /**
     * Read from preferences on every bind and sent as UserId and LoginCode with both requests.
     */
    String u_id;
    String log_code,amt,cuurentdate;

    String selectedPackage;
    /**
     * Sent as cntVal; it is set on bind and set again on click so that it matches the row that was
     * clicked.
     */
    String txnID;
    /**
     * Holds the text of the row's remark box at the moment the remark button is pressed; it is
     * sent as cfVal.
     */
    String remaksUpline;

    /**
     * The status chosen in the dialog spinner: "" for On process, otherwise "Success" or "Failed".
     * It is posted as cfVal by the submit button.
     */
    String selectedStatus;

    /**
     * The spinner and its adapter are rebuilt each time a status dialog opens.
     */
    Spinner spnStatus;
    ArrayAdapter<String> dataAdapter;


    public DownlineFundRequestAdapter(List<DownlineFundRequestReportModel> downlineFundRequestReportModelList, Context context) {
        this.downlineFundRequestReportModelList = downlineFundRequestReportModelList;
        this.context = context;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.downline_fund_request_history_list, parent, false);
        context = parent.getContext();
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {

        downlineFundRequestReportModel = downlineFundRequestReportModelList.get(position);
        // Preferences are read again on every bind, so a changed login is used from the next bind
        // on.
        prefs_register = context.getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");
        txnID = downlineFundRequestReportModel.getTxnId();
        // the shared fields hold the last bound row, so each row keeps its own model for its clicks
        final DownlineFundRequestReportModel boundModel = downlineFundRequestReportModel;

        // Each read-only value is shown after a fixed caption; string concatenation shows a null
        // value as "null" instead of throwing. The editable remark box holds only the remark text.
        holder.txnNo.setText("TXN No.:" + downlineFundRequestReportModel.getTxnNo());
        holder.requestTo.setText("Request To:" + downlineFundRequestReportModel.getRequestTo());
        holder.userName.setText("User Name:" + downlineFundRequestReportModel.getUserName());
        holder.amount.setText("Amount :" + downlineFundRequestReportModel.getAmount());
        holder.traansaction_id.setText("Transaction Id:" + downlineFundRequestReportModel.getTraansaction_id());
        holder.payment_mode.setText("Payment Mode :" + downlineFundRequestReportModel.getPayment_mode());
        holder.payment_date.setText("Payment Date:" + downlineFundRequestReportModel.getPayment_date());
        holder.bank_name.setText("Bank Name:" + downlineFundRequestReportModel.getBank_name());
        holder.ifsc.setText("IFSC Code:" + downlineFundRequestReportModel.getIfsc());
        holder.txnDateTime.setText("Date and Time:" + downlineFundRequestReportModel.getTxnDateTime());
        holder.adminTxnId.setText("AdminTxn Id:" + downlineFundRequestReportModel.getAdminTxnId());
        holder.adminRemarks.setText("Admin Remarks:" + downlineFundRequestReportModel.getAdminRemarks());
        holder.uplineRemarks.setText(downlineFundRequestReportModel.getUplineRemarks());


        // Only an exact "Success" or "Failed" shows one of the two status views; any other value
        // leaves both hidden. A null status throws NullPointerException here.
        holder.success_view.setVisibility(View.GONE);
        holder.fail_view.setVisibility(View.GONE);
        if (downlineFundRequestReportModel.getAdminStatus().equals("Success")) {
            holder.success_view.setVisibility(View.VISIBLE);
            holder.fail_view.setVisibility(View.GONE);
        }
        if (downlineFundRequestReportModel.getAdminStatus().equals("Failed")) {
            holder.fail_view.setVisibility(View.VISIBLE);
            holder.success_view.setVisibility(View.GONE);
        }



        holder.stus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Restores this row's model and id into the shared fields, because binding another
                // row may have overwritten them before the click.
                downlineFundRequestReportModel = boundModel;
                txnID = boundModel.getTxnId();
                AlertDialog.Builder builder = new AlertDialog.Builder(context);
                LayoutInflater inflater = LayoutInflater.from(context);
                // Inflated with no parent because the dialog supplies its own container through
                // setView.
                final View customLayout = inflater.inflate(R.layout.edit_stus_downline, null);
                spnStatus = (Spinner) customLayout.findViewById(R.id.spnOperatorPackage);
                Button sub_btn=customLayout.findViewById(R.id.sub_btn);

                builder.setView(customLayout);
                // The dialog is created up front so that the submit handler below can dismiss this
                // exact instance.
                final AlertDialog dialog = builder.create();


                // The list order sets the spinner positions: 0 On process, 1 Success, 2 Failed.
                // getPosition below looks up the current status in this list.
                List<String> categories = new ArrayList<String>();
                categories.add("On process");
                categories.add("Success");
                categories.add("Failed");


                // Creating adapter for spinner
                dataAdapter = new ArrayAdapter<String>(context, android.R.layout.simple_spinner_item, categories);

                dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                spnStatus.setAdapter(dataAdapter);

                // Example: a status of "Failed" gives position 2, so the spinner starts on Failed
                // and is disabled, while "On process" gives 0 and stays editable. Any other status
                // matches no branch, so the spinner starts at its first entry and stays enabled.
                String comareValue = String.valueOf(downlineFundRequestReportModel.getAdminStatus());

                // Final statuses lock the spinner, so only On process requests can be changed.
                if (downlineFundRequestReportModel.getAdminStatus().equals("Success")) {

                    int selectedOption = dataAdapter.getPosition(comareValue);
                    spnStatus.setSelection(selectedOption);
                    spnStatus.setEnabled(false);
                }
                if (downlineFundRequestReportModel.getAdminStatus().equals("Failed")) {
                    int selectedOption = dataAdapter.getPosition(comareValue);
                    spnStatus.setSelection(selectedOption);
                    spnStatus.setEnabled(false);

                }
                if (downlineFundRequestReportModel.getAdminStatus().equals("On process")) {

                    int selectedOption = dataAdapter.getPosition(comareValue);
                    spnStatus.setSelection(selectedOption);
                    spnStatus.setEnabled(true);


                }

                // Maps the visible choice to the value posted as cfVal; On process posts an empty
                // string.
                spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> arg0,
                                               View arg1, int position, long id) {
                        String status = arg0.getItemAtPosition(position).toString();
                        if (status.equals("On process")) {
                            selectedStatus = "";

                        }
                        if (status.equals("Success")) {
                            selectedStatus = "Success";

                        }
                        if (status.equals("Failed")) {
                            selectedStatus = "Failed";

                        }



                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> arg0) {
                    }
                });
                dialog.show();


                sub_btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Posts u_id, log_code, the row's txnID and selectedStatus as form fields, with
                        // cfId always empty. The dialog closes only on status "success"; any other
                        // status or a network error leaves it open with no message.
                        AndroidNetworking.post(Config.SWITCH_API_UPLINE_REPORT)
                            .addBodyParameter("UserId",u_id)
                            .addBodyParameter("LoginCode",log_code)
                            .addBodyParameter("cfId","")
                            .addBodyParameter("cntVal",txnID)
                                .addBodyParameter("cfVal",selectedStatus)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        // getString throws JSONException when the response has no
                                        // status key; the exception is only printed, so the dialog
                                        // stays open.
                                        String status = response.getString("status");
                                        if (status.equals("success")){
                                            dialog.dismiss();

                                            Toast.makeText(context, status, Toast.LENGTH_LONG).show();
                                            // A receiver must register for the
                                            // "downline_Status_Edit" action to hear about the
                                            // change.
                                            Intent intent = new Intent("downline_Status_Edit");
                                            intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                            LocalBroadcastManager.getInstance(context)
                                                    .sendBroadcast(intent);
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onError(ANError anError) {

                                }
                            });
                    }


                });


            }


        });
        holder.remark_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downlineFundRequestReportModel = boundModel;
                txnID = boundModel.getTxnId();

                // Reads the EditText at click time, so the value sent is whatever the user typed
                // into this row, not the model's stored remark.
                remaksUpline = holder.uplineRemarks.getText().toString();
                final String sentRemark = remaksUpline;
                // Uses the same form fields as the status post, but cfVal carries the remark text
                // and no dialog is involved.
                AndroidNetworking.post(Config.SWITCH_API_UPLINE_REMARK)
                        .addBodyParameter("UserId",u_id)
                        .addBodyParameter("LoginCode",log_code)
                        .addBodyParameter("cfId","")
                        .addBodyParameter("cntVal",txnID)
                        .addBodyParameter("cfVal",remaksUpline)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    String status = response.getString("status");
                                    if (status.equals("success")){

                                        Toast.makeText(context, status, Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent("downline_Status_Edit");
                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                        LocalBroadcastManager.getInstance(context)
                                                .sendBroadcast(intent);

                                        // Writes the remark that was just sent back into the box;
                                        // the model is not updated here.
                                        holder.uplineRemarks.setText(sentRemark);


                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                Toast.makeText(context, "Remark not saved", Toast.LENGTH_LONG).show();
                            }
                        });

            }
        });
    }

    @Override
    public int getItemCount() {
        // Rows follow the list size; the caller must notify the adapter after changing the list.
        return downlineFundRequestReportModelList.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        TextView txnNo;
        TextView requestTo;
        TextView userName;
        TextView amount;
        TextView traansaction_id;
        TextView payment_mode;
        TextView payment_date;
        TextView bank_name;
        TextView ifsc;
        TextView txnDateTime;
        TextView adminTxnId;
        TextView adminRemarks;
        /**
         * This is the only editable field in the row, and its content feeds the remark request.
         */
        EditText uplineRemarks;
        RelativeLayout success_view;
        RelativeLayout fail_view;
        Button stus_btn;
        Button remark_btn;

        public MyViewHolder(View itemView) {
            super(itemView);
            txnNo = (TextView) itemView.findViewById(R.id.txnNo);
            requestTo = (TextView) itemView.findViewById(R.id.requestTo);
            userName = (TextView) itemView.findViewById(R.id.userName);
            amount = (TextView) itemView.findViewById(R.id.amount);
            traansaction_id = (TextView) itemView.findViewById(R.id.traansaction_id);
            payment_mode = (TextView) itemView.findViewById(R.id.payment_mode);
            payment_date = (TextView) itemView.findViewById(R.id.payment_date);
            bank_name = (TextView) itemView.findViewById(R.id.bank_name);
            ifsc = (TextView) itemView.findViewById(R.id.ifsc);
            txnDateTime = (TextView) itemView.findViewById(R.id.txnDateTime);
            adminTxnId = (TextView) itemView.findViewById(R.id.adminTxnId);
            adminRemarks = (TextView) itemView.findViewById(R.id.adminRemarks);
            uplineRemarks = (EditText) itemView.findViewById(R.id.uplineRemarks);
            success_view = (RelativeLayout) itemView.findViewById(R.id.success_view);
            fail_view = (RelativeLayout) itemView.findViewById(R.id.fail_view);
            stus_btn = (Button) itemView.findViewById(R.id.stus_btn);
            remark_btn = (Button) itemView.findViewById(R.id.remark_btn);

        }
    }
}
