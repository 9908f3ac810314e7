/*
 * Shows a CameraX preview under a CameraGraphicView overlay and binds preview, frame analysis,
 * still capture and video use cases to the nearest LifecycleOwner in the context chain.
 * startPreview fetches the camera provider asynchronously and binds. In FACE mode,
 * startCaptureType turns on analyze, which throttles frames, runs Facefy and reports a face only
 * when its box centre falls inside the overlay's circle. capture saves a JPEG, rotates it by EXIF,
 * crops it to the circle, scores its quality, runs ComputerVision and a second face detection,
 * then reports through the listener. Video and motion-photo clips share the single recording
 * field, and CameraX callbacks are delivered on the main executor.
 */
package in.torvenor.digiocamerakit.digiCamera;

import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.util.Log;
import android.util.Pair;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.ImageCaptureException;
import androidx.camera.core.ImageProxy;
import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.camera.video.FileOutputOptions;
import androidx.camera.video.Recorder;
import androidx.camera.video.Recording;
import androidx.camera.video.VideoCapture;
import androidx.camera.video.VideoRecordEvent;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.mlkit.vision.common.InputImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.Executor;

import in.torvenor.digiocamerakit.databinding.CameraviewLayoutBinding;
import in.torvenor.digiocamerakit.digiCamera.enums.CaptureType;
import in.torvenor.digiocamerakit.digiCamera.interfaces.CameraEventListener;
import in.torvenor.digiocamerakit.digiCamera.models.CaptureOptions;
import in.torvenor.digiocamerakit.digiFacefy.Facefy;
import in.torvenor.digiocamerakit.digiFacefy.model.FaceDetected;
import in.torvenor.digiocamerakit.utils.ExtentionsKt;
import kotlin.Triple;
import kotlin.Unit;

/**
 * The camera view of the camera kit: a CameraX preview with the region-of-interest overlay. It
 * checks frames for a face in the circle (FACE mode), takes pictures cropped to the region, records
 * videos and reports everything to a CameraEventListener.
 */
public class CameraView extends FrameLayout {
    private static final String TAG = "CameraView";

    private final CameraviewLayoutBinding binding;
    private final ComputerVision computerVision = new ComputerVision();
    private final Facefy facefy = new Facefy();
    private final Executor mainExecutor;

    private CameraEventListener listener;
    private ProcessCameraProvider cameraProvider;
    private Preview preview;
    private ImageAnalysis imageAnalysis;
    private ImageCapture imageCapture;
    private VideoCapture<Recorder> videoCapture;
    private Recording recording;

    private int lensFacing = CameraSelector.LENS_FACING_FRONT;
    private CaptureType captureType = CaptureType.NONE;
    /**
     * Gate for face reporting: analyze, the detection error callback and onFrameFace all drop
     * their work when it is false.
     */
    private boolean analyzing = false;
    /**
     * True from the start of a picture until it is delivered or fails. It blocks a second capture,
     * pauses frame analysis and stops the motion-photo restart timer.
     */
    private boolean capturing = false;
    /** A capture asked for before the camera was bound; it runs once the camera is ready. */
    private boolean capturePending = false;
    /**
     * Time of the last analysed frame, in elapsedRealtime milliseconds.
     */
    private long lastAnalysis = 0;
    /**
     * Minimum number of milliseconds between analysed frames; frames arriving sooner are closed
     * unused.
     */
    private int timeBetweenImages = 1000;
    private float detectionMinSize = 0.3f;
    private float detectionMaxSize = 0.5f;
    private boolean motionPhotoEnabled = false;
    private int motionPhotoLength = 1;
    private String motionVideoPath;

    public CameraView(@NonNull Context context) {
        this(context, null);
    }

