/*
 * Binds the views of the dialog_wallet_balance_to_flex layout to typed fields: a ConstraintLayout
 * root with an agreement check box and its text, a close area, a divider view, a scroll view, a
 * confirm button text, a content view and a title. Each path into the class ends in bind, which
 * checks eight child ids in a fixed order. Construction stops at the first id not found, so a
 * returned object never holds a null child.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogWalletBalanceToFlexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  @NonNull
  public final FrameLayout flClose;

  /**
   * Bound as a plain View, so only View-level properties are reachable without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final BoldTextView tvConfirm;

  /**
   * Typed as WebView despite the tv prefix, so callers fill it through WebView methods, not text
   * setters.
   */
  @NonNull
  public final WebView tvContent;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogWalletBalanceToFlexBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull FrameLayout flClose, @NonNull View line,
      @NonNull ScrollView scrollView, @NonNull RegularTextView tvAgreement,
      @NonNull BoldTextView tvConfirm, @NonNull WebView tvContent, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.flClose = flClose;
    this.line = line;
    this.scrollView = scrollView;
    this.tvAgreement = tvAgreement;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent with attachToParent false, so the parent is never dereferenced.
   */
  @NonNull
  public static DialogWalletBalanceToFlexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletBalanceToFlexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root matching layout params without adding
    // it. The explicit addView below does that only on request, and it requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_wallet_balance_to_flex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletBalanceToFlexBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // A null lookup jumps to the error path with id set to the id that failed. If both line and
    // tvTitle were absent, line would be the one reported because it comes earlier in the
    // sequence.
    missingId: {
      id = R.id.cbAgreement;
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvContent;
      WebView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type raises
      // ClassCastException.
      return new DialogWalletBalanceToFlexBinding((ConstraintLayout) rootView, cbAgreement, flClose,
          line, scrollView, tvAgreement, tvConfirm, tvContent, tvTitle);
    }
    // The full resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
