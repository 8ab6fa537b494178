/*
 * Binds the views of R.layout.fragment_lead_trade_bn_spot to typed final fields, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the
 * inflate overloads, which end in bind, or pass an existing view tree straight to bind. bind looks
 * up each ID in a fixed order, stops at the first one absent from the tree and throws a
 * NullPointerException naming it. A returned object therefore never holds a null field. The
 * private constructor only stores the references, and getRoot hands back the FrameLayout at the
 * top of the tree.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.fundorder.LeadTradeBNSpotOrderConsoleView;
import com.dornebex.mark.model_trade.orderbook.OrderBookView;
import com.dornebex.mark.model_trade.ui.bn_spot.BNSpotKLineView;
import com.dornebex.mark.model_trade.widget.BNSpotOpenOrderView;
import com.dornebex.mark.model_trade.widget.LeadTradeSpotBNLimitAssetView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Every field is final and set once in the constructor, so an instance always points at the same
 * view objects; inflating again yields a new instance rather than updating this one.
 */
public final class FragmentLeadTradeBnSpotBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot; it is typed as
   * FrameLayout because bind casts the root to that class.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHoldView;

  @NonNull
  public final ConstraintLayout clMenuView;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FrameLayout flMoreCopy;

  @NonNull
  public final ImageView iv;

  /**
   * Looked up through R.id.iv_k_line; the snake-case ID differs from the field name, so search the
   * layout by the ID rather than by the field.
   */
  @NonNull
  public final ImageView ivKLine;

  @NonNull
  public final ImageView ivKLineCopy;

  /**
   * Looked up through R.id.iv_k_line_inner.
   */
  @NonNull
  public final ImageView ivKLineInner;

  @NonNull
  public final ImageView ivKLineInnerCopy;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreCopy;

  @NonNull
  public final ImageView ivOrderAsset;

  @NonNull
  public final ImageView ivOrderBookType;

  @NonNull
  public final ImageView ivSwapMenu;

  @NonNull
  public final ImageView ivSwapMenuCopy;

  /**
   * Looked up through R.id.layout_orderbook.
   */
  @NonNull
  public final ConstraintLayout layoutOrderbook;

  @NonNull
  public final LinearLayout layoutSwap;

  @NonNull
  public final LinearLayout layoutSwapUnusable;

  @NonNull
  public final View line;

  /**
   * Looked up through R.id.ll_guide_k_line; llGuideSwap below comes from R.id.ll_guide_swap.
   */
  @NonNull
  public final LinearLayoutCompat llGuideKLine;

  @NonNull
  public final LinearLayout llGuideSwap;

  /**
   * Looked up through R.id.main_keyboard.
   */
  @NonNull
  public final MarkKeyboard mainKeyboard;

  /**
   * Looked up through R.id.open_order_divider.
   */
  @NonNull
  public final View openOrderDivider;

  /**
   * The layout must declare this exact class, or a subclass, under R.id.orderConsoleView; the
   * typed lookup in bind throws ClassCastException otherwise, and the same holds for the other
   * project view types here.
   */
  @NonNull
  public final LeadTradeBNSpotOrderConsoleView orderConsoleView;

  @NonNull
  public final BNSpotKLineView orderKLineView;

  @NonNull
  public final ConstraintLayout orderbookNoUseLL;

  @NonNull
  public final OrderBookView orderbookView;

  /**
   * Looked up through R.id.refresh_layout.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlBinanceIn;

  /**
   * Looked up through R.id.rl_guide_tab.
   */
  @NonNull
  public final RelativeLayout rlGuideTab;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final LeadTradeSpotBNLimitAssetView tradeSpotBNLimitAssetView;

  @NonNull
  public final BNSpotOpenOrderView tradeSpotBNLimitOrderHistoryView;

  @NonNull
  public final MediumTextView tv;

  @NonNull
  public final BoldTextView tvBianceTab;

  @NonNull
  public final BoldTextView tvBinanceDeposit;

  @NonNull
  public final RegularTextView tvBinanceInContent;

  @NonNull
  public final MediumTextView tvBinanceInTitle;

  /**
   * Looked up through R.id.tv_debug_info.
   */
  @NonNull
  public final AppCompatTextView tvDebugInfo;

  @NonNull
  public final MediumTextView tvOrderBookDepth;

  @NonNull
  public final BoldTextView tvOrderTab;

  /**
   * Looked up through R.id.tv_pair_name; tvPairTrend below comes from R.id.tv_pair_trend.
   */
  @NonNull
  public final BoldTextView tvPairName;

  @NonNull
  public final MediumTextView tvPairTrend;

  @NonNull
  public final MediumTextView tvPairTrendCopy;

  @NonNull
  public final BoldTextView tvPairType;

  @NonNull
  public final BoldTextView tvPairTypeCopy;

  /**
   * Bound from R.id.tvPariNameCopy, spelled the same way as this field.
   */
  @NonNull
  public final BoldTextView tvPariNameCopy;

  /**
   * Private, so only bind can build an instance, and only after checking every argument for null.
   * The parameter order must match the argument list at the end of bind: many parameters share a
   * type, so swapping two of them would still compile but wire the wrong views.
   */
  private FragmentLeadTradeBnSpotBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHoldView, @NonNull ConstraintLayout clMenuView,
      @NonNull View divider, @NonNull FrameLayout flMore, @NonNull FrameLayout flMoreCopy,
      @NonNull ImageView iv, @NonNull ImageView ivKLine, @NonNull ImageView ivKLineCopy,
      @NonNull ImageView ivKLineInner, @NonNull ImageView ivKLineInnerCopy,
      @NonNull ImageView ivMore, @NonNull ImageView ivMoreCopy, @NonNull ImageView ivOrderAsset,
      @NonNull ImageView ivOrderBookType, @NonNull ImageView ivSwapMenu,
      @NonNull ImageView ivSwapMenuCopy, @NonNull ConstraintLayout layoutOrderbook,
      @NonNull LinearLayout layoutSwap, @NonNull LinearLayout layoutSwapUnusable,
      @NonNull View line, @NonNull LinearLayoutCompat llGuideKLine,
      @NonNull LinearLayout llGuideSwap, @NonNull MarkKeyboard mainKeyboard,
      @NonNull View openOrderDivider, @NonNull LeadTradeBNSpotOrderConsoleView orderConsoleView,
      @NonNull BNSpotKLineView orderKLineView, @NonNull ConstraintLayout orderbookNoUseLL,
      @NonNull OrderBookView orderbookView, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull ConstraintLayout rlBinanceIn, @NonNull RelativeLayout rlGuideTab,
      @NonNull NestedScrollView scrollView, @NonNull RelativeLayout tabLayout,
      @NonNull LeadTradeSpotBNLimitAssetView tradeSpotBNLimitAssetView,
      @NonNull BNSpotOpenOrderView tradeSpotBNLimitOrderHistoryView, @NonNull MediumTextView tv,
      @NonNull BoldTextView tvBianceTab, @NonNull BoldTextView tvBinanceDeposit,
      @NonNull RegularTextView tvBinanceInContent, @NonNull MediumTextView tvBinanceInTitle,
      @NonNull AppCompatTextView tvDebugInfo, @NonNull MediumTextView tvOrderBookDepth,
      @NonNull BoldTextView tvOrderTab, @NonNull BoldTextView tvPairName,
      @NonNull MediumTextView tvPairTrend, @NonNull MediumTextView tvPairTrendCopy,
      @NonNull BoldTextView tvPairType, @NonNull BoldTextView tvPairTypeCopy,
      @NonNull BoldTextView tvPariNameCopy) {
    this.rootView = rootView;
    this.clHoldView = clHoldView;
    this.clMenuView = clMenuView;
    this.divider = divider;
    this.flMore = flMore;
    this.flMoreCopy = flMoreCopy;
    this.iv = iv;
    this.ivKLine = ivKLine;
    this.ivKLineCopy = ivKLineCopy;
    this.ivKLineInner = ivKLineInner;
    this.ivKLineInnerCopy = ivKLineInnerCopy;
    this.ivMore = ivMore;
    this.ivMoreCopy = ivMoreCopy;
    this.ivOrderAsset = ivOrderAsset;
    this.ivOrderBookType = ivOrderBookType;
    this.ivSwapMenu = ivSwapMenu;
    this.ivSwapMenuCopy = ivSwapMenuCopy;
    this.layoutOrderbook = layoutOrderbook;
    this.layoutSwap = layoutSwap;
    this.layoutSwapUnusable = layoutSwapUnusable;
    this.line = line;
    this.llGuideKLine = llGuideKLine;
    this.llGuideSwap = llGuideSwap;
    this.mainKeyboard = mainKeyboard;
    this.openOrderDivider = openOrderDivider;
    this.orderConsoleView = orderConsoleView;
    this.orderKLineView = orderKLineView;
    this.orderbookNoUseLL = orderbookNoUseLL;
    this.orderbookView = orderbookView;
    this.refreshLayout = refreshLayout;
    this.rlBinanceIn = rlBinanceIn;
    this.rlGuideTab = rlGuideTab;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tradeSpotBNLimitAssetView = tradeSpotBNLimitAssetView;
    this.tradeSpotBNLimitOrderHistoryView = tradeSpotBNLimitOrderHistoryView;
    this.tv = tv;
    this.tvBianceTab = tvBianceTab;
    this.tvBinanceDeposit = tvBinanceDeposit;
    this.tvBinanceInContent = tvBinanceInContent;
    this.tvBinanceInTitle = tvBinanceInTitle;
    this.tvDebugInfo = tvDebugInfo;
    this.tvOrderBookDepth = tvOrderBookDepth;
    this.tvOrderTab = tvOrderTab;
    this.tvPairName = tvPairName;
    this.tvPairTrend = tvPairTrend;
    this.tvPairTrendCopy = tvPairTrendCopy;
    this.tvPairType = tvPairType;
    this.tvPairTypeCopy = tvPairTypeCopy;
    this.tvPariNameCopy = tvPariNameCopy;
  }

  /**
   * Narrows the ViewBinding return type from View to FrameLayout, so callers can use FrameLayout
   * methods without a cast.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout_ attributes get no parent to
   * produce LayoutParams, and the caller must add the root to a container itself.
   */
  @NonNull
  public static FragmentLeadTradeBnSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passes parent to the inflater only so that the root's layout_ attributes become LayoutParams
   * for that parent, while always inflating unattached. Attaching happens afterwards through
   * addView, so the view handed to bind is the layout's own root and not parent.
   */
  @NonNull
  public static FragmentLeadTradeBnSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_lead_trade_bn_spot, parent, false);
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException;
    // with false, parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a view is missing the exception is thrown with root
    // already added to parent.
    return bind(root);
  }

  /**
   * Works on any tree whose root is this layout's FrameLayout, including one inflated elsewhere;
   * findViewById searches the root and all of its descendants.
   */
  @NonNull
  public static FragmentLeadTradeBnSpotBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block is a single failure exit: every null lookup breaks out to the code after
    // it, which reports the ID last stored in id.
    missingId: {
      // id is assigned before each lookup so that, on a break, it still holds the ID that failed;
      // moving the assignment after findViewById would make the error report the previous view.
      id = R.id.clHoldView;
      // findViewById is generic, so the result is cast to ConstraintLayout at this assignment; a
      // view of another class under this ID throws ClassCastException instead of yielding null.
      ConstraintLayout clHoldView = rootView.findViewById(id);
      if (clHoldView == null) {
        break missingId;
      }

      id = R.id.clMenuView;
      ConstraintLayout clMenuView = rootView.findViewById(id);
      if (clMenuView == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.flMore;
      FrameLayout flMore = rootView.findViewById(id);
      if (flMore == null) {
        break missingId;
      }

      id = R.id.flMoreCopy;
      FrameLayout flMoreCopy = rootView.findViewById(id);
      if (flMoreCopy == null) {
        break missingId;
      }

      id = R.id.iv;
      ImageView iv = rootView.findViewById(id);
      if (iv == null) {
        break missingId;
      }

      // The lookups follow field order, not layout order: if both ivKLine and tvPairName are
      // absent, only iv_k_line is reported, because the block exits at the first null.
      id = R.id.iv_k_line;
      ImageView ivKLine = rootView.findViewById(id);
      if (ivKLine == null) {
        break missingId;
      }

      id = R.id.ivKLineCopy;
      ImageView ivKLineCopy = rootView.findViewById(id);
      if (ivKLineCopy == null) {
        break missingId;
      }

      id = R.id.iv_k_line_inner;
      ImageView ivKLineInner = rootView.findViewById(id);
      if (ivKLineInner == null) {
        break missingId;
      }

      id = R.id.ivKLineInnerCopy;
      ImageView ivKLineInnerCopy = rootView.findViewById(id);
      if (ivKLineInnerCopy == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = rootView.findViewById(id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.ivMoreCopy;
      ImageView ivMoreCopy = rootView.findViewById(id);
      if (ivMoreCopy == null) {
        break missingId;
      }

      id = R.id.ivOrderAsset;
      ImageView ivOrderAsset = rootView.findViewById(id);
      if (ivOrderAsset == null) {
        break missingId;
      }

      id = R.id.ivOrderBookType;
      ImageView ivOrderBookType = rootView.findViewById(id);
      if (ivOrderBookType == null) {
        break missingId;
      }

      id = R.id.ivSwapMenu;
      ImageView ivSwapMenu = rootView.findViewById(id);
      if (ivSwapMenu == null) {
        break missingId;
      }

      id = R.id.ivSwapMenuCopy;
      ImageView ivSwapMenuCopy = rootView.findViewById(id);
      if (ivSwapMenuCopy == null) {
        break missingId;
      }

      id = R.id.layout_orderbook;
      ConstraintLayout layoutOrderbook = rootView.findViewById(id);
      if (layoutOrderbook == null) {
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

      id = R.id.ll_guide_k_line;
      LinearLayoutCompat llGuideKLine = rootView.findViewById(id);
      if (llGuideKLine == null) {
        break missingId;
      }

      id = R.id.ll_guide_swap;
      LinearLayout llGuideSwap = rootView.findViewById(id);
      if (llGuideSwap == null) {
        break missingId;
      }

      id = R.id.main_keyboard;
      MarkKeyboard mainKeyboard = rootView.findViewById(id);
      if (mainKeyboard == null) {
        break missingId;
      }

      id = R.id.open_order_divider;
      View openOrderDivider = rootView.findViewById(id);
      if (openOrderDivider == null) {
        break missingId;
      }

      id = R.id.orderConsoleView;
      LeadTradeBNSpotOrderConsoleView orderConsoleView = rootView.findViewById(id);
      if (orderConsoleView == null) {
        break missingId;
      }

      id = R.id.orderKLineView;
      BNSpotKLineView orderKLineView = rootView.findViewById(id);
      if (orderKLineView == null) {
        break missingId;
      }

      id = R.id.orderbookNoUseLL;
      ConstraintLayout orderbookNoUseLL = rootView.findViewById(id);
      if (orderbookNoUseLL == null) {
        break missingId;
      }

      id = R.id.orderbookView;
      OrderBookView orderbookView = rootView.findViewById(id);
      if (orderbookView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlBinanceIn;
      ConstraintLayout rlBinanceIn = rootView.findViewById(id);
      if (rlBinanceIn == null) {
        break missingId;
      }

      id = R.id.rl_guide_tab;
      RelativeLayout rlGuideTab = rootView.findViewById(id);
      if (rlGuideTab == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RelativeLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tradeSpotBNLimitAssetView;
      LeadTradeSpotBNLimitAssetView tradeSpotBNLimitAssetView = rootView.findViewById(id);
      if (tradeSpotBNLimitAssetView == null) {
        break missingId;
      }

      id = R.id.tradeSpotBNLimitOrderHistoryView;
      BNSpotOpenOrderView tradeSpotBNLimitOrderHistoryView = rootView.findViewById(id);
      if (tradeSpotBNLimitOrderHistoryView == null) {
        break missingId;
      }

      id = R.id.tv;
      MediumTextView tv = rootView.findViewById(id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tvBianceTab;
      BoldTextView tvBianceTab = rootView.findViewById(id);
      if (tvBianceTab == null) {
        break missingId;
      }

      id = R.id.tvBinanceDeposit;
      BoldTextView tvBinanceDeposit = rootView.findViewById(id);
      if (tvBinanceDeposit == null) {
        break missingId;
      }

      id = R.id.tvBinanceInContent;
      RegularTextView tvBinanceInContent = rootView.findViewById(id);
      if (tvBinanceInContent == null) {
        break missingId;
      }

      id = R.id.tvBinanceInTitle;
      MediumTextView tvBinanceInTitle = rootView.findViewById(id);
      if (tvBinanceInTitle == null) {
        break missingId;
      }

      id = R.id.tv_debug_info;
      AppCompatTextView tvDebugInfo = rootView.findViewById(id);
      if (tvDebugInfo == null) {
        break missingId;
      }

      id = R.id.tvOrderBookDepth;
      MediumTextView tvOrderBookDepth = rootView.findViewById(id);
      if (tvOrderBookDepth == null) {
        break missingId;
      }

      id = R.id.tvOrderTab;
      BoldTextView tvOrderTab = rootView.findViewById(id);
      if (tvOrderTab == null) {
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

      id = R.id.tvPairTrendCopy;
      MediumTextView tvPairTrendCopy = rootView.findViewById(id);
      if (tvPairTrendCopy == null) {
        break missingId;
      }

      id = R.id.tvPairType;
      BoldTextView tvPairType = rootView.findViewById(id);
      if (tvPairType == null) {
        break missingId;
      }

      id = R.id.tvPairTypeCopy;
      BoldTextView tvPairTypeCopy = rootView.findViewById(id);
      if (tvPairTypeCopy == null) {
        break missingId;
      }

      id = R.id.tvPariNameCopy;
      BoldTextView tvPariNameCopy = rootView.findViewById(id);
      if (tvPariNameCopy == null) {
        break missingId;
      }

      // Casts the root itself, so a root that is not a FrameLayout throws ClassCastException here,
      // and only after every child lookup has succeeded.
      return new FragmentLeadTradeBnSpotBinding((FrameLayout) rootView, clHoldView, clMenuView,
          divider, flMore, flMoreCopy, iv, ivKLine, ivKLineCopy, ivKLineInner, ivKLineInnerCopy,
          ivMore, ivMoreCopy, ivOrderAsset, ivOrderBookType, ivSwapMenu, ivSwapMenuCopy,
          layoutOrderbook, layoutSwap, layoutSwapUnusable, line, llGuideKLine, llGuideSwap,
          mainKeyboard, openOrderDivider, orderConsoleView, orderKLineView, orderbookNoUseLL,
          orderbookView, refreshLayout, rlBinanceIn, rlGuideTab, scrollView, tabLayout,
          tradeSpotBNLimitAssetView, tradeSpotBNLimitOrderHistoryView, tv, tvBianceTab,
          tvBinanceDeposit, tvBinanceInContent, tvBinanceInTitle, tvDebugInfo, tvOrderBookDepth,
          tvOrderTab, tvPairName, tvPairTrend, tvPairTrendCopy, tvPairType, tvPairTypeCopy,
          tvPariNameCopy);
    }
    // getResourceName turns the numeric ID into its package:type/entry form, so a missing
    // tvPairTrendCopy gives a message ending in id/tvPairTrendCopy after the package name; an ID
    // unknown to these resources makes this call throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is thrown rather than returned as null, so callers never receive a partly bound
    // object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
