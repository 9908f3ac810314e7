/*
 * Notification history screen: the user picks a from date and a to date with date pickers, and the
 * search button posts both to Config.NOTIFICATION_REPORT along with the stored user id and login
 * code. The reply arrives later as JSON and is parsed into notificationModels. That list is
 * cleared, refilled and handed to a new NotificationList adapter on the RecyclerView. Back, from
 * the toolbar button or the system key, always opens MainActivity and finishes this screen.
 */
package com.beltetor;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Adpter.NotificationList;
import com.beltetor.Model.NotificationModel;

import java.util.ArrayList;
import java.util.Calendar;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class NotificationService extends AppCompatActivity {
    private ImageView back_button;
    private Button search_btn;
    private RecyclerView rv_notification;
    private EditText from_date, to_date;
    /**
     * Shared list that the response handler clears and refills; each new adapter receives this
     * same instance.
     */
    ArrayList<NotificationModel> notificationModels;
    NotificationList notificationList;
    /**
     * Read once in onCreate and sent with every search; if the preferences are missing, both are
     * empty strings.
     */
    String u_id, log_code;
    Calendar calendar;
    DatePickerDialog datePickerDialog;
    int year;
    int month;
    int dayOfMonth;
    SharedPreferences prefs_register;
    String amt;
    String pref;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notification_service);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        notificationModels = new ArrayList<>();

        prefs_register = getSharedPreferences("Register Details", MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");

        back_button = toolbar.findViewById(R.id.back_button);
        from_date = findViewById(R.id.from_date);
        to_date = findViewById(R.id.to_date);
        search_btn = findViewById(R.id.search_btn);
        rv_notification = findViewById(R.id.rv_notification);


        // Today's date is captured once here and used as the starting selection of both pickers.
        // Picking a date never updates these fields, because the listener's parameters of the same
        // names shadow them.
        calendar = Calendar.getInstance();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);

        // Tapping a date field opens a picker rather than taking typed input; the chosen date is
        // written as year-month-day text, and that text is sent to the server unchanged.
        from_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                datePickerDialog = new DatePickerDialog(NotificationService.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        // The picker's month is zero-based, so one is added. No zero padding is
                        // applied, so month index 2 and day 5 end in "-3-5".
                        from_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        to_date.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same as the from field but writes to to_date; both listeners reuse the
                // datePickerDialog field, which holds only the latest dialog.
                datePickerDialog = new DatePickerDialog(NotificationService.this, new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                        to_date.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);
                    }
                }, year, month, dayOfMonth);
                datePickerDialog.show();
            }
        });

        back_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts MainActivity with no transition and finishes this activity, so it is not
                // kept on the back stack.
                Intent GotOaccount = new Intent(NotificationService.this,MainActivity.class);
                startActivity(GotOaccount);
                overridePendingTransition(0,0);
                finish();
            }
        });

        search_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whatever text the fields hold is sent, including empty strings when no date was
                // picked; nothing checks that the from date comes before the to date.
                String frmDate = from_date.getText().toString();
                String toDate  = to_date.getText().toString();
                getAddBalance(u_id, log_code, frmDate, toDate);
                // The keyboard is hidden right after the request is queued; the reply is handled
                // later by the listener.
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
            }
        });
    }

    private void getAddBalance(String user_id, String login_code, String frmdat, String t_date) {
        // Posts the four values as form body fields at high priority and parses the reply as a
        // JSON object; the server field for the start date is named "formDate".
        AndroidNetworking.post(Config.NOTIFICATION_REPORT)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .addBodyParameter("formDate", frmdat)
                .addBodyParameter("toDate", t_date)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only a "success" status touches the list, so any other status leaves
                            // the previous results on screen.
                            if (response.getString("status").equals("success")) {
                                ArrayList<NotificationModel> parsed = new ArrayList<>();
                                JSONArray jsonArray = response.getJSONArray("main_array");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    // Each entry must carry all four string fields; a missing one
                                    // throws JSONException, which is caught below and skips the
                                    // adapter setup.
                                    JSONObject jsonObject1 = jsonArray.getJSONObject(i);
                                    NotificationModel notificationModel = new NotificationModel();
                                    notificationModel.setNotesTitle(jsonObject1.getString("notesTitle"));
                                    notificationModel.setNotes(jsonObject1.getString("notes"));
                                    notificationModel.setSource(jsonObject1.getString("source"));
                                    notificationModel.setNoteDateTime(jsonObject1.getString("noteDateTime"));
                                    parsed.add(notificationModel);
                                }
                                notificationModels.clear();
                                notificationModels.addAll(parsed);
                                // A fresh adapter and layout manager are attached on every
                                // successful reply; the RecyclerView lays out items only once the
                                // vertical LinearLayoutManager is set.
                                notificationList = new NotificationList(notificationModels, NotificationService.this);
                                rv_notification.setAdapter(notificationList);
                                notificationList.notifyDataSetChanged();
                                LinearLayoutManager manager = new LinearLayoutManager(NotificationService.this, LinearLayoutManager.VERTICAL, false);
                                rv_notification.setLayoutManager(manager);
                                rv_notification.setItemAnimator(new DefaultItemAnimator());
                                rv_notification.setNestedScrollingEnabled(true);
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
    @Override
    public void onBackPressed()
    {
        // Replaces the default back behaviour: MainActivity is always opened, whatever screen came
        // before.
        Intent GotOaccount = new Intent(NotificationService.this,MainActivity.class);
        startActivity(GotOaccount);
        overridePendingTransition(0, 0);
        finish();
    }
}
