/*
 * Shows a transaction report for the logged-in user as a scrolling list, fetched from one report
 * endpoint with form POST requests. On view creation it reads the user id and token from the
 * "Register Details" preferences and wipes the "Pagination Details" preferences. It fills both
 * date boxes with today in yyyy-MM-dd and loads today's unfiltered rows. Two date pickers and two
 * spinners set the range, a wallet code and a debit/credit code. The search button sends these
 * with start 0 and saves the range so the "more" button can request later offsets. Every response
 * is parsed with Gson into AllTransactionModel rows and shown through a freshly built
 * AlltransactionReportAdapter.
 */
package com.beltetor.Fragment;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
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
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.AlltransactionReportAdapter;
import com.beltetor.Config;
import com.beltetor.Model.AllTransactionModel;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

import static android.content.Context.MODE_PRIVATE;

/**
 * All state lives in instance fields that the click listeners, spinner listeners and network
 * response callbacks read and overwrite, so any of them can change what the next request sends.
 */
public class Transaction extends Fragment {

    /**
     * Read once in onCreateView for USER_ID and TokenId; a missing key yields an empty string,
     * which is still posted as user_id and logintoken.
     */
    SharedPreferences prefs_register;
    String u_id, log_code;
    private EditText from_date, to_date, total_amount;
    /**
     * allTransactionModels holds the rows of the latest response and is replaced by a new list on
     * each load. pdfTransactionModels is appended to by every load and is never cleared in this
     * class, so it grows with every fetch.
     */
    ArrayList<AllTransactionModel> allTransactionModels, pdfTransactionModels = new ArrayList<>();
    private RecyclerView rv_alltransaction;
    AlltransactionReportAdapter alltransactionReportAdapter;
    private Button search_btn, more_fragment;
    /**
     * Replaced by a new dialog on every tap of either date box.
     */
    DatePickerDialog datePickerDialog;
    /**
     * Captured once when the view is created, so both pickers always open on that day, whatever
     * date the boxes currently show.
     */
    Calendar calendar;
    int year;
    int month;
    int dayOfMonth;
    /**
     * cuurentdate is today as yyyy-MM-dd and serves the initial load and the paging fallback; mm
     * and dy are scratch strings shared by both date listeners.
     */
    String cuurentdate, mm, dy;
    /**
     * Holds FROMDT, TODT and MOBPref from the last search; emptied every time the view is created.
     */
    SharedPreferences prefs_paginationdata;
    /**
     * Filled from prefs_paginationdata each time "more" is tapped.
     */
    String FROMDT, TODT, MOBPref, OPERRATOR, SOURCE, amt;
    LinearLayout total_lay;
    private Spinner spnFilter, spnType;
    String txnType;
    double total = 0;
    double tot;

    String pref, MOBPref2;

