/*
 * Starts the permissions screen with a list of names and plays the system dialog's reply, then
 * reads the result code and the granted map from the result intent. The ask helper builds each
 * screen. The answer helper gives one outcome to every permission the screen actually requested.
 * The runs in one test share the application's granted set: answer adds to it when it grants, and
 * the second test grants coarse location before asking.
 */
package com.torvenor.torvenor_permissions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.Arrays;
import java.util.Map;

import in.torvenor.sdk.gateway.Sdk;

/**
 * The permissions screen as the web page's camera request reaches it: it asks only for declared
 * permissions (the webkit camera resource becomes CAMERA; an undeclared one is dropped), returns the
 * granted map, and for location also reports the device's location setting.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionsScreenTest {

    /**
     * setup() runs the screen through onResume, and the screen issues its permission request
     * during that time, so the request can be read as soon as this returns.
     */
    private static PermissionsActivity ask(String... permissions) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PermissionsActivity.class)
                .putExtra("permissions", permissions);
        return Robolectric.buildActivity(PermissionsActivity.class, intent).setup().get();
    }

    /**
     * Every requested permission gets the same outcome. Granting in the application before calling
     * onRequestPermissionsResult makes later permission checks agree with the results array passed
     * in.
     */
    private static void answer(PermissionsActivity screen, boolean grant) {
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        int[] results = new int[request.requestedPermissions.length];
        Arrays.fill(results, grant ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        if (grant) {
            shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(request.requestedPermissions);
        }
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results);
    }

    @Test
    public void askedPermissionsComeBackAsAGrantMapWithTheLocationSetting() {
        PermissionsActivity camera = ask("android.webkit.resource.VIDEO_CAPTURE", "android.permission.BODY_SENSORS");
        // Exactly one permission is asked, CAMERA, even though two names were passed in.
        assertEquals(Arrays.asList(Manifest.permission.CAMERA),
                Arrays.asList(shadowOf(camera).getLastRequestedPermission().requestedPermissions));
        answer(camera, true);
        // With no location permission in the request, the grant finishes the screen at once,
        // without any wait.
        assertTrue(camera.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(camera).getResultCode());
        Map<?, ?> granted = (Map<?, ?>) shadowOf(camera).getResultIntent().getSerializableExtra("permissions");
        assertEquals(Boolean.TRUE, granted.get(Manifest.permission.CAMERA));

        PermissionsActivity denied = ask(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        answer(denied, false);
        // A refusal still returns the map, with false entries, but under RESULT_CANCELED.
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).getResultCode());
        Map<?, ?> refused = (Map<?, ?>) shadowOf(denied).getResultIntent().getSerializableExtra("permissions");
        assertEquals(Boolean.FALSE, refused.get(Manifest.permission.ACCESS_FINE_LOCATION));

        // granted location goes on to the device's location setting
        PermissionsActivity location = ask(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        answer(location, true);
        // The location setting check ends asynchronously, so the looper is run until the screen
        // finishes.
        Sdk.await("the location setting check", location::isFinishing);
        Map<?, ?> result = (Map<?, ?>) shadowOf(location).getResultIntent().getSerializableExtra("permissions");
        assertEquals(Boolean.TRUE, result.get(Manifest.permission.ACCESS_FINE_LOCATION));
        assertTrue("the setting is reported", result.containsKey("LocationSettings"));
        // The result code follows the reported setting: TRUE gives RESULT_OK, and any other value
        // gives RESULT_CANCELED. Either outcome passes, because the device's setting is not fixed
        // here.
        assertEquals(result.get("LocationSettings") == Boolean.TRUE ? Activity.RESULT_OK : Activity.RESULT_CANCELED,
                shadowOf(location).getResultCode());
        assertFalse(result.isEmpty());
    }

    @Test
    public void coarseLocationGrantedEarlierIsEnoughWhenPreciseLocationIsRefused() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        PermissionsActivity location = ask(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // Coarse location is already held, so only fine location is requested.
        assertEquals(Arrays.asList(Manifest.permission.ACCESS_FINE_LOCATION),
                Arrays.asList(shadowOf(location).getLastRequestedPermission().requestedPermissions));
        // Refusing fine location still leads to the setting check, because the coarse grant
        // counts.
        answer(location, false);
        Sdk.await("the location setting check", location::isFinishing);
        Map<?, ?> result = (Map<?, ?>) shadowOf(location).getResultIntent().getSerializableExtra("permissions");
        assertTrue("goes on to the setting", result.containsKey("LocationSettings"));
    }
}
