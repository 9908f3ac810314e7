// Stand-in for CameraX (androidx.camera, not served by the registry): the bound camera.
package androidx.camera.core;

public interface Camera {
    /** The lens the use cases are bound to. */
    int getLensFacing();
}
