/*
 * Six fields are validated in order before step one posts them; a success stores the returned
 * ref_id and swaps the add button for the OTP field and its button. Step two posts that ref_id
 * with the OTP, and confirming its success alert brings back the first screen. refId is the only
 * state the two steps share.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;


import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.beltetor.Config;
import com.beltetor.databinding.FragmentInstantOnboardBinding;


/**
 * Instant merchant onboarding (DashBoard's onboarding button), in the two OTP steps FinpayOnboarding
 * uses: the merchant's details go to Config.INSTANT_ONBOARD_STEP1, which sends an OTP and returns a
 * reference; the OTP with that reference goes to Config.INSTANT_ONBOARD_STEP2.
 */
public class InstantOnboard extends Fragment {
    private FragmentInstantOnboardBinding binding;
    /**
     * Starts as "" and is set only by a step-one success; stepTwo sends whatever it holds.
     */
    private String u_id, log_code, refId = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentInstantOnboardBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        // The OTP field and its button stay hidden until step one succeeds.
        binding.layerOtp.setVisibility(View.GONE);
        binding.finalotpBtn.setVisibility(View.GONE);

        binding.addBtn.setOnClickListener(v -> {
            // Each pattern must match the whole trimmed text. PAN and IFSC are upper-cased first,
            // so "abcde1234f" passes as a PAN, and an IFSC such as "ABCD0XY1234" needs a zero as
            // its fifth character. The account number must have 6 to 18 digits, and the e-mail
            // needs exactly one "@" with a dot somewhere after it.
            if (!binding.mobileNm.getText().toString().trim().matches("\\d{10}")) {
                binding.mobileNm.setError("Enter a 10 digit mobile number");
            } else if (!binding.email.getText().toString().trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                binding.email.setError("Enter a valid email");
            } else if (!binding.panNm.getText().toString().trim().toUpperCase().matches("[A-Z]{5}\\d{4}[A-Z]")) {
                binding.panNm.setError("Enter a valid PAN");
            } else if (!binding.aadharNm.getText().toString().trim().matches("\\d{12}")) {
                binding.aadharNm.setError("Enter the 12 digit Aadhaar number");
            } else if (!binding.acNm.getText().toString().trim().matches("\\d{6,18}")) {
                binding.acNm.setError("Enter a valid account number");
            } else if (!binding.ifscNm.getText().toString().trim().toUpperCase().matches("[A-Z]{4}0[A-Z0-9]{6}")) {
                binding.ifscNm.setError("Enter a valid IFSC code");
            } else {
                stepOne();
            }
        });
        binding.finalotpBtn.setOnClickListener(v -> {
            // The OTP is only checked for being non-empty; its length and digits are left to the
            // server.
            if (binding.otpNm.getText().toString().trim().isEmpty()) {
                binding.otpNm.setError("Field is Required");
            } else {
                stepTwo();
            }
        });
        return binding.getRoot();
    }

    private void stepOne() {
        // FormAnswer.toast enables the button again on either answer.
        binding.addBtn.setEnabled(false);
        AndroidNetworking.post(Config.INSTANT_ONBOARD_STEP1)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", binding.mobileNm.getText().toString().trim())
                .addBodyParameter("email", binding.email.getText().toString().trim())
                .addBodyParameter("pan", binding.panNm.getText().toString().trim().toUpperCase())
                .addBodyParameter("aadhaar", binding.aadharNm.getText().toString().trim())
                .addBodyParameter("account_no", binding.acNm.getText().toString().trim())
                .addBodyParameter("ifsc", binding.ifscNm.getText().toString().trim().toUpperCase())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(FormAnswer.toast(this, binding.addBtn, response -> {
                    // Runs only on status 200, after the toast. If "ref_id" is missing, getString
                    // throws before any view changes, the exception is printed and the form stays
                    // on step one.
                    refId = response.getString("ref_id");
                    binding.layerOtp.setVisibility(View.VISIBLE);
                    binding.finalotpBtn.setVisibility(View.VISIBLE);
                    binding.addBtn.setVisibility(View.GONE);
                }));
    }

    private void stepTwo() {
        // FormAnswer.confirmAlert enables the button again on either answer.
        binding.finalotpBtn.setEnabled(false);
        AndroidNetworking.post(Config.INSTANT_ONBOARD_STEP2)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("ref_id", refId)
                .addBodyParameter("otp", binding.otpNm.getText().toString().trim())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(FormAnswer.confirmAlert(this, binding.finalotpBtn, () -> {
                    // Runs only when the user confirms a success alert. On a warning the OTP is
                    // kept for a retry. The details and refId are not cleared here, so a new
                    // onboarding starts from the fields as they were left.
                    binding.otpNm.getText().clear();
                    binding.layerOtp.setVisibility(View.GONE);
                    binding.finalotpBtn.setVisibility(View.GONE);
                    binding.addBtn.setVisibility(View.VISIBLE);
                }));
    }
}
