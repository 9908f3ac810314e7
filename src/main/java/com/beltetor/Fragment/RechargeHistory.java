/*
 * Shows the logged-in user's recharge transactions in a RecyclerView, fetched from a remote
 * history endpoint with the user id and token read from the "Register Details" preferences. On
 * view creation it clears the saved pagination filters, wires the category, operator, status and
 * source spinners, the two date pickers and the reference-number field, then loads today's
 * entries. Spinner listeners write their choice into shared fields (typecat, selectedOperator,
 * pref, selectedSource), which the search button passes to getRechargeHistory and stores in the
 * "Pagination Details" preferences. The "more" button reads those stored values back and calls
 * getNext with an advancing page. Every response handler fills the one shared
 * rechargeHistoryModels list and puts a new adapter on the RecyclerView.
 */
package com.beltetor.Fragment;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.github.angads25.toggle.LabeledSwitch;
import com.github.angads25.toggle.interfaces.OnToggledListener;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.RechargeHistoryListAdapter;
import com.beltetor.Adpter.SpinnerAdapter;
import com.beltetor.Config;
import com.beltetor.Model.OperatorModel;
import com.beltetor.Model.RechargeHistoryModel;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Must be attached to an activity while it works, because getActivity supplies the preferences,
 * adapters, date dialogs and the currency string; a network callback that arrives after the
 * fragment is detached stops before using it.
 */
public class RechargeHistory extends Fragment {

    private RelativeLayout spnLayout_opr;
    private TextView op_txt;
    private LinearLayout filter_rechg_layout;
    private LabeledSwitch labeledSwitch;
    private Button other_filter;
    /**
     * spnOperatordth picks the category (All, Prepaid, DTH, Google Play), spnOperator lists the
     * operators loaded for that category, spnStatus holds the transaction status and spnsource the
     * channel (All, Web, App).
     */
    private Spinner spnOperator,spnsource,spnStatus,spnOperatordth;
    private EditText from_date, to_date, referance_number;
    TextInputLayout to_date_layout, from_date_layout;
    private Button search_btn,more_fragment;
    private RecyclerView rv_report_utility;
    private TextView total_amount;
    /**
     * Filled only by the more button from the values the search button last saved to the
     * pagination preferences.
     */
    String FROMDT, TODT, MOBPref, MOBPref2, OPERRATOR, SOURCE;

    Calendar calendar;
    DatePickerDialog datePickerDialog;
    /**
     * Read once in onCreateView with an empty-string default, and sent unchanged in the requests
     * below.
     */
    String u_id, log_code, user_type;
    SharedPreferences prefs_register;
    SharedPreferences prefs_paginationdata;
    /**
     * One list shared by all four loaders: the first three clear it before refilling, while
     * getNext appends to it.
     */
    ArrayList<RechargeHistoryModel> rechargeHistoryModels;
    RechargeHistoryListAdapter rechargeHistoryListAdapter;
    int year, month, dayOfMonth;
    String frmDate, toDate;
    String ref_num = "";
    double total = 0;
    String selectedOperator = "";
    String selectedSource = "";
    /**
     * length is sent as the page size and page as the "start" value, only by getNext. page starts
     * at 5 and goes up by length after each more request, so the first tap sends start 5 with
     * length 5, the next start 10. A new search sets it back to length.
     */
    private int length = 5;
    private int page = 5;
    double tot;
    /**
     * Replaced by a Gson-parsed list each time getOperatorList gets a status 200 response for a
     * newly chosen category.
     */
    ArrayList<OperatorModel> optCodeList = new ArrayList<>();
    String mm, dy, cuurentdate;
    /**
     * typecat is the code sent as "type": "" for All, "1" for Prepaid, "2" for DTH and "3" for
     * Google Play. categoryopSelect is the category name appended to the operator-list URL.
     */
    String typecat="";
    String categoryop="";
    String categoryopSelect="";
    public RechargeHistory() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout must contain every view id looked up below, or findViewById returns null and
        // the listener setup fails.
        View view = inflater.inflate(R.layout.float_recharge_story, container, false);
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        prefs_paginationdata = getActivity().getSharedPreferences("Pagination Details", Context.MODE_PRIVATE);

