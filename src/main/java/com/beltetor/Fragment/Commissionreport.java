/*
 * Fetches the user's commission entries for a date range and a credit/debit filter, sums their
 * amounts and lists them in the recycler view. DateField.range wires the two date fields and
 * returns the string used as both ends of the first query. After that, the search button reads
 * whatever the fields hold at the time. Each answer replaces the adapter and the total, and a
 * network error resets them to an empty list and 0.00.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Adpter.ComissionListAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ComissionListModel;
import com.beltetor.databinding.FragmentCommissionreportBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Commission report, opened from History's menu: the commission credits and debits recorded for
 * the user between two dates, filtered by type, from Config.VIEW_COMMISSION_HISTORY, with their
 * total. Today's entries load first; the search button reloads for the chosen dates and type.
 */
public class Commissionreport extends Fragment {
    private FragmentCommissionreportBinding binding;
    private String u_id, log_code;
    /**
     * Position 0 means no filter and is sent as an empty type. The other labels are posted as they
     * read.
     */
    private final String[] filter_type = {"All", "Credit", "Debit"};

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentCommissionreportBinding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        String today = DateField.range(this, binding.fromDate, binding.toDate);
        ArrayAdapter<String> typeAdapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_spinner_item, filter_type);
        typeAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        binding.spnFilter.setAdapter(typeAdapter);
        // The button reuses the spinner's current choice, so changing only the filter takes effect
        // on the next search.
        binding.searchBtn.setOnClickListener(v -> getCommission(binding.fromDate.getText().toString(), binding.toDate.getText().toString()));

        getCommission(today, today);
        return binding.getRoot();
    }

    private void getCommission(String fromDate, String toDate) {
        // For example, position 2 sends "Debit", and position 0 sends "" rather than "All".
        String type = binding.spnFilter.getSelectedItemPosition() > 0 ? filter_type[binding.spnFilter.getSelectedItemPosition()] : "";
        AndroidNetworking.post(Config.VIEW_COMMISSION_HISTORY)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("fromDate", fromDate)
                .addBodyParameter("toDate", toDate)
                .addBodyParameter("type", type)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Starts empty so that a non-200 answer still clears the list and
                            // shows a total of 0.00.
                            ArrayList<ComissionListModel> comissionListModels = new ArrayList<>();
                            if (response.getInt("status") == 200) {
                                Type listType = new TypeToken<ArrayList<ComissionListModel>>() {
                                }.getType();
                                // Gson turns the data string into the list of ComissionListModel
                                // objects that both the total and the adapter use.
                                comissionListModels = new Gson().fromJson(response.getString("data"), listType);
                            } else {
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                            // Amounts arrive as strings and are summed as doubles. For example,
                            // rows "12.50", "abc" and "7" give 19.50, because the unparsable row
                            // is skipped.
                            double total = 0;
                            for (ComissionListModel model : comissionListModels) {
                                try {
                                    total += Double.parseDouble(model.getAmount());
                                } catch (NumberFormatException | NullPointerException ignored) {
                                    // a row without a numeric amount adds nothing to the total
                                }
                            }
                            // Locale.US keeps the decimal separator a dot, with two places,
                            // whatever the device locale is.
                            binding.totalAmount.setText(String.format(Locale.US, "%.2f", total));
                            // A new adapter and a new layout manager are set on every load instead
                            // of updating the old adapter.
                            binding.rvCommission.setAdapter(new ComissionListAdapter(comissionListModels, getActivity()));
                            binding.rvCommission.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
                            binding.rvCommission.setItemAnimator(new DefaultItemAnimator());
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // Uses the same format as a successful load, so a failure reads like an
                        // empty result.
                        binding.totalAmount.setText(String.format(Locale.US, "%.2f", 0d));
                        binding.rvCommission.setAdapter(new ComissionListAdapter(new ArrayList<>(), getActivity()));
                        // The fragment may be detached by the time the request fails. The toast is
                        // skipped in that case.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load commission report", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
