/*
 * Abstract data-binding base for the UPI screen layout. The constructor sets, once, final
 * references to the layout's views and to its two nested bindings. The class also declares three
 * bindable variables. The implementing class supplies the setters that store a response or view
 * model and schedule a rebind, while getUpiresponse and getViewModel only return what was stored.
 * The static bind methods attach an already inflated view through ViewDataBinding's layout-id
 * lookup and cast the result to this type.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenor.digioupi.R;
import com.torvenor.digioupi.data.model.UpiDataResponse;
import com.torvenor.digioupi.data.remote.Status;
import com.torvenor.digioupi.ui.upiscreen.TorvenorUpiViewModel;

/**
 * Base for the torvenor_upi_layout data binding. dLoaderLayout and dStatusLayout are the nested
 * bindings of included layouts. Subclasses implement the setters and the binding logic.
 */
public abstract class TorvenorUpiLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consData;

  @NonNull
  public final ConstraintLayout consSecure;

  @NonNull
  public final TorvenorLoaderBinding dLoaderLayout;

  @NonNull
  public final TorvenorStatusLayoutBinding dStatusLayout;

  @NonNull
  public final ImageView dgClose;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgTorvenor;

  @NonNull
  public final AppCompatImageView imgSecured;

  @NonNull
  public final AppCompatImageView imgUpi;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView textMaxAmount;

  @NonNull
  public final AppCompatTextView textRedirect;

  @NonNull
  public final AppCompatTextView tvCollection;

  @NonNull
  public final AppCompatTextView tvCreateManadate;

  @NonNull
  public final AppCompatTextView tvDebitFrequency;

  @NonNull
  public final AppCompatTextView tvDeclaration;

  @NonNull
  public final AppCompatTextView tvMaxAmount;

  @NonNull
  public final AppCompatTextView tvPurpose;

  @NonNull
  public final AppCompatTextView tvSecured;

  @NonNull
  public final AppCompatTextView tvSetup;

  @NonNull
  public final AppCompatTextView tvStartEndDate;

  @NonNull
  public final View viewDivider;

  /**
   * These are protected so the implementing setters can assign them directly. Each starts as null
   * until its setter runs.
   */
  @Bindable
  protected Status mStatus;

  @Bindable
  protected UpiDataResponse mUpiresponse;

  @Bindable
  protected TorvenorUpiViewModel mViewModel;

  /**
   * _localFieldCount goes to ViewDataBinding, which keeps one slot per observable the
   * implementation watches. The remaining arguments are views already found in the inflated layout
   * and are stored unchanged.
   */
  public TorvenorUpiLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consData, ConstraintLayout consSecure, TorvenorLoaderBinding dLoaderLayout,
      TorvenorStatusLayoutBinding dStatusLayout, ImageView dgClose, Guideline guideline,
      AppCompatImageView img, AppCompatImageView imgTorvenor, AppCompatImageView imgSecured,
      AppCompatImageView imgUpi, RecyclerView recyclerView, AppCompatTextView textMaxAmount,
      AppCompatTextView textRedirect, AppCompatTextView tvCollection,
      AppCompatTextView tvCreateManadate, AppCompatTextView tvDebitFrequency,
      AppCompatTextView tvDeclaration, AppCompatTextView tvMaxAmount,
      AppCompatTextView tvPurpose, AppCompatTextView tvSecured, AppCompatTextView tvSetup,
      AppCompatTextView tvStartEndDate, View viewDivider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.consData = consData;
    this.consSecure = consSecure;
    this.dLoaderLayout = dLoaderLayout;
    this.dStatusLayout = dStatusLayout;
    this.dgClose = dgClose;
    this.guideline = guideline;
    this.img = img;
    this.imgTorvenor = imgTorvenor;
    this.imgSecured = imgSecured;
    this.imgUpi = imgUpi;
    this.recyclerView = recyclerView;
    this.textMaxAmount = textMaxAmount;
    this.textRedirect = textRedirect;
    this.tvCollection = tvCollection;
    this.tvCreateManadate = tvCreateManadate;
    this.tvDebitFrequency = tvDebitFrequency;
    this.tvDeclaration = tvDeclaration;
    this.tvMaxAmount = tvMaxAmount;
    this.tvPurpose = tvPurpose;
    this.tvSecured = tvSecured;
    this.tvSetup = tvSetup;
    this.tvStartEndDate = tvStartEndDate;
    this.viewDivider = viewDivider;
  }

  /**
   * Left abstract so the implementation can store the value and also mark its bindings dirty.
   * getUpiresponse only reads the field back.
   */
  public abstract void setUpiresponse(@Nullable UpiDataResponse upiresponse);

  @Nullable
  public UpiDataResponse getUpiresponse() {
    return mUpiresponse;
  }

  public abstract void setViewModel(@Nullable TorvenorUpiViewModel viewModel);

  @Nullable
  public TorvenorUpiViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * The view must be the root of an inflated torvenor_upi_layout. Uses the default
   * DataBindingComponent set on DataBindingUtil.
   */
  public static TorvenorUpiLayoutBinding bind(@NonNull View view) {
    // Uses whatever DataBindingComponent was set as the default on DataBindingUtil, which is null
    // when none was set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TorvenorUpiLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes this layout's id to ViewDataBinding's static bind, which picks the binding class for
    // that layout. The cast holds only when the view was inflated from torvenor_upi_layout.
    return (TorvenorUpiLayoutBinding)bind(component, view, R.layout.torvenor_upi_layout);
  }
}
