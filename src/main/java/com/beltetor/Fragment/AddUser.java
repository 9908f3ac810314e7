/*
 * The add-user form is filled from two lookups and posted once valid. getUserTypes fills the type
 * spinner and the parallel userLevels list, getStates fills both state spinners, and the submit
 * handler checks fields in a fixed order before addUser sends them. The spinner shows type names,
 * but the request sends the level stored at the same position, so the two lists are always rebuilt
 * together. After the post, the callback given to FormAnswer.alertAfter clears the listed text
 * fields, while the spinners keep their selections.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.Toast;

import androidx.fragment.app.Fragment;


import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.databinding.FragmentAddUserBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adds a downline user (OtherService's "Add User"). The user types this user may create come from
 * Config.USER_BDETAILS as ViewUser loads them, the states from Config.SIGNUP_STATE as SignupTo loads
 * them; the form goes to Config.ADD_USER and the server's message is shown. The new user is created
 * under the logged-in user, so the distributor and plan choices are not offered.
 */
public class AddUser extends Fragment {
    private FragmentAddUserBinding binding;
    private String u_id, log_code, user_type;
    /**
     * Holds the user_level at the same index as the type name shown in spnPref.
     */
    private final ArrayList<String> userLevels = new ArrayList<>();
    /**
     * The chosen label is sent as gender exactly as shown.
     */
    private final String[] genders = {"Male", "Female", "Other"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentAddUserBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        // The logged-in user's type is sent to USER_BDETAILS to get the types this user may
        // create.
        user_type = prefs_register.getString("User_Type", "");

        binding.spnLayoutUserDistributer.setVisibility(View.GONE);
        binding.spnPlan.setVisibility(View.GONE);
        fill(binding.spnGender, Arrays.asList(genders));
        // With focus off, taps go to DateField.pickOnTap instead of opening the keyboard.
        binding.datebirth.setFocusable(false);
        DateField.pickOnTap(this, binding.datebirth, 18);
        getUserTypes();
        getStates();

        binding.rechargeBtn.setOnClickListener(v -> {
            // A null selection means the type list has not loaded, so the load is tried again and
            // the submit stops.
            if (binding.spnPref.getSelectedItem() == null) {
                Toast.makeText(getActivity(), "Select the user type", Toast.LENGTH_LONG).show();
                getUserTypes();
            } else if (empty(binding.userName) || empty(binding.fatherName) || empty(binding.address) || empty(binding.city)
                    || empty(binding.businessName) || empty(binding.datebirth)) {
                // The error text has already been set by empty.
                return;
            } else if (!binding.mobileNumber.getText().toString().trim().matches("\\d{10}")) {
                binding.mobileNumber.setError("Enter a 10 digit mobile number");
            } else if (!binding.emailAdd.getText().toString().trim().matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                binding.emailAdd.setError("Enter a valid email");
            } else if (!binding.panAdd.getText().toString().trim().toUpperCase().matches("[A-Z]{5}\\d{4}[A-Z]")) {
                binding.panAdd.setError("Enter a valid PAN");
            } else if (!binding.aadharAdd.getText().toString().trim().matches("\\d{12}")) {
                binding.aadharAdd.setError("Enter the 12 digit Aadhaar number");
            } else if (!binding.pinCode.getText().toString().trim().matches("\\d{6}")) {
                binding.pinCode.setError("Enter the 6 digit PIN code");
            } else {
                addUser();
            }
        });
        return binding.getRoot();
    }

    /**
     * Sets the error on the field as a side effect and returns true when it is blank after
     * trimming.
     */
    private boolean empty(EditText field) {
        if (field.getText().toString().trim().isEmpty()) {
            field.setError("Field is Required");
            return true;
        }
        return false;
    }

