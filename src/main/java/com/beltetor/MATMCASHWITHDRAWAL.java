/*
 * Runs a MATM cash withdrawal. onCreate registers this activity as the SDK's finish listener,
 * reads USER_ID and TokenId saved at login and calls getProfile. Only a status-200 profile reply
 * attaches the button handler, which posts the amount to get an order. A status-200 order reply
 * supplies credentials and a key. These become an encrypted header secret, which is packed with
 * the order id and amount into a CommonDataModel, serialized with Gson, Base64-encoded and handed
 * to MatmActivity. The SDK reports back through onMatmSDKFinish or onMatmSDKFailure, and each
 * decodes the payload and shows it in a toast.
 */
package com.beltetor;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.beltetor.Fragment.MATMISERVU;
import com.beltetor.Model.AESUtils;
import com.beltetor.Model.CommonDataModel;
import com.sdk.matmsdk.ui.MatmActivity;
import com.sdk.matmsdk.utils.MATMOnFinishListener;
import com.sdk.matmsdk.utils.constants.MatmSdkConstants;

import org.json.JSONException;
import org.json.JSONObject;

public class MATMCASHWITHDRAWAL extends AppCompatActivity implements MATMOnFinishListener {

    /**
     * mob_nam and email_id are filled from the profile reply; mob_nam is later sent as the mobile
     * of the order request.
     */
    String log_code, u_id, mob_nam, email_id, amt, kyc1;
    SharedPreferences prefs_register;

