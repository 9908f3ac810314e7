/*
 * Shows a user's mini-statement report as a scrolling list and fetches it from one server endpoint
 * in three ways. When the view is created, it loads today's records with the total row hidden. The
 * search button loads the records for the chosen from/to dates, and the spinner loads them by
 * admin status. All three requests post the stored user id and login code, then rebuild the shared
 * model list and create a new adapter for it. The date and filter paths also show the total row
 * with the server's "amt" value. Each response fully replaces the list, so whichever request
 * answers last decides what is shown.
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
import com.beltetor.Adpter.MiniStatementReportAdapter;
import com.beltetor.Config;
import com.beltetor.Model.MinistatementreportModel;
import com.beltetor.R;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The fragment owns the model list, the adapter and the last total. Its network callbacks write to
 * these fields from the main thread, the same thread the widget listeners run on.
 */
public class MinistatementReport extends Fragment {
    private Spinner spnFilter;
    private Button search_btn;
    private EditText from_date, to_date,total_amount;
    private RecyclerView rv_mini_commission;
    /**
     * These fields hold today's date and are set only once, in onCreateView. The listener
     * parameters with the same names shadow them, so every picker opens on today and not on the
     * last date chosen.
     */
    int year, month, dayOfMonth;
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    /**
     * One list instance is created per view. Each successful response clears it and refills it
     * before handing it to a new adapter.
     */
    ArrayList<MinistatementreportModel> ministatementreportModelArrayList;
    MiniStatementReportAdapter ministatemenReportAdapter;
    SharedPreferences prefs_register;
    /**
     * amt holds the total text from the last date or filter response. txnType is the spinner text
     * just selected, and cuurentdate is today in yyyy-MM-dd form, used both for the initial
     * request and as the default field text.
     */
    String u_id, log_code, frmDate, toDate, cuurentdate, amt,txnType,pref;
    double total=0.0;
    double tot;
    LinearLayout total_lay;
    /**
     * The first entry is a prompt and sends no request. The other three strings are sent unchanged
     * as the AdminStatus parameter, so their exact spelling must match what the server expects.
     */
    String[] filter = new String[]{"Select Option","Success", "On Process", "Failed"};
    /**
     * Empty means no status filter is chosen. Otherwise it holds one of the three status strings
     * last sent to the server.
     */
    String selectedUserType = "";

