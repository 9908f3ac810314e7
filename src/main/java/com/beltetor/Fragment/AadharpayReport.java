/*
 * Shows a list of report rows fetched from one server endpoint, Config.AADHARPAY_REPORT_LIST,
 * which can be loaded four ways. Those are a date range through the search button, an admin status
 * through the first spinner, a settlement status through the second spinner, and an automatic load
 * for today when the view is built. Every request posts the user id and login code kept in
 * SharedPreferences plus its own filter field. Every success handler clears the one shared
 * aadharpayReportModels list, rebuilds it from "main_array", writes the server's "amt" into
 * total_amount and installs a fresh adapter. The calls are asynchronous and all write the same
 * list and amt field, so whichever response arrives last decides what the screen shows.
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

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Adpter.AadharpayReportAdapter;
import com.beltetor.Config;
import com.beltetor.Model.AadharpayReportModel;
import com.beltetor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fragment holding the report screen; all state lives in fields, because the click and spinner
 * listeners and the network callbacks created in onCreateView read and write them later.
 */
public class AadharpayReport extends Fragment {

    private Button search_btn;
    private RecyclerView rv_aadharpay_commission;
    /**
     * One list instance created in onCreateView and reused by every response handler, which clears
     * and refills it; each new adapter is handed this same object.
     */
    ArrayList<AadharpayReportModel> aadharpayReportModels;
    AadharpayReportAdapter aadharpayReportAdapter;
    /**
     * Opened in onCreateView; u_id and log_code are read from it once and then sent with every
     * request.
     */
    SharedPreferences prefs_register;
    String pref,u_id,log_code;

    LinearLayout total_lay;
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    /**
     * Today's date as read from Calendar in onCreateView, used only as the start date of both
     * pickers; month is zero-based, as Calendar returns it.
     */
    int year, month, dayOfMonth;

    double total=0.0,tot;
    private EditText from_date,to_date,total_amount;
    /**
     * Filled from the date fields only when the search button is pressed.
     */
    String frmDate,toDate;
    private Spinner spnFilter,spnSettele;
    /**
     * amt holds the last "amt" string read from any response, including one whose status is not
     * "success".
     */
    String txnType,amt,settletype;
    /**
     * Holds "" or the chosen status text ("Success", "On Process" or "Failed"), which is sent
     * unchanged as AdminStatus.
     */
    String selectedStatus="";
    /**
     * Holds "" for All, "1" for Available or "0" for Not-Available, the value posted as
     * SettlementStatus.
     */
    String selectedSettleType="";
    /**
     * False until the settlement spinner has reported its initial selection for the current view.
     */
    boolean settleSpinnerInit;
    /**
     * The spinner listener compares against these exact strings, so a change to any entry here
     * must be matched there; entry 0 is a prompt and sends no request.
     */
    String[] filter={"Select Option","Success","On Process","Failed"};
    /**
     * Entry 0 maps to an empty settlement filter; the other two map to "1" and "0" in the spinner
     * listener.
     */
    String[] filterSettle={"All","Available","Not-Available"};
    /**
     * Today as "yyyy-MM-dd", used as both ends of the range for the first load.
     */
    String cuurentdate;
    /**
     * Android re-creates fragments through a public no-argument constructor, so any data this
     * screen needs is read in onCreateView instead of being passed in here.
     */
    public AadharpayReport() {
        // Required empty public constructor
    }

