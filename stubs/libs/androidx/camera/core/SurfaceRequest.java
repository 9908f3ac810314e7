// Stand-in for CameraX (androidx.camera, not served by the registry). Instead of a Surface, the
// preview stand-in receives the frames themselves through setFrameListener.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

import androidx.core.util.Consumer;

public final class SurfaceRequest {
    private final Size resolution;
    private volatile Consumer<Bitmap> frameListener;

    SurfaceRequest(Size resolution) {
        this.resolution = resolution;
    }

    public Size getResolution() {
        return resolution;
    }

    /** Stand-in plumbing: the preview view takes the frames here. */
    public void setFrameListener(Consumer<Bitmap> listener) {
        frameListener = listener;
    }

    void deliver(Bitmap frame) {
        Consumer<Bitmap> listener = frameListener;
        if (listener != null) {
            listener.accept(frame);
        }
    }
}
