/*
 * Binds the views of the dialog_wallet_balance_to_flex_currency layout to typed fields: a
 * ConstraintLayout root with two check boxes, a close area, agreement text, two notice texts, a
 * confirm button text and a title. Callers either inflate the layout through an inflate overload
 * or pass an existing view to bind. Either way, bind checks all eight child ids before the private
 * constructor stores them. The object has no mutable state of its own, and every view reference is
 * final.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularCheckBox;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogWalletBalanceToFlexCurrencyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The two check boxes share the RegularCheckBox type, so only the field, and the id behind it,
   * tells them apart.
   */
  @NonNull
  public final RegularCheckBox cbAgreement;

  @NonNull
  public final RegularCheckBox cbNoMore;

  @NonNull
  public final FrameLayout flClose;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final RegularTextView tvBalanceNotice;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final RegularTextView tvNotice;

  @NonNull
  public final BoldTextView tvTitle;

  private DialogWalletBalanceToFlexCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularCheckBox cbAgreement, @NonNull RegularCheckBox cbNoMore,
      @NonNull FrameLayout flClose, @NonNull RegularTextView tvAgreement,
      @NonNull RegularTextView tvBalanceNotice, @NonNull BoldTextView tvConfirm,
      @NonNull RegularTextView tvNotice, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.cbNoMore = cbNoMore;
    this.flClose = flClose;
    this.tvAgreement = tvAgreement;
    this.tvBalanceNotice = tvBalanceNotice;
    this.tvConfirm = tvConfirm;
    this.tvNotice = tvNotice;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout params from a parent.
   */
  @NonNull
  public static DialogWalletBalanceToFlexCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogWalletBalanceToFlexCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so LayoutInflater returns the new root itself. Attaching is
    // done by hand below, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_wallet_balance_to_flex_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogWalletBalanceToFlexCurrencyBinding bind(@NonNull View rootView) {
    // Every view is required; the id of the first missing one is reported.
    int id;
    // Each lookup that returns null breaks out of this block early. id then still names the failed
    // view, which the code after the block reports. With cbNoMore and tvNotice both absent, the
    // message names cbNoMore, since it is checked second.
    missingId: {
      id = R.id.cbAgreement;
      RegularCheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.cbNoMore;
      RegularCheckBox cbNoMore = rootView.findViewById(id);
      if (cbNoMore == null) {
        break missingId;
      }

      id = R.id.flClose;
      FrameLayout flClose = rootView.findViewById(id);
      if (flClose == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvBalanceNotice;
      RegularTextView tvBalanceNotice = rootView.findViewById(id);
      if (tvBalanceNotice == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      RegularTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all eight lookups succeed. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogWalletBalanceToFlexCurrencyBinding((ConstraintLayout) rootView, cbAgreement,
          cbNoMore, flClose, tvAgreement, tvBalanceNotice, tvConfirm, tvNotice, tvTitle);
    }
    // Resolves the failing id to its package:type/entry name so the exception points at a named
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
