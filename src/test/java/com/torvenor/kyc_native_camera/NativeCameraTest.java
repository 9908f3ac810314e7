/*
 * Drives the native camera screen under Robolectric in two runs, one for a photo and one for a
 * video, and acts out each outside screen it starts. Each hand-off follows the same order. First
 * the started intent is taken with Sdk.awaitStarted or Sdk.nextStarted. Then a result is fed back
 * through the shadow's receiveResult or Sdk.returnResult. Then Sdk.await idles the main looper
 * until the next view or the finish shows up. Started intents come off one shared queue, so each
 * step consumes its intent before the next step looks for one.
 */
package com.torvenor.kyc_native_camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.appcompat.app.AlertDialog;

import com.torvenor.digioimageprocess.cropper.TorvenorCropImageActivity;
import com.torvenor.torvenor_permissions.PermissionsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.OutputStream;

import in.torvenor.sdk.gateway.Sdk;
import in.torvenor.sdk.gateway.enums.ModuleType;

/**
 * Native camera as the gateway's file chooser starts it (image accepted, capture off): the user picks
 * the camera, the system camera (played here) writes the photo through the file provider, the photo
 * is cropped to 4:2.5 and compressed, and the media file URI comes back.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(application = Application.class)
public class NativeCameraTest {

    @Test
    public void aCameraPhotoIsCroppedCompressedAndReturned() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // With captureEnabled false the screen does not go straight to the camera; it first shows
        // the choice dialog that the next lines answer.
        Intent start = new Intent(app, NativeCameraActivity.class)
                .putExtra("cameraObject", "{\"type\":\"document\",\"isPreviewSkip\":false}")
                .putExtra("acceptType", new String[]{"image/*"})
                .putExtra("captureEnabled", false);
        NativeCameraActivity screen = Robolectric.buildActivity(NativeCameraActivity.class, start).setup().get();

        // The dialog is taken as the latest one shown during setup(). Pressing its negative button
        // is what leads on to the permissions screen and then to the camera intent.
        AlertDialog choice = (AlertDialog) ShadowDialog.getLatestDialog();
        assertNotNull("storage or camera", choice);
        choice.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The permissions screen is never built. Its intent is answered with RESULT_OK and an
        // empty intent, and that is enough for the native screen to go on to the camera.
        Intent permissions = Sdk.awaitStarted(screen, PermissionsActivity.class);
        shadowOf(screen).receiveResult(permissions, Activity.RESULT_OK, new Intent());

        // the camera app: it writes a 1200x900 photo where EXTRA_OUTPUT says
        Intent camera = Sdk.nextStarted(screen, null);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        // EXTRA_OUTPUT carries a content URI from the app's file provider, and the photo must be
        // written to the file behind it before the result is delivered.
        Uri output = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        int[] pixels = new int[1200 * 900];
        for (int i = 0; i < pixels.length; i++) {
            // Each pixel's colour comes from its index, so neighbouring pixels differ. For i =
            // 1201 (row 1, column 1) the colour is rgb(1201*7 % 256 = 215, 1, 1201*13 % 256 =
            // 253).
            pixels[i] = Color.rgb((i * 7) % 256, (i / 1200) % 256, (i * 13) % 256);
        }
        Bitmap photo = Bitmap.createBitmap(pixels, 1200, 900, Bitmap.Config.ARGB_8888);
        // the provider's "cache" path is the app's cache folder
        assertEquals(app.getPackageName() + ".fileprovider", output.getAuthority());
        // Only the URI's last segment is kept, so this finds the file only when the provider maps
        // it directly under the cache folder.
        File target = new File(app.getCacheDir(), output.getLastPathSegment());
        try (OutputStream out = new java.io.FileOutputStream(target)) {
            // Quality 100 keeps the camera file large. The screen's own compression is later
            // checked by comparing the returned file with the cropped one.
            photo.compress(Bitmap.CompressFormat.JPEG, 100, out);
        }
        // An empty result intent is enough because the photo is already at EXTRA_OUTPUT.
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent());
        // isShown needs the button and all of its parents to be visible, so this waits until the
        // preview is really on screen and not just inflated.
        Sdk.await("the photo preview", () -> screen.findViewById(R.id.use_this_image) != null
                && screen.findViewById(R.id.use_this_image).isShown());
        screen.findViewById(R.id.use_this_image).performClick();

        Intent crop = Sdk.awaitStarted(screen, TorvenorCropImageActivity.class);
        TorvenorCropImageActivity cropScreen = Robolectric.buildActivity(TorvenorCropImageActivity.class, crop).setup().get();
        // Clicking the crop button makes the crop screen set its result. The cropped file's path
        // is read from that result before it is handed back.
        cropScreen.findViewById(com.torvenor.digioimageprocess.R.id.torvenor_btn_crop).performClick();
        File cropped = new File(Uri.parse(shadowOf(cropScreen).getResultIntent()
                .getParcelableExtra(com.torvenor.digioimageprocess.cropper.CropImage.CROP_IMAGE_EXTRA_RESULT_URI).toString()).getPath());
        // returnResult delivers the crop screen's result code and intent to the native screen and
        // idles the looper once.
        Sdk.returnResult(screen, crop, cropScreen);

        Sdk.await("the result", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals(ModuleType.KYC_NATIVE.toString(), result.getStringExtra("module"));
        File media = new File(((Uri) result.getParcelableExtra("mediaFileUri")).getPath());
        assertTrue(media.exists());
        // The returned file must be smaller than the crop, so the screen compresses after cropping
        // and does not return the crop as it is.
        assertTrue("smaller than the crop", media.length() < cropped.length());
        BitmapFactory.Options size = new BitmapFactory.Options();
        size.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(media.getPath(), size);
        // 1.6 is 4 / 2.5. A crop 1200 px wide, for example, is 750 px high. The 0.02 tolerance
        // absorbs rounding of the pixel sizes.
        assertEquals(1.6, (double) size.outWidth / size.outHeight, 0.02);
    }

    /**
     * With captureEnabled true no choice dialog appears; the screen goes straight to the
     * permissions screen.
     */
    @Test
    public void aRecordedVideoSubmittedBeforeThePlayerIsReadyIsReturned() {
        Intent start = new Intent(RuntimeEnvironment.getApplication(), NativeCameraActivity.class)
                .putExtra("cameraObject", "{\"type\":\"video\",\"isPreviewSkip\":false}")
                .putExtra("acceptType", new String[]{"video/*"})
                .putExtra("captureEnabled", true);
        NativeCameraActivity screen = Robolectric.buildActivity(NativeCameraActivity.class, start).setup().get();
        shadowOf(screen).receiveResult(Sdk.awaitStarted(screen, PermissionsActivity.class), Activity.RESULT_OK, new Intent());
        Intent camera = Sdk.nextStarted(screen, null);
        assertEquals(MediaStore.ACTION_VIDEO_CAPTURE, camera.getAction());
        // A video result carries its URI as the intent's data, so no file has to be written for
        // this run.
        Uri recorded = Uri.parse("content://media/external/video/media/8");
        shadowOf(screen).receiveResult(camera, Activity.RESULT_OK, new Intent().setData(recorded));
        Sdk.await("the video preview", () -> screen.findViewById(R.id.submit_video) != null);
        // the player has not reported prepared yet
        screen.findViewById(R.id.submit_video).performClick();
        // The submit click must finish the screen even without a prepared player, and it returns
        // the recorder's URI unchanged.
        Sdk.await("the result", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertEquals(recorded, shadowOf(screen).getResultIntent().getParcelableExtra("mediaFileUri"));
    }
}
