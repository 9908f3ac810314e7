/*
 * Runs the UPI money-transfer screen for one remitter, whose mobile number arrives as the
 * RemiterMobile fragment argument and is sent as both mobile and rmobile on every remitter
 * request. Creating the view labels the extension buttons from DMT_UPI_EXTENTION, then posts
 * DMT_UPI_CHECKBENE with typ 0: a 200 reply shows the transaction section, fills the saved-id list
 * from ver_vpa and stores the remitter fields rname, rmobile, mobile and email, while a 201 reply
 * shows the registration form, which resends the call with typ 1. Payments go to DMT_UPI_PAYMENT
 * either from the main form, for a typed, chip-completed or QR-scanned id, or from a per-row
 * dialog for a saved id, and each carries those remitter fields, so a payment sent before any 200
 * check reply carries them still null. Deleting a saved id broadcasts message_subject_intent,
 * which this fragment's own receiver, live from onCreate to onDestroy, turns into a reload of the
 * list.
 */
package com.beltetor.Fragment;

import android.Manifest;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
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
 * Keeps all screen state in fields shared by anonymous listeners, so every network callback reads
 * and writes the same widgets and remitter values. AndroidNetworking delivers responses on the
 * main thread by default, so callbacks never overlap, but when two requests set the same field the
 * one whose reply arrives later wins.
 */
public class DMTUPIMoneyTransfer extends Fragment {
    /**
     * Shown by each handled 200 or 202 check reply and hidden by a 201 reply, so its visibility
     * reflects whichever check reply was handled last.
     */
    private LinearLayout transaction_section;
    /**
     * Recycler of saved ids; it gets a brand-new adapter on each list load rather than an in-place
     * update of the old one.
     */
    private RecyclerView rv_upilist;
    private Button addUPI;
    /**
     * Register button, made visible only by a 201 check reply and hidden again by 200 and 202
     * replies.
     */
    private Button btn_register;
    /**
     * Submit button; every handled check reply, 200, 201 and 202 alike, sets it to gone.
     */
    private Button btn_submit;
    private Button btn_fetch_upi;
    private Button btn_pay;
    /**
     * Not sent in any request here; the result handlers clear it together with the amount and
     * password fields.
     */
    private EditText mobile_number;
    /**
     * Manual UPI id field. Typing, chip taps and QR scans all write into it, and btn_pay, addUPI
     * and the refresh dialog all read it as the id to act on.
     */
    private EditText bene_upi_manual;
    private EditText bene_amt;
    private EditText bene_name;
    /**
     * Wraps the beneficiary-name input used by the register call; shown only by a 201 reply.
     */
    private RelativeLayout bene_name_field;
    /**
     * Transaction password sent as transaction_password by btn_pay; the per-row pay dialog uses
     * its own password field instead.
     */
    private EditText tran_password;
    /**
     * Shows name_at_bank from a 200 check reply, prefixed with "Remitter Name :" on the first load
     * and "Beneficiary :" after btn_submit.
     */
    private TextView tv_fetch_bene;
    /**
     * Tick shown after a 200 reply from the refresh call and hidden after any other status from
     * it.
     */
    private ImageView tick_sign;
    /**
     * Remitter values copied from the latest 200 check reply; mobile, rname, rmobile and email go
     * into every payment request and stay null until such a reply has been parsed. nameatbank ends
     * each list load holding the name of the last ver_vpa entry.
     */
    private String nameatbank, mobile, rname, rmobile, email;
    /**
     * Opened in onCreateView only to read the session values below; nothing in this fragment
     * writes to it.
     */
    SharedPreferences prefs_register;
/**
 * u_id and log_code are read once per view creation from the Register Details preferences,
 * defaulting to an empty string that is then sent as user_id or logintoken. benef_name holds
 * name_at_bank from the latest check reply.
 */
String u_id, benef_name, log_code, device_id, cuurentdate, Login_name;
/**
 * Backing list for the saved-id adapter. getNormalUpi and getUPIDetails clear and refill it from
 * ver_vpa, and every adapter they build wraps this same list object.
 */
private ArrayList<VPAModel> dmtUpi;
    /**
     * Adapter currently attached to rv_upilist; null until a list load finds at least one ver_vpa
     * entry, which is why getNormalUpi checks it before notifying.
     */
    DMTUPIVPAList dmtupivpaList;
    /**
     * Holds the last id written by addUPI, the refresh dialog, btn_pay or a list load (which
     * leaves the last ver_vpa entry here); starts as an empty string.
     */
    private String VPA = "";
    /**
     * Latest per-row pay dialog; each onpayClick replaces it with a freshly inflated one.
     */
    Dialog dialogMoneyTransfer;
    /**
     * Latest payment result dialog; each result replaces the reference, and the result buttons
     * dismiss through this field.
     */
    private Dialog dmtDialog;
    SingleClickListener sClickListener;
    /**
     * Remitter mobile from the fragment arguments, sent as mobile and rmobile in check, add,
     * refresh and delete calls; stays null when no arguments were given.
     */
    private String RemMobile;
    Bitmap bitmap;
    /**
     * Extension group buttons. Both getEXPdata and the click handlers map pref_1, pref_2, pref_8,
     * pref_3 and pref_4 to groups 0, 1, 2, 3 and 4 of the extension array, in that order.
     */
    private Button pref_1, pref_2, pref_3,pref_4, pref_8;
    /**
     * Raw JSON text of a group's upi_extension value; every extension parser overwrites it before
     * parsing it again as an array.
     */
    String upi_extension="";
    /**
     * Scratch JSON holders reused by the extension handlers; each button tap overwrites the ones
     * for its group.
     */
    JSONArray itemArray, jsonArray, jsonArray2, jsonArray3;
    JSONArray jsonArray4, jsonArray5;
    JSONObject object, object2, object3, object4, object5;
    /**
     * Group display names from the extension endpoint; getEXPdata fills the first five for the
     * button labels and getData fills all six as map keys.
     */
    String upi_nam, upi_nam2, upi_nam3, upi_nam4, upi_nam5, upi_nam6;
    /**
     * Horizontal recycler of extension chips; each group button replaces its adapter.
     */
    RecyclerView extention;
    private ImageView scanpay;
    /**
     * Payee name field. A scan or a 200 refresh reply fills it; addUPI sends it as ben_name and
     * btn_pay sends it as payrem.
     */
    private EditText upiname;
    /**
     * Value of the pa query parameter from the last decoded QR code; null when the code is not a
     * URI with that parameter.
     */
    private String upiId;
    /**
     * Value of the pn query parameter from the same QR code, copied into upiname only when pa was
     * present.
     */
    String upiName;
    /**
     * Made visible on every view creation.
     */
    private LinearLayout scorll_data;
    ExtentionAdapter extentionAdapter;
    /**
     * Chip lists, one per extension group. Each group button clears the first five and fills only
     * its own, so the chip touch listener, which inserts from every non-empty list, normally finds
     * just one filled.
     */
    ArrayList<ExtentionModel> upiExt = new ArrayList<>();
    ArrayList<ExtentionModel> upiExt2 = new ArrayList<>();
    ArrayList<ExtentionModel> upiExt3 = new ArrayList<>();
    ArrayList<ExtentionModel> upiExt4 = new ArrayList<>();
    ArrayList<ExtentionModel> upiExt5 = new ArrayList<>();
    ArrayList<ExtentionModel> upiExt6 = new ArrayList<>();
    /**
     * Last chip text inserted from each group list; written by the chip touch listener only.
     */
    String val1, val2, val3, val4, val5;
    private ExecutorService cameraExecutor;
    /**
     * Preview surface inside the scanner dialog; scanpay looks it up again for each new dialog,
     * before startCamera attaches the camera preview to it.
     */
    private PreviewView previewView;
    /**
     * Current scanner dialog; startCamera takes its context for the camera provider and executors
     * and unbinds the camera when it is dismissed.
     */
    private Dialog dialog;
    ExpandableListView expandableListView;
    ExpandableListAdapter expandableListAdapter;
    List<String> expandableListTitle;
    HashMap<String, List<String>> expandableListDetail;
    private Button btn_view_upi;
    private String QRDATA;
    String permit_recharge;
    String user_type;

