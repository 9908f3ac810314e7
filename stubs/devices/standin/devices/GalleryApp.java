/*
 * Stand-in for the device's picture picker (the gallery or files app, a separate program). It answers an
 * ACTION_GET_CONTENT request for an image (also when wrapped in a chooser) as the user picking a photo does:
 * with a content:// Uri whose bytes the content resolver then serves (a small JPEG it draws).
 */
package standin.devices;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.atomic.AtomicInteger;

public final class GalleryApp {
    private static final AtomicInteger PICTURES = new AtomicInteger();

    private GalleryApp() {
    }

    /** Whether the request (or the one a chooser wraps) asks for an image. */
    public static boolean handles(Intent request) {
        Intent inner = request.getParcelableExtra(Intent.EXTRA_INTENT);
        Intent asked = Intent.ACTION_CHOOSER.equals(request.getAction()) && inner != null ? inner : request;
        return Intent.ACTION_GET_CONTENT.equals(asked.getAction()) && asked.getType() != null
                && asked.getType().startsWith("image/");
    }

    /** The user picks a photo for the activity's latest image request; the picture is served by the resolver. */
    public static Uri pickFor(Activity activity) {
        Intent request = null;
        for (Intent started; (started = shadowOf(activity).getNextStartedActivity()) != null; ) {
            if (handles(started)) {
                request = started;
            }
        }
        if (request == null) {
            throw new AssertionError("no picture was asked for");
        }
        Uri picture = Uri.parse("content://standin.gallery/picture/" + PICTURES.incrementAndGet());
        Bitmap bitmap = Bitmap.createBitmap(32, 24, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.rgb(120, 160, 200));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        byte[] bytes = jpeg.toByteArray();
        shadowOf(activity.getContentResolver()).registerInputStreamSupplier(picture, () -> new ByteArrayInputStream(bytes));
        shadowOf(activity).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picture));
        return picture;
    }
}
