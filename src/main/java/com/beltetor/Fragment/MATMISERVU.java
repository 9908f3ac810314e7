/*
 * Lets a signed-in user start a micro-ATM balance enquiry or cash withdrawal through the SDK's
 * MatmActivity, then shows the result the SDK reports back. onCreate reads the user id and login
 * token from the "Register Details" preferences and registers this activity as the SDK's finish
 * listener. It then calls getProfile, and only a status-200 profile reply attaches listeners to
 * the enquiry and withdrawal tiles. Each tile posts to the order-id endpoint with type BE or CW. A
 * status-200 reply supplies the order id and credentials, which are packed with an AES-encrypted
 * header block into a Base64 JSON extra for MatmActivity. The SDK later calls onMatmSDKFinish or
 * onMatmSDKFailure on this instance.
 */
package com.beltetor.Fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.Base64;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.gson.Gson;
import com.beltetor.Config;
import com.beltetor.MainActivity;
import com.beltetor.Model.AESUtils;
import com.beltetor.Model.CommonDataModel;
import com.beltetor.R;
import com.sdk.matmsdk.ui.MatmActivity;
import com.sdk.matmsdk.utils.MATMOnFinishListener;
import com.sdk.matmsdk.utils.constants.MatmSdkConstants;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Implements MATMOnFinishListener so the SDK has a callback target. The registration in onCreate
 * hands this instance to the SDK's shared constants object, so results arrive on whichever
 * instance registered there.
 */
public class MATMISERVU extends AppCompatActivity implements MATMOnFinishListener {
    /**
     * onCreate fills u_id and log_code from preferences, and they are sent with every request in
     * this class. Only a successful profile reply fills mob_nam. It is read when a tile is tapped,
     * and taps are possible only after that reply has wired the tiles.
     */
    String u_id, log_code, mob_nam, amt, kyc1, email_id;
    SharedPreferences prefs_register;
    /**
     * Tiles whose click listeners are attached only inside getProfile's success branch; until
     * then, tapping them does nothing.
     */
    private LinearLayout atm_balance_enquiry, atm_balance_withdraw;