    /**
     * The spinner listeners compare against these exact strings, so renaming an entry needs the
     * matching equals() check changed too.
     */
    String[] filter = {"All", "Main Wallet", "Aeps Wallet"};
    String[] filter_status = {"All", "Debit", "Credit"};
    /**
     * Wallet code posted as wallet_type: "" for All, "1" for Main Wallet, "2" for Aeps Wallet.
     */
    String selectedUserType = "";
    /**
     * Debit/credit code posted as type: "" for All, "D" for Debit, "C" for Credit.
     */
    String selectedUType = "";
    String preType;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.float_transaction, container, false);

        prefs_register = getActivity().getSharedPreferences("Register Details", MODE_PRIVATE);
        prefs_paginationdata = getActivity().getSharedPreferences("Pagination Details", MODE_PRIVATE);

        // commit() writes synchronously, so the "more" handler sees no saved range until the first
        // search stores one.
        SharedPreferences.Editor paginationEditor = prefs_paginationdata.edit();
        paginationEditor.clear();
        paginationEditor.commit();

        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        // Must exist before any response arrives, because the callbacks call clear() on it before
        // replacing it.
        allTransactionModels = new ArrayList<AllTransactionModel>();

        from_date = (EditText) view.findViewById(R.id.from_date);
        to_date = (EditText) view.findViewById(R.id.to_date);
        search_btn = (Button) view.findViewById(R.id.search_btn);
        rv_alltransaction = (RecyclerView) view.findViewById(R.id.rv_alltransaction);
        total_amount = (EditText) view.findViewById(R.id.total_amount);
        total_lay = (LinearLayout) view.findViewById(R.id.total_lay);
        spnFilter = (Spinner) view.findViewById(R.id.spnFilter);
        spnType = (Spinner) view.findViewById(R.id.spnType);
        more_fragment = (Button) view.findViewById(R.id.more_fragment);


        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Same pattern the picker listeners build, so the server gets one date format from both
        // paths.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);

        from_date.setText(cuurentdate);
        to_date.setText(cuurentdate);

        from_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // The listener's year, month and dayOfMonth parameters shadow the fields of the
                // same names, so picking a date leaves the fields untouched.
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // DatePicker months are zero-based, so one is added before formatting;
                        // this only changes the parameter.
                        month = month + 1;

                        // Pads to two digits: month index 2 becomes 3 and then "03", and day 7
                        // becomes "07", giving a text like yyyy-03-07.
                        if (month < 10) {
                            mm = "0" + month;
                        } else {
                            mm = String.valueOf(month);
                        }
                        if (dayOfMonth < 10) {
                            dy = "0" + dayOfMonth;
                        } else {
                            dy = String.valueOf(dayOfMonth);
                        }

                        from_date.setText(year + "-" + mm + "-" + dy);
                        // Re-enables search, which gettransactionFilter and gettransactionStatus
                        // disable after their results load.
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();

            }
        });

        to_date.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {


                // Same formatting as the from-date picker, but the result goes into to_date.
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        month = month + 1;

                        if (month < 10) {
                            mm = "0" + month;
                        } else {
                            mm = String.valueOf(month);
                        }
                        if (dayOfMonth < 10) {
                            dy = "0" + dayOfMonth;
                        } else {
                            dy = String.valueOf(dayOfMonth);
                        }

                        to_date.setText(year + "-" + mm + "-" + dy);
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();

            }
        });

        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, filter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnFilter.setAdapter(adapter);
        spnFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen label to a wallet code; only one of the three checks can match.
                txnType = spnFilter.getSelectedItem().toString();

                if (txnType.equals("All")){
                    selectedUserType = "";

                }

                if (txnType.equals("Main Wallet")) {
                    selectedUserType = "1";
                }

                if (txnType.equals("Aeps Wallet")) {
                    selectedUserType = "2";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        ArrayAdapter<String> adapter2 = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, filter_status);
        adapter2.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnType.setAdapter(adapter2);
        spnType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Maps the chosen label to the debit/credit code in the same way.
                preType = spnType.getSelectedItem().toString();

                if (preType.equals("All")) {
                    selectedUType = "";
                }

                if (preType.equals("Debit")) {
                    selectedUType = "D";
                }

                if (preType.equals("Credit")) {
                    selectedUType = "C";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Read at click time. A report response with records empties both boxes, so
                // searching again without picking dates sends empty strings.
                String frmDate = from_date.getText().toString();
                String toDate = to_date.getText().toString();
                // Argument order matters: selectedUType lands in the type parameter and
                // selectedUserType in wallet_type.
                page = 0;
                getAlltransactionRepore(u_id, log_code, frmDate, toDate, selectedUType, selectedUserType);

                // Remember the search so "more" can page through the same results
                SharedPreferences.Editor editor = prefs_paginationdata.edit();
                editor.putString("FROMDT", frmDate);
                editor.putString("TODT", toDate);
                // MOBPref stores the debit/credit code. The wallet code is not saved; the paging
                // request reads selectedUserType as it is when "more" is tapped.
                editor.putString("MOBPref", selectedUType);
                editor.apply();
            }
        });

        more_fragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // All three default to "" when no search has been saved since the view was
                // created.
                FROMDT = prefs_paginationdata.getString("FROMDT", "");
                TODT = prefs_paginationdata.getString("TODT", "");
                MOBPref = prefs_paginationdata.getString("MOBPref", "");


                // No saved search: page through today's transactions
                if (FROMDT.equals("") && TODT.equals("") && MOBPref.equals("")) {
                    // The offset is advanced before the request: page 0 becomes 5 on the first tap
                    // and 10 on the second. A new search resets it to 0. Here MOBPref is "", so
                    // type is posted empty.
                    page = page + 5;
                    getAlltransactionReporePagge(u_id, log_code, cuurentdate, cuurentdate, MOBPref);
                } else {
                    page = page + 5;
                    // The saved range and debit/credit code are sent, together with the current
                    // page offset.
                    getAlltransactionReporePagge(u_id, log_code, FROMDT, TODT, MOBPref);
                }

            }
        });


        // The initial load of today's rows, started after all listeners are attached; it sends no
        // type or wallet filter.
        getAlltransactionReporeSecond(u_id, log_code, cuurentdate, cuurentdate);

        return view;
    }

    /**
     * Offset posted as start by the paging request; it grows in steps of 5 and a new search resets
     * it to 0.
     */
    private int page = 0;

    /**
     * First-page search. It posts the chosen range and codes with start "0", then rebuilds the
     * list from the response's data array when recordsTotal is positive.
     */
    private void getAlltransactionRepore(String user_id, String login_code, String frmdat, String t_date, String type, String utype) {
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        // The service field is always posted empty, and start is fixed at "0" so every search
        // begins at the first record.
        AndroidNetworking.post(Config.VIEW_ALL_TRANSACTION_REPORT)
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("logintoken", login_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("service", "")
                .addBodyParameter("type", type)
                .addBodyParameter("wallet_type", utype)
                .addBodyParameter("start", "0")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            // recordsTotal chooses the branch. A missing key makes getInt throw a
                            // JSONException, which is caught below and leaves the screen
                            // unchanged.
                            int record = response.getInt("recordsTotal");

                            if (record > 0) {

                                // Empties the list still held by the current adapter before the
                                // field is pointed at the new list.
                                allTransactionModels.clear();
                                to_date.getText().clear();
                                from_date.getText().clear();
                                total_amount.getText().clear();
                                // amt is assigned only by gettransactionFilter and
                                // gettransactionStatus, so this shows the amount from their last
                                // response.
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :" + getActivity().getResources().getString(R.string.currency) + amt);

                                Gson gson = new Gson();
                                // The anonymous TypeToken subclass keeps the generic type
                                // ArrayList<AllTransactionModel>, which Gson needs to build typed
                                // elements instead of maps.
                                Type type = new TypeToken<ArrayList<AllTransactionModel>>() {
                                }.getType();
                                // The data value is fetched as a JSON string and parsed into a new
                                // list object, which replaces the field.
                                allTransactionModels = gson.fromJson(response.getString("data"), type);
                                // Appends every loaded row, so this list keeps rows from all
                                // earlier loads.
                                pdfTransactionModels.addAll(allTransactionModels);
                                // A new adapter is created for each response instead of updating
                                // the old one in place.
                                alltransactionReportAdapter = new AlltransactionReportAdapter(allTransactionModels, getActivity());
                                rv_alltransaction.setAdapter(alltransactionReportAdapter);
                                alltransactionReportAdapter.notifyDataSetChanged();
                                // A new vertical layout manager is set on every load; the
                                // RecyclerView lays out once it has both an adapter and a manager.
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_alltransaction.setLayoutManager(manager);
                                rv_alltransaction.setItemAnimator(new DefaultItemAnimator());
                                // Nested scrolling is turned off so the list does not scroll on
                                // its own inside a scrolling parent.
                                rv_alltransaction.setNestedScrollingEnabled(false);
                                mDialog.dismiss();
                            } else {
                                // No records: the list shared with the last installed adapter is
                                // emptied in place and that adapter is notified, so the screen
                                // shows no rows.
                                allTransactionModels.clear();
                                to_date.getText().clear();
                                from_date.getText().clear();
                                total_amount.getText().clear();
                                mDialog.dismiss();
                                alltransactionReportAdapter.notifyDataSetChanged();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mDialog.dismiss();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_LONG).show();
                        }
                    }
                });

    }

    /**
     * Paging variant. It posts the given range and type, the current selectedUserType as
     * wallet_type and page as start. Each page replaces what is shown.
     */
    private void getAlltransactionReporePagge(String user_id, String login_code, String frmdat, String t_date, String type) {
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        AndroidNetworking.post(Config.VIEW_ALL_TRANSACTION_REPORT)
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("logintoken", login_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("service", "")
                .addBodyParameter("type", type)
                .addBodyParameter("wallet_type", selectedUserType)
                .addBodyParameter("start", String.valueOf(page))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {

                            int record = response.getInt("recordsTotal");

                            if (record > 0) {

                                // The date boxes are emptied here too, so only the saved
                                // preferences keep the range for further paging.
                                to_date.getText().clear();
                                from_date.getText().clear();
                                total_amount.getText().clear();
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :" + getActivity().getResources().getString(R.string.currency) + amt);

                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<AllTransactionModel>>() {
                                }.getType();
                                // The field is replaced, not extended, so the list shows only this
                                // page's rows while pdfTransactionModels keeps them all.
                                allTransactionModels = gson.fromJson(response.getString("data"), type);
                                pdfTransactionModels.addAll(allTransactionModels);
                                alltransactionReportAdapter = new AlltransactionReportAdapter(allTransactionModels, getActivity());
                                rv_alltransaction.setAdapter(alltransactionReportAdapter);
                                alltransactionReportAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_alltransaction.setLayoutManager(manager);
                                rv_alltransaction.setItemAnimator(new DefaultItemAnimator());
                                rv_alltransaction.setNestedScrollingEnabled(false);
                                mDialog.dismiss();
                            } else {
                                // No more records: the rows already shown stay as they are,
                                // because the list is not cleared in this branch.
                                to_date.getText().clear();
                                from_date.getText().clear();
                                total_amount.getText().clear();
                                mDialog.dismiss();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mDialog.dismiss();
                    }
                });

    }

    /**
     * Initial load for the given range with empty type and wallet filters and start "0". Unlike
     * the other report calls, it does not check recordsTotal.
     */
    private void getAlltransactionReporeSecond(String user_id, String login_code, String frmdat, String t_date) {

        // Logs the request values at error level for diagnostics.
        Log.e("user_id", "" + user_id);
        Log.e("fromDate", "" + frmdat);
        Log.e("toDate", "" + t_date);

        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        AndroidNetworking.post(Config.VIEW_ALL_TRANSACTION_REPORT)
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("logintoken", login_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .addBodyParameter("service", "")
                .addBodyParameter("type", "")
                .addBodyParameter("wallet_type", "")
                .addBodyParameter("start", "0")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Empties the previous list before the field is replaced by the parsed
                            // data array.
                            allTransactionModels.clear();
                            Gson gson = new Gson();
                            Type type = new TypeToken<ArrayList<AllTransactionModel>>() {
                            }.getType();
                            allTransactionModels = gson.fromJson(response.getString("data"), type);
                            pdfTransactionModels.addAll(allTransactionModels);
                            alltransactionReportAdapter = new AlltransactionReportAdapter(allTransactionModels, getActivity());
                            rv_alltransaction.setAdapter(alltransactionReportAdapter);
                            alltransactionReportAdapter.notifyDataSetChanged();
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                            rv_alltransaction.setLayoutManager(manager);
                            rv_alltransaction.setItemAnimator(new DefaultItemAnimator());
                            rv_alltransaction.setNestedScrollingEnabled(false);
                            mDialog.dismiss();
                        } catch (JSONException e) {
                            mDialog.dismiss();
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mDialog.dismiss();
                    }
                });

    }

    /**
     * Posts a single txnType filter using UserId and LoginCode as field names. It expects status,
     * amt and main_array in the reply, not the recordsTotal and data keys used above.
     */
    private void gettransactionFilter(String user_id, String login_code, String txnType) {

        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        AndroidNetworking.post(Config.VIEW_ALL_TRANSACTION_REPORT)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .addBodyParameter("txnType", txnType)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // amt is read before status is checked, so any reply that has an amt
                            // updates the field, success or not.
                            amt = response.getString("amt");
                            if (status.equals("success")) {

                                allTransactionModels.clear();
                                // Search stays disabled until a date is picked again, because only
                                // the picker listeners re-enable it.
                                search_btn.setEnabled(false);
                                mDialog.dismiss();
                                total_amount.getText().clear();
                                // The total row is made visible only here and in
                                // gettransactionStatus.
                                total_lay.setVisibility(View.VISIBLE);
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :" + getActivity().getResources().getString(R.string.currency) + amt);

                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<AllTransactionModel>>() {
                                }.getType();
                                // The rows come from main_array here rather than data.
                                allTransactionModels = gson.fromJson(response.getString("main_array"), type);
                                pdfTransactionModels.addAll(allTransactionModels);
                                alltransactionReportAdapter = new AlltransactionReportAdapter(allTransactionModels, getActivity());
                                rv_alltransaction.setAdapter(alltransactionReportAdapter);
                                alltransactionReportAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_alltransaction.setLayoutManager(manager);
                                rv_alltransaction.setItemAnimator(new DefaultItemAnimator());
                                rv_alltransaction.setNestedScrollingEnabled(false);

                            } else {
                                mDialog.dismiss();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * Same flow as gettransactionFilter, but it posts AdminStatus and shows no progress dialog.
     */
    private void gettransactionStatus(String user_id, String login_code, String statType) {

        AndroidNetworking.post(Config.VIEW_ALL_TRANSACTION_REPORT)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .addBodyParameter("AdminStatus", statType)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            amt = response.getString("amt");

                            // A status other than "success" changes nothing on screen, though amt
                            // has already been overwritten.
                            if (status.equals("success")) {

                                allTransactionModels.clear();
                                search_btn.setEnabled(false);
                                total_amount.getText().clear();
                                total_lay.setVisibility(View.VISIBLE);
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :" + getActivity().getResources().getString(R.string.currency) + amt);

                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<AllTransactionModel>>() {
                                }.getType();
                                allTransactionModels = gson.fromJson(response.getString("main_array"), type);
                                pdfTransactionModels.addAll(allTransactionModels);
                                alltransactionReportAdapter = new AlltransactionReportAdapter(allTransactionModels, getActivity());
                                rv_alltransaction.setAdapter(alltransactionReportAdapter);
                                alltransactionReportAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_alltransaction.setLayoutManager(manager);
                                rv_alltransaction.setItemAnimator(new DefaultItemAnimator());
                                rv_alltransaction.setNestedScrollingEnabled(false);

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

}
