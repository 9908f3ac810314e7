/*
 * Takes a mobile number, asks the server to send an OTP for it, and moves on to UpdatePassword
 * with the user id the server returns. The send button is disabled while the request runs and
 * re-enabled when any reply or error arrives. A separate link goes back to Login.
 */
package com.beltetor;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.databinding.ActivityForgetPasswordBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Forgotten login password, opened from Login. Posts the registered mobile number to
 * Config.FORGET_PASSWORD, which sends an OTP; on status 200 it opens UpdatePassword with the
 * returned user id as "User_Id", where the OTP and the new password are entered.
 */
public class ForgetPassword extends AppCompatActivity {
    private ActivityForgetPasswordBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityForgetPasswordBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.tvHoveanaccount.setOnClickListener(v -> {
            startActivity(new Intent(ForgetPassword.this, Login.class));
            overridePendingTransition(0, 0);
            // Finishing here means pressing back on Login does not return to this screen.
            finish();
        });
        binding.sendBtn.setOnClickListener(v -> {
            String mobile = binding.mobNum.getText().toString().trim();
            // The trimmed text must be exactly ten characters. For example, " 9876543210 " passes
            // and is sent without its spaces.
            if (mobile.length() != 10) {
                binding.mobNum.setError("Enter your 10 digit registered mobile number");
            } else {
                sendOtp(mobile);
            }
        });
    }

    private void sendOtp(String mobile) {
        binding.sendBtn.setEnabled(false);
        AndroidNetworking.post(Config.FORGET_PASSWORD)
                .addBodyParameter("mobile", mobile)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // Re-enabled before parsing, so an unreadable reply still leaves the
                        // button usable.
                        binding.sendBtn.setEnabled(true);
                        try {
                            // The toast comes first. If "message" is missing, the JSONException
                            // skips the status check and the screen stays open.
                            Toast.makeText(getApplicationContext(), response.getString("message"), Toast.LENGTH_LONG).show();
                            if (response.getInt("status") == 200) {
                                Intent goToUpdate = new Intent(ForgetPassword.this, UpdatePassword.class);
                                // A missing "user_id" throws here, after the toast, so
                                // UpdatePassword is not opened.
                                goToUpdate.putExtra("User_Id", response.getString("user_id"));
                                startActivity(goToUpdate);
                                overridePendingTransition(0, 0);
                                // This screen is finished, so pressing back from UpdatePassword
                                // does not return to it.
                                finish();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // A failed request keeps the typed number and lets the user send again.
                        binding.sendBtn.setEnabled(true);
                        Toast.makeText(getApplicationContext(), "Network error, please try again", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
