/*
 * Starts the camera kit through the feature registry and plays each screen it opens: the camera,
 * its permissions screen, the crop screen and the video recorder. launch puts the mode, config,
 * completion and cancel callback in a map and passes it to launchModule on the host. The
 * completion copies its seven arguments into the shared completed array and sets done. Sdk.await
 * polls done, so done must be reset before each new launch, or the wait would pass at once on the
 * old value.
 */
package in.torvenor.digiocamerakit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.BitmapFactory;
import android.graphics.Rect;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.torvenor.digioimageprocess.cropper.TorvenorCropImageActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import in.torvenor.digiocamerakit.digiCamera.views.TorvenorCameraActivity;
import in.torvenor.digiocamerakit.digiCamera.views.TorvenorPreviewActivity;
import in.torvenor.digiocamerakit.digiCamera.views.TorvenorVideoActivity;
import in.torvenor.digiocamerakit.utils.TorvenorCircleArcView;
import in.torvenor.sdk.gateway.HostActivity;
import in.torvenor.sdk.gateway.Sdk;
import in.torvenor.sdk.gateway.enums.ModuleType;
import in.torvenor.sdk.gateway.interfaces.FeatureRegistrationInterface;
import in.torvenor.sdk.gateway.providersList.AvailableFeatureRegistrationInterfaces;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function7;
import standin.server.StandInServer;

