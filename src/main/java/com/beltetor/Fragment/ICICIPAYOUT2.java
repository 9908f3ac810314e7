/*
 * Lists the user's saved payout bank accounts and provides a button that opens AddBankPayout in
 * the content panel. onCreateView loads the user id and login token from the "Register Details"
 * preferences, finds the list and the button, and then posts a saved-bank request with api_type
 * "1". A status-200 response replaces the list with the Gson-parsed my_banks array and binds it
 * through a new PayoutSaveBankListAdapter2 with a vertical layout manager.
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

public class ICICIPAYOUT2 extends Fragment {
    SharedPreferences prefs_register;
    String u_id, log_code;
    String mob;
    String amt;
    PayoutSaveBankListAdapter2 payoutSaveBankListAdapter;
    ArrayList<PayoutSaveBankModel> payoutSaveBankModels;
    private RecyclerView rv_payoutlist;
    private Button more_fragment;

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
        // The request starts only after the RecyclerView reference is set, so the listener can
        // bind the parsed list to it.
        getBankDeatailsSecond();

        // The replace is committed without addToBackStack, so Back does not lead back to this
        // list.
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
     * Sends user_id, logintoken and api_type "1". A non-200 status leaves the list unbound. JSON
     * or Gson failures, such as a missing my_banks field, are caught by the broad catch and only
     * logged.
     */
    private void getBankDeatailsSecond() {
        AndroidNetworking.post(Config.API_PAYOUTSAVEBANK)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("api_type", "1")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {
                                // The old list object is emptied, and then the field is reassigned
                                // to the fresh list from Gson, which is what the new adapter
                                // receives.
                                payoutSaveBankModels.clear();
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<PayoutSaveBankModel>>() {
                                }.getType();
                                // my_banks is read as text; for an array, Android's getString
                                // yields its JSON form, which Gson turns into PayoutSaveBankModel
                                // entries.
                                payoutSaveBankModels = gson.fromJson(response.getString("my_banks"), listType);


                                payoutSaveBankListAdapter = new PayoutSaveBankListAdapter2(payoutSaveBankModels, getActivity());
                                rv_payoutlist.setAdapter(payoutSaveBankListAdapter);
                                payoutSaveBankListAdapter.notifyDataSetChanged();
                                // The layout manager and animator are recreated and attached each
                                // time a status-200 response is handled.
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
                            Toast.makeText(getActivity(), "Unable to load saved banks", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
