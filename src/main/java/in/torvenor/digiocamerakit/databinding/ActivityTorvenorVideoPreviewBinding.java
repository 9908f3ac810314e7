/*
 * Wraps an inflated video preview layout, holding typed references to its views so callers reach
 * them without repeated lookups. Either inflate overload builds the hierarchy and hands its root
 * to bind, which finds each required child by id in a fixed order and passes them all to the
 * private constructor. Lookup stops at the first id with no matching child, and bind then throws
 * with that id's resource name instead of returning a partly filled binding. The root must be a
 * ConstraintLayout, since it is cast to that type for both the root field and videoMain.
 */
package in.torvenor.digiocamerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.torvenor.digiocamerakit.R;

/**
 * A view binding class for the layout `R.layout.activity_torvenor_video_preview` that provides direct access to UI elements.
 * This class simplifies accessing views within the layout and avoids manual `findViewById` calls.
 */
public final class ActivityTorvenorVideoPreviewBinding implements ViewBinding {
     // Root layout of the activity
    @NonNull
    private final ConstraintLayout rootView; 
    /**
     * Set from the child with id torvenor_lnr_prev_otp; like every public field here it is
     * assigned once in the constructor and never reassigned.
     */
    @NonNull
    public final LinearLayout torvenorLnrPrevOtp; 
    @NonNull
    public final ImageView imagePlay;
    @NonNull
    public final ImageView imagePreview;

    public final LinearLayout layoutProgress;
// SeekBar for controlling video playback progress.
    @NonNull
    public final SeekBar playerSeekbar;
    // Text views for UI components.
    @NonNull
    public final TextView retakeVideo; 
    @NonNull
    public final TextView submitVideo; 
    @NonNull
    public final TextView txtCurrentTime; 
    @NonNull
    public final TextView txtPrevOtpTorvenor;

    @NonNull
    public final TextView txtTotalTime; 
    /**
     * Not a separate child: bind fills this with the root view itself, so it and getRoot() return
     * the same object.
     */
    @NonNull
    public final ConstraintLayout videoMain; 
    @NonNull
    public final VideoView videoView;
    /**
     * Plain View fields; bind only checks that children with ids view1 and viewbottom exist and
     * requires no narrower type.
     */
    @NonNull
    public final View view1; 
    @NonNull
    public final View viewbottom; 

    /**
     * Private constructor to initialize all view components.
     */
    private ActivityTorvenorVideoPreviewBinding(@NonNull ConstraintLayout rootView,
                                             @NonNull LinearLayout torvenorLnrPrevOtp, @NonNull ImageView imagePlay,
                                             @NonNull ImageView imagePreview, @NonNull LinearLayout layoutProgress,
                                             @NonNull SeekBar playerSeekbar, @NonNull TextView retakeVideo,
                                             @NonNull TextView submitVideo, @NonNull TextView txtCurrentTime,
                                             @NonNull TextView txtPrevOtpTorvenor,
                                             @NonNull TextView txtTotalTime,
                                             @NonNull ConstraintLayout videoMain, @NonNull VideoView videoView,
                                             @NonNull View view1, @NonNull View viewbottom) {
        this.rootView = rootView;
        this.torvenorLnrPrevOtp = torvenorLnrPrevOtp;
        this.imagePlay = imagePlay;
        this.imagePreview = imagePreview;
        this.layoutProgress = layoutProgress;
        this.playerSeekbar = playerSeekbar;
        this.retakeVideo = retakeVideo;
        this.submitVideo = submitVideo;
        this.txtCurrentTime = txtCurrentTime;
        this.txtPrevOtpTorvenor = txtPrevOtpTorvenor;
        this.txtTotalTime = txtTotalTime;
        this.videoMain = videoMain;
        this.videoView = videoView;
        this.view1 = view1;
        this.viewbottom = viewbottom;
    }

