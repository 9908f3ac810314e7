// Stand-in for CameraX (androidx.camera, not served by the registry).
package androidx.camera.video;

import android.graphics.Bitmap;
import android.net.Uri;

import androidx.core.util.Consumer;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.concurrent.Executor;

/** An active recording; stop() closes the file and reports Finalize. */
public final class Recording implements AutoCloseable {
    private final Recorder recorder;
    private final FileOutputOptions options;
    private final Executor executor;
    private final Consumer<VideoRecordEvent> listener;
    private FileOutputStream out;
    private IOException failure;
    private int frames;
    private boolean stopped;

    Recording(Recorder recorder, FileOutputOptions options, Executor executor, Consumer<VideoRecordEvent> listener) {
        this.recorder = recorder;
        this.options = options;
        this.executor = executor;
        this.listener = listener;
        try {
            out = new FileOutputStream(options.getFile());
        } catch (IOException e) {
            failure = e;
        }
    }

    synchronized void write(Bitmap frame) {
        if (stopped || out == null) {
            return;
        }
        try {
            // Each frame is appended as a JPEG and no Status event is sent; CameraX encodes video
            // and reports Status events while recording.
            frame.compress(Bitmap.CompressFormat.JPEG, 80, out);
            frames++;
        } catch (RuntimeException e) {
            failure = new IOException(e);
        }
    }

    public synchronized void stop() {
        if (stopped) {
            return;
        }
        stopped = true;
        if (out != null) {
            try {
                out.close();
            } catch (IOException e) {
                failure = e;
            }
        }
        recorder.finished(this);
        final int error = failure != null ? VideoRecordEvent.Finalize.ERROR_UNKNOWN
                : frames == 0 ? VideoRecordEvent.Finalize.ERROR_NO_VALID_DATA : VideoRecordEvent.Finalize.ERROR_NONE;
        final OutputResults results = new OutputResults(Uri.fromFile(options.getFile()));
        final Throwable cause = failure;
        executor.execute(() -> listener.accept(new VideoRecordEvent.Finalize(results, error, cause)));
    }

    @Override
    public void close() {
        stop();
    }
}
