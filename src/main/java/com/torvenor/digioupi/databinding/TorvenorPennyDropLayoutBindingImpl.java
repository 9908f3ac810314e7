/*
 * Binds the penny drop screen: it maps views and two included layouts out of the tree, then shows
 * and hides parts of the screen from the view model's apiResponse status and its isUpiStarted
 * flag. Changes arrive through setViewModel, the LiveData or ObservableBoolean callbacks, or the
 * included bindings; each sets a bit from the flag map in mDirtyFlags and requests a rebind.
 * executeBindings takes the flags, re-registers both observables, computes four visibilities and
 * applies those whose mask matches. It then runs any pending passes of the two included bindings.
 * The close button forwards clicks to the view model.
 */
package com.torvenor.digioupi.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.torvenor.digioupi.BR;
import com.torvenor.digioupi.R;

public class TorvenorPennyDropLayoutBindingImpl extends TorvenorPennyDropLayoutBinding implements com.torvenor.digioupi.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sixteen slots; slot 1 holds the two includes, with the status layout in slot 4 and the
        // loader in slot 5.
        sIncludes = new IncludedLayouts(16);
        sIncludes.setIncludes(1, 
            new String[] {"torvenor_penny_drop_status", "torvenor_penydrop_loader"},
            new int[] {4, 5},
            new int[] {com.torvenor.digioupi.R.layout.torvenor_penny_drop_status,
                com.torvenor.digioupi.R.layout.torvenor_penydrop_loader});
        // Views with ids fill slots 6 to 15; slots 0 to 3 (scroll root, inner container, close
        // button and group) are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_setup, 6);
        sViewsWithIds.put(R.id.text_redirect, 7);
        sViewsWithIds.put(R.id.recyclerView_container, 8);
        sViewsWithIds.put(R.id.img_upi, 9);
        sViewsWithIds.put(R.id.img, 10);
        sViewsWithIds.put(R.id.view_divider, 11);
        sViewsWithIds.put(R.id.cons_secure, 12);
        sViewsWithIds.put(R.id.img_secured, 13);
        sViewsWithIds.put(R.id.tv_secured, 14);
        sViewsWithIds.put(R.id.img_torvenor, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView3;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback3;

    public TorvenorPennyDropLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private TorvenorPennyDropLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed slots: 0 apiResponse, 1 loader binding, 2 status binding
        // and 3 isUpiStarted, matching the cases in onFieldChange.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[12]
            , (com.torvenor.digioupi.databinding.TorvenorPenydropLoaderBinding) bindings[5]
            , (com.torvenor.digioupi.databinding.TorvenorPennyDropStatusBinding) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[15]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (android.view.View) bindings[11]
            );
        // Links each included binding to this one as its container.
        setContainedBinding(this.ddLoaderLayout);
        setContainedBinding(this.ddStatusLayout);
        this.dgClose.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (androidx.constraintlayout.widget.Group) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new com.torvenor.digioupi.generated.callback.OnClickListener(this, 1);
        // Sets bit 0x80, the only bit that installs the close listener, so the listener is
        // attached on the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x80 replaces the all-ones starting value; 0x80 is in all three masks
                // (0xc9, 0xc1, 0x80), so the next pass recomputes every bound view.
                mDirtyFlags = 0x80L;
        }
        // Invalidating the includes as well makes their next pass, run through executeBindingsOn,
        // rebind all of their own content.
        ddStatusLayout.invalidateAll();
        ddLoaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, because this binding's
        // executeBindings runs theirs.
        if (ddStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (ddLoaderLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.status == variableId) {
            setStatus((com.torvenor.digioupi.data.remote.Status) variable);
        }
        else if (BR.upiresponse == variableId) {
            setUpiresponse((com.torvenor.digioupi.data.model.ReversePennyDropResponse) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores status, and setUpiresponse stores its response, without a dirty bit or rebind;
     * executeBindings reads neither.
     */
    public void setStatus(@Nullable com.torvenor.digioupi.data.remote.Status Status) {
        this.mStatus = Status;
    }
    @Override
    public void setUpiresponse(@Nullable com.torvenor.digioupi.data.model.ReversePennyDropResponse Upiresponse) {
        this.mUpiresponse = Upiresponse;
    }
    @Override
    public void setViewModel(@Nullable com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x40 is in masks 0xc9 and 0xc1, so a new view model makes the next pass look up
            // and register both of its observables again.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the included bindings observe LiveData under the same
        // lifecycle as this one.
        super.setLifecycleOwner(lifecycleOwner);
        ddStatusLayout.setLifecycleOwner(lifecycleOwner);
        ddLoaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps a slot from the constructor's count of 4 to its flag bit: 0 to 0x1, 1 to
        // 0x2, 2 to 0x4 and 3 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApiResponse((androidx.lifecycle.LiveData<com.torvenor.digioupi.data.remote.ApiResponse>) object, fieldId);
            case 1 :
                return onChangeDdLoaderLayout((com.torvenor.digioupi.databinding.TorvenorPenydropLoaderBinding) object, fieldId);
            case 2 :
                return onChangeDdStatusLayout((com.torvenor.digioupi.databinding.TorvenorPennyDropStatusBinding) object, fieldId);
            case 3 :
                return onChangeViewModelIsUpiStarted((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApiResponse(androidx.lifecycle.LiveData<com.torvenor.digioupi.data.remote.ApiResponse> ViewModelApiResponse, int fieldId) {
        // As in the other handlers, only BR._all sets the bit and returns true; any other field id
        // is left unhandled.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDdLoaderLayout(com.torvenor.digioupi.databinding.TorvenorPenydropLoaderBinding DdLoaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bits 0x2 and 0x4 match none of the masks in executeBindings, so they only
                    // make this binding rebind, which then runs the included bindings' pending
                    // passes.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDdStatusLayout(com.torvenor.digioupi.databinding.TorvenorPennyDropStatusBinding DdStatusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpiStarted(androidx.databinding.ObservableBoolean ViewModelIsUpiStarted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock lets changes made during the pass set
            // new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel viewModel = mViewModel;
        boolean viewModelIsUpiStartedGet = false;
        boolean viewModelApiResponseStatusError = false;
        boolean viewModelApiResponseStatusNotLoading = false;
        int viewModelApiResponseStatusSuccessViewVISIBLEViewGONE = 0;
        int viewModelApiResponseStatusLoaderViewVISIBLEViewGONE = 0;
        int viewModelApiResponseStatusLoaderViewGONEViewVISIBLE = 0;
        int viewModelApiResponseStatusErrorOrUpiStartedViewVISIBLEViewGONE = 0;
        // 0xc9 covers apiResponse (0x1), isUpiStarted (0x8), viewModel (0x40) and invalidate all
        // (0x80).
        if ((dirtyFlags & 0xc9L) != 0) {
                androidx.lifecycle.LiveData<com.torvenor.digioupi.data.remote.ApiResponse> viewModelApiResponse = null;
                androidx.databinding.ObservableBoolean viewModelIsUpiStarted = null;
                com.torvenor.digioupi.data.remote.ApiResponse viewModelApiResponseGetValue = null;
                com.torvenor.digioupi.data.remote.Status viewModelApiResponseStatus = null;

                if (viewModel != null) {
                    // read viewModel.apiResponse
                    viewModelApiResponse = viewModel.getApiResponse();
                    // read viewModel.isUpiStarted
                    viewModelIsUpiStarted = viewModel.isUpiStarted();
                }
                // Re-registered on each matching pass, so after a view model swap slots 0 and 3
                // watch the new model's observables.
                updateLiveDataRegistration(0, viewModelApiResponse);
                updateRegistration(3, viewModelIsUpiStarted);

                if (viewModelApiResponse != null) {
                    viewModelApiResponseGetValue = viewModelApiResponse.getValue();
                }
                if (viewModelIsUpiStarted != null) {
                    viewModelIsUpiStartedGet = viewModelIsUpiStarted.get();
                }
                // read viewModel.apiResponse.status
                if (viewModelApiResponseGetValue != null) {
                    viewModelApiResponseStatus = viewModelApiResponseGetValue.getStatus();
                }

                // With no view model or no LiveData value the status stays null, which counts as
                // neither ERROR, LOADING nor SUCCESS.
                viewModelApiResponseStatusError = viewModelApiResponseStatus == com.torvenor.digioupi.data.remote.Status.ERROR;
                viewModelApiResponseStatusNotLoading = viewModelApiResponseStatus != com.torvenor.digioupi.data.remote.Status.LOADING;
                // read !viewModel.isUpiStarted && viewModel.apiResponse.status == Status.SUCCESS ? View.VISIBLE : View.GONE
                boolean viewModelIsUpiStartedNotAndStatusSuccess = !viewModelIsUpiStartedGet
                        & (viewModelApiResponseStatus == com.torvenor.digioupi.data.remote.Status.SUCCESS);
                // The success group shows only when the status is SUCCESS and isUpiStarted is
                // false; for example, SUCCESS with isUpiStarted true gives GONE.
                viewModelApiResponseStatusSuccessViewVISIBLEViewGONE = ((viewModelIsUpiStartedNotAndStatusSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

                // 0xc1 leaves out 0x8, so a change in isUpiStarted alone does not recompute the
                // loader or the close button.
                if ((dirtyFlags & 0xc1L) != 0) {
                    boolean viewModelApiResponseStatusLoader = viewModelApiResponseStatus == com.torvenor.digioupi.data.remote.Status.LOADING;
                    // read viewModel.apiResponse.status == Status.LOADING ? View.VISIBLE : View.GONE
                    viewModelApiResponseStatusLoaderViewVISIBLEViewGONE = ((viewModelApiResponseStatusLoader) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read viewModel.apiResponse.status == Status.LOADING ? View.GONE : View.VISIBLE
                    viewModelApiResponseStatusLoaderViewGONEViewVISIBLE = ((viewModelApiResponseStatusLoader) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }

                // read viewModel.apiResponse.status != Status.LOADING && (viewModel.apiResponse.status == Status.ERROR || viewModel.isUpiStarted) ? View.VISIBLE : View.GONE
                boolean showStatusLayout = viewModelApiResponseStatusNotLoading
                        & ((viewModelApiResponseStatusError) ? (true) : (viewModelIsUpiStartedGet));
                // The status layout shows for ERROR, or for any non-LOADING status, null included,
                // once isUpiStarted is true; LOADING always hides it. Example: a null status with
                // isUpiStarted true gives VISIBLE.
                viewModelApiResponseStatusErrorOrUpiStartedViewVISIBLEViewGONE = ((showStatusLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0xc9L) != 0) {
            this.ddStatusLayout.getRoot().setVisibility(viewModelApiResponseStatusErrorOrUpiStartedViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(viewModelApiResponseStatusSuccessViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            // The loader and the close button are opposites: LOADING shows the loader and hides
            // the close button, and any other status, null included, does the reverse.
            this.ddLoaderLayout.getRoot().setVisibility(viewModelApiResponseStatusLoaderViewVISIBLEViewGONE);
            this.dgClose.setVisibility(viewModelApiResponseStatusLoaderViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // Set only on the 0x80 pass; the listener reads mViewModel at click time, so later
            // view model changes need no new listener.
            this.dgClose.setOnClickListener(mCallback3);
        }
        // The included bindings run after this binding's own views are updated, and do work only
        // if they have pending changes.
        executeBindingsOn(ddStatusLayout);
        executeBindingsOn(ddLoaderLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // The source id is ignored, and with no view model set a click does nothing.
        com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.closeClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: viewModel.apiResponse
        0x2L: ddLoaderLayout
        0x4L: ddStatusLayout
        0x8L: viewModel.isUpiStarted
        0x40L: viewModel
        0x80L: invalidate all
    flag mapping end*/
}
