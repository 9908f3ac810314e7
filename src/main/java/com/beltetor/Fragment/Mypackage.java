/*
 * Fetches the signed-in user's packages and shows them in a vertical RecyclerView. onCreateView
 * reads the user id and login code from shared preferences and sends them to the package list
 * endpoint at once. A response whose status is "success" has its "main_array" value parsed by Gson
 * into PackageModel objects, which are bound through a new PackageAdapter. Any other status, parse
 * error or network error leaves the list empty with no message.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.PackageAdapter;
import com.beltetor.Config;
import com.beltetor.Model.PackageModel;
import com.beltetor.R;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public class Mypackage extends Fragment {

    /**
     * u_id and log_code come from shared preferences and are the credentials sent with the
     * request.
     */
    String log_code, u_id, amt, pref;
    SharedPreferences prefs_register;
    private ImageButton back_fragment;
    private RecyclerView rv_package;
    ArrayList<PackageModel> packageModels;
    PackageAdapter packageAdapter;

    public Mypackage() {

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);


    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_mypackage, container, false);


        // Missing keys give empty strings, which are still sent as UserId and LoginCode.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");

        // Created before the request so the first clear() in the response has a list to act on.
        packageModels = new ArrayList<>();

        rv_package = view.findViewById(R.id.rv_package);
        getPackageList(u_id, log_code);
        return view;
    }

    /**
     * Sends UserId and LoginCode and binds the returned package list.
     */
    private void getPackageList(String user_id, String login_code) {

        AndroidNetworking.post(Config.MY_PACKAGE_LIST)
                .addBodyParameter("UserId", user_id)
                .addBodyParameter("LoginCode", login_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Only the exact status string "success" fills the list, and any other
                            // value is ignored without a message.
                            if (response.getString("status").equals("success")) {
                                packageModels.clear();
                                Gson gson = new Gson();
                                Type type = new TypeToken<ArrayList<PackageModel>>() {
                                }.getType();
                                // The "main_array" text is parsed into a new list that replaces
                                // the field, and a missing key throws JSONException into the catch
                                // below.
                                packageModels = gson.fromJson(response.getString("main_array"), type);

                                packageAdapter = new PackageAdapter(packageModels, getActivity());
                                rv_package.setAdapter(packageAdapter);
                                packageAdapter.notifyDataSetChanged();

                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                rv_package.setLayoutManager(manager);
                                rv_package.setItemAnimator(new DefaultItemAnimator());

                                // Lets the list take part in the nested scrolling of an enclosing
                                // scrolling parent.
                                rv_package.setNestedScrollingEnabled(true);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }


                    }

                    // Network failures are ignored, so the list stays empty.
                    @Override
                    public void onError(ANError error) {

                    }
                });

    }
}
