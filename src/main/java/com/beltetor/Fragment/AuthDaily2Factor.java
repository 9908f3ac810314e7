/*
 * Runs a daily two-factor check: it captures a fingerprint through an external RD service app and
 * posts the returned PID block to a server. onCreateView fills the mobile and aadhar fields from
 * the fragment arguments, reads the user id and token from preferences, and starts a location
 * lookup that stores latitude and longitude in fields. Once the confirmation box is checked,
 * submit opens an options dialog if the chosen device's service package is installed, or sends the
 * user to the store. Capture builds PID options XML with getPIDOptions and launches the capture
 * activity, whose result setText posts and reports.
 */
package com.beltetor.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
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
import com.beltetor.Config;
import com.beltetor.Model.Opts;
import com.beltetor.Model.PidOptions;
import com.beltetor.R;

import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

/**
 * Holds all state in plain fields shared by its listeners: the dialog widgets are rebound each
 * time submit builds a new dialog, and getPIDOptions, onResetClicked and setText read whichever
 * widgets were bound last. Location results, the selected device and the credentials also sit in
 * fields, so the network call sends whatever values they hold when it runs.
 */
public class AuthDaily2Factor extends Fragment {
    /**
     * Spinner labels in display order. The same strings are the keys the submit handler compares
     * against and, except for the third entry, which setText remaps, they are also the device
     * value posted to the server. Renaming or reordering an entry therefore changes both the
     * branch taken and the request body.
     */
    String[] devicer = {"Mantra", "Morpho","Mantra110","MorphoL1","startek","other","secugen"};
    /**
     * btn_submit_tr_money belongs to the fragment layout. The capture, device-info and reset
     * buttons belong to the options dialog and are reassigned every time a new dialog is built.
     */
    private Button btn_submit_tr_money,btn_submit_capture,btn_submit_capture2,btnDeviceInfo,btnReset;
    /**
     * mobile_number and adhar_number are read again in setText at send time, so edits made after
     * the fragment opens are what gets posted. edtxTimeOut and edtxPidVer live in the dialog and
     * are copied verbatim into the PID options.
     */
    private EditText mobile_number, adhar_number,edtxTimeOut,edtxPidVer;
    /**
     * check_btn_active gates the whole submit handler. The finger checkboxes come from the dialog,
     * are rebound for each new dialog, and are only ever cleared, by onResetClicked.
     */
    private CheckBox check_btn_active,chbxLeftIndex,chbxRightIndex,chbxLeftMiddle,chbxRightMiddle,chbxLeftRing,chbxRightRing,chbxLeftSmall,chbxRightSmall,chbxLeftThumb,chbxRightThumb,chbxUnknown;
    private Spinner spinnerTotalFingerCount,spinnerTotalFingerType,spinnerTotalFingerFormat,spinnerEnv;
    /**
     * u_id and log_code come from preferences and authRegDatamob, authRegDatareg and bankid from
     * the fragment arguments, all in onCreateView. latitude and longitude are written later by the
     * location callbacks and stay null until one of them has delivered a fix.
     */
    private String authRegDatamob,authRegDatareg,u_id,log_code,latitude,longitude,bankid;
    SharedPreferences prefs_register;
    FusedLocationProviderClient mFusedLocationClient;
    PackageManager pm ;
    /**
     * txtOutput is the dialog's output view. setText writes the raw PID data into it even though
     * the dialog has already been dismissed by then.
     */
    private TextView txtOutput,txtSelectPosition,txtDataLabel;
    Dialog diviceInfoDialog;
    ImageView backpress_device;
    /**
     * selectedDevice is only assigned by the spinner's selection listener and stays null until
     * that listener has run. The two balance fields are filled inside setText just before the
     * request is built.
     */
    private String selectedDevice,mob_no_balnceinfo,aadhar_balanceinfo;
    private LinearLayout linearFingerFormat,linearTimeoutPidVer,linearSelectPosition,linearFingerCount;
    /**
     * Joined into the posh attribute by getPIDOptions. An empty list makes posh "UNKNOWN", and
     * onResetClicked empties it and then replaces it with a new list.
     */
    private ArrayList<String> positions;
    private Spinner spnDevice;
    /**
     * Recreated on every setText call and shown as non-cancelable. It goes away only when one of
     * the response paths or the success or failure dialog's button dismisses it, or the view is
     * destroyed.
     */
    ProgressDialog progressDialog;
    private String user_nm,urlenco;

    Dialog balanceInfoDialog;


    /**
     * Set back to zero by onResetClicked. getPIDOptions declares a local of the same name, so the
     * finger count it sends comes from the spinner and not from this field.
     */
    private int fingerCount=0;

