/*
 * Screen that runs an AePS transaction through a separate installed app. Tapping one of four tiles
 * sets transactionTypeName, transactionType and whether the amount views show. Submit posts the
 * user id, login token, coordinates, type name and amount to the backend. A 200 reply fills the
 * credential and shop fields, which sendDataToService packs into a Base64 DataModel with an
 * encrypted header and launches the external app with. The app's result comes back through
 * activityResultLauncher and is shown. A profile call at view creation decides whether submit is
 * visible, and location is fetched at creation, after permission grant and on resume.
 */
package com.beltetor.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.androidnetworking.AndroidNetworking;
import com.androidnetworking.common.Priority;
import com.androidnetworking.error.ANError;
import com.androidnetworking.interfaces.JSONObjectRequestListener;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.beltetor.Config;
import com.beltetor.Model.AESUtils;
import com.beltetor.Model.DataModel;
import com.beltetor.Model.EncryptionRequest;
import com.beltetor.Model.SkipReceiptData;
import com.beltetor.Model.TransactionResonse;
import com.beltetor.R;

import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds the full transaction state in fields: tile listeners write the type fields, the
 * transaction reply writes the credential fields, and sendDataToService reads both.
 */
public class NewAeps extends Fragment {

    /**
     * Package id of the external app, used by the install check, by the launch intent and as the
     * query string of the download link.
     */
    private final String packageName = "com.isu.aeps.androidsdk_en";
    private RadioButton rbStag, rbProd, rb_cd, rb_adhaarpay;
    private EditText amount;
    private Button submitButton;
    SharedPreferences prefs_register;
    String u_id, log_code;
    private TextView tv_amt, dataResp;
    private String clientrefId;
    private String apiusername;
    private String apitoken;
    private String key;
    private String username;
    private String shopName;
    private String name;
    private String location;
    private String client_secrate;
    private String client_id;
    private CheckBox skipreceipt;
    private String pass_key;
    FusedLocationProviderClient mFusedLocationClient;
    private RadioGroup rgEnvType, rg_trans_type;
    /**
     * Posted unchanged with every transaction and left as empty strings until getLastLocation or
     * mLocationCallback stores a fix, so a submit before then posts empty coordinates.
     */
    String longitude = "", latitude = "";
    /**
     * Request code passed to requestPermissions and matched in onRequestPermissionsResult; results
     * with any other code are ignored there.
     */
    int PERMISSION_ID = 44;
    /**
     * Posted as aepstype. It starts empty while transactionType starts at "0", so a submit before
     * any tile is tapped sends an empty type name.
     */
    private String transactionTypeName = "";
    /**
     * reqAmt is recomputed on every submit from the amount field's visibility. transactionType is
     * the numeric code placed in the DataModel: 0 balance, 1 withdrawal, 2 mini statement, 4
     * deposit.
     */
    private String reqAmt, transactionType = "0";
    /**
     * Amount echoed back by the server; this value, not the typed text, becomes the DataModel
     * transaction amount.
     */
    private String cd_amt = "";
    /**
     * Tiles used as selectors: the tapped one gets a darker gray background and the other three
     * get walletrechtrangle again, so exactly one looks selected.
     */
    private LinearLayout rb_cw, rb_be, rb_cash_deposit, rb_mini;
    String kyc1, onBoardKYC;
    String submerchantid;
    String amt;
    private String cd_amount;


