/*
 * Draws the overlay above the camera preview: a translucent fill over the whole view with a clear
 * circle punched through it, the circle's stroke, and optionally a face box, up to three rounded
 * text labels and a large countdown number. Setters only store state and call invalidate, and
 * onDraw repaints everything from those fields. The circle is recomputed on every draw from the
 * view size by roiCircle, which CameraView also calls so that its face check and picture crop use
 * the same circle. The offsets and the stroke colour are read from the shared CaptureOptions.ROI
 * singleton, so changes made there show at the next redraw.
 */
package in.torvenor.digiocamerakit.digiCamera;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import in.torvenor.digiocamerakit.digiCamera.models.CaptureOptions;
import in.torvenor.digiocamerakit.utils.TorvenorCameraColors;

/**
 * The overlay over the camera preview: the dimmed area outside the face circle (the region of
 * interest), the circle's border, the detected face's box, the guidance messages and the
 * auto-capture countdown.
 */
public class CameraGraphicView extends View {
    private final Paint overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint framePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint boxPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint pillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint countdownPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private boolean showStaticBorder = true;
    private boolean showDetectionBox = false;
    private RectF faceBox = null;

    private String suggestion;
    private int suggestionTextColor = Color.BLACK;
    private int suggestionBackground = Color.WHITE;
    private String messageBelow;
    private String guideMessage;
    private int guideTextColor = Color.BLACK;
    private int guideBackground = Color.WHITE;
    private int countdown = 0;

    public CameraGraphicView(Context context) {
        this(context, null);
    }

