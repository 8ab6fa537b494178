/*
 * Wraps the layout_fund_product_procedures resource: a LinearLayout root with two ImageViews, an
 * inner LinearLayout and seven text views, split between MediumTextView and RegularTextView.
 * inflate creates the view tree and passes it to bind. bind looks up all ten children in a fixed
 * order and builds the instance only when every lookup succeeds, so each public field is non-null
 * once construction returns. Any missing view stops the process with an exception that names the
 * first absent ID.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutFundProductProceduresBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFundProceduresConfirmTime;

  @NonNull
  public final ImageView ivFundProceduresFundraisingSettlement;

  /**
   * This inner LinearLayout is found by ID like the other children; it is a separate view from
   * rootView, not the root itself.
   */
  @NonNull
  public final LinearLayout llFundProceduresFundraisingSettlement;

  @NonNull
  public final RegularTextView tvFundProceduresCloseEndTime;

  @NonNull
  public final MediumTextView tvFundProceduresConfirmTime;

  @NonNull
  public final MediumTextView tvFundProceduresConfirmTimeDesc;

  @NonNull
  public final RegularTextView tvFundProceduresFundraisingSettlement;

  @NonNull
  public final RegularTextView tvFundProceduresFundraisingSettlementDesc;

  @NonNull
  public final RegularTextView tvFundProceduresReserveTime;

  @NonNull
  public final RegularTextView tvFundProceduresReserveTimeDesc;

  /**
   * Private, so the only way to get an instance is through bind, which guarantees that all ten
   * views exist before this runs.
   */
  private LayoutFundProductProceduresBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFundProceduresConfirmTime,
      @NonNull ImageView ivFundProceduresFundraisingSettlement,
      @NonNull LinearLayout llFundProceduresFundraisingSettlement,
      @NonNull RegularTextView tvFundProceduresCloseEndTime,
      @NonNull MediumTextView tvFundProceduresConfirmTime,
      @NonNull MediumTextView tvFundProceduresConfirmTimeDesc,
      @NonNull RegularTextView tvFundProceduresFundraisingSettlement,
      @NonNull RegularTextView tvFundProceduresFundraisingSettlementDesc,
      @NonNull RegularTextView tvFundProceduresReserveTime,
      @NonNull RegularTextView tvFundProceduresReserveTimeDesc) {
    this.rootView = rootView;
    this.ivFundProceduresConfirmTime = ivFundProceduresConfirmTime;
    this.ivFundProceduresFundraisingSettlement = ivFundProceduresFundraisingSettlement;
    this.llFundProceduresFundraisingSettlement = llFundProceduresFundraisingSettlement;
    this.tvFundProceduresCloseEndTime = tvFundProceduresCloseEndTime;
    this.tvFundProceduresConfirmTime = tvFundProceduresConfirmTime;
    this.tvFundProceduresConfirmTimeDesc = tvFundProceduresConfirmTimeDesc;
    this.tvFundProceduresFundraisingSettlement = tvFundProceduresFundraisingSettlement;
    this.tvFundProceduresFundraisingSettlementDesc = tvFundProceduresFundraisingSettlementDesc;
    this.tvFundProceduresReserveTime = tvFundProceduresReserveTime;
    this.tvFundProceduresReserveTimeDesc = tvFundProceduresReserveTimeDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFundProductProceduresBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attach. The root is returned detached and its XML
    // layout attributes get no parent to be resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFundProductProceduresBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so the call returns the layout's own root. Attaching,
    // when requested, is done separately by addView.
    View root = inflater.inflate(R.layout.layout_fund_product_procedures, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and then parent must not be null or addView
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFundProductProceduresBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and id is updated before each one. For example, if
    // tv_fund_procedures_close_end_time is absent, the first three views are found, the fourth
    // returns null and the break leaves id set to that view's ID. The other six are never
    // searched, and only that first gap is reported even if more views are missing.
    missingId: {
      id = R.id.iv_fund_procedures_confirm_time;
      ImageView ivFundProceduresConfirmTime = rootView.findViewById(id);
      if (ivFundProceduresConfirmTime == null) {
        break missingId;
      }

      id = R.id.iv_fund_procedures_fundraising_settlement;
      ImageView ivFundProceduresFundraisingSettlement = rootView.findViewById(id);
      if (ivFundProceduresFundraisingSettlement == null) {
        break missingId;
      }

      id = R.id.ll_fund_procedures_fundraising_settlement;
      LinearLayout llFundProceduresFundraisingSettlement = rootView.findViewById(id);
      if (llFundProceduresFundraisingSettlement == null) {
        break missingId;
      }

      id = R.id.tv_fund_procedures_close_end_time;
      RegularTextView tvFundProceduresCloseEndTime = rootView.findViewById(id);
      if (tvFundProceduresCloseEndTime == null) {
        break missingId;
      }

      id = R.id.tv_fund_procedures_confirm_time;
      // The result type is fixed by the variable, so a view with this ID that is not a
      // MediumTextView causes a ClassCastException here rather than a null.
      MediumTextView tvFundProceduresConfirmTime = rootView.findViewById(id);
      if (tvFundProceduresConfirmTime == null) {
        break missingId;
      }

      id = R.id.tv_fund_procedures_confirm_time_desc;
      MediumTextView tvFundProceduresConfirmTimeDesc = rootView.findViewById(id);
      if (tvFundProceduresConfirmTimeDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_procedures_fundraising_settlement;
      RegularTextView tvFundProceduresFundraisingSettlement = rootView.findViewById(id);
      if (tvFundProceduresFundraisingSettlement == null) {
        break missingId;
      }

      id = R.id.tv_fund_procedures_fundraising_settlement_desc;
      RegularTextView tvFundProceduresFundraisingSettlementDesc = rootView.findViewById(id);
      if (tvFundProceduresFundraisingSettlementDesc == null) {
        break missingId;
      }

      id = R.id.tv_fund_procedures_reserve_time;
      RegularTextView tvFundProceduresReserveTime = rootView.findViewById(id);
      if (tvFundProceduresReserveTime == null) {
        break missingId;
      }

      id = R.id.tv_fund_procedures_reserve_time_desc;
      RegularTextView tvFundProceduresReserveTimeDesc = rootView.findViewById(id);
      if (tvFundProceduresReserveTimeDesc == null) {
        break missingId;
      }

      // All ten lookups succeeded. Casting the root throws ClassCastException if the layout's top
      // view is not a LinearLayout.
      return new LayoutFundProductProceduresBinding((LinearLayout) rootView,
          ivFundProceduresConfirmTime, ivFundProceduresFundraisingSettlement,
          llFundProceduresFundraisingSettlement, tvFundProceduresCloseEndTime,
          tvFundProceduresConfirmTime, tvFundProceduresConfirmTimeDesc,
          tvFundProceduresFundraisingSettlement, tvFundProceduresFundraisingSettlementDesc,
          tvFundProceduresReserveTime, tvFundProceduresReserveTimeDesc);
    }
    // Reached only through a break, so id holds the ID whose lookup returned null, and
    // getResourceName renders it as a readable package:id/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
