/*
 * Runs a signing session on screen. It reads the request parameters from the launching intent,
 * checks the environment and auth mode, and posts the request XML to a processor endpoint on a
 * background thread. Once that succeeds, the user can enter a 12 or 16 digit number, tick consent
 * and start a capture activity. The captured PID data and the original XML go to a KYC endpoint,
 * and the decoded reply is handed to messageHelper, which ends the activity. The fields context,
 * captureConfig, isDConnected and usbManager are shared state: language changes rebuild the first
 * two, USB scans refresh the last two, and the text-setting methods read all of them.
 */
package com.torletec.dbsekycapi;

import app.ekyc.capture.AadhaarChecksumTables;
import app.ekyc.capture.Base64Helper;
import app.ekyc.capture.CaptureMode;
import app.ekyc.capture.EsignResponses;
import app.ekyc.capture.EsignResult;
import app.ekyc.capture.ErrorDialogs;
import app.ekyc.capture.LocaleContextFactory;
import app.ekyc.capture.RdServiceAdapter;
import app.ekyc.capture.RdServiceLookup;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import listener.AadhaarTextWatcher;
import listener.UsbAttachReceiver;

import com.bumptech.glide.Glide;
import com.torletec.cdslutils.ServerUtil;
import com.torletec.cdslxsds.ECSRDKycRequest;
import com.torletec.cdslxsds.ECSRDKycResponse;
import com.torletec.cdslxsds.ESignLibApiParams;
import com.torletec.cdslxsds.ESignProcessorResponse;
import com.torletec.cdslxsds.ThemeManager;
import com.torletec.cdslxsds.XMLUtilities;
import com.torletec.rdlibrary.ECSBioCaptureActivity;
import com.torletec.theme.TorvenorBoldTextView;
import com.torletec.theme.TorvenorButton;
import com.torletec.theme.TorvenorCheckBox;
import com.torletec.theme.TorvenorNormalTextView;
import com.torletec.theme.TorvenorStrokeButton;
import com.torletec.theme.TorvenorStrokeConstraintLayout;
import com.torletec.theme.TorvenorView;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import java.nio.charset.StandardCharsets;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class ESignActivity extends AppCompatActivity {

    /**
     * Taken from the "AuthMode" element of the request XML. onCreate lets only "2", "3" and "4"
     * through, and the value is passed to CaptureMode.forCaptureType whenever captureConfig is
     * built.
     */
    public String AuthMode;
    /**
     * Built by filling the consent template with aspID in all three placeholders. It is rebuilt on
     * each language change, so the KYC request carries the wording of the language in effect at
     * capture time.
     */
    public String consentMsg;
    /**
     * Parsed from the "txn" element. It is still null when the environment and missing-extras
     * errors are built, because the XML is read later in onCreate.
     */
    public String TID;
    public String aspID;

    public ESignLibApiParams apiParams;

    /**
     * Parallel to lngTag: index i here is the display name for lngTag[i]. lngIndex indexes both
     * arrays, so the two must keep the same length and order.
     */
    public final String[] langs = {"English", "Hindi", "Kannada",
            "Telugu", "Tamil", "Marathi",
            "Bangla", "Gujarati", "Urdu", "Malayalam"};
    public final String[] lngTag = {"en", "hi", "kn",
            "te", "ta", "mr",
            "bn", "gu", "ur", "ml"};
    /**
     * Index into langs and lngTag. It stays 0, the first entry, when no stored language code
     * matches.
     */
    public int lngIndex = 0;
    public CaptureMode captureConfig;
    /**
     * Starts as the activity itself and is replaced by a localized context when a language code is
     * set. Most user-visible strings are read through it so they follow the chosen language.
     */
    public Context context = this;

    /**
     * Registered only on the BIO path of handleEsignResponse. mReceiverRegistered tracks that, so
     * onDestroy unregisters only a receiver that was actually registered; unregistering one that
     * was never registered throws IllegalArgumentException.
     */
    public final UsbAttachReceiver mUsbReceiver = new UsbAttachReceiver(this);
    public boolean mReceiverRegistered = false;

    public ConstraintLayout root, aadhaarLyt, biometricLyt;
    public TorvenorStrokeConstraintLayout deviceLyt;

    public TorvenorNormalTextView timestampTxt, authtype, consent, lang;
    public TorvenorStrokeConstraintLayout btnLangLyt;
    public TorvenorBoldTextView txnId;
    public AppCompatEditText aadhaarNo;
    public TorvenorCheckBox cbConsent;
    public TorvenorStrokeButton tvTitle, cancel;
    public TorvenorButton btn;
    public CheckBox ck;

    public ServerUtil serverUtil;
    public EsignResult messageHelper;
    public TorvenorView view;
    public ProgressBar pb;

    /**
     * Holds the map returned by UsbManager.getDeviceList(). Its values are cast to UsbDevice when
     * manufacturer and product names are read.
     */
    public HashMap usbManager;

    /**
     * True when the last USB scan found at least one device. For BIO capture it gates the capture
     * button together with the consent box.
     */
    public boolean isDConnected;

    public ActivityResultLauncher<Intent> activityResultLauncher;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_esign_layout);

        if (getSupportActionBar() != null) {
            getSupportActionBar().hide();
        }

        serverUtil = new ServerUtil();
        messageHelper = new EsignResult();


        String response = null;

        Bundle extra = getIntent().getExtras();

        // Handle receiver param.
        if (extra != null && extra.containsKey("API_PARAMS")) {
            // The class-typed getSerializable overload exists only from API 33; older releases use
            // the untyped call and a cast.
            apiParams = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                    ? extra.getSerializable("API_PARAMS", ESignLibApiParams.class)
                    : (ESignLibApiParams) extra.getSerializable("API_PARAMS");
            String env = apiParams.getEnvironment();
            // Only "prod" or "uat", ignoring case, is accepted. equalsIgnoreCase returns false for
            // null, so a missing environment also takes the error path.
            if (!"prod".equalsIgnoreCase(env) && !"uat".equalsIgnoreCase(env)) {
                response = EsignResponses.buildResponse(TID, "Error",  "Invalid Environment");
                messageHelper.finishWithError(this, response);
                return;
            }
        } else {
            // Covers both no extras at all and extras without the API_PARAMS key.
            response =  EsignResponses.buildResponse(TID, "E014",  "Null Data");
            messageHelper.finishWithError(this, response);
            return;
        }

        root = findViewById(R.id.rootLayout);
        timestampTxt = findViewById(R.id.timestamp);
        txnId = findViewById(R.id.txnId);
        aadhaarNo = findViewById(R.id.edAadhaarNo);
        cbConsent = findViewById(R.id.cbConsent);
        btn = findViewById(R.id.btnCapture);
        authtype = findViewById(R.id.txtAuthType);
        tvTitle = findViewById(R.id.txtProgressTitle);
        aadhaarLyt = findViewById(R.id.aadhaarLayout);
        biometricLyt = findViewById(R.id.biometricLayout);
        deviceLyt = findViewById(R.id.deviceLayout);
        pb = findViewById(R.id.pgBar);
        cancel = findViewById(R.id.btnCancel);
        ck = findViewById(R.id.cbPassword);
        consent = findViewById(R.id.txtConsent);
        view = findViewById(R.id.scan);
        btnLangLyt = findViewById(R.id.btnLanguage);
        lang = findViewById(R.id.selectedLang);
        ImageView logo = findViewById(R.id.clientLogo);
        View consentLayout = findViewById(R.id.consentLayout);

        // An alpha of 20 out of 255 gives roughly 8% opacity, so the consent box gets a faint tint
        // of the primary color.
        int backgroundColor = ColorUtils.setAlphaComponent(ThemeManager.getPrimaryColor(), 20);
        GradientDrawable bgShape = new GradientDrawable();
        bgShape.setShape(GradientDrawable.RECTANGLE);
        bgShape.setColor(backgroundColor); // set background color with alpha
        bgShape.setCornerRadius(20);
        consentLayout.setBackground(bgShape);

        Glide.with(this)
                .load(apiParams.getLogoUrl())
                .into(logo);

        // The gradient runs from top-right to bottom-left and ends in the same faint primary tint
        // used for the consent box.
        GradientDrawable gradient = new GradientDrawable(
                GradientDrawable.Orientation.TR_BL,
                new int[]{65535, 65535,
                        ColorUtils.setAlphaComponent(ThemeManager.getPrimaryColor(), 20)}
        );
        root.setBackground(gradient);

        String langCode = ThemeManager.getLanguageCode();
        // The loop has no break, so the last matching tag wins; with unique tags only one can
        // match. An unknown code leaves lngIndex at 0, but context is still localized with that
        // code.
        if (langCode != null && !langCode.isEmpty()) {
            for (int i = 0; i < lngTag.length; i++) {
                String s = lngTag[i];
                if (s.equals(ThemeManager.getLanguageCode())) {
                    lngIndex = i;
                }
            }
            context = LocaleContextFactory.localizedContext(this, langCode);
        }
        lang.setText(langs[lngIndex]);

        pb.setIndeterminateTintList(ColorStateList.valueOf(ThemeManager.getPrimaryColor()));

        // Read through the localized context so the terms text matches the selected language
        // before keyLighter styles it.
        String terms = context.getString(R.string.terms_condition);
        keyLighter(terms);

        // The capture button starts disabled. Only the consent listener turns it on.
        setCaptureEnabled(false);

        String payLoad = apiParams.getRequestXML();

        AuthMode = XMLUtilities.getXMLValue(payLoad, "AuthMode");
        aspID = XMLUtilities.getXMLValue(payLoad, "aspId");

        // The same aspID fills all three format placeholders.
        consentMsg = String.format(context.getString(R.string.cvl_esign_consent), aspID, aspID, aspID);
        consent.setText(consentMsg);
        findViewById(R.id.consentLayout).setVisibility(View.VISIBLE);

        TID = XMLUtilities.getXMLValue(payLoad, "txn");
        String timestamp = XMLUtilities.getXMLValue(payLoad, "ts");

        // Only auth modes 2, 3 and 4 are supported
        if (!AuthMode.equals("2") && !AuthMode.equals("3") && !AuthMode.equals("4")) {
            response = EsignResponses.buildResponse(TID, "Error",  "Invalid Auth mode");
            messageHelper.finishWithError(this, response);
            return;
        }

        // Must exist before any listener fires and before localizeTexts, which read its titles,
        // auth type and device type.
        captureConfig = CaptureMode.forCaptureType(context, AuthMode);

        btn.setText(captureConfig.captureTitle);
        Drawable icon = captureConfig.captureIcon;

        // setCompoundDrawablesRelative does not size the drawable itself, so without explicit
        // bounds the icon would not be drawn at its intrinsic size.
        if (icon != null) {
            icon.setBounds(0, 0, icon.getIntrinsicWidth(), icon.getIntrinsicHeight());
        }
        btn.setCompoundDrawablesRelative(icon, null, null, null);

        // The request runs on a worker thread and posts its result through runOnUiThread. That
        // post is queued behind onCreate on the main thread, so the listeners attached below exist
        // by the time handleEsignResponse runs.
        submitEsignRequest(timestamp, payLoad);

        setupClickListeners();
        // Called during onCreate, which satisfies the rule that registerForActivityResult must run
        // before the activity reaches STARTED.
        registerResultLauncher();

        aadhaarNo.addTextChangedListener(new AadhaarTextWatcher(this));

        setupConsentListener();
        setupPasswordCheckListener();

        // Set after the listener is attached, so a state change runs togglePasswordVisibility.
        // Checked means the digits are shown unmasked.
        ck.setChecked(true);

        localizeTexts();
    }

    /**
     * Colors the whole text light gray, then makes the range from start to end gray and bold. The
     * caller must pass 0 <= start <= end <= length, or setSpan throws. For example, a highlight of
     * length 10 found at index 8 gives end 18.
     */
    public final SpannableString buildHighlightedText(String fullText, int start, int end) {
        SpannableString spannable = new SpannableString(fullText);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.light_gray)),
                0, fullText.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.gray)),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(new StyleSpan(Typeface.BOLD),
                start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    public final void setupClickListeners() {
        btn.setOnClickListener(this::capture);

        cancel.setOnClickListener(v -> {
            // Uses getString on the activity, not the localized context. It ends the session with
            // code E998, the same code the back button uses.
            String response = EsignResponses.buildResponse(TID,"E998",getString(R.string.user_Cancel));
            messageHelper.finishWithError(this, response);
        });

        btnLangLyt.setOnClickListener(v -> buildLangDialog());

    }

    /**
     * Posts the unsigned request XML to the processor endpoint and returns immediately. The base
     * URL comes from a system property, with a built-in default. Any environment other than prod,
     * which here can only be uat, goes to the UAT base.
     */
    public final void submitEsignRequest(String timestamp, String payLoad) {
        new Thread(() -> {
            String url = apiParams.getEnvironment().equalsIgnoreCase("prod")
                    ? System.getProperty("torletec.esign.base_url", "https://signing.example") + "/KycServer/ESignBioRequestProcessor"
                    : System.getProperty("torletec.esign.uat_base_url", "https://uat.signing.example") + "/KycServer/ESignBioRequestProcessor";

            // Runs on the worker thread. The reply may be null, and handleEsignResponse treats
            // null by only hiding the progress bar.
            ESignProcessorResponse processorResponse = (ESignProcessorResponse) serverUtil.sendRequest(this, url, payLoad, TID, ESignProcessorResponse.class, false);
            runOnUiThread(() -> {
                handleEsignResponse(processorResponse, timestamp);
            });
        }).start();
    }

    /**
     * Checked shows plain digits; unchecked adds the password variation, which masks them. Moving
     * the selection to text length keeps the cursor at the end after the input type changes.
     */
    public final void togglePasswordVisibility(CompoundButton buttonView, boolean isChecked) {
        aadhaarNo.setInputType(isChecked
                ? InputType.TYPE_CLASS_NUMBER
                : InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        aadhaarNo.setSelection(aadhaarNo.getText().length());
    }

    public final void capture(View v) {
        // Hyphens are stripped first so formatting characters don't count toward the length or the
        // checksum.
        String aadhaar = aadhaarNo.getText().toString().replace("-", "");

        // 1) Length-only check
        if (aadhaar.length() != 12 && aadhaar.length() != 16) {
            ErrorDialogs.showError(this, context.getString(R.string.invalid_aadhaar_no));
            return;
        }

        // 2) Full Verhoeff checksum over all digits (12 or 16)
        try {
            int[] nums = new int[aadhaar.length()];
            for (int i = 0; i < aadhaar.length(); i++) {
                nums[i] = Integer.parseInt(aadhaar.substring(i, i + 1));
            }

            // reverse the array for checksum logic
            int[] rev = new int[nums.length];
            // The checksum walks the digits from the last to the first, so the array is reversed;
            // for example, [1,2,3] becomes [3,2,1].
            for (int i = 0; i < nums.length; i++) {
                rev[i] = nums[nums.length - i - 1];
            }

            // compute checksum
            int c = 0;
            // c starts at 0. Each digit selects a column in the permutation row for position i mod
            // 8, and the result steps c through the dihedral table. The number is valid only if c
            // ends at 0.
            for (int i = 0; i < rev.length; i++) {
                c = AadhaarChecksumTables.dihedral[c][AadhaarChecksumTables.permutation[i % 8][rev[i]]];
            }

            if (c != 0) {
                // invalid Aadhaar
                ErrorDialogs.showError(this, context.getString(R.string.invalid_aadhaar_no));
                return;
            }

        } catch (Exception e) {
            e.printStackTrace();
            ErrorDialogs.showError(this, context.getString(R.string.invalid_aadhaar_no));
            return;
        }


        // 3) All good—start capture
        if (!cbConsent.isChecked()) {
            ErrorDialogs.showError(this, context.getString(R.string.select_consent));
            return;
        }

        Intent i = new Intent(this, ECSBioCaptureActivity.class);
        i.putExtra("OPERATION", "K");
        i.putExtra("DEVICETYPE", captureConfig.deviceType);
        // The capture activity receives "P" for prod and "PP" for any other environment;
        // showRdServiceList passes the same mapping to its adapter.
        i.putExtra("UIDAIENVIRONMENT", apiParams.getEnvironment().equalsIgnoreCase("prod") ? "P" : "PP");
        i.putExtra("DE", false);
        i.putExtra("LR", false);
        i.putExtra("PFR", false);
        // BIO sets BTYPE "2", and FACE sets BTYPE "1" with PCOUNT "1". Every other auth type sends
        // only BCOUNT "1".
        if (captureConfig.authType.equals("BIO")) {
            i.putExtra("BTYPE", "2");
        } else if (captureConfig.authType.equals("FACE")) {
            i.putExtra("BTYPE", "1");
            i.putExtra("PCOUNT", "1");
        } else {
            i.putExtra("BCOUNT", "1");
        }

        ArrayList<HashMap<String, String>> services =
                RdServiceLookup.findInstalledServices(this, captureConfig.authType);

        // With zero or one matching service, the prepared intent is launched directly. With two or
        // more, the user chooses from a list. The null check runs first so size() is never called
        // on null.
        if (services == null || services.isEmpty() || services.size() <= 1) {
            activityResultLauncher.launch(i);
        } else {
            showRdServiceList(services, captureConfig.appPrompt);
        }
    }

    /**
     * Sets the status icon, text and text color from one flag. Text is read through context so it
     * follows the selected language.
     */
    public final void updateDeviceStatus(boolean connected) {
        findViewById(R.id.imgDeviceStatus).setBackgroundResource(
                connected ? R.drawable.baseline_check_circle_outline_24 : R.drawable.baseline_warning_24
        );

        ((TextView) findViewById(R.id.txtDeviceStatus)).setText(
                context.getString(connected ? R.string.device_connected : R.string.device_not_connected)
        );

        ((TextView) findViewById(R.id.txtDeviceStatus)).setTextColor(
                ContextCompat.getColor(this, connected ? R.color.success : R.color.red)
        );

    }

    /**
     * Re-reads every language-dependent label from context and captureConfig. It runs at the end
     * of onCreate and after each language choice, so both must already be current.
     */
    public final void localizeTexts() {
        cancel.setText(context.getString(R.string.text_cancel));
        btn.setText(captureConfig.captureTitle);

        TorvenorBoldTextView hint = findViewById(R.id.txtHint);
        hint.setText(context.getString(R.string.adhar_hint));

        aadhaarNo.setHint(context.getString(R.string.enter_aadhaar_number_here));

        // Rebuilding consentMsg here means a capture started after a language change sends the
        // translated consent text.
        consentMsg = String.format(context.getString(R.string.cvl_esign_consent), aspID, aspID, aspID);
        consent.setText(consentMsg);
        findViewById(R.id.consentLayout).setVisibility(View.VISIBLE);


        String terms = context.getString(R.string.terms_condition);
        keyLighter(terms);

        tvTitle.setText(captureConfig.verifyingTitle);

        // Reapplies the last known connection state so the status text is redrawn in the new
        // language.
        updateDeviceStatus(isDConnected);
    }

    public final void setupConsentListener() {
        // BIO needs both consent and a connected device; other modes need only consent. The
        // listener reacts only to consent toggles, reading isDConnected as it stands at that
        // moment.
        cbConsent.setOnCheckedChangeListener((buttonView, isCbChecked) -> {
            if (captureConfig.authType.equals("BIO")) {
                setCaptureEnabled(isCbChecked && isDConnected);
            } else {
                setCaptureEnabled(isCbChecked);
            }
        });
    }

    public final void startCaptureAnimation(String piData, String bt) {
        ImageView img = findViewById(R.id.authType);

        // Moves the scan view 190 px up and down over one second, reversing forever until
        // showKycResponseDialog clears it.
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0f, 0f, -190f, 190f);
        translateAnimation.setDuration(1000);
        translateAnimation.setRepeatCount(Animation.INFINITE);
        translateAnimation.setRepeatMode(Animation.REVERSE);

        view.startAnimation(translateAnimation);
        authtype.setText(captureConfig.authTitle);
        tvTitle.setText(captureConfig.verifyingTitle);
        img.setBackgroundResource(captureConfig.iconRes);

        // Swaps the number form for the biometric progress view and hides the header and bottom
        // bar while the KYC call runs.
        aadhaarLyt.setVisibility(View.GONE);
        biometricLyt.setVisibility(View.VISIBLE);

        findViewById(R.id.topHeader).setVisibility(View.GONE);
        findViewById(R.id.bottomLayout).setVisibility(View.GONE);

        ServerUtil serverUtil = new ServerUtil();
        new Thread(() -> {
            ECSRDKycRequest kycRequest = new ECSRDKycRequest();
            kycRequest.setPfr(false);
            kycRequest.setLr(false);
            kycRequest.setConsent(consentMsg);
            // PID data and the request XML are both Base64-encoded before sending. bt carries
            // captureConfig.matchFormats from onRdResult.
            kycRequest.setPidData(Base64Helper.encode(piData.getBytes()));
            // The number is stripped of hyphens again, the same way capture did before validating
            // it.
            kycRequest.setUid(aadhaarNo.getText().toString().replace("-", ""));
            kycRequest.setUsesBio(true);
            kycRequest.setUsesBt(bt);
            kycRequest.setUsesOtp(false);
            kycRequest.setOtpTxn(null);
            kycRequest.setEsignXML(Base64Helper.encode(apiParams.getRequestXML().getBytes()));

            String url = apiParams.getEnvironment().equalsIgnoreCase("prod")
                    ? System.getProperty("torletec.esign.base_url", "https://signing.example") + "/KycServer/SimpleKycDemoService"
                    : System.getProperty("torletec.esign.uat_base_url", "https://uat.signing.example") + "/KycServer/SimpleKycDemoService";

            ECSRDKycResponse response = (ECSRDKycResponse) serverUtil.sendRequest(this, url, kycRequest, TID, ECSRDKycResponse.class, true);

            // A null reply shows no dialog, and the scanning view stays on screen.
            if (response != null) {
                runOnUiThread(() -> showKycResponseDialog(response));
            }
        }).start();
    }

    /**
     * Called on the main thread by the launcher, whether capture was started directly from capture
     * or through the service list adapter.
     */
    public final void onRdResult(ActivityResult result) {
        Intent i = result.getData();

        String msg;
        String btype = captureConfig.matchFormats;
        // No result intent at all, for example when the capture activity returns without data,
        // shows the unable-to-get-PID error.
        if (i == null) {
            ErrorDialogs.showError(this, context.getString(R.string.uable_to_get_piddata));
        } else {
            try {
                String piData = i.getStringExtra("PID_DATA");

                if (piData != null) {
                    // Normalizes a spaced self-closing tag before sending, for example "<Resp / >"
                    // becomes "<Resp/>".
                    startCaptureAnimation(piData.replace("/ >", "/>"), btype);
                } else {
                    msg = i.getStringExtra("ERROR_MESSAGE");


                    // A message that mentions the store, in any case, is turned into an install
                    // prompt for the active auth type. Any other message is shown as is.
                    if(msg !=null && msg.toLowerCase().contains("google playstore")) {
                        switch (captureConfig.authType) {
                            case "IRIS":
                                msg = context.getString(R.string.iris_service_instruction);
                                // An empty package name makes showRdInstallDialog hide the install
                                // button, so only the instruction is shown.
                                showRdInstallDialog(SpannableString.valueOf(msg), "");
                                break;

                            case "FACE":
                                msg = context.getString(R.string.face_rd_instruction);
                                showRdInstallDialog(SpannableString.valueOf(msg), "in.gov.uidai.facerd");
                                break;

                            case "BIO":

                                // The loop keeps overwriting deviceName, so with several devices
                                // attached the last value iterated wins. A null manufacturer
                                // becomes "".
                                String deviceName = "";
                                if (usbManager != null && !usbManager.isEmpty()) {
                                    for (Object o : usbManager.values()) {
                                        deviceName = ((UsbDevice) o).getManufacturerName() != null ? ((UsbDevice) o).getManufacturerName() : "";
                                    }
                                }
                                // If no device or manufacturer name is found, the generic
                                // instruction is shown without an install button.
                                if (deviceName.isEmpty()) {
                                    msg = String.format(context.getString(R.string.rd_service_instruction), "");
                                    SpannableString spannable = SpannableString.valueOf(msg);
                                    showRdInstallDialog(spannable, "");
                                    break;
                                }
                                // Walks the same unchanged map as the loop above, so productName
                                // comes from the same last device.
                                String productName = "";
                                if (usbManager != null && !usbManager.isEmpty()) {
                                    for (Object value : usbManager.values()) {
                                        UsbDevice device = (UsbDevice) value;
                                        productName = device.getProductName() != null ? device.getProductName() : "";
                                    }
                                }

                                String packageName = "";

                                // Any manufacturer name containing this keyword collapses to the
                                // bare keyword so the switch below can match it.
                                if (deviceName.toLowerCase().contains("startek")) {
                                    deviceName = "startek";
                                }

                                // The key is lowercased with spaces removed; for example, "Abc
                                // Def" becomes "abcdef". Two keys choose a package by exact
                                // product name. Anything unmatched becomes the "unknown" sentinel.
                                switch (deviceName.toLowerCase().replace(" ", "")) {
                                    case "mantra":
                                        packageName = productName.equals("MFS110") ? "com.mantra.mfs110.rdservice" : "com.mantra.marc11.rdservice";
                                        break;
                                    case "morpho":
                                        packageName = "com.idemia.l1rdservice";
                                        break;
                                    case "precision":
                                        packageName = "in.co.precisionit.innaitaadhaar";
                                        break;
                                    case "startek":
                                        packageName = productName.equals("FM-220") ? "com.acpl.registersdk" : "com.acpl.registersdk_l1";
                                        break;
                                    default:
                                        packageName = "unknown";
                                }


                                // For a known package, the message names deviceName and
                                // productName and highlights them in bold. It returns at once; the
                                // unknown case falls back to the generic prompt with no install
                                // button.
                                if (!packageName.equals("unknown")) {
                                    msg = String.format(context.getString(R.string.rd_service_instruction), deviceName + " " + productName);

                                    // Build highlighted SpannableString
                                    String highlight = deviceName + " " + productName;
                                    int start = msg.indexOf(highlight);
                                    int end = start + highlight.length();
                                    SpannableString spannable = buildHighlightedText(msg, start, end);
                                    showRdInstallDialog(spannable, packageName);
                                    return;
                                } else {
                                    msg = String.format(context.getString(R.string.rd_service_instruction), "");
                                    SpannableString spannable = SpannableString.valueOf(msg);
                                    showRdInstallDialog(spannable, "");
                                }
                                break;
                        }
                    }else{
                        ErrorDialogs.showError(this, msg);
                    }
                }
            } catch (Exception ex) {
                // Any exception while reading the result is shown with a "PID-" prefix.
                ErrorDialogs.showError(this, "PID-" + ex.getMessage());
            }
        }
    }

    /**
     * On error the reply's error XML is handed to finishWithError. Otherwise the Base64 ESIGN_XML
     * is decoded as UTF-8 and handed over the same way. The sheet is cancelled afterwards.
     */
    public final void handleKycResult(boolean error, ECSRDKycResponse response, BottomSheetDialog dialog) {
        if (error) {
            String errXml = response.getErrXML();
            messageHelper.finishWithError(this, errXml);
        } else {
            byte[] finalData = android.util.Base64.decode(response.getESIGN_XML(), android.util.Base64.DEFAULT);
            String signedXML = new String(finalData, StandardCharsets.UTF_8);
            messageHelper.finishWithError(this, signedXML);
        }
        dialog.cancel();
    }

    /**
     * Called on the main thread. It stops the scan animation and shows a non-cancelable sheet
     * whose four loader dots take the primary tint at 400, 700, 1100 and 1400 ms.
     */
    public final void showKycResponseDialog(ECSRDKycResponse response) {
        // Stop animation
        view.clearAnimation();

        boolean error = response.isError();

        // Inflate bottom sheet dialog
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.esign_bottom_dialog, root, false);

        TorvenorBoldTextView txtNavigatingHint = dialogView.findViewById(R.id.txtNavigatingHint);
        txtNavigatingHint.setText(context.getString(R.string.torvenor_instruction));

        TorvenorNormalTextView txtBackInstruction = dialogView.findViewById(R.id.txtBackInstruction);
        txtBackInstruction.setText(context.getString(R.string.back_instruction));

        // Loader animation
        ImageView loader1 = dialogView.findViewById(R.id.loader1);
        ImageView loader2 = dialogView.findViewById(R.id.loader2);
        ImageView loader3 = dialogView.findViewById(R.id.loader3);
        ImageView loader4 = dialogView.findViewById(R.id.loader4);

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        dialog.show();

        animateLoader(loader1, 400);
        animateLoader(loader2, 700);
        animateLoader(loader3, 1100);
        animateLoader(loader4, 1400);

        // Handle dialog dismiss & navigation
        new Handler().postDelayed(() -> {
            handleKycResult(error, response, dialog);
        }, 1600);
    }


    /**
     * Runs on the main thread. A null reply only hides the progress bar, and the consent box and
     * number field are enabled only in the success branch.
     */
    public final void handleEsignResponse(ESignProcessorResponse processorResponse, String timestamp) {
        pb.setVisibility(View.GONE);

        if (processorResponse != null) {
            if (processorResponse.isErr()) {
                // -------- ERROR CASE --------
                String errMsg = processorResponse.getErrMsg();
                String errCode = processorResponse.getErrCode();
                // The server's own error code and message are passed through in the response built
                // for TID.
                String response = EsignResponses.buildResponse(TID,errCode, errMsg);
                messageHelper.finishWithError(this, response);
            } else {

                // Both formats use an English locale, so parsing accepts the XML timestamp layout
                // and month names come out in English whatever language is chosen. A parse failure
                // leaves formattedTime null, and the timestamp view keeps its text.
                SimpleDateFormat inputFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.forLanguageTag("en"));
                SimpleDateFormat outputFormat = new SimpleDateFormat("dd MMM yyyy, HH:mm", Locale.forLanguageTag("en"));
                String formattedTime = null;
                try {
                    Date date = inputFormat.parse(timestamp);
                    formattedTime = outputFormat.format(date);
                } catch (ParseException ignored) {
                }

                txnId.setText("TID: " + TID);

                if (formattedTime != null) {
                    timestampTxt.setText(formattedTime);
                }

                cbConsent.setEnabled(true);
                aadhaarNo.setEnabled(true);

                // For BIO the receiver is registered, then an immediate scan picks up devices that
                // were attached before registration.
                if (captureConfig.authType.equals("BIO")) {
                    IntentFilter filter = new IntentFilter();
                    filter.addAction(UsbManager.ACTION_USB_DEVICE_ATTACHED);
                    filter.addAction(UsbManager.ACTION_USB_DEVICE_DETACHED);
                    registerReceiver(mUsbReceiver, filter);
                    mReceiverRegistered = true;

                    refreshUsbDevices();
                    deviceLyt.setVisibility(View.VISIBLE);
                } else {
                    deviceLyt.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Applies the primary tint to one loader view after the given delay. The Handler uses the
     * caller's looper, so it must be called from a thread that has one, such as the main thread.
     */
    public static void animateLoader(ImageView loader, int delay) {
        ColorStateList tintList = ColorStateList.valueOf(ThemeManager.getPrimaryColor());
        new Handler().postDelayed(() -> {
            loader.setBackgroundTintList(tintList);
        }, delay);
    }

    /**
     * Colors the whole terms text with a fixed gray, then draws from the first occurrence of the
     * t_c string to the end in the primary color and bold.
     */
    public final void keyLighter(String terms) {
        SpannableString spannable = new SpannableString(terms);
        int colorN = Color.parseColor("#77767A");
        // Read through getString on the activity, while terms comes from the localized context.
        String text = getString(R.string.t_c);
        int start = terms.indexOf(text);
        int end = terms.length();

        ForegroundColorSpan colorSpanN = new ForegroundColorSpan(colorN);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(ThemeManager.getPrimaryColor());
        StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);

        spannable.setSpan(colorSpanN, 0, terms.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(boldSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView termsConditionView = findViewById(R.id.txtTermsCondition);
        termsConditionView.setText(spannable);
    }

    /**
     * Shows a non-cancelable sheet, so only its buttons close it. With a package name, install
     * opens the store page for that package via ACTION_VIEW; with an empty name, the install
     * button is hidden.
     */
    public final void showRdInstallDialog(SpannableString msg, String packageName) {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.rd_service_bottom_sheet_dialog, root, false);

        TorvenorStrokeButton btnCancel = dialogView.findViewById(R.id.btnCancel);
        TorvenorButton btnInstall = dialogView.findViewById(R.id.btnInstall);
        TorvenorNormalTextView txtRdInstruction = dialogView.findViewById(R.id.txtRdInstruction);

        TorvenorBoldTextView txtRdAppRequired = dialogView.findViewById(R.id.txtRdAppRequired);
        txtRdAppRequired.setText(context.getString(R.string.rd_service_app_required));

        txtRdInstruction.setText(msg);
        btnCancel.setText(context.getString(R.string.text_cancel));
        btnInstall.setText(context.getString(R.string.install_now));

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        dialog.show();

        btnCancel.setOnClickListener(x -> dialog.cancel());

        if (packageName.isEmpty()) {
            btnInstall.setVisibility(View.GONE);
        }

        btnInstall.setOnClickListener(v -> {
            startActivity(new Intent(Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
            dialog.cancel();
        });
    }

    /**
     * Lists the installed capture services horizontally. The adapter receives the launcher,
     * captureConfig, the P/PP environment code and the sheet itself, and rdType becomes the
     * sheet's subtitle.
     */
    public final void showRdServiceList(ArrayList<HashMap<String, String>> list, String rdType) {
        LayoutInflater inflater = getLayoutInflater();
        View dialogView = inflater.inflate(R.layout.rd_service_list_bottom_dialog, root, false);

        TorvenorStrokeButton btnCancel = dialogView.findViewById(R.id.btnCancel);
        RecyclerView rdList = dialogView.findViewById(R.id.rcvRdlist);
        TorvenorNormalTextView txtFaceRdOption = dialogView.findViewById(R.id.txtFaceRdOption);

        txtFaceRdOption.setText(rdType);

        TorvenorBoldTextView txtChooseRdApp = dialogView.findViewById(R.id.txtChooseRdApp);
        txtChooseRdApp.setText(context.getString(R.string.choose_an_rd_service_app));

        btnCancel.setText(context.getString(R.string.text_cancel));

        BottomSheetDialog dialog = new BottomSheetDialog(this, R.style.BottomSheetDialogTheme);
        dialog.setCancelable(false);
        dialog.setContentView(dialogView);
        dialog.show();

        btnCancel.setOnClickListener(x -> dialog.cancel());

        rdList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        rdList.setAdapter(new RdServiceAdapter(list, this, activityResultLauncher, captureConfig, (apiParams.getEnvironment().equalsIgnoreCase("prod") ? "P" : "PP"), dialog));
    }

    /**
     * Greys out or themes the background, text and start icon together. Index 0 of the relative
     * compound drawables is the start icon set in onCreate.
     */
    public final void setCaptureEnabled(boolean enabled) {
        int grayColor = ContextCompat.getColor(this, R.color.colorButtonDisable);
        btn.getBackground().setTint(enabled ? ThemeManager.getPrimaryColor() : grayColor);
        btn.setEnabled(enabled);
        btn.setTextColor(enabled ? ThemeManager.getSecondaryColor() : grayColor);

        Drawable icon = btn.getCompoundDrawablesRelative()[0];
        if (icon != null) {
            icon.setTint(enabled ? ThemeManager.getSecondaryColor() : grayColor);
        }
    }

    public final void setupPasswordCheckListener() {
        ck.setOnCheckedChangeListener(this::togglePasswordVisibility);
    }

    public final void registerResultLauncher() {
        activityResultLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::onRdResult
        );
    }

    /**
     * A choice stores the code in ThemeManager, then rebuilds context and captureConfig before
     * localizeTexts runs. That order matters because localizeTexts reads captureConfig's titles,
     * which come from the new context.
     */
    public final void buildLangDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setCancelable(false);
        builder.setTitle("Choose Language");
        builder.setNegativeButton("Cancel", (dialog, which) -> dialog.dismiss());
        builder.setSingleChoiceItems(langs, lngIndex, (dialog, item) -> {
            lngIndex = item;
            String langCode = lngTag[lngIndex];
            ThemeManager.setLangCode(langCode);

            context = LocaleContextFactory.localizedContext(ESignActivity.this, langCode);
            captureConfig = CaptureMode.forCaptureType(context, AuthMode);

            localizeTexts();

            lang.setText(langs[item]);
            dialog.dismiss();
        });
        builder.show();
    }

    @Override
    public final void onBackPressed() {
        // Ends the session with E998, like the cancel button. super is not called, so the default
        // back handling does not run, and closing is left to messageHelper.
        String response = EsignResponses.buildResponse(TID,"E998", getString(R.string.user_Cancel));
        messageHelper.finishWithError(this, response);
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The flag ensures unregisterReceiver runs only after a matching register, and resetting
        // it prevents a second call.
        if (mUsbReceiver != null && mReceiverRegistered) {
            unregisterReceiver(mUsbReceiver);
            mReceiverRegistered = false;
        }
    }

    /**
     * Reads the attached-device map, shows the manufacturer of the last device iterated, or "" if
     * it is null, and sets isDConnected from whether the map is non-empty before refreshing the
     * status view.
     */
    public final void refreshUsbDevices() {
        UsbManager usbManager = (android.hardware.usb.UsbManager) getSystemService(Context.USB_SERVICE);
        this.usbManager = usbManager.getDeviceList();

        TextView txtDeviceName = findViewById(R.id.txtDeviceName);
        UsbDevice device = null;
        if (this.usbManager != null && !this.usbManager.isEmpty()) {
            for (Object value : this.usbManager.values()) {
                device = (UsbDevice) value;
            }
        }
        txtDeviceName.setText(device != null && device.getManufacturerName() != null ? device.getManufacturerName() : "");
        isDConnected = !this.usbManager.isEmpty();

        updateDeviceStatus(isDConnected);
    }

}
