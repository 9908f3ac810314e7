// Stand-in for CameraX (androidx.camera, not served by the registry).
package androidx.camera.video;

import android.graphics.Bitmap;

public interface VideoOutput {
    /** Stand-in plumbing: a frame for the active recording. */
    void onFrame(Bitmap frame);
}
