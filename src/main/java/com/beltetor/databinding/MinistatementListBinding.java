/*
 * Binds the ministatement_list layout, a LinearLayout root with a toolbar, a back ImageView, a
 * RecyclerView inside or beside a ScrollView, two TextViews and six Buttons. Inflation always goes
 * through bind. bind resolves each child by ID in a fixed order and only then calls the private
 * constructor, so every public field is non-null on any instance it returns. A missing ID stops
 * binding with an exception naming that ID.
 */
package com.beltetor.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.beltetor.R;

public final class MinistatementListBinding implements ViewBinding {
  /**
   * Exposed only through getRoot. It is the same view bind received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView backpressBalinfo;

  @NonNull
  public final Button downloadBtn;

  @NonNull
  public final Button fullPrint;

  @NonNull
  public final TextView opTitle;

  /**
   * Only the RecyclerView reference is held here. Its adapter and layout manager are not set by
   * this binding.
   */
  @NonNull
  public final RecyclerView rvMiniStm;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button shortCashEnqury;

  @NonNull
  public final Button shortCashMinistatement;

  @NonNull
  public final Button shortCashWithdrawal;

  @NonNull
  public final Button tharmalPrint;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView totalMini;

  /**
   * Private so that construction happens only in bind, after each lookup has succeeded. Argument
   * order must match the call in bind because several parameters share a type and a swap would
   * still compile.
   */
  private MinistatementListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView backpressBalinfo, @NonNull Button downloadBtn, @NonNull Button fullPrint,
      @NonNull TextView opTitle, @NonNull RecyclerView rvMiniStm, @NonNull ScrollView scrollView,
      @NonNull Button shortCashEnqury, @NonNull Button shortCashMinistatement,
      @NonNull Button shortCashWithdrawal, @NonNull Button tharmalPrint, @NonNull Toolbar toolbar,
      @NonNull TextView totalMini) {
    this.rootView = rootView;
    this.backpressBalinfo = backpressBalinfo;
    this.downloadBtn = downloadBtn;
    this.fullPrint = fullPrint;
    this.opTitle = opTitle;
    this.rvMiniStm = rvMiniStm;
    this.scrollView = scrollView;
    this.shortCashEnqury = shortCashEnqury;
    this.shortCashMinistatement = shortCashMinistatement;
    this.shortCashWithdrawal = shortCashWithdrawal;
    this.tharmalPrint = tharmalPrint;
    this.toolbar = toolbar;
    this.totalMini = totalMini;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MinistatementListBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, giving a free-standing tree.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MinistatementListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params at this step. Attaching is done
    // separately so that bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.ministatement_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MinistatementListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every step writes id before the lookup, so a break leaves id on the first view that was not
    // found. For example, if backpressBalinfo and downloadBtn exist but full_print does not, id is
    // R.id.full_print.
    missingId: {
      id = R.id.backpress_balinfo;
      ImageView backpressBalinfo = ViewBindings.findChildViewById(rootView, id);
      if (backpressBalinfo == null) {
        break missingId;
      }

      id = R.id.download_btn;
      Button downloadBtn = ViewBindings.findChildViewById(rootView, id);
      if (downloadBtn == null) {
        break missingId;
      }

      id = R.id.full_print;
      Button fullPrint = ViewBindings.findChildViewById(rootView, id);
      if (fullPrint == null) {
        break missingId;
      }

      id = R.id.opTitle;
      TextView opTitle = ViewBindings.findChildViewById(rootView, id);
      if (opTitle == null) {
        break missingId;
      }

      id = R.id.rv_miniStm;
      // The assignment casts the found view to RecyclerView, so a different view class under
      // rv_miniStm throws ClassCastException rather than breaking out.
      RecyclerView rvMiniStm = ViewBindings.findChildViewById(rootView, id);
      if (rvMiniStm == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.short_cash_enqury;
      Button shortCashEnqury = ViewBindings.findChildViewById(rootView, id);
      if (shortCashEnqury == null) {
        break missingId;
      }

      id = R.id.short_cash_ministatement;
      Button shortCashMinistatement = ViewBindings.findChildViewById(rootView, id);
      if (shortCashMinistatement == null) {
        break missingId;
      }

      id = R.id.short_cash_withdrawal;
      Button shortCashWithdrawal = ViewBindings.findChildViewById(rootView, id);
      if (shortCashWithdrawal == null) {
        break missingId;
      }

      id = R.id.tharmal_print;
      Button tharmalPrint = ViewBindings.findChildViewById(rootView, id);
      if (tharmalPrint == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.total_mini;
      TextView totalMini = ViewBindings.findChildViewById(rootView, id);
      if (totalMini == null) {
        break missingId;
      }

      // All twelve child views are non-null at this point. The cast throws ClassCastException if
      // the root passed in is not a LinearLayout.
      return new MinistatementListBinding((LinearLayout) rootView, backpressBalinfo, downloadBtn,
          fullPrint, opTitle, rvMiniStm, scrollView, shortCashEnqury, shortCashMinistatement,
          shortCashWithdrawal, tharmalPrint, toolbar, totalMini);
    }
    // The numeric ID is mapped back to its package:type/entry name so the NullPointerException
    // message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
