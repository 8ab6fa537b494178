/*
 * Holds typed references to the child views of the activity_trade_tools layout so callers can
 * reach them without repeated lookups. Both inflate overloads build the view tree from that layout
 * and hand its root to bind. bind looks up each of the six required children by id, and only after
 * every lookup succeeds does it call the private constructor, so every instance has all six fields
 * set. A layout lacking any of those ids makes bind throw instead of returning a partial binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.TradeToolsItemView;

public final class ActivityTradeToolsBinding implements ViewBinding {
  /**
   * The root that bind received; it stays private and is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TradeToolsItemView ttivGridTradingLeaderboard;

  @NonNull
  public final TradeToolsItemView ttivPriceAlert;

  @NonNull
  public final TradeToolsItemView ttivTradingSummary;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, and in this class only bind calls it, so bind's null checks always run before any
   * instance exists.
   */
  private ActivityTradeToolsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivClose, @NonNull ScrollView scrollView,
      @NonNull TradeToolsItemView ttivGridTradingLeaderboard, @NonNull TradeToolsItemView ttivPriceAlert,
      @NonNull TradeToolsItemView ttivTradingSummary, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.scrollView = scrollView;
    this.ttivGridTradingLeaderboard = ttivGridTradingLeaderboard;
    this.ttivPriceAlert = ttivPriceAlert;
    this.ttivTradingSummary = ttivTradingSummary;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeToolsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container from which to build layout parameters for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeToolsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root. With true it
    // would return the parent, and bind would search and cast the wrong view. Attaching, when
    // asked for, happens next through addView.
    View root = inflater.inflate(R.layout.activity_trade_tools, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeToolsBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before searching, so a break leaves id naming the first view that
    // was missing. For example, if iv_close is found but scroll_view is not, the block exits with
    // id equal to R.id.scroll_view.
    missingId: {
      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.ttiv_grid_trading_leaderboard;
      TradeToolsItemView ttivGridTradingLeaderboard = rootView.findViewById(id);
      if (ttivGridTradingLeaderboard == null) {
        break missingId;
      }

      id = R.id.ttiv_price_alert;
      TradeToolsItemView ttivPriceAlert = rootView.findViewById(id);
      if (ttivPriceAlert == null) {
        break missingId;
      }

      id = R.id.ttiv_trading_summary;
      TradeToolsItemView ttivTradingSummary = rootView.findViewById(id);
      if (ttivTradingSummary == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new ActivityTradeToolsBinding((ConstraintLayout) rootView, ivClose, scrollView,
          ttivGridTradingLeaderboard, ttivPriceAlert, ttivTradingSummary, tvTitle);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