    public CameraGraphicView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The software layer gives the view its own off-screen bitmap, so the CLEAR circle in
        // onDraw erases only the overlay's pixels and the preview underneath shows through.
        setLayerType(LAYER_TYPE_SOFTWARE, null);
        overlayPaint.setColor(Color.parseColor(TorvenorCameraColors.WHITE_OVERLAY_85));
        // CLEAR erases whatever is already drawn under the shape, so this paint is only useful
        // after the overlay fill has been drawn.
        clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(dp(4));
        framePaint.setStyle(Paint.Style.STROKE);
        framePaint.setStrokeWidth(dp(1));
        framePaint.setColor(Color.parseColor(TorvenorCameraColors.STROKE_COLOR));
        boxPaint.setStyle(Paint.Style.STROKE);
        boxPaint.setStrokeWidth(dp(2));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics()));
        countdownPaint.setTextAlign(Paint.Align.CENTER);
        countdownPaint.setColor(Color.WHITE);
        countdownPaint.setFakeBoldText(true);
        countdownPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 72, getResources().getDisplayMetrics()));
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }

    public boolean getShowStaticBorder() {
        return showStaticBorder;
    }

    public void setShowStaticBorder(boolean show) {
        showStaticBorder = show;
        invalidate();
    }

    void setOverlayColor(int color) {
        overlayPaint.setColor(color);
        invalidate();
    }

    void setFrameStrokeColor(int color) {
        framePaint.setColor(color);
        invalidate();
    }

    void setDetectionBox(boolean show) {
        showDetectionBox = show;
        invalidate();
    }

    void setFaceBox(RectF box) {
        faceBox = box;
        invalidate();
    }

    void setSuggestion(String message, int textColor, int background, boolean show) {
        // A hidden, null or empty message is stored as null, which is the only case onDraw checks
        // before skipping this label; the colours are stored even when hidden.
        suggestion = show && message != null && !message.isEmpty() ? message : null;
        suggestionTextColor = textColor;
        suggestionBackground = background;
        invalidate();
    }

    String getSuggestion() {
        return suggestion;
    }

    void setMessageBelow(String message) {
        messageBelow = message;
        invalidate();
    }

    void setGuideMessage(String message, int textColor, int background, boolean show) {
        guideMessage = show && message != null && !message.isEmpty() ? message : null;
        guideTextColor = textColor;
        guideBackground = background;
        invalidate();
    }

    void setCountdown(int value, boolean show) {
        // Zero means no countdown; onDraw draws only values above zero, so hiding it or passing
        // zero or a negative value draws nothing.
        countdown = show ? value : 0;
        invalidate();
    }

    int getCountdown() {
        return countdown;
    }

    /** The region-of-interest circle (centre x, centre y, radius) for a view of the given size. */
    static float[] roiCircle(float w, float h) {
        // The offsets are fractions of the view size. With w=1080, h=1920 and every offset 0.1:
        // availableW = 1080 - 216 = 864 and availableH = 1920 - 384 = 1536, so square = 864 is the
        // width.
        float topPx = h * CaptureOptions.ROI.INSTANCE.getTopOffset();
        float rightPx = w * CaptureOptions.ROI.INSTANCE.getRightOffset();
        float bottomPx = h * CaptureOptions.ROI.INSTANCE.getBottomOffset();
        float leftPx = w * CaptureOptions.ROI.INSTANCE.getLeftOffset();
        float availableW = w - (leftPx + rightPx);
        float availableH = h - (topPx + bottomPx);
        float square = Math.min(availableW, availableH);
        float radius = square / 2f;
        float shift = 0.05f;
        // Width-limited keeps radius square/2 and lifts the centre by 5% of the height, giving
        // (540, 864, 432) in the example above. Height-limited, including equal sizes, uses
        // square/1.8, a radius larger than half the square, and no lift.
        if (square == availableH) {
            radius = square / 1.8f;
            shift = 0f;
        }
        return new float[]{w / 2f, h / 2f - h * shift, radius};
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float w = getWidth();
        float h = getHeight();
        // Before layout the size is zero and there is nothing to draw.
        if (w == 0 || h == 0) {
            return;
        }
        float[] roi = roiCircle(w, h);
        // The fill must come before the clear circle, and the frame stroke after it, or the stroke
        // would be erased along with the fill.
        canvas.drawRect(0, 0, w, h, overlayPaint);
        canvas.drawCircle(roi[0], roi[1], roi[2], clearPaint);
        canvas.drawCircle(roi[0], roi[1], roi[2], framePaint);
        if (showStaticBorder) {
            // The colour is read on every draw because other code can change it on the shared
            // singleton without touching this view.
            borderPaint.setColor(CaptureOptions.ROI.INSTANCE.getFaceDetectionStrokeColor());
            canvas.drawCircle(roi[0], roi[1], roi[2], borderPaint);
        }
        if (showDetectionBox && faceBox != null) {
            boxPaint.setColor(CaptureOptions.ROI.INSTANCE.getFaceDetectionStrokeColor());
            canvas.drawRect(faceBox, boxPaint);
        }
        if (suggestion != null) {
            // The suggestion sits 28dp above the top of the circle; the message below sits 28dp
            // under its bottom and the guide message 64dp under it, so the two lower labels stack
            // without overlapping.
            drawPill(canvas, suggestion, w / 2f, roi[1] - roi[2] - dp(28), suggestionTextColor, suggestionBackground);
        }
        if (messageBelow != null && !messageBelow.isEmpty()) {
            drawPill(canvas, messageBelow, w / 2f, roi[1] + roi[2] + dp(28), Color.BLACK, Color.WHITE);
        }
        if (guideMessage != null) {
            drawPill(canvas, guideMessage, w / 2f, roi[1] + roi[2] + dp(64), guideTextColor, guideBackground);
        }
        if (countdown > 0) {
            // Shifting the baseline down by a third of the text size puts the digits roughly
            // centred on the circle's centre.
            canvas.drawText(String.valueOf(countdown), roi[0], roi[1] + countdownPaint.getTextSize() / 3f, countdownPaint);
        }
    }

    /**
     * The label is a capsule: measured text width plus 14dp on each side, and text size plus 8dp
     * above and below. With corner radii of half its height the ends are round. The baseline at cy
     * + 0.35 × text size roughly centres the text vertically. textPaint is shared between labels,
     * so its colour is set on every call.
     */
    private void drawPill(Canvas canvas, String text, float cx, float cy, int textColor, int background) {
        float textWidth = textPaint.measureText(text);
        float padH = dp(14);
        float padV = dp(8);
        float half = textPaint.getTextSize() / 2f;
        RectF pill = new RectF(cx - textWidth / 2f - padH, cy - half - padV, cx + textWidth / 2f + padH, cy + half + padV);
        pillPaint.setColor(background);
        canvas.drawRoundRect(pill, pill.height() / 2f, pill.height() / 2f, pillPaint);
        textPaint.setColor(textColor);
        canvas.drawText(text, cx, cy + half * 0.7f, textPaint);
    }
}
