/*
 * Binds the dialog_grid_confirm layout to typed, non-null references for twenty-four of its views
 * plus its ConstraintLayout root. Callers either inflate the layout through one of the two inflate
 * methods, which both end in bind, or pass an already inflated view straight to bind. bind looks
 * every view up by id in a fixed order and builds the object through the private constructor only
 * when all of them are present. The first absent id instead produces a NullPointerException naming
 * that id. The object holds no other state, and getRoot returns the same root that bind received.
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
import com.dornebex.mark.model_trade.widget.progressbar.RingProgress;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Instances exist only through bind, because the constructor is private, so every public field is
 * filled from one inflated view tree and none can be null.
 */
public final class DialogGridConfirmBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it receives to ConstraintLayout,
   * so the layout's top-level element must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as plain View, so bind accepts any view class carrying this id; the same holds for
   * indicatorQuoteCurrency and lineTitle, while every other field needs a view of its declared
   * class.
   */
  @NonNull
  public final View indicatorBaseCurrency;

  @NonNull
  public final View indicatorQuoteCurrency;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutProportion;

  @NonNull
  public final View lineTitle;

  @NonNull
  public final RingProgress ringProgress;

  @NonNull
  public final MediumTextView tvBaseProportion;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvGridNum;

  @NonNull
  public final RegularTextView tvGridNumKey;

  @NonNull
  public final MediumTextView tvInvestAmount;

  @NonNull
  public final RegularTextView tvInvestAmountKey;

  @NonNull
  public final MediumTextView tvInvestCurrency;

  @NonNull
  public final RegularTextView tvInvestCurrencyKey;

  @NonNull
  public final MediumTextView tvPair;

  @NonNull
  public final RegularTextView tvPairKey;

  @NonNull
  public final MediumTextView tvPreGridYield;

  @NonNull
  public final RegularTextView tvPreGridYieldKey;

  @NonNull
  public final MediumTextView tvPriceRange;

  @NonNull
  public final RegularTextView tvPriceRangeKey;

  @NonNull
  public final MediumTextView tvQuoteProportion;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final MediumTextView tvTriggerPrice;

  @NonNull
  public final RegularTextView tvTriggerPriceKey;

  private DialogGridConfirmBinding(@NonNull ConstraintLayout rootView,
      @NonNull View indicatorBaseCurrency, @NonNull View indicatorQuoteCurrency,
      @NonNull ImageView ivClose, @NonNull ConstraintLayout layoutProportion,
      @NonNull View lineTitle, @NonNull RingProgress ringProgress,
      @NonNull MediumTextView tvBaseProportion, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvGridNum, @NonNull RegularTextView tvGridNumKey,
      @NonNull MediumTextView tvInvestAmount, @NonNull RegularTextView tvInvestAmountKey,
      @NonNull MediumTextView tvInvestCurrency, @NonNull RegularTextView tvInvestCurrencyKey,
      @NonNull MediumTextView tvPair, @NonNull RegularTextView tvPairKey,
      @NonNull MediumTextView tvPreGridYield, @NonNull RegularTextView tvPreGridYieldKey,
      @NonNull MediumTextView tvPriceRange, @NonNull RegularTextView tvPriceRangeKey,
      @NonNull MediumTextView tvQuoteProportion, @NonNull BoldTextView tvTitle,
      @NonNull MediumTextView tvTriggerPrice, @NonNull RegularTextView tvTriggerPriceKey) {
    // Plain assignments with no checks; the non-null guarantee rests entirely on bind, the only
    // place this private constructor is called.
    this.rootView = rootView;
    this.indicatorBaseCurrency = indicatorBaseCurrency;
    this.indicatorQuoteCurrency = indicatorQuoteCurrency;
    this.ivClose = ivClose;
    this.layoutProportion = layoutProportion;
    this.lineTitle = lineTitle;
    this.ringProgress = ringProgress;
    this.tvBaseProportion = tvBaseProportion;
    this.tvConfirm = tvConfirm;
    this.tvGridNum = tvGridNum;
    this.tvGridNumKey = tvGridNumKey;
    this.tvInvestAmount = tvInvestAmount;
    this.tvInvestAmountKey = tvInvestAmountKey;
    this.tvInvestCurrency = tvInvestCurrency;
    this.tvInvestCurrencyKey = tvInvestCurrencyKey;
    this.tvPair = tvPair;
    this.tvPairKey = tvPairKey;
    this.tvPreGridYield = tvPreGridYield;
    this.tvPreGridYieldKey = tvPreGridYieldKey;
    this.tvPriceRange = tvPriceRange;
    this.tvPriceRangeKey = tvPriceRangeKey;
    this.tvQuoteProportion = tvQuoteProportion;
    this.tvTitle = tvTitle;
    this.tvTriggerPrice = tvTriggerPrice;
    this.tvTriggerPriceKey = tvTriggerPriceKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGridConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only to build layout params, and the root
    // itself, not the parent, is what gets bound; passing true for attachToParent needs a non-null
    // parent because addView is then called on it directly.
    View root = inflater.inflate(R.layout.dialog_grid_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGridConfirmBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    // Example: if the layout lacked tvPair, the fourteen earlier lookups succeed, id equals
    // R.id.tvPair when the break fires, and the message ends with that id's resource name.
    missingId: {
      id = R.id.indicator_base_currency;
      // findViewById searches rootView and its descendants, so ids reused by other layouts, such
      // as ivClose or tvTitle, match only within this tree.
      View indicatorBaseCurrency = rootView.findViewById(id);
      if (indicatorBaseCurrency == null) {
        break missingId;
      }

      id = R.id.indicator_quote_currency;
      View indicatorQuoteCurrency = rootView.findViewById(id);
      if (indicatorQuoteCurrency == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layout_proportion;
      ConstraintLayout layoutProportion = rootView.findViewById(id);
      if (layoutProportion == null) {
        break missingId;
      }

      id = R.id.lineTitle;
      View lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.ring_progress;
      // The local's declared type casts the generic result, so a view with this id but of an
      // unrelated class fails here with ClassCastException rather than reaching the null check.
      RingProgress ringProgress = rootView.findViewById(id);
      if (ringProgress == null) {
        break missingId;
      }

      id = R.id.tv_base_proportion;
      MediumTextView tvBaseProportion = rootView.findViewById(id);
      if (tvBaseProportion == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvGridNum;
      MediumTextView tvGridNum = rootView.findViewById(id);
      if (tvGridNum == null) {
        break missingId;
      }

      id = R.id.tv_grid_num_key;
      RegularTextView tvGridNumKey = rootView.findViewById(id);
      if (tvGridNumKey == null) {
        break missingId;
      }

      id = R.id.tvInvestAmount;
      MediumTextView tvInvestAmount = rootView.findViewById(id);
      if (tvInvestAmount == null) {
        break missingId;
      }

      id = R.id.tvInvestAmountKey;
      RegularTextView tvInvestAmountKey = rootView.findViewById(id);
      if (tvInvestAmountKey == null) {
        break missingId;
      }

      id = R.id.tvInvestCurrency;
      MediumTextView tvInvestCurrency = rootView.findViewById(id);
      if (tvInvestCurrency == null) {
        break missingId;
      }

      id = R.id.tv_invest_currency_key;
      RegularTextView tvInvestCurrencyKey = rootView.findViewById(id);
      if (tvInvestCurrencyKey == null) {
        break missingId;
      }

      id = R.id.tvPair;
      MediumTextView tvPair = rootView.findViewById(id);
      if (tvPair == null) {
        break missingId;
      }

      id = R.id.tv_pair_key;
      RegularTextView tvPairKey = rootView.findViewById(id);
      if (tvPairKey == null) {
        break missingId;
      }

      id = R.id.tv_pre_grid_yield;
      MediumTextView tvPreGridYield = rootView.findViewById(id);
      if (tvPreGridYield == null) {
        break missingId;
      }

      id = R.id.tv_pre_grid_yield_key;
      RegularTextView tvPreGridYieldKey = rootView.findViewById(id);
      if (tvPreGridYieldKey == null) {
        break missingId;
      }

      id = R.id.tvPriceRange;
      MediumTextView tvPriceRange = rootView.findViewById(id);
      if (tvPriceRange == null) {
        break missingId;
      }

      id = R.id.tv_price_range_key;
      RegularTextView tvPriceRangeKey = rootView.findViewById(id);
      if (tvPriceRangeKey == null) {
        break missingId;
      }

      id = R.id.tv_quote_proportion;
      MediumTextView tvQuoteProportion = rootView.findViewById(id);
      if (tvQuoteProportion == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTriggerPrice;
      MediumTextView tvTriggerPrice = rootView.findViewById(id);
      if (tvTriggerPrice == null) {
        break missingId;
      }

      id = R.id.tvTriggerPriceKey;
      RegularTextView tvTriggerPriceKey = rootView.findViewById(id);
      if (tvTriggerPriceKey == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups returned views; the root cast runs after them,
      // so a missing child is reported before a root of the wrong class, which would throw
      // ClassCastException here.
      return new DialogGridConfirmBinding((ConstraintLayout) rootView, indicatorBaseCurrency,
          indicatorQuoteCurrency, ivClose, layoutProportion, lineTitle, ringProgress,
          tvBaseProportion, tvConfirm, tvGridNum, tvGridNumKey, tvInvestAmount, tvInvestAmountKey,
          tvInvestCurrency, tvInvestCurrencyKey, tvPair, tvPairKey, tvPreGridYield,
          tvPreGridYieldKey, tvPriceRange, tvPriceRangeKey, tvQuoteProportion, tvTitle,
          tvTriggerPrice, tvTriggerPriceKey);
    }
    // getResourceName turns the numeric id back into its package:type/entry name for the message,
    // and throws Resources.NotFoundException if those resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
