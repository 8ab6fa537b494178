/*
 * Turns one inflated layout tree, whose root must be a LinearLayout, into an object with one final
 * public field per view it needs. Control always ends in bind. The one-argument inflate delegates
 * to the three-argument one, which inflates the layout and passes its root to bind. bind fetches
 * the child views by ID and then hands them all, with the root, to the private constructor in a
 * single call. If any lookup returns null, no instance is built and bind throws a
 * NullPointerException naming the missing ID. The fields point at the live views themselves, so
 * changes made through them show in the tree, and getRoot returns that tree's root.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.orderbook.OrderBookView;
import com.dornebex.mark.model_trade.ui.ok_spot.OKSpotProfitLossView;
import com.dornebex.mark.model_trade.ui.ok_spot.OKXSpotKLineView;
import com.dornebex.mark.model_trade.widget.PercentageView;
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularDotTextView;
import com.dornebex.mark.widget.RegularTextView;
import com.dornebex.mark.widget.ViewPagerInScrollView;
import com.dornebex.mark.widget.smarttab.SmartTabLayout;

/**
 * Instances come only from bind or the inflate overloads, since the constructor is private. All
 * fields are final, so one instance stays tied to one view tree for its whole life. To bind
 * another tree, call inflate or bind again rather than reusing an instance.
 */
public final class FragmentLeadTradeOkxSpotBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to LinearLayout; it is the same object as drawerLayout, and
   * getRoot hands it out.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Fields are filled in the same order as the constructor's parameters. Every one is non-null
   * because bind throws before construction if any lookup returns null.
   */
  @NonNull
  public final FrameLayout bgConfirm;

  @NonNull
  public final ConstraintLayout clHoldView;

  @NonNull
  public final ConstraintLayout clLeft;

  @NonNull
  public final ConstraintLayout clMenuView;

  @NonNull
  public final ConstraintLayout clPairName;

  @NonNull
  public final ConstraintLayout clPairNameCopy;

  @NonNull
  public final ConstraintLayout clRight;

  @NonNull
  public final ConstraintLayout clSetView;

  @NonNull
  public final ConstraintLayout clTrade;

  /**
   * Not looked up by ID: bind assigns the root view itself here, so this field and getRoot return
   * the same LinearLayout, and attaching or detaching one affects both.
   */
  @NonNull
  public final LinearLayout drawerLayout;

  /**
   * inputAmount, inputPrice and totalAmount share the AnimationMarkEditText type but are distinct
   * views found by their own IDs; nothing in this class links their contents.
   */
  @NonNull
  public final AnimationMarkEditText inputAmount;

  @NonNull
  public final AnimationMarkEditText inputPrice;

  @NonNull
  public final ImageView ivBalanceDeposit;

  @NonNull
  public final ImageView ivHistory;

  @NonNull
  public final ImageView ivHistoryCopy;

  @NonNull
  public final ImageView ivKLine;

  @NonNull
  public final ImageView ivKLineCopy;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final ImageView ivMoreCopy;

  @NonNull
  public final ImageView ivOrderBookType;

  @NonNull
  public final ImageView ivOrderKLine;

  @NonNull
  public final ImageView ivOrderKLineCopy;

  @NonNull
  public final ImageView ivPairName;

  @NonNull
  public final ImageView ivPairNameCopy;

  @NonNull
  public final ImageView ivTypeNotice;

  @NonNull
  public final ImageView ivTypeSelect;

  /**
   * Found like any other child; this class only holds the reference and does nothing to pair it
   * with the input fields.
   */
  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final RelativeLayout layoutBalance;

  /**
   * Kept as plain View, so any view class with this ID satisfies bind and no narrowing cast can
   * fail for it.
   */
  @NonNull
  public final View line;

  @NonNull
  public final LinearLayout llAssetTips;

  @NonNull
  public final LinearLayout llMaxCanOpen;

  @NonNull
  public final LinearLayout llNoTrade;

  @NonNull
  public final LinearLayout llPercent;

  @NonNull
  public final LinearLayout llSide;

  @NonNull
  public final LinearLayout llTabCopy;

  @NonNull
  public final LinearLayout llTabLayout;

  /**
   * orderBookView, orderKLineView, percentView and viewProfitLoss are app-specific view classes.
   * bind only fetches them and calls none of their methods, so their setup is left to whoever
   * holds the binding.
   */
  @NonNull
  public final OrderBookView orderBookView;

  @NonNull
  public final OKXSpotKLineView orderKLineView;

  @NonNull
  public final PercentageView percentView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  /**
   * Typed ConstraintLayout, like the cl fields, not RelativeLayout like rlPrice and rlType. If the
   * layout's element with this ID were another class, the assignment in bind would throw
   * ClassCastException instead of taking the missing-view path.
   */
  @NonNull
  public final ConstraintLayout rlMenuView;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlType;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final SmartTabLayout tabLayout;

  /**
   * Each Copy field, such as tabLayoutCopy, refers to its own view with an ID separate from its
   * counterpart's. bind checks both, so removing either one from the layout makes bind fail.
   */
  @NonNull
  public final SmartTabLayout tabLayoutCopy;

  @NonNull
  public final AnimationMarkEditText totalAmount;

  @NonNull
  public final RegularTextView tvBalance;

  @NonNull
  public final RegularTextView tvBalanceKey;

  @NonNull
  public final BoldTextView tvBuy;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvMarketPrice;

  @NonNull
  public final MediumTextView tvMaxCanOpen;

  @NonNull
  public final RegularDotTextView tvMaxCanOpenTitle;

  @NonNull
  public final MediumTextView tvOrderBookDepth;

  @NonNull
  public final BoldTextView tvPairName;

  @NonNull
  public final BoldTextView tvPairNameCopy;

  @NonNull
  public final MediumTextView tvPairTrend;

  @NonNull
  public final MediumTextView tvPairTrendCopy;

  @NonNull
  public final BoldTextView tvPairType;

  @NonNull
  public final BoldTextView tvPairTypeCopy;

  @NonNull
  public final MediumTextView tvPercentAmount;

  @NonNull
  public final MediumTextView tvRivalPrice;

  @NonNull
  public final BoldTextView tvSell;

  @NonNull
  public final MediumTextView tvType;

  @NonNull
  public final LinearLayout viewKLine;

  @NonNull
  public final LinearLayout viewKLineCopy;

  @NonNull
  public final OKSpotProfitLossView viewProfitLoss;

  /**
   * Last field filled by bind. Its ID is also the last one checked, so it is reported as missing
   * only when every earlier view is present.
   */
  @NonNull
  public final ViewPagerInScrollView viewpager;

  private FragmentLeadTradeOkxSpotBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout bgConfirm, @NonNull ConstraintLayout clHoldView,
      @NonNull ConstraintLayout clLeft, @NonNull ConstraintLayout clMenuView,
      @NonNull ConstraintLayout clPairName, @NonNull ConstraintLayout clPairNameCopy,
      @NonNull ConstraintLayout clRight, @NonNull ConstraintLayout clSetView,
      @NonNull ConstraintLayout clTrade, @NonNull LinearLayout drawerLayout,
      @NonNull AnimationMarkEditText inputAmount, @NonNull AnimationMarkEditText inputPrice,
      @NonNull ImageView ivBalanceDeposit, @NonNull ImageView ivHistory,
      @NonNull ImageView ivHistoryCopy, @NonNull ImageView ivKLine, @NonNull ImageView ivKLineCopy,
      @NonNull ImageView ivMore, @NonNull ImageView ivMoreCopy, @NonNull ImageView ivOrderBookType,
      @NonNull ImageView ivOrderKLine, @NonNull ImageView ivOrderKLineCopy,
      @NonNull ImageView ivPairName, @NonNull ImageView ivPairNameCopy,
      @NonNull ImageView ivTypeNotice, @NonNull ImageView ivTypeSelect,
      @NonNull MarkKeyboard keyboard, @NonNull RelativeLayout layoutBalance, @NonNull View line,
      @NonNull LinearLayout llAssetTips, @NonNull LinearLayout llMaxCanOpen,
      @NonNull LinearLayout llNoTrade, @NonNull LinearLayout llPercent,
      @NonNull LinearLayout llSide, @NonNull LinearLayout llTabCopy,
      @NonNull LinearLayout llTabLayout, @NonNull OrderBookView orderBookView,
      @NonNull OKXSpotKLineView orderKLineView, @NonNull PercentageView percentView,
      @NonNull SwipeRefreshLayout refreshLayout, @NonNull ConstraintLayout rlMenuView,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlType,
      @NonNull NestedScrollView scrollView, @NonNull SmartTabLayout tabLayout,
      @NonNull SmartTabLayout tabLayoutCopy, @NonNull AnimationMarkEditText totalAmount,
      @NonNull RegularTextView tvBalance, @NonNull RegularTextView tvBalanceKey,
      @NonNull BoldTextView tvBuy, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvMarketPrice, @NonNull MediumTextView tvMaxCanOpen,
      @NonNull RegularDotTextView tvMaxCanOpenTitle, @NonNull MediumTextView tvOrderBookDepth,
      @NonNull BoldTextView tvPairName, @NonNull BoldTextView tvPairNameCopy,
      @NonNull MediumTextView tvPairTrend, @NonNull MediumTextView tvPairTrendCopy,
      @NonNull BoldTextView tvPairType, @NonNull BoldTextView tvPairTypeCopy,
      @NonNull MediumTextView tvPercentAmount, @NonNull MediumTextView tvRivalPrice,
      @NonNull BoldTextView tvSell, @NonNull MediumTextView tvType,
      @NonNull LinearLayout viewKLine, @NonNull LinearLayout viewKLineCopy,
      @NonNull OKSpotProfitLossView viewProfitLoss, @NonNull ViewPagerInScrollView viewpager) {
    // Parameter order must match the argument list in bind exactly. Several neighbours share a
    // type, such as the run of ImageView parameters, so swapping two would still compile but wire
    // a field to the wrong view.
    this.rootView = rootView;
    this.bgConfirm = bgConfirm;
    this.clHoldView = clHoldView;
    this.clLeft = clLeft;
    this.clMenuView = clMenuView;
    this.clPairName = clPairName;
    this.clPairNameCopy = clPairNameCopy;
    this.clRight = clRight;
    this.clSetView = clSetView;
    this.clTrade = clTrade;
    this.drawerLayout = drawerLayout;
    this.inputAmount = inputAmount;
    this.inputPrice = inputPrice;
    this.ivBalanceDeposit = ivBalanceDeposit;
    this.ivHistory = ivHistory;
    this.ivHistoryCopy = ivHistoryCopy;
    this.ivKLine = ivKLine;
    this.ivKLineCopy = ivKLineCopy;
    this.ivMore = ivMore;
    this.ivMoreCopy = ivMoreCopy;
    this.ivOrderBookType = ivOrderBookType;
    this.ivOrderKLine = ivOrderKLine;
    this.ivOrderKLineCopy = ivOrderKLineCopy;
    this.ivPairName = ivPairName;
    this.ivPairNameCopy = ivPairNameCopy;
    this.ivTypeNotice = ivTypeNotice;
    this.ivTypeSelect = ivTypeSelect;
    this.keyboard = keyboard;
    this.layoutBalance = layoutBalance;
    this.line = line;
    this.llAssetTips = llAssetTips;
    this.llMaxCanOpen = llMaxCanOpen;
    this.llNoTrade = llNoTrade;
    this.llPercent = llPercent;
    this.llSide = llSide;
    this.llTabCopy = llTabCopy;
    this.llTabLayout = llTabLayout;
    this.orderBookView = orderBookView;
    this.orderKLineView = orderKLineView;
    this.percentView = percentView;
    this.refreshLayout = refreshLayout;
    this.rlMenuView = rlMenuView;
    this.rlPrice = rlPrice;
    this.rlType = rlType;
    this.scrollView = scrollView;
    this.tabLayout = tabLayout;
    this.tabLayoutCopy = tabLayoutCopy;
    this.totalAmount = totalAmount;
    this.tvBalance = tvBalance;
    this.tvBalanceKey = tvBalanceKey;
    this.tvBuy = tvBuy;
    this.tvConfirm = tvConfirm;
    this.tvMarketPrice = tvMarketPrice;
    this.tvMaxCanOpen = tvMaxCanOpen;
    this.tvMaxCanOpenTitle = tvMaxCanOpenTitle;
    this.tvOrderBookDepth = tvOrderBookDepth;
    this.tvPairName = tvPairName;
    this.tvPairNameCopy = tvPairNameCopy;
    this.tvPairTrend = tvPairTrend;
    this.tvPairTrendCopy = tvPairTrendCopy;
    this.tvPairType = tvPairType;
    this.tvPairTypeCopy = tvPairTypeCopy;
    this.tvPercentAmount = tvPercentAmount;
    this.tvRivalPrice = tvRivalPrice;
    this.tvSell = tvSell;
    this.tvType = tvType;
    this.viewKLine = viewKLine;
    this.viewKLineCopy = viewKLineCopy;
    this.viewProfitLoss = viewProfitLoss;
    this.viewpager = viewpager;
  }

  /**
   * Satisfies ViewBinding, so code that knows only the interface can reach the root. The result is
   * the same object as drawerLayout.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching, so the root gets no layout params from its
   * XML layout attributes until it is added somewhere. Passing a null parent is fine here because
   * attachToParent is false.
   */
  @NonNull
  public static FragmentLeadTradeOkxSpotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; otherwise parent.addView throws
   * NullPointerException after inflation has already happened.
   */
  @NonNull
  public static FragmentLeadTradeOkxSpotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, even when the caller wants the view attached.
    // Otherwise LayoutInflater would return the parent rather than the layout's root, and bind
    // would search from and cast the wrong view. The parent is still passed so the root's layout
    // params are built for that parent type.
    View root = inflater.inflate(R.layout.fragment_lead_trade_okx_spot, parent, false);
    // Adds the root as the parent's last child after inflation, and it keeps the layout params
    // generated for this parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after attaching, so a missing view throws while the root is already inside parent.
    // The caller gets no instance back to undo that with.
    return bind(root);
  }

  /**
   * Works on any view whose tree holds the required IDs, but rootView itself must be a
   * LinearLayout because it is cast twice without a check. Another root type throws
   * ClassCastException partway through, after the earlier lookups have succeeded.
   */
  @NonNull
  public static FragmentLeadTradeOkxSpotBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets each failed check jump straight to the error code below with a single
    // break, skipping the constructor call. The only way out of the block without breaking is the
    // return, so reaching the code after it means a lookup failed.
    missingId: {
      // id is assigned before each lookup, not after, so when a break fires it holds the ID that
      // was just not found; the error message depends on that order. If both clLeft and tvBuy were
      // absent, only clLeft would be reported, because its check runs first.
      id = R.id.bgConfirm;
      // findViewById searches rootView and its descendants and returns the first match, so a
      // duplicated ID binds whichever view the search reaches first. The generic assignment then
      // casts the result to the declared type.
      FrameLayout bgConfirm = rootView.findViewById(id);
      if (bgConfirm == null) {
        break missingId;
      }

      id = R.id.clHoldView;
      ConstraintLayout clHoldView = rootView.findViewById(id);
      if (clHoldView == null) {
        break missingId;
      }

      id = R.id.clLeft;
      ConstraintLayout clLeft = rootView.findViewById(id);
      if (clLeft == null) {
        break missingId;
      }

      id = R.id.clMenuView;
      ConstraintLayout clMenuView = rootView.findViewById(id);
      if (clMenuView == null) {
        break missingId;
      }

      id = R.id.clPairName;
      ConstraintLayout clPairName = rootView.findViewById(id);
      if (clPairName == null) {
        break missingId;
      }

      id = R.id.clPairNameCopy;
      ConstraintLayout clPairNameCopy = rootView.findViewById(id);
      if (clPairNameCopy == null) {
        break missingId;
      }

      id = R.id.clRight;
      ConstraintLayout clRight = rootView.findViewById(id);
      if (clRight == null) {
        break missingId;
      }

      id = R.id.clSetView;
      ConstraintLayout clSetView = rootView.findViewById(id);
      if (clSetView == null) {
        break missingId;
      }

      id = R.id.clTrade;
      ConstraintLayout clTrade = rootView.findViewById(id);
      if (clTrade == null) {
        break missingId;
      }

      // drawerLayout is rootView itself, so it needs no lookup or null check. The cast throws
      // ClassCastException if the root is not a LinearLayout.
      LinearLayout drawerLayout = (LinearLayout) rootView;

      id = R.id.inputAmount;
      AnimationMarkEditText inputAmount = rootView.findViewById(id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.inputPrice;
      AnimationMarkEditText inputPrice = rootView.findViewById(id);
      if (inputPrice == null) {
        break missingId;
      }

      id = R.id.ivBalanceDeposit;
      ImageView ivBalanceDeposit = rootView.findViewById(id);
      if (ivBalanceDeposit == null) {
        break missingId;
      }

      id = R.id.ivHistory;
      ImageView ivHistory = rootView.findViewById(id);
      if (ivHistory == null) {
        break missingId;
      }

      id = R.id.ivHistoryCopy;
      ImageView ivHistoryCopy = rootView.findViewById(id);
      if (ivHistoryCopy == null) {
        break missingId;
      }

      id = R.id.ivKLine;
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

      id = R.id.ivOrderBookType;
      ImageView ivOrderBookType = rootView.findViewById(id);
      if (ivOrderBookType == null) {
        break missingId;
      }

      id = R.id.ivOrderKLine;
      ImageView ivOrderKLine = rootView.findViewById(id);
      if (ivOrderKLine == null) {
        break missingId;
      }

      id = R.id.ivOrderKLineCopy;
      ImageView ivOrderKLineCopy = rootView.findViewById(id);
      if (ivOrderKLineCopy == null) {
        break missingId;
      }

      id = R.id.ivPairName;
      ImageView ivPairName = rootView.findViewById(id);
      if (ivPairName == null) {
        break missingId;
      }

      id = R.id.ivPairNameCopy;
      ImageView ivPairNameCopy = rootView.findViewById(id);
      if (ivPairNameCopy == null) {
        break missingId;
      }

      id = R.id.ivTypeNotice;
      ImageView ivTypeNotice = rootView.findViewById(id);
      if (ivTypeNotice == null) {
        break missingId;
      }

      id = R.id.ivTypeSelect;
      ImageView ivTypeSelect = rootView.findViewById(id);
      if (ivTypeSelect == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      RelativeLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.line;
      View line = rootView.findViewById(id);
      if (line == null) {
        break missingId;
      }

      id = R.id.llAssetTips;
      LinearLayout llAssetTips = rootView.findViewById(id);
      if (llAssetTips == null) {
        break missingId;
      }

      id = R.id.llMaxCanOpen;
      LinearLayout llMaxCanOpen = rootView.findViewById(id);
      if (llMaxCanOpen == null) {
        break missingId;
      }

      id = R.id.llNoTrade;
      LinearLayout llNoTrade = rootView.findViewById(id);
      if (llNoTrade == null) {
        break missingId;
      }

      id = R.id.llPercent;
      LinearLayout llPercent = rootView.findViewById(id);
      if (llPercent == null) {
        break missingId;
      }

      id = R.id.llSide;
      LinearLayout llSide = rootView.findViewById(id);
      if (llSide == null) {
        break missingId;
      }

      id = R.id.llTabCopy;
      LinearLayout llTabCopy = rootView.findViewById(id);
      if (llTabCopy == null) {
        break missingId;
      }

      id = R.id.llTabLayout;
      LinearLayout llTabLayout = rootView.findViewById(id);
      if (llTabLayout == null) {
        break missingId;
      }

      id = R.id.orderBookView;
      OrderBookView orderBookView = rootView.findViewById(id);
      if (orderBookView == null) {
        break missingId;
      }

      id = R.id.orderKLineView;
      OKXSpotKLineView orderKLineView = rootView.findViewById(id);
      if (orderKLineView == null) {
        break missingId;
      }

      id = R.id.percentView;
      PercentageView percentView = rootView.findViewById(id);
      if (percentView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlMenuView;
      // Found as ConstraintLayout. A non-null view of another class would throw ClassCastException
      // here rather than take the missing-ID path.
      ConstraintLayout rlMenuView = rootView.findViewById(id);
      if (rlMenuView == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlType;
      RelativeLayout rlType = rootView.findViewById(id);
      if (rlType == null) {
        break missingId;
      }

      id = R.id.scrollView;
      NestedScrollView scrollView = rootView.findViewById(id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      SmartTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tabLayoutCopy;
      SmartTabLayout tabLayoutCopy = rootView.findViewById(id);
      if (tabLayoutCopy == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      AnimationMarkEditText totalAmount = rootView.findViewById(id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RegularTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceKey;
      RegularTextView tvBalanceKey = rootView.findViewById(id);
      if (tvBalanceKey == null) {
        break missingId;
      }

      id = R.id.tvBuy;
      BoldTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvMarketPrice;
      MediumTextView tvMarketPrice = rootView.findViewById(id);
      if (tvMarketPrice == null) {
        break missingId;
      }

      id = R.id.tvMaxCanOpen;
      MediumTextView tvMaxCanOpen = rootView.findViewById(id);
      if (tvMaxCanOpen == null) {
        break missingId;
      }

      id = R.id.tvMaxCanOpenTitle;
      RegularDotTextView tvMaxCanOpenTitle = rootView.findViewById(id);
      if (tvMaxCanOpenTitle == null) {
        break missingId;
      }

      id = R.id.tvOrderBookDepth;
      MediumTextView tvOrderBookDepth = rootView.findViewById(id);
      if (tvOrderBookDepth == null) {
        break missingId;
      }

      id = R.id.tvPairName;
      BoldTextView tvPairName = rootView.findViewById(id);
      if (tvPairName == null) {
        break missingId;
      }

      id = R.id.tvPairNameCopy;
      BoldTextView tvPairNameCopy = rootView.findViewById(id);
      if (tvPairNameCopy == null) {
        break missingId;
      }

      id = R.id.tvPairTrend;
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

      id = R.id.tvPercentAmount;
      MediumTextView tvPercentAmount = rootView.findViewById(id);
      if (tvPercentAmount == null) {
        break missingId;
      }

      id = R.id.tvRivalPrice;
      MediumTextView tvRivalPrice = rootView.findViewById(id);
      if (tvRivalPrice == null) {
        break missingId;
      }

      id = R.id.tvSell;
      BoldTextView tvSell = rootView.findViewById(id);
      if (tvSell == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.viewKLine;
      LinearLayout viewKLine = rootView.findViewById(id);
      if (viewKLine == null) {
        break missingId;
      }

      id = R.id.viewKLineCopy;
      LinearLayout viewKLineCopy = rootView.findViewById(id);
      if (viewKLineCopy == null) {
        break missingId;
      }

      id = R.id.viewProfitLoss;
      OKSpotProfitLossView viewProfitLoss = rootView.findViewById(id);
      if (viewProfitLoss == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPagerInScrollView viewpager = rootView.findViewById(id);
      // Final check. Getting past it means every required view exists with a matching type.
      if (viewpager == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded. rootView is cast again and passed next to
      // drawerLayout, so the constructor receives the same object twice.
      return new FragmentLeadTradeOkxSpotBinding((LinearLayout) rootView, bgConfirm, clHoldView,
          clLeft, clMenuView, clPairName, clPairNameCopy, clRight, clSetView, clTrade, drawerLayout,
          inputAmount, inputPrice, ivBalanceDeposit, ivHistory, ivHistoryCopy, ivKLine, ivKLineCopy,
          ivMore, ivMoreCopy, ivOrderBookType, ivOrderKLine, ivOrderKLineCopy, ivPairName,
          ivPairNameCopy, ivTypeNotice, ivTypeSelect, keyboard, layoutBalance, line, llAssetTips,
          llMaxCanOpen, llNoTrade, llPercent, llSide, llTabCopy, llTabLayout, orderBookView,
          orderKLineView, percentView, refreshLayout, rlMenuView, rlPrice, rlType, scrollView,
          tabLayout, tabLayoutCopy, totalAmount, tvBalance, tvBalanceKey, tvBuy, tvConfirm,
          tvMarketPrice, tvMaxCanOpen, tvMaxCanOpenTitle, tvOrderBookDepth, tvPairName,
          tvPairNameCopy, tvPairTrend, tvPairTrendCopy, tvPairType, tvPairTypeCopy, tvPercentAmount,
          tvRivalPrice, tvSell, tvType, viewKLine, viewKLineCopy, viewProfitLoss, viewpager);
    }
    // Reached only through a break. getResourceName turns the integer id into its full resource
    // name, so if ivMore were absent the message would end with id/ivMore rather than a bare
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException with the name appended. Nothing catches it here, so callers
    // of bind and of both inflate overloads see it directly.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