    /**
     * Registered at field initialization because the Activity Result API needs registration before
     * the fragment starts; sendDataToService launches it.
     */
    private final ActivityResultLauncher<Intent> activityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            result -> {
                // Result returned by the AePS app after the transaction
                if (result.getResultCode() == Activity.RESULT_OK) {
                    // A cancelled return, or RESULT_OK without data, leaves dataResp and the
                    // amount field unchanged.
                    if (result.getData() != null) {
                        amount.getText().clear();
                        // The extra is Base64 of JSON for SkipReceiptData, whose data member is
                        // itself a JSON string, so the payload is parsed twice: first into
                        // SkipReceiptData and then, at getData(), into TransactionResonse.
                        String encodedData = result.getData().getStringExtra("encodedSkipReceiptData");
                        byte[] decodedBytes = Base64.decode(encodedData, Base64.DEFAULT);
                        String decodeData = new String(decodedBytes, StandardCharsets.UTF_8);
                        Gson gson = new Gson();
                        SkipReceiptData skipReceiptData = gson.fromJson(decodeData, SkipReceiptData.class);
                        Log.d("SKIP_RECEIPT_DATA", skipReceiptData.toString());
                        TransactionResonse transactionResponseData = gson.fromJson(skipReceiptData.getData(), TransactionResonse.class);
                        // The same eight labelled lines go to dataResp and to a long Toast. Amount
                        // and client ref id come from the outer object, and status, mode, id,
                        // comment, balance and date come from the inner one.
                        dataResp.setText("Status :" + transactionResponseData.getStatus() + "\n" + "Transaction Mode :" + transactionResponseData.getTransactionMode() + "\n" + "Transaction ID :" + transactionResponseData.getTxId() + "\n" + "Transaction Status :" + transactionResponseData.getApiComment() + "\n" + "Balance :" + transactionResponseData.getBalance() + "\n" + "Transaction Amount :" + skipReceiptData.getTransactionAmount() + "\n" + "Transaction Date :" + transactionResponseData.getCreatedDate() + "\n" + "Transaction client ref id :" + skipReceiptData.getClientRefId());
                        Toast.makeText(getActivity(), "Status :" + transactionResponseData.getStatus() + "\n" + "Transaction Mode :" + transactionResponseData.getTransactionMode() + "\n" + "Transaction ID :" + transactionResponseData.getTxId() + "\n" + "Transaction Status :" + transactionResponseData.getApiComment() + "\n" + "Balance :" + transactionResponseData.getBalance() + "\n" + "Transaction Amount :" + skipReceiptData.getTransactionAmount() + "\n" + "Transaction Date :" + transactionResponseData.getCreatedDate() + "\n" + "Transaction client ref id :" + skipReceiptData.getClientRefId(), Toast.LENGTH_LONG).show();
                    }
                }
            });

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
// Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_new_aeps, container, false);
        // Created here because getLastLocation, called at the end of this method, uses it.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // USER_ID and TokenId fall back to empty strings and are sent as user_id and logintoken in
        // both the profile and the transaction posts.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        rgEnvType = view.findViewById(R.id.rgEnvType);
        rg_trans_type = view.findViewById(R.id.rg_trans_type);
        rbStag = view.findViewById(R.id.rbStag);
        rbProd = view.findViewById(R.id.rbProd);
        rb_cw = view.findViewById(R.id.rb_cw);
        rb_be = view.findViewById(R.id.rb_be);
        rb_cd = view.findViewById(R.id.rb_cd);
        rb_cash_deposit = view.findViewById(R.id.rb_cash_deposit);
        rb_mini = view.findViewById(R.id.rb_mini);
        rb_adhaarpay = view.findViewById(R.id.rb_adhaarpay);
        amount = view.findViewById(R.id.amount);
        submitButton = view.findViewById(R.id.submitButton);
        skipreceipt = view.findViewById(R.id.skipreceipt);
        dataResp = view.findViewById(R.id.dataResp);
        tv_amt = view.findViewById(R.id.tv_amt);

        // Balance enquiry: hiding the amount field is what makes submit send "0" as cd_amount,
        // since reqAmt is rebuilt from visibility on submit.
        rb_be.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_amt.setVisibility(View.GONE);
                amount.setVisibility(View.GONE);
                reqAmt = "0";
                transactionTypeName = "BALANCE_ENQUIRY";
                transactionType = "0";
                rb_be.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
                rb_cw.setBackgroundResource(R.drawable.walletrechtrangle);
                rb_cash_deposit.setBackgroundResource(R.drawable.walletrechtrangle);
                rb_mini.setBackgroundResource(R.drawable.walletrechtrangle);
            }
        });

        // Cash withdrawal, code 1. Old text is cleared so an amount typed for another type is not
        // carried over.
        rb_cw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_amt.setVisibility(View.VISIBLE);
                amount.setVisibility(View.VISIBLE);
                amount.getText().clear();
                transactionTypeName = "CASH_WITHDRAWAL";
                transactionType = "1";
                rb_cw.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
                rb_cash_deposit.setBackgroundResource(R.drawable.walletrechtrangle);
                rb_mini.setBackgroundResource(R.drawable.walletrechtrangle);
                rb_be.setBackgroundResource(R.drawable.walletrechtrangle);

            }
        });
        // Cash deposit, code 4; shows and clears the amount field like withdrawal.
        rb_cash_deposit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_amt.setVisibility(View.VISIBLE);
                amount.setVisibility(View.VISIBLE);
                amount.getText().clear();
                transactionTypeName = "CASH_DEPOSIT";
                transactionType = "4";
                rb_cash_deposit.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
                rb_mini.setBackgroundResource(R.drawable.walletrechtrangle);
                rb_be.setBackgroundResource(R.drawable.walletrechtrangle);
                rb_cw.setBackgroundResource(R.drawable.walletrechtrangle);
            }
        });
        // Mini statement, code 2; hides the amount field, so submit sends "0".
        rb_mini.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_amt.setVisibility(View.GONE);
                amount.setVisibility(View.GONE);
                reqAmt = "0";
                transactionTypeName = "MINI_STATEMENT";
                transactionType = "2";
                rb_mini.setBackgroundColor(getResources().getColor(android.R.color.darker_gray));
                rb_be.setBackgroundResource(R.drawable.walletrechtrangle);
                rb_cw.setBackgroundResource(R.drawable.walletrechtrangle);
                rb_cash_deposit.setBackgroundResource(R.drawable.walletrechtrangle);

            }
        });

        // Asynchronous; until its reply arrives, the submit button keeps the visibility set in the
        // layout.
        getProfile(u_id,log_code);
        submitButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Disabled before the post so repeated taps don't send duplicate transactions; it
                // is enabled again in the 200, non-200 and onError paths below.
                submitButton.setEnabled(false);
                final ProgressDialog mDialog = new ProgressDialog(getActivity());
                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mDialog.setMessage("Please wait .....");
                mDialog.setCancelable(false);
                mDialog.show();
                // This reads the field only while it is shown, so the text typed here is what goes
                // to the server as cd_amount.
                reqAmt = amount.getVisibility() == View.VISIBLE ? amount.getText().toString().trim() : "0";
                // Form-encoded post; the reply drives either the app launch or an error toast.
                AndroidNetworking.post(Config.AEPS_TRANSACTION)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("latitude", latitude)
                        .addBodyParameter("longitude", longitude)
                        .addBodyParameter("aepstype", transactionTypeName)
                        .addBodyParameter("cd_amount", reqAmt)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                int sts;
                                try {
                                    // A reply without a numeric status throws here, and the catch
                                    // below only logs it.
                                    sts = response.getInt("status");
                                    if (sts == 200) {
                                        mDialog.dismiss();
                                        amount.getText().clear();
                                        submitButton.setEnabled(true);
                                        // Twelve keys are read in order; getString throws
                                        // JSONException on a missing key, which skips the rest and
                                        // checkAppInstalledOrNot.
                                        clientrefId = response.getString("clientrefid");
                                        apiusername = response.getString("apiusername");
                                        apitoken = response.getString("apitoken");
                                        // Used in sendDataToService as the AES key for the request
                                        // header.
                                        key = response.getString("key");
                                        username = response.getString("username");
                                        shopName = response.getString("shopName");
                                        name = response.getString("name");
                                        location = response.getString("location");
                                        client_secrate = response.getString("client_secret");
                                        client_id = response.getString("client_id");
                                        pass_key = response.getString("pass_key");
                                        // The server's cd_amount, which sendDataToService sends as
                                        // the transaction amount.
                                        cd_amt = response.getString("cd_amount");

                                        // Runs only after every field above is set, because
                                        // sendDataToService reads them all.
                                        checkAppInstalledOrNot();
                                    } else {
                                        mDialog.dismiss();
                                        // Non-200 replies must carry message; the dialog is
                                        // dismissed before it is read.
                                        String msg = response.getString("message");
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        submitButton.setEnabled(true);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                // Network or parse failures from the library end here with no
                                // message, only the dialog closed and submit enabled.
                                mDialog.dismiss();
                                submitButton.setEnabled(true);
                            }
                        });


            }
        });
        getLastLocation();
        return view;
    }


    /**
     * Sets submit visibility from the profile reply. The button is shown only when the Dtl string
     * read into iserveu is non-empty and onboarding_status2 is "1". A non-200 status, a network
     * error or a parse failure leaves visibility unchanged.
     */
    private void getProfile(String user_id,String login_code) {
        JSONObject object = new JSONObject();
        try {
            object.put("user_id", user_id);
            object.put("logintoken", login_code);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AndroidNetworking.post(Config.VIEW_PROFILE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        int sts;
                        try {
                            sts = response.getInt("status");
                            if (sts == 200) {
                                // Profile_data must hold userType, Dtl and Dt2, and
                                // Dt2.profile_details must parse as JSON; a failure at any of
                                // these throws before visibility is set.
                                JSONObject prof_data = response.getJSONObject("Profile_data");
                                String userType = prof_data.getString("userType");
                                JSONObject dtl = prof_data.getJSONObject("Dtl");
                                JSONObject dt2 = prof_data.getJSONObject("Dt2");
                                String profile_details = dt2.getString("profile_details");
                                JSONObject jsonObject = new JSONObject(profile_details);
                                String onBoard2 = dtl.getString("onboarding_status2");

                                String iserveu = dtl.getString("iserveu");

                                // Example: an empty value hides submit even with
                                // onboarding_status2 "1"; a non-empty value with "0" also hides
                                // it; a non-empty value with "1" shows it.
                                if (iserveu.isEmpty()) {
                                    submitButton.setVisibility(View.GONE);
                                } else {
                                    if (onBoard2.equals("1")) {
                                        submitButton.setVisibility(View.VISIBLE);

                                    } else {
                                        submitButton.setVisibility(View.GONE);
                                    }
                                }

                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Errors are ignored, so submit stays as laid out.
                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }


    //Method to check AePS app is installed or not
    private void checkAppInstalledOrNot() {
        // Exceptions here are only printed; sendDataToService catches its own and shows them as a
        // toast.
        try {
            if (appInstalledOrNot()) {
                sendDataToService();
            } else {
                showAlert();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    //Method to send data to AePS application
    private void sendDataToService() {
        // Fields this flow doesn't supply are set to empty strings.
        DataModel dataModel = new DataModel();
        dataModel.setClientRefID(clientrefId);
        dataModel.setParamB("");
        dataModel.setParamC("");
        dataModel.setApplicationType("");
        dataModel.setTransactionAmount(cd_amt);
        dataModel.setBankCode("");
        // Numeric code chosen by the last tile tapped, read at launch time.
        dataModel.setTransactionType(transactionType);
        dataModel.setUserName(username);
        dataModel.setApiUserName(apiusername);
        dataModel.setShopName(shopName);
        dataModel.setBrandName("");
        dataModel.setLocation(location);
        dataModel.setAgent("");
        // Checkbox state is read when the app is launched, after the server replies, not when
        // submit is tapped.
        dataModel.setSkipReceipt(skipreceipt.isChecked());
        dataModel.setPassKey(pass_key);

        // Epoch milliseconds at launch, sent inside the encrypted header with the client id and
        // secret.
        long epochTime = System.currentTimeMillis();

        EncryptionRequest rawRequest = new EncryptionRequest(client_id, client_secrate, String.valueOf(epochTime));

        try {
            Gson gson = new Gson();
            String gsonString = gson.toJson(rawRequest);
            // The JSON of id, secret and timestamp is encrypted with the key from the transaction
            // reply and attached as header secrets.
            String encryptedHeader = AESUtils.encryptRequest(gsonString, key);
            dataModel.setHeaderSecrets(encryptedHeader);
            // Whole model as Base64, passed to the app under the extra dataToAepsSdk.
            String encodedData = dataModel.toBase64();
            Intent intent = getActivity().getPackageManager().getLaunchIntentForPackage(packageName);
            // Null when the package has no launcher activity; then nothing is launched and no
            // message appears.
            if (intent != null) {
                intent.addCategory(Intent.CATEGORY_LAUNCHER);
                intent.putExtra("dataToAepsSdk", encodedData);
                activityResultLauncher.launch(intent);
            }
        } catch (Exception e) {
            // Any failure in serializing, encrypting or launching is shown as a short toast.
            Toast.makeText(getActivity(), e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    //Method to check Whether app installed or not
    private boolean appInstalledOrNot() {
        try {
            // NameNotFoundException means not installed; the returned info is not used, only
            // whether the call succeeds.
            getActivity().getPackageManager().getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }

    @SuppressLint("CheckResult")
    //Method to show alert for downloading the AePS app
    private void showAlert() {
        // Non-cancelable, so only Download Now or Not Now closes it.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), android.R.style.Theme_Material_Light_Dialog_Alert);
        builder.setCancelable(false)
                .setTitle("Alert")
                .setMessage("Please download the AePS SERVICE app .")
                .setPositiveButton("Download Now", (dialog, which) -> redirectToAppStore())
                .setNegativeButton("Not Now", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    //Method to redirect to the app store
    private void redirectToAppStore() {
        // Download link with the package id appended as the query string.
        Uri uri = Uri.parse("https://liveappstore.in/shareapp?" + packageName);
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        // First try with these flags; if no activity handles it, the plain intent below is tried,
        // then a toast.
        goToMarket.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY | Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e1) {
                Toast.makeText(getActivity(), "App Not Found", Toast.LENGTH_SHORT).show();
            }
        }
    }

    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        // Order: permission first, then location services on, then read the last location.
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(Task<Location> task) {
                                // The last location may be null when no recent fix exists; a
                                // one-off update is then requested.
                                Location location = task.getResult();
                                if (location == null) {
                                    requestNewLocationData();
                                } else {
                                    latitude = String.valueOf(location.getLatitude());
                                    longitude = String.valueOf(location.getLongitude());
                                }
                            }
                        }
                );
            } else {
                // Opens location settings; onResume refreshes the coordinates when the user comes
                // back with location on.
                Toast.makeText(getActivity(), "Please turn on your location...", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        } else {
            // Asks for both location permissions under PERMISSION_ID.
            requestPermissions();
        }
    }

    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        // High-accuracy request limited to one update by setNumUpdates(1); interval 5 ms and
        // fastest 0 ms ask for that update as soon as possible.
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        // Replaces the client built in onCreateView with a new one from the same activity.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );
    }

    /**
     * Receives the single update from requestNewLocationData and overwrites the coordinates the
     * next submit posts.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();
            latitude = String.valueOf(mLastLocation.getLatitude());
            longitude = String.valueOf(mLastLocation.getLongitude());
        }
    };

    // method to check for permissions
    private boolean checkPermissions() {
        // True only when both coarse and fine location are granted.
        return (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED);
    }

    private void requestPermissions() {
        ActivityCompat.requestPermissions(getActivity(),
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID);
    }

    // method to check if location is enabled
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        // Either GPS or network provider is enough to count as enabled.
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    // Fetch the location once the permission is granted
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results for any other request code are ignored.
        if (requestCode == PERMISSION_ID) {
            // Location is read only when checkPermissions passes, so both coarse and fine
            // location must be granted.
            if (grantResults.length > 0 && checkPermissions()) {
                getLastLocation();
            }
        }
    }

    /**
     * On first display this runs after onCreateView has already called getLastLocation, so
     * location is requested twice. On later resumes, for example after returning from settings, it
     * refreshes the coordinates. It runs only while location is on, so it never reopens settings.
     */
    @Override
    public void onResume() {
        // Runs only when permission is held and location is on, so it never opens settings or
        // prompts for permission.
        super.onResume();
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }
    }
}
