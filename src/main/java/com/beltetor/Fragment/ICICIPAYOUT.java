/*
 * Shows the user's saved payout bank accounts in a list and offers a button that swaps in
 * AddBankPayout. onCreateView reads the user id and login token from the "Register Details"
 * preferences, finds the views, and then requests the saved-bank list with api_type "3". When a
 * status-200 response arrives, the list is replaced by the Gson-parsed my_banks array and bound to
 * a new PayoutSaveBankListAdapter2 with a vertical layout manager.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.PayoutSaveBankListAdapter2;
import com.beltetor.Config;
import com.beltetor.Model.PayoutSaveBankModel;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONObject;

public class ICICIPAYOUT extends Fragment {
    SharedPreferences prefs_register;
    String u_id, log_code;
    String mob;
    String amt;
    private Button more_fragment;
    PayoutSaveBankListAdapter2 payoutSaveBankListAdapter;
    ArrayList<PayoutSaveBankModel> payoutSaveBankModels;
    private RecyclerView rv_payoutlist;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.float_payout, container, false);

        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        payoutSaveBankModels = new ArrayList<>();
        rv_payoutlist = view.findViewById(R.id.rv_payoutlist);
        more_fragment = view.findViewById(R.id.more_fragment);
        // The request is started after rv_payoutlist is found, so the response listener always has
        // a RecyclerView to bind to.
        getBankDeatailsSecond();
        // Replaces the content panel without addToBackStack, so Back does not return to this list.
        more_fragment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Fragment fm = new AddBankPayout();
                FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).commit();
            }
        });


        return view;
    }



    /**
     * Posts user_id, logintoken and api_type "3". Any status other than 200 leaves the list empty.
     * A missing or malformed my_banks field lands in the broad catch, which logs it and shows
     * nothing.
     */
    private void getBankDeatailsSecond() {
        AndroidNetworking.post(Config.API_PAYOUTSAVEBANK)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("api_type", "3")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {
                                // Clearing empties the previous list object, and then the field is
                                // pointed at the new list Gson builds. The adapter below receives
                                // the new list.
                                payoutSaveBankModels.clear();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<PayoutSaveBankModel>>() {
                                }.getType();
                                // my_banks must be a JSON array. Android's getString returns an
                                // array's JSON text, which Gson then parses into
                                // PayoutSaveBankModel objects.
                                payoutSaveBankModels = gson.fromJson(response.getString("my_banks"), listType);
                                payoutSaveBankListAdapter = new PayoutSaveBankListAdapter2(payoutSaveBankModels, getActivity());
                                rv_payoutlist.setAdapter(payoutSaveBankListAdapter);

                                payoutSaveBankListAdapter.notifyDataSetChanged();
                                // A new layout manager and animator are attached on every
                                // successful response, along with the new adapter.
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                rv_payoutlist.setLayoutManager(manager);
                                rv_payoutlist.setItemAnimator(new DefaultItemAnimator());
                                rv_payoutlist.setNestedScrollingEnabled(true);

                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        anError.printStackTrace();
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), "Unable to load saved banks. Please try again.", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
