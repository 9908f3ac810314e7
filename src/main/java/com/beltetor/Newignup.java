/*
 * Signs a user up on one screen through two posts to Config.SIGNUP that differ in the type
 * parameter. The OTP button posts type otp with mobile, email and name, and an integer status of
 * 200 hides that button and reveals the OTP input row. The submit button checks that four fields
 * are filled, then posts type validate with the same fields plus the OTP; a status of 200 opens
 * Login and closes this screen. Each request shows a non-cancelable spinner that its reply, a
 * parse error or a network error dismisses.
 */
package com.beltetor;

import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class Newignup extends AppCompatActivity {


    private EditText etName;
    private EditText etEmail;
    private EditText etMobile;
    private EditText etreferral;
    private EditText etMobilotp;
    private Button recharge_otp;
    private Button recharge_btn2;

    private LinearLayout otp_layer;

    private TextView tvHoveanaccount;



    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Called before setContentView so the inflated layout draws behind the system bars.
        EdgeToEdge.enable(this);
        setContentView(R.layout.activity_newignup);





        etName = (EditText) findViewById(R.id.etName);
        etEmail = (EditText) findViewById(R.id.etEmail);
        etMobile = (EditText) findViewById(R.id.etMobile);
        etreferral = (EditText) findViewById(R.id.etreferral);
        etMobilotp = (EditText)findViewById(R.id.etMobilotp);
        recharge_otp = (Button) findViewById(R.id.recharge_otp);
        recharge_btn2 = (Button) findViewById(R.id.recharge_btn2);
        tvHoveanaccount = (TextView) findViewById(R.id.tvHoveanaccount);

        otp_layer = (LinearLayout) findViewById(R.id.otp_layer);


        // Requests the code without checking the fields, so empty text is posted as empty strings
        // and the server's reply decides.
        recharge_otp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                final ProgressDialog mDialog = new ProgressDialog(Newignup.this);
                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mDialog.setMessage("Please wait .....");
                mDialog.setCancelable(false);
                mDialog.show();
                AndroidNetworking.post(Config.SIGNUP)
                        .addBodyParameter("type","otp")
                        .addBodyParameter("mobile", etMobile.getText().toString())
                        .addBodyParameter("email", etEmail.getText().toString())
                        .addBodyParameter("name", etName.getText().toString())
                        .setPriority( Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try
                                {
                                    // Here status is read as an integer, and only 200 counts as
                                    // success. A missing status or message throws into the catch,
                                    // which dismisses the spinner without any toast.
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");

                                    if(status == 200)
                                    {
                                        mDialog.dismiss();
                                        // Hiding the request button while the OTP row is shown
                                        // stops the code from being requested twice from this
                                        // screen.
                                        recharge_otp.setVisibility(View.GONE);
                                        otp_layer.setVisibility(View.VISIBLE);
                                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                                    } else {
                                        mDialog.dismiss();
                                        // Keeps the request button available and the OTP row
                                        // hidden, so the user can correct the fields and ask
                                        // again.
                                        recharge_otp.setVisibility(View.VISIBLE);
                                        otp_layer.setVisibility(View.GONE);
                                        Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mDialog.dismiss();
                                }
                            }
                            @Override
                            public void onError(ANError error) {
                                mDialog.dismiss();
                                Toast.makeText(getApplicationContext(), "Could not send OTP, please try again", Toast.LENGTH_LONG).show();
                            }
                        });
            }
        });


        recharge_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Only emptiness is checked, in the order name, email, mobile, OTP. Each tap flags
                // just the first empty field and sends nothing.
                if (etName.getText().toString().isEmpty()) {
                    etName.setError("Name Field is Required");
                }
                else if (etEmail.getText().toString().isEmpty()) {
                    etEmail.setError("Email ID Is Required");
                }
                else if (etMobile.getText().toString().isEmpty()) {
                    etMobile.setError("Mobile Number is Required");
                }
                else if (etMobilotp.getText().toString().isEmpty()) {
                    etMobilotp.setError("OTP is Required");
                }
                else{
                    final ProgressDialog mDialog = new ProgressDialog(Newignup.this);
                    mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mDialog.setMessage("Please wait .....");
                    mDialog.setCancelable(false);
                    mDialog.show();
                    // The fields are read again at submit time, so their current text is sent,
                    // even if it was edited after the OTP was requested.
                    AndroidNetworking.post(Config.SIGNUP)
                            .addBodyParameter("type","validate")
                            .addBodyParameter("mobile", etMobile.getText().toString())
                            .addBodyParameter("email", etEmail.getText().toString())
                            .addBodyParameter("name", etName.getText().toString())
                            .addBodyParameter("otp", etMobilotp.getText().toString())
                            .setPriority( Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try
                                    {
                                        int status = response.getInt("status");
                                        String msg = response.getString("message");

                                        // Only 200 completes the sign-up; any other status leaves
                                        // the form as it is for another try.
                                        if(status == 200)
                                        {
                                            mDialog.dismiss();
                                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();

                                            // Finishing after starting Login means back from Login
                                            // does not return to the filled form.
                                            Intent goToLogin = new Intent(Newignup.this, Login.class);
                                            startActivity(goToLogin);
                                            overridePendingTransition(0, 0);
                                            finish();
                                        } else {
                                            mDialog.dismiss();
                                            Toast.makeText(getApplicationContext(), msg, Toast.LENGTH_LONG).show();
                                        }

                                    } catch (JSONException e) {
                                        // As in the OTP request, a malformed reply only dismisses
                                        // the spinner.
                                        e.printStackTrace();
                                        mDialog.dismiss();
                                    }
                                }
                                @Override
                                public void onError(ANError error) {
                                    // A network failure dismisses the spinner and keeps the
                                    // entered fields.
                                    mDialog.dismiss();
                                    Toast.makeText(getApplicationContext(), "Sign up failed, please try again", Toast.LENGTH_LONG).show();
                                }
                            });
                }
            }
        });

        tvHoveanaccount.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Opens Login and closes this screen without sending anything.
                Intent goToLogin = new Intent(Newignup.this, Login.class);
                startActivity(goToLogin);
                overridePendingTransition(0, 0);
                finish();
            }
        });
    }
}
