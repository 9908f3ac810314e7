/*
 * Shows a list of fund transfers to downline users, with a rounded sum of their amounts, loaded
 * from Config.DOWNLINE_FUND_TRANSFER_REPORT. onCreateView reads the user id and login code from
 * the "Register Details" preferences, wires two date pickers and two search buttons, and then
 * loads today's report through getDownLineFundReportTwo. Both loader methods post to the same
 * endpoint and handle the response the same way. On a "success" status they reset the shared total
 * fields, sum every row's txnAmount into total_amount, and swap in a new adapter over a list
 * parsed by Gson. getDownLineFundReport also sends the name or mobile filter and clears the inputs
 * once results arrive.
 */
package com.beltetor.Fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.DownlineFundTransferAdapter;
import com.beltetor.Config;
import com.beltetor.Model.DownlineFundTransferModel;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class DownlineFundTranferReport extends Fragment {

    private RecyclerView rv_funddownline;
    SharedPreferences prefs_register;
    String pref, u_id, amt, log_code;
    /**
     * Rows currently shown. Each successful response replaces this reference with a new list
     * parsed from main_array, so the list the adapter holds is not the one created in
     * onCreateView.
     */
    ArrayList<DownlineFundTransferModel> downlineFundTransferModels;
    DownlineFundTransferAdapter downlineFundTransferAdapter;
    private Button search_btn,search_btn_filter;
    private EditText total_amount, from_date, to_date,search_for_user_name_mobile;
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    int year;
    int month;
    int dayOfMonth;
    /**
     * cuurentdate holds today as zero-padded yyyy-MM-dd for the first load. filterOption keeps the
     * text of search_for_user_name_mobile that the last search sent.
     */
    String cuurentdate, filterOption;
    /**
     * Raw running sum of the txnAmount values in the current response.
     */
    double total = 0;
    /**
     * total rounded to at most two decimals through DecimalFormat; this is the value total_amount
     * displays.
     */
    double tot;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View viewmain = inflater.inflate(R.layout.fragment_downline_fund_tranfer_report, container, false);

        downlineFundTransferModels = new ArrayList<>();

        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");
        from_date = viewmain.findViewById(R.id.from_date);
        to_date = viewmain.findViewById(R.id.to_date);
        search_btn = viewmain.findViewById(R.id.search_btn);
        search_btn_filter = viewmain.findViewById(R.id.search_btn_filter);
        total_amount = viewmain.findViewById(R.id.total_amount);
        rv_funddownline = viewmain.findViewById(R.id.rv_funddownline);
        search_for_user_name_mobile = viewmain.findViewById(R.id.search_for_user_name_mobile);

        // Captured once per view creation, so both pickers always open on this date rather than on
        // the date picked last.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);

        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener's year, month and day parameters shadow the fields. The text
                // therefore comes from the picked date, while the fields only set where the picker
                // starts.
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, hence the +1. No padding is added, so
                        // day 5 of month index 2 becomes year-3-5 rather than year-03-05.
                        from_date.setText(year + "-" + (month + 1) + "-" + day);
                        // Re-enables the date search, which a successful filtered or dated report
                        // disables.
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

        // The filter search always sends the request, even with empty dates, and passes the
        // current name or mobile text as UserAlter.
        search_btn_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                search_btn_filter.setEnabled(true);
                // Clearing first keeps an old sum from showing while the new request runs. If the
                // request fails, the field stays empty.
                total_amount.getText().clear();
                String frmDate = from_date.getText().toString();
                String toDate = to_date.getText().toString();

                filterOption = search_for_user_name_mobile.getText().toString();
                getDownLineFundReport(u_id, log_code, frmDate, toDate, filterOption);
            }
        });

        // The date search only sends a request when both dates are filled. It hides the keyboard
        // either way.
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                total_amount.getText().clear();
                String frmDate = from_date.getText().toString();
                String toDate = to_date.getText().toString();
                if (!frmDate.equals("") && !toDate.equals("")) {
                    // The filter is read from the text field as it stands, so a filter that the last
                    // search cleared is not sent again.
                    filterOption = search_for_user_name_mobile.getText().toString();
                    getDownLineFundReport(u_id, log_code, frmDate, toDate,filterOption);
                }
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

        // The initial load covers only today, using today as both bounds and sending no user
        // filter.
        getDownLineFundReportTwo(u_id, log_code, cuurentdate, cuurentdate);
        return viewmain;
    }

    /**
     * Posts the report request with a date range and a UserAlter filter. The response handler
     * updates views and the shared fields directly.
     */
    private void getDownLineFundReport(final String user_id, final String login_code, final String frmdat, final String t_date,final String userFlt) {
        AndroidNetworking.post(Config.DOWNLINE_FUND_TRANSFER_REPORT)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("UserAlter", userFlt)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Any other status leaves the current list, total and inputs
                            // untouched. A failed request reaches the empty onError and has the
                            // same result.
                            if (response.getString("status").equals("success")) {
                                downlineFundTransferModels.clear();
                                // Clearing the filter and both dates and disabling search_btn
                                // means a new date search needs both dates picked again.
                                search_for_user_name_mobile.getText().clear();
                                search_btn.setEnabled(false);
                                from_date.getText().clear();
                                to_date.getText().clear();

                                // the total covers only this report
                                total = 0;
                                tot = 0;
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                // Sums rows in order. For example, amounts "1.234" and "2" give a
                                // total of 3.234, which formats as "3.23", so tot becomes 3.23. A
                                // row without txnAmount throws JSONException, which ends the
                                // handler before the list is shown.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String amt = jsonArray.getJSONObject(i).getString("txnAmount");
                                    if (amt != null) {
                                        double d = Double.parseDouble(amt);
                                        total = total + d;
                                        DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                                        // tot is recomputed from the full running total after
                                        // every row, so the last iteration alone decides the shown
                                        // value, and rounding never feeds back into total.
                                        tot = Double.parseDouble(decimalFormat.format(total));
                                    }
                                }
                                // With an empty main_array the loop never runs, and the label
                                // shows 0.0 after the currency string.
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :" + getActivity().getResources().getString(R.string.currency) + tot);

                                Gson gson = new Gson();
                                final Type listType = new TypeToken<ArrayList<DownlineFundTransferModel>>() {
                                }.getType();
                                // Parses the same main_array string a second time, now into model
                                // objects. The sum above comes from the raw JSON, not from these
                                // models.
                                downlineFundTransferModels = gson.fromJson(response.getString("main_array"), listType);
                                // A new adapter is built for each response instead of updating the
                                // previous one.
                                downlineFundTransferAdapter = new DownlineFundTransferAdapter(downlineFundTransferModels, getActivity());
                                rv_funddownline.setAdapter(downlineFundTransferAdapter);
                                downlineFundTransferAdapter.notifyDataSetChanged();
                                // vertical RecyclerView
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                // The layout manager, animator and nested scrolling are set again
                                // on every successful response.
                                rv_funddownline.setLayoutManager(mLayoutManager);
                                rv_funddownline.setItemAnimator(new DefaultItemAnimator());
                                rv_funddownline.setNestedScrollingEnabled(true);


                            }
                        } catch (JSONException e) {
                            // A JSON error is only printed. The screen keeps whatever state the
                            // earlier steps left, for example cleared inputs next to the old list.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    /**
     * Same request and response handling as getDownLineFundReport, but without the UserAlter
     * parameter. It also does not clear the search inputs or disable search_btn, so dates the user
     * picks during the first load are kept.
     */
    private void getDownLineFundReportTwo(final String user_id, final String login_code, final String frmdat, final String t_date) {
        AndroidNetworking.post(Config.DOWNLINE_FUND_TRANSFER_REPORT)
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
                            // Any other status changes nothing on screen.
                            if (response.getString("status").equals("success")) {
                                downlineFundTransferModels.clear();

                                // the total covers only this report
                                total = 0;
                                tot = 0;
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                // Same summing and two-decimal rounding as in
                                // getDownLineFundReport; the last row decides tot.
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String amt = jsonArray.getJSONObject(i).getString("txnAmount");
                                    if (amt != null) {
                                        double d = Double.parseDouble(amt);
                                        total = total + d;
                                        DecimalFormat decimalFormat = new DecimalFormat("##.##", DecimalFormatSymbols.getInstance(Locale.US));
                                        tot = Double.parseDouble(decimalFormat.format(total));
                                    }
                                }
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :" + getActivity().getResources().getString(R.string.currency) + tot);

                                Gson gson = new Gson();
                                final Type listType = new TypeToken<ArrayList<DownlineFundTransferModel>>() {
                                }.getType();
                                downlineFundTransferModels = gson.fromJson(response.getString("main_array"), listType);
                                downlineFundTransferAdapter = new DownlineFundTransferAdapter(downlineFundTransferModels, getActivity());
                                rv_funddownline.setAdapter(downlineFundTransferAdapter);
                                downlineFundTransferAdapter.notifyDataSetChanged();
                                // vertical RecyclerView
                                RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_funddownline.setLayoutManager(mLayoutManager);
                                rv_funddownline.setItemAnimator(new DefaultItemAnimator());
                                rv_funddownline.setNestedScrollingEnabled(true);


                            }
                        } catch (JSONException e) {
                            // Only printed, as in getDownLineFundReport.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });

    }

}
