/*
 * Fetches money-transfer report rows from the server for a date range and lists them under the
 * server's total amount. onCreateView reads the user id and token from the "Register Details"
 * preferences and wires the two date fields to picker dialogs. It then requests today's report at
 * once through getDmrrportSecond. Pressing search sends the fields' text through getDmrTrport.
 * Both methods post the same four form fields to Config.VIEW_DMT_REPORT and, on a "success"
 * status, refill the shared dmrExpressModels list and bind a fresh adapter. Picking any date
 * enables the search button, and a successful search disables it again until another date is
 * picked.
 */
package com.beltetor.Fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Adpter.DMRExpressAdapter;
import com.beltetor.Config;
import com.beltetor.Model.DMRExpressModel;
import com.beltetor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fields outlive onCreateView, because the date listeners and network callbacks read and write
 * them after it returns.
 */
public class DMRExpressReport extends Fragment {
    private RecyclerView rv_dmrreport;
    DMRExpressAdapter dmrExpressAdapter;
    /**
     * Backing list handed to each new adapter; both request methods clear and refill this same
     * instance rather than making a new one.
     */
    ArrayList<DMRExpressModel> dmrExpressModels;
    SharedPreferences prefs_register;
    /**
     * Read once in onCreateView from preferences; a missing key yields an empty string, which is
     * still posted to the server.
     */
    String u_id, log_code;
    /**
     * Today's date as yyyy-MM-dd, used as both ends of the first request so the initial list
     * covers only today.
     */
    String cuurentdate;
    private EditText from_date, to_date;
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    private Button search_btn;
    /**
     * These three are captured once when the view is created, so every picker opens on that day,
     * not on the date already in the field.
     */
    int year;
    int month;
    int dayOfMonth;
    String amt;
    String pref;
    double tot;
    double total = 0;
    private TextView total_amount;

    public DMRExpressReport() {
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_d_m_r_express_report, container, false);

        dmrExpressModels = new ArrayList<>();
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        rv_dmrreport = view.findViewById(R.id.rv_dmrreport);
        from_date = view.findViewById(R.id.from_date);
        to_date = view.findViewById(R.id.to_date);
        total_amount = view.findViewById(R.id.total_amount);


        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // This pattern zero-pads month and day, so today's query text has a fixed width, unlike
        // the text the pickers write below.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);


