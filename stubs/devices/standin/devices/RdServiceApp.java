/*
 * Stand-in for an Aadhaar RD service app (fingerprint, iris or face; a separate program on the device,
 * e.g. the UIDAI face app in.gov.uidai.facerd). Under Robolectric it is made visible to the app through
 * the package manager, and it answers a capture intent as such an app does: it reads the PidOptions XML
 * the app sent and returns PID data XML built from it (the biometric itself is random bytes here).
 * Its Resp element always carries the counts (fCount "0" when nothing was captured), in the attribute
 * order of the device's app: the screens of com.beltetor read them by position, the finger count at
 * index 2, or at index 4 for the SecuGen app.
 */
package standin.devices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Base64;
import java.util.UUID;

import javax.xml.parsers.DocumentBuilderFactory;

public final class RdServiceApp {
    /** The fingerprint RD service apps com.beltetor's screens look for: package and label. */
    public static final String[][] FINGERPRINT_APPS = {{"com.mantra.rdservice", "Mantra RD Service"},
            {"com.mantra.mfs110.rdservice", "Mantra MFS110 RD Service"}, {"com.scl.rdservice", "Morpho RD Service"},
            {"com.idemia.l1rdservice", "Morpho L1 RD Service"}, {"com.acpl.registersdk", "Startek RD Service"},
            {"com.evolute.rdservice", "Evolute RD Service"}, {"com.secugen.rdservice", "SecuGen RD Service"}};

    public final String packageName;
    public final String label;
    /** fp, iris or face, as in the action in.gov.uidai.rdservice.&lt;modality&gt;.CAPTURE */
    public final String modality;
    private String failCode;
    private String failInfo;

    public RdServiceApp(String packageName, String label, String modality) {
        this.packageName = packageName;
        this.label = label;
        this.modality = modality;
    }

    public String captureAction() {
        return "in.gov.uidai.rdservice." + modality + ".CAPTURE";
    }

    /** Installs the app: its package, its icon and label, and its capture activity for the capture action. */
    public void install(Context context) {
        InstalledApp installed = new InstalledApp(context, packageName, label);
        installed.pm.setApplicationIcon(packageName, new ColorDrawable(Color.rgb(0, 91, 193)));
        installed.resolves(new Intent(captureAction()), "CaptureActivity", label);
    }

    /** The fingerprint app of this package (one of FINGERPRINT_APPS). */
    public static RdServiceApp fingerprint(String packageName) {
        for (String[] app : FINGERPRINT_APPS) {
            if (app[0].equals(packageName)) {
                return new RdServiceApp(app[0], app[1], "fp");
            }
        }
        throw new IllegalArgumentException("no fingerprint RD app " + packageName);
    }

    /** Answers the capture the activity (or one of its fragments) started for a result, by delivering the PID data to it. */
    public void deliver(Activity activity, Intent request) throws Exception {
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, answer(request));
    }

    /** The next capture fails with this RD error code and text, as when no finger or face was presented. */
    public void failNextCapture(String errCode, String errInfo) {
        failCode = errCode;
        failInfo = errInfo;
    }

    /**
     * Answers a capture intent: the PidOptions come in "PID_OPTIONS" (face apps: "request"), the PID data
     * goes back in "PID_DATA" (face apps: "response").
     */
    public Intent answer(Intent request) throws Exception {
        boolean face = "face".equals(modality);
        String options = request.getStringExtra(face ? "request" : "PID_OPTIONS");
        String pid;
        Element opts = null;
        Element pidOptions = null;
        try {
            pidOptions = parse(options);
            opts = (Element) pidOptions.getElementsByTagName("Opts").item(0);
        } catch (Exception ignored) {
            // answered below as invalid PidOptions
        }
        if (opts == null || !"PidOptions".equals(pidOptions.getTagName())) {
            pid = "<PidData>" + resp("710", "Invalid PidOptions", "0", "0", "0", "0", "0", "0") + "</PidData>";
        } else if (failCode != null) {
            pid = "<PidData>" + resp(failCode, failInfo, "0", opts.getAttribute("fType"), "0", "0", "0", "0") + "</PidData>";
            failCode = null;
        } else {
            byte[] data = new byte[512];
            new SecureRandom().nextBytes(data);
            byte[] skey = new byte[256];
            new SecureRandom().nextBytes(skey);
            StringBuilder custOpts = new StringBuilder();
            NodeList params = pidOptions.getElementsByTagName("Param");
            for (int i = 0; i < params.getLength(); i++) {
                Element p = (Element) params.item(i);
                custOpts.append("<Param name=\"").append(p.getAttribute("name")).append("\" value=\"")
                        .append(p.getAttribute("value")).append("\"/>");
            }
            Base64.Encoder b64 = Base64.getEncoder();
            pid = "<PidData>" + resp("0", "Capture Success", opts.getAttribute("fCount"), opts.getAttribute("fType"),
                    opts.getAttribute("iCount"), opts.getAttribute("pCount"), "32", "78")
                    + "<DeviceInfo dpId=\"STANDIN.RD\" rdsId=\"STANDIN.RD." + modality.toUpperCase() + "\" rdsVer=\"1.0.0\" mi=\"SI-"
                    + modality.toUpperCase() + "\" mc=\"" + b64.encodeToString(packageName.getBytes(StandardCharsets.UTF_8))
                    + "\" dc=\"" + UUID.randomUUID() + "\"/>"
                    + "<Skey ci=\"20301231\">" + b64.encodeToString(skey) + "</Skey>"
                    + "<Hmac>" + b64.encodeToString(MessageDigest.getInstance("SHA-256").digest(data)) + "</Hmac>"
                    + "<Data type=\"X\">" + b64.encodeToString(data) + "</Data>"
                    + (custOpts.length() > 0 ? "<CustOpts>" + custOpts + "</CustOpts>" : "")
                    + "</PidData>";
        }
        return new Intent().putExtra(face ? "response" : "PID_DATA", pid);
    }

    /** The Resp element in this app's attribute order: the SecuGen app puts the match points first. */
    private String resp(String errCode, String errInfo, String fCount, String fType, String iCount, String pCount,
                        String nmPoints, String qScore) {
        String counts = "fCount=\"" + fCount + "\" fType=\"" + fType + "\" iCount=\"" + iCount + "\" pCount=\"" + pCount + "\"";
        String points = "nmPoints=\"" + nmPoints + "\" qScore=\"" + qScore + "\"";
        return "<Resp errCode=\"" + errCode + "\" errInfo=\"" + errInfo + "\" "
                + ("com.secugen.rdservice".equals(packageName) ? points + " " + counts : counts + " " + points) + "/>";
    }

    private static Element parse(String xml) throws Exception {
        return DocumentBuilderFactory.newInstance().newDocumentBuilder()
                .parse(new ByteArrayInputStream(xml.getBytes(StandardCharsets.UTF_8))).getDocumentElement();
    }
}
