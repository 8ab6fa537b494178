/*
 * Binds the dialog_grid_allocation layout to a typed holder whose fields cover all of its named
 * children. An inflate overload creates the view tree; bind then checks each id in turn and either
 * builds the holder through the private constructor or throws a NullPointerException naming the
 * first id not found. Most fields come in pairs: a MediumTextView and a RegularTextView sharing a
 * name plus "Key", alongside a few bold headings, two notice views and a divider view. The holder
 * has no behaviour of its own, and callers fill the views after binding.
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

/**
 * Keeps twenty-five child references plus the root. Each is final and is assigned only after bind
 * has confirmed every lookup.
 */
public final class DialogGridAllocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so the lookup accepts a view of any class under this id, and callers
   * get only View methods through it.
   */
  @NonNull
  public final View lineTitle;

  @NonNull
  public final BoldTextView tvBaseAnalysis;

  @NonNull
  public final RegularTextView tvBaseAnalysisNotice;

  /**
   * One of nine MediumTextView fields, from tvBaseCost through tvQuoteTotal, each with a
   * RegularTextView partner named with a trailing "Key". Renaming one side of a pair in the layout
   * requires changing both its field and its lookup in bind.
   */
  @NonNull
  public final MediumTextView tvBaseCost;

  @NonNull
  public final RegularTextView tvBaseCostKey;

  @NonNull
  public final MediumTextView tvBaseHoldingCost;

  @NonNull
  public final RegularTextView tvBaseHoldingCostKey;

  @NonNull
  public final MediumTextView tvBaseHoldingQty;

  @NonNull
  public final RegularTextView tvBaseHoldingQtyKey;

  /**
   * A BoldTextView rather than an image, so any close handling here goes through text-view APIs,
   * unlike the ivClose fields elsewhere in this package.
   */
  @NonNull
  public final BoldTextView tvClose;

  @NonNull
  public final MediumTextView tvCurrBaseHolding;

  @NonNull
  public final RegularTextView tvCurrBaseHoldingKey;

  @NonNull
  public final MediumTextView tvCurrQuoteHolding;

  @NonNull
  public final RegularTextView tvCurrQuoteHoldingKey;

  @NonNull
  public final MediumTextView tvInitAvgBuyPrice;

  @NonNull
  public final RegularTextView tvInitAvgBuyPriceKey;

  @NonNull
  public final MediumTextView tvInvestAmount;

  @NonNull
  public final RegularTextView tvInvestAmountKey;

  /**
   * Together with tvBaseAnalysis, one of the two BoldTextView headings that each have a
   * RegularTextView notice field beside them.
   */
  @NonNull
  public final BoldTextView tvQuoteAnalysis;

  @NonNull
  public final RegularTextView tvQuoteAnalysisNotice;

  @NonNull
  public final MediumTextView tvQuotePnl;

  @NonNull
  public final RegularTextView tvQuotePnlKey;

  @NonNull
  public final MediumTextView tvQuoteTotal;

  @NonNull
  public final RegularTextView tvQuoteTotalKey;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so instances can come only from bind after all twenty-five lookups succeed; the
   * parameter order matches the argument order in bind's return.
   */
  private DialogGridAllocationBinding(@NonNull ConstraintLayout rootView, @NonNull View lineTitle,
      @NonNull BoldTextView tvBaseAnalysis, @NonNull RegularTextView tvBaseAnalysisNotice,
      @NonNull MediumTextView tvBaseCost, @NonNull RegularTextView tvBaseCostKey,
      @NonNull MediumTextView tvBaseHoldingCost, @NonNull RegularTextView tvBaseHoldingCostKey,
      @NonNull MediumTextView tvBaseHoldingQty, @NonNull RegularTextView tvBaseHoldingQtyKey,
      @NonNull BoldTextView tvClose, @NonNull MediumTextView tvCurrBaseHolding,
      @NonNull RegularTextView tvCurrBaseHoldingKey, @NonNull MediumTextView tvCurrQuoteHolding,
      @NonNull RegularTextView tvCurrQuoteHoldingKey, @NonNull MediumTextView tvInitAvgBuyPrice,
      @NonNull RegularTextView tvInitAvgBuyPriceKey, @NonNull MediumTextView tvInvestAmount,
      @NonNull RegularTextView tvInvestAmountKey, @NonNull BoldTextView tvQuoteAnalysis,
      @NonNull RegularTextView tvQuoteAnalysisNotice, @NonNull MediumTextView tvQuotePnl,
      @NonNull RegularTextView tvQuotePnlKey, @NonNull MediumTextView tvQuoteTotal,
      @NonNull RegularTextView tvQuoteTotalKey, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.lineTitle = lineTitle;
    this.tvBaseAnalysis = tvBaseAnalysis;
    this.tvBaseAnalysisNotice = tvBaseAnalysisNotice;
    this.tvBaseCost = tvBaseCost;
    this.tvBaseCostKey = tvBaseCostKey;
    this.tvBaseHoldingCost = tvBaseHoldingCost;
    this.tvBaseHoldingCostKey = tvBaseHoldingCostKey;
    this.tvBaseHoldingQty = tvBaseHoldingQty;
    this.tvBaseHoldingQtyKey = tvBaseHoldingQtyKey;
    this.tvClose = tvClose;
    this.tvCurrBaseHolding = tvCurrBaseHolding;
    this.tvCurrBaseHoldingKey = tvCurrBaseHoldingKey;
    this.tvCurrQuoteHolding = tvCurrQuoteHolding;
    this.tvCurrQuoteHoldingKey = tvCurrQuoteHoldingKey;
    this.tvInitAvgBuyPrice = tvInitAvgBuyPrice;
    this.tvInitAvgBuyPriceKey = tvInitAvgBuyPriceKey;
    this.tvInvestAmount = tvInvestAmount;
    this.tvInvestAmountKey = tvInvestAmountKey;
    this.tvQuoteAnalysis = tvQuoteAnalysis;
    this.tvQuoteAnalysisNotice = tvQuoteAnalysisNotice;
    this.tvQuotePnl = tvQuotePnl;
    this.tvQuotePnlKey = tvQuotePnlKey;
    this.tvQuoteTotal = tvQuoteTotal;
    this.tvQuoteTotalKey = tvQuoteTotalKey;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the same root that bind received, cast to ConstraintLayout, so the caller shows this
   * view and the fields refer to its descendants.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses a null parent without attaching, so the root gets no LayoutParams until the caller adds
   * it to a container or sets it as dialog content.
   */
  @NonNull
  public static DialogGridAllocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGridAllocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never asked to attach, so parent serves only to produce LayoutParams.
    // Attachment happens through the explicit addView, which needs parent to be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_grid_allocation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * findViewById searches rootView and all its descendants, so bind also works on a root inflated
   * elsewhere, provided it has every id and is a ConstraintLayout.
   */
  @NonNull
  public static DialogGridAllocationBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block gives a single exit for every missing view: any break lands on the error
    // lines after it, with id still holding the id that failed.
    missingId: {
      // This is the first check, so binding a view tree that lacks all of these ids reports
      // lineTitle.
      id = R.id.lineTitle;
      View lineTitle = rootView.findViewById(id);
      if (lineTitle == null) {
        break missingId;
      }

      id = R.id.tvBaseAnalysis;
      BoldTextView tvBaseAnalysis = rootView.findViewById(id);
      if (tvBaseAnalysis == null) {
        break missingId;
      }

      id = R.id.tvBaseAnalysisNotice;
      RegularTextView tvBaseAnalysisNotice = rootView.findViewById(id);
      if (tvBaseAnalysisNotice == null) {
        break missingId;
      }

      id = R.id.tvBaseCost;
      MediumTextView tvBaseCost = rootView.findViewById(id);
      if (tvBaseCost == null) {
        break missingId;
      }

      id = R.id.tvBaseCostKey;
      RegularTextView tvBaseCostKey = rootView.findViewById(id);
      if (tvBaseCostKey == null) {
        break missingId;
      }

      id = R.id.tvBaseHoldingCost;
      MediumTextView tvBaseHoldingCost = rootView.findViewById(id);
      if (tvBaseHoldingCost == null) {
        break missingId;
      }

      id = R.id.tvBaseHoldingCostKey;
      RegularTextView tvBaseHoldingCostKey = rootView.findViewById(id);
      if (tvBaseHoldingCostKey == null) {
        break missingId;
      }

      id = R.id.tvBaseHoldingQty;
      MediumTextView tvBaseHoldingQty = rootView.findViewById(id);
      if (tvBaseHoldingQty == null) {
        break missingId;
      }

      id = R.id.tvBaseHoldingQtyKey;
      RegularTextView tvBaseHoldingQtyKey = rootView.findViewById(id);
      if (tvBaseHoldingQtyKey == null) {
        break missingId;
      }

      id = R.id.tvClose;
      BoldTextView tvClose = rootView.findViewById(id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tvCurrBaseHolding;
      MediumTextView tvCurrBaseHolding = rootView.findViewById(id);
      if (tvCurrBaseHolding == null) {
        break missingId;
      }

      id = R.id.tvCurrBaseHoldingKey;
      RegularTextView tvCurrBaseHoldingKey = rootView.findViewById(id);
      if (tvCurrBaseHoldingKey == null) {
        break missingId;
      }

      id = R.id.tvCurrQuoteHolding;
      MediumTextView tvCurrQuoteHolding = rootView.findViewById(id);
      if (tvCurrQuoteHolding == null) {
        break missingId;
      }

      id = R.id.tvCurrQuoteHoldingKey;
      RegularTextView tvCurrQuoteHoldingKey = rootView.findViewById(id);
      if (tvCurrQuoteHoldingKey == null) {
        break missingId;
      }

      id = R.id.tvInitAvgBuyPrice;
      MediumTextView tvInitAvgBuyPrice = rootView.findViewById(id);
      if (tvInitAvgBuyPrice == null) {
        break missingId;
      }

      id = R.id.tvInitAvgBuyPriceKey;
      RegularTextView tvInitAvgBuyPriceKey = rootView.findViewById(id);
      if (tvInitAvgBuyPriceKey == null) {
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

      id = R.id.tvQuoteAnalysis;
      BoldTextView tvQuoteAnalysis = rootView.findViewById(id);
      if (tvQuoteAnalysis == null) {
        break missingId;
      }

      id = R.id.tvQuoteAnalysisNotice;
      RegularTextView tvQuoteAnalysisNotice = rootView.findViewById(id);
      if (tvQuoteAnalysisNotice == null) {
        break missingId;
      }

      id = R.id.tvQuotePnl;
      MediumTextView tvQuotePnl = rootView.findViewById(id);
      if (tvQuotePnl == null) {
        break missingId;
      }

      id = R.id.tvQuotePnlKey;
      RegularTextView tvQuotePnlKey = rootView.findViewById(id);
      if (tvQuotePnlKey == null) {
        break missingId;
      }

      id = R.id.tvQuoteTotal;
      MediumTextView tvQuoteTotal = rootView.findViewById(id);
      if (tvQuoteTotal == null) {
        break missingId;
      }

      id = R.id.tvQuoteTotalKey;
      RegularTextView tvQuoteTotalKey = rootView.findViewById(id);
      if (tvQuoteTotalKey == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The downcast is the last step that can fail. A root that is not a ConstraintLayout throws
      // ClassCastException here rather than the missing-view exception.
      return new DialogGridAllocationBinding((ConstraintLayout) rootView, lineTitle, tvBaseAnalysis,
          tvBaseAnalysisNotice, tvBaseCost, tvBaseCostKey, tvBaseHoldingCost, tvBaseHoldingCostKey,
          tvBaseHoldingQty, tvBaseHoldingQtyKey, tvClose, tvCurrBaseHolding, tvCurrBaseHoldingKey,
          tvCurrQuoteHolding, tvCurrQuoteHoldingKey, tvInitAvgBuyPrice, tvInitAvgBuyPriceKey,
          tvInvestAmount, tvInvestAmountKey, tvQuoteAnalysis, tvQuoteAnalysisNotice, tvQuotePnl,
          tvQuotePnlKey, tvQuoteTotal, tvQuoteTotalKey, tvTitle);
    }
    // Converts the saved int id into its resource name, e.g. one ending in "id/tvQuotePnl" if that
    // lookup broke, so the exception text points at the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