        search_btn = view.findViewById(R.id.search_btn);
        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener's year, month and day parameters shadow the fields of the same
                // names; the fields only seed the dialog's starting date.
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, hence the +1; nothing is zero-padded,
                        // so month index 2 and day 5 give text ending in -3-5.
                        from_date.setText(year + "-" + (month + 1) + "-" + day);
                        // Turns search back on, since a successful search switches it off.
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();

            }
        });
        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        to_date.setText(year + "-" + (month + 1) + "-" + day);
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Field text is sent as it stands; an empty field sends an empty string because
                // nothing checks that a date was picked.
                String frmDate = from_date.getText().toString();
                String toDate = to_date.getText().toString();
                getDmrTrport(u_id, log_code, frmDate, toDate);
            }
        });

        // Initially show today's report
        getDmrrportSecond(u_id, log_code, cuurentdate, cuurentdate);

        return view;
    }


    /**
     * Posts the range and, on success, replaces the list and total; unlike getDmrrportSecond it
     * also disables the search button, so the same range cannot be resent until a date is picked
     * again.
     */
    private void getDmrTrport(String user_id, String login_code, String frmdat, String t_date) {
        AndroidNetworking.post(Config.VIEW_DMT_REPORT)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Both keys are read before the status check, so a response without
                            // "amt" throws JSONException and the previous list and total stay on
                            // screen.
                            String status = response.getString("status");
                            String amt = response.getString("amt");

                            // Any other status leaves the list, the total and the button exactly
                            // as they were.
                            if (status.equals("success")) {

                                // Cleared before parsing so rows from the previous range are
                                // dropped; the adapter is only refreshed after the loop completes.
                                dmrExpressModels.clear();
                                search_btn.setEnabled(false);

                                JSONArray jsonArray = response.getJSONArray("main_array");
                                // Each row must carry every key read below; getString throws on a
                                // missing one, and the catch then abandons the rest of the update.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    DMRExpressModel dmrExpressModel = new DMRExpressModel();
                                    dmrExpressModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    dmrExpressModel.setUserName(jsonObject1.getString("userName"));
                                    dmrExpressModel.setTransferId(jsonObject1.getString("TransferId"));
                                    dmrExpressModel.setTransferName(jsonObject1.getString("TransferToName"));
                                    dmrExpressModel.setTransferAcccountNo(jsonObject1.getString("TransferToAcccountNo"));
                                    dmrExpressModel.setTransferToBankName(jsonObject1.getString("TransferToBankName"));
                                    dmrExpressModel.setTransferToIfsc(jsonObject1.getString("TransferToIfsc"));
                                    dmrExpressModel.setTransferFromName(jsonObject1.getString("TransferFromName"));
                                    dmrExpressModel.setTransferFromMobile(jsonObject1.getString("TransferFromMobile"));
                                    dmrExpressModel.setWalletP(jsonObject1.getString("walletP"));
                                    dmrExpressModel.setTxnAmount(jsonObject1.getString("amount"));
                                    dmrExpressModel.setComm(jsonObject1.getString("comm"));
                                    dmrExpressModel.setAfterwallet(jsonObject1.getString("afterwallet"));
                                    dmrExpressModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    dmrExpressModel.setSource(jsonObject1.getString("source"));
                                    dmrExpressModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));

                                    dmrExpressModels.add(dmrExpressModel);

                                }
                                // Shows the server's "amt" string unchanged after the currency
                                // resource; the row amounts are not summed here.
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :" + getActivity().getResources().getString(R.string.currency) + amt);

                                // A new adapter, layout manager and animator are set on every
                                // successful response, all over the same list instance.
                                dmrExpressAdapter = new DMRExpressAdapter(dmrExpressModels, getActivity());
                                rv_dmrreport.setAdapter(dmrExpressAdapter);
                                dmrExpressAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_dmrreport.setLayoutManager(manager);
                                rv_dmrreport.setItemAnimator(new DefaultItemAnimator());
                                rv_dmrreport.setNestedScrollingEnabled(true);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network and HTTP failures show a message, and the screen keeps whatever it
                    // showed before the request.
                    @Override
                    public void onError(ANError error) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    /**
     * Same request and parsing as getDmrTrport, but it leaves the search button's state alone;
     * onCreateView uses it for the initial today-only load.
     */
    private void getDmrrportSecond(String user_id, String login_code, String frmdat, String t_date) {
        AndroidNetworking.post(Config.VIEW_DMT_REPORT)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            String amt = response.getString("amt");

                            if (status.equals("success")) {

                                dmrExpressModels.clear();

                                JSONArray jsonArray = response.getJSONArray("main_array");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);

                                    DMRExpressModel dmrExpressModel = new DMRExpressModel();
                                    dmrExpressModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    dmrExpressModel.setUserName(jsonObject1.getString("userName"));
                                    dmrExpressModel.setTransferId(jsonObject1.getString("TransferId"));
                                    dmrExpressModel.setTransferName(jsonObject1.getString("TransferToName"));
                                    dmrExpressModel.setTransferAcccountNo(jsonObject1.getString("TransferToAcccountNo"));
                                    dmrExpressModel.setTransferToBankName(jsonObject1.getString("TransferToBankName"));
                                    dmrExpressModel.setTransferToIfsc(jsonObject1.getString("TransferToIfsc"));
                                    dmrExpressModel.setTransferFromName(jsonObject1.getString("TransferFromName"));
                                    dmrExpressModel.setTransferFromMobile(jsonObject1.getString("TransferFromMobile"));
                                    dmrExpressModel.setWalletP(jsonObject1.getString("walletP"));
                                    dmrExpressModel.setTxnAmount(jsonObject1.getString("amount"));
                                    dmrExpressModel.setComm(jsonObject1.getString("comm"));
                                    dmrExpressModel.setAfterwallet(jsonObject1.getString("afterwallet"));
                                    dmrExpressModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    dmrExpressModel.setSource(jsonObject1.getString("source"));
                                    dmrExpressModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));

                                    dmrExpressModels.add(dmrExpressModel);

                                }
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :" + getActivity().getResources().getString(R.string.currency) + amt);

                                dmrExpressAdapter = new DMRExpressAdapter(dmrExpressModels, getActivity());
                                rv_dmrreport.setAdapter(dmrExpressAdapter);
                                dmrExpressAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_dmrreport.setLayoutManager(manager);
                                rv_dmrreport.setItemAnimator(new DefaultItemAnimator());
                                rv_dmrreport.setNestedScrollingEnabled(true);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                    }
                });

    }


}
