/*
 * Signs a user in with a password and, when the server asks for it, a one-time code, then opens
 * MainActivity and saves the session. onCreate binds the views and reads the device ANDROID_ID.
 * onclick wires the buttons, and each login button checks its fields before calling LoginData or
 * LoginWithOpt. Both post JSON to Config.LOGIN on a fresh Volley queue and handle the reply the
 * same way. A login of 1 saves the user id, token, names, user type, device id and ekyc_status in
 * the "Register Details" preferences. Otherwise otp_sent and otp_enable decide whether the OTP
 * block replaces the normal login button.
 */
package com.beltetor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;

import org.json.JSONException;
import org.json.JSONObject;

public class Login extends AppCompatActivity {
    /**
     * Read from Settings.Secure once in onCreate and kept only in this field until a login
     * succeeds; neither request body includes it.
     */
    String android_id;
    /**
     * prefs_register is the "Register Details" file that both login paths fill; MATMCASHWITHDRAWAL
     * reads USER_ID and TokenId back from it.
     */
    SharedPreferences prefs_register, serviceIdsave, returnGSTserviceIdsave;
    private TextView forget_password;
    private TextView sign;
    EditText user_id, password, otpText;
    /**
     * lyLoginNormal and lyLoginWithOptHideShow are shown one at a time: a reply asking for an OTP
     * hides the first and shows the second, and a successful login reverses that. lyLoginWithOpt
     * is the button that submits with the OTP.
     */
    LinearLayout lyLoginNormal, lyLoginWithOpt, lyLoginWithOptHideShow;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);

        android_id = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ANDROID_ID);
        prefs_register = getSharedPreferences("Register Details", MODE_PRIVATE);
        returnGSTserviceIdsave = getSharedPreferences("CategoryID", MODE_PRIVATE);
        serviceIdsave = getSharedPreferences("ICONID", MODE_PRIVATE);
        user_id = findViewById(R.id.user_id);
        password = findViewById(R.id.password);
        otpText = findViewById(R.id.otpText);
        lyLoginWithOpt = findViewById(R.id.lyLoginWithOpt);
        sign = findViewById(R.id.sign);
        lyLoginNormal = findViewById(R.id.lyLoginNormal);
        forget_password = findViewById(R.id.forget_password);
        lyLoginWithOptHideShow = findViewById(R.id.lyLoginWithOptHideShow);
        // Listeners are attached only after every view field is bound, because the click handlers
        // read those fields.
        onclick();

    }

    /**
     * Wires the clickable views. Both login buttons read all three fields, but only the OTP
     * button requires the OTP to be filled in.
     */
    public void onclick() {
        forget_password.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goToForgetPassword = new Intent(Login.this, ForgetPassword.class);
                startActivity(goToForgetPassword);
                // Zero enter and exit animations switch screens with no transition; the same call
                // follows the Newignup and MainActivity launches.
                overridePendingTransition(0, 0);

            }
        });
        sign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent goToRegister = new Intent(Login.this, Newignup.class);
                startActivity(goToRegister);
                overridePendingTransition(0, 0);

            }
        });
        // The two other sign-up screens, which return to Login as Newignup does.
        findViewById(R.id.sign_otp).setOnClickListener(v -> startActivity(new Intent(Login.this, NewSignUp.class)));
        findViewById(R.id.sign_business).setOnClickListener(v -> startActivity(new Intent(Login.this, SignUp.class)));
        lyLoginWithOpt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mob = user_id.getText().toString();
                String pass = password.getText().toString();
                String otp = otpText.getText().toString();
                // Only exactly empty strings are rejected, so a field holding just a space passes
                // and is sent as it is; all three are needed because the OTP goes into the
                // request.
                if (mob.equals("") || pass.equals("") || otp.equals("")) {

                    LayoutInflater inflater = getLayoutInflater();
                    // Inflates the custom toast layout, using custom_toast_layout as the root when
                    // that id is in the current view tree; the normal login repeats this block.
                    View layout = inflater.inflate(R.layout.toast_massege, (ViewGroup) findViewById(R.id.custom_toast_layout));
                    // set a message
                    TextView text = (TextView) layout.findViewById(R.id.custom_toast_message);
                    text.setText("Please,Input Require Field..");
                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();


                } else {

                    LoginWithOpt(mob, pass, otp);
                }
            }
        });
        lyLoginNormal.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String mob = user_id.getText().toString();
                String pass = password.getText().toString();
                String otp = otpText.getText().toString();

                // The OTP field may be empty here; LoginData's body carries only username,
                // password and type.
                if (mob.equals("") || pass.equals("")) {

                    LayoutInflater inflater = getLayoutInflater();
                    View layout = inflater.inflate(R.layout.toast_massege, (ViewGroup) findViewById(R.id.custom_toast_layout));
                    // set a message
                    TextView text = (TextView) layout.findViewById(R.id.custom_toast_message);
                    text.setText("Please,Input Require Field..");
                    Toast toast = new Toast(getApplicationContext());
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(layout);
                    toast.show();
                } else {

                    LoginData(mob, pass, otp);
                }
            }
        });
    }

    /**
     * Leaving the login screen ends the app: the default handling finishes this activity, the task
     * is moved to the background, and System.exit(1) stops the process.
     */
    @Override
    public void onBackPressed() {

        super.onBackPressed();
        this.moveTaskToBack(true);
        System.exit(1);
    }

    /**
     * Password login. Shows a spinner, posts username, password and type "0" to Config.LOGIN, and
     * handles the reply on the main thread. LoginWithOpt repeats the same reply handling, so a
     * change to the response keys must be made in both.
     */
    private void LoginData(String mob, String pass, String otp) {
        final ProgressDialog mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        // Not cancelable, so back cannot close it while the request is pending; the reply
        // branches, the catch and the error listener each dismiss it.
        mDialog.setCancelable(false);
        mDialog.show();
        // A new queue for each call; the finished listener at the end stops it once this one
        // request completes.
        RequestQueue queue = Volley.newRequestQueue(this);
        JSONObject object = new JSONObject();
        try {

            object.put("username", mob);
            object.put("password", pass);
            // "0" marks password login; LoginWithOpt sends "1" and adds the otp.
            object.put("type", "0");

        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, Config.LOGIN, object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Handle Response

                        Log.e("Response", "status: " + response.optInt("status"));
                        try {
                            String user_id, info, U_Name, User_Type, token, ekyc_status;
                            int status;
                            // getInt throws JSONException when status is missing or not numeric,
                            // and the catch below turns that into an "Error:" toast.
                            status = response.getInt("status");
                            if (status == 200) {
                                mDialog.dismiss();

                                // Order of cases: a login of 1 comes first. Otherwise an otp_sent
                                // or otp_enable of 1 switches to the OTP block. Otherwise an
                                // otp_sent of 0 shows the server message, and anything else shows
                                // the fixed contact text. Example:
                                // {"status":200,"login":0,"otp_sent":1} shows the OTP block, while
                                // {"status":200,"login":0,"otp_sent":0,"otp_enable":0} only toasts
                                // message. A missing otp_sent key throws and ends in the catch.
                                if (response.getInt("login") == 1) {
                                    Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                                    // Puts the screen back in normal mode in case an earlier reply
                                    // had switched to the OTP block.
                                    lyLoginWithOptHideShow.setVisibility(View.GONE);
                                    lyLoginNormal.setVisibility(View.VISIBLE);

                                    // The local String user_id declared above shadows the EditText
                                    // field, so the field is reached through Login.this.
                                    Login.this.user_id.getText().clear();
                                    password.getText().clear();

                                    // If any of these keys is missing, the call throws before
                                    // MainActivity starts and before anything is saved. The user
                                    // stays here and sees the success toast followed by an error
                                    // toast.
                                    user_id = response.getString("user_id");
                                    int login = response.getInt("login");
                                    User_Type = response.getString("user_type");
                                    info = response.getString("message");
                                    token = response.getString("token");
                                    U_Name = response.getString("user_name");
                                    ekyc_status = response.getString("ekyc_status");
                                    Intent goToHome = new Intent(Login.this, MainActivity.class);
                                    goToHome.putExtra("EKYC_STATUS", ekyc_status);
                                    startActivity(goToHome);
                                    overridePendingTransition(0, 0);
                                    // finish() only schedules the close, so the preference writes
                                    // below still run in this callback; apply() updates the
                                    // in-memory values at once for readers in this process.
                                    finish();

                                    SharedPreferences.Editor editor = prefs_register.edit();
                                    editor.putString("USER_ID", user_id);
                                    // USER_NAME holds the typed username, not the server's
                                    // user_name, which goes to U_NAME; the token is saved under
                                    // both TokenId and LOGIN_CODE.
                                    editor.putString("USER_NAME", mob);
                                    editor.putString("TokenId", token);
                                    editor.putString("LOGIN_CODE", token);
                                    editor.putString("U_NAME", U_Name);
                                    editor.putString("User_Type", User_Type);
                                    editor.putString("ANDROID_ID", android_id);
                                    editor.putString("EKYC_STATUS", ekyc_status);
                                    editor.apply();
                                } else if (response.getInt("otp_sent") == 1 || response.getInt("otp_enable") == 1) {
                                    lyLoginWithOptHideShow.setVisibility(View.VISIBLE);
                                    lyLoginNormal.setVisibility(View.GONE);
                                } else if (response.getInt("otp_sent") == 0 || response.getInt("otp_enable") == 1) {
                                    Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), "Please Contact Admin", Toast.LENGTH_LONG).show();
                                }
                            }
                            // This is a separate check and is skipped for status 200. Any other
                            // status dismisses the spinner and shows the server's message, so such
                            // replies need a message key or they end in the catch.
                            if (status != 200) {
                                mDialog.dismiss();
                                Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // A JSONException thrown after the spinner was already dismissed lands
                            // here too; dismissing again is harmless.
                            mDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On a network or HTTP error only the spinner closes; no message is shown and the
                // typed fields keep their values.
                mDialog.dismiss();
            }
        }

        ) {



        };
        queue.add(postRequest);

        // On finish, this clears the queue's cache and stops its dispatcher threads, so each login
        // attempt leaves no running queue behind.
        queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                queue.getCache().clear();
                queue.stop();
            }
        });
    }

    /**
     * OTP login: posts type "1" with the otp and uses the same spinner, queue and reply handling
     * as LoginData. A successful login also clears the OTP field. If the server again reports
     * otp_sent or otp_enable as 1 without logging in, the OTP block stays visible for another try.
     */
    private void LoginWithOpt(String mob, String pass, String otp) {

        final ProgressDialog mDialog = new ProgressDialog(this);
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();
        RequestQueue queue = Volley.newRequestQueue(this);
        JSONObject object = new JSONObject();
        try {
            object.put("username", mob);
            object.put("password", pass);
            object.put("type", "1");
            object.put("otp", otp);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest postRequest = new JsonObjectRequest(Request.Method.POST, Config.LOGIN, object,
                new Response.Listener<JSONObject>() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Handle Response

                        Log.e("Response", "status: " + response.optInt("status"));
                        try {
                            String user_id, info, U_Name, User_Type, token, ekyc_status;
                            int status;
                            status = response.getInt("status");
                            if (status == 200) {
                                mDialog.dismiss();
                                if (response.getInt("login") == 1) {
                                    Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                                    Login.this.user_id.getText().clear();
                                    password.getText().clear();
                                    otpText.getText().clear();
                                    lyLoginWithOptHideShow.setVisibility(View.GONE);
                                    lyLoginNormal.setVisibility(View.VISIBLE);

                                    user_id = response.getString("user_id");
                                    int login = response.getInt("login");
                                    User_Type = response.getString("user_type");
                                    info = response.getString("message");
                                    token = response.getString("token");
                                    U_Name = response.getString("user_name");
                                    ekyc_status = response.getString("ekyc_status");
                                    Intent goToHome = new Intent(Login.this, MainActivity.class);
                                    goToHome.putExtra("EKYC_STATUS", ekyc_status);
                                    startActivity(goToHome);
                                    overridePendingTransition(0, 0);
                                    finish();

                                    SharedPreferences.Editor editor = prefs_register.edit();
                                    editor.putString("USER_ID", user_id);
                                    editor.putString("USER_NAME", mob);
                                    editor.putString("TokenId", token);
                                    editor.putString("LOGIN_CODE", token);
                                    editor.putString("U_NAME", U_Name);
                                    editor.putString("User_Type", User_Type);
                                    editor.putString("ANDROID_ID", android_id);
                                    editor.putString("EKYC_STATUS", ekyc_status);
                                    editor.apply();

                                } else if (response.getInt("otp_sent") == 1 || response.getInt("otp_enable") == 1) {
                                    lyLoginWithOptHideShow.setVisibility(View.VISIBLE);
                                    lyLoginNormal.setVisibility(View.GONE);
                                } else if (response.getInt("otp_sent") == 0 || response.getInt("otp_enable") == 1) {
                                    Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                                } else {
                                    Toast.makeText(getApplicationContext(), "Please Contact Admin", Toast.LENGTH_LONG).show();
                                }
                            }
                            // Same rule as LoginData: a status other than 200 shows the server's
                            // message and needs a message key.
                            if (status != 200) {
                                mDialog.dismiss();
                                Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mDialog.dismiss();
                            Toast.makeText(getApplicationContext(), "Error: " + e.getMessage(), Toast.LENGTH_LONG).show();
                        }

                    }
                }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                mDialog.dismiss();
            }
        }

        ) {

        };
        queue.add(postRequest);

        queue.addRequestFinishedListener(new RequestQueue.RequestFinishedListener<Object>() {
            @Override
            public void onRequestFinished(Request<Object> request) {
                queue.getCache().clear();
                queue.stop();
            }
        });
    }
}
