/*
 * Runs a cash deposit form: mobile number, adhar number, amount and a bank picked from a
 * searchable list, confirmed by a fingerprint captured through an external app matching the device
 * spinner. onCreateView wires the form; submit validates and opens an options dialog whose capture
 * button builds PID options XML via getPIDOptions and launches the app. onActivityResult reads the
 * returned PID XML and passes it to postDeposit, which posts it with location and session values.
 * selectedDevice, selectedBankwithdrawal, the coordinates and the dialog views are shared fields,
 * so the options dialog must exist before getPIDOptions or onResetClicked runs.
 */
package com.beltetor.Fragment;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import com.beltetor.Adpter.MiniStatementListAdapter;
import com.beltetor.Adpter.SearchAdapter;
import com.beltetor.Config;
import com.beltetor.Model.AepsBankModel;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.MinistatementlistModel;
import com.beltetor.Model.Opts;
import com.beltetor.Model.PidOptions;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.Model.YesBankModel;
import com.beltetor.R;

import java.io.StringReader;
import java.io.StringWriter;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Nearly every callback here, including network, location and dialog listeners, calls
 * getActivity() directly, so each assumes the fragment is still attached to its activity when that
 * callback fires.
 */
public class CashDeposit extends Fragment {

    /**
     * u_id, log_code and user_nm are filled once from shared preferences in onCreateView and go
     * out with the deposit request. selectedBankwithdrawal holds the iinno of the bank row last
     * tapped in the search dialog; it is set nowhere else and stays null until a row is tapped.
     * withdrawalbalance is a copy of the amount text, taken when postDeposit runs.
     */
    String urlenco, encode, encode2, encode3, u_id, user_nm, log_code, frmMsg, frmCount, selectedBankwithdrawal, withdrawalbalance;
    /**
     * selectedBankName holds the bank name shown in the search field after a row tap. textBank holds the
     * latest search text. mob_no_balnceinfowithdrawal and aadhar_balanceinfowithdrawal are copies
     * of the form fields, taken in postDeposit just before the post, so edits made after that point
     * are not sent.
     */
    String aadhar_balanceinfo, aadhar_balanceinfowithdrawal, aadhar_ministatement, mob_no_balnceinfo, mob_no_balnceinfowithdrawal, mob_no_ministatement, selectedBank, selectedBankName, textBank, srch_text, amt, txnAmt, getaddress, user_type;
    private RecyclerView bank_list, rv_miniStm, rv_search;
    private EditText account_number, adhar_number, search_edttext, mobile_number, mobile_number_withdrawal, adhar_number_withdrawal, account_number_withdrawal, amount_withdrawal, withdrawal_ifc_amount, spnbank_edttext, spnbank_edttext_withdraw;
    private String mob, aadhar, date, aadharh,piData, mob_auth, aadhar_auth, date_auth, aadharh_auth, bankid, enquiry_img = "", Withdrawal_img = "", getWifiIP, getmobileIP;
    private Button btn_submit_fetch_money, btn_submit_tr_money, authcheck, btn_submit_withdrawal_money;
    Button today_auth, aeps_authentication;
    private Spinner spnDevice, spnbank;
    private TextView resul, mechine_config;
    private ImageView backpress_balinfo,img_capture,backpress_withdraw,backpress_device;
    private Dialog balanceInfoDialog,balanceWithdrawalDialog,searchdialog,ministatement_Diualog;
    /**
     * Finger position labels that getPIDOptions joins into the posh attribute. When the list is
     * empty, posh stays "UNKNOWN". onResetClicked empties it and then swaps in a fresh list.
     */
    private ArrayList<String> positions;
    SharedPreferences prefs_register;
    MiniStatementListAdapter miniStatementListAdapter;
    SearchAdapter bankAdapter;
    SearchAdapter listAd;
    private Spinner spnbank_witdrawal;
    SearchAdapter searchAdapter;
    ArrayList<MinistatementlistModel> ministatementlistModels;
    ArrayList<YesBankModel> yesBankModels;
    /**
     * Backing list for the bank search dialog. Both getAEPSBANKLIST and the typed-search callback
     * add to it, and a row tap reads the same index from it. It therefore has to stay in the same
     * order as the adapter built on top of it, or a tap would pick the wrong bank.
     */
    ArrayList<AepsBankModel> aepsBankModels,myarrayList;
    /**
     * Reset to 0 by onResetClicked. getPIDOptions declares a local variable with the same name, so
     * that method never reads this field.
     */
    private int fingerCount = 0;
    /**
     * selectedDevice holds the device spinner's current label. The submit handler, the
     * capture-result parser and the deposit post all compare or send it, so it must match the
     * exact strings in the devicer array. idTrn2 takes the "id" field of a deposit response and
     * becomes the last path segment of the invoice URLs.
     */
    private String selectedDevice,selectedDevice2,idTrn,idTrn2,idTrn3;

    EditText edtxTimeOut, edtxPidVer;
    JSONObject jsonObject;
    LinearLayout linearFingerType, linearFingerFormat, linearTimeoutPidVer, linearSelectPosition, linearFingerCount;
    CheckBox chbxLeftIndex, chbxLeftMiddle, chbxLeftRing, chbxLeftSmall, chbxLeftThumb;
    CheckBox chbxRightIndex, chbxRightMiddle, chbxRightRing, chbxRightSmall, chbxRightThumb;
    CheckBox chbxUnknown;
    Spinner spinnerTotalFingerCount, spinnerTotalFingerFormat, spinnerTotalFingerType,spinnerEnv;
    TextView txtOutput, txtDataLabel, txtPidData, txtSelectPosition;
    Button btnCapture, btnReset, btnDeviceInfo;
    /**
     * Blocking spinner created at the start of postDeposit and set non-cancelable. It is closed only
     * by the response branches, the failure handlers and the Thank-you handlers, so the user cannot dismiss it while a
     * request is in flight.
     */
    ProgressDialog progressDialog;
    RadioGroup rgEnv;
    RadioButton rbProd, rbStage, rbPreProd;
    private static final String ACTION_USB_PERMISSION = "com.example.app.USB_PERMISSION";
    private Button btn_submit_capture, btn_submit_capture2;
    private final static int REQUEST = 6;
    UsbManager mUsbManager;
    PackageManager pm;
    PackageManager pm2;
    UsbDevice mDevice;

    /**
     * Amount parsed from amount_withdrawal on submit and checked against the inclusive range 100
     * to 10000 before the capture dialog is shown.
     */
    int amtW;

    private static final int LENGTH = 64;
    private static final int REQUEST_TYPE = 0x80;
    private static final int REQ_INDEX = 0x00;
    private static final int REQ_VALUE = 0x200;
    PendingIntent mPermissionIntent;
    /**
     * Recreated on every submit that passes validation. Its child views are copied into the
     * checkbox, spinner and text fields, so getPIDOptions and onResetClicked always work on the
     * most recently built dialog.
     */
    private Dialog diviceInfoDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Inflates the layout, reads the session from preferences, binds the withdrawal-form views,
     * starts an asynchronous location lookup and installs the device, bank-search and submit
     * listeners. It returns right after that; the rest of the flow happens inside those listeners.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_cash_deposit, container, false);

        // This client has to exist before getLastLocation runs further down, because
        // getLastLocation calls getLastLocation() on it directly.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());

        // Keys that are missing yield an empty string rather than null, so the deposit request
        // sends "" for user_id, logintoken or user name when no session is stored.
        prefs_register = getActivity().getSharedPreferences("Register Details", getActivity().MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");
        user_nm = prefs_register.getString("U_NAME", "");


        positions = new ArrayList<String>();
        myarrayList = new ArrayList<AepsBankModel>();
        // pm is the PackageManager used by every device branch, both to check whether the capture
        // app is installed and to query its activities before sending the user to the store.
        pm = getActivity().getPackageManager();
        pm2 = getActivity().getPackageManager();

        mobile_number_withdrawal = (EditText) view.findViewById(R.id.mobile_number_withdrawal);
        adhar_number_withdrawal = (EditText) view.findViewById(R.id.adhar_number_withdrawal);
        account_number_withdrawal = (EditText) view.findViewById(R.id.account_number_withdrawal);
        withdrawal_ifc_amount = (EditText) view.findViewById(R.id.withdrawal_ifc_amount);
        amount_withdrawal = (EditText) view.findViewById(R.id.amount_withdrawal);
        btn_submit_withdrawal_money = (Button) view.findViewById(R.id.btn_submit_withdrawal_money);
        authcheck = (Button) view.findViewById(R.id.authcheck);
        spnbank_witdrawal = (Spinner) view.findViewById(R.id.spnbank_witdrawal);
        spnbank_edttext_withdraw = (EditText) view.findViewById(R.id.spnbank_edttext_withdraw);

        backpress_withdraw = (ImageView) view.findViewById(R.id.backpress_withdraw);
        spnDevice = (Spinner) view.findViewById(R.id.spnDevice);

        mUsbManager = (UsbManager) getActivity().getSystemService(getActivity().USB_SERVICE);

        // Keeps the soft keyboard hidden when the screen opens. A failure here is only logged and
        // does not stop setup.
        try {
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        } catch (Exception e1) {
            Log.e("Error", e1.toString());
        }
        // The lookup is asynchronous. latitude and longitude keep their initial empty strings
        // until it completes, so a deposit submitted before then posts empty coordinates.
        getLastLocation();


        // These exact labels are compared with equals() in the submit handler and in
        // onActivityResult, and they are sent as the "device" parameter. Renaming or reordering an
        // entry means updating every one of those comparisons.
        String devicer[] = {"Mantra","Mantra110","Morpho","MorphoL1","startek","other","secugen"};
        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, devicer);
