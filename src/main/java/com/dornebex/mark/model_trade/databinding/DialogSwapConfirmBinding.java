/*
 * Gives typed access to the seventeen child views of the dialog_swap_confirm layout, whose root is
 * a ConstraintLayout. Most text views come in pairs, a MediumTextView beside a RegularTextView
 * whose name ends in Key, as with tvPrice and tvPriceKey. Both inflate methods inflate the layout
 * and pass its root to bind. bind looks up all seventeen IDs in sequence and calls the private
 * constructor only when none is missing. The finished binding holds final references and no other
 * state.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogSwapConfirmBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; layoutHeader, also a ConstraintLayout, is reached only
   * through its own ID lookup.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbSwapConfirm;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutHeader;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvAmountKey;

  @NonNull
  public final RegularTextView tvNotice;

  @NonNull
  public final MediumTextView tvPrice;

  @NonNull
  public final RegularTextView tvPriceKey;

  @NonNull
  public final MediumTextView tvSide;

  @NonNull
  public final RegularTextView tvSideKey;

  @NonNull
  public final RegularTextView tvSwapAgreement;

  @NonNull
  public final BoldTextView tvSwapConfirm;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final MediumTextView tvTotal;

  @NonNull
  public final RegularTextView tvTotalKey;

  @NonNull
  public final MediumTextView tvType;

  @NonNull
  public final RegularTextView tvTypeKey;

  /**
   * Takes eighteen views, the root first and then the children in the same order bind finds them;
   * private access means only bind can supply them.
   */
  private DialogSwapConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSwapConfirm, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutHeader, @NonNull MediumTextView tvAmount,
      @NonNull RegularTextView tvAmountKey, @NonNull RegularTextView tvNotice,
      @NonNull MediumTextView tvPrice, @NonNull RegularTextView tvPriceKey,
      @NonNull MediumTextView tvSide, @NonNull RegularTextView tvSideKey,
      @NonNull RegularTextView tvSwapAgreement, @NonNull BoldTextView tvSwapConfirm,
      @NonNull BoldTextView tvTitle, @NonNull MediumTextView tvTotal,
      @NonNull RegularTextView tvTotalKey, @NonNull MediumTextView tvType,
      @NonNull RegularTextView tvTypeKey) {
    this.rootView = rootView;
    this.cbSwapConfirm = cbSwapConfirm;
    this.ivClose = ivClose;
    this.layoutHeader = layoutHeader;
    this.tvAmount = tvAmount;
    this.tvAmountKey = tvAmountKey;
    this.tvNotice = tvNotice;
    this.tvPrice = tvPrice;
    this.tvPriceKey = tvPriceKey;
    this.tvSide = tvSide;
    this.tvSideKey = tvSideKey;
    this.tvSwapAgreement = tvSwapAgreement;
    this.tvSwapConfirm = tvSwapConfirm;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.tvTotalKey = tvTotalKey;
    this.tvType = tvType;
    this.tvTypeKey = tvTypeKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSwapConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null parent and no attachment; the caller must place getRoot() in a window
    // or container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSwapConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater, so the result is always the layout root; a
    // given parent only provides layout parameters.
    View root = inflater.inflate(R.layout.dialog_swap_confirm, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSwapConfirmBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // Each of the seventeen lookups breaks out on null; with both tv_price and tv_total absent,
    // tv_price is reported because it is checked first.
    missingId: {
      // Many IDs here are snake_case, such as cb_swap_confirm, while ivClose, layoutHeader and
      // tvTitle are camelCase; every constant has to match the XML spelling, not the field name.
      id = R.id.cb_swap_confirm;
      CheckBox cbSwapConfirm = rootView.findViewById(id);
      if (cbSwapConfirm == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutHeader;
      // The generic findViewById result is cast to ConstraintLayout on assignment; a view of
      // another class under this ID throws ClassCastException here.
      ConstraintLayout layoutHeader = rootView.findViewById(id);
      if (layoutHeader == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount_key;
      RegularTextView tvAmountKey = rootView.findViewById(id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tv_notice;
      RegularTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      MediumTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_key;
      RegularTextView tvPriceKey = rootView.findViewById(id);
      if (tvPriceKey == null) {
        break missingId;
      }

      id = R.id.tv_side;
      MediumTextView tvSide = rootView.findViewById(id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tv_side_key;
      RegularTextView tvSideKey = rootView.findViewById(id);
      if (tvSideKey == null) {
        break missingId;
      }

      id = R.id.tv_swap_agreement;
      RegularTextView tvSwapAgreement = rootView.findViewById(id);
      if (tvSwapAgreement == null) {
        break missingId;
      }

      id = R.id.tv_swap_confirm;
      BoldTextView tvSwapConfirm = rootView.findViewById(id);
      if (tvSwapConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_total;
      MediumTextView tvTotal = rootView.findViewById(id);
      if (tvTotal == null) {
        break missingId;
      }

      id = R.id.tv_total_key;
      RegularTextView tvTotalKey = rootView.findViewById(id);
      if (tvTotalKey == null) {
        break missingId;
      }

      id = R.id.tv_type;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_type_key;
      RegularTextView tvTypeKey = rootView.findViewById(id);
      if (tvTypeKey == null) {
        break missingId;
      }

      // Reached only after all seventeen lookups succeed; the cast requires the layout's root
      // element to be a ConstraintLayout, otherwise it throws ClassCastException.
      return new DialogSwapConfirmBinding((ConstraintLayout) rootView, cbSwapConfirm, ivClose,
          layoutHeader, tvAmount, tvAmountKey, tvNotice, tvPrice, tvPriceKey, tvSide, tvSideKey,
          tvSwapAgreement, tvSwapConfirm, tvTitle, tvTotal, tvTotalKey, tvType, tvTypeKey);
    }
    // The failing constant is still in id; getResourceName turns it into the package-qualified
    // name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here makes a layout that lacks any required view fail at bind time instead of
    // leaving a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
