/*
 * Runs a money-transfer screen for a remitter identified by mobile number. A first server check
 * decides whether the remitter goes straight to a beneficiary dialog or must first be onboarded
 * with an Aadhaar number, a fingerprint capture from an RD service app, and an OTP. Every request
 * posts the stored user id and login token through the AndroidNetworking library, and each JSON
 * callback builds or reveals the next dialog: mobile check, onboarding, beneficiary add or pick,
 * charge check, OTP send, then the final transfer. The steps hand data to each other through
 * fields such as remiter_mob_number, the beneficiary_*_byList values, stateresp_trn and
 * remFirstName. Location readings fill latitude and longitude, which onboarding and transfer
 * requests carry.
 */
package com.beltetor.Fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.core.app.ActivityCompat;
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
import com.beltetor.Adpter.SearchAdapter;
import com.beltetor.Adpter.BeneficiaryAllAdapter;
import com.beltetor.Adpter.ChargeBreakoutAdapter;
import com.beltetor.Adpter.PayOutBankAdapter;
import com.beltetor.Adpter.SyncDataAdapter;
import com.beltetor.Config;
import com.beltetor.Model.BeneficiaryAllModel;
import com.beltetor.Model.BeneficiaryModel;
import com.beltetor.Model.ChargeViewModel;
import com.beltetor.Model.ClickListener;
import com.beltetor.Model.stateModel;
import com.beltetor.Model.Opts;
import com.beltetor.Model.PayoutBankNameModel;
import com.beltetor.Model.PidOptions;
import com.beltetor.Model.RecyclerTouchListener;
import com.beltetor.Model.SyncDataModel;
import com.beltetor.R;

import java.io.StringReader;
import java.io.StringWriter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * Keeps the state of the whole flow in fields instead of passing it between calls. Views such as
 * rv_beneficiaryall, progress_loader, b_amount_num, confm_btn and the capture spinners are rebound
 * every time their dialog is rebuilt, so any method that touches them works on the dialog built
 * most recently and needs that dialog to have been built at least once before it runs.
 */
public class ActualDMT extends Fragment {
    /**
     * Bank search dialog opened by tapping the bank-name field of the add-beneficiary dialog. A
     * new one is built on every tap, and it is dismissed when a bank row or the back arrow is
     * chosen.
     */
    private Dialog DMT_BANK;
    String OTP_Code;
    String OTP_Code_Two;
    private String Tcharge;
    private String aadhar;
    private String aadhar_auth;
    String aadhar_balanceinfo;
    String aadhar_balanceinfowithdrawal;
    String aadhar_ministatement;
    private EditText aadhar_number_remiter;
    private String aadharh;
    private String aadharh_auth;
    private EditText ac_holder_fname;
    private EditText ac_holder_lname;
    private EditText ac_number;
    private EditText ac_number_bene;
    private EditText account_number;
    private EditText account_number_withdrawal;
    private LinearLayout add_bene_lay;
    private String address;
    private EditText address_num;
    private EditText adhar_number;
    private EditText adhar_number_withdrawal;
    Button aeps_authentication;
    private EditText amount_withdrawal;
    String amt;
    int amtW;
    String selectedBankName;
    private Button authcheck;
    private EditText b_account_num;
    private EditText b_amount_num;
    private EditText b_name;
    private EditText b_remark;
    private ImageView backpress_balinfo;
    private ImageView backpress_device;
    private ImageView backpress_withdraw;
    private String bankid;
    BeneficiaryAllAdapter beneficiaryAdapter;
    BeneficiaryAllAdapter beneficiaryAllAdapter;
    ArrayList<BeneficiaryAllModel> beneficiaryAllModels;
    ArrayList<BeneficiaryModel> beneficiaryModels;
    private String beneficiary_account;
    /**
     * The *_byList fields are copied from the tapped beneficiary row when the transfer dialog
     * opens. The OTP and final transfer requests send these stored values, not the editable name
     * and account fields of that dialog, so editing those fields does not change which account
     * receives the money.
     */
    private String beneficiary_account_byList;
    private String beneficiary_bankid_byList;
    private String beneficiary_bankname_byList;
    private String beneficiary_beneid_byList;
    /**
     * Bene id of the tapped row. It is passed to getCharge when the amount is confirmed and holds
     * the same id text as beneficiary_beneid_byList.
     */
    private String beneficiary_id;
    private String beneficiary_ifsc_byList;
    private String beneficiary_name;
    private String beneficiary_name_byList;
    private EditText beni_accountno;
    private EditText beni_ifsc;
    private RelativeLayout beni_list_layout;
    private EditText beni_nmae;
    Button btnCapture;
    Button btnDeviceInfo;
    Button btnReset;
    private Button btn_submit;
    private Button btn_submit_ac;
    private Button btn_submit_add_beni;
    private Button btn_submit_ben;
    private Button btn_submit_capture;
    private Button btn_submit_capture2;
    private Button btn_submit_fetch_money;
    private Button btn_submit_final;
    private Button btn_submit_fingerprint;
    private Button btn_submit_for_customer;
    private Button btn_submit_tr_money_final;
    private Button btn_submit_tr_otp;
    private Button btn_submit_withdrawal_money;
    /**
     * calendar, year, month and dayOfMonth are set to today each time a beneficiary row is tapped.
     * They are used only as the starting date of the from and to date pickers. month is
     * zero-based, as Calendar returns it.
     */
    Calendar calendar;
    String cell_number;
    ChargeBreakoutAdapter chargeBreakoutAdapter;
    CheckBox chbxLeftIndex;
    CheckBox chbxLeftMiddle;
    CheckBox chbxLeftRing;
    CheckBox chbxLeftSmall;
    CheckBox chbxLeftThumb;
    CheckBox chbxRightIndex;
    CheckBox chbxRightMiddle;
    CheckBox chbxRightRing;
    CheckBox chbxRightSmall;
    CheckBox chbxRightThumb;
    CheckBox chbxUnknown;
    String code;
    private Button confm_btn;
    /**
     * Today's date, formatted dd-MM-yyyy when a beneficiary row is tapped. The format pads with
     * zeros, so the fifth day of the third month starts with "05-03-".
     */
    String cuurentdate;
    private String date;
    DatePickerDialog datePickerDialog;
    private String date_auth;
    int dayOfMonth;
    String device_id;
    Dialog dialogAddBeneficiary;
    Dialog dialogMoneyTransfer;
    Dialog dialogRemitterRegister;
    Dialog dilaogRemitterkyc;
    private Dialog diviceInfoDialog;
    private EditText dmt_charge;
    private EditText dmt_total;
    Dialog dmt_transaction_dialog;
    private String doB;
    private String dob;
    private EditText dob_date;
    EditText edtxPidVer;
    EditText edtxTimeOut;
    String ekyc_id;
    String encode;
    String encode2;
    String encode3;
    private EditText first_name_remi;
    /**
     * frmCount and frmMsg are attribute values read from the Resp element of the capture reply.
     * frmCount decides whether the PID XML is uploaded, and frmMsg is the text shown when it is
     * not. Both keep the previous capture's values when a reply has no Resp element.
     */
    String frmCount;
    String frmMsg;
    private EditText from_date;
    private String getWifiIP;
    String getaddress;
    private String getmobileIP;
    private String gst_code;
    private String gst_state;
    private String idTrn;
    private String idTrn2;
    private String idTrn3;
    String ifscId;
    private ImageView img_capture;
    private EditText last_name_remi;
    private LinearLayout layer_otp;
    private LinearLayout layer_otp_data;
    String limReng;
    /**
     * Text of the item picked in the transfer dialog's bank spinner. Only that spinner's selection
     * listener writes it.
     */
    String limitref;
    LinearLayout linearFingerCount;
    LinearLayout linearFingerFormat;
    LinearLayout linearFingerType;
    LinearLayout linearSelectPosition;
    LinearLayout linearTimeoutPidVer;
    SearchAdapter listAd;
    /**
     * log_code and u_id are read from the "Register Details" preferences in onCreateView. They are
     * sent as logintoken and user_id on every server request in this class. Missing keys give
     * empty strings, and those empty strings are still sent.
     */
    String log_code;
    /**
     * Created in onCreateView and replaced in requestNewLocationData. getLastLocation uses it, so
     * onCreateView has to run before the first onResume. The fragment lifecycle guarantees that
     * order.
     */
    FusedLocationProviderClient mFusedLocationClient;
    private TextView mechine_config;
    private String mob;
    private String mob_auth;
    String mob_no_balnceinfo;
    String mob_no_balnceinfowithdrawal;
    String mob_no_ministatement;
    private EditText mobile_number;
    private EditText mobile_number_beni;
    private EditText mobile_number_remi;
    private EditText mobile_number_withdrawal;
    int month;
    /**
     * Bank rows for the bank search dialog. A tapped row position indexes straight into this list,
     * so it must hold exactly what the current adapter was built from.
     */
    ArrayList<PayoutBankNameModel> myarrayList;
    private EditText name_remiter;
    String otpVfy;
    private EditText otp_number_remiter;
    private EditText otp_remark;
    private EditText otp_text;
    PayOutBankAdapter payOutBankAdapter;
    private String piData;
    private EditText pin_code;
    private String pincode;
    /**
     * Package manager, used to test whether the selected device's RD service package is installed
     * and to query that package's activities before sending the user to the store.
     */
    PackageManager pm;
    /**
     * Finger position names that are joined into the posh option of the capture request. When the
     * list is empty, posh is sent as UNKNOWN.
     */
    private ArrayList<String> positions;
    SharedPreferences prefs_register;
    ProgressDialog progressDialog;
    ProgressDialog progressDialog2;
    private ProgressBar progress_loader;
    RadioButton rbPreProd;
    RadioButton rbProd;
    RadioButton rbStage;
    private String ref_id;
    /**
     * Remitter name, filled asynchronously by getRemiter and sent as rem_name in the final
     * transfer. It stays null until a remitter lookup with status 200 has returned.
     */
    String remFirstName;
    String remLastName;
    String remMobile;
    private String remiiterData;
    /**
     * Mobile number as typed when the first check was submitted. Every later remitter,
     * beneficiary, charge, sync and transfer call uses this value, including after the visible
     * input has been cleared.
     */
    String remiter_mob_number;
    private EditText remitter_first;
    private EditText remitter_last;
    String remitter_namefast;
    String remitter_namelast;
    int reqResponse;
    private TextView resul;
    RadioGroup rgEnv;
    private RecyclerView rv_acsavebene;
    private RecyclerView rv_beneficiary;
    private RecyclerView rv_beneficiaryall;
    private RecyclerView rv_chargeList;
    private Button search_btn;
    private EditText search_edttext;
    String selectedBank;
    String selectedBankwithdrawal;
    /**
     * Name chosen in the KYC dialog's device spinner. Both the fingerprint button and the capture
     * result handler branch on it, so it must be set before either of them runs.
     */
    String selectedDevice;
    private String selectedDevice2;
    private Button skip;
    String softResponse;
    Spinner spinnerEnv;
    /**
     * Capture option spinners, bound to the most recent options dialog. getPIDOptions and
     * onResetClicked read them, and both are reached only from buttons inside that dialog.
     */
    Spinner spinnerTotalFingerCount;
    Spinner spinnerTotalFingerFormat;
    Spinner spinnerTotalFingerType;
    private Spinner spnBank;
    private Spinner spnDevice;
    private Spinner spnbank;
    private EditText spnbank_edttext;
    private EditText spnbank_edttext_withdraw;
    private Spinner spnbank_witdrawal;
    String stateresp;
    /**
     * externalRefNumber returned by the OTP send request. The final transfer sends it back as
     * stateresp, which is why the final button is revealed only after the OTP request succeeds.
     */
    private String stateresp_trn;
    String statersp;
    private Button sync;
    SyncDataAdapter syncDataAdapter;
    ArrayList<SyncDataModel> syncDataModels;
    String textBank;
    private EditText to_date;
    Button today_auth;
    String token;
    private LinearLayout total_section;
    String txnAmt;
    TextView txtDataLabel;
    TextView txtOutput;
    TextView txtPidData;
    TextView txtSelectPosition;
    private TextView txt_title_beni;
    String u_id;
    String urlenco;
    String user_nm;
    String user_type;
    private EditText withdrawal_ifc_amount;
    String withdrawalbalance;
    int year;
    /**
     * Both start as empty strings and change only when a location reading arrives. Requests made
     * before that send them empty.
     */
    String longitude = "";
    String latitude = "";
    /**
     * Request code matched in onRequestPermissionsResult to pick out this fragment's location
     * permission request from any other result.
     */
    int PERMISSION_ID = 44;
    /**
     * Shared by the callbacks of the remitter check, setFingerPrint and setFinalRegRemitter; each
     * overwrites it with its own response status. The beneficiary-add and penny-drop callbacks
     * declare a local variable with the same name instead, so they leave this field unchanged.
     */
    private int statusAlart = 0;
    /**
     * senderAvaiable, sendermonthlyAvaiable and BankLimit3 are copied into the transfer dialog's
     * three limit labels every time that dialog opens.
     */
    String senderAvaiable = "";
    String sendermonthlyAvaiable = "";
    String BankLimit3 = "";
    /**
     * Bank names for the transfer dialog's spinner. It is cleared and then refilled with two names
     * for each element of a DMTPAY_BANK response.
     */
    ArrayList<String> filter_limitbank = new ArrayList<>();
    ArrayList<String> filter_Modebank = new ArrayList<>();
    ArrayList<stateModel> myarrayListData = new ArrayList<>();
    /**
     * Emptied when a charge check returns status 200.
     */
    ArrayList<ChargeViewModel> chargeViewModels = new ArrayList<>();
    private int AmtData1 = 0;
    private int AmtData2 = 0;
    private int AmtData3 = 0;
    /**
     * Matches from the last non-empty search made by filter, emptied when the full list is shown
     * again. The beneficiary row click reads from this list instead of the full list whenever it
     * has any entries.
     */
    ArrayList<BeneficiaryAllModel> filteredList = new ArrayList<>();
    /**
     * Last message text from the OTP send or final transfer response. It is shown in a toast, in
     * the receipt dialog or in an alert.
     */
    private String responseMessage = "";
    /**
     * ref_id of the last successful transfer. It is appended to the invoice URLs opened from the
     * receipt dialog, so it has to outlive the callback that set it.
     */
    private String refidm = "";
    private String acNewNumber = "";
    /**
     * updated_user_balance of the last successful transfer, shown as the closing amount in the
     * receipt dialog.
     */
    private String upd_bal = "";
    private String beneficiary_account_bySyncList = "";
    private String beneficiary_mobile_bySyncList = "";
    private String enquiry_img = "";
    private String Withdrawal_img = "";
    /**
     * Reset to zero by onResetClicked. getPIDOptions uses its own local variable of the same name,
     * taken from the finger count spinner, so this field does not reach the capture request.
     */
    private int fingerCount = 0;

