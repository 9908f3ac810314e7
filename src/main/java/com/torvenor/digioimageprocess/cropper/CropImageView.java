/*
 * Keeps a source bitmap, a rotation in degrees and a crop rectangle measured in rotated-bitmap
 * pixels. Any change to the bitmap, ratio, fixed flag or rotation recomputes the rectangle through
 * resetCropRect, which also shows the rotated bitmap under a fit-and-centre matrix. updateOverlay
 * maps the rectangle through that same matrix into view coordinates for CropOverlayView. A drag
 * maps finger movement back through the inverse of the matrix. getCroppedImage cuts the rectangle
 * out of the rotated bitmap.
 */
package com.torvenor.digioimageprocess.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.Nullable;

import com.torvenor.digioimageprocess.R;

/**
 * Shows an image with a crop window over it. With a fixed aspect ratio the window is the largest
 * one of that ratio that fits the image; otherwise it starts at the whole image. Dragging moves the
 * window inside the image. The window is drawn by the CropOverlayView over the image.
 */
public class CropImageView extends FrameLayout {

    /** When the crop window's guidelines (rule of thirds) are drawn. */
    public enum Guidelines {
        OFF,
        ON_TOUCH,
        ON
    }

    private final ImageView imageView;
    private final CropOverlayView overlay;

