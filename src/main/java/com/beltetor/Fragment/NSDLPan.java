/*
 * Collects a PAN applicant's details, checks them on the device and posts them; a successful
 * answer replaces this screen with the web screen showing the returned form URL. onCreateView
 * loads the session and fills four spinners from fixed arrays. The button's validation gates
 * apply, the only place the request is built. The mode and type codes come from the spinners'
 * positions, not their texts, so the array order is part of the request format.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.beltetor.Config;
import com.beltetor.R;
import com.beltetor.databinding.FragmentNSDLPanBinding;


/**
 * PAN card application (DashBoard's and AllService's NSDL PAN tile). The applicant's details go to
 * Config.NSDL_PAN_FORM_URL, which registers the application, debits its fee and returns the URL of
 * the form to complete; that page opens in the app's web screen, FligthSearch, as the other web
 * services do. An e-PAN needs the e-mail address.
 */
public class NSDLPan extends Fragment {
    private FragmentNSDLPanBinding binding;
    private String u_id, log_code;
    /**
     * Order matters for modes and types: apply maps position 1 to e-PAN (mode E) and to Correction
     * (type CR), and any other position to P and A. Titles and genders are sent as their displayed
     * text.
     */
    private final String[] titles = {"Shri", "Smt", "Kumari", "M/s"};
    private final String[] genders = {"Male", "Female", "Transgender"};
    private final String[] modes = {"Physical PAN", "e-PAN"};
    private final String[] types = {"New PAN", "Correction"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentNSDLPanBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        fill(binding.spntitle, titles);
        fill(binding.spngender, genders);
        fill(binding.spnmode, modes);
        fill(binding.spntype, types);

        binding.rechargeBtn.setOnClickListener(v -> {
            boolean ePan = binding.spnmode.getSelectedItemPosition() == 1;
            if (binding.firstName.getText().toString().trim().isEmpty()) {
                binding.firstName.setError("Field is Required");
            } else if (binding.lastName.getText().toString().trim().isEmpty()) {
                binding.lastName.setError("Field is Required");
            } else if (!binding.mobile.getText().toString().trim().matches("\\d{10}")) {
                binding.mobile.setError("Enter a 10 digit mobile number");
            } else if (ePan && !binding.email.getText().toString().trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                binding.email.setError("e-PAN needs a valid email");
            } else {
                apply();
            }
        });
        return binding.getRoot();
    }

    private void fill(Spinner spinner, String[] items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void apply() {
        // Disabled before the request is sent, so a second tap cannot post a second application
        // while this one is pending.
        binding.rechargeBtn.setEnabled(false);
        AndroidNetworking.post(Config.NSDL_PAN_FORM_URL)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("title", binding.spntitle.getSelectedItem().toString())
                .addBodyParameter("first_name", binding.firstName.getText().toString().trim())
                .addBodyParameter("middle_name", binding.middleName.getText().toString().trim())
                .addBodyParameter("last_name", binding.lastName.getText().toString().trim())
                .addBodyParameter("gender", binding.spngender.getSelectedItem().toString())
                .addBodyParameter("mode", binding.spnmode.getSelectedItemPosition() == 1 ? "E" : "P")
                .addBodyParameter("type", binding.spntype.getSelectedItemPosition() == 1 ? "CR" : "A")
                .addBodyParameter("mobile", binding.mobile.getText().toString().trim())
                .addBodyParameter("email", binding.email.getText().toString().trim())
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(FormAnswer.toast(this, binding.rechargeBtn, response -> {
                    // Runs on the success answer that FormAnswer.toast passes on; the answer's url
                    // field reaches FligthSearch under the AirUrl key.
                    Bundle bundle = new Bundle();
                    bundle.putString("AirUrl", response.getString("url"));
                    Fragment fm = new FligthSearch();
                    fm.setArguments(bundle);
                    getActivity().getSupportFragmentManager().beginTransaction()
                            .replace(R.id.contentPanel, fm, "NDSL")
                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                }));
    }
}
