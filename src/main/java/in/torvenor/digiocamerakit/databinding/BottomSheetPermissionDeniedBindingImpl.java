/*
 * Concrete binding for the permission-denied sheet, built from one pass over the inflated tree.
 * mapBindings fills a seven-slot array, slot 0 being the root ConstraintLayout and slots 1 to 6
 * the views in sViewsWithIds, and the private constructor passes those slots to the base class in
 * its parameter order. With no variables or observed fields, the dirty-flag cycle only sets and
 * clears a flag.
 */
package in.torvenor.digiocamerakit.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import in.torvenor.digiocamerakit.R;

public class BottomSheetPermissionDeniedBindingImpl extends BottomSheetPermissionDeniedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each id maps to its array slot, e.g. btn_go_to_settings to 6, which the constructor
        // reads as bindings[6] for btnGoToSettings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.permission_card, 1);
        sViewsWithIds.put(R.id.perm_modal_close, 2);
        sViewsWithIds.put(R.id.error_icon_modal, 3);
        sViewsWithIds.put(R.id.tv_permission_title, 4);
        sViewsWithIds.put(R.id.tv_permission_message, 5);
        sViewsWithIds.put(R.id.btn_go_to_settings, 6);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public BottomSheetPermissionDeniedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the array size: the root plus the six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BottomSheetPermissionDeniedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageButton) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tag on the root view; setRootTag then associates the root with this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One set bit marks the binding dirty; requestRebind then schedules
                // executeBindings.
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
        boolean variableSet = true;
            // Stores nothing and reports true for every variable id.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing to evaluate, so running bindings only clears the flag, after which
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
