/*
 * Shows the premium plan messages for the logged-in user and lets eligible users activate the
 * plan. onCreateView reads the user id, login code and user type from shared preferences, binds
 * the five text views and the button, then calls getPremiumDetails before wiring the button.
 * getPremiumDetails fills the text views from the server response and shows the button only for
 * user type "3" whose premium status is "0". The button posts the same credentials to the
 * activation endpoint and shows the message the server returns.
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.R;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The string fields hold the stored credentials and the values last read from the details
 * response; the views are bound once in onCreateView.
 */
public class PrimiumPlan extends Fragment {
    SharedPreferences prefs_register;
    String u_id, log_code, amt, user_type,premiumStatus;
    String getaddress;
    private Button recharge_btn;
    private TextView massage,altP,altC1,altC2,altC3;
    String AlartStatus,planfree,alartCommi1,alartCommi2,alartCommi3;

    public PrimiumPlan() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_primium_plan, container, false);
        // Missing keys yield empty strings, so user_type is never null when compared in
        // getPremiumDetails.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = (prefs_register.getString("USER_ID", ""));
        log_code = (prefs_register.getString("LOGIN_CODE", ""));
        user_type = (prefs_register.getString("User_Type", ""));

        massage = view.findViewById(R.id.massage);
        altP = view.findViewById(R.id.altP);
        altC1 = view.findViewById(R.id.altC1);
        altC2 = view.findViewById(R.id.altC2);
        altC3 = view.findViewById(R.id.altC3);

        recharge_btn = view.findViewById(R.id.recharge_btn);

        // The details request is asynchronous, so the listener below is in place long before the
        // response can change the button's visibility.
        getPremiumDetails(u_id, log_code);

        recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Activation sends only the user id and login code; the reply is shown as a toast
                // and the details views are not reloaded afterwards.
                AndroidNetworking.post(Config.PReMIUMPLAN_ACTIVE)
                        .addBodyParameter("UserId", u_id)
                        .addBodyParameter("LoginCode", log_code)

                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    // Both keys are read before the branch, so a reply without
                                    // "custAlt" throws and shows no toast at all.
                                    String statusAlart = response.getString("status");
                                    String custAlt = response.getString("custAlt");

                                    // Both branches show the same server message, so success and
                                    // failure differ only in the text the server sends.
                                    if (statusAlart.equals("success")) {
                                        Toast.makeText(getActivity(), custAlt, Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(getActivity(), custAlt, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            // Network errors during activation are ignored without feedback.
                            @Override
                            public void onError(ANError error) {

                            }
                        });
            }
        });


        return view;


    }
    private void getPremiumDetails(String u_id,String log_code) {

        AndroidNetworking.post(Config.PReMIUMPLAN_VIEW)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)

                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {


                        try {
                            // Only a "success" status updates the views; any other status leaves
                            // them as the layout defines them.
                            String status = response.getString("status");

                            if (status.equals("success")) {
                                // Every key is required: if any is missing, getString throws and
                                // the views after that point keep their previous contents.
                                premiumStatus = response.getString("premiumStatus");
                                AlartStatus=response.getString("altS");
                                planfree=response.getString("altP");
                                alartCommi1=response.getString("altC1");
                                alartCommi2=response.getString("altC2");
                                alartCommi3=response.getString("altC3");

                                massage.setText(AlartStatus);
                                altP.setText(planfree);
                                altC1.setText(alartCommi1);
                                altC2.setText(alartCommi2);
                                altC3.setText(alartCommi3);

                                // Both values are compared as strings. For example, premiumStatus
                                // "0" with user_type "3" shows the button, while premiumStatus
                                // "1", or user_type "2" or an empty one, hides it.
                                if(premiumStatus.equals("0") && user_type.equals("3")){
                                    recharge_btn.setVisibility(View.VISIBLE);

                                }
                                else
                                {
                                    recharge_btn.setVisibility(View.GONE);

                                }

                            }
                        } catch (JSONException e) {
                            // A malformed reply is logged only, and the button keeps the
                            // visibility it already had.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });
    }

}