    /**
     * Registers mMessageReceiver for the local "message_addbene_intent" broadcast, which the
     * add-beneficiary success path sends so that getBeneFiciaryAll reloads the list. Registering
     * here means the receiver already exists before any dialog can send that broadcast.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(mMessageReceiver, new IntentFilter("message_addbene_intent"));
    }

    @Override
    public void onDestroy() {
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(mMessageReceiver);
        super.onDestroy();
    }

    /**
     * Inflates the layout, loads the credentials, creates the location client and empty lists, and
     * wires only the mobile-number submit button. Every other dialog is built later, inside
     * response callbacks that start from that button's handler.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View view = inflater.inflate(R.layout.fragment_actual_d_m_t, container, false);

        // Credentials come from the private preferences file named "Register Details". Absent keys
        // yield empty strings, which are still posted as user_id and logintoken.
        prefs_register = getActivity().getSharedPreferences("Register Details", Context.MODE_PRIVATE);
        u_id = prefs_register.getString("USER_ID", "");
        log_code = prefs_register.getString("TokenId", "");

        // The location client must exist before onResume calls getLastLocation. onCreateView
        // always runs before onResume, so creating it here keeps that order.
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        pm = getActivity().getPackageManager();

        // These lists are created again whenever the view is recreated. Bank, beneficiary and sync
        // results from an earlier view are dropped at that point.
        myarrayList = new ArrayList<>();
        beneficiaryModels = new ArrayList<>();
        beneficiaryAllModels = new ArrayList<>();
        syncDataModels = new ArrayList<>();
        positions = new ArrayList<>();

        mobile_number = view.findViewById(R.id.mobile_number);
        btn_submit = view.findViewById(R.id.btn_submit);

        // Starts the whole flow. The typed mobile number is stored in remiter_mob_number and
        // posted with typ 0 to the remitter check. Status 200 means the remitter can transact and
        // leads to the add-beneficiary dialog. Status 202 means onboarding is needed and opens the
        // KYC dialog. Any other status shows the message.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // No local check is made on the number. An empty field is sent as an empty mobile,
                // and the server's status decides what happens next.
                remiter_mob_number = mobile_number.getText().toString();
                // BeneficiaryAllAdapter's delete reads the remitter from here, as DMRFragment saves it
                getActivity().getSharedPreferences("Remittermobile", Context.MODE_PRIVATE).edit().putString("REMITTER_MOBILE", remiter_mob_number).apply();

                // A progress spinner that cannot be cancelled covers the screen while the check is
                // pending, so the button cannot be pressed again until a branch dismisses it.
                final ProgressDialog mDialog = new ProgressDialog(getActivity());
                mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                mDialog.setMessage("Please wait .....");
                mDialog.setCancelable(false);
                mDialog.show();
                AndroidNetworking.post(Config.Actual_DMT_STEP)
                        .addBodyParameter("user_id", u_id)
                        .addBodyParameter("logintoken", log_code)
                        .addBodyParameter("mobile", remiter_mob_number)
                        .addBodyParameter("typ", "0")
                        .setPriority(Priority.HIGH).build()
                        .getAsJSONObject(new JSONObjectRequestListener() {
                            @Override
                            public void onResponse(JSONObject response) {

                                try {
                                    // The status is stored in the shared statusAlart field rather
                                    // than a local variable, so later onboarding callbacks
                                    // overwrite it.
                                    statusAlart = response.getInt("status");

                                    if (statusAlart == 200) {

                                        // Starts the remitter lookup alongside the success alert.
                                        // remFirstName is set when that response returns, and it
                                        // must have arrived before the final transfer sends
                                        // rem_name.
                                        getRemiter(remiter_mob_number);

                                        String msg = response.getString("message");
                                        mDialog.dismiss();

                                        // The beneficiary dialog is built only when the user
                                        // confirms this alert. Until then, none of its views or
                                        // field bindings exist.
                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                .setTitleText(msg)
                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                    @Override
                                                    public void onClick(SweetAlertDialog sDialog) {
                                                        // Clearing the visible input does not affect
                                                        // remiter_mob_number, which already holds the number
                                                        // for every later request.
                                                        mobile_number.getText().clear();
                                                        sDialog.dismiss();

                                                        // Full-screen dialog whose views are stored in
                                                        // fields. getBeneFiciaryAll, filter and the add and
                                                        // verify handlers all reach those views through the
                                                        // fields, so rebuilding the dialog rebinds them for
                                                        // every one of those methods.
                                                        dialogAddBeneficiary = new Dialog(getActivity(), R.style.AppBaseTheme);
                                                        dialogAddBeneficiary.setContentView(R.layout.fragment_benifciary_add);
                                                        spnBank = (Spinner) dialogAddBeneficiary.findViewById(R.id.spnBank);
                                                        mobile_number_beni = (EditText) dialogAddBeneficiary.findViewById(R.id.mobile_number_beni);
                                                        ac_number = (EditText) dialogAddBeneficiary.findViewById(R.id.ac_number);
                                                        ac_holder_fname = (EditText) dialogAddBeneficiary.findViewById(R.id.ac_holder_fname);
                                                        ac_holder_lname = (EditText) dialogAddBeneficiary.findViewById(R.id.ac_holder_lname);
                                                        btn_submit_ben = (Button) dialogAddBeneficiary.findViewById(R.id.btn_submit_ben);
                                                        btn_submit_add_beni = (Button) dialogAddBeneficiary.findViewById(R.id.btn_submit_add_beni);
                                                        rv_beneficiaryall = (RecyclerView) dialogAddBeneficiary.findViewById(R.id.rv_beneficiaryall);
                                                        add_bene_lay = (LinearLayout) dialogAddBeneficiary.findViewById(R.id.add_bene_lay);
                                                        progress_loader = (ProgressBar) dialogAddBeneficiary.findViewById(R.id.progress_loader);
                                                        EditText bene_subject = (EditText) dialogAddBeneficiary.findViewById(R.id.bene_subject);
                                                        TextView tv_search = (TextView) dialogAddBeneficiary.findViewById(R.id.tv_search);
                                                        Button verifiyac_btn = (Button) dialogAddBeneficiary.findViewById(R.id.verifiyac_btn);
                                                        skip = (Button) dialogAddBeneficiary.findViewById(R.id.skip);
                                                        sync = (Button) dialogAddBeneficiary.findViewById(R.id.sync);
                                                        ImageView backpress = (ImageView) dialogAddBeneficiary.findViewById(R.id.backpress);

                                                        // The manual add form starts hidden, and only the
                                                        // skip button reveals it. The search box and its
                                                        // label are shown first, so the saved list is the
                                                        // default way to pick a beneficiary.
                                                        add_bene_lay.setVisibility(View.GONE);
                                                        bene_subject.setVisibility(View.VISIBLE);
                                                        tv_search.setVisibility(View.VISIBLE);

                                                        // Searches the loaded beneficiaries as the user
                                                        // types. Each change passes the full text to filter,
                                                        // which narrows the adapter's list.
                                                        bene_subject.addTextChangedListener(new TextWatcher() {
                                                            @Override
                                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                                // For empty text the list is hidden here.
                                                                // afterTextChanged then runs, calls filter (which
                                                                // restores the full list for empty text) and sets the list
                                                                // visible again.
                                                                if (s.length() == 0) {
                                                                    rv_beneficiaryall.setVisibility(View.GONE);

                                                                }
                                                            }

                                                            @Override
                                                            public void afterTextChanged(Editable s) {

                                                                // filter swaps the adapter's items for the matching
                                                                // names. The match rule is described at filter.
                                                                filter(s.toString());
                                                                rv_beneficiaryall.setVisibility(View.VISIBLE);

                                                            }
                                                        });

                                                        // Closing this dialog leaves its field bindings in
                                                        // place; a later open builds a new dialog and
                                                        // rebinds them.
                                                        backpress.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {
                                                                dialogAddBeneficiary.dismiss();
                                                            }
                                                        });

                                                        // Penny-drop verification takes two requests. A GET
                                                        // fetches the verification charge, and a confirm
                                                        // dialog shows it. Only after "Yes, Verify" is the
                                                        // account posted with typ 1 for a name lookup. When
                                                        // the charge request fails or returns a status other
                                                        // than 200, nothing is sent and no dialog appears.
                                                        verifiyac_btn.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View view) {

                                                                AndroidNetworking.get(Config.DMT_PANNYDROP_CHARGE)
                                                                        .setPriority(Priority.HIGH)
                                                                        .build()
                                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                                            @Override
                                                                            public void onResponse(JSONObject response) {

                                                                                try {

                                                                                    // The charge request carries no user, token or
                                                                                    // account. The same charge text is shown whatever
                                                                                    // account is typed.
                                                                                    if (response.getInt("status") == 200) {
                                                                                        String chrg = response.getString("charge");
                                                                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                                                                        // The confirmation text embeds the charge string
                                                                                        // exactly as the server returned it.
                                                                                        builder1.setMessage("Re" + chrg + "Will be Transfered to the customer's bank account for verification");
                                                                                        builder1.setCancelable(false);
                                                                                        builder1.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

                                                                                        builder1.setPositiveButton(
                                                                                                "Yes, Verify",
                                                                                                new DialogInterface.OnClickListener() {
                                                                                                    public void onClick(DialogInterface dialog, int id) {
                                                                                                        dialog.cancel();

                                                                                                        // Sends the account number field as accno and the
                                                                                                        // text of mobile_number_beni as ifsc. Both are read
                                                                                                        // when the user confirms, so edits made after that
                                                                                                        // are not included in this lookup.
                                                                                                        AndroidNetworking.post(Config.DMT_PANNYDROP_Name)
                                                                                                                .addBodyParameter("user_id", u_id)
                                                                                                                .addBodyParameter("logintoken", log_code)
                                                                                                                .addBodyParameter("mobile", remiter_mob_number)
                                                                                                                .addBodyParameter("accno", ac_number.getText().toString())
                                                                                                                .addBodyParameter("ifsc", mobile_number_beni.getText().toString())
                                                                                                                .addBodyParameter("typ", "1")
                                                                                                                .setPriority(Priority.HIGH).build()
                                                                                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                                                                                    @Override
                                                                                                                    public void onResponse(JSONObject response) {

                                                                                                                        try {
                                                                                                                            int statusAlart = response.getInt("status");
                                                                                                                            String req_MSGg = response.getString("message");
                                                                                                                            if (statusAlart == 200) {
                                                                                                                                // name_at_bank is written into ac_holder_fname once
                                                                                                                                // the user confirms the alert, so the add request
                                                                                                                                // that follows uses the bank's name for the
                                                                                                                                // beneficiary unless the user edits it.
                                                                                                                                String name_at_bank = response.getString("name_at_bank");
                                                                                                                                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                                                                                                        .setTitleText(req_MSGg)
                                                                                                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onClick(SweetAlertDialog sDialog) {

                                                                                                                                                ac_holder_fname.setText(name_at_bank);
                                                                                                                                                sDialog.dismiss();
                                                                                                                                                // dialog is the confirm AlertDialog, which was
                                                                                                                                                // already cancelled before the request. Dismissing
                                                                                                                                                // it again has no further effect.
                                                                                                                                                dialog.dismiss();
                                                                                                                                            }
                                                                                                                                        })
                                                                                                                                        .show();
                                                                                                                            } else {
                                                                                                                                // A non-200 lookup shows its message in the same
                                                                                                                                // alert style and leaves the typed holder name
                                                                                                                                // untouched.
                                                                                                                                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                                                                                                        .setTitleText(req_MSGg)
                                                                                                                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                                                                            @Override
                                                                                                                                            public void onClick(SweetAlertDialog sDialog) {

                                                                                                                                                sDialog.dismiss();
                                                                                                                                                dialog.dismiss();
                                                                                                                                            }
                                                                                                                                        })
                                                                                                                                        .show();
                                                                                                                            }

                                                                                                                        } catch (JSONException e) {
                                                                                                                            e.printStackTrace();
                                                                                                                        }

                                                                                                                    }

                                                                                                                    @Override
                                                                                                                    public void onError(ANError error) {

                                                                                                                    }
                                                                                                                });

                                                                                                    }
                                                                                                });

                                                                                        AlertDialog alert11 = builder1.create();
                                                                                        alert11.show();
                                                                                    }
                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }

                                                                            }

                                                                            @Override
                                                                            public void onError(ANError error) {

                                                                            }
                                                                        });
                                                            }
                                                        });
                                                        // Reveals the manual add form and hides itself.
                                                        // Nothing in this dialog hides the form again; only
                                                        // a newly built dialog starts hidden.
                                                        skip.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                add_bene_lay.setVisibility(View.VISIBLE);
                                                                skip.setVisibility(View.GONE);
                                                            }
                                                        });
                                                        // Posts the remitter mobile to SYNC_DATA and shows
                                                        // the server message in a plain alert, whatever the
                                                        // status. This button does not reload the
                                                        // beneficiary list.
                                                        sync.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                AndroidNetworking.post(Config.SYNC_DATA)
                                                                        .addBodyParameter("user_id", u_id)
                                                                        .addBodyParameter("logintoken", log_code)
                                                                        .addBodyParameter("mobile", remiter_mob_number)
                                                                        .setPriority(Priority.HIGH).build()
                                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                                            @Override
                                                                            public void onResponse(JSONObject response) {

                                                                                try {
                                                                                    int status = response.getInt("status");
                                                                                    String msg = response.getString("message");

                                                                                    if (status == 200) {
                                                                                        // The alert is built on the beneficiary dialog's
                                                                                        // context, so it appears above that full-screen
                                                                                        // dialog.
                                                                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(dialogAddBeneficiary.getContext());
                                                                                        builder1.setMessage(msg);
                                                                                        builder1.setCancelable(true);

                                                                                        builder1.setPositiveButton(
                                                                                                "OK",
                                                                                                new DialogInterface.OnClickListener() {
                                                                                                    public void onClick(DialogInterface dialog, int id) {
                                                                                                        dialog.cancel();

                                                                                                    }
                                                                                                });

                                                                                        AlertDialog alert11 = builder1.create();
                                                                                        alert11.show();
                                                                                    } else {
                                                                                        AlertDialog.Builder builder1 = new AlertDialog.Builder(dialogAddBeneficiary.getContext());
                                                                                        builder1.setMessage(msg);
                                                                                        builder1.setCancelable(true);

                                                                                        builder1.setPositiveButton(
                                                                                                "OK",
                                                                                                new DialogInterface.OnClickListener() {
                                                                                                    public void onClick(DialogInterface dialog, int id) {
                                                                                                        dialog.cancel();

                                                                                                    }
                                                                                                });

                                                                                        AlertDialog alert11 = builder1.create();
                                                                                        alert11.show();
                                                                                    }

                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }
                                                                            }

                                                                            @Override
                                                                            public void onError(ANError error) {

                                                                            }
                                                                        });

                                                            }
                                                        });
                                                        // The bank-name field acts as a button. Tapping it
                                                        // opens a searchable bank list, and the chosen
                                                        // bank's name, id and IFSC are stored for the add
                                                        // request.
                                                        ac_holder_lname.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {

                                                                // A new search dialog is built on every tap, with
                                                                // its own list view and search box. Only DMT_BANK
                                                                // keeps a reference to the latest one.
                                                                DMT_BANK = new Dialog(getActivity(), R.style.AppBaseTheme);
                                                                DMT_BANK.setContentView(R.layout.search_dialog);
                                                                final RecyclerView rv_search = (RecyclerView) DMT_BANK.findViewById(R.id.rv_search);
                                                                final EditText search_edttext = (EditText) DMT_BANK.findViewById(R.id.search_edttext);
                                                                ImageView back_button = (ImageView) DMT_BANK.findViewById(R.id.back_button);
                                                                DMT_BANK.show();

                                                                search_edttext.addTextChangedListener(new TextWatcher() {
                                                                    @Override
                                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                                    }

                                                                    @Override
                                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                                    }

                                                                    // Each keystroke clears myarrayList and posts the
                                                                    // current text as bank_name. Each response for the
                                                                    // current text refills the list and installs a new
                                                                    // adapter; a reply for older text is ignored.
                                                                    @Override
                                                                    public void afterTextChanged(Editable s) {
                                                                        myarrayList.clear();
                                                                        textBank = s.toString();
                                                                        final String bankQuery = textBank;
                                                                        AndroidNetworking.post(Config.API_PAYOUT_BANK_LIST)
                                                                                .addBodyParameter("bank_name", textBank)
                                                                                .setPriority(Priority.HIGH).build()
                                                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                                                    @Override
                                                                                    public void onResponse(JSONObject response) {
                                                                                        if (!bankQuery.equals(textBank)) {
                                                                                            return;
                                                                                        }
                                                                                        myarrayList.clear();

                                                                                        try {
                                                                                            JSONArray jsonArray = response.getJSONArray("data");
                                                                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                                                                PayoutBankNameModel aepsBankModel = new PayoutBankNameModel();
                                                                                                JSONObject jsonobject = jsonArray.getJSONObject(i);
                                                                                                aepsBankModel.setBank_name(jsonobject.getString("bank_name"));
                                                                                                aepsBankModel.setBank_id(jsonobject.getString("bank_id"));
                                                                                                aepsBankModel.setIfsc(jsonobject.getString("ifsc"));
                                                                                                myarrayList.add(aepsBankModel);

                                                                                            }

                                                                                            payOutBankAdapter = new PayOutBankAdapter(myarrayList, getActivity());
                                                                                            rv_search.setAdapter(payOutBankAdapter);
                                                                                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                                                                            rv_search.setLayoutManager(manager);
                                                                                            rv_search.setItemAnimator(new DefaultItemAnimator());
                                                                                            rv_search.setNestedScrollingEnabled(true);
                                                                                            payOutBankAdapter.notifyDataSetChanged();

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

                                                                // Unfiltered load that runs when the dialog opens,
                                                                // with no bank_name parameter. It clears
                                                                // myarrayList when its reply arrives and then
                                                                // fills it.
                                                                AndroidNetworking.post(Config.API_PAYOUT_BANK_LIST)
                                                                        .setPriority(Priority.HIGH).build()
                                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                                            @Override
                                                                            public void onResponse(JSONObject response) {

                                                                                try {
                                                                                    JSONArray jsonArray = response.getJSONArray("data");
                                                                                    myarrayList.clear();
                                                                                    for (int i = 0; i < jsonArray.length(); i++) {
                                                                                        PayoutBankNameModel aepsBankModel = new PayoutBankNameModel();
                                                                                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                                                                                        aepsBankModel.setBank_name(jsonobject.getString("bank_name"));
                                                                                        aepsBankModel.setBank_id(jsonobject.getString("bank_id"));
                                                                                        aepsBankModel.setIfsc(jsonobject.getString("ifsc"));
                                                                                        myarrayList.add(aepsBankModel);

                                                                                    }

                                                                                    payOutBankAdapter = new PayOutBankAdapter(myarrayList, getActivity());
                                                                                    rv_search.setAdapter(payOutBankAdapter);
                                                                                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                                                                    rv_search.setLayoutManager(manager);
                                                                                    rv_search.setItemAnimator(new DefaultItemAnimator());
                                                                                    rv_search.setNestedScrollingEnabled(true);
                                                                                    payOutBankAdapter.notifyDataSetChanged();

                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }

                                                                            }

                                                                            @Override
                                                                            public void onError(ANError anError) {

                                                                            }
                                                                        });
                                                                // Row clicks read myarrayList at the tapped
                                                                // position. The list must not change between the
                                                                // adapter refresh and the tap, or a different bank
                                                                // is picked.
                                                                rv_search.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_search, new ClickListener() {
                                                                    @Override
                                                                    public void onClick(View view, int position) {
                                                                        // selectedBankName holds the bank name shown in
                                                                        // ac_holder_lname, selectedBank holds the bank id
                                                                        // later sent as bankid, and ifscId holds that bank's
                                                                        // IFSC.
                                                                        selectedBankName = myarrayList.get(position).getBank_name();
                                                                        selectedBank = myarrayList.get(position).getBank_id();
                                                                        ifscId = myarrayList.get(position).getIfsc();

                                                                        ac_holder_lname.setText(selectedBankName);
                                                                        DMT_BANK.dismiss();

                                                                    }

                                                                    @Override
                                                                    public void onLongClick(View view, int position) {

                                                                    }
                                                                }));

                                                                // The back arrow closes the search dialog without
                                                                // changing selectedBankName, selectedBank or ifscId, so an
                                                                // earlier choice is kept.
                                                                back_button.setOnClickListener(new View.OnClickListener() {
                                                                    @Override
                                                                    public void onClick(View v) {
                                                                        DMT_BANK.dismiss();

                                                                    }
                                                                });

                                                            }
                                                        });
                                                        // Loads the saved beneficiaries into
                                                        // rv_beneficiaryall. It writes to progress_loader
                                                        // and rv_beneficiaryall, which is why it is called
                                                        // only after those views have been looked up above.
                                                        getBeneFiciaryAll();
                                                        // In this dialog the dedicated add button replaces
                                                        // the generic submit button.
                                                        btn_submit_ben.setVisibility(View.GONE);
                                                        btn_submit_add_beni.setVisibility(View.VISIBLE);

                                                        // Posts the new beneficiary with the holder name,
                                                        // the bank id picked in the bank search, the account
                                                        // number, and the mobile_number_beni text as
                                                        // ifsc_code. A bank must have been picked at least
                                                        // once in this fragment.
                                                        btn_submit_add_beni.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {

                                                                if (selectedBank == null) {
                                                                    ac_holder_lname.setError("Select a bank");
                                                                    return;
                                                                }
                                                                JSONObject jsonObject = new JSONObject();
                                                                try {
                                                                    jsonObject.put("user_id", u_id);
                                                                    jsonObject.put("logintoken", log_code);
                                                                    jsonObject.put("mobile", remiter_mob_number);
                                                                    jsonObject.put("benename", ac_holder_fname.getText().toString());
                                                                    jsonObject.put("bankid", selectedBank);
                                                                    jsonObject.put("accno", ac_number.getText().toString());
                                                                    jsonObject.put("ifsc_code", mobile_number_beni.getText().toString());
                                                                } catch (JSONException e) {
                                                                    e.printStackTrace();
                                                                }
                                                                AndroidNetworking.post(Config.DMR_Add_BENEFICIARY)
                                                                        .addBodyParameter("user_id", u_id)
                                                                        .addBodyParameter("logintoken", log_code)
                                                                        .addBodyParameter("mobile", remiter_mob_number)
                                                                        .addBodyParameter("benename", ac_holder_fname.getText().toString())
                                                                        .addBodyParameter("bankid", selectedBank)
                                                                        .addBodyParameter("accno", ac_number.getText().toString())
                                                                        .addBodyParameter("ifsc_code", mobile_number_beni.getText().toString())
                                                                        .setPriority(Priority.HIGH).build()
                                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                                            @Override
                                                                            public void onResponse(JSONObject response) {

                                                                                try {
                                                                                    int statusAlart = response.getInt("status");
                                                                                    String RESP_MSG = response.getString("message");

                                                                                    // On status 200 the form is cleared, a toast shows
                                                                                    // the message, and the broadcast makes
                                                                                    // mMessageReceiver call getBeneFiciaryAll, so the
                                                                                    // new beneficiary appears in the list. Any other
                                                                                    // status leaves the form filled and shows nothing.
                                                                                    if (statusAlart == 200) {

                                                                                        ac_holder_fname.getText().clear();
                                                                                        ac_holder_lname.getText().clear();
                                                                                        mobile_number_beni.getText().clear();
                                                                                        ac_number.getText().clear();

                                                                                        Toast.makeText(getActivity(), RESP_MSG, Toast.LENGTH_LONG).show();
                                                                                        // The action string must match the filter registered
                                                                                        // in onCreate, or the list will not refresh.
                                                                                        Intent intent = new Intent("message_addbene_intent");
                                                                                        intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                                        LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                                                                                    }

                                                                                } catch (JSONException e) {
                                                                                    e.printStackTrace();
                                                                                }

                                                                            }

                                                                            @Override
                                                                            public void onError(ANError error) {
                                                                            }
                                                                        });

                                                            }
                                                        });

                                                        // Shown last, after every listener is attached and
                                                        // the list load has started.
                                                        dialogAddBeneficiary.show();

                                                    }
                                                })
                                                .show();
                                    } else if (statusAlart == 202) {
                                        // Status 202 starts onboarding. A KYC dialog collects the
                                        // Aadhaar number, then a fingerprint capture through an RD
                                        // service app, then an OTP and a name sent by the final
                                        // button.
                                        String msg = response.getString("message");
                                        mDialog.dismiss();
                                        dilaogRemitterkyc = new Dialog(getActivity(), R.style.AppBaseTheme);
                                        dilaogRemitterkyc.setContentView(R.layout.dmt_remiter_kyc);
                                        dilaogRemitterkyc.show();
                                        // Aadhaar and OTP fields are stored in fields because
                                        // setFingerPrint and setFinalRegRemitter read them long
                                        // after this callback has returned.
                                        aadhar_number_remiter = (EditText) dilaogRemitterkyc.findViewById(R.id.aadhar_number_remiter);
                                        final Spinner spnDevice = (Spinner) dilaogRemitterkyc.findViewById(R.id.spnDevice);
                                        otp_number_remiter = (EditText) dilaogRemitterkyc.findViewById(R.id.otp_number_remiter);
                                        btn_submit_fingerprint = (Button) dilaogRemitterkyc.findViewById(R.id.btn_submit_fingerprint);
                                        btn_submit_final = (Button) dilaogRemitterkyc.findViewById(R.id.btn_submit_final);
                                        layer_otp = (LinearLayout) dilaogRemitterkyc.findViewById(R.id.layer_otp);
                                        name_remiter = (EditText) dilaogRemitterkyc.findViewById(R.id.name_remiter);

                                        // Device names are compared as exact strings in the
                                        // fingerprint handler and in the capture result handler.
                                        // Changing a label here means changing those comparisons
                                        // as well.
                                        String[] devicer = {"Mantra110", "Morpho","MorphoL1" ,"startek","secugen"};
                                        ArrayAdapter<String> adapter = new ArrayAdapter<String>(getActivity(), android.R.layout.simple_spinner_item, devicer);
                                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        spnDevice.setAdapter(adapter);
                                        // The only place selectedDevice is written. If no
                                        // selection has been reported when the fingerprint button
                                        // is pressed, the equals calls below throw on null.
                                        spnDevice.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                selectedDevice = spnDevice.getSelectedItem().toString();
                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> adapterView) {

                                            }
                                        });
                                        // Compares the chosen device with five names. If that
                                        // device's RD service package is installed, it opens the
                                        // capture options dialog. Otherwise, if no activity in
                                        // that package can be found, it shows a toast and opens
                                        // the store listing. The five branches differ only in
                                        // package name and toast text.
                                        btn_submit_fingerprint.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                if (selectedDevice.equals("Mantra110")) {

                                                    // isPackageInstalled decides this through a
                                                    // PackageInfo lookup; see that method.
                                                    if (isPackageInstalled("com.mantra.mfs110.rdservice", pm)) {

                                                        // The options dialog rebinds every spinner, checkbox
                                                        // and text field that getPIDOptions and
                                                        // onResetClicked use, replacing the bindings from
                                                        // any earlier options dialog.
                                                        diviceInfoDialog = new Dialog(getActivity(),R.style.AppBaseTheme);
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

                                                        // Closing the options dialog without capturing
                                                        // leaves the KYC dialog open, so the fingerprint
                                                        // button can be pressed again.
                                                        backpress_device.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                diviceInfoDialog.dismiss();

                                                            }
                                                        });

                                                        // Dismisses the options dialog, then builds the
                                                        // options from its spinners, which still hold their
                                                        // selections after dismissal. Capture is launched
                                                        // only when getPIDOptions returns XML, and the RD
                                                        // service's reply arrives in
                                                        // someActivityResultLauncher.
                                                        btn_submit_capture2.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {

                                                                diviceInfoDialog.dismiss();
                                                                try {
                                                                    String pidOptions = getPIDOptions();
                                                                    if (pidOptions != null) {
                                                                        Log.e("PidOptions", pidOptions);
                                                                        Intent intent = new Intent();
                                                                        // Uses the RD service capture action, pinned to this
                                                                        // device's package so only that app handles it. The
                                                                        // options XML goes in the PID_OPTIONS extra.
                                                                        intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                                                        intent.setPackage("com.mantra.mfs110.rdservice");
                                                                        intent.putExtra("PID_OPTIONS", pidOptions);
                                                                        someActivityResultLauncher.launch(intent);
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

                                                        // Clears the output text and restores the default
                                                        // options through onResetClicked.
                                                        btnReset.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                txtOutput.setText("");
                                                                onResetClicked();
                                                            }
                                                        });

                                                        diviceInfoDialog.show();

                                                    } else {

                                                        // Reached when the PackageInfo lookup reports the
                                                        // package as absent. The activity query, with the
                                                        // package set, confirms that nothing in it can
                                                        // answer before the user is sent to the store.
                                                        String packageName = "com.mantra.mfs110.rdservice";
                                                        Intent myIntent = new Intent();
                                                        myIntent.setPackage(packageName);
                                                        List<ResolveInfo> listTemp = pm.queryIntentActivities(myIntent, 0);

                                                        // If the query finds activities despite the failed
                                                        // lookup, no message appears and nothing opens.
                                                        if (listTemp.size() <= 0) {
                                                            Toast toast = Toast.makeText(getActivity(), "Please install `Mantra RD Service`.", Toast.LENGTH_LONG);
                                                            toast.setGravity(Gravity.TOP, 0, 0);
                                                            toast.show();
                                                            Intent intentPlay = new Intent(Intent.ACTION_VIEW);
                                                            // A market URI is handled by whatever store app is
                                                            // installed. startActivity throws
                                                            // ActivityNotFoundException if there is none.
                                                            intentPlay.setData(Uri.parse("market://details?id=com.mantra.mfs110.rdservice"));
                                                            startActivity(intentPlay);
                                                        }
                                                    }
                                                }
                                                // Same flow for the second spinner entry, with its
                                                // own package in the install check, the capture
                                                // intent and the store link. These checks are
                                                // separate ifs rather than else-ifs, but the names
                                                // are distinct, so at most one branch runs per
                                                // press.
                                                if (selectedDevice.equals("Morpho")) {

                                                    if (isPackageInstalled("com.scl.rdservice", pm)) {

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
                                                                    String pidOptions = getPIDOptions();
                                                                    if (pidOptions != null) {
                                                                        Log.e("PidOptions", pidOptions);
                                                                        Intent intent = new Intent();
                                                                        intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                                                        intent.setPackage("com.scl.rdservice");
                                                                        intent.putExtra("PID_OPTIONS", pidOptions);
                                                                        someActivityResultLauncher.launch(intent);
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

                                                    } else {

                                                        String packageName = "com.scl.rdservice";
                                                        Intent myIntent = new Intent();
                                                        myIntent.setPackage(packageName);
                                                        List<ResolveInfo> listTemp = pm.queryIntentActivities(myIntent, 0);

                                                        if (listTemp.size() <= 0) {
                                                            Toast toast = Toast.makeText(getActivity(), "Please install `Morpho RD Service`.", Toast.LENGTH_LONG);
                                                            toast.setGravity(Gravity.TOP, 0, 0);
                                                            toast.show();
                                                            Intent intentPlay = new Intent(Intent.ACTION_VIEW);
                                                            intentPlay.setData(Uri.parse("market://details?id=com.scl.rdservice"));
                                                            startActivity(intentPlay);
                                                        }
                                                    }
                                                }
                                                // Same flow for the third spinner entry. The capture
                                                // result handler gives this name its own branch when
                                                // deciding whether to upload.
                                                if(selectedDevice.equals("MorphoL1")){
                                                    if (isPackageInstalled("com.idemia.l1rdservice", pm)) {

                                                        diviceInfoDialog = new Dialog(getActivity(),
                                                                R.style.AppBaseTheme);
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
                                                                    String pidOptions = getPIDOptions();
                                                                    if (pidOptions != null) {
                                                                        Log.e("PidOptions", pidOptions);
                                                                        Intent intent = new Intent();
                                                                        intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                                                        intent.setPackage("com.idemia.l1rdservice");
                                                                        intent.putExtra("PID_OPTIONS", pidOptions);
                                                                        someActivityResultLauncher.launch(intent);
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

                                                    } else {

                                                        String packageName = "com.idemia.l1rdservice";
                                                        Intent myIntent = new Intent();
                                                        myIntent.setPackage(packageName);
                                                        List<ResolveInfo> listTemp = pm.queryIntentActivities(myIntent, 0);

                                                        if (listTemp.size() <= 0) {
                                                            Toast toast = Toast.makeText(getActivity(), "Please install `Morpho RD Service`.", Toast.LENGTH_LONG);
                                                            toast.setGravity(Gravity.TOP, 0, 0);
                                                            toast.show();
                                                            Intent intentPlay = new Intent(Intent.ACTION_VIEW);
                                                            intentPlay.setData(Uri.parse("market://details?id=com.idemia.l1rdservice"));
                                                            startActivity(intentPlay);
                                                        }
                                                    }
                                                }
                                                // Same flow for the fourth spinner entry, using its
                                                // own package for the check, the capture intent and
                                                // the store link.
                                                if(selectedDevice.equals("startek")){
                                                    if (isPackageInstalled("com.acpl.registersdk", pm)) {

                                                        diviceInfoDialog = new Dialog(getActivity(),
                                                                R.style.AppBaseTheme);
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
                                                                    String pidOptions = getPIDOptions();
                                                                    if (pidOptions != null) {
                                                                        Log.e("PidOptions", pidOptions);
                                                                        Intent intent = new Intent();
                                                                        intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                                                        intent.setPackage("com.acpl.registersdk");
                                                                        intent.putExtra("PID_OPTIONS", pidOptions);
                                                                        someActivityResultLauncher.launch(intent);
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

                                                    } else {

                                                        String packageName = "com.acpl.registersdk";
                                                        Intent myIntent = new Intent();
                                                        myIntent.setPackage(packageName);
                                                        List<ResolveInfo> listTemp = pm.queryIntentActivities(myIntent, 0);

                                                        if (listTemp.size() <= 0) {
                                                            Toast toast = Toast.makeText(getActivity(), "Please install `Startek RD Service`.", Toast.LENGTH_LONG);
                                                            toast.setGravity(Gravity.TOP, 0, 0);
                                                            toast.show();
                                                            Intent intentPlay = new Intent(Intent.ACTION_VIEW);
                                                            intentPlay.setData(Uri.parse("market://details?id=com.acpl.registersdk"));
                                                            startActivity(intentPlay);
                                                        }
                                                    }
                                                }
                                                // Same flow for the fifth spinner entry. The capture
                                                // result handler reads this device's reply with
                                                // different attribute positions from the others.
                                                if (selectedDevice.equals("secugen")) {
                                                    if (isPackageInstalled("com.secugen.rdservice", pm)) {

                                                        diviceInfoDialog = new Dialog(getActivity(),
                                                                R.style.AppBaseTheme);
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
                                                                    String pidOptions = getPIDOptions();
                                                                    if (pidOptions != null) {
                                                                        Log.e("PidOptions", pidOptions);
                                                                        Intent intent = new Intent();
                                                                        intent.setAction("in.gov.uidai.rdservice.fp.CAPTURE");
                                                                        intent.setPackage("com.secugen.rdservice");
                                                                        intent.putExtra("PID_OPTIONS", pidOptions);
                                                                        someActivityResultLauncher.launch(intent);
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

                                                    } else {

                                                        String packageName = "com.secugen.rdservice";
                                                        Intent myIntent = new Intent();
                                                        myIntent.setPackage(packageName);
                                                        List<ResolveInfo> listTemp = pm.queryIntentActivities(myIntent, 0);

                                                        if (listTemp.size() <= 0) {
                                                            Toast toast = Toast.makeText(getActivity(), "Please install `Evolute RD Service`.", Toast.LENGTH_LONG);
                                                            toast.setGravity(Gravity.TOP, 0, 0);
                                                            toast.show();
                                                            Intent intentPlay = new Intent(Intent.ACTION_VIEW);
                                                            intentPlay.setData(Uri.parse("market://details?id=com.secugen.rdservice"));
                                                            startActivity(intentPlay);
                                                        }
                                                    }
                                                }
                                            }
                                        });
                                        // Sends the text typed into name_remiter as the remitterName
                                        // argument, which setFinalRegRemitter posts as rname
                                        // together with the OTP and the Aadhaar number.
                                        btn_submit_final.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {
                                                String remitterName = name_remiter.getText().toString();
                                                setFinalRegRemitter(remitterName);
                                            }
                                        });
                                    } else {
                                        String msg = response.getString("message");
                                        mDialog.dismiss();
                                        Toast.makeText(getActivity(), msg, Toast.LENGTH_LONG).show();
                                    }
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                }

                            }

                            @Override
                            public void onError(ANError error) {
                                mDialog.dismiss();
                            }
                        });

            }
        });

        return view;
    }
    /**
     * Builds the PID options XML for the capture intent from the current options dialog. fCount is
     * the spinner position plus one and fType is the position plus two, so the first entries give
     * "1" and "2". The iris and face counts are zero. Timeout and PID version are fixed at 15000
     * and 2.0 rather than read from their text fields. Any exception returns null, and callers
     * then skip the launch.
     */
    private String getPIDOptions() {
        try {
            // Spinner positions are zero-based. The offsets turn the first finger-count entry into
            // 1 and the first finger-type entry into 2, e.g. a finger-type position of 1 sends 3.
            int fingerCount = spinnerTotalFingerCount.getSelectedItemPosition() + 1;
            int fingerType = spinnerTotalFingerType.getSelectedItemPosition() + 2;
            int fingerFormat = spinnerTotalFingerFormat.getSelectedItemPosition();
            String pidVer = "2.0";
            String timeOut = "15000";
            String posh = "UNKNOWN";
            // Joins positions into a comma list. For example, ["LEFT_INDEX", "RIGHT_THUMB"] prints
            // as "[LEFT_INDEX, RIGHT_THUMB]", the brackets are removed, and the character class
            // [\s+] strips every whitespace and plus sign, giving "LEFT_INDEX,RIGHT_THUMB".
            if (positions.size() > 0) {
                posh = positions.toString().replace("[", "").replace("]", "").replaceAll("[\\s+]", "");
            }

            // Every value is set as a string, because the XML writer emits these fields as text.
            Opts opts = new Opts();
            opts.fCount = String.valueOf(fingerCount);
            opts.fType = String.valueOf(fingerType);
            opts.iCount = "0";
            opts.iType = "0";
            opts.pCount = "0";
            opts.pType = "0";
            opts.format = String.valueOf(fingerFormat);
            opts.format = "0";
            opts.pidVer = pidVer;
            opts.timeout = timeOut;
            opts.wadh = "E0jzJ/P8UopUHAieZn8CKqS4WPMi5ZSYXgfnlfkWjrc=";
            opts.posh = posh;
            opts.env = "P";

            PidOptions pidOptions = new PidOptions();
            pidOptions.ver = "1.0";
            pidOptions.Opts = opts;

            // Simple XML's Persister writes PidOptions, with Opts nested inside it, to a string.
            // The element and attribute layout comes from those model classes, and the resulting
            // string is exactly what the capture intent receives.
            Serializer serializer = new Persister();
            StringWriter writer = new StringWriter();
            serializer.write(pidOptions, writer);
            return writer.toString();
        } catch (Exception e) {
            Log.e("Error", e.toString());
        }
        return null;
    }
    /**
     * Restores the options dialog to its defaults: the count, type and format spinners go back to
     * their first items, the timeout shows 15000 and the version 2.0, every finger checkbox is
     * cleared, and positions is emptied so posh returns to UNKNOWN. It must run only while the
     * options dialog's views are bound.
     */
    public void onResetClicked() {
        fingerCount=0;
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
        // Clearing the list and then replacing it both leave positions empty. Any code still
        // holding the old list object sees it empty as well.
        positions.clear();
        positions = new ArrayList<>();
    }
    /**
     * Reports whether a package is installed by asking for its PackageInfo. NameNotFoundException
     * is the only result treated as absent; any other exception is passed on to the caller.
     */
    private boolean isPackageInstalled(String packageName, PackageManager packageManager) {
        try {
            packageManager.getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Uploads the captured PID XML with the Aadhaar number and location as onboarding step typ 2.
     * Status 201 hides the fingerprint button and shows the OTP layer for setFinalRegRemitter. Any
     * other status toasts the raw JSON and closes the KYC dialog, so onboarding has to start again
     * from the mobile check.
     */
    private void setFingerPrint(String pidxml) {
        AndroidNetworking.post(Config.Actual_DMT_ONBOARD)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", remiter_mob_number)
                .addBodyParameter("aadharno", aadhar_number_remiter.getText().toString().trim())
                .addBodyParameter("pidXML", pidxml)
                .addBodyParameter("latitude", latitude)
                .addBodyParameter("longitude", longitude)
                .addBodyParameter("typ", "2")
                .setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {
                        try {
                            statusAlart = response.getInt("status");

                            // Here 201, not 200, means the upload was accepted and an OTP should
                            // follow.
                            if (statusAlart == 201) {
                                btn_submit_fingerprint.setVisibility(View.GONE);
                                layer_otp.setVisibility(View.VISIBLE);
                            } else {
                                // The toast shows the whole response object as JSON text, not just
                                // a message field.
                                Toast.makeText(getActivity(), response.toString(), Toast.LENGTH_SHORT).show();
                                dilaogRemitterkyc.dismiss();
                                btn_submit_fingerprint.setVisibility(View.VISIBLE);
                                layer_otp.setVisibility(View.GONE);
                            }

                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });

    }

    /**
     * Completes onboarding with typ 1, sending the Aadhaar number, the name argument as rname and
     * the trimmed OTP. On status 200 it closes the KYC dialog, refreshes remFirstName and, after
     * the alert, opens the same add-beneficiary dialog as the direct path. On any other status it
     * closes the KYC dialog and clears the Aadhaar field after an error alert.
     */
    private void setFinalRegRemitter(String remitterName) {
        AndroidNetworking.post(Config.Actual_DMT_ONBOARD)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", remiter_mob_number)
                .addBodyParameter("aadharno", aadhar_number_remiter.getText().toString().trim())
                .addBodyParameter("rname", remitterName)
                .addBodyParameter("typ", "1")
                .addBodyParameter("otp", otp_number_remiter.getText().toString().trim())
                .addBodyParameter("latitude", latitude)
                .addBodyParameter("longitude", longitude)
                .setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // Overwrites the shared statusAlart field, replacing the status left
                            // by setFingerPrint.
                            statusAlart = response.getInt("status");

                            if (statusAlart == 200) {
                                String msg = response.getString("message");
                                dilaogRemitterkyc.dismiss();
                                // Refreshes remFirstName now that the remitter exists, so the name
                                // is there before any transfer sends it.
                                getRemiter(remiter_mob_number);

                                new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                        .setTitleText(msg)
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                // Clears the fragment's main mobile input.
                                                // remiter_mob_number still holds the number, so the
                                                // beneficiary dialog that follows keeps working with
                                                // it.
                                                mobile_number.getText().clear();
                                                sDialog.dismiss();

                                                // Builds the same beneficiary dialog as the direct
                                                // path from the mobile check, and rebinds the same
                                                // fields. Whichever path ran last owns those
                                                // bindings.
                                                dialogAddBeneficiary = new Dialog(getActivity(), R.style.AppBaseTheme);
                                                dialogAddBeneficiary.setContentView(R.layout.fragment_benifciary_add);
                                                spnBank = (Spinner) dialogAddBeneficiary.findViewById(R.id.spnBank);
                                                mobile_number_beni = (EditText) dialogAddBeneficiary.findViewById(R.id.mobile_number_beni);
                                                ac_number = (EditText) dialogAddBeneficiary.findViewById(R.id.ac_number);
                                                ac_holder_fname = (EditText) dialogAddBeneficiary.findViewById(R.id.ac_holder_fname);
                                                ac_holder_lname = (EditText) dialogAddBeneficiary.findViewById(R.id.ac_holder_lname);
                                                btn_submit_ben = (Button) dialogAddBeneficiary.findViewById(R.id.btn_submit_ben);
                                                btn_submit_add_beni = (Button) dialogAddBeneficiary.findViewById(R.id.btn_submit_add_beni);
                                                rv_beneficiaryall = (RecyclerView) dialogAddBeneficiary.findViewById(R.id.rv_beneficiaryall);
                                                add_bene_lay = (LinearLayout) dialogAddBeneficiary.findViewById(R.id.add_bene_lay);
                                                progress_loader = (ProgressBar) dialogAddBeneficiary.findViewById(R.id.progress_loader);
                                                EditText bene_subject = (EditText) dialogAddBeneficiary.findViewById(R.id.bene_subject);
                                                TextView tv_search = (TextView) dialogAddBeneficiary.findViewById(R.id.tv_search);
                                                Button verifiyac_btn = (Button) dialogAddBeneficiary.findViewById(R.id.verifiyac_btn);
                                                skip = (Button) dialogAddBeneficiary.findViewById(R.id.skip);
                                                sync = (Button) dialogAddBeneficiary.findViewById(R.id.sync);
                                                ImageView backpress = (ImageView) dialogAddBeneficiary.findViewById(R.id.backpress);

                                                // As on the direct path, the manual add form starts
                                                // hidden behind the skip button while the search box
                                                // is shown.
                                                add_bene_lay.setVisibility(View.GONE);
                                                bene_subject.setVisibility(View.VISIBLE);
                                                tv_search.setVisibility(View.VISIBLE);

                                                // The search listener updates the shared
                                                // filteredList, which the row click in
                                                // getBeneFiciaryAll then reads.
                                                bene_subject.addTextChangedListener(new TextWatcher() {
                                                    @Override
                                                    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                    }

                                                    @Override
                                                    public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                        if (s.length() == 0) {
                                                            rv_beneficiaryall.setVisibility(View.GONE);

                                                        }
                                                    }

                                                    @Override
                                                    public void afterTextChanged(Editable s) {

                                                        filter(s.toString());
                                                        rv_beneficiaryall.setVisibility(View.VISIBLE);

                                                    }
                                                });

                                                backpress.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {
                                                        dialogAddBeneficiary.dismiss();
                                                    }
                                                });

