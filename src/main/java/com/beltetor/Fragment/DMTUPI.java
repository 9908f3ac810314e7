/*
 * Runs a remitter check and sign-up by mobile number in up to three server steps before opening
 * the money-transfer screen. The send-OTP button posts type "0". Status 200 opens the transfer
 * screen, and 201 reveals the OTP field and the confirm button. Confirm posts type "1" with the
 * OTP. Status 200 opens the transfer screen, and 202 reveals the name field and the register
 * button, which posts type "2" with the OTP and the name. Every path that succeeds passes the
 * mobile number to DMTUPIMoneyTransfer under "RemiterMobile".
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class DMTUPI extends Fragment {
    /**
     * Of these, onCreateView assigns only u_id and log_code.
     */
    String u_id, log_code, permit_recharge, userName,  Login_name;
    String device_id, user_type, cuurentdate;


    SharedPreferences prefs_register;

    private EditText mobile_number, remitter_otp, remitter_name;

    private Button btn_otpsend_submit, btn_conotpsend_submit, btn_remtregster_submit;

    private RelativeLayout otp_field, remiter_name_field;

    public DMTUPI() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_d_m_t_u_p_i, container, false);


        // The user id and login token come from the same "Register Details" preferences the report
        // screens use. A missing key yields an empty string, which is sent as is.
        prefs_register = this.getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");


        mobile_number =  view.findViewById(R.id.mobile_number);
        remitter_otp =  view.findViewById(R.id.remitter_otp);
        remitter_name =  view.findViewById(R.id.remitter_name);

        // Containers whose visibility the response handlers switch to move the form from one step
        // to the next.
        otp_field =  view.findViewById(R.id.otp_field);
        remiter_name_field =  view.findViewById(R.id.remiter_name_field);

        btn_otpsend_submit =  view.findViewById(R.id.btn_otpsend_submit);
        btn_conotpsend_submit =  view.findViewById(R.id.btn_conotpsend_submit);
        btn_remtregster_submit =  view.findViewById(R.id.btn_remtregster_submit);

        // First step: ask the server whether this mobile is known, sending type "0".
        btn_otpsend_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidNetworking.post(Config.DMT_UPI_SEND_OTP)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", mobile_number.getText().toString())
                        .setPriority(Priority.HIGH)
                        .addBodyParameter("typ", "0")
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    if (getActivity() == null) return;
                                    // A reply without "status" or "message" throws, and the catch
                                    // only prints the exception, so the screen stays as it was.
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");
                                    // Status 200 means no further step is needed, so open the
                                    // transfer screen straight away.
                                    if(status==200){
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("RemiterMobile", mobile_number.getText().toString());
                                        Fragment fm = new DMTUPIMoneyTransfer();
                                        fm.setArguments(bundle);
                                        FragmentManager fragmentManager = DMTUPI.this.getActivity().getSupportFragmentManager();
                                        // Replaces the host activity's contentPanel and is not
                                        // added to the back stack, so Back does not return to this
                                        // form. A reply that comes while the app is in the background
                                        // still opens the transfer screen, shown on return.
                                        fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
                                    }
                                    else if(status == 201){
                                        otp_field.setVisibility(View.VISIBLE);
                                        btn_conotpsend_submit.setVisibility(View.VISIBLE);
                                        btn_remtregster_submit.setVisibility(View.GONE);
                                        btn_otpsend_submit.setVisibility(View.GONE);
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

                                    }
                                    else {
                                        // Any other status just shows the server message and
                                        // leaves the form unchanged.
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // A network failure shows a short message and changes nothing else
                            // on screen.
                            @Override
                            public void onError(ANError error) {
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });


        // Second step: post the entered OTP with type "1" to a separate endpoint.
        btn_conotpsend_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidNetworking.post(Config.DMT_UPI_NORMAL)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", mobile_number.getText().toString())
                        .setPriority(Priority.HIGH)
                        .addBodyParameter("typ", "1")
                        .addBodyParameter("otp", remitter_otp.getText().toString())
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    if (getActivity() == null) return;
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");
                                    // Status 200 here also opens the transfer screen with the same
                                    // argument.
                                    if(status==200){
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("RemiterMobile", mobile_number.getText().toString());
                                        Fragment fm = new DMTUPIMoneyTransfer();
                                        fm.setArguments(bundle);
                                        FragmentManager fragmentManager = DMTUPI.this.getActivity().getSupportFragmentManager();
                                        fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
                                    }
                                    else if(status == 202){
                                        otp_field.setVisibility(View.VISIBLE);
                                        btn_conotpsend_submit.setVisibility(View.GONE);
                                        btn_remtregster_submit.setVisibility(View.VISIBLE);
                                        remiter_name_field.setVisibility(View.VISIBLE);
                                        btn_otpsend_submit.setVisibility(View.GONE);
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

                                    }
                                    else {
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });


        // Third step: register the remitter, sending type "2" with the OTP and the entered name.
        btn_remtregster_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidNetworking.post(Config.DMT_UPI_REMITERREGISTER)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", mobile_number.getText().toString())
                        .setPriority(Priority.HIGH)
                        .addBodyParameter("typ", "2")
                        .addBodyParameter("otp", remitter_otp.getText().toString())
                        .addBodyParameter("rname", remitter_name.getText().toString())
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    if (getActivity() == null) return;
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");
                                    // Status 200 completes registration and opens the transfer
                                    // screen.
                                    if(status==200){
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        Bundle bundle = new Bundle();
                                        bundle.putString("RemiterMobile", mobile_number.getText().toString());
                                        Fragment fm = new DMTUPIMoneyTransfer();
                                        fm.setArguments(bundle);
                                        FragmentManager fragmentManager = DMTUPI.this.getActivity().getSupportFragmentManager();
                                        fragmentManager.beginTransaction().replace(R.id.contentPanel, fm, "Mobile_post_fragment").setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commitAllowingStateLoss();
                                    }
                                    else {
                                        otp_field.setVisibility(View.VISIBLE);
                                        btn_conotpsend_submit.setVisibility(View.GONE);
                                        btn_remtregster_submit.setVisibility(View.VISIBLE);
                                        remiter_name_field.setVisibility(View.VISIBLE);
                                        btn_otpsend_submit.setVisibility(View.GONE);

                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // A failed request shows a short message and leaves the register
                            // form as it was.
                            @Override
                            public void onError(ANError error) {
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
            }
        });


        return view;
    }
}
