/*
 * Holds typed references to the views of the fragment_okx_spot layout, whose root is a
 * LinearLayout, so callers reach each child through a final field instead of repeated lookups.
 * Instances come only from bind, either called directly on an existing view tree or through one of
 * the two inflate overloads, which inflate the layout and then delegate to bind. bind looks up the
 * IDs in a fixed order, stops at the first one it cannot find and throws with that ID's resource
 * name, so a returned binding has every field filled. The constructor is private and only copies
 * its arguments into fields, and getRoot returns the root that was passed to bind.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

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
 * The only ViewBinding contract used here is getRoot; the class is final and has no setters, so
 * all of its view references are fixed once bind returns.
 */
public final class FragmentOkxSpotBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the bound layout, kept private and exposed through getRoot; the same object is also
   * published as drawerLayout, because bind passes the cast root for both.
   */
  @androidx.annotation.NonNull
  private final LinearLayout rootView;

  /**
   * Every public field below is annotated NonNull; bind backs this by returning only after each
   * lookup has found a view, and otherwise it throws.
   */
  @androidx.annotation.NonNull
  public final FrameLayout bgConfirm;

  @androidx.annotation.NonNull
  public final ConstraintLayout clHoldView;

  @androidx.annotation.NonNull
  public final ConstraintLayout clLeft;

  @androidx.annotation.NonNull
  public final ConstraintLayout clMenuView;

  @androidx.annotation.NonNull
  public final ConstraintLayout clPairName;

  /**
   * Several fields come in pairs whose names differ only by a Copy suffix, such as clPairName and
   * clPairNameCopy or tabLayout and tabLayoutCopy; each member has its own ID, is looked up on its
   * own, and bind fails if either one is absent.
   */
  @androidx.annotation.NonNull
  public final ConstraintLayout clPairNameCopy;

  @androidx.annotation.NonNull
  public final ConstraintLayout clRight;

  @androidx.annotation.NonNull
  public final ConstraintLayout clSetView;

  @androidx.annotation.NonNull
  public final ConstraintLayout clTrade;

  /**
   * Not looked up by ID: bind casts the root view itself into this field, so drawerLayout and
   * getRoot() return the same LinearLayout instance, and changes made through one are seen through
   * the other.
   */
  @androidx.annotation.NonNull
  public final LinearLayout drawerLayout;

  @androidx.annotation.NonNull
  public final AnimationMarkEditText inputAmount;

  @androidx.annotation.NonNull
  public final AnimationMarkEditText inputPrice;

  @androidx.annotation.NonNull
  public final ImageView ivBalanceDeposit;

  @androidx.annotation.NonNull
  public final ImageView ivHistory;

  @androidx.annotation.NonNull
  public final ImageView ivHistoryCopy;

  @androidx.annotation.NonNull
  public final ImageView ivKLine;

  @androidx.annotation.NonNull
  public final ImageView ivKLineCopy;

  @androidx.annotation.NonNull
  public final ImageView ivMore;

  @androidx.annotation.NonNull
  public final ImageView ivMoreCopy;

  @androidx.annotation.NonNull
  public final ImageView ivOrderBookType;

  @androidx.annotation.NonNull
  public final ImageView ivOrderKLine;

  @androidx.annotation.NonNull
  public final ImageView ivOrderKLineCopy;

  @androidx.annotation.NonNull
  public final ImageView ivPairName;

  @androidx.annotation.NonNull
  public final ImageView ivPairNameCopy;

  @androidx.annotation.NonNull
  public final ImageView ivTypeNotice;

  @androidx.annotation.NonNull
  public final ImageView ivTypeSelect;

  @androidx.annotation.NonNull
  public final MarkKeyboard keyboard;

  @androidx.annotation.NonNull
  public final RelativeLayout layoutBalance;

  @androidx.annotation.NonNull
  public final View line;

  @androidx.annotation.NonNull
  public final LinearLayout llAssetTips;

  @androidx.annotation.NonNull
  public final LinearLayout llMaxCanOpen;

  @androidx.annotation.NonNull
  public final LinearLayout llNoTrade;

  @androidx.annotation.NonNull
  public final LinearLayout llPercent;

  @androidx.annotation.NonNull
  public final LinearLayout llSide;

  @androidx.annotation.NonNull
  public final LinearLayout llTabCopy;

  @androidx.annotation.NonNull
  public final LinearLayout llTabLayout;

  @androidx.annotation.NonNull
  public final OrderBookView orderBookView;

  @androidx.annotation.NonNull
  public final OKXSpotKLineView orderKLineView;

  @androidx.annotation.NonNull
  public final PercentageView percentView;

  @androidx.annotation.NonNull
  public final SwipeRefreshLayout refreshLayout;

  @androidx.annotation.NonNull
  public final ConstraintLayout rlMenuView;

  @androidx.annotation.NonNull
  public final RelativeLayout rlPrice;

  @androidx.annotation.NonNull
  public final RelativeLayout rlType;

  @androidx.annotation.NonNull
  public final NestedScrollView scrollView;

  @androidx.annotation.NonNull
  public final SmartTabLayout tabLayout;

  @androidx.annotation.NonNull
  public final SmartTabLayout tabLayoutCopy;

  @androidx.annotation.NonNull
  public final AnimationMarkEditText totalAmount;

  @androidx.annotation.NonNull
  public final RegularTextView tvBalance;

  @androidx.annotation.NonNull
  public final RegularTextView tvBalanceKey;

  @androidx.annotation.NonNull
  public final BoldTextView tvBuy;

  @androidx.annotation.NonNull
  public final BoldTextView tvConfirm;

  @androidx.annotation.NonNull
  public final MediumTextView tvMarketPrice;

  @androidx.annotation.NonNull
  public final MediumTextView tvMaxCanOpen;

  @androidx.annotation.NonNull
  public final RegularDotTextView tvMaxCanOpenTitle;

  @androidx.annotation.NonNull
  public final MediumTextView tvOrderBookDepth;

  @androidx.annotation.NonNull
  public final BoldTextView tvPairName;

  @androidx.annotation.NonNull
  public final BoldTextView tvPairNameCopy;

  @androidx.annotation.NonNull
  public final MediumTextView tvPairTrend;

  @androidx.annotation.NonNull
  public final MediumTextView tvPairTrendCopy;

  @androidx.annotation.NonNull
  public final BoldTextView tvPairType;

  @androidx.annotation.NonNull
  public final BoldTextView tvPairTypeCopy;

  @androidx.annotation.NonNull
  public final MediumTextView tvPercentAmount;

  @androidx.annotation.NonNull
  public final MediumTextView tvRivalPrice;

  @androidx.annotation.NonNull
  public final BoldTextView tvSell;

  @androidx.annotation.NonNull
  public final MediumTextView tvType;

  @androidx.annotation.NonNull
  public final LinearLayout viewKLine;

  @androidx.annotation.NonNull
  public final LinearLayout viewKLineCopy;

  @androidx.annotation.NonNull
  public final OKSpotProfitLossView viewProfitLoss;

  @androidx.annotation.NonNull
  public final ViewPagerInScrollView viewpager;

  /**
   * Private, so bind is the only way to create an instance; the arguments are stored without
   * checks, which relies on bind having already verified that none is null. The parameter order
   * must match the argument list in bind's final return, because many parameters share a type and
   * a swap would still compile but wire the wrong view to a field.
   */
  private FragmentOkxSpotBinding(@androidx.annotation.NonNull LinearLayout rootView,
      @androidx.annotation.NonNull FrameLayout bgConfirm,
      @androidx.annotation.NonNull ConstraintLayout clHoldView,
      @androidx.annotation.NonNull ConstraintLayout clLeft,
      @androidx.annotation.NonNull ConstraintLayout clMenuView,
      @androidx.annotation.NonNull ConstraintLayout clPairName,
      @androidx.annotation.NonNull ConstraintLayout clPairNameCopy,
      @androidx.annotation.NonNull ConstraintLayout clRight,
      @androidx.annotation.NonNull ConstraintLayout clSetView,
      @androidx.annotation.NonNull ConstraintLayout clTrade,
      @androidx.annotation.NonNull LinearLayout drawerLayout,
      @androidx.annotation.NonNull AnimationMarkEditText inputAmount,
      @androidx.annotation.NonNull AnimationMarkEditText inputPrice,
      @androidx.annotation.NonNull ImageView ivBalanceDeposit,
      @androidx.annotation.NonNull ImageView ivHistory, @androidx.annotation.NonNull ImageView ivHistoryCopy,
      @androidx.annotation.NonNull ImageView ivKLine, @androidx.annotation.NonNull ImageView ivKLineCopy,
      @androidx.annotation.NonNull ImageView ivMore, @androidx.annotation.NonNull ImageView ivMoreCopy,
      @androidx.annotation.NonNull ImageView ivOrderBookType,
      @androidx.annotation.NonNull ImageView ivOrderKLine,
      @androidx.annotation.NonNull ImageView ivOrderKLineCopy, @androidx.annotation.NonNull ImageView ivPairName,
      @androidx.annotation.NonNull ImageView ivPairNameCopy,
      @androidx.annotation.NonNull ImageView ivTypeNotice,
      @androidx.annotation.NonNull ImageView ivTypeSelect, @androidx.annotation.NonNull MarkKeyboard keyboard,
      @androidx.annotation.NonNull RelativeLayout layoutBalance, @androidx.annotation.NonNull View line,
      @androidx.annotation.NonNull LinearLayout llAssetTips,
      @androidx.annotation.NonNull LinearLayout llMaxCanOpen,
      @androidx.annotation.NonNull LinearLayout llNoTrade,
      @androidx.annotation.NonNull LinearLayout llPercent, @androidx.annotation.NonNull LinearLayout llSide,
      @androidx.annotation.NonNull LinearLayout llTabCopy,
      @androidx.annotation.NonNull LinearLayout llTabLayout,
      @androidx.annotation.NonNull OrderBookView orderBookView,
      @androidx.annotation.NonNull OKXSpotKLineView orderKLineView,
      @androidx.annotation.NonNull PercentageView percentView,
      @androidx.annotation.NonNull SwipeRefreshLayout refreshLayout,
      @androidx.annotation.NonNull ConstraintLayout rlMenuView,
      @androidx.annotation.NonNull RelativeLayout rlPrice, @androidx.annotation.NonNull RelativeLayout rlType,
      @androidx.annotation.NonNull NestedScrollView scrollView,
      @androidx.annotation.NonNull SmartTabLayout tabLayout,
      @androidx.annotation.NonNull SmartTabLayout tabLayoutCopy,
      @androidx.annotation.NonNull AnimationMarkEditText totalAmount,
      @androidx.annotation.NonNull RegularTextView tvBalance,
      @androidx.annotation.NonNull RegularTextView tvBalanceKey, @androidx.annotation.NonNull BoldTextView tvBuy,
      @androidx.annotation.NonNull BoldTextView tvConfirm,
      @androidx.annotation.NonNull MediumTextView tvMarketPrice,
      @androidx.annotation.NonNull MediumTextView tvMaxCanOpen,
      @androidx.annotation.NonNull RegularDotTextView tvMaxCanOpenTitle,
      @androidx.annotation.NonNull MediumTextView tvOrderBookDepth,
      @androidx.annotation.NonNull BoldTextView tvPairName,
      @androidx.annotation.NonNull BoldTextView tvPairNameCopy,
      @androidx.annotation.NonNull MediumTextView tvPairTrend,
      @androidx.annotation.NonNull MediumTextView tvPairTrendCopy,
      @androidx.annotation.NonNull BoldTextView tvPairType,
      @androidx.annotation.NonNull BoldTextView tvPairTypeCopy,
      @androidx.annotation.NonNull MediumTextView tvPercentAmount,
      @androidx.annotation.NonNull MediumTextView tvRivalPrice,
      @androidx.annotation.NonNull BoldTextView tvSell, @androidx.annotation.NonNull MediumTextView tvType,
      @androidx.annotation.NonNull LinearLayout viewKLine,
      @androidx.annotation.NonNull LinearLayout viewKLineCopy,
      @androidx.annotation.NonNull OKSpotProfitLossView viewProfitLoss,
      @androidx.annotation.NonNull ViewPagerInScrollView viewpager) {
    // Each assignment only copies the reference; no view is modified, re-parented or given
    // listeners here.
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
   * Returns the root passed to bind, typed as LinearLayout rather than View, which narrows the
   * return type of the ViewBinding contract.
   */
  @Override
  @androidx.annotation.NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, so the returned root carries no layout params
   * from a container, and the caller must add getRoot() to a hierarchy itself.
   */
  @androidx.annotation.NonNull
  public static FragmentOkxSpotBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the addView branch in the other
    // overload never runs on this path.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it; when attachToParent is true, parent must be non-null, since
   * it is dereferenced to add the root.
   */
  @androidx.annotation.NonNull
  public static FragmentOkxSpotBinding inflate(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true; passing parent
    // still lets it build layout params for the root from that parent, and attaching is then done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_okx_spot, parent, false);
    if (attachToParent) {
      // Adds the root at the end of parent's children using the layout params created during
      // inflation; with attachToParent true and a null parent this line throws
      // NullPointerException.
      parent.addView(root);
    }
    // Binding runs after any attaching, so if a required view is missing, the exception is thrown
    // while the root is already added to parent.
    return bind(root);
  }

  /**
   * Looks up the required children of rootView in field order and returns a binding only when all
   * are found. rootView must be a LinearLayout, because it is cast both for the drawerLayout field
   * and for the root argument, and a root of any other type fails with ClassCastException.
   */
  @androidx.annotation.NonNull
  public static FragmentOkxSpotBinding bind(@androidx.annotation.NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and can be turned into a resource name for the error message.
    int id;
    // Labeled block used as a forward jump: any failed lookup breaks out to the throw after the
    // block, and the only normal exit is the return at its end, so control reaches the code after
    // the block only when a view is missing.
    missingId: {
      // Each step assigns id before calling findViewById; without that order the error would name
      // the previous, successfully found view instead of the missing one.
      id = R.id.bgConfirm;
      // findViewById searches rootView and all of its descendants and returns the first match, so
      // a view with this ID nested at any depth satisfies the check. The result is cast to the
      // variable's type, so a view of another class under this ID throws ClassCastException
      // instead of taking the break.
      FrameLayout bgConfirm = rootView.findViewById(id);
      // A null result means no view with this ID exists in the tree; breaking here skips all
      // remaining lookups, so only the first missing ID in this order is reported, even when
      // several are absent.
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

      // Sits between the clTrade and inputAmount lookups to match the field order; this cast runs
      // before the remaining lookups, so a root that is not a LinearLayout fails here with
      // ClassCastException rather than with the missing-view message, unless one of the IDs
      // checked above was already absent.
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

      // Example: if the layout had no view with R.id.keyboard, every lookup from bgConfirm through
      // ivTypeSelect would succeed, id would be set to R.id.keyboard, findViewById would return
      // null, and the break would jump to the throw with id still equal to R.id.keyboard.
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

      // Because line is typed as plain View, this lookup accepts whatever view class the layout
      // declares under this ID; only its absence makes it fail, whereas the other lookups also
      // require the found view to match their declared widget type.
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

      // Last lookup in the chain; reaching the return below means every ID checked above resolved
      // to a view of the expected type.
      id = R.id.viewpager;
      ViewPagerInScrollView viewpager = rootView.findViewById(id);
      if (viewpager == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as drawerLayout; the arguments are
      // positional and must stay in the constructor's parameter order.
      return new FragmentOkxSpotBinding((LinearLayout) rootView, bgConfirm, clHoldView, clLeft,
          clMenuView, clPairName, clPairNameCopy, clRight, clSetView, clTrade, drawerLayout,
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
    // Reached only through a break, with id holding the ID that was not found; getResourceName
    // turns it into a readable name of the form package:type/entry, such as an entry ending in
    // id/keyboard for the example above, and throws Resources.NotFoundException instead if the ID
    // is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null means callers never receive a partially bound object; the
    // message carries the resource name rather than the numeric ID, so the missing view can be
    // found in the layout by name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
