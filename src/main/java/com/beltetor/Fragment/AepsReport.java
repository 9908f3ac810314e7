/*
 * Shows the signed-in user's AEPS transaction report as a scrolling list. When the view is
 * created, it reads the user id, login token and user type from the "Register Details"
 * preferences. It then wires three filter spinners and two date pickers and requests today's
 * report through getAEPSReporttwo. Pressing search calls getAEPSReport with the typed date range
 * and the status and type codes that the spinner listeners have stored in fields. Both requests
 * post to Config.API_AEPS_REPORT, parse the reply's "data" array with Gson into AepsReportModel
 * objects and install a fresh AepsReportAdapter on the RecyclerView.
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
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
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

/**
 * Filter state is kept in fields rather than passed along. The spinner listeners write codes into
 * the fields, and the search click reads them later, so each value is only as current as the last
 * selection event of its spinner.
 */
public class AepsReport extends Fragment {

    private EditText from_date,to_date;
    private Button search_btn;
    private TextView other_Filter;
    /**
     * Shared by both date fields; every click builds a new dialog and overwrites this reference.
     */
    DatePickerDialog datePickerDialog;
    Calendar calendar;
    /**
     * Captured once in onCreateView, so every picker opens on the day the view was created, not on
     * the date chosen last; month is zero-based, as Calendar returns it.
     */
    int year;
    int month;
    int dayOfMonth;
    /**
     * mm and dy are scratch values shared by both pickers and overwritten on every pick;
     * cuurentdate holds today as yyyy-MM-dd.
     */
    String cuurentdate,mm,dy;
    private RecyclerView rv_aeps_list;
    private Spinner spnsource,spnStatus,spntxntype;
    String statusto,sourceof;
    /**
     * trn_type and type_status hold the server codes chosen by the spinners; they stay null until
     * the matching listener first runs.
     */
    String ttype,trn_type,record_type,u_id,log_code,reference_num,amt,pref,type_status,user_type;
    SharedPreferences prefs_register;
    AepsReportAdapter aepsReportAdapter;
    ArrayList<AepsReportModel> aepsReportModels;
    private LinearLayout filter_rechg_layout;
    private EditText referance_number;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_aeps_report, container, false);

        aepsReportModels = new ArrayList<>();

        // Missing keys default to the empty string, and those empty values are sent to the server
        // unchanged.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("User_Type", "");

        from_date = (EditText)view.findViewById(R.id.from_date);
        to_date = (EditText)view.findViewById(R.id.to_date);
        search_btn = (Button)view.findViewById(R.id.search_btn);
        rv_aeps_list = (RecyclerView)view.findViewById(R.id.rv_aeps_list);
        other_Filter = (TextView)view.findViewById(R.id.other_Filter);
        spnsource = (Spinner)view.findViewById(R.id.spnsource);
        spnStatus = (Spinner)view.findViewById(R.id.spnStatus);
        spntxntype = (Spinner)view.findViewById(R.id.spntxntype);
        referance_number = (EditText)view.findViewById(R.id.referance_number);

        // The listeners below compare these labels literally, so renaming an entry here needs the
        // matching equals check changed too; otherwise the code field keeps its previous value.
        String sources[] = {"App","Web"};
        String statuses[] = {"All","Success","Pending","Failed"};
        String txnTypes[] = {"All","BALANCEINFO","WITHDRAWAL","AADHARPAY","MINISTATEMENT","CASH DEPOSIT"};

        final ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, sources);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnsource.setAdapter(adapter);
        spnsource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {

                sourceof = spnsource.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        final ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, statuses);
        adapter1.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnStatus.setAdapter(adapter1);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {

                // Maps the visible label to the server's status code: Success gives "1", Pending
                // "2", Failed "-1" and All the empty string. The labels are distinct, so exactly
                // one branch matches each selection.
                statusto = spnStatus.getSelectedItem().toString();
                if (statusto.equals("All")){
                    type_status ="";
                }
                if (statusto.equals("Success")){
                    type_status ="1";
                }
                if (statusto.equals("Pending")){
                    type_status ="2";
                }
                if (statusto.equals("Failed")){
                    type_status ="-1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });
        final ArrayAdapter<String> adapter2 = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, txnTypes);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spntxntype.setAdapter(adapter2);
        spntxntype.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long id) {
                // Maps the label to a transaction code and a record type; for example WITHDRAWAL
                // gives "CW" with "1", AADHARPAY gives "M" with "2", and All clears both to the
                // empty string.
                ttype = spntxntype.getSelectedItem().toString();
                if (ttype.equals("All")){
                    trn_type ="";
                    record_type="";
                }
                if (ttype.equals("BALANCEINFO")){
                    trn_type ="BE";
                    record_type="1";
                }
                if (ttype.equals("WITHDRAWAL")){
                    trn_type ="CW";
                    record_type="1";
                }
                if (ttype.equals("AADHARPAY")){
                    trn_type ="M";
                    record_type="2";
                }
                if (ttype.equals("MINISTATEMENT")){
                    trn_type ="MS";
                    record_type="1";
                }
                if (ttype.equals("CASH DEPOSIT")){
                    trn_type ="CD";
                    record_type="1";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> adapterView) {

            }
        });

        // Today's date seeds the pickers' initial position and the first report request.
        calendar=Calendar.getInstance();
        year=calendar.get(Calendar.YEAR);
        month=calendar.get(Calendar.MONTH);
        dayOfMonth=calendar.get(Calendar.DAY_OF_MONTH);

        // Uses the same yyyy-MM-dd shape as the picker text, so the first load and later searches
        // send dates in one format.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);

        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The callback's year, month and dayOfMonth parameters shadow the fields of the
                // same names; only the dialog's starting position uses the fields.
                datePickerDialog=new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // DatePicker months are zero-based, so one is added and single digits are
                        // zero-padded. For example, month index 2 and day 5 become "03" and "05",
                        // and the field then reads year-03-05.
                        int nm = month+1;
                        if (nm < 10) {
                            mm = "0" + nm;
                        } else {
                            mm = String.valueOf(nm);
                        }
                        if (dayOfMonth < 10) {
                            dy = "0" + dayOfMonth;
                        } else {
                            dy = String.valueOf(dayOfMonth);
                        }

                        from_date.setText(year + "-" + mm + "-" + dy);
                    }
                },year,month,dayOfMonth);
                datePickerDialog.show();
            }
        });

        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                datePickerDialog=new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        int nm = month+1;
                        if (nm < 10) {
                            mm = "0" + nm;
                        } else {
                            mm = String.valueOf(nm);
                        }
                        if (dayOfMonth < 10) {
                            dy = "0" + dayOfMonth;
                        } else {
                            dy = String.valueOf(dayOfMonth);
                        }

                        // Same padding as the from-date picker. The two dates are never compared,
                        // so a to-date earlier than the from-date is sent as typed.
                        to_date.setText(year + "-" + mm + "-" + dy);
                    }
                },year,month,dayOfMonth);
                datePickerDialog.show();
            }
        });

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read as raw text; if a date was never picked, an empty string is sent.
                String frmDate = from_date.getText().toString();
                String toDate = to_date.getText().toString();
                reference_num = referance_number.getText().toString();
                // The request runs asynchronously, so the keyboard is hidden right after it is
                // dispatched, without waiting for the reply.
                getAEPSReport(u_id,log_code,frmDate,toDate,sourceof,statusto,ttype,reference_num);
                InputMethodManager imm = (InputMethodManager)getActivity().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(),0);
            }
        });

        // The first load asks for today only, with today as both ends of the range.
        getAEPSReporttwo(u_id,log_code,cuurentdate,cuurentdate);

        return view;
    }

    /**
     * Posts the search. The status and type come from the type_status and trn_type fields set by
     * the spinners, not from the string parameters, so those fields must be set before the call to
     * filter anything.
     */
    private void getAEPSReport(String user_id, String login_code, String frmdat, String t_date, String ofSource, String toStatus, String txnTy, String ref_num) {

        // Form-encoded body; a null type or status, possible if a spinner listener has not yet
        // run, is handed to the networking library as is.
        AndroidNetworking.post(Config.API_AEPS_REPORT)
                .addBodyParameter("user_id",user_id)
                .addBodyParameter("logintoken",login_code)
                .addBodyParameter("fromDate",frmdat)
                .addBodyParameter("toDate",t_date)
                .addBodyParameter("type",trn_type)
                .addBodyParameter("status",type_status)
                .addBodyParameter("source",ofSource)
                .addBodyParameter("ref",ref_num)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Starts a new list, so the adapter on screen keeps its own rows
                            // until the reference is replaced by Gson's new list.
                            aepsReportModels = new ArrayList<>();
                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<AepsReportModel>>() {}.getType();
                            // getString throws JSONException when "data" is absent. The catch
                            // below only logs it, so the screen keeps its previous adapter and
                            // rows.
                            aepsReportModels = gson.fromJson(response.getString("data"), type);
                            // A new adapter is built on every response instead of updating the old
                            // one, so notifyDataSetChanged only refreshes this fresh adapter.
                            aepsReportAdapter = new AepsReportAdapter(aepsReportModels,getActivity());
                            rv_aeps_list.setAdapter(aepsReportAdapter);
                            aepsReportAdapter.notifyDataSetChanged();
                            // The layout manager, animator and nested-scroll setting are reapplied
                            // on each response; the list is vertical and does not scroll on its
                            // own inside a parent.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_aeps_list.setLayoutManager(linearLayoutManager);
                            rv_aeps_list.setItemAnimator(new DefaultItemAnimator());
                            rv_aeps_list.setNestedScrollingEnabled(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // On failure a message is shown, and the list keeps what it last showed.
                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }


    /**
     * Loads the initial report for the given range. Unlike getAEPSReport, it posts only user id,
     * token and dates, with no type or status body parameters.
     */
    private void getAEPSReporttwo(String user_id, String login_code, String frmdat, String t_date) {

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filter", "0");
            jsonObject.put("start", "0");
            jsonObject.put("length", "");
            jsonObject.put("fromDate", frmdat);
            jsonObject.put("toDate", t_date);
            jsonObject.put("user_type", user_type);
            jsonObject.put("user_id", user_id);
            jsonObject.put("status", type_status);
            jsonObject.put("selected_userType", "");
            jsonObject.put("selected_userId", "");
            jsonObject.put("transaction_type", trn_type);
            jsonObject.put("api", "");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        AndroidNetworking.post(Config.API_AEPS_REPORT)
                .addBodyParameter("user_id",user_id)
                .addBodyParameter("logintoken",login_code)
                .addBodyParameter("fromDate",frmdat)
                .addBodyParameter("toDate",t_date)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    // Parsing and list setup mirror getAEPSReport step for step, so a change to
                    // the reply format has to be made in both listeners.
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            aepsReportModels = new ArrayList<>();
                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<AepsReportModel>>() {}.getType();
                            aepsReportModels = gson.fromJson(response.getString("data"), type);
                            aepsReportAdapter = new AepsReportAdapter(aepsReportModels,getActivity());
                            rv_aeps_list.setAdapter(aepsReportAdapter);
                            aepsReportAdapter.notifyDataSetChanged();
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_aeps_list.setLayoutManager(linearLayoutManager);
                            rv_aeps_list.setItemAnimator(new DefaultItemAnimator());
                            rv_aeps_list.setNestedScrollingEnabled(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // As in getAEPSReport, a failed request leaves the list as it was.
                    @Override
                    public void onError(ANError anError) {

                    }
                });
    }
}
