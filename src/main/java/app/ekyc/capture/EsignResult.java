/*
 * Ends an activity with an eSign error by returning the XML, an ERROR flag and the current
 * language code in the result.
 */
package app.ekyc.capture;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.torletec.cdslxsds.ThemeManager;

public final class EsignResult {

  public static void finishWithError(Activity activity, String xml){
    Intent returnIntent = new Intent();
    Bundle bundle = new Bundle();
    bundle.putBoolean("ERROR", true);
    bundle.putString("ESIGN_ERROR_XML", xml);
    bundle.putString("LANGUAGE_CODE", ThemeManager.getLanguageCode());
    returnIntent.putExtras(bundle);
    // RESULT_OK is sent even for this error, so the caller tells failure apart by the ERROR extra.
    activity.setResult(Activity.RESULT_OK, returnIntent);
    activity.finish();
  }

}
