/*
 * Wires the instructions modal layout to the base binding by locating each view once, through a
 * fixed map from view ids to slots in an 11-entry array. The constructor casts those slots into
 * the base fields and clears the tags on the two root-level containers. It then tags the root and
 * marks the binding dirty. The layout has no variables or observable fields, so a rebind only
 * resets the dirty flag.
 */
package in.torvenor.digiocamerakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import in.torvenor.digiocamerakit.R;

public class TorvenorInstructionsModalBindingImpl extends TorvenorInstructionsModalBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The slot numbers decide which argument each view becomes: item_no_hats_masks is at slot
        // 4, so bindings[4] is passed as itemNoHatsMasks even though slot 3 appears earlier.
        sViewsWithIds.put(R.id.item_adequate_lighting, 2);
        sViewsWithIds.put(R.id.item_no_photo_of_photo, 3);
        sViewsWithIds.put(R.id.item_no_hats_masks, 4);
        sViewsWithIds.put(R.id.item_wear_suitable_clothing, 5);
        sViewsWithIds.put(R.id.title, 6);
        sViewsWithIds.put(R.id.modal_close, 7);
        sViewsWithIds.put(R.id.instructions_list, 8);
        sViewsWithIds.put(R.id.capture_selfie_instruction, 9);
        sViewsWithIds.put(R.id.capture_selfie_inst_text, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.GridLayout mboundView1;

    public TorvenorInstructionsModalBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 11 covers slots 0 through 10. Slots 0 and 1 have no id entry and are found
        // through their layout tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private TorvenorInstructionsModalBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (bindings[2] != null) ? in.torvenor.digiocamerakit.databinding.TorvenorInstructionItemBinding.bind((android.view.View) bindings[2]) : null
            , (bindings[4] != null) ? in.torvenor.digiocamerakit.databinding.TorvenorInstructionItemBinding.bind((android.view.View) bindings[4]) : null
            , (bindings[3] != null) ? in.torvenor.digiocamerakit.databinding.TorvenorInstructionItemBinding.bind((android.view.View) bindings[3]) : null
            , (bindings[5] != null) ? in.torvenor.digiocamerakit.databinding.TorvenorInstructionItemBinding.bind((android.view.View) bindings[5]) : null
            , (android.widget.ImageButton) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tag was only needed by mapBindings to find this id-less view, so it is cleared once
        // the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.GridLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root, which lets a later lookup for this layout on the same
        // view find it.
        setRootTag(root);
        // The field initializer has already run by this point, so the flags move from all ones to
        // exactly 0x1 before the first rebind request.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Access to mDirtyFlags is synchronized on this binding because a rebind may run on a
        // different thread from the call that marks it dirty.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables declared, every id and value is accepted without being stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base constructor was given zero local fields, so there is never a field change to
        // react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing in the layout is bound to an expression, so a rebind consists only of
            // clearing the dirty flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
