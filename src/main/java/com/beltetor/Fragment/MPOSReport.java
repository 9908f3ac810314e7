/*
 * Shows the user's micro-ATM transaction report in a RecyclerView, loaded from a single report
 * endpoint. onCreateView reads the user id and token from "Register Details" and wires two date
 * pickers, a status spinner and a type spinner. It then requests today's transactions through
 * getMicroAtmReportSecond. The search button later calls getMicroAtmReport with the picked dates,
 * status code, type and reference text. Both methods share the microAtmModels list and the adapter
 * field, and build a new adapter whenever a reply has records.
 */
package com.beltetor.Fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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
import com.beltetor.Adpter.MicroAtmAdapter;
import com.beltetor.Config;
import com.beltetor.Model.MicroAtmReportModel;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class MPOSReport extends Fragment {
    /**
     * pref and selected_type are filled only by the spinner selection callbacks below. Until those
     * callbacks fire, both are null.
     */
    String cuurentdate, pref, u_id, log_code, selectedStatus, amt, selected_type;
    private RecyclerView rv_mpos_history;
    private EditText from_date, to_date, invoice_number;
    private Spinner admin_status, insert_type;
    private Button search_btn;
    //Date picker decleration
    Calendar calendar;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Today's date, used as the initial selection of both date pickers.
     */
    int year, month, dayOfMonth;
    DatePickerDialog datePickerDialog;
    ArrayList<MicroAtmReportModel> microAtmModels;
    MicroAtmAdapter microAtmAdapter;
    SharedPreferences prefs_register;

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_m_p_o_s_report,
                container, false);
        // Created before any request, so the response handlers can clear it. A successful reply
        // later replaces it with the list Gson builds.
        microAtmModels = new ArrayList<>();
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        rv_mpos_history = view.findViewById(R.id.rv_mpos_history);
        from_date = view.findViewById(R.id.from_date);
        to_date = view.findViewById(R.id.to_date);
        search_btn = view.findViewById(R.id.search_btn);
        admin_status = view.findViewById(R.id.admin_status);
        insert_type = view.findViewById(R.id.insert_type);
        invoice_number = view.findViewById(R.id.invoice_number);
        // current date for the date pickers and the initial report
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Format used for the first load, zero-padded, with Latin digits whatever the device's
        // locale. Uses the device's default time zone.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);
        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener's parameters shadow the fields, so picking a date leaves year,
                // month and dayOfMonth unchanged. Each picker therefore always reopens on today.
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // The picker's month is zero-based, hence the +1. Values are not padded,
                        // so month 2 and day 5 give "-3-5" after the year, whereas the first load
                        // sends a padded "MM-dd".
                        from_date.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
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
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // Same unpadded year-month-day text as from_date, sent unchanged as
                        // toDate.
                        to_date.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });


        // The listener maps each label to the code sent as status: Success to "1", Pending to "2"
        // and Failed to "-1".
        String[] status = {"Success", "Pending", "Failed"};
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, status);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        admin_status.setAdapter(adapter);
        admin_status.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each label matches exactly one branch. A label not listed here would leave pref
                // at its previous value.
                selectedStatus = admin_status.getSelectedItem().toString();
                if (selectedStatus.equals("Success")) {
                    pref = "1";
                }
                if (selectedStatus.equals("Pending")) {
                    pref = "2";
                }
                if (selectedStatus.equals("Failed")) {
                    pref = "-1";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // The chosen label itself, CW or BE, is sent unchanged as transaction_type.
        String[] type = { "CW", "BE"};
        ArrayAdapter<String> adaptertype = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, type);
        adaptertype.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        insert_type.setAdapter(adaptertype);
        insert_type.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                selected_type = insert_type.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Text is read as typed. Empty fields are sent as empty strings, and the dates
                // keep the picker's unpadded form.
                String  frmDate, toDate,inv_number;
                frmDate = from_date.getText().toString();
                toDate = to_date.getText().toString();
                inv_number=invoice_number.getText().toString();

                getMicroAtmReport(u_id, log_code, frmDate, toDate, pref,selected_type,inv_number);

            }
        });

        // The first load covers today only, with from and to both set to today, and sends no
        // status, type or ref filter.
        getMicroAtmReportSecond(u_id,log_code,cuurentdate,cuurentdate);
        return view;
    }

    /**
     * Filtered report request. Results replace the list when recordsTotal is above zero, and
     * otherwise the list is emptied.
     */
    private void getMicroAtmReport(String u_id, String log_code, String frmDate, String toDate, String pref,String selected_type,String inv_number) {

        AndroidNetworking.post(Config.MICROATM_ATM_TRANSACTION_REPORT)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("fromDate", frmDate)
                .addBodyParameter("toDate", toDate)
                .addBodyParameter("status", pref)
                .addBodyParameter("transaction_type", selected_type)
                .addBodyParameter("ref", inv_number)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // If recordsTotal or data is missing, a JSONException is thrown and
                            // only logged, and the list and adapter stay as they were.
                            int recordsTotal = response.getInt("recordsTotal");
                            // When recordsTotal is zero, the previous list is emptied, so no
                            // earlier rows show as matches for these filters.
                            if (recordsTotal > 0) {
                                // clear() empties the list object the current adapter holds before
                                // the field is reassigned to Gson's new list. A fresh adapter is
                                // then attached to that new list.
                                microAtmModels.clear();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<MicroAtmReportModel>>() {
                                }.getType();

                                microAtmModels = gson.fromJson(response.getString("data"), listType);
                                microAtmAdapter = new MicroAtmAdapter(microAtmModels, getActivity());
                                rv_mpos_history.setAdapter(microAtmAdapter);
                                microAtmAdapter.notifyDataSetChanged();

                                // The layout manager, animator and nested-scrolling flag are set
                                // again on every reply that has records.
                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_mpos_history.setLayoutManager(mLayoutManager);
                                rv_mpos_history.setItemAnimator(new DefaultItemAnimator());
                                rv_mpos_history.setNestedScrollingEnabled(true);


                            } else {
                                // Clears the same list object the current adapter was built on, so
                                // notifying the adapter shows an empty report. Before the first
                                // successful load there is no adapter, and only the list is
                                // cleared.
                                microAtmModels.clear();
                                if (microAtmAdapter != null) microAtmAdapter.notifyDataSetChanged();
                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // The fragment may be detached by the time the reply arrives, so the toast
                        // is shown only while getActivity() is non-null.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
    /**
     * Unfiltered report request used for the first load. Its response handling is the same as in
     * getMicroAtmReport, except that a zero recordsTotal leaves the list as it is, still empty.
     */
    private void getMicroAtmReportSecond(String u_id, String log_code, String frmDate, String toDate) {

        AndroidNetworking.post(Config.MICROATM_ATM_TRANSACTION_REPORT)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("fromDate", frmDate)
                .addBodyParameter("toDate", toDate)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int recordsTotal = response.getInt("recordsTotal");
                            // A zero count leaves the list as it is, still empty, with no adapter
                            // attached yet.
                            if (recordsTotal > 0) {
                                microAtmModels.clear();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<MicroAtmReportModel>>() {
                                }.getType();

                                microAtmModels = gson.fromJson(response.getString("data"), listType);
                                microAtmAdapter = new MicroAtmAdapter(microAtmModels, getActivity());
                                rv_mpos_history.setAdapter(microAtmAdapter);
                                microAtmAdapter.notifyDataSetChanged();

                                LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_mpos_history.setLayoutManager(mLayoutManager);
                                rv_mpos_history.setItemAnimator(new DefaultItemAnimator());
                                rv_mpos_history.setNestedScrollingEnabled(true);


                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // A failed first load is ignored without any message, and the list stays empty
                    // until a search succeeds.
                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

}
