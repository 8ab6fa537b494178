/*
 * Binds the 23 required children of the activity_exchange_transfer layout to typed final fields,
 * with a ConstraintLayout root kept privately and exposed through getRoot. The inflate overloads
 * inflate the layout, optionally attach it to a parent, and pass the root to bind. bind looks up
 * every child by id in a fixed order and builds the instance only when all are found. Any absent
 * child ends the lookups and raises a NullPointerException naming that child's id. A returned
 * binding therefore always holds a non-null reference for every field.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MarkEditText;
import com.dornebex.mark.widget.MarkKeyboard;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityExchangeTransferBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CheckBox cbAgreement;

  /**
   * This field is held as a plain View, so bind checks only that the view is present, not its
   * type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView ivCurrency;

  @NonNull
  public final ImageView ivSwitch;

  @NonNull
  public final MarkKeyboard keyboard;

  @NonNull
  public final LinearLayout layoutAgreement;

  @NonNull
  public final LinearLayout layoutAmount;

  @NonNull
  public final LinearLayout layoutCurrency;

  @NonNull
  public final MarkEditText metAmount;

  @NonNull
  public final RegularTextView tvAgreement;

  @NonNull
  public final RegularTextView tvAmountError;

  @NonNull
  public final MediumTextView tvAmountKey;

  @NonNull
  public final RegularTextView tvBalance;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final MediumTextView tvFee;

  @NonNull
  public final RegularTextView tvFeeError;

  @NonNull
  public final MediumTextView tvFeeKey;

  @NonNull
  public final MediumTextView tvFrom;

  @NonNull
  public final MediumTextView tvFromKey;

  @NonNull
  public final RegularTextView tvNotSupportNotice;

  @NonNull
  public final MediumTextView tvTo;

  @NonNull
  public final MediumTextView tvToKey;

  private ActivityExchangeTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbAgreement, @NonNull View divider, @NonNull ImageView ivCurrency,
      @NonNull ImageView ivSwitch, @NonNull MarkKeyboard keyboard,
      @NonNull LinearLayout layoutAgreement, @NonNull LinearLayout layoutAmount,
      @NonNull LinearLayout layoutCurrency, @NonNull MarkEditText metAmount,
      @NonNull RegularTextView tvAgreement, @NonNull RegularTextView tvAmountError,
      @NonNull MediumTextView tvAmountKey, @NonNull RegularTextView tvBalance,
      @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvCurrency,
      @NonNull MediumTextView tvFee, @NonNull RegularTextView tvFeeError,
      @NonNull MediumTextView tvFeeKey, @NonNull MediumTextView tvFrom,
      @NonNull MediumTextView tvFromKey, @NonNull RegularTextView tvNotSupportNotice,
      @NonNull MediumTextView tvTo, @NonNull MediumTextView tvToKey) {
    this.rootView = rootView;
    this.cbAgreement = cbAgreement;
    this.divider = divider;
    this.ivCurrency = ivCurrency;
    this.ivSwitch = ivSwitch;
    this.keyboard = keyboard;
    this.layoutAgreement = layoutAgreement;
    this.layoutAmount = layoutAmount;
    this.layoutCurrency = layoutCurrency;
    this.metAmount = metAmount;
    this.tvAgreement = tvAgreement;
    this.tvAmountError = tvAmountError;
    this.tvAmountKey = tvAmountKey;
    this.tvBalance = tvBalance;
    this.tvConfirm = tvConfirm;
    this.tvCurrency = tvCurrency;
    this.tvFee = tvFee;
    this.tvFeeError = tvFeeError;
    this.tvFeeKey = tvFeeKey;
    this.tvFrom = tvFrom;
    this.tvFromKey = tvFromKey;
    this.tvNotSupportNotice = tvNotSupportNotice;
    this.tvTo = tvTo;
    this.tvToKey = tvToKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The return type is narrowed to ConstraintLayout, so callers can use its API without casting.
    // It is the same object bind received.
    return rootView;
  }

  @NonNull
  public static ActivityExchangeTransferBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching. The root's layout_ attributes then have
    // no parent to turn into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExchangeTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent is passed only so the inflater can build layout params for the root.
    // attachToRoot stays false so the call returns the layout root, not the parent, which bind
    // needs.
    View root = inflater.inflate(R.layout.activity_exchange_transfer, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true. Otherwise addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityExchangeTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step first stores the id and then looks it up. On a null result, the break leaves id
    // holding the failing lookup. For example, if tvFee is absent, the fifteen lookups from
    // cbAgreement through tvCurrency succeed, tvFee returns null, and the message names tvFee.
    // Later views are not checked, so only the first gap is reported.
    missingId: {
      id = R.id.cbAgreement;
      // findViewById searches the root and its descendants and returns the first match. Its result
      // is cast to the declared local type, so a view with this id but a different class throws
      // ClassCastException instead of breaking out.
      CheckBox cbAgreement = rootView.findViewById(id);
      if (cbAgreement == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      id = R.id.ivSwitch;
      ImageView ivSwitch = rootView.findViewById(id);
      if (ivSwitch == null) {
        break missingId;
      }

      id = R.id.keyboard;
      MarkKeyboard keyboard = rootView.findViewById(id);
      if (keyboard == null) {
        break missingId;
      }

      id = R.id.layoutAgreement;
      LinearLayout layoutAgreement = rootView.findViewById(id);
      if (layoutAgreement == null) {
        break missingId;
      }

      id = R.id.layoutAmount;
      LinearLayout layoutAmount = rootView.findViewById(id);
      if (layoutAmount == null) {
        break missingId;
      }

      id = R.id.layoutCurrency;
      LinearLayout layoutCurrency = rootView.findViewById(id);
      if (layoutCurrency == null) {
        break missingId;
      }

      id = R.id.metAmount;
      MarkEditText metAmount = rootView.findViewById(id);
      if (metAmount == null) {
        break missingId;
      }

      id = R.id.tvAgreement;
      RegularTextView tvAgreement = rootView.findViewById(id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tvAmountError;
      RegularTextView tvAmountError = rootView.findViewById(id);
      if (tvAmountError == null) {
        break missingId;
      }

      id = R.id.tvAmountKey;
      MediumTextView tvAmountKey = rootView.findViewById(id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tvBalance;
      RegularTextView tvBalance = rootView.findViewById(id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvFee;
      MediumTextView tvFee = rootView.findViewById(id);
      if (tvFee == null) {
        break missingId;
      }

      id = R.id.tvFeeError;
      RegularTextView tvFeeError = rootView.findViewById(id);
      if (tvFeeError == null) {
        break missingId;
      }

      id = R.id.tvFeeKey;
      MediumTextView tvFeeKey = rootView.findViewById(id);
      if (tvFeeKey == null) {
        break missingId;
      }

      id = R.id.tvFrom;
      MediumTextView tvFrom = rootView.findViewById(id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tvFromKey;
      MediumTextView tvFromKey = rootView.findViewById(id);
      if (tvFromKey == null) {
        break missingId;
      }

      id = R.id.tvNotSupportNotice;
      RegularTextView tvNotSupportNotice = rootView.findViewById(id);
      if (tvNotSupportNotice == null) {
        break missingId;
      }

      id = R.id.tvTo;
      MediumTextView tvTo = rootView.findViewById(id);
      if (tvTo == null) {
        break missingId;
      }

      id = R.id.tvToKey;
      MediumTextView tvToKey = rootView.findViewById(id);
      if (tvToKey == null) {
        break missingId;
      }

      // The root is cast only after all children are found. A root that is not a ConstraintLayout
      // throws ClassCastException here, not the missing-view exception.
      return new ActivityExchangeTransferBinding((ConstraintLayout) rootView, cbAgreement, divider,
          ivCurrency, ivSwitch, keyboard, layoutAgreement, layoutAmount, layoutCurrency, metAmount,
          tvAgreement, tvAmountError, tvAmountKey, tvBalance, tvConfirm, tvCurrency, tvFee,
          tvFeeError, tvFeeKey, tvFrom, tvFromKey, tvNotSupportNotice, tvTo, tvToKey);
    }
    // getResourceName throws Resources.NotFoundException if the id is unknown to these resources.
    // Otherwise it yields the package:type/entry name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