    /**
     * Sets up the screen and starts the asynchronous profile load. Nothing that runs directly
     * after getProfile here may assume that mob_nam has been set.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_m_a_t_m_i_s_e_r_v_u);
        atm_balance_enquiry=findViewById(R.id.atm_balance_enquiry);
        atm_balance_withdraw=findViewById(R.id.atm_balance_withdraw);
        // The cash-withdrawal tile opens a separate activity at once. Unlike the two tiles below,
        // it does not wait for the profile reply.
        findViewById(R.id.atm_cash_withdrawal).setOnClickListener(v -> startActivity(new Intent(this, com.beltetor.MATMCASHWITHDRAWAL.class)));
        // Registered before any transaction can start, so a result from MatmActivity is delivered
        // to onMatmSDKFinish or onMatmSDKFailure on this activity.
        MatmSdkConstants.INSTANCE.setMATMOnFinishListener(this);
        prefs_register = getSharedPreferences("Register Details", MODE_PRIVATE);
        // An absent key yields an empty string. That empty string is still sent as the user_id or
        // logintoken parameter in every request below.
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        // Neither tile gets a click listener until this profile request returns status 200. If it
        // fails, or any profile key is missing, both tiles stay unresponsive and a toast says so.
        getProfile(u_id, log_code);

    }

    /**
     * Posts the user id and token to the profile endpoint. On status 200 it extracts the mobile
     * number that both transaction requests need, then attaches the tile listeners. Everything the
     * tiles do is defined inside this response handler, so their requests capture u_id and
     * log_code from the arguments passed here.
     */
    private void getProfile(String u_id, String log_code) {
        AndroidNetworking.post(Config.VIEW_PROFILE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            // Any status other than 200 falls through with no message and leaves
                            // both tiles without listeners.
                            if (response.getInt("status") == 200) {
                                JSONObject prof_data =response.getJSONObject("Profile_data");
                                 // Only mob_nam and email_id are kept in fields. The other values
                                 // are read but not used, yet each getString still throws if its
                                 // key is absent. So every key read here must be present, or the
                                 // tiles are not wired.
                                 String userType=prof_data.getString("userType");
                                 JSONObject dtl=prof_data.getJSONObject("Dtl");
                              // profile_details holds a JSON document encoded as a string, so it
                              // is parsed a second time before its email can be read.
                              String profile_details= prof_data.getJSONObject("Dt2").getString("profile_details");
                              JSONObject prf_dlt=new JSONObject(profile_details);
                                String user_name = dtl.getString("name");
                                String user_email = dtl.getString("email");
                                String firm_name = dtl.getString("firm_name");
                                 mob_nam =dtl.getString("mobile");
                                email_id =prf_dlt.getString("email");
                                String kyc_status = dtl.getString("kyc_status");

                                // Balance enquiry: requests an order id with type BE and amount
                                // "0", then hands the returned credentials to the SDK. No input
                                // dialog is shown for this path.
                                atm_balance_enquiry.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Both transaction requests send the mobile number from
                                        // the profile and the fixed deviceManufacturerId "3". Only
                                        // type and amount differ between them.
                                        AndroidNetworking.post(Config.ICICI_MPOS_ORDERID)
                                                .addBodyParameter("user_id", u_id)
                                                .addBodyParameter("logintoken", log_code)
                                                .addBodyParameter("mobile", mob_nam)
                                                .addBodyParameter("type", "BE")
                                                .addBodyParameter("amount", "0")
                                                .addBodyParameter("deviceManufacturerId", "3")
                                                .setPriority(Priority.HIGH)
                                                .build()
                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                    @Override
                                                    public void onResponse(JSONObject response) {
                                                        try {
                                                            // If status is missing, a JSONException is thrown
                                                            // and caught below, where it is only logged, so the
                                                            // tap shows nothing to the user.
                                                            int StatusCode = response.getInt("status");
                                                            if (StatusCode == 200) {
                                                                // A status-200 reply must carry every one of these
                                                                // keys. If one is missing, getString throws before
                                                                // MatmActivity is started, and the tap ends with
                                                                // only a logged stack trace.
                                                                String oid =response.getString("OrderID");
                                                                String mob =response.getString("mobile");
                                                               String client_id=response.getString("client_id");
                                                               String client_secret=response.getString("client_secret");
                                                               String pass_key=response.getString("pass_key");
                                                               String userName=response.getString("username");
                                                               String shopName=response.getString("shopName");
                                                               String apiusername=response.getString("apiusername");
                                                                String key=response.getString("key");
                                                                try {
                                                                    // Whole seconds since the Unix epoch: for example,
                                                                    // 12345678 ms becomes "12345". The value is
                                                                    // encrypted together with the client id and secret,
                                                                    // so the header block changes from one second to the
                                                                    // next.
                                                                    String epoch = String.valueOf(System.currentTimeMillis() / 1000L);

                                                                    JSONObject jsonObject = new JSONObject();
                                                                    jsonObject.put("client_id", client_id);
                                                                    jsonObject.put("client_secret", client_secret);
                                                                    jsonObject.put("epoch", epoch);
                                                                    // Encrypted with the per-order key from this reply.
                                                                    // Any exception here or in the model setup is caught
                                                                    // by the inner catch, and the SDK is then not
                                                                    // started.
                                                                    String headerSecrets = AESUtils.encryptRequest(jsonObject.toString()
                                                                            ,key);
                                                                    // Gson writes fields set to "" as empty strings
                                                                    // rather than omitting them. The login id and the
                                                                    // user name both take the reply's username value.
                                                                    CommonDataModel model = new CommonDataModel();
                                                                    model.setApiUserName(apiusername);//user's API Partner name
                                                                    model.setApplicationType("");//Application type
                                                                    model.setBrand_name("");//user's brand name
                                                                    model.setClientID(client_id);//user's client id
                                                                    model.setClientSecret(client_secret);//user's client secret
                                                                    model.setClientRefID(oid);//your transaction ref id
                                                                    model.setDevice_name("morefun");//name of the device
                                                                    model.setDevice_type("morefun");//type of the device
                                                                    model.setHeaderSecrets(headerSecrets);//encrypted client id, secret and epoch
                                                                    // The same username string fills both setLoginID and
                                                                    // setUserName below.
                                                                    model.setLoginID(userName);//user's login user id
                                                                    model.setParamB("");//user's parameter b
                                                                    model.setParamC("");//user's parameter c
                                                                    model.setPassKey(pass_key);//user's provided paskey
                                                                    model.setShop_name(shopName);//user's shop name
                                                                    model.setSkipReceipt(false);
                                                                    model.setTransactionType("0");//transaction type (0-BE,1-CW)
                                                                    model.setTransactionAmount("0");//transaction amount
                                                                    model.setUserName(userName);//user's name
                                                                    model.setUser_mobile_number(mob);//user's mobile number

                                                                    // The model is serialized to JSON and its bytes
                                                                    // (UTF-8 on Android) are Base64-encoded without line
                                                                    // breaks. For example, "{}" becomes "e30=". The
                                                                    // result travels as the "data" extra.
                                                                    String json = new Gson().toJson(model);
                                                                    String base64 = Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
                                                                    Intent intent = new Intent(MATMISERVU.this, MatmActivity.class);
                                                                    intent.putExtra("data", base64);
                                                                    intent.putExtra("supportEncryption", true);
                                                                    startActivity(intent);
                                                                } catch (Exception e) {
                                                                    e.printStackTrace();
                                                                }
                                                            } if (StatusCode != 200) {
                                                                String StsErrorMassage = response.getString("message");
                                                                AlertDialog dialog = new AlertDialog.Builder(MATMISERVU.this).create();
                                                                dialog.setTitle("Error");
                                                                dialog.setMessage(StsErrorMassage);
                                                                // Not cancelable, so the dialog closes only through
                                                                // its ok button.
                                                                dialog.setCancelable(false);
                                                                dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok", new DialogInterface.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(DialogInterface dialoginterface, int i) {

                                                                        atm_balance_enquiry.setEnabled(true);
                                                                        dialog.dismiss();
                                                                    }
                                                                });
                                                                dialog.show();
                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }


                                                    }

                                                    // Network failures show a short toast.
                                                    @Override
                                                    public void onError(ANError anError) {
                                                        Toast.makeText(MATMISERVU.this, "Network error, please try again", Toast.LENGTH_LONG).show();
                                                    }
                                                });
                                    }
                                });

                                // Cash withdrawal through the SDK: asks for an amount in a dialog,
                                // then follows the same order-id and hand-off sequence as the
                                // enquiry. Here the type is CW, the transaction type is "1" and
                                // the amount is what the user entered.
                                atm_balance_withdraw.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        // A new Dialog is built on every tap. Its views are looked
                                        // up inside that dialog, not in the activity's layout.
                                        Dialog dialog = new Dialog(MATMISERVU.this);
                                        dialog.setContentView(R.layout.dialog_input_matm);
                                        // The transparent window background leaves the dialog
                                        // layout's own background visible. The width is stretched
                                        // to the screen, and the height wraps the content.
                                        dialog.getWindow().setBackgroundDrawable(
                                                new ColorDrawable(android.graphics.Color.TRANSPARENT));

                                        dialog.getWindow().setLayout(
                                                WindowManager.LayoutParams.MATCH_PARENT,
                                                WindowManager.LayoutParams.WRAP_CONTENT);

                                        EditText etInput = dialog.findViewById(R.id.etInput);
                                        Button btnSubmit = dialog.findViewById(R.id.btnSubmit);

                                        btnSubmit.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The only check is for emptiness after trimming. An
                                                // empty value sets an error on the field and
                                                // returns, which keeps the dialog open. Anything
                                                // else is sent unchanged: for example, " 500 " is
                                                // sent as "500".
                                                String value = etInput.getText().toString().trim();

                                                if (value.isEmpty()) {
                                                    etInput.setError("Please enter value");
                                                    return;
                                                }


                                                // The entered amount goes into both the order-id
                                                // request and, later, the SDK model, so the server
                                                // and the SDK receive the same string.
                                                AndroidNetworking.post(Config.ICICI_MPOS_ORDERID)
                                                        .addBodyParameter("user_id", u_id)
                                                        .addBodyParameter("logintoken", log_code)
                                                        .addBodyParameter("mobile", mob_nam)
                                                        .addBodyParameter("type", "CW")
                                                        .addBodyParameter("amount", value)
                                                        .addBodyParameter("deviceManufacturerId", "3")
                                                        .setPriority(Priority.HIGH)
                                                        .build()
                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                            @Override
                                                            public void onResponse(JSONObject response) {
                                                                try {
                                                                    // The status and key handling matches the enquiry
                                                                    // path. A missing key is only logged, and no dialog
                                                                    // or SDK screen appears.
                                                                    int StatusCode = response.getInt("status");
                                                                    if (StatusCode == 200) {
                                                                        String oid =response.getString("OrderID");
                                                                        String mob =response.getString("mobile");
                                                                        String client_id=response.getString("client_id");
                                                                        String client_secret=response.getString("client_secret");
                                                                        String pass_key=response.getString("pass_key");
                                                                        String userName=response.getString("username");
                                                                        String shopName=response.getString("shopName");
                                                                        String apiusername=response.getString("apiusername");
                                                                        String key=response.getString("key");
                                                                        try {
                                                                            // The epoch is computed fresh for this reply, in
                                                                            // seconds, just as in the enquiry path.
                                                                            String epoch = String.valueOf(System.currentTimeMillis() / 1000L);

                                                                            JSONObject jsonObject = new JSONObject();
                                                                            jsonObject.put("client_id", client_id);
                                                                            jsonObject.put("client_secret", client_secret);
                                                                            jsonObject.put("epoch", epoch);
                                                                            // Encrypted with the key from this reply, exactly as
                                                                            // in the enquiry path.
                                                                            String headerSecrets = AESUtils.encryptRequest(jsonObject.toString()
                                                                                    ,key);
                                                                            CommonDataModel model = new CommonDataModel();
                                                                            model.setApiUserName(apiusername);//user's API Partner name
                                                                            model.setApplicationType("");//Application type
                                                                            model.setBrand_name("");//user's brand name
                                                                            model.setClientID(client_id);//user's client id
                                                                            model.setClientSecret(client_secret);//user's client secret
                                                                            model.setClientRefID(oid);//your transaction ref id
                                                                            model.setDevice_name("morefun");//name of the device
                                                                            model.setDevice_type("morefun");//type of the device
                                                                            model.setHeaderSecrets(headerSecrets);//encrypted client id, secret and epoch
                                                                            model.setLoginID(userName);//user's login user id
                                                                            model.setParamB("");//user's parameter b
                                                                            model.setParamC("");//user's parameter c
                                                                            model.setPassKey(pass_key);//user's provided paskey
                                                                            model.setShop_name(shopName);//user's shop name
                                                                            model.setSkipReceipt(false);
                                                                            model.setTransactionType("1");//transaction type (0-BE,1-CW)
                                                                            // The same trimmed string the user typed, so the
                                                                            // amount the SDK shows matches the order requested.
                                                                            model.setTransactionAmount(value);//transaction amount
                                                                            model.setUserName(userName);//user's name
                                                                            model.setUser_mobile_number(mob);//user's mobile number

                                                                            String json = new Gson().toJson(model);
                                                                            String base64 = Base64.encodeToString(json.getBytes(), Base64.NO_WRAP);
                                                                            Intent intent = new Intent(MATMISERVU.this, MatmActivity.class);
                                                                            intent.putExtra("data", base64);
                                                                            intent.putExtra("supportEncryption", true);
                                                                            startActivity(intent);
                                                                        } catch (Exception e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    } if (StatusCode != 200) {
                                                                        // Shows the server's message in the same
                                                                        // non-cancelable error dialog used by the enquiry
                                                                        // path.
                                                                        String StsErrorMassage = response.getString("message");
                                                                        AlertDialog dialog = new AlertDialog.Builder(MATMISERVU.this).create();
                                                                        dialog.setTitle("Error");
                                                                        dialog.setMessage(StsErrorMassage);
                                                                        dialog.setCancelable(false);
                                                                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok", new DialogInterface.OnClickListener() {
                                                                            @Override
                                                                            public void onClick(DialogInterface dialoginterface, int i) {

                                                                                atm_balance_enquiry.setEnabled(true);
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
                                                                Toast.makeText(MATMISERVU.this, "Network error, please try again", Toast.LENGTH_LONG).show();
                                                            }
                                                        });




                                                // Runs right after the request is queued, not after
                                                // its reply, so the input dialog closes while the
                                                // request is still pending. The empty-value return
                                                // above skips this line.
                                                dialog.dismiss();
                                            }
                                        });

                                        dialog.show();
                                        }
                                });
                            }
                        } catch (JSONException e) {
                            // Reached on any missing or mistyped key in the profile reply,
                            // including a failed parse of the nested profile_details string.
                            e.printStackTrace();
                            Toast.makeText(MATMISERVU.this, "Unable to load profile", Toast.LENGTH_LONG).show();
                        }


                    }

                    @Override
                    public void onError(ANError anError) {
                        // getProfile runs only from onCreate, so after a transport failure the
                        // tiles stay unwired until the activity is created again.
                        Toast.makeText(MATMISERVU.this, "Network error, please try again", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * The SDK delivers its result Base64-encoded. It is decoded with NO_WRAP, turned into text
     * using the platform default charset (UTF-8 on Android) and shown in a long toast. Malformed
     * Base64 throws IllegalArgumentException, which is caught and only logged.
     */
    @Override
    public void onMatmSDKFinish(String message) {
        try {
            byte[] decodedBytes = Base64.decode(message, Base64.NO_WRAP);
            String decodedString = new String(decodedBytes);
            Toast.makeText(this, "Success:\n" + decodedString, Toast.LENGTH_LONG).show();
        }catch (Exception e){e.printStackTrace();}
    }

    /**
     * Same decoding and error handling as onMatmSDKFinish, with a "Failed" prefix in place of
     * "Success".
     */
    @Override
    public void onMatmSDKFailure(String message) {
        try {
            byte[] decodedBytes = Base64.decode(message, Base64.NO_WRAP);
            String decodedString = new String(decodedBytes);
            Toast.makeText(this, "Failed:\n" + decodedString, Toast.LENGTH_LONG).show();
        }catch (Exception e){e.printStackTrace();}
    }
    /**
     * Runs the default back handling first, then starts MainActivity with a plain intent.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        Intent intent=new Intent(MATMISERVU.this, MainActivity.class);
        startActivity(intent);

    }
}
