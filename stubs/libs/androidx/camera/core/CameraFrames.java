// Stand-in for the camera device behind CameraX (androidx.camera is not served by the registry).
// It hands the camera kit a frame: by default a plain grey scene with one face region (a skin-toned
// oval), which the face detector stand-in then finds. Tests may give their own frame source.
package androidx.camera.core;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;

public final class CameraFrames {
    /** Gives the current frame of a lens (CameraSelector.LENS_FACING_*). */
    public interface Source {
        Bitmap frame(int lensFacing);
    }

    public static final int WIDTH = 480;
    public static final int HEIGHT = 640;
    public static final int BACKGROUND = Color.rgb(96, 96, 96);
    public static final int SKIN = Color.rgb(224, 172, 138);
    /** Where the default scene's face is. */
    public static final Rect FACE = new Rect(165, 190, 315, 360);

    private static volatile Source source = CameraFrames::scene;

    private CameraFrames() {
    }

    public static void setSource(Source newSource) {
        source = newSource == null ? CameraFrames::scene : newSource;
    }

    public static Bitmap frame(int lensFacing) {
        return source.frame(lensFacing);
    }

    /** The default scene: grey background, one filled oval inside FACE, a little texture. */
    public static Bitmap scene(int lensFacing) {
        int[] pixels = new int[WIDTH * HEIGHT];
        float cx = FACE.exactCenterX();
        float cy = FACE.exactCenterY();
        float rx = FACE.width() / 2f;
        float ry = FACE.height() / 2f;
        for (int y = 0; y < HEIGHT; y++) {
            for (int x = 0; x < WIDTH; x++) {
                float dx = (x - cx) / rx;
                float dy = (y - cy) / ry;
                boolean inFace = dx * dx + dy * dy <= 1f;
                int base = inFace ? SKIN : BACKGROUND;
                // a fine checker keeps the frame from being perfectly flat (it has edges to be sharp)
                int shade = ((x / 4 + y / 4) % 2 == 0) ? 0 : 12;
                pixels[y * WIDTH + x] = Color.rgb(
                        Math.max(0, Color.red(base) - shade),
                        Math.max(0, Color.green(base) - shade),
                        Math.max(0, Color.blue(base) - shade));
            }
        }
        return Bitmap.createBitmap(pixels, WIDTH, HEIGHT, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, true);
    }
}
