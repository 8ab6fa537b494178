/*
 * Holds typed references to the views of the activity_trade_stbt layout, whose root is a
 * RelativeLayout. Inside it are two MarkEditText amount fields, a MarkKeyboard, a
 * SwipeRefreshLayout, a PerPageAnnouncementView, a checkbox, and a set of icon, currency, price,
 * index, slippage and PnL rows. Either inflate overload builds the tree and hands its root to
 * bind. bind finds every required child by ID in a fixed order, throws on the first one absent,
 * and otherwise passes them all to the private constructor. Callers then read the public final
 * fields, which stay tied to the views found at bind time and cannot be reassigned.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.widget.PerPageAnnouncementView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityTradeStbtBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, typed as RelativeLayout rather than plain
   * View.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PerPageAnnouncementView announcement;

  @NonNull
  public final BoldTextView btnConfirm;

  /**
   * Looked up under the ID cb_swap_confirm, so the field name and the layout ID differ in form.
   */
  @NonNull
  public final CheckBox cbSwapConfirm;

  /**
   * etPayAmount and etReceiveAmount share the MarkEditText type but come from separate IDs, so
   * each field refers to its own view.
   */
  @NonNull
  public final MarkEditText etPayAmount;

  @NonNull
  public final MarkEditText etReceiveAmount;

  @NonNull
  public final ImageView ivDca;

  @NonNull
  public final ImageView ivExchange;

  @NonNull
  public final ImageView ivLoading;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivToIcon;

  @NonNull
  public final MarkKeyboard keyboard;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineDot;

  @NonNull
  public final LinearLayout llBalance;

  @NonNull
  public final LinearLayout llLoading;

  @NonNull
  public final LinearLayout llPayCurrency;

  @NonNull
  public final LinearLayout llReceiveCurrency;

  /**
   * The field name payArrawIV matches its layout ID exactly, so both must keep this spelling for
   * the lookup to succeed.
   */
  @NonNull
  public final ImageView payArrawIV;

  @NonNull
  public final ImageView receiveArrowIV;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout rlIndex;

  @NonNull
  public final RelativeLayout rlPnl;

  @NonNull
  public final RelativeLayout rlPrice;

  @NonNull
  public final RelativeLayout rlSlippage;

  @NonNull
  public final RegularTextView tvBalance;

  /**
   * Despite its tv prefix this field is an ImageView, so TextView setters are not available on it.
   */
  @NonNull
  public final ImageView tvBalanceSwitch;

  @NonNull
  public final RegularTextView tvIndex;

  @NonNull
  public final MediumTextView tvIndexFrom;

  @NonNull
  public final MediumTextView tvIndexTo;

  @NonNull
  public final MediumTextView tvMax;

  @NonNull
  public final RegularTextView tvNotice;

  @NonNull
  public final MediumTextView tvPay;

  @NonNull
  public final BoldTextView tvPayCurrency;

  @NonNull
  public final RegularTextView tvPayTips;

  @NonNull
  public final RegularTextView tvPnl;

  @NonNull
  public final MediumTextView tvPnlValue;

  @NonNull
  public final MediumTextView tvPriceFrom;

  @NonNull
  public final MediumTextView tvPriceTo;

  @NonNull
  public final MediumTextView tvReceive;

  @NonNull
  public final RegularTextView tvReceiveTips;

  @NonNull
  public final RegularTextView tvSlippage;

  @NonNull
  public final MediumTextView tvSlippageValue;

  /**
   * Looked up under the ID tv_swap_agreement, so renaming the layout ID breaks the lookup in bind,
   * not this field.
   */
  @NonNull
  public final RegularTextView tvSwapAgreement;

  @NonNull
  public final RegularTextView tvTimer;

  @NonNull
  public final BoldTextView tvToCurrency;

  /**
   * Private, so instances come only from bind, which passes each argument only after it is found
   * non-null and assigned to a local of the matching type.
   */
  private ActivityTradeStbtBinding(@NonNull RelativeLayout rootView,
      @NonNull PerPageAnnouncementView announcement, @NonNull BoldTextView btnConfirm,
      @NonNull CheckBox cbSwapConfirm, @NonNull MarkEditText etPayAmount,
      @NonNull MarkEditText etReceiveAmount, @NonNull ImageView ivDca, @NonNull ImageView ivExchange,
      @NonNull ImageView ivLoading, @NonNull ImageView ivPayIcon, @NonNull ImageView ivToIcon,
      @NonNull MarkKeyboard keyboard, @NonNull View lineDot, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llPayCurrency,
      @NonNull LinearLayout llReceiveCurrency, @NonNull ImageView payArrawIV,
      @NonNull ImageView receiveArrowIV, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlIndex, @NonNull RelativeLayout rlPnl,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlSlippage,
      @NonNull RegularTextView tvBalance, @NonNull ImageView tvBalanceSwitch,
      @NonNull RegularTextView tvIndex, @NonNull MediumTextView tvIndexFrom,
      @NonNull MediumTextView tvIndexTo, @NonNull MediumTextView tvMax,
      @NonNull RegularTextView tvNotice, @NonNull MediumTextView tvPay,
      @NonNull BoldTextView tvPayCurrency, @NonNull RegularTextView tvPayTips,
      @NonNull RegularTextView tvPnl, @NonNull MediumTextView tvPnlValue,
      @NonNull MediumTextView tvPriceFrom, @NonNull MediumTextView tvPriceTo,
      @NonNull MediumTextView tvReceive, @NonNull RegularTextView tvReceiveTips,
      @NonNull RegularTextView tvSlippage, @NonNull MediumTextView tvSlippageValue,
      @NonNull RegularTextView tvSwapAgreement, @NonNull RegularTextView tvTimer,
      @NonNull BoldTextView tvToCurrency) {
    this.rootView = rootView;
    this.announcement = announcement;
    this.btnConfirm = btnConfirm;
    this.cbSwapConfirm = cbSwapConfirm;
    this.etPayAmount = etPayAmount;
    this.etReceiveAmount = etReceiveAmount;
    this.ivDca = ivDca;
    this.ivExchange = ivExchange;
    this.ivLoading = ivLoading;
    this.ivPayIcon = ivPayIcon;
    this.ivToIcon = ivToIcon;
    this.keyboard = keyboard;
    this.lineDot = lineDot;
    this.llBalance = llBalance;
    this.llLoading = llLoading;
    this.llPayCurrency = llPayCurrency;
    this.llReceiveCurrency = llReceiveCurrency;
    this.payArrawIV = payArrawIV;
    this.receiveArrowIV = receiveArrowIV;
    this.refreshLayout = refreshLayout;
    this.rlIndex = rlIndex;
    this.rlPnl = rlPnl;
    this.rlPrice = rlPrice;
    this.rlSlippage = rlSlippage;
    this.tvBalance = tvBalance;
    this.tvBalanceSwitch = tvBalanceSwitch;
    this.tvIndex = tvIndex;
    this.tvIndexFrom = tvIndexFrom;
    this.tvIndexTo = tvIndexTo;
    this.tvMax = tvMax;
    this.tvNotice = tvNotice;
    this.tvPay = tvPay;
    this.tvPayCurrency = tvPayCurrency;
    this.tvPayTips = tvPayTips;
    this.tvPnl = tvPnl;
    this.tvPnlValue = tvPnlValue;
    this.tvPriceFrom = tvPriceFrom;
    this.tvPriceTo = tvPriceTo;
    this.tvReceive = tvReceive;
    this.tvReceiveTips = tvReceiveTips;
    this.tvSlippage = tvSlippage;
    this.tvSlippageValue = tvSlippageValue;
    this.tvSwapAgreement = tvSwapAgreement;
    this.tvTimer = tvTimer;
    this.tvToCurrency = tvToCurrency;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeStbtBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is attached nowhere; the
    // caller must add getRoot to a window or view itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeStbtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater derive layout params from the parent but return
    // the layout's own root; with true it would return parent, and bind would search and cast the
    // wrong view.
    View root = inflater.inflate(R.layout.activity_trade_stbt, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it with no null
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeStbtBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the ID of the lookup
    // that failed, which the exception message reports.
    int id;
    // findViewById searches rootView and its descendants for the first view with each ID. The
    // first null result breaks out, and lookups after it never run. If every view through ivDca is
    // found but ivExchange is missing, id equals R.id.ivExchange when the block exits.
    missingId: {
      id = R.id.announcement;
      // Assigning to a typed local checks the found view's class, so a view under this ID of
      // another type throws ClassCastException here rather than a missing-view error.
      PerPageAnnouncementView announcement = rootView.findViewById(id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cb_swap_confirm;
      CheckBox cbSwapConfirm = rootView.findViewById(id);
      if (cbSwapConfirm == null) {
        break missingId;
      }

      id = R.id.etPayAmount;
      MarkEditText etPayAmount = rootView.findViewById(id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.etReceiveAmount;
      MarkEditText etReceiveAmount = rootView.findViewById(id);
      if (etReceiveAmount == null) {
        break missingId;
      }

      id = R.id.ivDca;
      ImageView ivDca = rootView.findViewById(id);
      if (ivDca == null) {
        break missingId;
      }

      id = R.id.ivExchange;
      ImageView ivExchange = rootView.findViewById(id);
      if (ivExchange == null) {
        break missingId;
      }

      id = R.id.ivLoading;
      ImageView ivLoading = rootView.findViewById(id);
      if (ivLoading == null) {
        break missingId;
      }

      id = R.id.ivPayIcon;
      ImageView ivPayIcon = rootView.findViewById(id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.ivToIcon;
      ImageView ivToIcon = rootView.findViewById(id);
      if (ivToIcon == null) {
        break missingId;
      }

      id = R.id.keyboard;
      // The keyboard must exist under this ID and be a MarkKeyboard, or binding fails before any
      // later lookup.
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.lineDot;
      // Any view class passes this check, since the local is typed as View.
      View lineDot = rootView.findViewById(id);
      if (lineDot == null) {
        break missingId;
      }

      id = R.id.llBalance;
      LinearLayout llBalance = rootView.findViewById(id);
      if (llBalance == null) {
        break missingId;
      }

      id = R.id.llLoading;
      LinearLayout llLoading = rootView.findViewById(id);
      if (llLoading == null) {
        break missingId;
      }

      id = R.id.llPayCurrency;
      LinearLayout llPayCurrency = rootView.findViewById(id);
      if (llPayCurrency == null) {
        break missingId;
      }

      id = R.id.llReceiveCurrency;
      LinearLayout llReceiveCurrency = rootView.findViewById(id);
      if (llReceiveCurrency == null) {
        break missingId;
      }

      id = R.id.payArrawIV;
      ImageView payArrawIV = rootView.findViewById(id);
      if (payArrawIV == null) {
        break missingId;
      }

      id = R.id.receiveArrowIV;
      ImageView receiveArrowIV = rootView.findViewById(id);
      if (receiveArrowIV == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      // A missing refreshLayout stops binding here, so the rl and tv lookups after it never run.
      SwipeRefreshLayout refreshLayout = rootView.findViewById(id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.rlIndex;
      RelativeLayout rlIndex = rootView.findViewById(id);
      if (rlIndex == null) {
        break missingId;
      }

      id = R.id.rlPnl;
      RelativeLayout rlPnl = rootView.findViewById(id);
      if (rlPnl == null) {
        break missingId;
      }

      id = R.id.rlPrice;
      RelativeLayout rlPrice = rootView.findViewById(id);
      if (rlPrice == null) {
        break missingId;
      }

      id = R.id.rlSlippage;
      RelativeLayout rlSlippage = rootView.findViewById(id);
      if (rlSlippage == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RegularTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvBalanceSwitch;
      // Assigned to an ImageView local, so the view under this ID must be an ImageView despite the
      // tv prefix.
      ImageView tvBalanceSwitch = rootView.findViewById(id);
      if (tvBalanceSwitch == null) {
        break missingId;
      }

      id = R.id.tvIndex;
      RegularTextView tvIndex = rootView.findViewById(id);
      if (tvIndex == null) {
        break missingId;
      }

      id = R.id.tvIndexFrom;
      MediumTextView tvIndexFrom = rootView.findViewById(id);
      if (tvIndexFrom == null) {
        break missingId;
      }

      id = R.id.tvIndexTo;
      MediumTextView tvIndexTo = rootView.findViewById(id);
      if (tvIndexTo == null) {
        break missingId;
      }

      id = R.id.tvMax;
      MediumTextView tvMax = rootView.findViewById(id);
      if (tvMax == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      RegularTextView tvNotice = rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      id = R.id.tvPay;
      MediumTextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tvPayCurrency;
      BoldTextView tvPayCurrency = rootView.findViewById(id);
      if (tvPayCurrency == null) {
        break missingId;
      }

      id = R.id.tvPayTips;
      RegularTextView tvPayTips = rootView.findViewById(id);
      if (tvPayTips == null) {
        break missingId;
      }

      id = R.id.tvPnl;
      RegularTextView tvPnl = rootView.findViewById(id);
      if (tvPnl == null) {
        break missingId;
      }

      id = R.id.tvPnlValue;
      MediumTextView tvPnlValue = rootView.findViewById(id);
      if (tvPnlValue == null) {
        break missingId;
      }

      id = R.id.tvPriceFrom;
      MediumTextView tvPriceFrom = rootView.findViewById(id);
      if (tvPriceFrom == null) {
        break missingId;
      }

      id = R.id.tvPriceTo;
      MediumTextView tvPriceTo = rootView.findViewById(id);
      if (tvPriceTo == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      MediumTextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvReceiveTips;
      RegularTextView tvReceiveTips = rootView.findViewById(id);
      if (tvReceiveTips == null) {
        break missingId;
      }

      id = R.id.tvSlippage;
      RegularTextView tvSlippage = rootView.findViewById(id);
      if (tvSlippage == null) {
        break missingId;
      }

      id = R.id.tvSlippageValue;
      MediumTextView tvSlippageValue = rootView.findViewById(id);
      if (tvSlippageValue == null) {
        break missingId;
      }

      id = R.id.tv_swap_agreement;
      // The ID uses underscores while the field is camel case; both this lookup and the
      // constructor argument must keep that pairing.
      RegularTextView tvSwapAgreement = rootView.findViewById(id);
      if (tvSwapAgreement == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      RegularTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvToCurrency;
      BoldTextView tvToCurrency = rootView.findViewById(id);
      if (tvToCurrency == null) {
        break missingId;
      }

      // The root must be a RelativeLayout, or this cast throws. Arguments must follow the
      // constructor's parameter order exactly: many share a type, so swapping two ImageView or
      // MediumTextView arguments would still compile but bind fields to the wrong views.
      return new ActivityTradeStbtBinding((RelativeLayout) rootView, announcement, btnConfirm,
          cbSwapConfirm, etPayAmount, etReceiveAmount, ivDca, ivExchange, ivLoading, ivPayIcon,
          ivToIcon, keyboard, lineDot, llBalance, llLoading, llPayCurrency, llReceiveCurrency,
          payArrawIV, receiveArrowIV, refreshLayout, rlIndex, rlPnl, rlPrice, rlSlippage, tvBalance,
          tvBalanceSwitch, tvIndex, tvIndexFrom, tvIndexTo, tvMax, tvNotice, tvPay, tvPayCurrency,
          tvPayTips, tvPnl, tvPnlValue, tvPriceFrom, tvPriceTo, tvReceive, tvReceiveTips,
          tvSlippage, tvSlippageValue, tvSwapAgreement, tvTimer, tvToCurrency);
    }
    // getResourceName turns the numeric ID into its full resource name, so the message names the
    // view the layout lacks rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
