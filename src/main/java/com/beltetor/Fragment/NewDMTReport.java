/*
 * Shows a list of money-transfer records fetched from a remote endpoint for a chosen date range,
 * status and transfer kind. On view creation it reads the user id and token from the "Register
 * Details" preferences, wires two date fields to picker dialogs, and fills two spinners whose
 * selections are turned into code strings. It then loads today's records at once. The search
 * button sends the picked range with the current status and kind codes. Both request paths parse
 * the response's "data" array with Gson into NewDMTModel items and install a fresh adapter, and a
 * local broadcast on "message_dmtreport_intent" reruns both requests, the search once one was made.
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
import android.widget.Spinner;
import android.widget.TextView;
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
import com.beltetor.Adpter.NewDMTReportAdapter;
import com.beltetor.Config;
import com.beltetor.Model.NewDMTModel;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class NewDMTReport extends Fragment {
    private RecyclerView rv_dmrreport;
    NewDMTReportAdapter dmtReportAdapter;
    ArrayList<NewDMTModel> dmtModels;
    SharedPreferences prefs_register;
    String u_id, log_code, user_type,pref;
    private EditText from_date,to_date ;
    DatePickerDialog datePickerDialog;
    int year, month, dayOfMonth;
    Calendar calendar;private Button search_btn;
    /**
     * mm and dy are scratch strings shared by both date pickers. frmDate and toDate keep the range
     * from the last search press, which the broadcast receiver reuses. ststype and stsApitype hold
     * the codes sent as the "status" and "btype" form fields.
     */
    String mm, dy, frmDate, toDate,cuurentdate,amt,ttype,ststype,apiType,stsApitype;
    private Spinner spnOperator,spnapi_typ;private TextView total_amount;
    double tot;
    double total=0;
    /**
     * The spinner listener matches these exact labels, so renaming an entry here without changing
     * the matching if there leaves the code unset for that choice.
     */
    String type[] = {"All", "Success", "Pending", "Failed", "Refund"};
    /**
     * Labels are matched by text, not by position, and the codes are not in list order: "Money
     * Transfer 4" sends "9" while "DMT With UPI" sends "4".
     */
    String apitype[] = {"All", "Money Transfer","Money Transfer 2", "Money Transfer 3", "Money Transfer 4", "DMT With UPI", "K Transfer", "K Transfer 2", "K Transfer 3", "K Transfer 4"};


    public NewDMTReport() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The receiver is registered once per fragment instance on the activity's local broadcast
        // manager. Any sender using this action string triggers a reload.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(dmtReceiver,
                new IntentFilter("message_dmtreport_intent"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(dmtReceiver);
        super.onDestroy();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_d_m_t_report, container, false);
        // A new list is created on every view creation. The response handlers clear it and then
        // replace the reference with the parsed list.
        dmtModels = new ArrayList<>();
        // Missing keys yield empty strings, which are sent as-is in the request bodies.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("User_Type", "");

        rv_dmrreport = (RecyclerView)view. findViewById(R.id.rv_dmrreport);
        from_date = (EditText)view. findViewById(R.id.from_date);
        to_date = (EditText)view. findViewById(R.id.to_date);
        total_amount = (TextView)view. findViewById(R.id.total_amount);
        spnOperator = (Spinner)view. findViewById(R.id.spnOperator);
        spnapi_typ = (Spinner)view. findViewById(R.id.spnapi_typ);


        // The date is captured once here, so both pickers always open on today's date, even after
        // an earlier pick.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // The format matches the text the pickers write, zero-padded year-month-day, so the
        // initial load and later searches send dates in the same shape.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Date netDate = (new Date());
        cuurentdate = sdf.format(netDate);

       search_btn = (Button)view. findViewById(R.id.search_btn);
        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based, so 1 is added. Padding turns month 3
                        // and day 7 into "03" and "07", while month 11 stays "11".
                        month += 1;
                        if (month < 10)
                            mm = "0" + month;
                        else
                            mm = String.valueOf(month);
                        if (day < 10)
                            dy = "0" + day;
                        else
                            dy = String.valueOf(day);
                        from_date.setText(year + "-" + mm + "-" + dy);
                        // Picking either date enables search. The other field may still be empty,
                        // and its empty text is sent as is.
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
                        // Same conversion as the from-date picker: the zero-based month is shifted
                        // and both parts are padded to two digits.
                        month += 1;
                        if (month < 10)
                            mm = "0" + month;
                        else
                            mm = String.valueOf(month);
                        if (day < 10)
                            dy = "0" + day;
                        else
                            dy = String.valueOf(day);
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
                // The raw field text is read at click time. A field never picked gives an empty
                // string.
                frmDate = from_date.getText().toString();
                toDate = to_date.getText().toString();
                getDmrTrport(u_id,log_code,frmDate,toDate);
            }
        });

        // The initial load uses today's date for both ends and runs before the spinners get
        // adapters. It goes through the variant that sends an empty btype and no status field.
        getDmrrportSecond(u_id,log_code,cuurentdate,cuurentdate);


        ArrayAdapter<String> adapter3 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, type);
        adapter3.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnOperator.setAdapter(adapter3);


        spnOperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Each if is checked on its own, but the labels are distinct, so exactly one
                // assigns. For example, "Refund" sets ststype to "-2". A Spinner also reports its
                // initial selection after layout, which normally sets "" for "All".
                ttype = spnOperator.getSelectedItem().toString();

                if (ttype.equals("All")) {
                    ststype = "";
                }
                if (ttype.equals("Success")) {
                    ststype = "1";
                }
                if (ttype.equals("Pending")) {
                    ststype = "2";
                }
                if (ttype.equals("Failed")) {
                    ststype = "-1";
                }
                if (ttype.equals("Refund")) {
                    ststype = "-2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        ArrayAdapter<String> adapterapi = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, apitype);
        adapterapi.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnapi_typ.setAdapter(adapterapi);

        spnapi_typ.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                // Same pattern for the transfer kind. For example, choosing "K Transfer 3" sets
                // stsApitype to "7".
                apiType = spnapi_typ.getSelectedItem().toString();

                if (apiType.equals("All")) {
                    stsApitype = "";
                }
                if (apiType.equals("Money Transfer")) {
                    stsApitype = "1";
                }
                if (apiType.equals("Money Transfer 2")) {
                    stsApitype = "2";
                }
                if (apiType.equals("Money Transfer 3")) {
                    stsApitype = "3";
                }
                if (apiType.equals("Money Transfer 4")) {
                    stsApitype = "9";
                }
                if (apiType.equals("DMT With UPI")) {
                    stsApitype = "4";
                }
                if (apiType.equals("K Transfer")) {
                    stsApitype = "5";
                }

                if (apiType.equals("K Transfer 2")) {
                    stsApitype = "6";
                }

                if (apiType.equals("K Transfer 3")) {
                    stsApitype = "7";
                }

                if (apiType.equals("K Transfer 4")) {
                    stsApitype = "8";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });


        return view;
    }  private void getDmrTrport(String user_id, String login_code,String frmdat,String t_date) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", u_id);
            jsonObject.put("logintoken", log_code);
            jsonObject.put("fromDate", frmdat);
            jsonObject.put("toDate", t_date);
            jsonObject.put("status", ststype);
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // The form body uses the fields u_id and log_code rather than the two identity parameters.
        // Status and btype are taken from the spinner state at the moment of the call, so changing
        // a spinner has no effect until search is pressed again.
        AndroidNetworking.post(Config.VIEW_DMT_REPORT)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("status", ststype)
                .addBodyParameter("btype", stsApitype)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {

                            // The old list is emptied before parsing. If "data" is absent,
                            // getString throws, the catch only logs it, and the displayed list has
                            // already been cleared and notified.
                            dmtModels.clear();
                            if (dmtReportAdapter != null) {
                                dmtReportAdapter.notifyDataSetChanged();
                            }
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<NewDMTModel>>() {
                            }.getType();
                            // The TypeToken lets Gson build an ArrayList of NewDMTModel from the
                            // JSON array text held under "data".
                            dmtModels = gson.fromJson(response.getString("data"), listType);

                            // A new adapter is built on every response rather than updating the
                            // old one. The layout manager and animator are set again each time
                            // after the adapter.
                            dmtReportAdapter = new NewDMTReportAdapter(dmtModels, getActivity());
                            rv_dmrreport.setAdapter(dmtReportAdapter);
                            dmtReportAdapter.notifyDataSetChanged();
                            RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_dmrreport.setLayoutManager(mLayoutManager1);
                            rv_dmrreport.setItemAnimator(new DefaultItemAnimator());
                            rv_dmrreport.setNestedScrollingEnabled(false);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network and HTTP errors show a message, and the list keeps whatever it showed
                    // before.
                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }



    /**
     * Differs from getDmrTrport only in the request body: btype is always empty and no status
     * field is sent. The response handling is the same.
     */
    private void getDmrrportSecond(String user_id, String login_code, String frmdat, String t_date) {
        AndroidNetworking.post(Config.VIEW_DMT_REPORT)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("btype", "")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // Clears and replaces the list exactly as in getDmrTrport, so a
                            // missing "data" key also leaves the list emptied.
                            dmtModels.clear();
                            if (dmtReportAdapter != null) {
                                dmtReportAdapter.notifyDataSetChanged();
                            }
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<NewDMTModel>>() {
                            }.getType();
                            dmtModels = gson.fromJson(response.getString("data"), listType);
                            dmtReportAdapter = new NewDMTReportAdapter(dmtModels, getActivity());
                            rv_dmrreport.setAdapter(dmtReportAdapter);
                            dmtReportAdapter.notifyDataSetChanged();
                            RecyclerView.LayoutManager mLayoutManager1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_dmrreport.setLayoutManager(mLayoutManager1);
                            rv_dmrreport.setItemAnimator(new DefaultItemAnimator());
                            rv_dmrreport.setNestedScrollingEnabled(false);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }

    /**
     * Reruns the last search with the stored frmDate and toDate, skipped if search was never
     * pressed, and with the current spinner codes. It then reloads today's records. Both
     * responses install their own adapter, so the list shows whichever reply arrives last.
     */
    public BroadcastReceiver dmtReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (frmDate != null) {
                getDmrTrport(u_id,log_code,frmDate,toDate);
            }
            getDmrrportSecond(u_id,log_code,cuurentdate,cuurentdate);
        }
    };

}
