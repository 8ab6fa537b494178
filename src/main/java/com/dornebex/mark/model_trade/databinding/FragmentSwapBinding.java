/*
 * Binds the fragment_swap layout to typed, non-null references for its forty-two child views, such
 * as the pay and receive amount fields, currency rows, price, index, slippage and PnL rows, the
 * timer and the confirm button. Both inflate methods create the view tree and then hand it to
 * bind. bind looks up each child by ID in alphabetical field order and builds the binding only
 * after every lookup succeeded. If any lookup fails, it throws with the missing ID's resource name
 * instead of returning a partly filled object. The root passed to bind must be a RelativeLayout.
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

public final class FragmentSwapBinding implements ViewBinding {
  /**
   * Root of the layout. It is private and exposed only through getRoot, which narrows the
   * ViewBinding return type to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final PerPageAnnouncementView announcement;

  @NonNull
  public final BoldTextView btnConfirm;

  /**
   * Filled from the layout ID cb_swap_confirm. Field names are camelCase while this ID is
   * snake_case, so renaming either side means updating the lookup in bind.
   */
  @NonNull
  public final CheckBox cbSwapConfirm;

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
   * Declared as an ImageView despite its tv prefix. The view under R.id.tvBalanceSwitch must
   * therefore be an ImageView, or the lookup in bind throws ClassCastException.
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
  public final RegularTextView tvPay;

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
  public final RegularTextView tvReceive;

  @NonNull
  public final RegularTextView tvReceiveTips;

  @NonNull
  public final RegularTextView tvSlippage;

  @NonNull
  public final MediumTextView tvSlippageValue;

  /**
   * Filled from the snake_case layout ID tv_swap_agreement.
   */
  @NonNull
  public final RegularTextView tvSwapAgreement;

  @NonNull
  public final RegularTextView tvTimer;

  @NonNull
  public final BoldTextView tvToCurrency;

  /**
   * Private, so every instance comes from bind with all forty-two references already checked. Many
   * parameters share a type, such as the twelve RegularTextView and the ten MediumTextView ones.
   * The order here must therefore match the call in bind exactly, or views would be silently
   * assigned to the wrong fields.
   */
  private FragmentSwapBinding(@NonNull RelativeLayout rootView,
      @NonNull PerPageAnnouncementView announcement, @NonNull BoldTextView btnConfirm,
      @NonNull CheckBox cbSwapConfirm, @NonNull MarkEditText etPayAmount,
      @NonNull MarkEditText etReceiveAmount, @NonNull ImageView ivDca, @NonNull ImageView ivExchange,
      @NonNull ImageView ivLoading, @NonNull ImageView ivPayIcon, @NonNull ImageView ivToIcon,
      @NonNull MarkKeyboard keyboard, @NonNull View lineDot, @NonNull LinearLayout llBalance,
      @NonNull LinearLayout llLoading, @NonNull LinearLayout llPayCurrency,
      @NonNull LinearLayout llReceiveCurrency, @NonNull SwipeRefreshLayout refreshLayout,
      @NonNull RelativeLayout rlIndex, @NonNull RelativeLayout rlPnl,
      @NonNull RelativeLayout rlPrice, @NonNull RelativeLayout rlSlippage,
      @NonNull RegularTextView tvBalance, @NonNull ImageView tvBalanceSwitch,
      @NonNull RegularTextView tvIndex, @NonNull MediumTextView tvIndexFrom,
      @NonNull MediumTextView tvIndexTo, @NonNull MediumTextView tvMax,
      @NonNull RegularTextView tvNotice, @NonNull RegularTextView tvPay,
      @NonNull BoldTextView tvPayCurrency, @NonNull RegularTextView tvPayTips,
      @NonNull RegularTextView tvPnl, @NonNull MediumTextView tvPnlValue,
      @NonNull MediumTextView tvPriceFrom, @NonNull MediumTextView tvPriceTo,
      @NonNull RegularTextView tvReceive, @NonNull RegularTextView tvReceiveTips,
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
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater drops the root's layout_* attributes, and the returned
    // root is left unattached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSwapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false so that the returned view is the layout root itself, which
    // bind needs. Attaching happens separately below, and the parent still supplies layout params
    // for the root.
    View root = inflater.inflate(R.layout.fragment_swap, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSwapBinding bind(@NonNull View rootView) {
    // Looks up every required view; the first missing one breaks out and is reported by its ID.
    int id;
    missingId: {
      // Assigning id before each lookup lets the code after the block report exactly which view
      // was not found. Lookups run in alphabetical field order, so if both tvMax and tvTimer are
      // absent, only tvMax is reported.
      id = R.id.announcement;
      // findViewById searches rootView and every descendant, and its generic result is cast on
      // assignment. A view with this ID but an incompatible type throws ClassCastException here
      // rather than breaking out.
      PerPageAnnouncementView announcement = rootView.findViewById(id);
      if (announcement == null) {
        break missingId;
      }

      id = R.id.btnConfirm;
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      // The ID name here is cb_swap_confirm while the local variable is cbSwapConfirm. The name in
      // the exception message follows the ID, not the field.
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

      // Each lookup repeats the same three steps. Adding a view means adding a field, a
      // constructor parameter, a lookup block and an argument in the constructor call below, all
      // in matching order.
      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.lineDot;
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

      id = R.id.refreshLayout;
      // findViewById descends through nested layouts. Views placed inside this SwipeRefreshLayout
      // are therefore still found from the root, without going through refreshLayout.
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
      // Cast to ImageView on assignment, so the layout must declare an ImageView (or a subclass)
      // under this ID.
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
      RegularTextView tvPay = rootView.findViewById(id);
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
      RegularTextView tvReceive = rootView.findViewById(id);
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

      // A second snake_case ID. A failure here produces a message ending in id/tv_swap_agreement.
      id = R.id.tv_swap_agreement;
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
      // Last lookup. When it fails, the forty-one lookups before it have all succeeded.
      BoldTextView tvToCurrency = rootView.findViewById(id);
      if (tvToCurrency == null) {
        break missingId;
      }

      // Runs only after all forty-two lookups found their views. The cast throws
      // ClassCastException when the passed view is not a RelativeLayout, for example a child view
      // instead of the layout root.
      return new FragmentSwapBinding((RelativeLayout) rootView, announcement, btnConfirm,
          cbSwapConfirm, etPayAmount, etReceiveAmount, ivDca, ivExchange, ivLoading, ivPayIcon,
          ivToIcon, keyboard, lineDot, llBalance, llLoading, llPayCurrency, llReceiveCurrency,
          refreshLayout, rlIndex, rlPnl, rlPrice, rlSlippage, tvBalance, tvBalanceSwitch, tvIndex,
          tvIndexFrom, tvIndexTo, tvMax, tvNotice, tvPay, tvPayCurrency, tvPayTips, tvPnl,
          tvPnlValue, tvPriceFrom, tvPriceTo, tvReceive, tvReceiveTips, tvSlippage, tvSlippageValue,
          tvSwapAgreement, tvTimer, tvToCurrency);
    }
    // id still holds the ID from the failed lookup, and getResourceName turns it into
    // package:id/name. For example, a missing keyboard yields a message ending in id/keyboard.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so the @NonNull result of bind and of both inflate methods
    // always holds for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
