/*
 * Binds the views of the item_ok_contract_position layout to typed, final fields so callers reach
 * them without their own findViewById calls. Either inflate overload inflates the layout and hands
 * the root to bind. bind looks up every child by resource id and calls the private constructor,
 * which stores them, only once all are found. A missing view stops binding with a
 * NullPointerException naming that id, so a built instance holds every view non-null. Each
 * instance holds only references taken from the one view tree it was bound to.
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

public final class ItemOkContractPositionBinding implements ViewBinding {
  /**
   * The top-level view of the layout, kept private and exposed through getRoot; bind casts it to
   * ConstraintLayout, so the layout's root must be that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View divider;

  @NonNull
  public final MediumTextView etSetProfitLoss;

  @NonNull
  public final ImageView ivLevel;

  @NonNull
  public final ImageView ivShare;

  /**
   * Typed as a plain View rather than a text view, so only View methods are reachable through this
   * field without a cast.
   */
  @NonNull
  public final View selectPriceTV;

  @NonNull
  public final MediumTextView tvClose;

  @NonNull
  public final MediumTextView tvHoldAmount;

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

  @NonNull
  public final MediumTextView tvOpenPricekey;

  @NonNull
  public final MediumTextView tvROE;

  @NonNull
  public final MediumTextView tvSetLeverage;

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
   * Only bind calls this, after checking every argument for null; each parameter is stored
   * unchanged in the field of the same name, so the argument order here must match the call in
   * bind.
   */
  private ItemOkContractPositionBinding(@NonNull ConstraintLayout rootView, @NonNull View divider,
      @NonNull MediumTextView etSetProfitLoss, @NonNull ImageView ivLevel,
      @NonNull ImageView ivShare, @NonNull View selectPriceTV, @NonNull MediumTextView tvClose,
      @NonNull MediumTextView tvHoldAmount, @NonNull MediumUnderlineTextView tvHoldAmountKey,
      @NonNull MediumTextView tvLeverage, @NonNull MediumTextView tvLiquidation,
      @NonNull MediumUnderlineTextView tvLiquidationKey, @NonNull MediumTextView tvMargin,
      @NonNull MediumTextView tvMarginKey, @NonNull MediumTextView tvMarginRate,
      @NonNull MediumUnderlineTextView tvMarginRateKey, @NonNull MediumTextView tvMarkPrice,
      @NonNull MediumTextView tvMarkPriceKey, @NonNull MediumTextView tvMarketClose,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvOpenPrice,
      @NonNull MediumTextView tvOpenPricekey, @NonNull MediumTextView tvROE,
      @NonNull MediumTextView tvSetLeverage, @NonNull MediumTextView tvSide,
      @NonNull MediumTextView tvStopKey, @NonNull MediumTextView tvStopValue,
      @NonNull MediumTextView tvUnrealizedProfit,
      @NonNull MediumUnderlineTextView tvUnrealizedProfitKey,
      @NonNull MediumTextView tvUnrealizedProfitRate) {
    this.rootView = rootView;
    this.divider = divider;
    this.etSetProfitLoss = etSetProfitLoss;
    this.ivLevel = ivLevel;
    this.ivShare = ivShare;
    this.selectPriceTV = selectPriceTV;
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
    this.tvSide = tvSide;
    this.tvStopKey = tvStopKey;
    this.tvStopValue = tvStopValue;
    this.tvUnrealizedProfit = tvUnrealizedProfit;
    this.tvUnrealizedProfitKey = tvUnrealizedProfitKey;
    this.tvUnrealizedProfitRate = tvUnrealizedProfitRate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view that was passed to bind, which for the inflate overloads is the freshly
    // inflated layout root.
    return rootView;
  }

  @NonNull
  public static ItemOkContractPositionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root gets no layout params from a container
    // and the caller must add it to one itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOkContractPositionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout params suited to the parent's type
    // without adding the view; the add, when requested, happens just below, before bind runs.
    View root = inflater.inflate(R.layout.item_ok_contract_position, parent, false);
    // With attachToParent true, parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view tree, including one not inflated by this class, as long as it contains every
   * id below and its root is a ConstraintLayout.
   */
  @NonNull
  public static ItemOkContractPositionBinding bind(@NonNull View rootView) {
    // On the first missing view, id holds its resource id for the error message.
    int id;
    // Views are looked up in constructor order, and id is set before every lookup, so breaking out
    // of this labelled block leaves the failing view's id behind. Example: if tvMargin is absent
    // but all views before it exist, the block breaks with id equal to R.id.tvMargin, and the
    // thrown message ends with that id's resource name.
    missingId: {
      id = R.id.divider;
      // findViewById searches the root and all its descendants, so these views may sit at any
      // depth of the layout.
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.etSetProfitLoss;
      MediumTextView etSetProfitLoss = rootView.findViewById(id);
      if (etSetProfitLoss == null) {
        break missingId;
      }

      id = R.id.ivLevel;
      ImageView ivLevel = rootView.findViewById(id);
      if (ivLevel == null) {
        break missingId;
      }

      id = R.id.ivShare;
      ImageView ivShare = rootView.findViewById(id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.selectPriceTV;
      View selectPriceTV = rootView.findViewById(id);
      if (selectPriceTV == null) {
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

      id = R.id.tvUnrealizedProfitRate;
      MediumTextView tvUnrealizedProfitRate = rootView.findViewById(id);
      if (tvUnrealizedProfitRate == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast throws ClassCastException if the bound
      // root is not a ConstraintLayout, a case the null checks above do not cover.
      return new ItemOkContractPositionBinding((ConstraintLayout) rootView, divider,
          etSetProfitLoss, ivLevel, ivShare, selectPriceTV, tvClose, tvHoldAmount,
          tvHoldAmountKey, tvLeverage, tvLiquidation, tvLiquidationKey, tvMargin, tvMarginKey,
          tvMarginRate, tvMarginRateKey, tvMarkPrice, tvMarkPriceKey, tvMarketClose, tvName,
          tvOpenPrice, tvOpenPricekey, tvROE, tvSetLeverage, tvSide, tvStopKey, tvStopValue,
          tvUnrealizedProfit, tvUnrealizedProfitKey, tvUnrealizedProfitRate);
    }
    // Reached only through a break; getResourceName turns the numeric id into a package:type/entry
    // name, such as one ending in id/tvMargin, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means neither inflate nor bind ever hands back a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
