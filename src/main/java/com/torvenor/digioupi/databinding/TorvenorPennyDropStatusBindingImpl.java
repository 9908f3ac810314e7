/*
 * Recomputes the penny-drop status views from TorvenorPennyDropViewModel whenever bits in
 * mDirtyFlags are set. Setters and the observer handlers behind onFieldChange only raise bits and
 * request a rebind. executeBindings later takes and clears those bits, then reads the view model's
 * apiResponse LiveData, state, paymentStatus and errorMessage. It registers observers on the
 * observable ones and writes text and visibility only for the groups whose mask is dirty. A click
 * on the retry view goes through mCallback5 into _internalCallbackOnClick, which hands the current
 * error message to the view model. The constructor must end with invalidateAll so the first pass
 * binds every view and the click listener.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.torvenor.digioupi.BR;
import com.torvenor.digioupi.R;
import com.torvenor.digioupi.data.remote.ApiResponse;
import com.torvenor.digioupi.data.remote.Status;
import com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel;

/**
 * Binds the penny-drop status layout to TorvenorPennyDropViewModel. It drives the result text, the
 * visibility of the retry and error-message views, and a retry click that passes on the current
 * error message.
 */
public class TorvenorPennyDropStatusBindingImpl extends TorvenorPennyDropStatusBinding implements com.torvenor.digioupi.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound here, so mapBindings receives null for them.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps the layout ids of views that have no binding expressions to slots 4 to 9 of the
        // bindings array; slots 0 to 3 hold the root and the three text views that the expressions
        // write to.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.data_tv_, 4);
        sViewsWithIds.put(R.id.img_success_, 5);
        sViewsWithIds.put(R.id.cons_secure, 6);
        sViewsWithIds.put(R.id.img_secured_, 7);
        sViewsWithIds.put(R.id.tv_secured_, 8);
        sViewsWithIds.put(R.id.img_torvenor, 9);
    }
    // listeners
    private final android.view.View.OnClickListener mCallback5;

    public TorvenorPennyDropStatusBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array, one slot for each view index from 0 to 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private TorvenorPennyDropStatusBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching ids 0 to 2 in onFieldChange. Each
        // cast follows the slot number given in sViewsWithIds or reserved for a bound view, so a
        // change to a slot must be mirrored here.
        super(bindingComponent, root, 3
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        // Clears the tags that data binding placed on the views it binds, now that mapBindings has
        // located them.
        this.masterStatus.setTag(null);
        this.txtMsgBrief.setTag(null);
        this.txtRetry.setTag(null);
        this.txtStatusMsg.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new com.torvenor.digioupi.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones starting mask with the full-invalidation bit and schedules the
        // first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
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
        if (BR.status == variableId) {
            setStatus((Status) variable);
        }
        else if (BR.upiresponse == variableId) {
            setUpiresponse((com.torvenor.digioupi.data.model.ReversePennyDropResponse) variable);
        }
        else if (BR.viewModel == variableId) {
            setViewModel((TorvenorPennyDropViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No expression in executeBindings reads mStatus, so no dirty bit is
     * raised and no rebind is requested.
     */
    public void setStatus(@Nullable Status Status) {
        this.mStatus = Status;
    }
    /**
     * Like setStatus, this only stores the value; executeBindings never reads mUpiresponse.
     */
    @Override
    public void setUpiresponse(@Nullable com.torvenor.digioupi.data.model.ReversePennyDropResponse Upiresponse) {
        this.mUpiresponse = Upiresponse;
    }
    /**
     * Raises bit 0x20, which is in every group mask of executeBindings except the click-listener
     * one. Swapping the view model therefore re-reads all its fields and moves the observer
     * registrations to the new instance. The bit is set under the lock before requestRebind so the
     * scheduled pass sees it.
     */
    @Override
    public void setViewModel(@Nullable TorvenorPennyDropViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    /**
     * Called when an observed field fires. localFieldId is the index passed to
     * updateLiveDataRegistration or updateRegistration in executeBindings: 0 for apiResponse, 1
     * for paymentStatus, 2 for errorMessage. Returning true makes the base class schedule a
     * rebind; unknown ids return false.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelApiResponse((androidx.lifecycle.LiveData<ApiResponse>) object, fieldId);
            case 1 :
                return onChangeViewModelPaymentStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelErrorMessage((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * Each of the three handlers reacts only to whole-object change events (BR._all) and raises
     * its own bit: 0x1, 0x2 or 0x4. Events for a single property id return false and trigger
     * nothing.
     */
    private boolean onChangeViewModelApiResponse(androidx.lifecycle.LiveData<ApiResponse> ViewModelApiResponse, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPaymentStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelPaymentStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelErrorMessage(androidx.databinding.ObservableField<java.lang.String> ViewModelErrorMessage, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty mask under the lock, so changes that arrive during the pass set
     * fresh bits for the next pass. Everything below works on the local copy, which also gains
     * derived bits such as 0x200.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelErrorMessageGet = null;
        com.torvenor.digioupi.data.remote.Status viewModelApiResponseGetEnumStatusError = null;
        java.lang.String stringSuccess = null;
        com.torvenor.digioupi.data.remote.ApiResponse viewModelStatus = null;
        boolean stringSuccessEqualsSuccess = false;
        boolean viewModelStatusEnumStatusReturnedVar = false;
        com.torvenor.digioupi.data.remote.Status viewModelStatusEnumStatusReturned = null;
        boolean viewModelApiResponseGetEnumStatusErrorViewModelStatusEnumStatusError = false;
        boolean viewModelApiResponseGetEnumStatusErrorBooleanTrueStringSuccessEqualsSuccess = false;
        java.lang.String viewModelApiResponseGetEnumStatusErrorStringFailureStringSuccess = null;
        int viewModelStatusEnumStatusReturnedRead2048Read0 = 0;
        int viewModelAndViewModelViewModelStatusEnumStatusReturned = 0;
        int viewModelAndViewModelViewModelStatusEnumStatusError = 0;
        int viewModelStatusEnumStatusReturnedRead4096Read8196 = 0;
        boolean viewModelStatusEnumStatusError = false;
        int viewModelStatusEnumStatusErrorRead2048Read0 = 0;
        int viewModelStatusEnumStatusErrorViewVisibleViewGone = 0;
        int viewModelStatusEnumStatusErrorViewGoneViewVisible = 0;
        androidx.lifecycle.LiveData<ApiResponse> viewModelApiResponse = null;
        com.torvenor.digioupi.data.remote.ApiResponse viewModelApiResponseGetValue = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelPaymentStatus = null;
        // Read once into a local so that a concurrent setViewModel cannot swap the view model in
        // the middle of the pass.
        TorvenorPennyDropViewModel viewModel = mViewModel;

        // 0x67 covers the three observed fields, the view model and full invalidation. When none
        // of these is dirty, only the click listener can still need binding.
        if ((dirtyFlags & 0x67L) != 0) {


            // 0x63 (apiResponse, paymentStatus, view model, full invalidation) decides whether the
            // apiResponse status is ERROR. A null view model, LiveData, value or status leaves
            // that flag false.
            if ((dirtyFlags & 0x63L) != 0) {
                    // read viewModel != null
                    viewModelAndViewModelViewModelStatusEnumStatusError = ((viewModel != null) ? 1 : 0);


                    if (viewModelAndViewModelViewModelStatusEnumStatusError != 0) {
                        // read viewModel.getApiResponse()
                        viewModelApiResponse = viewModel.getApiResponse();
                    }

                    // Re-registers local field 0 on every pass through this group, so a new view
                    // model or LiveData replaces the old observer and null removes it.
                    updateLiveDataRegistration(0, viewModelApiResponse);


                    if (viewModelApiResponse != null) {
                        // read viewModel.getApiResponse().getValue()
                        viewModelApiResponseGetValue = viewModelApiResponse.getValue();
                    }


                    if (viewModelApiResponseGetValue != null) {
                        // read viewModel.getApiResponse().getValue().getStatus()
                        viewModelApiResponseGetEnumStatusError = viewModelApiResponseGetValue.getStatus();
                    }


                    // read viewModel.getApiResponse().getValue().getStatus() == Status.ERROR
                    viewModelApiResponseGetEnumStatusErrorViewModelStatusEnumStatusError = (viewModelApiResponseGetEnumStatusError) == (com.torvenor.digioupi.data.remote.Status.ERROR);
                // Records the outcome in the local mask. 0x200 means the response status is not
                // ERROR, and it later decides whether paymentStatus is read.
                if((dirtyFlags & 0x63L) != 0) {
                    if(viewModelApiResponseGetEnumStatusErrorViewModelStatusEnumStatusError) {
                            dirtyFlags |= 0x400L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x61 (apiResponse, view model, full invalidation) derives the three visibilities. It
            // is a subset of 0x63, so the response ERROR flag it uses has already been computed.
            if ((dirtyFlags & 0x61L) != 0) {


                    if ((dirtyFlags & 0x61L) != 0) {
                            // read viewModel != null
                            viewModelAndViewModelViewModelStatusEnumStatusReturned = ((viewModel != null) ? 1 : 0);


                            // getState() is read without any observer registration, so a change to
                            // it reaches the views only when another bit in 0x61 is dirty.
                            if (viewModelAndViewModelViewModelStatusEnumStatusReturned != 0) {
                                // read viewModel.getState()
                                viewModelStatus = viewModel.getState();
                            }


                            // A null state leaves the status null, which counts as neither
                            // RETURNED nor ERROR.
                            if (viewModelStatus != null) {
                                // read viewModel.getState().getStatus()
                                viewModelStatusEnumStatusReturned = viewModelStatus.getStatus();
                            }


                            // read viewModel.getState().getStatus() != Status.RETURNED
                            viewModelStatusEnumStatusReturnedVar = (viewModelStatusEnumStatusReturned) != (com.torvenor.digioupi.data.remote.Status.RETURNED);
                            // read viewModel.getState().getStatus() == Status.ERROR
                            viewModelStatusEnumStatusError = (viewModelStatusEnumStatusReturned) == (com.torvenor.digioupi.data.remote.Status.ERROR);
                        if((dirtyFlags & 0x61L) != 0) {
                            if(viewModelStatusEnumStatusReturnedVar) {
                                    dirtyFlags |= 0x1000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                            }
                        }
                        if((dirtyFlags & 0x61L) != 0) {
                            if(viewModelStatusEnumStatusError) {
                                    dirtyFlags |= 0x10100L;
                            }
                            else {
                                    dirtyFlags |= 0x8080L;
                            }
                        }
                    }
                    // Retry is shown only when both conditions hold: the state status is not
                    // RETURNED and the response status is ERROR. For example, state ERROR with
                    // response ERROR gives VISIBLE, while state RETURNED with response ERROR gives
                    // GONE.
                    if((dirtyFlags & 0x61L) != 0) {
                        // read (viewModelStatusEnumStatusReturnedVar) & (viewModelApiResponseGetEnumStatusError == Status.ERROR)
                        viewModelStatusEnumStatusReturnedRead2048Read0 = ((viewModelStatusEnumStatusReturnedVar) & (viewModelApiResponseGetEnumStatusErrorViewModelStatusEnumStatusError) ? (1) : (0));
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        // read (viewModelStatusEnumStatusReturnedVar) & (viewModelApiResponseGetEnumStatusError == Status.ERROR) ? View.VISIBLE : View.GONE
                        viewModelStatusEnumStatusReturnedRead4096Read8196 = (((viewModelStatusEnumStatusReturnedRead2048Read0) != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    // txtMsgBrief and txtStatusMsg get opposite visibilities from one condition.
                    // When the state and the response are both ERROR, the brief message shows and
                    // the status text hides; any other pair, nulls included, does the reverse.
                    if((dirtyFlags & 0x61L) != 0) {
                        // read (viewModelStatusEnumStatusError) & (viewModelApiResponseGetEnumStatusError == Status.ERROR)
                        viewModelStatusEnumStatusErrorRead2048Read0 = ((viewModelStatusEnumStatusError) & (viewModelApiResponseGetEnumStatusErrorViewModelStatusEnumStatusError) ? (1) : (0));
                    }
                    if((dirtyFlags & 0x61L) != 0) {
                        // read (viewModelStatusEnumStatusError) & (viewModelApiResponseGetEnumStatusError == Status.ERROR) ? View.VISIBLE : View.GONE
                        viewModelStatusEnumStatusErrorViewVisibleViewGone = (((viewModelStatusEnumStatusErrorRead2048Read0) != 0) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read (viewModelStatusEnumStatusError) & (viewModelApiResponseGetEnumStatusError == Status.ERROR) ? View.GONE : View.VISIBLE
                        viewModelStatusEnumStatusErrorViewGoneViewVisible = (((viewModelStatusEnumStatusErrorRead2048Read0) != 0) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    }
            }
            // 0x64 (errorMessage, view model, full invalidation) re-registers local field 2 and
            // reads its current string, which may be null.
            if ((dirtyFlags & 0x64L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.getErrorMessage()
                        viewModelErrorMessage = viewModel.getErrorMessage();
                    }

                    updateRegistration(2, viewModelErrorMessage);
                    if(viewModelErrorMessage != null) {
                        // read viewModel.getErrorMessage().get()
                        viewModelErrorMessageGet = viewModelErrorMessage.get();
                    }
            }
        }
        // paymentStatus is read and observed only when the response status is not ERROR; when it
        // is ERROR, updateRegistration for field 1 is skipped. A null field or a null value counts
        // as not "success".
        if ((dirtyFlags & 0x200L) != 0) {

                    if(viewModel != null) {
                        // read viewModel.getPaymentStatus()
                        viewModelPaymentStatus = viewModel.getPaymentStatus();
                    }

                    updateRegistration(1, viewModelPaymentStatus);
                    if(viewModelPaymentStatus != null) {
                        // read viewModel.getPaymentStatus().get()
                        stringSuccess = viewModelPaymentStatus.get();
                    }


                    // read !viewModel.getPaymentStatus().get().equals("success")
                    stringSuccessEqualsSuccess = !((stringSuccess) != null ? (stringSuccess.equals("success")) : (false));
        }
        // The status text is "Failure" when the response status is ERROR or paymentStatus is
        // anything but exactly "success" (null included), and "Success" otherwise. For example, a
        // non-ERROR response with "success" gives "Success", while "SUCCESS" gives "Failure"
        // because equals is case-sensitive.
        if ((dirtyFlags & 0x63L) != 0) {

                // read (viewModelApiResponseGetEnumStatusError == Status.ERROR) ? true : !paymentStatus.get().equals("success")
                viewModelApiResponseGetEnumStatusErrorBooleanTrueStringSuccessEqualsSuccess = ((viewModelApiResponseGetEnumStatusErrorViewModelStatusEnumStatusError) ? (true) : (stringSuccessEqualsSuccess));
            if((dirtyFlags & 0x63L) != 0) {
                if(viewModelApiResponseGetEnumStatusErrorBooleanTrueStringSuccessEqualsSuccess) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
                // read (viewModelApiResponseGetEnumStatusError == Status.ERROR) ? true : !paymentStatus.get().equals("success") ? "Failure" : "Success"
                viewModelApiResponseGetEnumStatusErrorStringFailureStringSuccess = ((viewModelApiResponseGetEnumStatusErrorBooleanTrueStringSuccessEqualsSuccess) ? ("Failure") : ("Success"));
        }
        // batch finished
        if ((dirtyFlags & 0x64L) != 0) {

            // Writes through the data-binding text adapter, which skips the update when the text
            // has not changed.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtMsgBrief, viewModelErrorMessageGet);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            this.txtMsgBrief.setVisibility(viewModelStatusEnumStatusErrorViewVisibleViewGone);
            this.txtRetry.setVisibility(viewModelStatusEnumStatusReturnedRead4096Read8196);
            this.txtStatusMsg.setVisibility(viewModelStatusEnumStatusErrorViewGoneViewVisible);
        }
        // The listener is attached only on full invalidation because it never changes afterwards.
        if ((dirtyFlags & 0x40L) != 0) {

            this.txtRetry.setOnClickListener(mCallback5);
        }
        if ((dirtyFlags & 0x63L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.txtStatusMsg, viewModelApiResponseGetEnumStatusErrorStringFailureStringSuccess);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        TorvenorPennyDropViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.getErrorMessage()
        androidx.databinding.ObservableField<java.lang.String> viewModelErrorMessage = null;
        // viewModel.getErrorMessage().get()
        java.lang.String viewModelErrorMessageGet = null;



        // sourceId is not checked because mCallback5 is the only callback. The click reaches
        // retryClicked only when both the view model and its errorMessage field are non-null, and
        // the message passed may itself be null.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModelErrorMessage = viewModel.getErrorMessage();

            if (viewModelErrorMessage != null) {

                viewModelErrorMessageGet = viewModelErrorMessage.get();


                // Passes the message read at click time, which can differ from the text last bound
                // to txtMsgBrief if no rebind has run since.
                viewModel.retryClicked(viewModelErrorMessageGet, callbackArg_0);
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.apiResponse
        flag 1 (0x2L): viewModel.paymentStatus
        flag 2 (0x4L): viewModel.errorMessage
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
