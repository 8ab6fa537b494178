/*
 * Binds the views of the fragment_trade_limit_m layout into one object of typed, non-null fields,
 * so callers reach each view without searching the tree themselves. Both inflate overloads inflate
 * the layout and pass its root to bind. bind looks up every required ID in a fixed order and
 * builds the object only when all of them are found; the first missing ID stops it with a
 * NullPointerException naming that resource. The object keeps only these view references, each set
 * once in the private constructor and never reassigned.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.klinechart.KLineChartView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.orderbook.OrderBookView;
import com.dornebex.mark.model_trade.ui.OtherDelegateView;
import com.dornebex.mark.model_trade.widget.PercentageView;
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularDotTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentTradeLimitMBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout to fill this field, so the layout root must be a LinearLayout or a subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Filled from R.id.ametAmount. Like every public field here it is non-null because bind throws
   * before the constructor runs if any lookup fails, so callers need no null checks on these
   * references.
   */
  @NonNull
  public final AnimationMarkEditText ametAmount;

  @NonNull
  public final AnimationMarkEditText ametPrice;

  @NonNull
  public final AnimationMarkEditText ametTotal;

  @NonNull
  public final PercentageView amountPercentView;

  @NonNull
  public final RegularTextView availableKey;

  @NonNull
  public final RegularTextView availableValue;

  @NonNull
  public final RegularDotTextView buyKey;

  @NonNull
  public final BoldTextView buyValue;

  @NonNull
  public final BoldTextView d1Tv;

  @NonNull
  public final View divider;

  @NonNull
  public final BoldTextView h1Tv;

  @NonNull
  public final ImageView imgDeposit;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivBalanceSwitch;

  @NonNull
  public final ImageView ivKLine;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivOrderbookType;

  @NonNull
  public final ImageView ivSubKline;

  @NonNull
  public final ImageView ivSwapMenu;

  /**
   * Filled from R.id.kLineChartView; the layout must declare a KLineChartView or a subclass at
   * that ID, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final KLineChartView kLineChartView;

  @NonNull
  public final LinearLayout klineLL;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutOrderbook;

  @NonNull
  public final ConstraintLayout layoutOrderbookDepth;

  @NonNull
  public final LinearLayout layoutSide;

  @NonNull
  public final LinearLayout layoutSwap;

  @NonNull
  public final LinearLayout layoutSwapUnusable;

  @NonNull
  public final View line;

  @NonNull
  public final View line2;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llPercent;

  @NonNull
  public final BoldTextView m15Tv;

  /**
   * Filled from R.id.main_keyboard; typed as MarkKeyboard, so any view class change in the layout
   * must be matched here and in bind.
   */
  @NonNull
  public final MarkKeyboard mainKeyboard;

  @NonNull
  public final BoldTextView moreTv;

  /**
   * Filled from R.id.null_v and typed as plain View, so any view class at that ID passes the
   * lookup.
   */
  @NonNull
  public final View nullV;

  @NonNull
  public final View openOrderDivider;

  @NonNull
  public final MediumTextView openOrderKey;

  @NonNull
  public final RecyclerView openOrderRecycler;

  @NonNull
  public final MediumTextView orderType;

  @NonNull
  public final ConstraintLayout orderbookNoUseLL;

  @NonNull
  public final OtherDelegateView otherDelegateView;

  /**
   * Filled from R.id.refresh_layout; the layout must declare SwipeRefreshLayout or a subclass at
   * that ID.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final BoldTextView swapConfirm;

  @NonNull
  public final OrderBookView swapOrderbook;

  @NonNull
  public final NestedScrollView swapScrollView;

  @NonNull
  public final MediumTextView tv;

  @NonNull
  public final RegularTextView tvAmountScope;

  @NonNull
  public final BoldTextView tvCancelAll;

  @NonNull
  public final MediumTextView tvOrderbookDepth;

  @NonNull
  public final BoldTextView tvPairName;

  @NonNull
  public final MediumTextView tvPairTrend;

  @NonNull
  public final BoldTextView tvSwapBuy;

  @NonNull
  public final BoldTextView tvSwapSell;

  /**
   * Private, so instances come only from bind, which guarantees every argument is non-null; the
   * constructor itself stores them without checking.
   */
  private FragmentTradeLimitMBinding(@NonNull LinearLayout rootView,
      @NonNull AnimationMarkEditText ametAmount, @NonNull AnimationMarkEditText ametPrice,
      @NonNull AnimationMarkEditText ametTotal, @NonNull PercentageView amountPercentView,
      @NonNull RegularTextView availableKey, @NonNull RegularTextView availableValue,
      @NonNull RegularDotTextView buyKey, @NonNull BoldTextView buyValue,
      @NonNull BoldTextView d1Tv, @NonNull View divider, @NonNull BoldTextView h1Tv,
      @NonNull ImageView imgDeposit, @NonNull ImageView iv, @NonNull ImageView ivBalanceSwitch,
      @NonNull ImageView ivKLine, @NonNull ImageView ivMore, @NonNull ImageView ivOrder,
      @NonNull ImageView ivOrderbookType, @NonNull ImageView ivSubKline,
      @NonNull ImageView ivSwapMenu, @NonNull KLineChartView kLineChartView,
      @NonNull LinearLayout klineLL, @NonNull LinearLayout layoutBalance,
      @NonNull ConstraintLayout layoutInput, @NonNull ConstraintLayout layoutOrderbook,
      @NonNull ConstraintLayout layoutOrderbookDepth, @NonNull LinearLayout layoutSide,
      @NonNull LinearLayout layoutSwap, @NonNull LinearLayout layoutSwapUnusable,
      @NonNull View line, @NonNull View line2, @NonNull LinearLayout llBuy,
      @NonNull LinearLayout llPercent, @NonNull BoldTextView m15Tv,
      @NonNull MarkKeyboard mainKeyboard, @NonNull BoldTextView moreTv, @NonNull View nullV,
      @NonNull View openOrderDivider, @NonNull MediumTextView openOrderKey,
      @NonNull RecyclerView openOrderRecycler, @NonNull MediumTextView orderType,
      @NonNull ConstraintLayout orderbookNoUseLL, @NonNull OtherDelegateView otherDelegateView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull BoldTextView swapConfirm,
      @NonNull OrderBookView swapOrderbook, @NonNull NestedScrollView swapScrollView,
      @NonNull MediumTextView tv, @NonNull RegularTextView tvAmountScope,
      @NonNull BoldTextView tvCancelAll, @NonNull MediumTextView tvOrderbookDepth,
      @NonNull BoldTextView tvPairName, @NonNull MediumTextView tvPairTrend,
      @NonNull BoldTextView tvSwapBuy, @NonNull BoldTextView tvSwapSell) {
    // Parameter order must match the argument order in bind's final call. Several parameters share
    // a type (nine ImageView and ten BoldTextView), so swapping two of them still compiles but
    // silently binds the wrong view to a field.
    this.rootView = rootView;
    this.ametAmount = ametAmount;
    this.ametPrice = ametPrice;
    this.ametTotal = ametTotal;
    this.amountPercentView = amountPercentView;
    this.availableKey = availableKey;
    this.availableValue = availableValue;
    this.buyKey = buyKey;
    this.buyValue = buyValue;
    this.d1Tv = d1Tv;
    this.divider = divider;
    this.h1Tv = h1Tv;
    this.imgDeposit = imgDeposit;
    this.iv = iv;
    this.ivBalanceSwitch = ivBalanceSwitch;
    this.ivKLine = ivKLine;
    this.ivMore = ivMore;
    this.ivOrder = ivOrder;
    this.ivOrderbookType = ivOrderbookType;
    this.ivSubKline = ivSubKline;
    this.ivSwapMenu = ivSwapMenu;
    this.kLineChartView = kLineChartView;
    this.klineLL = klineLL;
    this.layoutBalance = layoutBalance;
    this.layoutInput = layoutInput;
    this.layoutOrderbook = layoutOrderbook;
    this.layoutOrderbookDepth = layoutOrderbookDepth;
    this.layoutSide = layoutSide;
    this.layoutSwap = layoutSwap;
    this.layoutSwapUnusable = layoutSwapUnusable;
    this.line = line;
    this.line2 = line2;
    this.llBuy = llBuy;
    this.llPercent = llPercent;
    this.m15Tv = m15Tv;
    this.mainKeyboard = mainKeyboard;
    this.moreTv = moreTv;
    this.nullV = nullV;
    this.openOrderDivider = openOrderDivider;
    this.openOrderKey = openOrderKey;
    this.openOrderRecycler = openOrderRecycler;
    this.orderType = orderType;
    this.orderbookNoUseLL = orderbookNoUseLL;
    this.otherDelegateView = otherDelegateView;
    this.refreshLayout = refreshLayout;
    this.swapConfirm = swapConfirm;
    this.swapOrderbook = swapOrderbook;
    this.swapScrollView = swapScrollView;
    this.tv = tv;
    this.tvAmountScope = tvAmountScope;
    this.tvCancelAll = tvCancelAll;
    this.tvOrderbookDepth = tvOrderbookDepth;
    this.tvPairName = tvPairName;
    this.tvPairTrend = tvPairTrend;
    this.tvSwapBuy = tvSwapBuy;
    this.tvSwapSell = tvSwapSell;
  }

  /**
   * Satisfies ViewBinding by returning the stored LinearLayout root, the same view bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and attachToParent false, so the returned root is detached and its
   * layout params are not resolved against any parent.
   */
  @NonNull
  public static FragmentTradeLimitMBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When a parent is given, the inflater uses it to build the root's layout params; attaching
   * happens separately below.
   */
  @NonNull
  public static FragmentTradeLimitMBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent fixed to false makes inflate return the layout root itself
    // rather than the parent, which is what bind needs to find the IDs and cast the root.
    View root = inflater.inflate(R.layout.fragment_trade_limit_m, parent, false);
    // Attaches only after inflation. If attachToParent is true and parent is null, calling addView
    // on null throws NullPointerException, so a non-null parent is a precondition in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    // The root passes straight to bind, so a layout that lacks a required ID fails here during
    // inflation rather than later.
    return bind(root);
  }

  /**
   * Accepts any view, not only one from inflate; findViewById searches that view and its
   * descendants, so the whole required set must live under rootView.
   */
  @NonNull
  public static FragmentTradeLimitMBinding bind(@NonNull View rootView) {
    // Holds the ID of the most recent lookup, so after a break it names exactly the view that was
    // not found.
    int id;
    // Labeled block used as a failure exit: each failed lookup breaks out, and the success path
    // returns from inside the block, so the code after the block runs only when some ID is
    // missing.
    missingId: {
      id = R.id.ametAmount;
      // findViewById infers its return type from this variable, so a view found under the ID but
      // of another class throws ClassCastException at this assignment instead of reaching the null
      // check.
      AnimationMarkEditText ametAmount = rootView.findViewById(id);
      if (ametAmount == null) {
        break missingId;
      }

      // Lookups run in a fixed order and stop at the first null. For example, if both ametPrice
      // and tv are missing, only ametPrice is reported, because it is checked second and tv much
      // later.
      id = R.id.ametPrice;
      AnimationMarkEditText ametPrice = rootView.findViewById(id);
      if (ametPrice == null) {
        break missingId;
      }

      id = R.id.ametTotal;
      AnimationMarkEditText ametTotal = rootView.findViewById(id);
      if (ametTotal == null) {
        break missingId;
      }

      id = R.id.amount_percent_view;
      PercentageView amountPercentView = rootView.findViewById(id);
      if (amountPercentView == null) {
        break missingId;
      }

      id = R.id.available_key;
      RegularTextView availableKey = rootView.findViewById(id);
      if (availableKey == null) {
        break missingId;
      }

      id = R.id.available_value;
      RegularTextView availableValue = rootView.findViewById(id);
      if (availableValue == null) {
        break missingId;
      }

      id = R.id.buy_key;
      RegularDotTextView buyKey = rootView.findViewById(id);
      if (buyKey == null) {
        break missingId;
      }

      id = R.id.buy_value;
      BoldTextView buyValue = rootView.findViewById(id);
      if (buyValue == null) {
        break missingId;
      }

      id = R.id.d1_tv;
      BoldTextView d1Tv = rootView.findViewById(id);
      if (d1Tv == null) {
        break missingId;
      }

      // Declared as plain View, so the null check is the only requirement on R.id.divider; its
      // class does not matter.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.h1_tv;
      BoldTextView h1Tv = rootView.findViewById(id);
      if (h1Tv == null) {
        break missingId;
      }

      id = R.id.img_deposit;
      ImageView imgDeposit = rootView.findViewById(id);
      if (imgDeposit == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      id = R.id.ivBalanceSwitch;
      ImageView ivBalanceSwitch = rootView.findViewById(id);
      if (ivBalanceSwitch == null) {
        break missingId;
      }

      id = R.id.iv_k_line;
      ImageView ivKLine = rootView.findViewById(id);
      if (ivKLine == null) {
        break missingId;
      }

      id = R.id.iv_more;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivOrder;
      ImageView ivOrder = rootView.findViewById(id);
      if (ivOrder == null) {
        break missingId;
      }

      id = R.id.iv_orderbook_type;
      ImageView ivOrderbookType = rootView.findViewById(id);
      if (ivOrderbookType == null) {
        break missingId;
      }

      id = R.id.iv_sub_kline;
      ImageView ivSubKline = rootView.findViewById(id);
      if (ivSubKline == null) {
        break missingId;
      }

      id = R.id.iv_swap_menu;
      ImageView ivSwapMenu = rootView.findViewById(id);
      if (ivSwapMenu == null) {
        break missingId;
      }

      id = R.id.kLineChartView;
      KLineChartView kLineChartView = rootView.findViewById(id);
      if (kLineChartView == null) {
        break missingId;
      }

      id = R.id.klineLL;
      LinearLayout klineLL = rootView.findViewById(id);
      if (klineLL == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      // ConstraintLayout here, while layoutBalance above is a LinearLayout; each field's type must
      // match the class the layout declares at that ID.
      id = R.id.layout_input;
      ConstraintLayout layoutInput = rootView.findViewById(id);
      if (layoutInput == null) {
        break missingId;
      }

      id = R.id.layout_orderbook;
      ConstraintLayout layoutOrderbook = rootView.findViewById(id);
      if (layoutOrderbook == null) {
        break missingId;
      }

      id = R.id.layout_orderbook_depth;
      ConstraintLayout layoutOrderbookDepth = rootView.findViewById(id);
      if (layoutOrderbookDepth == null) {
        break missingId;
      }

      id = R.id.layout_side;
      LinearLayout layoutSide = rootView.findViewById(id);
      if (layoutSide == null) {
        break missingId;
      }

      id = R.id.layout_swap;
      LinearLayout layoutSwap = rootView.findViewById(id);
      if (layoutSwap == null) {
        break missingId;
      }

      id = R.id.layoutSwapUnusable;
      LinearLayout layoutSwapUnusable = rootView.findViewById(id);
      if (layoutSwapUnusable == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.line2;
      View line2 = rootView.findViewById(id);
      if (line2 == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llPercent;
      LinearLayout llPercent = rootView.findViewById(id);
      if (llPercent == null) {
        break missingId;
      }

      id = R.id.m15_tv;
      BoldTextView m15Tv = rootView.findViewById(id);
      if (m15Tv == null) {
        break missingId;
      }

      id = R.id.main_keyboard;
      MarkKeyboard mainKeyboard = rootView.findViewById(id);
      if (mainKeyboard == null) {
        break missingId;
      }

      id = R.id.more_tv;
      BoldTextView moreTv = rootView.findViewById(id);
      if (moreTv == null) {
        break missingId;
      }

      id = R.id.null_v;
      View nullV = rootView.findViewById(id);
      if (nullV == null) {
        break missingId;
      }

      id = R.id.open_order_divider;
      View openOrderDivider = rootView.findViewById(id);
      if (openOrderDivider == null) {
        break missingId;
      }

      id = R.id.open_order_key;
      MediumTextView openOrderKey = rootView.findViewById(id);
      if (openOrderKey == null) {
        break missingId;
      }

      // RecyclerView lookup; binding only fetches the view, so adapter and layout manager setup is
      // left to the code using this binding.
      id = R.id.open_order_recycler;
      RecyclerView openOrderRecycler = rootView.findViewById(id);
      if (openOrderRecycler == null) {
        break missingId;
      }

      id = R.id.order_type;
      MediumTextView orderType = rootView.findViewById(id);
      if (orderType == null) {
        break missingId;
      }

      id = R.id.orderbookNoUseLL;
      ConstraintLayout orderbookNoUseLL = rootView.findViewById(id);
      if (orderbookNoUseLL == null) {
        break missingId;
      }

      id = R.id.otherDelegateView;
      OtherDelegateView otherDelegateView = rootView.findViewById(id);
      if (otherDelegateView == null) {
        break missingId;
      }

      // SwipeRefreshLayout lookup; as with the other typed lookups, a different class at this ID
      // throws ClassCastException rather than taking the missing-ID path.
      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.swap_confirm;
      BoldTextView swapConfirm = rootView.findViewById(id);
      if (swapConfirm == null) {
        break missingId;
      }

      id = R.id.swap_orderbook;
      OrderBookView swapOrderbook = rootView.findViewById(id);
      if (swapOrderbook == null) {
        break missingId;
      }

      id = R.id.swap_scroll_view;
      NestedScrollView swapScrollView = rootView.findViewById(id);
      if (swapScrollView == null) {
        break missingId;
      }

      id = R.id.tv;
      MediumTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_amount_scope;
      RegularTextView tvAmountScope = rootView.findViewById(id);
      if (tvAmountScope == null) {
        break missingId;
      }

      id = R.id.tv_cancel_all;
      BoldTextView tvCancelAll = rootView.findViewById(id);
      if (tvCancelAll == null) {
        break missingId;
      }

      id = R.id.tv_orderbook_depth;
      MediumTextView tvOrderbookDepth = rootView.findViewById(id);
      if (tvOrderbookDepth == null) {
        break missingId;
      }

      id = R.id.tv_pair_name;
      BoldTextView tvPairName = rootView.findViewById(id);
      if (tvPairName == null) {
        break missingId;
      }

      id = R.id.tv_pair_trend;
      MediumTextView tvPairTrend = rootView.findViewById(id);
      if (tvPairTrend == null) {
        break missingId;
      }

      id = R.id.tv_swap_buy;
      BoldTextView tvSwapBuy = rootView.findViewById(id);
      if (tvSwapBuy == null) {
        break missingId;
      }

      // Last lookup in the chain; passing this check means all the required IDs were found under
      // rootView.
      id = R.id.tv_swap_sell;
      BoldTextView tvSwapSell = rootView.findViewById(id);
      if (tvSwapSell == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked by the null tests above, so binding a view whose
      // root is another type throws ClassCastException here after all lookups have succeeded.
      return new FragmentTradeLimitMBinding((LinearLayout) rootView, ametAmount, ametPrice,
          ametTotal, amountPercentView, availableKey, availableValue, buyKey, buyValue, d1Tv,
          divider, h1Tv, imgDeposit, iv, ivBalanceSwitch, ivKLine, ivMore, ivOrder, ivOrderbookType,
          ivSubKline, ivSwapMenu, kLineChartView, klineLL, layoutBalance, layoutInput, layoutOrderbook,
          layoutOrderbookDepth, layoutSide, layoutSwap, layoutSwapUnusable, line, line2, llBuy,
          llPercent, m15Tv, mainKeyboard, moreTv, nullV, openOrderDivider, openOrderKey,
          openOrderRecycler, orderType, orderbookNoUseLL, otherDelegateView, refreshLayout, swapConfirm,
          swapOrderbook, swapScrollView, tv, tvAmountScope, tvCancelAll, tvOrderbookDepth,
          tvPairName, tvPairTrend, tvSwapBuy, tvSwapSell);
    }
    // Turns the failing numeric ID into its package:type/entry name. For example, a missing
    // R.id.tv_swap_sell yields a name ending in id/tv_swap_sell. An ID unknown to these resources
    // makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reported as a NullPointerException whose message names the missing resource, so a layout
    // that drops or renames any required ID fails here rather than producing a half-filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