    /**
     * Nothing is set up here; views, preferences and the first request all happen in onCreateView.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }
    /**
     * Inflates the layout, reads the stored credentials, wires the date pickers, both spinners and
     * the search button, then starts the request for today's rows before returning the view.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view=inflater.inflate(R.layout.fragment_aadharpay_report, container, false);

        // Created before any listener or request is set up, because every response handler calls
        // clear() on it.
        aadharpayReportModels=new ArrayList<>();
        // Missing keys come back as "", and that empty value is then posted as UserId or LoginCode
        // unchanged.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id=prefs_register.getString("USER_ID", "");
        log_code=prefs_register.getString("LOGIN_CODE", "");

        from_date=view.findViewById(R.id.from_date);
        to_date=view.findViewById(R.id.to_date);
        search_btn=view.findViewById(R.id.search_btn);
        total_amount=view.findViewById(R.id.total_amount);
        spnFilter=view.findViewById(R.id.spnFilter);
        spnSettele=view.findViewById(R.id.spnSettele);
        total_lay=view.findViewById(R.id.total_lay);
        rv_aadharpay_commission=view.findViewById(R.id.rv_aadharpay_commission);

        // Read once, so both pickers always open on the date the view was created, not on the last
        // date picked.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        //get System date
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);


        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new dialog is built on every tap and stored in the shared datePickerDialog
                // field, which the to_date listener overwrites too.
                datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int month, int day) {
                                // DatePicker gives a zero-based month, hence the +1; nothing is
                                // padded here, so month index 2 and day 5 give "year-3-5", unlike
                                // the padded format used for the first load.
                                from_date.setText(year + "-" + (month + 1) + "-" + day);
                                // Picking either date re-enables search; the date, status and
                                // settlement success handlers disable it again.
                                search_btn.setEnabled(true);
                            }
                        }, year, month, dayOfMonth);

                datePickerDialog.show();

            }
        });

        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int month, int day) {
                                // Same format as from_date: month index plus 1, no zero padding.
                                to_date.setText(year + "-" + (month + 1) + "-" + day);
                                // Re-enables search even if the from date is still empty; the
                                // click handler then checks that both fields are filled.
                                search_btn.setEnabled(true);
                            }
                        }, year, month, dayOfMonth);

                datePickerDialog.show();

            }
        });

        // Spinner rows come straight from the filter array, so position 0 is the "Select Option"
        // prompt.
        ArrayAdapter<String> adapter=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,filter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnFilter.setAdapter(adapter);
        // A spinner reports its first selection once it is laid out, so this runs with "Select
        // Option" when the screen opens and shows the toast without sending a request.
        spnFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The decision uses the displayed text, not the position, so the literals below
                // must match the filter array exactly.
                txnType= spnFilter.getSelectedItem().toString();
                if(txnType.equals("Select Option")){
                    // The prompt entry clears the status filter and only shows a toast; the list
                    // keeps whatever was last loaded.
                    selectedStatus="";
                    if(selectedStatus.equals("")){
                        Toast.makeText(getActivity(),"Selected Your Option",Toast.LENGTH_SHORT).show();

                    }

                }
                // Each real status is posted as its display text, for example "On Process" with
                // the space, so the server has to accept these exact strings.
                if(txnType.equals("Success")){
                    selectedStatus=txnType;
                    getStatusFilter(u_id,log_code,selectedStatus);
                }
                if(txnType.equals("On Process")){
                    selectedStatus=txnType;
                    getStatusFilter(u_id,log_code,selectedStatus);
                }
                if(txnType.equals("Failed")){
                    selectedStatus=txnType;
                    getStatusFilter(u_id,log_code,selectedStatus);
                }

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Rows come from filterSettle; position 0 is "All".
        ArrayAdapter<String> adap=new ArrayAdapter<String>(getActivity(),android.R.layout.simple_spinner_item,filterSettle);
        adap.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnSettele.setAdapter(adap);
        settleSpinnerInit=false;
        // Like the status spinner, this one reports its first selection when laid out; that
        // initial "All" sends no request, so the today request sent at the end of onCreateView
        // alone fills the screen.
        spnSettele.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                settletype= spnSettele.getSelectedItem().toString();
                // "All" posts an empty SettlementStatus, and Available and Not-Available post "1"
                // and "0"; every choice after the initial one sends a request.
                if(settletype.equals("All")){
                    selectedSettleType="";
                    if(settleSpinnerInit) {
                        getSettle(u_id, log_code, selectedSettleType);
                    }
                }
                if(settletype.equals("Available")){
                    selectedSettleType="1";
                    getSettle(u_id,log_code,selectedSettleType);
                }
                if(settletype.equals("Not-Available")){
                    selectedSettleType="0";
                    getSettle(u_id,log_code,selectedSettleType);
                }
                settleSpinnerInit=true;

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Searches only by date range; the spinner choices are not added to this request.
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frmDate=from_date.getText().toString();
                toDate=to_date.getText().toString();
                // Both dates are required; if either field is empty the tap does nothing and shows
                // no message.
                if(!frmDate.equals("") && !toDate.equals("")) {
                    getAadharpayReport(u_id,log_code,frmDate,toDate);
                }

            }
        });
        // First load: today as both from and to, in the padded format from cuurentdate.
        getAadharpayReportFirstLoad(u_id,log_code,cuurentdate,cuurentdate);
        return view;
    }
    /**
     * Posts the picked date range and, on a "success" status, resets the search form, shows the
     * total row and replaces the list with the returned rows.
     */
    private void getAadharpayReport(String user_id, String login_code, final String frmdat, String t_date) {
        AndroidNetworking.post(Config.AADHARPAY_REPORT_LIST)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Both keys are read before the status is checked, so a response
                            // missing "amt" throws JSONException even when it carries "success",
                            // and the catch then leaves the screen unchanged.
                            String status =response.getString("status");
                            amt =response.getString("amt");
                            if (status.equals("success")) {
                                // Cleared first so rows from an earlier filter are not mixed into
                                // this result.
                                aadharpayReportModels.clear();
                                // A successful search resets the form: search is disabled until a
                                // date is picked again, both date fields are emptied, and the old
                                // total text is removed before the new one is written.
                                search_btn.setEnabled(false);
                                from_date.getText().clear();
                                to_date.getText().clear();
                                total_amount.getText().clear();
                                total_lay.setVisibility(View.VISIBLE);
                                // Every element must carry every key read below; getString throws
                                // on a missing key, which jumps to the catch and skips the total
                                // and adapter updates after the loop.
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    AadharpayReportModel aadharpayReportModel = new AadharpayReportModel();
                                    aadharpayReportModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    aadharpayReportModel.setMobileNo(jsonObject1.getString("MobileNo"));
                                    aadharpayReportModel.setWalletP(jsonObject1.getString("walletP"));
                                    aadharpayReportModel.setAmount(jsonObject1.getString("amount"));
                                    aadharpayReportModel.setComm(jsonObject1.getString("comm"));
                                    aadharpayReportModel.setAfterwallet(jsonObject1.getString("afterwallet"));
                                    aadharpayReportModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    aadharpayReportModel.setSource(jsonObject1.getString("source"));
                                    aadharpayReportModel.setTxnAmount(jsonObject1.getString("txnAmount"));
                                    aadharpayReportModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));
                                    aadharpayReportModel.setReqOP(jsonObject1.getString("reqOP"));
                                    aadharpayReportModel.setTxnType(jsonObject1.getString("txnType"));
                                    aadharpayReportModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    aadharpayReportModel.setRESP_CODE(jsonObject1.getString("RESP_CODE"));
                                    aadharpayReportModel.setRESP_MSG(jsonObject1.getString("RESP_MSG"));
                                    aadharpayReportModel.setReqAID(jsonObject1.getString("reqAID"));
                                    aadharpayReportModel.setReqAadharNumber(jsonObject1.getString("reqAadharNumber"));

