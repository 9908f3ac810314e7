/*
 * Stand-in for the Play Store app (com.android.vending, a separate program on the device) as the install
 * referrer library (com.android.installreferrer) reaches it: the package at a version the library accepts,
 * and its install referrer service, which answers with the referrer the app was installed from. Under
 * Robolectric a test installs it; the library's bindService then connects to this service.
 */
package standin.devices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.os.Bundle;

import com.google.android.finsky.externalreferrer.IGetInstallReferrerService;

import org.robolectric.shadows.ShadowPackageManager;

public final class PlayStoreReferrer {
    public static final String PACKAGE = "com.android.vending";
    static final String SERVICE = "com.google.android.finsky.externalreferrer.GetInstallReferrerService";
    static final String ACTION = "com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE";
    /** The oldest Play Store version code whose referrer service the library talks to. */
    static final int VERSION = 80837300;

    private final String referrer;
    private final long clickSeconds;
    private final long installSeconds;
    /** The package names that asked for the referrer, in order. */
    public final java.util.List<String> askedBy = new java.util.concurrent.CopyOnWriteArrayList<>();

    /** The store as it was when the app was installed from a link carrying this referrer ("" for none). */
    public PlayStoreReferrer(String referrer) {
        this.referrer = referrer;
        this.installSeconds = System.currentTimeMillis() / 1000;
        this.clickSeconds = installSeconds - 60;
    }

    /** Makes the store and its referrer service visible to the app. */
    public void install(Context context) {
        ShadowPackageManager pm = shadowOf(context.getPackageManager());
        ApplicationInfo app = new ApplicationInfo();
        app.packageName = PACKAGE;
        ServiceInfo service = new ServiceInfo();
        service.packageName = PACKAGE;
        service.name = SERVICE;
        service.exported = true;
        service.applicationInfo = app;
        PackageInfo info = new PackageInfo();
        info.packageName = PACKAGE;
        info.versionCode = VERSION;
        info.applicationInfo = app;
        info.services = new ServiceInfo[]{service};
        pm.installPackage(info);
        ResolveInfo resolve = new ResolveInfo();
        resolve.serviceInfo = service;
        ComponentName component = new ComponentName(PACKAGE, SERVICE);
        pm.addResolveInfoForIntent(new Intent(ACTION).setComponent(component), resolve);
        shadowOf((Application) context.getApplicationContext()).setComponentNameAndServiceForBindService(component,
                new IGetInstallReferrerService.Stub() {
                    @Override
                    public Bundle c(Bundle request) {
                        askedBy.add(request.getString("package_name"));
                        Bundle details = new Bundle();
                        details.putString("install_referrer", referrer);
                        details.putLong("referrer_click_timestamp_seconds", clickSeconds);
                        details.putLong("install_begin_timestamp_seconds", installSeconds);
                        details.putBoolean("google_play_instant", false);
                        return details;
                    }
                });
    }
}
