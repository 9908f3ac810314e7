/*
 * Runs a face-biometric authentication screen for an eSign request. It reads the request, session
 * and display text from the launching intent and shows them as terms, then lets consent enable the
 * capture button only for a 12- or 16-character entry that passes Verhoeff.validate. Capture is
 * handed to an external app through an intent carrying a PidOptions XML, after camera permission
 * is checked or requested; a capture whose response contains errCode="0" enables submit. Submit
 * and cancel post the collected fields to BaseActivity.serviceUrl through one Volley queue, and
 * the reply decides between allowing another attempt and returning the result to the caller.
 * Fields filled in bindViews, onActivityResult and submitRequest are shared state read later by
 * the network callbacks.
 */
package com.ixrotia.egov.esignaar;

import android.Manifest;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowCompat;
import androidx.core.view.WindowInsetsCompat;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkError;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import java.util.HashMap;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.UUID;

import org.json.JSONObject;
import org.json.XML;

public class FaceAuthenticationActivity extends BaseActivity implements View.OnClickListener {
    public Button authButton;
    /**
     * Toggle state for the mask icon: 1 means the digits are shown in plain text and 0 means they
     * are masked; the mask click handler flips it.
     */
    public int passwordVisible = 1;

    public ImageView maskImage;
    public CheckBox checkBoxConsent;
    public int pendingCount = 0;
    public final int postMethod = Request.Method.POST;
    public EditText aadhaarInput;
    public TextView aadhaarTextView;
    public Button submitButton;
    public Button cancelButton;
    public String messageText = "";
    public String requestData = "";
    public String sessionData = "";
    public String actionCode = "";
    public String environment = "";
    /**
     * Starts as a single space and is replaced by every OK result from the capture app.
     * submitRequest posts whatever it holds, so a cancel sent before any capture posts this
     * default.
     */
    public String captureResponse = " ";
    public String pendingNote = "";
    /**
     * Filled from the service reply in onResponse. It is only overwritten when parsing succeeds,
     * so after a failed parse it keeps the previous reply's text.
     */
    public String serverMessage = "";
    public String errorCode = "";
    /**
     * Counts replies whose status is "0". Nothing in this class resets it, so it grows across
     * every submission made by one activity instance.
     */
    public int failedAttempts = 0;
    public int maxAttempts = 3;
    public String intentData = null;

    /**
     * Stays "NA" unless the launching intent has extras that contain the matching key.
     */
    public String extraInfo = "NA";
    public String logTag;

    /**
     * Generated once per activity instance and embedded in every PidOptions XML, so repeated
     * captures on the same screen reuse one transaction id.
     */
    public String transactionId = UUID.randomUUID().toString();
    public String language = "en";

    private static final int REQUEST_CAMERA_PERMISSION = 1;
    private static final int REQUEST_FACE_CAPTURE = 123;
    /**
     * Implicit intent action; whichever installed app handles it receives the capture request.
     */
    private final String FACE_INTENT_ACTION = "in.gov.uidai.rdservice.face.CAPTURE";
    /**
     * Created lazily on the first submission and stopped in onDestroy.
     */
    private RequestQueue requestQueue;

    /**
     * Builds the PidOptions XML passed to the capture app. Only an environment equal to "PROD",
     * ignoring case, gives env="P"; for example "prod" gives "P", while null, "" or "UAT" give
     * "PP". Most Opts attributes are sent empty, and the txnId and language come from the fields.
     */
    public final String composePidOptionsXml() {
        // parameters customization

        String envOption;
        if (environment != null && environment.equalsIgnoreCase("PROD")) {
            envOption = "P";
        } else {
            envOption = "PP";
        }

        // The same fixed value goes into the wadh attribute of every capture request.
        String wadh = "sgydIC09zzy6f8Lb3xaAqzKquKe9lFcNR9uTvYxFp+A=";
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" +
                "<PidOptions ver=\"1.0\" env=\"" + envOption + "\">\n" +
                "   <Opts fCount=\"\" fType=\"\" iCount=\"\" iType=\"\" pCount=\"\" pType=\"\" format=\"\" pidVer=\"2.0\" timeout=\"\" otp=\"\" wadh=\"" + wadh + "\" posh=\"\"/>\n" +
                "   <CustOpts>\n" +
                "      <Param name=\"txnId\" value=\"" + transactionId + "\"/>\n" +
                "      <Param name=\"purpose\" value=\"eSign\"/>\n" +
                "      <Param name=\"language\" value=\"" + language + "\"/>\n" +
                "   </CustOpts>\n" +
                "</PidOptions>";
    }

