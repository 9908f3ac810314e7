/*
 * Shows the logged-in user's bill-payment transactions between two dates, optionally narrowed to
 * one category. When the view is created it reads the user id and token from the "Register
 * Details" preferences, loads the category list into spnCate, and at once requests today's report
 * with no category. The two date fields open pickers that write yyyy-MM-dd text, and the search
 * button then posts those texts with the last selected category. Both report requests rebuild the
 * shared bbpslistmodels list from the response's "data" array and attach a fresh adapter to the
 * RecyclerView.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Adpter.BBPSLISTADAPTER;
import com.beltetor.Config;
import com.beltetor.Model.BBPSLISTMODEL;
import com.beltetor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BBPSReport extends Fragment {
    private RecyclerView rv_bbps;
    private EditText from_date,to_date,total_amount;
    DatePickerDialog datePickerDialog;
    private Button search_btn;
    private Spinner spnFilter,spnCate;
    /**
     * mm and dy are scratch strings shared by both date pickers. ttype holds the category last
     * picked in spnCate and stays null until the spinner reports a selection.
     */
    String u_id,log_code,dy,mm,toDate,cuurentdate,frmDate,ttype,txnType;
    /**
     * Today's date as of view creation. Both pickers open on it every time, not on the date chosen
     * earlier, because onDateSet's parameters shadow these fields and never update them.
     */
    int year, month, dayOfMonth;
    Calendar calendar;
    String pref, amt;
    double tot;
    double total=0.0;
    String selectedUserType="";

    /**
     * Category names from the category endpoint, in response order. This list backs the spnCate
     * adapter, which is why it is cleared before each refill.
     */
    ArrayList<String> cataegory=new ArrayList<>();
    LinearLayout total_lay;
    /**
     * Rows of the current report, held by the fragment and rebuilt in place by both report
     * methods.
     */
    ArrayList<BBPSLISTMODEL> bbpslistmodels;
    BBPSLISTADAPTER bbpslistadapter;
    SharedPreferences prefs_register;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view=inflater.inflate(R.layout.fragment_b_b_p_s_report, container, false);
        // Credentials are read once per view creation. If a key is absent, the value becomes an
        // empty string and is still posted as "user_id" or "logintoken".
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        bbpslistmodels=new ArrayList<>();
        rv_bbps=(RecyclerView)view.findViewById(R.id.rv_bbps);
        from_date=(EditText)view.findViewById(R.id.from_date);
        to_date=(EditText)view.findViewById(R.id.to_date);
        search_btn=(Button)view.findViewById(R.id.search_btn);
        total_amount=(EditText)view.findViewById(R.id.total_amount);
        spnFilter=(Spinner)view.findViewById(R.id.spnFilter);
        total_lay=(LinearLayout)view.findViewById(R.id.total_lay);
        spnCate=(Spinner)view.findViewById(R.id.spnCate);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Same yyyy-MM-dd shape the pickers write, so the initial load and later searches send
        // dates in one format.
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");

        Date todayDate = new Date();
        cuurentdate = df.format(todayDate);

        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog = new DatePickerDialog(getActivity(), new
                        DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
                                {
                                    // DatePicker months are zero-based, hence the +1. Both parts
                                    // are padded to two digits: day 5 of the third month arrives
                                    // as monthOfYear 2, becomes 3 and is written as "03", with the
                                    // day written as "05".
                                    monthOfYear = monthOfYear + 1;
                                    if (monthOfYear < 10) {
                                        mm = "0" + monthOfYear;
                                    } else {
                                        mm = String.valueOf(monthOfYear);
                                    }
                                    if (dayOfMonth < 10) {
                                        dy = "0" + dayOfMonth;
                                    } else {
                                        dy = String.valueOf(dayOfMonth);
                                    }
                                    from_date.setText(year + "-" + mm + "-" + dy);
                                    // Picking a date only enables the search button; it does not
                                    // run a search.
                                    search_btn.setEnabled(true);
                                }
                            }
                        }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog = new DatePickerDialog(getActivity(), new
                        DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,int monthOfYear, int dayOfMonth) {
                                {
                                    // Same zero-based month correction and two-digit padding as
                                    // the from-date picker, written to the to-date field.
                                    monthOfYear = monthOfYear + 1;
                                    if (monthOfYear < 10) {
                                        mm = "0" + monthOfYear;
                                    } else {
                                        mm = String.valueOf(monthOfYear);
                                    }
                                    if (dayOfMonth < 10) {
                                        dy = "0" + dayOfMonth;
                                    } else {
                                        dy = String.valueOf(dayOfMonth);
                                    }
                                    to_date.setText(year + "-" + mm + "-" + dy);
                                    search_btn.setEnabled(true);
                                }
                            }
                        }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        // The category fetch runs asynchronously. Its result does not gate the initial report
        // request below, which is sent right away without a category.
        AndroidNetworking.get(Config.BBPS_CATEGORY).setPriority(Priority.HIGH).build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {
                    cataegory.clear();
                    JSONArray jsonArray=response.getJSONArray("data");

                    for(int i=0;i<jsonArray.length();i++)
                    {
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        String cat=jsonObject.getString("category");
                        cataegory.add(cat);
                    }

                    // The response can arrive after the fragment has detached. Without an activity
                    // no adapter can be built, so the spinner is left without entries even though
                    // cataegory was filled above.
                    if (getActivity() == null) return;
                    ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, cataegory);
                    adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                    spnCate.setAdapter(adapter3);

                    spnCate.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                        @Override
                        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                            // Only records the choice. A new report is requested only when the
                            // search button is pressed.
                            ttype = spnCate.getSelectedItem().toString();
                        }

                        @Override
                        public void onNothingSelected(AdapterView<?> parent) {

                        }
                    });



                }catch (JSONException e)
                {
                    // A response without "data", or an entry without "category", ends up here.
                    // Entries read before that point stay in cataegory, but no adapter is set on
                    // the spinner.
                    e.printStackTrace();
                }
            }

            // A failed category load is ignored, leaving the spinner without entries and ttype
            // null.
            @Override
            public void onError(ANError anError) {

            }
        });


        // The initial load covers today only, using today's date for both bounds.
        getBBPSReportSecond(u_id,log_code,cuurentdate,cuurentdate);


        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Field text is sent as it stands, so a date that was never picked is sent as an
                // empty string.
                frmDate=from_date.getText().toString();
                toDate=to_date.getText().toString();

                getBBPSReport(u_id,log_code,frmDate,toDate);
            }
        });

        return view;
    }

    /**
     * Posts the searched range with the chosen category and replaces the list with the returned
     * rows. The "user_id" and "logintoken" entries come from the u_id and log_code fields; the
     * user_id parameter feeds only "selected_userId".
     */
    private void getBBPSReport(String user_id, String login_code, String frmdat, String t_date){

        JSONObject jsonObject= new JSONObject();
        try {

            // filter and start are always sent as 0, and selected_userType is always an empty
            // string.
            jsonObject.put("filter",0);
            jsonObject.put("start",0);
            jsonObject.put("user_id",u_id);
            jsonObject.put("logintoken",log_code);
            jsonObject.put("fromDate",frmdat);
            jsonObject.put("toDate",t_date);
            // With org.json, putting a null value removes the key. So before any category is
            // selected, the request carries no "category" entry.
            jsonObject.put("category",ttype);
            jsonObject.put("selected_userType","");
            jsonObject.put("selected_userId",user_id);



        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Config.BBPS_REPORT)
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    // The list is cleared before parsing, so after a fully parsed response the
                    // rows shown are exactly the response's entries.
                    bbpslistmodels.clear();
                    JSONArray jsonArray = response.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        BBPSLISTMODEL bbpsListModel=new BBPSLISTMODEL();
                        // getString throws for any missing key. That aborts the loop into the
                        // catch below, before the adapter is replaced.
                        bbpsListModel.setDT_RowId(jsonObject.getString("DT_RowId"));
                        bbpsListModel.setId(jsonObject.getString("id"));
                        bbpsListModel.setCategory(jsonObject.getString("category"));
                        bbpsListModel.setOperator(jsonObject.getString("operator"));
                        bbpsListModel.setCanumber(jsonObject.getString("canumber"));
                        bbpsListModel.setAmount(jsonObject.getString("amount"));
                        bbpsListModel.setRef_id(jsonObject.getString("ref_id"));
                        bbpsListModel.setMode(jsonObject.getString("mode"));
                        bbpsListModel.setAckno(jsonObject.getString("ackno"));
                        bbpsListModel.setUser_id(jsonObject.getString("user_id"));
                        bbpsListModel.setFirm_name(jsonObject.getString("firm_name"));
                        bbpsListModel.setUser_name(jsonObject.getString("user_name"));
                        bbpsListModel.setMobile(jsonObject.getString("mobile"));
                        bbpsListModel.setStatus(jsonObject.getString("status"));
                        bbpsListModel.setResponse_message(jsonObject.getString("response_message"));
                        bbpsListModel.setDate(jsonObject.getString("date"));
                        bbpslistmodels.add(bbpsListModel);
                    }
                    // A new adapter over the same list is attached on every fully parsed response,
                    // using the current activity.
                    bbpslistadapter = new BBPSLISTADAPTER(bbpslistmodels, getActivity());
                    rv_bbps.setAdapter(bbpslistadapter);
                    bbpslistadapter.notifyDataSetChanged();

                    // The layout manager, animator and nested-scrolling setting are applied again
                    // on each successful response.
                    RecyclerView.LayoutManager mLayoutManager5 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rv_bbps.setLayoutManager(mLayoutManager5);
                    rv_bbps.setItemAnimator(new DefaultItemAnimator());
                    rv_bbps.setNestedScrollingEnabled(false);
                }catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }

            // Errors show a message, and the rows from the previous response remain.
            @Override
            public void onError(ANError anError) {
                if (getActivity() != null) {
                    Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_LONG).show();
                }
            }
        });

    }

    /**
     * Same request and parsing as getBBPSReport, but with no "category" key at all. It is used for
     * the initial today-only load, so the spinner's state never affects it.
     */
    private void getBBPSReportSecond(String user_id, String login_code, String frmdat, String t_date){

        JSONObject jsonObject= new JSONObject();
        try {

            jsonObject.put("filter",0);
            jsonObject.put("start",0);
            jsonObject.put("user_id",u_id);
            jsonObject.put("logintoken",log_code);
            jsonObject.put("fromDate",frmdat);
            jsonObject.put("toDate",t_date);
            jsonObject.put("selected_userType","");
            jsonObject.put("selected_userId",user_id);



        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Config.BBPS_REPORT)
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    bbpslistmodels.clear();
                    JSONArray jsonArray = response.getJSONArray("data");
                    for (int i = 0; i < jsonArray.length(); i++) {
                        JSONObject jsonObject=jsonArray.getJSONObject(i);
                        BBPSLISTMODEL bbpsListModel=new BBPSLISTMODEL();
                        bbpsListModel.setDT_RowId(jsonObject.getString("DT_RowId"));
                        bbpsListModel.setId(jsonObject.getString("id"));
                        bbpsListModel.setCategory(jsonObject.getString("category"));
                        bbpsListModel.setOperator(jsonObject.getString("operator"));
                        bbpsListModel.setCanumber(jsonObject.getString("canumber"));
                        bbpsListModel.setAmount(jsonObject.getString("amount"));
                        bbpsListModel.setRef_id(jsonObject.getString("ref_id"));
                        bbpsListModel.setMode(jsonObject.getString("mode"));
                        bbpsListModel.setAckno(jsonObject.getString("ackno"));
                        bbpsListModel.setUser_id(jsonObject.getString("user_id"));
                        bbpsListModel.setFirm_name(jsonObject.getString("firm_name"));
                        bbpsListModel.setUser_name(jsonObject.getString("user_name"));
                        bbpsListModel.setMobile(jsonObject.getString("mobile"));
                        bbpsListModel.setStatus(jsonObject.getString("status"));
                        bbpsListModel.setResponse_message(jsonObject.getString("response_message"));
                        bbpsListModel.setDate(jsonObject.getString("date"));
                        bbpslistmodels.add(bbpsListModel);
                    }
                    bbpslistadapter = new BBPSLISTADAPTER(bbpslistmodels, getActivity());
                    rv_bbps.setAdapter(bbpslistadapter);
                    bbpslistadapter.notifyDataSetChanged();

                    RecyclerView.LayoutManager mLayoutManager5 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                    rv_bbps.setLayoutManager(mLayoutManager5);
                    rv_bbps.setItemAnimator(new DefaultItemAnimator());
                    rv_bbps.setNestedScrollingEnabled(false);
                }catch (JSONException e)
                {
                    e.printStackTrace();
                }

            }

            // Unlike the search request, a failure here is silent and the list stays empty.
            @Override
            public void onError(ANError anError) {

            }
        });

    }
}
