/*
 * Shows fund-request history records in a RecyclerView, filtered by a date range. When the view is
 * created it reads the user id, token and user type from the "Register Details" preferences and
 * loads today's records by sending today as both bounds. The date fields open pickers that write
 * yyyy-MM-dd text, and the search button posts the chosen range. A local broadcast with action
 * "message_Upline_intent", registered in onCreate, reruns both the last search and today's load.
 * Every response replaces the whole list and builds a new adapter, so the request that finishes
 * last decides what is shown.
 */
package com.beltetor.Fragment;

import android.app.DatePickerDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.UplineFundDataAdpter;
import com.beltetor.Config;
import com.beltetor.Model.UplineFundDataModel;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class UplineFundDataReport extends Fragment {

    /**
     * u_id and log_code are filled in onCreateView and sent with every request, including those
     * started by the broadcast receiver.
     */
    String u_id,log_code,amt,user_type,pref;
    SharedPreferences prefs_register;
    private EditText from_date,to_date;
    private RecyclerView rv_fudreq;
    private Button search_btn;

    /**
     * Replaced wholesale by each response rather than appended to, so the list only ever holds one
     * result set.
     */
    ArrayList<UplineFundDataModel> uplineFundDataModels;
    UplineFundDataAdpter uplineFundDataAdpter;

    double tot;
    double total = 0.0;

    /**
     * Captured once when the view is created, so every picker opens on that day and not on the
     * last picked date; month is zero-based, as both Calendar and DatePickerDialog use it.
     */
    int year,month,dayOfMonth;
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    /**
     * frmDate and toDate are set only when search is clicked; mm and dy are scratch values shared
     * by both pickers.
     */
    String cuurentdate,frmDate,toDate,dy,mm;
    private Spinner spnFilter;
    String[] filter = {"Upline","Downline"};
    String selectedUserType = "",txnType;
    private LinearLayout lay_userpref;

    public UplineFundDataReport() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // LocalBroadcastManager delivers only in-process broadcasts, so only intents sent inside
        // the app with this action trigger the reload.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("message_Upline_intent"));

    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    private void showLoadError() {
        if (getActivity() != null) {
            Toast.makeText(getActivity(), "Unable to load records, please try again", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upline_fund_data_report, container, false);

        uplineFundDataModels = new ArrayList<>();
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("User_Type", "");

        from_date = (EditText)view.findViewById(R.id.from_date);
        to_date = (EditText)view.findViewById(R.id.to_date);
        search_btn = (Button) view.findViewById(R.id.search_btn);
        lay_userpref = (LinearLayout)view.findViewById(R.id.lay_userpref);
        rv_fudreq = (RecyclerView) view.findViewById(R.id.rv_fudreq);
        spnFilter = (Spinner) view.findViewById(R.id.spnFilter);

        // The filter row is shown only for user type "5"; any other value, including the empty
        // default, hides it.
        if (user_type.equals("5")){
            lay_userpref.setVisibility(View.VISIBLE);
        }else {
            lay_userpref.setVisibility(View.GONE);
        }



        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Uses the same yyyy-MM-dd pattern the pickers produce, so the initial load and later
        // searches send dates in one format.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);


        ArrayAdapter<String> spinnerArrayAdapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, filter);
        spinnerArrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnFilter.setAdapter(spinnerArrayAdapter);
        spnFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Maps the spinner label to a code: "Upline" gives "1" and "Downline" gives "2"; a
                // label matching neither leaves the previous value.
                txnType = spnFilter.getSelectedItem().toString();

                if (txnType.equals("Upline")) {
                    selectedUserType = "1";
                }
                if (txnType.equals("Downline")) {
                    selectedUserType = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // DatePicker months are zero-based, so 1 is added before zero-padding:
                        // choosing the fifth day of the third month gives monthOfYear 2, then 3
                        // and "03", day "05", and the text ends "-03-05".
                        monthOfYear = monthOfYear + 1;

                        if (monthOfYear<10){
                            mm = "0"+ monthOfYear;
                        }else {
                            mm = String.valueOf(monthOfYear);
                        }

                        if (dayOfMonth<10){
                            dy = "0"+ dayOfMonth;
                        }else {
                            dy = String.valueOf(dayOfMonth);
                        }

                        from_date.setText(year + "-" + mm + "-" + dy);
                        // Search is enabled as soon as either date is picked, so the other field
                        // may still be empty and is then sent as an empty string.
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // Same conversion as the from-date picker, writing into the same mm and dy
                        // fields.
                        monthOfYear = monthOfYear + 1;

                        if (monthOfYear<10){
                            mm = "0"+ monthOfYear;
                        }else {
                            mm = String.valueOf(monthOfYear);
                        }

                        if (dayOfMonth<10){
                            dy = "0"+ dayOfMonth;
                        }else {
                            dy = String.valueOf(dayOfMonth);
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
                // Dates are read from the field text at click time, so what is sent is whatever
                // the fields currently show.
                frmDate = from_date.getText().toString();
                toDate = to_date.getText().toString();
                getFundRequestHistory(u_id,log_code,frmDate,toDate);
            }
        });

        // The initial load goes through the second method, which sends no status parameter, with
        // today for both bounds.
        getFundRequestHistorySecond(u_id,log_code,cuurentdate,cuurentdate);
        return view;
    }

    /**
     * Runs both requests at once; frmDate and toDate still hold the last searched range, and each
     * response replaces the adapter in turn. If search was never clicked, only today's load runs.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (frmDate != null && toDate != null) {
                getFundRequestHistory(u_id,log_code,frmDate,toDate);
            }
            getFundRequestHistorySecond(u_id,log_code,cuurentdate,cuurentdate);
        }
    };
    /**
     * Posts the range with an empty status value, then parses the response's "data" into model
     * objects with Gson and installs a fresh adapter over them.
     */
    private void getFundRequestHistory(String user_id,String login_code,String frmdat,String t_date){
        AndroidNetworking.post(Config.REPORT_FUND_REQUEST_HISTORY)
                .addBodyParameter("user_id" , user_id)
                .addBodyParameter("logintoken" , login_code)
                .addBodyParameter("fromDate" , frmdat)
                .addBodyParameter("toDate" , t_date)
                .addBodyParameter("status" , "")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            Gson gson =new Gson();
                            Type listType = new TypeToken<ArrayList<UplineFundDataModel>>(){}.getType();
                            // "data" must hold a JSON array of objects matching
                            // UplineFundDataModel; if the key is absent, getString throws and the
                            // catch below leaves the current list in place.
                            uplineFundDataModels = gson.fromJson(response.getString("data"), listType);
                            uplineFundDataAdpter = new UplineFundDataAdpter(uplineFundDataModels,getActivity());
                            rv_fudreq.setAdapter(uplineFundDataAdpter);
                            uplineFundDataAdpter.notifyDataSetChanged();

                            // A new vertical layout manager is attached on every response, after
                            // the adapter has been set.
                            LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_fudreq.setLayoutManager(llm);
                            rv_fudreq.setItemAnimator(new DefaultItemAnimator());
                            rv_fudreq.setNestedScrollingEnabled(false);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Failures leave the list as the previous response put it and tell the user
                    // the load failed.
                    @Override
                    public void onError(ANError error) {
                        showLoadError();
                    }
                });
    }
    /**
     * Same request and parsing as getFundRequestHistory but without the status parameter; used for
     * today's default view and on broadcast.
     */
    private void getFundRequestHistorySecond(String user_id,String login_code,String frmdat,String t_date){
        AndroidNetworking.post(Config.REPORT_FUND_REQUEST_HISTORY)
                .addBodyParameter("user_id" , user_id)
                .addBodyParameter("logintoken" , login_code)
                .addBodyParameter("fromDate" , frmdat)
                .addBodyParameter("toDate" , t_date)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            Gson gson =new Gson();
                            Type listType = new TypeToken<ArrayList<UplineFundDataModel>>(){}.getType();
                            uplineFundDataModels = gson.fromJson(response.getString("data"), listType);
                            uplineFundDataAdpter = new UplineFundDataAdpter(uplineFundDataModels,getActivity());
                            rv_fudreq.setAdapter(uplineFundDataAdpter);
                            uplineFundDataAdpter.notifyDataSetChanged();

                            LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_fudreq.setLayoutManager(llm);
                            rv_fudreq.setItemAnimator(new DefaultItemAnimator());
                            rv_fudreq.setNestedScrollingEnabled(false);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        showLoadError();
                    }
                });
    }

}