    @Override
public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Registered here and removed in onDestroy, so the receiver lives as long as the fragment
        // and survives view recreation; the delete callbacks in both list loaders send this action
        // to trigger a reload.
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(
        mMessageReceiver, new IntentFilter("message_subject_intent"));

        }

    @Override
    public void onDestroy() {
        // Unregistered before super.onDestroy; the fragment is still attached at this point, so
        // getActivity returns the same host used for registration.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

        /**
         * Builds the whole screen: binds views, starts the remitter check and list load, and wires
         * every button. Listeners capture the fields rather than their values, so they see
         * whatever later responses store there.
         */
        @Override
public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
View view = inflater.inflate(R.layout.float_upi_transfer_section, container, false);
            // MODE_PRIVATE restricts the file to this app; the name must match the one the login
            // flow writes, or both reads below return the empty default.
            prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
            u_id = prefs_register.getString("USER_ID", "");
            log_code = prefs_register.getString("TokenId", "");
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
            expandableListView = view.findViewById(R.id.expandableListView);
            scanpay = view.findViewById(R.id.scanpay);
            upiname = view.findViewById(R.id.upiname);

                // Asks for the camera grant up front with request code 101, so the back camera can
                // be opened later by startCamera; the request is made again on every view
                // creation.
                ActivityCompat.requestPermissions(getActivity(), new String[]{Manifest.permission.CAMERA}, 101);
                cameraExecutor = Executors.newSingleThreadExecutor();

            // Runs asynchronously; the group buttons keep their layout text until its 200 reply
            // arrives, and keep it for good if the reply fails.
            getEXPdata();
                scorll_data.setVisibility(View.VISIBLE);
            // Must exist before getNormalUpi below, since its 200 branch clears and appends to
            // this list.
            dmtUpi = new ArrayList<>();
                    try {
                                // getArguments returns null when the fragment was created without
                                // a bundle; the resulting exception is caught and printed, leaving
                                // RemMobile null for every later request.
                                RemMobile=getArguments().getString("RemiterMobile");
                            }
                    catch (Exception e){
                e.printStackTrace();
                            }
                // Starts the first load: shows a spinner, posts the typ 0 check and fills the
                // saved-id list from ver_vpa.
                getNormalUpi();
                // Sends the same typ 0 check a second time, in parallel with getNormalUpi; this
                // reply only sets the remitter label and form visibility. Both replies come from
                // the same endpoint, so whichever arrives later decides the stored remitter
                // fields.
                AndroidNetworking.post(Config.DMT_UPI_CHECKBENE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", RemMobile)
                .addBodyParameter("rmobile", RemMobile)
                .addBodyParameter("typ", "0")
                 .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        int status;
                        String message;
                        try {
                                // getInt and getString throw JSONException when a key is missing,
                                // which jumps to the catch below and leaves the form unchanged.
                                status = response.getInt("status");
                                message = response.getString("message");
                            if (status == 200) {
                                // name_at_bank missing from a 200 reply throws here, so nothing
                                // after it in this branch runs, including the visibility changes
                                // and the remitter fields.
                                benef_name = response.getString("name_at_bank");
                                if (benef_name != null) {
                                tv_fetch_bene.setText("Remitter Name :" + benef_name);
                                }
                                else
                                    {
                                tv_fetch_bene.setText("");
                                    }
                                // A 200 reply means the remitter is known: the register form goes
                                // away and the transaction section appears.
                                bene_name_field.setVisibility(View.GONE);
                                btn_register.setVisibility(View.GONE);
                                btn_submit.setVisibility(View.GONE);
                                transaction_section.setVisibility(View.VISIBLE);
                                // These four values are sent with every later payment; the read
                                // order matters only in that a missing later key leaves the
                                // earlier ones already set.
                                rname = response.getString("rname");
                                rmobile = response.getString("rmobile");
                                mobile = response.getString("mobile");
                                email = response.getString("email");
                            }

                            // 201 means the remitter must be registered first: the transaction
                            // section is hidden and the name field and register button are shown,
                            // with the server message as a toast. Any other status changes
                            // nothing.
                            if (status == 201) {
                                transaction_section.setVisibility(View.GONE);
                                bene_name_field.setVisibility(View.VISIBLE);
                                btn_register.setVisibility(View.VISIBLE);
                                btn_submit.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // Network errors are ignored here; getNormalUpi's own request reports
                    // connection problems.
                    @Override
                    public void onError(ANError anError) {

                    }
                });
                // Saves the manual id under the name in upiname without sending money, then
                // reloads the list through getUPIDetails on success.
                addUPI.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Non-cancelable spinner; it is dismissed from the response branches
                        // below and on a network error.
                        ProgressDialog mDialog = new ProgressDialog(getActivity());
                        // The spinner blocks other taps until a reply or an error dismisses it.
                        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mDialog.setMessage("Please wait .....");
                        mDialog.setCancelable(false);
                        mDialog.show();
                                // VPA takes the manual text, so a later btn_pay or a list load may
                                // overwrite it.
                                VPA = bene_upi_manual.getText().toString();
                                // ben_name comes from upiname, which a scan or a refresh reply may
                                // already have filled; empty fields are sent as they are, without
                                // any check on the client.
                                AndroidNetworking.post(Config.DMT_UPI_ADDWITHOUTMONEY)
                                        .addBodyParameter("user_id", u_id)
                                        .addBodyParameter("logintoken", log_code)
                                        .addBodyParameter("mobile", RemMobile)
                                        .addBodyParameter("ben_name", upiname.getText().toString())
                                        .addBodyParameter("upiid", VPA)
                                         .setPriority(Priority.HIGH)
                                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                                            @Override
                                            public void onResponse(JSONObject response) {
                                                try {
                                                    int status = response.getInt("status");
                                                    String msg = response.getString("message");
                                                    // Only 200 reloads the list; any other status shows
                                                    // the server message and keeps the current list.
                                                    if (status == 200) {
                                                        mDialog.dismiss();
                                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                                        // Reloads the saved-id list and remitter fields with
                                                        // a fresh typ 0 check, so the new id shows up as a
                                                        // row.
                                                        getUPIDetails();
                                                    }
                                                    else
                                                    {
                                                        mDialog.dismiss();
                                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                                    }
                                                } catch (JSONException e) {
                                                    // A reply without status or message lands here; the
                                                    // spinner is still dismissed so the screen does not
                                                    // stay blocked.
                                                    e.printStackTrace();
                                                    mDialog.dismiss();
                                                    Toast.makeText(getActivity(), "Please try again", Toast.LENGTH_SHORT).show();
                                                }
                                            }

                                            @Override
                                            public void onError(ANError anError) {
                                                mDialog.dismiss();
                                                Toast.makeText(getActivity(), "Please check your connection and try again", Toast.LENGTH_SHORT).show();
                                            }
                                        });
                    }
                });


        // Opens the QR scanner in a full-screen dialog; a decoded UPI URI fills upiname and the
        // manual id field.
        scanpay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is built anew on each tap and assigned to the shared dialog field,
                // which startCamera reads.
                dialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                        dialog.setContentView(R.layout.activity_qrscaner);
                        dialog.show();
                        // previewView has to be looked up before startCamera, because the provider
                        // listener attaches the camera preview to it.
                        previewView = dialog.findViewById(R.id.previewView);
                // Camera setup finishes asynchronously on the main executor once the provider
                // future completes.
                startCamera();
            }
                });
                // Repeats the typ 0 remitter check on demand; it differs from the first load only
                // in the label prefix and in toggling btn_pay.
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
                                .build().getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {
                                int status;
                                String message;
                                try {
                                    status = response.getInt("status");
                                    message = response.getString("message");
                                    // Same reply handling as the first load, except that a name
                                    // present also makes btn_pay visible.
                                    if (status == 200) {
                                        benef_name = response.getString("name_at_bank");
                                        if (benef_name != null) {
                                            tv_fetch_bene.setText("Beneficiary :" + benef_name);
                                            // btn_pay appears only here, after a 200 reply that
                                            // carries name_at_bank.
                                            btn_pay.setVisibility(View.VISIBLE);
                                        } else {
                                            tv_fetch_bene.setText("");
                                            btn_pay.setVisibility(View.GONE);
                                        }
                                       bene_name_field.setVisibility(View.GONE);
                                        btn_register.setVisibility(View.GONE);
                                        btn_submit.setVisibility(View.GONE);
                                        transaction_section.setVisibility(View.VISIBLE);
                                        rname = response.getString("rname");
                                        rmobile = response.getString("rmobile");
                                        mobile = response.getString("mobile");
                                        email = response.getString("email");
                                    }
                                    // 201 again switches back to the registration form and shows
                                    // the server message.
                                    if (status == 201) {
                                        transaction_section.setVisibility(View.GONE);
                                        bene_name_field.setVisibility(View.VISIBLE);
                                        btn_register.setVisibility(View.VISIBLE);
                                        btn_submit.setVisibility(View.GONE);
                                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }
                            }
                            // Network errors are ignored, so a failed tap leaves the form as it
                            // was.
                            @Override
                            public void onError(ANError anError) {
                            }
                        });

                    }
                });
                // Registers the remitter with the name typed into bene_name, using the same
                // endpoint with typ 1.
                btn_register.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // typ 1 plus bname asks the check endpoint to register; mobile and rmobile both
                // carry RemMobile, which is null if the arguments were missing.
                AndroidNetworking.post(Config.DMT_UPI_CHECKBENE)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", RemMobile)
                        .addBodyParameter("rmobile", RemMobile)
                        .addBodyParameter("typ", "1")
                        .addBodyParameter("bname", bene_name.getText().toString())

                         .setPriority(Priority.HIGH)
                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        int status;
                        String message;
                        try {
                            status = response.getInt("status");
                            message = response.getString("message");
                            // 202 is this call's success status. It shows the transaction section
                            // and reloads through getNormalUpi, which loads the UPI list and reads
                            // rname and the other remitter fields.
                            if (status == 202) {
                               bene_name_field.setVisibility(View.GONE);
                                btn_register.setVisibility(View.GONE);
                                btn_submit.setVisibility(View.GONE);
                                transaction_section.setVisibility(View.VISIBLE);
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                                getNormalUpi();

                            }
                            // 201 keeps the registration form up so the user can correct the name
                            // and try again.
                            if (status == 201) {
                                transaction_section.setVisibility(View.GONE);
                                bene_name_field.setVisibility(View.VISIBLE);
                                btn_register.setVisibility(View.VISIBLE);
                                btn_submit.setVisibility(View.GONE);
                                Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                    // Errors are ignored; the form stays in registration mode.
                    @Override
                    public void onError(ANError anError) {

                    }
                });

            }
        });
                        // Asks the server to look up the holder name of the manual id after a
                        // confirmation prompt; on 200 the name fills upiname and the fetch button
                        // is swapped for the tick.
                        btn_fetch_upi.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // A non-cancelable alert, so only Confirm or Cancel closes it.
                                AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                                alertDialog.setTitle("Are you sure?");
                                alertDialog.setIcon(R.drawable.logomonypro);
                                // The message text is shown as given; this client does not compute
                                // or check any charge.
                                alertDialog.setMessage("Rs.3 Will be Debited for upi Refresh");
                                alertDialog.setCancelable(false);
                                alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "Confirm",
                                        new DialogInterface.OnClickListener() {
                                            // Runs the lookup only after Confirm, with the spinner
                                            // blocking further taps.
                                            public void onClick(final DialogInterface dialog, int which) {
                                                ProgressDialog mDialog = new ProgressDialog(getActivity());
                                                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                mDialog.setMessage("Please wait .....");
                                                mDialog.setCancelable(false);
                                                mDialog.show();
                                                // Reads the manual field at confirm time, so any
                                                // edit made while the alert was open is included.
                                                VPA = bene_upi_manual.getText().toString();
                                                // upi_type is sent as 1 and upiid as the manual
                                                // text; the reply's name field becomes the payee
                                                // name used later by btn_pay.
                                                AndroidNetworking.post(Config.DMT_UPI_UPDATECECK)
                                                        .addBodyParameter("user_id", u_id)
                                                        .addBodyParameter("logintoken", log_code)
                                                        .addBodyParameter("mobile", RemMobile)
                                                        .addBodyParameter("upi_type", "1")
                                                        .addBodyParameter("upiid", VPA)
                                                        .setPriority(Priority.HIGH)
                                                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                                                            @Override
                                                            public void onResponse(JSONObject response) {
                                                                try {
                                                                    int status = response.getInt("status");
                                                                    String msg = response.getString("message");
                                                                    // Only 200 marks the id as checked; any other status
                                                                    // resets the tick and fetch button so the lookup can
                                                                    // be retried.
                                                                    if (status == 200) {
                                                                        mDialog.dismiss();
                                                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                                                        tick_sign.setVisibility(View.VISIBLE);
                                                                        btn_fetch_upi.setVisibility(View.GONE);
                                                                        // A 200 reply without a name key throws here, after
                                                                        // the tick is shown and the spinner dismissed, so
                                                                        // upiname keeps its old text.
                                                                        upiname.setText(response.getString("name"));
                                                                        // Inside this listener dialog is the DialogInterface
                                                                        // parameter, which shadows the scanner field, so the
                                                                        // call closes the confirmation alert rather than the
                                                                        // scanner.
                                                                        dialog.dismiss();
                                                                    } else {
                                                                        dialog.dismiss();
                                                                        tick_sign.setVisibility(View.GONE);
                                                                        btn_fetch_upi.setVisibility(View.VISIBLE);
                                                                        mDialog.dismiss();
                                                                        // A second, non-cancelable alert shows the server
                                                                        // message; its OK listener again takes its own
                                                                        // dialog parameter and closes only itself.
                                                                        AlertDialog alertDialog = new AlertDialog.Builder(getActivity()).create();
                                                                        alertDialog.setTitle("Alert");
                                                                        alertDialog.setMessage(msg);
                                                                        alertDialog.setCancelable(false);
                                                                        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok",
                                                                                new DialogInterface.OnClickListener() {
                                                                                    public void onClick(final DialogInterface dialog, int which) {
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

                                // Cancel closes the alert without sending anything.
                                alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(final DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });

                                alertDialog.show();

                            }
                        });
                // Pays the amount in bene_amt to the id in the manual field, using the stored
                // remitter fields and the typed transaction password.
                btn_pay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                        // An empty manual field names no id: a saved id is paid from its own row,
                        // and VPA holds only the last one loaded, which the user never picked.
                        if (bene_upi_manual.getText().toString().isEmpty()) {
                            // The toast is the only feedback, and btn_pay stays enabled so the
                            // user can fill the field and tap again.
                            Toast.makeText(getActivity(), "Please enter UPI ID", Toast.LENGTH_SHORT).show();
                            return;
                        }
                        // Disabled before sending to block a second payment from repeated taps.
                        // Every status branch and a network error re-enable it. After a parse
                        // failure it stays disabled until the view is recreated.
                        btn_pay.setEnabled(false);
                        // The typed or scanned id in the manual field is paid, with the name in
                        // upiname as payrem. As an empty field is refused above, the else branch,
                        // which pays to VPA as last assigned elsewhere, is not reached.
                        if(!(bene_upi_manual.getText().toString().isEmpty())) {
                        // VPA takes the manual text at tap time, and that snapshot is what the
                        // request sends as vpa.
                        VPA = bene_upi_manual.getText().toString();
                        // The spinner is non-cancelable, so it stays up until a reply or network
                        // error arrives.
                        ProgressDialog mDialog = new ProgressDialog(getActivity());
                        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                        mDialog.setMessage("Please wait .....");
                        mDialog.setCancelable(false);
                        mDialog.show();
                                        // amount and transaction_password are sent as raw text
                                        // with no parsing or range check here; the server decides
                                        // whether they are valid. paymobile, email, rname and
                                        // rmmobile come from the last 200 check reply.
                                        AndroidNetworking.post(Config.DMT_UPI_PAYMENT)
                                                .addBodyParameter("user_id", u_id)
                                                .addBodyParameter("logintoken", log_code)
                                                .addBodyParameter("paymobile", mobile)
                                                .addBodyParameter("payrem", upiname.getText().toString())
                                                .addBodyParameter("email", email)
                                                .addBodyParameter("rname", rname)
                                                .addBodyParameter("rmmobile", rmobile)
                                                .addBodyParameter("vpa", VPA)
                                                .addBodyParameter("amount", bene_amt.getText().toString())
                                                .addBodyParameter("transaction_password", tran_password.getText().toString())
                                                 .setPriority(Priority.HIGH)
                                                .build().getAsJSONObject(new JSONObjectRequestListener() {
                                                    @Override
                                                    public void onResponse(JSONObject response) {
                                                        try {
                                                            // A reply without status or message throws straight
                                                            // into the catch, skipping every branch below.
                                                            final int status = response.getInt("status");
                                                            final String msg = response.getString("message");
                                                            // 200 shows the success layout; the other statuses
                                                            // choose between a toast (405), an error alert (400)
                                                            // and the error layout with reference and balance
                                                            // (anything else).
                                                            if (status == 200) {
                                                                btn_pay.setEnabled(true);
                                                                mDialog.dismiss();
                                                                // The balance and ref_id are read after the spinner
                                                                // is gone and the button is re-enabled, so a reply
                                                                // missing either key still frees the screen and just
                                                                // shows no result dialog.
                                                                String update_balancedata = response.getString("updated_user_balance");
                                                                String trnid = response.getString("ref_id");
                                                                // A new dialog is made for each result and stored in
                                                                // dmtDialog, so the button listeners below act on
                                                                // this one until another result replaces it.
                                                                dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                dmtDialog.setContentView(R.layout.upi_dmt_response_dilog);
                                                                dmtDialog.show();
                                                                final TextView massage_balance = dmtDialog.findViewById(R.id.massage_balance);
                                                                final TextView full_trn = dmtDialog.findViewById(R.id.full_trn);
                                                                TextView update_balance = dmtDialog.findViewById(R.id.update_balance);
                                                                Button back_btn = dmtDialog.findViewById(R.id.back_btn);
                                                                Button btn_recipt_a4 = dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                Button btn_recipt_tharma = dmtDialog.findViewById(R.id.btn_recipt_tharma);
                                                                massage_balance.setText(msg);
                                                                full_trn.setText(trnid);
                                                                update_balance.setText(update_balancedata);
                                                                // Back closes the result and clears amount, password
                                                                // and mobile_number, leaving the manual id and payee
                                                                // name for another payment to the same id.
                                                                back_btn.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        dmtDialog.dismiss();
                                                                        bene_amt.getText().clear();
                                                                        tran_password.getText().clear();
                                                                        mobile_number.getText().clear();
                                                                    }
                                                                });
                                                                // Both receipt buttons clear the form, close the
                                                                // dialog and open the receipt in a browser through
                                                                // ACTION_VIEW.
                                                                btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        dmtDialog.dismiss();
                                                                        bene_amt.getText().clear();
                                                                        tran_password.getText().clear();
                                                                        mobile_number.getText().clear();
                                                                        dmtDialog.dismiss();

                                                                        // The receipt URL is BASE_URL plus dmtInvoice/ plus
                                                                        // the reference; for a reference R1 that gives
                                                                        // BASE_URL followed by dmtInvoice/R1.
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
                                                                        // This receipt button uses the dmtInvoicet/ path
                                                                        // instead, with the same reference appended.
                                                                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "dmtInvoicet/" + trnid));
                                                                        getActivity().startActivity(browserIntent);

                                                                    }
                                                                });
                                                            }else if(status==405){
                                                                // 405 clears amount, password and mobile right away
                                                                // and shows only a toast with the server message.
                                                                mDialog.dismiss();
                                                                btn_pay.setEnabled(true);
                                                                bene_amt.getText().clear();
                                                                tran_password.getText().clear();
                                                                mobile_number.getText().clear();
                                                                Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                                            }
                                                            else if (status == 400) {
                                                                // 400 shows an error alert, and the inputs are
                                                                // cleared only when the user confirms it, so
                                                                // dismissing it any other way keeps them.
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

                                                                        })
                                                                        .show();
                                                            } else {
                                                                // Every status other than 200, 400 and 405 uses the
                                                                // error layout, which still expects
                                                                // updated_user_balance and ref_id; a reply lacking
                                                                // them throws after the spinner is dismissed, so no
                                                                // dialog appears.
                                                                mDialog.dismiss();
                                                                btn_pay.setEnabled(true);
                                                                String update_balancedata = response.getString("updated_user_balance");
                                                                String trnid = response.getString("ref_id");
                                                                dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                // Same buttons and receipts as the success dialog,
                                                                // shown on the error layout.
                                                                dmtDialog.setContentView(R.layout.upi_dmt_error_reponse_dilog);
                                                                dmtDialog.show();
                                                                final TextView massage_balance = dmtDialog.findViewById(R.id.massage_balance);
                                                                final TextView full_trn = dmtDialog.findViewById(R.id.full_trn);
                                                                TextView update_balance = dmtDialog.findViewById(R.id.update_balance);
                                                                Button back_btn = dmtDialog.findViewById(R.id.back_btn);
                                                                Button btn_recipt_a4 = dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                Button btn_recipt_tharma = dmtDialog.findViewById(R.id.btn_recipt_tharma);
                                                                massage_balance.setText(msg);
                                                                full_trn.setText(trnid);
                                                                update_balance.setText(update_balancedata);
                                                                // The receipt buttons here also open dmtInvoice/ and
                                                                // dmtInvoicet/ with the reference from this reply.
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

                                                                // Back behaves as on the success dialog: close and
                                                                // clear amount, password and mobile.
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

                                                    @Override
                                                    public void onError(ANError anError) {
                                                        // A network error frees the screen and the button so
                                                        // the payment can be sent again.
                                                        mDialog.dismiss();
                                                        btn_pay.setEnabled(true);
                                                        Toast.makeText(getActivity(), "Please check your connection and try again", Toast.LENGTH_SHORT).show();
                                                    }
                                                });
                    } else {

                        // Same request as above but with nameatbank as payrem, so it carries the
                        // name from the last ver_vpa entry rather than upiname.
                        ProgressDialog mDialog = new ProgressDialog(getActivity());
                                        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                        mDialog.setMessage("Please wait .....");
                                        mDialog.setCancelable(false);
                                        mDialog.show();
                                        AndroidNetworking.post(Config.DMT_UPI_PAYMENT)
                                                .addBodyParameter("user_id", u_id)
                                                .addBodyParameter("logintoken", log_code)
                                                .addBodyParameter("paymobile", mobile)
                                                .addBodyParameter("payrem", nameatbank)
                                                .addBodyParameter("email", email)
                                                .addBodyParameter("rname", rname)
                                                .addBodyParameter("rmmobile", rmobile)
                                                .addBodyParameter("vpa", VPA)
                                                .addBodyParameter("amount", bene_amt.getText().toString())
                                                .addBodyParameter("transaction_password", tran_password.getText().toString())
                                                 .setPriority(Priority.HIGH)
                                                .build().getAsJSONObject(new JSONObjectRequestListener() {
                                                    @Override
                                                    public void onResponse(JSONObject response) {
                                                        try {
                                                            final int status = response.getInt("status");
                                                            final String msg = response.getString("message");
                                                            if (status == 200) {
                                                                btn_pay.setEnabled(true);
                                                                mDialog.dismiss();
                                                                String update_balancedata = response.getString("updated_user_balance");
                                                                String trnid = response.getString("ref_id");                                                                dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                dmtDialog.setContentView(R.layout.upi_dmt_response_dilog);
                                                                dmtDialog.show();
                                                                final TextView massage_balance = dmtDialog.findViewById(R.id.massage_balance);
                                                                final TextView full_trn = dmtDialog.findViewById(R.id.full_trn);
                                                                TextView update_balance = dmtDialog.findViewById(R.id.update_balance);
                                                                Button back_btn = dmtDialog.findViewById(R.id.back_btn);
                                                                Button btn_recipt_a4 = dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                Button btn_recipt_tharma = dmtDialog.findViewById(R.id.btn_recipt_tharma);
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

                                                            } else if(status==405){
                                                                // In this branch 405 shows an error alert and clears
                                                                // the inputs only on confirm, unlike the toast used
                                                                // above.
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

                                                                        })
                                                                        .show();
                                                            }
                                                            else if (status == 400) {
                                                                // In this branch 400 clears nothing; confirming just
                                                                // closes the alert.
                                                                mDialog.dismiss();
                                                                btn_pay.setEnabled(true);
                                                                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                        .setTitleText(msg)
                                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                            @Override
                                                                            public void onClick(SweetAlertDialog sDialog) {
                                                                                sDialog.dismiss();
                                                                            }

                                                                        })
                                                                        .show();
                                                            } else {
                                                                // Same error-layout handling as the first branch,
                                                                // with both receipt paths and the back button.
                                                                mDialog.dismiss();
                                                                btn_pay.setEnabled(true);
                                                                String update_balancedata = response.getString("updated_user_balance");
                                                                String trnid = response.getString("ref_id");
                                                                dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                dmtDialog.setContentView(R.layout.upi_dmt_error_reponse_dilog);
                                                                dmtDialog.show();
                                                                final TextView massage_balance = dmtDialog.findViewById(R.id.massage_balance);
                                                                final TextView full_trn = dmtDialog.findViewById(R.id.full_trn);
                                                                TextView update_balance = dmtDialog.findViewById(R.id.update_balance);
                                                                Button back_btn = dmtDialog.findViewById(R.id.back_btn);
                                                                Button btn_recipt_a4 = dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                Button btn_recipt_tharma = dmtDialog.findViewById(R.id.btn_recipt_tharma);
                                                                massage_balance.setText(msg);
                                                                full_trn.setText(trnid);
                                                                update_balance.setText(update_balancedata);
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
                                                    @Override
                                                    public void onError(ANError anError) {
                                                        mDialog.dismiss();
                                                        btn_pay.setEnabled(true);
                                                        Toast.makeText(getActivity(), "Please check your connection and try again", Toast.LENGTH_SHORT).show();
                                                    }

                                                });
                                    }

            }
        });

                // Each group button fetches the extension list again on every tap and shows one
                // group as chips; pref_1 shows group 0.
                pref_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                        .setPriority(Priority.HIGH)
                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (response.getInt("status") == 200) {
                                // Clearing all five lists first leaves only this group's chips for
                                // the touch listener, which inserts from every list that is not
                                // empty.
                                upiExt3.clear();
                                upiExt.clear();
                                upiExt2.clear();
                                upiExt5.clear();
                                upiExt4.clear();
                                String upiData = response.getString("extension");
                                // extension is a string holding a JSON array of group objects, and
                                // each group's upi_extension is itself a string holding a JSON
                                // array, so both are parsed from text. A group whose upi_extension
                                // parses to three strings becomes three chips.
                                itemArray=new JSONArray(upiData);
                                // getJSONObject throws when the array is shorter than the index;
                                // the catch then leaves the five lists empty.
                                object = itemArray.getJSONObject(0);
                                upi_extension = object.getString("upi_extension");
                                jsonArray = new JSONArray(upi_extension);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String value = jsonArray.getString(i);
                                    ExtentionModel extentionModel = new ExtentionModel();
                                    extentionModel.setUpi_extension(value);
                                    upiExt.add(extentionModel);
                                }

                                // A new adapter over upiExt replaces any earlier group's adapter,
                                // so the chip row shows only this group.
                                extentionAdapter = new ExtentionAdapter(upiExt, getActivity());
                                extention.setAdapter(extentionAdapter);
                                extentionAdapter.notifyDataSetChanged();
                            // The layout manager is set after the adapter each time; the chips
                            // scroll horizontally.
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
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
                // pref_2 shows group 1 with the same clear-parse-replace steps.
                pref_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                        .setPriority(Priority.HIGH)
                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (response.getInt("status") == 200) {
                                upiExt3.clear();
                                upiExt.clear();
                                upiExt2.clear();
                                upiExt5.clear();
                                upiExt4.clear();
                                String upiData = response.getString("extension");
                                itemArray=new JSONArray(upiData);
                                // Needs at least two groups in the reply; with fewer, the catch
                                // leaves the chip lists cleared.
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
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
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
                // pref_8 shows group 2, matching the upi_nam3 label that getEXPdata puts on it.
                pref_8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                        .setPriority(Priority.HIGH)
                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (response.getInt("status") == 200) {
                                upiExt3.clear();
                                upiExt.clear();
                                upiExt2.clear();
                                upiExt5.clear();
                                upiExt4.clear();
                                String upiData = response.getString("extension");
                                itemArray=new JSONArray(upiData);
                                // Index 2, so the reply needs at least three groups for this
                                // button to show any chips.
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
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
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
                // pref_3 shows group 3, labelled with upi_nam4 by getEXPdata.
                pref_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                        .setPriority(Priority.HIGH)
                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (response.getInt("status") == 200) {
                                upiExt3.clear();
                                upiExt.clear();
                                upiExt2.clear();
                                upiExt5.clear();
                                upiExt4.clear();
                                String upiData = response.getString("extension");
                                itemArray=new JSONArray(upiData);
                                // Index 3 needs at least four groups in the reply.
                                object4 = itemArray.getJSONObject(3);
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
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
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
                // pref_4 shows group 4, labelled with upi_nam5 by getEXPdata.
                pref_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                        .setPriority(Priority.HIGH)
                        .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (response.getInt("status") == 200) {
                                upiExt3.clear();
                                upiExt.clear();
                                upiExt2.clear();
                                upiExt5.clear();
                                upiExt4.clear();
                                String upiData = response.getString("extension");
                                itemArray=new JSONArray(upiData);
                                // Index 4 needs at least five groups in the reply.
                                object5 = itemArray.getJSONObject(4);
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
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.HORIZONTAL, false);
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
                // Tapping a chip appends its extension text at the cursor of the manual id field;
                // position is the tapped chip's index in the adapter's list.
                extention.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), extention, new ClickListener() {
            @Override
            public void onClick(View view, final int position) {

                // Each non-empty list is checked in turn, and the same position indexes whichever
                // list is filled; since a group button leaves only one list filled, one insertion
                // happens per tap.
                if (!upiExt.isEmpty()) {
                            val1 = upiExt.get(position).getUpi_extension();
                    // Inserts at the selection end rather than appending, so the text goes
                    // wherever the cursor is. With name in the field, the cursor at its end and a
                    // chip reading @ext, the field becomes name@ext.
                    bene_upi_manual.getText().insert(bene_upi_manual.getSelectionEnd(), val1);
                }
                if (!upiExt2.isEmpty()) {
                    val2=upiExt2.get(position).getUpi_extension();
                    bene_upi_manual.getText().insert(bene_upi_manual.getSelectionEnd(), val2);
                }
                if (!upiExt3.isEmpty()) {
                            val3 = upiExt3.get(position).getUpi_extension();
                    bene_upi_manual.getText().insert(bene_upi_manual.getSelectionEnd(), val3);
                }
                if (!upiExt4.isEmpty()) {
                            val4 = upiExt4.get(position).getUpi_extension();
                    bene_upi_manual.getText().insert(bene_upi_manual.getSelectionEnd(), val4);
                }

                if (!upiExt5.isEmpty()) {
                            val5 = upiExt5.get(position).getUpi_extension();
                    bene_upi_manual.getText().insert(bene_upi_manual.getSelectionEnd(), val5);
                }


            }
            // Long presses do nothing.
            @Override
            public void onLongClick(View view, int position) {
            }
        }));

        // Every listener is in place before the view is returned; the network replies started
        // above update the widgets later.
        return view;
            }

    /**
     * Binds the back camera to a preview and a barcode analyser, and unbinds it when the scanner
     * dialog closes; it expects dialog and previewView to be set by scanpay beforehand.
     */
    private void startCamera() {
        // The provider is obtained asynchronously; the rest of the setup runs in the listener once
        // the future completes.
        ListenableFuture<ProcessCameraProvider> cameraProviderFuture =
                ProcessCameraProvider.getInstance(dialog.getContext());
        // The listener runs on the main executor, so the camera binding and the UI changes it
        // triggers happen on the main thread.
        cameraProviderFuture.addListener(() ->{
                    try {
                            // The future has already completed when this listener runs, so get
                            // returns at once; a failure to obtain the provider surfaces here as
                            // an ExecutionException.
                            ProcessCameraProvider cameraProvider = cameraProviderFuture.get();
                            Preview preview = new Preview.Builder().build();
                            CameraSelector cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA;
                            // KEEP_ONLY_LATEST drops frames that arrive while one is being
                            // processed and keeps only the newest, so decoding never falls behind
                            // the camera.
                            ImageAnalysis analysis = new ImageAnalysis.Builder()
                            .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
                            // Default ML Kit barcode client, which looks for any supported barcode
                            // format.
                            BarcodeScanner scanner = BarcodeScanning.getClient();
                            // The analyser also runs on the main executor, and ML Kit's success
                            // listener runs on the main thread by default, so the widget writes
                            // below need no thread hop.
                            analysis.setAnalyzer(ContextCompat.getMainExecutor(dialog.getContext()),
                    imageProxy -> {
                        // getImage can return null; frames without a media image are skipped
                        // before decoding.
                        android.media.Image mediaImage = imageProxy.getImage();
                        if (mediaImage != null) {
                            // The rotation from the frame info lets ML Kit read codes whatever the
                            // device orientation.
                            InputImage image = InputImage.fromMediaImage(mediaImage,
                                    imageProxy.getImageInfo().getRotationDegrees());
                            // Each detected barcode is handled in order, so when one frame holds
                            // several codes, the last one decides the field values; the dialog is
                            // dismissed on the first one.
                            scanner.process(image).addOnSuccessListener(barcodes -> {
                                        for (Barcode barcode : barcodes) {
                                            // The display value is parsed as a URI; text that is
                                            // not a URI with query parameters gives null for both
                                            // lookups.
                                            String rawValue = barcode.getDisplayValue();
                                            if (rawValue != null) {
                                                Uri uri = Uri.parse(rawValue);
                                                upiId = uri.getQueryParameter("pa");
                                                upiName = uri.getQueryParameter("pn");
                                                // The toast shows the raw pa value from the code.
                                                Toast.makeText(dialog.getContext(), upiId, Toast.LENGTH_SHORT).show();
                                                try {
                                                    // A code with pa fills both fields; one without it
                                                    // clears them, so a scan always replaces what the
                                                    // user typed.
                                                    if (upiId != null) {
                                                        upiname.setText(upiName);
                                                        bene_upi_manual.setText(upiId);
                                                        // A scanned id is locked against typing so it stays
                                                        // as read; chip taps still insert into it, since
                                                        // they edit the text directly.
                                                        bene_upi_manual.setFocusable(false);
                                                        bene_upi_manual.setFocusableInTouchMode(false);
                                                        dialog.dismiss();
                                                    } else {
                                                        // Clearing and unlocking the field lets the user
                                                        // type an id after a code that carried none.
                                                        upiname.setText("");
                                                        bene_upi_manual.setText("");
                                                        bene_upi_manual.setFocusable(true);
                                                        bene_upi_manual.setFocusableInTouchMode(true);
                                                        dialog.dismiss();
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                }
                                            }
                                        }
                                    })
                                    .addOnFailureListener(e -> e.printStackTrace())
                                    .addOnCompleteListener(task -> imageProxy.close());
                        }
                    });
                            // Removes any binding left from an earlier scan before binding again,
                            // since the same provider is reused across dialogs.
                            cameraProvider.unbindAll();
                            // Use cases are bound to this fragment's lifecycle, not to the dialog.
                            // Dismissing the scanner dialog unbinds the camera through the dismiss
                            // listener set below.
                            cameraProvider.bindToLifecycle(this, cameraSelector, preview, analysis);
                            dialog.setOnDismissListener(d -> cameraProvider.unbindAll());
                            // Attaching the surface provider last starts frames flowing into the
                            // dialog's PreviewView.
                            preview.setSurfaceProvider(previewView.getSurfaceProvider());
                    }
                            catch (ExecutionException | InterruptedException e) {
                    // A provider failure leaves the dialog open with an empty preview and only a
                    // printed trace.
                    e.printStackTrace();
                    }
                    },

                    ContextCompat.getMainExecutor(dialog.getContext()));
    }

    /**
     * Loads the remitter and saved ids with a typ 0 check, shows the ids in rv_upilist with delete
     * and pay actions, and stores the remitter fields for payments. It runs on view creation,
     * after registration and twice on each delete broadcast.
     */
    private void getNormalUpi()
    {
        // Non-cancelable spinner, dismissed in every path except a JSON parse failure.
        ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();
        // Same body as the first-load check; the reply's ver_vpa field carries the saved ids.
        AndroidNetworking.post(Config.DMT_UPI_CHECKBENE)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", RemMobile)
                .addBodyParameter("rmobile", RemMobile)
                .addBodyParameter("typ", "0")
                 .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                    int status;
                    String message;
                try {
                    status = response.getInt("status");
                    message = response.getString("message");
                    // Only 200 rebuilds the list; other statuses toast the message and leave
                    // dmtUpi and the old rows as they were.
                    if (status == 200) {
                        // Clearing and notifying before refilling empties the shown list first, so
                        // if ver_vpa turns out empty the recycler shows no stale rows.
                        dmtUpi.clear();
                        if (dmtupivpaList != null) {
                            dmtupivpaList.notifyDataSetChanged();
                        }
                        // The spinner goes away before parsing, so a malformed ver_vpa does not
                        // leave the screen blocked.
                        mDialog.dismiss();
                        bene_name_field.setVisibility(View.GONE);
                        btn_register.setVisibility(View.GONE);
                        btn_submit.setVisibility(View.GONE);
                        transaction_section.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        // ver_vpa is a string holding a JSON array of objects with upi, name and
                        // upi_name; it is parsed from text, not read as a nested array.
                        String upiData = response.getString("ver_vpa");
                        JSONArray itemArray=new JSONArray(upiData);
                        // An empty array skips the loop, so no adapter is built and the remitter
                        // fields below are still read.
                        for(int i=0; i<itemArray.length(); i++)
                        {
                            JSONObject object=itemArray.getJSONObject(i);
                            VPAModel vpaModel=new VPAModel();
                            // Each row needs all three keys; a missing one throws, ending the load
                            // with only the earlier rows in dmtUpi and no remitter fields stored.
                            vpaModel.setUpi(object.getString("upi"));
                            vpaModel.setName(object.getString("name"));
                            vpaModel.setUpi_name(object.getString("upi_name"));

                            dmtUpi.add(vpaModel);
                            // VPA and nameatbank are overwritten on every pass, so they end with
                            // the last entry of the array.
                            VPA = object.getString("upi");
                            nameatbank=object.getString("name");
                                // A new adapter is built on every pass of the loop, each wrapping
                                // the same dmtUpi list. Only the last one stays attached. VPA and
                                // nameatbank also end up holding the last ver_vpa entry, which the
                                // pay button does not send, as it refuses an empty manual field.
                                dmtupivpaList = new DMTUPIVPAList(dmtUpi, sClickListener, new DMTUPIVPAList.ButtonOnClick() {
                                // Delete action for a row: shows the id, posts DMT_UPI_DELETE for
                                // it, then broadcasts a reload whatever the status.
                                @Override
                                public void onItemClick(VPAModel item) {
                                        Toast.makeText(getContext(), item.getUpi(), Toast.LENGTH_LONG ).show();

                                    // Only the row's upi goes to the server; upiid identifies the
                                    // entry under the remitter given by mobile.
                                    AndroidNetworking.post(Config.DMT_UPI_DELETE)
                                            .addBodyParameter("user_id", u_id)
                                            .addBodyParameter("logintoken", log_code)
                                            .addBodyParameter("mobile", RemMobile)
                                            .addBodyParameter("upiid", item.getUpi())
                                             .setPriority(Priority.HIGH)
                                            .build().getAsJSONObject(new JSONObjectRequestListener() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            try {
                                                    int status = response.getInt("status");
                                                    String msg = response.getString("message");
                                                // The broadcast reaches mMessageReceiver, which
                                                // reloads the list, so the deleted row disappears
                                                // only after that reload's reply.
                                                if (status == 200) {
                                                        Intent intent = new Intent("message_subject_intent");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                                                } else {
                                                        // A failed delete also reloads, showing the server
                                                        // message as well, so the list reflects the server's
                                                        // state either way.
                                                        Intent intent = new Intent("message_subject_intent");
                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);
                                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
                                                }
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }

                                        // On a network error no reload is triggered and the row
                                        // stays.
                                        @Override
                                        public void onError(ANError anError) {

                                        }
                                    });

                                }

                                // Pay action for a row: opens a dialog for amount and password,
                                // then pays to the row's id with the row's name as payrem.
                                @Override
                                public void onpayClick(VPAModel item)
                                {
                                    // A new dialog is inflated for every tap, so a button left
                                    // disabled by an earlier attempt is never reused.
                                    dialogMoneyTransfer = new Dialog(getActivity(), R.style.AppBaseTheme);
                                    dialogMoneyTransfer.setContentView(R.layout.do_upitransaction_dialog);
                                    // This and tran_password below are locals holding the dialog's
                                    // widgets, so btn_pay keeps reading amount and password from
                                    // the main form. The "clear fields" handlers of this dialog
                                    // clear these widgets.
                                    EditText bene_amt = dialogMoneyTransfer.findViewById(R.id.bene_amt);
                                    TextView detail_vpa = dialogMoneyTransfer.findViewById(R.id.detail_vpa);
                                    TextView detail_vpa_name = dialogMoneyTransfer.findViewById(R.id.detail_vpa_name);
                                    // The row's id and name are shown as given, prefixed with a
                                    // label.
                                    detail_vpa.setText("UPI ID :"+item.getUpi());
                                    detail_vpa_name.setText("UPI Name :" + item.getName());
                                    EditText tran_password = dialogMoneyTransfer.findViewById(R.id.tran_password);
                                    final Button charge_check = dialogMoneyTransfer.findViewById(R.id.charge_check);
                                    // Sends the payment from this dialog's own amount and password
                                    // fields, which keep their text after the dialog is dismissed.
                                    charge_check.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v)
                                        {
                                            // The dialog closes before the request, so the spinner
                                            // and result views appear over the main form.
                                            dialogMoneyTransfer.dismiss();
                                            // Disabled against a second tap; it is re-enabled only
                                            // for the 200 and catch-all statuses, which does not
                                            // matter once the dialog is gone.
                                            charge_check.setEnabled(false);
                                            Toast.makeText(getActivity(), VPA, Toast.LENGTH_SHORT).show();
                                            ProgressDialog mDialog = new ProgressDialog(getActivity());
                                            mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                            mDialog.setMessage("Please wait .....");
                                            mDialog.setCancelable(false);
                                            mDialog.show();
                                            // vpa and payrem come from the tapped row, not from
                                            // VPA or the manual field; the remitter fields come
                                            // from the last 200 check reply.
                                            AndroidNetworking.post(Config.DMT_UPI_PAYMENT)
                                                    .addBodyParameter("user_id", u_id)
                                                    .addBodyParameter("logintoken", log_code)
                                                    .addBodyParameter("paymobile", mobile)
                                                    .addBodyParameter("payrem", item.getName())
                                                    .addBodyParameter("email", email)
                                                    .addBodyParameter("rname", rname)
                                                    .addBodyParameter("rmmobile", rmobile)
                                                    .addBodyParameter("vpa", item.getUpi())
                                                    .addBodyParameter("amount", bene_amt.getText().toString())
                                                    .addBodyParameter("transaction_password", tran_password.getText().toString())
                                                     .setPriority(Priority.HIGH)
                                                    .build()
                                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                                        @Override
                                                        public void onResponse(JSONObject response) {
                                                            try
                                                            {

                                                                final int status = response.getInt("status");
                                                                final String msg = response.getString("message");
                                                                // Same status split as btn_pay: 200 success layout,
                                                                // 405 and 400 alerts, anything else the error layout
                                                                // with reference and balance.
                                                                if (status == 200)
                                                                {
                                                                    // Re-enabling happens before the result keys are
                                                                    // read, so a reply missing them still frees the
                                                                    // button.
                                                                    charge_check.setEnabled(true);
                                                                    mDialog.dismiss();
                                                                    // A missing balance or reference throws after the
                                                                    // spinner is gone, so no result dialog appears.
                                                                    String update_balancedata = response.getString("updated_user_balance");
                                                                    String trnid = response.getString("ref_id");
                                                                    dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                    dmtDialog.setContentView(R.layout.upi_dmt_response_dilog);
                                                                    dmtDialog.show();
                                                                    final TextView massage_balance = dmtDialog.findViewById(R.id.massage_balance);
                                                                    final TextView full_trn = dmtDialog.findViewById(R.id.full_trn);
                                                                    TextView update_balance = dmtDialog.findViewById(R.id.update_balance);
                                                                    Button back_btn = dmtDialog.findViewById(R.id.back_btn);
                                                                    Button btn_recipt_a4 = dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                    Button btn_recipt_tharma = dmtDialog.findViewById(R.id.btn_recipt_tharma);
                                                                    massage_balance.setText(msg);
                                                                    full_trn.setText(trnid);
                                                                    update_balance.setText(update_balancedata);
                                                                    back_btn.setOnClickListener(new View.OnClickListener()
                                                                    {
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
                                                                        public void onClick(View v)
                                                                        {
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
                                                                } else if (status == 405) {
                                                                    // 405 clears this dialog's amount and password and
                                                                    // the main mobile field only after the alert is
                                                                    // confirmed.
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

                                                                            })
                                                                            .show();
                                                                } else if (status == 400) {
                                                                    // 400 just shows the message; confirming clears
                                                                    // nothing.
                                                                    mDialog.dismiss();
                                                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                            .setTitleText(msg)
                                                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                @Override
                                                                                public void onClick(SweetAlertDialog sDialog) {
                                                                                    sDialog.dismiss();
                                                                                }

                                                                            })
                                                                            .show();
                                                                } else {
                                                                    // Any other status shows the error layout with the
                                                                    // same back and receipt buttons as the success path.
                                                                    mDialog.dismiss();
                                                                    charge_check.setEnabled(true);
                                                                    String update_balancedata = response.getString("updated_user_balance");
                                                                    String trnid = response.getString("ref_id");
                                                                    dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                    dmtDialog.setContentView(R.layout.upi_dmt_error_reponse_dilog);
                                                                    dmtDialog.show();
                                                                    final TextView massage_balance = dmtDialog.findViewById(R.id.massage_balance);
                                                                    final TextView full_trn = dmtDialog.findViewById(R.id.full_trn);
                                                                    TextView update_balance = dmtDialog.findViewById(R.id.update_balance);
                                                                    Button back_btn = dmtDialog.findViewById(R.id.back_btn);
                                                                    Button btn_recipt_a4 = dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                    Button btn_recipt_tharma = dmtDialog.findViewById(R.id.btn_recipt_tharma);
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
                                                            // A network error frees the screen; the row can be
                                                            // tapped again to open a new pay dialog.
                                                            mDialog.dismiss();
                                                            Toast.makeText(getActivity(), "Please check your connection and try again", Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                        }
                                    });
                                    dialogMoneyTransfer.show();
                                }
                            });

                            // Attached inside the loop, so the adapter left on the recycler is the
                            // one built on the last pass.
                            rv_upilist.setAdapter(dmtupivpaList);
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                            // reverseLayout places position 0 at the bottom, so the last ver_vpa
                            // entry is drawn nearest the top.
                            manager.setReverseLayout(true);
                            manager.setStackFromEnd(true);
                            rv_upilist.setLayoutManager(manager);
                            rv_upilist.setItemAnimator(new DefaultItemAnimator());
                            // Nested scrolling off lets the list scroll with its parent instead of
                            // on its own.
                            rv_upilist.setNestedScrollingEnabled(false);
                            // Rows bind through setAdapter anyway; the notify is just a redundant
                            // refresh here.
                            dmtupivpaList.notifyDataSetChanged();
                        }
                        // Read after the list, so a failure inside the ver_vpa loop leaves the
                        // remitter fields from the previous reply.
                        rname = response.getString("rname");
                        rmobile = response.getString("rmobile");
                        mobile = response.getString("mobile");
                        email = response.getString("email");

                    }
                    else
                    {
                        // Non-200 replies keep the old rows and remitter fields and only show the
                        // server message.
                        mDialog.dismiss();
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ANError anError) {
                // A network error leaves the previous list and remitter fields in place.
                mDialog.dismiss();
                Toast.makeText(getActivity(), "Please check your connection and try again", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Receives message_subject_intent from the delete callbacks and reloads the saved-id list.
     */
    private final BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
@Override
public void onReceive(Context context, Intent intent) {
                // Starts two identical reloads, each with its own spinner; replies are handled one
                // at a time on the main thread, and each clears and refills dmtUpi, so the list
                // ends with the rows of the reply that arrives last.
                getNormalUpi();
                getNormalUpi();
    }
        };

/**
 * Reloads saved ids and remitter fields after addUPI succeeds, with the same request and parsing
 * as getNormalUpi.
 */
private void getUPIDetails()
{
        // Non-cancelable spinner, dismissed for every reply and error except a JSON parse failure.
        ProgressDialog mDialog = new ProgressDialog(getActivity());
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
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {
                int status;
                String message;
                try {
                    status = response.getInt("status");
                    message = response.getString("message");
                    // Only 200 rebuilds the list; other statuses toast the message and keep the
                    // current rows.
                    if (status == 200) {
                        mDialog.dismiss();
                        // Unlike getNormalUpi, the old adapter is not notified after this clear;
                        // the rows shown change when the loop attaches a new adapter.
                        dmtUpi.clear();
                        bene_name_field.setVisibility(View.GONE);
                        btn_register.setVisibility(View.GONE);
                        btn_submit.setVisibility(View.GONE);
                        transaction_section.setVisibility(View.VISIBLE);
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                        // Same ver_vpa format as in getNormalUpi: a JSON array inside a string,
                        // one object per saved id.
                        String upiData = response.getString("ver_vpa");
                        JSONArray itemArray=new JSONArray(upiData);
                        for(int i=0; i<itemArray.length(); i++)
                        {
                            JSONObject object=itemArray.getJSONObject(i);
                            VPAModel vpaModel=new VPAModel();
                            vpaModel.setUpi(object.getString("upi"));
                            vpaModel.setName(object.getString("name"));
                            vpaModel.setUpi_name(object.getString("upi_name"));

                            dmtUpi.add(vpaModel);
                            VPA = object.getString("upi");
                            nameatbank=object.getString("name");
                            // Builds the same delete and pay actions as getNormalUpi; deleting
                            // broadcasts a reload that goes through getNormalUpi, not this method.
                            dmtupivpaList = new DMTUPIVPAList(dmtUpi, sClickListener, new DMTUPIVPAList.ButtonOnClick() {
                                @Override
                                public void onItemClick(VPAModel item) {
                                    Toast.makeText(getContext(), item.getUpi(), Toast.LENGTH_LONG ).show();
                                    AndroidNetworking.post(Config.DMT_UPI_DELETE)
                                            .addBodyParameter("user_id", u_id)
                                            .addBodyParameter("logintoken", log_code)
                                            .addBodyParameter("mobile", RemMobile)
                                            .addBodyParameter("upiid", item.getUpi())
                                             .setPriority(Priority.HIGH)
                                            .build().getAsJSONObject(new JSONObjectRequestListener() {
                                        @Override
                                        public void onResponse(JSONObject response) {
                                            try {
                                                int status = response.getInt("status");
                                                String msg = response.getString("message");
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
                                    // Same pay dialog as in getNormalUpi: the amount and password
                                    // come from the dialog, the id and payee name from the row.
                                    dialogMoneyTransfer = new Dialog(getActivity(), R.style.AppBaseTheme);
                                    dialogMoneyTransfer.setContentView(R.layout.do_upitransaction_dialog);
                                    EditText bene_amt = dialogMoneyTransfer.findViewById(R.id.bene_amt);
                                    TextView detail_vpa = dialogMoneyTransfer.findViewById(R.id.detail_vpa);
                                    TextView detail_vpa_name = dialogMoneyTransfer.findViewById(R.id.detail_vpa_name);
                                    detail_vpa.setText("UPI ID :"+item.getUpi());
                                    detail_vpa_name.setText("UPI Name :" + item.getName());
                                    EditText tran_password = dialogMoneyTransfer.findViewById(R.id.tran_password);
                                    final Button charge_check = dialogMoneyTransfer.findViewById(R.id.charge_check);
                                    charge_check.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Closes the dialog, disables its button and shows a
                                            // spinner before the payment request.
                                            dialogMoneyTransfer.dismiss();
                                            charge_check.setEnabled(false);
                                            Toast.makeText(getActivity(), VPA, Toast.LENGTH_SHORT).show();
                                            ProgressDialog mDialog = new ProgressDialog(getActivity());
                                            mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                            mDialog.setMessage("Please wait .....");
                                            mDialog.setCancelable(false);
                                            mDialog.show();
                                            // Payment body matches getNormalUpi's row payment
                                            // field for field.
                                            AndroidNetworking.post(Config.DMT_UPI_PAYMENT)
                                                    .addBodyParameter("user_id", u_id)
                                                    .addBodyParameter("logintoken", log_code)
                                                    .addBodyParameter("paymobile", mobile)
                                                    .addBodyParameter("payrem", item.getName())
                                                    .addBodyParameter("email", email)
                                                    .addBodyParameter("rname", rname)
                                                    .addBodyParameter("rmmobile", rmobile)
                                                    .addBodyParameter("vpa", item.getUpi())
                                                    .addBodyParameter("amount", bene_amt.getText().toString())
                                                    .addBodyParameter("transaction_password", tran_password.getText().toString())
                                                     .setPriority(Priority.HIGH)
                                                    .build()
                                                    .getAsJSONObject(new JSONObjectRequestListener() {
                                                        @Override
                                                        public void onResponse(JSONObject response) {
                                                            try
                                                            {

                                                                final int status = response.getInt("status");
                                                                final String msg = response.getString("message");
                                                                // Status handling mirrors the pay dialog built by
                                                                // getNormalUpi, including which branches re-enable
                                                                // the button.
                                                                if (status == 200)
                                                                {
                                                                    charge_check.setEnabled(true);
                                                                    mDialog.dismiss();
                                                                    String update_balancedata = response.getString("updated_user_balance");
                                                                    String trnid = response.getString("ref_id");
                                                                    dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                    dmtDialog.setContentView(R.layout.upi_dmt_response_dilog);
                                                                    dmtDialog.show();
                                                                    final TextView massage_balance = dmtDialog.findViewById(R.id.massage_balance);
                                                                    final TextView full_trn = dmtDialog.findViewById(R.id.full_trn);
                                                                    TextView update_balance = dmtDialog.findViewById(R.id.update_balance);
                                                                    Button back_btn = dmtDialog.findViewById(R.id.back_btn);
                                                                    Button btn_recipt_a4 = dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                    Button btn_recipt_tharma = dmtDialog.findViewById(R.id.btn_recipt_tharma);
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
                                                                } else if (status == 405) {
                                                                    // 405 clears amount, password and mobile only when
                                                                    // the alert is confirmed.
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

                                                                            })
                                                                            .show();
                                                                } else if (status == 400) {
                                                                    // 400 shows the message and clears nothing.
                                                                    mDialog.dismiss();
                                                                    new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                            .setTitleText(msg)
                                                                            .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                @Override
                                                                                public void onClick(SweetAlertDialog sDialog) {
                                                                                    sDialog.dismiss();
                                                                                }

                                                                            })
                                                                            .show();
                                                                } else {
                                                                    // Catch-all statuses use the error layout and still
                                                                    // expect balance and reference keys.
                                                                    mDialog.dismiss();
                                                                    charge_check.setEnabled(true);
                                                                    String update_balancedata = response.getString("updated_user_balance");
                                                                    String trnid = response.getString("ref_id");
                                                                    dmtDialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                    dmtDialog.setContentView(R.layout.upi_dmt_error_reponse_dilog);
                                                                    dmtDialog.show();
                                                                    final TextView massage_balance = dmtDialog.findViewById(R.id.massage_balance);
                                                                    final TextView full_trn = dmtDialog.findViewById(R.id.full_trn);
                                                                    TextView update_balance = dmtDialog.findViewById(R.id.update_balance);
                                                                    Button back_btn = dmtDialog.findViewById(R.id.back_btn);
                                                                    Button btn_recipt_a4 = dmtDialog.findViewById(R.id.btn_recipt_a4);
                                                                    Button btn_recipt_tharma = dmtDialog.findViewById(R.id.btn_recipt_tharma);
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
                                                            Toast.makeText(getActivity(), "Please check your connection and try again", Toast.LENGTH_SHORT).show();
                                                        }
                                                    });
                                        }
                                    });
                                    dialogMoneyTransfer.show();
                                }
                            });

                            // The last adapter built in the loop stays attached; position 0 is
                            // drawn at the bottom, as in getNormalUpi.
                            rv_upilist.setAdapter(dmtupivpaList);
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                            manager.setReverseLayout(true);
                            manager.setStackFromEnd(true);
                            rv_upilist.setLayoutManager(manager);
                            rv_upilist.setItemAnimator(new DefaultItemAnimator());
                            rv_upilist.setNestedScrollingEnabled(false);

                        }
                        // Remitter fields are read after the list, so a row parse failure keeps
                        // the previous values.
                        rname = response.getString("rname");
                        rmobile = response.getString("rmobile");
                        mobile = response.getString("mobile");
                        email = response.getString("email");

                    }
                    else
                    {
                        // Non-200 replies keep the existing list and show only the server message.
                        mDialog.dismiss();
                        Toast.makeText(getActivity(), message, Toast.LENGTH_SHORT).show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }

            @Override
            public void onError(ANError anError) {
                mDialog.dismiss();
                Toast.makeText(getActivity(), "Please check your connection and try again", Toast.LENGTH_SHORT).show();
            }
        });
    }


    /**
     * Returns a map from group name to its extensions, but the map is filled asynchronously: it is
     * empty when returned and gets its entries only when a 200 reply is parsed.
     */
    public HashMap<String, List<String>> getData() {
        // The local map shadows the field of the same name, so the field is untouched; only the
        // returned map gets entries.
        HashMap<String, List<String>> expandableListDetail = new HashMap<String, List<String>>();
        // These local lists shadow the chip fields, so filling them never changes the chips.
        List<String> upiExt=new ArrayList<>();
        List<String> upiExt2=new ArrayList<>();
        List<String> upiExt3=new ArrayList<>();
        List<String> upiExt4=new ArrayList<>();
        List<String> upiExt5=new ArrayList<>();
        List<String> upiExt6=new ArrayList<>();
        // The request is queued and the method returns before any reply arrives.
        AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (response.getInt("status") == 200) {
                                upiExt.clear();
                                // Clearing the map first means a second reply into the same map
                                // would not keep stale entries; since each call makes a new map,
                                // only one reply ever fills it.
                                expandableListDetail.clear();
                                String upiData = response.getString("extension");
                                // Expects at least six groups; with fewer, the getJSONObject call
                                // for the missing index throws, leaving only the groups before it
                                // in the map.
                                JSONArray itemArray=new JSONArray(upiData);
                                JSONObject object=itemArray.getJSONObject(0);
                                upi_nam=object.getString("upi_name");
                                upi_extension = object.getString("upi_extension");
                                JSONArray jsonArray = new JSONArray(upi_extension);
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    String value = jsonArray.getString(i);
                                    upiExt.add(value);
                                }
                                // Group names are map keys, so two groups with the same upi_name
                                // leave only the later one's list.
                                expandableListDetail.put(upi_nam, upiExt);
                                JSONObject object2=itemArray.getJSONObject(1);
                                upi_nam2=object2.getString("upi_name");
                                upi_extension = object2.getString("upi_extension");
                                JSONArray jsonArray2 = new JSONArray(upi_extension);
                                for (int i = 0; i < jsonArray2.length(); i++) {
                                    String value = jsonArray2.getString(i);
                                    upiExt2.add(value);
                                }
                                expandableListDetail.put(upi_nam2, upiExt2);

                                JSONObject object3=itemArray.getJSONObject(2);
                                upi_nam3=object3.getString("upi_name");
                                upi_extension = object3.getString("upi_extension");
                                JSONArray jsonArray3 = new JSONArray(upi_extension);
                                for (int i = 0; i < jsonArray3.length(); i++) {
                                    String value = jsonArray3.getString(i);
                                    upiExt3.add(value);
                                }
                                expandableListDetail.put(upi_nam3, upiExt3);

                                JSONObject object4=itemArray.getJSONObject(3);
                                upi_nam4=object4.getString("upi_name");
                                upi_extension = object4.getString("upi_extension");
                                JSONArray jsonArray4 = new JSONArray(upi_extension);
                                for (int i = 0; i < jsonArray4.length(); i++) {
                                    String value = jsonArray4.getString(i);
                                    upiExt4.add(value);
                                }
                                expandableListDetail.put(upi_nam4, upiExt4);

                                JSONObject object5=itemArray.getJSONObject(4);
                                upi_nam5=object5.getString("upi_name");
                                upi_extension = object5.getString("upi_extension");
                                JSONArray jsonArray5 = new JSONArray(upi_extension);
                                for (int i = 0; i < jsonArray5.length(); i++) {
                                    String value = jsonArray5.getString(i);
                                    upiExt5.add(value);
                                }
                                expandableListDetail.put(upi_nam5, upiExt5);

                                // The sixth group, index 5, is used only here; the buttons show
                                // the first five.
                                JSONObject object6=itemArray.getJSONObject(5);
                                upi_nam6=object6.getString("upi_name");
                                upi_extension = object6.getString("upi_extension");
                                JSONArray jsonArray6 = new JSONArray(upi_extension);
                                for (int i = 0; i < jsonArray6.length(); i++) {
                                    String value = jsonArray6.getString(i);
                                    upiExt6.add(value);
                                }
                                expandableListDetail.put(upi_nam6, upiExt6);

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(ANError anError) {

                    }
                });
        // Returns the live map object; callers that read it straight away see it empty.
        return expandableListDetail;
    }
    /**
     * Labels the five group buttons with the group names from the extension endpoint, using the
     * same index order as their click handlers.
     */
    private void getEXPdata()
    {
        AndroidNetworking.get(Config.DMT_UPI_EXTENTION)
                .setPriority(Priority.HIGH)
                .build().getAsJSONObject(new JSONObjectRequestListener() {
            @Override
            public void onResponse(JSONObject response) {

                try {
                    // Any status other than 200, or a network error, leaves the buttons with their
                    // layout text.
                    if (response.getInt("status") == 200) {

                        String upiData = response.getString("extension");
                        // Also writes the shared itemArray and object fields, which the group
                        // buttons overwrite again on each tap.
                        itemArray=new JSONArray(upiData);
                        object = itemArray.getJSONObject(0);
                        upi_nam = object.getString("upi_name");

                        object2 = itemArray.getJSONObject(1);
                        upi_nam2 = object2.getString("upi_name");

                        object3 = itemArray.getJSONObject(2);
                        upi_nam3 = object3.getString("upi_name");

                        object4 = itemArray.getJSONObject(3);
                        upi_nam4 = object4.getString("upi_name");

                        object5 = itemArray.getJSONObject(4);
                        upi_nam5 = object5.getString("upi_name");

                        // Labels are set only after all five names are read, so a reply with fewer
                        // than five groups throws first and changes no label.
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
}
