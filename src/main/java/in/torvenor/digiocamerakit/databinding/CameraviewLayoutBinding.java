package in.torvenor.digiocamerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.torvenor.digiocamerakit.R;
import in.torvenor.digiocamerakit.digiCamera.CameraGraphicView;

/**
 * A view binding class for the layout `R.layout.cameraview_layout`.
 * It provides direct access to the views defined in the layout file, simplifying view handling.
 */
public final class CameraviewLayoutBinding implements ViewBinding {
    /**
     * The root must be a FrameLayout, because bind() casts the root view to this type.
     */
    @NonNull
    private final FrameLayout rootView; // Root layout of the CameraView
    @NonNull
    public final CameraGraphicView graphicView; // Custom graphic overlay for camera
    @NonNull
    public final PreviewView previewView;

    /**
     * Private constructor used by the static `inflate` and `bind` methods.
     */
    private CameraviewLayoutBinding(@NonNull FrameLayout rootView, @NonNull CameraGraphicView graphicView,
                                    @NonNull PreviewView previewView) {
        this.rootView = rootView;
        this.graphicView = graphicView;
        this.previewView = previewView;
    }

    /**
     * Returns the root layout of this binding.
     *
     * @return The root layout as a `FrameLayout`.
     */
    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout "cameraview_layout" and returns a binding to access its views.
     *
     * @param inflater The LayoutInflater to inflate the layout.
     * @return A new `CameraviewLayoutBinding` instance.
     */
    @NonNull
    public static CameraviewLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout "cameraview_layout" and optionally attaches it to a parent ViewGroup.
     *
     * @param inflater The LayoutInflater to inflate the layout.
     * @param parent   The parent view to attach the layout to.
     * @param attachToParent Whether to attach the layout to the parent.
     * @return A new `CameraviewLayoutBinding` instance.
     */
    @NonNull
    public static CameraviewLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                                  @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates the layout from the XML resource.
        View root = inflater.inflate(R.layout.cameraview_layout, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws. The view was
        // inflated unattached so that bind() always receives this layout's root.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root); // Bind views after inflating
    }

    /**
     * Binds the already-inflated layout views to the `CameraviewLayoutBinding` instance.
     *
     * @param rootView The root view of the inflated layout.
     * @return A new `CameraviewLayoutBinding` instance with views bound.
     */
    @NonNull
    public static CameraviewLayoutBinding bind(@NonNull View rootView) {
        // id records the lookup in progress. After a break it holds the ID of the first view not
        // found, and that ID goes into the error message.
        int id;
        missingId:
        {
            // Find the CameraGraphicView by its ID
            id = R.id.graphicView;
            // Only the root's descendants are searched, not the root itself.
            CameraGraphicView graphicView = ViewBindings.findChildViewById(rootView, id);
            if (graphicView == null) {
                break missingId; // Exit block if view is missing
            }

            // Find the PreviewView by its ID
            id = R.id.previewView;
            // This lookup runs after graphicView. If both views are missing, the error names
            // graphicView.
            PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
            if (previewView == null) {
                break missingId; // Exit block if view is missing
            }

            // Return binding with successfully found views
            return new CameraviewLayoutBinding((FrameLayout) rootView, graphicView, previewView);
        }

        // If any view is missing, throw an exception with its resource name
        String missingId = rootView.getResources().getResourceName(id);
        // A missing view is reported by resource name, for example package:id/previewView, through
        // a NullPointerException rather than a null binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
