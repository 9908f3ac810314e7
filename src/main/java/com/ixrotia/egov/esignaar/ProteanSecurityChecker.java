/*
 * Decides whether the Android device looks rooted, instrumented or emulated by running independent
 * static checks and combining them into one boolean. Each check reads build properties, probes
 * fixed file paths, scans `ps` output or reads this process's memory map. It logs its first hit
 * under the tag SecurityChecker and returns true. The combined check stops at the first check that
 * reports true. No state is kept between calls, and the path and marker arrays are read afresh on
 * every call.
 */
package com.ixrotia.egov.esignaar;

import android.os.Build;
import android.util.Log;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.InputStreamReader;

public class ProteanSecurityChecker {

    public static final String[] rootBinaryPaths = {
            "/system/bin/su",
            "/system/xbin/su",
            "/system/sd/xbin/su",
            "/system/app/Superuser.apk",
            "/system/etc/init.d/99SuperSUDaemon",
            "/system/xbin/busybox",
            "/data/local/bin/su",
            "/data/local/xbin/su"
    };

    public static final String[] magiskPaths = {
            "/sbin/magisk",
            "/sbin/.magisk",
            "/data/adb/magisk",
            "/cache/magisk",
            "/system/bin/magisk"
    };

    public static final String[] emulatorMarkers = {
            "generic", "google_sdk", "Emulator", "Android SDK built for x86"
    };

    // 1. Combined Entry Point
    public static boolean isDeviceCompromised() {
        // The checks run in this order and stop at the first true, so later checks, including the
        // `ps` process launch, run only when every earlier one returns false.
        return hasRootBinary() ||
                isTestKeysBuild() ||
                hasMagisk() ||
                hasFridaServerProcess() ||
                hasFridaInMaps() ||
                isEmulator();
    }

    // 2. Check system build tags (test-keys / custom ROM)
    public static boolean isTestKeysBuild() {
        String tags = Build.TAGS;
        // This is a substring test, so a tag string such as "release-keys" gives false, and a null
        // tag also gives false.
        return tags != null && tags.contains("test-keys");
    }

    // 3. Emulator Detection
    public static boolean isEmulator() {
        String model = Build.MODEL.toLowerCase();
        String product = Build.PRODUCT.toLowerCase();
        String manufacturer = Build.MANUFACTURER.toLowerCase();

        for (String marker : emulatorMarkers) {
            // Model and product are lowercased, so compare against the lowercased marker
            String lowerMarker = marker.toLowerCase();
            if (model.contains(lowerMarker) || product.contains(lowerMarker)) {
                Log.e("SecurityChecker", "Emulator detected: " + model + ", " + product);
                return true;
            }
        }

        // The manufacturer is tested only after no marker matched the model or product, and any
        // manufacturer containing either word counts.
        if (manufacturer.contains("genymotion") || manufacturer.contains("unknown")) {
            Log.e("SecurityChecker", "Genymotion Emulator Detected: " + manufacturer);
            return true;
        }

        return false;
    }

    // 4. Check common root binary paths
    public static boolean hasRootBinary() {
        for (String path : rootBinaryPaths) {
            // Only existence is tested, so a matching path counts even when the file cannot be run
            // or read.
            if (new File(path).exists()) {
                Log.e("SecurityChecker", "Root binary found: " + path);
                return true;
            }
        }
        return false;
    }

    // 5. Magisk detection
    public static boolean hasMagisk() {
        for (String path : magiskPaths) {
            if (new File(path).exists()) {
                Log.e("SecurityChecker", "Magisk detected at: " + path);
                return true;
            }
        }
        return false;
    }

    // 6. Detect Frida process running
    public static boolean hasFridaServerProcess() {
        try {
            // Any output line containing the lowercase text "frida" counts, and the match is
            // case-sensitive.
            Process process = Runtime.getRuntime().exec("ps");
            BufferedReader reader = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("frida")) {
                    Log.e("SecurityChecker", "Frida Server Detected: " + line);
                    return true;
                }
            }
        } catch (Exception e) {
            // Any failure, including a failure to launch `ps`, is logged and reported as false.
            Log.e("SecurityChecker", "Error checking Frida server");
        }
        return false;
    }

    // 7. Detect Frida injected maps
    public static boolean hasFridaInMaps() {
        try {
            // `/proc/self/maps` lists the memory mappings of this process only, so libraries
            // loaded into it appear by path.
            BufferedReader reader = new BufferedReader(new FileReader("/proc/self/maps"));
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.contains("frida") || line.contains("gum-js")) {
                    Log.e("SecurityChecker", "Frida Hook Detected: " + line);
                    // The reader is closed before the early return, as well as after a full scan.
                    reader.close();
                    return true;
                }
            }
            reader.close();
        } catch (Exception e) {
            // A read failure is reported as no hook found.
            Log.e("SecurityChecker", "Error scanning for Frida Hook");
        }
        return false;
    }
}
