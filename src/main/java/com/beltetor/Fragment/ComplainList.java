/*
 * Lists the user's complaints for a date range and opens a ticket's details when one is tapped.
 * Subclasses choose the layout through layout(). That layout is inflated and then bound with
 * FragmentComplainHistoryListBinding, so every layout must carry the views this binding expects.
 * complainViewModels is replaced on every answer and read by the tap handler. Because the adapter
 * is built from the same list, the tapped position always matches the list the tap handler reads.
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
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Adpter.ComplainViewAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.R;
import com.beltetor.Model.ComplainViewModel;
import com.beltetor.databinding.FragmentComplainHistoryListBinding;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The user's complaints between two dates from Config.VIEW_COMPLAIN_HISTORY, the list behind
 * OtherService's "Complain History": ComplainHistoryList and ComplainStory show it, each in its own
 * layout. Tapping a complaint opens TicketDetails for its ticket number.
 */
public abstract class ComplainList extends Fragment {
    private FragmentComplainHistoryListBinding binding;
    private String u_id, log_code;
    /**
     * Shared by the loader and the tap listener. It must be the same list the current adapter was
     * built from, or a tap would read a different entry than the row shown.
     */
    private ArrayList<ComplainViewModel> complainViewModels = new ArrayList<>();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Generated ViewBinding bind() fails when a required view is missing from the inflated
        // tree, which is why a subclass layout needs matching ids.
        binding = FragmentComplainHistoryListBinding.bind(inflater.inflate(layout(), container, false));
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        String today = DateField.range(this, binding.fromDate, binding.toDate);
        binding.searchBtn.setOnClickListener(v -> getComplains(binding.fromDate.getText().toString(), binding.toDate.getText().toString()));
        // The layout manager and animator are set once here, unlike the adapter, which each load
        // replaces.
        binding.rvComplain.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvComplain.setItemAnimator(new DefaultItemAnimator());
        binding.rvComplain.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), binding.rvComplain, new ClickListener() {
            @Override
            public void onClick(View view, int position) {
                Bundle bundle = new Bundle();
                // The ticket number is passed under the "Ticket_id" argument key.
                bundle.putString("Ticket_id", complainViewModels.get(position).getTxnNo());
                Fragment fm = new TicketDetails();
                fm.setArguments(bundle);
                // Replaces whatever occupies contentPanel without adding to the back stack.
                getActivity().getSupportFragmentManager().beginTransaction()
                        .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
            }

            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // The first load uses the string returned by DateField.range for both ends of the range.
        getComplains(today, today);
        return binding.getRoot();
    }

    /** The layout shown: fragment_complain_history_list or one with the same views under the same ids. */
    protected abstract int layout();

    private void getComplains(String fromDate, String toDate) {
        AndroidNetworking.post(Config.VIEW_COMPLAIN_HISTORY)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("fromDate", fromDate)
                .addBodyParameter("toDate", toDate)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Reset first so that a non-200 answer shows an empty list and a tap
                            // never indexes an older list.
                            complainViewModels = new ArrayList<>();
                            if (response.getInt("status") == 200) {
                                Type listType = new TypeToken<ArrayList<ComplainViewModel>>() {
                                }.getType();
                                // Gson maps the data string onto the ComplainViewModel list that
                                // both the adapter and the tap handler read.
                                complainViewModels = new Gson().fromJson(response.getString("data"), listType);
                            } else {
                                Toast.makeText(getActivity(), "No Data Found", Toast.LENGTH_LONG).show();
                            }
                            binding.rvComplain.setAdapter(new ComplainViewAdapter(complainViewModels, getActivity()));
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        // The error path empties both the list and the adapter, so tap positions
                        // stay consistent with what is shown.
                        complainViewModels = new ArrayList<>();
                        binding.rvComplain.setAdapter(new ComplainViewAdapter(complainViewModels, getActivity()));
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load complaints", Toast.LENGTH_LONG).show();
                        }
                    }
                });
    }
}