    /**
     * Request code passed to requestPermissions. onRequestPermissionsResult compares against it to
     * recognise its own location permission request.
     */
    int PERMISSION_ID = 44;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    /**
     * Inflates the layout, wires the device spinner and the submit handler, and seeds the form and
     * location state. Everything that needs a context uses getActivity(), so this must run while
     * the fragment is attached, which holds during onCreateView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {

        View view =  inflater.inflate(R.layout.fragment_auth_daily2_factor, container, false);
        // Creates the fused location client that getLastLocation uses. requestNewLocationData
        // replaces it with a fresh client before asking for updates.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Kept in a field because every device branch passes it to isPackageInstalled and to
        // queryIntentActivities.
        pm = getActivity().getPackageManager();

        // Reads the "Register Details" preference file in private mode. A missing key yields an
        // empty string, so the request then carries empty user_id, logintoken or name values
        // instead of failing.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_nm = prefs_register.getString("U_NAME", "");
        // getArguments() must be non-null and should carry the "Mobile", "AADHAR" and "Bank" keys.
        // A missing key yields null, which leaves the matching field empty and posts a null bank
        // value.
        authRegDatamob= getArguments().getString("Mobile");
        authRegDatareg= getArguments().getString("AADHAR");
        bankid = getArguments().getString("Bank");


        positions = new ArrayList<>();
        spnDevice = (Spinner) view.findViewById(R.id.spnDevice);
        mobile_number = view.findViewById(R.id.mobile_number);
        adhar_number = view.findViewById(R.id.adhar_number);
        btn_submit_tr_money = view.findViewById(R.id.btn_submit_tr_money);
        check_btn_active = view.findViewById(R.id.check_btn_active);



        // Pre-fills the form from the arguments. The user can still edit both fields, because
        // setText reads them again when it sends.
        mobile_number.setText(authRegDatamob);
        adhar_number.setText(authRegDatareg);
        // Starts fetching coordinates as soon as the view exists. The fetch is asynchronous, so
        // latitude and longitude are usually set by the time a capture finishes, but nothing waits
        // for them.
        getLastLocation();




        // Binds the devicer labels to the spinner using the platform's simple item layouts. The
        // position order in the spinner matches the array order.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(getActivity(),
                android.R.layout.simple_spinner_item, devicer);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);


        // Keeps the soft keyboard hidden when the screen opens. Any failure while reaching the
        // window is logged and ignored, so the view is still returned.
        try {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e1) {
            Log.e("Error", e1.toString());
        }

        spnDevice.setAdapter(adapter);
        // The listener is the only writer of selectedDevice. It reads the text back from the
        // spinner rather than indexing devicer, so it always holds one of the exact label strings
        // the handler below compares.
        spnDevice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedDevice = spnDevice.getSelectedItem().toString();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        // Runs the device flow when submit is tapped. After the checkbox gate, each label has its
        // own if block. The blocks are independent rather than chained, but the labels are
        // distinct, so at most one block runs for a given selection.
        btn_submit_tr_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Proceeds only when the confirmation box is checked. Otherwise it falls through
                // to the short toast at the end of the handler and nothing is launched.
                if(check_btn_active.isChecked()) {
                    // First spinner entry. Its service package is checked with getPackageInfo, and
                    // only when that succeeds is the options dialog built.
                    if (selectedDevice.equals("Mantra")) {
                        // isPackageInstalled returns false when the package manager cannot find
                        // the name, which routes to the store prompt in the else part.
                        if (isPackageInstalled("com.mantra.rdservice", pm)) {
                            // Builds a fresh full-screen-themed dialog on every tap and rebinds
                            // every dialog field to its widgets. getPIDOptions and onResetClicked
                            // later read the widgets of whichever dialog was built last.
                            diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = diviceInfoDialog.findViewById(R.id.txtOutput);


                            // Closing only dismisses the dialog. The widgets keep their values in
                            // the fields until the next submit builds a new dialog.
                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });


                            // Dismisses first and then reads the still-bound widgets to build the
                            // options XML. A null result means serialization failed, and then no
                            // capture is launched.
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {

                                        String pidOptions = getPIDOptions();
                                        if (pidOptions != null) {
                                            Log.e("PidOptions", pidOptions);
                                            Intent in = new Intent();
                                            // The capture action and the PID_OPTIONS extra are the
                                            // interface the installed RD service answers to.
                                            // Whichever app handles the action returns PID_DATA to
                                            // someActivityResultLauncher, which forwards it to
                                            // setText.
                                            in.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            in.putExtra("PID_OPTIONS", pidOptions);
                                            someActivityResultLauncher.launch(in);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });
                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                }
                            });

                            // Clears the output view and restores the dialog defaults through
                            // onResetClicked. This is the only place that method is called, so the
                            // dialog widgets are always bound when it runs.
                            btnReset.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    txtOutput.setText("");
                                    onResetClicked();
                                }
                            });
                            // Shown only after every listener is attached, so no button in the
                            // dialog can be tapped unwired.
                            diviceInfoDialog.show();


                        } else {
                            // Reached when getPackageInfo could not find the package. The second
                            // check asks for activities in that package using an intent with no
                            // action, and only an empty answer leads to the toast and the store
                            // page.
                            String packageName = "com.mantra.rdservice";
                            Intent intent = new Intent();
                            intent.setPackage(packageName);
                            List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                            if (listTemp.size() > 0) {
                                // Application is installed
                            } else {
                                // show Toast Mantra Installation Link
                                Toast toast = Toast.makeText(getActivity(), "Please install `Mantra RD Service`.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.show();

                                // Opens the store listing through a market: URI for the same
                                // package that was checked above.
                                Intent intnt = new Intent(Intent.ACTION_VIEW);
                                intnt.setData(Uri.parse("market://details?id=com.mantra.rdservice"));
                                startActivity(intnt);
                            }

                        }
                    }

                    // Third spinner entry, with the same dialog setup as the first branch but
                    // checked against its own service package. The PID data it produces is sent by
                    // setText under the first entry's device name.
                    if (selectedDevice.equals("Mantra110")) {
                        if (isPackageInstalled("com.mantra.mfs110.rdservice", pm)) {
                            diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = diviceInfoDialog.findViewById(R.id.txtOutput);

                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });


                            // Identical to the first branch's capture handler. The chosen device
                            // is not passed along here; setText reads selectedDevice again when it
                            // builds the request.
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {
                                        String pidOptions = getPIDOptions();
                                        if (pidOptions != null) {
                                            Log.e("PidOptions", pidOptions);
                                            Intent in = new Intent();
                                            in.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            in.putExtra("PID_OPTIONS", pidOptions);
                                            someActivityResultLauncher.launch(in);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });
                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                        } else {
                            // Same fallback as the first branch: a second lookup by package, and
                            // then a toast and a store link if no activity answers.
                            String packageName = "com.mantra.mfs110.rdservice";
                            Intent intent = new Intent();
                            intent.setPackage(packageName);
                            List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                            if (listTemp.size() > 0) {
                                // Application is installed
                            } else {
                                // show Toast Mantra Installation Link
                                Toast toast = Toast.makeText(getActivity(), "Please install `Mantra RD Service`.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.show();

                                Intent intnt = new Intent(Intent.ACTION_VIEW);
                                intnt.setData(Uri.parse("market://details?id=com.mantra.mfs110.rdservice"));
                                startActivity(intnt);
                            }

                        }
                    }


                    // Second spinner entry. The dialog layout, field bindings and listeners are
                    // the same as in the first branch; only the service package tested and offered
                    // differs.
                    if (selectedDevice.equals("Morpho")) {
                        if (isPackageInstalled("com.scl.rdservice", pm)) {
                            diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = diviceInfoDialog.findViewById(R.id.txtOutput);

                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });


                            // Launches the same capture action as every other branch. Which
                            // service answers depends on what is installed, not on this branch.
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {
                                        String pidOptions = getPIDOptions();
                                        if (pidOptions != null) {
                                            Log.e("PidOptions", pidOptions);
                                            Intent in = new Intent();
                                            in.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            in.putExtra("PID_OPTIONS", pidOptions);
                                            someActivityResultLauncher.launch(in);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });
                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                        } else {
                            // When this package is missing, the toast names this device family and
                            // the store link points at its package.
                            String packageName = "com.scl.rdservice";
                            Intent intent = new Intent();
                            intent.setPackage(packageName);
                            List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                            if (listTemp.size() > 0) {
                                // Application is installed
                            } else {
                                // show Toast Morpho Installation Link
                                Toast toast = Toast.makeText(getActivity(), "Please install `Morpho RD Service`.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.show();

                                Intent intnt = new Intent(Intent.ACTION_VIEW);
                                intnt.setData(Uri.parse("market://details?id=com.scl.rdservice"));
                                startActivity(intnt);
                            }

                        }
                    }




                    // Fourth spinner entry, checked against a separate service package from the
                    // second entry even though both fallbacks show the same toast text.
                    if (selectedDevice.equals("MorphoL1")) {
                        if (isPackageInstalled("com.idemia.l1rdservice", pm)) {
                            diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = diviceInfoDialog.findViewById(R.id.txtOutput);

                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });


                            // Same capture path: dismiss the dialog, serialize the options, and
                            // launch only when the XML is non-null.
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {
                                        String pidOptions = getPIDOptions();
                                        if (pidOptions != null) {
                                            Log.e("PidOptions", pidOptions);
                                            Intent in = new Intent();
                                            in.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            in.putExtra("PID_OPTIONS", pidOptions);
                                            someActivityResultLauncher.launch(in);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });
                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                        } else {
                            // Fallback for the fourth entry. Its store link targets this branch's
                            // own package, not the second entry's.
                            String packageName = "com.idemia.l1rdservice";
                            Intent intent = new Intent();
                            intent.setPackage(packageName);
                            List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                            if (listTemp.size() > 0) {
                                // Application is installed
                            } else {
                                // show Toast Morpho Installation Link
                                Toast toast = Toast.makeText(getActivity(), "Please install `Morpho RD Service`.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.show();

                                Intent intnt = new Intent(Intent.ACTION_VIEW);
                                intnt.setData(Uri.parse("market://details?id=com.idemia.l1rdservice"));
                                startActivity(intnt);
                            }

                        }
                    }


                    // Fifth spinner entry, gated on its vendor's service package in the same way.
                    if (selectedDevice.equals("startek")) {
                        if (isPackageInstalled("com.acpl.registersdk", pm)) {
                            diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = diviceInfoDialog.findViewById(R.id.txtOutput);

                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });


                            // Capture handler copied from the other branches. Any exception while
                            // building or launching is logged and the tap does nothing visible.
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {
                                        String pidOptions = getPIDOptions();
                                        if (pidOptions != null) {
                                            Log.e("PidOptions", pidOptions);
                                            Intent in = new Intent();
                                            in.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            in.putExtra("PID_OPTIONS", pidOptions);
                                            someActivityResultLauncher.launch(in);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });
                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                        } else {
                            // The package tested here is both the name looked up in
                            // queryIntentActivities and the id in the store URI, so changing one
                            // without the other would split the check from the link.
                            String packageName = "com.acpl.registersdk";
                            Intent intent = new Intent();
                            intent.setPackage(packageName);
                            List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                            if (listTemp.size() > 0) {
                                // Application is installed
                            } else {
                                // show Toast Startek Installation Link
                                Toast toast = Toast.makeText(getActivity(), "Please install `Startek RD Service`.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.show();

                                Intent intnt = new Intent(Intent.ACTION_VIEW);
                                intnt.setData(Uri.parse("market://details?id=com.acpl.registersdk"));
                                startActivity(intnt);
                            }

                        }
                    }



                    // The "other" label maps to one specific service package, so a device served
                    // only by a different package cannot pass this check.
                    if (selectedDevice.equals("other")) {
                        if (isPackageInstalled("com.evolute.rdservice", pm)) {
                            diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = diviceInfoDialog.findViewById(R.id.txtOutput);

                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });


                            // Same capture flow as every branch. Results from this service are
                            // posted with device set to "other", as the label reads.
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {
                                        String pidOptions = getPIDOptions();
                                        if (pidOptions != null) {
                                            Log.e("PidOptions", pidOptions);
                                            Intent in = new Intent();
                                            in.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            in.putExtra("PID_OPTIONS", pidOptions);
                                            someActivityResultLauncher.launch(in);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });
                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                        } else {
                            // The store prompt for the "other" entry names and links this one
                            // package.
                            String packageName = "com.evolute.rdservice";
                            Intent intent = new Intent();
                            intent.setPackage(packageName);
                            List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                            if (listTemp.size() > 0) {
                                // Application is installed
                            } else {
                                // show Toast Evolute Installation Link
                                Toast toast = Toast.makeText(getActivity(), "Please install `Evolute RD Service`.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.show();

                                Intent intnt = new Intent(Intent.ACTION_VIEW);
                                intnt.setData(Uri.parse("market://details?id=com.evolute.rdservice"));
                                startActivity(intnt);
                            }

                        }
                    }




                    // Last spinner entry, with the same dialog construction, listeners and store
                    // fallback pattern as the others.
                    if (selectedDevice.equals("secugen")) {
                        if (isPackageInstalled("com.secugen.rdservice", pm)) {
                            diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                            diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                            backpress_device = diviceInfoDialog.findViewById(R.id.backpress_device);
                            spinnerTotalFingerCount = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                            linearFingerCount = diviceInfoDialog.findViewById(R.id.linearFingerCount);
                            spinnerTotalFingerType = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                            spinnerTotalFingerFormat = diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                            spinnerEnv = diviceInfoDialog.findViewById(R.id.spinnerEnv);
                            linearFingerFormat = diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                            edtxTimeOut = diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                            edtxPidVer = diviceInfoDialog.findViewById(R.id.edtxPidVer);
                            linearTimeoutPidVer = diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                            txtSelectPosition = diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                            chbxUnknown = diviceInfoDialog.findViewById(R.id.chbxUnknown);
                            chbxLeftIndex = diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                            chbxLeftMiddle = diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                            chbxLeftRing = diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                            chbxLeftSmall = diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                            chbxLeftThumb = diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                            chbxRightIndex = diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                            chbxRightMiddle = diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                            chbxRightRing = diviceInfoDialog.findViewById(R.id.chbxRightRing);
                            chbxRightSmall = diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                            chbxRightThumb = diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                            linearSelectPosition = diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                            btnDeviceInfo = diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                            btn_submit_capture = diviceInfoDialog.findViewById(R.id.btnCapture);
                            btn_submit_capture2 = diviceInfoDialog.findViewById(R.id.btnCapture2);
                            btnReset = diviceInfoDialog.findViewById(R.id.btnReset);
                            txtDataLabel = diviceInfoDialog.findViewById(R.id.txtDataLabel);
                            txtOutput = diviceInfoDialog.findViewById(R.id.txtOutput);

                            backpress_device.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    diviceInfoDialog.dismiss();
                                }
                            });


                            // Capture for the last entry. The options come from the spinners and
                            // text fields of the dialog built just above.
                            btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    diviceInfoDialog.dismiss();
                                    try {
                                        String pidOptions = getPIDOptions();
                                        if (pidOptions != null) {
                                            Log.e("PidOptions", pidOptions);
                                            Intent in = new Intent();
                                            in.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                            in.putExtra("PID_OPTIONS", pidOptions);
                                            someActivityResultLauncher.launch(in);
                                        }
                                    } catch (Exception e) {
                                        Log.e("Error", e.toString());
                                    }
                                }
                            });
                            btnDeviceInfo.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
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
                        } else {
                            // Fallback for the last entry: a second lookup, then a toast at the
                            // top of the screen and the store page.
                            String packageName = "com.secugen.rdservice";
                            Intent intent = new Intent();
                            intent.setPackage(packageName);
                            List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                            if (listTemp.size() > 0) {
                                // Application is installed
                            } else {
                                // show Toast Secugen Installation Link
                                Toast toast = Toast.makeText(getActivity(), "Please install `Secugen RD Service`.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.show();

                                Intent intnt = new Intent(Intent.ACTION_VIEW);
                                intnt.setData(Uri.parse("market://details?id=com.secugen.rdservice"));
                                startActivity(intnt);
                            }

                        }
                    }




                }
                else {
                    // Shown when submit is tapped with the confirmation box unchecked. Device
                    // checks and dialogs are skipped entirely.
                    Toast.makeText(getActivity(),"Please Check on Box",Toast.LENGTH_SHORT).show();
                }
            }
        });



        // Returns the inflated view. The dialogs created later are separate windows and are not
        // part of this view tree.
        return view;
    }


    /**
     * Restores the options dialog to its defaults. It dereferences the dialog widget fields
     * directly, so it relies on a dialog having been built, which its only caller, the reset
     * button, guarantees.
     */
    public void onResetClicked(){
        fingerCount=0;
        // Defaults of "10000" for the timeout and "2.0" for the PID version. getPIDOptions copies
        // these strings unchanged, with no parsing or range check.
        edtxTimeOut.setText("10000");
        edtxPidVer.setText("2.0");
        // Position 0 in each spinner means that, after a reset, getPIDOptions sends fCount "1" and
        // fType "2" because of its +1 and +2 offsets.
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
        // positions is emptied and then replaced, so getPIDOptions falls back to posh "UNKNOWN"
        // until entries are added again.
        positions.clear();
        positions = new ArrayList<>();

    }


