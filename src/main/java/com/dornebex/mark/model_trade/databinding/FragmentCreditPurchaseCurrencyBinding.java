/*
 * Binds the credit purchase layout, a ConstraintLayout root with twenty-seven required child
 * views, to typed final fields. Both inflate overloads inflate the layout without attaching it,
 * optionally add the root to the given parent, then delegate to bind. bind looks up each child by
 * ID in field order and reaches the private constructor only once all of them resolve. Otherwise
 * it throws a NullPointerException carrying the resource name of the first one absent, so a
 * returned binding never holds a null field.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.common_base.widget.DragLinearLayout;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentCreditPurchaseCurrencyBinding implements ViewBinding {
  /**
   * The root is held privately and returned by getRoot as a ConstraintLayout; it is the very view
   * passed to bind, not a looked-up child.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final DragLinearLayout dlActivity;

  @NonNull
  public final MarkEditText etPayAmount;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivChannelSelect;

  @NonNull
  public final ImageView ivDragWidget;

  @NonNull
  public final ImageView ivPayIcon;

  @NonNull
  public final ImageView ivPayType;

  @NonNull
  public final ImageView ivReceiveIcon;

  @NonNull
  public final ImageView ivTypeMore;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final View lineDot;

  @NonNull
  public final LinearLayout llPayCurrency;

  @NonNull
  public final LinearLayout llReceiveCurrency;

  @NonNull
  public final RelativeLayout rlChannel;

  /**
   * Declared as a ConstraintLayout, so the view with ID rlPayType must be of that class for bind
   * to succeed.
   */
  @NonNull
  public final ConstraintLayout rlPayType;

  @NonNull
  public final MediumTextView tvChannelNone;

  @NonNull
  public final MediumTextView tvChannelPrice;

  @NonNull
  public final RegularTextView tvInquiring;

  @NonNull
  public final RegularTextView tvPay;

  @NonNull
  public final BoldTextView tvPayCurrency;

  @NonNull
  public final RegularTextView tvPayTips;

  @NonNull
  public final MediumTextView tvPayTypeEmpty;

  @NonNull
  public final RegularTextView tvReceive;

  @NonNull
  public final BoldTextView tvReceiveAmount;

  @NonNull
  public final BoldTextView tvReceiveCurrency;

  @NonNull
  public final RegularTextView tvReceiveTips;

  /**
   * Takes every view already resolved by bind; because it is private, it can never be reached with
   * a partly found set of views.
   */
  private FragmentCreditPurchaseCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnConfirm, @NonNull DragLinearLayout dlActivity,
      @NonNull MarkEditText etPayAmount, @NonNull ImageView ivChannelIcon,
      @NonNull ImageView ivChannelSelect, @NonNull ImageView ivDragWidget,
      @NonNull ImageView ivPayIcon, @NonNull ImageView ivPayType, @NonNull ImageView ivReceiveIcon,
      @NonNull ImageView ivTypeMore, @NonNull MarkKeyboard keyboard, @NonNull View lineDot,
      @NonNull LinearLayout llPayCurrency, @NonNull LinearLayout llReceiveCurrency,
      @NonNull RelativeLayout rlChannel, @NonNull ConstraintLayout rlPayType,
      @NonNull MediumTextView tvChannelNone, @NonNull MediumTextView tvChannelPrice,
      @NonNull RegularTextView tvInquiring, @NonNull RegularTextView tvPay,
      @NonNull BoldTextView tvPayCurrency, @NonNull RegularTextView tvPayTips,
      @NonNull MediumTextView tvPayTypeEmpty, @NonNull RegularTextView tvReceive,
      @NonNull BoldTextView tvReceiveAmount, @NonNull BoldTextView tvReceiveCurrency,
      @NonNull RegularTextView tvReceiveTips) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dlActivity = dlActivity;
    this.etPayAmount = etPayAmount;
    this.ivChannelIcon = ivChannelIcon;
    this.ivChannelSelect = ivChannelSelect;
    this.ivDragWidget = ivDragWidget;
    this.ivPayIcon = ivPayIcon;
    this.ivPayType = ivPayType;
    this.ivReceiveIcon = ivReceiveIcon;
    this.ivTypeMore = ivTypeMore;
    this.keyboard = keyboard;
    this.lineDot = lineDot;
    this.llPayCurrency = llPayCurrency;
    this.llReceiveCurrency = llReceiveCurrency;
    this.rlChannel = rlChannel;
    this.rlPayType = rlPayType;
    this.tvChannelNone = tvChannelNone;
    this.tvChannelPrice = tvChannelPrice;
    this.tvInquiring = tvInquiring;
    this.tvPay = tvPay;
    this.tvPayCurrency = tvPayCurrency;
    this.tvPayTips = tvPayTips;
    this.tvPayTypeEmpty = tvPayTypeEmpty;
    this.tvReceive = tvReceive;
    this.tvReceiveAmount = tvReceiveAmount;
    this.tvReceiveCurrency = tvReceiveCurrency;
    this.tvReceiveTips = tvReceiveTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCreditPurchaseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root gets no container layout parameters and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCreditPurchaseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters during inflation; the root is added to it
    // separately below, and only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_credit_purchase_currency, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as an externally supplied one.
    return bind(root);
  }

  @NonNull
  public static FragmentCreditPurchaseCurrencyBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in the same order as the fields, so when several views are absent the earliest
      // one is reported; for example, with both keyboard and tvPay absent, the message names
      // keyboard.
      id = R.id.btnConfirm;
      // findViewById searches rootView and its descendants, and its result is cast to the local's
      // type, so a view with this ID but of another class throws ClassCastException rather than
      // breaking out.
      BoldTextView btnConfirm = rootView.findViewById(id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.dlActivity;
      DragLinearLayout dlActivity = rootView.findViewById(id);
      if (dlActivity == null) {
        break missingId;
      }

      id = R.id.etPayAmount;
      MarkEditText etPayAmount = rootView.findViewById(id);
      if (etPayAmount == null) {
        break missingId;
      }

      id = R.id.ivChannelIcon;
      ImageView ivChannelIcon = rootView.findViewById(id);
      if (ivChannelIcon == null) {
        break missingId;
      }

      id = R.id.ivChannelSelect;
      ImageView ivChannelSelect = rootView.findViewById(id);
      if (ivChannelSelect == null) {
        break missingId;
      }

      // This ID is iv_drag_widget, so a missing-view message for the ivDragWidget field names
      // iv_drag_widget rather than the field name.
      id = R.id.iv_drag_widget;
      ImageView ivDragWidget = rootView.findViewById(id);
      if (ivDragWidget == null) {
        break missingId;
      }

      id = R.id.ivPayIcon;
      ImageView ivPayIcon = rootView.findViewById(id);
      if (ivPayIcon == null) {
        break missingId;
      }

      id = R.id.ivPayType;
      ImageView ivPayType = rootView.findViewById(id);
      if (ivPayType == null) {
        break missingId;
      }

      id = R.id.ivReceiveIcon;
      ImageView ivReceiveIcon = rootView.findViewById(id);
      if (ivReceiveIcon == null) {
        break missingId;
      }

      id = R.id.ivTypeMore;
      ImageView ivTypeMore = rootView.findViewById(id);
      if (ivTypeMore == null) {
        break missingId;
      }

      // As with every other child, a null here skips all later lookups, so views after keyboard
      // are never checked in that case.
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

      id = R.id.rlChannel;
      RelativeLayout rlChannel = rootView.findViewById(id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rlPayType;
      ConstraintLayout rlPayType = rootView.findViewById(id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.tvChannelNone;
      MediumTextView tvChannelNone = rootView.findViewById(id);
      if (tvChannelNone == null) {
        break missingId;
      }

      id = R.id.tvChannelPrice;
      MediumTextView tvChannelPrice = rootView.findViewById(id);
      if (tvChannelPrice == null) {
        break missingId;
      }

      id = R.id.tvInquiring;
      RegularTextView tvInquiring = rootView.findViewById(id);
      if (tvInquiring == null) {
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

      id = R.id.tvPayTypeEmpty;
      MediumTextView tvPayTypeEmpty = rootView.findViewById(id);
      if (tvPayTypeEmpty == null) {
        break missingId;
      }

      id = R.id.tvReceive;
      RegularTextView tvReceive = rootView.findViewById(id);
      if (tvReceive == null) {
        break missingId;
      }

      id = R.id.tvReceiveAmount;
      BoldTextView tvReceiveAmount = rootView.findViewById(id);
      if (tvReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tvReceiveCurrency;
      BoldTextView tvReceiveCurrency = rootView.findViewById(id);
      if (tvReceiveCurrency == null) {
        break missingId;
      }

      id = R.id.tvReceiveTips;
      RegularTextView tvReceiveTips = rootView.findViewById(id);
      if (tvReceiveTips == null) {
        break missingId;
      }

      // Reached only when all twenty-seven lookups have returned non-null; the cast throws
      // ClassCastException if the layout root is not a ConstraintLayout.
      return new FragmentCreditPurchaseCurrencyBinding((ConstraintLayout) rootView, btnConfirm,
          dlActivity, etPayAmount, ivChannelIcon, ivChannelSelect, ivDragWidget, ivPayIcon,
          ivPayType, ivReceiveIcon, ivTypeMore, keyboard, lineDot, llPayCurrency, llReceiveCurrency,
          rlChannel, rlPayType, tvChannelNone, tvChannelPrice, tvInquiring, tvPay, tvPayCurrency,
          tvPayTips, tvPayTypeEmpty, tvReceive, tvReceiveAmount, tvReceiveCurrency, tvReceiveTips);
    }
    // Reached only through a break, with id still holding the failing lookup's ID; getResourceName
    // renders it as package:id/entry, so a missing tvReceiveTips gives a message ending in
    // id/tvReceiveTips.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null means callers of bind never receive a partial
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