        // Clearing the saved search means the more button pages through today's date until Search
        // is pressed again. commit writes synchronously, so the cleared state is in place before
        // any listener can read it.
        SharedPreferences.Editor editor1 = prefs_paginationdata.edit();
        editor1.clear();
        editor1.commit();
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("User_Type", "");


        rechargeHistoryModels = new ArrayList<>();

        filter_rechg_layout=view.findViewById(R.id.filter_rechg_layout);
        labeledSwitch=view.findViewById(R.id.off_Filter);
        other_filter=view.findViewById(R.id.other_filter);
        more_fragment=view.findViewById(R.id.more_fragment);
        spnOperator = view.findViewById(R.id.spnOperator);
        spnOperatordth = view.findViewById(R.id.spnOperatordth);
        spnsource = view.findViewById(R.id.spnsource);
        spnStatus = view.findViewById(R.id.spnStatus);
        from_date = view.findViewById(R.id.from_date);
        to_date = view.findViewById(R.id.to_date);
        referance_number = view.findViewById(R.id.referance_number);
        to_date_layout = view.findViewById(R.id.to_date_layout);
        from_date_layout = view.findViewById(R.id.from_date_layout);

        search_btn = view.findViewById(R.id.search_btn);
        rv_report_utility = view.findViewById(R.id.rv_report_utility);
        total_amount = view.findViewById(R.id.total_amount);
        op_txt=view.findViewById(R.id.op_txt);
        spnLayout_opr=view.findViewById(R.id.spnLayout_opr);
        // Read once here, so both date pickers always open on the date the view was created, not
        // on the last date picked.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // Formats today as yyyy-MM-dd, the same shape the date pickers write, so either one can be
        // sent as fromDate or toDate.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);

