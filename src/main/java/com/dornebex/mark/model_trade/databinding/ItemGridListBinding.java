/*
 * Binds the item_grid_list layout to typed fields so a caller can fill one grid-list row without
 * repeated view lookups. The inflate overloads build the view tree and pass its root to bind. bind
 * looks up twelve required child views in a fixed order and hands them, together with the root, to
 * the private constructor. Every field is final and points into that single tree, and
 * layoutGirdItem is the root itself. If any looked-up view is absent, bind throws rather than
 * returning a partly filled binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemGridListBinding implements ViewBinding {
  /**
   * Holds the exact view object that bind received, cast to ConstraintLayout, and is exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout layoutGirdItem;

  @NonNull
  public final MediumTextView tvCost;

  @NonNull
  public final RegularTextView tvCostKey;

  @NonNull
  public final MediumTextView tvEarnings;

  @NonNull
  public final RegularTextView tvEarningsKey;

  @NonNull
  public final MediumTextView tvInvestment;

  @NonNull
  public final RegularTextView tvInvestmentKey;

  @NonNull
  public final BoldTextView tvPlanName;

  @NonNull
  public final MediumTextView tvPnl;

  @NonNull
  public final RegularTextView tvPnlKey;

  @NonNull
  public final MediumTextView tvTime;

  @NonNull
  public final RegularTextView tvTimeKey;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null
   * before this runs.
   */
  private ItemGridListBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ConstraintLayout layoutGirdItem, @NonNull MediumTextView tvCost,
      @NonNull RegularTextView tvCostKey, @NonNull MediumTextView tvEarnings,
      @NonNull RegularTextView tvEarningsKey, @NonNull MediumTextView tvInvestment,
      @NonNull RegularTextView tvInvestmentKey, @NonNull BoldTextView tvPlanName,
      @NonNull MediumTextView tvPnl, @NonNull RegularTextView tvPnlKey,
      @NonNull MediumTextView tvTime, @NonNull RegularTextView tvTimeKey) {
    this.rootView = rootView;
    this.divider = divider;
    this.layoutGirdItem = layoutGirdItem;
    this.tvCost = tvCost;
    this.tvCostKey = tvCostKey;
    this.tvEarnings = tvEarnings;
    this.tvEarningsKey = tvEarningsKey;
    this.tvInvestment = tvInvestment;
    this.tvInvestmentKey = tvInvestmentKey;
    this.tvPlanName = tvPlanName;
    this.tvPnl = tvPnl;
    this.tvPnlKey = tvPnlKey;
    this.tvTime = tvTime;
    this.tvTimeKey = tvTimeKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the inflated root gets no layout params from a parent and is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attach set to false so the inflater can use the parent for layout
    // params while still returning the layout's own root, which is what bind expects; with true it
    // would return the parent instead.
    View root = inflater.inflate(R.layout.item_grid_list, parent, false);
    // When attachToParent is true, parent must be non-null, or the addView call below throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridListBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress. Breaking out of the labeled block leaves it naming
    // the view that was not found, and the error message after the block reports that view.
    int id;
    missingId: {
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      // This is a cast rather than a lookup, so there is no null check; a root of another type
      // throws ClassCastException here instead of the missing-view error.
      ConstraintLayout layoutGirdItem = (ConstraintLayout) rootView;

      // Lookups run in this order and stop at the first null, so only the first missing view is
      // reported; if both tvCost and tvTime were absent, the message would name tvCost.
      id = R.id.tvCost;
      // findViewById returns the type of the receiving variable, so a view with this ID but a
      // different class throws ClassCastException on assignment instead of taking the missing-ID
      // path.
      MediumTextView tvCost = rootView.findViewById(id);
      if (tvCost == null) {
        break missingId;
      }

      id = R.id.tvCostKey;
      RegularTextView tvCostKey = rootView.findViewById(id);
      if (tvCostKey == null) {
        break missingId;
      }

      id = R.id.tvEarnings;
      MediumTextView tvEarnings = rootView.findViewById(id);
      if (tvEarnings == null) {
        break missingId;
      }

      id = R.id.tvEarningsKey;
      RegularTextView tvEarningsKey = rootView.findViewById(id);
      if (tvEarningsKey == null) {
        break missingId;
      }

      id = R.id.tvInvestment;
      MediumTextView tvInvestment = rootView.findViewById(id);
      if (tvInvestment == null) {
        break missingId;
      }

      id = R.id.tvInvestmentKey;
      RegularTextView tvInvestmentKey = rootView.findViewById(id);
      if (tvInvestmentKey == null) {
        break missingId;
      }

      id = R.id.tvPlanName;
      BoldTextView tvPlanName = rootView.findViewById(id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tvPnl;
      MediumTextView tvPnl = rootView.findViewById(id);
      if (tvPnl == null) {
        break missingId;
      }

      id = R.id.tvPnlKey;
      RegularTextView tvPnlKey = rootView.findViewById(id);
      if (tvPnlKey == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MediumTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeKey;
      RegularTextView tvTimeKey = rootView.findViewById(id);
      if (tvTimeKey == null) {
        break missingId;
      }

      // Reached only after every lookup succeeded; the first and third arguments are the same
      // object.
      return new ItemGridListBinding((ConstraintLayout) rootView, divider, layoutGirdItem, tvCost,
          tvCostKey, tvEarnings, tvEarningsKey, tvInvestment, tvInvestmentKey, tvPlanName, tvPnl,
          tvPnlKey, tvTime, tvTimeKey);
    }
    // getResourceName returns the full package:type/entry name, so a missing tvCost yields a
    // message ending in :id/tvCost.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
