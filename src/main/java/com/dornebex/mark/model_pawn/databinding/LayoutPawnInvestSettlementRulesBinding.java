/*
 * Binds a settlement rules layout rooted at a LinearLayout: two currency images, a LinearLayout
 * divider, and six text views for the linked price and the above and below cases. inflate builds
 * R.layout.layout_pawn_invest_settlement_rules and passes the root to bind. bind resolves every
 * child by ID in a fixed order and constructs the holder only when all nine are found. Otherwise
 * it throws, naming the first missing ID.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * The public final fields are plain view references with no state of their own, and they stay
 * valid for as long as the inflated view tree is kept.
 */
public final class LayoutPawnInvestSettlementRulesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivInvestCurrency;

  @NonNull
  public final ImageView ivPledgeCurrency;

  /**
   * layoutDivider is a LinearLayout, distinct from the root, and is found by its own ID rather
   * than by casting the root.
   */
  @NonNull
  public final LinearLayout layoutDivider;

  @NonNull
  public final RegularTextView tvAbove;

  @NonNull
  public final MediumTextView tvAboveFormula;

  @NonNull
  public final MediumTextView tvAboveSettleIn;

  @NonNull
  public final RegularTextView tvBelow;

  @NonNull
  public final MediumTextView tvBelowSettleIn;

  @NonNull
  public final RegularTextView tvLinkedPrice;

  private LayoutPawnInvestSettlementRulesBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivInvestCurrency, @NonNull ImageView ivPledgeCurrency,
      @NonNull LinearLayout layoutDivider, @NonNull RegularTextView tvAbove,
      @NonNull MediumTextView tvAboveFormula, @NonNull MediumTextView tvAboveSettleIn,
      @NonNull RegularTextView tvBelow, @NonNull MediumTextView tvBelowSettleIn,
      @NonNull RegularTextView tvLinkedPrice) {
    this.rootView = rootView;
    this.ivInvestCurrency = ivInvestCurrency;
    this.ivPledgeCurrency = ivPledgeCurrency;
    this.layoutDivider = layoutDivider;
    this.tvAbove = tvAbove;
    this.tvAboveFormula = tvAboveFormula;
    this.tvAboveSettleIn = tvAboveSettleIn;
    this.tvBelow = tvBelow;
    this.tvBelowSettleIn = tvBelowSettleIn;
    this.tvLinkedPrice = tvLinkedPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPawnInvestSettlementRulesBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so attaching the returned root and giving it layout params is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPawnInvestSettlementRulesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. When attachToParent is true, the view is added
    // afterwards, and a null parent would then throw at addView.
    View root = inflater.inflate(R.layout.layout_pawn_invest_settlement_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPawnInvestSettlementRulesBinding bind(@NonNull View rootView) {
    int id;
    // The label makes every failed lookup share one exit. Only the first missing view is reported,
    // because the block stops at that break.
    missingId: {
      id = R.id.ivInvestCurrency;
      ImageView ivInvestCurrency = rootView.findViewById(id);
      if (ivInvestCurrency == null) {
        break missingId;
      }

      id = R.id.ivPledgeCurrency;
      ImageView ivPledgeCurrency = rootView.findViewById(id);
      if (ivPledgeCurrency == null) {
        break missingId;
      }

      id = R.id.layoutDivider;
      // The expected type comes from the declared local. If the view with this ID has another
      // class, findViewById's generic return causes a ClassCastException here rather than a null.
      LinearLayout layoutDivider = rootView.findViewById(id);
      if (layoutDivider == null) {
        break missingId;
      }

      id = R.id.tvAbove;
      RegularTextView tvAbove = rootView.findViewById(id);
      if (tvAbove == null) {
        break missingId;
      }

      id = R.id.tvAboveFormula;
      MediumTextView tvAboveFormula = rootView.findViewById(id);
      if (tvAboveFormula == null) {
        break missingId;
      }

      id = R.id.tvAboveSettleIn;
      MediumTextView tvAboveSettleIn = rootView.findViewById(id);
      if (tvAboveSettleIn == null) {
        break missingId;
      }

      id = R.id.tvBelow;
      RegularTextView tvBelow = rootView.findViewById(id);
      if (tvBelow == null) {
        break missingId;
      }

      id = R.id.tvBelowSettleIn;
      MediumTextView tvBelowSettleIn = rootView.findViewById(id);
      if (tvBelowSettleIn == null) {
        break missingId;
      }

      id = R.id.tvLinkedPrice;
      RegularTextView tvLinkedPrice = rootView.findViewById(id);
      if (tvLinkedPrice == null) {
        break missingId;
      }

      // The root is cast to LinearLayout while the children keep their looked-up types, so both
      // the top element and each child must match these classes.
      return new LayoutPawnInvestSettlementRulesBinding((LinearLayout) rootView, ivInvestCurrency,
          ivPledgeCurrency, layoutDivider, tvAbove, tvAboveFormula, tvAboveSettleIn, tvBelow,
          tvBelowSettleIn, tvLinkedPrice);
    }
    // Runs only after a break. It resolves the ID held in id into its full resource name before
    // throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
