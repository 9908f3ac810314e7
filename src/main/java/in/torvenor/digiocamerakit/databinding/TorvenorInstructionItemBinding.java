package in.torvenor.digiocamerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import in.torvenor.digiocamerakit.R;

/**
 * A view binding class for the layout `torvenor_instruction_item` that provides direct access to UI elements.
 * This class simplifies access to views within the layout and avoids the need for `findViewById`.
 */
public final class TorvenorInstructionItemBinding implements ViewBinding {
    /**
     * The root must be a CardView, because bind() casts the root view to this type.
     */
    @NonNull
    private final CardView rootView; // Root layout of the item (CardView)
    @NonNull
    public final LinearLayout dLnrAdeLight; // Inner linear layout of the card

    @NonNull
    public final ImageView instructionImage; // ImageView for the instruction image

    @NonNull
    public final TextView instructionText; // TextView for the instruction text

    /**
     * Private constructor to initialize all view components.
     *
     * @param rootView          The root CardView.
     * @param dLnrAdeLight      The inner LinearLayout.
     * @param instructionImage  The ImageView for the instruction image.
     * @param instructionText   The TextView for the instruction text.
     */
    private TorvenorInstructionItemBinding(@NonNull CardView rootView, @NonNull LinearLayout dLnrAdeLight,
                                        @NonNull ImageView instructionImage, @NonNull TextView instructionText) {
        this.rootView = rootView;
        this.dLnrAdeLight = dLnrAdeLight;
        this.instructionImage = instructionImage;
        this.instructionText = instructionText;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    /**
     * Inflates the layout and creates a binding instance.
     *
     * @param inflater The LayoutInflater to inflate the layout.
     * @return A new `TorvenorInstructionItemBinding` instance.
     */
    @NonNull
    public static TorvenorInstructionItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates the layout and optionally attaches it to a parent ViewGroup.
     *
     * @param inflater The LayoutInflater to inflate the layout.
     * @param parent   The parent view to attach the layout to.
     * @param attachToParent True if the inflated view should be attached to the parent.
     * @return A new `TorvenorInstructionItemBinding` instance.
     */
    @NonNull
    public static TorvenorInstructionItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with the parent but false gives the item the parent's layout parameters
        // without adding it. Attaching happens only on request below, so bind() always receives
        // the CardView root.
        View root = inflater.inflate(R.layout.torvenor_instruction_item, parent, false);
        // attachToParent set to true with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Binds the layout to an existing view hierarchy.
     *
     * @param rootView The root view to bind.
     * @return A new `TorvenorInstructionItemBinding` instance with views bound.
     */
    @NonNull
    public static TorvenorInstructionItemBinding bind(@NonNull View rootView) {
        int id;
        // The labelled block lets any failed lookup jump straight to the error below. id then
        // holds the ID of the view that was not found.
        missingId:
        {
            // Only descendants of the root are searched, so none of these IDs may be on the
            // CardView itself.
            id = R.id.d_lnr_ade_light;
            LinearLayout dLnrAdeLight = ViewBindings.findChildViewById(rootView, id);
            if (dLnrAdeLight == null) {
                break missingId;
            }

            id = R.id.instruction_image;
            ImageView instructionImage = ViewBindings.findChildViewById(rootView, id);
            if (instructionImage == null) {
                break missingId;
            }

            id = R.id.instruction_text;
            TextView instructionText = ViewBindings.findChildViewById(rootView, id);
            if (instructionText == null) {
                break missingId;
            }

            // This is reached only when all three views were found, so every public field is
            // non-null.
            return new TorvenorInstructionItemBinding((CardView) rootView, dLnrAdeLight, instructionImage, instructionText);
        }
        // If any view is missing, throw an exception.
        String missingId = rootView.getResources().getResourceName(id);
        // The error names the first missing view in lookup order: d_lnr_ade_light, then
        // instruction_image, then instruction_text.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
