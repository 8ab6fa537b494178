/*
 * Holds typed references to the views of the activity_trade_bot layout, so callers do not repeat
 * lookups. Either inflate overload builds the view tree and hands it to bind. bind resolves every
 * required child by ID once and passes them to the private constructor, and it can also be called
 * directly on a tree inflated elsewhere. All references are final, so a binding reflects only the
 * tree it was built from and must be rebuilt if the layout is inflated again. A missing child
 * makes bind throw rather than return a partial binding.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.EyeView;
import com.dornebex.mark.widget.TradeBotItemView;

public final class ActivityTradeBotBinding implements ViewBinding {
  /**
   * The layout's top-level view is kept private and exposed only through getRoot, which narrows
   * the ViewBinding return type to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EyeView eyeView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final ProgressBar progressBarInvestedAmount;

  @NonNull
  public final ProgressBar progressBarOrders;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final TradeBotItemView tbivAlgo;

  @NonNull
  public final TradeBotItemView tbivAutoInvest;

  @NonNull
  public final TradeBotItemView tbivGridTradingBot;

  @NonNull
  public final TradeBotItemView tbivReverseGirds;

  /**
   * MediumTextView here is the class from com.dornebex.frame.widget, not the
   * com.dornebex.mark.widget class of the same name used by ActivityTradeDetailBinding. Code that
   * assigns these fields must use the matching type.
   */
  @NonNull
  public final MediumTextView tvInvestedAmountTitle;

  @NonNull
  public final BoldTextView tvInvestedAmountValue;

  @NonNull
  public final MediumTextView tvOrdersTitle;

  @NonNull
  public final BoldTextView tvOrdersValue;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final View viewInvestedAmount;

  private ActivityTradeBotBinding(@NonNull ConstraintLayout rootView, @NonNull EyeView eyeView,
      @NonNull Guideline guideline, @NonNull AppCompatImageView ivClose,
      @NonNull ProgressBar progressBarInvestedAmount, @NonNull ProgressBar progressBarOrders,
      @NonNull ScrollView scrollView, @NonNull TradeBotItemView tbivAlgo,
      @NonNull TradeBotItemView tbivAutoInvest, @NonNull TradeBotItemView tbivGridTradingBot,
      @NonNull TradeBotItemView tbivReverseGirds, @NonNull MediumTextView tvInvestedAmountTitle,
      @NonNull BoldTextView tvInvestedAmountValue, @NonNull MediumTextView tvOrdersTitle,
      @NonNull BoldTextView tvOrdersValue, @NonNull BoldTextView tvTitle,
      @NonNull View viewInvestedAmount) {
    this.rootView = rootView;
    this.eyeView = eyeView;
    this.guideline = guideline;
    this.ivClose = ivClose;
    this.progressBarInvestedAmount = progressBarInvestedAmount;
    this.progressBarOrders = progressBarOrders;
    this.scrollView = scrollView;
    this.tbivAlgo = tbivAlgo;
    this.tbivAutoInvest = tbivAutoInvest;
    this.tbivGridTradingBot = tbivGridTradingBot;
    this.tbivReverseGirds = tbivReverseGirds;
    this.tvInvestedAmountTitle = tvInvestedAmountTitle;
    this.tvInvestedAmountValue = tvInvestedAmountValue;
    this.tvOrdersTitle = tvOrdersTitle;
    this.tvOrdersValue = tvOrdersValue;
    this.tvTitle = tvTitle;
    this.viewInvestedAmount = viewInvestedAmount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and stays detached;
   * the caller must attach getRoot() itself.
   */
  @NonNull
  public static ActivityTradeBotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeBotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so the inflater returns the layout's own root rather than
    // the parent, and parent, when given, only supplies LayoutParams. Attaching is done below
    // instead. When attachToParent is true, parent must not be null, because addView is called on
    // it directly.
    View root = inflater.inflate(R.layout.activity_trade_bot, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeBotBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block and set before each lookup, so after any break it still
    // holds the ID of the view that was not found.
    int id;
    // Each findViewById searches rootView and its descendants. The first null result jumps past
    // the return to the error path, so later views are never looked up. Example: if tbiv_algo is
    // absent, id stays R.id.tbiv_algo and the message names it, even if later views are missing
    // too.
    missingId: {
      id = R.id.eye_view;
      EyeView eyeView = rootView.findViewById(id);
      if (eyeView == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = rootView.findViewById(id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.progress_bar_invested_amount;
      ProgressBar progressBarInvestedAmount = rootView.findViewById(id);
      if (progressBarInvestedAmount == null) {
        break missingId;
      }

      id = R.id.progress_bar_orders;
      ProgressBar progressBarOrders = rootView.findViewById(id);
      if (progressBarOrders == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      ScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tbiv_algo;
      TradeBotItemView tbivAlgo = rootView.findViewById(id);
      if (tbivAlgo == null) {
        break missingId;
      }

      id = R.id.tbiv_auto_invest;
      TradeBotItemView tbivAutoInvest = rootView.findViewById(id);
      if (tbivAutoInvest == null) {
        break missingId;
      }

      id = R.id.tbiv_grid_trading_bot;
      TradeBotItemView tbivGridTradingBot = rootView.findViewById(id);
      if (tbivGridTradingBot == null) {
        break missingId;
      }

      id = R.id.tbiv_reverse_girds;
      TradeBotItemView tbivReverseGirds = rootView.findViewById(id);
      if (tbivReverseGirds == null) {
        break missingId;
      }

      id = R.id.tv_invested_amount_title;
      MediumTextView tvInvestedAmountTitle = rootView.findViewById(id);
      if (tvInvestedAmountTitle == null) {
        break missingId;
      }

      id = R.id.tv_invested_amount_value;
      BoldTextView tvInvestedAmountValue = rootView.findViewById(id);
      if (tvInvestedAmountValue == null) {
        break missingId;
      }

      id = R.id.tv_orders_title;
      MediumTextView tvOrdersTitle = rootView.findViewById(id);
      if (tvOrdersTitle == null) {
        break missingId;
      }

      id = R.id.tv_orders_value;
      BoldTextView tvOrdersValue = rootView.findViewById(id);
      if (tvOrdersValue == null) {
        break missingId;
      }

      id = R.id.tv_title;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_invested_amount;
      View viewInvestedAmount = rootView.findViewById(id);
      if (viewInvestedAmount == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout. Binding any other root throws
      // ClassCastException even when all children are present.
      return new ActivityTradeBotBinding((ConstraintLayout) rootView, eyeView, guideline, ivClose,
          progressBarInvestedAmount, progressBarOrders, scrollView, tbivAlgo, tbivAutoInvest,
          tbivGridTradingBot, tbivReverseGirds, tvInvestedAmountTitle, tvInvestedAmountValue,
          tvOrdersTitle, tvOrdersValue, tvTitle, viewInvestedAmount);
    }
    // getResourceName turns the numeric ID into its package:type/name form, so the exception names
    // the missing view instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
