package in.torvenor.digiocamerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.torvenor.digiocamerakit.R;
import in.torvenor.digiocamerakit.digiCamera.CameraView;

/**
 * A view binding class for the layout {@link R.layout#activity_torvenor_video} that provides direct access to UI elements.
 * This class caches the views for efficient access and avoids repeated calls to findViewById().
 */
public final class ActivityTorvenorVideoBinding implements ViewBinding {
    /**
     * The root is kept private and exposed through getRoot(). It is the same view object as the
     * public main field, because bind() casts the root to fill both.
     */
    @NonNull
    private final ConstraintLayout rootView;
    // Fragment containing bottom-sheet instructions for the video view
    @NonNull
    public final FragmentContainerView bottomSheetInstructionsVideo;
// Chronometer to track elapsed time during video recording
    @NonNull
    public final Chronometer chronometer;
    // Button to close the video recording activity
    @NonNull
    public final ImageButton dBtnCloseVideo;
    // Button to initiate recording the video.
    @NonNull
    public final ImageButton dBtnRecord;
    // Button to stop the video recording.
    @NonNull
    public final ImageButton dBtnStopVideo;
    // Button to toggle between front and rear cameras.
    @NonNull
    public final ImageButton dBtnSwitchVideo;
    // Layout includes for torvenor tooltip view
    @NonNull
    public final DViewTooltipBinding dTooltipLayout;
    // Layout container for torvenor timer view
    @NonNull
    public final ConstraintLayout torvenorTimerLayout;
    // Main layout
    @NonNull
    public final ConstraintLayout main;
    // TextView for displaying the total recording time.
    @NonNull
    public final TextView txtChronometerTotal;
    // Custom CameraView for video preview.
    @NonNull
    public final CameraView videoView;

    /**
     * Constructor to initialize the binding with all views.
     */
    private ActivityTorvenorVideoBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull FragmentContainerView bottomSheetInstructionsVideo,
                                      @NonNull Chronometer chronometer, @NonNull ImageButton dBtnCloseVideo,
                                      @NonNull ImageButton dBtnRecord, @NonNull ImageButton dBtnStopVideo,
                                      @NonNull ImageButton dBtnSwitchVideo,
                                      @NonNull DViewTooltipBinding dTooltipLayout,
                                      @NonNull ConstraintLayout torvenorTimerLayout,
                                      @NonNull ConstraintLayout main,
                                      @NonNull TextView txtChronometerTotal, @NonNull CameraView videoView) {
        this.rootView = rootView;
        this.bottomSheetInstructionsVideo = bottomSheetInstructionsVideo;
        this.chronometer = chronometer;
        this.dBtnCloseVideo = dBtnCloseVideo;
        this.dBtnRecord = dBtnRecord;
        this.dBtnStopVideo = dBtnStopVideo;
        this.dBtnSwitchVideo = dBtnSwitchVideo;
        this.dTooltipLayout = dTooltipLayout;
        this.torvenorTimerLayout = torvenorTimerLayout;
        this.main = main;
        this.txtChronometerTotal = txtChronometerTotal;
        this.videoView = videoView;
    }

    /**
     * Returns the root layout of the binding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflate the layout and create a binding instance without attaching it to a parent.
     */
    @NonNull
    public static ActivityTorvenorVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflate the layout and create a binding instance, optionally attaching it to a parent.
     */
    @NonNull
    public static ActivityTorvenorVideoBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent with false lets the inflater use the parent's layout parameters
        // without adding the view. Attaching is done separately below, so bind() always receives
        // the layout's own root.
        View root = inflater.inflate(R.layout.activity_torvenor_video, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Bind this layout to an existing view hierarchy.
     */
    @NonNull
    public static ActivityTorvenorVideoBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before it searches, so a break leaves id holding the first view not
        // found. If several views are missing, the order of the lookups decides which ID the error
        // names.
        missingId:
        {
            id = R.id.bottom_sheet_instructions_video;
            // findChildViewById searches the root's descendants and not the root itself. Views
            // that are the root are therefore taken by a cast instead.
            FragmentContainerView bottomSheetInstructionsVideo = ViewBindings.findChildViewById(rootView, id);
            if (bottomSheetInstructionsVideo == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.d_btn_close_video;
            ImageButton dBtnCloseVideo = ViewBindings.findChildViewById(rootView, id);
            if (dBtnCloseVideo == null) {
                break missingId;
            }

            id = R.id.d_btn_record;
            ImageButton dBtnRecord = ViewBindings.findChildViewById(rootView, id);
            if (dBtnRecord == null) {
                break missingId;
            }

            id = R.id.d_btn_stopVideo;
            ImageButton dBtnStopVideo = ViewBindings.findChildViewById(rootView, id);
            if (dBtnStopVideo == null) {
                break missingId;
            }

            id = R.id.d_btn_switch_video;
            ImageButton dBtnSwitchVideo = ViewBindings.findChildViewById(rootView, id);
            if (dBtnSwitchVideo == null) {
                break missingId;
            }

            id = R.id.d_tooltip_layout;
            View dTooltipLayout = ViewBindings.findChildViewById(rootView, id);
            if (dTooltipLayout == null) {
                break missingId;
            }
            // The included tooltip is bound through its own binding. If one of its children is
            // missing, that bind() throws with the child's ID, and the check at the end of this
            // method is never reached.
            DViewTooltipBinding binddTooltipLayout = DViewTooltipBinding.bind(dTooltipLayout);

            id = R.id.torvenor_timer_layout;
            ConstraintLayout torvenorTimerLayout = ViewBindings.findChildViewById(rootView, id);
            if (torvenorTimerLayout == null) {
                break missingId;
            }

            // There is no lookup here because main is the root itself. rootView must be a
            // ConstraintLayout, or this cast throws ClassCastException.
            ConstraintLayout main = (ConstraintLayout) rootView;

            id = R.id.txt_chronometer_total;
            TextView txtChronometerTotal = ViewBindings.findChildViewById(rootView, id);
            if (txtChronometerTotal == null) {
                break missingId;
            }

            id = R.id.video_view;
            CameraView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            return new ActivityTorvenorVideoBinding((ConstraintLayout) rootView, bottomSheetInstructionsVideo,
                    chronometer, dBtnCloseVideo, dBtnRecord, dBtnStopVideo, dBtnSwitchVideo, binddTooltipLayout,
                    torvenorTimerLayout, main, txtChronometerTotal, videoView);
        }
        // This is reached only through a break. getResourceName turns the numeric ID into its
        // package:type/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
