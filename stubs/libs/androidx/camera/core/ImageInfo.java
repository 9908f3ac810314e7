// Stand-in for CameraX (androidx.camera, not served by the registry).
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
