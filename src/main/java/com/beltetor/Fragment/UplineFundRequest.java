/*
 * Lets the user submit a fund request with an amount and a remark. A click disables the button,
 * shows a spinner dialog that cannot be cancelled, and posts the user id, token, amount and
 * remark. A response with status 200 shows a success alert with the server's message, any other
 * status shows an error alert, and confirming either alert clears both fields. A transport failure
 * only closes the dialog and re-enables the button.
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

import androidx.fragment.app.Fragment;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Config;
import com.beltetor.R;

import org.json.JSONException;
import org.json.JSONObject;

public class UplineFundRequest extends Fragment {

    String u_id,log_code,amt,cuurentdate;
    SharedPreferences prefs_register;
    private EditText amt_text,td_remak;
    private Button recharge_btn;

    public UplineFundRequest() {
        // Required empty public constructor
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_upline_fund_request, container, false);

        // Reads the same preferences file the report screens use; missing keys give empty strings,
        // which are sent as they are.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        amt_text = (EditText)view.findViewById(R.id.amt_text);
        td_remak = (EditText)view.findViewById(R.id.td_remak);
        recharge_btn = (Button) view.findViewById(R.id.recharge_btn);

        recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the request so a second tap cannot send a duplicate while one is
                // in flight; each outcome path below turns it back on.
                recharge_btn.setEnabled(false);
                final ProgressDialog mDialog = new ProgressDialog(getActivity());
                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mDialog.setMessage("Please wait .....");
                // Not cancellable so the user cannot dismiss it while waiting; it is closed only
                // in the response branches and in onError.
                mDialog.setCancelable(false);
                mDialog.show();
                AndroidNetworking.post(Config.UPLINE_FUND_REQUEST)
                        .addBodyParameter("user_id" , u_id)
                        .addBodyParameter("logintoken" , log_code)
                        .addBodyParameter("amount" , amt_text.getText().toString())
                        .addBodyParameter("remark" , td_remak.getText().toString())
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    // The response must carry an int "status" and a string
                                    // "message"; the message is shown in both the success and the
                                    // error alert.
                                    int status = response.getInt("status");
                                    String statusMsg = response.getString("message");


                                    // Only exactly 200 counts as success; any other code, such as
                                    // 400, takes the error branch with the server's message.
                                    if (status == 200){
                                        recharge_btn.setEnabled(true);
                                        mDialog.dismiss();
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                .setContentText(statusMsg)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        sDialog.dismiss();
                                                        // Inputs are cleared only when the user confirms the
                                                        // alert, and the error branch clears them too, so a
                                                        // rejected request also empties the form.
                                                        td_remak.getText().clear();
                                                        amt_text.getText().clear();
                                                    }
                                                })
                                                .show();
                                    }else {
                                        mDialog.dismiss();
                                        recharge_btn.setEnabled(true);
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                .setContentText(statusMsg)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        sDialog.dismiss();
                                                        td_remak.getText().clear();
                                                        amt_text.getText().clear();
                                                    }
                                                })
                                                .show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    mDialog.dismiss();
                                    recharge_btn.setEnabled(true);
                                }
                            }

                            @Override
                            public void onError(ANError error) {
                                // On a transport error no alert is shown and the typed amount and
                                // remark stay, so the user can simply tap again.
                                mDialog.dismiss();
                                recharge_btn.setEnabled(true);
                            }
                        });
            }
        });

        return view;
    }
}
