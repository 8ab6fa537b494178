/*
 * Holds typed references to every view of the spot order console layout, so callers can reach each
 * one without doing their own lookups. The inflate method attaches the layout under a given parent
 * and then passes that parent to bind. The bind method looks up each required view id under the
 * root in a fixed sequence and builds the instance only when every lookup succeeds; otherwise it
 * throws, naming the first id it could not find. Instances never change after creation: every
 * field is final, is set once by the private constructor, and getRoot hands back the view that was
 * given to bind.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.model_trade.widget.PercentageView;
import com.dornebex.mark.widget.AnimationMarkEditText;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularDotTextView;
import com.dornebex.mark.widget.RegularTextView;

import java.util.Objects;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the root through
 * getRoot. Apart from the root, the class holds forty public final view fields, and none of them
 * can be null in a constructed instance.
 */
public final class ViewBnSpotOrderConsoleBinding implements ViewBinding {
  /**
   * This is the exact view that was passed to bind. After inflate, it is the caller's parent
   * ViewGroup rather than a newly created child, so it may also contain views that do not belong
   * to this layout.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final AnimationMarkEditText ametLimitAmount;

  @NonNull
  public final AnimationMarkEditText ametLimitPrice;

  @NonNull
  public final AnimationMarkEditText ametLimitTotal;

  @NonNull
  public final AnimationMarkEditText ametMarketAmount;

  /**
   * It shares the amet prefix with the editable fields around it, but it is typed as
   * MediumTextView, so callers get TextView methods here and not AnimationMarkEditText ones.
   */
  @NonNull
  public final MediumTextView ametMarketPrice;

  /**
   * These four fields all have the same type, so only their names tell them apart; any code that
   * wires them up must keep each name matched to its own id.
   */
  @NonNull
  public final AnimationMarkEditText ametStopProfitAndStopLossAmount;

  @NonNull
  public final AnimationMarkEditText ametStopProfitAndStopLossDelegatePrice;

  @NonNull
  public final AnimationMarkEditText ametStopProfitAndStopLossTotal;

  @NonNull
  public final AnimationMarkEditText ametStopProfitAndStopLossTriggerPrice;

  @NonNull
  public final ConstraintLayout clGuideBalance;

  @NonNull
  public final ConstraintLayout clGuideEtViews;

  @NonNull
  public final ConstraintLayout clTypeViews;

  /**
   * These are ConstraintLayout Group helpers. Setting a group's visibility applies to every view
   * that the group references in the layout, not to the Group object by itself.
   */
  @NonNull
  public final Group groupLimit;

  @NonNull
  public final Group groupMarket;

  @NonNull
  public final Group groupStopProfitAndStopLoss;

  @NonNull
  public final Group groupTransferTip;

  @NonNull
  public final Group groupUnlockBnTip;

  @NonNull
  public final AppCompatImageView ivBalanceDeposit;

  @NonNull
  public final AppCompatImageView ivOrderTypeArrow;

  @NonNull
  public final AppCompatImageView ivOrderTypeQa;

  @NonNull
  public final AppCompatImageView ivTransferPopTop;

  @NonNull
  public final AppCompatImageView ivUnlockBnPopArrow;

  @NonNull
  public final MediumTextView mtvMaxCanOpen;

  /**
   * PercentageView is a widget from this module's own widget package. Its lookup below fails with
   * a ClassCastException if the view carrying percentage_view has some other class.
   */
  @NonNull
  public final PercentageView percentageView;

  /**
   * The five percent labels are declared in the order 0, 100, 25, 50, 75. That same order, not
   * numeric order, is used in the constructor and in bind, so a new label must follow it in all
   * three places.
   */
  @NonNull
  public final RegularTextView rtvPercent0;

  @NonNull
  public final RegularTextView rtvPercent100;

  @NonNull
  public final RegularTextView rtvPercent25;

  @NonNull
  public final RegularTextView rtvPercent50;

  @NonNull
  public final RegularTextView rtvPercent75;

  @NonNull
  public final RegularTextView tvAvailable;

  @NonNull
  public final RegularTextView tvCanAvail;

  /**
   * Unlike its RegularTextView neighbours, this field is a RegularDotTextView, and the lookup
   * casts the found view to that type.
   */
  @NonNull
  public final RegularDotTextView tvCanBuy;

