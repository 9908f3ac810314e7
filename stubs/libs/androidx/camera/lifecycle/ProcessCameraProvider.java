// Stand-in for CameraX (androidx.camera, not served by the registry): binds use cases to the
// stand-in camera (CameraFrames) and, while the lifecycle owner is started, gives them a new frame
// every FRAME_INTERVAL_MS on the main thread.
package androidx.camera.lifecycle;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraFrames;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.UseCase;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    public static final long FRAME_INTERVAL_MS = 100;
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<UseCase> bound = new ArrayList<>();
    private LifecycleOwner owner;
    private LifecycleEventObserver ownerObserver;
    private int lens = CameraSelector.LENS_FACING_BACK;
    /**
     * Frames come from this main-looper timer, and only while the owner is at least STARTED;
     * CameraX delivers them from the camera on its own threads.
     */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (bound.isEmpty() || owner == null) {
                return;
            }
            if (owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
                Bitmap frame = CameraFrames.frame(lens);
                for (UseCase useCase : new ArrayList<>(bound)) {
                    useCase.onFrame(frame);
                }
            }
            handler.postDelayed(this, FRAME_INTERVAL_MS);
        }
    };

    private ProcessCameraProvider() {
    }

    /**
     * The future is already complete; CameraX sets up the camera in the background and completes
     * it later.
     */
    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new Done<>(INSTANCE);
    }

    /**
     * Unlike CameraX, which throws IllegalStateException off the main thread, this stub does not
     * check which thread calls it.
     */
    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        if (owner != null && owner != lifecycleOwner) {
            unbindAll();
        }
        lens = cameraSelector.getLensFacing();
        if (owner != lifecycleOwner) {
            owner = lifecycleOwner;
            ownerObserver = (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) {
                    unbindAll();
                }
            };
            lifecycleOwner.getLifecycle().addObserver(ownerObserver);
        }
        for (UseCase useCase : useCases) {
            if (!bound.contains(useCase)) {
                bound.add(useCase);
            }
            useCase.onBound(lens);
        }
        handler.removeCallbacks(tick);
        handler.post(tick);
        final int boundLens = lens;
        return () -> boundLens;
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public void unbind(UseCase... useCases) {
        for (UseCase useCase : useCases) {
            bound.remove(useCase);
            useCase.onBound(-1);
        }
    }

    public void unbindAll() {
        for (UseCase useCase : new ArrayList<>(bound)) {
            useCase.onBound(-1);
        }
        bound.clear();
        handler.removeCallbacks(tick);
        if (owner != null && ownerObserver != null) {
            owner.getLifecycle().removeObserver(ownerObserver);
        }
        owner = null;
        ownerObserver = null;
    }

    /** An already completed future. */
    private static final class Done<V> implements ListenableFuture<V> {
        private final V value;

        Done(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
