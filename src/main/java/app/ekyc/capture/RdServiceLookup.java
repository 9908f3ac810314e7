/*
 * Finds installed apps that handle the capture intent for an auth type and returns one entry per
 * matching activity, with package name, icon and label. The intent action is built from the type
 * and queried through the package manager. Any lookup failure gives null instead of a partial
 * list.
 */
package app.ekyc.capture;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.torletec.cdslxsds.RdServiceApp;

import java.util.ArrayList;
import java.util.List;

public abstract class RdServiceLookup {

  public static ArrayList findInstalledServices(Context context, String authType) {

    ArrayList<RdServiceApp> rdServiceApps = new ArrayList<>();
    Intent intent;
    PackageManager packageManager = context.getPackageManager();
    String pkg_type = "fp";

    // FACE maps to face and IRIS to iris, while any other type, such as BIO, keeps fp.
    if (!authType.equals("FACE")) {
      if (authType.equals("IRIS")) {
        pkg_type = "iris";
      }
    } else {
      pkg_type = "face";
    }

    // For IRIS this gives in.gov.uidai.rdservice.iris.CAPTURE.
    String name = "in.gov.uidai.rdservice." + pkg_type + ".CAPTURE";
    intent = new Intent(name);

    try {
      List<ResolveInfo> resolveinfo;
      // Android 13 and later take the flags as ResolveInfoFlags, and older versions use the int
      // overload.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        resolveinfo = packageManager.queryIntentActivities(intent,
                (PackageManager.ResolveInfoFlags.of(PackageManager.MATCH_DEFAULT_ONLY)));
      } else {
        resolveinfo = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);
      }
      int count = resolveinfo.size();

      // A package with several matching activities adds one entry per activity, so the same
      // package can appear more than once.
      for (int i = 0; i < count; i++) {
        ResolveInfo info = resolveinfo.get(i);
        ApplicationInfo app = info.activityInfo.applicationInfo;
        Drawable icon = packageManager.getApplicationIcon(app.packageName);
        CharSequence packageLabelCs = packageManager.getApplicationLabel(app);
        String label = packageLabelCs.toString();

        RdServiceApp rdServiceApp = new RdServiceApp(app.packageName, icon, label);
        rdServiceApps.add(rdServiceApp);
      }
    } catch (RuntimeException | PackageManager.NameNotFoundException e) {
      // Null here means the lookup failed, while an empty list means no app was found, so callers
      // must check for both.
      return null;
    }
    return rdServiceApps;
  }

}
