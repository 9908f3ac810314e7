/*
 * Declares the penny drop screen's binding: typed references to its views, the two included
 * sub-layouts as their own bindings, and three bindable variables. A subclass supplies the setters
 * for viewModel and upiresponse, and the getters return what was last stored. The static bind
 * methods attach a binding to an already inflated view; the one-argument form uses the default
 * binding component.
 */
package com.torvenor.digioupi.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.torvenor.digioupi.R;
import com.torvenor.digioupi.data.model.ReversePennyDropResponse;
import com.torvenor.digioupi.data.remote.Status;
import com.torvenor.digioupi.ui.pennydrop.TorvenorPennyDropViewModel;

/**
 * Binding for torvenor_penny_drop_layout. The status and loader sub-layouts are exposed as their own
 * bindings, not as plain views.
 */
public abstract class TorvenorPennyDropLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout consSecure;

  /**
   * Typed as a binding, so callers reach the loader's views and variables through ddLoaderLayout
   * rather than by searching the tree.
   */
  @NonNull
  public final TorvenorPenydropLoaderBinding ddLoaderLayout;

  @NonNull
  public final TorvenorPennyDropStatusBinding ddStatusLayout;

  @NonNull
  public final ImageView dgClose;

  @NonNull
  public final AppCompatImageView img;

  @NonNull
  public final AppCompatImageView imgTorvenor;

  @NonNull
  public final AppCompatImageView imgSecured;

  @NonNull
  public final AppCompatImageView imgUpi;

  @NonNull
  public final RecyclerView recyclerViewContainer;

  @NonNull
  public final AppCompatTextView textRedirect;

  @NonNull
  public final AppCompatTextView tvSecured;

  @NonNull
  public final AppCompatTextView tvSetup;

  @NonNull
  public final View viewDivider;

  /**
   * Protected so subclass setters can assign it directly; mStatus below has no public setter or
   * getter in this class.
   */
  @Bindable
  protected TorvenorPennyDropViewModel mViewModel;

  @Bindable
  protected Status mStatus;

  @Bindable
  protected ReversePennyDropResponse mUpiresponse;

  /**
   * Views are matched to fields by position, so each argument's type must line up with the cast
   * the subclass applies to its bindings array.
   */
  public TorvenorPennyDropLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout consSecure, TorvenorPenydropLoaderBinding ddLoaderLayout,
      TorvenorPennyDropStatusBinding ddStatusLayout, ImageView dgClose, AppCompatImageView img,
      AppCompatImageView imgTorvenor, AppCompatImageView imgSecured, AppCompatImageView imgUpi,
      RecyclerView recyclerViewContainer, AppCompatTextView textRedirect,
      AppCompatTextView tvSecured, AppCompatTextView tvSetup, View viewDivider) {
    // _localFieldCount is the number of observable slots the subclass will register with the base
    // class.
    super(_bindingComponent, _root, _localFieldCount);
    this.consSecure = consSecure;
    this.ddLoaderLayout = ddLoaderLayout;
    this.ddStatusLayout = ddStatusLayout;
    this.dgClose = dgClose;
    this.img = img;
    this.imgTorvenor = imgTorvenor;
    this.imgSecured = imgSecured;
    this.imgUpi = imgUpi;
    this.recyclerViewContainer = recyclerViewContainer;
    this.textRedirect = textRedirect;
    this.tvSecured = tvSecured;
    this.tvSetup = tvSetup;
    this.viewDivider = viewDivider;
  }

  public abstract void setViewModel(@Nullable TorvenorPennyDropViewModel viewModel);

  @Nullable
  public TorvenorPennyDropViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setUpiresponse(@Nullable ReversePennyDropResponse upiresponse);

  @Nullable
  public ReversePennyDropResponse getUpiresponse() {
    return mUpiresponse;
  }

  public static TorvenorPennyDropLayoutBinding bind(@NonNull View view) {
    // Uses the default component set through DataBindingUtil, which is null if none was ever set.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an inflated torvenor_penny_drop_layout, because the result is cast
   * to this type.
   */
  @Deprecated
  public static TorvenorPennyDropLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for the view against this layout id and casts the result.
    return (TorvenorPennyDropLayoutBinding)bind(component, view, R.layout.torvenor_penny_drop_layout);
  }
}
