/*
 * Runs a step-by-step merchant onboarding screen whose visible step always comes from the server's
 * profile, not from local flags. On creation it reads the user id and token from
 * SharedPreferences, fills the state and company-type spinners, starts a location fix, and fetches
 * the profile; the profile's onboarding_status4 value decides which controls show. Step one posts
 * bank and business details with the chosen state, company code and coordinates. Step two requests
 * an OTP and keeps encodeFPTxnId and primaryKeyId to send back with it. Step three builds PID
 * options XML, launches an external fingerprint capture activity and posts the returned PID data.
 * Step four checks status; every finished request broadcasts message_profile_intent, which this
 * fragment's own receiver answers by reloading the profile.
 */
package com.beltetor.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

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
import com.google.gson.reflect.TypeToken;
import com.beltetor.Adpter.SpinnerOnboardStateAdapter;
import com.beltetor.Adpter.SpinnerOnboardingCompanyAdapter;
import com.beltetor.Config;
import com.beltetor.Model.OnboardingCompanyModel;
import com.beltetor.Model.OnboardingStateModel;
import com.beltetor.Model.Opts;
import com.beltetor.Model.PidOptions;
import com.beltetor.R;

import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public class FinpayOnboarding extends Fragment {
    private EditText adhar_number;
    private EditText edtxTimeOut;
    private EditText edtxPidVer;
    private Spinner spnDevice;
    private Spinner spnState;
    private Spinner spnCompany;
    private Spinner spinnerTotalFingerCount;
    private Spinner spinnerTotalFingerType;
    private Spinner spinnerTotalFingerFormat;
    private Spinner spinnerEnv;
    private LinearLayout linearFingerCount;
    private LinearLayout linearFingerFormat;
    private LinearLayout linearTimeoutPidVer;
    private TextView txtDataLabel;
    private TextView txtSelectPosition;
    private TextView txtOutput;
    private LinearLayout linearSelectPosition;
    /**
     * These checkboxes are bound again each time a device is picked from the finger_btn menu.
     * onResetClicked unchecks every one of them, so it can only run after at least one capture
     * dialog has been built; before that the fields are still null.
     */
    private CheckBox chbxUnknown, chbxLeftIndex, chbxLeftMiddle, chbxLeftRing, chbxLeftSmall, chbxLeftThumb,
            chbxRightIndex, chbxRightMiddle, chbxRightRing, chbxRightSmall, chbxRightThumb;
    private Button btnDeviceInfo, btnReset;
    /**
     * Of the capture buttons, only btn_submit_capture2 gets a listener in this class. It closes
     * the dialog and launches the external capture using options built by getPIDOptions.
     */
    private Button btn_submit_capture, btn_submit_capture2, btn_submit_tr_money;
    /**
     * Holds the OTP entry field. It is shown only after the send-OTP request returns status 200,
     * and it is hidden again whenever the profile reload lands on a step other than OTP entry.
     */
    private RelativeLayout otplay;
    private Button  recharge_btn,sendotp_btn,save_btn;
    private EditText mobile_number,bank_name,bank_branch,otp_edt;
    private EditText company_ac,ifsc_ac,ac_holder;
    private LinearLayout layer_first;
    /**
     * urlenco receives the URL-encoded PID string inside setText. The other fields on this line
     * are declared but not assigned anywhere in this class.
     */
    private String bankid,user_nm,mob_no_balnceinfo,aadhar_balanceinfo,urlenco;
    /**
     * u_id and log_code come from SharedPreferences and go with every request. selectedOperator
     * holds the state id and selectedCompany the MCC code; both stay null until their spinner
     * fires a selection. encodeFPTxnId and primaryKeyId are set only by a successful send-OTP
     * response and are read when save_btn posts the OTP.
     */
    String u_id,log_code,onBoardKYC4,selectedOperator,user_name,selectedCompany,encodeFPTxnId,primaryKeyId;
    private ImageView backpress_device;
    private Button stustus_btn;
    private Button finger_btn;
    private TextView status_result;
    /**
     * The coordinates are kept as strings and start empty. If recharge_btn is pressed before any
     * location callback has run, the SAVE_KYC request carries empty latitude and longitude.
     */
    String longitude = "";
    String latitude = "";
    /**
     * This is the request code passed to requestPermissions. onRequestPermissionsResult compares
     * against it, so both places must use the same value.
     */
    int PERMISSION_ID = 44;
    /**
     * Created in onCreateView before getLastLocation first runs, and replaced with a fresh client
     * in requestNewLocationData.
     */
    FusedLocationProviderClient mFusedLocationClient;
    /**
     * A new diviceInfoDialog is created every time a device is picked. All the dialog-view fields
     * then point at that newest dialog's views.
     */
    Dialog balanceInfoDialog, diviceInfoDialog;
    /**
     * The spinner dialog created in setText. It cannot be cancelled, so only the finger-data
     * response handler closes it.
     */
    ProgressDialog progressDialog;
    /**
     * Both lists are replaced wholesale by the Gson result in getStateList and getCompanyList.
     * They are not appended to, so a repeat load does not duplicate entries.
     */
    ArrayList<OnboardingStateModel> onboardingStateModels = new ArrayList<>();
    ArrayList<OnboardingCompanyModel> onboardingCompanyModels = new ArrayList<>();
    String[] devicer = {"Mantra", "Morpho", "startek","other", "secugen"};
    /**
     * Finger position names that getPIDOptions joins into the posh attribute. An empty list makes
     * posh "UNKNOWN". onResetClicked empties it.
     */
    private ArrayList<String> positions;
    private String selectedDevice;
    /**
     * onResetClicked resets this field to 0. getPIDOptions declares its own local fingerCount,
     * which shadows this field, so the field plays no part in the capture request.
     */
    private int fingerCount = 0;
    SharedPreferences prefs_register;
    String amt;
    /**
     * Labels for the device picker. onClick dispatches on the label text with equals, so renaming
     * an entry here needs the matching branch renamed too, or that pick does nothing.
     */
    final CharSequence[] options = {"Mantra", "Mantra110", "Morpho", "MorphoL1", "startek","other", "secugen"};

    /**
     * Binds the main views, attaches the network actions for each onboarding step, and then starts
     * the location fix and the three server loads. The preference reads come first so that u_id
     * and log_code are set before any listener or load uses them.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         View view = inflater.inflate(R.layout.fragment_finpay_onboarding, container, false);
        // The client must exist before getLastLocation runs further down. Otherwise the completion
        // listener chain would be called on a null client.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        positions = new ArrayList<>();
        // Reads "Register Details" with empty-string defaults. A device with no stored login
        // therefore sends empty user_id and logintoken values rather than failing here.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        spnState = view.findViewById(R.id.spnState);
        spnCompany = view.findViewById(R.id.spnCompany);
        company_ac = view.findViewById(R.id.company_ac);
        ifsc_ac = view.findViewById(R.id.ifsc_ac);
        ac_holder = view.findViewById(R.id.ac_holder);
        bank_name = view.findViewById(R.id.bank_name);
        bank_branch = view.findViewById(R.id.bank_branch);
        recharge_btn = view.findViewById(R.id.recharge_btn);
        sendotp_btn = view.findViewById(R.id.sendotp_btn);
        save_btn = view.findViewById(R.id.save_btn);
        otplay = view.findViewById(R.id.otplay);
        otp_edt = view.findViewById(R.id.otp_edt);
        layer_first = view.findViewById(R.id.layer_first);
        stustus_btn = view.findViewById(R.id.stustus_btn);
        status_result = view.findViewById(R.id.status_result);
        finger_btn = view.findViewById(R.id.finger_btn);

        sendotp_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Asks the server to send an OTP, using only the user id and token. The response
                // must carry the two transaction keys that the later save call sends back.
                AndroidNetworking.post(Config.SEND_KYC_OTP)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");

                                    // Status 200 reveals the OTP field and the save button. Any
                                    // other status hides them and shows the server message, so a
                                    // retried send that fails removes controls left over from an
                                    // earlier success.
                                    if (status == 200) {
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                                        // The toast has already shown when these keys are read. If
                                        // either key is missing, getString throws, the catch only
                                        // logs it, and the OTP controls never become visible even
                                        // though the message appeared.
                                        encodeFPTxnId = response.getString("encodeFPTxnId");
                                        primaryKeyId = response.getString("primaryKeyId");
                                        otplay.setVisibility(View.VISIBLE);
                                        save_btn.setVisibility(View.VISIBLE);
                                    }else{
                                        otplay.setVisibility(View.GONE);
                                        save_btn.setVisibility(View.GONE);
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(ANError anError) {
                                if (getActivity() != null) {
                                    Toast.makeText(getActivity(), "Unable to send OTP, please try again", Toast.LENGTH_LONG).show();
                                }
                            }
                        });
            }
        });

        // Opens a list dialog of the device labels. Each pick builds the same capture dialog and
        // wires the same three buttons; the chosen label is kept in selectedDevice.
        finger_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
                builder.setTitle("Choose Options!");
                builder.setItems(options, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int item) {
                        selectedDevice = options[item].toString();
                        if (options[item].equals("Mantra")) {
                            // A fresh Dialog with the app theme is inflated from
                            // mantra_field_dialog. Every dialog-view field is reassigned below, so
                            // code that runs later always works on the newest dialog's views.
                            diviceInfoDialog=new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            // getPIDOptions reads these three spinners directly, so the capture
                            // button only works after this lookup has bound them. If the layout
                            // lacked one of these ids, the field would be null and getPIDOptions
                            // would fall into its catch and return null.
                            spinnerTotalFingerCount = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = (EditText)diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = (EditText)diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = (TextView)diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = (Button)diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = (Button)diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = (Button)diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = (Button)diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = (TextView)diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = (TextView)diviceInfoDialog.findViewById(R.id.txtOutput);
                            // The back icon only closes the dialog. Selections and positions stay
                            // on the fields, so reopening through a new pick starts from fresh
                            // views but the same positions list.
                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });

                            // click listeners
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The dialog is dismissed before reading its spinners. That
                                    // still works because dismissing does not destroy the view
                                    // objects that the fields hold.
                                    diviceInfoDialog.dismiss();
                                    try {
                                        // A null result means building the options threw. In that
                                        // case nothing is launched and the user gets no message
                                        // beyond the log.
                                        String pidOption = getPIDOptions();
                                        if(pidOption!=null) {
                                            Log.e("PidOptions", pidOption);
                                            Intent intent1 = new Intent();
                                            // The implicit capture intent carries the XML in
                                            // PID_OPTIONS. Whatever installed app handles this
                                            // action returns its answer to
                                            // someActivityResultLauncher.
                                            intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            intent1.putExtra("PID_OPTIONS", pidOption);
                                            someActivityResultLauncher.launch(intent1);
                                        }
                                    } catch (Exception e) {
                                        // An ActivityNotFoundException, thrown when no installed
                                        // app handles the capture action, lands here and is only
                                        // logged.
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });

                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });

                            // Reset clears the output text and restores the default spinner,
                            // checkbox and text values through onResetClicked.
                            btnReset.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txtOutput.setText("");
                                    onResetClicked();
                                }
                            });
                            // Nothing is posted until the user taps the capture button inside this
                            // dialog.
                            diviceInfoDialog.show();
                        }

                        else if(options[item].equals("Mantra110")){
                            // Builds the same dialog and wiring as the first branch. Only the menu
                            // label differs, so the capture request is the same.
                            diviceInfoDialog=new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = (EditText)diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = (EditText)diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = (TextView)diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = (Button)diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = (Button)diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = (Button)diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = (Button)diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = (TextView)diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = (TextView)diviceInfoDialog.findViewById(R.id.txtOutput);
                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });

                            // click listeners
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {
                                        String pidOption = getPIDOptions();
                                        if(pidOption!=null) {
                                            Log.e("PidOptions", pidOption);
                                            Intent intent1 = new Intent();
                                            intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            intent1.putExtra("PID_OPTIONS", pidOption);
                                            someActivityResultLauncher.launch(intent1);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });

                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });

                            btnReset.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txtOutput.setText("");
                                    onResetClicked();
                                }
                            });
                            diviceInfoDialog.show();

                        }
                        else if(options[item].equals("Morpho")){
                            // Same dialog and wiring again. The label does not change the PID
                            // options.
                            diviceInfoDialog=new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = (EditText)diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = (EditText)diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = (TextView)diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = (Button)diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = (Button)diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = (Button)diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = (Button)diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = (TextView)diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = (TextView)diviceInfoDialog.findViewById(R.id.txtOutput);
                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });

                            // click listeners
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {
                                        String pidOption = getPIDOptions();
                                        if(pidOption!=null) {
                                            Log.e("PidOptions", pidOption);
                                            Intent intent1 = new Intent();
                                            intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            intent1.putExtra("PID_OPTIONS", pidOption);
                                            someActivityResultLauncher.launch(intent1);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });

                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });

                            btnReset.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txtOutput.setText("");
                                    onResetClicked();
                                }
                            });
                            diviceInfoDialog.show();

                        }

                        else if(options[item].equals("MorphoL1")){
                            // Same dialog and wiring as the other branches. The capture request
                            // does not depend on this choice.
                            diviceInfoDialog=new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = (EditText)diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = (EditText)diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = (TextView)diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = (Button)diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = (Button)diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = (Button)diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = (Button)diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = (TextView)diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = (TextView)diviceInfoDialog.findViewById(R.id.txtOutput);
                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });

                            // click listeners
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {
                                        String pidOption = getPIDOptions();
                                        if(pidOption!=null) {
                                            Log.e("PidOptions", pidOption);
                                            Intent intent1 = new Intent();
                                            intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            intent1.putExtra("PID_OPTIONS", pidOption);
                                            someActivityResultLauncher.launch(intent1);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });

                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });

                            btnReset.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txtOutput.setText("");
                                    onResetClicked();
                                }
                            });
                            diviceInfoDialog.show();
                        }
                        else if(options[item].equals("startek")){
                            // Same dialog and wiring. An edit to one branch has to be repeated in
                            // all seven for the options to keep behaving alike.
                            diviceInfoDialog=new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = (EditText)diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = (EditText)diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = (TextView)diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = (Button)diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = (Button)diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = (Button)diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = (Button)diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = (TextView)diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = (TextView)diviceInfoDialog.findViewById(R.id.txtOutput);
                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });

                            // click listeners
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {
                                        String pidOption = getPIDOptions();
                                        if(pidOption!=null) {
                                            Log.e("PidOptions", pidOption);
                                            Intent intent1 = new Intent();
                                            intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            intent1.putExtra("PID_OPTIONS", pidOption);
                                            someActivityResultLauncher.launch(intent1);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });

                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });

                            btnReset.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txtOutput.setText("");
                                    onResetClicked();
                                }
                            });
                            diviceInfoDialog.show();
                        }

                        else if(options[item].equals("other")) {
                            // Same dialog and wiring, used for any device not named in the list.
                            diviceInfoDialog=new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = (EditText)diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = (EditText)diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = (TextView)diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = (Button)diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = (Button)diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = (Button)diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = (Button)diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = (TextView)diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = (TextView)diviceInfoDialog.findViewById(R.id.txtOutput);
                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });

                            // click listeners
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {
                                        String pidOption = getPIDOptions();
                                        if(pidOption!=null) {
                                            Log.e("PidOptions", pidOption);
                                            Intent intent1 = new Intent();
                                            intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            intent1.putExtra("PID_OPTIONS", pidOption);
                                            someActivityResultLauncher.launch(intent1);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });

                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });

                            btnReset.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txtOutput.setText("");
                                    onResetClicked();
                                }
                            });
                            diviceInfoDialog.show();
                        }
                        else if(options[item].equals("secugen")){
                            // Last branch with the same wiring. A label in options with no
                            // matching equals branch would close the menu without opening a
                            // dialog.
                            diviceInfoDialog=new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = (Spinner)diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = (EditText)diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = (EditText)diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = (TextView)diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = (CheckBox)diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = (LinearLayout)diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = (Button)diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = (Button)diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = (Button)diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = (Button)diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = (TextView)diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = (TextView)diviceInfoDialog.findViewById(R.id.txtOutput);
                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });

                            // click listeners
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {
                                        String pidOption = getPIDOptions();
                                        if(pidOption!=null) {
                                            Log.e("PidOptions", pidOption);
                                            Intent intent1 = new Intent();
                                            intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            intent1.putExtra("PID_OPTIONS", pidOption);
                                            someActivityResultLauncher.launch(intent1);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });

                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                }
                            });

                            btnReset.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txtOutput.setText("");
                                    onResetClicked();
                                }
                            });
                            diviceInfoDialog.show();
                        }
                    }
                });
                builder.show();
            }
        });

        // Sends the typed OTP, trimmed of surrounding spaces, together with the keys saved from
        // the send-OTP response. If send-OTP never succeeded, those keys are still null when this
        // posts.
        save_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidNetworking.post(Config.Save_KYC__DAta)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("encodeFPTxnId", encodeFPTxnId)
                        .addBodyParameter("primaryKeyId", primaryKeyId)
                        .addBodyParameter("otp", otp_edt.getText().toString().trim())

                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");

                                    // Both outcomes broadcast message_profile_intent, so the
                                    // profile reloads either way and the server's
                                    // onboarding_status4 decides whether the screen moves on.
                                    if (status == 200) {
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent("message_profile_intent");
                                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                    }else{
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent("message_profile_intent");
                                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(ANError anError) {
                            }
                        });
            }
        });

        stustus_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Status check for the final step. The server message is shown both as a toast and
                // in status_result, whatever the status value.
                AndroidNetworking.post(Config.ONBOARD_STAUS_CHECK)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    // Both branches set status_result and broadcast the same
                                    // profile reload. They differ only in the order of these
                                    // calls.
                                    if (status == 200) {
                                        String JsData = response.getString("message");
                                        Toast.makeText(getActivity(), JsData, Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent("message_profile_intent");
                                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                                        status_result.setText(JsData);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                    }else{
                                        String JsData = response.getString("message");
                                        status_result.setText(JsData);
                                        Toast.makeText(getActivity(), JsData, Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent("message_profile_intent");
                                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(ANError anError) {
                            }
                        });
            }
        });

        // The location fix starts before the user can reach recharge_btn, so coordinates are
        // usually ready by then. The three loads below run at the same time, and their callbacks
        // can arrive in any order.
        getLastLocation();
        getStateList(u_id,log_code);
        getCompanyList(u_id,log_code);
        // Until this response arrives, the controls keep the visibility set in the layout. The
        // first screen state is therefore whatever the layout declares.
        getProfile(u_id,log_code);

        recharge_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Posts the step-one form. The text fields are sent as typed, without trimming.
                // selectedCompany and selectedOperator come from the spinner listeners, and
                // latitude and longitude from the last location callback.
                AndroidNetworking.post(Config.SAVE_KYC)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("companytype", selectedCompany)
                        .addBodyParameter("states", selectedOperator)
                        .addBodyParameter("companyBankAccountNumber", company_ac.getText().toString())
                        .addBodyParameter("bankIfscCode", ifsc_ac.getText().toString())
                        .addBodyParameter("bankAccountName", ac_holder.getText().toString())
                        .addBodyParameter("companyBankName", bank_name.getText().toString())
                        .addBodyParameter("bankBranchName", bank_branch.getText().toString())
                        .addBodyParameter("latitude", latitude)
                        .addBodyParameter("longitude", longitude)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");

                                    // Success and failure both broadcast the profile reload. A
                                    // rejected form leaves the step unchanged once getProfile
                                    // reapplies the same onboarding_status4.
                                    if (status == 200) {
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent("message_profile_intent");
                                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                                    }else{
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                                        Intent intent = new Intent("message_profile_intent");
                                        intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                    }

                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(ANError anError) {
                            }
                        });
            }
        });

        // Each listener above captures fields, not local copies. Values changed later, such as the
        // location strings, are read at the moment of the click.
        return view;
    }

    /**
     * Builds the PID options XML for the external capture app from the capture dialog's spinners
     * and the positions list, and returns null if any step throws. Both capture buttons rely on
     * that null to skip the launch.
     */
    private String getPIDOptions() {

        String pidOptions = null;
        try {
            // Spinner positions are zero-based, so the first entry gives a count of 1 and the
            // third gives 3. With no selection, getSelectedItemPosition returns -1 and the count
            // becomes 0.
            int fingerCount =  spinnerTotalFingerCount.getSelectedItemPosition() + 1;
            // Position 0 maps to type 2 and position 1 to type 3. With no selection, -1 maps to 1.
            int fingerType =   spinnerTotalFingerType.getSelectedItemPosition()+2  ;
            int fingerFormat =   spinnerTotalFingerFormat.getSelectedItemPosition();
            // These are fixed here rather than read from edtxPidVer and edtxTimeOut. Text typed
            // into those fields does not reach the request, although onResetClicked writes the
            // same values into them.
            String pidVer = "2.0";
            String timeOut = "15000";
            String posh = "UNKNOWN";
            // Joins the list without brackets or whitespace. For example, [LEFT_INDEX,
            // RIGHT_THUMB] becomes "LEFT_INDEX,RIGHT_THUMB". The regex class also strips any '+'
            // character.
            if(positions.size() > 0){
                posh = positions.toString().replace("[", "")
                        .replace("]", "").replaceAll("[\\s+]","");
            }

            Opts opts = new Opts();
            opts.fCount = String.valueOf(fingerCount);
            opts.fType = String.valueOf(fingerType);
            // The i- and p-count and type fields are fixed at "0". Only fCount and fType vary with
            // the spinners.
            opts.iCount = "0";
            opts.iType = "0";
            opts.pCount = "0";
            opts.pType = "0";
            // This value is overwritten on the next line, so the format spinner has no effect on
            // the request.
            opts.format = String.valueOf(fingerFormat);
            opts.format = "0";// "0" then  xml format and "1" then proto  format
            opts.pidVer = pidVer;
            opts.timeout = timeOut;
            opts.wadh = "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=";
            opts.posh = posh;
            // env is fixed, so the spinnerEnv selection bound in the dialog is never read.
            opts.env = "P";

            // PidOptions is the outer element with its own ver attribute, separate from
            // opts.pidVer.
            PidOptions pidOptions1 = new PidOptions();
            pidOptions1.ver = "1.0";
            pidOptions1.Opts = opts;

            // create a Serializer instance
            Serializer serializer = new Persister();
            // for output
            StringWriter writer = new StringWriter();
            // serialize the PID options to XML
            serializer.write(pidOptions1, writer);
            // The XML element and attribute names come from how PidOptions and Opts are mapped for
            // Simple XML. Renaming a field there changes what the capture app receives.
            pidOptions = writer.toString();

        } catch (Exception e) {
            // Any failure, including a null spinner field, ends up here. The method then returns
            // the null it started with.
            Log.e("Error", e.toString());
        }

        return pidOptions;
    }

    /**
     * Restores the capture dialog to defaults. It depends on the dialog views already being bound.
     * After a reset, both spinners are at position 0, so the next getPIDOptions call yields fCount
     * 1 and fType 2, and positions is empty, giving posh "UNKNOWN".
     */
    public void onResetClicked(){
        fingerCount = 0;
        edtxTimeOut.setText("15000");
        edtxPidVer.setText("2.0");
        spinnerTotalFingerCount.setSelection(0);
        spinnerTotalFingerType.setSelection(0);
        spinnerTotalFingerFormat.setSelection(0);
        chbxLeftIndex.setChecked(false);
        chbxLeftMiddle.setChecked(false);
        chbxLeftRing.setChecked(false);
        chbxLeftSmall.setChecked(false);
        chbxLeftThumb.setChecked(false);
        chbxRightIndex.setChecked(false);
        chbxRightMiddle.setChecked(false);
        chbxRightRing.setChecked(false);
        chbxRightSmall.setChecked(false);
        chbxRightThumb.setChecked(false);
        chbxUnknown.setChecked(false);
        txtOutput.setText("");
        positions.clear();
        positions = new ArrayList<>();
    }

    /**
     * Registered as a field initializer, so registration happens while the fragment is being
     * constructed. registerForActivityResult has to be called before the fragment is started. A
     * cancelled capture, or one that returns no PID_DATA, is silently ignored.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        // There are no request codes
                        Intent data = result.getData();
                        if(data!=null) {
                            String pidData = data.getStringExtra("PID_DATA");
                            if(pidData!=null){
                                // The raw PID string goes to setText, which shows it and uploads
                                // it.
                                setText(pidData);
                            }
                        }
                    }
                }
    });

    /**
     * Shows a blocking progress dialog, then puts the PID text into txtOutput and posts it to
     * FINGER_DAta. The server message is shown in a custom dialog, and the profile reload is
     * broadcast only when the user taps that dialog's button.
     */
    private void setText(String result) {
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        // Not cancelable by the user. Only the response handler below closes it.
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait .....we are connecting your Bank");
        progressDialog.show();

        // The launcher callback already runs on the main thread. runOnUiThread therefore runs this
        // block at once instead of queueing it.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {
                txtOutput.setText(result);
                try {
                    // This encodes the PID as UTF-8 form text into urlenco. The request below
                    // sends the original result string.
                    urlenco = URLEncoder.encode(result,"utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }

                // The PID goes with the user id and token as form body parameters. The device
                // value is the label picked from the device menu.
                AndroidNetworking.post(Config.FINGER_DAta)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("pid", result)
                        .addBodyParameter("device", selectedDevice)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    // Both branches close the progress dialog first and then show
                                    // the server message in the twofactor layout. The two branches
                                    // are identical apart from which status reached them.
                                    if (status == 200) {
                                        progressDialog.dismiss();
                                        String msgg = response.getString("message");
                                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                                        View customLayout = getLayoutInflater().inflate(R.layout.twofactor_dialog, null);
                                        builder.setView(customLayout);
                                        Button thnk_btn = customLayout.findViewById(R.id.thnk_btn);
                                        TextView amount_view = customLayout.findViewById(R.id.amount_view);
                                        amount_view.setText(msgg);
                                        final android.app.AlertDialog dialog = builder.create();
                                        thnk_btn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // The profile reload waits for this tap. The step
                                                // shown behind the dialog stays stale until the user
                                                // confirms.
                                                Intent intent = new Intent("message_profile_intent");
                                                intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                progressDialog.dismiss();
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    } else {
                                        progressDialog.dismiss();
                                        String msgg = response.getString("message");
                                        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                                        View customLayout = getLayoutInflater().inflate(R.layout.twofactor_dialog, null);
                                        builder.setView(customLayout);
                                        Button thnk_btn = customLayout.findViewById(R.id.thnk_btn);
                                        TextView amount_view = customLayout.findViewById(R.id.amount_view);
                                        amount_view.setText(msgg);
                                        final android.app.AlertDialog dialog = builder.create();
                                        thnk_btn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                Intent intent = new Intent("message_profile_intent");
                                                intent.setFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                progressDialog.dismiss();
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    }
                                } catch (JSONException e) {
                                    progressDialog.dismiss();
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onError(ANError anError) {
                                progressDialog.dismiss();
                            }
                        });
            }
        });
    }

    /**
     * Loads the state list with a GET that sends no user parameters. On status 200 it replaces the
     * list and the spinner adapter, and its selection listener keeps selectedOperator set to the
     * selected state's id.
     */
    private void getStateList(String user_id,String login_code){
        AndroidNetworking.get(Config.ONBOARDING_STATE_LIST)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if(response.getInt("status")==200) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<OnboardingStateModel>>(){}.getType();
                                // getString returns the data array's JSON text, which Gson turns
                                // into OnboardingStateModel objects. A malformed array would throw
                                // a Gson exception, which this catch for JSONException does not
                                // handle.
                                onboardingStateModels = gson.fromJson(response.getString("data"),listType);
                                SpinnerOnboardStateAdapter stateAdapter = new SpinnerOnboardStateAdapter(getActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        onboardingStateModels);
                                spnState.setAdapter(stateAdapter);
                                // Android's Spinner reports the initial position after the adapter
                                // is set. That means selectedOperator normally holds the first
                                // state's id even if the user never touches the spinner.
                                spnState.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        OnboardingStateModel myModel = (OnboardingStateModel) adapterView.getSelectedItem();
                                        selectedOperator = myModel.getStateId();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });
                            }else {
                                // Any status other than 200 leaves the spinner without an adapter.
                                // selectedOperator then stays null and SAVE_KYC would send it
                                // unset.
                                Toast.makeText(getActivity(),"No Data Found",Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {}
                });
    }

    /**
     * Mirrors getStateList for company types. Here the selection keeps selectedCompany set to the
     * model's MCC code, which SAVE_KYC sends as companytype.
     */
    private void getCompanyList(String user_id,String login_code){
        AndroidNetworking.get(Config.ONBOARDING_COMPANYTYPE_LIST)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            if(response.getInt("status")==200) {
                                Gson gson = new Gson();
                                Type listType = new TypeToken<ArrayList<OnboardingCompanyModel>>(){}.getType();
                                // The company list is replaced, never merged. A reload resets the
                                // spinner to its first entry and fires the selection listener
                                // again.
                                onboardingCompanyModels = gson.fromJson(response.getString("data"),listType);
                                SpinnerOnboardingCompanyAdapter companyAdapter = new SpinnerOnboardingCompanyAdapter(getActivity(),
                                        android.R.layout.simple_spinner_dropdown_item,
                                        onboardingCompanyModels);
                                spnCompany.setAdapter(companyAdapter);
                                spnCompany.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        OnboardingCompanyModel myModel = (OnboardingCompanyModel) adapterView.getSelectedItem();
                                        // The MCC code is what the server receives, not the
                                        // displayed name.
                                        selectedCompany = myModel.getMccCode();
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> adapterView) {

                                    }
                                });


                            }else {
                                // With no adapter, selectedCompany stays null until a later
                                // successful load.
                                Toast.makeText(getActivity(),"No Data Found",Toast.LENGTH_LONG).show();
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    @Override
                    public void onError(ANError anError) {}
                });
    }

    /**
     * The lint suppression relies on checkPermissions being tested first. Without permission the
     * method only requests it, and with location services off it opens the settings screen instead
     * of asking for a fix.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(Task<Location> task) {
                                Location location = task.getResult();
                                // The last known location can be null, for example right after
                                // location was turned on. In that case a single fresh update is
                                // requested instead.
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
                // After the user returns from settings, onResume calls getLastLocation again. That
                // picks up the location once it has been switched on.
                Toast.makeText(getActivity(), "Please turn on your location...", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        } else {
            // The grant comes back through onRequestPermissionsResult, which retries
            // getLastLocation when the first permission was granted.
            requestPermissions();
        }
    }

    /**
     * Asks for exactly one high-accuracy fix. setNumUpdates(1) stops the updates after
     * mLocationCallback has run once, so no removeLocationUpdates call is needed for it.
     */
    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {
        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        // The interval is in milliseconds. 5 ms with a fastest interval of 0 asks for the fix as
        // soon as it is available.
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );
    }

    /**
     * Stores the fix as decimal strings. For example, a latitude of 12.5 becomes "12.5". These
     * strings are what SAVE_KYC posts.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult)
        {
            Location mLastLocation = locationResult.getLastLocation();
            latitude = String.valueOf(mLastLocation.getLatitude());
            longitude =String.valueOf(mLastLocation.getLongitude());
        }
    };

    /**
     * Both coarse and fine location must be granted. Having only one of them counts as not
     * permitted.
     */
    private boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED &&
                ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    private void requestPermissions() {
        // The request goes through the host activity with PERMISSION_ID as its code.
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_ID
        );
    }

    /**
     * Either the GPS or the network provider being on counts as enabled. Only when both are off
     * does getLastLocation send the user to settings.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ID) {
            // Only the first result, coarse location, is checked. An empty result array, which
            // Android sends when the request is interrupted, is ignored.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the coordinates when the fragment resumes with location on. That includes
        // coming back from the location settings screen after switching it on.
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate, before onCreateView, so broadcasts sent by the network callbacks
        // always reach the receiver. getActivity is available here because the fragment is already
        // attached.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("message_profile_intent"));
    }

    /**
     * Any message_profile_intent broadcast inside the app reloads the profile. This is how each
     * finished step switches the visible controls.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getProfile(u_id,log_code);
        }
    };

    /**
     * Posts the user id and token fields to VIEW_PROFILE, reads onboarding_status4 from the nested
     * profile data, and uses it to choose the onboarding step whose controls are shown. The local
     * JSONObject built first is not used by the request.
     */
    private void getProfile(String user_id, String login_code) {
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
                        try {
                            if (response.getInt("status") == 200) {
                                // The path is Profile_data, then Dtl and Dt2. Dt2's
                                // profile_details is itself JSON text and is parsed a second time.
                                // Any missing key throws before onBoardKYC4 is read, so the
                                // controls keep their previous visibility.
                                JSONObject prof_data = response.getJSONObject("Profile_data");
                                String userType = prof_data.getString("userType");
                                JSONObject dtl = prof_data.getJSONObject("Dtl");
                                JSONObject dt2 = prof_data.getJSONObject("Dt2");
                                String profile_details = dt2.getString("profile_details");
                                JSONObject prf_dlt = new JSONObject(profile_details);
                                String pe_name = dtl.getString("name");
                                String pe_email = dtl.getString("email");
                                String pe_frm = dtl.getString("firm_name");
                                String pe_mobile = dtl.getString("mobile");
                                String ce_email = prf_dlt.getString("email");
                                String kyc_status = dtl.getString("kyc_status");
                                // Compared as a string. Only "1" to "4" change any visibility, and
                                // any other value, including "0", leaves the layout as it was.
                                onBoardKYC4 = dtl.getString("onboarding_status4");
                                // show the controls for the current onboarding step
                                if(onBoardKYC4.equals("1")){
                                    // Step "1" means onboarding is complete. Every action control
                                    // is hidden, and status_result shows a fixed success message.
                                    layer_first.setVisibility(View.GONE);
                                    otplay.setVisibility(View.GONE);
                                    sendotp_btn.setVisibility(View.GONE);
                                    save_btn.setVisibility(View.GONE);
                                    status_result.setVisibility(View.VISIBLE);
                                    finger_btn.setVisibility(View.GONE);
                                    status_result.setText("You have successfully completed merchant onboarding");
                                }else if(onBoardKYC4.equals("2")){
                                    // Step "2" shows only the send-OTP button. The OTP field and
                                    // save button stay hidden until send-OTP returns 200.
                                    layer_first.setVisibility(View.GONE);
                                    sendotp_btn.setVisibility(View.VISIBLE);
                                    otplay.setVisibility(View.GONE);
                                    save_btn.setVisibility(View.GONE);
                                    finger_btn.setVisibility(View.GONE);
                                }else if(onBoardKYC4.equals("3")){
                                    // Step "3" shows only the fingerprint button. From there the
                                    // user opens the device menu and capture dialog.
                                    layer_first.setVisibility(View.GONE);
                                    otplay.setVisibility(View.GONE);
                                    sendotp_btn.setVisibility(View.GONE);
                                    save_btn.setVisibility(View.GONE);
                                    finger_btn.setVisibility(View.VISIBLE);
                                }else if(onBoardKYC4.equals("4")){
                                    // Step "4" shows the status-check button. None of the branches
                                    // ever sets layer_first to visible, so the step-one form is
                                    // shown only through the layout's own default.
                                    layer_first.setVisibility(View.GONE);
                                    otplay.setVisibility(View.GONE);
                                    sendotp_btn.setVisibility(View.GONE);
                                    save_btn.setVisibility(View.GONE);
                                    finger_btn.setVisibility(View.GONE);
                                    stustus_btn.setVisibility(View.VISIBLE);
                                }
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {
                    }
                });
    }
}