  @NonNull
  public final BoldTextView tvCreateOrder;

  @NonNull
  public final RegularTextView tvLimitAmountScope;

  @NonNull
  public final MediumTextView tvOrderType;

  @NonNull
  public final BoldTextView tvTabBuy;

  @NonNull
  public final BoldTextView tvTabSell;

  @NonNull
  public final MediumTextView tvTransferPopContent;

  @NonNull
  public final MediumTextView tvUnlockBnPopContent;

  /**
   * This is a ConstraintLayout container and is separate from the text field tvOrderType, even
   * though the two names are similar.
   */
  @NonNull
  public final ConstraintLayout viewOrderType;

  /**
   * The constructor is private, so bind is the only way to create an instance. Its forty
   * positional parameters include many of the same type, so passing two of them in swapped order
   * would still compile but would wire the fields to the wrong views.
   */
  private ViewBnSpotOrderConsoleBinding(@NonNull View rootView,
      @NonNull AnimationMarkEditText ametLimitAmount,
      @NonNull AnimationMarkEditText ametLimitPrice, @NonNull AnimationMarkEditText ametLimitTotal,
      @NonNull AnimationMarkEditText ametMarketAmount, @NonNull MediumTextView ametMarketPrice,
      @NonNull AnimationMarkEditText ametStopProfitAndStopLossAmount,
      @NonNull AnimationMarkEditText ametStopProfitAndStopLossDelegatePrice,
      @NonNull AnimationMarkEditText ametStopProfitAndStopLossTotal,
      @NonNull AnimationMarkEditText ametStopProfitAndStopLossTriggerPrice,
      @NonNull ConstraintLayout clGuideBalance, @NonNull ConstraintLayout clGuideEtViews,
      @NonNull ConstraintLayout clTypeViews, @NonNull Group groupLimit, @NonNull Group groupMarket,
      @NonNull Group groupStopProfitAndStopLoss, @NonNull Group groupTransferTip,
      @NonNull Group groupUnlockBnTip, @NonNull AppCompatImageView ivBalanceDeposit,
      @NonNull AppCompatImageView ivOrderTypeArrow, @NonNull AppCompatImageView ivOrderTypeQa,
      @NonNull AppCompatImageView ivTransferPopTop, @NonNull AppCompatImageView ivUnlockBnPopArrow,
      @NonNull MediumTextView mtvMaxCanOpen, @NonNull PercentageView percentageView,
      @NonNull RegularTextView rtvPercent0, @NonNull RegularTextView rtvPercent100,
      @NonNull RegularTextView rtvPercent25, @NonNull RegularTextView rtvPercent50,
      @NonNull RegularTextView rtvPercent75, @NonNull RegularTextView tvAvailable,
      @NonNull RegularTextView tvCanAvail, @NonNull RegularDotTextView tvCanBuy,
      @NonNull BoldTextView tvCreateOrder, @NonNull RegularTextView tvLimitAmountScope,
      @NonNull MediumTextView tvOrderType, @NonNull BoldTextView tvTabBuy,
      @NonNull BoldTextView tvTabSell, @NonNull MediumTextView tvTransferPopContent,
      @NonNull MediumTextView tvUnlockBnPopContent, @NonNull ConstraintLayout viewOrderType) {
    this.rootView = rootView;
    this.ametLimitAmount = ametLimitAmount;
    this.ametLimitPrice = ametLimitPrice;
    this.ametLimitTotal = ametLimitTotal;
    this.ametMarketAmount = ametMarketAmount;
    this.ametMarketPrice = ametMarketPrice;
    this.ametStopProfitAndStopLossAmount = ametStopProfitAndStopLossAmount;
    this.ametStopProfitAndStopLossDelegatePrice = ametStopProfitAndStopLossDelegatePrice;
    this.ametStopProfitAndStopLossTotal = ametStopProfitAndStopLossTotal;
    this.ametStopProfitAndStopLossTriggerPrice = ametStopProfitAndStopLossTriggerPrice;
    this.clGuideBalance = clGuideBalance;
    this.clGuideEtViews = clGuideEtViews;
    this.clTypeViews = clTypeViews;
    this.groupLimit = groupLimit;
    this.groupMarket = groupMarket;
    this.groupStopProfitAndStopLoss = groupStopProfitAndStopLoss;
    this.groupTransferTip = groupTransferTip;
    this.groupUnlockBnTip = groupUnlockBnTip;
    this.ivBalanceDeposit = ivBalanceDeposit;
    this.ivOrderTypeArrow = ivOrderTypeArrow;
    this.ivOrderTypeQa = ivOrderTypeQa;
    this.ivTransferPopTop = ivTransferPopTop;
    this.ivUnlockBnPopArrow = ivUnlockBnPopArrow;
    this.mtvMaxCanOpen = mtvMaxCanOpen;
    this.percentageView = percentageView;
    this.rtvPercent0 = rtvPercent0;
    this.rtvPercent100 = rtvPercent100;
    this.rtvPercent25 = rtvPercent25;
    this.rtvPercent50 = rtvPercent50;
    this.rtvPercent75 = rtvPercent75;
    this.tvAvailable = tvAvailable;
    this.tvCanAvail = tvCanAvail;
    this.tvCanBuy = tvCanBuy;
    this.tvCreateOrder = tvCreateOrder;
    this.tvLimitAmountScope = tvLimitAmountScope;
    this.tvOrderType = tvOrderType;
    this.tvTabBuy = tvTabBuy;
    this.tvTabSell = tvTabSell;
    this.tvTransferPopContent = tvTransferPopContent;
    this.tvUnlockBnPopContent = tvUnlockBnPopContent;
    this.viewOrderType = viewOrderType;
  }

