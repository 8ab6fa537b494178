/*
 * Binds the item_grid_placed layout, which holds a buy group and a sell group, each with an index,
 * a price and a change text view. inflate creates the tree. bind fetches eight views by ID (the
 * two group layouts first, then the buy texts, then the sell texts) and builds the binding only if
 * all are found. No field here aliases the root, so getRoot is the only way to reach it.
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

public final class ItemGridPlacedBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found by ID in bind, unlike the root, so a layout without layout_buy fails binding with a
   * missing-view error.
   */
  @NonNull
  public final ConstraintLayout layoutBuy;

  @NonNull
  public final ConstraintLayout layoutSell;

  @NonNull
  public final MediumTextView tvBuyChange;

  @NonNull
  public final BoldTextView tvBuyIndex;

  @NonNull
  public final MediumTextView tvBuyPrice;

  @NonNull
  public final MediumTextView tvSellChange;

  @NonNull
  public final BoldTextView tvSellIndex;

  @NonNull
  public final MediumTextView tvSellPrice;

  private ItemGridPlacedBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutBuy, @NonNull ConstraintLayout layoutSell,
      @NonNull MediumTextView tvBuyChange, @NonNull BoldTextView tvBuyIndex,
      @NonNull MediumTextView tvBuyPrice, @NonNull MediumTextView tvSellChange,
      @NonNull BoldTextView tvSellIndex, @NonNull MediumTextView tvSellPrice) {
    this.rootView = rootView;
    this.layoutBuy = layoutBuy;
    this.layoutSell = layoutSell;
    this.tvBuyChange = tvBuyChange;
    this.tvBuyIndex = tvBuyIndex;
    this.tvBuyPrice = tvBuyPrice;
    this.tvSellChange = tvSellChange;
    this.tvSellIndex = tvSellIndex;
    this.tvSellPrice = tvSellPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so bind gets the layout root rather than the parent; attaching, when
    // requested, goes through addView and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_grid_placed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPlacedBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so that the failure path can name it.
    int id;
    missingId: {
      id = R.id.layout_buy;
      ConstraintLayout layoutBuy = rootView.findViewById(id);
      if (layoutBuy == null) {
        break missingId;
      }

      id = R.id.layout_sell;
      ConstraintLayout layoutSell = rootView.findViewById(id);
      if (layoutSell == null) {
        break missingId;
      }

      id = R.id.tv_buy_change;
      MediumTextView tvBuyChange = rootView.findViewById(id);
      if (tvBuyChange == null) {
        break missingId;
      }

      // The index views are held as BoldTextView, while the price and change views are
      // MediumTextView. A view of another class at this ID throws ClassCastException on
      // assignment, not the missing-ID error.
      id = R.id.tv_buy_index;
      BoldTextView tvBuyIndex = rootView.findViewById(id);
      if (tvBuyIndex == null) {
        break missingId;
      }

      // This ID is camelCase while its neighbours are snake_case, so the lookup must match the
      // layout's exact name.
      id = R.id.tvBuyPrice;
      MediumTextView tvBuyPrice = rootView.findViewById(id);
      if (tvBuyPrice == null) {
        break missingId;
      }

      id = R.id.tv_sell_change;
      MediumTextView tvSellChange = rootView.findViewById(id);
      if (tvSellChange == null) {
        break missingId;
      }

      id = R.id.tv_sell_index;
      BoldTextView tvSellIndex = rootView.findViewById(id);
      if (tvSellIndex == null) {
        break missingId;
      }

      id = R.id.tvSellPrice;
      MediumTextView tvSellPrice = rootView.findViewById(id);
      if (tvSellPrice == null) {
        break missingId;
      }

      // Reached only when all eight views are non-null, which is what the @NonNull fields promise.
      return new ItemGridPlacedBinding((ConstraintLayout) rootView, layoutBuy, layoutSell,
          tvBuyChange, tvBuyIndex, tvBuyPrice, tvSellChange, tvSellIndex, tvSellPrice);
    }
    // Only the first missing view is reported: if tv_buy_change and tvSellPrice were both absent,
    // id would hold R.id.tv_buy_change and the message would name only that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
