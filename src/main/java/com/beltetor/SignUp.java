/*
 * Registration screen: a spinner sets a user type code, and the sign-up button checks the required
 * fields in a fixed order. Once every check passes, the field texts are copied into instance
 * fields and posted with Volley to Config.SIGNUP as form parameters. getParams reads those copies
 * when Volley builds the body, so they must be assigned before the request is queued. The status
 * in the JSON reply decides the outcome: a success dialog that leads to Login, or a toast for an
 * existing account or an invalid referral code. Back always goes to Login.
 */
package com.beltetor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class SignUp extends AppCompatActivity {
    private Button signup_btn;
    private EditText user_name,business_name,mobile_number,email_add,pin_code,city,state,address,refferal;
    SharedPreferences prefs_register;
    /**
     * Read from the stored preferences at start; the sign-up request does not send them.
     */
    String u_id,log_code;
    private Spinner spnUserType;
    private CheckBox check_seure;
    private TextView term_condition;
    String userType;
    String uName, bNam, mob_Num, e_add, only_address, pin, state_in, city_in,ref_no;
    /**
     * Code sent as UserType: "" for the placeholder, or "1", "2" or "3" for the labels the
     * listener handles. The button refuses to submit while it is "".
     */
    String selectedUserType;
    private RequestQueue requestQueue;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);



        prefs_register = getSharedPreferences("Register Details", MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");

        spnUserType = findViewById(R.id.spnUserType);
        user_name = findViewById(R.id.user_name);
        business_name = findViewById(R.id.business_name);
        mobile_number = findViewById(R.id.mobile_number);
        email_add = findViewById(R.id.email_add);
        address = findViewById(R.id.address);
        pin_code = findViewById(R.id.pin_code);
        state = findViewById(R.id.state);
        city = findViewById(R.id.city);
        refferal = findViewById(R.id.refferal);
        signup_btn = findViewById(R.id.signup_btn);

        // The spinner entries come from uType, whose first entry is the placeholder meaning no
        // choice.
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(this,
                android.R.layout.simple_spinner_item, uType);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spnUserType.setAdapter(adapter);

        spnUserType.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The label text, not the position, drives the mapping below.
                userType = spnUserType.getSelectedItem().toString();
                if (userType.equals("Select Option")) {
                    // Choosing the placeholder resets the code and clears the form, so going back
                    // to it discards what was typed; the referral field is left as it is.
                    selectedUserType = "";
                    if (selectedUserType.equals("")) {
                        user_name.getText().clear();
                        business_name.getText().clear();
                        mobile_number.getText().clear();
                        email_add.getText().clear();
                        address.getText().clear();
                        pin_code.getText().clear();
                        mobile_number.getText().clear();
                        state.getText().clear();
                        state.getText().clear();
                        city.getText().clear();
                    }

                }
                // Each label maps to its own code; for example, picking "Retailer" sets "3", which
                // is the value the server receives.
                if (userType.equals("Super")) {
                    selectedUserType = "1";
                }
                if (userType.equals("Distributor")) {
                    selectedUserType = "2";
                }
                if (userType.equals("Retailer")) {
                    selectedUserType = "3";
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        signup_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Checks stop at the first empty field, and only that field gets an error marker.
                // For example, with a name but no business name, only business_name is flagged and
                // nothing is sent. The referral field is not required.
                if (user_name.getText().toString().isEmpty()) {
                    user_name.setError("Field is Required");
                } else if (business_name.getText().toString().isEmpty()) {
                    business_name.setError("Field is Required");
                } else if (mobile_number.getText().toString().isEmpty()) {
                    mobile_number.setError("Field Is Required");
                }
                else if (email_add.getText().toString().isEmpty()) {
                    email_add.setError("Field is Required");
                } else if (address.getText().toString().isEmpty()) {
                    address.setError("Field Is Required");
                } else if (pin_code.getText().toString().isEmpty()) {
                    pin_code.setError("Field is Required");
                }
                else if (state.getText().toString().isEmpty()) {
                    state.setError("Field is Required");
                } else if (city.getText().toString().isEmpty()) {
                    city.setError("Field is Required");
                } else if (selectedUserType.equals("")) {
                    Toast.makeText(getApplicationContext(), "Please, Selected UserType properly", Toast.LENGTH_SHORT).show();
                } else {

                    // Values are copied into fields because getParams, in the anonymous request
                    // class, reads them later when the body is built.
                    uName = user_name.getText().toString();
                    bNam = business_name.getText().toString();
                    mob_Num = mobile_number.getText().toString();
                    e_add = email_add.getText().toString();
                    only_address = address.getText().toString();
                    pin = pin_code.getText().toString();
                    state_in = state.getText().toString();
                    city_in = city.getText().toString();
                    ref_no = refferal.getText().toString();
                    // One request queue is created on the first submit that passes validation and reused.
                    if (requestQueue == null) {
                        requestQueue = Volley.newRequestQueue(SignUp.this);
                    }
                    StringRequest postRequest = new StringRequest(Request.Method.POST, Config.SIGNUP,
                            new Response.Listener<String>() {
                                @Override
                                public void onResponse(String response) {
                                    Log.d("Response", response);
                                    try {
                                        JSONObject jsonObj = new JSONObject(response);
                                        String status = jsonObj.getString("status");
                                        // Status strings are compared exactly; a status other than
                                        // "success", "already" or "Referral" produces no visible
                                        // reaction.
                                        if (status.equals("success")) {
                                            new SweetAlertDialog(SignUp.this, SweetAlertDialog.SUCCESS_TYPE)
                                                    .setTitleText(status)
                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            // Confirming the dialog clears the fields, opens
                                                            // Login without a transition and finishes this
                                                            // screen.
                                                            user_name.getText().clear();
                                                            business_name.getText().clear();
                                                            mobile_number.getText().clear();
                                                            email_add.getText().clear();
                                                            email_add.getText().clear();
                                                            pin_code.getText().clear();
                                                            state.getText().clear();
                                                            city.getText().clear();
                                                            Intent intentLogin = new Intent(SignUp.this, Login.class);
                                                            startActivity(intentLogin);
                                                            overridePendingTransition(0, 0);
                                                            finish();
                                                            sDialog.dismiss();
                                                        }
                                                    })
                                                    .show();

                                        }
                                        if (status.equals("already")) {
                                            Toast.makeText(getApplicationContext(), "Data Already Exist", Toast.LENGTH_SHORT).show();
                                        }
                                        if (status.equals("Referral")) {
                                            Toast.makeText(getApplicationContext(), "Referral Code Is Not Valid", Toast.LENGTH_SHORT).show();
                                        }

                                    } catch (JSONException e) {
                                        // A reply that is not valid JSON, or that lacks "status",
                                        // is shown to the user as an error toast carrying the
                                        // parser message.
                                        e.printStackTrace();
                                        Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }

                                }
                            }, new Response.ErrorListener() {
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            Toast.makeText(getApplicationContext(), "Sign up failed, please try again", Toast.LENGTH_LONG).show();
                        }
                    }) {

                        @Override
                        protected Map<String, String> getParams() {
                            // Volley calls this when it encodes the POST body; the keys are the
                            // server's field names, and the referral value may be an empty string.
                            Map<String, String> params = new HashMap<String, String>();
                            params.put("YourName", uName);
                            params.put("BusinessName", bNam);
                            params.put("Mobile", mob_Num);
                            params.put("Email", e_add);
                            params.put("Address", only_address);
                            params.put("PIN", pin);
                            params.put("State", state_in);
                            params.put("City", city_in);
                            params.put("UserType", selectedUserType);
                            params.put("referralId", ref_no);
                            return params;
                        }

                    };

                    requestQueue.add(postRequest);
                }
            }
        });

    }

    /**
     * Spinner labels; index 0 is the placeholder, which the listener maps to an empty code.
     */
    String[] uType = {
            "Select Option",
            "Retailer"
    };

    String amt, mob;

    @Override
    protected void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }


    @Override
    public void onBackPressed() {
        // Back opens Login with no transition and finishes this screen, rather than returning to
        // the previous one.
        Intent intentLogin = new Intent(SignUp.this, Login.class);
        startActivity(intentLogin);
        overridePendingTransition(0, 0);
        finish();
    }

}
