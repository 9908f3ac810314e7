/*
 * Shows the user's KYC and bank-detail verification states and sends them to the screen where they
 * can submit whichever is still needed. onCreate reads the stored user id and login code, binds
 * the views, then posts both values to the status endpoint. The asynchronous reply sets each
 * status text and shows or hides the matching link. The proceed button and the first link open the
 * KYC screen, the second link opens the bank info screen, and each of these closes this activity
 * with no transition animation.
 */
package com.beltetor;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.beltetor.Fragment.NewOwnKycActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ActivityUploadDoc extends AppCompatActivity {


    ImageView backpress;
    LinearLayout link_btn,link_btn2;
    TextView title,title2,title3;
    String mob,u_id,log_code;
    SharedPreferences prefs_register;
    SharedPreferences serviceIdsave,returnGSTserviceIdsave;
    String userType,selectedUserType,amt;
    private Button proceed;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upload_doc);
        returnGSTserviceIdsave = getSharedPreferences("CategoryID", MODE_PRIVATE);
        serviceIdsave = getSharedPreferences("ICONID", MODE_PRIVATE);
        prefs_register = getSharedPreferences("Register Details", MODE_PRIVATE);

        // Both values fall back to an empty string when nothing is stored under these keys, and
        // they are sent unchanged as request fields.
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("LOGIN_CODE", "");

        link_btn = findViewById(R.id.link_btn);
        link_btn2 = findViewById(R.id.link_btn2);

        title = findViewById(R.id.title);
        title2 = findViewById(R.id.title2);

        // The request is started after the links and titles are bound, so the views its callback
        // writes to are already in place when the reply is handled.
        UploadStatusCheck();

        backpress = findViewById(R.id.backpress);
        proceed = findViewById(R.id.proceed);

        proceed.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentKyc;
                intentKyc = new Intent(ActivityUploadDoc.this,
                        NewOwnKycActivity.class);
                startActivity(intentKyc);
                // Passing zero for both animations switches screens instantly, and finish removes
                // this activity from the back stack, so pressing back on the KYC screen does not
                // return here.
                overridePendingTransition(0, 0);
                finish();
            }
        });

        link_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentKyc;
                intentKyc = new Intent(ActivityUploadDoc.this,
                        NewOwnKycActivity.class);
                startActivity(intentKyc);
                overridePendingTransition(0, 0);
                finish();
            }
        });

        link_btn2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intentBankInfo;
                intentBankInfo = new Intent(ActivityUploadDoc.this,
                        BankInfo.class);
                startActivity(intentBankInfo);
                overridePendingTransition(0, 0);
                finish();
            }
        });

        backpress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    /**
     * Posts UserId and LoginCode as form body fields and updates the two status rows from the JSON
     * reply. Only a reply whose status is exactly "success" changes the screen. Any other status,
     * or a failed request (onError does nothing), leaves the layout's initial text and visibility.
     */
    private void UploadStatusCheck() {
        AndroidNetworking.post(Config.UPLOAD_KYC_STATUS_CHECK)
                .addBodyParameter("UserId", u_id)
                .addBodyParameter("LoginCode", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if (response.getString("status").equals("success")) {

                                String kycStatus = response.getString("kycStatus");
                                // Each status is matched exactly and case-sensitively. "On
                                // process" and "Success" hide the link, while "Not Uploaded" and
                                // "Failed" show it. Any other value leaves both the link and the
                                // title as they were.
                                if (kycStatus.equals("On process")){
                                    link_btn.setVisibility(View.GONE);
                                    title.setText(kycStatus);
                                }

                                if (kycStatus.equals("Success")){
                                    link_btn.setVisibility(View.GONE);
                                    title.setText(kycStatus);
                                }

                                if (kycStatus.equals("Not Uploaded")){
                                    link_btn.setVisibility(View.VISIBLE);
                                    title.setText(kycStatus);
                                }

                                if (kycStatus.equals("Failed")){
                                    link_btn.setVisibility(View.VISIBLE);
                                    title.setText(kycStatus);
                                }

                                // The bank row follows the same four-way rule and is read after
                                // the KYC row. So a reply that lacks bankStatus still updates the
                                // KYC row before the JSONException is thrown and caught below.
                                String bankStatus = response.getString("bankStatus");
                                if (bankStatus.equals("On process")){
                                    link_btn2.setVisibility(View.GONE);
                                    title2.setText(bankStatus);
                                }

                                if (bankStatus.equals("Success")){
                                    link_btn2.setVisibility(View.GONE);
                                    title2.setText(bankStatus);
                                }

                                if (bankStatus.equals("Not Uploaded")){
                                    link_btn2.setVisibility(View.VISIBLE);
                                    title2.setText(bankStatus);
                                }

                                if (bankStatus.equals("Failed")){
                                    link_btn2.setVisibility(View.VISIBLE);
                                    title2.setText(bankStatus);
                                }
                            }

                        } catch (JSONException e) {
                            // A missing key stops any later updates, and the exception is only
                            // printed, so the screen keeps whatever was set before it.
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }

}
