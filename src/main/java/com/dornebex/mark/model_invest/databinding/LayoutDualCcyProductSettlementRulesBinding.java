/*
 * Wraps the layout_dual_ccy_product_settlement_rules view tree for the settlement rules block. It
 * exposes two image views, seven text views and the root LinearLayout as final fields. inflate
 * builds the tree and delegates to bind. bind resolves every child by ID in a fixed order and
 * stops at the first one it cannot find. A successful bind yields an object whose fields are all
 * non-null, and llDualCcyProductSettlementRulesContent is the same object as getRoot().
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances exist only through bind, and the view references they hold live as long as the binding
 * is kept.
 */
public final class LayoutDualCcyProductSettlementRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivProductBelowLinkLine2;

  @NonNull
  public final ImageView ivProductOverLinkLine2;

  @NonNull
  public final LinearLayout llDualCcyProductSettlementRulesContent;

  @NonNull
  public final RegularTextView tvDualCcyProductDivideLinkedPrice;

  @NonNull
  public final RegularTextView tvProductBelowLinkLine1;

  @NonNull
  public final BoldTextView tvProductBelowLinkLine2;

  @NonNull
  public final MediumTextView tvProductBelowLinkLine3;

  @NonNull
  public final RegularTextView tvProductOverLinkLine1;

  @NonNull
  public final BoldTextView tvProductOverLinkLine2;

  @NonNull
  public final MediumTextView tvProductOverLinkLine3;

  /**
   * Private, so bind is the single way in. The argument order here must match the call in bind,
   * because several parameters share a type and a swap would still compile.
   */
  private LayoutDualCcyProductSettlementRulesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivProductBelowLinkLine2, @NonNull ImageView ivProductOverLinkLine2,
      @NonNull LinearLayout llDualCcyProductSettlementRulesContent,
      @NonNull RegularTextView tvDualCcyProductDivideLinkedPrice,
      @NonNull RegularTextView tvProductBelowLinkLine1,
      @NonNull BoldTextView tvProductBelowLinkLine2,
      @NonNull MediumTextView tvProductBelowLinkLine3,
      @NonNull RegularTextView tvProductOverLinkLine1,
      @NonNull BoldTextView tvProductOverLinkLine2,
      @NonNull MediumTextView tvProductOverLinkLine3) {
    this.rootView = rootView;
    this.ivProductBelowLinkLine2 = ivProductBelowLinkLine2;
    this.ivProductOverLinkLine2 = ivProductOverLinkLine2;
    this.llDualCcyProductSettlementRulesContent = llDualCcyProductSettlementRulesContent;
    this.tvDualCcyProductDivideLinkedPrice = tvDualCcyProductDivideLinkedPrice;
    this.tvProductBelowLinkLine1 = tvProductBelowLinkLine1;
    this.tvProductBelowLinkLine2 = tvProductBelowLinkLine2;
    this.tvProductBelowLinkLine3 = tvProductBelowLinkLine3;
    this.tvProductOverLinkLine1 = tvProductOverLinkLine1;
    this.tvProductOverLinkLine2 = tvProductOverLinkLine2;
    this.tvProductOverLinkLine3 = tvProductOverLinkLine3;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDualCcyProductSettlementRulesBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the root is created without a parent and is
    // not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDualCcyProductSettlementRulesBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done manually after inflation so bind always receives the inflated root, never
    // the parent. With attachToParent true and a null parent, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.layout_dual_ccy_product_settlement_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDualCcyProductSettlementRulesBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    // Each failed lookup breaks out of this labeled block to the shared error path. Reaching the
    // return inside the block means all nine child lookups succeeded.
    missingId: {
      id = R.id.iv_product_below_link_line2;
      ImageView ivProductBelowLinkLine2 = rootView.findViewById(id);
      if (ivProductBelowLinkLine2 == null) {
        break missingId;
      }

      id = R.id.iv_product_over_link_line2;
      ImageView ivProductOverLinkLine2 = rootView.findViewById(id);
      if (ivProductOverLinkLine2 == null) {
        break missingId;
      }

      // No lookup is needed because this content view is the root itself. A root that is not a
      // LinearLayout throws ClassCastException here, after the two image lookups have passed.
      LinearLayout llDualCcyProductSettlementRulesContent = (LinearLayout) rootView;

      // From here, every text view is looked up in field-name order. A typed local gets the
      // matching widget class, so an ID bound to a different view class fails with
      // ClassCastException rather than returning null.
      id = R.id.tv_dual_ccy_product_divide_linked_price;
      RegularTextView tvDualCcyProductDivideLinkedPrice = rootView.findViewById(id);
      if (tvDualCcyProductDivideLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_below_link_line1;
      RegularTextView tvProductBelowLinkLine1 = rootView.findViewById(id);
      if (tvProductBelowLinkLine1 == null) {
        break missingId;
      }

      id = R.id.tv_product_below_link_line2;
      BoldTextView tvProductBelowLinkLine2 = rootView.findViewById(id);
      if (tvProductBelowLinkLine2 == null) {
        break missingId;
      }

      id = R.id.tv_product_below_link_line3;
      MediumTextView tvProductBelowLinkLine3 = rootView.findViewById(id);
      if (tvProductBelowLinkLine3 == null) {
        break missingId;
      }

      id = R.id.tv_product_over_link_line1;
      RegularTextView tvProductOverLinkLine1 = rootView.findViewById(id);
      if (tvProductOverLinkLine1 == null) {
        break missingId;
      }

      id = R.id.tv_product_over_link_line2;
      BoldTextView tvProductOverLinkLine2 = rootView.findViewById(id);
      if (tvProductOverLinkLine2 == null) {
        break missingId;
      }

      id = R.id.tv_product_over_link_line3;
      MediumTextView tvProductOverLinkLine3 = rootView.findViewById(id);
      if (tvProductOverLinkLine3 == null) {
        break missingId;
      }

      // The root is cast again for the rootView field. It is the same object already held in
      // llDualCcyProductSettlementRulesContent, so both fields refer to one view.
      return new LayoutDualCcyProductSettlementRulesBinding((LinearLayout) rootView,
          ivProductBelowLinkLine2, ivProductOverLinkLine2, llDualCcyProductSettlementRulesContent,
          tvDualCcyProductDivideLinkedPrice, tvProductBelowLinkLine1, tvProductBelowLinkLine2,
          tvProductBelowLinkLine3, tvProductOverLinkLine1, tvProductOverLinkLine2,
          tvProductOverLinkLine3);
    }
    // id holds the ID that was being resolved at the break. If tv_product_over_link_line1 is the
    // first one absent, the message names that ID even when later views are also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
