/*
 * Gives typed access to the views of the instructions modal layout (a title, a close button, a
 * list container, four included instruction items and a selfie-capture area), plus static
 * factories that either inflate that layout or attach to a view already inflated from it. The
 * overloads without a component pass DataBindingUtil's default component to their counterparts.
 * Those counterparts hand this layout's resource id to ViewDataBinding, and the concrete subclass
 * fills in the fields.
 */
package in.torvenor.digiocamerakit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import in.torvenor.digiocamerakit.R;

/**
 * Binding for the torvenor_instructions_modal layout. The four item fields hold bindings of the
 * included instruction-item layout, not plain views.
 */
public abstract class TorvenorInstructionsModalBinding extends ViewDataBinding {
  /**
   * Every field is final and assigned once in the constructor, so each stays tied to the views of
   * the single root this binding was built for.
   */
  @NonNull
  public final TextView captureSelfieInstText;

  @NonNull
  public final FrameLayout captureSelfieInstruction;

  @NonNull
  public final LinearLayout instructionsList;

  /**
   * Each item field wraps an included layout, so the children of an instruction item are reached
   * through that item's own binding rather than through this root.
   */
  @NonNull
  public final TorvenorInstructionItemBinding itemAdequateLighting;

  @NonNull
  public final TorvenorInstructionItemBinding itemNoHatsMasks;

  @NonNull
  public final TorvenorInstructionItemBinding itemNoPhotoOfPhoto;

  @NonNull
  public final TorvenorInstructionItemBinding itemWearSuitableClothing;

  @NonNull
  public final ImageButton modalClose;

  @NonNull
  public final TextView title;

  public TorvenorInstructionsModalBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView captureSelfieInstText, FrameLayout captureSelfieInstruction,
      LinearLayout instructionsList, TorvenorInstructionItemBinding itemAdequateLighting,
      TorvenorInstructionItemBinding itemNoHatsMasks, TorvenorInstructionItemBinding itemNoPhotoOfPhoto,
      TorvenorInstructionItemBinding itemWearSuitableClothing, ImageButton modalClose, TextView title) {
    // _localFieldCount is the number of observable fields the subclass watches; it passes straight
    // to ViewDataBinding together with the component and root.
    super(_bindingComponent, _root, _localFieldCount);
    this.captureSelfieInstText = captureSelfieInstText;
    this.captureSelfieInstruction = captureSelfieInstruction;
    this.instructionsList = instructionsList;
    this.itemAdequateLighting = itemAdequateLighting;
    this.itemNoHatsMasks = itemNoHatsMasks;
    this.itemNoPhotoOfPhoto = itemNoPhotoOfPhoto;
    this.itemWearSuitableClothing = itemWearSuitableClothing;
    this.modalClose = modalClose;
    this.title = title;
  }

  @NonNull
  public static TorvenorInstructionsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, the inflated view is not added to root, but root still supplies its
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TorvenorInstructionsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<TorvenorInstructionsModalBinding>inflateInternal(inflater, R.layout.torvenor_instructions_modal, root, attachToRoot, component);
  }

  @NonNull
  public static TorvenorInstructionsModalBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // view hierarchy itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TorvenorInstructionsModalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<TorvenorInstructionsModalBinding>inflateInternal(inflater, R.layout.torvenor_instructions_modal, null, false, component);
  }

  /**
   * The view must be the root of an inflated torvenor_instructions_modal layout.
   */
  public static TorvenorInstructionsModalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TorvenorInstructionsModalBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the lookup is keyed by this layout's resource id.
    return (TorvenorInstructionsModalBinding)bind(component, view, R.layout.torvenor_instructions_modal);
  }
}
