package app.ekyc.capture;

import android.util.Base64;

public final class Base64Helper {
  private Base64Helper() {
  }

  /**
   * Standard Base64 on one line (no line breaks), as it goes into an XML attribute or element.
   */
  public static String encode(byte[] data) {
    return Base64.encodeToString(data, Base64.NO_WRAP);
  }
}
