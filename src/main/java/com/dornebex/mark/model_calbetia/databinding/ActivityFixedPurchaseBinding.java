/*
 * Gives typed, final references to the views of the layout activity_fixed_purchase, so callers can
 * reach each one without repeated id lookups. Both inflate overloads build the view tree and pass
 * its root to bind. bind looks up 37 child views by id and hands them, with the root, to the
 * private constructor. If any lookup returns null, bind throws a NullPointerException naming the
 * first missing id, so a partly filled binding is never returned. The root must be a
 * ConstraintLayout, because bind casts it to that type after all lookups succeed.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Holds references only and creates no views itself. Every field is final and set once in the
 * constructor, so a binding stays tied to the one view tree it was built from.
 */
public final class ActivityFixedPurchaseBinding implements ViewBinding {
  /**
   * This is the exact view given to bind, cast to ConstraintLayout. It is private and reached
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field's declared type is applied when bind assigns the result of findViewById. If
   * the layout declares a different class at that id, bind fails with a ClassCastException rather
   * than the missing-view exception.
   */
  @NonNull
  public final RegularTextView amountError;

  @NonNull
  public final BoldTextView annualYield;

  @NonNull
  public final RegularTextView annualYieldKey;

  @NonNull
  public final RegularTextView balance;

  @NonNull
  public final BoldTextView baseCurrency;

  @NonNull
  public final ImageView couponArrow;

  @NonNull
  public final MediumTextView couponsAvailable;

  @NonNull
  public final MediumTextView couponsPercent;

  @NonNull
  public final MediumTextView deposit;

  @NonNull
  public final View dividerCurrency;

  @NonNull
  public final MediumTextView expectedFreePayout;

  @NonNull
  public final RegularTextView expectedFreePayoutKey;

  @NonNull
  public final MediumTextView expectedPayout;

  @NonNull
  public final RegularTextView expectedPayoutKey;

  @NonNull
  public final View headerBg;

  @NonNull
  public final ImageView imgCurrency;

  @NonNull
  public final MediumTextView interest;

  @NonNull
  public final MediumTextView interestFree;

  @NonNull
  public final RegularTextView interestFreeKey;

  @NonNull
  public final RegularTextView interestKey;

  @NonNull
  public final ImageView ivAmountErrorDesc;

  /**
   * The type is the project's own MarkKeyboard widget, so the layout must declare that class at
   * R.id.keyboard for bind to succeed.
   */
  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final ConstraintLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutAmountError;

  @NonNull
  public final LinearLayout layoutBalance;

  @NonNull
  public final ConstraintLayout layoutCoupons;

  @NonNull
  public final ConstraintLayout layoutFixedCommon;

  @NonNull
  public final ConstraintLayout layoutFixedFree;

  @NonNull
  public final ConstraintLayout layoutTopCard;

  @NonNull
  public final LinearLayout layoutTouchDismissArea;

  @NonNull
  public final MediumTextView maturityTime;

  @NonNull
  public final RegularTextView maturityTimeKey;

  /**
   * The type is MarkEditText, the project's own widget, so changing the widget class in the layout
   * means changing this field and its lookup together.
   */
  @NonNull
  public final MarkEditText metAmount;

  @NonNull
  public final BoldTextView purchaseConfirm;

  @NonNull
  public final BoldTextView tenor;

  @NonNull
  public final BoldTextView tenorUnit;

  @NonNull
  public final RegularTextView tvQuotaSchedule;

