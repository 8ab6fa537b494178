/*
 * Binds the item_bn_contract_position layout to typed, non-null references for its root
 * ConstraintLayout and twenty-eight child views. These are a divider, two ImageViews, and text
 * views of the MediumTextView and MediumUnderlineTextView classes. inflate builds the tree from
 * the layout resource and then delegates to bind, while bind alone can wrap a tree that is already
 * inflated. bind resolves the children one by one and creates the instance only after all of them
 * are found. If any lookup fails, it throws a NullPointerException naming the missing ID. Fields
 * are final, so a binding always reflects the tree it was created from.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.MediumUnderlineTextView;

public final class ItemBnContractPositionBinding implements ViewBinding {

  /**
   * Returned by getRoot; the constructor stores it along with the children, and nothing reassigns
   * it afterwards.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final MediumTextView tvClose;

  @NonNull
  public final MediumTextView tvHoldAmount;

  /**
   * Four of the key fields use MediumUnderlineTextView while the others use MediumTextView, so the
   * layout must declare each ID with the matching class or bind fails with a ClassCastException.
   */
  @NonNull
  public final MediumUnderlineTextView tvHoldAmountKey;

  @NonNull
  public final MediumTextView tvLeverage;

  @NonNull
  public final MediumTextView tvLiquidation;

  @NonNull
  public final MediumUnderlineTextView tvLiquidationKey;

  @NonNull
  public final MediumTextView tvMargin;

  @NonNull
  public final MediumTextView tvMarginKey;

  @NonNull
  public final MediumTextView tvMarginRate;

  @NonNull
  public final MediumUnderlineTextView tvMarginRateKey;

  @NonNull
  public final MediumTextView tvMarkPrice;

  @NonNull
  public final MediumTextView tvMarkPriceKey;

  @NonNull
  public final MediumTextView tvMarketClose;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvOpenPrice;

  /**
   * The lowercase k in tvOpenPricekey must match the resource ID exactly, because the field name
   * and R.id.tvOpenPricekey are used together in bind.
   */
  @NonNull
  public final MediumTextView tvOpenPricekey;

  @NonNull
  public final MediumTextView tvROE;

  @NonNull
  public final MediumTextView tvSetLeverage;

  @NonNull
  public final MediumTextView tvSetStop;

  @NonNull
  public final MediumTextView tvSide;

  @NonNull
  public final MediumTextView tvStopKey;

  @NonNull
  public final MediumTextView tvStopValue;

  @NonNull
  public final MediumTextView tvUnrealizedProfit;

  @NonNull
  public final MediumUnderlineTextView tvUnrealizedProfitKey;

  @NonNull
  public final MediumTextView tvUnrealizedProfitRate;

  /**
   * Private, so instances come only from bind, after every argument has been checked for null;
   * argument order must match the call at the end of bind.
   */
  private ItemBnContractPositionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull ImageView ivLevel, @NonNull ImageView ivShare, @NonNull MediumTextView tvClose,
      @NonNull MediumTextView tvHoldAmount, @NonNull MediumUnderlineTextView tvHoldAmountKey,
      @NonNull MediumTextView tvLeverage, @NonNull MediumTextView tvLiquidation,
      @NonNull MediumUnderlineTextView tvLiquidationKey, @NonNull MediumTextView tvMargin,
      @NonNull MediumTextView tvMarginKey, @NonNull MediumTextView tvMarginRate,
      @NonNull MediumUnderlineTextView tvMarginRateKey, @NonNull MediumTextView tvMarkPrice,
      @NonNull MediumTextView tvMarkPriceKey, @NonNull MediumTextView tvMarketClose,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvOpenPrice,
      @NonNull MediumTextView tvOpenPricekey, @NonNull MediumTextView tvROE,
      @NonNull MediumTextView tvSetLeverage, @NonNull MediumTextView tvSetStop,
      @NonNull MediumTextView tvSide, @NonNull MediumTextView tvStopKey,
      @NonNull MediumTextView tvStopValue, @NonNull MediumTextView tvUnrealizedProfit,
      @NonNull MediumUnderlineTextView tvUnrealizedProfitKey,
      @NonNull MediumTextView tvUnrealizedProfitRate) {
    this.rootView = rootView;
    this.divider = divider;
    this.ivLevel = ivLevel;
    this.ivShare = ivShare;
    this.tvClose = tvClose;
    this.tvHoldAmount = tvHoldAmount;
    this.tvHoldAmountKey = tvHoldAmountKey;
    this.tvLeverage = tvLeverage;
    this.tvLiquidation = tvLiquidation;
    this.tvLiquidationKey = tvLiquidationKey;
    this.tvMargin = tvMargin;
    this.tvMarginKey = tvMarginKey;
    this.tvMarginRate = tvMarginRate;
    this.tvMarginRateKey = tvMarginRateKey;
    this.tvMarkPrice = tvMarkPrice;
    this.tvMarkPriceKey = tvMarkPriceKey;
    this.tvMarketClose = tvMarketClose;
    this.tvName = tvName;
    this.tvOpenPrice = tvOpenPrice;
    this.tvOpenPricekey = tvOpenPricekey;
    this.tvROE = tvROE;
    this.tvSetLeverage = tvSetLeverage;
    this.tvSetStop = tvSetStop;
    this.tvSide = tvSide;
    this.tvStopKey = tvStopKey;
    this.tvStopValue = tvStopValue;
    this.tvUnrealizedProfit = tvUnrealizedProfit;
    this.tvUnrealizedProfitKey = tvUnrealizedProfitKey;
    this.tvUnrealizedProfitRate = tvUnrealizedProfitRate;
  }

  /**
   * Gives callers the top ConstraintLayout, for example to pass to a view holder or to add to a
   * container.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with a null parent and no attachment, so root layout attributes are not resolved
   * against any container.
   */
  @NonNull
  public static ItemBnContractPositionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBnContractPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false for attach lets the parent supply LayoutParams for the
    // root without adding it; adding happens only in the branch below.
    View root = inflater.inflate(R.layout.item_bn_contract_position, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so the missing-view checks apply equally to freshly
    // inflated trees.
    return bind(root);
  }

  @NonNull
  public static ItemBnContractPositionBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every lookup that comes back null breaks out of this labeled block, so control skips the
    // constructor call and reaches the throw with id set to the ID that failed.
    missingId: {
      id = R.id.divider;
      // findViewById matches rootView itself or any descendant with this ID, and returns the first
      // match in its search.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      // The result is cast to the declared type, so a view of another class under this ID throws
      // ClassCastException instead of breaking out of the block.
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.tvClose;
      MediumTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvHoldAmount;
      MediumTextView tvHoldAmount = rootView.findViewById(id);
      if (tvHoldAmount == null) {
        break missingId;
      }

      // A MediumUnderlineTextView is required here, unlike the MediumTextView checks around it.
      id = R.id.tvHoldAmountKey;
      MediumUnderlineTextView tvHoldAmountKey = rootView.findViewById(id);
      if (tvHoldAmountKey == null) {
        break missingId;
      }

      id = R.id.tvLeverage;
      MediumTextView tvLeverage = rootView.findViewById(id);
      if (tvLeverage == null) {
        break missingId;
      }

      id = R.id.tvLiquidation;
      MediumTextView tvLiquidation = rootView.findViewById(id);
      if (tvLiquidation == null) {
        break missingId;
      }

      id = R.id.tvLiquidationKey;
      MediumUnderlineTextView tvLiquidationKey = rootView.findViewById(id);
      if (tvLiquidationKey == null) {
        break missingId;
      }

      id = R.id.tvMargin;
      MediumTextView tvMargin = rootView.findViewById(id);
      if (tvMargin == null) {
        break missingId;
      }

      id = R.id.tvMarginKey;
      MediumTextView tvMarginKey = rootView.findViewById(id);
      if (tvMarginKey == null) {
        break missingId;
      }

      id = R.id.tvMarginRate;
      MediumTextView tvMarginRate = rootView.findViewById(id);
      if (tvMarginRate == null) {
        break missingId;
      }

      id = R.id.tvMarginRateKey;
      MediumUnderlineTextView tvMarginRateKey = rootView.findViewById(id);
      if (tvMarginRateKey == null) {
        break missingId;
      }

      id = R.id.tvMarkPrice;
      MediumTextView tvMarkPrice = rootView.findViewById(id);
      if (tvMarkPrice == null) {
        break missingId;
      }

      id = R.id.tvMarkPriceKey;
      MediumTextView tvMarkPriceKey = rootView.findViewById(id);
      if (tvMarkPriceKey == null) {
        break missingId;
      }

      id = R.id.tvMarketClose;
      MediumTextView tvMarketClose = rootView.findViewById(id);
      if (tvMarketClose == null) {
        break missingId;
      }

      // Checks run in declaration order, so when several views are missing, only the first in this
      // sequence is reported.
      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvOpenPrice;
      MediumTextView tvOpenPrice = rootView.findViewById(id);
      if (tvOpenPrice == null) {
        break missingId;
      }

      id = R.id.tvOpenPricekey;
      MediumTextView tvOpenPricekey = rootView.findViewById(id);
      if (tvOpenPricekey == null) {
        break missingId;
      }

      id = R.id.tvROE;
      MediumTextView tvROE = rootView.findViewById(id);
      if (tvROE == null) {
        break missingId;
      }

      id = R.id.tvSetLeverage;
      MediumTextView tvSetLeverage = rootView.findViewById(id);
      if (tvSetLeverage == null) {
        break missingId;
      }

      id = R.id.tvSetStop;
      MediumTextView tvSetStop = rootView.findViewById(id);
      if (tvSetStop == null) {
        break missingId;
      }

      id = R.id.tvSide;
      MediumTextView tvSide = rootView.findViewById(id);
      if (tvSide == null) {
        break missingId;
      }

      id = R.id.tvStopKey;
      MediumTextView tvStopKey = rootView.findViewById(id);
      if (tvStopKey == null) {
        break missingId;
      }

      id = R.id.tvStopValue;
      MediumTextView tvStopValue = rootView.findViewById(id);
      if (tvStopValue == null) {
        break missingId;
      }

      id = R.id.tvUnrealizedProfit;
      MediumTextView tvUnrealizedProfit = rootView.findViewById(id);
      if (tvUnrealizedProfit == null) {
        break missingId;
      }

      id = R.id.tvUnrealizedProfitKey;
      MediumUnderlineTextView tvUnrealizedProfitKey = rootView.findViewById(id);
      if (tvUnrealizedProfitKey == null) {
        break missingId;
      }

      // This is the last lookup; passing it means all twenty-eight children are present.
      id = R.id.tvUnrealizedProfitRate;
      MediumTextView tvUnrealizedProfitRate = rootView.findViewById(id);
      if (tvUnrealizedProfitRate == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout, otherwise a
      // ClassCastException is thrown here rather than the NullPointerException below.
      return new ItemBnContractPositionBinding((ConstraintLayout) rootView, divider, ivLevel,
          ivShare, tvClose, tvHoldAmount, tvHoldAmountKey, tvLeverage, tvLiquidation,
          tvLiquidationKey, tvMargin, tvMarginKey, tvMarginRate, tvMarginRateKey, tvMarkPrice,
          tvMarkPriceKey, tvMarketClose, tvName, tvOpenPrice, tvOpenPricekey, tvROE, tvSetLeverage,
          tvSetStop, tvSide, tvStopKey, tvStopValue, tvUnrealizedProfit, tvUnrealizedProfitKey,
          tvUnrealizedProfitRate);
    }
    // getResourceName turns the numeric ID into its package:type/entry form. For example, a
    // missing tvROE produces a message ending in id/tvROE.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown even though nothing was dereferenced; callers catching a
    // missing view should expect this exception type with the resource name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
