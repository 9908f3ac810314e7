// Stand-in for CameraX (androidx.camera, not served by the registry): one analysis frame.
package androidx.camera.core;

import android.graphics.Bitmap;

public interface ImageProxy extends AutoCloseable {
    int getWidth();

    int getHeight();

    ImageInfo getImageInfo();

    Bitmap toBitmap();

    /** The stand-in's frames are bitmaps: there is no media Image behind them. */
    default android.media.Image getImage() {
        return null;
    }

    @Override
    void close();
}