    /**
     * The capture app's answer comes back in onActivityResult under REQUEST_FACE_CAPTURE, with the
     * XML read from the "response" extra.
     */
    public final void launchFaceCapture() {
        String pidOptionsXml = composePidOptionsXml();
        Intent intent = new Intent(FACE_INTENT_ACTION);
        intent.putExtra("request", pidOptionsXml);
        startActivityForResult(intent, REQUEST_FACE_CAPTURE);
    }

    /**
     * Uses the application context, which is enough for a permission check.
     */
    public final boolean hasCameraPermission() {
        return ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * The answer arrives in onRequestPermissionsResult, which acts on the first grant result
     * without checking this request code.
     */
    private void requestCameraPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA_PERMISSION);
    }

    /**
     * Shown when the camera is denied and the system no longer offers a rationale. It only
     * informs: the OK button shows a toast and does not open settings.
     */
    private void showPermissionRationale(String permission) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("Smooth Connectivity: Permission Required");
        builder.setMessage("This app requires access to your " + permission + " permission to use Face Authentication with eSign Application. Without this permission, you won't be able to use Face Authentication  with eSign Application.Your privacy is important, and we only use this information to improve your experience.\n\nPlease visit application setting and allow requested permission.");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                String message = "Please visit application setting and allow requested permission.";
                Toast.makeText(FaceAuthenticationActivity.this, message, Toast.LENGTH_SHORT).show();
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
    }

    /**
     * Must run after setContentView, since it looks views up by id. It loads the intent extras
     * into fields, shows the terms dialog, and on large screens resizes and re-margins the form.
     */
    private void bindViews() {
        aadhaarInput = findViewById(R.id.otp_aadhaar);
        aadhaarTextView = findViewById(R.id.txt_adhaarText);
        submitButton = findViewById(R.id.buttonsubmit);
        cancelButton = findViewById(R.id.buttoncancel);
        checkBoxConsent = findViewById(R.id.checkbox_consentIris);
        authButton = findViewById(R.id.AuthBtn);

        submitButton = findViewById(R.id.buttonsubmit);
        cancelButton = findViewById(R.id.buttoncancel);

        maskImage = findViewById(R.id.image_mask);

        submitButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        // Submit stays disabled until onActivityResult sees a successful capture.
        submitButton.setEnabled(false);

        // A Throwable here is only logged. Any extras after the failing read are never read, and
        // those fields keep their defaults.
        try {
            intentData = getIntent().getStringExtra(decode(getResources().getString(R.string.n0fb405858a246a14e79e325ec52bd6bf5d6cbee1b0b6dab4e949db563554cff9)));
            environment = getIntent().getStringExtra(decode(getResources().getString(R.string.n4a761a8a5ed458635e70b25419c97627)));
            // When the intent has no extras at all, extraInfo simply keeps its initial "NA".
            if (getIntent().getExtras() != null) {
                Bundle extras = getIntent().getExtras();
                if (extras.containsKey(decode(getResources().getString(R.string.nd961c5428e915e5a83ca5401f8f953f2)))) {
                    extraInfo = extras.getString(decode(getResources().getString(R.string.nd961c5428e915e5a83ca5401f8f953f2)));
                } else {
                    extraInfo = "NA";
                }
            }

            messageText = getIntent().getStringExtra(decode(getResources().getString(R.string.n0fdcd355f1e769b60910fc8fb72f5ce1)));
            requestData = getIntent().getStringExtra(decode(getResources().getString(R.string.n39a642b94c3cb81529a43b45c5d4147f)));
            sessionData = getIntent().getStringExtra(decode(getResources().getString(R.string.n8b296e11dfa2587332551af1eff3d9e4)));

        } catch (Throwable e) {
            Log.e(logTag, "inside catch", e);
        }

        // StringTokenizer treats each '^' as its own delimiter and skips empty tokens, so "^^" and
        // "^" split alike. For example, "<b>A</b>^^B<br>" loses its tags, becomes "A^^B", and
        // yields "\nA\nB".
        boolean isMessageEmpty = isEmpty(messageText);
        String termsText = "";
        if (!isMessageEmpty) {
            messageText = messageText.replace("<b>", "");
            messageText = messageText.replace("<br>", "");
            messageText = messageText.replace("</b>", "");
            StringTokenizer messageTokenizer = new StringTokenizer(messageText.trim(), "^^");
            while (messageTokenizer.hasMoreTokens()) {
                termsText = termsText + "\n" + messageTokenizer.nextToken();
            }
        }

        // Shown even when no message was supplied, in which case the dialog body is empty.
        showTermsDialog(termsText);

        // Raw pixel values, because LayoutParams heights and setMargins take pixels. They apply
        // only when the screen size class is exactly LARGE, so XLARGE screens keep the layout
        // defaults.
        int mXSize = 60;
        int mMediumPixel = 25;
        int mlargePixel = 50;
        int mSmallPixel = 30;

        if ((getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) == Configuration.SCREENLAYOUT_SIZE_LARGE) {
            aadhaarInput.getLayoutParams().height = mXSize;
            submitButton.getLayoutParams().height = mXSize;
            cancelButton.getLayoutParams().height = mXSize;
            checkBoxConsent.getLayoutParams().height = mXSize;
            authButton.getLayoutParams().height = mXSize;
            submitButton.getLayoutParams().height = mXSize;
            cancelButton.getLayoutParams().height = mXSize;
            checkBoxConsent.getLayoutParams().height = mXSize;
            maskImage.getLayoutParams().height = mXSize;

            // These casts require each view's parent to be a LinearLayout; any other parent type
            // would throw ClassCastException.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) aadhaarTextView.getLayoutParams();
            layoutParams.setMargins(mlargePixel, mMediumPixel, 0, 0);
            aadhaarTextView.setLayoutParams(layoutParams);

            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) aadhaarInput.getLayoutParams();
            layoutParams2.setMargins(mMediumPixel, mMediumPixel, mlargePixel, mMediumPixel);
            aadhaarInput.setLayoutParams(layoutParams2);
            aadhaarTextView.setGravity(Gravity.CENTER);

            LinearLayout.LayoutParams layoutParams3 = (LinearLayout.LayoutParams) authButton.getLayoutParams();
            layoutParams3.setMargins(100, mMediumPixel, 100, 0);
            authButton.setLayoutParams(layoutParams3);

            LinearLayout.LayoutParams layoutParams4 = (LinearLayout.LayoutParams) submitButton.getLayoutParams();
            layoutParams4.setMargins(mlargePixel, mSmallPixel, mMediumPixel, 0);
            submitButton.setLayoutParams(layoutParams4);

            LinearLayout.LayoutParams layoutParams5 = (LinearLayout.LayoutParams) cancelButton.getLayoutParams();
            layoutParams5.setMargins(0, mSmallPixel, mlargePixel, 0);
            cancelButton.setLayoutParams(layoutParams5);

            LinearLayout.LayoutParams layoutParams6 = (LinearLayout.LayoutParams) checkBoxConsent.getLayoutParams();
            layoutParams6.setMargins(40, 0, 0, 0);
            checkBoxConsent.setLayoutParams(layoutParams6);
        }


    }

    /**
     * Cannot be dismissed by touching outside it; only the OK button closes it.
     */
    private void showTermsDialog(String message) {
        AlertDialog alertDialog_termscondition = new AlertDialog.Builder(this).create();
        alertDialog_termscondition.setTitle("Terms & Conditions");
        alertDialog_termscondition.setCanceledOnTouchOutside(false);
        alertDialog_termscondition.setMessage(message);
        alertDialog_termscondition.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });

        alertDialog_termscondition.show();
    }

    /**
     * The "" + s concatenation turns a null argument into the text "null" instead of throwing.
     */
    public void showMessageDialog(String s) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage("" + s);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                });
        alertDialog.show();
    }

    /**
     * Back is swallowed, so in the shown code this screen finishes only through finishWithResult.
     */
    @Override
    public void onBackPressed() {
        // do nothing
    }


    /**
     * Returns the text under a key read from resources, with the custom result code 5000 rather
     * than RESULT_OK, so the caller must test for 5000. Failures are only logged, and in that case
     * the activity stays open.
     */
    public final void finishWithResult(String resultText) {
        try {
            Intent resultIntent = new Intent();
            resultIntent.putExtra(decode(getResources().getString(R.string.n262f6be2018ae99d5125822e2c4241fe3c5e5d5179e1b355ebc98154bdd95ef0)), resultText);
            setResult(5000, resultIntent);
            finish();
        } catch (Throwable e) {
            Log.e(logTag, "inside catch", e);
        }
    }

    /**
     * Submit sends action "1" and cancel sends action "2". Both need a network check to pass
     * first, otherwise only a message is shown.
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buttonsubmit) {
            if (isNetworkAvailable()) {
                submitRequest("1", getResources().getString(R.string.esignprogress));
            } else {
                showMessage(getResources().getString(R.string.networknotavailable));
            }
        } else if (id == R.id.buttoncancel) {
            if (isNetworkAvailable()) {
                submitRequest("2", getResources().getString(R.string.otpcancel));
            } else {
                showMessage(getResources().getString(R.string.networknotavailable));
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_ui_ux_mask_face);

        // Draws behind the system bars and pads the root view by the top and bottom bar insets so
        // that content is not covered.
        View view = findViewById(R.id.face_layout);
        // Enable edge-to-edge appearance using WindowCompat
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        // Apply window insets to adjust for system bar overlap
        ViewCompat.setOnApplyWindowInsetsListener(view, (v, insets) -> {
            // Get the insets for the system bars (status bar and navigation bar)
            Insets statusBarsInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars());
            // Set padding to avoid overlap with the system bars
            v.setPadding(0, statusBarsInsets.top, 0, statusBarsInsets.bottom);
            // Return the insets for further processing
            return insets;
        });

        initActivity();
        // Set before bindViews so that its catch blocks log under the class name.
        logTag = getLocalClassName();
        bindViews();

        // The watcher is attached after this setText, so the prefill does not run
        // afterTextChanged.
        if (isAadhaarPrefilled) {
            aadhaarInput.setText(prefilledAadhaar);
            aadhaarInput.setEnabled(false);
        }
        aadhaarInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // An empty field does nothing. Otherwise && binds before ||, so lengths 1–11 and
                // 13–15 clear consent and disable auth. Lengths 12, 16 or over 16 leave the state
                // as it is; for example 14 characters resets it and 17 does not.
                if (editable.length() == 0) {

                } else {
                    if (editable.toString().length() > 12 && editable.toString().length() < 16 || editable.toString().length() < 12) {
                        checkBoxConsent.setChecked(false);
                        authButton.setEnabled(false);
                        checkBoxConsent.setEnabled(true);
                    }
                }

                // The mask icon gets its click handler only once the text first changes, and each
                // later change replaces it. Until the user edits, tapping the icon does nothing.
                maskImage.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (passwordVisible == 1) {
                            aadhaarInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                            passwordVisible = 0;
                        } else if (passwordVisible == 0) {
                            aadhaarInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                            passwordVisible = 1;
                        }
                    }
                });
            }
        });

        // Consent is accepted only for a non-empty entry that passes Verhoeff.validate and has
        // length 12 or 16. Calling setChecked(false) from inside this listener re-enters it with
        // false, but it does not loop, because an unchanged setChecked does not notify again.
        checkBoxConsent.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                if (TextUtils.isEmpty(aadhaarInput.getText().toString())) {
                    checkBoxConsent.setChecked(false);
                    authButton.setEnabled(false);
                    showMessage(getResources().getString(R.string.enteraadharvid));
                } else if (Verhoeff.validate(aadhaarInput.getText().toString()) && (aadhaarInput.getText().toString().length() == 12 || aadhaarInput.getText().toString().length() == 16)) {
                    if (isChecked) {
                        // Once consent is given the checkbox is locked. Only the length reset in
                        // afterTextChanged re-enables and unchecks it.
                        checkBoxConsent.setEnabled(false);
                        authButton.setEnabled(true);
                    } else {
                        authButton.setEnabled(false);
                        showMessage("Please agree all the conditions.");
                    }
                } else {
                    checkBoxConsent.setChecked(false);
                    showMessage(getResources().getString(R.string.validenteraadharvid));
                }
            }
        });
        // Without camera permission this asks for it, and a grant then launches capture from
        // onRequestPermissionsResult.
        authButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(isCameraGranted(FaceAuthenticationActivity.this))
                    triggerFaceCapture(FaceAuthenticationActivity.this);
                else
                    triggerCameraPermission(FaceAuthenticationActivity.this);
            }
        });
        // Auth starts disabled and is enabled only by the consent listener.
        authButton.setEnabled(false);
    }

    /**
     * These static helpers just forward to the instance methods of the given activity, so they
     * behave exactly as calling those methods directly.
     */
    public static boolean isCameraGranted(FaceAuthenticationActivity faceAuthenticationActivity) {
        return faceAuthenticationActivity.hasCameraPermission();
    }

    public static void triggerFaceCapture(FaceAuthenticationActivity faceAuthenticationActivity) {
        faceAuthenticationActivity.launchFaceCapture();
    }

    public static void triggerCameraPermission(FaceAuthenticationActivity faceAuthenticationActivity) {
        faceAuthenticationActivity.requestCameraPermission();
    }

    public static String getLogTag(FaceAuthenticationActivity faceAuthenticationActivity) {
        return faceAuthenticationActivity.logTag;
    }

    public static void returnResult(FaceAuthenticationActivity faceAuthenticationActivity, String resultText) {
        faceAuthenticationActivity.finishWithResult(resultText);
    }

    public static void closeProgress(FaceAuthenticationActivity faceAuthenticationActivity, ProgressDialog progressDialog) {
        faceAuthenticationActivity.dismissProgress(progressDialog);
    }

    /**
     * An empty grant array, which happens when the request is interrupted, is ignored. On a denial
     * the request is repeated at once while a rationale is still offered; otherwise the settings
     * dialog is shown.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (grantResults.length == 0) {
            return;
        }
        if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            // Permission granted, perform any necessary actions
            launchFaceCapture();


        } else {
            // Permission denied
            if (shouldShowRequestPermissionRationale(Manifest.permission.CAMERA)) {
                // User denied with "Don't ask again" unchecked, ask again
                requestCameraPermission();
            } else {
                // User denied with "Don't ask again" checked
                showPermissionRationale("Camera");
            }
        }
    }

    /**
     * Handles only REQUEST_FACE_CAPTURE with RESULT_OK, so a cancelled capture changes nothing.
     * Success is found by a substring test on the raw XML. Any other reply is parsed, and its
     * errCode and errInfo are shown.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);



        if (requestCode == REQUEST_FACE_CAPTURE && resultCode == RESULT_OK) {
            // Overwritten by every OK result, failed captures included, and this is the value
            // submitRequest later posts.
            captureResponse = data.getStringExtra("response");
            try {
                if (captureResponse != null && !captureResponse.isEmpty()) {
                    if (captureResponse.contains("errCode=\"0\"")) {
                        showMessageDialog("Face Captured Successfully. Please click Ok to continue.");
                        submitButton.setEnabled(true);
                    }else{
                        try {
                            // XML.toJSONObject turns attributes into keys, giving the path PidData
                            // → Resp → errCode/errInfo. A missing element throws, which is only
                            // logged, and no dialog appears.
                            JSONObject xmlJSONObj = XML.toJSONObject(captureResponse);
                            JSONObject rootJsonObject = xmlJSONObj.getJSONObject("PidData");
                            JSONObject responseElement = rootJsonObject.getJSONObject("Resp");
                            String errCode = responseElement.getString("errCode");
                            String errMessage = responseElement.getString("errInfo");
                            showMessageDialog("Error Code -: "+errCode+"\n"+"Error Message -: "+errMessage);
                        } catch (Throwable e2) {
                            Log.e(logTag, "inside catch", e2);
                        }
                    }

                } else {
                    showMessageDialog("Face Capturing is not available.");
                }
            } catch (Exception e4) {
                Log.e(logTag, "inside catch", e4);
            }

        }
    }

    /**
     * Shows serverMessage with a toast of the counts. OK disables submit again, so another
     * successful capture is needed before the next submission.
     */
    public void showAttemptsDialog(int maxAttempt,int remaining) {
        AlertDialog alertDialog = new AlertDialog.Builder(this).create();
        alertDialog.setMessage(serverMessage);
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setButton(AlertDialog.BUTTON_NEUTRAL, "OK",
                new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        submitButton.setEnabled(false);
                        dialog.dismiss();
                    }
                });
        alertDialog.show();

        Toast.makeText(this, "Total invalid Biometric Attempts : "+maxAttempt +" and Attempts Remaining : "+remaining, Toast.LENGTH_SHORT).show();
    }

    /**
     * Shows a progress dialog that cannot be cancelled and that every callback branch dismisses.
     * It then posts the fields as form parameters. The map is built once here and handed back
     * unchanged by getParams.
     */
    public void submitRequest(final String actionType, String progressTitle) {

        final ProgressDialog progressDialog = new ProgressDialog(FaceAuthenticationActivity.this);
        progressDialog.setTitle(progressTitle);
        progressDialog.setMessage(getResources().getString(R.string.loding));
        progressDialog.setCancelable(false);
        progressDialog.setCanceledOnTouchOutside(false);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.show();

        // Stored in a field because onResponse reads it to choose the cancel path.
        actionCode = actionType;

        final Map<String, String> params = new HashMap<>();

        // If any lookup throws, the puts that follow are skipped, and the request is sent without
        // those parameters.
        try {
            params.put(decode(getResources().getString(R.string.n16f27fdc0c7b3685642e4b76cf528bd7)), requestData);
            params.put(decode(getResources().getString(R.string.n1c7911f1c75e50ddf3c559dcca8e0f2b)), sessionData);
            params.put(decode(getResources().getString(R.string.n1ccd1497b8804dc034bafb4f646f3da2)), aadhaarInput.getText().toString());
            params.put(decode(getResources().getString(R.string.n2335314313a1d742e15c4dcb751e4d9e)), actionCode);
            params.put(decode(getResources().getString(R.string.f_pd_20d61a0bc41b3dee43191465ef4b53d1)), captureResponse);
            params.put(decode(getResources().getString(R.string.f_a_cbb6b12854cabf96ba0549fe0af9dfba)), decode(getResources().getString(R.string.f_f_a4f49e3d84ef371914cfda82feaa59ac)));
        } catch (Throwable e) {
            Log.e(logTag, "inside catch", e);
        }

        // A reply counts only if it is non-empty and contains "xml"; anything else returns the
        // generic error text. A cancel returns the raw reply. Otherwise status "0" counts as a
        // failed attempt, and any other status takes the final branch, including the empty default
        // left when parsing fails.
        StringRequest stringRequest = new StringRequest(postMethod, BaseActivity.serviceUrl, new com.android.volley.Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                try {
                    if (response != null && !response.isEmpty() && response.length() != 0 && response.contains("xml")) {
                        if (actionCode.equals("2")) {
                            returnResult(FaceAuthenticationActivity.this, response);
                            showMessage(getResources().getString(R.string.cancelbtn));
                            dismissProgress(progressDialog);
                        } else {
                            JSONObject xmlJSONObj = XML.toJSONObject(response);
                            String statusCode = "";
                            try {
                                JSONObject mainResponseElement = xmlJSONObj.getJSONObject(decode(getResources().getString(R.string.n0a66a0713f3c2f1f6f733998b2efba93)));
                                statusCode = mainResponseElement.getString(decode(getResources().getString(R.string.ne21ccb3d6b6387623724fa9b149190de)));
                                serverMessage = new String(mainResponseElement.getString(decode(getResources().getString(R.string.n6fc762d02a9c0ab3539925ae1766082b))));
                                errorCode = new String(mainResponseElement.getString(decode(getResources().getString(R.string.n01ae87ec52edc1b94726f739b2b058bd))));
                            } catch (Throwable e2) {
                                Log.e(logTag, "inside catch", e2);
                            }
                            if (statusCode.equalsIgnoreCase("0")) {
                                failedAttempts++;
                                // With maxAttempts at 3, the first failure leaves 2 remaining and
                                // the second leaves 1. Codes 300 and 800 keep the screen open for
                                // a retry, and the third failure returns the reply.
                                if (failedAttempts < 3) {
                                    int attemptsRemaining = maxAttempts - failedAttempts;
                                    if (errorCode.equalsIgnoreCase("300")||errorCode.equalsIgnoreCase("800")) {
                                        dismissProgress(progressDialog);
                                        showAttemptsDialog(maxAttempts,attemptsRemaining);
                                    } else {
                                        dismissProgress(progressDialog);
                                        returnResult(FaceAuthenticationActivity.this, response);
                                        showMessage(serverMessage);
                                    }
                                } else {
                                    dismissProgress(progressDialog);
                                    returnResult(FaceAuthenticationActivity.this, response);
                                }
                            } else {
                                dismissProgress(progressDialog);
                                returnResult(FaceAuthenticationActivity.this, response);
                                showMessage(getResources().getString(R.string.eSignsuccessfullforgiveninputxmlrequest));
                            }
                        }
                    } else {
                        dismissProgress(progressDialog);
                        returnResult(FaceAuthenticationActivity.this, getResources().getString(R.string.Somethingwentwrong));
                    }
                } catch (Throwable e) {
                    Log.e(logTag, "inside catch", e);
                    dismissProgress(progressDialog);
                    returnResult(FaceAuthenticationActivity.this, getResources().getString(R.string.Somethingwentwrong));
                }
            }
        }, new com.android.volley.Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Each Volley error ends the screen. The returned text depends on the error class:
                // NetworkError, TimeoutError, or anything else.
                Log.e(logTag, "inside volleyError", error);
                dismissProgress(progressDialog);
                if (error instanceof NetworkError) {
                    returnResult(FaceAuthenticationActivity.this, getResources().getString(R.string.Somethingwentwrongfornetwork));
                } else if (error instanceof TimeoutError) {
                    returnResult(FaceAuthenticationActivity.this, getResources().getString(R.string.Timeoutforconnectionexceeded));
                } else {
                    returnResult(FaceAuthenticationActivity.this, getResources().getString(R.string.Somethingwentwrong));
                }
            }
        }) {
            // Volley form-encodes this map as the POST body.
            @Override
            public Map<String, String> getParams() {
                return params;
            }
        };
        // One request queue is created for the activity and reused for every submission.
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(FaceAuthenticationActivity.this);
        }
        // Sets a 300000 ms (five minute) timeout with one retry and a backoff multiplier of 0, so
        // the retry uses the same timeout. A silent server can therefore take about ten minutes to
        // produce a TimeoutError, and the retry re-sends the POST.
        stringRequest.setRetryPolicy(new DefaultRetryPolicy(300000, 1, 0.0F));
        requestQueue.add(stringRequest);
    }

    @Override
    public void onDestroy() {
        // Stops the dispatcher threads of the queue, which is only created once a submission has
        // been made.
        if (requestQueue != null) {
            requestQueue.stop();
        }
        super.onDestroy();
    }

    /**
     * Null-guarded so that callers can pass the dialog without checking it first.
     */
    private void dismissProgress(ProgressDialog progressDialog) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
    }

}
