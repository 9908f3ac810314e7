// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served by the registry).
// It finds the face region of a frame as the skin-toned pixels (the usual RGB skin rule) and
// reports one face: their bounding box, and the roll (Z angle) from their spread. Pitch and yaw
// are not estimated (0); eye and smile probabilities are unknown (null).
package com.google.mlkit.vision.face;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.Rect;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.mlkit.vision.common.InputImage;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FaceDetector implements Closeable {
    private static final int STEP = 2;
    private final FaceDetectorOptions options;
    private boolean closed;

    FaceDetector(FaceDetectorOptions options) {
        this.options = options;
    }

    public Task<List<Face>> process(InputImage image) {
        if (closed) {
            return Tasks.forException(new IllegalStateException("The detector is closed"));
        }
        Bitmap bitmap = image.getBitmapInternal();
        if (bitmap == null) {
            return Tasks.forResult(Collections.emptyList());
        }
        if (image.getRotationDegrees() != 0) {
            Matrix matrix = new Matrix();
            matrix.postRotate(image.getRotationDegrees());
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
        }
        return Tasks.forResult(detect(bitmap));
    }

    private List<Face> detect(Bitmap bitmap) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[width * height];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        int left = width, top = height, right = -1, bottom = -1;
        long count = 0;
        double sumX = 0, sumY = 0, sumXX = 0, sumYY = 0, sumXY = 0;
        for (int y = 0; y < height; y += STEP) {
            for (int x = 0; x < width; x += STEP) {
                if (isSkin(pixels[y * width + x])) {
                    left = Math.min(left, x);
                    top = Math.min(top, y);
                    right = Math.max(right, x);
                    bottom = Math.max(bottom, y);
                    count++;
                    sumX += x;
                    sumY += y;
                    sumXX += (double) x * x;
                    sumYY += (double) y * y;
                    sumXY += (double) x * y;
                }
            }
        }
        long samples = (long) ((width + STEP - 1) / STEP) * ((height + STEP - 1) / STEP);
        // a face must cover a fair part of the frame and be at least minFaceSize of its width
        if (count == 0 || count < samples / 200 || (right - left) < options.minFaceSize * width) {
            return Collections.emptyList();
        }
        Rect box = new Rect(left, top, Math.min(width, right + STEP), Math.min(height, bottom + STEP));
        double meanX = sumX / count;
        double meanY = sumY / count;
        double varX = sumXX / count - meanX * meanX;
        double varY = sumYY / count - meanY * meanY;
        double covXY = sumXY / count - meanX * meanY;
        // the major axis of an upright face is vertical; its tilt from vertical is the roll
        double axisAngle = 0.5 * Math.atan2(2 * covXY, varX - varY);
        double roll = Math.toDegrees(axisAngle) - (axisAngle >= 0 ? 90 : -90);
        if (Math.abs(varY - varX) < 1e-6 && Math.abs(covXY) < 1e-6) {
            roll = 0;
        }
        List<FaceContour> contours = new ArrayList<>();
        if (options.contourMode == FaceDetectorOptions.CONTOUR_MODE_ALL) {
            List<PointF> outline = new ArrayList<>();
            outline.add(new PointF(box.left, box.top));
            outline.add(new PointF(box.right, box.top));
            outline.add(new PointF(box.right, box.bottom));
            outline.add(new PointF(box.left, box.bottom));
            contours.add(new FaceContour(FaceContour.FACE, outline));
        }
        List<Face> faces = new ArrayList<>();
        faces.add(new Face(box, 0f, 0f, (float) roll, contours));
        return faces;
    }

    private static boolean isSkin(int color) {
        int r = Color.red(color);
        int g = Color.green(color);
        int b = Color.blue(color);
        int max = Math.max(r, Math.max(g, b));
        int min = Math.min(r, Math.min(g, b));
        return r > 95 && g > 40 && b > 20 && (max - min) > 15 && Math.abs(r - g) > 15 && r > g && r > b;
    }

    @Override
    public void close() {
        closed = true;
    }
}
