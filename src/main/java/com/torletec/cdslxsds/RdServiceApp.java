/*
 * Immutable holder for one installed RD service app. The package name, icon and label are set once
 * in the constructor and only read afterwards through the getters.
 */
package com.torletec.cdslxsds;

import android.graphics.drawable.Drawable;

/**
 * One installed RD service app as the chooser shows it.
 */
public class RdServiceApp {

    private final String packageName;
    private final Drawable appIcon;
    private final String appName;

    public RdServiceApp(String packageName, Drawable appIcon, String appName) {
        this.packageName = packageName;
        this.appIcon = appIcon;
        this.appName = appName;
    }

    public String getPackageName() {
        return packageName;
    }

    public Drawable getAppIcon() {
        return appIcon;
    }

    public String getAppName() {
        return appName;
    }
}
