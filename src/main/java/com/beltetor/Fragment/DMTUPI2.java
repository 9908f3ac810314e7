/*
 * The remitter check of the second UPI money-transfer provider, as DMTUPI does it for the first: the
 * mobile is posted with typ "0" (200 known, 201 an OTP was sent), the OTP with typ "1" (200 known, 202 a
 * name is wanted), and the OTP with the name with typ "2". Each success opens DMTUPIMoneyTransfer2 with the
 * mobile under "RemiterMobile".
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

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.R;
import com.beltetor.databinding.FragmentDMTUPI2Binding;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

public class DMTUPI2 extends Fragment {
    private FragmentDMTUPI2Binding binding;
    /**
     * Read once in onCreateView from the "Register Details" preferences and sent with every
     * request; a missing key is sent as an empty string.
     */
    private String u_id, log_code;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentDMTUPI2Binding.inflate(inflater, container, false);
        SharedPreferences prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        // All three buttons share post and differ only in endpoint and typ, and the typ alone
        // decides which extra fields go into the request body.
        binding.btnOtpsendSubmit.setOnClickListener(v -> post(Config.DMT_UPI_SEND_OTP, "0"));
        binding.btnConotpsendSubmit.setOnClickListener(v -> post(Config.DMT_UPI_NORMAL, "1"));
        binding.btnRemtregsterSubmit.setOnClickListener(v -> post(Config.DMT_UPI_REMITERREGISTER, "2"));
        return binding.getRoot();
    }

    private void post(String url, String typ) {
        HashMap<String, String> extra = new HashMap<>();
        // typ "0" sends the mobile only, typ "1" adds otp, and typ "2" adds both otp and rname;
        // for example, the register button posts user_id, logintoken, mobile, typ, otp and rname.
        if (!typ.equals("0")) extra.put("otp", binding.remitterOtp.getText().toString());
        if (typ.equals("2")) extra.put("rname", binding.remitterName.getText().toString());
        // The mobile, OTP and name are read from the fields at the moment of the click, so editing
        // them between steps changes what the next request sends.
        AndroidNetworking.post(url)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", binding.mobileNumber.getText().toString())
                .addBodyParameter("typ", typ)
                .addBodyParameter(extra)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // A reply without "status" or "message" throws here and is only
                            // printed in the catch, so the screen stays unchanged; any reply that
                            // parses shows its message whether or not the status matters below.
                            int status = response.getInt("status");
                            Toast.makeText(getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            if (status == 200) {
                                Bundle bundle = new Bundle();
                                // The mobile is read again when the reply arrives, so it is the
                                // field's current text that goes to DMTUPIMoneyTransfer2.
                                bundle.putString("RemiterMobile", binding.mobileNumber.getText().toString());
                                Fragment fm = new DMTUPIMoneyTransfer2();
                                fm.setArguments(bundle);
                                // The transfer screen replaces whatever is shown in contentPanel,
                                // under the tag "Mobile_post_fragment".
                                getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                            } else if (status == 201 || status == 202) {
                                // After 201 the OTP field and the confirm button show and the name
                                // controls are hidden; after 202 the OTP field stays, and the name
                                // field and register button show while confirm is hidden. Any
                                // other status only toasts.
                                binding.otpField.setVisibility(View.VISIBLE);
                                binding.btnOtpsendSubmit.setVisibility(View.GONE);
                                binding.btnConotpsendSubmit.setVisibility(status == 201 ? View.VISIBLE : View.GONE);
                                binding.remiterNameField.setVisibility(status == 202 ? View.VISIBLE : View.GONE);
                                binding.btnRemtregsterSubmit.setVisibility(status == 202 ? View.VISIBLE : View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // The check keeps a late network error from making a Toast after the
                        // fragment has left its activity.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), error.getErrorDetail(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
