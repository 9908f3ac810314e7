/*
 * Shows a report of fund requests and transfers for a date range, which can be narrowed to one
 * user picked from a spinner. On creation it reads the user id, token and type from the "Register
 * Details" preferences and wires both date fields to pickers. It then starts loading the spinner's
 * user list and fetches today's report, using today as both start and end. Pressing search posts
 * to the same report endpoint with the typed dates and the spinner's chosen user name, and also
 * fills the two total labels. The spinner listener writes USERid, which only the search request
 * reads later.
 */
package com.beltetor.Fragment;

import android.app.DatePickerDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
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
import com.beltetor.Adpter.FunDataAdapter;
import com.beltetor.Adpter.SpinnerRetailerAdapter;
import com.beltetor.Config;
import com.beltetor.Model.FundDataModel;
import com.beltetor.Model.RetailerModel;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public class ViewAllFundRequsetandTransfer extends Fragment {
    private EditText from_date,to_date;
    private Button search_btn;
    private RecyclerView rv_fudreq;
    /**
     * mm and dy are scratch fields shared by both date listeners: each pick overwrites them before
     * building its text. cuurentdate holds today in the same year-month-day form.
     */
    String pref,u_id,log_code,user_type,amt,txnType,frmDate,dy,mm,cuurentdate,toDate;
    SharedPreferences prefs_register;
    ArrayList<FundDataModel> fundDataModels;
    FunDataAdapter funDataAdapter;
    private Spinner spnFilter;
    private TextView total_tt_amount,total_rq_amount;
    /**
     * Starts empty and is set only by the spinner's selection listener, so a search sent before
     * any selection carries an empty userId.
     */
    String USERid = "";
    /**
     * Replaced wholesale by each user-list response rather than refilled.
     */
    ArrayList<RetailerModel> viewUserModels = new ArrayList<>();
    DatePickerDialog datePickerDialog ;
    /**
     * Captured once from the current date in onCreateView, so both pickers always open on today.
     * The month is 0-based, as Calendar gives it.
     */
    int year,month,dayOfMonth;
    Calendar calendar;
    public ViewAllFundRequsetandTransfer() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment host adds the returned view itself.
        View view = inflater.inflate(R.layout.fragment_view_all_fund_requsetand_transfer, container, false);
        // Missing keys read as empty strings, so later requests still go out, just with empty
        // values.
        prefs_register =getActivity().getSharedPreferences("Register Details", getActivity().MODE_PRIVATE);

        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_type = prefs_register.getString("User_Type", "");
        fundDataModels = new ArrayList<>();
        from_date = view.findViewById(R.id.from_date);
        to_date = view.findViewById(R.id.to_date);
        search_btn = view.findViewById(R.id.search_btn);
        total_tt_amount = view.findViewById(R.id.total_tt_amount);
        total_rq_amount = view.findViewById(R.id.total_rq_amount);
        rv_fudreq = view.findViewById(R.id.rv_fudreq);
        spnFilter = view.findViewById(R.id.spnFilter);
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Produces zero-padded year-month-day text, the same form the pickers write, so the
        // initial request and later searches use one date format.
        SimpleDateFormat currentDate = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = new Date();
        cuurentdate = currentDate.format(todayDate);


        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                // DatePicker months are 0-based. For example, month 2 and day 7
                                // become mm "03" and dy "07", and the field reads year-03-07.
                                int newmonth = month + 1;
                                if (newmonth < 10) {
                                    mm = "0" + newmonth;
                                } else
                                    mm = String.valueOf(newmonth);

                                if (day < 10) {
                                    dy = "0" + day;
                                } else
                                    dy = String.valueOf(day);

                                from_date.setText(year + "-" + mm + "-" + dy);
                                // Any successful pick enables search, whether or not the other
                                // date has been chosen.
                                search_btn.setEnabled(true);
                            }
                        }, year, month, dayOfMonth);
                datePickerDialog.show();

            }
        });
        // Same padding steps as the from-date picker, writing the shared mm and dy fields before
        // setting this field's text.
        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                datePickerDialog = new DatePickerDialog(getActivity(),
                        new DatePickerDialog.OnDateSetListener() {
                            @Override
                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                int newmonth = month + 1;
                                if (newmonth < 10) {
                                    mm = "0" + newmonth;
                                } else
                                    mm = String.valueOf(newmonth);

                                if (day < 10) {
                                    dy = "0" + day;
                                } else
                                    dy = String.valueOf(day);

                                to_date.setText(year + "-" + mm + "-" + dy);
                                search_btn.setEnabled(true);
                            }
                        }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        // The user list loads asynchronously, so the spinner stays empty until its response
        // arrives. The token passed here is not among the body parameters.
        getUser(u_id,log_code,"6");
        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Dates are read as plain text at click time. A field never picked sends whatever
                // text it currently holds.
                frmDate = from_date.getText().toString();
                toDate = to_date.getText().toString();
                getFundRequestHistory(u_id,log_code,frmDate,toDate);
            }
        });
        // The first load uses today for both ends and sends no userId. This path never updates the
        // total labels.
        getFundRequestHistorySecond(u_id,log_code,cuurentdate,cuurentdate);
        return view;
    }
    /**
     * Posts the date range plus the spinner's USERid. On success it rebuilds the list, then sets
     * both totals from the same response.
     */
    private void getFundRequestHistory(String user_id,String login_code, String frmdat,String t_date) {
        AndroidNetworking.post(Config.REPORT_FUND_REQUST_AND_TRANSFER)
                .addBodyParameter("user_id",user_id)
                .addBodyParameter("logintoken",login_code)
                .addBodyParameter("fromDate",frmdat)
                .addBodyParameter("toDate",t_date)
                .addBodyParameter("userId",USERid)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Gson gson =new Gson();
                            Type listType = new TypeToken<ArrayList<FundDataModel>>(){}.getType();
                            // The "data" value is read as a string and parsed by Gson into the
                            // list. If the key is missing, a JSONException is printed and the list
                            // and labels keep their previous contents.
                            fundDataModels =  gson.fromJson(response.getString("data"),listType);
                            // A new adapter is built for every response instead of updating the
                            // old one, so the list always shows exactly the latest result.
                            funDataAdapter = new FunDataAdapter(fundDataModels, getActivity());
                            rv_fudreq.setAdapter(funDataAdapter);
                            funDataAdapter.notifyDataSetChanged();
                            // The layout manager and animator are reapplied on each response,
                            // after the adapter is set.
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false);

                            rv_fudreq.setLayoutManager(manager);
                            rv_fudreq.setItemAnimator(new DefaultItemAnimator());
                            rv_fudreq.setNestedScrollingEnabled(false);
                            // The totals are read after the list is already shown. If "ttr_amount"
                            // is absent, the list still updates but neither label changes, because
                            // the exception skips both setText calls.
                            total_tt_amount.setText("Total Transaction  "+ response.getString("ttr_amount"));
                            total_rq_amount.setText("Total Request :"+ response.getString("tcr_amount"));
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }

                    // On a network or server error the list and totals keep what the last
                    // successful response set, and a message reports that the search failed.
                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Search failed, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Same request and list handling as getFundRequestHistory, but without the userId parameter
     * and without touching the total labels.
     */
    private void getFundRequestHistorySecond(String user_id,String login_code, String frmdat,String t_date) {
        AndroidNetworking.post(Config.REPORT_FUND_REQUST_AND_TRANSFER)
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
                            Gson gson =new Gson();
                            Type listType = new TypeToken<ArrayList<FundDataModel>>(){}.getType();
                            fundDataModels =  gson.fromJson(response.getString("data"),listType);
                            funDataAdapter = new FunDataAdapter(fundDataModels, getActivity());
                            rv_fudreq.setAdapter(funDataAdapter);
                            funDataAdapter.notifyDataSetChanged();
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(),LinearLayoutManager.VERTICAL, false);

                            rv_fudreq.setLayoutManager(manager);
                            rv_fudreq.setItemAnimator(new DefaultItemAnimator());
                            rv_fudreq.setNestedScrollingEnabled(false);
                        } catch (JSONException e) {
                            e.printStackTrace();

                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load records, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });

    }

    /**
     * Fetches users of the given type under this user id, then fills the spinner and installs the
     * selection listener that feeds USERid.
     */
    private void getUser(String user_id,String Login_Code,String uType) {
        AndroidNetworking.post(Config.get_users_by_parent_id_and_type)
                .addBodyParameter("user_id", user_id)
                .addBodyParameter("userType", uType)

                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Clearing empties the old list object before the field is pointed at
                            // the newly parsed one.
                            viewUserModels.clear();
                            Gson gson = new Gson();

                            Type listType = new TypeToken<ArrayList<RetailerModel>>() {
                            }.getType();
                            // The users come from the "usersdd" key. A missing key throws and
                            // leaves the spinner as it was.
                            viewUserModels = gson.fromJson(response.getString("usersdd"), listType);
                            SpinnerRetailerAdapter userAdapter = new SpinnerRetailerAdapter(getActivity(), android.R.layout.simple_spinner_dropdown_item, viewUserModels);
                            spnFilter.setAdapter(userAdapter);

                            spnFilter.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                @Override
                                public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                    // The selected item's user name, not any other field, becomes
                                    // the userId sent by search. Setting the adapter typically
                                    // fires an initial selection, so USERid usually becomes the
                                    // first entry's name without any user action.
                                    RetailerModel myModel = (RetailerModel) parent.getSelectedItem();
                                    USERid = myModel.getUser_name();
                                }

                                @Override
                                public void onNothingSelected(AdapterView<?> parent) {
                                }
                            });



                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // A failed user-list request leaves the spinner empty and USERid empty.
                    @Override
                    public void onError(ANError anError) {

                    }
                });

    }
}
