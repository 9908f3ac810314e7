/*
 * Concrete binding that shows an app's name in the item's text view and sends taps on the inner
 * layout to the view model. Setters store a variable, OR a bit into mDirtyFlags and request a
 * rebind. executeBindings then snapshots and clears those bits and updates only the views whose
 * inputs changed. Taps go through the generated OnClickListener, which calls back into
 * _internalCallbackOnClick.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvenor.digioupi.BR;
import com.torvenor.digioupi.R;

public class UpiItemsBindingImpl extends UpiItemsBinding implements com.torvenor.digioupi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the icon needs an id mapping, to binding slot 3; mapBindings fills slots 0 to 2
        // from tagged views in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_app, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // variables
    @Nullable
    private final android.view.View.OnClickListener mCallback4;

    public UpiItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private UpiItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clearing the layout's binding tags after mapping keeps them from being treated as
        // binding markers again.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.upiAppName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new com.torvenor.digioupi.generated.callback.OnClickListener(this, 1);
        // Marks everything dirty so the first executeBindings attaches the click listener and sets
        // the name text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 is the full-refresh bit, and since 0x4 & 0x5 is
                // nonzero it also refreshes the name text.
                mDirtyFlags = 0x4L;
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
        // Unknown variable ids fall through and return false, so a caller can tell that this
        // layout lacks the variable.
        if (BR.upiData == variableId) {
            setUpiData((com.torvenor.digioupi.data.model.AvailableUpiApp) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setUpiData(@Nullable com.torvenor.digioupi.data.model.AvailableUpiApp UpiData) {
        this.mUpiData = UpiData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.upiData);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Flags are read and zeroed under the lock, so a setter that runs during binding marks
            // new work for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvenor.digioupi.data.model.AvailableUpiApp upiData = mUpiData;
        java.lang.String upiDataApp_name = null;

        // Mask 0x5 covers an upiData change or a full refresh. A setViewModel call alone leaves
        // 0x2, and 0x2 & 0x5 = 0, so the text is left alone because the view model is only read on
        // click.
        if ((dirtyFlags & 0x5L) != 0) {



                // With null upiData the name stays null, and null is what reaches setText.
                if (upiData != null) {
                    // read upiData.app_name
                    upiDataApp_name = upiData.getApp_name();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The listener is set only on a full refresh; it reads its variables at click time, so
            // it never needs rebinding.
            this.mboundView1.setOnClickListener(mCallback4);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upiAppName, upiDataApp_name);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
            // localize variables for thread safety
            // upiData
            com.torvenor.digioupi.data.model.AvailableUpiApp upiData = mUpiData;
            // viewModel
            com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel viewModel = mViewModel;



            // Fields are read when the tap happens. Without a view model the tap is ignored, and
            // null upiData is passed through unchanged.
            if (viewModel != null) {

                viewModel.onPaymentSelected(upiData ,callbackArg_0);
            }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): upiData
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
