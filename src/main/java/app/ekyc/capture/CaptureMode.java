package app.ekyc.capture;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.core.content.ContextCompat;

import com.torletec.dbsekycapi.R;

/**
 * Per-biometric settings for the capture flow, filled by forCaptureType.
 */
public final class CaptureMode {
  // Text to show on capture screen
  public String captureTitle;
  // Icon shown on the capture button
  public Drawable captureIcon;
  // Text to show on verification screen
  public String verifyingTitle;
  // Device type passed to the capture screen: F fingerprint, I iris, FACE face
  public String deviceType;
  // Biometric data formats, e.g. FMR,FIR for fingerprint
  public String matchFormats;

  // Title of the authentication screen
  public String authTitle;
  // Drawable resource of the authentication screen icon
  public int iconRes;

  // Prompt shown when choosing an RD service app
  public String appPrompt;

  // Authentication type: BIO, IRIS or FACE
  public String authType;

  /**
   * captureType "2" is fingerprint, "3" iris and "4" face. Any other value returns a CaptureMode
   * with null fields and iconRes 0. A null captureType throws NullPointerException from the string
   * switch.
   */
  public static CaptureMode forCaptureType(final Context context, String captureType) {
    CaptureMode captureMode = new CaptureMode();
    switch (captureType) {
      case "2":
        //fingerprint
        captureMode.captureTitle = context.getString(R.string.capture_fingerprint);
        captureMode.captureIcon = ContextCompat.getDrawable(context, R.drawable.fingerprint_24px);
        captureMode.verifyingTitle = context.getString(R.string.verifying_fingerprint);
        // Sent as the DEVICETYPE extra when the capture activity is launched.
        captureMode.deviceType = "F";
        captureMode.matchFormats = "FMR,FIR";
        captureMode.authTitle = context.getString(R.string.fingerprint_authentication);
        captureMode.iconRes = R.drawable.fingerprint;
        captureMode.appPrompt = context.getString(R.string.choose_face_rd_app, "Fingerprint");
        // authType picks the RD service package in RdServiceLookup and the capture extras in
        // RdServiceViewHolder, so it must stay BIO, IRIS or FACE.
        captureMode.authType = "BIO";
        break;
      case "3":
        //eyeScan
        captureMode.captureTitle = context.getString(R.string.capture_iris);
        captureMode.captureIcon = ContextCompat.getDrawable(context, R.drawable.baseline_remove_red_eye_24);
        captureMode.verifyingTitle = context.getString(R.string.verifying_eye);
        captureMode.deviceType = "I";
        captureMode.matchFormats = "IIR";
        captureMode.authTitle = context.getString(R.string.iris_auth);
        captureMode.iconRes = R.drawable.baseline_remove_red_eye_24;
        captureMode.appPrompt = context.getString(R.string.choose_face_rd_app, "Eye");
        captureMode.authType = "IRIS";
        break;
      case "4":
        //faceScan
        captureMode.captureTitle = context.getString(R.string.verify_your_face);
        captureMode.captureIcon = ContextCompat.getDrawable(context, R.drawable.account_circle_24px);
        captureMode.verifyingTitle = context.getString(R.string.verifying_face);
        captureMode.deviceType = "FACE";
        captureMode.matchFormats = "FID";
        captureMode.authTitle = context.getString(R.string.face_auth);
        captureMode.iconRes = R.drawable.face;
        captureMode.appPrompt = context.getString(R.string.choose_face_rd_app, "Face");
        captureMode.authType = "FACE";
        break;
    }
    return captureMode;
  }
}
