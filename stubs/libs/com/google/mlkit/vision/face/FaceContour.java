// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served by the registry).
package com.google.mlkit.vision.face;

import android.graphics.PointF;

import java.util.List;

public class FaceContour {
    public static final int FACE = 1;

    private final int type;
    private final List<PointF> points;

    FaceContour(int type, List<PointF> points) {
        this.type = type;
        this.points = points;
    }

    public int getFaceContourType() {
        return type;
    }

    public List<PointF> getPoints() {
        return points;
    }
}
