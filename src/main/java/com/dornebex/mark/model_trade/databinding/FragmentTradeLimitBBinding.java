/*
 * Wraps an already inflated trade layout and gives typed, non-null access to its child views.
 * inflate builds the view tree from R.layout.fragment_trade_limit_b and passes the root to bind.
 * bind looks up each required child by its R.id constant and then calls the private constructor,
 * which stores each reference in a public final field. If any required view is absent, bind throws
 * before an instance exists, so a constructed binding never holds a null field. The instance keeps
 * only these references and sets them once, with no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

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

/**
 * Meets the ViewBinding contract through getRoot. All other access goes through the public final
 * fields, which callers read directly after inflate or bind returns.
 */
public final class FragmentTradeLimitBBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot. Its type is LinearLayout because bind casts the
   * layout root to that class before constructing the binding.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * ametAmount starts the public view references. Each reference is set once in the constructor,
   * and none can be null, because bind exits with an exception on the first failed lookup.
   */
  @NonNull
  public final AnimationMarkEditText ametAmount;

  @NonNull
  public final AnimationMarkEditText ametPrice;

  @NonNull
  public final AnimationMarkEditText ametTotal;

  /**
   * Several fields use camelCase while their layout ids use snake_case, for example this one comes
   * from R.id.amount_percent_view. When renaming a view or a field, search the layout by the id
   * string, not by the field name.
   */
  @NonNull
  public final PercentageView amountPercentView;

  @NonNull
  public final RegularTextView availableValue;

  @NonNull
  public final RegularDotTextView buyKey;

  @NonNull
  public final BoldTextView buyValue;

  @NonNull
  public final ConstraintLayout clHoldView;

  @NonNull
  public final ConstraintLayout clMenuView;

  /**
   * Held as a plain View because bind looks it up without a narrower type. Callers must cast it
   * before using any subclass API.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout flMore;

  /**
   * Fields ending in Copy are looked up by their own ids, separate from their counterparts without
   * the suffix. Both views must exist in the layout, or bind fails.
   */
  @NonNull
  public final FrameLayout flMoreCopy;

  @NonNull
  public final ImageView iv;

  @NonNull
  public final ImageView ivDeposit;

  @NonNull
  public final ImageView ivKLine;

  @NonNull
  public final ImageView ivKLineCopy;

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
  public final LinearLayout layoutBalance;

  @NonNull
  public final ConstraintLayout layoutInput;

  @NonNull
  public final ConstraintLayout layoutOrderbook;

  @NonNull
  public final LinearLayout layoutSide;

  @NonNull
  public final LinearLayout layoutSwap;

  @NonNull
  public final LinearLayout layoutSwapUnusable;

  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAsset;

  @NonNull
  public final LinearLayout llBuy;

  @NonNull
  public final LinearLayout llOrder;

  @NonNull
  public final LinearLayout llPercent;

  /**
   * Comes from R.id.main_keyboard. findViewById returns a generic type, so the assignment in bind
   * casts it to MarkKeyboard. If the layout element with that id is of a different class, bind
   * throws ClassCastException rather than returning a binding.
   */
  @NonNull
  public final MarkKeyboard mainKeyboard;

  @NonNull
  public final View openOrderDivider;

  @NonNull
  public final MediumTextView orderType;

  @NonNull
  public final ConstraintLayout orderbookNoUseLL;

  /**
   * The same implicit cast applies to this custom view. The element with id orderbookView must be
   * an OrderBookView, or a subclass of it, for bind to succeed.
   */
  @NonNull
  public final OrderBookView orderbookView;

  @NonNull
  public final OtherDelegateView otherDelegateView;

  /**
   * Taken from R.id.refresh_layout. Like every other field, it is required, so a layout variant
   * without a refresh container cannot be bound by this class.
   */
  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final ConstraintLayout rlBinanceIn;

  @NonNull
  public final RecyclerView rlvAsset;

  @NonNull
  public final RecyclerView rlvOrder;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final BoldTextView swapConfirm;

  @NonNull
  public final RelativeLayout tabLayout;

  @NonNull
  public final MediumTextView tv;

  @NonNull
  public final RegularTextView tvAmountScope;

  @NonNull
  public final MediumTextView tvAssetEmpty;

  @NonNull
  public final BoldTextView tvAssetEmptyDeposit;

  @NonNull
  public final MediumTextView tvAssetRecord;

  @NonNull
  public final RegularTextView tvBalance;

  @NonNull
  public final BoldTextView tvBianceTab;

  @NonNull
  public final BoldTextView tvBinanceDeposit;

  @NonNull
  public final RegularTextView tvBinanceInContent;

  @NonNull
  public final MediumTextView tvBinanceInTitle;

  @NonNull
  public final MediumTextView tvInvisibleZeroAsset;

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

  /**
   * The field and its id R.id.tvPariNameCopy share the same spelling. Keep the two identical,
   * because bind finds the view by that exact constant.
   */
  @NonNull
  public final BoldTextView tvPariNameCopy;

  @NonNull
  public final BoldTextView tvSwapBuy;

  @NonNull
  public final BoldTextView tvSwapSell;

  /**
   * Only bind calls this constructor. The arguments are positional and many share a type, so
   * swapping two arguments of the same type in the call in bind still compiles but assigns the
   * wrong view to a field.
   */
  private FragmentTradeLimitBBinding(@NonNull LinearLayout rootView,
      @NonNull AnimationMarkEditText ametAmount, @NonNull AnimationMarkEditText ametPrice,
      @NonNull AnimationMarkEditText ametTotal, @NonNull PercentageView amountPercentView,
      @NonNull RegularTextView availableValue, @NonNull RegularDotTextView buyKey,
      @NonNull BoldTextView buyValue, @NonNull ConstraintLayout clHoldView,
      @NonNull ConstraintLayout clMenuView, @NonNull View divider, @NonNull FrameLayout flMore,
      @NonNull FrameLayout flMoreCopy, @NonNull ImageView iv, @NonNull ImageView ivDeposit,
      @NonNull ImageView ivKLine, @NonNull ImageView ivKLineCopy, @NonNull ImageView ivMore,
      @NonNull ImageView ivMoreCopy, @NonNull ImageView ivOrderAsset,
      @NonNull ImageView ivOrderBookType, @NonNull ImageView ivSwapMenu,
      @NonNull ImageView ivSwapMenuCopy, @NonNull LinearLayout layoutBalance,
      @NonNull ConstraintLayout layoutInput, @NonNull ConstraintLayout layoutOrderbook,
      @NonNull LinearLayout layoutSide, @NonNull LinearLayout layoutSwap,
      @NonNull LinearLayout layoutSwapUnusable, @NonNull View line, @NonNull LinearLayout llAsset,
      @NonNull LinearLayout llBuy, @NonNull LinearLayout llOrder, @NonNull LinearLayout llPercent,
      @NonNull MarkKeyboard mainKeyboard, @NonNull View openOrderDivider,
      @NonNull MediumTextView orderType, @NonNull ConstraintLayout orderbookNoUseLL,
      @NonNull OrderBookView orderbookView, @NonNull OtherDelegateView otherDelegateView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout rlBinanceIn,
      @NonNull RecyclerView rlvAsset, @NonNull RecyclerView rlvOrder,
      @NonNull NestedScrollView scrollView, @NonNull BoldTextView swapConfirm,
      @NonNull RelativeLayout tabLayout, @NonNull MediumTextView tv,
      @NonNull RegularTextView tvAmountScope, @NonNull MediumTextView tvAssetEmpty,
      @NonNull BoldTextView tvAssetEmptyDeposit, @NonNull MediumTextView tvAssetRecord,
      @NonNull RegularTextView tvBalance, @NonNull BoldTextView tvBianceTab,
      @NonNull BoldTextView tvBinanceDeposit, @NonNull RegularTextView tvBinanceInContent,
      @NonNull MediumTextView tvBinanceInTitle, @NonNull MediumTextView tvInvisibleZeroAsset,
      @NonNull MediumTextView tvOrderBookDepth, @NonNull BoldTextView tvOrderTab,
      @NonNull BoldTextView tvPairName, @NonNull MediumTextView tvPairTrend,
      @NonNull MediumTextView tvPairTrendCopy, @NonNull BoldTextView tvPariNameCopy,
      @NonNull BoldTextView tvSwapBuy, @NonNull BoldTextView tvSwapSell) {
    // The assignments only copy arguments into fields and do no checking. Non-null values are
    // guaranteed by the lookups in bind, not here.
    this.rootView = rootView;
    this.ametAmount = ametAmount;
    this.ametPrice = ametPrice;
    this.ametTotal = ametTotal;
    this.amountPercentView = amountPercentView;
    this.availableValue = availableValue;
    this.buyKey = buyKey;
    this.buyValue = buyValue;
    this.clHoldView = clHoldView;
    this.clMenuView = clMenuView;
    this.divider = divider;
    this.flMore = flMore;
    this.flMoreCopy = flMoreCopy;
    this.iv = iv;
    this.ivDeposit = ivDeposit;
    this.ivKLine = ivKLine;
    this.ivKLineCopy = ivKLineCopy;
    this.ivMore = ivMore;
    this.ivMoreCopy = ivMoreCopy;
    this.ivOrderAsset = ivOrderAsset;
    this.ivOrderBookType = ivOrderBookType;
    this.ivSwapMenu = ivSwapMenu;
    this.ivSwapMenuCopy = ivSwapMenuCopy;
    this.layoutBalance = layoutBalance;
    this.layoutInput = layoutInput;
    this.layoutOrderbook = layoutOrderbook;
    this.layoutSide = layoutSide;
    this.layoutSwap = layoutSwap;
    this.layoutSwapUnusable = layoutSwapUnusable;
    this.line = line;
    this.llAsset = llAsset;
    this.llBuy = llBuy;
    this.llOrder = llOrder;
    this.llPercent = llPercent;
    this.mainKeyboard = mainKeyboard;
    this.openOrderDivider = openOrderDivider;
    this.orderType = orderType;
    this.orderbookNoUseLL = orderbookNoUseLL;
    this.orderbookView = orderbookView;
    this.otherDelegateView = otherDelegateView;
    this.refreshLayout = refreshLayout;
    this.rlBinanceIn = rlBinanceIn;
    this.rlvAsset = rlvAsset;
    this.rlvOrder = rlvOrder;
    this.scrollView = scrollView;
    this.swapConfirm = swapConfirm;
    this.tabLayout = tabLayout;
    this.tv = tv;
    this.tvAmountScope = tvAmountScope;
    this.tvAssetEmpty = tvAssetEmpty;
    this.tvAssetEmptyDeposit = tvAssetEmptyDeposit;
    this.tvAssetRecord = tvAssetRecord;
    this.tvBalance = tvBalance;
    this.tvBianceTab = tvBianceTab;
    this.tvBinanceDeposit = tvBinanceDeposit;
    this.tvBinanceInContent = tvBinanceInContent;
    this.tvBinanceInTitle = tvBinanceInTitle;
    this.tvInvisibleZeroAsset = tvInvisibleZeroAsset;
    this.tvOrderBookDepth = tvOrderBookDepth;
    this.tvOrderTab = tvOrderTab;
    this.tvPairName = tvPairName;
    this.tvPairTrend = tvPairTrend;
    this.tvPairTrendCopy = tvPairTrendCopy;
    this.tvPariNameCopy = tvPariNameCopy;
    this.tvSwapBuy = tvSwapBuy;
    this.tvSwapSell = tvSwapSell;
  }

  /**
   * The return type narrows the interface's View to LinearLayout, so callers get layout-specific
   * methods without casting. The value is always the object that bind received as rootView.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Same as calling the three-argument form with no parent and no attach. The returned root stays
   * detached, and the caller must add it to a hierarchy. With a null parent, LayoutInflater has no
   * parent from which to generate layout params for the root element.
   */
  @NonNull
  public static FragmentTradeLimitBBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the view is then added to it
   * directly. If it is false, parent may be null and is used only during inflation.
   */
  @NonNull
  public static FragmentTradeLimitBBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false, so LayoutInflater returns the layout's own root
    // rather than the parent. A non-null parent is still passed so that the root element's layout
    // attributes can be turned into params for that parent type.
    View root = inflater.inflate(R.layout.fragment_trade_limit_b, parent, false);
    // The view is attached by hand after inflation, which keeps root pointing at the inflated
    // layout in both cases. That matters because bind expects the layout root, not the container
    // it was added to.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view fails only after the root has already been
    // added to parent.
    return bind(root);
  }

  /**
   * Resolves each required child in a fixed order, with one findViewById call per id, and builds
   * the binding only if every lookup succeeds. On the first null it leaves the labeled block and
   * reports that id. rootView must be the root of this layout, or a view whose descendants include
   * all of these ids.
   */
  @NonNull
  public static FragmentTradeLimitBBinding bind(@NonNull View rootView) {
    // Before each lookup, id is set to the constant being searched, so after any break it still
    // holds the id that failed. For example, if ametAmount and ametPrice are found but ametTotal
    // is not, id equals R.id.ametTotal when control leaves the block.
    int id;
    // The labeled block gives one exit for every failed lookup. Breaking jumps past the return
    // statement straight to the error path, so no partial binding is ever built.
    missingId: {
      // findViewById checks rootView itself and then its descendants, returning the first view
      // with a matching id. If an id is reused inside the layout, only the first match found is
      // bound.
      id = R.id.ametAmount;
      AnimationMarkEditText ametAmount = rootView.findViewById(id);
      if (ametAmount == null) {
        break missingId;
      }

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

      // The search order here follows the constructor's parameter order, not the layout's visual
      // order. A missing view is reported by its position in this sequence.
      id = R.id.amount_percent_view;
      PercentageView amountPercentView = rootView.findViewById(id);
      if (amountPercentView == null) {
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

      id = R.id.clHoldView;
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

      id = R.id.ivDeposit;
      ImageView ivDeposit = rootView.findViewById(id);
      if (ivDeposit == null) {
        break missingId;
      }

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

      id = R.id.layoutBalance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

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

      id = R.id.llAsset;
      LinearLayout llAsset = rootView.findViewById(id);
      if (llAsset == null) {
        break missingId;
      }

      id = R.id.llBuy;
      LinearLayout llBuy = rootView.findViewById(id);
      if (llBuy == null) {
        break missingId;
      }

      id = R.id.llOrder;
      LinearLayout llOrder = rootView.findViewById(id);
      if (llOrder == null) {
        break missingId;
      }

      id = R.id.llPercent;
      LinearLayout llPercent = rootView.findViewById(id);
      if (llPercent == null) {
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

      // Each later lookup has the same shape. To add a required view, insert an id assignment, a
      // lookup and a null check inside the block, then pass the local to the constructor in the
      // matching parameter position.
      id = R.id.orderbookView;
      OrderBookView orderbookView = rootView.findViewById(id);
      if (orderbookView == null) {
        break missingId;
      }

      id = R.id.otherDelegateView;
      OtherDelegateView otherDelegateView = rootView.findViewById(id);
      if (otherDelegateView == null) {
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

      id = R.id.rlvAsset;
      RecyclerView rlvAsset = rootView.findViewById(id);
      if (rlvAsset == null) {
        break missingId;
      }

      id = R.id.rlvOrder;
      RecyclerView rlvOrder = rootView.findViewById(id);
      if (rlvOrder == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.swapConfirm;
      BoldTextView swapConfirm = rootView.findViewById(id);
      if (swapConfirm == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      RelativeLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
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

      id = R.id.tvAssetEmpty;
      MediumTextView tvAssetEmpty = rootView.findViewById(id);
      if (tvAssetEmpty == null) {
        break missingId;
      }

      id = R.id.tvAssetEmptyDeposit;
      BoldTextView tvAssetEmptyDeposit = rootView.findViewById(id);
      if (tvAssetEmptyDeposit == null) {
        break missingId;
      }

      id = R.id.tvAssetRecord;
      MediumTextView tvAssetRecord = rootView.findViewById(id);
      if (tvAssetRecord == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RegularTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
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

      id = R.id.tvInvisibleZeroAsset;
      MediumTextView tvInvisibleZeroAsset = rootView.findViewById(id);
      if (tvInvisibleZeroAsset == null) {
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

      id = R.id.tvPariNameCopy;
      BoldTextView tvPariNameCopy = rootView.findViewById(id);
      if (tvPariNameCopy == null) {
        break missingId;
      }

      id = R.id.tv_swap_buy;
      BoldTextView tvSwapBuy = rootView.findViewById(id);
      if (tvSwapBuy == null) {
        break missingId;
      }

      id = R.id.tv_swap_sell;
      BoldTextView tvSwapSell = rootView.findViewById(id);
      if (tvSwapSell == null) {
        break missingId;
      }

      // The cast requires the passed view to be a LinearLayout. Binding any other root class
      // throws ClassCastException here, after all the child lookups have already succeeded.
      return new FragmentTradeLimitBBinding((LinearLayout) rootView, ametAmount, ametPrice,
          ametTotal, amountPercentView, availableValue, buyKey, buyValue, clHoldView, clMenuView,
          divider, flMore, flMoreCopy, iv, ivDeposit, ivKLine, ivKLineCopy, ivMore, ivMoreCopy,
          ivOrderAsset, ivOrderBookType, ivSwapMenu, ivSwapMenuCopy, layoutBalance, layoutInput,
          layoutOrderbook, layoutSide, layoutSwap, layoutSwapUnusable, line, llAsset, llBuy, llOrder,
          llPercent, mainKeyboard, openOrderDivider, orderType, orderbookNoUseLL, orderbookView,
          otherDelegateView, refreshLayout, rlBinanceIn, rlvAsset, rlvOrder, scrollView, swapConfirm,
          tabLayout, tv, tvAmountScope, tvAssetEmpty, tvAssetEmptyDeposit, tvAssetRecord, tvBalance,
          tvBianceTab, tvBinanceDeposit, tvBinanceInContent, tvBinanceInTitle, tvInvisibleZeroAsset,
          tvOrderBookDepth, tvOrderTab, tvPairName, tvPairTrend, tvPairTrendCopy, tvPariNameCopy,
          tvSwapBuy, tvSwapSell);
    }
    // Converts the numeric id to its full resource name, for example
    // "com.dornebex.mark.model_trade:id/ametPrice", so the failure points at a layout id rather
    // than a raw integer. The id always comes from R$id, so the lookup resolves within this
    // package's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Only the first missing view, by lookup order, appears in the message. Later absent views are
    // not checked, so fixing one missing id can reveal the next on the following run.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