        // filter_category is a field initialised at declaration, so it is already filled when this
        // adapter is built.
        ArrayAdapter<String> categoryAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, filter_category);
        categoryAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnOperatordth.setAdapter(categoryAdapter);
        // The spinner also reports its initial item, "All", once laid out. That first call hides
        // the operator row and clears the operator and type filters.
        spnOperatordth.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each label is tested on its own and only one can match. Prepaid and DTH load
                // that category's operators and show the operator row. All and Google Play clear
                // selectedOperator and hide the row, so no operator is sent for them.
                categoryop=spnOperatordth.getSelectedItem().toString();
                if(categoryop.equals("All")){
                    categoryopSelect="";
                    typecat="";
                    selectedOperator="";
                    op_txt.setVisibility(View.GONE);
                    spnLayout_opr.setVisibility(View.GONE);
                }
                if(categoryop.equals("Prepaid")){
                    categoryopSelect="Mobile Recharge";
                    typecat="1";
                    getOperatorList(u_id, log_code,categoryopSelect);
                    op_txt.setVisibility(View.VISIBLE);
                    spnLayout_opr.setVisibility(View.VISIBLE);
                }
                if(categoryop.equals("DTH")){
                    categoryopSelect="DTH Recharge";
                    typecat="2";
                    getOperatorList(u_id, log_code,categoryopSelect);
                    op_txt.setVisibility(View.VISIBLE);
                    spnLayout_opr.setVisibility(View.VISIBLE);
                }
                if(categoryop.equals("Google Play")){
                    typecat="3";
                    selectedOperator="";
                    op_txt.setVisibility(View.GONE);
                    spnLayout_opr.setVisibility(View.GONE);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {
            }
        });
        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // DatePicker months are zero-based, so month + 1 is used and both month and day
                // are padded to two digits. For example, month index 2 and day 7 give "03" and
                // "07" in the written text.
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                        int month1 = month + 1;
                        if (month1 < 10) {
                            mm = "0" + month1;
                        } else {
                            mm = String.valueOf(month1);
                        }
                        if (day < 10) {
                            dy = "0" + day;
                        } else {
                            dy = String.valueOf(day);
                        }
                        from_date.setText(year + "-" + mm + "-" + dy);
                        // Picking either date enables the search button.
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
                        int month1 = month + 1;
                        if (month1 < 10) {
                            mm = "0" + month1;
                        } else {
                            mm = String.valueOf(month1);
                        }
                        if (day < 10) {
                            dy = "0" + day;
                        } else {
                            dy = String.valueOf(day);
                        }
                        // Written in the same yyyy-MM-dd shape as the from date, and the search
                        // button reads the text as-is.
                        to_date.setText(year + "-" + mm + "-" + dy);
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        // Only copies the field into ref_num, which the search button saves as MOBPref2. A second
        // watcher added further down also runs on every edit.
        referance_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ref_num = referance_number.getText().toString();

            }
        });
        // Opens the filter panel and turns the switch on so it matches the panel's visibility.
        other_filter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filter_rechg_layout.setVisibility(View.VISIBLE);
                labeledSwitch.setOn(true);
            }
        });
        // Turning the switch off hides the panel. Turning it on does not reopen it; only
        // other_filter shows the panel.
        labeledSwitch.setOnToggledListener(new OnToggledListener() {
            @Override
            public void onSwitched(LabeledSwitch labeledSwitch, boolean isOn) {
                if (isOn) {
                    labeledSwitch.setOn(true);
                } else {
                    labeledSwitch.setOn(false);
                    filter_rechg_layout.setVisibility(View.GONE);
                }
            }
        });
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // These locals shadow the frmDate and toDate fields, which stay untouched. Empty
                // date boxes are sent as empty strings.
                String frmDate = from_date.getText().toString();
                String toDate = to_date.getText().toString();
                total_amount.setText("");
                page = length;

                // pref is the status code set by the status spinner. It has no initial value, so
                // it stays null until that spinner reports a selection.
                getRechargeHistory(u_id, log_code, frmDate, toDate, pref, selectedOperator, selectedSource);

                // Saved after the request is started. apply writes in the background, and these
                // keys are what the more button reads back.
                SharedPreferences.Editor editor = prefs_paginationdata.edit();
                editor.putString("FROMDT", frmDate);
                editor.putString("TODT", toDate);
                editor.putString("MOBPref", pref);
                editor.putString("MOBPref2", ref_num);
                editor.putString("OPERRATOR", selectedOperator);
                editor.putString("SOURCE", selectedSource);
                editor.apply();
            }
        });
        more_fragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // All empty means Search has not been pressed since this view was created, because
                // the pagination preferences were cleared then.
                FROMDT = prefs_paginationdata.getString("FROMDT", "");
                TODT = prefs_paginationdata.getString("TODT", "");
                MOBPref = prefs_paginationdata.getString("MOBPref", "");
                MOBPref2 = prefs_paginationdata.getString("MOBPref2", "");
                OPERRATOR = prefs_paginationdata.getString("OPERRATOR", "");
                SOURCE = prefs_paginationdata.getString("SOURCE", "");
                FROMDT = prefs_paginationdata.getString("FROMDT", "");
                TODT = prefs_paginationdata.getString("TODT", "");
                MOBPref = prefs_paginationdata.getString("MOBPref", "");
                MOBPref2 = prefs_paginationdata.getString("MOBPref2", "");
                OPERRATOR = prefs_paginationdata.getString("OPERRATOR", "");
                SOURCE = prefs_paginationdata.getString("SOURCE", "");

                // Without a saved search, page through today's history
                if (FROMDT.equals("") && TODT.equals("") && MOBPref.equals("") && MOBPref2.equals("") &&
                        OPERRATOR.equals("") && SOURCE.equals("")) {
                    // page is increased by length after the request, so each tap asks for the next
                    // start value. MOBPref and SOURCE are sent as the status and source filters,
                    // while MOBPref2 only takes part in the emptiness test.
                    getNext(u_id, cuurentdate, cuurentdate, MOBPref, OPERRATOR);
                    page = page + length;
                } else {
                    getNext(u_id, FROMDT, TODT, MOBPref, OPERRATOR);
                    page = page + length;
                }
            }
        });
        // Runs with the first watcher on the same field. Every edit, including each typed or
        // deleted character, stores the text and sends a reference-number lookup.
        referance_number.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                ref_num = referance_number.getText().toString();

                getRechReportRefNumber(u_id, log_code, ref_num);
            }
        });
        // Initial load for today with status and operator blank. typecat is still "" here, because
        // the category spinner has not reported its first item yet.
        getRechargeHistorySecond(u_id, log_code, cuurentdate,cuurentdate);
        setUpStatusSpinner();
        setUpSourceSpinner();
        return view;
    }

    /**
     * Sends a GET to the operator-list URL with the category name appended. On status 200 it
     * parses "data" into OperatorModel objects and shows them in spnOperator. Any other status
     * shows a "No Data Found" toast, and network errors empty the spinner and the operator filter.
     */
    private void getOperatorList(String user_id, String login_code,String cateSelect) {
        AndroidNetworking.get(Config.ALL_OPERATOR_VIEW + cateSelect).
                setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (getActivity() == null) return;
                            int status = response.getInt("status");
                            if (status == 200) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<OperatorModel>>() {
                                }.getType();
                                 // Gson needs the TypeToken to know the list holds OperatorModel
                                 // objects rather than generic maps.
                                 optCodeList = gson.fromJson(response.getString("data"), listType);
                                SpinnerAdapter operatorAdapter = new SpinnerAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, optCodeList);
                                spnOperator.setAdapter(operatorAdapter);
                                // A new adapter makes the spinner report its first item, so
                                // selectedOperator takes the first operator's name unless the user
                                // picks another.
                                spnOperator.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        OperatorModel myModel = (OperatorModel) parent.getSelectedItem();
                                        selectedOperator = myModel.getOperator_name();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {
                                    }
                                });

                            } else {
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        selectedOperator = "";
                        spnOperator.setAdapter(null);
                    }
                });

    }

    /**
     * Form-encoded POST with start fixed at "0" and no page size, so it always asks for the first
     * page of the filtered range. typecat is read from the field when the call is made. Each
     * "data" entry must carry all seven keys; a missing key throws JSONException, which leaves the
     * list partly filled and the old adapter still in place.
     */
    private void getRechargeHistory(String user_id, String login_code, String frmdat, String t_date, String admin_status,String oprtName,String source) {
        AndroidNetworking.post(Config.RECHARGE_HISTORY)
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("logintoken", login_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("status", admin_status)
                .addBodyParameter("type", typecat)
                .addBodyParameter("start", "0")
                .addBodyParameter("operator",oprtName)
                .addBodyParameter("source", source)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Cleared inside the callback, so the old rows stay until a response
                            // actually arrives.
                            rechargeHistoryModels.clear();
                            total = 0;
                            JSONArray jsonArray = response.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                total += jsonObject1.optDouble("amount", 0);
                                RechargeHistoryModel rechargeHistoryModel = new RechargeHistoryModel();
                                rechargeHistoryModel.setOperator(jsonObject1.getString("operator"));
                                rechargeHistoryModel.setId(jsonObject1.getString("id"));
                                rechargeHistoryModel.setRef_id(jsonObject1.getString("ref_id"));
                                rechargeHistoryModel.setCanumber(jsonObject1.getString("canumber"));
                                rechargeHistoryModel.setAmount(jsonObject1.getString("amount"));
                                rechargeHistoryModel.setStatus(jsonObject1.getString("status"));
                                rechargeHistoryModel.setDate(jsonObject1.getString("date"));
                                rechargeHistoryModels.add(rechargeHistoryModel);

                            }
                            // Shows the value of the total field with the currency string from
                            // resources.
                            if (getActivity() == null) return;
                            total_amount.setText("Total Amount :" + getActivity().getResources().getString(R.string.currency) + total);
                            // A fresh adapter and layout manager are set on every response instead
                            // of updating the existing adapter.
                            rechargeHistoryListAdapter = new RechargeHistoryListAdapter(rechargeHistoryModels, getActivity());
                            rv_report_utility.setAdapter(rechargeHistoryListAdapter);
                            rechargeHistoryListAdapter.notifyDataSetChanged();
                            RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_report_utility.setLayoutManager(manager);
                            rv_report_utility.setItemAnimator(new DefaultItemAnimator());
                            rv_report_utility.setNestedScrollingEnabled(false);
                        } catch (JSONException e) {
                            e.printStackTrace();
                            if (rechargeHistoryListAdapter != null) {
                                rechargeHistoryListAdapter.notifyDataSetChanged();
                            }
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load recharge history", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    /**
     * Same request as getRechargeHistory but with status and operator blank, used for the first
     * load of today's entries. The list is cleared both before sending and again when the response
     * arrives, and the request parameters are logged under error level.
     */
    private void getRechargeHistorySecond(String user_id, String login_code, String frmdat, String t_date) {
        rechargeHistoryModels.clear();
        Log.e("user_id", user_id);
        Log.e("frmdat", frmdat);
        Log.e("toDate", t_date);
        Log.e("length",String.valueOf(length));
        Log.e("typecat", ""+typecat);
        AndroidNetworking.post(Config.RECHARGE_HISTORY)
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("logintoken", login_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("status", "")
                .addBodyParameter("type", typecat)
                .addBodyParameter("start", "0")
                .addBodyParameter("operator","")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Logs the whole response body at error level.
                            Log.e("response",""+response);
                            rechargeHistoryModels.clear();
                            total = 0;
                            JSONArray jsonArray = response.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                total += jsonObject1.optDouble("amount", 0);
                                RechargeHistoryModel rechargeHistoryModel = new RechargeHistoryModel();
                                rechargeHistoryModel.setOperator(jsonObject1.getString("operator"));
                                rechargeHistoryModel.setId(jsonObject1.getString("id"));
                                rechargeHistoryModel.setRef_id(jsonObject1.getString("ref_id"));
                                rechargeHistoryModel.setCanumber(jsonObject1.getString("canumber"));
                                rechargeHistoryModel.setAmount(jsonObject1.getString("amount"));
                                rechargeHistoryModel.setStatus(jsonObject1.getString("status"));
                                rechargeHistoryModel.setDate(jsonObject1.getString("date"));
                                rechargeHistoryModels.add(rechargeHistoryModel);

                            }
                            if (getActivity() == null) return;
                            total_amount.setText("Total Amount :" + getActivity().getResources().getString(R.string.currency) + total);
                            rechargeHistoryListAdapter = new RechargeHistoryListAdapter(rechargeHistoryModels, getActivity());
                            rv_report_utility.setAdapter(rechargeHistoryListAdapter);
                            rechargeHistoryListAdapter.notifyDataSetChanged();
                            RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_report_utility.setLayoutManager(manager);
                            rv_report_utility.setItemAnimator(new DefaultItemAnimator());
                            rv_report_utility.setNestedScrollingEnabled(false);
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
     * Expects a different response shape from the history loaders: a string "status" that must
     * equal "success" and rows under "main_array". Any other status leaves the current list and
     * adapter unchanged.
     */
    private void getRechReportRefNumber(String user_id, String login_code, String r_num) {
        AndroidNetworking.post(Config.RECHARGE_HISTORY)
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("logintoken", login_code)
                .addBodyParameter("ref", r_num)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            if (status.equals("success")) {
                                // The list is cleared only after a success status, so a failed
                                // lookup keeps the rows already shown.
                                rechargeHistoryModels.clear();
                                total = 0;
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    total += jsonObject1.optDouble("amount", 0);
                                    RechargeHistoryModel rechargeHistoryModel = new RechargeHistoryModel();

                                    rechargeHistoryModel.setOperator(jsonObject1.getString("operator"));
                                    rechargeHistoryModel.setId(jsonObject1.getString("id"));
                                    rechargeHistoryModel.setRef_id(jsonObject1.getString("ref_id"));
                                    rechargeHistoryModel.setCanumber(jsonObject1.getString("canumber"));
                                    rechargeHistoryModel.setAmount(jsonObject1.getString("amount"));
                                    rechargeHistoryModel.setStatus(jsonObject1.getString("status"));
                                    rechargeHistoryModel.setDate(jsonObject1.getString("date"));
                                    rechargeHistoryModels.add(rechargeHistoryModel);

                                }
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :" + getActivity().getResources().getString(R.string.currency) + total);
                                rechargeHistoryListAdapter = new RechargeHistoryListAdapter(rechargeHistoryModels, getActivity());
                                rv_report_utility.setAdapter(rechargeHistoryListAdapter);
                                rechargeHistoryListAdapter.notifyDataSetChanged();
                                RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_report_utility.setLayoutManager(manager);
                                rv_report_utility.setItemAnimator(new DefaultItemAnimator());
                                rv_report_utility.setNestedScrollingEnabled(false);

                            }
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
     * Unlike the other loaders, sends a JSON body with "userId", "filter" 0, "start" set to page
     * and "length" set to length, plus the date, type, status, operator and source filters. Rows
     * from the response are appended to the existing list, so each tap grows the displayed
     * history, and a new adapter is built over the whole list.
     */
    private void getNext(String user_id, String frmdat, String t_date, String admin_status,String oprtName) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("filter", 0);
            jsonObject.put("type", typecat);
            jsonObject.put("start", page);
            jsonObject.put("length", length);
            jsonObject.put("fromDate",frmdat);
            jsonObject.put("toDate",t_date);
            jsonObject.put("status", admin_status);
            jsonObject.put("userId", user_id);
            jsonObject.put("operator", oprtName);
            jsonObject.put("source", SOURCE);
        } catch (JSONException e) {
            // A failed put still lets the request go out with whatever keys were already added.
            e.printStackTrace();
        }

        AndroidNetworking.post(Config.RECHARGE_HISTORY)
                .addJSONObjectBody(jsonObject)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // No clear here, so the new page is added after the rows already
                            // loaded.
                            JSONArray jsonArray = response.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                total += jsonObject1.optDouble("amount", 0);
                                RechargeHistoryModel rechargeHistoryModel = new RechargeHistoryModel();
                                rechargeHistoryModel.setOperator(jsonObject1.getString("operator"));
                                rechargeHistoryModel.setId(jsonObject1.getString("id"));
                                rechargeHistoryModel.setRef_id(jsonObject1.getString("ref_id"));
                                rechargeHistoryModel.setCanumber(jsonObject1.getString("canumber"));
                                rechargeHistoryModel.setAmount(jsonObject1.getString("amount"));
                                rechargeHistoryModel.setStatus(jsonObject1.getString("status"));
                                rechargeHistoryModel.setDate(jsonObject1.getString("date"));
                                rechargeHistoryModels.add(rechargeHistoryModel);
                            }
                            if (getActivity() == null) return;
                            total_amount.setText("Total Amount :" + getActivity().getResources().getString(R.string.currency) + total);
                            rechargeHistoryListAdapter = new RechargeHistoryListAdapter(rechargeHistoryModels, getActivity());
                            rv_report_utility.setAdapter(rechargeHistoryListAdapter);
                            rechargeHistoryListAdapter.notifyDataSetChanged();
                            RecyclerView.LayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_report_utility.setLayoutManager(manager);
                            rv_report_utility.setItemAnimator(new DefaultItemAnimator());
                            rv_report_utility.setNestedScrollingEnabled(false);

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
     * Status code chosen in the status spinner, sent as "status" by the search request and saved
     * as MOBPref.
     */
    String pref;
    /**
     * Fills the status spinner and turns each label into the code the history request expects.
     */
    private void setUpStatusSpinner() {
        List<String> categories = new ArrayList<>();
        categories.add("All");
        categories.add("Success");
        categories.add("Pending");
        categories.add("Failed");
        categories.add("Refunded");
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnStatus.setAdapter(dataAdapter);
        spnStatus.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the label to the code sent: All to "", Success to "1", Pending to "2",
                // Failed to "-1" and Refunded to "-2". The spinner's first report sets "" for All.
                String status = parent.getItemAtPosition(position).toString();
                if (status.equals("All")) {
                    pref = "";
                }
                if (status.equals("Success")) {
                    pref = "1";
                }
                if (status.equals("Pending")) {
                    pref = "2";
                }
                if (status.equals("Failed")) {
                    pref = "-1";
                }
                if (status.equals("Refunded")) {
                    pref = "-2";
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Fills the source spinner. "All" is stored as an empty string, and any other choice keeps its
     * label text, "Web" or "App".
     */
    private void setUpSourceSpinner() {
        List<String> categories = new ArrayList<>();
        categories.add("All");
        categories.add("Web");
        categories.add("App");
         ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, categories);
        dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnsource.setAdapter(dataAdapter);
        spnsource.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Sent with the search as "source" and saved as SOURCE, which the more button
                // sends again.
                selectedSource = parent.getItemAtPosition(position).toString();
                if (selectedSource.equals("All")) {
                    selectedSource = "";
                } else {
                    selectedSource = parent.getItemAtPosition(position).toString();

                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });
    }

    /**
     * Category labels for spnOperatordth. Its listener compares against these exact strings, so
     * renaming an entry means changing the matching equals test too.
     */
    String[] filter_category={"All","Prepaid","DTH","Google Play"};



}
