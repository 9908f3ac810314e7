// Stand-in for CameraX (androidx.camera, not served by the registry): the video use case; it hands
// the lens's frames to its output.
package androidx.camera.video;

import android.graphics.Bitmap;

import androidx.camera.core.UseCase;

public final class VideoCapture<T extends VideoOutput> extends UseCase {
    private final T output;

    private VideoCapture(T output) {
        this.output = output;
    }

    public static <T extends VideoOutput> VideoCapture<T> withOutput(T output) {
        return new VideoCapture<>(output);
    }

    public T getOutput() {
        return output;
    }

    @Override
    public void onFrame(Bitmap frame) {
        output.onFrame(frame);
    }
}