    private void fill(Spinner spinner, List<String> items) {
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, items);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        spinner.setAdapter(adapter);
    }

    private void getUserTypes() {
        // The parameters are appended straight to Config.USER_BDETAILS, so the constant must end
        // with the separator that comes before user_type=, and the values are not URL-encoded.
        AndroidNetworking.get(Config.USER_BDETAILS + "user_type=" + user_type + "&user_id=" + u_id)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Each entry must carry user_level and user_type_name; a missing key
                            // throws and the spinner keeps its previous adapter.
                            JSONArray jsonArray = response.getJSONArray("user_type");
                            ArrayList<String> names = new ArrayList<>();
                            // Cleared before refilling so that a reload started from submit cannot
                            // shift indexes against the names.
                            userLevels.clear();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                JSONObject object = jsonArray.getJSONObject(i);
                                userLevels.add(object.getString("user_level"));
                                names.add(object.getString("user_type_name"));
                            }
                            fill(binding.spnPref, names);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Could not load user types, please try again", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }

    private void getStates() {
        AndroidNetworking.get(Config.SIGNUP_STATE)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // One list of state names fills both the home and shop state spinners.
                            JSONArray jsonArray = response.getJSONArray("states");
                            ArrayList<String> states = new ArrayList<>();
                            for (int i = 0; i < jsonArray.length(); i++) {
                                states.add(jsonArray.getJSONObject(i).getString("state_name"));
                            }
                            fill(binding.state, states);
                            fill(binding.shopstate, states);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

    private String text(EditText field) {
        return field.getText().toString().trim();
    }

    private String selected(Spinner spinner) {
        // Returns an empty string when nothing is selected, so an unloaded spinner sends "".
        return spinner.getSelectedItem() == null ? "" : spinner.getSelectedItem().toString();
    }

    private void addUser() {
        // Disabled before the post and handed to FormAnswer with the clearing callback.
        binding.rechargeBtn.setEnabled(false);
        AndroidNetworking.post(Config.ADD_USER)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("user_type", userLevels.get(binding.spnPref.getSelectedItemPosition()))
                .addBodyParameter("name", text(binding.userName))
                .addBodyParameter("father_name", text(binding.fatherName))
                .addBodyParameter("mobile", text(binding.mobileNumber))
                .addBodyParameter("email", text(binding.emailAdd))
                .addBodyParameter("dob", text(binding.datebirth))
                .addBodyParameter("gender", selected(binding.spnGender))
                .addBodyParameter("pan_no", text(binding.panAdd).toUpperCase())
                .addBodyParameter("aadhar_no", text(binding.aadharAdd))
                .addBodyParameter("gst_no", text(binding.gstAdd))
                .addBodyParameter("firm_name", text(binding.businessName))
                .addBodyParameter("address", text(binding.address))
                .addBodyParameter("city", text(binding.city))
                .addBodyParameter("state", selected(binding.state))
                .addBodyParameter("pincode", text(binding.pinCode))
                .addBodyParameter("shop_address", text(binding.shopAddress))
                .addBodyParameter("shop_city", text(binding.shopCity))
                .addBodyParameter("shop_district", text(binding.shopDistric))
                .addBodyParameter("shop_state", selected(binding.shopstate))
                .addBodyParameter("shop_pincode", text(binding.shopPin))
                .addBodyParameter("agent_id", text(binding.agentId))
                .addBodyParameter("submerchant_id", text(binding.submarchentId))
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(FormAnswer.alertAfter(this, binding.rechargeBtn, () -> {
                    // Only these text fields are cleared; the gender, type and state spinners keep
                    // their selections.
                    for (EditText field : new EditText[]{binding.userName, binding.fatherName, binding.mobileNumber, binding.emailAdd,
                            binding.datebirth, binding.panAdd, binding.aadharAdd, binding.gstAdd, binding.businessName, binding.address,
                            binding.city, binding.pinCode, binding.shopAddress, binding.shopCity, binding.shopDistric, binding.shopPin,
                            binding.agentId, binding.submarchentId}) {
                        field.getText().clear();
                    }
                }));
    }
}