    /**
     * Reads the last bound dialog's widgets, fills an Opts and a PidOptions, and serializes them
     * to an XML string with Simple XML. Any exception, including unbound widgets or a spinner with
     * no selection, is logged and turns into a null return, which the capture handlers treat as
     * "do not launch".
     */
    private String getPIDOptions(){
        try {
            // Spinner positions are zero-based, so position 0 sends fCount "1" and position 2
            // sends "3".
            int fingerCount = spinnerTotalFingerCount.getSelectedItemPosition()+1;
            // The type value is the position shifted by two: position 0 sends fType "2" and
            // position 1 sends "3".
            int fingerType = spinnerTotalFingerType.getSelectedItemPosition()+2;
            int fingerFormat = spinnerTotalFingerFormat.getSelectedItemPosition();
            // Both values are taken as typed. An empty field produces an empty attribute instead
            // of an exception.
            String pidVer = edtxPidVer.getText().toString();
            String timeOut = edtxTimeOut.getText().toString();

            String posh="UNKNOWN";
            if(positions.size()>0){
                // Flattens the list's toString form. For a list holding "A" and "B" this gives
                // "[A, B]", then "A, B" once the brackets are removed, then "A,B" after the
                // character class strips whitespace and plus signs.
                posh = positions.toString().replace("[", "").replace("]", "").replaceAll("[\\s+]","");
            }
            Opts opts = new Opts();
            opts.fCount = String.valueOf(fingerCount);
            opts.fType = String.valueOf(fingerType);
            // The iCount, iType, pCount and pType fields are fixed at "0", so only the f-fields,
            // the version, the timeout and posh depend on the dialog.
            opts.iCount = "0";
            opts.iType = "0";
            opts.pCount = "0";
            opts.pType = "0";
            opts.format = String.valueOf(fingerFormat);
            opts.format = "0";
            opts.pidVer = pidVer;
            opts.timeout = timeOut;
            opts.posh = posh;
            opts.env = spinnerEnv.getSelectedItem().toString();
            opts.env = "P";


            // Wraps the options in a PidOptions with ver "1.0". Persister writes the object graph
            // into the StringWriter, and that text becomes the PID_OPTIONS extra.
            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "1.0";
            pidOptions.Opts = opts;
            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(pidOptions, writer);




            return writer.toString();
        }
        catch (Exception e){
            Log.e("Error",e.toString());
            return null;
        }
    }


