/*
 * Collects a new user's registration details and posts them as a form to the sign-up endpoint.
 * onCreate reads stored preferences and intent extras, then initCall binds the views, loads states
 * into the state spinner, fills the referral field from the install referrer and wires the date,
 * gender, blood-group and button listeners. Picking a state stores its name and fetches that
 * state's cities, and picking a city stores the city name. signup reads those shared names, checks
 * required fields in a fixed order and sends the request only when all are filled, finishing the
 * activity when the reply's status is 200.
 */
package com.beltetor;

import android.app.DatePickerDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.installreferrer.api.InstallReferrerClient;
import com.android.installreferrer.api.InstallReferrerStateListener;
import com.android.installreferrer.api.ReferrerDetails;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Adpter.CityAdapter;
import com.beltetor.Adpter.StateAdapter;
import com.beltetor.Model.cityModel;
import com.beltetor.Model.stateModel;

import in.aabhasjindal.otptextview.OtpTextView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SignupTo extends AppCompatActivity {
    /**
     * spnState and spnCity get their adapters only after the state and city lists arrive from the
     * server; spnBgroup is filled locally in initCall.
     */
    private Spinner spnState, spnCity, spnBgroup;
    private EditText etName, etFatherName, etShopName, etEmail, etMobile, etPanNo, etAdharNo, etGSTNO, etReferalID, etAddress, etPincode;
    private TextView tvDoB, coundown, resend_otp;
    private Button  signup_btn;
    /**
     * Set to today's date on each tap of the date field, so the picker opens on today.
     */
    private int mYear, mMonth, mDay;
    private OtpTextView otpTextView;
    /**
     * stateName and cityName are written only by the spinner listeners and read by signup;
     * stateName stays null until a state is first selected.
     */
    String month_dob = "", day_dob = "", stateName, cityName, otpnumber, mobile_num, u_id, mob_number, user_ID, log_code, userType;
    /**
     * Backs the city spinner; index 0 is always the "Choose City" placeholder added by
     * getCityList.
     */
    ArrayList<cityModel> cityModel1 = new ArrayList<>();
    /**
     * Backs the state spinner; index 0 is always the "Choose State" placeholder added by
     * getSateList.
     */
    ArrayList<stateModel> stateModel1 = new ArrayList<>();
    SharedPreferences prefs_register;
    InstallReferrerClient referrerClient;
    RadioGroup radioGroup;
    /**
     * Sent as is when no radio button is touched; a checked button replaces it with that button's
     * label text.
     */
    String gender = "Male";
    TextView tvHoveanaccount;

    /**
     * Stays "" until the blood-group spinner reports a selection; it is sent as is, so an empty
     * value is possible.
     */
    private String Bgroup = "";

    /**
     * Shown in list order, so "O-" is the first entry the spinner offers.
     */
    String[] bloodgroup = {"O-", "O+", "A-", "A+", "B-", "B+", "AB-", "AB+",};


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_signup_to);
        // Built here; initCall opens the connection and setup or onDestroy closes it.
        referrerClient = InstallReferrerClient.newBuilder(SignupTo.this).build();

        // Missing keys read back as "".
        prefs_register = getSharedPreferences("Register Details", MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");

        Intent intent = getIntent();
        // getStringExtra returns null when the extra was not put on the intent.
        mobile_num = intent.getStringExtra("Mobile Number");
        otpnumber = intent.getStringExtra("otp");
        gender = "Male";

        // Must run after setContentView, because every findViewById inside it looks up views in
        // that layout.
        initCall();
    }

    /**
     * Binds views and listeners once per creation and starts two asynchronous jobs: the state-list
     * request and the install-referrer connection, whose callbacks later write the state spinner
     * and referral field.
     */
    public void initCall() {

        spnState = findViewById(R.id.spnState);
        spnCity = findViewById(R.id.spnCity);
        spnBgroup = findViewById(R.id.spnBgroup);

        radioGroup=findViewById(R.id.radioGroup);

        etName = findViewById(R.id.etName);
        etFatherName = findViewById(R.id.etFatherName);
        tvDoB = findViewById(R.id.tvDoB);
        etShopName = findViewById(R.id.etShopName);
        etEmail = findViewById(R.id.etEmail);
        etMobile = findViewById(R.id.etMobile);
        etPanNo = findViewById(R.id.etPanNo);
        etAdharNo = findViewById(R.id.etAdharNo);
        etGSTNO = findViewById(R.id.etGSTNO);
        etReferalID = findViewById(R.id.etReferalID);
        etAddress = findViewById(R.id.etAddress);
        etPincode = findViewById(R.id.etPincode);


        signup_btn = findViewById(R.id.recharge_btn2);
        tvHoveanaccount = findViewById(R.id.tvHoveanaccount);


        // Starts the state request now, so the list can arrive while the user fills in the other
        // fields.
        getSateList();

        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this, android.R.layout.simple_spinner_item, bloodgroup);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spnBgroup.setAdapter(adapter);

        spnBgroup.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Reads the spinner's current item rather than indexing bloodgroup by position;
                // both give the same string here.
                Bgroup = spnBgroup.getSelectedItem().toString();


            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });




        // The connection is asynchronous: the referral field may be filled or locked some time
        // after the screen appears.
        referrerClient.startConnection(new InstallReferrerStateListener() {
            @Override
            public void onInstallReferrerSetupFinished(int responseCode) {
                switch (responseCode) {
                    case InstallReferrerClient.InstallReferrerResponse.OK:
                        // Connection established
                        try {
                            ReferrerDetails response = referrerClient.getInstallReferrer();
                            // A plain (non-campaign) referrer is taken as the referral id
                            if (!response.getInstallReferrer().contains("utm_source")) {
                                // An empty referrer leaves the field editable, so the user can
                                // type a referral id by hand.
                                if (!response.getInstallReferrer().equals("")) {
                                    etReferalID.setText("" + response.getInstallReferrer());
                                    etReferalID.setEnabled(false);
                                } else {
                                    etReferalID.setEnabled(true);
                                }
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Placed after the try so the connection closes even when reading the
                        // referrer throws.
                        referrerClient.endConnection();
                        break;
                    // Any other setup result closes the connection and leaves the referral field
                    // as it was.
                    default:
                        referrerClient.endConnection();
                        break;
                }
            }

            @Override
            public void onInstallReferrerServiceDisconnected() {

            }
        });


        //DoB Setup
        tvDoB.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The same Calendar supplies the picker's start date and the max-date limit below.
                final Calendar c = Calendar.getInstance();
                mYear = c.get(Calendar.YEAR);
                mMonth = c.get(Calendar.MONTH);
                mDay = c.get(Calendar.DAY_OF_MONTH);

                DatePickerDialog datePickerDialog = new DatePickerDialog(SignupTo.this,
                        new DatePickerDialog.OnDateSetListener() {

                            @Override
                            public void onDateSet(DatePicker view, int year,
                                                  int monthOfYear, int dayOfMonth) {
                                // DatePicker months are 0-based, so 1 is added before padding:
                                // monthOfYear 2 becomes "03", monthOfYear 11 becomes "12".
                                if (monthOfYear + 1 < 10) {
                                    month_dob = "0" + (monthOfYear + 1);
                                } else {
                                    month_dob = "" + (monthOfYear + 1);
                                }
                                // Days are 1-based and padded only below 10: 5 becomes "05", 23
                                // stays "23".
                                if (dayOfMonth < 10) {
                                    day_dob = "0" + (dayOfMonth);
                                } else {
                                    day_dob = "" + (dayOfMonth);
                                }

                                // Gives year-month-day, for example 1990, 2, 5 becomes
                                // "1990-03-05"; this text is sent unchanged as dob.
                                tvDoB.setText(year + "-" + month_dob + "-" + day_dob);

                            }
                        }, mYear, mMonth, mDay);

                try {
                    // One day is 86,400,000 ms, so the latest pickable date is yesterday relative
                    // to the current time; today and later dates cannot be chosen.
                    datePickerDialog.getDatePicker().setMaxDate(c.getTimeInMillis() - 1000 * 60 * 60 * 24);
                } catch (Exception e) {

                }

                datePickerDialog.show();
            }
        });


        signup_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signup();
            }
        });

        // checkedId is the newly checked button's id, looked up inside the group to read its
        // label.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton=(RadioButton)group.findViewById(checkedId);
                gender= radioButton.getText().toString();
            }
        });

        tvHoveanaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens Login with no transition animation and finishes this screen, so back from
                // Login does not return here.
                Intent goToLogin = new Intent(SignupTo.this, Login.class);
                startActivity(goToLogin);
                overridePendingTransition(0, 0);
                finish();
            }
        });

    }

    /**
     * Validates the form in a fixed order and marks only the first empty field, so each tap
     * reports at most one problem. GST number, referral id, city and blood group are not required.
     * When everything is filled it shows a non-cancellable progress dialog and posts the form with
     * Volley.
     */
    public void signup() {

        if (etName.getText().toString().isEmpty()){
            etName.setError("Name Field is Required");
        } else if (etFatherName.getText().toString().isEmpty()) {
            etFatherName.setError("Father's Name/Husband Name Is Required");
        } else if (tvDoB.getText().toString().isEmpty()) {
            Toast.makeText(getApplicationContext(),"Date Of Birth Required",Toast.LENGTH_LONG).show();
        } else if (etShopName.getText().toString().isEmpty()) {
            etShopName.setError("Shop Name is Required");
        } else if (etEmail.getText().toString().isEmpty()) {
            etEmail.setError("Email ID Is Required");
        } else if (etMobile.getText().toString().isEmpty()) {
            etMobile.setError("Mobile Number is Required");
        } else if (etPanNo.getText().toString().isEmpty()) {
            etPanNo.setError("PAN Number is Required");
        } else if (etAdharNo.getText().toString().isEmpty()) {
            etAdharNo.setError("Adhaar Number Is Required");
        } else if (etAddress.getText().toString().isEmpty()) {
            etAddress.setError("Address is Required");
        } else if (stateName == null || stateName.isEmpty()) {
            Toast.makeText(getApplicationContext(),"State Name Is Required",Toast.LENGTH_LONG).show();
        } else if (etPincode.getText().toString().isEmpty()) {
            etPincode.setError("Pin Code is Required");
        } else {
            // Not cancellable, so the user cannot tap again until the reply or error closes it.
            final ProgressDialog mDialog = new ProgressDialog(this);
            mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            mDialog.setMessage("Please wait .....");
            mDialog.setCancelable(false);
            mDialog.show();

            // A fresh queue per submit; the finished-listener below stops it after this single
            // request.
            RequestQueue queue = Volley.newRequestQueue(this);
            StringRequest postRequest = new StringRequest(Request.Method.POST, Config.SIGNUP,
                new Response.Listener<String>() {
                    @Override
                    public void onResponse(String response) {
                        // response
                        Log.e("Response", response);
                        try {
                            // Dismissed before parsing so the dialog closes whether the reply
                            // parses or not.
                            mDialog.dismiss();
                            JSONObject jsonObject = new JSONObject(response);
                            // getInt and getString throw JSONException when the key is missing or
                            // has the wrong type; the catch below then shows the exception text.
                            int status = jsonObject.getInt("status");
                            String message = jsonObject.getString("message");

                            // Only status 200 counts as success and closes this screen; any other
                            // status shows the server's message and keeps the form for another
                            // try.
                            if (status == 200) {
                                finish();
                            } else {
                                Toast.makeText(getApplicationContext(), "Error: " + message, Toast.LENGTH_LONG).show();
                            }
                        } catch (Exception e) {
                            mDialog.dismiss();
                            e.printStackTrace();
                            Log.e("error er", "" + e.getMessage());
                            Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }
                },
                new Response.ErrorListener() {
                    @Override
                    public void onErrorResponse(VolleyError error) {
                        // error
                        Log.e("error submit", "" + error);
                        // A network or HTTP failure is logged, the dialog closes and the user is
                        // told the sign-up failed.
                        mDialog.dismiss();
                        Toast.makeText(getApplicationContext(), "Sign up failed, please try again", Toast.LENGTH_LONG).show();
                    }
                }
            ) {
                @Override
                protected Map<String, String> getParams() {
                    // These checks repeat those in signup and only set error marks or toasts; the
                    // parameter map below is built whatever they find.
                    if (etName.getText().toString().isEmpty()){
                        etName.setError("Name Field is Required");
                    } else if (etFatherName.getText().toString().isEmpty()) {
                        etFatherName.setError("Father's Name/Husband Name Is Required");
                    } else if (tvDoB.getText().toString().isEmpty()) {
                        Toast.makeText(getApplicationContext(),"Date Of Birth Required",Toast.LENGTH_LONG).show();
                    } else if (etShopName.getText().toString().isEmpty()) {
                        etShopName.setError("Shop Name is Required");
                    } else if (etEmail.getText().toString().isEmpty()) {
                        etEmail.setError("Email ID Is Required");
                    } else if (etMobile.getText().toString().isEmpty()) {
                        etMobile.setError("Mobile Number is Required");
                    } else if (etPanNo.getText().toString().isEmpty()) {
                        etPanNo.setError("PAN Number is Required");
                    } else if (etAdharNo.getText().toString().isEmpty()) {
                        etAdharNo.setError("Adhaar Number Is Required");
                    } else if (etAddress.getText().toString().isEmpty()) {
                        etAddress.setError("Address is Required");
                    } else if (stateName.isEmpty()) {
                        Toast.makeText(getApplicationContext(),"State Name Is Required",Toast.LENGTH_LONG).show();
                    } else if (etPincode.getText().toString().isEmpty()) {
                        etPincode.setError("Pin Code is Required");
                    }
                    // Field names here are the form keys the sign-up endpoint receives; text
                    // fields are trimmed.
                    Map<String, String> params = new HashMap<String, String>();
                    params.put("name", etName.getText().toString().trim());
                    params.put("father_name", etFatherName.getText().toString().trim());
                    params.put("dob", tvDoB.getText().toString().trim());
                    params.put("firm_name", etShopName.getText().toString().trim());
                    params.put("email", etEmail.getText().toString().trim());
                    params.put("mobile", etMobile.getText().toString().trim());
                    params.put("pan", etPanNo.getText().toString().trim());
                    params.put("aadhar", etAdharNo.getText().toString().trim());
                    params.put("address", etAddress.getText().toString().trim());
                    params.put("gst", etGSTNO.getText().toString().trim());
                    // cityName is "" unless a real city was picked after the last state change,
                    // since each state selection resets it.
                    params.put("state",  stateName);
                    params.put("city",  cityName);
                    params.put("bloodgroup", Bgroup);
                    params.put("pincode", etPincode.getText().toString().trim());
                    // Sent untrimmed, unlike the other text fields; it holds either the install
                    // referrer or whatever the user typed.
                    params.put("submerchantid", etReferalID.getText().toString());
                    params.put("parent_id", "");
                    // Fixed values sent with every sign-up regardless of form input.
                    params.put("user_type", "6");
                    params.put("gender", gender);
                    params.put("plan_id", "1");
                    return params;
                }
            };
            queue.add(postRequest);
            // Registered after add and on a queue used for one request. It clears that queue's
            // cache and stops the queue when the request completes.
            queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
                @Override
                public void onRequestFinished(Request<Object> request) {
                    queue.getCache().clear();
                    queue.stop();
                }
            });
        }
    }

    /**
     * Rebuilds the state list from the server: placeholder first, then one entry per element of
     * the "states" array, then binds it to spnState. A progress dialog covers the request.
     */
    private void getSateList() {
        // Clearing before adding the placeholder keeps exactly one "Choose State" entry at index 0
        // if this runs again.
        stateModel1.clear();
        stateModel statePlaceholder = new stateModel();
        statePlaceholder.setState_name("Choose State");
        stateModel1.add(statePlaceholder);

        final ProgressDialog mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        AndroidNetworking.get(Config.SIGNUP_STATE)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.e("response state", "" + response);

                            // optJSONArray yields null when "states" is missing or is not an
                            // array, which the check below treats as no states.
                            JSONArray jsonArray = response.optJSONArray("states");

                            // isNull(0) is true for an empty array as well as for a null first
                            // element, so both show "No State Found".
                            if (jsonArray != null && !jsonArray.isNull(0)) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject team = jsonArray.getJSONObject(i);
                                    stateModel stateModel = new stateModel();

                                    // A missing "state_name" throws, ending the loop; the catch
                                    // only prints it, so the spinner gets no adapter for that
                                    // reply.
                                    stateModel.setState_name(team.getString("state_name"));
                                    stateModel1.add(stateModel);
                                }

                                if (stateModel1.size() > 0) {
                                    StateAdapter stateAdapter = new StateAdapter( SignupTo.this,
                                            android.R.layout.simple_spinner_dropdown_item, stateModel1);

                                    spnState.setAdapter(stateAdapter);
                                    spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                            // The selected item is the model object from
                                            // stateModel1, so its name is read directly.
                                            stateModel myModel = (stateModel) adapterView.getSelectedItem();
                                            // Choosing the placeholder clears both names, which
                                            // makes signup reject the form until a real state is
                                            // chosen.
                                            if (myModel.getState_name().equals("Choose State")) {
                                                cityName = "";
                                                stateName = "";
                                            } else {
                                                stateName = myModel.getState_name();
                                                // The city is reset on every state change, so a city
                                                // from the previous state is never sent.
                                                cityName = "";
                                                if (stateName.isEmpty()) {
                                                    Log.e("empty", "empty");
                                                } else {
                                                    // Each new state triggers a fresh city request; the
                                                    // city spinner keeps its old adapter until that
                                                    // reply arrives.
                                                    cityModel1.clear();
                                                    getCityList();
                                                }
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                }
                            } else {
                                mDialog.dismiss();
                                Toast.makeText(SignupTo.this, "No State Found", Toast.LENGTH_LONG).show();
                            }
                            // Closes the dialog on the success path; the "No State Found" branch
                            // has already closed it.
                            mDialog.dismiss();
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // handle error
                        Log.e("error", "" + error);
                        // On a failed request the spinner keeps no adapter, so no state can be
                        // chosen until the screen is reopened.
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * Fetches cities for the current stateName and rebinds spnCity with a fresh "Choose City"
     * placeholder followed by the returned names. A progress dialog covers the request.
     */
    private void getCityList() {
        cityModel1.clear();
        cityModel cityPlaceholder = new cityModel();
        cityPlaceholder.setCity_name("Choose City");
        cityModel1.add(cityPlaceholder);

        final ProgressDialog mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();

        // The state name goes in the POST body as "state_name"; its value is captured now, before
        // the request is sent.
        AndroidNetworking.post(Config.SIGNUP_CITY)
                .addBodyParameter("state_name", stateName)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            Log.e("response city", "" + response);
                            mDialog.dismiss();
                            // optJSONArray yields null when "cities" is absent or not an array, so
                            // that reply shows "No City Found".
                            JSONArray jsonArray = response.optJSONArray("cities");

                            // An empty array also fails isNull(0) and shows "No City Found"; the
                            // city spinner then keeps the list from the previous state.
                            if (jsonArray != null && !jsonArray.isNull(0)) {
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    JSONObject team = jsonArray.getJSONObject(i);
                                    cityModel cityModel = new cityModel();

                                    cityModel.setCity_name(team.getString("city_name"));
                                    cityModel1.add(cityModel);
                                }

                                if (cityModel1.size() > 0) {
                                    CityAdapter cityAdapter = new CityAdapter(SignupTo.this,
                                            android.R.layout.simple_spinner_dropdown_item, cityModel1);

                                    // A new adapter replaces the old one, so the spinner shows the
                                    // placeholder until the user picks a city.
                                    spnCity.setAdapter(cityAdapter);
                                    spnCity.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                        @Override
                                        public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                            cityModel myModel = (cityModel) adapterView.getSelectedItem();
                                            // The placeholder maps to "", so signup sends an empty
                                            // city when none is picked.
                                            if (myModel.getCity_name().equals("Choose City")) {
                                                cityName = "";
                                            } else {
                                                cityName = myModel.getCity_name();
                                            }
                                        }

                                        @Override
                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                        }
                                    });
                                }
                            } else {
                                mDialog.dismiss();
                                Toast.makeText(SignupTo.this, "No City Found", Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // handle error
                        mDialog.dismiss();
                    }
                });
    }

    /**
     * Back always leads to Login, not to whatever screen opened this one.
     */
    @Override
    public void onBackPressed() {
        Intent GotOaccount = new Intent(SignupTo.this, Login.class);
        startActivity(GotOaccount);
        overridePendingTransition(0, 0);
        finish();
    }

    /**
     * Ends the referrer connection when the activity goes, covering the case where setup never
     * reported back.
     */
    @Override
    protected void onDestroy() {
        if (referrerClient != null) {
            referrerClient.endConnection();
        }
        super.onDestroy();
    }
}
