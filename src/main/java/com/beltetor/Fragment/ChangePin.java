/*
 * Reads the user id and login token from the "Register Details" preferences, wires the
 * digit-visibility switch and the two buttons, and checks the form before send posts it. Checks
 * run in order and stop at the first failure, so only one field is marked at a time. On success,
 * Ok triggers the cancel button, so clearing the form is written in one place only.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.text.InputType;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.databinding.FragmentChangePinBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Changes the four-digit transaction PIN in one step on Config.CHANGE_PIN, with the fields
 * CreateTranPassword sends: the old PIN, the new PIN and its confirmation (no OTP here). The switch
 * shows the digits while it is on. On status 200 the server's message is shown and Ok clears the form.
 */
public class ChangePin extends Fragment {
    private FragmentChangePinBinding binding;
    private String u_id, log_code;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentChangePinBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        binding.activeFilter.setOnToggledListener((labeledSwitch, isOn) -> {
            // On means TYPE_CLASS_NUMBER alone, so digits show; off adds the password variation,
            // so they are masked. The same type goes to all three fields, so they always match the
            // switch.
            int type = InputType.TYPE_CLASS_NUMBER | (isOn ? 0 : InputType.TYPE_NUMBER_VARIATION_PASSWORD);
            for (EditText pin : new EditText[]{binding.oldPin, binding.newPin, binding.confirmPin}) {
                pin.setInputType(type);
            }
        });
        binding.changePinBtn.setOnClickListener(v -> {
            // The old PIN is only checked for being non-empty and is not trimmed, so a field
            // holding spaces passes here.
            if (binding.oldPin.getText().toString().isEmpty()) {
                binding.oldPin.setError("Field is Required");
            } else if (!binding.newPin.getText().toString().matches("\\d{4}")) {
                binding.newPin.setError("Enter a 4 digit PIN");
            } else if (!binding.newPin.getText().toString().equals(binding.confirmPin.getText().toString())) {
                binding.confirmPin.setError("PIN does not match");
            } else {
                send();
            }
        });
        binding.cancelBtn.setOnClickListener(v -> {
            binding.oldPin.getText().clear();
            binding.newPin.getText().clear();
            binding.confirmPin.getText().clear();
        });
        return binding.getRoot();
    }

    private void send() {
        // Unlike the JSON bodies of the bill screens, this request sends form body parameters, and
        // the PIN fields are read again here as typed, untrimmed.
        AndroidNetworking.post(Config.CHANGE_PIN)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("old_password", binding.oldPin.getText().toString())
                .addBodyParameter("password", binding.newPin.getText().toString())
                .addBodyParameter("cpassword", binding.confirmPin.getText().toString())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A missing "status" or "message" key throws here, so the answer ends
                            // in the catch and the user sees nothing.
                            int status = response.getInt("status");
                            String message = response.getString("message");
                            if (status != 200) {
                                Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
                            } else {
                                // performClick runs the cancel listener, which empties the three
                                // PIN fields.
                                FormAnswer.okAlert(getActivity(), message, () -> binding.cancelBtn.performClick());
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // Only failures of the request itself reach this toast; a non-200 status
                        // is handled in onResponse.
                        Toast.makeText(getActivity(), "Network error, please try again", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
