/*
 * Fills one item view from an AvailableUpiApp entry and passes taps on it to the
 * TorvenorPennyDropViewModel. Each setter stores its variable, sets a dirty bit and requests a
 * rebind. executeBindings later takes and clears the bits under the object lock and updates only
 * the views whose inputs changed. Bit 0x1 marks the app entry, 0x2 the view model and 0x4 a full
 * refresh. A click on the inner layout reads both variables at tap time and calls
 * onPaymentSelected with them.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvenor.digioupi.BR;
import com.torvenor.digioupi.R;
import com.torvenor.digioupi.generated.callback.OnClickListener;

public class PennydropItemsBindingImpl extends PennydropItemsBinding implements com.torvenor.digioupi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the icon view's id to slot 3 of the four-slot bindings array. Slots 0 to 2 hold the
     * views the layout marks for binding, and the constructor casts them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.icon_app, 3);
    }
    // views
    @NonNull
    private final com.google.android.material.card.MaterialCardView mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    // listeners
    private final android.view.View.OnClickListener mCallback6;

    public PennydropItemsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    /**
     * The slot order is fixed: 0 is the card, 1 the inner layout, 2 the name text and 3 the icon.
     * A layout that puts other view types in these slots makes the casts throw ClassCastException.
     */
    private PennydropItemsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.google.android.material.imageview.ShapeableImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.mboundView0 = (com.google.android.material.card.MaterialCardView) bindings[0];
        // Clears the tag each bound view carried in the layout once that view has been found.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.upiAppName.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new OnClickListener(this, 1);
        // Sets the full-refresh bit so the first pass attaches the click listener and fills in the
        // name.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so bits left by earlier setter calls are folded into
                // the full refresh. The value 0x4 alone passes both the 0x4 test and the 0x5 test
                // in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a rebind is still owed, including the initial -1 that stands until
            // the constructor's invalidateAll runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Unknown ids return false. A value of the wrong type for a known id throws
        // ClassCastException at the cast.
        if (BR.upiData == variableId) {
            setUpiData((com.torvenor.digioupi.data.model.AvailableUpiApp) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpiData(@Nullable com.torvenor.digioupi.data.model.AvailableUpiApp UpiData) {
        this.mUpiData = UpiData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers that upiData changed, then schedules executeBindings instead of
        // running it right away.
        notifyPropertyChanged(BR.upiData);
        super.requestRebind();
    }
    public void setViewModel(@Nullable com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // No step in executeBindings tests 0x2. The click handler reads mViewModel at tap
            // time, so a new view model needs no view update.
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
            // Reading and zeroing the flags under the lock means a setter that runs during this
            // pass sets fresh bits for the next pass, and those bits are not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvenor.digioupi.data.model.AvailableUpiApp upiData = mUpiData;
        java.lang.String upiDataAppName = null;

        // Mask 0x5 covers an upiData change or a full refresh. For example, flags 0x1 refresh only
        // the name, while 0x4 also reattaches the listener below.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null entry leaves the name null, so the name view is given null text.
                if (upiData != null) {
                    // read upiData.getApp_name()
                    upiDataAppName = upiData.getApp_name();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback6);
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.upiAppName, upiDataAppName);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel viewModel = mViewModel;
        // upiData
        com.torvenor.digioupi.data.model.AvailableUpiApp upiData = mUpiData;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no view model set, the tap is dropped. When a view model exists, a null upiData is
        // still passed through.
        if (viewModelJavaLangObjectNull) {

            // read viewModel.onPaymentSelected(upiData,callbackArg_0)
            viewModel.onPaymentSelected(upiData, callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
