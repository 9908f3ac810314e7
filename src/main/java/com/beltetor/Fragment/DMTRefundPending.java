/*
 * Lists DMT report rows for a date range, defaulting to the month that ends today. onCreateView
 * reads the user id, token and user type from the "Register Details" preferences and presets both
 * date fields where java.time is available. It wires the fields to date pickers that write
 * zero-padded dates, then loads the preset range through getDmrrportSecond. The search button
 * sends the fields' current text through getDmrTrport. Both methods post the same form fields,
 * including a fixed status value, to Config.VIEW_DMT_REPORT, then parse the response's "data"
 * string with Gson into a new list bound to a new adapter.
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

public class DMTRefundPending extends Fragment {


    private RecyclerView rv_dmrreport;
    NewDMTReportAdapter dmrExpressAdapter;
    /**
     * Replaced wholesale by the Gson result on every response, so each adapter is built over a
     * different list instance.
     */
    ArrayList<NewDMTModel> dmrExpressModels;
    SharedPreferences prefs_register;
    String u_id, user_type, log_code;
    String cuurentdate;
    private EditText from_date, to_date;
    private Spinner spnOperator;
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    private Button search_btn;
    int year;
    int month;
    int dayOfMonth;
    String amt;
    String pref;
    /**
     * mm and dy are scratch strings shared by both pickers; each listener overwrites them before
     * building its text.
     */
    String mm;
    String dy;
    String ststype;
    String ttype;
    /**
     * frmDate and toDate hold the last searched range, set only when search is pressed.
     */
    String frmDate;
    String toDate;


    public DMTRefundPending() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_d_m_t_refund_pending, container, false);


        dmrExpressModels = new ArrayList<>();
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("User_Type", "");
        rv_dmrreport = view.findViewById(R.id.rv_dmrreport);
        from_date = view.findViewById(R.id.from_date);
        to_date = view.findViewById(R.id.to_date);
        search_btn = view.findViewById(R.id.search_btn);

        // The calendar values seed every picker's starting date and are not updated when a date is
        // chosen.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Default range: the last month up to today
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // LocalDate needs API 26; on older devices both fields stay empty, and the first
            // request then posts empty dates.
            LocalDate currentDate = LocalDate.now();

            // minusMonths keeps the day of month where it can and clamps it otherwise, so a 31st
            // becomes the last day of a shorter previous month.
            LocalDate currentDateMinus1Months = currentDate.minusMonths(1);
            // LocalDate's text form is ISO yyyy-MM-dd, the same shape the pickers write.
            from_date.setText(String.valueOf(currentDateMinus1Months));
            to_date.setText(String.valueOf(currentDate));
        }


        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog starts at the date captured when the view was created, not at the
                // field's current text.
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // Picker months are zero-based; the shifted value is then zero-padded, so
                        // month index 2 and day 5 produce text ending in -03-05.
                        month = month + 1;

                        if (month < 10) {
                            mm = "0" + month;
                        } else {
                            mm = String.valueOf(month);
                        }

                        if (day < 10) {
                            dy = "0" + day;
                        } else {
                            dy = String.valueOf(day);
                        }

                        from_date.setText(year + "-" + mm + "-" + dy);
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();

            }
        });
        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same padding logic as the from-date picker, writing into the to-date field.
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        month = month + 1;

                        if (month < 10) {
                            mm = "0" + month;
                        } else {
                            mm = String.valueOf(month);
                        }

                        if (day < 10) {
                            dy = "0" + day;
                        } else {
                            dy = String.valueOf(day);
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
                frmDate = from_date.getText().toString();
                toDate = to_date.getText().toString();
                // The text is sent unchanged, with no check that it is a valid date or that the
                // range runs forwards.
                getDmrTrport(u_id, log_code, frmDate, toDate);
            }
        });

        // Runs after the presets so the first list matches the range shown in the fields.
        getDmrrportSecond(u_id, log_code, from_date.getText().toString(), to_date.getText().toString());

        return view;
    }


    private void getDmrTrport(String user_id, String login_code, String frmdat, String t_date) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", u_id);
            jsonObject.put("logintoken", log_code);
            jsonObject.put("fromDate", frmdat);
            jsonObject.put("toDate", t_date);
            jsonObject.put("status", "-1");
        } catch (JSONException e) {
            e.printStackTrace();
        }


        // Form fields and the fixed status value match getDmrrportSecond exactly; only the caller
        // differs.
        AndroidNetworking.post(Config.VIEW_DMT_REPORT)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("status", "-1")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // The old list is cleared before the replacement is parsed; if "data"
                            // is missing, getString throws and the previous adapter stays bound.
                            dmrExpressModels.clear();
                            if (dmrExpressAdapter != null) {
                                dmrExpressAdapter.notifyDataSetChanged();
                            }

                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<NewDMTModel>>() {
                            }.getType();
                            // The "data" value is read as a string and then parsed by Gson into
                            // NewDMTModel objects by field name, so it must hold a JSON array.
                            dmrExpressModels = gson.fromJson(response.getString("data"), listType);

                            // A new adapter, layout manager and animator are set on each response,
                            // all over the freshly parsed list.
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

                    // On failure the list on screen is emptied and a short message is shown.
                    @Override
                    public void onError(ANError error) {
                        dmrExpressModels.clear();
                        if (dmrExpressAdapter != null) {
                            dmrExpressAdapter.notifyDataSetChanged();
                        }
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Same request and binding as getDmrTrport; only onCreateView calls it, for the preset range.
     */
    private void getDmrrportSecond(String user_id, String login_code, String frmdat, String t_date) {
        AndroidNetworking.post(Config.VIEW_DMT_REPORT)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("status", "-1")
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
