/*
 * Shows a list of DMT report entries for a date range, using the stored user credentials. When the
 * view is created, the two date fields are filled with a one-month range ending today and that
 * range is loaded at once. Date pickers rewrite either field as yyyy-MM-dd, and the search button
 * posts the current field texts. Both request methods send the same form body with a fixed status
 * value. Each reply's "data" array is parsed into a new model list, which replaces the
 * RecyclerView's adapter.
 */
package com.beltetor.Fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.Spinner;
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
import com.beltetor.Adpter.NewDMTReportAdapter;
import com.beltetor.Config;
import com.beltetor.Model.NewDMTModel;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all of its state in fields that onCreateView sets up and the click listeners and response
 * callbacks read later.
 */
public class DMTRefundSuccess extends Fragment {
    private EditText from_date, to_date;
    private Spinner spnOperator;
    private Button search_btn;
    Calendar calendar;
    /**
     * Set once to today's date and used only as the starting selection of both pickers. A pick
     * never updates these fields, so each picker opens on today, not on the last date chosen.
     */
    int year, month, dayOfMonth;
    DatePickerDialog datePickerDialog;
    /**
     * Zero-padded month and day text that both picker callbacks share; each callback writes them
     * just before building the field text.
     */
    String mm, dy;

    /**
     * frmDate and toDate hold the field texts captured by the last search click.
     */
    String u_id, pref, log_code, user_type, frmDate, toDate, ttype, ststype, cuurentdate, amt;
    SharedPreferences prefs_register;

    private RecyclerView rv_dmrreport;

    NewDMTReportAdapter dmrExpressAdapter;
    /**
     * Replaced by a freshly parsed list on every successful response rather than filled in place.
     */
    ArrayList <NewDMTModel> dmrExpressModels;

    public DMTRefundSuccess() { }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_d_m_t_refund_success, container, false);
        dmrExpressModels = new ArrayList<>();

        // Credentials are read once per view creation; a key that was never stored comes back as
        // an empty string and is sent as is.
        prefs_register = this.getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("User_Type", "");


        rv_dmrreport = view.findViewById(R.id.rv_dmrreport);
        from_date = view.findViewById(R.id.from_date);
        to_date = view.findViewById(R.id.to_date);
        search_btn = view.findViewById(R.id.search_btn);

        // Today's year, month (0-based) and day, used as the pickers' initial selection.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // java.time needs API level 26, so the default range is set only there; on older devices
        // the fields keep their layout text. LocalDate prints as yyyy-MM-dd, the same format the
        // pickers write. minusMonths clamps to the end of a shorter month, so the 31st of one
        // month becomes the last day of the month before.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            LocalDate currentDate = LocalDate.now();
            LocalDate currentDateMinus1Months = currentDate.minusMonths(1);
            from_date.setText(String.valueOf(currentDateMinus1Months));
            to_date.setText(String.valueOf(currentDate));
        }


        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        // The picker reports months from 0, so add 1. This month is the callback's
                        // parameter, which hides the field of the same name, so the field stays
                        // unchanged. For example, index 2 becomes 3 and is padded to "03".
                        month = month + 1;
                        if (month < 10){
                            mm = "0"+month;
                        }else {
                            mm=String.valueOf(month);
                        }
                        // Pad single-digit days the same way: 5 becomes "05", which keeps the text
                        // in yyyy-MM-dd form.
                        if (dayOfMonth<10){
                            dy = "0"+dayOfMonth;
                        }else {
                            dy=String.valueOf(dayOfMonth);
                        }
                        from_date.setText(year + "-" + mm  + "-" + dy);
                        // Choosing either date turns the search button on.
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                // A new dialog is built on every click and kept in the shared datePickerDialog
                // field, replacing the one from any earlier click.
                datePickerDialog.show();
            }
        });

        // Mirrors the from-date picker but writes the to-date field.
        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                        month = month + 1;
                        if (month < 10){
                            mm = "0"+month;
                        }else {
                            mm=String.valueOf(month);
                        }
                        if (dayOfMonth<10){
                            dy = "0"+dayOfMonth;
                        }else {
                            dy=String.valueOf(dayOfMonth);
                        }
                        to_date.setText(year + "-" + mm + "-" + dy);
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads whatever text the fields hold at click time, whether it came from a picker
                // or from the defaults.
                frmDate = from_date.getText().toString();
                toDate = to_date.getText().toString();
                getDmrTrport(u_id, log_code, frmDate, toDate );
            }
        });

        // The first load runs as soon as the view is built, with the default range or the layout
        // text.
        getDmrrportSecond(u_id, log_code, from_date.getText().toString(), to_date.getText().toString());
        return view;
    }

    /**
     * Sends a search for the chosen range. The body takes its user id and token from the u_id and
     * log_code fields, and a successful reply rebuilds the list and the adapter.
     */
    private void getDmrTrport(String user_id, String login_code, String frmdat, String t_date) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", u_id);
            jsonObject.put("logintoken", log_code);
            jsonObject.put("fromDate", frmdat);
            jsonObject.put("toDate", t_date);
            jsonObject.put("status", "-2");

        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Posts a form-encoded body with a fixed status of "-2", the same one the first load
        // sends, so search and first load apply the same filter.
        AndroidNetworking.post(Config.VIEW_DMT_REPORT)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("status", "-2")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Clears the list that the current adapter was built from before the
                            // new list is parsed.
                            dmrExpressModels.clear();
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<NewDMTModel>>() {
                            }.getType();
                            // The TypeToken keeps the element type, which erasure would otherwise
                            // lose. If "data" is missing, getString throws and the catch below
                            // runs, so the list stays cleared and no new adapter is set.
                            dmrExpressModels = gson.fromJson(response.getString("data"), listType);

                            // A new adapter is created for each reply. The layout manager,
                            // animator and nested-scroll setting are applied again every time.
                            dmrExpressAdapter = new NewDMTReportAdapter(dmrExpressModels, getActivity());
                            rv_dmrreport.setAdapter(dmrExpressAdapter);
                            dmrExpressAdapter.notifyDataSetChanged();
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_dmrreport.setLayoutManager(manager);
                            rv_dmrreport.setItemAnimator(new DefaultItemAnimator());
                            rv_dmrreport.setNestedScrollingEnabled(false);

                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (dmrExpressAdapter != null) dmrExpressAdapter.notifyDataSetChanged();
                        }
                    }

                    // A failed request empties the current list so that no earlier range's rows
                    // stay on screen, and a short message is shown.
                    @Override
                    public void onError(ANError error) {
                        dmrExpressModels.clear();
                        if (dmrExpressAdapter != null) dmrExpressAdapter.notifyDataSetChanged();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }


    /**
     * Sends the same request as getDmrTrport and handles the reply the same way; onCreateView
     * calls it for the first load.
     */
    private void getDmrrportSecond(String user_id, String login_code, String frmdat, String t_date) {
        AndroidNetworking.post(Config.VIEW_DMT_REPORT)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("status", "-2")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            dmrExpressModels.clear();
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<NewDMTModel>>() {
                            }.getType();
                            dmrExpressModels = gson.fromJson(response.getString("data"), listType);

                            dmrExpressAdapter = new NewDMTReportAdapter(dmrExpressModels, getActivity());
                            rv_dmrreport.setAdapter(dmrExpressAdapter);
                            dmrExpressAdapter.notifyDataSetChanged();
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_dmrreport.setLayoutManager(manager);
                            rv_dmrreport.setItemAnimator(new DefaultItemAnimator());
                            rv_dmrreport.setNestedScrollingEnabled(false);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
