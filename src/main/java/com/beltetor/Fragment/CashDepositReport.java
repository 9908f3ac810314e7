/*
 * Shows a list of report entries fetched from the server for a chosen date range. On view creation
 * it reads the user id, token and user type from the "Register Details" preferences. It wires the
 * two date fields to picker dialogs that write yyyy-MM-dd text, and it loads today's entries at
 * once through getAEPSReporttwo. The search button sends whatever text the two date fields hold
 * through getAEPSReport. Both requests post to the same endpoint. On success both parse the "data"
 * array with Gson into AepsReportModel items and install a new AepsReportAdapter on the
 * RecyclerView, so the shared aepsReportModels field is replaced by each response.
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
import android.widget.LinearLayout;
import android.widget.Spinner;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.AepsReportAdapter;
import com.beltetor.Config;
import com.beltetor.Model.AepsReportModel;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class CashDepositReport extends Fragment {


    /**
     * Today's year, month and day, set once in onCreateView. Both pickers open on these values.
     * The onDateSet parameters shadow them, so a pick never changes them and each picker opens on
     * today again.
     */
    Calendar calendar;
    int year, month, dayOfMonth;
    /**
     * cuurentdate holds today as yyyy-MM-dd. mm and dy are scratch fields shared by both picker
     * listeners and overwritten on every pick.
     */
    String cuurentdate, mm, dy;
    /**
     * Read by both request builders and sent as "type"/"status" or "transaction_type"/"status":
     * this report lists cash deposits ("CD", as AepsReport names them) of any status.
     */
    String trn_type = "CD", type_status = "";
    String u_id, log_code, user_type;
    String mob_number = "";
    DatePickerDialog datePickerDialog;
    SharedPreferences prefs_register;
    private Spinner spnStatus, spnsource, spntxntype;
    private EditText from_date, to_date, referance_number;
    private LinearLayout filter_rechg_layout;
    private TextView other_Filter;
    private Button search_btn;
    private RecyclerView rv_aeps_list;
    /**
     * Starts empty in onCreateView. Each successful response swaps in a new list parsed by Gson,
     * so after a successful response the field points at the list held by the current adapter.
     */
    ArrayList<AepsReportModel> aepsReportModels;
    AepsReportAdapter aepsReportAdapter;
    String sourceof, statusto, ttype, amt;
    String record_type;
    String pref;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_cash_deposit_report, container, false);
        // Created before any request is sent, so the field is never null when a response
        // arrives.
        aepsReportModels = new ArrayList<>();

        // Missing keys come back as "", and those empty strings are then sent as user id, token or
        // user type.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("User_Type", "");

        from_date = (EditText) view.findViewById(R.id.from_date);
        to_date = (EditText) view.findViewById(R.id.to_date);
        search_btn = (Button) view.findViewById(R.id.search_btn);
        rv_aeps_list = (RecyclerView) view.findViewById(R.id.rv_aeps_list);

        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Same yyyy-MM-dd pattern the pickers write, so the first load and later searches send
        // dates in one format.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);


        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A new dialog is built on every tap and stored in the shared datePickerDialog
                // field, replacing the previous one.
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        // DatePicker months are zero-based and need one added. Month index 2 with
                        // day 7 gives mn 3, so mm "03" and dy "07", and the field reads
                        // year-03-07.
                        int mn = month + 1;
                        if (mn < 10) {
                            mm = "0" + mn;
                        } else {
                            mm = String.valueOf(mn);
                        }
                        if (day < 10) {
                            dy = "0" + day;
                        } else {
                            dy = String.valueOf(day);
                        }
                        from_date.setText(year + "-" + mm + "-" + dy);

                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });


        // Same padding logic as the from-date picker, but the result goes into to_date.
        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        int mn = month + 1;
                        if (mn < 10) {
                            mm = "0" + mn;
                        } else {
                            mm = String.valueOf(mn);
                        }
                        if (day < 10) {
                            dy = "0" + day;
                        } else {
                            dy = String.valueOf(day);
                        }
                        to_date.setText(year + "-" + mm + "-" + dy);

                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The text is read as it stands. A field the user never picked is sent as an empty
                // string.
                String frmDate = from_date.getText().toString();
                String toDate = to_date.getText().toString();
                getAEPSReport(u_id, log_code, frmDate, toDate, sourceof, statusto, ttype, mob_number);
                // The request is asynchronous, so the keyboard is hidden before any response
                // arrives.
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });

        // The first load covers only today, because the same date is used for both ends of the
        // range.
        getAEPSReporttwo(u_id, log_code, cuurentdate, cuurentdate);
        return view;

    }

    /**
     * Posts the user id, token, date range and the trn_type/type_status fields as form parameters
     * at high priority. The response replaces the whole list shown in rv_aeps_list.
     */
    private void getAEPSReport(String user_id, String login_code, String frmdat, String t_date, String ofSource, String toStatus, String txnTy, String mob_num) {
        AndroidNetworking.post(Config.API_AEPS_REPORT)
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("logintoken", login_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("type", trn_type)
                .addBodyParameter("status", type_status)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            aepsReportModels = new ArrayList<>();
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<AepsReportModel>>() {
                            }.getType();
                            // getString throws JSONException when "data" is absent. The catch only
                            // logs it, so no new adapter is installed for that response.
                            aepsReportModels = gson.fromJson(response.getString("data"), listType);
                            // A new adapter is built for every response rather than refreshing the
                            // old one. setAdapter already binds the new list, so the notify call
                            // that follows adds nothing beyond it.
                            aepsReportAdapter = new AepsReportAdapter(aepsReportModels, getActivity());
                            rv_aeps_list.setAdapter(aepsReportAdapter);
                            aepsReportAdapter.notifyDataSetChanged();
                            // The layout manager is vertical and not reversed, and it is reset on
                            // every response.
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_aeps_list.setLayoutManager(manager);
                            rv_aeps_list.setItemAnimator(new DefaultItemAnimator());
                            // Turns off nested scrolling, so the list does not take part in nested
                            // scrolling with a scrolling parent.
                            rv_aeps_list.setNestedScrollingEnabled(false);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // Network and HTTP errors are reported with a short message, and the list
                    // keeps whatever it showed before.
                    @Override
                    public void onError(ANError error) {
                        Toast.makeText(rv_aeps_list.getContext(), "Could not load report", Toast.LENGTH_SHORT).show();
                    }
                });
    }

    /**
     * Used for the initial load. It sends only the user id, token and range, with no type or
     * status parameters. The response is handled exactly as in getAEPSReport.
     */
    private void getAEPSReporttwo(String user_id, String login_code, String frmdat, String t_date) {
        JSONObject object = new JSONObject();

        try {
            object.put("filter", "0");
            object.put("start", "0");
            object.put("length", "");
            object.put("fromDate", frmdat);
            object.put("toDate", t_date);
            object.put("user_type", user_type);
            object.put("user_id", user_id);
            object.put("status", type_status);
            object.put("selected_userType", "");
            object.put("selected_userId", "");
            object.put("transaction_type", trn_type);
            object.put("api", "");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Config.API_AEPS_REPORT)
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("logintoken", login_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("type", trn_type)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            aepsReportModels = new ArrayList<>();
                            Gson gson = new Gson();
                            Type listType = new TypeToken<ArrayList<AepsReportModel>>() {
                            }.getType();
                            // Same Gson parsing as the search path. A missing "data" key leaves
                            // the current adapter in place.
                            aepsReportModels = gson.fromJson(response.getString("data"), listType);
                            aepsReportAdapter = new AepsReportAdapter(aepsReportModels, getActivity());
                            rv_aeps_list.setAdapter(aepsReportAdapter);
                            aepsReportAdapter.notifyDataSetChanged();
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_aeps_list.setLayoutManager(manager);
                            rv_aeps_list.setItemAnimator(new DefaultItemAnimator());
                            rv_aeps_list.setNestedScrollingEnabled(false);


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        Toast.makeText(rv_aeps_list.getContext(), "Could not load report", Toast.LENGTH_SHORT).show();
                    }
                });
    }
}