                                                // Penny-drop on this path also fetches the charge
                                                // first and posts the account only after
                                                // confirmation, using the same accno and ifsc fields
                                                // as the direct path.
                                                verifiyac_btn.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View view) {

                                                        AndroidNetworking.get(Config.DMT_PANNYDROP_CHARGE)
                                                                .setPriority(Priority.HIGH)
                                                                .build()
                                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                                    @Override
                                                                    public void onResponse(JSONObject response) {

                                                                        try {

                                                                            // Only status 200 opens the confirmation; any other
                                                                            // charge status does nothing visible.
                                                                            if (response.getInt("status") == 200) {
                                                                                String chrg = response.getString("charge");
                                                                                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                                                                builder1.setMessage("Re" + chrg + "Will be Transfered to the customer's bank account for verification");
                                                                                builder1.setCancelable(false);
                                                                                builder1.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());

                                                                                builder1.setPositiveButton(
                                                                                        "Yes, Verify",
                                                                                        new DialogInterface.OnClickListener() {
                                                                                            public void onClick(DialogInterface dialog, int id) {
                                                                                                dialog.cancel();
                                                                                                // The confirm dialog is cancelled before the lookup
                                                                                                // starts, so the alert that follows appears on its
                                                                                                // own.
                                                                                                AndroidNetworking.post(Config.DMT_PANNYDROP_Name)
                                                                                                        .addBodyParameter("user_id", u_id)
                                                                                                        .addBodyParameter("logintoken", log_code)
                                                                                                        .addBodyParameter("mobile", remiter_mob_number)
                                                                                                        .addBodyParameter("accno", ac_number.getText().toString())
                                                                                                        .addBodyParameter("ifsc", mobile_number_beni.getText().toString())
                                                                                                        .addBodyParameter("typ", "1")
                                                                                                        .setPriority(Priority.HIGH).build()
                                                                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                                                                            @Override
                                                                                                            public void onResponse(JSONObject response) {

                                                                                                                try {
                                                                                                                    int statusAlart = response.getInt("status");
                                                                                                                    String req_MSGg = response.getString("message");
                                                                                                                    if (statusAlart == 200) {
                                                                                                                        String name_at_bank = response.getString("name_at_bank");
                                                                                                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                                                                                                .setTitleText(req_MSGg)
                                                                                                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onClick(SweetAlertDialog sDialog) {

                                                                                                                                        // The bank's name replaces whatever holder name was
                                                                                                                                        // typed, once the alert is confirmed.
                                                                                                                                        ac_holder_fname.setText(name_at_bank);
                                                                                                                                        sDialog.dismiss();
                                                                                                                                        dialog.dismiss();
                                                                                                                                    }
                                                                                                                                })
                                                                                                                                .show();
                                                                                                                    } else {
                                                                                                                        new SweetAlertDialog(getActivity(), SweetAlertDialog.SUCCESS_TYPE)
                                                                                                                                .setTitleText(req_MSGg)
                                                                                                                                .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                                                                    @Override
                                                                                                                                    public void onClick(SweetAlertDialog sDialog) {

                                                                                                                                        sDialog.dismiss();
                                                                                                                                        dialog.dismiss();
                                                                                                                                    }
                                                                                                                                })
                                                                                                                                .show();
                                                                                                                    }

                                                                                                                } catch (JSONException e) {
                                                                                                                    e.printStackTrace();
                                                                                                                }

                                                                                                            }

                                                                                                            @Override
                                                                                                            public void onError(ANError error) {

                                                                                                            }
                                                                                                        });

                                                                                            }
                                                                                        });

                                                                                AlertDialog alert11 = builder1.create();
                                                                                alert11.show();
                                                                            }
                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onError(ANError error) {

                                                                    }
                                                                });
                                                    }
                                                });
                                                // Reveals the manual add form for this dialog
                                                // instance only.
                                                skip.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        add_bene_lay.setVisibility(View.VISIBLE);
                                                        skip.setVisibility(View.GONE);
                                                    }
                                                });
                                                // Sync posts the remitter mobile and shows the
                                                // server message; the list stays as it was.
                                                sync.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {
                                                        AndroidNetworking.post(Config.SYNC_DATA)
                                                                .addBodyParameter("user_id", u_id)
                                                                .addBodyParameter("logintoken", log_code)
                                                                .addBodyParameter("mobile", remiter_mob_number)
                                                                .setPriority(Priority.HIGH).build()
                                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                                    @Override
                                                                    public void onResponse(JSONObject response) {

                                                                        try {
                                                                            int status = response.getInt("status");
                                                                            String msg = response.getString("message");

                                                                            // Both status branches show the message in the same
                                                                            // plain alert, differing only in which status led
                                                                            // there.
                                                                            if (status == 200) {
                                                                                AlertDialog.Builder builder1 = new AlertDialog.Builder(dialogAddBeneficiary.getContext());
                                                                                builder1.setMessage(msg);
                                                                                builder1.setCancelable(true);

                                                                                builder1.setPositiveButton(
                                                                                        "OK",
                                                                                        new DialogInterface.OnClickListener() {
                                                                                            public void onClick(DialogInterface dialog, int id) {
                                                                                                dialog.cancel();

                                                                                            }
                                                                                        });

                                                                                AlertDialog alert11 = builder1.create();
                                                                                alert11.show();
                                                                            } else {
                                                                                AlertDialog.Builder builder1 = new AlertDialog.Builder(dialogAddBeneficiary.getContext());
                                                                                builder1.setMessage(msg);
                                                                                builder1.setCancelable(true);

                                                                                builder1.setPositiveButton(
                                                                                        "OK",
                                                                                        new DialogInterface.OnClickListener() {
                                                                                            public void onClick(DialogInterface dialog, int id) {
                                                                                                dialog.cancel();

                                                                                            }
                                                                                        });

                                                                                AlertDialog alert11 = builder1.create();
                                                                                alert11.show();
                                                                            }

                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }
                                                                    }

                                                                    @Override
                                                                    public void onError(ANError error) {

                                                                    }
                                                                });

                                                    }
                                                });
                                                // Bank picker for this dialog. It writes the same
                                                // selectedBankName, selectedBank and ifscId fields as the
                                                // direct path, so the last bank picked on either
                                                // path is what the add request sends.
                                                ac_holder_lname.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        DMT_BANK = new Dialog(getActivity(), R.style.AppBaseTheme);
                                                        DMT_BANK.setContentView(R.layout.search_dialog);
                                                        final RecyclerView rv_search = (RecyclerView) DMT_BANK.findViewById(R.id.rv_search);
                                                        final EditText search_edttext = (EditText) DMT_BANK.findViewById(R.id.search_edttext);
                                                        ImageView back_button = (ImageView) DMT_BANK.findViewById(R.id.back_button);
                                                        DMT_BANK.show();

                                                        search_edttext.addTextChangedListener(new TextWatcher() {
                                                            @Override
                                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                                            }

                                                            @Override
                                                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                                            }

                                                            @Override
                                                            public void afterTextChanged(Editable s) {
                                                                // The list is cleared before each filtered request
                                                                // and again by its reply, so rows shown after typing
                                                                // come only from the reply to the latest text.
                                                                myarrayList.clear();
                                                                textBank = s.toString();
                                                                final String bankQuery = textBank;
                                                                AndroidNetworking.post(Config.API_PAYOUT_BANK_LIST)
                                                                        .addBodyParameter("bank_name", textBank)
                                                                        .setPriority(Priority.HIGH).build()
                                                                        .getAsJSONObject(new JSONObjectRequestListener() {
                                                                            @Override
                                                                            public void onResponse(JSONObject response) {
                                                                                if (!bankQuery.equals(textBank)) {
                                                                                    return;
                                                                                }
                                                                                myarrayList.clear();

                                                                                try {
                                                                                    JSONArray jsonArray = response.getJSONArray("data");
                                                                                    for (int i = 0; i < jsonArray.length(); i++) {
                                                                                        PayoutBankNameModel aepsBankModel = new PayoutBankNameModel();
                                                                                        JSONObject jsonobject = jsonArray.getJSONObject(i);
                                                                                        aepsBankModel.setBank_name(jsonobject.getString("bank_name"));
                                                                                        aepsBankModel.setBank_id(jsonobject.getString("bank_id"));
                                                                                        aepsBankModel.setIfsc(jsonobject.getString("ifsc"));
                                                                                        myarrayList.add(aepsBankModel);

                                                                                    }

                                                                                    payOutBankAdapter = new PayOutBankAdapter(myarrayList, getActivity());
                                                                                    rv_search.setAdapter(payOutBankAdapter);
                                                                                    LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                                                                    rv_search.setLayoutManager(manager);
                                                                                    rv_search.setItemAnimator(new DefaultItemAnimator());
                                                                                    rv_search.setNestedScrollingEnabled(true);
                                                                                    payOutBankAdapter.notifyDataSetChanged();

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

                                                        // Initial unfiltered load when the picker opens. Its
                                                        // rows replace whatever myarrayList already
                                                        // holds.
                                                        AndroidNetworking.post(Config.API_PAYOUT_BANK_LIST)
                                                                .setPriority(Priority.HIGH).build()
                                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                                    @Override
                                                                    public void onResponse(JSONObject response) {

                                                                        try {
                                                                            JSONArray jsonArray = response.getJSONArray("data");
                                                                            myarrayList.clear();
                                                                            for (int i = 0; i < jsonArray.length(); i++) {
                                                                                PayoutBankNameModel aepsBankModel = new PayoutBankNameModel();
                                                                                JSONObject jsonobject = jsonArray.getJSONObject(i);
                                                                                aepsBankModel.setBank_name(jsonobject.getString("bank_name"));
                                                                                aepsBankModel.setBank_id(jsonobject.getString("bank_id"));
                                                                                aepsBankModel.setIfsc(jsonobject.getString("ifsc"));
                                                                                myarrayList.add(aepsBankModel);

                                                                            }

                                                                            payOutBankAdapter = new PayOutBankAdapter(myarrayList, getActivity());
                                                                            rv_search.setAdapter(payOutBankAdapter);
                                                                            LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                                                            rv_search.setLayoutManager(manager);
                                                                            rv_search.setItemAnimator(new DefaultItemAnimator());
                                                                            rv_search.setNestedScrollingEnabled(true);
                                                                            payOutBankAdapter.notifyDataSetChanged();

                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onError(ANError anError) {

                                                                    }
                                                                });
                                                        // A tap reads the bank at the same position in
                                                        // myarrayList that the adapter displays.
                                                        rv_search.addOnItemTouchListener(new RecyclerTouchListener(getActivity(), rv_search, new ClickListener() {
                                                            @Override
                                                            public void onClick(View view, int position) {
                                                                // The bank name goes to the visible field, the id to
                                                                // selectedBank for bankid, and the IFSC to ifscId.
                                                                selectedBankName = myarrayList.get(position).getBank_name();
                                                                selectedBank = myarrayList.get(position).getBank_id();
                                                                ifscId = myarrayList.get(position).getIfsc();

                                                                ac_holder_lname.setText(selectedBankName);
                                                                DMT_BANK.dismiss();

                                                            }

                                                            @Override
                                                            public void onLongClick(View view, int position) {

                                                            }
                                                        }));

                                                        back_button.setOnClickListener(new View.OnClickListener() {
                                                            @Override
                                                            public void onClick(View v) {
                                                                DMT_BANK.dismiss();

                                                            }
                                                        });

                                                    }
                                                });
                                                // Needs rv_beneficiaryall and progress_loader, which
                                                // were bound just above for this dialog.
                                                getBeneFiciaryAll();
                                                btn_submit_ben.setVisibility(View.GONE);
                                                btn_submit_add_beni.setVisibility(View.VISIBLE);

                                                // The add request on this path sends the same form
                                                // values and bank id as the direct path, and
                                                // triggers the same broadcast refresh on success.
                                                btn_submit_add_beni.setOnClickListener(new View.OnClickListener() {
                                                    @Override
                                                    public void onClick(View v) {

                                                        if (selectedBank == null) {
                                                            ac_holder_lname.setError("Select a bank");
                                                            return;
                                                        }
                                                        JSONObject jsonObject = new JSONObject();
                                                        try {
                                                            jsonObject.put("user_id", u_id);
                                                            jsonObject.put("logintoken", log_code);
                                                            jsonObject.put("mobile", remiter_mob_number);
                                                            jsonObject.put("benename", ac_holder_fname.getText().toString());
                                                            jsonObject.put("bankid", selectedBank);
                                                            jsonObject.put("accno", ac_number.getText().toString());
                                                            jsonObject.put("ifsc_code", mobile_number_beni.getText().toString());
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }
                                                        AndroidNetworking.post(Config.DMR_Add_BENEFICIARY)
                                                                .addBodyParameter("user_id", u_id)
                                                                .addBodyParameter("logintoken", log_code)
                                                                .addBodyParameter("mobile", remiter_mob_number)
                                                                .addBodyParameter("benename", ac_holder_fname.getText().toString())
                                                                .addBodyParameter("bankid", selectedBank)
                                                                .addBodyParameter("accno", ac_number.getText().toString())
                                                                .addBodyParameter("ifsc_code", mobile_number_beni.getText().toString())
                                                                .setPriority(Priority.HIGH).build()
                                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                                    @Override
                                                                    public void onResponse(JSONObject response) {

                                                                        try {
                                                                            int statusAlart = response.getInt("status");
                                                                            String RESP_MSG = response.getString("message");

                                                                            // A non-200 add status keeps the typed values so the
                                                                            // user can correct them and retry.
                                                                            if (statusAlart == 200) {

                                                                                ac_holder_fname.getText().clear();
                                                                                ac_holder_lname.getText().clear();
                                                                                mobile_number_beni.getText().clear();
                                                                                ac_number.getText().clear();

                                                                                // The toast uses the fragment's activity. The
                                                                                // broadcast then reloads the list into this dialog's
                                                                                // rv_beneficiaryall.
                                                                                Toast.makeText(getActivity(), RESP_MSG, Toast.LENGTH_LONG).show();
                                                                                Intent intent = new Intent("message_addbene_intent");
                                                                                intent.setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                                                                                LocalBroadcastManager.getInstance(getActivity()).sendBroadcast(intent);

                                                                            }

                                                                        } catch (JSONException e) {
                                                                            e.printStackTrace();
                                                                        }

                                                                    }

                                                                    @Override
                                                                    public void onError(ANError error) {
                                                                    }
                                                                });

                                                    }
                                                });

                                                // The dialog is shown only after all listeners are
                                                // set and the list load has been requested.
                                                dialogAddBeneficiary.show();

                                            }
                                        })
                                        .show();
                            } else {
                                // On failure the KYC dialog is closed before the alert appears, so
                                // the alert stands alone.
                                dilaogRemitterkyc.dismiss();
                                String msg = response.getString("message");
                                new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                        .setTitleText(msg)
                                        .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                            @Override
                                            public void onClick(SweetAlertDialog sDialog) {
                                                // Only the Aadhaar field is cleared. Its KYC dialog
                                                // is already dismissed, so a retry starts again from
                                                // the mobile check.
                                                aadhar_number_remiter.getText().clear();
                                                sDialog.dismiss();

                                            }
                                        })
                                        .show();

                            }
                        } catch (JSONException e) {

                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });

    }

    /**
     * Fetches the remitter's beneficiaries, rebuilds beneficiaryAllModels and a new adapter, and
     * attaches the row click that opens the money transfer dialog. It writes to progress_loader
     * and rv_beneficiaryall, so a beneficiary dialog must have been built first. The broadcast
     * receiver also calls it after every successful add.
     */
    private void getBeneFiciaryAll() {
        AndroidNetworking.post(Config.DMR_LIST_BENEFICIARY)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", remiter_mob_number)
                .setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // Only status 200 rebuilds the list; other statuses go to the else
                            // branch below.
                            if (response.getInt("status") == 200) {

                                progress_loader.setVisibility(View.GONE);
                                // Cleared before refilling, so the repeated loads triggered after
                                // each add do not duplicate rows.
                                beneficiaryAllModels.clear();
                                JSONArray jsonArray = response.getJSONArray("list");
                                for (int i = 0; i < jsonArray.length(); i++) {
                                    BeneficiaryAllModel beneficiaryAllModel = new BeneficiaryAllModel();
                                    JSONObject object = jsonArray.getJSONObject(i);
                                    // getString throws when a key is absent. That ends the loop
                                    // early and skips the adapter setup through the catch below,
                                    // leaving the list partly filled.
                                    beneficiaryAllModel.setBene_id(object.getString("bene_id"));
                                    beneficiaryAllModel.setBankid(object.getString("bankid"));
                                    beneficiaryAllModel.setName(object.getString("name"));
                                    beneficiaryAllModel.setAccno(object.getString("accno"));
                                    beneficiaryAllModel.setIfsccode(object.getString("ifsccode"));
                                    beneficiaryAllModels.add(beneficiaryAllModel);

                                }

                                // A new adapter is created on each load, replacing any click
                                // listener set on the previous one.
                                beneficiaryAllAdapter = new BeneficiaryAllAdapter(beneficiaryAllModels, getActivity());
                                rv_beneficiaryall.setAdapter(beneficiaryAllAdapter);
                                // filterList receives the full list, so the adapter starts by
                                // showing every beneficiary.
                                beneficiaryAllAdapter.filterList(beneficiaryAllModels);
                                filteredList.clear();
                                LinearLayoutManager manager = new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false);
                                rv_beneficiaryall.setLayoutManager(manager);
                                rv_beneficiaryall.setItemAnimator(new DefaultItemAnimator());
                                rv_beneficiaryall.setNestedScrollingEnabled(false);

                                // The click receives a position in whatever list the adapter
                                // currently shows. The handler maps it back through filteredList
                                // when that list has entries, and through the full list otherwise.
                                beneficiaryAllAdapter.setOnClickListener(new BeneficiaryAllAdapter.OnClickListener() {
                                    @Override
                                    public void onClick(int position, BeneficiaryAllModel model) {

                                        // Today's date seeds the transfer dialog's date pickers.
                                        calendar = Calendar.getInstance();
                                        year = calendar.get(Calendar.YEAR);
                                        month = calendar.get(Calendar.MONTH);
                                        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
                                        // The pattern pads day and month to two digits, so the
                                        // text is always ten characters long.
                                        SimpleDateFormat currentDate = new SimpleDateFormat("dd-MM-yyyy");
                                        Date todayDate = new Date();
                                        cuurentdate = currentDate.format(todayDate);

                                        // filteredList holds the matches of the last non-empty
                                        // search. While it has any entries, the tapped position is
                                        // read from it rather than from beneficiaryAllModels.
                                        if (!filteredList.isEmpty()) {
                                            beneficiary_name_byList = filteredList.get(position).getName();
                                            beneficiary_account_byList = filteredList.get(position).getAccno();
                                            beneficiary_beneid_byList = String.valueOf(filteredList.get(position).getBene_id());
                                            beneficiary_ifsc_byList = filteredList.get(position).getIfsccode();
                                            beneficiary_bankid_byList = filteredList.get(position).getBankid();
                                            beneficiary_id = filteredList.get(position).getBene_id();

                                        } else {
                                            beneficiary_name_byList = beneficiaryAllModels.get(position).getName();
                                            beneficiary_account_byList = beneficiaryAllModels.get(position).getAccno();
                                            beneficiary_beneid_byList = String.valueOf(beneficiaryAllModels.get(position).getBene_id());
                                            beneficiary_ifsc_byList = beneficiaryAllModels.get(position).getIfsccode();
                                            beneficiary_bankid_byList = beneficiaryAllModels.get(position).getBankid();
                                            beneficiary_id = beneficiaryAllModels.get(position).getBene_id();
                                        }

                                        // The transfer dialog is built on each tap. Its views
                                        // replace the field bindings of any earlier transfer
                                        // dialog, and getCharge and the transfer buttons then act
                                        // on these new views.
                                        dialogMoneyTransfer = new Dialog(getActivity(), R.style.AppBaseTheme);
                                        dialogMoneyTransfer.setContentView(R.layout.transfer_dmr_money_newflow_dialog);
                                        b_name = (EditText) dialogMoneyTransfer.findViewById(R.id.b_name);
                                        b_account_num = (EditText) dialogMoneyTransfer.findViewById(R.id.b_account_num);
                                        b_amount_num = (EditText) dialogMoneyTransfer.findViewById(R.id.b_amount_num);
                                        dmt_charge = (EditText) dialogMoneyTransfer.findViewById(R.id.dmt_charge);
                                        dmt_total = (EditText) dialogMoneyTransfer.findViewById(R.id.dmt_total);
                                        rv_chargeList = (RecyclerView) dialogMoneyTransfer.findViewById(R.id.rv_chargeList);
                                        b_remark = (EditText) dialogMoneyTransfer.findViewById(R.id.b_remark);
                                        from_date = (EditText) dialogMoneyTransfer.findViewById(R.id.from_date);
                                        to_date = (EditText) dialogMoneyTransfer.findViewById(R.id.to_date);
                                        address_num = (EditText) dialogMoneyTransfer.findViewById(R.id.address_num);
                                        pin_code = (EditText) dialogMoneyTransfer.findViewById(R.id.pin_code);
                                        dob_date = (EditText) dialogMoneyTransfer.findViewById(R.id.dob_date);
                                        search_btn = (Button) dialogMoneyTransfer.findViewById(R.id.search_btn);
                                        Spinner spnbank = (Spinner) dialogMoneyTransfer.findViewById(R.id.spnbank);
                                        Spinner spinner = (Spinner) dialogMoneyTransfer.findViewById(R.id.spnbank_mode);
                                        confm_btn = (Button) dialogMoneyTransfer.findViewById(R.id.confm_btn);
                                        total_section = (LinearLayout) dialogMoneyTransfer.findViewById(R.id.total_section);
                                        btn_submit_tr_money_final = (Button) dialogMoneyTransfer.findViewById(R.id.btn_submit_tr_money_final);
                                        rv_beneficiary = (RecyclerView) dialogMoneyTransfer.findViewById(R.id.rv_beneficiary);
                                        beni_list_layout = (RelativeLayout) dialogMoneyTransfer.findViewById(R.id.beni_list_layout);
                                        txt_title_beni = (TextView) dialogMoneyTransfer.findViewById(R.id.txt_title_beni);
                                        ImageView backpress = (ImageView) dialogMoneyTransfer.findViewById(R.id.backpress);
                                        TextView monthly_limit = (TextView) dialogMoneyTransfer.findViewById(R.id.monthly_limit);
                                        TextView available_limit = (TextView) dialogMoneyTransfer.findViewById(R.id.available_limit);
                                        TextView available_limit_3 = (TextView) dialogMoneyTransfer.findViewById(R.id.available_limit_3);
                                        TextView bank_nm = (TextView) dialogMoneyTransfer.findViewById(R.id.bank_nm);
                                        layer_otp_data = (LinearLayout) dialogMoneyTransfer.findViewById(R.id.layer_otp_data);
                                        otp_remark = (EditText) dialogMoneyTransfer.findViewById(R.id.otp_remark);
                                        btn_submit_tr_otp = (Button) dialogMoneyTransfer.findViewById(R.id.btn_submit_tr_otp);
                                        // Closes only the transfer dialog; the stored beneficiary
                                        // fields keep their values until the next tap.
                                        backpress.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialogMoneyTransfer.dismiss();
                                            }
                                        });

                                        // The limit labels show the stored texts as they are, with
                                        // no formatting.
                                        monthly_limit.setText(senderAvaiable);
                                        available_limit.setText(sendermonthlyAvaiable);
                                        available_limit_3.setText(BankLimit3);

                                        // Loads bank names for the spinner. Each element of the
                                        // bank array contributes its bank1 and bank2 values, so a
                                        // two-element array gives four items. The adapter and
                                        // listener are rebuilt inside the loop, and the last one
                                        // built is the one left in place.
                                        AndroidNetworking.get(Config.DMTPAY_BANK)
                                                .setPriority(Priority.HIGH).build()
                                                .getAsJSONObject(new JSONObjectRequestListener() {
                                                    @Override
                                                    public void onResponse(JSONObject response) {

                                                        try {
                                                            if (response.getInt("status") == 200) {
                                                                filter_limitbank.clear();
                                                                JSONArray jsonArray = response.getJSONArray("bank");
                                                                for (int i = 0; i < jsonArray.length(); i++) {
                                                                    JSONObject object = jsonArray.getJSONObject(i);

                                                                    filter_limitbank.add(object.getString("bank1"));
                                                                    filter_limitbank.add(object.getString("bank2"));
                                                                    // The adapter wraps filter_limitbank itself, so the
                                                                    // spinner shows every name added so far.
                                                                    ArrayAdapter<String> bankAdapter = new ArrayAdapter<String>(dialogMoneyTransfer.getContext(), android.R.layout.simple_spinner_item, filter_limitbank);
                                                                    bankAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                                                    spnbank.setAdapter(bankAdapter);
                                                                    spnbank.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                                                        @Override
                                                                        public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                                                            // Records the chosen text in limitref each time the
                                                                            // selection changes.
                                                                            limitref = spnbank.getSelectedItem().toString();

                                                                        }

                                                                        @Override
                                                                        public void onNothingSelected(AdapterView<?> adapterView) {

                                                                        }
                                                                    });

                                                                }

                                                            }
                                                        } catch (JSONException e) {
                                                            e.printStackTrace();
                                                        }

                                                    }

                                                    @Override
                                                    public void onError(ANError error) {

                                                    }
                                                });

                                        // Watches the amount so that a changed amount hides stale
                                        // totals.
                                        b_amount_num.addTextChangedListener(new TextWatcher() {
                                            @Override
                                            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                                            }

                                            @Override
                                            public void onTextChanged(CharSequence s, int start, int before, int count) {

                                            }

                                            @Override
                                            public void afterTextChanged(Editable s) {
                                                // Any change to the amount hides the totals and brings back
                                                // the confirm button, so the charge has to be
                                                // checked again through confirm before the totals
                                                // reappear.
                                                total_section.setVisibility(View.GONE);
                                                confm_btn.setVisibility(View.VISIBLE);

                                            }
                                        });
                                        // With an amount entered, confirm disables itself and
                                        // calls getCharge, which re-enables it on either response
                                        // status. An empty amount only hides the totals.
                                        confm_btn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                if (b_amount_num.getText().toString().isEmpty()) {
                                                    total_section.setVisibility(View.GONE);
                                                } else {
                                                    // Disabling first stops a second charge request from
                                                    // a double tap while the first is pending.
                                                    confm_btn.setEnabled(false);
                                                    getCharge(beneficiary_id);
                                                }

                                            }
                                        });

                                        // The name and account fields are filled when at least one
                                        // of the two values is non-empty. Both come from the
                                        // tapped row.
                                        if (!beneficiary_name_byList.equals("") || !beneficiary_account_byList.equals("")) {
                                            b_name.setText(beneficiary_name_byList);
                                            b_account_num.setText(beneficiary_account_byList);
                                        }
                                        // The from picker opens on the date stored at tap time.
                                        // The chosen date is written as day-month-year without
                                        // zero padding, with the month shifted up from the
                                        // picker's zero-based value, e.g. day 7 of month index 0
                                        // becomes "7-1-" followed by the year.
                                        from_date.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                datePickerDialog = new DatePickerDialog(
                                                        getActivity(),
                                                        new DatePickerDialog.OnDateSetListener() {
                                                            @Override
                                                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                                                // The listener's own year, month and day parameters
                                                                // hide the fields of the same name, so the text uses
                                                                // the picked date, not today.
                                                                from_date.setText(day + "-" + (month + 1) + "-" + year);
                                                            }
                                                        }, year, month, dayOfMonth);
                                                datePickerDialog.show();
                                            }
                                        });

                                        // The to picker follows the same rules and output format
                                        // as the from picker.
                                        to_date.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                datePickerDialog = new DatePickerDialog(
                                                        getActivity(),
                                                        new DatePickerDialog.OnDateSetListener() {
                                                            @Override
                                                            public void onDateSet(DatePicker datePicker, int year, int month, int day) {
                                                                to_date.setText(day + "-" + (month + 1) + "-" + year);

                                                            }
                                                        }, year, month, dayOfMonth);
                                                datePickerDialog.show();
                                            }
                                        });
                                        search_btn.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View v) {

                                                String dmt_from_dt = from_date.getText().toString();
                                                String dmt_to_dt = to_date.getText().toString();
                                            }
                                        });

                                        // Asks the server to send a transfer OTP once the form is
                                        // filled. On success, the returned reference is kept for
                                        // the final step and the OTP button is swapped for the OTP
                                        // field and the final button. On failure, a toast shows
                                        // the message and the OTP button stays.
                                        btn_submit_tr_otp.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                // Checks the name, account, amount and password
                                                // fields in that order and flags only the first
                                                // empty one, so fixing one may reveal the next error
                                                // on the following tap.
                                                if (b_name.getText().toString().isEmpty()) {
                                                    b_name.setError("Field is Empty");
                                                } else if (b_account_num.getText().toString().isEmpty()) {
                                                    b_account_num.setError("Field is Empty");
                                                } else if (b_amount_num.getText().toString().isEmpty()) {
                                                    b_amount_num.setError("Field is Empty");
                                                } else if (b_remark.getText().toString().isEmpty()) {
                                                    b_remark.setError("Field is Empty");
                                                } else {
                                                    // A progress dialog that cannot be cancelled blocks
                                                    // the form until the OTP response arrives.
                                                    progressDialog = new ProgressDialog(getActivity());
                                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.setMessage("Please wait .....we are connecting your Bank");
                                                    progressDialog.show();
                                                    // bene_id comes from the tapped row. IMPS is always
                                                    // the transaction type, and the b_remark text is
                                                    // posted as transaction_password.
                                                    AndroidNetworking.post(Config.DMR_FUND_TRANSFER_OTP_SEND)
                                                            .addBodyParameter("user_id", u_id)
                                                            .addBodyParameter("logintoken", log_code)
                                                            .addBodyParameter("mobile", remiter_mob_number)
                                                            .addBodyParameter("bene_id", beneficiary_beneid_byList)
                                                            .addBodyParameter("txntype", "IMPS")
                                                            .addBodyParameter("amount", b_amount_num.getText().toString())
                                                            .addBodyParameter("transaction_password", b_remark.getText().toString())
                                                            .addBodyParameter("latitude", latitude)
                                                            .addBodyParameter("longitude", longitude)
                                                            .setPriority(Priority.HIGH).build()
                                                            .getAsJSONObject(new JSONObjectRequestListener() {
                                                                @Override
                                                                public void onResponse(JSONObject response) {

                                                                    try {

                                                                        // Only status 200 moves the dialog to the OTP stage.
                                                                        if (response.getInt("status") == 200) {

                                                                            // stateresp_trn must be stored before the final
                                                                            // button can be used, since the final transfer sends
                                                                            // it back.
                                                                            responseMessage = response.getString("message");
                                                                            stateresp_trn = response.getString("externalRefNumber");
                                                                            layer_otp_data.setVisibility(View.VISIBLE);
                                                                            btn_submit_tr_otp.setVisibility(View.GONE);
                                                                            btn_submit_tr_money_final.setVisibility(View.VISIBLE);
                                                                            progressDialog.dismiss();

                                                                        } else {
                                                                            // The failure path also resets the visibility, so a
                                                                            // retry starts again from the OTP button.
                                                                            responseMessage = response.getString("message");
                                                                            Toast.makeText(dialogMoneyTransfer.getContext(), responseMessage, Toast.LENGTH_LONG).show();
                                                                            progressDialog.dismiss();
                                                                            layer_otp_data.setVisibility(View.GONE);
                                                                            btn_submit_tr_otp.setVisibility(View.VISIBLE);
                                                                            btn_submit_tr_money_final.setVisibility(View.GONE);

                                                                        }

                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                    }

                                                                }

                                                                @Override
                                                                public void onError(ANError error) {
                                                                    progressDialog.dismiss();
                                                                    Toast.makeText(dialogMoneyTransfer.getContext(), "Unable to connect, please try again", Toast.LENGTH_LONG).show();
                                                                }
                                                            });
                                                }
                                            }
                                        });

                                        // Repeats the field checks, disables itself against double
                                        // taps until a response returns, and posts the transfer.
                                        // It sends the tapped beneficiary's stored details, the
                                        // OTP, the amount, stateresp_trn from the OTP step, and
                                        // remFirstName as rem_name. Status 200 shows the receipt
                                        // dialog with invoice links. Other statuses show the
                                        // message and close the transfer dialog once it is
                                        // confirmed.
                                        btn_submit_tr_money_final.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                if (b_name.getText().toString().isEmpty()) {
                                                    b_name.setError("Field is Empty");
                                                } else if (b_account_num.getText().toString().isEmpty()) {
                                                    b_account_num.setError("Field is Empty");
                                                } else if (b_amount_num.getText().toString().isEmpty()) {
                                                    b_amount_num.setError("Field is Empty");
                                                } else if (b_remark.getText().toString().isEmpty()) {
                                                    b_remark.setError("Field is Empty");
                                                } else {
                                                    // Disabled before the request. Both response
                                                    // branches, an unreadable reply and a network error
                                                    // enable it again.
                                                    btn_submit_tr_money_final.setEnabled(false);
                                                    progressDialog = new ProgressDialog(getActivity());
                                                    progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
                                                    progressDialog.setCancelable(false);
                                                    progressDialog.setMessage("Please wait .....we are connecting your Bank");
                                                    progressDialog.show();
                                                    // The account, bank id, IFSC and name come from the
                                                    // tapped row, while the amount and password are read
                                                    // from the dialog when the button is pressed.
                                                    AndroidNetworking.post(Config.DMR_FUND_TRANSFER)
                                                            .addBodyParameter("user_id", u_id)
                                                            .addBodyParameter("logintoken", log_code)
                                                            .addBodyParameter("mobile", remiter_mob_number)
                                                            .addBodyParameter("bene_id", beneficiary_beneid_byList)
                                                            .addBodyParameter("tr_name", beneficiary_name_byList)
                                                            .addBodyParameter("rem_name", remFirstName)
                                                            .addBodyParameter("account", beneficiary_account_byList)
                                                            .addBodyParameter("bank_id", beneficiary_bankid_byList)
                                                            .addBodyParameter("ifsc", beneficiary_ifsc_byList)
                                                            .addBodyParameter("txntype", "IMPS")
                                                            .addBodyParameter("otp", otp_remark.getText().toString())
                                                            .addBodyParameter("amount", b_amount_num.getText().toString())
                                                            .addBodyParameter("stateresp", stateresp_trn)
                                                            .addBodyParameter("transaction_password", b_remark.getText().toString())
                                                            .addBodyParameter("latitude", latitude)
                                                            .addBodyParameter("longitude", longitude)
                                                            .setPriority(Priority.HIGH).build()
                                                            .getAsJSONObject(new JSONObjectRequestListener() {
                                                                @Override
                                                                public void onResponse(JSONObject response) {

                                                                    try {

                                                                        // Only status 200 opens the receipt dialog; every
                                                                        // other status goes to the message alert below.
                                                                        if (response.getInt("status") == 200) {

                                                                            responseMessage = response.getString("message");
                                                                            // ref_id and the balance are kept in fields so the
                                                                            // receipt buttons can still build their URLs and
                                                                            // text after this callback has ended.
                                                                            refidm = response.getString("ref_id");
                                                                            upd_bal = response.getString("updated_user_balance");
                                                                            btn_submit_tr_money_final.setEnabled(true);
                                                                            progressDialog.dismiss();
                                                                            // The receipt dialog sits over the transfer dialog,
                                                                            // and each of its buttons closes both.
                                                                            dmt_transaction_dialog = new Dialog(getActivity(), R.style.Theme_Dialog);
                                                                            dmt_transaction_dialog.setContentView(R.layout.dmt_transaction_dilalog);
                                                                            dmt_transaction_dialog.show();
                                                                            ImageView img_status = (ImageView) dmt_transaction_dialog.findViewById(R.id.img_status);
                                                                            TextView status_response = (TextView) dmt_transaction_dialog.findViewById(R.id.status_response);
                                                                            Button cloe_btn = (Button) dmt_transaction_dialog.findViewById(R.id.cloe_btn);
                                                                            Button btn_recipt_a4 = (Button) dmt_transaction_dialog.findViewById(R.id.btn_recipt_a4);
                                                                            Button btn_recipt_tharma = (Button) dmt_transaction_dialog.findViewById(R.id.btn_recipt_tharma);

                                                                            TextView amount_response = (TextView) dmt_transaction_dialog.findViewById(R.id.amount_response);
                                                                            // Shows the balance text exactly as the server sent
                                                                            // it, after a fixed label.
                                                                            amount_response.setText("Closeing Amount :Rs. " + upd_bal);
                                                                            status_response.setText(responseMessage);

                                                                            img_status.setImageResource(R.drawable.tick);

                                                                            // Closing clears the name, account and password
                                                                            // fields but leaves the amount, then dismisses both
                                                                            // dialogs.
                                                                            cloe_btn.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {

                                                                                    b_name.getText().clear();
                                                                                    b_account_num.getText().clear();
                                                                                    b_remark.getText().clear();
                                                                                    dmt_transaction_dialog.dismiss();
                                                                                    dialogMoneyTransfer.dismiss();

                                                                                }
                                                                            });
                                                                            // Both receipt buttons close the dialogs and open
                                                                            // BASE_URL plus a path and the ref id in a browser,
                                                                            // e.g. ref id 123 gives BASE_URL followed by
                                                                            // "dmtInvoice/123".
                                                                            btn_recipt_a4.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    dmt_transaction_dialog.dismiss();
                                                                                    dialogMoneyTransfer.dismiss();

                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                                                                            Uri.parse(Config.BASE_URL + "dmtInvoice/" + refidm));
                                                                                    getActivity().startActivity(browserIntent);

                                                                                }
                                                                            });
                                                                            // Same as the other receipt button, but with the
                                                                            // "dmtInvoicet/" path in place of "dmtInvoice/".
                                                                            btn_recipt_tharma.setOnClickListener(new View.OnClickListener() {
                                                                                @Override
                                                                                public void onClick(View v) {
                                                                                    dmt_transaction_dialog.dismiss();
                                                                                    dialogMoneyTransfer.dismiss();

                                                                                    Intent browserIntent = new Intent(Intent.ACTION_VIEW,
                                                                                            Uri.parse(Config.BASE_URL + "dmtInvoicet/" + refidm));
                                                                                    getActivity().startActivity(browserIntent);

                                                                                }
                                                                            });

                                                                        } else {

                                                                            // Re-enables the final button and dismisses the
                                                                            // spinner before the alert. Confirming the alert
                                                                            // then clears the form and closes the transfer
                                                                            // dialog, so a retry starts by tapping the
                                                                            // beneficiary again.
                                                                            btn_submit_tr_money_final.setEnabled(true);
                                                                            progressDialog.dismiss();
                                                                            responseMessage = response.getString("message");
                                                                            new SweetAlertDialog(getActivity(), SweetAlertDialog.ERROR_TYPE)
                                                                                    .setTitleText(responseMessage)
                                                                                    .setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener() {
                                                                                        @Override
                                                                                        public void onClick(SweetAlertDialog sDialog) {

                                                                                            // The amount field is not in this list, so it is not
                                                                                            // cleared.
                                                                                            b_name.getText().clear();
                                                                                            b_account_num.getText().clear();
                                                                                            dmt_charge.getText().clear();
                                                                                            address_num.getText().clear();
                                                                                            pin_code.getText().clear();
                                                                                            b_remark.getText().clear();

                                                                                            sDialog.dismiss();
                                                                                            dialogMoneyTransfer.dismiss();

                                                                                        }
                                                                                    })
                                                                                    .show();

                                                                        }

                                                                    } catch (JSONException e) {
                                                                        e.printStackTrace();
                                                                        btn_submit_tr_money_final.setEnabled(true);
                                                                        progressDialog.dismiss();
                                                                        Toast.makeText(dialogMoneyTransfer.getContext(), "Transfer status unknown, please check your transaction history before retrying", Toast.LENGTH_LONG).show();
                                                                    }

                                                                }

                                                                @Override
                                                                public void onError(ANError error) {
                                                                    btn_submit_tr_money_final.setEnabled(true);
                                                                    progressDialog.dismiss();
                                                                    Toast.makeText(dialogMoneyTransfer.getContext(), "Network error, please check the transaction status", Toast.LENGTH_LONG).show();
                                                                }
                                                            });
                                                }
                                            }
                                        });
                                        // Setting a new click listener replaces the earlier one on
                                        // the same back arrow. Both only dismiss the transfer
                                        // dialog.
                                        backpress.setOnClickListener(new View.OnClickListener() {
                                            @Override
                                            public void onClick(View view) {
                                                dialogMoneyTransfer.dismiss();
                                            }
                                        });
                                        // Shown only after every listener is attached. The bank
                                        // spinner may fill in after the dialog is already visible.
                                        dialogMoneyTransfer.show();
                                    }
                                });
                            } else {
                                // A non-200 status hides the loader and leaves the previous list
                                // and adapter as they were.
                                progress_loader.setVisibility(View.GONE);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        progress_loader.setVisibility(View.GONE);
                        if (getActivity() != null) Toast.makeText(getActivity(), "Unable to load beneficiaries", Toast.LENGTH_SHORT).show();
                    }
                });

    }

    /**
     * Looks up the remitter with typ 0 and stores remitter_name in remFirstName. Other statuses
     * and network errors leave the previous value in place.
     */
    private void getRemiter(String mob) {
        AndroidNetworking.post(Config.DMR_GET_REMITER)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("mobile", mob)
                .addBodyParameter("typ", "0")
                .setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            if (response.getInt("status") == 200) {

                                // This value is later sent as rem_name in the final transfer, so a
                                // transfer made before this reply arrives sends whatever value was
                                // stored before.
                                remFirstName = response.getString("remitter_name");

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError error) {

                    }
                });

    }

    /**
     * Asks the server for the charge on the typed amount to the given beneficiary. On status 200
     * it shows total_charge and final_amount in the totals section and hides confirm. Otherwise it
     * shows the message and keeps confirm visible. Both paths re-enable confirm and the final
     * button.
     */
    private void getCharge(String ben_id) {
        final ProgressDialog mDialog = new ProgressDialog(getActivity());
        mDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        mDialog.setMessage("Please wait .....");
        mDialog.setCancelable(false);
        mDialog.show();
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("user_id", u_id);
            jsonObject.put("logintoken", log_code);
            jsonObject.put("mobile", remiter_mob_number);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The amount is read from b_amount_num at request time, so the dialog that called this
        // method must still be bound.
        AndroidNetworking.post(Config.DMR_CHARGE_CHECK)
                .addBodyParameter("user_id", u_id)
                .addBodyParameter("logintoken", log_code)
                .addBodyParameter("bene_id", ben_id)
                .addBodyParameter("mobile", remiter_mob_number)
                .addBodyParameter("amount", b_amount_num.getText().toString())
                .setPriority(Priority.HIGH).build()
                .getAsJSONObject(new JSONObjectRequestListener() {
                    @Override
                    public void onResponse(JSONObject response) {

                        try {
                            // Only status 200 shows the totals; any other status goes to the
                            // message branch.
                            if (response.getInt("status") == 200) {

                                chargeViewModels.clear();
                                mDialog.dismiss();

                                btn_submit_tr_money_final.setEnabled(true);
                                confm_btn.setEnabled(true);
                                confm_btn.setVisibility(View.GONE);
                                total_section.setVisibility(View.VISIBLE);
                                // Both values are the server's strings, shown without any
                                // arithmetic here, e.g. an amount of 1000 is displayed with
                                // whatever total_charge and final_amount the response carries.
                                String charge = response.getString("total_charge");
                                String chargewithtotal = response.getString("final_amount");

                                dmt_charge.setText(charge);
                                dmt_total.setText(chargewithtotal);

                            } else {

                                // A failed charge check restores the confirm button and hides the
                                // totals, so the user can change the amount and ask again.
                                btn_submit_tr_money_final.setEnabled(true);
                                confm_btn.setEnabled(true);
                                confm_btn.setVisibility(View.VISIBLE);
                                total_section.setVisibility(View.GONE);
                                String msg = response.getString("message");
                                mDialog.dismiss();
                                AlertDialog.Builder builder1 = new AlertDialog.Builder(getActivity());
                                builder1.setMessage(msg);
                                builder1.setCancelable(false);

                                builder1.setPositiveButton(
                                        "Ok",
                                        new DialogInterface.OnClickListener() {
                                            public void onClick(DialogInterface dialog, int id) {
                                                dialog.cancel();

                                            }
                                        });

                                AlertDialog alert11 = builder1.create();
                                alert11.show();

                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onError(ANError error) {
                        mDialog.dismiss();
                        confm_btn.setEnabled(true);
                    }
                });

    }

    /**
     * Narrows the beneficiary list to names containing the text, ignoring case, e.g. "acc" matches
     * "Test Account" but not "Savings". Null names never match. Null or empty text empties
     * filteredList and shows the full list again.
     */
    private void filter(String text) {
        // Empty text drops the last results and shows the full list, so the row click maps through
        // the full list again. Text typed before the list has loaded has nothing to narrow yet.
        if (beneficiaryAllAdapter == null) {
            return;
        }
        if (text == null || text.isEmpty()) {
            filteredList.clear();
            beneficiaryAllAdapter.filterList(beneficiaryAllModels);
            return;
        }

        // Cleared on each non-empty search, so filteredList always reflects the latest text that
        // produced a search.
        filteredList.clear();

        // keep beneficiaries whose name contains the text, ignoring case
        for (BeneficiaryAllModel item : beneficiaryAllModels) {
            // Null names are skipped before lower-casing, so toLowerCase is never called on null.
            if (item.getName() == null) {
                continue;
            }

            if (item.getName().toLowerCase().contains(text.toLowerCase())) {
                filteredList.add(item);
            }
        }

        // The adapter then shows filteredList, and the row click maps positions through that same
        // list.
        beneficiaryAllAdapter.filterList(filteredList);

    }
    /**
     * Registered as a field initializer, which runs while the fragment is constructed. Activity
     * result launchers must be registered before the fragment is created, so moving this call into
     * a click handler would make it throw.
     */
    ActivityResultLauncher<Intent> someActivityResultLauncher = registerForActivityResult(
            new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // Cancelled captures, failed captures and a missing data intent are all
                    // ignored without any message.
                    if (result.getResultCode() == Activity.RESULT_OK) {
                        Intent data = result.getData();
                        if (data != null) {
                            try {
                                // PID_DATA carries the capture reply XML. Everything after this
                                // point reads it.
                                String pidData = data.getStringExtra("PID_DATA");

                                if (pidData != null) {
                                    // read the capture error code and message from the Resp element
                                    if (selectedDevice.equals("secugen")) {
                                        // Walks the XML with a namespace-aware pull parser and, at
                                        // the Resp element, reads fixed attribute positions: index
                                        // 4 as frmCount and index 1 as frmMsg for this device. An
                                        // index beyond the element's attribute count throws, which
                                        // ends in the catch below with nothing uploaded.
                                        XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
                                        xmlFactoryObject.setNamespaceAware(true);
                                        XmlPullParser xmlPullParser = xmlFactoryObject.newPullParser();
                                        xmlPullParser.setInput(new StringReader(pidData));

                                        int event = xmlPullParser.getEventType();
                                        while (event != XmlPullParser.END_DOCUMENT) {
                                            if (event == XmlPullParser.START_TAG) {
                                                String name = xmlPullParser.getName();
                                                if (name.equals("Resp")) {
                                                    // The loop repeats the same two reads once per
                                                    // attribute. The values left after the loop are
                                                    // simply those at the fixed positions.
                                                    for (int count = 0; count < xmlPullParser.getAttributeCount(); count++) {
                                                        frmCount = xmlPullParser.getAttributeValue(4);
                                                        frmMsg = xmlPullParser.getAttributeValue(1);
                                                    }
                                                }
                                            }

                                            event = xmlPullParser.next();
                                        }
                                    } else {
                                        // For every other device, frmCount is read from attribute
                                        // index 2. Index 1 is the message for all devices.
                                        XmlPullParserFactory xmlFactoryObject = XmlPullParserFactory.newInstance();
                                        xmlFactoryObject.setNamespaceAware(true);
                                        XmlPullParser xmlPullParser = xmlFactoryObject.newPullParser();
                                        xmlPullParser.setInput(new StringReader(pidData));

                                        int event = xmlPullParser.getEventType();
                                        while (event != XmlPullParser.END_DOCUMENT) {
                                            if (event == XmlPullParser.START_TAG) {
                                                String name = xmlPullParser.getName();
                                                if (name.equals("Resp")) {
                                                    for (int count = 0; count < xmlPullParser.getAttributeCount(); count++) {
                                                        // Fixed positions depend on the attribute order in
                                                        // each RD service's reply, so they are tied to the
                                                        // device branch chosen above.
                                                        frmCount = xmlPullParser.getAttributeValue(2);
                                                        frmMsg = xmlPullParser.getAttributeValue(1);
                                                    }
                                                }
                                            }

                                            event = xmlPullParser.next();
                                        }
                                    }

                                    // Routing depends on frmCount and the chosen device. If no
                                    // Resp element was found, frmCount keeps an earlier capture's
                                    // value or is null, and a null frmCount throws on equals and
                                    // ends in the catch below.
                                    if (pidData != null) {
                                        if (selectedDevice.equals("Morpho")) {

                                            if (!frmCount.equals("1")) {
                                                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                                                dialog.setMessage(frmMsg);
                                                dialog.setCancelable(false);
                                                dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialoginterface, int i) {
                                                                dialog.dismiss();

                                                            }
                                                        });
                                                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int which) {

                                                                dialog.dismiss();
                                                            }
                                                        });
                                                dialog.show();
                                            } else {

                                                setFingerPrint(pidData);

                                            }

                                        } else if (selectedDevice.equals("MorphoL1")) {
                                            // For this device, a frmCount of "1" uploads the PID
                                            // XML through setFingerPrint, and any other value
                                            // shows frmMsg.
                                            if (frmCount.equals("1")) {
                                                setFingerPrint(pidData);
                                            } else {
                                                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                                                dialog.setMessage(frmMsg);
                                                dialog.setCancelable(false);
                                                dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialoginterface, int i) {
                                                                dialog.dismiss();

                                                            }
                                                        });
                                                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int which) {

                                                                dialog.dismiss();
                                                            }
                                                        });
                                                dialog.show();
                                            }
                                        } else {
                                            // The remaining devices use the same rule: "1"
                                            // uploads, and anything else shows frmMsg in a dialog
                                            // whose buttons only close it, so the user must
                                            // capture again from the KYC dialog.
                                            if (frmCount.equals("1")) {
                                                setFingerPrint(pidData);
                                            } else {
                                                final AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
                                                dialog.setMessage(frmMsg);
                                                dialog.setCancelable(false);
                                                dialog.setButton(AlertDialog.BUTTON_POSITIVE, "ok",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialoginterface, int i) {
                                                                dialog.dismiss();

                                                            }
                                                        });
                                                dialog.setButton(AlertDialog.BUTTON_NEGATIVE, "Cancel",
                                                        new DialogInterface.OnClickListener() {
                                                            public void onClick(DialogInterface dialog, int which) {

                                                                dialog.dismiss();
                                                            }
                                                        });
                                                dialog.show();
                                            }
                                        }
                                    }
                                }

                            } catch (Exception e) {
                                // Any error from parsing or from building a dialog is only logged;
                                // the user sees no message.
                                Log.e("Error", "Error while deserialize pid data", e);
                            }
                        }
                    }
                }
            });

    /**
     * Reloads the beneficiaries whenever the add-beneficiary path broadcasts success. It relies on
     * a beneficiary dialog's views being bound, because getBeneFiciaryAll writes to them.
     */
    public BroadcastReceiver mMessageReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            getBeneFiciaryAll();
        }
    };

    /**
     * Fills latitude and longitude. With both permissions granted and a provider on, it takes the
     * last known location, falling back to one fresh high-accuracy update when none is cached.
     * With location off it opens the system settings, and without permission it asks for both.
     */
    private void getLastLocation() {

        // Both coarse and fine permission must be granted before any location API is called.
        if (checkPermissions()) {

            // check if location is enabled
            if (isLocationEnabled()) {

                // getting last location from FusedLocationClient object
                mFusedLocationClient.getLastLocation().addOnCompleteListener(
                        new OnCompleteListener<Location>() {
                            @Override
                            public void onComplete(Task<Location> task) {
                                // getResult throws if the task failed. A null result only means no
                                // location is cached yet.
                                Location location = task.getResult();
                                if (location == null) {
                                    requestNewLocationData();
                                } else {
                                    // Stored as decimal strings, e.g. 12.5 becomes "12.5", ready
                                    // to post as body parameters.
                                    latitude=String.valueOf(location.getLatitude());
                                    longitude=String.valueOf(location.getLongitude());
                                }
                            }
                        });
            } else {
                // Sends the user to the system location settings. onResume tries again when the
                // user returns with location on.
                Toast.makeText(getActivity(), "Please turn on" + " your location...", Toast.LENGTH_LONG).show();
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
            }
        } else {
            // if permissions aren't available,
            // request for permissions
            requestPermissions();
        }
    }

    /**
     * Requests exactly one high-accuracy update. An interval of 5 ms and a fastest interval of 0
     * ask for it as soon as possible, and numUpdates 1 stops delivery after the first result, so
     * mLocationCallback runs once.
     */
    @SuppressLint("MissingPermission")
    private void requestNewLocationData() {

        // Initializing LocationRequest
        // object with appropriate methods
        LocationRequest mLocationRequest = new LocationRequest();
        // High accuracy lets the provider use GPS when it is available.
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        mLocationRequest.setInterval(5);
        mLocationRequest.setFastestInterval(0);
        // Limiting delivery to one update means no removal call is needed afterwards.
        mLocationRequest.setNumUpdates(1);

        // setting LocationRequest
        // on FusedLocationClient
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
        // Results are delivered on the calling thread's looper. This is called from a task
        // listener, which runs on the main thread by default, so the callback also runs there.
        mFusedLocationClient.requestLocationUpdates(mLocationRequest, mLocationCallback, Looper.myLooper());
    }

    /**
     * Writes the single new reading into latitude and longitude. getLastLocation on the result
     * returns the newest location in the batch.
     */
    private LocationCallback mLocationCallback = new LocationCallback() {

        @Override
        public void onLocationResult(LocationResult locationResult) {
            Location mLastLocation = locationResult.getLastLocation();
            latitude=String.valueOf(mLastLocation.getLatitude());
            longitude=String.valueOf(mLastLocation.getLongitude());
        }
    };

    /**
     * True only when both coarse and fine location are granted; either one alone counts as not
     * granted.
     */
    private boolean checkPermissions() {
        return ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
                && ActivityCompat.checkSelfPermission(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Asks for both location permissions through the host activity, using PERMISSION_ID as the
     * request code.
     */
    private void requestPermissions() {
        ActivityCompat.requestPermissions(
                getActivity(),
                new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION},
                PERMISSION_ID);
    }

    /**
     * Location counts as enabled when either the GPS or the network provider is on.
     */
    private boolean isLocationEnabled() {
        LocationManager locationManager = (LocationManager) getActivity().getSystemService(Context.LOCATION_SERVICE);
        return locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
                locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);
    }

    /**
     * Retries the location read when the request code matches and checkPermissions passes, so
     * both coarse and fine location must be granted.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == PERMISSION_ID) {
            if (grantResults.length > 0 && checkPermissions()) {
                getLastLocation();
            }
        }
    }

    /**
     * Refreshes the location each time the fragment resumes, but only when permission is already
     * held and location is on. Returning from the settings screen or the permission prompt
     * therefore picks up a reading without prompting or opening the settings again.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (checkPermissions() && isLocationEnabled()) {
            getLastLocation();
        }
    }

}