  /**
   * Private, so bind is the only way to create an instance. Every argument has already passed a
   * null check in bind, which is why each one can be stored without further checks.
   */
  private ActivityFixedPurchaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextView amountError, @NonNull BoldTextView annualYield,
      @NonNull RegularTextView annualYieldKey, @NonNull RegularTextView balance,
      @NonNull BoldTextView baseCurrency, @NonNull ImageView couponArrow,
      @NonNull MediumTextView couponsAvailable, @NonNull MediumTextView couponsPercent,
      @NonNull MediumTextView deposit, @NonNull View dividerCurrency,
      @NonNull MediumTextView expectedFreePayout, @NonNull RegularTextView expectedFreePayoutKey,
      @NonNull MediumTextView expectedPayout, @NonNull RegularTextView expectedPayoutKey,
      @NonNull View headerBg, @NonNull ImageView imgCurrency, @NonNull MediumTextView interest,
      @NonNull MediumTextView interestFree, @NonNull RegularTextView interestFreeKey,
      @NonNull RegularTextView interestKey, @NonNull ImageView ivAmountErrorDesc,
      @NonNull MarkKeyboard keyboard, @NonNull ConstraintLayout layoutAmount,
      @NonNull LinearLayout layoutAmountError, @NonNull LinearLayout layoutBalance,
      @NonNull ConstraintLayout layoutCoupons, @NonNull ConstraintLayout layoutFixedCommon,
      @NonNull ConstraintLayout layoutFixedFree, @NonNull ConstraintLayout layoutTopCard,
      @NonNull LinearLayout layoutTouchDismissArea, @NonNull MediumTextView maturityTime,
      @NonNull RegularTextView maturityTimeKey, @NonNull MarkEditText metAmount,
      @NonNull BoldTextView purchaseConfirm, @NonNull BoldTextView tenor,
      @NonNull BoldTextView tenorUnit, @NonNull RegularTextView tvQuotaSchedule) {
    this.rootView = rootView;
    this.amountError = amountError;
    this.annualYield = annualYield;
    this.annualYieldKey = annualYieldKey;
    this.balance = balance;
    this.baseCurrency = baseCurrency;
    this.couponArrow = couponArrow;
    this.couponsAvailable = couponsAvailable;
    this.couponsPercent = couponsPercent;
    this.deposit = deposit;
    this.dividerCurrency = dividerCurrency;
    this.expectedFreePayout = expectedFreePayout;
    this.expectedFreePayoutKey = expectedFreePayoutKey;
    this.expectedPayout = expectedPayout;
    this.expectedPayoutKey = expectedPayoutKey;
    this.headerBg = headerBg;
    this.imgCurrency = imgCurrency;
    this.interest = interest;
    this.interestFree = interestFree;
    this.interestFreeKey = interestFreeKey;
    this.interestKey = interestKey;
    this.ivAmountErrorDesc = ivAmountErrorDesc;
    this.keyboard = keyboard;
    this.layoutAmount = layoutAmount;
    this.layoutAmountError = layoutAmountError;
    this.layoutBalance = layoutBalance;
    this.layoutCoupons = layoutCoupons;
    this.layoutFixedCommon = layoutFixedCommon;
    this.layoutFixedFree = layoutFixedFree;
    this.layoutTopCard = layoutTopCard;
    this.layoutTouchDismissArea = layoutTouchDismissArea;
    this.maturityTime = maturityTime;
    this.maturityTimeKey = maturityTimeKey;
    this.metAmount = metAmount;
    this.purchaseConfirm = purchaseConfirm;
    this.tenor = tenor;
    this.tenorUnit = tenorUnit;
    this.tvQuotaSchedule = tvQuotaSchedule;
  }

  /**
   * Returns the same root instance on every call. This is the view a caller places in the window
   * or adds to a hierarchy.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment. Without a parent, LayoutInflater cannot build
   * layout params from the root element's layout attributes.
   */
  @NonNull
  public static ActivityFixedPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because addView is called on it unguarded.
   */
  @NonNull
  public static ActivityFixedPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater so that it returns the layout's own root. With true it
    // would return the parent, and bind would then search and cast the wrong view. Attachment is
    // instead done by hand on the next lines.
    View root = inflater.inflate(R.layout.activity_fixed_purchase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Any id missing from the inflated layout surfaces here as a NullPointerException, after the
    // view may already have been added to parent.
    return bind(root);
  }

  /**
   * Also usable on a view tree inflated elsewhere. findViewById searches the root and all of its
   * descendants, so each view may sit at any depth.
   */
  @NonNull
  public static ActivityFixedPurchaseBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    // A labelled block: the only normal way out is the return at its end. Any null lookup breaks
    // out to the throw below, with id still holding the id that failed.
    missingId: {
      // The order of lookups decides which id is reported when several are missing. If both
      // amount_error and balance were absent, only amount_error would be named.
      id = R.id.amount_error;
      RegularTextView amountError = rootView.findViewById(id);
      if (amountError == null) {
        break missingId;
      }

      id = R.id.annual_yield;
      BoldTextView annualYield = rootView.findViewById(id);
      if (annualYield == null) {
        break missingId;
      }

      id = R.id.annual_yield_key;
      RegularTextView annualYieldKey = rootView.findViewById(id);
      if (annualYieldKey == null) {
        break missingId;
      }

      id = R.id.balance;
      RegularTextView balance = rootView.findViewById(id);
      if (balance == null) {
        break missingId;
      }

      id = R.id.base_currency;
      BoldTextView baseCurrency = rootView.findViewById(id);
      if (baseCurrency == null) {
        break missingId;
      }

      id = R.id.coupon_arrow;
      ImageView couponArrow = rootView.findViewById(id);
      if (couponArrow == null) {
        break missingId;
      }

      id = R.id.coupons_available;
      MediumTextView couponsAvailable = rootView.findViewById(id);
      if (couponsAvailable == null) {
        break missingId;
      }

      id = R.id.coupons_percent;
      MediumTextView couponsPercent = rootView.findViewById(id);
      if (couponsPercent == null) {
        break missingId;
      }

      id = R.id.deposit;
      MediumTextView deposit = rootView.findViewById(id);
      if (deposit == null) {
        break missingId;
      }

      id = R.id.divider_currency;
      View dividerCurrency = rootView.findViewById(id);
      if (dividerCurrency == null) {
        break missingId;
      }

      id = R.id.expected_free_payout;
      MediumTextView expectedFreePayout = rootView.findViewById(id);
      if (expectedFreePayout == null) {
        break missingId;
      }

      id = R.id.expected_free_payout_key;
      RegularTextView expectedFreePayoutKey = rootView.findViewById(id);
      if (expectedFreePayoutKey == null) {
        break missingId;
      }

      id = R.id.expected_payout;
      MediumTextView expectedPayout = rootView.findViewById(id);
      if (expectedPayout == null) {
        break missingId;
      }

      id = R.id.expected_payout_key;
      RegularTextView expectedPayoutKey = rootView.findViewById(id);
      if (expectedPayoutKey == null) {
        break missingId;
      }

      id = R.id.header_bg;
      View headerBg = rootView.findViewById(id);
      if (headerBg == null) {
        break missingId;
      }

      id = R.id.img_currency;
      ImageView imgCurrency = rootView.findViewById(id);
      if (imgCurrency == null) {
        break missingId;
      }

      id = R.id.interest;
      MediumTextView interest = rootView.findViewById(id);
      if (interest == null) {
        break missingId;
      }

      id = R.id.interest_free;
      MediumTextView interestFree = rootView.findViewById(id);
      if (interestFree == null) {
        break missingId;
      }

      id = R.id.interest_free_key;
      RegularTextView interestFreeKey = rootView.findViewById(id);
      if (interestFreeKey == null) {
        break missingId;
      }

      id = R.id.interest_key;
      RegularTextView interestKey = rootView.findViewById(id);
      if (interestKey == null) {
        break missingId;
      }

      // The R.id names must match the layout's ids exactly. Some ids here are camelCase, such as
      // ivAmountErrorDesc, and others snake_case, such as amount_error.
      id = R.id.ivAmountErrorDesc;
      ImageView ivAmountErrorDesc = rootView.findViewById(id);
      if (ivAmountErrorDesc == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layout_amount;
      ConstraintLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutAmountError;
      LinearLayout layoutAmountError = rootView.findViewById(id);
      if (layoutAmountError == null) {
        break missingId;
      }

      id = R.id.layoutBalance;
      LinearLayout layoutBalance = rootView.findViewById(id);
      if (layoutBalance == null) {
        break missingId;
      }

      id = R.id.layout_coupons;
      ConstraintLayout layoutCoupons = rootView.findViewById(id);
      if (layoutCoupons == null) {
        break missingId;
      }

      id = R.id.layout_fixed_common;
      ConstraintLayout layoutFixedCommon = rootView.findViewById(id);
      if (layoutFixedCommon == null) {
        break missingId;
      }

      id = R.id.layout_fixed_free;
      ConstraintLayout layoutFixedFree = rootView.findViewById(id);
      if (layoutFixedFree == null) {
        break missingId;
      }

      id = R.id.layout_top_card;
      ConstraintLayout layoutTopCard = rootView.findViewById(id);
      if (layoutTopCard == null) {
        break missingId;
      }

      id = R.id.layout_touch_dismiss_area;
      LinearLayout layoutTouchDismissArea = rootView.findViewById(id);
      if (layoutTouchDismissArea == null) {
        break missingId;
      }

      id = R.id.maturity_time;
      MediumTextView maturityTime = rootView.findViewById(id);
      if (maturityTime == null) {
        break missingId;
      }

      id = R.id.maturity_time_key;
      RegularTextView maturityTimeKey = rootView.findViewById(id);
      if (maturityTimeKey == null) {
        break missingId;
      }

      id = R.id.met_amount;
      MarkEditText metAmount = rootView.findViewById(id);
      if (metAmount == null) {
        break missingId;
      }

      id = R.id.purchase_confirm;
      BoldTextView purchaseConfirm = rootView.findViewById(id);
      if (purchaseConfirm == null) {
        break missingId;
      }

      id = R.id.tenor;
      BoldTextView tenor = rootView.findViewById(id);
      if (tenor == null) {
        break missingId;
      }

      id = R.id.tenor_unit;
      BoldTextView tenorUnit = rootView.findViewById(id);
      if (tenorUnit == null) {
        break missingId;
      }

      id = R.id.tvQuotaSchedule;
      RegularTextView tvQuotaSchedule = rootView.findViewById(id);
      if (tvQuotaSchedule == null) {
        break missingId;
      }

      // The cast runs only after every child was found. Passing a root of another type therefore
      // fails with a ClassCastException, not the missing-view exception.
      return new ActivityFixedPurchaseBinding((ConstraintLayout) rootView, amountError, annualYield,
          annualYieldKey, balance, baseCurrency, couponArrow, couponsAvailable, couponsPercent,
          deposit, dividerCurrency, expectedFreePayout, expectedFreePayoutKey, expectedPayout,
          expectedPayoutKey, headerBg, imgCurrency, interest, interestFree, interestFreeKey,
          interestKey, ivAmountErrorDesc, keyboard, layoutAmount, layoutAmountError, layoutBalance,
          layoutCoupons, layoutFixedCommon, layoutFixedFree, layoutTopCard, layoutTouchDismissArea,
          maturityTime, maturityTimeKey, metAmount, purchaseConfirm, tenor, tenorUnit,
          tvQuotaSchedule);
    }
    // getResourceName returns the package:type/entry form. If every earlier lookup succeeds but
    // tenor_unit is absent, id equals R.id.tenor_unit and the message ends with ":id/tenor_unit",
    // preceded by the app package.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException is thrown rather than a checked exception, so callers of bind and
    // inflate need no try block, and a layout mismatch fails at binding time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
