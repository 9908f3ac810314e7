package in.torvenor.digiocamerakit.digiCamera;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.util.Pair;
import android.util.Size;

import java.util.ArrayList;

/**
 * Optional per-capture image analysis. When enabled, a capture also reports the region scaled to
 * the input size as grey levels (0..1), under the name "input", for a classifier to use.
 */
public class ComputerVision {
    private boolean enable = false;
    private Size inputSize = new Size(28, 28);

    public boolean getEnable() {
        return enable;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    public Size getInputSize() {
        return inputSize;
    }

    public void setInputSize(Size inputSize) {
        this.inputSize = inputSize;
    }

    /** The inferences for one captured region; empty while disabled. */
    ArrayList<Pair<String, float[]>> infer(Bitmap region) {
        ArrayList<Pair<String, float[]>> result = new ArrayList<>();
        if (!enable || region == null) {
            return result;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(region, inputSize.getWidth(), inputSize.getHeight(), true);
        int[] pixels = new int[inputSize.getWidth() * inputSize.getHeight()];
        scaled.getPixels(pixels, 0, inputSize.getWidth(), 0, 0, inputSize.getWidth(), inputSize.getHeight());
        float[] grey = new float[pixels.length];
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            grey[i] = (0.299f * Color.red(c) + 0.587f * Color.green(c) + 0.114f * Color.blue(c)) / 255f;
        }
        result.add(new Pair<>("input", grey));
        return result;
    }
}
