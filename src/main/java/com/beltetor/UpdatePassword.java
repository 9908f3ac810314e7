/*
 * Sets a new password for the user id passed in the "User_Id" extra, after checking that the
 * password, confirmation and OTP fields are filled. One POST carries all three with type
 * "validate"; a status of 200 shows the server's message in a dialog whose Ok button opens Login
 * and closes this screen, and any other status shows that message as a toast.
 */
package com.beltetor;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdatePassword extends AppCompatActivity {

    /**
     * Read from the intent once in onCreate and sent as user_id; null if the extra is absent.
     */
    private String u_id;
    private EditText password, cpassword,otp;
    private Button recharge_btn2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        u_id = intent.getStringExtra("User_Id");

        setContentView(R.layout.activity_update_password);

        password = findViewById(R.id.password);
        cpassword = findViewById(R.id.cpassword);
        otp = findViewById(R.id.otp);
        recharge_btn2 = findViewById(R.id.recharge_btn2);



        recharge_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in field order and mark only the first empty one; the password and
                // confirmation are not compared here.
                if (password.getText().toString().isEmpty()){
                    password.setError("Field is Required");
                } else if (cpassword.getText().toString().isEmpty()){
                    cpassword.setError("Field Is Required");
                } else if (otp.getText().toString().isEmpty()){
                    otp.setError("Field Is Required");
                } else {
                    // All three values are sent untrimmed, exactly as typed.
                    AndroidNetworking.post(Config.USER_TYPE_PASSWORD)
                            .addBodyParameter("user_id", u_id)
                            .addBodyParameter("type", "validate")
                            .addBodyParameter("password",password.getText().toString())
                            .addBodyParameter("cpassword",cpassword.getText().toString())
                            .addBodyParameter("otp",otp.getText().toString())
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        // A reply without "status" or "message" throws; the catch
                                        // only prints it, so the user sees nothing.
                                        int status = response.getInt("status");
                                        String message = response.getString("message");
                                        // Success waits for the dialog's Ok before leaving; the
                                        // cancelable dialog can also be dismissed, leaving the
                                        // user on this screen.
                                        if (status == 200) {
                                            AlertDialog.Builder builder1 = new AlertDialog.Builder(UpdatePassword.this);
                                            builder1.setMessage(message);
                                            builder1.setCancelable(true);
                                            builder1.setPositiveButton(
                                                    "Ok",
                                                    new DialogInterface.OnClickListener() {
                                                        public void onClick(DialogInterface dialog, int id) {
                                                            dialog.cancel();
                                                            // Opens Login and finishes this screen, so back from
                                                            // Login does not come here.
                                                            Intent goToLogin = new Intent(UpdatePassword.this, Login.class);
                                                            startActivity(goToLogin);
                                                            finish();
                                                        }
                                                    });

                                            AlertDialog alert11 = builder1.create();
                                            alert11.show();
                                        } else {
                                            // Non-200 replies show the server's message and keep
                                            // the entered values for another attempt.
                                            Toast.makeText(UpdatePassword.this, message, Toast.LENGTH_LONG).show();
                                        }
                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }
                                }
                                @Override
                                public void onError(ANError error) {
                                    // Network or HTTP failures show a generic message; the typed
                                    // values stay in place.
                                    Toast.makeText(UpdatePassword.this, "Something went wrong, please try again", Toast.LENGTH_LONG).show();
                                }
                            });
                }
            }
        });
    }
}