                                    aadharpayReportModels.add(aadharpayReportModel);
                                }
                                // The text is the label, then the currency string resource, then
                                // amt exactly as the server sent it, with no number formatting.
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :"+getActivity().getResources().getString(R.string.currency) + amt);
                                // A new adapter is created on every response, and each one is
                                // given the same list object that was just refilled.
                                aadharpayReportAdapter = new AadharpayReportAdapter(aadharpayReportModels, getActivity());
                                rv_aadharpay_commission.setAdapter(aadharpayReportAdapter);
                                aadharpayReportAdapter.notifyDataSetChanged();
                                // The layout manager and animator are set again on each response;
                                // the list scrolls vertically and is not reversed.
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_aadharpay_commission.setLayoutManager(manager);
                                rv_aadharpay_commission.setItemAnimator(new DefaultItemAnimator());
                                rv_aadharpay_commission.setNestedScrollingEnabled(true);


                            }


                        } catch (JSONException e) {
                            // Parse errors are only logged, and the list may then be partly
                            // refilled.
                            e.printStackTrace();

                        }
                    }
                    // A failed request shows a message and changes nothing on screen.
                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
    /**
     * Same request and parsing as getAadharpayReport, used only for the first load; on success it
     * keeps the date fields and the search button as they are and hides the total row.
     */
    private void getAadharpayReportFirstLoad(String user_id, String login_code, final String frmdat, String t_date) {
        AndroidNetworking.post(Config.AADHARPAY_REPORT_LIST)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .addBodyParameter("fromDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status =response.getString("status");
                            // Read before the status check, as in the other handlers; a missing
                            // key ends in the catch below.
                            amt =response.getString("amt");
                            if (status.equals("success")) {
                                aadharpayReportModels.clear();

                                total_amount.getText().clear();
                                // The total row is hidden for the first load, although
                                // total_amount is still filled further down.
                                total_lay.setVisibility(View.GONE);
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    AadharpayReportModel aadharpayReportModel = new AadharpayReportModel();
                                    aadharpayReportModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    aadharpayReportModel.setMobileNo(jsonObject1.getString("MobileNo"));
                                    aadharpayReportModel.setWalletP(jsonObject1.getString("walletP"));
                                    aadharpayReportModel.setAmount(jsonObject1.getString("amount"));
                                    aadharpayReportModel.setComm(jsonObject1.getString("comm"));
                                    aadharpayReportModel.setAfterwallet(jsonObject1.getString("afterwallet"));
                                    aadharpayReportModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    aadharpayReportModel.setSource(jsonObject1.getString("source"));
                                    aadharpayReportModel.setTxnAmount(jsonObject1.getString("txnAmount"));
                                    aadharpayReportModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));
                                    aadharpayReportModel.setReqOP(jsonObject1.getString("reqOP"));
                                    aadharpayReportModel.setTxnType(jsonObject1.getString("txnType"));
                                    aadharpayReportModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    aadharpayReportModel.setRESP_CODE(jsonObject1.getString("RESP_CODE"));
                                    aadharpayReportModel.setRESP_MSG(jsonObject1.getString("RESP_MSG"));
                                    aadharpayReportModel.setReqAID(jsonObject1.getString("reqAID"));
                                    aadharpayReportModel.setReqAadharNumber(jsonObject1.getString("reqAadharNumber"));

                                    aadharpayReportModels.add(aadharpayReportModel);
                                }
                                // Written even while total_lay is hidden, so the value is already
                                // in place if a later request shows the row.
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :"+getActivity().getResources().getString(R.string.currency) + amt);
                                // Replaces any adapter set earlier; if this response arrives after
                                // a spinner request, its rows are the ones displayed.
                                aadharpayReportAdapter = new AadharpayReportAdapter(aadharpayReportModels, getActivity());
                                rv_aadharpay_commission.setAdapter(aadharpayReportAdapter);
                                aadharpayReportAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_aadharpay_commission.setLayoutManager(manager);
                                rv_aadharpay_commission.setItemAnimator(new DefaultItemAnimator());
                                rv_aadharpay_commission.setNestedScrollingEnabled(true);


                            }


                        } catch (JSONException e) {
                            // Only logged; the screen keeps the earlier adapter.
                            e.printStackTrace();

                        }
                    }
                    // On failure the screen stays empty until another request succeeds.
                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    /**
     * Posts AdminStatus in place of the two dates, so the server receives no date range with this
     * filter; called only for the three real status choices.
     */
    private void getStatusFilter(String user_id, String login_code, final String txnType) {
        AndroidNetworking.post(Config.AADHARPAY_REPORT_LIST)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .addBodyParameter("AdminStatus", txnType)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status =response.getString("status");
                            amt =response.getString("amt");
                            if (status.equals("success")) {
                                aadharpayReportModels.clear();
                                // Disables search but leaves the date fields as they are; picking
                                // a date enables search again.
                                search_btn.setEnabled(false);
                                total_amount.getText().clear();
                                // Unlike the first load, a status filter shows the total row.
                                total_lay.setVisibility(View.VISIBLE);
                                // Parsed exactly as in the date-range handler; a missing key in
                                // any element stops the refresh.
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    AadharpayReportModel aadharpayReportModel = new AadharpayReportModel();
                                    aadharpayReportModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    aadharpayReportModel.setMobileNo(jsonObject1.getString("MobileNo"));
                                    aadharpayReportModel.setWalletP(jsonObject1.getString("walletP"));
                                    aadharpayReportModel.setAmount(jsonObject1.getString("amount"));
                                    aadharpayReportModel.setComm(jsonObject1.getString("comm"));
                                    aadharpayReportModel.setAfterwallet(jsonObject1.getString("afterwallet"));
                                    aadharpayReportModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    aadharpayReportModel.setSource(jsonObject1.getString("source"));
                                    aadharpayReportModel.setTxnAmount(jsonObject1.getString("txnAmount"));
                                    aadharpayReportModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));
                                    aadharpayReportModel.setReqOP(jsonObject1.getString("reqOP"));
                                    aadharpayReportModel.setTxnType(jsonObject1.getString("txnType"));
                                    aadharpayReportModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    aadharpayReportModel.setRESP_CODE(jsonObject1.getString("RESP_CODE"));
                                    aadharpayReportModel.setRESP_MSG(jsonObject1.getString("RESP_MSG"));
                                    aadharpayReportModel.setReqAID(jsonObject1.getString("reqAID"));
                                    aadharpayReportModel.setReqAadharNumber(jsonObject1.getString("reqAadharNumber"));

                                    aadharpayReportModels.add(aadharpayReportModel);
                                }
                                // Shows the amt returned for this status filter.
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :"+getActivity().getResources().getString(R.string.currency) + amt);
                                // Rows from this filter replace whatever any earlier request put
                                // in the shared list.
                                aadharpayReportAdapter = new AadharpayReportAdapter(aadharpayReportModels, getActivity());
                                rv_aadharpay_commission.setAdapter(aadharpayReportAdapter);
                                aadharpayReportAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_aadharpay_commission.setLayoutManager(manager);
                                rv_aadharpay_commission.setItemAnimator(new DefaultItemAnimator());
                                rv_aadharpay_commission.setNestedScrollingEnabled(true);


                            }


                        } catch (JSONException e) {
                            // Only logged; later views keep the previous adapter.
                            e.printStackTrace();

                        }
                    }
                    // A failed status request leaves the previous rows and total showing.
                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }
    /**
     * Posts SettlementStatus as "", "1" or "0" from the second spinner, with no dates and no admin
     * status; the spinner's initial "All" when the screen opens sends no request.
     */
    private void getSettle(String user_id, String login_code, final String settleType) {
        AndroidNetworking.post(Config.AADHARPAY_REPORT_LIST)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .addBodyParameter("SettlementStatus", settleType)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status =response.getString("status");
                            // Read before the status check; a missing "amt" ends in the catch and
                            // nothing on screen changes.
                            amt =response.getString("amt");
                            if (status.equals("success")) {
                                aadharpayReportModels.clear();
                                // Disables search like the other filter handlers; the date fields
                                // keep their text.
                                search_btn.setEnabled(false);
                                total_amount.getText().clear();
                                // Shows the total row; this response can also arrive after the
                                // first load's response, which hid the row, and make it visible
                                // again.
                                total_lay.setVisibility(View.VISIBLE);
                                // Parsed the same way as the other three handlers, so a change to
                                // a key name has to be made in all four.
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    AadharpayReportModel aadharpayReportModel = new AadharpayReportModel();
                                    aadharpayReportModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    aadharpayReportModel.setMobileNo(jsonObject1.getString("MobileNo"));
                                    aadharpayReportModel.setWalletP(jsonObject1.getString("walletP"));
                                    aadharpayReportModel.setAmount(jsonObject1.getString("amount"));
                                    aadharpayReportModel.setComm(jsonObject1.getString("comm"));
                                    aadharpayReportModel.setAfterwallet(jsonObject1.getString("afterwallet"));
                                    aadharpayReportModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    aadharpayReportModel.setSource(jsonObject1.getString("source"));
                                    aadharpayReportModel.setTxnAmount(jsonObject1.getString("txnAmount"));
                                    aadharpayReportModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));
                                    aadharpayReportModel.setReqOP(jsonObject1.getString("reqOP"));
                                    aadharpayReportModel.setTxnType(jsonObject1.getString("txnType"));
                                    aadharpayReportModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    aadharpayReportModel.setRESP_CODE(jsonObject1.getString("RESP_CODE"));
                                    aadharpayReportModel.setRESP_MSG(jsonObject1.getString("RESP_MSG"));
                                    aadharpayReportModel.setReqAID(jsonObject1.getString("reqAID"));
                                    aadharpayReportModel.setReqAadharNumber(jsonObject1.getString("reqAadharNumber"));

                                    aadharpayReportModels.add(aadharpayReportModel);
                                }
                                // Shows the amt returned for this settlement filter.
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :"+getActivity().getResources().getString(R.string.currency) + amt);
                                // Replaces any adapter set by an earlier response with one over
                                // the refilled shared list.
                                aadharpayReportAdapter = new AadharpayReportAdapter(aadharpayReportModels, getActivity());
                                rv_aadharpay_commission.setAdapter(aadharpayReportAdapter);
                                aadharpayReportAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_aadharpay_commission.setLayoutManager(manager);
                                rv_aadharpay_commission.setItemAnimator(new DefaultItemAnimator());
                                rv_aadharpay_commission.setNestedScrollingEnabled(true);


                            }


                        } catch (JSONException e) {
                            // Only logged; rows already added before the failing element stay in
                            // the shared list.
                            e.printStackTrace();

                        }
                    }
                    // A failed settlement request changes nothing on screen.
                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }
}
