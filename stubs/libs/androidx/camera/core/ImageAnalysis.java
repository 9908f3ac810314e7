// Stand-in for CameraX (androidx.camera, not served by the registry): hands each new frame of the
// lens to the analyzer, dropping frames while the analyzer still holds one.
package androidx.camera.core;

import android.graphics.Bitmap;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;

public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    private Executor executor;
    private Analyzer analyzer;
    private final AtomicBoolean busy = new AtomicBoolean(false);

    ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.analyzer = null;
    }

    @Override
    public void onFrame(Bitmap frame) {
        final Analyzer current = analyzer;
        final Executor exec = executor;
        if (current == null || exec == null || !busy.compareAndSet(false, true)) {
            return;
        }
        exec.execute(() -> current.analyze(new FrameProxy(frame)));
    }

    private final class FrameProxy implements ImageProxy {
        private final Bitmap bitmap;
        private boolean closed;

        FrameProxy(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        @Override
        public int getWidth() {
            return bitmap.getWidth();
        }

        @Override
        public int getHeight() {
            return bitmap.getHeight();
        }

        @Override
        public ImageInfo getImageInfo() {
            // Rotation is always 0 in this stub, whereas CameraX reports the frame's real
            // rotation.
            return () -> 0;
        }

        @Override
        public Bitmap toBitmap() {
            return bitmap;
        }

        @Override
        public void close() {
            if (!closed) {
                closed = true;
                busy.set(false);
            }
        }
    }

    public static final class Builder {
        /**
         * The strategy argument is ignored here, unlike CameraX, which applies it; this stub
         * always drops new frames while the analyzer still holds one.
         */
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