// Set the layout to use when the list of choices appear
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
// Set the Adapter to the Spinner
        spnDevice.setAdapter(adapter);

// Set the OnItemSelectedListener
        spnDevice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {

                // Copies the chosen label into selectedDevice. selectedDevice remains null until
                // this listener has run at least once.
                selectedDevice = spnDevice.getSelectedItem().toString();

            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        // Each tap builds a new full-screen search dialog and starts loading the unfiltered bank
        // list into myarrayList. The row, back and text listeners are attached to that new dialog
        // only.
        spnbank_edttext_withdraw.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                searchdialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                searchdialog.setContentView(R.layout.search_dialog);
                rv_search = (RecyclerView) searchdialog.findViewById(R.id.rv_search);
                search_edttext = (EditText) searchdialog.findViewById(R.id.search_edttext);
                ImageView back_button = (ImageView) searchdialog.findViewById(R.id.back_button);
                // Loads the unfiltered list. When the response arrives, getAEPSBANKLIST attaches a
                // new adapter to rv_search, so rv_search must be bound before this call, as it is
                // just above.
                getAEPSBANKLIST(u_id, log_code);

                // A tapped row's position indexes myarrayList, which is the same list handed to
                // SearchAdapter. The bank name becomes the visible field text that the submit
                // validation checks, and the iinno becomes the bank code that postDeposit sends.
                rv_search.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_search, new ClickListener() {
                    @Override
                    public void onClick(View view, int position) {
                        selectedBankName = myarrayList.get(position).getBankName();
                        selectedBankwithdrawal = myarrayList.get(position).getIinno();
                        spnbank_edttext_withdraw.setText(selectedBankName);
                        searchdialog.dismiss();
                    }

                    @Override
                    public void onLongClick(View view, int position) {

                    }
                }));

                back_button.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        searchdialog.dismiss();
                    }
                });

                // Every keystroke sends a new filtered request. Responses may arrive in any order,
                // and only the one for the current text refills myarrayList.
                search_edttext.addTextChangedListener(new TextWatcher() {

                    @Override
                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                    }

                    @Override
                    public void onTextChanged(CharSequence s, int start, int before, int count) {
                        textBank = s.toString();
                        final String query = textBank;

                        // The list is emptied before the request so that the response rebuilds it
                        // with only the matches for the current text. For example, typing "s" and
                        // then "sb" leads to two clear-and-fetch cycles.
                        myarrayList.clear();

                        JSONObject jsonObject = new JSONObject();

                        try {
                            jsonObject.put("bankName",textBank);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                        // The typed text is URL-encoded and appended to the bank-list endpoint, and
                        // the filtered results come back in the same "data" shape that
                        // getAEPSBANKLIST parses.
                        AndroidNetworking.get(Config.API_AEPS_BALK_LIST+Uri.encode(textBank))
                                .setPriority(Priority.HIGH)
                                .build()
                                .getAsJSONObject(new JSONObjectRequestListener() {

                                    @Override
                                    public void onResponse(JSONObject response) {
                                        try {
                                            // Each element needs string keys "iinno" and
                                            // "bankName". If either key is missing, a
                                            // JSONException stops the loop, the rows already added
                                            // stay in the list, and the adapter refresh below is
                                            // skipped.
                                            if (!query.equals(textBank)) {
                                                return;
                                            }
                                            myarrayList.clear();
                                            JSONArray jsonArray = response.getJSONArray("data");

                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                AepsBankModel aepsBankModel = new AepsBankModel();

                                                JSONObject jsonobject = jsonArray.getJSONObject(i);
                                                //iinno,bankName
                                                aepsBankModel.setIinno(jsonobject.getString("iinno"));
                                                aepsBankModel.setBankName(jsonobject.getString("bankName"));


                                                myarrayList.add(aepsBankModel);


                                            }
                                            // A new adapter and layout manager are attached on
                                            // every response, so the view always shows the current
                                            // contents of myarrayList.
                                            searchAdapter = new SearchAdapter(myarrayList, getActivity());
                                            rv_search.setAdapter(searchAdapter);
                                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                            rv_search.setLayoutManager(manager);

                                            rv_search.setItemAnimator(new DefaultItemAnimator());
                                            rv_search.setNestedScrollingEnabled(true);
                                            searchAdapter.notifyDataSetChanged();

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
                    public void afterTextChanged(Editable s) {

                    }
                });

                // The dialog is shown right away, before any bank-list response has arrived, so
                // the list starts empty and fills in later.
                searchdialog.show();
            }

        });

        // Checks the form fields in order, then sends control to the branch for the selected
        // device. Each branch checks that its capture app is installed, checks the amount range,
        // and builds the capture-options dialog.
        btn_submit_withdrawal_money.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                // Because this is an else-if chain, only the first empty field gets an error and
                // nothing else runs on that tap. Example: if mobile and amount are both empty,
                // only the mobile field is flagged.
                if (mobile_number_withdrawal.getText().toString().isEmpty()) {
                    mobile_number_withdrawal.setError(Html.fromHtml("<font color='red'>Field can't be empty</font>"));

                } else if (adhar_number_withdrawal.getText().toString().isEmpty()) {
                    adhar_number_withdrawal.setError(Html.fromHtml("<font color='red'>Field can't be empty</font>"));


                } else if (spnbank_edttext_withdraw.getText().toString().isEmpty()) {
                    spnbank_edttext_withdraw.setError(Html.fromHtml("<font color='red'>Field can't be empty</font>"));

                } else if (amount_withdrawal.getText().toString().isEmpty()) {
                    amount_withdrawal.setError(Html.fromHtml("<font color='red'>Field can't be empty</font>"));

                } else {

                    // Branch for devicer[1]. The seven device branches are separate if statements,
                    // but the labels are all different, so at most one branch runs per tap. The
                    // branches differ only in the package name they check, launch and link to.
                    if(selectedDevice.equals("Mantra110")) {

                        // isPackageInstalled returns false when the package is not present, which
                        // sends control to the store fallback in the else part below.
                        if(isPackageInstalled("com.mantra.mfs110.rdservice",pm)) {

                            String withAmount = amount_withdrawal.getText().toString();

                            try {
                                // The amount must be a whole number for parseInt. Example: "500"
                                // gives amtW 500.
                                amtW = Integer.parseInt(withAmount);
                            }catch (NumberFormatException nfe){
                                amtW = 0;

                            }
                            // The range is inclusive at both ends: 100 and 10000 pass, 99 fails
                            // here, and 10001 fails the next test.
                            if(amtW < 100){
                                Toast.makeText(getActivity(), "Amount required 100 and more than 100", Toast.LENGTH_LONG).show();
                            } else if(amtW >10000){
                                Toast.makeText(getActivity(), "Amount required 10000 and Less than 10000", Toast.LENGTH_LONG).show();
                            } else {
                                // Builds the capture-options dialog from mantra_field_dialog and
                                // copies all of its views into fields. getPIDOptions and
                                // onResetClicked read those fields later, after this dialog is
                                // gone.
                                diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                                diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                                backpress_device = (ImageView) diviceInfoDialog.findViewById(R.id.backpress_device);
                                spinnerTotalFingerCount = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                                linearFingerCount = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerCount);
                                spinnerTotalFingerType = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                                spinnerTotalFingerFormat = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                                spinnerEnv = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerEnv);
                                linearFingerFormat = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                                edtxTimeOut = (EditText) diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                                edtxPidVer = (EditText) diviceInfoDialog.findViewById(R.id.edtxPidVer);
                                linearTimeoutPidVer = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                                txtSelectPosition = (TextView) diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                                chbxUnknown = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxUnknown);
                                chbxLeftIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                                chbxLeftMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                                chbxLeftRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                                chbxLeftSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                                chbxLeftThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                                chbxRightIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                                chbxRightMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                                chbxRightRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightRing);
                                chbxRightSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                                chbxRightThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                                linearSelectPosition = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                                btnDeviceInfo = (Button) diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                                btn_submit_capture = (Button) diviceInfoDialog.findViewById(R.id.btnCapture);
                                btn_submit_capture2 = (Button) diviceInfoDialog.findViewById(R.id.btnCapture2);
                                btnReset = (Button) diviceInfoDialog.findViewById(R.id.btnReset);
                                txtDataLabel = (TextView) diviceInfoDialog.findViewById(R.id.txtDataLabel);
                                txtOutput = (TextView) diviceInfoDialog.findViewById(R.id.txtOutput);
                                backpress_device.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        diviceInfoDialog.dismiss();
                                    }
                                });

                                // The dialog is dismissed first. Its views stay referenced by the
                                // fields, so getPIDOptions can still read their selections
                                // afterwards.
                                btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        diviceInfoDialog.dismiss();
                                        try {
                                            String pidOption = getPIDOptions();

                                            // getPIDOptions returns null when building the XML
                                            // throws. In that case no capture is started and the
                                            // tap has no effect.
                                            if (null != pidOption) {
                                                Log.e("PidOptions", pidOption);
                                                Intent intent1 = new Intent();
                                                // Asks the capture app for a fingerprint capture,
                                                // passing the options XML as PID_OPTIONS. Setting
                                                // the package sends the request to that one app
                                                // only.
                                                intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                                intent1.setPackage("com.mantra.mfs110.rdservice");
                                                intent1.putExtra("PID_OPTIONS", pidOption);
                                                // Request code 1 is the only case onActivityResult
                                                // handles. The PID XML comes back there in the
                                                // PID_DATA extra.
                                                startActivityForResult(intent1, 1);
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
                                // Clears the visible output and restores the default capture
                                // options on this dialog's views.
                                btnReset.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        txtOutput.setText("");
                                        onResetClicked();
                                    }
                                });
                                diviceInfoDialog.show();
                            }
                        }else {

                            // Reached when isPackageInstalled fails. The app is queried by package
                            // name only, and when no activity matches, the user sees a toast and
                            // is sent to the store listing through a market: URI.
                            String packageName = "com.mantra.mfs110.rdservice";
                            Intent intent = new Intent();
                            intent.setPackage(packageName);
                            List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                            if (listTemp.size() <= 0) {
                                Toast toast = Toast.makeText(getActivity(), "Please install `Mantra RD Service`.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.show();
                                Intent intentPlay = new Intent(Intent.ACTION_VIEW);
                                intentPlay.setData(Uri.parse("market://details?id=" + "com.mantra.mfs110.rdservice"));
                                startActivity(intentPlay);
                            }
                        }
                    }

                    // Branch for devicer[0]. The flow matches the devicer[1] branch above; only
                    // the package name below and in the capture intent differs.
                    if(selectedDevice.equals("Mantra")) {

                        // This package name must stay the same in three places: this check, the
                        // capture intent's setPackage, and the store URI in the fallback.
                        if(isPackageInstalled("com.mantra.rdservice",pm)) {

                            String withAmount = amount_withdrawal.getText().toString();

                            try {
                                amtW = Integer.parseInt(withAmount);
                            }catch (NumberFormatException nfe){
                                amtW = 0;

                            }
                            // Same inclusive 100–10000 limit as the other device branches. A value
                            // outside the range only shows a toast, and the dialog is not built.
                            if(amtW < 100){
                                Toast.makeText(getActivity(), "Amount required 100 and more than 100", Toast.LENGTH_LONG).show();
                            } else if(amtW >10000){
                                Toast.makeText(getActivity(), "Amount required 10000 and Less than 10000", Toast.LENGTH_LONG).show();
                            } else {

                                // Builds the same options layout as the other branches and rebinds
                                // all shared view fields to this new dialog.
                                diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                                diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                                backpress_device = (ImageView) diviceInfoDialog.findViewById(R.id.backpress_device);
                                spinnerTotalFingerCount = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                                linearFingerCount = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerCount);
                                spinnerTotalFingerType = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                                spinnerTotalFingerFormat = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                                spinnerEnv = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerEnv);
                                linearFingerFormat = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                                edtxTimeOut = (EditText) diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                                edtxPidVer = (EditText) diviceInfoDialog.findViewById(R.id.edtxPidVer);
                                linearTimeoutPidVer = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                                txtSelectPosition = (TextView) diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                                chbxUnknown = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxUnknown);
                                chbxLeftIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                                chbxLeftMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                                chbxLeftRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                                chbxLeftSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                                chbxLeftThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                                chbxRightIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                                chbxRightMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                                chbxRightRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightRing);
                                chbxRightSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                                chbxRightThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                                linearSelectPosition = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                                btnDeviceInfo = (Button) diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                                btn_submit_capture = (Button) diviceInfoDialog.findViewById(R.id.btnCapture);
                                btn_submit_capture2 = (Button) diviceInfoDialog.findViewById(R.id.btnCapture2);
                                btnReset = (Button) diviceInfoDialog.findViewById(R.id.btnReset);
                                txtDataLabel = (TextView) diviceInfoDialog.findViewById(R.id.txtDataLabel);
                                txtOutput = (TextView) diviceInfoDialog.findViewById(R.id.txtOutput);
                                backpress_device.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        diviceInfoDialog.dismiss();
                                    }
                                });

                                btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Closes the options dialog before launching the capture,
                                        // so the capture app's screen is not shown on top of it.
                                        diviceInfoDialog.dismiss();
                                        try {
                                            String pidOption = getPIDOptions();

                                            if (null != pidOption) {
                                                Log.e("PidOptions", pidOption);
                                                Intent intent1 = new Intent();
                                                intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                                // Sends the capture to this branch's package. The
                                                // result still comes back under request code 1, and
                                                // onActivityResult then uses selectedDevice to pick
                                                // the parsing rules.
                                                intent1.setPackage("com.mantra.rdservice");
                                                intent1.putExtra("PID_OPTIONS", pidOption);
                                                startActivityForResult(intent1, 1);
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
                                    public void onClick(View v) {
                                        txtOutput.setText("");
                                        onResetClicked();
                                    }
                                });
                                diviceInfoDialog.show();
                            }
                        }else {

                            // Fallback for this branch: the install prompt and the store link both
                            // use the package name checked above.
                            String packageName = "com.mantra.rdservice";
                            Intent intent = new Intent();
                            intent.setPackage(packageName);
                            List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                            if (listTemp.size() <= 0) {
                                Toast toast = Toast.makeText(getActivity(), "Please install `Mantra RD Service`.", Toast.LENGTH_LONG);
                                toast.setGravity(Gravity.TOP, 0, 0);
                                toast.show();
                                Intent intentPlay = new Intent(Intent.ACTION_VIEW);
                                intentPlay.setData(Uri.parse("market://details?id=" + "com.mantra.rdservice"));
                                startActivity(intentPlay);
                            }
                        }
                    }

                   // Branch for devicer[2]. Its capture result is later handled with the same
                   // frmCount rule as the other devices; see onActivityResult.
                   if(selectedDevice.equals("Morpho")) {

                       // Checks for this branch's capture app before any amount checks, so a
                       // missing app leads to the store prompt even when the amount is out of
                       // range.
                       if(isPackageInstalled("com.scl.rdservice",pm)) {

                    String withAmount = amount_withdrawal.getText().toString();

                           try {
                               amtW = Integer.parseInt(withAmount);
                           }catch (NumberFormatException nfe){
                               amtW = 0;

                           }
                           // Amount check shared by all branches. Example: "100" passes, "50"
                           // shows the lower-limit toast, and "20000" shows the upper-limit toast.
                           if(amtW < 100){
                               Toast.makeText(getActivity(), "Amount required 100 and more than 100", Toast.LENGTH_LONG).show();
                           } else if(amtW >10000){
                               Toast.makeText(getActivity(), "Amount required 10000 and Less than 10000", Toast.LENGTH_LONG).show();
                           } else {

                               // Every new dialog replaces the view fields from any earlier one,
                               // so a Reset tapped after this always acts on this dialog's
                               // checkboxes and spinners.
                               diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                               diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                               backpress_device = (ImageView) diviceInfoDialog.findViewById(R.id.backpress_device);
                               spinnerTotalFingerCount = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                               linearFingerCount = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerCount);
                               spinnerTotalFingerType = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                               spinnerTotalFingerFormat = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                               spinnerEnv = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerEnv);
                               linearFingerFormat = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                               edtxTimeOut = (EditText) diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                               edtxPidVer = (EditText) diviceInfoDialog.findViewById(R.id.edtxPidVer);
                               linearTimeoutPidVer = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                               txtSelectPosition = (TextView) diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                               chbxUnknown = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxUnknown);
                               chbxLeftIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                               chbxLeftMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                               chbxLeftRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                               chbxLeftSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                               chbxLeftThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                               chbxRightIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                               chbxRightMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                               chbxRightRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightRing);
                               chbxRightSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                               chbxRightThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                               linearSelectPosition = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                               btnDeviceInfo = (Button) diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                               btn_submit_capture = (Button) diviceInfoDialog.findViewById(R.id.btnCapture);
                               btn_submit_capture2 = (Button) diviceInfoDialog.findViewById(R.id.btnCapture2);
                               btnReset = (Button) diviceInfoDialog.findViewById(R.id.btnReset);
                               txtDataLabel = (TextView) diviceInfoDialog.findViewById(R.id.txtDataLabel);
                               txtOutput = (TextView) diviceInfoDialog.findViewById(R.id.txtOutput);
                               backpress_device.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       diviceInfoDialog.dismiss();
                                   }
                               });

                               btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       diviceInfoDialog.dismiss();
                                       try {
                                           String pidOption = getPIDOptions();

                                           if (null != pidOption) {
                                               Log.e("PidOptions", pidOption);
                                               Intent intent1 = new Intent();
                                               intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                               // Capture intent for devicer[2]. Its PID_DATA is
                                               // parsed with the Resp attribute at index 2 as
                                               // frmCount.
                                               intent1.setPackage("com.scl.rdservice");
                                               intent1.putExtra("PID_OPTIONS", pidOption);
                                               startActivityForResult(intent1, 1);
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
                                   public void onClick(View v) {
                                       txtOutput.setText("");
                                       onResetClicked();
                                   }
                               });
                               diviceInfoDialog.show();
                           }
                       }else {

                           // Store fallback for devicer[2]. It is used only when the package query
                           // finds no activity.
                           String packageName = "com.scl.rdservice";
                           Intent intent = new Intent();
                           intent.setPackage(packageName);
                           List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                           if (listTemp.size() <= 0) {
                               Toast toast = Toast.makeText(getActivity(), "Please install `Morpho RD Service`.", Toast.LENGTH_LONG);
                               toast.setGravity(Gravity.TOP, 0, 0);
                               toast.show();
                               Intent intentPlay = new Intent(Intent.ACTION_VIEW);
                               intentPlay.setData(Uri.parse("market://details?id=" + "com.scl.rdservice"));
                               startActivity(intentPlay);
                           }
                       }
                   }

                   // Branch for devicer[3]. In onActivityResult it takes the common rule, where a
                   // frmCount of "1" proceeds to the deposit post.
                   if(selectedDevice.equals("MorphoL1")) {

                       // Same install check as the other branches, this time against the package
                       // named here.
                       if(isPackageInstalled("com.idemia.l1rdservice",pm)) {

                           String withAmount = amount_withdrawal.getText().toString();

                           try {
                               amtW = Integer.parseInt(withAmount);
                           }catch (NumberFormatException nfe){
                               amtW = 0;

                           }
                           // Same inclusive range as every branch: 100 to 10000 passes.
                           if(amtW < 100){
                               Toast.makeText(getActivity(), "Amount required 100 and more than 100", Toast.LENGTH_LONG).show();
                           } else if(amtW >10000){
                               Toast.makeText(getActivity(), "Amount required 10000 and Less than 10000", Toast.LENGTH_LONG).show();
                           } else {

                               // Options dialog for devicer[3], built the same way as in the other
                               // branches.
                               diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                               diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                               backpress_device = (ImageView) diviceInfoDialog.findViewById(R.id.backpress_device);
                               spinnerTotalFingerCount = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                               linearFingerCount = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerCount);
                               spinnerTotalFingerType = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                               spinnerTotalFingerFormat = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                               spinnerEnv = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerEnv);
                               linearFingerFormat = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                               edtxTimeOut = (EditText) diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                               edtxPidVer = (EditText) diviceInfoDialog.findViewById(R.id.edtxPidVer);
                               linearTimeoutPidVer = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                               txtSelectPosition = (TextView) diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                               chbxUnknown = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxUnknown);
                               chbxLeftIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                               chbxLeftMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                               chbxLeftRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                               chbxLeftSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                               chbxLeftThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                               chbxRightIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                               chbxRightMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                               chbxRightRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightRing);
                               chbxRightSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                               chbxRightThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                               linearSelectPosition = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                               btnDeviceInfo = (Button) diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                               btn_submit_capture = (Button) diviceInfoDialog.findViewById(R.id.btnCapture);
                               btn_submit_capture2 = (Button) diviceInfoDialog.findViewById(R.id.btnCapture2);
                               btnReset = (Button) diviceInfoDialog.findViewById(R.id.btnReset);
                               txtDataLabel = (TextView) diviceInfoDialog.findViewById(R.id.txtDataLabel);
                               txtOutput = (TextView) diviceInfoDialog.findViewById(R.id.txtOutput);
                               backpress_device.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       diviceInfoDialog.dismiss();
                                   }
                               });

                               btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       diviceInfoDialog.dismiss();
                                       try {
                                           String pidOption = getPIDOptions();

                                           if (null != pidOption) {
                                               Log.e("PidOptions", pidOption);
                                               Intent intent1 = new Intent();
                                               intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                               // The capture result returns with request code 1 and
                                               // is parsed using the Resp attribute at index 2.
                                               intent1.setPackage("com.idemia.l1rdservice");
                                               intent1.putExtra("PID_OPTIONS", pidOption);
                                               startActivityForResult(intent1, 1);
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
                                   public void onClick(View v) {
                                       txtOutput.setText("");
                                       onResetClicked();
                                   }
                               });
                               diviceInfoDialog.show();
                           }
                       }else {

                           // Store fallback for devicer[3], using the package name from the
                           // install check above.
                           String packageName = "com.idemia.l1rdservice";
                           Intent intent = new Intent();
                           intent.setPackage(packageName);
                           List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                           if (listTemp.size() <= 0) {
                               Toast toast = Toast.makeText(getActivity(), "Please install `Morpho RD Service`.", Toast.LENGTH_LONG);
                               toast.setGravity(Gravity.TOP, 0, 0);
                               toast.show();
                               Intent intentPlay = new Intent(Intent.ACTION_VIEW);
                               intentPlay.setData(Uri.parse("market://details?id=" + "com.idemia.l1rdservice"));
                               startActivity(intentPlay);
                           }
                       }
                   }

                   // Branch for devicer[4]. Its package name is the only thing that differs from
                   // the other branches.
                   if(selectedDevice.equals("startek")) {

                       // A missing package leads to the else part, which first queries activities
                       // in this package before prompting for install.
                       if(isPackageInstalled("com.acpl.registersdk",pm)) {

                           String withAmount = amount_withdrawal.getText().toString();

                           try {
                               amtW = Integer.parseInt(withAmount);
                           }catch (NumberFormatException nfe){
                               amtW = 0;

                           }
                           // The amount limits are the same as in the other branches; a value
                           // outside them shows a toast and stops there.
                           if(amtW < 100){
                               Toast.makeText(getActivity(), "Amount required 100 and more than 100", Toast.LENGTH_LONG).show();
                           } else if(amtW >10000){
                               Toast.makeText(getActivity(), "Amount required 10000 and Less than 10000", Toast.LENGTH_LONG).show();
                           } else {

                               // Rebuilds the shared options dialog for devicer[4].
                               diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                               diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                               backpress_device = (ImageView) diviceInfoDialog.findViewById(R.id.backpress_device);
                               spinnerTotalFingerCount = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                               linearFingerCount = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerCount);
                               spinnerTotalFingerType = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                               spinnerTotalFingerFormat = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                               spinnerEnv = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerEnv);
                               linearFingerFormat = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                               edtxTimeOut = (EditText) diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                               edtxPidVer = (EditText) diviceInfoDialog.findViewById(R.id.edtxPidVer);
                               linearTimeoutPidVer = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                               txtSelectPosition = (TextView) diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                               chbxUnknown = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxUnknown);
                               chbxLeftIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                               chbxLeftMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                               chbxLeftRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                               chbxLeftSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                               chbxLeftThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                               chbxRightIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                               chbxRightMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                               chbxRightRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightRing);
                               chbxRightSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                               chbxRightThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                               linearSelectPosition = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                               btnDeviceInfo = (Button) diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                               btn_submit_capture = (Button) diviceInfoDialog.findViewById(R.id.btnCapture);
                               btn_submit_capture2 = (Button) diviceInfoDialog.findViewById(R.id.btnCapture2);
                               btnReset = (Button) diviceInfoDialog.findViewById(R.id.btnReset);
                               txtDataLabel = (TextView) diviceInfoDialog.findViewById(R.id.txtDataLabel);
                               txtOutput = (TextView) diviceInfoDialog.findViewById(R.id.txtOutput);
                               backpress_device.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       diviceInfoDialog.dismiss();
                                   }
                               });

                               btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       diviceInfoDialog.dismiss();
                                       try {
                                           String pidOption = getPIDOptions();

                                           if (null != pidOption) {
                                               Log.e("PidOptions", pidOption);
                                               Intent intent1 = new Intent();
                                               intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                               // Capture request for devicer[4]. It uses request
                                               // code 1 like every other branch.
                                               intent1.setPackage("com.acpl.registersdk");
                                               intent1.putExtra("PID_OPTIONS", pidOption);
                                               startActivityForResult(intent1, 1);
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
                                   public void onClick(View v) {
                                       txtOutput.setText("");
                                       onResetClicked();
                                   }
                               });
                               diviceInfoDialog.show();
                           }
                       }else {

                           // Store fallback for devicer[4].
                           String packageName = "com.acpl.registersdk";
                           Intent intent = new Intent();
                           intent.setPackage(packageName);
                           List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                           if (listTemp.size() <= 0) {
                               Toast toast = Toast.makeText(getActivity(), "Please install `Startek RD Service`.", Toast.LENGTH_LONG);
                               toast.setGravity(Gravity.TOP, 0, 0);
                               toast.show();
                               Intent intentPlay = new Intent(Intent.ACTION_VIEW);
                               intentPlay.setData(Uri.parse("market://details?id=" + "com.acpl.registersdk"));
                               startActivity(intentPlay);
                           }
                       }
                   }

                   // Branch for devicer[5], the catch-all label. It still targets one specific
                   // package, checked below.
                   if(selectedDevice.equals("other")) {

                       // Install check for the devicer[5] capture app.
                       if(isPackageInstalled("com.evolute.rdservice",pm)) {

                           String withAmount = amount_withdrawal.getText().toString();

                           try {
                               amtW = Integer.parseInt(withAmount);
                           }catch (NumberFormatException nfe){
                               amtW = 0;

                           }
                           // The same 100–10000 amount rule applies.
                           if(amtW < 100){
                               Toast.makeText(getActivity(), "Amount required 100 and more than 100", Toast.LENGTH_LONG).show();
                           } else if(amtW >10000){
                               Toast.makeText(getActivity(), "Amount required 10000 and Less than 10000", Toast.LENGTH_LONG).show();
                           } else {

                               // Options dialog for devicer[5], built the same way as in the other
                               // branches.
                               diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                               diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                               backpress_device = (ImageView) diviceInfoDialog.findViewById(R.id.backpress_device);
                               spinnerTotalFingerCount = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                               linearFingerCount = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerCount);
                               spinnerTotalFingerType = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                               spinnerTotalFingerFormat = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                               spinnerEnv = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerEnv);
                               linearFingerFormat = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                               edtxTimeOut = (EditText) diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                               edtxPidVer = (EditText) diviceInfoDialog.findViewById(R.id.edtxPidVer);
                               linearTimeoutPidVer = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                               txtSelectPosition = (TextView) diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                               chbxUnknown = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxUnknown);
                               chbxLeftIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                               chbxLeftMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                               chbxLeftRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                               chbxLeftSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                               chbxLeftThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                               chbxRightIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                               chbxRightMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                               chbxRightRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightRing);
                               chbxRightSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                               chbxRightThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                               linearSelectPosition = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                               btnDeviceInfo = (Button) diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                               btn_submit_capture = (Button) diviceInfoDialog.findViewById(R.id.btnCapture);
                               btn_submit_capture2 = (Button) diviceInfoDialog.findViewById(R.id.btnCapture2);
                               btnReset = (Button) diviceInfoDialog.findViewById(R.id.btnReset);
                               txtDataLabel = (TextView) diviceInfoDialog.findViewById(R.id.txtDataLabel);
                               txtOutput = (TextView) diviceInfoDialog.findViewById(R.id.txtOutput);
                               backpress_device.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       diviceInfoDialog.dismiss();
                                   }
                               });

                               btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       diviceInfoDialog.dismiss();
                                       try {
                                           String pidOption = getPIDOptions();

                                           if (null != pidOption) {
                                               Log.e("PidOptions", pidOption);
                                               Intent intent1 = new Intent();
                                               intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                               // Capture request for devicer[5]. Its result is
                                               // parsed under the general rules in
                                               // onActivityResult.
                                               intent1.setPackage("com.evolute.rdservice");
                                               intent1.putExtra("PID_OPTIONS", pidOption);
                                               startActivityForResult(intent1, 1);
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
                                   public void onClick(View v) {
                                       txtOutput.setText("");
                                       onResetClicked();
                                   }
                               });
                               diviceInfoDialog.show();
                           }
                       }else {

                           // Store fallback for devicer[5].
                           String packageName = "com.evolute.rdservice";
                           Intent intent = new Intent();
                           intent.setPackage(packageName);
                           List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                           if (listTemp.size() <= 0) {
                               Toast toast = Toast.makeText(getActivity(), "Please install `Evolute RD Service`.", Toast.LENGTH_LONG);
                               toast.setGravity(Gravity.TOP, 0, 0);
                               toast.show();
                               Intent intentPlay = new Intent(Intent.ACTION_VIEW);
                               intentPlay.setData(Uri.parse("market://details?id=" + "com.evolute.rdservice"));
                               startActivity(intentPlay);
                           }
                       }
                   }

                   // Branch for devicer[6], the only device whose Resp attributes are read at
                   // different indexes in onActivityResult.
                   if(selectedDevice.equals("secugen")) {

                       // Install check for the devicer[6] capture app.
                       if(isPackageInstalled("com.secugen.rdservice",pm)) {

                           String withAmount = amount_withdrawal.getText().toString();

                           try {
                               amtW = Integer.parseInt(withAmount);
                           }catch (NumberFormatException nfe){
                               amtW = 0;

                           }
                           // The same inclusive amount range as all other branches.
                           if(amtW < 100){
                               Toast.makeText(getActivity(), "Amount required 100 and more than 100", Toast.LENGTH_LONG).show();
                           } else if(amtW >10000){
                               Toast.makeText(getActivity(), "Amount required 10000 and Less than 10000", Toast.LENGTH_LONG).show();
                           } else {

                               // Options dialog for devicer[6], built the same way as in the other
                               // branches.
                               diviceInfoDialog = new Dialog(getActivity(), R.style.AppBaseTheme);
                               diviceInfoDialog.setContentView(R.layout.mantra_field_dialog);
                               backpress_device = (ImageView) diviceInfoDialog.findViewById(R.id.backpress_device);
                               spinnerTotalFingerCount = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerCount);
                               linearFingerCount = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerCount);
                               spinnerTotalFingerType = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerType);
                               spinnerTotalFingerFormat = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerTotalFingerFormat);
                               spinnerEnv = (Spinner) diviceInfoDialog.findViewById(R.id.spinnerEnv);
                               linearFingerFormat = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearFingerFormat);
                               edtxTimeOut = (EditText) diviceInfoDialog.findViewById(R.id.edtxTimeOut);
                               edtxPidVer = (EditText) diviceInfoDialog.findViewById(R.id.edtxPidVer);
                               linearTimeoutPidVer = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearTimeoutPidVer);
                               txtSelectPosition = (TextView) diviceInfoDialog.findViewById(R.id.txtSelectPosition);
                               chbxUnknown = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxUnknown);
                               chbxLeftIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftIndex);
                               chbxLeftMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftMiddle);
                               chbxLeftRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftRing);
                               chbxLeftSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftSmall);
                               chbxLeftThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxLeftThumb);
                               chbxRightIndex = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightIndex);
                               chbxRightMiddle = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightMiddle);
                               chbxRightRing = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightRing);
                               chbxRightSmall = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightSmall);
                               chbxRightThumb = (CheckBox) diviceInfoDialog.findViewById(R.id.chbxRightThumb);
                               linearSelectPosition = (LinearLayout) diviceInfoDialog.findViewById(R.id.linearSelectPosition);
                               btnDeviceInfo = (Button) diviceInfoDialog.findViewById(R.id.btnDeviceInfo);
                               btn_submit_capture = (Button) diviceInfoDialog.findViewById(R.id.btnCapture);
                               btn_submit_capture2 = (Button) diviceInfoDialog.findViewById(R.id.btnCapture2);
                               btnReset = (Button) diviceInfoDialog.findViewById(R.id.btnReset);
                               txtDataLabel = (TextView) diviceInfoDialog.findViewById(R.id.txtDataLabel);
                               txtOutput = (TextView) diviceInfoDialog.findViewById(R.id.txtOutput);
                               backpress_device.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       diviceInfoDialog.dismiss();
                                   }
                               });

                               btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                   @Override
                                   public void onClick(View v) {
                                       diviceInfoDialog.dismiss();
                                       try {
                                           String pidOption = getPIDOptions();

                                           if (null != pidOption) {
                                               Log.e("PidOptions", pidOption);
                                               Intent intent1 = new Intent();
                                               intent1.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                               // Capture request for devicer[6]. On return,
                                               // frmCount is read from the Resp attribute at index
                                               // 4 instead of 2.
                                               intent1.setPackage("com.secugen.rdservice");
                                               intent1.putExtra("PID_OPTIONS", pidOption);
                                               startActivityForResult(intent1, 1);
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
                                   public void onClick(View v) {
                                       txtOutput.setText("");
                                       onResetClicked();
                                   }
                               });
                               diviceInfoDialog.show();
                           }
                       }else {

                           // Store fallback for devicer[6]. The store URI uses the same package as
                           // the install check.
                           String packageName = "com.secugen.rdservice";
                           Intent intent = new Intent();
                           intent.setPackage(packageName);
                           List<ResolveInfo> listTemp = pm.queryIntentActivities(intent, 0);
                           if (listTemp.size() <= 0) {
                               Toast toast = Toast.makeText(getActivity(), "Please install `Evolute RD Service`.", Toast.LENGTH_LONG);
                               toast.setGravity(Gravity.TOP, 0, 0);
                               toast.show();
                               Intent intentPlay = new Intent(Intent.ACTION_VIEW);
                               intentPlay.setData(Uri.parse("market://details?id=" + "com.secugen.rdservice"));
                               startActivity(intentPlay);
                           }
                       }
                   }

                }
            }

        });


        return view;
    }

    /**
     * Restores the capture options to their defaults. It writes to the options-dialog view fields,
     * so it needs a dialog built by a successful submit. The Reset button and the receipt's
     * Thank-you buttons satisfy this, because they are reachable only after such a dialog existed.
     */
    public void onResetClicked() {
        fingerCount = 0;
        // Default timeout and PID version that getPIDOptions sends unchanged unless the user edits
        // these fields.
        edtxTimeOut.setText("10000");
        edtxPidVer.setText("2.0");
        // Position 0 on each spinner maps to fCount 1 and fType 2 in getPIDOptions.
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
        // The list is cleared and then replaced, so getPIDOptions sends posh "UNKNOWN" until new
        // positions are added.
        positions.clear();
        positions = new ArrayList<>();
    }

    /**
     * Builds the PID options XML from the options dialog. Spinner positions are turned into
     * numbers, the timeout and version text are copied, and Simple XML serializes the result. Any
     * exception, for example from a view that was never bound, is logged and turned into a null
     * return, which the capture buttons check before launching.
     */
    private String getPIDOptions() {
        try {
            // Spinner positions are zero-based, but the option values are not. Example: count
            // position 0 gives fCount "1", and type position 1 gives fType "3".
            int fingerCount = spinnerTotalFingerCount.getSelectedItemPosition() + 1;
            int fingerType = spinnerTotalFingerType.getSelectedItemPosition() + 2;
            int fingerFormat = spinnerTotalFingerFormat.getSelectedItemPosition();
            String pidVer = edtxPidVer.getText().toString();
            String timeOut = edtxTimeOut.getText().toString();

            // Turns the list into a comma list without spaces. Example: [LEFT_INDEX, RIGHT_INDEX]
            // prints as "[LEFT_INDEX, RIGHT_INDEX]", loses its brackets, and then the character
            // class [\s+] removes whitespace and any plus signs, giving "LEFT_INDEX,RIGHT_INDEX".
            String posh = "UNKNOWN";
            if (positions.size() > 0) {
                posh = positions.toString();
                posh = posh.replace("[", "");
                posh = posh.replace("]", "");
                posh = posh.replaceAll("[\\s+]", "");
            }

            Opts opts = new Opts();
            opts.fCount = String.valueOf(fingerCount);
            opts.fType = String.valueOf(fingerType);
            opts.iCount = "0";
            opts.iType = "0";
            opts.pCount = "0";
            opts.pType = "0";
            opts.format = String.valueOf(fingerFormat);
            opts.format = "0";
            // The timeout and version are sent exactly as typed. An empty field produces an empty
            // attribute, not a default value.
            opts.pidVer = pidVer;
            opts.timeout = timeOut;
            opts.posh = posh;
            opts.env = spinnerEnv.getSelectedItem().toString();
            opts.env = "P";

            // The outer element has version "1.0" and wraps Opts. Persister serializes both
            // through their Simple XML annotations into the string the capture app receives as
            // PID_OPTIONS.
            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "1.0";
            pidOptions.Opts = opts;

            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(pidOptions, writer);

            return writer.toString();
        } catch (Exception e) {
            Log.e("Error", e.toString());
            return null;
        }
    }

    /**
     * Takes the PID XML from a successful capture, shows a blocking progress dialog, copies the
     * form values, and posts the deposit. The reply selects one of three dialogs: success with
     * balance, a server message, or an error message without print buttons.
     */
    private void postDeposit(final String valueToSet){
        progressDialog = new ProgressDialog(getActivity());
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Please wait .....we are connecting your Bank");
        progressDialog.show();

        // onActivityResult already runs on the main thread, so runOnUiThread runs this block
        // straight away rather than queuing it. Touching views here is fine either way.
        getActivity().runOnUiThread(new Runnable() {
            @Override
            public void run() {


                // Puts the raw PID XML into the options dialog's output view, which still exists
                // after that dialog was dismissed.
                txtOutput.setText(valueToSet);
                try {
                    urlenco = URLEncoder.encode(valueToSet, "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                // Form values are read at this point, not at submit time. Any field changed while
                // the capture app was open is sent with its new value.
                mob_no_balnceinfowithdrawal = mobile_number_withdrawal.getText().toString();
                aadhar_balanceinfowithdrawal = adhar_number_withdrawal.getText().toString();
                withdrawalbalance = amount_withdrawal.getText().toString();
                if (selectedBankwithdrawal != null || mob_no_balnceinfowithdrawal != null || aadhar_balanceinfowithdrawal != null || withdrawalbalance != null) {

                    if(getmobileIP != null) {
                        jsonObject = new JSONObject();
                        try {
                            jsonObject.put("pid", valueToSet);
                            jsonObject.put("remark", "user hit");
                            jsonObject.put("logintoken", log_code);
                            jsonObject.put("device", selectedDevice);
                            jsonObject.put("mobile", mob_no_balnceinfowithdrawal);
                            jsonObject.put("aadhar", aadhar_balanceinfowithdrawal);
                            jsonObject.put("bank", selectedBankwithdrawal);
                            jsonObject.put("type", "CW");
                            jsonObject.put("user_name", user_nm);
                            jsonObject.put("user_id", u_id);
                            jsonObject.put("amount", withdrawalbalance);
                            jsonObject.put("ip", getmobileIP);

                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }

                    // The deposit is sent as form body parameters. latitude and longitude are
                    // whatever the last location fix stored, and stay "" if no fix has arrived
                    // yet.
                    AndroidNetworking.post(Config.API_CASHDEPOSIT)
                            .addBodyParameter("user_id", u_id)
                            .addBodyParameter("logintoken", log_code)
                            .addBodyParameter("amount", withdrawalbalance)
                            .addBodyParameter("bank", selectedBankwithdrawal)
                            .addBodyParameter("aadhar", aadhar_balanceinfowithdrawal)
                            .addBodyParameter("mobile", mob_no_balnceinfowithdrawal)
                            .addBodyParameter("pid", valueToSet)
                            .addBodyParameter("latitude", latitude)
                            .addBodyParameter("longitude", longitude)
                            .addBodyParameter("device", selectedDevice)
                            .setPriority(Priority.HIGH)
                            .build()
                            .getAsJSONObject(new JSONObjectRequestListener() {
                                @Override
                                public void onResponse(JSONObject response) {
                                    try {
                                        // status decides between the receipt dialogs and the error
                                        // dialog. In the 200 case, response_code, message, id and
                                        // balanceamount are all read first. If any one is missing,
                                        // a JSONException goes to the catch at the end, which
                                        // prints the stack trace, closes the spinner and shows a toast.
                                        if (response.getInt("status") == 200) {
                                            int res_code = response.getInt("response_code");
                                            String res_massege = response.getString("message");
                                            idTrn2 = response.getString("id");
                                            String res_bal = response.getString("balanceamount");
                                            // response_code 1 shows the success layout with the
                                            // available balance. Any other code with status 200
                                            // shows only the server message.
                                            if (res_code == 1) {
                                                progressDialog.dismiss();
                                                android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                                                View customLayout = getLayoutInflater().inflate(R.layout.money_fetch_dialog2, null);
                                                builder.setView(customLayout);
                                                Button thnk_btn = (Button) customLayout.findViewById(R.id.thnk_btn);
                                                TextView amount_view = (TextView) customLayout.findViewById(R.id.amount_view);
                                                TextView availablebalance = (TextView) customLayout.findViewById(R.id.availablebalance);
                                                TextView mobile_num = (TextView) customLayout.findViewById(R.id.mobile_num);
                                                TextView date_num = (TextView) customLayout.findViewById(R.id.date_num);
                                                TextView id = (TextView) customLayout.findViewById(R.id.id);
                                                LinearLayout layout_status = (LinearLayout) customLayout.findViewById(R.id.layout_status);
                                                TextView heade_of_popup = (TextView) customLayout.findViewById(R.id.heade_of_popup);
                                                Button button = (Button) customLayout.findViewById(R.id.short_cash_withdrawal);
                                                Button button1 = (Button) customLayout.findViewById(R.id.short_cash_ministatement);
                                                Button button2 = (Button) customLayout.findViewById(R.id.short_cash_enqury);
                                                Button full_print = (Button) customLayout.findViewById(R.id.full_print);
                                                Button tharmal_print = (Button) customLayout.findViewById(R.id.tharmal_print);

                                                // For success, the status header shows the server
                                                // message and the balance line. The amount, id, date
                                                // and mobile rows are hidden.
                                                layout_status.setVisibility(View.VISIBLE);
                                                heade_of_popup.setText(res_massege);
                                                amount_view.setVisibility(View.GONE);
                                                // The currency symbol comes from string resources
                                                // and is prefixed to the balance text exactly as the
                                                // server sends it. Example: "Available Balance " +
                                                // symbol + "2500.00".
                                                availablebalance.setText("Available Balance " + getActivity().getResources().getString(R.string.currency) + res_bal);
                                                id.setVisibility(View.GONE);
                                                date_num.setVisibility(View.GONE);
                                                mobile_num.setVisibility(View.GONE);


                                                final android.app.AlertDialog dialog = builder.create();

                                                // Closes the receipt, shows a progress dialog for
                                                // 3000 ms, then opens the full invoice for idTrn2 in
                                                // a browser. The Handler runs the delayed task on
                                                // the main thread, because this click listener runs
                                                // there.
                                                full_print.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();

                                                        final ProgressDialog progress = new ProgressDialog(getActivity());
                                                        progress.setTitle("Downloading");
                                                        progress.setMessage("Please wait Downloading File.....");
                                                        progress.setCancelable(false);

                                                        progress.show();
                                                        final Runnable progressRunnable = new Runnable() {

                                                            @Override
                                                            public void run() {
                                                                progress.cancel();

                                                                // The full-page invoice URL is BASE_URL +
                                                                // "aepsInvoice/" + the id from this response.
                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "aepsInvoice/" + idTrn2));
                                                                getActivity().startActivity(browserIntent);
                                                            }
                                                        };
                                                        new Handler().postDelayed(progressRunnable, 3000);
                                                    }
                                                });

                                                tharmal_print.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog.dismiss();
                                                        final ProgressDialog progress = new ProgressDialog(getActivity());
                                                        progress.setTitle("Downloading");
                                                        progress.setMessage("Please wait Downloading File.....");
                                                        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog

                                                        progress.show();
                                                        final Runnable progressRunnable = new Runnable() {

                                                            @Override
                                                            public void run() {
                                                                progress.cancel();

                                                                // The thermal-size invoice uses the "aepsInvoicetr/"
                                                                // path with the same transaction id.
                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "aepsInvoicetr/" + idTrn2));
                                                                getActivity().startActivity(browserIntent);
                                                            }
                                                        };
                                                        new Handler().postDelayed(progressRunnable, 3000);

                                                    }
                                                });

                                                // Resets the capture options, clears the form, and
                                                // replaces the container content with DashBoard. The
                                                // spinner and receipt are closed after the commit is
                                                // queued.
                                                thnk_btn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        onResetClicked();
                                                        mobile_number_withdrawal.getText().clear();
                                                        adhar_number_withdrawal.getText().clear();
                                                        amount_withdrawal.getText().clear();

                                                        Fragment fm = new DashBoard();
                                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                        fragmentManager.beginTransaction().replace(R.id.contentPanel, fm,
                                                                "Mobile_post_fragment").setTransition(
                                                                FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                                        progressDialog.dismiss();
                                                        dialog.dismiss();
                                                    }
                                                });


                                                dialog.show();
                                            } else {
                                                progressDialog.dismiss();
                                                android.app.AlertDialog.Builder builder_sub = new android.app.AlertDialog.Builder(getActivity());
                                                View customLayout_sub = getLayoutInflater().inflate(R.layout.money_fetch_dialog2, null);
                                                builder_sub.setView(customLayout_sub);
                                                Button thnk_btn_dub = (Button) customLayout_sub.findViewById(R.id.thnk_btn);
                                                TextView amount_view_sub = (TextView) customLayout_sub.findViewById(R.id.amount_view);
                                                TextView availablebalance_sub = (TextView) customLayout_sub.findViewById(R.id.availablebalance);
                                                TextView mobile_num_sub = (TextView) customLayout_sub.findViewById(R.id.mobile_num);
                                                TextView date_num_sub = (TextView) customLayout_sub.findViewById(R.id.date_num);
                                                TextView id_sub = (TextView) customLayout_sub.findViewById(R.id.id);
                                                LinearLayout layout_status_sub = (LinearLayout) customLayout_sub.findViewById(R.id.layout_status);
                                                TextView heade_of_popup_sub = (TextView) customLayout_sub.findViewById(R.id.heade_of_popup);
                                                Button button = (Button) customLayout_sub.findViewById(R.id.short_cash_withdrawal);
                                                Button button1 = (Button) customLayout_sub.findViewById(R.id.short_cash_ministatement);
                                                Button button2 = (Button) customLayout_sub.findViewById(R.id.short_cash_enqury);
                                                Button full_print = (Button) customLayout_sub.findViewById(R.id.full_print);
                                                Button tharmal_print = (Button) customLayout_sub.findViewById(R.id.tharmal_print);


                                                availablebalance_sub.setVisibility(View.GONE);
                                                mobile_num_sub.setVisibility(View.GONE);
                                                date_num_sub.setVisibility(View.GONE);
                                                id_sub.setVisibility(View.GONE);
                                                heade_of_popup_sub.setVisibility(View.VISIBLE);
                                                heade_of_popup_sub.setText(res_massege);
                                                layout_status_sub.setVisibility(View.GONE);
                                                amount_view_sub.setVisibility(View.VISIBLE);

                                                // The print and Thank-you handlers below behave the
                                                // same as in the success branch; only the dialog
                                                // they close differs.
                                                final android.app.AlertDialog dialog_sub = builder_sub.create();

                                                full_print.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog_sub.dismiss();

                                                        final ProgressDialog progress = new ProgressDialog(getActivity());
                                                        progress.setTitle("Downloading");
                                                        progress.setMessage("Please wait Downloading File.....");
                                                        progress.setCancelable(false);

                                                        progress.show();
                                                        final Runnable progressRunnable = new Runnable() {

                                                            @Override
                                                            public void run() {
                                                                progress.cancel();

                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "aepsInvoice/" + idTrn2));
                                                                getActivity().startActivity(browserIntent);
                                                            }
                                                        };
                                                        new Handler().postDelayed(progressRunnable, 3000);
                                                    }
                                                });

                                                tharmal_print.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        dialog_sub.dismiss();
                                                        final ProgressDialog progress = new ProgressDialog(getActivity());
                                                        progress.setTitle("Downloading");
                                                        progress.setMessage("Please wait Downloading File.....");
                                                        progress.setCancelable(false); // disable dismiss by tapping outside of the dialog

                                                        progress.show();
                                                        final Runnable progressRunnable = new Runnable() {

                                                            @Override
                                                            public void run() {
                                                                progress.cancel();

                                                                Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "aepsInvoicetr/" + idTrn2));
                                                                getActivity().startActivity(browserIntent);
                                                            }
                                                        };
                                                        new Handler().postDelayed(progressRunnable, 3000);

                                                    }
                                                });

                                                // This Thank-you also leaves for DashBoard, like the
                                                // success branch.
                                                thnk_btn_dub.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        onResetClicked();
                                                        mobile_number_withdrawal.getText().clear();
                                                        adhar_number_withdrawal.getText().clear();
                                                        amount_withdrawal.getText().clear();

                                                        Fragment fm = new DashBoard();
                                                        FragmentManager fragmentManager = getActivity().getSupportFragmentManager();
                                                        fragmentManager.beginTransaction().replace(R.id.contentPanel, fm,
                                                                "Mobile_post_fragment").setTransition(
                                                                FragmentTransaction.TRANSIT_FRAGMENT_OPEN).commit();
                                                        progressDialog.dismiss();
                                                        dialog_sub.dismiss();
                                                    }
                                                });


                                                dialog_sub.show();
                                            }
                                        } else {
                                            progressDialog.dismiss();
                                            // Only "message" is read here, so an error reply needs
                                            // no id or balance fields.
                                            String res_massege = response.getString("message");
                                            android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(getActivity());
                                            View customLayout = getLayoutInflater().inflate(R.layout.money_fetch_dialog2, null);
                                            builder.setView(customLayout);
                                            Button thnk_btn = (Button) customLayout.findViewById(R.id.thnk_btn);
                                            TextView amount_view = (TextView) customLayout.findViewById(R.id.amount_view);
                                            TextView availablebalance = (TextView) customLayout.findViewById(R.id.availablebalance);
                                            TextView mobile_num = (TextView) customLayout.findViewById(R.id.mobile_num);
                                            TextView date_num = (TextView) customLayout.findViewById(R.id.date_num);
                                            TextView id = (TextView) customLayout.findViewById(R.id.id);
                                            LinearLayout layout_status = (LinearLayout) customLayout.findViewById(R.id.layout_status);
                                            TextView heade_of_popup = (TextView) customLayout.findViewById(R.id.heade_of_popup);
                                            Button button = (Button) customLayout.findViewById(R.id.short_cash_enqury);
                                            Button button1 = (Button) customLayout.findViewById(R.id.short_cash_withdrawal);
                                            Button button2 = (Button) customLayout.findViewById(R.id.short_cash_ministatement);
                                            Button full_print = (Button) customLayout.findViewById(R.id.full_print);
                                            Button tharmal_print = (Button) customLayout.findViewById(R.id.tharmal_print);

                                            amount_view.setText(res_massege);
                                            layout_status.setVisibility(View.GONE);
                                            id.setVisibility(View.GONE);
                                            date_num.setVisibility(View.GONE);
                                            mobile_num.setVisibility(View.GONE);

                                            final android.app.AlertDialog dialog = builder.create();

                                            full_print.setVisibility(View.GONE);
                                            tharmal_print.setVisibility(View.GONE);

                                            full_print.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();

                                                    final ProgressDialog progress = new ProgressDialog(getActivity());
                                                    progress.setTitle("Downloading");
                                                    progress.setMessage("Please wait Downloading File.....");
                                                    progress.setCancelable(false);

                                                    progress.show();
                                                    final Runnable progressRunnable = new Runnable() {

                                                        @Override
                                                        public void run() {
                                                            progress.cancel();

                                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "aepsInvoice/" + idTrn2));
                                                            getActivity().startActivity(browserIntent);
                                                        }
                                                    };
                                                    new Handler().postDelayed(progressRunnable, 3000);
                                                }
                                            });

                                            tharmal_print.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    dialog.dismiss();

                                                    final ProgressDialog progress = new ProgressDialog(getActivity());
                                                    progress.setTitle("Downloading");
                                                    progress.setMessage("Please wait Downloading File.....");
                                                    progress.setCancelable(false); // disable dismiss by tapping outside of the dialog

                                                    progress.show();
                                                    final Runnable progressRunnable = new Runnable() {

                                                        @Override
                                                        public void run() {
                                                            progress.cancel();

                                                            Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(Config.BASE_URL + "aepsInvoicetr/" + idTrn));
                                                            getActivity().startActivity(browserIntent);
                                                        }
                                                    };
                                                    new Handler().postDelayed(progressRunnable, 3000);
                                                }
                                            });

                                            // Unlike the other receipts, this Thank-you keeps the
                                            // user on this fragment with a cleared form and reset
                                            // options, so a new attempt can start at once.
                                            thnk_btn.setOnClickListener(new View.OnClickListener() {
                                                @Override
                                                public void onClick(View v) {
                                                    onResetClicked();

                                                    mobile_number_withdrawal.getText().clear();
                                                    adhar_number_withdrawal.getText().clear();
                                                    amount_withdrawal.getText().clear();

                                                    progressDialog.dismiss();
                                                    dialog.dismiss();
                                                }
                                            });


                                            dialog.show();

                                        }

                                    } catch (JSONException e) {
                                        e.printStackTrace();
                                        progressDialog.dismiss();
                                        if (getActivity() != null) {
                                            Toast.makeText(getActivity(), "Unable to read the transaction result", Toast.LENGTH_LONG).show();
                                        }
                                    }
                                }

                                @Override
                                public void onError(ANError error) {
                                    progressDialog.dismiss();
                                    if (getActivity() != null) {
                                        Toast.makeText(getActivity(), "Unable to reach the server, please try again", Toast.LENGTH_LONG).show();
                                    }
                                }
                            });

                }
            }
        });

    }

    /**
     * Receives the capture app's result. Only request code 1 with RESULT_OK and non-null data is
     * handled. The PID_DATA XML is scanned for the Resp element to get frmCount and frmMsg, and
     * selectedDevice decides whether the capture goes on to postDeposit or shows frmMsg in an alert.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        switch (requestCode) {
            case 1:
                if (resultCode == Activity.RESULT_OK) {
                    if (data != null) {
                        try {
                            // PID_DATA is the XML the capture app returns; it is parsed below and,
                            // if accepted, posted as is.
                            String result = data.getStringExtra("PID_DATA");

                    // Only devicer[6] reads frmCount from the Resp attribute at index 4. Every
                    // other device uses index 2. Both read frmMsg from index 1.
                    if (selectedDevice.equals("secugen")) {

                            XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                            factory.setNamespaceAware(true);
                            XmlPullParser xpp = factory.newPullParser();

                            xpp.setInput(new StringReader(result));
                            int eventType = xpp.getEventType();
                            while (eventType != XmlPullParser.END_DOCUMENT) {
                                if (eventType == XmlPullParser.START_TAG) {
                                    if (xpp.getName().equals("Resp")) {
                                        for (int i = 0; i < xpp.getAttributeCount(); i++) {
                                            // Attributes are read by position, not by name, so the
                                            // values depend on the order in which the capture app
                                            // writes Resp attributes. A Resp with too few
                                            // attributes throws here, and the outer catch logs it.
                                            frmCount = xpp.getAttributeValue(4);
                                            frmMsg = xpp.getAttributeValue(1);
                                        }
                                    }
                                }
                                eventType = xpp.next();
                            }
                        } else{

                        XmlPullParserFactory factory = XmlPullParserFactory.newInstance();
                        factory.setNamespaceAware(true);
                        XmlPullParser xpp = factory.newPullParser();

                        xpp.setInput(new StringReader(result));
                        int eventType = xpp.getEventType();
                        while (eventType != XmlPullParser.END_DOCUMENT) {
                            if (eventType == XmlPullParser.START_TAG) {

                                if (xpp.getName().equals("Resp")) {

                                    for (int i = 0; i < xpp.getAttributeCount(); i++) {

                                        frmCount = xpp.getAttributeValue(2);
                                        frmMsg = xpp.getAttributeValue(1);

                                    }


                                }
                            }

                            eventType = xpp.next();
                        }
                    }

                            // Parsing has already set frmCount and frmMsg. If the XML had no Resp
                            // element, they keep values from an earlier capture, or stay null, and
                            // a null frmCount throws into the catch below.
                            if (result != null) {
                                // For devicer[2] a frmCount other than "1" shows frmMsg in an
                                // alert and "1" posts the deposit, the rule used for the
                                // remaining devices.
                                if (selectedDevice.equals("Morpho")){
                                    if (!frmCount.equals("1")) {

                                        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                                        dialog.setMessage(frmMsg);
                                        dialog.setCancelable(false);
                                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialoginterface, int i) {
                                                dialog.dismiss();

                                            }
                                        });

                                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();

                                    } else {
                                        postDeposit(result);
                                    }

                                } else if (selectedDevice.equals("MorphoL1")){
                                    if (frmCount.equals("1")) {
                                        postDeposit(result);

                                    } else {
                                        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                                        dialog.setMessage(frmMsg);
                                        dialog.setCancelable(false);
                                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialoginterface, int i) {
                                                dialog.dismiss();

                                            }
                                        });

                                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    }
                                } else {

                                    // All remaining devices use the same test: "1" goes to
                                    // postDeposit, and anything else shows the capture app's message.
                                    if (frmCount.equals("1")) {
                                        postDeposit(result);
                                    } else {
                                        final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                                        dialog.setMessage(frmMsg);
                                        dialog.setCancelable(false);
                                        dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialoginterface, int i) {
                                                dialog.dismiss();

                                            }
                                        });

                                        dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel", new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        });
                                        dialog.show();
                                    }

                                }
                            }



                        } catch (Exception e) {
                            // Parser, attribute-index and null-comparison failures all end here as
                            // a log entry, and no deposit is sent.
                            Log.e("Error", "Error while deserialize pid data", e);
                        }
                    }
                }
                break;
        }
    }
    /**
     * Fetches the full bank list with no filter and adds each iinno and bankName pair to
     * myarrayList, then attaches a new SearchAdapter. The user_id and login_code arguments are not
     * sent with the request.
     */
    private void getAEPSBANKLIST(String user_id, String login_code) {
        AndroidNetworking.get(Config.API_AEPS_BALK_LIST)
                .setPriority(Priority.HIGH)
                .build()
                .getAsJSONObject(new JSONObjectRequestListener() {

                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            myarrayList.clear();
                            JSONArray jsonArray = response.getJSONArray("data");

                            for (int i = 0; i < jsonArray.length(); i++) {
                                AepsBankModel aepsBankModel = new AepsBankModel();

                                JSONObject jsonobject = jsonArray.getJSONObject(i);

                                // Both keys must be strings in each element. A missing key stops
                                // the loop, and the rows added before it are kept.
                                aepsBankModel.setBankName(jsonobject.getString("bankName"));
                                aepsBankModel.setIinno(jsonobject.getString("iinno"));


                                myarrayList.add(aepsBankModel);
                            }
                            searchAdapter = new SearchAdapter(myarrayList, getActivity());
                            rv_search.setAdapter(searchAdapter);
                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                            rv_search.setLayoutManager(manager);

                            rv_search.setItemAnimator(new DefaultItemAnimator());
                            rv_search.setNestedScrollingEnabled(true);
                            searchAdapter.notifyDataSetChanged();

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
     * getPackageInfo throws NameNotFoundException for a package the system cannot find, and that
     * is turned into false. No package data is kept.
     */
    private boolean isPackageInstalled(String packagename, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packagename, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Location state shared by the lookup methods. latitude and longitude start as "" and are
     * overwritten as decimal strings by each fix. postDeposit sends whatever they hold at post time.
     */
    FusedLocationProviderClient mFusedLocationClient;
    String longitude = "";
    String latitude = "";
    /**
     * Request code for the location permission prompt. onRequestPermissionsResult accepts only
     * results carrying this value.
     */
    int PERMISSION_ID = 44;
    /**
     * Requires both location permissions and an enabled provider. With both, it asks for the last
     * known fix and falls back to a single fresh request when none is cached. Missing permissions
     * open the system prompt; a disabled location service opens the location settings screen.
     */
    private void getLastLocation() {
        if (checkPermissions()) {
            if (isLocationEnabled()) {

                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(@NonNull Task<Location> task) {
                                // A null last location is normal when no recent fix exists. That
                                // case triggers requestNewLocationData, which fills the
                                // coordinates later through mLocationCallback.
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
                Toast.makeText(getActivity(), "Please turn on your location...", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        } else {
            requestPermissions();
        }
    }

    /**
     * Asks for a single high-accuracy update. setNumUpdates(1) stops updates after the first fix,
     * and the 5 ms interval with a fastest interval of 0 asks for that fix as soon as possible.
     */
    private void requestNewLocationData() {

        LocationRequest mLocationRequest = new LocationRequest();
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setNumUpdates(1);

        // Looper.myLooper() is the caller's looper. The caller is the task completion listener,
        // which by default runs on the main thread, so the callback is delivered there too.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        mFusedLocationClient.requestLocationUpdates(
                mLocationRequest, mLocationCallback,
                Looper.myLooper()
        );

    }

    /**
     * Stores the fix from requestNewLocationData as decimal strings, for example 12.9716 becomes
     * "12.9716".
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
     * True only when both coarse and fine location are granted. If either is denied,
     * getLastLocation prompts again.
     */
    private boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Both permissions are requested together, so the grant results come back in this order:
     * coarse first, then fine.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_ID
        );
    }

    /**
     * Either the GPS or the network provider is enough to count as enabled.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the first grant result, the coarse permission, is checked before trying the lookup
        // again.
        if (requestCode == PERMISSION_ID) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                getLastLocation();
            }
        }
    }

    /**
     * Refreshes the coordinates each time the fragment resumes, including after returning from the
     * settings screen or the permission prompt, as long as both permissions are held and location is on.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }
    }
}
