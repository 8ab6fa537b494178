/*
 * Binds the fragment_trade_spot_bn layout to typed references, so callers reach its views through
 * fields instead of repeated lookups. The two inflate overloads create the view tree and pass its
 * root to bind. bind looks up every child by resource id in a fixed order and only then builds the
 * instance through the private constructor. It stops at the first id it cannot find and throws a
 * NullPointerException naming that id, so a binding either holds every child view or is never
 * created. No state is shared between instances, and each bind call produces a new binding over
 * the tree it is given.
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
import com.dornebex.mark.model_trade.orderbook.OrderBookView;
import com.dornebex.mark.model_trade.ui.bn_spot.BNSpotKLineView;
import com.dornebex.mark.model_trade.widget.BNSpotOpenOrderView;
import com.dornebex.mark.model_trade.widget.BNSpotOrderConsoleView;
import com.dornebex.mark.model_trade.widget.TradeSpotBNLimitAssetView;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Holds the root FrameLayout plus one final field per required child view. All of them are set
 * once by the constructor and never change, so a binding stays tied to the tree it was built from.
 * Implementing ViewBinding lets generic code fetch the root through getRoot without knowing the
 * concrete class.
 */
public final class FragmentTradeSpotBnBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot, which returns it typed as FrameLayout. bind
   * guarantees that type by casting the root before it constructs the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ConstraintLayout clHoldView;

  @NonNull
  public final ConstraintLayout clMenuView;

  /**
   * Declared as plain View, so the layout may use any view class under this id without breaking
   * the lookup in bind.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flMore;

  @NonNull
  public final FrameLayout flMoreCopy;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivKLine;

  @NonNull
  public final ImageView ivKLineCopy;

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

  @NonNull
  public final ConstraintLayout layoutOrderbook;

  @NonNull
  public final LinearLayout layoutSwap;

  @NonNull
  public final LinearLayout layoutSwapUnusable;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayoutCompat llGuideKLine;

  @NonNull
  public final LinearLayout llGuideSwap;

  /**
   * A custom keyboard class from the com.dornebex.mark.widget package. The class declared for
   * main_keyboard in the layout must be assignable to this type, or bind fails with a
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final MarkKeyboard mainKeyboard;

  @NonNull
  public final View openOrderDivider;

  @NonNull
  public final BNSpotOrderConsoleView orderConsoleView;

  @NonNull
  public final BNSpotKLineView orderKLineView;

  @NonNull
  public final ConstraintLayout orderbookNoUseLL;

  @NonNull
  public final OrderBookView orderbookView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlBinanceIn;

  @NonNull
  public final RelativeLayout rlGuideTab;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final TradeSpotBNLimitAssetView tradeSpotBNLimitAssetView;

  /**
   * The field type is BNSpotOpenOrderView, and the name does not reflect that. The type is what
   * bind's lookup must find under this id.
   */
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

  @NonNull
  public final AppCompatTextView tvDebugInfo;

  @NonNull
  public final MediumTextView tvOrderBookDepth;

  @NonNull
  public final BoldTextView tvOrderTab;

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

  @NonNull
  public final BoldTextView tvPariNameCopy;

  /**
   * Private so that only bind can create an instance, which keeps the all-non-null guarantee. The
   * parameter order must line up with the argument list in bind. Several neighbours share a type,
   * for example ivKLine and ivKLineCopy are both ImageView, so a swap would still compile but
   * would wire the wrong view to a field.
   */
  private FragmentTradeSpotBnBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clHoldView, @NonNull ConstraintLayout clMenuView,
      @NonNull View divider, @NonNull FrameLayout flMore, @NonNull FrameLayout flMoreCopy,
      @NonNull ImageView iv, @NonNull ImageView ivKLine, @NonNull ImageView ivKLineCopy,
      @NonNull ImageView ivKLineInner, @NonNull ImageView ivKLineInnerCopy,
      @NonNull ImageView ivMore, @NonNull ImageView ivMoreCopy, @NonNull ImageView ivOrderAsset,
      @NonNull ImageView ivOrderBookType, @NonNull ImageView ivSwapMenu,
      @NonNull ImageView ivSwapMenuCopy, @NonNull ConstraintLayout layoutOrderbook,
      @NonNull LinearLayout layoutSwap, @NonNull LinearLayout layoutSwapUnusable, @NonNull View line,
      @NonNull LinearLayoutCompat llGuideKLine, @NonNull LinearLayout llGuideSwap,
      @NonNull MarkKeyboard mainKeyboard, @NonNull View openOrderDivider,
      @NonNull BNSpotOrderConsoleView orderConsoleView, @NonNull BNSpotKLineView orderKLineView,
      @NonNull ConstraintLayout orderbookNoUseLL, @NonNull OrderBookView orderbookView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout rlBinanceIn,
      @NonNull RelativeLayout rlGuideTab, @NonNull NestedScrollView scrollView,
      @NonNull RelativeLayout tabLayout, @NonNull TradeSpotBNLimitAssetView tradeSpotBNLimitAssetView,
      @NonNull BNSpotOpenOrderView tradeSpotBNLimitOrderHistoryView, @NonNull MediumTextView tv,
      @NonNull BoldTextView tvBianceTab, @NonNull BoldTextView tvBinanceDeposit,
      @NonNull RegularTextView tvBinanceInContent, @NonNull MediumTextView tvBinanceInTitle,
      @NonNull AppCompatTextView tvDebugInfo, @NonNull MediumTextView tvOrderBookDepth,
      @NonNull BoldTextView tvOrderTab, @NonNull BoldTextView tvPairName,
      @NonNull MediumTextView tvPairTrend, @NonNull MediumTextView tvPairTrendCopy,
      @NonNull BoldTextView tvPairType, @NonNull BoldTextView tvPairTypeCopy,
      @NonNull BoldTextView tvPariNameCopy) {
    // Plain field stores with no checks. The non-null state rests entirely on bind having verified
    // each lookup first.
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
   * Returns the same root on every call, namely the view that bind received and the constructor
   * stored.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching. With a null parent, LayoutInflater has no
   * container to build layout params from, so any layout_ attributes on the layout's root element
   * are not applied.
   */
  @NonNull
  public static FragmentTradeSpotBnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Builds the tree for R.layout.fragment_trade_spot_bn and binds it. parent may be null only when
   * attachToParent is false, because the attach step dereferences it.
   */
  @NonNull
  public static FragmentTradeSpotBnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false matters here. With true, LayoutInflater returns the parent instead of the
    // inflated root, and bind would then cast the parent to FrameLayout and search the wrong tree.
    View root = inflater.inflate(R.layout.fragment_trade_spot_bn, parent, false);
    // The root is added before bind runs, so if bind then throws, the incomplete tree stays
    // attached to the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any existing tree whose root is a FrameLayout and which contains every required id,
   * including one inflated elsewhere. Each lookup is a separate findViewById traversal of rootView
   * and its descendants.
   */
  @NonNull
  public static FragmentTradeSpotBnBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id to report it below.
    int id;
    // The labeled block has only two exits. One is the return at its end when every lookup
    // succeeded; the other is a break that falls through to the exception code after the block.
    missingId: {
      // id is reassigned before each lookup, so at any break it still holds the id that just
      // failed. For example, if clHoldView is found but clMenuView is not, id equals
      // R.id.clMenuView when control reaches the message below.
      id = R.id.clHoldView;
      // findViewById checks rootView itself and then its descendants in child order, depth first.
      // If the layout repeats an id, the first match in that order is bound.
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

      // Field names are camelCase forms of the ids, which mix snake_case and camelCase, so
      // iv_k_line becomes ivKLine. Renaming an id in the layout changes both the R.id reference
      // and the field here.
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

      // findViewById takes its return type from the assignment. A view of a different class under
      // this id therefore fails with ClassCastException here instead of reaching the missing-view
      // message, and the same holds for every typed lookup in this block.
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
      BNSpotOrderConsoleView orderConsoleView = rootView.findViewById(id);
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
      TradeSpotBNLimitAssetView tradeSpotBNLimitAssetView = rootView.findViewById(id);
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

      // The root is cast to FrameLayout, so a layout whose root element is another class throws
      // ClassCastException here. That happens only after all child lookups have passed.
      return new FragmentTradeSpotBnBinding((FrameLayout) rootView, clHoldView, clMenuView, divider,
          flMore, flMoreCopy, iv, ivKLine, ivKLineCopy, ivKLineInner, ivKLineInnerCopy, ivMore,
          ivMoreCopy, ivOrderAsset, ivOrderBookType, ivSwapMenu, ivSwapMenuCopy, layoutOrderbook,
          layoutSwap, layoutSwapUnusable, line, llGuideKLine, llGuideSwap, mainKeyboard,
          openOrderDivider, orderConsoleView, orderKLineView, orderbookNoUseLL, orderbookView,
          refreshLayout, rlBinanceIn, rlGuideTab, scrollView, tabLayout, tradeSpotBNLimitAssetView,
          tradeSpotBNLimitOrderHistoryView, tv, tvBianceTab, tvBinanceDeposit, tvBinanceInContent,
          tvBinanceInTitle, tvDebugInfo, tvOrderBookDepth, tvOrderTab, tvPairName, tvPairTrend,
          tvPairTrendCopy, tvPairType, tvPairTypeCopy, tvPariNameCopy);
    }
    // Reached only through a break, so id names the first missing view. getResourceName turns it
    // into a readable package:type/entry string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception propagates out of bind and out of both inflate overloads, so no binding exists
    // for a tree that lacks any required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
