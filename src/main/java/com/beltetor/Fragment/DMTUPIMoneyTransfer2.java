/*
 * Runs a UPI money-transfer screen for one remitter, whose mobile number arrives in the fragment
 * arguments, against Config endpoints called through AndroidNetworking. When the view is built it
 * labels the provider buttons, reads the device location and posts the remitter lookup. A 200
 * reply shows the transaction section with the saved ids in rv_upilist, and a 201 reply shows the
 * registration field instead. An id can be typed, completed with a suffix from the extension row,
 * filled by a CameraX and ML Kit QR scan, refreshed after a charge confirmation, saved, or paid
 * from the layout fields; a saved row can be paid from its own dialog or deleted. Remitter
 * details, the shared VPA string, the location strings and the suffix lists live in fields that
 * the asynchronous callbacks overwrite, so each payment sends whatever they hold when it is built.
 * After each delete reply a local broadcast makes the registered receiver reload the saved list,
 * and onDestroyView unregisters that receiver.
 */
package com.beltetor.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Location;
import android.location.LocationManager;
import android.media.Image;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.appcompat.app.AlertDialog;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.view.PreviewView;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import cn.pedant.SweetAlert.SweetAlertDialog;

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
import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.barcode.BarcodeScanner;
import com.google.mlkit.vision.barcode.BarcodeScanning;
import com.google.mlkit.vision.barcode.common.Barcode;
import com.google.mlkit.vision.common.InputImage;
import com.beltetor.Adpter.DMTUPIVPAList;
import com.beltetor.Adpter.ExtentionAdapter;
import com.beltetor.Config;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.ExtentionModel;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.Model.VPAModel;
import com.beltetor.R;
import com.beltetor.SingleClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Every reply handler below reaches the views through fields, so the fields are bound in
 * onCreateView before any request is sent. Every AndroidNetworking request here starts from
 * onCreateView, from a listener it installs, or from the reload receiver it registers.
 */
public class DMTUPIMoneyTransfer2  extends Fragment {
    /**
     * Its text is not sent in any request here. Every payment outcome dialog, the 405 reply and
     * the error alerts clear it along with the amount and password inputs.
     */
    private EditText mobile_number;
    /**
     * Holds the latest payment outcome dialog. Each payment reply replaces it, and the receipt and
     * back buttons dismiss it through this field, so they act on whichever outcome dialog was
     * created last.
     */
    private Dialog dmtDialog;
    /**
     * Per-row payment dialog built by onpayClick. Its charge_check button dismisses it before
     * sending, and a later row tap replaces the reference.
     */
    Dialog dialogMoneyTransfer;
    /**
     * Shown only when a lookup or registration answers 201, together with btn_register, so that a
     * remitter not yet known can be named.
     */
    private RelativeLayout bene_name_field;
    /**
     * The name_at_bank value from a 200 lookup reply. It is shown in tv_fetch_bene and is not sent
     * in any request.
     */
    String benef_name;
    Bitmap bitmap;
    String Login_name;
    /**
     * Created in onCreateView and created again inside requestNewLocationData before live updates
     * are requested.
     */
    FusedLocationProviderClient mFusedLocationClient;
    
    /**
     * Shows the looked-up name. The start-up lookup prefixes it with "Remitter Name :" and
     * btn_submit's lookup with "Beneficiary :", so the text depends on which reply arrived last.
     */
    private TextView tv_fetch_bene;
    /**
     * bene_name feeds the bname parameter of the registration call. tran_password is the layout's
     * password input, read by btn_pay; the per-row dialogs read their own inputs that share the
     * same id.
     */
    private EditText bene_name,tran_password;
    /**
     * btn_submit repeats the lookup, btn_register registers the remitter and addUPI saves the
     * manual id. The 200 and 201 lookup replies hide btn_submit.
     */
    private Button btn_submit,btn_register,addUPI;
    /**
     * upiname holds the payee name. The scanner fills it from pn and the refresh reply fills it
     * from name. addUPI sends it as ben_name and btn_pay sends it as payrem.
     */
    private EditText bene_amt,upiname;
    /**
     * btn_pay disables itself while its payment request is pending.
     */
    private Button btn_pay;
    /**
     * Rows behind rv_upilist. Both list loaders clear it and then append one VPAModel per ver_vpa
     * entry, so after a 200 reply it mirrors that reply's saved ids in order.
     */
    private ArrayList<VPAModel> dmtUpi;
    /**
     * Laid out with a reversed vertical manager, so the last ver_vpa entry is drawn first, at the
     * top.
     */
    private RecyclerView rv_upilist;
    /**
     * Adapter over dmtUpi. Its ButtonOnClick callbacks either delete a row (onItemClick) or open
     * the row payment dialog (onpayClick).
     */
    DMTUPIVPAList dmtupivpaList;
    private Button btn_view_upi;
    SingleClickListener sClickListener;
    /**
     * Becomes visible when a lookup answers 200 or a registration answers 202, and is hidden when
     * either answers 201.
     */
    private LinearLayout transaction_section;
    /**
     * VPA is shared state. Typing, adding, refreshing and every list load overwrite it. btn_pay
     * refuses an empty manual field rather than falling back on it.
     */
    private String RemMobile,VPA="";
    /**
     * u_id and log_code are read once from the Register Details preferences and sent as user_id
     * and logintoken in every request. A missing key leaves them as empty strings.
     */
    String u_id, user_type,log_code,permit_recharge,device_id,userName,cuurentdate;
    SharedPreferences prefs_register;

    /**
     * Sends the paid refresh of the manual id. A 200 reply hides this button and shows tick_sign;
     * any other status shows the button again and hides the tick.
     */
    private Button btn_fetch_upi;
    /**
     * The id field. Typing, suffix taps, scans, addUPI, the refresh and btn_pay all read or write
     * it. A scan with a pa value makes it non-focusable, so the scanned id cannot be edited by
     * touch, and a scan without pa makes it focusable again.
     */
    private EditText bene_upi_manual;

    /**
     * rname, rmobile, mobile and email are copied from a 200 lookup reply and sent with every
     * payment as rname, rmmobile, paymobile and email; they stay null until such a reply arrives.
     * nameatbank is set by the saved-list loop instead.
     */
    private String rname,rmobile,email,nameatbank,mobile;
    /**
     * Provider buttons. Each one loads the suffix array of one entry of the extension reply:
     * pref_1 takes index 0, pref_2 index 1, pref_8 index 2, pref_3 index 3 and pref_4 index 4.
     * getEXPdata labels them in that same order.
     */
    private Button pref_1,pref_2,pref_3,pref_4,pref_5,pref_6,pref_8;
    /**
     * Raw JSON text of one entry's suffix array, parsed again with new JSONArray. Each pref
     * handler and getData overwrite it, so it holds the entry read most recently.
     */
    String upi_extension="";

