// Stand-in for CameraX (androidx.camera, not served by the registry): the base of the use cases.
// The camera stand-in feeds each bound use case the frames of its lens.
package androidx.camera.core;

import android.graphics.Bitmap;

public abstract class UseCase {
    private volatile int boundLens = -1;

    /** Called by the camera stand-in when the use case is bound (lens) or unbound (-1). */
    public void onBound(int lensFacing) {
        boundLens = lensFacing;
    }

    public boolean isBound() {
        return boundLens >= 0;
    }

    public int getBoundLens() {
        return boundLens;
    }

    /** The lens's current frame, or null while unbound. */
    protected Bitmap currentFrame() {
        int lens = boundLens;
        return lens < 0 ? null : CameraFrames.frame(lens);
    }

    /** A new frame is available (the camera stand-in ticks). */
    public void onFrame(Bitmap frame) {
    }
}
