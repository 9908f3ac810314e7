/*
 * Lists successful recharges for a date range by posting the stored user id and login code with
 * the range, then showing the reply in a vertical RecyclerView. onCreateView reads the session,
 * takes a date string from DateField.range, wires the search button and sends the first request.
 * Each later search reads the two date fields as typed. The reply callback builds a new adapter
 * every time, so a non-success status replaces the earlier list with an empty one.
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
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Adpter.RecentItemAdapter;
import com.beltetor.Config;
import com.beltetor.Model.RecentItemModel;
import com.beltetor.databinding.FragmentRechargeSuccessTransactionRecentBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The full list of successful recharges behind DashBoard's "view all": the same
 * Config.RECENT_SUCCESS_LIST call DashBoard makes, with a from/to date filter. Today's entries load
 * first; the search button reloads for the chosen dates.
 */
public class RechargeSuccessTransactionRecent extends Fragment {
    /**
     * Set in onCreateView; the network callbacks write into it when a reply arrives.
     */
    private FragmentRechargeSuccessTransactionRecentBinding binding;
    /**
     * Session user id and login code, read once per view creation and posted with every request; a
     * missing preference key yields an empty string, which is sent as is.
     */
    private String u_id, log_code;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRechargeSuccessTransactionRecentBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        // The text DateField.range returns is used as both ends of the first request, so the first
        // load covers a single day.
        String today = DateField.range(this, binding.fromDate, binding.toDate);
        // The dates are read from the fields at click time; each tap sends a new request, and the
        // reply that arrives last decides the list shown.
        binding.searchBtn.setOnClickListener(v -> getRecentData(binding.fromDate.getText().toString(), binding.toDate.getText().toString()));

        getRecentData(today, today);
        return binding.getRoot();
    }

    private void getRecentData(String fromDate, String toDate) {
        AndroidNetworking.post(Config.RECENT_SUCCESS_LIST)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .addBodyParameter("fromDate", fromDate)
                .addBodyParameter("toDate", toDate)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        // A reply can arrive after the fragment has left its activity; returning
                        // here avoids building a Toast or adapter with a null context.
                        if (getActivity() == null) return;
                        try {
                            // Starts empty so that a non-success status still installs an empty
                            // adapter, clearing the rows of any earlier search.
                            ArrayList<RecentItemModel> recentItemModels = new ArrayList<>();
                            if (response.getString("status").equals("success")) {
                                Type listType = new TypeToken<ArrayList<RecentItemModel>>() {
                                }.getType();
                                // getString returns the array's JSON text, which Gson parses into
                                // model objects; a missing main_array throws JSONException, and
                                // the catch leaves the previous list on screen.
                                recentItemModels = new Gson().fromJson(response.getString("main_array"), listType);
                            } else {
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                            binding.rvSuccessTransaction.setAdapter(new RecentItemAdapter(recentItemModels, getActivity()));
                            binding.rvSuccessTransaction.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            binding.rvSuccessTransaction.setItemAnimator(new DefaultItemAnimator());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        if (getActivity() == null) return;
                        Toast.makeText(getActivity(), "Unable to load data, please try again", Toast.LENGTH_LONG).show();
                    }
                });
    }
}
