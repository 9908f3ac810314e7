/*
 * Runs a two-step password change against one endpoint chosen by the subclass. onCreateView binds
 * the subclass's layout, reads the session and starts on the first step. Send OTP validates the
 * three password fields and posts type send, and only a 200 answer moves the form to the OTP step,
 * whose button posts type validate. Both posts carry every field, so the second step sends the
 * same passwords along with the OTP. Cancel clears all fields and returns to the first step.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.databinding.FragmentChangePasswordBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A password changed in two steps, the way UpdatePassword validates a reset: type "send" checks the
 * form and sends an OTP, type "validate" sets the new password with that OTP. On status 200 of the
 * second step the server's message is shown and Ok runs passwordSet. ChangePassword (login
 * password) and CreateTranPassword (transaction password) differ only in the members below.
 */
public abstract class PasswordOtpForm extends Fragment {
    protected FragmentChangePasswordBinding binding;
    private String u_id, log_code;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating layout() and then binding it lets a subclass supply a different layout, as
        // long as that layout keeps these ids.
        binding = FragmentChangePasswordBinding.bind(inflater.inflate(layout(), container, false));
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        // Starts on step one, with Send OTP visible and the OTP field and final button hidden.
        showOtpStep(false);

        binding.sendotpBtn.setOnClickListener(v -> {
            // Checks stop at the first failure. Passwords are compared exactly and untrimmed, so
            // abc and abc with a trailing space do not match.
            if (oldPasswordRequired() && binding.oldPass.getText().toString().isEmpty()) {
                binding.oldPass.setError("Field is Required");
            } else if (binding.newPass.getText().toString().isEmpty()) {
                binding.newPass.setError("Field is Required");
            } else if (!binding.newPass.getText().toString().equals(binding.confirmPass.getText().toString())) {
                binding.confirmPass.setError("Password does not match");
            } else {
                send("send", null);
            }
        });
        binding.changePasswordBtn.setOnClickListener(v -> {
            if (binding.otpPass.getText().toString().isEmpty()) {
                binding.otpPass.setError("Field is Required");
            } else {
                send("validate", binding.otpPass.getText().toString());
            }
        });
        // Clears every field, the OTP included, and returns to step one, so the passwords must be
        // typed and sent again before the OTP button reappears.
        binding.cancelBtn.setOnClickListener(v -> {
            binding.oldPass.getText().clear();
            binding.newPass.getText().clear();
            binding.confirmPass.getText().clear();
            binding.otpPass.getText().clear();
            showOtpStep(false);
        });
        return binding.getRoot();
    }

    /** The layout shown: fragment_change_password or one with the same views under the same ids. */
    protected abstract int layout();

    /** The endpoint of both steps. */
    protected abstract String url();

    /** Whether the first step refuses an empty old password. */
    protected abstract boolean oldPasswordRequired();

    /** Ok on the server's message after the new password is set. */
    protected abstract void passwordSet();

    /**
     * Exactly one side is visible at a time: either the send button, or the OTP layout together
     * with the final button.
     */
    private void showOtpStep(boolean otp) {
        binding.sendotpBtn.setVisibility(otp ? View.GONE : View.VISIBLE);
        binding.otpLayout.setVisibility(otp ? View.VISIBLE : View.GONE);
        binding.finalsubBtn.setVisibility(otp ? View.VISIBLE : View.GONE);
    }

    private void send(String type, String otp) {
        AndroidNetworking.post(url())
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("type", type)
                .addBodyParameter("old_password", binding.oldPass.getText().toString())
                .addBodyParameter("password", binding.newPass.getText().toString())
                .addBodyParameter("cpassword", binding.confirmPass.getText().toString())
                .addBodyParameter("otp", otp == null ? "" : otp)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            String message = response.getString("message");
                            // A non-200 answer at either step only shows the message and leaves
                            // the current step unchanged.
                            if (status != 200) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                            } else if (type.equals("send")) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                                showOtpStep(true);
                            } else {
                                // This is the only point where the new password counts as set;
                                // passwordSet runs when the user presses Ok on the alert, not when
                                // the alert appears.
                                FormAnswer.okAlert(getActivity(), message, () -> passwordSet());
                            }
                        } catch (JSONException e) {
                            // A missing status or message key lands here and is only logged, and
                            // the form stays on its current step.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        Toast.makeText(getActivity(), "Network error, please try again", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
