/*
 * Wraps the swap confirmation dialog layout so callers can reach its sixteen child views through
 * typed public fields instead of doing their own lookups. inflate builds the tree from
 * R.layout.dialog_bn_swap_confirm and passes the root to bind; callers that already have a tree
 * can call bind directly. bind finds each child by id and returns an instance only when every one
 * is present. Otherwise it throws an exception naming the first missing id, so a returned instance
 * never holds a null field. getRoot returns the outer ConstraintLayout, which is the view the
 * caller places on screen.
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

public final class DialogBnSwapConfirmBinding implements ViewBinding {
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

  private DialogBnSwapConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbSwapConfirm, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutHeader, @NonNull MediumTextView tvAmount,
      @NonNull RegularTextView tvAmountKey, @NonNull MediumTextView tvPrice,
      @NonNull RegularTextView tvPriceKey, @NonNull MediumTextView tvSide,
      @NonNull RegularTextView tvSideKey, @NonNull RegularTextView tvSwapAgreement,
      @NonNull BoldTextView tvSwapConfirm, @NonNull BoldTextView tvTitle,
      @NonNull MediumTextView tvTotal, @NonNull RegularTextView tvTotalKey,
      @NonNull MediumTextView tvType, @NonNull RegularTextView tvTypeKey) {
    this.rootView = rootView;
    this.cbSwapConfirm = cbSwapConfirm;
    this.ivClose = ivClose;
    this.layoutHeader = layoutHeader;
    this.tvAmount = tvAmount;
    this.tvAmountKey = tvAmountKey;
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
  public static DialogBnSwapConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBnSwapConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is always inflated detached and added by hand below, so bind receives the layout's
    // own root rather than the parent. The parent is still passed so the root gets LayoutParams of
    // the parent's type.
    View root = inflater.inflate(R.layout.dialog_bn_swap_confirm, parent, false);
    // Passing true requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBnSwapConfirmBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is assigned before each lookup, so breaking out on the first null leaves id holding the
    // view that failed. Lookups run in the fixed order below and only the first miss is reported;
    // for example, if both tv_price and tv_total are absent, the error names tv_price.
    missingId: {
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

      // The cast assumes the layout's root is a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all the lookups have succeeded.
      return new DialogBnSwapConfirmBinding((ConstraintLayout) rootView, cbSwapConfirm, ivClose,
          layoutHeader, tvAmount, tvAmountKey, tvPrice, tvPriceKey, tvSide, tvSideKey,
          tvSwapAgreement, tvSwapConfirm, tvTitle, tvTotal, tvTotalKey, tvType, tvTypeKey);
    }
    // Reached only through a break. It converts the numeric id into its resource name, in the
    // package:type/entry form, so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout without a required view fails here at bind time, rather than later when a field
    // would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
