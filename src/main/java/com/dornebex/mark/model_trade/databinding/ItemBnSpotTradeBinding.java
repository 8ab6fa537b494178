/*
 * Holds typed references to every child view of the item_bn_spot_trade layout so callers can fill
 * them without repeated lookups. A caller either inflates the layout through one of the inflate
 * overloads, which then hand the new tree to bind, or passes an already inflated tree to bind
 * directly. bind finds each child by ID in a fixed order and only builds an instance through the
 * private constructor when every one is present. All fields are final and set once, so one binding
 * stays tied to the single view tree it was bound to.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Implements ViewBinding, whose one required method is getRoot.
 */
public final class ItemBnSpotTradeBinding implements ViewBinding {
  /**
   * Top of the bound tree. bind casts the passed view to FrameLayout, so a root of any other type
   * fails with ClassCastException even when every ID is found.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field refers to a view found by ID under rootView in bind. None is null once
   * construction succeeds, because bind throws before reaching the constructor if any lookup
   * fails.
   */
  @NonNull
  public final RegularTextView amountTv;

  @NonNull
  public final MediumTextView amountValueTv;

  @NonNull
  public final BoldTextView buyTv;

  @NonNull
  public final MediumTextView cancelTv;

  @NonNull
  public final RegularTextView filledTv;

  @NonNull
  public final MediumTextView filledValueTv;

  @NonNull
  public final BoldTextView pairTv;

  @NonNull
  public final RegularTextView priceTv;

  @NonNull
  public final MediumTextView priceValueTv;

  @NonNull
  public final MediumTextView recordsTimeTv;

  /**
   * Found by R.id.root_rl like the other fields. findViewById also checks the view it is called
   * on, so this is the root itself only if the root carries that ID.
   */
  @NonNull
  public final ConstraintLayout rootRl;

  @NonNull
  public final MediumTextView stateTv;

  @NonNull
  public final RegularTextView timeTv;

  @NonNull
  public final RelativeLayout topRl;

  @NonNull
  public final RegularTextView totalTv;

  @NonNull
  public final MediumTextView totalValueTv;

  /**
   * Private so that instances come only from bind, which has already checked every argument for
   * null.
   */
  private ItemBnSpotTradeBinding(@NonNull FrameLayout rootView, @NonNull RegularTextView amountTv,
      @NonNull MediumTextView amountValueTv, @NonNull BoldTextView buyTv,
      @NonNull MediumTextView cancelTv, @NonNull RegularTextView filledTv,
      @NonNull MediumTextView filledValueTv, @NonNull BoldTextView pairTv,
      @NonNull RegularTextView priceTv, @NonNull MediumTextView priceValueTv,
      @NonNull MediumTextView recordsTimeTv, @NonNull ConstraintLayout rootRl,
      @NonNull MediumTextView stateTv, @NonNull RegularTextView timeTv,
      @NonNull RelativeLayout topRl, @NonNull RegularTextView totalTv,
      @NonNull MediumTextView totalValueTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.amountValueTv = amountValueTv;
    this.buyTv = buyTv;
    this.cancelTv = cancelTv;
    this.filledTv = filledTv;
    this.filledValueTv = filledValueTv;
    this.pairTv = pairTv;
    this.priceTv = priceTv;
    this.priceValueTv = priceValueTv;
    this.recordsTimeTv = recordsTimeTv;
    this.rootRl = rootRl;
    this.stateTv = stateTv;
    this.timeTv = timeTv;
    this.topRl = topRl;
    this.totalTv = totalTv;
    this.totalValueTv = totalValueTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so nothing is attached and the root is not given layout parameters by
   * any container.
   */
  @NonNull
  public static ItemBnSpotTradeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnSpotTradeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the returned view is the layout's own top view
    // and not parent. Inflating with true would return parent, and bind would then cast and search
    // the wrong view. parent is still used so the root gets matching layout parameters, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.item_bn_spot_trade, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBnSpotTradeBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID of the first view that was not
    // found.
    int id;
    // The first null lookup leaves this labeled block by break. Getting through the whole block
    // ends in return, so the lines after the block run only for a missing view.
    missingId: {
      id = R.id.amount_tv;
      RegularTextView amountTv = rootView.findViewById(id);
      if (amountTv == null) {
        break missingId;
      }

      id = R.id.amount_value_tv;
      MediumTextView amountValueTv = rootView.findViewById(id);
      if (amountValueTv == null) {
        break missingId;
      }

      id = R.id.buy_tv;
      BoldTextView buyTv = rootView.findViewById(id);
      if (buyTv == null) {
        break missingId;
      }

      id = R.id.cancel_tv;
      MediumTextView cancelTv = rootView.findViewById(id);
      if (cancelTv == null) {
        break missingId;
      }

      id = R.id.filled_tv;
      RegularTextView filledTv = rootView.findViewById(id);
      if (filledTv == null) {
        break missingId;
      }

      id = R.id.filled_value_tv;
      MediumTextView filledValueTv = rootView.findViewById(id);
      if (filledValueTv == null) {
        break missingId;
      }

      id = R.id.pair_tv;
      BoldTextView pairTv = rootView.findViewById(id);
      if (pairTv == null) {
        break missingId;
      }

      id = R.id.price_tv;
      RegularTextView priceTv = rootView.findViewById(id);
      if (priceTv == null) {
        break missingId;
      }

      id = R.id.price_value_tv;
      MediumTextView priceValueTv = rootView.findViewById(id);
      if (priceValueTv == null) {
        break missingId;
      }

      id = R.id.records_time_tv;
      MediumTextView recordsTimeTv = rootView.findViewById(id);
      if (recordsTimeTv == null) {
        break missingId;
      }

      id = R.id.root_rl;
      ConstraintLayout rootRl = rootView.findViewById(id);
      if (rootRl == null) {
        break missingId;
      }

      id = R.id.state_tv;
      MediumTextView stateTv = rootView.findViewById(id);
      if (stateTv == null) {
        break missingId;
      }

      id = R.id.time_tv;
      RegularTextView timeTv = rootView.findViewById(id);
      if (timeTv == null) {
        break missingId;
      }

      id = R.id.top_rl;
      RelativeLayout topRl = rootView.findViewById(id);
      if (topRl == null) {
        break missingId;
      }

      id = R.id.total_tv;
      RegularTextView totalTv = rootView.findViewById(id);
      if (totalTv == null) {
        break missingId;
      }

      id = R.id.total_value_tv;
      MediumTextView totalValueTv = rootView.findViewById(id);
      if (totalValueTv == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point. Only the root cast can still fail here.
      return new ItemBnSpotTradeBinding((FrameLayout) rootView, amountTv, amountValueTv, buyTv,
          cancelTv, filledTv, filledValueTv, pairTv, priceTv, priceValueTv, recordsTimeTv, rootRl,
          stateTv, timeTv, topRl, totalTv, totalValueTv);
    }
    // getResourceName turns the numeric ID into its readable resource name for the message. For
    // example, if amount_tv and amount_value_tv are found but buy_tv is not, id holds R.id.buy_tv,
    // and the later IDs are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