    private EditText amount;
    private Button recharge_btn;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_m_i_c_r_o_a_t_m_w_i_t_h_d_r_a_w_p_a_y_s_p_r_i_n_t);

        // Sets this activity on the shared MatmSdkConstants.INSTANCE object, which is how
        // onMatmSDKFinish and onMatmSDKFailure below get called after MatmActivity ends.
        MatmSdkConstants.INSTANCE.setMATMOnFinishListener(this);
        prefs_register = getSharedPreferences("Register Details", MODE_PRIVATE);
        // Both are empty strings when no login has been saved; they are sent as they are, and the
        // server's status decides what follows.
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");


        recharge_btn = findViewById(R.id.recharge_btn);
        amount = findViewById(R.id.amount);

        // The button gets no handler until this call succeeds, so taps do nothing while the
        // profile loads or after loading fails.
        getProfile(u_id, log_code);

    }

    /**
     * Loads the profile and, on status 200, attaches the withdrawal handler to recharge_btn. The
     * body uses the u_id and log_code fields, which hold the same values onCreate passes in. A
     * reply with another status leaves the button without a handler and shows nothing. A parse
     * error or a failed request shows the reopen message.
     */
    private void getProfile(String user_id, String login_code) {
        AndroidNetworking.post(Config.VIEW_PROFILE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            int status = response.getInt("status");
                            if (status == 200) {

                                // Profile_data must contain userType, Dtl and Dt2, and Dtl must
                                // hold name, email, firm_name, mobile and kyc_status. Any missing
                                // key throws and skips attaching the handler.
                                JSONObject prof_data = response.getJSONObject("Profile_data");
                                String user_type = prof_data.getString("userType");
                                JSONObject dtl = prof_data.getJSONObject("Dtl");
                                JSONObject prf_date = prof_data.getJSONObject("Dt2");
                                // profile_details arrives as JSON text inside a string, so it is
                                // parsed a second time to read email into email_id.
                                String profile_details = prf_date.getString("profile_details");
                                JSONObject prf_dlt = new JSONObject(profile_details);

                                String full_name = dtl.getString("name");
                                String email = dtl.getString("email");
                                String firm_name = dtl.getString("firm_name");
                                mob_nam = dtl.getString("mobile");
                                email_id = prf_dlt.getString("email");
                                String kyc_status = dtl.getString("kyc_status");


                                // Attached inside the profile callback, so mob_nam is already set
                                // when the order is requested.
                                recharge_btn.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Disabled so that repeated taps do not request several
                                        // orders. Only the OK button of the error dialog, or a
                                        // failed request, turns it back on.
                                        recharge_btn.setEnabled(false);

                                        // The amount is the trimmed field text and is sent even
                                        // when empty, with the fixed type "CW" and
                                        // deviceManufacturerId "3". The reply supplies the order
                                        // id, credentials and key used below.
                                        AndroidNetworking.post(Config.ICICI_MPOS_ORDERID)
                                                .addBodyParameter("user_id", u_id)
                                                .addBodyParameter("logintoken",log_code)
                                                .addBodyParameter("mobile",mob_nam)
                                                .addBodyParameter("type","CW")
                                                .addBodyParameter("amount",amount.getText().toString().trim())
                                                .addBodyParameter("deviceManufacturerId","3")
                                                .setPriority(Priority.HIGH)
                                                .build()
                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                    @Override
                                                    public void onResponse(JSONObject response) {

                                                        try {

                                                            int status = response.getInt("status");

                                                            // A status-200 reply must hold all nine keys read
                                                            // below. A missing key throws JSONException, which
                                                            // the outer catch only logs, and no message appears.
                                                            if (status == 200) {

                                                                String oid = response.getString("OrderID");
                                                                String mob = response.getString("mobile");
                                                                String client_id = response.getString("client_id");

                                                                String client_secret = response.getString("client_secret");
                                                                String pass_key = response.getString("pass_key");
                                                                String userName = response.getString("username");
                                                                String shopName = response.getString("shopName");
                                                                String apiusername = response.getString("apiusername");
                                                                String key = response.getString("key");


                                                                try {
                                                                    // Seconds since the epoch as a decimal string:
                                                                    // integer division drops the milliseconds, so
                                                                    // 12345678 ms becomes "12345".
                                                                    String epoch = String.valueOf(System.currentTimeMillis() / 1000L);

                                                                    // Create JSON request dynamically
                                                                    JSONObject jsonObject = new JSONObject();
                                                                    jsonObject.put("client_id", client_id);
                                                                    jsonObject.put("client_secret", client_secret);
                                                                    jsonObject.put("epoch", epoch);

                                                                    // Encrypt request
                                                                    String headerSecrets = AESUtils.encryptRequest(jsonObject.toString(), key);

                                                                    CommonDataModel model = new CommonDataModel();
                                                                    model.setApiUserName(apiusername);
                                                                    model.setApplicationType("");
                                                                    model.setBrand_name("");
                                                                    model.setClientID(client_id);
                                                                    model.setClientSecret(client_secret);
                                                                    // The server's OrderID is passed as the client
                                                                    // reference id of the SDK transaction.
                                                                    model.setClientRefID(oid);
                                                                    model.setDevice_name("morefun");
                                                                    model.setDevice_type("morefun");
                                                                    model.setHeaderSecrets(headerSecrets);
                                                                    model.setLoginID(userName);
                                                                    model.setParamB("");
                                                                    model.setParamC("");
                                                                    model.setPassKey(pass_key);
                                                                    model.setShop_name(shopName);
                                                                    model.setSkipReceipt(false);
                                                                    model.setTransactionType("1");
                                                                    // The amount is read again from the field here, so
                                                                    // it is whatever the field holds when the order
                                                                    // reply arrives.
                                                                    model.setTransactionAmount(amount.getText().toString().trim());
                                                                    model.setUserName(userName);
                                                                    model.setUser_mobile_number(mob);

                                                                    String json = new Gson().toJson(model);
                                                                    Log.d("MATM", "Starting MATM transaction");

                                                                    // NO_WRAP keeps the Base64 on one line; getBytes()
                                                                    // uses the platform default charset, which is UTF-8
                                                                    // on Android.
                                                                    String base64 = Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);

                                                                    Intent intent = new Intent(MATMCASHWITHDRAWAL.this, MatmActivity.class);
                                                                    intent.putExtra("data", base64);
                                                                    intent.putExtra("supportEncryption", true);
                                                                    // The SDK's result comes back through the listener
                                                                    // set in onCreate, not through onActivityResult,
                                                                    // because this is a plain startActivity.
                                                                    startActivity(intent);

                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }

                                                            }
                                                            if (status != 200) {

                                                                String StsErrorMassage = response.getString("message");
                                                                // setCancelable(false) below means back and outside
                                                                // taps do not close the dialog; it waits for its OK
                                                                // button.
                                                                final AlertDialog dialog = new AlertDialog.Builder(MATMCASHWITHDRAWAL.this).create();
                                                                dialog.setTitle("Error");
                                                                dialog.setMessage(StsErrorMassage);
                                                                dialog.setCancelable(false);
                                                                dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialogInterface, int i) {
                                                                        recharge_btn.setEnabled(true);
                                                                        dialog.dismiss();
                                                                    }
                                                                });
                                                                dialog.show();

                                                            }


                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                    }

                                                    @Override
                                                    public void onError(ANError anError) {
                                                        recharge_btn.setEnabled(true);
                                                        Toast.makeText(MATMCASHWITHDRAWAL.this, "Request failed, please try again", Toast.LENGTH_LONG).show();
                                                    }
                                                });

                                    }
                                });


                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            Toast.makeText(MATMCASHWITHDRAWAL.this, "Could not load profile, please reopen this screen", Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                        Toast.makeText(MATMCASHWITHDRAWAL.this, "Could not load profile, please reopen this screen", Toast.LENGTH_LONG).show();
                    }
                });
    }

    @Override
    public void onMatmSDKFailure(String data) {
        try {
            // Base64.decode throws IllegalArgumentException on invalid input, which the catch only
            // logs. The bytes are turned into text with the platform default charset.
            byte[] decodedBytes = android.util.Base64.decode(data, android.util.Base64.NO_WRAP);
            String decodedString = new String(decodedBytes);
            Toast.makeText(this, "Failed:\n" + decodedString, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Decodes the same way as onMatmSDKFailure, but with a "Success:" prefix. The text is shown as
     * the SDK sent it, and none of its fields are parsed.
     */
    @Override
    public void onMatmSDKFinish(String data) {
        try {
            byte[] decodedBytes = android.util.Base64.decode(data, android.util.Base64.NO_WRAP);
            String decodedString = new String(decodedBytes);
            Toast.makeText(this, "Success:\n" + decodedString, Toast.LENGTH_LONG).show();
        } catch (Exception e) {
            e.printStackTrace();

        }

    }

    /**
     * After the default handling finishes this activity, MATMISERVU is started as a new activity,
     * so back always opens MATMISERVU.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent sendRequest = new Intent(this,MATMISERVU.class);
        startActivity(sendRequest);
    }
}