    private Bitmap bitmap;
    /**
     * Kept in 0..359 by rotateImage; 0 means the stored bitmap is used as it is.
     */
    private int rotation = 0;
    private float aspectX = 1f;
    private float aspectY = 1f;
    private boolean fixAspectRatio = false;
    private Guidelines guidelines = Guidelines.ON_TOUCH;
    /** The crop window in bitmap coordinates (after rotation). */
    private final RectF cropRect = new RectF();
    /**
     * True between a down event and the following up or cancel; with ON_TOUCH it decides whether
     * guidelines are drawn.
     */
    private boolean touching = false;
    /**
     * Last pointer position in view coordinates; each move event uses the difference from it.
     */
    private float lastX;
    private float lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // If the inflated layout lacks either expected id, the view is created in code instead, so
        // both final fields are always set. The image view is added before the overlay, so the
        // overlay draws on top.
        LayoutInflater.from(context).inflate(R.layout.torvenor_crop_image_view, this, true);
        ImageView found = findViewById(R.id.ImageView_image);
        if (found == null) {
            found = new ImageView(context);
            addView(found, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        imageView = found;
        // MATRIX scale type is needed for setImageMatrix to take effect. Under any other type, the
        // view's own scaling would not match the matrix that the overlay and touch mapping use.
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        CropOverlayView foundOverlay = findViewById(R.id.CropOverlayView);
        if (foundOverlay == null) {
            foundOverlay = new CropOverlayView(context);
            addView(foundOverlay, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        overlay = foundOverlay;
    }

    public void setImageBitmap(Bitmap bitmap) {
        this.bitmap = bitmap;
        // A new bitmap clears any earlier rotation before the window is computed.
        rotation = 0;
        resetCropRect();
    }

    public void setAspectRatio(float aspectRatioX, float aspectRatioY) {
        aspectX = aspectRatioX;
        aspectY = aspectRatioY;
        resetCropRect();
    }

    public void setFixedAspectRatio(boolean fixAspectRatio) {
        this.fixAspectRatio = fixAspectRatio;
        resetCropRect();
    }

    public void setGuidelines(Guidelines guidelines) {
        this.guidelines = guidelines;
        // Guidelines only change how the overlay draws, so the crop window is kept.
        updateOverlay();
    }

    /** Turns the image by degrees (a multiple of 90); the crop window starts again. */
    public void rotateImage(int degrees) {
        // The double modulo keeps the result positive. Example: rotation 90 with degrees -180
        // gives -90 % 360 = -90, then +360 and % 360 gives 270.
        rotation = ((rotation + degrees) % 360 + 360) % 360;
        resetCropRect();
    }

    /** The crop window in the (rotated) image's pixels. */
    public Rect getCropRect() {
        Rect rect = new Rect();
        // Rounds each edge to the nearest pixel.
        cropRect.round(rect);
        return rect;
    }

    /** The part of the (rotated) image inside the crop window. */
    @Nullable
    public Bitmap getCroppedImage() {
        Bitmap source = rotatedBitmap();
        if (source == null) {
            return null;
        }
        Rect rect = getCropRect();
        rect.intersect(0, 0, source.getWidth(), source.getHeight());
        // An empty window, zero width or height, returns the whole rotated image instead of a
        // crop.
        if (rect.width() <= 0 || rect.height() <= 0) {
            return source;
        }
        return Bitmap.createBitmap(source, rect.left, rect.top, rect.width(), rect.height());
    }

    @Nullable
    private Bitmap rotatedBitmap() {
        // With rotation 0 the stored bitmap itself is returned. Any other rotation builds a new
        // rotated bitmap on each call, including each touch event and each matrix computation.
        if (bitmap == null || rotation == 0) {
            return bitmap;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(rotation);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    private void resetCropRect() {
        Bitmap source = rotatedBitmap();
        if (source == null) {
            // With no bitmap, the window is cleared, the image is removed and the overlay hides
            // its window.
            cropRect.setEmpty();
            imageView.setImageBitmap(null);
            updateOverlay();
            return;
        }
        float w = source.getWidth();
        float h = source.getHeight();
        if (fixAspectRatio) {
            // Starts from the full width and shrinks to the height when the ratio would overflow
            // it. Example: a 1000x800 image at 1:1 gives cropH 1000, which is over 800, so the
            // window becomes 800x800 at left 100, top 0.
            float ratio = aspectX / aspectY;
            float cropW = w;
            float cropH = w / ratio;
            if (cropH > h) {
                cropH = h;
                cropW = h * ratio;
            }
            float left = (w - cropW) / 2f;
            float top = (h - cropH) / 2f;
            cropRect.set(left, top, left + cropW, top + cropH);
        } else {
            cropRect.set(0, 0, w, h);
        }
        imageView.setImageBitmap(source);
        updateImageMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The matrix depends on the view size, so a resize refits the image and remaps the window.
        // Before layout, the size is 0 and imageMatrix returns the identity.
        updateImageMatrix();
    }

    /** Fits the image into the view, centred. */
    private Matrix imageMatrix() {
        Matrix matrix = new Matrix();
        Bitmap source = rotatedBitmap();
        if (source == null || getWidth() == 0 || getHeight() == 0) {
            return matrix;
        }
        // The smaller scale makes both sides fit. Example: a 1000x800 bitmap in a 500x500 view
        // gives min(0.5, 0.625) = 0.5, showing 500x400 shifted down by (500-400)/2 = 50.
        float scale = Math.min((float) getWidth() / source.getWidth(), (float) getHeight() / source.getHeight());
        matrix.postScale(scale, scale);
        matrix.postTranslate((getWidth() - source.getWidth() * scale) / 2f, (getHeight() - source.getHeight() * scale) / 2f);
        return matrix;
    }

    private void updateImageMatrix() {
        imageView.setImageMatrix(imageMatrix());
        updateOverlay();
    }

    /** Shows the crop window, mapped to the view, on the overlay. */
    private void updateOverlay() {
        if (cropRect.isEmpty()) {
            overlay.setCropWindow(null, false);
            return;
        }
        RectF window = new RectF(cropRect);
        // Converts bitmap pixels to view pixels with the same matrix the image view draws with, so
        // the window lines up with the image.
        imageMatrix().mapRect(window);
        // Guidelines show when set to ON, or when set to ON_TOUCH while a finger is down.
        overlay.setCropWindow(window, guidelines == Guidelines.ON || (guidelines == Guidelines.ON_TOUCH && touching));
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap source = rotatedBitmap();
        if (source == null) {
            // Returning false with no bitmap lets the touch pass on, and no later events of that
            // gesture arrive here.
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                touching = true;
                lastX = event.getX();
                lastY = event.getY();
                updateOverlay();
                // Returning true on down is what makes this view receive the gesture's move and up
                // events.
                return true;
            case MotionEvent.ACTION_MOVE:
                // Finger movement in view pixels is turned into bitmap pixels by the inverse
                // matrix. mapVectors ignores translation, so only the scale applies: at scale 0.5,
                // 10 view pixels become 20 bitmap pixels.
                float[] delta = {event.getX() - lastX, event.getY() - lastY};
                Matrix inverse = new Matrix();
                imageMatrix().invert(inverse);
                inverse.mapVectors(delta);
                // Clamps the shift so the window stays inside the bitmap. Example: left 100 and
                // right 900 on a 1000-wide bitmap allow dx from -100 to 100, so a +300 drag moves
                // only 100.
                float dx = Math.max(-cropRect.left, Math.min(delta[0], source.getWidth() - cropRect.right));
                float dy = Math.max(-cropRect.top, Math.min(delta[1], source.getHeight() - cropRect.bottom));
                cropRect.offset(dx, dy);
                // The last position is updated even when the move was clamped, so reversing
                // direction moves the window at once.
                lastX = event.getX();
                lastY = event.getY();
                updateOverlay();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                touching = false;
                updateOverlay();
                return true;
            // Other actions, such as a second finger going down, get the default handling.
            default:
                return super.onTouchEvent(event);
        }
    }
}