    public CameraView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        binding = CameraviewLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        mainExecutor = ContextCompat.getMainExecutor(context);
    }

    public CameraGraphicView getGraphicView() {
        return binding.graphicView;
    }

    public ComputerVision getComputerVision() {
        return computerVision;
    }

    public void setCameraEventListener(CameraEventListener listener) {
        this.listener = listener;
    }

    // ---- settings ----

    public void setTimeBetweenImages(int millis) {
        timeBetweenImages = millis;
    }

    public void setFaceDetectionStrokeColor(String color) {
        CaptureOptions.ROI.INSTANCE.setFaceDetectionStrokeColor(Color.parseColor(color));
        binding.graphicView.invalidate();
    }

    public void setOverlayAreaColor(String color) {
        binding.graphicView.setOverlayColor(Color.parseColor(color));
    }

    public void setFrameStrokeColor(String color) {
        binding.graphicView.setFrameStrokeColor(Color.parseColor(color));
    }

    public void setDetectionBox(boolean show) {
        binding.graphicView.setDetectionBox(show);
    }

    /** The smallest face width accepted, as a fraction of the frame's width. */
    public void setDetectionMinSize(float ratio) {
        detectionMinSize = ratio;
    }

    /** The largest face width accepted, as a fraction of the frame's width. */
    public void setDetectionMaxSize(float ratio) {
        detectionMaxSize = ratio;
    }

    public void setROILeftOffset(float offset) {
        CaptureOptions.ROI.INSTANCE.setLeftOffset(offset);
    }

    public void setROIRightOffset(float offset) {
        CaptureOptions.ROI.INSTANCE.setRightOffset(offset);
    }

    public void setROITopOffset(float offset) {
        CaptureOptions.ROI.INSTANCE.setTopOffset(offset);
    }

    public void setROIBottomOffset(float offset) {
        CaptureOptions.ROI.INSTANCE.setBottomOffset(offset);
    }

    /** A motion photo also records a short video up to the moment of capture. */
    public void setMotionPhotoEnabled(boolean enabled) {
        motionPhotoEnabled = enabled;
    }

    public void setMotionPhotoLength(@Nullable Integer seconds) {
        // Lengths that are null, zero or negative become 1 second, since the restart timer needs a
        // positive delay.
        motionPhotoLength = seconds == null || seconds < 1 ? 1 : seconds;
    }

    public void setSuggestionMessage(String message, String textColor, String backgroundColor, boolean show) {
        // The shared ROI message becomes the empty string when hidden or null, while the overlay
        // receives the raw message and the show flag and applies its own rule.
        CaptureOptions.ROI.INSTANCE.setSuggestionMessage(show && message != null ? message : "");
        binding.graphicView.setSuggestion(message, Color.parseColor(textColor), Color.parseColor(backgroundColor), show);
    }

    /** The OTP line under the circle: its message and the code, either may be missing. */
    public void setSuggestionMessageBelow(@Nullable String message, @Nullable String otp) {
        // Joins the trimmed parts with one space, for example "Read" and " 4821 " give "Read
        // 4821". When both parts are blank the overlay gets null and draws no label.
        StringBuilder text = new StringBuilder();
        if (message != null && !message.trim().isEmpty()) {
            text.append(message.trim());
        }
        if (otp != null && !otp.trim().isEmpty()) {
            if (text.length() > 0) {
                text.append(' ');
            }
            text.append(otp.trim());
        }
        binding.graphicView.setMessageBelow(text.length() == 0 ? null : text.toString());
    }

    public void suggestionGuideMessageUnderCircle(@Nullable String message, String textColor, String backgroundColor,
                                                  boolean show) {
        binding.graphicView.setGuideMessage(message, Color.parseColor(textColor), Color.parseColor(backgroundColor), show);
    }

    public void updateCountdown(int value, boolean show) {
        binding.graphicView.setCountdown(value, show);
    }

    // ---- camera ----

    public void setCameraLens(int lens) {
        lensFacing = lens;
        // Before the provider exists only the field changes, and the first bind picks it up; after
        // that the use cases are rebound to the new lens.
        if (cameraProvider != null) {
            bindUseCases();
        }
    }

    public void toggleCameraLens() {
        setCameraLens(lensFacing == CameraSelector.LENS_FACING_FRONT
                ? CameraSelector.LENS_FACING_BACK : CameraSelector.LENS_FACING_FRONT);
    }

    /** Opens the camera and shows its preview. */
    public void startPreview() {
        final ListenableFuture<ProcessCameraProvider> future = ProcessCameraProvider.getInstance(getContext());
        // The listener runs on the main executor, where the binding must happen; a provider
        // failure is reported through onError and nothing is bound.
        future.addListener(() -> {
            try {
                cameraProvider = future.get();
                bindUseCases();
            } catch (Exception e) {
                Log.e(TAG, "camera unavailable", e);
                if (listener != null) {
                    listener.onError("Camera unavailable: " + e.getMessage());
                }
            }
        }, mainExecutor);
    }

    private void bindUseCases() {
        LifecycleOwner owner = findLifecycleOwner(getContext());
        // Binding needs both an owner and a provider; without one the call reports an error and
        // binds nothing.
        if (owner == null || cameraProvider == null) {
            if (listener != null) {
                listener.onError("Camera needs a lifecycle owner");
            }
            return;
        }
        // The use cases are created once and reused on every rebind, for example after a lens
        // switch, so the surface provider and analyzer set here stay attached.
        if (preview == null) {
            preview = new Preview.Builder().build();
            preview.setSurfaceProvider(binding.previewView.getSurfaceProvider());
            imageAnalysis = new ImageAnalysis.Builder()
                    .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST).build();
            imageAnalysis.setAnalyzer(mainExecutor, this::analyze);
            imageCapture = new ImageCapture.Builder()
                    .setCaptureMode(ImageCapture.CAPTURE_MODE_MINIMIZE_LATENCY).build();
            videoCapture = VideoCapture.withOutput(new Recorder.Builder().build());
        }
        // Unbinding first lets the same use-case objects be bound again with a different lens
        // selector.
        cameraProvider.unbindAll();
        CameraSelector selector = new CameraSelector.Builder().requireLensFacing(lensFacing).build();
        cameraProvider.bindToLifecycle(owner, selector, preview, imageAnalysis, imageCapture, videoCapture);
        // A capture asked for before binding runs here; capture checks isBound, so it proceeds
        // this time.
        if (capturePending) {
            capturePending = false;
            capture();
        }
    }

    private static LifecycleOwner findLifecycleOwner(Context context) {
        // Walks down the ContextWrapper chain until a LifecycleOwner is found; a context that is
        // not a wrapper ends the search with null.
        while (context != null) {
            if (context instanceof LifecycleOwner) {
                return (LifecycleOwner) context;
            }
            context = context instanceof ContextWrapper ? ((ContextWrapper) context).getBaseContext() : null;
        }
        return null;
    }

    /** Starts the checks of the given mode ("face", "frame", "qrcode", ...). */
    public void startCaptureType(String mode) {
        captureType = CaptureType.Companion.fromMode(mode);
        CaptureOptions.INSTANCE.setType(captureType);
        // Only FACE mode turns analysis on. The analyzer is installed again because stopAnalyzer
        // clears it from the use case.
        analyzing = captureType == CaptureType.FACE;
        if (analyzing && imageAnalysis != null) {
            imageAnalysis.setAnalyzer(mainExecutor, this::analyze);
        }
        // In FACE mode with motion photos enabled, a background clip starts now so that it can end
        // at the moment of capture.
        if (motionPhotoEnabled && captureType == CaptureType.FACE) {
            startRecording(true);
        }
    }

    public void stopAnalyzer() {
        analyzing = false;
        if (imageAnalysis != null) {
            imageAnalysis.clearAnalyzer();
        }
    }

    /**
     * Stops any clip before unbinding the camera, then closes the face detector.
     */
    public void destroy() {
        analyzing = false;
        if (recording != null) {
            recording.stop();
            recording = null;
        }
        if (cameraProvider != null) {
            cameraProvider.unbindAll();
        }
        facefy.close();
    }

    // ---- face checks on preview frames ----

    private void analyze(ImageProxy image) {
        // Every frame that is skipped must be closed, because CameraX sends no new frame to the
        // analyzer until the current one is closed.
        long now = SystemClock.elapsedRealtime();
        if (!analyzing || capturing || now - lastAnalysis < timeBetweenImages) {
            image.close();
            return;
        }
        lastAnalysis = now;
        // The frame is rotated upright here, so the detector receives rotation 0 and its boxes are
        // already in display orientation.
        final int rotation = image.getImageInfo().getRotationDegrees();
        final Bitmap frame = rotated(image.toBitmap(), rotation);
        facefy.detect(detectionMinSize, detectionMaxSize, InputImage.fromBitmap(frame, 0),
                face -> {
                    onFrameFace(frame, face);
                    return Unit.INSTANCE;
                },
                error -> {
                    if (listener != null && analyzing) {
                        listener.onError(error);
                    }
                    return Unit.INSTANCE;
                },
                () -> {
                    image.close();
                    return Unit.INSTANCE;
                });
    }

    private void onFrameFace(Bitmap frame, @Nullable FaceDetected face) {
        if (listener == null || !analyzing) {
            return;
        }
        // No face or a face outside the circle both clear the drawn box and report
        // onFaceUndetected.
        if (face == null) {
            binding.graphicView.setFaceBox(null);
            listener.onFaceUndetected();
            return;
        }
        RectF viewBox = toViewCoordinates(face.getBoundingBox(), frame.getWidth(), frame.getHeight());
        // Uses the same view-size fallback as toViewCoordinates, so the box and the circle share
        // coordinates.
        float[] roi = CameraGraphicView.roiCircle(viewWidth(frame), viewHeight(frame));
        float dx = viewBox.centerX() - roi[0];
        float dy = viewBox.centerY() - roi[1];
        // Squared distances avoid a square root. With the circle (540, 864, 432) and a box centre
        // of (700, 1200): 160² + 336² = 138496, which is below 432² = 186624, so the face counts
        // as inside.
        if (dx * dx + dy * dy > roi[2] * roi[2]) {
            binding.graphicView.setFaceBox(null);
            listener.onFaceUndetected();
            return;
        }
        binding.graphicView.setFaceBox(viewBox);
        // Quality is measured in frame pixels with the detector's box, not in view coordinates.
        double[] quality = quality(frame, face.getBoundingBox());
        listener.onFaceDetected((int) viewBox.left, (int) viewBox.top, (int) viewBox.width(), (int) viewBox.height(),
                face.getLeftEyeOpenProbability(), face.getRightEyeOpenProbability(), face.getSmilingProbability(),
                face.getHeadEulerAngleX(), face.getHeadEulerAngleY(), face.getHeadEulerAngleZ(),
                face.isMultipleFaceDetected(), face.getFaceCount(), quality[0], quality[1], quality[2]);
    }

    public static Bitmap rotated(Bitmap source, int degrees) {
        // Null or a multiple of 360 returns the same bitmap object; any other angle, including
        // negative ones, makes a new bitmap.
        if (source == null || degrees % 360 == 0) {
            return source;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        return Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
    }

    /**
     * Only the three plain rotation tags map to degrees; mirrored or transposed orientations and
     * read failures give 0.
     */
    public static int exifRotation(File file) {
        try {
            int orientation = new ExifInterface(file.getAbsolutePath()).getAttributeInt(
                    ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    private float viewWidth(Bitmap frame) {
        return getWidth() > 0 ? getWidth() : frame.getWidth();
    }

    private float viewHeight(Bitmap frame) {
        return getHeight() > 0 ? getHeight() : frame.getHeight();
    }

    /** Maps a box of the frame to the view, which shows the frame centre-cropped. */
    private RectF toViewCoordinates(Rect box, int frameWidth, int frameHeight) {
        float vw = getWidth() > 0 ? getWidth() : frameWidth;
        float vh = getHeight() > 0 ? getHeight() : frameHeight;
        float scale = Math.max(vw / frameWidth, vh / frameHeight);
        float offsetX = (vw - frameWidth * scale) / 2f;
        float offsetY = (vh - frameHeight * scale) / 2f;
        RectF result = new RectF(box.left * scale + offsetX, box.top * scale + offsetY,
                box.right * scale + offsetX, box.bottom * scale + offsetY);
        if (lensFacing == CameraSelector.LENS_FACING_FRONT) {
            // the front preview is mirrored
            float left = vw - result.right;
            float right = vw - result.left;
            result.left = left;
            result.right = right;
        }
        return result;
    }

    /**
     * Darkness (share of dark pixels), lightness (share of glaring pixels) and sharpness (mean
     * neighbour contrast, scaled) of a region, each 0..1.
     */
    static double[] quality(Bitmap bitmap, Rect region) {
        // The region is copied because intersect changes the Rect in place. A region outside the
        // bitmap or smaller than 2 pixels in either direction falls back to the whole bitmap.
        Rect r = new Rect(region);
        if (!r.intersect(0, 0, bitmap.getWidth(), bitmap.getHeight()) || r.width() < 2 || r.height() < 2) {
            r.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        }
        int w = r.width();
        int h = r.height();
        int[] px = new int[w * h];
        bitmap.getPixels(px, 0, w, r.left, r.top, w, h);
        double[] lum = new double[px.length];
        long dark = 0;
        long bright = 0;
        for (int i = 0; i < px.length; i++) {
            int c = px[i];
            // Luminance uses the 0.299/0.587/0.114 weights, scaled to 0..1. Pixels below 0.25
            // count as dark and pixels above 0.92 as glaring; pixels in between count as neither.
            lum[i] = (0.299 * Color.red(c) + 0.587 * Color.green(c) + 0.114 * Color.blue(c)) / 255.0;
            if (lum[i] < 0.25) {
                dark++;
            } else if (lum[i] > 0.92) {
                bright++;
            }
        }
        double gradient = 0;
        long count = 0;
        // For each pixel outside the last row and column, adds its difference to the right
        // neighbour and to the one below it.
        for (int y = 0; y < h - 1; y++) {
            for (int x = 0; x < w - 1; x++) {
                int i = y * w + x;
                gradient += Math.abs(lum[i] - lum[i + 1]) + Math.abs(lum[i] - lum[i + w]);
                count++;
            }
        }
        // The mean summed difference is expressed in grey levels and divided by 10, capped at 1. A
        // mean of 5/255 gives 0.5, and 10/255 or more gives 1.0.
        double sharpness = count == 0 ? 0 : Math.min(1.0, (gradient / count) * 255.0 / 10.0);
        return new double[]{(double) dark / px.length, (double) bright / px.length, sharpness};
    }

    // ---- pictures ----

    /**
     * Takes a picture; the result arrives through onImageCaptured. Ignored while one is taken; asked
     * before the camera is ready, it is taken as soon as the camera is bound.
     */
    public void capture() {
        if (capturing) {
            return;
        }
        if (imageCapture == null || !imageCapture.isBound()) {
            capturePending = true;
            return;
        }
        // The flag is set before takePicture and cleared on every failure path and in
        // deliverCapture, so capturing stays locked only while a picture is in progress.
        capturing = true;
        // Stopping the motion clip here ends it at the capture. Its discarded flag is still false,
        // so its Finalize event reports onVideoRecordingStopped.
        if (recording != null && motionPhotoEnabled) {
            recording.stop();
            recording = null;
        }
        final File file = newFile("IMG_", ".jpg");
        imageCapture.takePicture(new ImageCapture.OutputFileOptions.Builder(file).build(), mainExecutor,
                new ImageCapture.OnImageSavedCallback() {
                    @Override
                    public void onImageSaved(ImageCapture.OutputFileResults results) {
                        onPictureSaved(file);
                    }

                    @Override
                    public void onError(ImageCaptureException exception) {
                        capturing = false;
                        if (listener != null) {
                            listener.onError("Capture failed: " + exception.getMessage());
                        }
                    }
                });
    }

    private void onPictureSaved(File file) {
        // The saved JPEG is decoded and rotated by its EXIF tag; decodeFile gives null for an
        // unreadable file, which is handled below.
        final Bitmap picture = rotated(BitmapFactory.decodeFile(file.getAbsolutePath()), exifRotation(file));
        if (picture == null) {
            capturing = false;
            if (listener != null) {
                listener.onError("Capture failed: the picture could not be read");
            }
            return;
        }
        final Rect cropRect = cropRectFor(picture);
        final Bitmap cropped = ExtentionsKt.cropBitmapFromCoordinates(picture, cropRect);
        // The crop sits beside the original, for example IMG_123.jpg becomes IMG_123_crop.jpg.
        final File croppedFile = new File(file.getParentFile(), file.getName().replace(".jpg", "_crop.jpg"));
        try (FileOutputStream out = new FileOutputStream(croppedFile)) {
            cropped.compress(Bitmap.CompressFormat.JPEG, 95, out);
        } catch (IOException e) {
            capturing = false;
            if (listener != null) {
                listener.onError("Capture failed: " + e.getMessage());
            }
            return;
        }
        // Quality is scored on the crop region of the full picture, while inference runs on the
        // cropped bitmap.
        final double[] quality = quality(picture, cropRect);
        final ArrayList<Pair<String, float[]>> inferences = computerVision.infer(cropped);
        final String type = captureType.name();
        // the face seen in the picture itself (any size) gives the probabilities and angles
        facefy.detect(0f, 1f, InputImage.fromBitmap(picture, 0),
                face -> {
                    // Both detection success and error lead to deliverCapture, so capturing is
                    // always released once detection reports either way.
                    deliverCapture(type, file, croppedFile, inferences, quality, face, cropRect);
                    return Unit.INSTANCE;
                },
                error -> {
                    deliverCapture(type, file, croppedFile, inferences, quality, null, cropRect);
                    return Unit.INSTANCE;
                },
                () -> Unit.INSTANCE);
    }

    private void deliverCapture(String type, File file, File croppedFile, ArrayList<Pair<String, float[]>> inferences,
                                double[] quality, @Nullable FaceDetected face, Rect cropRect) {
        // The flag is released before the listener check, so later captures still work when no
        // listener is set.
        capturing = false;
        if (listener == null) {
            return;
        }
        // With no face, the three probabilities are null and the three angles are 0.
        listener.onImageCaptured(type, 1, 1, file.getAbsolutePath(), croppedFile.getAbsolutePath(), inferences,
                quality[0], quality[1], quality[2],
                face == null ? null : face.getLeftEyeOpenProbability(),
                face == null ? null : face.getRightEyeOpenProbability(),
                face == null ? null : face.getSmilingProbability(),
                face == null ? 0f : face.getHeadEulerAngleX(),
                face == null ? 0f : face.getHeadEulerAngleY(),
                face == null ? 0f : face.getHeadEulerAngleZ(),
                cropRect);
        listener.onEndCapture();
    }

    /** FACE: the region-of-interest circle (a little extended below the chin); else the whole picture. */
    private Rect cropRectFor(Bitmap picture) {
        // Modes other than FACE keep the whole picture.
        if (captureType != CaptureType.FACE) {
            return new Rect(0, 0, picture.getWidth(), picture.getHeight());
        }
        float vw = viewWidth(picture);
        float vh = viewHeight(picture);
        float[] roi = CameraGraphicView.roiCircle(vw, vh);
        Triple<Float, Float, Float> mapped = ExtentionsKt.mapRoiToBitmap((int) vw, (int) vh, picture.getWidth(),
                picture.getHeight(), roi[0], roi[1], roi[2]);
        // The crop extends below the circle by 20% of the mapped radius, for example 100 pixels
        // for a radius of 500.
        int extraBottom = (int) (mapped.getThird() * 0.2f);
        return ExtentionsKt.calculateCropCoordinatesWithBottomExtension(picture.getWidth(), picture.getHeight(),
                mapped.getFirst(), mapped.getSecond(), mapped.getThird(), extraBottom);
    }

    private File newFile(String prefix, String suffix) {
        // Files go into a subfolder of the app cache. A failed mkdirs is only logged, and the name
        // is the prefix, the current milliseconds and the suffix.
        File dir = new File(getContext().getCacheDir(), "torvenor");
        if (!dir.exists() && !dir.mkdirs()) {
            Log.w(TAG, "could not create " + dir);
        }
        return new File(dir, prefix + System.currentTimeMillis() + suffix);
    }

    // ---- video ----

    /** Starts recording a video; onVideoRecordingStarted, then onVideoRecordingStopped at the end. */
    public void startVideoCapture(String mode) {
        // Sets the VIDEO type for this view and the shared options, then starts a plain,
        // non-motion recording.
        captureType = CaptureType.VIDEO;
        CaptureOptions.INSTANCE.setType(CaptureType.VIDEO);
        startRecording(false);
    }

    private void startRecording(boolean motionPhoto) {
        // A running recording makes this a no-op; only a camera that was never bound is reported
        // as an error.
        if (videoCapture == null || recording != null) {
            if (videoCapture == null && listener != null) {
                listener.onVideoRecordingError("Camera is not started");
            }
            return;
        }
        final File file = newFile(motionPhoto ? "MOTION_" : "VID_", ".mp4");
        // A one-element array gives the event callback and the restart timer a shared, mutable
        // flag for this recording.
        final boolean[] discarded = {false};
        recording = videoCapture.getOutput()
                .prepareRecording(getContext(), new FileOutputOptions.Builder(file).build())
                .withAudioEnabled()
                .start(mainExecutor, event -> {
                    if (listener == null) {
                        return;
                    }
                    // Motion-photo clips start silently; only plain videos report their start.
                    if (event instanceof VideoRecordEvent.Start) {
                        if (!motionPhoto) {
                            listener.onVideoRecordingStarted();
                        }
                    } else if (event instanceof VideoRecordEvent.Finalize) {
                        VideoRecordEvent.Finalize finalize = (VideoRecordEvent.Finalize) event;
                        // Only a clip that was not discarded by a restart reports its path, which
                        // is also kept in motionVideoPath.
                        if (finalize.hasError()) {
                            listener.onVideoRecordingError("Recording failed (" + finalize.getError() + ")");
                        } else if (!discarded[0]) {
                            motionVideoPath = file.getAbsolutePath();
                            listener.onVideoRecordingStopped(motionVideoPath);
                        }
                    }
                });
        if (motionPhoto) {
            // The timer acts only if this same recording is still the current one and no capture
            // is in progress, so a timer left over from an earlier clip cannot stop a newer one.
            final Recording started = recording;
            // Each restart discards the clip and begins a new one, so the clip kept at capture
            // covers only the time since the last restart. With a 3-second length and a capture at
            // 7.5 s, the kept clip starts at 6 s and lasts about 1.5 s.
            postDelayed(() -> {
                // a motion photo keeps only the last seconds: restart if the capture has not come yet
                if (recording == started && !capturing) {
                    discarded[0] = true;
                    recording.stop();
                    recording = null;
                    startRecording(true);
                }
            }, motionPhotoLength * 1000L);
        }
    }

    /**
     * Clearing the field lets a new recording start; the stopped clip still reports through its
     * Finalize event.
     */
    public void stopVideoRecording() {
        if (recording != null) {
            recording.stop();
            recording = null;
        }
    }
}