    /**
     * Suffix lists for the pref buttons, from upiExt for pref_1 to upiExt5 for pref_4, in the
     * index order above. Each handler clears all five and fills only its own, so the extension
     * row's touch listener finds at most one of them non-empty.
     */
    ArrayList<ExtentionModel> upiExt=new ArrayList<>();
    ArrayList<ExtentionModel> upiExt2=new ArrayList<>();
    ArrayList<ExtentionModel> upiExt3=new ArrayList<>();
    ArrayList<ExtentionModel> upiExt4=new ArrayList<>();
    ArrayList<ExtentionModel> upiExt5=new ArrayList<>();
    ArrayList<ExtentionModel> upiExt6=new ArrayList<>();
    /**
     * Provider names from the upi_name key. getEXPdata puts the first five on the pref buttons,
     * and getData also sets upi_nam6 from the sixth entry.
     */
    String upi_nam,upi_nam2,upi_nam3,upi_nam4,upi_nam5,upi_nam6;
    /**
     * Parsed pieces of the latest extension reply, kept in fields. itemArray is the whole array,
     * object to object5 are entries 0 to 4, and jsonArray to jsonArray5 are their suffix arrays in
     * the same order.
     */
    JSONArray itemArray,jsonArray,jsonArray2,jsonArray3,jsonArray4,jsonArray5;
    JSONObject object,object2,object3,object4,object5;
    /**
     * Horizontal row of suffixes for the pref button pressed last. Each handler gives it a new
     * adapter and layout manager.
     */
    RecyclerView extention;
    ExtentionAdapter extentionAdapter;
    /**
     * The last suffix taken from each list by a tap; only the touch listener writes them.
     */
    String val1,val2,val3,val4,val5;
    private LinearLayout scorll_data;
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    List<String> expandableListTitle;
    HashMap<String, List<String>> expandableListDetail;
    /**
     * Request code for the location permission prompt, matched in onRequestPermissionsResult. It
     * differs from the camera prompt's code 101.
     */
    int PERMISSION_ID = 44;
    /**
     * Receives the local message_subject_intent broadcast that every delete reply sends, success
     * or failure, and reloads the saved ids through getNormalUpi. Registered in onCreateView and
     * removed in onDestroyView.
     */
    private BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @RequiresApi(api = Build.VERSION_CODES.M)
        @Override
        public void onReceive(Context context, Intent intent){
            getNormalUpi();
            getNormalUpi();
        }
    };
    /**
     * Location as decimal text, sent as latitude and longitude with each payment. Both stay as
     * empty strings until a fix is stored; String.valueOf of 12.97 gives "12.97".
     */
    String longitude="";
    String latitude="";
    /**
     * Payee address and name from the last scanned code, read from its pa and pn query parameters.
     */
    private String upiId,upiName,QRDATA;
    /**
     * tick_sign appears after a 200 refresh reply; scanpay opens the QR scanner.
     */
    private ImageView tick_sign,scanpay;
    /**
     * Full-screen scanner dialog. startCamera reads its context and is called only after this
     * field and previewView are set. The refresh flow's own dialog parameter hides this field
     * inside that handler.
     */
    private Dialog dialog;
    /**
     * The preview surface inside the scanner dialog, found when the dialog opens and attached to
     * the camera preview in startCamera.
     */
    private PreviewView previewView;
    private ExecutorService cameraExecutor;

    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    

    /**
     * Binds the views, reads the session and the remitter number, starts the start-up requests and
     * installs every button listener. All later network work starts from these listeners or from
     * the receiver registered here.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.float_upi_transfer_section, container, false);
        // MODE_PRIVATE reads the app's own Register Details file, which holds the USER_ID and
        // TokenId values read below.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        // The fused client is created before getLastLocation runs, because that method reads it
        // without checking it.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        mobile_number = view.findViewById(R.id.mobile_number);
        bene_name = view.findViewById(R.id.bene_name);
        btn_submit = view.findViewById(R.id.btn_submit);
        btn_register = view.findViewById(R.id.btn_register);
        bene_name_field = view.findViewById(R.id.bene_name_field);
        rv_upilist = view.findViewById(R.id.rv_upilist);
        transaction_section = view.findViewById(R.id.transaction_section);
        btn_view_upi = view.findViewById(R.id.btn_view_upi);
        btn_view_upi = view.findViewById(R.id.btn_view_upi);
        bene_upi_manual = view.findViewById(R.id.bene_upi_manual);
        btn_fetch_upi = view.findViewById(R.id.btn_fetch_upi);
        bene_amt = view.findViewById(R.id.bene_amt);
        tran_password = view.findViewById(R.id.tran_password);
        tv_fetch_bene = view.findViewById(R.id.tv_fetch_bene);
        btn_pay = view.findViewById(R.id.btn_pay);
        addUPI = view.findViewById(R.id.addUPI);
        tick_sign = view.findViewById(R.id.tick_sign);
        pref_1 = view.findViewById(R.id.pref_1);
        pref_2 = view.findViewById(R.id.pref_2);
        pref_3 = view.findViewById(R.id.pref_3);
        pref_4 = view.findViewById(R.id.pref_4);
        extention = view.findViewById(R.id.extention);
        pref_8 = view.findViewById(R.id.pref_8);
        scorll_data = view.findViewById(R.id.scorll_data);
        expandableListView= view.findViewById(R.id.expandableListView);
        scanpay= view.findViewById(R.id.scanpay);
        upiname= view.findViewById(R.id.upiname);
        // Asks for camera access as soon as the view is built, ahead of any scan. The request code
        // is 101, not PERMISSION_ID, so the location retry in onRequestPermissionsResult skips
        // this result.
        ActivityCompat.requestPermissions(getActivity(),new String[]{Manifest.permission.CAMERA},101);
        cameraExecutor = Executors.newSingleThreadExecutor();
        // Registers for the action that the delete replies broadcast. onDestroyView removes the
        // same receiver, so each built view registers once and unregisters once.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("message_subject_intent"));
        // Labels the provider buttons. Pressing one before this reply arrives still works, because
        // each handler fetches the list again.
        getEXPdata();
        // Starts the location read now. A payment sent before a fix arrives carries the empty
        // initial strings.
        getLastLocation();

        scorll_data.setVisibility(View.VISIBLE);
        // The list has to exist before getNormalUpi runs, because its reply clears and fills it.
        dmtUpi = new ArrayList<>();
        // Without arguments getArguments returns null and the call throws. The exception is caught
        // and printed, and RemMobile stays null for every request.
        try {
            RemMobile = this.getArguments().getString("RemiterMobile");
        }catch (Exception e){
            e.printStackTrace();
        }
        // This call and the request below post the same typ 0 lookup. Their replies can arrive in
        // either order, and both write the remitter fields and the section visibility.
        getNormalUpi();
        // The start-up lookup sends the remitter number as both mobile and rmobile. Unlike
        // getNormalUpi it shows no spinner and does not touch the saved list; it sets the remitter
        // name, the section visibility and the remitter details.
        AndroidNetworking.post(Config.DMT_UPI_CHECKBENE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", RemMobile)
                .addBodyParameter("rmobile", RemMobile)
                .addBodyParameter("typ", "0")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(final JSONObject response) {
                        try {
                            final int status = response.getInt("status");
                            final String msg = response.getString("message");
                            // 200 means the remitter is known, so the name is shown and the
                            // transaction section replaces the registration controls.
                            if (status == 200) {
                                benef_name = response.getString("name_at_bank");
                                if (benef_name != null) {
                                    tv_fetch_bene.setText("Remitter Name :" + benef_name);

                                } else {
                                    tv_fetch_bene.setText("");
                                }
                                // The visibility changes come before the four detail keys are
                                // read. If one of those keys is missing, the section is still
                                // shown before the JSONException skips the remaining reads.
                                bene_name_field.setVisibility(View.GONE);
                                btn_register.setVisibility(View.GONE);
                                btn_submit.setVisibility(View.GONE);
                                transaction_section.setVisibility(View.VISIBLE);

                                // These values are sent with every later payment. The start-up
                                // lookup and btn_submit's lookup store them alongside the list
                                // loaders.
                                rname = response.getString("rname");
                                rmobile = response.getString("rmobile");
                                mobile = response.getString("mobile");
                                email = response.getString("email");

                            }

                            // 201 marks an unregistered remitter. The transaction section is
                            // hidden, the name field and btn_register are offered, and the
                            // server's message appears as a toast.
                            if (status == 201) {

                                transaction_section.setVisibility(View.GONE);
                                bene_name_field.setVisibility(View.VISIBLE);
                                btn_register.setVisibility(View.VISIBLE);
                                btn_submit.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();


                            }


                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(com.androidnetworking.error.ANError anError) {


                    }


                });



        // Saves the manual id for this remitter without paying, under the name currently in
        // upiname.
        addUPI.setOnClickListener(new View.OnClickListener() {
            @RequiresApi(api = Build.VERSION_CODES.KITKAT)
            @Override
            public void onClick(View v) {

                // Non-cancelable spinner. It is dismissed in both status branches and in onError.
                final ProgressDialog mDialog = new ProgressDialog(getActivity());
                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mDialog.setMessage("Please wait .....");
                mDialog.setCancelable(false);
                mDialog.show();
                // VPA takes the typed id before the request is sent, and keeps it even when the
                // save fails.
                VPA = bene_upi_manual.getText().toString();


                // ben_name is whatever upiname holds: a name from a scan, from a refresh, or typed
                // by the user.
                AndroidNetworking.post(Config.DMT_UPI_ADDWITHOUTMONEY)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile",RemMobile)
                        .addBodyParameter("ben_name",upiname.getText().toString())
                        .addBodyParameter("upiid",VPA)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");
                                    // On 200 the saved list is reloaded through getUPIDetails,
                                    // which shows its own spinner and rebuilds dmtUpi and the
                                    // adapter.
                                    if (status == 200) {
                                        mDialog.dismiss();
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        getUPIDetails();
                                    }
                                    else {
                                        mDialog.dismiss();
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }

                            // Network and parse failures close the spinner and show the library's
                            // error detail.
                            @Override
                            public void onError(ANError anError) {
                                mDialog.dismiss();
                                Toast.makeText(getActivity(), anError.getErrorDetail(), Toast.LENGTH_SHORT).show();

                            }
                        });



            }
        });
        // Opens a full-screen scanner dialog. The dialog and previewView are assigned before
        // startCamera, because it reads both.
        scanpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The dialog uses the app's base theme rather than a dialog style, so it covers
                // the screen.
                dialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                dialog.setContentView(R.layout.activity_qrscaner);
                dialog.show();
                previewView = dialog.findViewById(R.id.previewView);
                // The camera is bound only after the dialog is shown, so previewView already
                // belongs to a visible window.
                startCamera();

            }
        });





        // Repeats the typ 0 lookup on demand. Unlike the start-up lookup, a 200 reply labels the
        // name as Beneficiary and shows btn_pay.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AndroidNetworking.post(Config.DMT_UPI_CHECKBENE)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", RemMobile)
                        .addBodyParameter("rmobile", RemMobile)
                        .addBodyParameter("typ", "0")

                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");
                                    // The name value decides btn_pay's visibility: shown with a
                                    // name and hidden without one.
                                    if (status == 200) {
                                        benef_name = response.getString("name_at_bank");
                                        if (benef_name != null) {
                                            tv_fetch_bene.setText("Beneficiary :" + benef_name);
                                            btn_pay.setVisibility(View.VISIBLE);
                                        } else {
                                            tv_fetch_bene.setText("");
                                            btn_pay.setVisibility(View.GONE);
                                        }
                                        bene_name_field.setVisibility(View.GONE);
                                        btn_register.setVisibility(View.GONE);
                                        btn_submit.setVisibility(View.GONE);
                                        transaction_section.setVisibility(View.VISIBLE);

                                        // The lookup again refreshes the remitter details that
                                        // every payment sends.
                                        rname = response.getString("rname");
                                        rmobile = response.getString("rmobile");
                                        mobile = response.getString("mobile");
                                        email = response.getString("email");



                                    }


                                    // A 201 reply shows the same registration state as at
                                    // start-up.
                                    if (status == 201) {

                                        transaction_section.setVisibility(View.GONE);

                                        bene_name_field.setVisibility(View.VISIBLE);
                                        btn_register.setVisibility(View.VISIBLE);
                                        btn_submit.setVisibility(View.GONE);
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();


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

        // Registers the remitter on the lookup endpoint, marked by typ 1, with the typed name sent
        // as bname.
        btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidNetworking.post(Config.DMT_UPI_CHECKBENE)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", RemMobile)
                        .addBodyParameter("rmobile", RemMobile)
                        .addBodyParameter("typ", "1")
                        .addBodyParameter("bname", bene_name.getText().toString())

                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");
                                    // A successful registration answers 202, not 200. rname,
                                    // rmobile, mobile and email are not read from this reply;
                                    // getNormalUpi looks the remitter up again to store them.
                                    if (status == 202) {
                                        bene_name_field.setVisibility(View.GONE);
                                        btn_register.setVisibility(View.GONE);
                                        btn_submit.setVisibility(View.GONE);
                                        transaction_section.setVisibility(View.VISIBLE);

                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        getNormalUpi();


                                    }

                                    // A 201 reply to registration keeps the form visible with the
                                    // server's message, so the user can correct the name and press
                                    // again.
                                    if (status == 201) {

                                        transaction_section.setVisibility(View.GONE);
                                        bene_name_field.setVisibility(View.VISIBLE);
                                        btn_register.setVisibility(View.VISIBLE);
                                        btn_submit.setVisibility(View.GONE);

                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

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

        // Asks for confirmation first, because the alert text states a debit. Only Confirm sends
        // the refresh request.
        btn_fetch_upi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                alertDialog.setTitle("Are you sure?");
                alertDialog.setIcon(R.drawable.logomonypro);
                alertDialog.setMessage("Rs.3 Will be Debited for upi Refresh");
                alertDialog.setCancelable(false);
                // Confirm builds the spinner and the request inside this callback, so Cancel sends
                // nothing.
                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Confirm", new DialogInterface.OnClickListener() {
                    // The parameter named dialog hides the scanner dialog field. The
                    // dialog.dismiss calls in the reply therefore close this confirmation alert,
                    // not the scanner.
                    public void onClick(final DialogInterface dialog, int which) {
                        final ProgressDialog mDialog = new ProgressDialog(getActivity());
                        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mDialog.setMessage("Please wait .....");
                        mDialog.setCancelable(false);
                        mDialog.show();
                        // VPA takes the typed id before the request, just as in addUPI.
                        VPA = bene_upi_manual.getText().toString();


                // The same remitter number and the typed id go to the refresh endpoint with
                // upi_type 2.
                AndroidNetworking.post(Config.DMT_UPI_UPDATECECK)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile",RemMobile)
                        .addBodyParameter("upi_type","2")
                        .addBodyParameter("upiid", VPA)

                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    String msg = response.getString("message");
                                    // On 200 the tick replaces the refresh button and the reply's
                                    // name goes into upiname. btn_pay later sends that name as
                                    // payrem and addUPI as ben_name.
                                    if (status == 200) {
                                        mDialog.dismiss();
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                        tick_sign.setVisibility(View.VISIBLE);
                                        btn_fetch_upi.setVisibility(View.GONE);
                                        upiname.setText(response.getString("name"));
                                        dialog.dismiss();

                                    }
                                    else {
                                        dialog.dismiss();
                                        tick_sign.setVisibility(View.GONE);
                                        btn_fetch_upi.setVisibility(View.VISIBLE);
                                        mDialog.dismiss();
                                        // A new local alert is built for the message; the
                                        // confirmation alert was already dismissed through the
                                        // parameter above.
                                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                                        alertDialog.setTitle("Alert");
                                        alertDialog.setMessage(msg);
                                        alertDialog.setCancelable(false);
                                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });

                                        alertDialog.show();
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

                // Cancel only closes the alert; no request is sent and VPA is left unchanged.
                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();

                    }
                });
                alertDialog.show();
            }





        });



        // Pays the id in the manual field, with the amount and password taken from the layout's
        // inputs. The two guards below run before any spinner or request.
        btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // An empty manual field names no id: a saved id is paid from its own row, and VPA
                // holds only the last one loaded, which the user never picked.
                if (bene_upi_manual.getText().toString().isEmpty()) {
                    // The toast is the only feedback for an empty field; the button stays enabled.
                    Toast.makeText(getActivity(), "Please enter UPI ID", Toast.LENGTH_SHORT).show();
                    return;
                }
                // The button is disabled before the request, so a second tap cannot send a second
                // payment while this one is pending. Every reply branch enables it again.
                btn_pay.setEnabled(false);

                // The typed or scanned id in the manual field is paid, with the name in upiname
                // as payrem. As an empty field is refused above, the else branch, which pays to
                // VPA as last assigned elsewhere with nameatbank as payrem, is not reached.
                if(!bene_upi_manual.getText().toString().isEmpty()){

                    // VPA takes the id that is about to be paid, so other readers of VPA see this
                    // id from now on.
                    VPA = bene_upi_manual.getText().toString();
                    // Non-cancelable spinner. Each reply branch and onError dismiss it.
                    final ProgressDialog mDialog = new ProgressDialog(getActivity());
                    mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mDialog.setMessage("Please wait .....");
                    mDialog.setCancelable(false);
                    mDialog.show();

                    // Amount and password are read when the request is sent, from the layout's
                    // bene_amt and tran_password fields.
                    // latitude and longitude are sent as their initial empty strings until a
                    // location fix arrives.
                    AndroidNetworking.post(Config.DMT_UPI_PAYMENT2)
                            .addBodyParameter("user_id", u_id)
                            .addBodyParameter("logintoken", log_code)
                            .addBodyParameter("paymobile", mobile)
                            .addBodyParameter("payrem",upiname.getText().toString())
                            .addBodyParameter("email",email)
                            .addBodyParameter("rname", rname)
                            .addBodyParameter("rmmobile",rmobile)
                            .addBodyParameter("vpa", VPA)
                            .addBodyParameter("amount", bene_amt.getText().toString())
                            .addBodyParameter("latitude", latitude)
                            .addBodyParameter("longitude", longitude)
                            .addBodyParameter("transaction_password", tran_password.getText().toString())

                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        int status = response.getInt("status");
                                        String msg = response.getString("message");
                                        // Success re-enables the button and closes the spinner
                                        // before any key is read. A reply missing
                                        // updated_user_balance or ref_id then ends in a printed
                                        // JSONException, with no spinner left on screen.
                                        if (status == 200) {
                                            btn_pay.setEnabled(true);
                                            mDialog.dismiss();

                                            String update_balancedata = response.getString("updated_user_balance");
                                            final String trnid = response.getString("ref_id");

                                            // The receipt dialog shows the message, the ref_id and
                                            // the new balance. Its three buttons are wired below
                                            // and close over trnid.
                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                            dmtDialog.setContentView(R.layout.upi_dmt_response_dilog);
                                            dmtDialog.show();

                                            final TextView massage_balance = (TextView) dmtDialog.findViewById(R.id.massage_balance);
                                            final TextView full_trn = (TextView) dmtDialog.findViewById(R.id.full_trn);
                                            final TextView update_balance = (TextView) dmtDialog.findViewById(R.id.update_balance);

                                            final Button back_btn = (Button) dmtDialog.findViewById(R.id.back_btn);

                                            final Button btn_recipt_a4 = (Button) dmtDialog.findViewById(R.id.btn_recipt_a4);
                                            final Button btn_recipt_tharma = (Button) dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                            massage_balance.setText(msg);
                                            full_trn.setText(trnid);
                                            update_balance.setText(update_balancedata);

                                            // Back closes the receipt and clears the amount,
                                            // password and mobile_number inputs, leaving the id
                                            // and name fields unchanged for another payment.
                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dmtDialog.dismiss();
                                                    bene_amt.getText().clear();
                                                    tran_password.getText().clear();
                                                    mobile_number.getText().clear();


                                                }
                                            });

                                            // Opens the dmtInvoice page for this payment in a
                                            // browser. With ref_id R1 the address is
                                            // Config.BASE_URL followed by dmtInvoice/R1.
                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dmtDialog.dismiss();
                                                    bene_amt.getText().clear();
                                                    tran_password.getText().clear();
                                                    mobile_number.getText().clear();
                                                    dmtDialog.dismiss();
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + trnid));
                                                    getActivity().startActivity(browserIntent);

                                                }
                                            });

                                            // Works like the A4 button but uses the dmtInvoicet
                                            // path, so ref_id R1 opens Config.BASE_URL followed by
                                            // dmtInvoicet/R1.
                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dmtDialog.dismiss();
                                                    bene_amt.getText().clear();
                                                    tran_password.getText().clear();
                                                    mobile_number.getText().clear();
                                                    dmtDialog.dismiss();
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + trnid));
                                                    getActivity().startActivity(browserIntent);


                                                }
                                            });


                                        }else if(status==405){
                                            // A 405 reply clears the amount, password and
                                            // mobile_number inputs straight away and shows the
                                            // message only as a toast, with no modal dialog.
                                            mDialog.dismiss();
                                            btn_pay.setEnabled(true);

                                            bene_amt.getText().clear();
                                            tran_password.getText().clear();
                                            mobile_number.getText().clear();
                                            Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

                                        }

                                        else if(status==400){
                                            // A 400 reply shows an error alert titled with the
                                            // message. The inputs are cleared only when the alert
                                            // is confirmed.
                                            mDialog.dismiss();
                                            btn_pay.setEnabled(true);
                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                    .setTitleText(msg)
                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            sDialog.dismiss();

                                                                  bene_amt.getText().clear();
                                                                   tran_password.getText().clear();
                                                                        mobile_number.getText().clear();
                                                        }

                                                    }).show();


                                        }


                                        else {
                                            // Any other status is shown on the error layout with
                                            // the message, ref_id and balance, and the same three
                                            // buttons. The spinner closes first, so a reply
                                            // without those keys ends in a printed JSONException.
                                            mDialog.dismiss();
                                            btn_pay.setEnabled(true);
                                            String update_balancedata = response.getString("updated_user_balance");
                                            final String trnid = response.getString("ref_id");


                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                            dmtDialog.setContentView(R.layout.upi_dmt_error_reponse_dilog);
                                            dmtDialog.show();

                                            final TextView massage_balance = (TextView) dmtDialog.findViewById(R.id.massage_balance);
                                            final TextView full_trn = (TextView) dmtDialog.findViewById(R.id.full_trn);
                                            final TextView update_balance = (TextView) dmtDialog.findViewById(R.id.update_balance);

                                            final Button back_btn = (Button) dmtDialog.findViewById(R.id.back_btn);

                                            final Button btn_recipt_a4 = (Button) dmtDialog.findViewById(R.id.btn_recipt_a4);
                                            final Button btn_recipt_tharma = (Button) dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                            massage_balance.setText(msg);
                                            full_trn.setText(trnid);
                                            update_balance.setText(update_balancedata);


                                            // The receipt links work on the error layout too,
                                            // using the same two paths with this reply's ref_id.
                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dmtDialog.dismiss();
                                                    bene_amt.getText().clear();
                                                    tran_password.getText().clear();
                                                    mobile_number.getText().clear();
                                                    dmtDialog.dismiss();
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + trnid));
                                                    getActivity().startActivity(browserIntent);

                                                }
                                            });

                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dmtDialog.dismiss();
                                                    bene_amt.getText().clear();
                                                    tran_password.getText().clear();
                                                    mobile_number.getText().clear();
                                                    dmtDialog.dismiss();
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + trnid));
                                                    getActivity().startActivity(browserIntent);


                                                }
                                            });


                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dmtDialog.dismiss();
                                                    bene_amt.getText().clear();
                                                    tran_password.getText().clear();
                                                    mobile_number.getText().clear();


                                                }
                                            });

                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                                // A failed request re-enables the button and shows the library's
                                // error detail, with the inputs left as they are.
                                @Override
                                public void onError(ANError anError) {
                                    mDialog.dismiss();
                                    btn_pay.setEnabled(true);
                                    Toast.makeText(getActivity(), anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                                }

                            });

                }else {

                    final ProgressDialog mDialog = new ProgressDialog(getActivity());
                    mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                    mDialog.setMessage("Please wait .....");
                    mDialog.setCancelable(false);
                    mDialog.show();

                    AndroidNetworking.post(Config.DMT_UPI_PAYMENT2)
                            .addBodyParameter("user_id", u_id)
                            .addBodyParameter("logintoken", log_code)
                            .addBodyParameter("paymobile", mobile)
                            .addBodyParameter("payrem", nameatbank)
                            .addBodyParameter("email",email)
                            .addBodyParameter("rname", rname)
                            .addBodyParameter("rmmobile",rmobile)
                            .addBodyParameter("vpa",VPA)
                            .addBodyParameter("amount", bene_amt.getText().toString())
                            .addBodyParameter("latitude", latitude)
                            .addBodyParameter("longitude", longitude)
                            .addBodyParameter("transaction_password", tran_password.getText().toString())

                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        int status = response.getInt("status");
                                        String msg = response.getString("message");
                                        if (status == 200) {
                                            btn_pay.setEnabled(true);
                                            mDialog.dismiss();

                                            String update_balancedata = response.getString("updated_user_balance");
                                            final String trnid = response.getString("ref_id");

                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                            dmtDialog.setContentView(R.layout.upi_dmt_response_dilog);
                                            dmtDialog.show();

                                            final TextView massage_balance = (TextView) dmtDialog.findViewById(R.id.massage_balance);
                                            final TextView full_trn = (TextView) dmtDialog.findViewById(R.id.full_trn);
                                            final TextView update_balance = (TextView) dmtDialog.findViewById(R.id.update_balance);

                                            final Button back_btn = (Button) dmtDialog.findViewById(R.id.back_btn);

                                            final Button btn_recipt_a4 = (Button) dmtDialog.findViewById(R.id.btn_recipt_a4);
                                            final Button btn_recipt_tharma = (Button) dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                            massage_balance.setText(msg);
                                            full_trn.setText(trnid);
                                            update_balance.setText(update_balancedata);

                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dmtDialog.dismiss();
                                                    bene_amt.getText().clear();
                                                    tran_password.getText().clear();
                                                    mobile_number.getText().clear();


                                                }
                                            });

                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dmtDialog.dismiss();
                                                    bene_amt.getText().clear();
                                                    tran_password.getText().clear();
                                                    mobile_number.getText().clear();
                                                    dmtDialog.dismiss();
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + trnid));
                                                    getActivity().startActivity(browserIntent);

                                                }
                                            });

                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dmtDialog.dismiss();
                                                    bene_amt.getText().clear();
                                                    tran_password.getText().clear();
                                                    mobile_number.getText().clear();
                                                    dmtDialog.dismiss();
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + trnid));
                                                    getActivity().startActivity(browserIntent);


                                                }
                                            });


                                        }

                                        else if(status==405){
                                            // In this branch a 405 reply uses an error alert that
                                            // clears the inputs on confirm, in place of the toast
                                            // used above.
                                            mDialog.dismiss();
                                            btn_pay.setEnabled(true);
                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                    .setTitleText(msg)
                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            sDialog.dismiss();

                                                            bene_amt.getText().clear();
                                                            tran_password.getText().clear();
                                                            mobile_number.getText().clear();

                                                        }

                                                    }).show();


                                        }
                                        else if(status==400){
                                            // A 400 reply here only shows the alert, and
                                            // confirming it clears nothing.
                                            mDialog.dismiss();
                                            btn_pay.setEnabled(true);
                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                    .setTitleText(msg)
                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                        @Override
                                                        public void onClick(SweetAlertDialog sDialog) {
                                                            sDialog.dismiss();

                                                        }

                                                    }).show();


                                        }
                                        else {
                                            mDialog.dismiss();
                                            btn_pay.setEnabled(true);
                                            String update_balancedata = response.getString("updated_user_balance");
                                            final String trnid = response.getString("ref_id");


                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                            dmtDialog.setContentView(R.layout.upi_dmt_error_reponse_dilog);
                                            dmtDialog.show();

                                            final TextView massage_balance = (TextView) dmtDialog.findViewById(R.id.massage_balance);
                                            final TextView full_trn = (TextView) dmtDialog.findViewById(R.id.full_trn);
                                            final TextView update_balance = (TextView) dmtDialog.findViewById(R.id.update_balance);

                                            final Button back_btn = (Button) dmtDialog.findViewById(R.id.back_btn);

                                            final Button btn_recipt_a4 = (Button) dmtDialog.findViewById(R.id.btn_recipt_a4);
                                            final Button btn_recipt_tharma = (Button) dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                            massage_balance.setText(msg);
                                            full_trn.setText(trnid);
                                            update_balance.setText(update_balancedata);

                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dmtDialog.dismiss();
                                                    bene_amt.getText().clear();
                                                    tran_password.getText().clear();
                                                    mobile_number.getText().clear();


                                                }
                                            });

                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dmtDialog.dismiss();
                                                    bene_amt.getText().clear();
                                                    tran_password.getText().clear();
                                                    mobile_number.getText().clear();
                                                    dmtDialog.dismiss();
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + trnid));
                                                    getActivity().startActivity(browserIntent);

                                                }
                                            });

                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    dmtDialog.dismiss();
                                                    bene_amt.getText().clear();
                                                    tran_password.getText().clear();
                                                    mobile_number.getText().clear();
                                                    dmtDialog.dismiss();
                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + trnid));
                                                    getActivity().startActivity(browserIntent);


                                                }
                                            });


                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                    }

                                }

                                @Override
                                public void onError(ANError anError) {
                                    mDialog.dismiss();
                                    btn_pay.setEnabled(true);
                                    Toast.makeText(getActivity(), anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                                }

                            });



                }














            }
        });




        // Fetches the extension list afresh on every press and shows entry 0's suffixes in the
        // extension row.
        pref_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    if (status == 200) {
                                        // All five suffix lists are cleared first, so the touch
                                        // listener finds only this button's list non-empty.
                                        upiExt3.clear();
                                        upiExt.clear();
                                        upiExt2.clear();
                                        upiExt5.clear();
                                        upiExt4.clear();
                                        // getString turns any value into text, so this parse works
                                        // whether extension arrives as a JSON array or as a string
                                        // holding one. Each entry's upi_extension is read the same
                                        // way.
                                        String upiData = response.getString("extension");
                                        itemArray = new JSONArray(upiData);
                                        // If the reply has no entry 0, getJSONObject throws after
                                        // the lists are cleared; the exception is caught and
                                        // printed, and the row keeps its old adapter.
                                        object = itemArray.getJSONObject(0);
                                        upi_extension = object.getString("upi_extension");
                                        jsonArray = new JSONArray(upi_extension);
                                        for (int j = 0; j < jsonArray.length(); j++) {
                                            String value = jsonArray.getString(j);
                                            ExtentionModel extentionModel = new ExtentionModel();
                                            extentionModel.setUpi_extension(value);
                                            upiExt.add(extentionModel);
                                        }

                                        // A new adapter and a new horizontal layout manager are
                                        // installed on every press, so the row shows only this
                                        // entry's suffixes.
                                        extentionAdapter = new ExtentionAdapter(upiExt, getActivity());
                                        extention.setAdapter(extentionAdapter);
                                        extentionAdapter.notifyDataSetChanged();
                                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                        extention.setLayoutManager(manager);
                                        extention.setItemAnimator(new DefaultItemAnimator());
                                        extention.setNestedScrollingEnabled(true);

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

        // Same flow as pref_1, but it reads entry 1 into upiExt2.
        pref_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    if (status == 200) {
                                        upiExt3.clear();
                                        upiExt.clear();
                                        upiExt2.clear();
                                        upiExt5.clear();
                                        upiExt4.clear();
                                        String upiData = response.getString("extension");
                                        itemArray = new JSONArray(upiData);

                                        // A reply with fewer than two entries throws here after
                                        // the lists are cleared.
                                        object2 = itemArray.getJSONObject(1);
                                        upi_extension = object2.getString("upi_extension");
                                        jsonArray2 = new JSONArray(upi_extension);
                                        for (int k = 0; k < jsonArray2.length(); k++) {
                                            String value = jsonArray2.getString(k);
                                            ExtentionModel extentionModel = new ExtentionModel();
                                            extentionModel.setUpi_extension(value);
                                            upiExt2.add(extentionModel);
                                        }

                                        extentionAdapter = new ExtentionAdapter(upiExt2, getActivity());
                                        extention.setAdapter(extentionAdapter);
                                        extentionAdapter.notifyDataSetChanged();
                                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                        extention.setLayoutManager(manager);
                                        extention.setItemAnimator(new DefaultItemAnimator());
                                        extention.setNestedScrollingEnabled(true);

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

        // pref_8 reads entry 2 into upiExt3. getEXPdata gives it the third provider name, matching
        // this index.
        pref_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    if (status == 200) {
                                        upiExt3.clear();
                                        upiExt.clear();
                                        upiExt2.clear();
                                        upiExt5.clear();
                                        upiExt4.clear();
                                        String upiData = response.getString("extension");
                                        itemArray = new JSONArray(upiData);

                                        // Index 2 must exist, or the caught JSONException leaves
                                        // all five lists empty.
                                        object3 = itemArray.getJSONObject(2);
                                        upi_extension = object3.getString("upi_extension");
                                        jsonArray3 = new JSONArray(upi_extension);
                                        for (int l = 0; l < jsonArray3.length(); l++) {
                                            String value = jsonArray3.getString(l);
                                            ExtentionModel extentionModel = new ExtentionModel();
                                            extentionModel.setUpi_extension(value);
                                            upiExt3.add(extentionModel);
                                        }

                                        extentionAdapter = new ExtentionAdapter(upiExt3, getActivity());
                                        extention.setAdapter(extentionAdapter);
                                        extentionAdapter.notifyDataSetChanged();
                                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                        extention.setLayoutManager(manager);
                                        extention.setItemAnimator(new DefaultItemAnimator());
                                        extention.setNestedScrollingEnabled(true);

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

        // pref_3 reads entry 3 into upiExt4, so button names and list numbers do not line up one
        // to one.
        pref_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    if (status == 200) {
                                        upiExt3.clear();
                                        upiExt.clear();
                                        upiExt2.clear();
                                        upiExt5.clear();
                                        upiExt4.clear();
                                        String upiData = response.getString("extension");
                                        itemArray = new JSONArray(upiData);

                                        // Index 3 must exist, or the caught JSONException leaves
                                        // all five lists empty.
                                        object4= itemArray.getJSONObject(3);
                                        upi_extension = object4.getString("upi_extension");
                                       jsonArray4 = new JSONArray(upi_extension);
                                        for (int m = 0; m < jsonArray4.length(); m++) {
                                            String value = jsonArray4.getString(m);
                                            ExtentionModel extentionModel = new ExtentionModel();
                                            extentionModel.setUpi_extension(value);
                                            upiExt4.add(extentionModel);
                                        }

                                        extentionAdapter = new ExtentionAdapter(upiExt4, getActivity());
                                        extention.setAdapter(extentionAdapter);
                                        extentionAdapter.notifyDataSetChanged();
                                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                        extention.setLayoutManager(manager);
                                        extention.setItemAnimator(new DefaultItemAnimator());
                                        extention.setNestedScrollingEnabled(true);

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
        // pref_4 reads entry 4 into upiExt5, the last list the touch listener checks.
        pref_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                        .setPriority(Priority.HIGH)
                        .build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                try {
                                    int status = response.getInt("status");
                                    if (status == 200) {
                                        upiExt3.clear();
                                        upiExt.clear();
                                        upiExt2.clear();
                                        upiExt5.clear();
                                        upiExt4.clear();
                                        String upiData = response.getString("extension");
                                        itemArray = new JSONArray(upiData);

                                        // Index 4 must exist, or the caught JSONException leaves
                                        // all five lists empty.
                                        object5= itemArray.getJSONObject(4);
                                        upi_extension = object5.getString("upi_extension");
                                       jsonArray5 = new JSONArray(upi_extension);
                                        for (int p = 0; p < jsonArray5.length(); p++) {
                                            String value = jsonArray5.getString(p);
                                            ExtentionModel extentionModel = new ExtentionModel();
                                            extentionModel.setUpi_extension(value);
                                            upiExt5.add(extentionModel);
                                        }

                                        extentionAdapter = new ExtentionAdapter(upiExt5, getActivity());
                                        extention.setAdapter(extentionAdapter);
                                        extentionAdapter.notifyDataSetChanged();
                                        LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
                                        extention.setLayoutManager(manager);
                                        extention.setItemAnimator(new DefaultItemAnimator());
                                        extention.setNestedScrollingEnabled(true);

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


        // Tapping a suffix inserts it at the end of the manual field's selection. With abc typed
        // and the cursor at the end, tapping @xyz leaves abc@xyz; a second tap appends another
        // copy.
        extention.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), extention, new ClickListener() {
            @Override
            public void onClick(View view, int position) {

                // position indexes the list behind the current adapter. The pref handlers leave at
                // most one list non-empty, so only that list's branch runs and the field receives
                // one suffix per tap.
                if (upiExt.isEmpty() ==false) {
                    val1 =  upiExt.get(position).getUpi_extension();
                    // Inserting at the selection end, rather than replacing the text, lets the
                    // user type the name part first and then add the provider suffix.
                    bene_upi_manual.getText().insert(bene_upi_manual.getSelectionEnd(), val1);
                }


                if (upiExt2.isEmpty() ==false) {
                    val2 =  upiExt2.get(position).getUpi_extension();
                    bene_upi_manual.getText().insert(bene_upi_manual.getSelectionEnd(), val2);
                }


                if (upiExt3.isEmpty() ==false) {
                    val3 =  upiExt3.get(position).getUpi_extension();

                    bene_upi_manual.getText().insert(bene_upi_manual.getSelectionEnd(), val3);
                }




                if (upiExt4.isEmpty() ==false) {
                    val4 =  upiExt4.get(position).getUpi_extension();

                    bene_upi_manual.getText().insert(bene_upi_manual.getSelectionEnd(), val4);
                }


                if (upiExt5.isEmpty() ==false) {
                    val5 =  upiExt5.get(position).getUpi_extension();

                    bene_upi_manual.getText().insert(bene_upi_manual.getSelectionEnd(), val5);
                }


            }

            @Override
            public void onLongClick(View view, int position) {


            }
        }));





        return view;

    }

    /**
     * Binds a back-camera preview and a barcode analyzer to the fragment's lifecycle, and fills
     * the id and name fields from a decoded payment code. The setup runs once the camera provider
     * future completes.
     */
    @SuppressLint("RestrictedApi")
    private void startCamera() {

        // The provider is requested with the scanner dialog's context, so the dialog field must
        // already be set.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture = ProcessCameraProvider.getInstance(dialog.getContext());


        // The listener runs on the main executor, so get returns the finished provider without
        // blocking.
        cameraProviderFuture.addListener(() -> {
            try {
                ProcessCameraProvider cameraProvider = cameraProviderFuture.get();

                Preview preview = new Preview.Builder().build();


                CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;


                // With KEEP_ONLY_LATEST, frames that arrive while one is being decoded are dropped
                // except the newest, so decoding never queues behind the preview.
                ImageAnalysis analysis = new ImageAnalysis.Builder()
                        .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                        .build();

                // The default client decodes every supported barcode format; the pa check below is
                // what decides whether a code is used.
                BarcodeScanner scanner = BarcodeScanning.getClient();

                // The analyzer runs on the main executor, so the view updates in the success
                // listener happen on the thread that owns the views.
                analysis.setAnalyzer(ContextCompat.getMainExecutor(dialog.getContext()), imageProxy -> {
                    Image mediaImage = imageProxy.getImage();

                    if (mediaImage != null) {
                        // The rotation is passed along so ML Kit decodes the frame upright
                        // whatever the device orientation.
                        InputImage image = InputImage.fromMediaImage(mediaImage, imageProxy.getImageInfo().getRotationDegrees());

                        scanner.process(image)
                                .addOnSuccessListener(barcodes -> {
                                    // Every decoded code in a frame is handled in turn, so a later
                                    // code in the same frame overwrites the fields set by an
                                    // earlier one.
                                    for (Barcode barcode : barcodes) {
                                        String rawValue = barcode.getDisplayValue();

                                        if (rawValue != null) {
                                            // UPI QR codes carry the payee address in "pa" and the payee name in "pn"
                                            Uri uri = Uri.parse(rawValue);
                                            upiId = uri.getQueryParameter("pa");
                                            upiName = uri.getQueryParameter("pn");

                                            Toast.makeText(dialog.getContext(),upiId, Toast.LENGTH_SHORT).show();
                                            try {
                                                if (upiId!=null) {
                                                    upiname.setText(upiName);
                                                    bene_upi_manual.setText(upiId);
                                                    bene_upi_manual.setFocusable(false);
                                                    bene_upi_manual.setFocusableInTouchMode(false);
                                                    dialog.dismiss();
                                                } else {
                                                    upiname.setText("");
                                                    bene_upi_manual.setText("");
                                                    bene_upi_manual.setFocusable(true);
                                                    bene_upi_manual.setFocusableInTouchMode(true);
                                                    dialog.dismiss();
                                                }
                                            }catch (Exception e){
                                                e.printStackTrace();
                                            }
                                        }
                                    }
                                })
                                .addOnFailureListener(e -> e.printStackTrace())
                                .addOnCompleteListener(task -> imageProxy.close());
                    }
                });

                // Clears any earlier binding so that the camera is bound to this preview and
                // analyzer only.
                cameraProvider.unbindAll();
                // The use cases are bound to the fragment's lifecycle, not the dialog's, so the
                // dismiss listener below unbinds them when the scanner dialog closes.
                cameraProvider.bindToLifecycle(this, cameraSelector, preview, analysis);
                dialog.setOnDismissListener(d -> cameraProvider.unbindAll());

                // The preview streams into previewView only after its surface provider is attached
                // here.
                preview.setSurfaceProvider(previewView.getSurfaceProvider());

            }  catch (ExecutionException | InterruptedException e) {

                // Handle any errors
                e.printStackTrace();
            }

        }, ContextCompat.getMainExecutor(dialog.getContext()));
    }

    /**
     * Called at start-up, after a 202 registration and each time the receiver gets the delete
     * broadcast. Unlike getUPIDetails, it calls notifyDataSetChanged and shows no toast in
     * onError.
     */
    private void getNormalUpi() {


        // Looks up the remitter and loads the saved ids into rv_upilist. The non-cancelable
        // spinner is dismissed in onResponse, in both the 200 branch and the other-status branch,
        // and in onError.
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();


        AndroidNetworking.post(Config.DMT_UPI_CHECKBENE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", RemMobile)
                .addBodyParameter("rmobile", RemMobile)
                .addBodyParameter("typ", "0")

                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            final int status = response.getInt("status");
                            final String msg = response.getString("message");
                            if (status == 200) {
                                // Cleared before parsing, so rows from an earlier load are not
                                // kept next to the new ones.
                                dmtUpi.clear();
                                mDialog.dismiss();
                                bene_name_field.setVisibility(View.GONE);
                                btn_register.setVisibility(View.GONE);
                                btn_submit.setVisibility(View.GONE);
                                transaction_section.setVisibility(View.VISIBLE);
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

                                // ver_vpa holds the saved ids as a JSON array, read as text and
                                // parsed, the same way as the extension list.
                                String upiData = response.getString("ver_vpa");
                                JSONArray itemArray = new JSONArray(upiData);
                                for (int i = 0; i < itemArray.length(); i++) {
                                    JSONObject object = itemArray.getJSONObject(i);
                                    // Each row carries the upi, name and upi_name values of one
                                    // entry. The row payment sends upi and name.
                                    final VPAModel vpaModel = new VPAModel();
                                    vpaModel.setUpi(object.getString("upi"));
                                    vpaModel.setName(object.getString("name"));
                                    vpaModel.setUpi_name(object.getString("upi_name"));
                                    dmtUpi.add(vpaModel);

                                    // VPA and nameatbank are overwritten on every pass, so after
                                    // the loop they hold the values of the last ver_vpa entry. For
                                    // entries A, B and C, both end up holding C's values. btn_pay
                                    // does not send them, as it refuses an empty manual field.
                                    VPA = object.getString("upi");
                                    nameatbank = object.getString("name");

                                    // The adapter is built and attached on each pass over the same
                                    // dmtUpi list, so the one left after the loop covers every
                                    // entry.
                                    dmtupivpaList = new DMTUPIVPAList(dmtUpi, sClickListener, new DMTUPIVPAList.ButtonOnClick() {
                                        // Deletes the tapped row's id for this remitter on the
                                        // server. The list is not edited locally; the broadcast
                                        // reload rebuilds it from the server's answer.
                                        @Override
                                        public void onItemClick(final VPAModel item) {

                                            Toast.makeText(getContext(), item.getUpi(), Toast.LENGTH_LONG).show();
                                            AndroidNetworking.post(Config.DMT_UPI_DELETE)
                                                    .addBodyParameter("user_id", u_id)
                                                    .addBodyParameter("logintoken", log_code)
                                                    .addBodyParameter("mobile", RemMobile)
                                                    .addBodyParameter("upiid", item.getUpi())

                                                    .setPriority(Priority.HIGH)
                                                    .build()
                                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                                        @SuppressLint("NotifyDataSetChanged")
                                                        @Override
                                                        public void onResponse(JSONObject response) {
                                                            try {
                                                                int status = response.getInt("status");
                                                                String msg = response.getString("message");
                                                                // Success and failure both broadcast
                                                                // message_subject_intent, so the list reloads either
                                                                // way; only a failure also shows the server's
                                                                // message.
                                                                if (status == 200) {
                                                                    Intent intent = new Intent("message_subject_intent");
                                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                                                                } else {
                                                                    Intent intent = new Intent("message_subject_intent");
                                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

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


                                        // Opens a payment dialog for the tapped saved row. The
                                        // request sends the row's own id and name, not the manual
                                        // field or VPA.
                                        @Override
                                        public void onpayClick(VPAModel item) {


                                            // A new dialog is built on each tap, with its own
                                            // amount, password and confirm views.
                                            dialogMoneyTransfer = new Dialog(getActivity(), R.style.AppBaseTheme);
                                            dialogMoneyTransfer.setContentView(R.layout.do_upitransaction_dialog);

                                            // Inside this handler, the locals bene_amt and
                                            // tran_password hide the fragment fields and point at
                                            // this dialog's inputs. The request and the clear calls
                                            // below use this dialog's fields, while btn_pay keeps
                                            // using the layout's.
                                            final EditText bene_amt = dialogMoneyTransfer.findViewById(R.id.bene_amt);

                                            TextView detail_vpa = dialogMoneyTransfer.findViewById(R.id.detail_vpa);
                                            TextView detail_vpa_name = dialogMoneyTransfer.findViewById(R.id.detail_vpa_name);
                                            // The id and name are shown so the user can confirm
                                            // which saved row is being paid.
                                            detail_vpa.setText("UPI ID :" + item.getUpi());
                                            detail_vpa_name.setText("UPI Name :" + item.getName());

                                            final EditText tran_password = dialogMoneyTransfer.findViewById(R.id.tran_password);

                                            // charge_check sends the payment. Its listener closes
                                            // over the row item and this dialog's inputs.
                                            final Button charge_check = dialogMoneyTransfer.findViewById(R.id.charge_check);
                                            charge_check.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    // The input dialog closes as soon as charge_check is
                                                    // pressed. Its input views still exist, so the
                                                    // request below can read their text.
                                                    dialogMoneyTransfer.dismiss();
                                                    // charge_check is disabled before the request is
                                                    // sent.
                                                    charge_check.setEnabled(false);
                                                    Toast.makeText(getActivity(), VPA, Toast.LENGTH_SHORT).show();


                                                    final ProgressDialog mDialog = new ProgressDialog(getActivity());
                                                    mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                    mDialog.setMessage("Please wait .....");
                                                    mDialog.setCancelable(false);
                                                    mDialog.show();

                                                    // paymobile, email, rname and rmmobile are the
                                                    // remitter fields from the last 200 lookup, the same
                                                    // as in btn_pay.
                                                    AndroidNetworking.post(Config.DMT_UPI_PAYMENT2)
                                                            .addBodyParameter("user_id", u_id)
                                                            .addBodyParameter("logintoken", log_code)
                                                            .addBodyParameter("paymobile", mobile)
                                                            .addBodyParameter("payrem", item.getName())
                                                            .addBodyParameter("email",email)
                                                            .addBodyParameter("rname", rname)
                                                            .addBodyParameter("rmmobile", rmobile)
                                                            .addBodyParameter("vpa", item.getUpi())
                                                            .addBodyParameter("amount", bene_amt.getText().toString())
                                                            .addBodyParameter("latitude", latitude)
                                                            .addBodyParameter("longitude", longitude)
                                                            .addBodyParameter("transaction_password", tran_password.getText().toString())

                                                            .setPriority(Priority.HIGH)
                                                            .build()
                                                            .getAsJSONObject(new JSONObjectRequestListener() {
                                                                @Override
                                                                public void onResponse(JSONObject response) {
                                                                    try {
                                                                        int status = response.getInt("status");
                                                                        String msg = response.getString("message");
                                                                        // Success re-enables charge_check and closes the
                                                                        // spinner before the receipt keys are read, then
                                                                        // shows the receipt dialog.
                                                                        if (status == 200) {
                                                                            charge_check.setEnabled(true);
                                                                            mDialog.dismiss();

                                                                            String update_balancedata = response.getString("updated_user_balance");
                                                                            final String trnid = response.getString("ref_id");


                                                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                            dmtDialog.setContentView(R.layout.upi_dmt_response_dilog);
                                                                            dmtDialog.show();

                                                                            final TextView massage_balance = (TextView) dmtDialog.findViewById(R.id.massage_balance);
                                                                            final TextView full_trn = (TextView) dmtDialog.findViewById(R.id.full_trn);
                                                                            final TextView update_balance = (TextView) dmtDialog.findViewById(R.id.update_balance);

                                                                            final Button back_btn = (Button) dmtDialog.findViewById(R.id.back_btn);

                                                                            final Button btn_recipt_a4 = (Button) dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                            final Button btn_recipt_tharma = (Button) dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                                                            massage_balance.setText(msg);
                                                                            full_trn.setText(trnid);
                                                                            update_balance.setText(update_balancedata);

                                                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    dmtDialog.dismiss();
                                                                                    // The local bene_amt and tran_password here are the
                                                                                    // row dialog's inputs, so these calls clear that
                                                                                    // dialog's fields while mobile_number is the
                                                                                    // layout's.
                                                                                    bene_amt.getText().clear();
                                                                                    tran_password.getText().clear();
                                                                                    mobile_number.getText().clear();


                                                                                }
                                                                            });

                                                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    dmtDialog.dismiss();
                                                                                    bene_amt.getText().clear();
                                                                                    tran_password.getText().clear();
                                                                                    mobile_number.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    // Receipt links use the same dmtInvoice and
                                                                                    // dmtInvoicet paths as btn_pay, built from this
                                                                                    // reply's ref_id.
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + trnid));
                                                                                    getActivity().startActivity(browserIntent);

                                                                                }
                                                                            });

                                                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    dmtDialog.dismiss();
                                                                                    bene_amt.getText().clear();
                                                                                    tran_password.getText().clear();
                                                                                    mobile_number.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + trnid));
                                                                                    getActivity().startActivity(browserIntent);


                                                                                }
                                                                            });


                                                                        }

                                                                        else if(status==405){
                                                                            // A 405 reply here shows an error alert whose
                                                                            // confirm button clears the dialog inputs and
                                                                            // mobile_number.
                                                                            mDialog.dismiss();
                                                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                                    .setTitleText(msg)
                                                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                        @Override
                                                                                        public void onClick(SweetAlertDialog sDialog) {
                                                                                            sDialog.dismiss();

                                                                                            bene_amt.getText().clear();
                                                                                            tran_password.getText().clear();
                                                                                            mobile_number.getText().clear();

                                                                                        }

                                                                                    }).show();


                                                                        }
                                                                        else if(status==400){
                                                                            // A 400 reply only shows the alert; confirming it
                                                                            // clears nothing.
                                                                            mDialog.dismiss();
                                                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                                    .setTitleText(msg)
                                                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                        @Override
                                                                                        public void onClick(SweetAlertDialog sDialog) {
                                                                                            sDialog.dismiss();

                                                                                        }

                                                                                    }).show();


                                                                        }
                                                                        else {
                                                                            // Any other status shows the error layout with the
                                                                            // message, ref_id and balance, after closing the
                                                                            // spinner and re-enabling charge_check.
                                                                            mDialog.dismiss();

                                                                            charge_check.setEnabled(true);
                                                                            String update_balancedata = response.getString("updated_user_balance");
                                                                            final String trnid = response.getString("ref_id");


                                                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                            dmtDialog.setContentView(R.layout.upi_dmt_error_reponse_dilog);
                                                                            dmtDialog.show();

                                                                            final TextView massage_balance = (TextView) dmtDialog.findViewById(R.id.massage_balance);
                                                                            final TextView full_trn = (TextView) dmtDialog.findViewById(R.id.full_trn);
                                                                            final TextView update_balance = (TextView) dmtDialog.findViewById(R.id.update_balance);

                                                                            final Button back_btn = (Button) dmtDialog.findViewById(R.id.back_btn);

                                                                            final Button btn_recipt_a4 = (Button) dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                            final Button btn_recipt_tharma = (Button) dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                                                            massage_balance.setText(msg);
                                                                            full_trn.setText(trnid);
                                                                            update_balance.setText(update_balancedata);

                                                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    dmtDialog.dismiss();
                                                                                    bene_amt.getText().clear();
                                                                                    tran_password.getText().clear();
                                                                                    mobile_number.getText().clear();


                                                                                }
                                                                            });

                                                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    dmtDialog.dismiss();
                                                                                    bene_amt.getText().clear();
                                                                                    tran_password.getText().clear();
                                                                                    mobile_number.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + trnid));
                                                                                    getActivity().startActivity(browserIntent);

                                                                                }
                                                                            });

                                                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    dmtDialog.dismiss();
                                                                                    bene_amt.getText().clear();
                                                                                    tran_password.getText().clear();
                                                                                    mobile_number.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + trnid));
                                                                                    getActivity().startActivity(browserIntent);


                                                                                }
                                                                            });


                                                                        }

                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                }

                                                                // A failed request closes the spinner and shows the
                                                                // library's error detail.
                                                                @Override
                                                                public void onError(ANError anError) {
                                                                    mDialog.dismiss();
                                                                    Toast.makeText(getActivity(), anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                                                                }
                                                            });
                                                }
                                            });
                                            // The dialog is shown only after charge_check's
                                            // listener is installed, so the button works from its
                                            // first press.
                                            dialogMoneyTransfer.show();


                                        }
                                    });

                                    // The adapter over dmtUpi is attached to rv_upilist, and after
                                    // the loop it holds every entry.
                                    rv_upilist.setAdapter(dmtupivpaList);
                                    // Reversed layout with stack-from-end, so the last saved id
                                    // appears at the top of the list.
                                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                    manager.setReverseLayout(true);
                                    manager.setStackFromEnd(true);
                                    rv_upilist.setLayoutManager(manager);
                                    rv_upilist.setItemAnimator(new DefaultItemAnimator());
                                    rv_upilist.setNestedScrollingEnabled(false);
                                    // Tells the adapter that dmtUpi changed after it was built.
                                    dmtupivpaList.notifyDataSetChanged();
                                }

                                // The remitter details are stored after the loop, so a JSON error
                                // in any ver_vpa entry leaves the previous details in place.
                                rname = response.getString("rname");
                                rmobile = response.getString("rmobile");
                                mobile = response.getString("mobile");
                                email = response.getString("email");


                            } else {
                                // Any other status closes the spinner and shows the message, and
                                // the list and remitter details are left unchanged.
                                mDialog.dismiss();
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // On a network failure only the spinner is closed; no message is shown.
                    @Override
                    public void onError(ANError anError) {
                        mDialog.dismiss();

                    }


                });


    }

   

    /**
     * Runs the same lookup and list rebuild as getNormalUpi and is called after addUPI saves an
     * id. Unlike getNormalUpi, it shows the error detail in onError and does not call
     * notifyDataSetChanged.
     */
    private void getUPIDetails() {


        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();


        AndroidNetworking.post(Config.DMT_UPI_CHECKBENE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", RemMobile)
                .addBodyParameter("rmobile", RemMobile)
                .addBodyParameter("typ", "0")
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            final int status = response.getInt("status");
                            final String msg = response.getString("message");
                            if (status == 200) {
                                mDialog.dismiss();
                                // Cleared after the spinner closes and before parsing, so the new
                                // reply fully replaces the rows.
                                dmtUpi.clear();
                                bene_name_field.setVisibility(View.GONE);
                                btn_register.setVisibility(View.GONE);
                                btn_submit.setVisibility(View.GONE);
                                transaction_section.setVisibility(View.VISIBLE);
                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

                                // Each ver_vpa entry must carry upi, name and upi_name; a missing
                                // key stops the loop with a printed JSONException.
                                String upiData = response.getString("ver_vpa");
                                JSONArray itemArray = new JSONArray(upiData);
                                for (int i = 0; i < itemArray.length(); i++) {
                                    JSONObject object = itemArray.getJSONObject(i);
                                    final VPAModel vpaModel = new VPAModel();
                                    vpaModel.setUpi(object.getString("upi"));
                                    vpaModel.setName(object.getString("name"));
                                    vpaModel.setUpi_name(object.getString("upi_name"));
                                    dmtUpi.add(vpaModel);

                                    // As in getNormalUpi, VPA and nameatbank end up holding the
                                    // last entry's values, which btn_pay does not send, as it
                                    // refuses an empty manual field.
                                    VPA = object.getString("upi");
                                    nameatbank = object.getString("name");

                                    // As in getNormalUpi, an adapter is built on each pass over
                                    // dmtUpi, and the last one is the one left in place.
                                    dmtupivpaList = new DMTUPIVPAList(dmtUpi, sClickListener, new DMTUPIVPAList.ButtonOnClick() {
                                        @Override
                                        public void onItemClick(final VPAModel item) {

                                            Toast.makeText(getContext(), item.getUpi(), Toast.LENGTH_LONG).show();
                                            // The delete request sends the same remitter number
                                            // and the tapped row's id.
                                            AndroidNetworking.post(Config.DMT_UPI_DELETE)
                                                    .addBodyParameter("user_id", u_id)
                                                    .addBodyParameter("logintoken", log_code)
                                                    .addBodyParameter("mobile", RemMobile)
                                                    .addBodyParameter("upiid", item.getUpi())

                                                    .setPriority(Priority.HIGH)
                                                    .build()
                                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                                        @SuppressLint("NotifyDataSetChanged")
                                                        @Override
                                                        public void onResponse(JSONObject response) {
                                                            try {
                                                                int status = response.getInt("status");
                                                                String msg = response.getString("message");
                                                                // Either outcome broadcasts the reload, so
                                                                // getNormalUpi rebuilds the list after every delete
                                                                // reply.
                                                                if (status == 200) {
                                                                    Intent intent = new Intent("message_subject_intent");
                                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                                } else {
                                                                    Intent intent = new Intent("message_subject_intent");
                                                                    intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                    LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                                    Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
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


                                        @Override
                                        public void onpayClick(VPAModel item) {


                                            // Each tap builds a new row dialog with its own
                                            // inputs.
                                            dialogMoneyTransfer = new Dialog(getActivity(), R.style.AppBaseTheme);
                                            dialogMoneyTransfer.setContentView(R.layout.do_upitransaction_dialog);

                                            // As in getNormalUpi, local bene_amt and tran_password
                                            // point at the dialog's inputs, so this flow works on
                                            // this dialog's fields and btn_pay keeps the layout's.
                                            final EditText bene_amt = dialogMoneyTransfer.findViewById(R.id.bene_amt);

                                            TextView detail_vpa = dialogMoneyTransfer.findViewById(R.id.detail_vpa);
                                            TextView detail_vpa_name = dialogMoneyTransfer.findViewById(R.id.detail_vpa_name);
                                            detail_vpa.setText("UPI ID :" + item.getUpi());
                                            detail_vpa_name.setText("UPI Name :" + item.getName());

                                            final EditText tran_password = dialogMoneyTransfer.findViewById(R.id.tran_password);

                                            final Button charge_check = dialogMoneyTransfer.findViewById(R.id.charge_check);
                                            charge_check.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {

                                                    // The dialog closes first and charge_check is
                                                    // disabled before the request, as in getNormalUpi.
                                                    dialogMoneyTransfer.dismiss();
                                                    charge_check.setEnabled(false);
                                                    Toast.makeText(getActivity(), VPA, Toast.LENGTH_SHORT).show();


                                                    final ProgressDialog mDialog = new ProgressDialog(getActivity());
                                                    mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                    mDialog.setMessage("Please wait .....");
                                                    mDialog.setCancelable(false);
                                                    mDialog.show();

                                                    // The row's own id and name are paid, with amount
                                                    // and password read from this dialog's inputs.
                                                    AndroidNetworking.post(Config.DMT_UPI_PAYMENT2)
                                                            .addBodyParameter("user_id", u_id)
                                                            .addBodyParameter("logintoken", log_code)
                                                            .addBodyParameter("paymobile", mobile)
                                                            .addBodyParameter("payrem", item.getName())
                                                            .addBodyParameter("email",email)
                                                            .addBodyParameter("rname", rname)
                                                            .addBodyParameter("rmmobile", rmobile)
                                                            .addBodyParameter("vpa", item.getUpi())
                                                            .addBodyParameter("amount", bene_amt.getText().toString())
                                                            .addBodyParameter("latitude", latitude)
                                                            .addBodyParameter("longitude", longitude)
                                                            .addBodyParameter("transaction_password", tran_password.getText().toString())

                                                            .setPriority(Priority.HIGH)
                                                            .build()
                                                            .getAsJSONObject(new JSONObjectRequestListener() {
                                                                @Override
                                                                public void onResponse(JSONObject response) {
                                                                    try {
                                                                        int status = response.getInt("status");
                                                                        String msg = response.getString("message");
                                                                        // Success re-enables charge_check and shows the
                                                                        // receipt dialog built from the message, ref_id and
                                                                        // balance.
                                                                        if (status == 200) {
                                                                            charge_check.setEnabled(true);
                                                                            mDialog.dismiss();

                                                                            String update_balancedata = response.getString("updated_user_balance");
                                                                            final String trnid = response.getString("ref_id");


                                                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                            dmtDialog.setContentView(R.layout.upi_dmt_response_dilog);
                                                                            dmtDialog.show();

                                                                            final TextView massage_balance = (TextView) dmtDialog.findViewById(R.id.massage_balance);
                                                                            final TextView full_trn = (TextView) dmtDialog.findViewById(R.id.full_trn);
                                                                            final TextView update_balance = (TextView) dmtDialog.findViewById(R.id.update_balance);

                                                                            final Button back_btn = (Button) dmtDialog.findViewById(R.id.back_btn);

                                                                            final Button btn_recipt_a4 = (Button) dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                            final Button btn_recipt_tharma = (Button) dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                                                            massage_balance.setText(msg);
                                                                            full_trn.setText(trnid);
                                                                            update_balance.setText(update_balancedata);

                                                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    dmtDialog.dismiss();
                                                                                    // These clear calls act on the row dialog's inputs
                                                                                    // and on the layout's mobile_number.
                                                                                    bene_amt.getText().clear();
                                                                                    tran_password.getText().clear();
                                                                                    mobile_number.getText().clear();


                                                                                }
                                                                            });

                                                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    dmtDialog.dismiss();
                                                                                    bene_amt.getText().clear();
                                                                                    tran_password.getText().clear();
                                                                                    mobile_number.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + trnid));
                                                                                    getActivity().startActivity(browserIntent);

                                                                                }
                                                                            });

                                                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    dmtDialog.dismiss();
                                                                                    bene_amt.getText().clear();
                                                                                    tran_password.getText().clear();
                                                                                    mobile_number.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + trnid));
                                                                                    getActivity().startActivity(browserIntent);


                                                                                }
                                                                            });


                                                                        }

                                                                        else if(status==405){
                                                                            // A 405 reply here shows an error alert that clears
                                                                            // the dialog inputs on confirm.
                                                                            mDialog.dismiss();
                                                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                                    .setTitleText(msg)
                                                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                        @Override
                                                                                        public void onClick(SweetAlertDialog sDialog) {
                                                                                            sDialog.dismiss();

                                                                                            bene_amt.getText().clear();
                                                                                            tran_password.getText().clear();
                                                                                            mobile_number.getText().clear();

                                                                                        }

                                                                                    }).show();


                                                                        }
                                                                        else if(status==400){
                                                                            // A 400 reply shows an error alert that clears
                                                                            // nothing.
                                                                            mDialog.dismiss();
                                                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                                    .setTitleText(msg)
                                                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                        @Override
                                                                                        public void onClick(SweetAlertDialog sDialog) {
                                                                                            sDialog.dismiss();

                                                                                        }

                                                                                    }).show();


                                                                        }
                                                                        else {
                                                                            // Any other status shows the error layout with the
                                                                            // same receipt buttons.
                                                                            mDialog.dismiss();
                                                                            charge_check.setEnabled(true);
                                                                            String update_balancedata = response.getString("updated_user_balance");
                                                                            final String trnid = response.getString("ref_id");


                                                                            dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                            dmtDialog.setContentView(R.layout.upi_dmt_error_reponse_dilog);
                                                                            dmtDialog.show();

                                                                            final TextView massage_balance = (TextView) dmtDialog.findViewById(R.id.massage_balance);
                                                                            final TextView full_trn = (TextView) dmtDialog.findViewById(R.id.full_trn);
                                                                            final TextView update_balance = (TextView) dmtDialog.findViewById(R.id.update_balance);

                                                                            final Button back_btn = (Button) dmtDialog.findViewById(R.id.back_btn);

                                                                            final Button btn_recipt_a4 = (Button) dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                            final Button btn_recipt_tharma = (Button) dmtDialog.findViewById(R.id.btn_recipt_tharma);

                                                                            massage_balance.setText(msg);
                                                                            full_trn.setText(trnid);
                                                                            update_balance.setText(update_balancedata);

                                                                            back_btn.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    dmtDialog.dismiss();
                                                                                    bene_amt.getText().clear();
                                                                                    tran_password.getText().clear();
                                                                                    mobile_number.getText().clear();


                                                                                }
                                                                            });

                                                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    dmtDialog.dismiss();
                                                                                    bene_amt.getText().clear();
                                                                                    tran_password.getText().clear();
                                                                                    mobile_number.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoice/" + trnid));
                                                                                    getActivity().startActivity(browserIntent);

                                                                                }
                                                                            });

                                                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    dmtDialog.dismiss();
                                                                                    bene_amt.getText().clear();
                                                                                    tran_password.getText().clear();
                                                                                    mobile_number.getText().clear();
                                                                                    dmtDialog.dismiss();
                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + trnid));
                                                                                    getActivity().startActivity(browserIntent);


                                                                                }
                                                                            });


                                                                        }

                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                }

                                                                // A failed request closes the spinner and shows the
                                                                // error detail.
                                                                @Override
                                                                public void onError(ANError anError) {
                                                                    mDialog.dismiss();
                                                                    Toast.makeText(getActivity(), anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                                                                }

                                                            });
                                                }
                                            });
                                            dialogMoneyTransfer.show();


                                        }
                                    });

                                    // The adapter is attached with the same reversed layout as in
                                    // getNormalUpi.
                                    rv_upilist.setAdapter(dmtupivpaList);
                                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
                                    manager.setReverseLayout(true);
                                    manager.setStackFromEnd(true);
                                    rv_upilist.setLayoutManager(manager);
                                    rv_upilist.setItemAnimator(new DefaultItemAnimator());
                                    rv_upilist.setNestedScrollingEnabled(false);

                                }

                                // The remitter details are refreshed after the loop, as in
                                // getNormalUpi.
                                rname = response.getString("rname");
                                rmobile = response.getString("rmobile");
                                mobile = response.getString("mobile");
                                email = response.getString("email");


                            } else {
                                // Any other status closes the spinner and shows the message.
                                mDialog.dismiss();
                              Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    // On a network failure the spinner closes and the library's error detail is
                    // shown.
                    @Override
                    public void onError(ANError anError) {
                        mDialog.dismiss();
                        Toast.makeText(getActivity(), anError.getErrorDetail(), Toast.LENGTH_SHORT).show();
                    }


                });


    }



    /**
     * Builds a map from provider name to suffix strings for the first six entries of the extension
     * reply. The map and its lists are created here and returned at once, and the reply callback
     * fills them.
     */
    @SuppressLint("ClickableViewAccessibility")
    public HashMap<String, List<String>> getData() {
        // These locals hide the fields of the same names, so the pref buttons' lists are not
        // touched here.
        List<String> upiExt = new ArrayList<>();
        HashMap<String, List<String>> expandableListDetail = new HashMap<>();
        List<String> upiExt2 = new ArrayList<>();
        List<String> upiExt3 = new ArrayList<>();
        List<String> upiExt4 = new ArrayList<>();
        List<String> upiExt5 = new ArrayList<>();
        List<String> upiExt6 = new ArrayList<>();
        AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {
                                // Only the first list and the map are cleared; they are new and
                                // empty on each call, so the clear calls find nothing to remove.
                                upiExt.clear();
                                expandableListDetail.clear();
                                String upiData = response.getString("extension");
                                JSONArray itemArray = new JSONArray(upiData);
                                JSONObject object = itemArray.getJSONObject(0);
                                upi_nam = object.getString("upi_name");
                                upi_extension = object.getString("upi_extension");
                                JSONArray jsonArray = new JSONArray(upi_extension);
                                for (int j = 0; j < jsonArray.length(); j++) {
                                    String value = jsonArray.getString(j);
                                    upiExt.add(value);
                                }

                                // Keys are upi_name values, so two entries with the same name keep
                                // only the list put later.
                                expandableListDetail.put(upi_nam,upiExt);

                                // Entries are read at fixed indices, 0 through 5, in order, and
                                // each one is put into the map as soon as it is parsed.
                                JSONObject object2 = itemArray.getJSONObject(1);
                                upi_nam2 = object2.getString("upi_name");
                                upi_extension = object2.getString("upi_extension");
                                JSONArray jsonArray2 = new JSONArray(upi_extension);
                                for (int k = 0; k < jsonArray2.length(); k++) {
                                    String value = jsonArray2.getString(k);
                                    upiExt2.add(value);
                                }

                                expandableListDetail.put(upi_nam2,upiExt2);

                                JSONObject object3 = itemArray.getJSONObject(2);
                                upi_nam3 = object3.getString("upi_name");
                                upi_extension = object3.getString("upi_extension");
                                JSONArray jsonArray3 = new JSONArray(upi_extension);
                                for (int l = 0; l < jsonArray3.length(); l++) {
                                    String value = jsonArray3.getString(l);
                                    upiExt3.add(value);
                                }

                                expandableListDetail.put(upi_nam3,upiExt3);


                                JSONObject object4 = itemArray.getJSONObject(3);
                                upi_nam4 = object4.getString("upi_name");
                                upi_extension = object4.getString("upi_extension");
                                JSONArray jsonArray4 = new JSONArray(upi_extension);
                                for (int m = 0; m < jsonArray4.length(); m++) {
                                    String value = jsonArray4.getString(m);
                                    upiExt4.add(value);
                                }

                                expandableListDetail.put(upi_nam4,upiExt4);



                                JSONObject object5 = itemArray.getJSONObject(4);
                                upi_nam5 = object5.getString("upi_name");
                                upi_extension = object5.getString("upi_extension");
                                JSONArray jsonArray5 = new JSONArray(upi_extension);
                                for (int n = 0; n < jsonArray5.length(); n++) {
                                    String value = jsonArray5.getString(n);
                                    upiExt5.add(value);
                                }

                                expandableListDetail.put(upi_nam5,upiExt5);



                                // A reply with fewer than six entries throws at the first missing
                                // index, after the earlier entries are already in the map. The
                                // exception is caught and printed.
                                JSONObject object6 = itemArray.getJSONObject(5);
                                upi_nam6 = object6.getString("upi_name");
                                upi_extension = object6.getString("upi_extension");
                                JSONArray jsonArray6 = new JSONArray(upi_extension);
                                for (int p = 0; p < jsonArray6.length(); p++) {
                                    String value = jsonArray6.getString(p);
                                    upiExt6.add(value);
                                }

                                expandableListDetail.put(upi_nam6,upiExt6);






                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {


                    }
                });

        return expandableListDetail;
    }

    /**
     * Labels the five pref buttons with the upi_name of entries 0 to 4 of the extension reply, and
     * keeps the parsed entries in the shared fields.
     */
    private void getEXPdata() {


        AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            int status = response.getInt("status");
                            if (status == 200) {

                                String upiData = response.getString("extension");
                                 // The parsed array and entries go into fields, so they are
                                 // overwritten by the pref handlers, which write the same fields.
                                 itemArray = new JSONArray(upiData);

                                object = itemArray.getJSONObject(0);
                                upi_nam = object.getString("upi_name");
                                object2 = itemArray.getJSONObject(1);
                                upi_nam2 = object2.getString("upi_name");

                                object3 = itemArray.getJSONObject(2);
                                upi_nam3 = object3.getString("upi_name");


                                object4 = itemArray.getJSONObject(3);
                                upi_nam4 = object4.getString("upi_name");



                                object5= itemArray.getJSONObject(4);
                                upi_nam5 = object5.getString("upi_name");






                                // The labels are set only after all five names are read, so a
                                // reply with fewer than five entries leaves every button label
                                // unchanged.
                                pref_1.setText(upi_nam);
                                pref_2.setText(upi_nam2);
                                pref_8.setText(upi_nam3);
                                pref_3.setText(upi_nam4);
                                pref_4.setText(upi_nam5);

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

    /**
     * Fills latitude and longitude from the last known fix, or asks for one fresh high-accuracy
     * update when there is none. It opens location settings when both providers are off, and asks
     * for permission when coarse or fine location is missing.
     */
    @SuppressLint("MissingPermission")
    private void getLastLocation(){
        if (checkPermissions()) {
            if (isLocationEnabled()) {
                // The completion listener receives the task whether or not a cached fix exists.
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(Task<Location> task) {
                                Location location = task.getResult();
                                // A null result means the client has no cached fix, so one live
                                // update is requested.
                                if (location == null) {
                                    requestNewLocationData();
                                } else {
                                    // Both values are stored as text, which the payment requests
                                    // send unchanged.
                                    latitude = String.valueOf(location.getLatitude());
                                    longitude = String.valueOf(location.getLongitude());


                                }
                            }
                        }
                );
            } else {
                Toast.makeText(getActivity(), "Please turn on" + " your location...", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                // This only opens the settings screen. The next read happens when onResume runs
                // after the user returns with location on.
                startActivity(intent);
            }
        } else {
            // Asks for both location permissions together under PERMISSION_ID.
            requestPermissions();
        }
    }

    /**
     * Asks for a single high-accuracy update, delivered to mLocationCallback.
     */
    @SuppressLint("MissingPermission")
    private void requestNewLocationData(){

        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

        // Intervals are in milliseconds. Because setNumUpdates(1) removes the request after the
        // first fix, only one fix ever reaches the callback.
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        // The client is created again from the activity before the live request is made.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // The callback is delivered on the calling thread's looper. This method is reached from
        // the completion listener of getLastLocation, which runs on the main thread.
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );

    }

    /**
     * Stores the single live fix as text, in the same fields that getLastLocation fills.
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
        // Both coarse and fine location must be granted; one alone counts as not granted.
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;

    }

    // method to request for permissions
    private void requestPermissions() {
        // Results come back with PERMISSION_ID, the code onRequestPermissionsResult checks.
        ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION}, PERMISSION_ID);
    }

    // method to check
    // if location is enabled
    private boolean isLocationEnabled() {
        // Location counts as enabled when either the GPS or the network provider is on.
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) || locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    // Fetches the location once the location permission is granted
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only the location request code is handled here; the camera prompt's code 101 is ignored.
        if (requestCode == PERMISSION_ID) {
            // Location is read only when checkPermissions passes, so both coarse and fine
            // location must be granted before retrying.
            if (grantResults.length > 0 && checkPermissions()) {
                getLastLocation();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume only reads the location when permission is already held and location is on,
        // so resuming never prompts and never reopens the settings screen.
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }

    }

    @Override
    public void onDestroyView() {
        // Unregisters the receiver added in onCreateView, so a delete broadcast sent after this
        // point no longer reloads into this fragment's views.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroyView();
    }

}
