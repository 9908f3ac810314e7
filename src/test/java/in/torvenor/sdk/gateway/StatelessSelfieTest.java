/*
 * Runs one stateless selfie session end to end under Robolectric, with every screen built by hand
 * from the intent the previous screen started. The host builds a config and calls verify, the
 * gateway runs from the host's intent and starts the camera screen, and the camera screen asks for
 * permission and captures once a face is detected. The preview's submit ends the gateway. The test
 * then checks the liveness request recorded by the shared server and the result the host receives,
 * so the steps must run in this order.
 */
package in.torvenor.sdk.gateway;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.torvenor.digioupi.TorvenorEnvironment;
import com.torvenor.torvenor_permissions.PermissionsActivity;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.util.HashMap;

import in.torvenor.digiocamerakit.digiCamera.views.TorvenorCameraActivity;
import in.torvenor.digiocamerakit.digiCamera.views.TorvenorPreviewActivity;
import in.torvenor.sdk.gateway.enums.TorvenorServiceMode;
import in.torvenor.sdk.gateway.enums.TorvenorStatelessMode;
import in.torvenor.sdk.gateway.model.TorvenorConfig;
import in.torvenor.sdk.gateway.model.TorvenorStatelessCameraConfig;
import standin.server.Request;
import standin.server.StandInServer;
import standin.server.TorvenorEndpoints;

/**
 * Stateless selfie from the host's startSession: the camera kit captures the face its camera
 * stand-in shows, previews it, checks liveness with the stand-in server, and the host gets success
 * with the image path and the liveness answer.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = android.app.Application.class)
public class StatelessSelfieTest {
    /**
     * Requests the app sends are recorded on this server, and the test reads them back with
     * last().
     */
    private static final StandInServer SERVER = StandInServer.shared();

    /** The permissions screen as the user grants it: RESULT_OK with the granted map. */
    static void grantPermissions(Activity screen, String... permissions) {
        // The intent returned here must be the one passed to receiveResult, since the result is
        // matched to that request.
        Intent asked = Sdk.awaitStarted(screen, PermissionsActivity.class);
        // Every permission named is marked granted, and the map travels under the extra
        // "permissions".
        HashMap<String, Boolean> granted = new HashMap<>();
        for (String p : permissions) {
            granted.put(p, true);
        }
        shadowOf(screen).receiveResult(asked, Activity.RESULT_OK, new Intent().putExtra("permissions", granted));
    }

    @Test
    public void theSelfieIsCapturedCheckedAndReturnedToTheHost() throws Exception {
        HostActivity host = Robolectric.buildActivity(HostActivity.class).setup().get();
        Sdk.online(host);
        TorvenorStatelessCameraConfig camera = new TorvenorStatelessCameraConfig();
        camera.setHasGeotagging(false);
        TorvenorConfig config = new TorvenorConfig();
        config.setEnvironment(TorvenorEnvironment.SANDBOX);
        config.setServiceMode(TorvenorServiceMode.STATELESS);
        config.setStatelessMode(TorvenorStatelessMode.SELFIE);
        config.setClientId("client-1");
        config.setClientSecret("secret-1");
        config.setCameraConfig(camera);
        // verify only records the start request, so the gateway is built from the recorded intent
        // on the next two lines.
        host.verify(config);
        Intent started = shadowOf(host).getNextStartedActivityForResult().intent;
        TorvenorActivity gateway = Robolectric.buildActivity(TorvenorActivity.class, started).setup().get();

        Intent cameraIntent = Sdk.awaitStarted(gateway, TorvenorCameraActivity.class);
        // A SELFIE stateless mode should open the camera in face mode.
        assertEquals("face", cameraIntent.getStringExtra("EXTRA_MODE"));
        TorvenorCameraActivity cameraScreen = Robolectric.buildActivity(TorvenorCameraActivity.class, cameraIntent).setup().get();
        // The camera screen waits for camera permission before it starts capturing.
        grantPermissions(cameraScreen, android.Manifest.permission.CAMERA);

        View capture = cameraScreen.findViewById(in.torvenor.digiocamerakit.R.id.d_btn_capture_card);
        in.torvenor.digiocamerakit.utils.TorvenorCircleArcView circle =
                cameraScreen.findViewById(in.torvenor.digiocamerakit.R.id.circleOverlay);
        // The wait ends only when a face is detected and the capture button is both visible and
        // enabled, so the click is taken.
        Sdk.await("the face check to pass", () -> circle.isFaceDetected() && capture.getVisibility() == View.VISIBLE
                && capture.isEnabled());
        capture.performClick();
        Intent previewIntent = Sdk.awaitStarted(cameraScreen, TorvenorPreviewActivity.class);
        String imagePath = previewIntent.getStringExtra(TorvenorPreviewActivity.EXTRA_IMAGE_PATH);
        // A non-empty file shows the capture was written to the path handed to the preview.
        assertTrue(new File(imagePath).length() > 0);

        TorvenorPreviewActivity preview = Robolectric.buildActivity(TorvenorPreviewActivity.class, previewIntent).setup().get();
        preview.findViewById(in.torvenor.digiocamerakit.R.id.d_fr_submit).performClick();
        // Submitting starts the liveness check, and the gateway finishing marks the end of the
        // session.
        Sdk.await("the session to end", gateway::isFinishing);

        // The latest request to the liveness path should carry the image as a "faceImage" file
        // part and a Basic authorization header.
        Request liveness = SERVER.last(SERVER.root + TorvenorEndpoints.LIVENESS_PATH);
        assertNotNull(liveness);
        assertTrue(liveness.files.containsKey("faceImage"));
        assertTrue(liveness.header("Authorization").startsWith("Basic "));

        Intent result = shadowOf(gateway).getResultIntent();
        assertEquals(imagePath, result.getStringExtra("image"));
        // Hands the gateway's result to the host for the intent that started it, which fills
        // host.success.
        Sdk.returnResult(host, started, gateway);
        assertNotNull("onSuccess", host.success);
        assertEquals(Integer.valueOf(TorvenorConstants.RESPONSE_CODE_SUCCESS), host.success.getResponseCode());
        // The stateless response is JSON array text, and its first element carries overall_passed.
        JSONObject answer = new JSONArray(host.success.getStatelessResponse()).getJSONObject(0);
        assertTrue(answer.getBoolean("overall_passed"));
    }
}
