/*
 * Builds an EsignResp error reply as one XML string, using the current time as its timestamp and a
 * fresh random UUID as its response code.
 */
package app.ekyc.capture;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public abstract class EsignResponses {

  public static String buildResponse(String txn, String errCode, String errMsg) {
    // The English locale keeps the digits ASCII whatever the device locale is.
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.forLanguageTag("en"));
    String timestamp = sdf.format(new Date());

    //Generate UUID
    UUID uuid = UUID.randomUUID();
    String resCode = uuid.toString();

    return "<EsignResp status=\"0\" ts=\"" + timestamp + "\" txn=\"" + escapeXml(txn) + "\" resCode=\"" + resCode + "\" errCode=\"" + escapeXml(errCode) + "\" errMsg=\"" + escapeXml(errMsg) + "\"></EsignResp>";
  }

  // Escapes a value for use inside an XML attribute
  private static String escapeXml(String value) {
    if (value == null) {
      return null;
    }
    // Ampersands are replaced first, so the entities added by the later replacements are not
    // escaped again.
    return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
            .replace("\"", "&quot;").replace("'", "&apos;");
  }
}
