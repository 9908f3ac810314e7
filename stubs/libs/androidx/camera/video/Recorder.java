// Stand-in for CameraX (androidx.camera, not served by the registry). The recording is written as
// Motion JPEG (one JPEG per frame, one after another) into the requested file; no audio is taken.
package androidx.camera.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.util.Consumer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

public final class Recorder implements VideoOutput {
    private volatile Recording active;

    private Recorder() {
    }

    public PendingRecording prepareRecording(Context context, FileOutputOptions options) {
        return new PendingRecording(this, options);
    }

    Recording start(FileOutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener) {
        if (active != null) {
            throw new IllegalStateException("A recording is already in progress");
        }
        Recording recording = new Recording(this, options, executor, listener);
        active = recording;
        executor.execute(() -> listener.accept(new VideoRecordEvent.Start()));
        return recording;
    }

    void finished(Recording recording) {
        if (active == recording) {
            active = null;
        }
    }

    @Override
    public void onFrame(Bitmap frame) {
        Recording recording = active;
        if (recording != null) {
            recording.write(frame);
        }
    }

    public static final class Builder {
        public Recorder build() {
            return new Recorder();
        }
    }
}
