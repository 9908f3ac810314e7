/*
 * Lists CMS transactions for the logged-in user over a date range, optionally filtered by status.
 * On creation it reads the user id and token from preferences and immediately requests today's
 * transactions with no status filter through getCMSReport2. Two date fields open pickers that
 * write yyyy-MM-dd text, and a spinner maps its label to a numeric status code stored in
 * type_status. The search button sends the two date texts plus that code through getCMSReport.
 * Both requests render the response's "data" array through a new CMSReportAdapter.
 */
package com.beltetor.Fragment;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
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
import com.beltetor.Adpter.CMSReportAdapter;
import com.beltetor.Config;
import com.beltetor.Model.CMSMODEL;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CMSReport extends Fragment {

    private RecyclerView rv_cms_list;
    private EditText from_date, to_date;
    private Button search_btn;
    SharedPreferences prefs_register;
    String u_id, log_code,pref,amt,user_type;
    String ttype, sourceof, statusto;
    String mob_number;
    ArrayList<CMSMODEL> cmsmodels;
    CMSReportAdapter cmsReportAdapter;
    DatePickerDialog datePickerDialog;
    /**
     * Today's calendar fields, captured once when the view is created and used as the starting
     * selection of both date pickers.
     */
    int dayOfMonth,year,month;
    Calendar calendar;
    String cuurentdate;
    String dy,mm;
    private Spinner spnStatus;

    /**
     * type_status holds the status code sent with the search request; it is set only by the
     * spinner callback.
     */
    String trn_type,type_status,record_type;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_c_m_s_report, container, false);

        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        // The token is read from the "TokenId" key and sent to the server as "logintoken".
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("User_Type", "");
        cmsmodels = new ArrayList<>();
        from_date = view.findViewById(R.id.from_date);
        to_date = view.findViewById(R.id.to_date);
        search_btn = view.findViewById(R.id.search_btn);
        rv_cms_list = view.findViewById(R.id.rv_cms_list);
        spnStatus = view.findViewById(R.id.spnStatus);
        // The label order fixes the spinner positions; the callback below matches on the label
        // text, not the position, so reordering this array does not change the codes sent.
        String[] status={"All","Success","Pending","Failed"};
        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, status);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnStatus.setAdapter(adapter2);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps labels to codes: "All" sends an empty status, "Success" sends "1",
                // "Pending" sends "2" and "Failed" sends "-1".
                statusto = spnStatus.getSelectedItem().toString();
                if(statusto.equals("All")){
                    type_status ="";
                }
                if(statusto.equals("Success")){
                    type_status ="1";
                }
                if(statusto.equals("Pending")){
                    type_status ="2";
                }
                if(statusto.equals("Failed")){
                    type_status ="-1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Same yyyy-MM-dd pattern the pickers produce, so the initial load and later searches send
        // dates in one format.
        @SuppressLint("SimpleDateFormat") SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);

        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The lambda parameters shadow the fields; the trailing arguments use
                // CMSReport.this for year and day, and the bare month outside the lambda also
                // refers to the field, so the picker opens on the day the view was created.
                datePickerDialog=new DatePickerDialog(CMSReport.this.getActivity(),
                        (datePicker, year, month, dayOfMonth) -> {
                            // DatePicker months are zero-based, so picking the fifth of March
                            // gives month 2 and day 5, which are padded to "03" and "05".
                            int currMonth = month + 1;
                            if (currMonth < 10)
                                mm = "0" + currMonth;
                            else
                                mm = String.valueOf(currMonth);
                            if (dayOfMonth < 10)
                                dy = "0" + dayOfMonth;
                            else
                                dy = String.valueOf(dayOfMonth);
                            // Writes text such as year-03-05; this text is sent to the server
                            // unchanged when searching.
                            from_date.setText(year + "-" + mm + "-" + dy);
                        }, CMSReport.this.year, month, CMSReport.this.dayOfMonth);

                datePickerDialog.show();
            }
        });

        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog=new DatePickerDialog(CMSReport.this.getActivity(),
                        (datePicker, year, month, dayOfMonth) -> {
                            // Same conversion as the from-date picker: one is added to the
                            // zero-based month, then month and day are padded to two digits.
                            int currMonth = month + 1;
                            if (currMonth < 10)
                                mm = "0" + currMonth;
                            else
                                mm = String.valueOf(currMonth);
                            if (dayOfMonth < 10)
                                dy = "0" + dayOfMonth;
                            else
                                dy = String.valueOf(dayOfMonth);
                            // Writes text such as year-11-30 into the to-date box, read as-is when
                            // searching.
                            to_date.setText(year + "-" + mm + "-" + dy);
                        }, CMSReport.this.year, month, CMSReport.this.dayOfMonth);

                datePickerDialog.show();
            }
        });


        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text is sent as-is if the user never picked a date; no check is made here.
                String frmDate = from_date.getText().toString();
                String toDate = to_date.getText().toString();

                // Only user id, token, both dates and type_status reach the request; the remaining
                // arguments are accepted by getCMSReport but not added to the body.
                getCMSReport(u_id, log_code, frmDate, toDate, sourceof, statusto, ttype, mob_number);
                // Hides the keyboard tied to the button's window after the request is queued.
                InputMethodManager inputMethodManager = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
        // The first load uses today for both ends of the range and sends no status parameter,
        // unlike a search.
        getCMSReport2(u_id, log_code, cuurentdate, cuurentdate);
        return view;
    }
    /**
     * Posts the range and the spinner's status code, then replaces the shown list with the
     * response's "data" array.
     */
    private void getCMSReport(String user_id, String login_code,String frmdat,String t_date, String ofSource, String toStatus, String txnTy,String mob_num) {
        // Sends type_status as "status"; an empty string means the "All" option was chosen.
        AndroidNetworking.post(Config.CMS_TRANSACTION)
                .addBodyParameter("user_id",user_id)
                .addBodyParameter("logintoken",login_code)
                .addBodyParameter("fromDate",frmdat)
                .addBodyParameter("toDate",t_date)
                .addBodyParameter("status",type_status)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // Clears the current list before parsing; the response status is never
                            // checked, so any reply with a "data" field is rendered.
                            cmsmodels.clear();
                            Gson gson= new Gson();
                            Type listType = new TypeToken<ArrayList<CMSMODEL>>() {
                            }.getType();
                            // "data" must be a string holding a JSON array; if the key is missing,
                            // a JSONException is printed and no new adapter is installed.
                            cmsmodels=gson.fromJson(response.getString("data"),listType);
                            cmsReportAdapter=new CMSReportAdapter(cmsmodels,CMSReport.this.getActivity());
                            rv_cms_list.setAdapter(cmsReportAdapter);
                            cmsReportAdapter.notifyDataSetChanged();
                            LinearLayoutManager manager = new LinearLayoutManager(CMSReport.this.getActivity(), RecyclerView.VERTICAL, false);
                            rv_cms_list.setLayoutManager(manager);
                            rv_cms_list.setItemAnimator(new DefaultItemAnimator());
                            // Turns off the list's own nested scrolling, so it moves with the
                            // scroll of the screen around it.
                            rv_cms_list.setNestedScrollingEnabled(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (cmsReportAdapter != null) {
                                cmsReportAdapter.notifyDataSetChanged();
                            }
                        }
                    }

                    // Request failures leave the current list on screen and show a message to the
                    // user.
                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Same as getCMSReport but without a status parameter; used only for the initial load of
     * today's transactions.
     */
    private void getCMSReport2(String user_id, String login_code,String frmdat,String t_date) {
        AndroidNetworking.post(Config.CMS_TRANSACTION)
                .addBodyParameter("user_id",user_id)
                .addBodyParameter("logintoken",login_code)
                .addBodyParameter("fromDate",frmdat)
                .addBodyParameter("toDate",t_date)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // Parsing and rendering mirror getCMSReport: clear, parse "data" with
                            // Gson, then install a fresh adapter and layout manager.
                            cmsmodels.clear();
                            Gson gson= new Gson();
                            Type listType = new TypeToken<ArrayList<CMSMODEL>>() {
                            }.getType();
                            cmsmodels=gson.fromJson(response.getString("data"),listType);
                            cmsReportAdapter=new CMSReportAdapter(cmsmodels,CMSReport.this.getActivity());
                            rv_cms_list.setAdapter(cmsReportAdapter);
                            cmsReportAdapter.notifyDataSetChanged();
                            LinearLayoutManager manager = new LinearLayoutManager(CMSReport.this.getActivity(), RecyclerView.VERTICAL, false);
                            rv_cms_list.setLayoutManager(manager);
                            rv_cms_list.setItemAnimator(new DefaultItemAnimator());
                            rv_cms_list.setNestedScrollingEnabled(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // As with a search, a failed initial load leaves the list empty and shows no
                    // message.
                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

   }
