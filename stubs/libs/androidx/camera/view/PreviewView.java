// Stand-in for CameraX's PreviewView (androidx.camera, not served by the registry): shows the
// camera stand-in's frames in an ImageView.
package androidx.camera.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.camera.core.Preview;

public class PreviewView extends FrameLayout {
    private final ImageView frameView;
    private final Handler main = new Handler(Looper.getMainLooper());

    public PreviewView(Context context) {
        this(context, null);
    }

    public PreviewView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        frameView = new ImageView(context);
        frameView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        addView(frameView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public Preview.SurfaceProvider getSurfaceProvider() {
        // Unlike CameraX, which gives the camera a Surface, this stub takes Bitmaps and posts each
        // to an ImageView.
        return request -> request.setFrameListener(frame -> main.post(() -> frameView.setImageBitmap(frame)));
    }
}
