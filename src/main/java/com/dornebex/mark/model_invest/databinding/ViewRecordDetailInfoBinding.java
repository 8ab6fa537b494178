/*
 * Wraps the view_record_detail_info layout in typed references for seventeen child views under a
 * LinearLayout root: one ImageView, three LinearLayout rows and thirteen MediumTextView fields.
 * inflate turns the layout resource into a view tree and always routes it through bind. bind
 * resolves every id in a fixed order and then either builds the binding through the private
 * constructor or throws on the first absent id. The fields are public and final, so callers read
 * and update the views directly. The binding holds no other state and does no work after
 * construction.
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

public final class ViewRecordDetailInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * If the layout declares a different view class under this id, the typed assignment in bind
   * fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final ImageView ivDualCcyRecordPayDesc;

  /**
   * The ll_ fields are held apart from the tv_ fields that share their suffix. Both the container
   * and its text view must exist in the layout for bind to succeed.
   */
  @NonNull
  public final LinearLayout llDualCcyRecordAnnualizedYield;

  @NonNull
  public final LinearLayout llDualCcyRecordDeducted;

  @NonNull
  public final LinearLayout llDualCcyRecordPaid;

  @NonNull
  public final MediumTextView tvDualCcyRecordAnnualizedYield;

  /**
   * This field is paired with tvDualCcyRecordAnnualizedYield, and both ids are required, so
   * removing either from the layout makes bind throw.
   */
  @NonNull
  public final MediumTextView tvDualCcyRecordAnnualizedYieldChanged;

  @NonNull
  public final MediumTextView tvDualCcyRecordDeducted;

  @NonNull
  public final MediumTextView tvDualCcyRecordExpiryDate;

  @NonNull
  public final MediumTextView tvDualCcyRecordLinkedPrice;

  @NonNull
  public final MediumTextView tvDualCcyRecordName;

  @NonNull
  public final MediumTextView tvDualCcyRecordPaid;

  @NonNull
  public final MediumTextView tvDualCcyRecordPurchaseTime;

  @NonNull
  public final MediumTextView tvDualCcyRecordQuantity;

  @NonNull
  public final MediumTextView tvDualCcyRecordStatus;

  @NonNull
  public final MediumTextView tvDualCcyRecordTips;

  @NonNull
  public final MediumTextView tvDualCcyRecordYield;

  /**
   * The last lookup in bind. It is reached only when all sixteen earlier ids were found.
   */
  @NonNull
  public final MediumTextView tvDualCcyRecordYieldChanged;

  /**
   * Reached only from bind, after all seventeen lookups have returned non-null. The parameter
   * order must match the argument order in bind, because several parameters share the
   * MediumTextView type and a swap would still compile.
   */
  private ViewRecordDetailInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDualCcyRecordPayDesc,
      @NonNull LinearLayout llDualCcyRecordAnnualizedYield,
      @NonNull LinearLayout llDualCcyRecordDeducted, @NonNull LinearLayout llDualCcyRecordPaid,
      @NonNull MediumTextView tvDualCcyRecordAnnualizedYield,
      @NonNull MediumTextView tvDualCcyRecordAnnualizedYieldChanged,
      @NonNull MediumTextView tvDualCcyRecordDeducted,
      @NonNull MediumTextView tvDualCcyRecordExpiryDate,
      @NonNull MediumTextView tvDualCcyRecordLinkedPrice,
      @NonNull MediumTextView tvDualCcyRecordName, @NonNull MediumTextView tvDualCcyRecordPaid,
      @NonNull MediumTextView tvDualCcyRecordPurchaseTime,
      @NonNull MediumTextView tvDualCcyRecordQuantity,
      @NonNull MediumTextView tvDualCcyRecordStatus, @NonNull MediumTextView tvDualCcyRecordTips,
      @NonNull MediumTextView tvDualCcyRecordYield,
      @NonNull MediumTextView tvDualCcyRecordYieldChanged) {
    this.rootView = rootView;
    this.ivDualCcyRecordPayDesc = ivDualCcyRecordPayDesc;
    this.llDualCcyRecordAnnualizedYield = llDualCcyRecordAnnualizedYield;
    this.llDualCcyRecordDeducted = llDualCcyRecordDeducted;
    this.llDualCcyRecordPaid = llDualCcyRecordPaid;
    this.tvDualCcyRecordAnnualizedYield = tvDualCcyRecordAnnualizedYield;
    this.tvDualCcyRecordAnnualizedYieldChanged = tvDualCcyRecordAnnualizedYieldChanged;
    this.tvDualCcyRecordDeducted = tvDualCcyRecordDeducted;
    this.tvDualCcyRecordExpiryDate = tvDualCcyRecordExpiryDate;
    this.tvDualCcyRecordLinkedPrice = tvDualCcyRecordLinkedPrice;
    this.tvDualCcyRecordName = tvDualCcyRecordName;
    this.tvDualCcyRecordPaid = tvDualCcyRecordPaid;
    this.tvDualCcyRecordPurchaseTime = tvDualCcyRecordPurchaseTime;
    this.tvDualCcyRecordQuantity = tvDualCcyRecordQuantity;
    this.tvDualCcyRecordStatus = tvDualCcyRecordStatus;
    this.tvDualCcyRecordTips = tvDualCcyRecordTips;
    this.tvDualCcyRecordYield = tvDualCcyRecordYield;
    this.tvDualCcyRecordYieldChanged = tvDualCcyRecordYieldChanged;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewRecordDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the root's layout_width and layout_height unapplied until the view
    // is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewRecordDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the call returns the layout root rather than the parent, which
    // bind needs as its root. A non-null parent still provides layout params.
    View root = inflater.inflate(R.layout.view_record_detail_info, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewRecordDetailInfoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // There are seventeen sequential checks, and the reported id is the earliest absent one in
    // this order. For example, if both tv_dual_ccy_record_status and ll_dual_ccy_record_paid are
    // missing, ll_dual_ccy_record_paid is named, because it is the fourth check and status is the
    // fourteenth.
    missingId: {
      id = R.id.iv_dual_ccy_record_pay_desc;
      // findViewById searches the whole subtree under rootView, so a child nested at any depth
      // satisfies the lookup. If several views share an id, the first one found is bound.
      ImageView ivDualCcyRecordPayDesc = rootView.findViewById(id);
      if (ivDualCcyRecordPayDesc == null) {
        break missingId;
      }

      id = R.id.ll_dual_ccy_record_annualized_yield;
      LinearLayout llDualCcyRecordAnnualizedYield = rootView.findViewById(id);
      if (llDualCcyRecordAnnualizedYield == null) {
        break missingId;
      }

      id = R.id.ll_dual_ccy_record_deducted;
      LinearLayout llDualCcyRecordDeducted = rootView.findViewById(id);
      if (llDualCcyRecordDeducted == null) {
        break missingId;
      }

      id = R.id.ll_dual_ccy_record_paid;
      LinearLayout llDualCcyRecordPaid = rootView.findViewById(id);
      if (llDualCcyRecordPaid == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_annualized_yield;
      MediumTextView tvDualCcyRecordAnnualizedYield = rootView.findViewById(id);
      if (tvDualCcyRecordAnnualizedYield == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_annualized_yield_changed;
      MediumTextView tvDualCcyRecordAnnualizedYieldChanged = rootView.findViewById(id);
      if (tvDualCcyRecordAnnualizedYieldChanged == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_deducted;
      MediumTextView tvDualCcyRecordDeducted = rootView.findViewById(id);
      if (tvDualCcyRecordDeducted == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_expiry_date;
      MediumTextView tvDualCcyRecordExpiryDate = rootView.findViewById(id);
      if (tvDualCcyRecordExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_linked_price;
      MediumTextView tvDualCcyRecordLinkedPrice = rootView.findViewById(id);
      if (tvDualCcyRecordLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_name;
      MediumTextView tvDualCcyRecordName = rootView.findViewById(id);
      if (tvDualCcyRecordName == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_paid;
      MediumTextView tvDualCcyRecordPaid = rootView.findViewById(id);
      if (tvDualCcyRecordPaid == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_purchase_time;
      MediumTextView tvDualCcyRecordPurchaseTime = rootView.findViewById(id);
      if (tvDualCcyRecordPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_quantity;
      MediumTextView tvDualCcyRecordQuantity = rootView.findViewById(id);
      if (tvDualCcyRecordQuantity == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_status;
      MediumTextView tvDualCcyRecordStatus = rootView.findViewById(id);
      if (tvDualCcyRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_tips;
      MediumTextView tvDualCcyRecordTips = rootView.findViewById(id);
      if (tvDualCcyRecordTips == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_yield;
      MediumTextView tvDualCcyRecordYield = rootView.findViewById(id);
      if (tvDualCcyRecordYield == null) {
        break missingId;
      }

      id = R.id.tv_dual_ccy_record_yield_changed;
      MediumTextView tvDualCcyRecordYieldChanged = rootView.findViewById(id);
      if (tvDualCcyRecordYieldChanged == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a LinearLayout. Otherwise this throws
      // ClassCastException after all lookups have already succeeded.
      return new ViewRecordDetailInfoBinding((LinearLayout) rootView, ivDualCcyRecordPayDesc,
          llDualCcyRecordAnnualizedYield, llDualCcyRecordDeducted, llDualCcyRecordPaid,
          tvDualCcyRecordAnnualizedYield, tvDualCcyRecordAnnualizedYieldChanged,
          tvDualCcyRecordDeducted, tvDualCcyRecordExpiryDate, tvDualCcyRecordLinkedPrice,
          tvDualCcyRecordName, tvDualCcyRecordPaid, tvDualCcyRecordPurchaseTime,
          tvDualCcyRecordQuantity, tvDualCcyRecordStatus, tvDualCcyRecordTips, tvDualCcyRecordYield,
          tvDualCcyRecordYieldChanged);
    }
    // This runs only after a break, and id then holds the failing resource id. getResourceName
    // turns it into a package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