  @Override
  @NonNull
  public View getRoot() {
    // Returns the same stored reference on every call; no new lookup or copy is made.
    return rootView;
  }

  /**
   * Inflates the layout into the parent and binds against that parent. The parent must not be
   * null, and the binding's root is the parent itself.
   */
  @NonNull
  public static ViewBnSpotOrderConsoleBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checking here means a null parent fails at once with the message "parent", before anything
    // is inflated.
    Objects.requireNonNull(parent, "parent");
    // When LayoutInflater.inflate is given a non-null root and no attach flag, it attaches the new
    // hierarchy to that root. The returned view is ignored because all lookups go through the
    // parent.
    inflater.inflate(R.layout.view_bn_spot_order_console, parent);
    // Binding against the parent means the lookups search the whole subtree of the parent. If the
    // parent already holds other views with the same ids, findViewById returns the first match it
    // finds, which may not be a view from this inflation.
    return bind(parent);
  }

  /**
   * Requires every one of the forty ids to be present on rootView or one of its descendants. On
   * success it returns a fully populated binding; on failure it returns nothing and throws
   * instead.
   */
  @NonNull
  public static ViewBnSpotOrderConsoleBinding bind(@NonNull View rootView) {
    // The id is declared outside the labeled block so that, after a break, it still holds the id
    // whose lookup just failed; the error message below is built from it.
    int id;
    // A break from any of the null checks skips the return at the end of the block and drops
    // straight to the throw, so a partly filled binding is never built.
    missingId: {
      id = R.id.amet_limit_amount;
      // findViewById is generic, so assigning its result casts the view to the declared type. A
      // view that has the right id but the wrong class throws ClassCastException here, not the
      // missing-view error below.
      AnimationMarkEditText ametLimitAmount = rootView.findViewById(id);
      if (ametLimitAmount == null) {
        break missingId;
      }

      id = R.id.amet_limit_price;
      AnimationMarkEditText ametLimitPrice = rootView.findViewById(id);
      if (ametLimitPrice == null) {
        break missingId;
      }

      id = R.id.amet_limit_total;
      AnimationMarkEditText ametLimitTotal = rootView.findViewById(id);
      if (ametLimitTotal == null) {
        break missingId;
      }

      id = R.id.amet_market_amount;
      AnimationMarkEditText ametMarketAmount = rootView.findViewById(id);
      if (ametMarketAmount == null) {
        break missingId;
      }

      // Looked up as a MediumTextView to match the type of its field, even though its name carries
      // the amet prefix.
      id = R.id.amet_market_price;
      MediumTextView ametMarketPrice = rootView.findViewById(id);
      if (ametMarketPrice == null) {
        break missingId;
      }

      id = R.id.amet_stop_profit_and_stop_loss_amount;
      AnimationMarkEditText ametStopProfitAndStopLossAmount = rootView.findViewById(id);
      if (ametStopProfitAndStopLossAmount == null) {
        break missingId;
      }

      id = R.id.amet_stop_profit_and_stop_loss_delegate_price;
      AnimationMarkEditText ametStopProfitAndStopLossDelegatePrice = rootView.findViewById(id);
      if (ametStopProfitAndStopLossDelegatePrice == null) {
        break missingId;
      }

      id = R.id.amet_stop_profit_and_stop_loss_total;
      AnimationMarkEditText ametStopProfitAndStopLossTotal = rootView.findViewById(id);
      if (ametStopProfitAndStopLossTotal == null) {
        break missingId;
      }

      id = R.id.amet_stop_profit_and_stop_loss_trigger_price;
      AnimationMarkEditText ametStopProfitAndStopLossTriggerPrice = rootView.findViewById(id);
      if (ametStopProfitAndStopLossTriggerPrice == null) {
        break missingId;
      }

      id = R.id.cl_guide_balance;
      ConstraintLayout clGuideBalance = rootView.findViewById(id);
      if (clGuideBalance == null) {
        break missingId;
      }

      id = R.id.cl_guide_et_views;
      ConstraintLayout clGuideEtViews = rootView.findViewById(id);
      if (clGuideEtViews == null) {
        break missingId;
      }

      id = R.id.cl_type_views;
      ConstraintLayout clTypeViews = rootView.findViewById(id);
      if (clTypeViews == null) {
        break missingId;
      }

      // Group ids are checked just like ordinary views; a layout that is missing a group fails the
      // bind the same way a missing view does.
      id = R.id.group_limit;
      Group groupLimit = rootView.findViewById(id);
      if (groupLimit == null) {
        break missingId;
      }

      id = R.id.group_market;
      Group groupMarket = rootView.findViewById(id);
      if (groupMarket == null) {
        break missingId;
      }

      id = R.id.group_stop_profit_and_stop_loss;
      Group groupStopProfitAndStopLoss = rootView.findViewById(id);
      if (groupStopProfitAndStopLoss == null) {
        break missingId;
      }

      id = R.id.group_transfer_tip;
      Group groupTransferTip = rootView.findViewById(id);
      if (groupTransferTip == null) {
        break missingId;
      }

      id = R.id.group_unlock_bn_tip;
      Group groupUnlockBnTip = rootView.findViewById(id);
      if (groupUnlockBnTip == null) {
        break missingId;
      }

      // This resource name is in camel case, unlike the snake case ids around it, and a failure
      // message would report it in that form.
      id = R.id.ivBalanceDeposit;
      AppCompatImageView ivBalanceDeposit = rootView.findViewById(id);
      if (ivBalanceDeposit == null) {
        break missingId;
      }

      id = R.id.iv_order_type_arrow;
      AppCompatImageView ivOrderTypeArrow = rootView.findViewById(id);
      if (ivOrderTypeArrow == null) {
        break missingId;
      }

      id = R.id.iv_order_type_qa;
      AppCompatImageView ivOrderTypeQa = rootView.findViewById(id);
      if (ivOrderTypeQa == null) {
        break missingId;
      }

      id = R.id.iv_transfer_pop_top;
      AppCompatImageView ivTransferPopTop = rootView.findViewById(id);
      if (ivTransferPopTop == null) {
        break missingId;
      }

      id = R.id.iv_unlock_bn_pop_arrow;
      AppCompatImageView ivUnlockBnPopArrow = rootView.findViewById(id);
      if (ivUnlockBnPopArrow == null) {
        break missingId;
      }

      id = R.id.mtv_max_can_open;
      MediumTextView mtvMaxCanOpen = rootView.findViewById(id);
      if (mtvMaxCanOpen == null) {
        break missingId;
      }

      id = R.id.percentage_view;
      PercentageView percentageView = rootView.findViewById(id);
      if (percentageView == null) {
        break missingId;
      }

      id = R.id.rtv_percent_0;
      RegularTextView rtvPercent0 = rootView.findViewById(id);
      if (rtvPercent0 == null) {
        break missingId;
      }

      id = R.id.rtv_percent_100;
      RegularTextView rtvPercent100 = rootView.findViewById(id);
      if (rtvPercent100 == null) {
        break missingId;
      }

      id = R.id.rtv_percent_25;
      RegularTextView rtvPercent25 = rootView.findViewById(id);
      if (rtvPercent25 == null) {
        break missingId;
      }

      id = R.id.rtv_percent_50;
      RegularTextView rtvPercent50 = rootView.findViewById(id);
      if (rtvPercent50 == null) {
        break missingId;
      }

      id = R.id.rtv_percent_75;
      RegularTextView rtvPercent75 = rootView.findViewById(id);
      if (rtvPercent75 == null) {
        break missingId;
      }

      id = R.id.tv_available;
      RegularTextView tvAvailable = rootView.findViewById(id);
      if (tvAvailable == null) {
        break missingId;
      }

      id = R.id.tv_can_avail;
      RegularTextView tvCanAvail = rootView.findViewById(id);
      if (tvCanAvail == null) {
        break missingId;
      }

      id = R.id.tv_can_buy;
      RegularDotTextView tvCanBuy = rootView.findViewById(id);
      if (tvCanBuy == null) {
        break missingId;
      }

      id = R.id.tv_create_order;
      BoldTextView tvCreateOrder = rootView.findViewById(id);
      if (tvCreateOrder == null) {
        break missingId;
      }

      id = R.id.tv_limit_amount_scope;
      RegularTextView tvLimitAmountScope = rootView.findViewById(id);
      if (tvLimitAmountScope == null) {
        break missingId;
      }

      id = R.id.tv_order_type;
      MediumTextView tvOrderType = rootView.findViewById(id);
      if (tvOrderType == null) {
        break missingId;
      }

      id = R.id.tv_tab_buy;
      BoldTextView tvTabBuy = rootView.findViewById(id);
      if (tvTabBuy == null) {
        break missingId;
      }

      id = R.id.tv_tab_sell;
      BoldTextView tvTabSell = rootView.findViewById(id);
      if (tvTabSell == null) {
        break missingId;
      }

      id = R.id.tv_transfer_pop_content;
      MediumTextView tvTransferPopContent = rootView.findViewById(id);
      if (tvTransferPopContent == null) {
        break missingId;
      }

      id = R.id.tv_unlock_bn_pop_content;
      MediumTextView tvUnlockBnPopContent = rootView.findViewById(id);
      if (tvUnlockBnPopContent == null) {
        break missingId;
      }

      id = R.id.view_order_type;
      ConstraintLayout viewOrderType = rootView.findViewById(id);
      if (viewOrderType == null) {
        break missingId;
      }

      // This line is reached only after all forty lookups have returned non-null views. The
      // argument order must match the constructor's parameter order exactly, because the compiler
      // cannot catch a swap between two arguments of the same type.
      return new ViewBnSpotOrderConsoleBinding(rootView, ametLimitAmount, ametLimitPrice,
          ametLimitTotal, ametMarketAmount, ametMarketPrice, ametStopProfitAndStopLossAmount,
          ametStopProfitAndStopLossDelegatePrice, ametStopProfitAndStopLossTotal, ametStopProfitAndStopLossTriggerPrice,
          clGuideBalance, clGuideEtViews, clTypeViews, groupLimit, groupMarket,
          groupStopProfitAndStopLoss, groupTransferTip, groupUnlockBnTip, ivBalanceDeposit,
          ivOrderTypeArrow, ivOrderTypeQa, ivTransferPopTop, ivUnlockBnPopArrow, mtvMaxCanOpen,
          percentageView, rtvPercent0, rtvPercent100, rtvPercent25, rtvPercent50, rtvPercent75,
          tvAvailable, tvCanAvail, tvCanBuy, tvCreateOrder, tvLimitAmountScope, tvOrderType,
          tvTabBuy, tvTabSell, tvTransferPopContent, tvUnlockBnPopContent, viewOrderType);
    }
    // getResourceName returns the full resource name in package:type/entry form. For example, if
    // tv_tab_buy were the first id missing, the message would end with the app package followed by
    // ":id/tv_tab_buy".
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is an unchecked exception, so callers are not forced to catch it; the
    // method either returns a complete binding or throws.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
