// Stand-in for ML Kit face detection (com.google.mlkit:face-detection, not served by the registry):
// a detected face. Eye and smile probabilities are not estimated by the stand-in (null = unknown).
package com.google.mlkit.vision.face;

import android.graphics.Rect;

import androidx.annotation.Nullable;

import java.util.List;

public class Face {
    private final Rect boundingBox;
    private final float headEulerAngleX;
    private final float headEulerAngleY;
    private final float headEulerAngleZ;
    private final List<FaceContour> contours;

    Face(Rect boundingBox, float headEulerAngleX, float headEulerAngleY, float headEulerAngleZ,
         List<FaceContour> contours) {
        this.boundingBox = boundingBox;
        this.headEulerAngleX = headEulerAngleX;
        this.headEulerAngleY = headEulerAngleY;
        this.headEulerAngleZ = headEulerAngleZ;
        this.contours = contours;
    }

    public Rect getBoundingBox() {
        return boundingBox;
    }

    /**
     * Null here whatever the options, unlike ML Kit, which fills the eye and smile probabilities
     * when classification mode is set to ALL.
     */
    @Nullable
    public Float getLeftEyeOpenProbability() {
        return null;
    }

    @Nullable
    public Float getRightEyeOpenProbability() {
        return null;
    }

    @Nullable
    public Float getSmilingProbability() {
        return null;
    }

    public float getHeadEulerAngleX() {
        return headEulerAngleX;
    }

    public float getHeadEulerAngleY() {
        return headEulerAngleY;
    }

    public float getHeadEulerAngleZ() {
        return headEulerAngleZ;
    }

    public List<FaceContour> getAllContours() {
        return contours;
    }
}
