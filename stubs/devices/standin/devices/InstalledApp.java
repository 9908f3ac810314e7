/*
 * Not a stand-in itself: the one way this package's stand-in apps (AePS service, card terminal, UPI apps, RD
 * services) make themselves present under Robolectric, as installing a separate program on the device does:
 * the package with its label in the package manager, then the activity that takes the app's intents, either
 * through an intent filter or as the activity an intent resolves to.
 */
package standin.devices;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;

import org.robolectric.shadows.ShadowPackageManager;

final class InstalledApp {
    final ShadowPackageManager pm;
    final String packageName;
    final ApplicationInfo app;

    /** Installs the package with this label. */
    InstalledApp(Context context, String packageName, String label) {
        pm = shadowOf(context.getPackageManager());
        this.packageName = packageName;
        app = new ApplicationInfo();
        app.packageName = packageName;
        app.nonLocalizedLabel = label;
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = app;
        pm.installPackage(info);
    }

    /** Adds the activity packageName.name with this intent filter. */
    void activity(String name, IntentFilter filter) {
        ComponentName activity = new ComponentName(packageName, packageName + "." + name);
        pm.addActivityIfNotPresent(activity);
        pm.addIntentFilterForActivity(activity, filter);
    }

    /** Adds the activity packageName.name, with its label, as the one this intent resolves to. */
    void resolves(Intent intent, String name, String label) {
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = packageName;
        resolve.activityInfo.name = packageName + "." + name;
        resolve.activityInfo.applicationInfo = app;
        resolve.nonLocalizedLabel = label;
        pm.addResolveInfoForIntent(intent, resolve);
    }

    /** The filter of a launcher activity (MAIN, LAUNCHER). */
    static IntentFilter launcher() {
        IntentFilter launcher = new IntentFilter(Intent.ACTION_MAIN);
        launcher.addCategory(Intent.CATEGORY_LAUNCHER);
        return launcher;
    }
}
