/*
 * Posts the stored user id and login token once each time the view is created, and fills a single
 * text view from the answer. A non-200 answer shows the server's message as a toast. A network
 * failure shows a fixed toast only while the fragment is still attached.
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
import com.beltetor.databinding.FragmentContactUsBinding;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shows the admin's contact address, phone and e-mail from Config.ADMIN_CONTACT_ADDRESS.
 */
public class ContactUs extends Fragment {
    private FragmentContactUsBinding binding;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentContactUsBinding.inflate(inflater, container, false);
        // The credentials are locals because only this one request needs them.
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        String u_id = prefs_register.getString("USER_ID", "");
        String log_code = prefs_register.getString("TokenId", "");

        AndroidNetworking.post(Config.ADMIN_CONTACT_ADDRESS)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getInt("status") == 200) {
                                // For example, address "X", mobile "Y" and email "Z" appear as X,
                                // then "Phone: Y", then "Email: Z" on separate lines. A missing
                                // key throws, and the view then keeps its inflated text.
                                binding.addressIb.setText(response.getString("address")
                                        + "\nPhone: " + response.getString("mobile")
                                        + "\nEmail: " + response.getString("email"));
                            } else {
                                // Non-200 answers leave the text view as it was inflated.
                                Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load contact details", Toast.LENGTH_LONG).show();
                        }
                    }
                });
        return binding.getRoot();
    }
}