    public MinistatementReport() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_ministatement_report, container, false);
        // The list is created before any request starts, because the response callbacks clear and
        // fill it.
        ministatementreportModelArrayList = new ArrayList<>();
        // The user id and login code default to empty strings when nothing has been stored. The
        // requests then post those empty values, since nothing here checks them first.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");
        from_date = (EditText) view.findViewById(R.id.from_date);
        to_date = (EditText) view.findViewById(R.id.to_date);
        search_btn = (Button) view.findViewById(R.id.search_btn);
        total_amount=(EditText)view.findViewById(R.id.total_amount);
        rv_mini_commission = (RecyclerView)view.findViewById(R.id.rv_mini_commission);
        total_lay=(LinearLayout)view.findViewById(R.id.total_lay);
        spnFilter = (Spinner)view. findViewById(R.id.spnFilter);
        // These fields capture today's year, month and day to seed the date pickers. The month
        // keeps Calendar's zero-based form, which DatePickerDialog expects.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        // The default text uses zero-padded yyyy-MM-dd.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);
        // Both fields start on today, so pressing search before picking anything requests a single
        // day.
        from_date.setText(cuurentdate);
        to_date.setText(cuurentdate);

        // Each tap builds a new dialog and keeps it in the shared datePickerDialog field,
        // replacing any earlier one.
        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        // The picker gives the month zero-based, so 1 is added. For example, year
                        // Y, month index 2 and day 5 become "Y-3-5". Picked dates are not
                        // zero-padded, unlike the default text.
                        from_date.setText(year + "-"
                                + (month + 1) + "-" + dayOfMonth);
                        // A successful date or filter search disables the button. Picking any date
                        // is what enables it again.
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        // This works the same way as the from-date picker but writes to the to-date field. It too
        // opens on today.
        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog = new DatePickerDialog(getActivity(), new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                        to_date.setText(year + "-"
                                + (month + 1) + "-" + dayOfMonth);
                        // This enables search again after a successful search had disabled it.
                        search_btn.setEnabled(true);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });
        // The spinner shows the filter array in order, so position 0 is the "Select Option"
        // prompt.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(),
                android.R.layout.simple_spinner_item, filter);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnFilter.setAdapter(adapter);

        // Android usually calls this once when the spinner is first laid out, at position 0. That
        // shows the prompt toast without any user action.
        spnFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The choice is matched by its displayed text, not by its position. Renaming an
                // entry in filter would stop its branch below from matching.
                txnType = spnFilter.getSelectedItem().toString();

                // The prompt entry clears the chosen status and only shows a toast. The list
                // already on screen stays as it is.
                if (txnType.equals("Select Option"))
                {
                    selectedUserType = "";
                    if (selectedUserType.equals(""))
                    {
                        Toast.makeText(getActivity(), "Selected Your Option", Toast.LENGTH_SHORT).show();
                    }
                }

                // Each status entry stores its own text and sends a filter request with it. The
                // three branches differ only in the string they match.
                if (txnType.equals("Success"))
                {
                    selectedUserType = txnType;
                    getMiniStatementFilter(u_id,log_code,selectedUserType);
                }
                if (txnType.equals("On Process"))
                {
                    selectedUserType = txnType;
                    getMiniStatementFilter(u_id,log_code,selectedUserType);
                }
                if (txnType.equals("Failed"))
                {
                    selectedUserType = txnType;
                    getMiniStatementFilter(u_id,log_code,selectedUserType);
                }
            }

            // Nothing is done when the selection becomes empty. The current list and total stay in
            // place.
            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // The request is built from whatever text the two date fields hold when the button is
        // pressed.
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                frmDate = from_date.getText().toString();
                toDate = to_date.getText().toString();
                // A successful date search clears both fields. Pressing search again before
                // picking new dates therefore sends nothing, even if the button is enabled.
                if (!frmDate.equals("") && !toDate.equals("")) {
                    getMiniStatementReport(u_id, log_code, frmDate, toDate);
                }
            }

        });

        // This first load runs on every view creation, for today only. Its total row stays hidden.
        getMiniStatementReportSecond(u_id, log_code, cuurentdate, cuurentdate);
        return  view;
    }
    /**
     * This sends the date range as fromDate and toDate. On success it clears the date fields,
     * disables search and shows the total row, then rebuilds the list from main_array.
     */
    private void getMiniStatementReport(String user_id, String login_code, String frmdat, String t_date) {
        AndroidNetworking.post(Config.MINISTATEMENT_REPORT)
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
                            // A missing "status" or "amt" key throws JSONException. The catch then
                            // skips the whole update, whatever the status is.
                            String status = response.getString("status");
                            // amt is saved before the status check, so even a non-success reply
                            // replaces the stored total.
                            amt=response.getString("amt");
                            if (status.equals("success")) {
                                // Old rows are dropped first, so the list holds only this
                                // response's rows. An empty main_array leaves the list empty while
                                // the total is still shown.
                                ministatementreportModelArrayList.clear();
                                // The button is disabled and the dates are cleared only after a
                                // success status. A failed reply leaves the inputs as they were so
                                // the user can try again.
                                search_btn.setEnabled(false);
                                from_date.getText().clear();
                                to_date.getText().clear();
                                total_amount.getText().clear();
                                // This shows the total row that the first load hid.
                                total_lay.setVisibility(View.VISIBLE);
                                JSONArray jsonArray=response.getJSONArray("main_array");

                                // Rows are added in the server's order. A missing key in any row
                                // throws, which ends the loop and skips the adapter setup below.
                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonObject1=jsonArray.getJSONObject(i);
                                    MinistatementreportModel ministatementModel = new MinistatementreportModel();
                                    ministatementModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    ministatementModel.setMobileNo(jsonObject1.getString("MobileNo"));
                                    ministatementModel.setWalletP(jsonObject1.getString("walletP"));
                                    ministatementModel.setAmount(jsonObject1.getString("amount"));
                                    ministatementModel.setComm(jsonObject1.getString("comm"));
                                    ministatementModel.setAfterwallet(jsonObject1.getString("afterwallet"));
                                    ministatementModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    ministatementModel.setSource(jsonObject1.getString("source"));
                                    ministatementModel.setTxnAmount(jsonObject1.getString("txnAmount"));
                                    ministatementModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));
                                    ministatementModel.setReqOP(jsonObject1.getString("reqOP"));
                                    ministatementModel.setTxnType(jsonObject1.getString("txnType"));
                                    ministatementModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    ministatementModel.setRESP_CODE(jsonObject1.getString("RESP_CODE"));
                                    ministatementModel.setRESP_MSG(jsonObject1.getString("RESP_MSG"));
                                    ministatementModel.setReqAID(jsonObject1.getString("reqAID"));
                                    ministatementModel.setReqAadharNumber(jsonObject1.getString("reqAadharNumber"));

                                    // The row is added only after every field has been read, so a
                                    // row that throws partway is never added.
                                    ministatementreportModelArrayList.add(ministatementModel);

                                }
                                // This combines a label, the app's currency string resource and
                                // the raw amt text. A response that arrives after the fragment is
                                // detached stops here.
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :"+ getActivity().getResources().getString(R.string.currency)+amt);
                                // Each response makes a new adapter around the same list object.
                                // The layout manager is then set after the adapter.
                                ministatemenReportAdapter = new MiniStatementReportAdapter(ministatementreportModelArrayList, getActivity());
                                rv_mini_commission.setAdapter(ministatemenReportAdapter);
                                ministatemenReportAdapter.notifyDataSetChanged();
                                // This is a vertical, non-reversed list.
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_mini_commission.setLayoutManager(manager);
                                rv_mini_commission.setItemAnimator(new DefaultItemAnimator());
                                rv_mini_commission.setNestedScrollingEnabled(true);
                            }

                        } catch (JSONException e) {
                            // A parse failure is only logged. The screen keeps whatever it showed
                            // before.
                            e.printStackTrace();
                        }
                    }

                    // Network errors show a message; the earlier list and total stay on screen.
                    @Override
                    public void onError(ANError error) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load report", Toast.LENGTH_LONG).show();
                        }
                    }
                });


    }

    /**
     * This sends the same request as getMiniStatementReport, but on success it hides the total row
     * and leaves the date fields and search button untouched. It also does not read amt from the
     * reply.
     */
    private void getMiniStatementReportSecond(String user_id, String login_code, String frmdat, String t_date) {
        AndroidNetworking.post(Config.MINISTATEMENT_REPORT)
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
                            // Only "status" is read before parsing rows. A missing "amt" key
                            // therefore does not stop this load.
                            String status = response.getString("status");
                            if (status.equals("success")) {
                                ministatementreportModelArrayList.clear();
                                total_amount.getText().clear();
                                // The total row is hidden, so the total text set below, built from
                                // the amt stored earlier, stays out of sight until a date or
                                // filter search shows the row again.
                                total_lay.setVisibility(View.GONE);
                                JSONArray jsonArray=response.getJSONArray("main_array");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonObject1=jsonArray.getJSONObject(i);
                                    MinistatementreportModel ministatementModel = new MinistatementreportModel();
                                    ministatementModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    ministatementModel.setMobileNo(jsonObject1.getString("MobileNo"));
                                    ministatementModel.setWalletP(jsonObject1.getString("walletP"));
                                    ministatementModel.setAmount(jsonObject1.getString("amount"));
                                    ministatementModel.setComm(jsonObject1.getString("comm"));
                                    ministatementModel.setAfterwallet(jsonObject1.getString("afterwallet"));
                                    ministatementModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    ministatementModel.setSource(jsonObject1.getString("source"));
                                    ministatementModel.setTxnAmount(jsonObject1.getString("txnAmount"));
                                    ministatementModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));
                                    ministatementModel.setReqOP(jsonObject1.getString("reqOP"));
                                    ministatementModel.setTxnType(jsonObject1.getString("txnType"));
                                    ministatementModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    ministatementModel.setRESP_CODE(jsonObject1.getString("RESP_CODE"));
                                    ministatementModel.setRESP_MSG(jsonObject1.getString("RESP_MSG"));
                                    ministatementModel.setReqAID(jsonObject1.getString("reqAID"));
                                    ministatementModel.setReqAadharNumber(jsonObject1.getString("reqAadharNumber"));

                                    ministatementreportModelArrayList.add(ministatementModel);

                                }
                                // amt comes from the last date or filter reply, or is still unset
                                // if neither has answered yet.
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :"+ getActivity().getResources().getString(R.string.currency)+amt);
                                ministatemenReportAdapter = new MiniStatementReportAdapter(ministatementreportModelArrayList, getActivity());
                                rv_mini_commission.setAdapter(ministatemenReportAdapter);
                                ministatemenReportAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_mini_commission.setLayoutManager(manager);
                                rv_mini_commission.setItemAnimator(new DefaultItemAnimator());
                                rv_mini_commission.setNestedScrollingEnabled(true);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });
    }

    /**
     * This posts AdminStatus instead of a date range, so the server receives no dates for a
     * filtered request. On success it shows the total row and disables search, but keeps the date
     * fields' text.
     */
    private void getMiniStatementFilter(String user_id, String login_code, String txnType) {
        AndroidNetworking.post(Config.MINISTATEMENT_REPORT)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .addBodyParameter("AdminStatus",txnType)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            String status = response.getString("status");
                            // As in the date search, a missing "amt" throws before the status
                            // check and cancels the whole update.
                            amt=response.getString("amt");
                            if (status.equals("success")) {
                                ministatementreportModelArrayList.clear();
                                // Search is disabled here too. Only picking a date enables it
                                // again, so after a filter the dates must be picked again before
                                // searching.
                                search_btn.setEnabled(false);
                                total_amount.getText().clear();
                                // The total row is made visible, and the total text is refilled
                                // with this reply's amt.
                                total_lay.setVisibility(View.VISIBLE);
                                JSONArray jsonArray=response.getJSONArray("main_array");

                                for (int i = 0; i < jsonArray.length(); i++) {

                                    JSONObject jsonObject1=jsonArray.getJSONObject(i);
                                    MinistatementreportModel ministatementModel = new MinistatementreportModel();
                                    ministatementModel.setTxnNo(jsonObject1.getString("txnNo"));
                                    ministatementModel.setMobileNo(jsonObject1.getString("MobileNo"));
                                    ministatementModel.setWalletP(jsonObject1.getString("walletP"));
                                    ministatementModel.setAmount(jsonObject1.getString("amount"));
                                    ministatementModel.setComm(jsonObject1.getString("comm"));
                                    ministatementModel.setAfterwallet(jsonObject1.getString("afterwallet"));
                                    ministatementModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    ministatementModel.setSource(jsonObject1.getString("source"));
                                    ministatementModel.setTxnAmount(jsonObject1.getString("txnAmount"));
                                    ministatementModel.setTxnDateTime(jsonObject1.getString("txnDateTime"));
                                    ministatementModel.setReqOP(jsonObject1.getString("reqOP"));
                                    ministatementModel.setTxnType(jsonObject1.getString("txnType"));
                                    ministatementModel.setAdminStatus(jsonObject1.getString("adminStatus"));
                                    ministatementModel.setRESP_CODE(jsonObject1.getString("RESP_CODE"));
                                    ministatementModel.setRESP_MSG(jsonObject1.getString("RESP_MSG"));
                                    ministatementModel.setReqAID(jsonObject1.getString("reqAID"));
                                    ministatementModel.setReqAadharNumber(jsonObject1.getString("reqAadharNumber"));

                                    ministatementreportModelArrayList.add(ministatementModel);

                                }
                                // The label uses the amt just read from this filter reply.
                                if (getActivity() == null) return;
                                total_amount.setText("Total Amount :"+ getActivity().getResources().getString(R.string.currency)+amt);
                                ministatemenReportAdapter = new MiniStatementReportAdapter(ministatementreportModelArrayList, getActivity());
                                rv_mini_commission.setAdapter(ministatemenReportAdapter);
                                ministatemenReportAdapter.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_mini_commission.setLayoutManager(manager);
                                rv_mini_commission.setItemAnimator(new DefaultItemAnimator());
                                rv_mini_commission.setNestedScrollingEnabled(true);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed filter request leaves the earlier list and the spinner's new
                    // selection unchanged. Choosing the same entry again may not fire
                    // onItemSelected, so it may not retry.
                    @Override
                    public void onError(ANError error) {

                    }
                });
    }
}
