/*
 * Gives typed, non-null references to the views of the fragment_bank_transfer_purchase_currency
 * layout, so screen code reads fields instead of searching the tree again. Both inflate overloads
 * build the view tree and pass its root to bind. bind looks up each required id under that root
 * and calls the private constructor only when every lookup succeeds; otherwise it throws and names
 * the first id it could not find. The only state is the set of final references, fixed when the
 * binding is created.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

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

/**
 * Implements the ViewBinding contract, whose single method, getRoot, returns the layout's root;
 * the public fields below are the child views.
 */
public final class FragmentBankTransferPurchaseCurrencyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; typed ConstraintLayout because bind casts the
   * root to that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and assigned once in the constructor, so a binding always points at
   * the same view objects for its whole life, even if those views are later detached or reused.
   */
  @NonNull
  public final BoldTextView btnConfirm;

  @NonNull
  public final DragLinearLayout dlActivity;

  @NonNull
  public final MarkEditText etPayAmount;

  @NonNull
  public final FrameLayout flPriceTimer;

  @NonNull
  public final ImageView ivChannelIcon;

  @NonNull
  public final ImageView ivChannelSelect;

  /**
   * The field name is camel case but its id is the snake-case iv_drag_widget, so renaming that id
   * in the XML means changing the lookup in bind as well.
   */
  @NonNull
  public final ImageView ivDragWidget;

  @NonNull
  public final ImageView ivLoading;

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

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View lineDot;

  @NonNull
  public final LinearLayout llPayCurrency;

  @NonNull
  public final LinearLayout llPayType;

  @NonNull
  public final LinearLayout llReceiveCurrency;

  @NonNull
  public final ConstraintLayout rlChannel;

  @NonNull
  public final ConstraintLayout rlPayType;

  @NonNull
  public final MediumTextView tvCabitalBalance;

  @NonNull
  public final MediumTextView tvChannelNone;

  @NonNull
  public final MediumTextView tvChannelPrice;

  @NonNull
  public final RegularTextView tvChannelPriceTime;

  @NonNull
  public final RegularTextView tvInquiring;

  @NonNull
  public final RegularTextView tvPay;

  @NonNull
  public final BoldTextView tvPayCurrency;

  @NonNull
  public final RegularTextView tvPayTips;

  @NonNull
  public final RegularTextView tvPayTypeDesc;

  @NonNull
  public final MediumTextView tvPayTypeEmpty;

  @NonNull
  public final RegularTextView tvQuestion;

  @NonNull
  public final RegularTextView tvReceive;

  @NonNull
  public final BoldTextView tvReceiveAmount;

  @NonNull
  public final BoldTextView tvReceiveCurrency;

  @NonNull
  public final RegularTextView tvReceiveTips;

  /**
   * Private so that bind is the only way to create an instance, which guarantees every instance
   * has passed all of bind's null checks.
   */
  private FragmentBankTransferPurchaseCurrencyBinding(@NonNull ConstraintLayout rootView,
      @NonNull BoldTextView btnConfirm, @NonNull DragLinearLayout dlActivity,
      @NonNull MarkEditText etPayAmount, @NonNull FrameLayout flPriceTimer,
      @NonNull ImageView ivChannelIcon, @NonNull ImageView ivChannelSelect,
      @NonNull ImageView ivDragWidget, @NonNull ImageView ivLoading, @NonNull ImageView ivPayIcon,
      @NonNull ImageView ivPayType, @NonNull ImageView ivReceiveIcon, @NonNull ImageView ivTypeMore,
      @NonNull MarkKeyboard keyboard, @NonNull View lineDot, @NonNull LinearLayout llPayCurrency,
      @NonNull LinearLayout llPayType, @NonNull LinearLayout llReceiveCurrency,
      @NonNull ConstraintLayout rlChannel, @NonNull ConstraintLayout rlPayType,
      @NonNull MediumTextView tvCabitalBalance, @NonNull MediumTextView tvChannelNone,
      @NonNull MediumTextView tvChannelPrice, @NonNull RegularTextView tvChannelPriceTime,
      @NonNull RegularTextView tvInquiring, @NonNull RegularTextView tvPay,
      @NonNull BoldTextView tvPayCurrency, @NonNull RegularTextView tvPayTips,
      @NonNull RegularTextView tvPayTypeDesc, @NonNull MediumTextView tvPayTypeEmpty,
      @NonNull RegularTextView tvQuestion, @NonNull RegularTextView tvReceive,
      @NonNull BoldTextView tvReceiveAmount, @NonNull BoldTextView tvReceiveCurrency,
      @NonNull RegularTextView tvReceiveTips) {
    // Many parameters share a type, so their order must match the positional arguments in bind
    // exactly; swapping two ImageView arguments would still compile but would bind the wrong
    // views.
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.dlActivity = dlActivity;
    this.etPayAmount = etPayAmount;
    this.flPriceTimer = flPriceTimer;
    this.ivChannelIcon = ivChannelIcon;
    this.ivChannelSelect = ivChannelSelect;
    this.ivDragWidget = ivDragWidget;
    this.ivLoading = ivLoading;
    this.ivPayIcon = ivPayIcon;
    this.ivPayType = ivPayType;
    this.ivReceiveIcon = ivReceiveIcon;
    this.ivTypeMore = ivTypeMore;
    this.keyboard = keyboard;
    this.lineDot = lineDot;
    this.llPayCurrency = llPayCurrency;
    this.llPayType = llPayType;
    this.llReceiveCurrency = llReceiveCurrency;
    this.rlChannel = rlChannel;
    this.rlPayType = rlPayType;
    this.tvCabitalBalance = tvCabitalBalance;
    this.tvChannelNone = tvChannelNone;
    this.tvChannelPrice = tvChannelPrice;
    this.tvChannelPriceTime = tvChannelPriceTime;
    this.tvInquiring = tvInquiring;
    this.tvPay = tvPay;
    this.tvPayCurrency = tvPayCurrency;
    this.tvPayTips = tvPayTips;
    this.tvPayTypeDesc = tvPayTypeDesc;
    this.tvPayTypeEmpty = tvPayTypeEmpty;
    this.tvQuestion = tvQuestion;
    this.tvReceive = tvReceive;
    this.tvReceiveAmount = tvReceiveAmount;
    this.tvReceiveCurrency = tvReceiveCurrency;
    this.tvReceiveTips = tvReceiveTips;
  }

  /**
   * Returns the same root object that was passed to bind, not a copy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root's layout_ attributes are not turned into LayoutParams,
   * because there is no parent to create them.
   */
  @NonNull
  public static FragmentBankTransferPurchaseCurrencyBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBankTransferPurchaseCurrencyBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build LayoutParams of the parent's type, but attach
    // is false so that inflate returns the layout root and not the parent; attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.fragment_bank_transfer_purchase_currency, parent, false);
    // If attachToParent is true, parent must not be null, otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree contains these ids, for example a root inflated elsewhere, and
   * does not inflate anything itself.
   */
  @NonNull
  public static FragmentBankTransferPurchaseCurrencyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup either falls through to the next one or breaks out of this block, so the return
    // is reached only when all lookups succeed. Ids are checked in field order, so if both tvPay
    // and tvReceive are absent, the error names tvPay.
    missingId: {
      id = R.id.btnConfirm;
      // findViewById searches the root and all its descendants. Assigning the result to
      // BoldTextView inserts a cast, so a view of another type with this id throws
      // ClassCastException instead of reaching the null check.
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

      id = R.id.flPriceTimer;
      FrameLayout flPriceTimer = rootView.findViewById(id);
      if (flPriceTimer == null) {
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

      id = R.id.iv_drag_widget;
      ImageView ivDragWidget = rootView.findViewById(id);
      if (ivDragWidget == null) {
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

      id = R.id.llPayType;
      LinearLayout llPayType = rootView.findViewById(id);
      if (llPayType == null) {
        break missingId;
      }

      id = R.id.llReceiveCurrency;
      LinearLayout llReceiveCurrency = rootView.findViewById(id);
      if (llReceiveCurrency == null) {
        break missingId;
      }

      id = R.id.rlChannel;
      ConstraintLayout rlChannel = rootView.findViewById(id);
      if (rlChannel == null) {
        break missingId;
      }

      id = R.id.rlPayType;
      ConstraintLayout rlPayType = rootView.findViewById(id);
      if (rlPayType == null) {
        break missingId;
      }

      id = R.id.tvCabitalBalance;
      MediumTextView tvCabitalBalance = rootView.findViewById(id);
      if (tvCabitalBalance == null) {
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

      id = R.id.tvChannelPriceTime;
      RegularTextView tvChannelPriceTime = rootView.findViewById(id);
      if (tvChannelPriceTime == null) {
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

      id = R.id.tvPayTypeDesc;
      RegularTextView tvPayTypeDesc = rootView.findViewById(id);
      if (tvPayTypeDesc == null) {
        break missingId;
      }

      id = R.id.tvPayTypeEmpty;
      MediumTextView tvPayTypeEmpty = rootView.findViewById(id);
      if (tvPayTypeEmpty == null) {
        break missingId;
      }

      id = R.id.tvQuestion;
      RegularTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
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

      // The cast requires the layout's root element to be a ConstraintLayout; any other root type
      // throws ClassCastException here even when every id was found.
      return new FragmentBankTransferPurchaseCurrencyBinding((ConstraintLayout) rootView, btnConfirm,
          dlActivity, etPayAmount, flPriceTimer, ivChannelIcon, ivChannelSelect, ivDragWidget,
          ivLoading, ivPayIcon, ivPayType, ivReceiveIcon, ivTypeMore, keyboard, lineDot,
          llPayCurrency, llPayType, llReceiveCurrency, rlChannel, rlPayType, tvCabitalBalance,
          tvChannelNone, tvChannelPrice, tvChannelPriceTime, tvInquiring, tvPay, tvPayCurrency,
          tvPayTips, tvPayTypeDesc, tvPayTypeEmpty, tvQuestion, tvReceive, tvReceiveAmount,
          tvReceiveCurrency, tvReceiveTips);
    }
    // Reached only by a break. getResourceName turns the numeric id into its package:type/entry
    // name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned: a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
