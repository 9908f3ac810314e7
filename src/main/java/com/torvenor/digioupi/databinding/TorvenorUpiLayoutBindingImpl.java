/*
 * Binds a scrolling screen in two ways. Its texts come from an UpiDataResponse. The visibility of
 * the loader, close button, status panel, secure row and two groups comes from the view model's
 * API response status, its isUpiStarted flag and whether the response status equals "partial".
 * Setters and change callbacks OR bits into mDirtyFlags. executeBindings snapshots those bits,
 * records branch bits in a local copy, then applies only the view updates whose masks match. Two
 * included bindings, a status layout and a loader, are invalidated, given the lifecycle owner and
 * rebound together with this one, and tapping the close button calls the view model's
 * closeClicked.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.torvenor.digioupi.BR;
import com.torvenor.digioupi.R;
import com.torvenor.digioupi.data.remote.ApiResponse;
import com.torvenor.digioupi.data.remote.Status;
import com.torvenor.digioupi.generated.callback.OnClickListener;
import com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel;

public class TorvenorUpiLayoutBindingImpl extends TorvenorUpiLayoutBinding implements com.torvenor.digioupi.generated.callback.OnClickListener.Listener {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Index 1, the inner constraint layout, hosts two included layouts whose bindings land in
        // slots 12 and 13 of the 29-slot array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(29);
        sIncludes.setIncludes(1, new String[] {"torvenor_status_layout", "torvenor_loader"}, new int[] {12, 13},
                new int[] {R.layout.torvenor_status_layout, R.layout.torvenor_loader});
        // Views that have ids but no expressions get fixed slots from 14 to 28, so the superclass
        // can expose them as fields.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cons_data, 14);
        sViewsWithIds.put(R.id.tv_create_manadate, 15);
        sViewsWithIds.put(R.id.tv_purpose, 16);
        sViewsWithIds.put(R.id.tv_start_end_date, 17);
        sViewsWithIds.put(R.id.guideline, 18);
        sViewsWithIds.put(R.id.text_max_amount, 19);
        sViewsWithIds.put(R.id.tv_debit_frequency, 20);
        sViewsWithIds.put(R.id.tv_setup, 21);
        sViewsWithIds.put(R.id.text_redirect, 22);
        sViewsWithIds.put(R.id.recyclerView, 23);
        sViewsWithIds.put(R.id.img_upi, 24);
        sViewsWithIds.put(R.id.img, 25);
        sViewsWithIds.put(R.id.img_secured, 26);
        sViewsWithIds.put(R.id.tv_secured, 27);
        sViewsWithIds.put(R.id.img_torvenor, 28);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    @NonNull
    private final android.widget.ScrollView mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView10;
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView11;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView3;
    @NonNull
    private final androidx.appcompat.widget.AppCompatTextView mboundView5;
    // listeners
    private final android.view.View.OnClickListener mCallback1;

    public TorvenorUpiLayoutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
    }
    private TorvenorUpiLayoutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 5 as the observable local field count, matching ids 0 to 4 in onFieldChange. Each
        // cast relies on its slot holding the named view type, so a layout that reorders these
        // views fails at runtime.
        super(bindingComponent, root, 5
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.torvenor.digioupi.databinding.TorvenorLoaderBinding) bindings[13]
            , (com.torvenor.digioupi.databinding.TorvenorStatusLayoutBinding) bindings[12]
            , (android.widget.ImageView) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[18]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[25]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[26]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[19]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[22]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[20]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[16]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[27]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[21]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (android.view.View) bindings[8]
            );
        this.consSecure.setTag(null);
        setContainedBinding(this.dLoaderLayout);
        setContainedBinding(this.dStatusLayout);
        this.dgClose.setTag(null);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (androidx.constraintlayout.widget.Group) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (androidx.constraintlayout.widget.Group) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView3 = (androidx.appcompat.widget.AppCompatTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (androidx.appcompat.widget.AppCompatTextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvCollection.setTag(null);
        this.tvDeclaration.setTag(null);
        this.tvMaxAmount.setTag(null);
        this.viewDivider.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x100 alone passes every mask built from the low bits, because each of them
                // includes 0x100. For example, 0x181 & 0x100 is nonzero, so the loader and
                // close-button visibility are recomputed.
                mDirtyFlags = 0x100L;
        }
        // The included layouts keep their own flags, so they are invalidated here as well; without
        // this, a full refresh would leave them stale.
        dStatusLayout.invalidateAll();
        dLoaderLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included layout also counts, because executeBindings rebinds them
        // as its last step.
        if (dStatusLayout.hasPendingBindings()) {
            return true;
        }
        if (dLoaderLayout.hasPendingBindings()) {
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
            setUpiresponse((com.torvenor.digioupi.data.model.UpiDataResponse) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStatus(@Nullable com.torvenor.digioupi.data.remote.Status Status) {
        this.mStatus = Status;
    }

    public void setUpiresponse(@Nullable com.torvenor.digioupi.data.model.UpiDataResponse Upiresponse) {
        this.mUpiresponse = Upiresponse;
        synchronized(this) {
            // Bit 0x40 drives the texts under mask 0x140 and every visibility that depends on the
            // "partial" status.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.upiresponse);
        super.requestRebind();
    }
    public void setViewModel(@Nullable TorvenorUpiViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x80 reruns all LiveData and flag reads, because a new view model brings new
            // observables that must be registered.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Local field ids map to dirty bits as follows. Id 0, the API response LiveData, sets 0x1. Ids
     * 1 and 4 are the same isUpiStarted flag registered at two points, and they set 0x2 and 0x10.
     * Id 2, the loader binding, sets 0x4, and id 3, the status binding, sets 0x8.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApiResponse((androidx.lifecycle.LiveData<com.torvenor.digioupi.data.remote.ApiResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelIsUpiStarted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeDLoaderLayout((com.torvenor.digioupi.databinding.TorvenorLoaderBinding) object, fieldId);
            case 3 :
                return onChangeDStatusLayout((com.torvenor.digioupi.databinding.TorvenorStatusLayoutBinding) object, fieldId);
            case 4 :
                return onChangeViewModelIsUpiStarted1((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApiResponse(androidx.lifecycle.LiveData<com.torvenor.digioupi.data.remote.ApiResponse> ViewModelApiResponse, int fieldId) {
        // Only a whole-object change (BR._all) sets the bit. Returning true reports the binding as
        // dirty; any other field id is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpiStarted(androidx.databinding.ObservableBoolean ViewModelIsUpiStarted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDLoaderLayout(com.torvenor.digioupi.databinding.TorvenorLoaderBinding DLoaderLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeDStatusLayout(com.torvenor.digioupi.databinding.TorvenorStatusLayoutBinding DStatusLayout, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsUpiStarted1(androidx.databinding.ObservableBoolean ViewModelIsUpiStarted, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included layouts get the same owner, so their LiveData expressions are observed
        // under the same lifecycle as this screen.
        dStatusLayout.setLifecycleOwner(lifecycleOwner);
        dLoaderLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock lets changes made during this pass set
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.torvenor.digioupi.data.model.UpiDataResponse upiresponse = mUpiresponse;
        com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel viewModel = mViewModel;
        java.lang.String upiresponseStatus = null;
        boolean upiresponseStatusEqualsPartial = false;
        java.lang.String upiresponseFrequency = null;
        java.lang.String upiresponsePurpose = null;
        java.lang.String maxAmountText = null;
        java.lang.String declarationText = null;
        java.lang.String collectionDatesText = null;
        Status apiResponseStatus = null;
        boolean statusError = false;
        boolean statusNotLoading = false;
        boolean statusSuccess = false;
        boolean statusLoading = false;
        boolean viewModelIsUpiStartedGet = false;
        int dgCloseVisibility = 0;
        int loaderVisibility = 0;
        int partialGroupVisibility = 0;

        // Any change in mask 0x1d1 can alter the status-layout and group visibilities, and those
        // need the response's status string, so it is read in this block.
        if ((dirtyFlags & 0x1d1L) != 0) {
            // The texts depend only on the response, so 0x140 (a full refresh or an upiresponse
            // change) gates them.
            if ((dirtyFlags & 0x140L) != 0) {
                java.lang.String upiresponseFinalCollectionDate = null;
                java.lang.String upiresponseServiceProviderName = null;
                java.lang.String upiresponseFirstCollectionDate = null;
                java.lang.Double upiresponseMaximumAmount = null;

                if (upiresponse != null) {
                    upiresponseFinalCollectionDate = upiresponse.getFinal_collection_date();
                    upiresponseServiceProviderName = upiresponse.getService_provider_name();
                    upiresponseFrequency = upiresponse.getFrequency();
                    upiresponsePurpose = upiresponse.getPurpose();
                    upiresponseFirstCollectionDate = upiresponse.getFirst_collection_date();
                    upiresponseMaximumAmount = upiresponse.getMaximum_amount();
                }

                // String concatenation turns a null into the word null. A maximum of 1500.0 gives
                // the prefix followed by "1500.0", and a null response gives the prefix followed
                // by "null".
                maxAmountText = ("\u20b9") + (upiresponseMaximumAmount);
                declarationText = (("I here by authorize ") + (upiresponseServiceProviderName)) + (" to Debit my Bank account, as per the mentioned mandate and UPI debits.");
                // Joins the first and final collection dates with " - ", and writes null for a
                // missing date.
                collectionDatesText = ((upiresponseFirstCollectionDate) + (" - ")) + (upiresponseFinalCollectionDate);
            }

            if (upiresponse != null) {
                upiresponseStatus = upiresponse.getStatus();
            }
            if (upiresponseStatus != null) {
                // This is an exact, case-sensitive match; a null status or a null response leaves
                // it false.
                upiresponseStatusEqualsPartial = upiresponseStatus.equals("partial");
            }
        }
        // Mask 0x1d3 adds bit 0x2, the flag registered as field 1, because the secure row reads
        // that flag after the loading and error checks below.
        if ((dirtyFlags & 0x1d3L) != 0) {
            LiveData<ApiResponse> viewModelApiResponse = null;
            ApiResponse viewModelApiResponseValue = null;

            if (viewModel != null) {
                viewModelApiResponse = viewModel.getApiResponse();
            }
            // Registers observation of the LiveData as local field 0, or drops it when the
            // LiveData is null. A new value then arrives through onChangeViewModelApiResponse and
            // sets 0x1.
            updateLiveDataRegistration(0, viewModelApiResponse);

            if (viewModelApiResponse != null) {
                viewModelApiResponseValue = viewModelApiResponse.getValue();
            }
            // With no view model, LiveData or value, apiResponseStatus stays null, and the status
            // then counts as not loading, not error and not success.
            if (viewModelApiResponseValue != null) {
                apiResponseStatus = viewModelApiResponseValue.getStatus();
            }

            if ((dirtyFlags & 0x1d1L) != 0) {
                statusError = apiResponseStatus == Status.ERROR;
                statusNotLoading = apiResponseStatus != Status.LOADING;
                statusSuccess = apiResponseStatus == Status.SUCCESS;
                if (statusError) {
                    // Bits from 0x400 upward never come from setters. They record in the local
                    // copy which branch each derived boolean took, so later steps compute only the
                    // values they need.
                    dirtyFlags |= 0x40000000L;
                }
                else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            statusLoading = apiResponseStatus == Status.LOADING;
            if ((dirtyFlags & 0x181L) != 0) {
                dirtyFlags |= statusLoading ? 0x1000400L : 0x800400L;
            }
            if ((dirtyFlags & 0x1d3L) != 0) {
                if (statusLoading) {
                    dirtyFlags |= 0x40000L;
                }
                else {
                    dirtyFlags |= 0x20000L;
                }
            }
            if ((dirtyFlags & 0x181L) != 0) {
                // the close button hides while loading, the loader shows only then
                dgCloseVisibility = statusLoading ? 8 : 0;
                loaderVisibility = statusLoading ? 0 : 8;
            }
            // Registering the flag again on each pass keeps observation on the current view
            // model's ObservableBoolean, whose changes set bit 0x10.
            if ((dirtyFlags & 0x1d1L) != 0) {
                ObservableBoolean viewModelIsUpiStarted = null;

                if (viewModel != null) {
                    viewModelIsUpiStarted = viewModel.isUpiStarted();
                }
                updateRegistration(4, viewModelIsUpiStarted);

                if (viewModelIsUpiStarted != null) {
                    viewModelIsUpiStartedGet = viewModelIsUpiStarted.get();
                }

                // The non-short-circuit & reads all three terms. SUCCESS, not started and status
                // "partial" show group 10, and any other mix hides it (8 is View.GONE, 0 is
                // View.VISIBLE).
                boolean showPartialGroup = statusSuccess & !viewModelIsUpiStartedGet & upiresponseStatusEqualsPartial;
                dirtyFlags |= showPartialGroup ? 0x4000000L : 0x2000000L;
                partialGroupVisibility = showPartialGroup ? 0 : 8;
            }
        }
        if ((dirtyFlags & 0x20000L) != 0) {
            // Bit 0x20000 marks the not-loading path. Computing statusError here covers passes
            // where only bit 0x2 changed and the 0x1d1 step did not set it.
            statusError = apiResponseStatus == Status.ERROR;
            if ((dirtyFlags & 0x1d1L) != 0) {
                dirtyFlags |= statusError ? 0x40000000L : 0x20000000L;
            }
        }
        boolean statusLoadingOrError = false;
        if ((dirtyFlags & 0x1d3L) != 0) {
            // LOADING gives true without checking for an error, and a null status gives false.
            statusLoadingOrError = statusLoading ? true : statusError;
            if ((dirtyFlags & 0x1d1L) != 0) {
                dirtyFlags |= statusLoadingOrError ? 0x4000L : 0x2000L;
            }
            if ((dirtyFlags & 0x1c3L) != 0) {
                if (statusLoadingOrError) {
                    dirtyFlags |= 0x100000L;
                }
                else {
                    dirtyFlags |= 0x80000L;
                }
            }
        }
        boolean viewModelIsUpiStartedGet1 = false;
        // Bit 0x80000 means neither loading nor error, which is the only case where the flag
        // registered as field 1 is read.
        if ((dirtyFlags & 0x80000L) != 0) {
            ObservableBoolean viewModelIsUpiStarted1 = null;

            if (viewModel != null) {
                viewModelIsUpiStarted1 = viewModel.isUpiStarted();
            }
            updateRegistration(1, viewModelIsUpiStarted1);

            if (viewModelIsUpiStarted1 != null) {
                viewModelIsUpiStartedGet1 = viewModelIsUpiStarted1.get();
            }
        }
        boolean loadingErrorOrUpiStarted = false;
        boolean errorOrUpiStarted = false;
        if ((dirtyFlags & 0x1d1L) != 0) {
            // Both read the flag value from the field 4 registration. ERROR with the flag false
            // gives true for both, and SUCCESS with the flag false gives false for both.
            loadingErrorOrUpiStarted = statusLoadingOrError ? true : viewModelIsUpiStartedGet;
            errorOrUpiStarted = statusError ? true : viewModelIsUpiStartedGet;
            dirtyFlags |= loadingErrorOrUpiStarted ? 0x400000L : 0x200000L;
            if ((dirtyFlags & 0x1d1L) != 0) {
                dirtyFlags |= errorOrUpiStarted ? 0x10000L : 0x8000L;
            }
        }
        if ((dirtyFlags & 0x1c3L) != 0) {
            // Loading or error forces the value to true, so hideSecure below is true whatever the
            // flag holds; LOADING, for example, hides the secure row.
            if (statusLoadingOrError) {
                viewModelIsUpiStartedGet1 = true;
            }
            dirtyFlags |= viewModelIsUpiStartedGet1 ? 0x1000L : 0x800L;
        }
        else {
            // Outside mask 0x1c3 the secure row is not updated, so the value is reset to false and
            // goes unused.
            viewModelIsUpiStartedGet1 = false;
        }
        boolean dataGroupHidden = true;
        boolean upiresponseStatusNotPartial = false;
        // 0x200000, 0x8000 and 0x800 are the false branches of the three checks that fall through
        // to the partial test. The status string is read again only where a result depends on it;
        // elsewhere the not-partial value stays false and is not used.
        if ((dirtyFlags & 0x208800L) != 0) {
            if (upiresponse != null) {
                upiresponseStatus = upiresponse.getStatus();
            }
            // A null status string falls back to the earlier equals result, which is also false in
            // that case, so no status counts as not partial.
            boolean statusPartial = upiresponseStatus != null ? upiresponseStatus.equals("partial") : upiresponseStatusEqualsPartial;
            upiresponseStatusNotPartial = !statusPartial;
        }
        int secureVisibility = 0;
        if ((dirtyFlags & 0x1c3L) != 0) {
            // The secure row and divider show only when the status is not loading and not error,
            // the field 1 flag is false, and the status is "partial". For example, SUCCESS, false
            // and "partial" give visibility 0.
            boolean hideSecure = viewModelIsUpiStartedGet1 ? true : upiresponseStatusNotPartial;
            dirtyFlags |= hideSecure ? 0x10000000L : 0x8000000L;
            secureVisibility = hideSecure ? 8 : 0;
        }
        int dataGroupVisibility = 0;
        int statusLayoutVisibility = 0;
        if ((dirtyFlags & 0x1d1L) != 0) {
            boolean errorUpiStartedOrNotPartial = errorOrUpiStarted ? true : upiresponseStatusNotPartial;
            // The data group shows only when the status is not loading and not error, the field 4
            // flag is false, and the status is "partial". Every other case keeps the default true
            // and hides it.
            if (!loadingErrorOrUpiStarted) {
                dataGroupHidden = upiresponseStatusNotPartial;
            }
            dirtyFlags |= dataGroupHidden ? 0x100000000L : 0x80000000L;
            // The status layout shows when the status is not loading and there is an error, a
            // started flag or a non-partial status. ERROR shows it, LOADING hides it, and SUCCESS
            // with "partial" and no start hides it.
            boolean showStatusLayout = statusNotLoading & errorUpiStartedOrNotPartial;
            dataGroupVisibility = dataGroupHidden ? 8 : 0;
            if ((dirtyFlags & 0x1d1L) != 0) {
                dirtyFlags |= showStatusLayout ? 0x400000000L : 0x200000000L;
            }
            statusLayoutVisibility = showStatusLayout ? 0 : 8;
        }
        if ((dirtyFlags & 0x1c3L) != 0) {
            this.consSecure.setVisibility(secureVisibility);
            this.viewDivider.setVisibility(secureVisibility);
        }
        // The loader and close button depend only on the loading state, so mask 0x181 leaves out
        // the upiresponse bit.
        if ((dirtyFlags & 0x181L) != 0) {
            this.dLoaderLayout.getRoot().setVisibility(loaderVisibility);
            this.dgClose.setVisibility(dgCloseVisibility);
        }
        if ((dirtyFlags & 0x1d1L) != 0) {
            this.dStatusLayout.getRoot().setVisibility(statusLayoutVisibility);
            this.mboundView10.setVisibility(partialGroupVisibility);
            this.mboundView11.setVisibility(dataGroupVisibility);
        }
        if ((dirtyFlags & 0x100L) != 0) {
            // The listener is attached on each full refresh, and later passes keep it in place.
            this.dgClose.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0x140L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, collectionDatesText);
            TextViewBindingAdapter.setText(this.mboundView5, upiresponseFrequency);
            TextViewBindingAdapter.setText(this.tvCollection, upiresponsePurpose);
            TextViewBindingAdapter.setText(this.tvDeclaration, declarationText);
            TextViewBindingAdapter.setText(this.tvMaxAmount, maxAmountText);
        }
        // The included layouts rebind after this layout's own views, each applying its own pending
        // flags.
        executeBindingsOn(dStatusLayout);
        executeBindingsOn(dLoaderLayout);
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel viewModel = mViewModel;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        // A tap before any view model is set does nothing. sourceId is not checked because this is
        // the only callback.
        if (viewModelJavaLangObjectNull) {

            // read viewModel.closeClicked()
            viewModel.closeClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = -1L;
}
