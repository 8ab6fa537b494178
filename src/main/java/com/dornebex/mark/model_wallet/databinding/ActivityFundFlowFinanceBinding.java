/*
 * Holds typed references to the views of the fund-flow finance layout, whose root is a
 * LinearLayout. Callers either let inflate build the layout from
 * R.layout.activity_fund_flow_finance or hand an existing view to bind. Both paths end in bind,
 * which looks up all thirteen child views by id and passes them to the private constructor. The
 * finished object exposes each view as a public final field, and getRoot returns the top-level
 * layout for the caller to attach. A layout that lacks any required id makes bind throw, so no
 * partly filled object is ever returned.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityFundFlowFinanceBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, whose return type is narrowed to LinearLayout
   * so callers need no cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFundFlowFinanceCurrency;

  @NonNull
  public final LinearLayout llFundFlowFinanceContent;

  /**
   * The field type is ConstraintLayout, matching the cast that findViewById performs in bind. If
   * the view's class changes in the layout, this type and the lookup in bind must change with it.
   */
  @NonNull
  public final ConstraintLayout llFundFlowFinanceOrderId;

  @NonNull
  public final ConstraintLayout llFundFlowFinanceProduct;

  @NonNull
  public final ConstraintLayout llFundFlowFinanceTime;

  @NonNull
  public final BoldTextView tvFundFlowFinanceAmount;

  @NonNull
  public final MediumTextView tvFundFlowFinanceCheckRecord;

  @NonNull
  public final MediumTextView tvFundFlowFinanceCurrency;

  @NonNull
  public final MediumTextView tvFundFlowFinanceName;

  @NonNull
  public final MediumTextView tvFundFlowFinanceOrderNum;

  @NonNull
  public final MediumTextView tvFundFlowFinanceTime;

  @NonNull
  public final RegularTextView tvFundFlowFinanceTimeKey;

  @NonNull
  public final MediumTextView tvFundFlowFinanceType;

  /**
   * Private, so instances come only from bind, after every argument has been checked as non-null.
   */
  private ActivityFundFlowFinanceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFundFlowFinanceCurrency,
      @NonNull LinearLayout llFundFlowFinanceContent,
      @NonNull ConstraintLayout llFundFlowFinanceOrderId,
      @NonNull ConstraintLayout llFundFlowFinanceProduct,
      @NonNull ConstraintLayout llFundFlowFinanceTime,
      @NonNull BoldTextView tvFundFlowFinanceAmount,
      @NonNull MediumTextView tvFundFlowFinanceCheckRecord,
      @NonNull MediumTextView tvFundFlowFinanceCurrency,
      @NonNull MediumTextView tvFundFlowFinanceName,
      @NonNull MediumTextView tvFundFlowFinanceOrderNum,
      @NonNull MediumTextView tvFundFlowFinanceTime,
      @NonNull RegularTextView tvFundFlowFinanceTimeKey,
      @NonNull MediumTextView tvFundFlowFinanceType) {
    this.rootView = rootView;
    this.ivFundFlowFinanceCurrency = ivFundFlowFinanceCurrency;
    this.llFundFlowFinanceContent = llFundFlowFinanceContent;
    this.llFundFlowFinanceOrderId = llFundFlowFinanceOrderId;
    this.llFundFlowFinanceProduct = llFundFlowFinanceProduct;
    this.llFundFlowFinanceTime = llFundFlowFinanceTime;
    this.tvFundFlowFinanceAmount = tvFundFlowFinanceAmount;
    this.tvFundFlowFinanceCheckRecord = tvFundFlowFinanceCheckRecord;
    this.tvFundFlowFinanceCurrency = tvFundFlowFinanceCurrency;
    this.tvFundFlowFinanceName = tvFundFlowFinanceName;
    this.tvFundFlowFinanceOrderNum = tvFundFlowFinanceOrderNum;
    this.tvFundFlowFinanceTime = tvFundFlowFinanceTime;
    this.tvFundFlowFinanceTimeKey = tvFundFlowFinanceTimeKey;
    this.tvFundFlowFinanceType = tvFundFlowFinanceType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * to anything.
   */
  @NonNull
  public static ActivityFundFlowFinanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFundFlowFinanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attachToRoot even when a parent is given. The parent is then used only to
    // build the root's LayoutParams, and LayoutInflater returns the inflated layout root rather
    // than the parent, which is the view bind expects.
    View root = inflater.inflate(R.layout.activity_fund_flow_finance, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFundFlowFinanceBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. When a lookup fails, control leaves the labelled
    // block with id still naming that view, and the error message below relies on this.
    int id;
    // Each step assigns id first, then searches rootView and its descendants, and breaks out on
    // the first null. Only the first missing view in this order is reported, even if several are
    // absent.
    missingId: {
      id = R.id.iv_fund_flow_finance_currency;
      ImageView ivFundFlowFinanceCurrency = rootView.findViewById(id);
      if (ivFundFlowFinanceCurrency == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_finance_content;
      LinearLayout llFundFlowFinanceContent = rootView.findViewById(id);
      if (llFundFlowFinanceContent == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_finance_order_id;
      ConstraintLayout llFundFlowFinanceOrderId = rootView.findViewById(id);
      if (llFundFlowFinanceOrderId == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_finance_product;
      ConstraintLayout llFundFlowFinanceProduct = rootView.findViewById(id);
      if (llFundFlowFinanceProduct == null) {
        break missingId;
      }

      id = R.id.ll_fund_flow_finance_time;
      ConstraintLayout llFundFlowFinanceTime = rootView.findViewById(id);
      if (llFundFlowFinanceTime == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_finance_amount;
      BoldTextView tvFundFlowFinanceAmount = rootView.findViewById(id);
      if (tvFundFlowFinanceAmount == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_finance_check_record;
      MediumTextView tvFundFlowFinanceCheckRecord = rootView.findViewById(id);
      if (tvFundFlowFinanceCheckRecord == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_finance_currency;
      MediumTextView tvFundFlowFinanceCurrency = rootView.findViewById(id);
      if (tvFundFlowFinanceCurrency == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_finance_name;
      MediumTextView tvFundFlowFinanceName = rootView.findViewById(id);
      if (tvFundFlowFinanceName == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_finance_order_num;
      MediumTextView tvFundFlowFinanceOrderNum = rootView.findViewById(id);
      if (tvFundFlowFinanceOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_finance_time;
      MediumTextView tvFundFlowFinanceTime = rootView.findViewById(id);
      if (tvFundFlowFinanceTime == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_finance_time_key;
      RegularTextView tvFundFlowFinanceTimeKey = rootView.findViewById(id);
      if (tvFundFlowFinanceTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_fund_flow_finance_type;
      MediumTextView tvFundFlowFinanceType = rootView.findViewById(id);
      if (tvFundFlowFinanceType == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. The cast requires the root view itself
      // to be a LinearLayout; any other root class throws ClassCastException here instead of the
      // missing-id error.
      return new ActivityFundFlowFinanceBinding((LinearLayout) rootView, ivFundFlowFinanceCurrency,
          llFundFlowFinanceContent, llFundFlowFinanceOrderId, llFundFlowFinanceProduct,
          llFundFlowFinanceTime, tvFundFlowFinanceAmount, tvFundFlowFinanceCheckRecord,
          tvFundFlowFinanceCurrency, tvFundFlowFinanceName, tvFundFlowFinanceOrderNum,
          tvFundFlowFinanceTime, tvFundFlowFinanceTimeKey, tvFundFlowFinanceType);
    }
    // Turns the failing id into its resource name in the package:type/entry form, so the message
    // names the view rather than a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception also escapes from inflate, so a layout that does not match this class fails
    // when it is inflated, not later when a field is first used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