    /**
     * Returns the root captured in bind, which after inflate is the freshly inflated layout.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates a binding instance.
     */
    @NonNull
    public static ActivityTorvenorVideoPreviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with no parent, so the root gets no layout params from a parent and is
        // attached nowhere.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent ViewGroup.
     */
    @NonNull
    public static ActivityTorvenorVideoPreviewBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed so the inflater can build matching layout params for the root, but
        // attachment is left false and done by hand below; when attachToParent is true the parent
        // must not be null, since addView is called on it directly.
        View root = inflater.inflate(R.layout.activity_torvenor_video_preview, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to an existing view hierarchy.
     */
    @NonNull
    public static ActivityTorvenorVideoPreviewBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress; when a lookup fails, the break leaves it set to
        // the missing view's id so the error below can name it.
        int id;
        // Labeled block: leaving it by break means a required view is missing, while success
        // returns from inside it.
        missingId:
        {
            // Accessing views by their resource IDs.
            id = R.id.torvenor_lnr_prev_otp;
            // A null result for any id ends the block at once, so later views are never searched;
            // for example, a layout lacking imagePreview fails after two successful lookups with
            // id left at R.id.imagePreview.
            LinearLayout torvenorLnrPrevOtp = ViewBindings.findChildViewById(rootView, id);
            if (torvenorLnrPrevOtp == null) {
                break missingId;
            }

            id = R.id.imagePlay;
            ImageView imagePlay = ViewBindings.findChildViewById(rootView, id);
            if (imagePlay == null) {
                break missingId;
            }

            id = R.id.imagePreview;
            ImageView imagePreview = ViewBindings.findChildViewById(rootView, id);
            if (imagePreview == null) {
                break missingId;
            }

            id = R.id.layout_progress;
            LinearLayout layoutProgress = ViewBindings.findChildViewById(rootView, id);
            if (layoutProgress == null) {
                break missingId;
            }

            id = R.id.player_seekbar;
            SeekBar playerSeekbar = ViewBindings.findChildViewById(rootView, id);
            if (playerSeekbar == null) {
                break missingId;
            }

            id = R.id.retake_video;
            TextView retakeVideo = ViewBindings.findChildViewById(rootView, id);
            if (retakeVideo == null) {
                break missingId;
            }

            id = R.id.submit_video;
            TextView submitVideo = ViewBindings.findChildViewById(rootView, id);
            if (submitVideo == null) {
                break missingId;
            }

            id = R.id.txt_current_time;
            TextView txtCurrentTime = ViewBindings.findChildViewById(rootView, id);
            if (txtCurrentTime == null) {
                break missingId;
            }

            id = R.id.txt_prev_otp_torvenor;
            TextView txtPrevOtpTorvenor = ViewBindings.findChildViewById(rootView, id);
            if (txtPrevOtpTorvenor == null) {
                break missingId;
            }

            id = R.id.txt_total_time;
            TextView txtTotalTime = ViewBindings.findChildViewById(rootView, id);
            if (txtTotalTime == null) {
                break missingId;
            }

            // This cast runs mid-sequence with no id check; a root that is not a ConstraintLayout
            // throws ClassCastException here rather than the missing-view exception.
            ConstraintLayout videoMain = (ConstraintLayout) rootView;

            id = R.id.video_view;
            VideoView videoView = ViewBindings.findChildViewById(rootView, id);
            if (videoView == null) {
                break missingId;
            }

            id = R.id.view1;
            View view1 = ViewBindings.findChildViewById(rootView, id);
            if (view1 == null) {
                break missingId;
            }

            id = R.id.viewbottom;
            View viewbottom = ViewBindings.findChildViewById(rootView, id);
            if (viewbottom == null) {
                break missingId;
            }

            // Reached only when every lookup succeeded, so each argument is non-null.
            return new ActivityTorvenorVideoPreviewBinding((ConstraintLayout) rootView, torvenorLnrPrevOtp, imagePlay,
                    imagePreview, layoutProgress, playerSeekbar, retakeVideo, submitVideo, txtCurrentTime,
                    txtPrevOtpTorvenor, txtTotalTime, videoMain, videoView, view1, viewbottom);
        }
        // If any view is missing, throw an exception.
        String missingId = rootView.getResources().getResourceName(id);
        // getResourceName turns the failing id into its full resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