/**
 * The camera kit as the gateway starts it (launchModule of the CAMERA_KIT module) in face, frame and
 * video mode; the camera stand-in shows a face; file paths come back through the completion.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class CameraKitCaptureTest {
    /**
     * Built fresh in setUp for each test. Every launch starts its screens from this host, so their
     * intents are taken from its queue.
     */
    private HostActivity host;
    /**
     * Slots 0 to 6 hold the completion's arguments in order. For example, slot 0 is the picture
     * path, slot 1 the video path, slot 2 the region crop path and slot 5 the region Rect.
     */
    private final Object[] completed = new Object[7];
    private boolean done;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        // The camera and microphone permissions are granted in advance, so the permissions screen
        // that a camera screen starts can be answered with RESULT_OK.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        host = Robolectric.buildActivity(HostActivity.class).setup().get();
    }

    private void launch(String mode, String config) {
        FeatureRegistrationInterface kit = AvailableFeatureRegistrationInterfaces.INSTANCE.getFeatureInterfaceForModuleType(ModuleType.CAMERA_KIT);
        assertNotNull(kit);
        // Each call overwrites all seven slots, so nothing from an earlier capture survives in
        // completed.
        Function7<String, String, String, Double, Double, Rect, String, Unit> completion = (a, b, c, d, e, f, g) -> {
            Object[] values = {a, b, c, d, e, f, g};
            System.arraycopy(values, 0, completed, 0, 7);
            done = true;
            return Unit.INSTANCE;
        };
        // Cancelling does nothing. A run that cancels never sets done, so its wait times out.
        Function0<Unit> onCancel = () -> Unit.INSTANCE;
        Map<String, Object> params = new HashMap<>();
        params.put("mode", mode);
        params.put("config", config);
        params.put("isPreview", false);
        params.put("completion", completion);
        params.put("onCancel", onCancel);
        kit.launchModule(host, params);
    }

    private TorvenorCameraActivity openCamera() {
        // The camera screen must be built from the intent the kit started, so that it gets the
        // mode and config that launch passed.
        TorvenorCameraActivity camera = Robolectric.buildActivity(TorvenorCameraActivity.class,
                Sdk.awaitStarted(host, TorvenorCameraActivity.class)).setup().get();
        // the permissions screen answers at once: the permission is already granted
        shadowOf(camera).receiveResult(Sdk.awaitStarted(camera, com.torvenor.torvenor_permissions.PermissionsActivity.class),
                android.app.Activity.RESULT_OK, new android.content.Intent());
        return camera;
    }

    @Test
    public void faceFrameAndVideoCapturesReturnTheirFiles() {
        // face: the picture and its region-of-interest crop
        launch("face", "{\"hasGeoTagging\":false}");
        TorvenorCameraActivity camera = openCamera();
        TorvenorCircleArcView circle = camera.findViewById(R.id.circleOverlay);
        View capture = camera.findViewById(R.id.d_btn_capture_card);
        // The capture button is pressed only after the overlay reports a face and the button is
        // enabled.
        Sdk.await("a face in the circle", () -> circle.isFaceDetected() && capture.isEnabled());
        capture.performClick();
        Sdk.await("the face capture", () -> done);
        assertTrue(new File((String) completed[0]).length() > 0);
        Rect crop = (Rect) completed[5];
        assertNotNull(crop);
        // The region crop file's width must equal the width of the returned Rect.
        assertEquals(crop.width(), BitmapFactory.decodeFile((String) completed[2]).getWidth());

        // frame: the picture is cropped to 4:2.5 on the crop screen
        done = false;
        // Frame mode sends the capture through the crop screen, and the completion fires only
        // after that result is handed back.
        launch("frame", "{\"hasGeoTagging\":false}");
        TorvenorCameraActivity frame = openCamera();
        View frameCapture = frame.findViewById(R.id.d_btn_capture_card);
        Sdk.await("the capture button", () -> frameCapture.getVisibility() == View.VISIBLE && frameCapture.isEnabled());
        frameCapture.performClick();
        android.content.Intent cropIntent = Sdk.awaitStarted(frame, TorvenorCropImageActivity.class);
        TorvenorCropImageActivity cropScreen = Robolectric.buildActivity(TorvenorCropImageActivity.class, cropIntent).setup().get();
        cropScreen.findViewById(com.torvenor.digioimageprocess.R.id.torvenor_btn_crop).performClick();
        Sdk.returnResult(frame, cropIntent, cropScreen);
        Sdk.await("the frame capture", () -> done);
        android.graphics.BitmapFactory.Options size = new android.graphics.BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        // inJustDecodeBounds reads only the size, so the ratio check does not decode the whole
        // picture.
        BitmapFactory.decodeFile((String) completed[0], size);
        assertEquals(1.6, (double) size.outWidth / size.outHeight, 0.02);

        // video: recorded until stopped, the file comes back in the second place
        done = false;
        // A video type in the config opens the video screen even though the mode is face. No
        // permissions screen is awaited here.
        launch("face", "{\"type\":\"video\",\"video_length\":5}");
        TorvenorVideoActivity video = Robolectric.buildActivity(TorvenorVideoActivity.class,
                Sdk.awaitStarted(host, TorvenorVideoActivity.class)).setup().get();
        View record = video.findViewById(R.id.d_btn_record);
        Sdk.await("the record button", () -> record.getVisibility() == View.VISIBLE);
        record.performClick();
        View stop = video.findViewById(R.id.d_btn_stopVideo);
        Sdk.await("recording", () -> stop.getVisibility() == View.VISIBLE);
        // Stop is never pressed. The recording ends when it reaches its 5-second length, and that
        // is what fires the completion.
        Sdk.await("the recording to stop at its length", () -> done);
        assertTrue(new File((String) completed[1]).length() > 0);
    }

    @Test
    public void aFailedLivenessCheckStopsTheSubmitLoader() throws Exception {
        StandInServer.shared();
        // The preview checks for internet access before submitting, so the active network is given
        // the internet capability here.
        Sdk.online(host);
        // a few bytes hold no face: the stand-in fails the blur check
        File face = File.createTempFile("face", ".jpg");
        // Three bytes are not a decodable image, so the submitted face cannot pass.
        Files.write(face.toPath(), new byte[] {1, 2, 3});
        android.content.Intent intent = new android.content.Intent(host, TorvenorPreviewActivity.class)
                .putExtra(TorvenorPreviewActivity.EXTRA_CROP_IMAGE_PATH, face.getPath())
                .putExtra(TorvenorPreviewActivity.EXTRA_CAMERA_CONFIG, new TorvenorCameraConfig("{\"clientToken\":\"Basic dGVzdA==\"}"));
        TorvenorPreviewActivity preview = Robolectric.buildActivity(TorvenorPreviewActivity.class, intent).setup().get();
        View loader = preview.findViewById(R.id.dd_loader_animation);
        preview.findViewById(R.id.d_fr_submit).performClick();
        // The loader appears synchronously on click. It has to be hidden again once the error card
        // shows.
        assertEquals(View.VISIBLE, loader.getVisibility());
        Sdk.await("the liveness failure", () -> preview.findViewById(R.id.errorCard).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, loader.getVisibility());
    }
}