    /**
     * Registered in a field initializer, so the registration happens while the fragment is being
     * constructed, before it starts, as registerForActivityResult requires. Every device branch
     * launches through this one launcher.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Only RESULT_OK with a non-null intent and a non-null PID_DATA extra goes on
                    // to setText. A cancelled capture or missing data ends here with no message
                    // and no network call.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            String pidData = data.getStringExtra("PID_DATA");
                            if (pidData != null) {
                                setText(pidData);
                            }
                        }

                    }
                }
            });






        /**
         * Shows a blocking progress dialog, then on the UI thread writes the PID data to the
         * output view, reads the mobile and aadhar fields, and posts everything to the daily
         * authentication endpoint. The reply is shown in a custom dialog whose button dismisses
         * both dialogs.
         */
        private void setText(String str){

            // A new non-cancelable spinner dialog is created for each capture. The response
            // handlers, the result dialog's button and onDestroyView are what dismiss it.
            progressDialog = new ProgressDialog(getActivity());
            progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            progressDialog.setCancelable(false);
            progressDialog.setMessage("Please wait .....we are connecting your Bank");
            progressDialog.show();


            // setText is reached from the activity-result callback, which already runs on the main
            // thread, so runOnUiThread runs the block straight away.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    txtOutput.setText(str);
                    try {
                        urlenco = URLEncoder.encode(str, "utf-8");
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }


                    // Read at send time, so the values posted are whatever the fields hold now,
                    // not the original arguments.
                    mob_no_balnceinfo = mobile_number.getText().toString();
                    aadhar_balanceinfo = adhar_number.getText().toString();

                    if ((mob_no_balnceinfo != null) || (aadhar_balanceinfo != null)) {


                        // For the third spinner entry the request reports the device as the first
                        // entry's label. Every other selection posts its own label unchanged in
                        // the else branch.
                        if (selectedDevice.equals("Mantra110")){
                            // Sends form body parameters: the ids and token from preferences, the
                            // current form values, the raw PID XML string as "pid", the stored
                            // coordinates (null if no fix has arrived yet) and the bank from the
                            // arguments, at high priority.
                            AndroidNetworking.post(Config.API_2FACTOR_dAILY_AUTHENTICATIN)
                                    .addBodyParameter("user_id", u_id)
                                    .addBodyParameter("logintoken", log_code)
                                    .addBodyParameter("aadhar", aadhar_balanceinfo)
                                    .addBodyParameter("mobile", mob_no_balnceinfo)
                                    .addBodyParameter("pid", str)
                                    .addBodyParameter("device","Mantra" )
                                    .addBodyParameter("latitude",latitude)
                                    .addBodyParameter("longitude",longitude)
                                    .addBodyParameter("bank",bankid)
                                    .setPriority(Priority.HIGH)
                                    .build()
                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                        @Override
                                        public void onResponse(JSONObject response) {

                                            // A reply after the screen was left is dropped; its
                                            // progress dialog went with the view.
                                            if (getActivity() == null) return;
                                            try {

                                                // Parses the reply in two levels: a top-level status
                                                // of 200, then response_code 1. A missing key throws
                                                // JSONException, which is only printed, and then the
                                                // progress dialog is left showing.
                                                int responseee = response.getInt("status");

                                                // Any status other than 200 skips response_code and
                                                // shows only the message.
                                                if (responseee == 200) {
                                                    int statuss = response.getInt("response_code");
                                                    String res_massege = response.getString("message");

                                                    // Success and failure use the same layout. Only the
                                                    // text from "message" and the extra bundle built in
                                                    // the success button's handler tell them apart.
                                                    if (statuss == 1) {

                                                        // Dismissed before the result dialog is built, so
                                                        // the two dialogs are never shown at the same time.
                                                        progressDialog.dismiss();

                                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                                        // The message text goes into amount_view of
                                                        // twofactor_dialog. Inflating with a null parent
                                                        // leaves the layout to the AlertDialog it is
                                                        // attached to.
                                                        View customLayout = getLayoutInflater().inflate(R.layout.twofactor_dialog, null);
                                                        builder.setView(customLayout);
                                                        Button thnk_btn = customLayout.findViewById(R.id.thnk_btn);
                                                        TextView amount_view = customLayout.findViewById(R.id.amount_view);
                                                        amount_view.setText(res_massege);
                                                        AlertDialog dialog = builder.create();

                                                        // Dismisses the progress dialog again and closes the
                                                        // result dialog. The Bundle built here is local and
                                                        // is not passed anywhere.
                                                        thnk_btn.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                progressDialog.dismiss();
                                                                dialog.dismiss();
                                                                Bundle args = new Bundle();
                                                                args.putString("bank",bankid);

                                                            }
                                                        });
                                                        dialog.show();

                                                    }
                                                    else {

                                                        // response_code other than 1 within a 200 status. It
                                                        // shows the server's message in the same dialog and
                                                        // does nothing further.
                                                        progressDialog.dismiss();

                                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                                        View customLayout = getLayoutInflater().inflate(R.layout.twofactor_dialog, null);
                                                        builder.setView(customLayout);
                                                        Button thnk_btn = customLayout.findViewById(R.id.thnk_btn);
                                                        TextView amount_view = customLayout.findViewById(R.id.amount_view);
                                                        amount_view.setText(res_massege);
                                                        AlertDialog dialog = builder.create();

                                                        thnk_btn.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                progressDialog.dismiss();
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        dialog.show();


                                                    }
                                                } else {

                                                    // Non-200 status. The message is still read from the
                                                    // "message" key, so a reply without it ends in the
                                                    // JSONException handler.
                                                    String res_massege = response.getString("message");
                                                    progressDialog.dismiss();

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                                    View customLayout = getLayoutInflater().inflate(R.layout.twofactor_dialog, null);
                                                    builder.setView(customLayout);
                                                    Button thnk_btn = customLayout.findViewById(R.id.thnk_btn);
                                                    TextView amount_view = customLayout.findViewById(R.id.amount_view);
                                                    amount_view.setText(res_massege);
                                                    AlertDialog dialog = builder.create();

                                                    thnk_btn.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            progressDialog.dismiss();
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
                                            // Transport or HTTP errors only remove the progress
                                            // dialog. The user sees no message about the failure.
                                            progressDialog.dismiss();
                                        }
                                    });


                        }

                        else {
                            // Every spinner entry except the third reaches this request, with
                            // selectedDevice sent as the device value.
                            AndroidNetworking.post(Config.API_2FACTOR_dAILY_AUTHENTICATIN)
                                    .addBodyParameter("user_id", u_id)
                                    .addBodyParameter("logintoken", log_code)
                                    .addBodyParameter("aadhar", aadhar_balanceinfo)
                                    .addBodyParameter("mobile", mob_no_balnceinfo)
                                    .addBodyParameter("pid", str)
                                    .addBodyParameter("device",selectedDevice )
                                    .addBodyParameter("latitude",latitude)
                                    .addBodyParameter("longitude",longitude)
                                    .addBodyParameter("bank",bankid)
                                    .setPriority(Priority.HIGH)
                                    .build()
                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                        @Override
                                        public void onResponse(JSONObject response) {

                                            // A reply after the screen was left is dropped; its
                                            // progress dialog went with the view.
                                            if (getActivity() == null) return;
                                            try {

                                                // Same two-level check as in the other request:
                                                // status first, then response_code.
                                                int responseee = response.getInt("status");

                                                if (responseee == 200) {
                                                    int statuss = response.getInt("response_code");
                                                    String res_massege = response.getString("message");

                                                    // response_code 1 is the success case, where the
                                                    // result dialog's button also builds the local bank
                                                    // bundle.
                                                    if (statuss == 1) {

                                                        // The progress dialog is closed before the result is
                                                        // shown.
                                                        progressDialog.dismiss();

                                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                                        View customLayout = getLayoutInflater().inflate(R.layout.twofactor_dialog, null);
                                                        builder.setView(customLayout);
                                                        Button thnk_btn = customLayout.findViewById(R.id.thnk_btn);
                                                        TextView amount_view = customLayout.findViewById(R.id.amount_view);
                                                        amount_view.setText(res_massege);
                                                        AlertDialog dialog = builder.create();

                                                        thnk_btn.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                progressDialog.dismiss();
                                                                dialog.dismiss();
                                                                Bundle args = new Bundle();
                                                                args.putString("bank",bankid);

                                                            }
                                                        });
                                                        dialog.show();

                                                    }
                                                    else {

                                                        // Failure within a 200 status, shown with the
                                                        // server's message and closed by the same button.
                                                        progressDialog.dismiss();

                                                        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                                        View customLayout = getLayoutInflater().inflate(R.layout.twofactor_dialog, null);
                                                        builder.setView(customLayout);
                                                        Button thnk_btn = customLayout.findViewById(R.id.thnk_btn);
                                                        TextView amount_view = customLayout.findViewById(R.id.amount_view);
                                                        amount_view.setText(res_massege);
                                                        AlertDialog dialog = builder.create();

                                                        thnk_btn.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                progressDialog.dismiss();
                                                                dialog.dismiss();
                                                            }
                                                        });
                                                        dialog.show();


                                                    }
                                                } else {

                                                    // Non-200 reply. The handling is identical to the
                                                    // branch above, apart from the two calls being
                                                    // separate.
                                                    String res_massege = response.getString("message");
                                                    progressDialog.dismiss();

                                                    AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());

                                                    View customLayout = getLayoutInflater().inflate(R.layout.twofactor_dialog, null);
                                                    builder.setView(customLayout);
                                                    Button thnk_btn = customLayout.findViewById(R.id.thnk_btn);
                                                    TextView amount_view = customLayout.findViewById(R.id.amount_view);
                                                    amount_view.setText(res_massege);
                                                    AlertDialog dialog = builder.create();

                                                    thnk_btn.setOnClickListener(new View.OnClickListener() {
                                                        @Override
                                                        public void onClick(View v) {
                                                            progressDialog.dismiss();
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
                                            // Network failure only clears the progress dialog. No
                                            // retry is attempted and no message is shown.
                                            progressDialog.dismiss();
                                        }
                                    });
                        }

                    }


                }

            });


        }





        /**
         * Fills latitude and longitude asynchronously. With both location permissions granted and
         * a provider on, it asks for the last known location and falls back to a single fresh
         * update. With location off it opens the settings screen, and without permission it asks
         * for it.
         */
        private void getLastLocation() {
            if (checkPermissions()) {
                if (isLocationEnabled()) {

                    // A platform permission check placed directly before the Play services call.
                    // It returns early only when both permissions are missing.
                    if (ActivityCompat.checkSelfPermission(getActivity(),
                            Manifest.permission.ACCESS_FINE_LOCATION)
                            !=
                            PackageManager.PERMISSION_GRANTED
                            &&
                            ActivityCompat.checkSelfPermission(getActivity(),
                                    Manifest.permission.ACCESS_COARSE_LOCATION)
                                    != PackageManager.PERMISSION_GRANTED) {
                        return;
                    }
                    // The completion listener runs on the main thread, so the fields are written
                    // there and requestNewLocationData picks up the main looper.
                    mFusedLocationClient.getLastLocation().addOnCompleteListener(
                            new OnCompleteListener<Location>() {
                                @Override
                                public void onComplete(Task<Location> task) {
                                    Location location = task.getResult();
                                    // A null last location, common on a device that has had no
                                    // recent fix, triggers one high-accuracy update instead of
                                    // leaving the coordinates unset.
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
                    // With location off, the coordinates stay unset for now. onResume calls
                    // getLastLocation again when the user comes back from settings with it on.
                    Toast.makeText(getActivity(), "Please turn on your location...", Toast.LENGTH_LONG).show();
                    Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                    startActivity(intent);
                }
            } else {
                // Without both permissions it only asks. The answer arrives in
                // onRequestPermissionsResult, which retries on a grant.
                requestPermissions();
                // pop up permission
            }
        }


        /**
         * Asks for exactly one high-accuracy fix (setNumUpdates(1)), so the callback fires once
         * and the updates stop on their own. Looper.myLooper() is the main looper here because the
         * caller runs on the main thread.
         */
        private void requestNewLocationData() {
            LocationRequest mLocationRequest = new LocationRequest();
            mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
            // Intervals of 5 ms and 0 ms ask for the fix as soon as possible. With a single
            // update, no repeated polling follows.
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
         * Receives the fix requested by requestNewLocationData and overwrites the coordinate
         * fields with its values in decimal-degree string form.
         */
        private LocationCallback mLocationCallback = new LocationCallback() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                Location mLastLocation = locationResult.getLastLocation();
                latitude = String.valueOf(mLastLocation.getLatitude());
                longitude = String.valueOf(mLastLocation.getLongitude());
            }


        };


        /**
         * Requires both coarse and fine permissions. Granting only coarse location counts as not
         * permitted, so getLastLocation asks again.
         */
        private boolean checkPermissions() {
            if (ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                return true;
            }

            return false;
        }


        /**
         * Requests coarse and then fine in that order, under PERMISSION_ID.
         */
        private void requestPermissions() {
            ActivityCompat.requestPermissions(
                    getActivity(),
                    new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                    PERMISSION_ID
            );
        }


        /**
         * Counts location as enabled when either the GPS or the network provider is on.
         */
        private boolean isLocationEnabled() {
            LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
            return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(
                    LocationManager.NETWORK_PROVIDER
            );
        }



        @Override
        public void onRequestPermissionsResult(
                int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults
        ) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            // Ignores replies to other request codes. Location is read only when checkPermissions
            // passes, so both coarse and fine location must be granted.
            if (requestCode == PERMISSION_ID) {
                if (grantResults.length > 0 && checkPermissions()) {
                    getLastLocation();
                }
            }
        }


        /**
         * Refreshes the coordinates every time the fragment resumes with both permissions granted
         * and location on. It asks for nothing here, so a refused permission is not asked for again
         * and the location settings do not reopen on each resume.
         */
        @Override
        public void onResume()
        {
            super.onResume();
            if (checkPermissions() && isLocationEnabled()) {
                getLastLocation();
            }

        }

        /**
         * Closes the progress dialog of a request still out, as its reply is dropped once the
         * screen is gone.
         */
        @Override
        public void onDestroyView() {
            super.onDestroyView();
            if (progressDialog != null) progressDialog.dismiss();
        }

    /**
     * Reports whether the package manager knows the named package. getPackageInfo throws
     * NameNotFoundException for unknown names, and that exception becomes false.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

}
