// Stand-in for CameraX (androidx.camera, not served by the registry): the preview use case.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.util.Size;

public final class Preview extends UseCase {
    public interface SurfaceProvider {
        void onSurfaceRequested(SurfaceRequest request);
    }

    private SurfaceRequest request;

    Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider provider) {
        if (provider == null) {
            request = null;
            return;
        }
        // Requested at once even while unbound; CameraX asks only once the preview is bound.
        request = new SurfaceRequest(new Size(CameraFrames.WIDTH, CameraFrames.HEIGHT));
        provider.onSurfaceRequested(request);
    }

    @Override
    public void onFrame(Bitmap frame) {
        SurfaceRequest current = request;
        if (current != null) {
            current.deliver(frame);
        }
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
