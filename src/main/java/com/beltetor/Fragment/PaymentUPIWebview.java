/*
 * Takes a top-up amount, asks the server for a payment page for it, and opens that page in
 * UPIWEBVIEW by passing the returned payment_url under the argument key "url_value". The user id
 * and login token come from the "Register Details" preferences. The submit button is disabled
 * while a request is in progress and enabled again when the input is rejected, the server replies
 * or the network call fails.
 */
package com.beltetor.Fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

public class PaymentUPIWebview extends Fragment {
    private EditText amount;
    private Button btn_submit;
    /**
     * amount_of holds the exact text sent as r_amount, and IntrgerAmount holds its parsed value,
     * which is used only for the minimum check.
     */
    String txnAmt,getaddressEmail,log_code,u_id,user_nam,user_type,amount_of,amt;
    int IntrgerAmount;
    SharedPreferences prefs_register;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v =inflater.inflate(R.layout.fragment_payment_u_p_i_webview, container, false);
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        amount = v.findViewById(R.id.amount);
        btn_submit = v.findViewById(R.id.btn_submit);
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabling first keeps a second tap from starting another request. Each
                // rejected-input path below enables the button again.
                btn_submit.setEnabled(false);
                // Empty input sends nothing and only enables the button again.
                if (amount.getText().toString().equals("")) {
                    btn_submit.setEnabled(true);
                } else {
                    try {
                        IntrgerAmount = Integer.parseInt(amount.getText().toString());
                    } catch (NumberFormatException e) {
                        btn_submit.setEnabled(true);
                        return;
                    }
                    // Amounts below 10 are dropped without a message. For example, "9" enables the
                    // button again, while "10" is sent unchanged as the text "10".
                    if (IntrgerAmount >= 10) {
                        amount_of = amount.getText().toString();
                        payUTransaction(u_id, log_code, amount_of);

                    } else {
                        btn_submit.setEnabled(true);
                    }
                }
            }
        });
        return v;
    }
    private void payUTransaction(String u_id, String log_code, String amount_of) {
        // The spinner cannot be cancelled by the user, so the screen stays blocked until a
        // response or error handler dismisses it.
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();
        // Posts the user id, login token and amount to the UPI payment endpoint.
        AndroidNetworking.post(Config.UPI_PAMENT)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("r_amount", amount_of)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int paymentCode = response.getInt("status");
                            if (paymentCode == 200) {
                                String req = response.getString("payment_url");
                                if (req != null) {
                                    mDialog.dismiss();
                                    btn_submit.setEnabled(true);
                                    // The payment URL reaches UPIWEBVIEW only through its
                                    // arguments bundle, under the key "url_value".
                                    Bundle args = new Bundle();
                                    args.putString("url_value",req);
                                    Fragment fm = new com.beltetor.Fragment.UPIWEBVIEW();
                                    fm.setArguments(args);
                                    FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                    fragmentManager.beginTransaction()
                                            .replace(R.id.contentPanel, fm, "Mobile_fragment")
                                            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
                                            .commit();
                                } else {
                                    String custAlt = response.getString("custAlt");
                                    Toast.makeText(getActivity(), custAlt, Toast.LENGTH_SHORT).show();
                                    btn_submit.setEnabled(true);
                                    mDialog.dismiss();
                                }

                            } else {
                                mDialog.dismiss();
                                btn_submit.setEnabled(true);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            mDialog.dismiss();
                            btn_submit.setEnabled(true);
                        }

                    }

                    @Override
                    public void onError(ANError anError) {
                        // On a network error, the dialog is closed and the button enabled again,
                        // so the user can retry with the same or another amount.
                        mDialog.dismiss();
                        btn_submit.setEnabled(true);
                    }
                });

    }
}
