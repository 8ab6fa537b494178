/*
 * Holds typed references to the views of the fragment_grid_placed layout, so callers can reach
 * them without repeated lookups. Either inflate overload builds the view tree and passes its root
 * to bind. bind looks up each required child by id, stops at the first one that is absent and
 * throws with that id's resource name, and otherwise hands every found view to the private
 * constructor. The root is cast to ConstraintLayout, so the layout's top element must be one.
 * Callers get a binding only through inflate or bind, and getRoot gives the view a fragment would
 * return.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Each public field is final and set once in the constructor, so a binding always refers to one
 * view tree; a newly inflated tree needs a new binding from inflate or bind.
 */
public final class FragmentGridPlacedBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout layoutCurrPrice;

  @NonNull
  public final LinearLayout layoutGridAnalysis;

  @NonNull
  public final ConstraintLayout layoutHoldings;

  @NonNull
  public final ConstraintLayout layoutPlacedHeader;

  @NonNull
  public final SwipeRefreshLayout layoutRefresh;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BoldTextView tvAbort;

  @NonNull
  public final BoldTextView tvBaseHolding;

  @NonNull
  public final MediumTextView tvBaseHoldingKey;

  @NonNull
  public final RegularTextView tvBottomPriceKey;

  @NonNull
  public final MediumTextView tvCurrPrice;

  @NonNull
  public final BoldTextView tvHoldingPrice;

  @NonNull
  public final MediumTextView tvHoldingPriceKey;

  @NonNull
  public final RegularTextView tvHowFarToFillKey;

  @NonNull
  public final MediumTextView tvPreGridAmount;

  @NonNull
  public final BoldTextView tvQuoteHolding;

  @NonNull
  public final MediumTextView tvQuoteHoldingKey;

  @NonNull
  public final RegularTextView tvTopPriceKey;

  private FragmentGridPlacedBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout layoutCurrPrice, @NonNull LinearLayout layoutGridAnalysis,
      @NonNull ConstraintLayout layoutHoldings, @NonNull ConstraintLayout layoutPlacedHeader,
      @NonNull SwipeRefreshLayout layoutRefresh, @NonNull ProgressBar progressBar,
      @NonNull RecyclerView recyclerView, @NonNull BoldTextView tvAbort,
      @NonNull BoldTextView tvBaseHolding, @NonNull MediumTextView tvBaseHoldingKey,
      @NonNull RegularTextView tvBottomPriceKey, @NonNull MediumTextView tvCurrPrice,
      @NonNull BoldTextView tvHoldingPrice, @NonNull MediumTextView tvHoldingPriceKey,
      @NonNull RegularTextView tvHowFarToFillKey, @NonNull MediumTextView tvPreGridAmount,
      @NonNull BoldTextView tvQuoteHolding, @NonNull MediumTextView tvQuoteHoldingKey,
      @NonNull RegularTextView tvTopPriceKey) {
    this.rootView = rootView;
    this.layoutCurrPrice = layoutCurrPrice;
    this.layoutGridAnalysis = layoutGridAnalysis;
    this.layoutHoldings = layoutHoldings;
    this.layoutPlacedHeader = layoutPlacedHeader;
    this.layoutRefresh = layoutRefresh;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.tvAbort = tvAbort;
    this.tvBaseHolding = tvBaseHolding;
    this.tvBaseHoldingKey = tvBaseHoldingKey;
    this.tvBottomPriceKey = tvBottomPriceKey;
    this.tvCurrPrice = tvCurrPrice;
    this.tvHoldingPrice = tvHoldingPrice;
    this.tvHoldingPriceKey = tvHoldingPriceKey;
    this.tvHowFarToFillKey = tvHowFarToFillKey;
    this.tvPreGridAmount = tvPreGridAmount;
    this.tvQuoteHolding = tvQuoteHolding;
    this.tvQuoteHoldingKey = tvQuoteHoldingKey;
    this.tvTopPriceKey = tvTopPriceKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridPlacedBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false gives a detached root that the caller adds to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridPlacedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the inflated root rather than the parent; attaching happens through addView below. A
    // non-null parent still supplies layout params for the root's size attributes.
    View root = inflater.inflate(R.layout.fragment_grid_placed, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a required child is missing the exception is thrown
    // while the root is already in the parent.
    return bind(root);
  }

  @NonNull
  public static FragmentGridPlacedBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    // Each lookup stores its id before searching, so when a check fails and breaks out, id already
    // holds the view that was missing. For example, if tv_abort is absent, the seven earlier
    // lookups succeed, id holds R.id.tv_abort, and the error names it.
    missingId: {
      id = R.id.layout_curr_price;
      // findViewById searches the root and all its descendants, so views nested inside other
      // containers are found too. A view with a matching id but a different class fails here with
      // ClassCastException rather than the missing-view error.
      LinearLayout layoutCurrPrice = rootView.findViewById(id);
      if (layoutCurrPrice == null) {
        break missingId;
      }

      id = R.id.layout_grid_analysis;
      LinearLayout layoutGridAnalysis = rootView.findViewById(id);
      if (layoutGridAnalysis == null) {
        break missingId;
      }

      id = R.id.layout_holdings;
      ConstraintLayout layoutHoldings = rootView.findViewById(id);
      if (layoutHoldings == null) {
        break missingId;
      }

      id = R.id.layout_placed_header;
      ConstraintLayout layoutPlacedHeader = rootView.findViewById(id);
      if (layoutPlacedHeader == null) {
        break missingId;
      }

      id = R.id.layout_refresh;
      SwipeRefreshLayout layoutRefresh = rootView.findViewById(id);
      if (layoutRefresh == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      ProgressBar progressBar = rootView.findViewById(id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_abort;
      BoldTextView tvAbort = rootView.findViewById(id);
      if (tvAbort == null) {
        break missingId;
      }

      id = R.id.tv_base_holding;
      BoldTextView tvBaseHolding = rootView.findViewById(id);
      if (tvBaseHolding == null) {
        break missingId;
      }

      id = R.id.tv_base_holding_key;
      MediumTextView tvBaseHoldingKey = rootView.findViewById(id);
      if (tvBaseHoldingKey == null) {
        break missingId;
      }

      // This id is written in camel case, unlike most others here, so it must match the layout's
      // spelling exactly; a snake-case spelling would be a different id.
      id = R.id.tvBottomPriceKey;
      RegularTextView tvBottomPriceKey = rootView.findViewById(id);
      if (tvBottomPriceKey == null) {
        break missingId;
      }

      id = R.id.tv_curr_price;
      MediumTextView tvCurrPrice = rootView.findViewById(id);
      if (tvCurrPrice == null) {
        break missingId;
      }

      id = R.id.tv_holding_price;
      BoldTextView tvHoldingPrice = rootView.findViewById(id);
      if (tvHoldingPrice == null) {
        break missingId;
      }

      id = R.id.tv_holding_price_key;
      MediumTextView tvHoldingPriceKey = rootView.findViewById(id);
      if (tvHoldingPriceKey == null) {
        break missingId;
      }

      id = R.id.tv_how_far_to_fill_key;
      RegularTextView tvHowFarToFillKey = rootView.findViewById(id);
      if (tvHowFarToFillKey == null) {
        break missingId;
      }

      id = R.id.tv_pre_grid_amount;
      MediumTextView tvPreGridAmount = rootView.findViewById(id);
      if (tvPreGridAmount == null) {
        break missingId;
      }

      id = R.id.tv_quote_holding;
      BoldTextView tvQuoteHolding = rootView.findViewById(id);
      if (tvQuoteHolding == null) {
        break missingId;
      }

      id = R.id.tv_quote_holding_key;
      MediumTextView tvQuoteHoldingKey = rootView.findViewById(id);
      if (tvQuoteHoldingKey == null) {
        break missingId;
      }

      id = R.id.tvTopPriceKey;
      RegularTextView tvTopPriceKey = rootView.findViewById(id);
      if (tvTopPriceKey == null) {
        break missingId;
      }

      // Reached only when all nineteen lookups succeed. The root itself is cast rather than looked
      // up, so a root that is not a ConstraintLayout throws ClassCastException.
      return new FragmentGridPlacedBinding((ConstraintLayout) rootView, layoutCurrPrice,
          layoutGridAnalysis, layoutHoldings, layoutPlacedHeader, layoutRefresh, progressBar,
          recyclerView, tvAbort, tvBaseHolding, tvBaseHoldingKey, tvBottomPriceKey, tvCurrPrice,
          tvHoldingPrice, tvHoldingPriceKey, tvHowFarToFillKey, tvPreGridAmount, tvQuoteHolding,
          tvQuoteHoldingKey, tvTopPriceKey);
    }
    // getResourceName turns the numeric id into its package:type/name form so the message names
    // the view; this runs only on the failure path.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partly bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
