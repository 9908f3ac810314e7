/*
 * The remitter check that the K-transfer screens (KTransfer, KTransfer2, KTransfer3, KTransfer4) share, as
 * DMTUPI runs it for UPI: "Send OTP" posts the mobile to Config.K_TRANSFER_REMITERREGISTER with typ "0" (200
 * known, 201 an OTP was sent), "Verify OTP" posts the OTP with typ "1" (200 known, 202 a name is wanted), and
 * "Register remitter" posts the OTP and the name with typ "2". Each success opens the screen's beneficiary
 * list (RegBeneandViewBene, 2, 3 or 4) with the mobile under "RemiterMobile".
 */
package com.beltetor.Fragment;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.R;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.function.Supplier;

/**
 * One instance is made per wire call and is held by the button listeners, so these fields last as
 * long as the form's views and are shared by every request the form sends.
 */
final class KTransferFlow {
    private final Fragment screen;
    private final View root;
    /**
     * Called once per successful check, so each navigation gets a fresh fragment with its own
     * arguments; KTransfer2 to 4 pass a constructor reference here.
     */
    private final Supplier<Fragment> beneficiaries;
    private final String u_id, log_code;

    /**
     * The session is read once, so getActivity must be non-null at this point; wire is called from
     * onCreateView, while the fragment is attached. A missing key yields an empty string, which is
     * still sent.
     */
    private KTransferFlow(Fragment screen, View root, Supplier<Fragment> beneficiaries) {
        this.screen = screen;
        this.root = root;
        this.beneficiaries = beneficiaries;
        SharedPreferences prefs_register = screen.getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
    }

    /** Wires the remitter form in root (a fragment_k_transfer layout) to open beneficiaries for a known remitter. */
    static void wire(Fragment screen, View root, Supplier<Fragment> beneficiaries) {
        KTransferFlow flow = new KTransferFlow(screen, root, beneficiaries);
        // Only the first step's button starts visible; the verify and register buttons stay hidden
        // until a 201 or 202 answer reveals them in onResponse.
        flow.show(R.id.btn_otpsendall_submit, false);
        flow.show(R.id.btn_remtregster_submit, false);
        flow.show(R.id.btn_remtregster_submit_name, false);
        root.findViewById(R.id.btn_otpsend_submit).setOnClickListener(v -> flow.post("0"));
        root.findViewById(R.id.btn_otpsendall_submit).setOnClickListener(v -> flow.post("1"));
        root.findViewById(R.id.btn_remtregster_submit).setOnClickListener(v -> flow.post("2"));
        // The by-name register button is looked up and null-checked separately because a layout
        // may not hold it; both register buttons post typ 2.
        View byName = root.findViewById(R.id.btn_remtregster_submit_name);
        if (byName != null) {
            byName.setOnClickListener(v -> flow.post("2"));
        }
    }

    /**
     * A missing id is ignored, so the same show calls work on layouts that lack some of the
     * optional views.
     */
    private void show(int id, boolean shown) {
        View v = root.findViewById(id);
        if (v != null) {
            v.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

    private String text(int id) {
        return ((EditText) root.findViewById(id)).getText().toString();
    }

    /**
     * The mobile field is read when sending and again in onResponse, so the mobile handed on is
     * whatever the field holds when the answer arrives. The OTP field is read only for typ 1 and
     * 2, the name only for typ 2.
     */
    private void post(String typ) {
        AndroidNetworking.post(Config.K_TRANSFER_REMITERREGISTER)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", text(R.id.mobile_number))
                .addBodyParameter("typ", typ)
                .addBodyParameter("otp", typ.equals("0") ? null : text(R.id.remitter_otp))
                .addBodyParameter("rname", typ.equals("2") ? text(R.id.remitter_name) : null)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            // The message is toasted for every status, even ones this form does
                            // not branch on, and those leave the form as it is. A missing status
                            // or message throws JSONException, which skips the navigation and view
                            // changes.
                            Toast.makeText(screen.getActivity(), response.getString("message"), Toast.LENGTH_SHORT).show();
                            // A 200 at any of the three steps means the remitter is known, and the
                            // form is replaced in contentPanel by the screen's beneficiary list.
                            if (status == 200) {
                                Bundle bundle = new Bundle();
                                bundle.putString("RemiterMobile", text(R.id.mobile_number));
                                Fragment fm = beneficiaries.get();
                                fm.setArguments(bundle);
                                screen.getActivity().getSupportFragmentManager().beginTransaction()
                                        .replace(R.id.contentPanel, fm, "Mobile_post_fragment")
                                        .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                            } else if (status == 201 || status == 202) {
                                // Both 201 and 202 show the OTP field and hide Send OTP. A 201
                                // then offers Verify OTP only, while a 202 shows the name field
                                // and the register buttons. After a 202 the OTP stays on screen
                                // and is sent again with typ 2.
                                show(R.id.remiter_name_fielotp, true);
                                show(R.id.btn_otpsend_submit, false);
                                show(R.id.btn_otpsendall_submit, status == 201);
                                show(R.id.remiter_name_field, status == 202);
                                show(R.id.btn_remtregster_submit, status == 202);
                                show(R.id.btn_remtregster_submit_name, status == 202);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError error) {
                        // The answer can arrive after the screen has left its activity, and this
                        // check avoids making a Toast with no context.
                        if (screen.getActivity() != null) {
                            Toast.makeText(screen.getActivity(), "Request failed, please try again", Toast.LENGTH_SHORT).show();
                        }
                    }
                });
    }
}
