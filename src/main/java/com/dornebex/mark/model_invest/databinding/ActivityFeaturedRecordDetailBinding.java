/*
 * Binds the views of the featured record detail screen to typed fields, so callers reach each
 * widget without their own lookups. The inflate overloads build the view tree from
 * R.layout.activity_featured_record_detail and pass its root to bind. bind looks up every child
 * view by its R.id in a fixed order. When all are found it returns an instance holding them;
 * otherwise it throws as soon as the first lookup fails. Instances are immutable, and each field
 * points at a view inside the tree that getRoot returns.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.DottedLine;
import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Only the static inflate and bind methods create instances. The fields are public and final, so a
 * caller can change what a view shows but cannot replace the view a field refers to.
 */
public final class ActivityFeaturedRecordDetailBinding implements ViewBinding {
  /**
   * The root of the bound tree, exposed only through getRoot; bind casts it to LinearLayout, so
   * the layout's top element must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every public view field below, this is non-null in practice, not just by annotation: bind
   * reaches the constructor only after each lookup has returned a view, and the constructor does
   * no checks of its own.
   */
  @NonNull
  public final DottedLine dottedFeaturedRecordDetailEffectiveTime;

  @NonNull
  public final DottedLine dottedFeaturedRecordDetailPurchaseTime;

  @NonNull
  public final ImageView ivFeaturedRecordDetailEffectiveTime;

  @NonNull
  public final ImageView ivFeaturedRecordDetailPurchaseTime;

  @NonNull
  public final ImageView ivFeaturedRecordDetailSettlementTime;

  @NonNull
  public final ImageView ivSnowballCouponNotice;

  @NonNull
  public final ConstraintLayout layoutSnowballCouponNotice;

  @NonNull
  public final LinearLayout llFeaturedRecordDetailContent;

  @NonNull
  public final LinearLayout llFeaturedRecordDetailCost;

  @NonNull
  public final LinearLayout llFeaturedRecordDetailEarnedAmount;

  @NonNull
  public final LinearLayout llFeaturedRecordDetailSettlementAmount;

  @NonNull
  public final LinearLayout llFeaturedRecordDetailSettlementTime;

  @NonNull
  public final LinearLayout llFeaturedRecordDetailTenor;

  @NonNull
  public final RegularTextView tvFeaturedRecordDetailConfigDesc;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailCost;

  @NonNull
  public final RegularTextView tvFeaturedRecordDetailCostKey;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailCouponYield;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailEarnedAmount;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailEffectiveTime;

  @NonNull
  public final RegularTextView tvFeaturedRecordDetailEffectiveTimeKey;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailName;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailPrincipal;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailPurchaseTime;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailSettlementAmount;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailSettlementTime;

  @NonNull
  public final RegularTextView tvFeaturedRecordDetailSettlementTimeKey;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailStatus;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailTenor;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailToProduct;

  @NonNull
  public final MediumTextView tvFeaturedRecordDetailYield;

  @NonNull
  public final RegularTextView tvRecordAgreement;

  @NonNull
  public final RegularTextView tvSnowballCouponNotice;

  @NonNull
  public final RegularTextView uidTv;

  /**
   * The constructor is private and is called only from bind. Its arguments are positional and many
   * share a type, so swapping two MediumTextView or RegularTextView arguments would still compile
   * but would wire fields to the wrong views; keep this parameter list and the call in bind in the
   * same order.
   */
  private ActivityFeaturedRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull DottedLine dottedFeaturedRecordDetailEffectiveTime,
      @NonNull DottedLine dottedFeaturedRecordDetailPurchaseTime,
      @NonNull ImageView ivFeaturedRecordDetailEffectiveTime,
      @NonNull ImageView ivFeaturedRecordDetailPurchaseTime,
      @NonNull ImageView ivFeaturedRecordDetailSettlementTime,
      @NonNull ImageView ivSnowballCouponNotice,
      @NonNull ConstraintLayout layoutSnowballCouponNotice,
      @NonNull LinearLayout llFeaturedRecordDetailContent,
      @NonNull LinearLayout llFeaturedRecordDetailCost,
      @NonNull LinearLayout llFeaturedRecordDetailEarnedAmount,
      @NonNull LinearLayout llFeaturedRecordDetailSettlementAmount,
      @NonNull LinearLayout llFeaturedRecordDetailSettlementTime,
      @NonNull LinearLayout llFeaturedRecordDetailTenor,
      @NonNull RegularTextView tvFeaturedRecordDetailConfigDesc,
      @NonNull MediumTextView tvFeaturedRecordDetailCost,
      @NonNull RegularTextView tvFeaturedRecordDetailCostKey,
      @NonNull MediumTextView tvFeaturedRecordDetailCouponYield,
      @NonNull MediumTextView tvFeaturedRecordDetailEarnedAmount,
      @NonNull MediumTextView tvFeaturedRecordDetailEffectiveTime,
      @NonNull RegularTextView tvFeaturedRecordDetailEffectiveTimeKey,
      @NonNull MediumTextView tvFeaturedRecordDetailName,
      @NonNull MediumTextView tvFeaturedRecordDetailPrincipal,
      @NonNull MediumTextView tvFeaturedRecordDetailPurchaseTime,
      @NonNull MediumTextView tvFeaturedRecordDetailSettlementAmount,
      @NonNull MediumTextView tvFeaturedRecordDetailSettlementTime,
      @NonNull RegularTextView tvFeaturedRecordDetailSettlementTimeKey,
      @NonNull MediumTextView tvFeaturedRecordDetailStatus,
      @NonNull MediumTextView tvFeaturedRecordDetailTenor,
      @NonNull MediumTextView tvFeaturedRecordDetailToProduct,
      @NonNull MediumTextView tvFeaturedRecordDetailYield,
      @NonNull RegularTextView tvRecordAgreement, @NonNull RegularTextView tvSnowballCouponNotice,
      @NonNull RegularTextView uidTv) {
    // Plain assignments with no validation, because bind has already rejected any null view.
    this.rootView = rootView;
    this.dottedFeaturedRecordDetailEffectiveTime = dottedFeaturedRecordDetailEffectiveTime;
    this.dottedFeaturedRecordDetailPurchaseTime = dottedFeaturedRecordDetailPurchaseTime;
    this.ivFeaturedRecordDetailEffectiveTime = ivFeaturedRecordDetailEffectiveTime;
    this.ivFeaturedRecordDetailPurchaseTime = ivFeaturedRecordDetailPurchaseTime;
    this.ivFeaturedRecordDetailSettlementTime = ivFeaturedRecordDetailSettlementTime;
    this.ivSnowballCouponNotice = ivSnowballCouponNotice;
    this.layoutSnowballCouponNotice = layoutSnowballCouponNotice;
    this.llFeaturedRecordDetailContent = llFeaturedRecordDetailContent;
    this.llFeaturedRecordDetailCost = llFeaturedRecordDetailCost;
    this.llFeaturedRecordDetailEarnedAmount = llFeaturedRecordDetailEarnedAmount;
    this.llFeaturedRecordDetailSettlementAmount = llFeaturedRecordDetailSettlementAmount;
    this.llFeaturedRecordDetailSettlementTime = llFeaturedRecordDetailSettlementTime;
    this.llFeaturedRecordDetailTenor = llFeaturedRecordDetailTenor;
    this.tvFeaturedRecordDetailConfigDesc = tvFeaturedRecordDetailConfigDesc;
    this.tvFeaturedRecordDetailCost = tvFeaturedRecordDetailCost;
    this.tvFeaturedRecordDetailCostKey = tvFeaturedRecordDetailCostKey;
    this.tvFeaturedRecordDetailCouponYield = tvFeaturedRecordDetailCouponYield;
    this.tvFeaturedRecordDetailEarnedAmount = tvFeaturedRecordDetailEarnedAmount;
    this.tvFeaturedRecordDetailEffectiveTime = tvFeaturedRecordDetailEffectiveTime;
    this.tvFeaturedRecordDetailEffectiveTimeKey = tvFeaturedRecordDetailEffectiveTimeKey;
    this.tvFeaturedRecordDetailName = tvFeaturedRecordDetailName;
    this.tvFeaturedRecordDetailPrincipal = tvFeaturedRecordDetailPrincipal;
    this.tvFeaturedRecordDetailPurchaseTime = tvFeaturedRecordDetailPurchaseTime;
    this.tvFeaturedRecordDetailSettlementAmount = tvFeaturedRecordDetailSettlementAmount;
    this.tvFeaturedRecordDetailSettlementTime = tvFeaturedRecordDetailSettlementTime;
    this.tvFeaturedRecordDetailSettlementTimeKey = tvFeaturedRecordDetailSettlementTimeKey;
    this.tvFeaturedRecordDetailStatus = tvFeaturedRecordDetailStatus;
    this.tvFeaturedRecordDetailTenor = tvFeaturedRecordDetailTenor;
    this.tvFeaturedRecordDetailToProduct = tvFeaturedRecordDetailToProduct;
    this.tvFeaturedRecordDetailYield = tvFeaturedRecordDetailYield;
    this.tvRecordAgreement = tvRecordAgreement;
    this.tvSnowballCouponNotice = tvSnowballCouponNotice;
    this.uidTv = uidTv;
  }

  /**
   * Returns the same view object that bind received, the top of the inflated tree; every public
   * field refers to one of its descendants.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent and no attaching, so the new root carries no layout params
   * from a container until something adds it to one.
   */
  @NonNull
  public static ActivityFeaturedRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and binds it in one call. parent may be null only when attachToParent is
   * false, because the attach step calls addView on it.
   */
  @NonNull
  public static ActivityFeaturedRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view itself, while a non-null parent
    // still supplies layout params for the root. Attaching is then done explicitly below, so the
    // caller's flag decides it alone.
    View root = inflater.inflate(R.layout.activity_featured_record_detail, parent, false);
    // With attachToParent true and parent null, this line throws a NullPointerException before any
    // binding happens.
    if (attachToParent) {
      parent.addView(root);
    }
    // The tree is bound whether or not it was attached, so the same lookups and failure rules
    // apply to both inflate paths.
    return bind(root);
  }

  /**
   * Can bind a tree that was not inflated here, such as one from an included layout. Each lookup
   * sets id first, then fetches the view and leaves the block at the first null. On success every
   * field is filled; on failure nothing is returned and an exception names the missing id.
   */
  @NonNull
  public static ActivityFeaturedRecordDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id of the
    // lookup that failed, which the code after the block turns into a readable name.
    int id;
    // A labeled block used as a single exit: any break skips the remaining lookups and the
    // constructor call and falls through to the throw at the end of the method.
    missingId: {
      // Lookups run in this fixed order, so if several views are missing, only the first one in
      // this sequence is reported. For example, if both this id and uid_tv are absent, the message
      // names this one.
      id = R.id.dotted_featured_record_detail_effective_time;
      // findViewById is generic and returns the type of the local variable it is assigned to. A
      // view with this id but a different class fails with a ClassCastException here, not with the
      // missing-view exception.
      DottedLine dottedFeaturedRecordDetailEffectiveTime = rootView.findViewById(id);
      if (dottedFeaturedRecordDetailEffectiveTime == null) {
        break missingId;
      }

      id = R.id.dotted_featured_record_detail_purchase_time;
      DottedLine dottedFeaturedRecordDetailPurchaseTime = rootView.findViewById(id);
      if (dottedFeaturedRecordDetailPurchaseTime == null) {
        break missingId;
      }

      id = R.id.iv_featured_record_detail_effective_time;
      ImageView ivFeaturedRecordDetailEffectiveTime = rootView.findViewById(id);
      if (ivFeaturedRecordDetailEffectiveTime == null) {
        break missingId;
      }

      id = R.id.iv_featured_record_detail_purchase_time;
      ImageView ivFeaturedRecordDetailPurchaseTime = rootView.findViewById(id);
      if (ivFeaturedRecordDetailPurchaseTime == null) {
        break missingId;
      }

      id = R.id.iv_featured_record_detail_settlement_time;
      ImageView ivFeaturedRecordDetailSettlementTime = rootView.findViewById(id);
      if (ivFeaturedRecordDetailSettlementTime == null) {
        break missingId;
      }

      id = R.id.ivSnowballCouponNotice;
      ImageView ivSnowballCouponNotice = rootView.findViewById(id);
      if (ivSnowballCouponNotice == null) {
        break missingId;
      }

      id = R.id.layoutSnowballCouponNotice;
      ConstraintLayout layoutSnowballCouponNotice = rootView.findViewById(id);
      if (layoutSnowballCouponNotice == null) {
        break missingId;
      }

      // findViewById searches the root and all of its descendants, so how deeply a view is nested
      // does not matter. If the tree holds the same id twice, the first match found is the one
      // bound.
      id = R.id.ll_featured_record_detail_content;
      LinearLayout llFeaturedRecordDetailContent = rootView.findViewById(id);
      if (llFeaturedRecordDetailContent == null) {
        break missingId;
      }

      id = R.id.ll_featured_record_detail_cost;
      LinearLayout llFeaturedRecordDetailCost = rootView.findViewById(id);
      if (llFeaturedRecordDetailCost == null) {
        break missingId;
      }

      id = R.id.ll_featured_record_detail_earned_amount;
      LinearLayout llFeaturedRecordDetailEarnedAmount = rootView.findViewById(id);
      if (llFeaturedRecordDetailEarnedAmount == null) {
        break missingId;
      }

      id = R.id.ll_featured_record_detail_settlement_amount;
      LinearLayout llFeaturedRecordDetailSettlementAmount = rootView.findViewById(id);
      if (llFeaturedRecordDetailSettlementAmount == null) {
        break missingId;
      }

      id = R.id.ll_featured_record_detail_settlement_time;
      LinearLayout llFeaturedRecordDetailSettlementTime = rootView.findViewById(id);
      if (llFeaturedRecordDetailSettlementTime == null) {
        break missingId;
      }

      id = R.id.ll_featured_record_detail_tenor;
      LinearLayout llFeaturedRecordDetailTenor = rootView.findViewById(id);
      if (llFeaturedRecordDetailTenor == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_config_desc;
      RegularTextView tvFeaturedRecordDetailConfigDesc = rootView.findViewById(id);
      if (tvFeaturedRecordDetailConfigDesc == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_cost;
      MediumTextView tvFeaturedRecordDetailCost = rootView.findViewById(id);
      if (tvFeaturedRecordDetailCost == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_cost_key;
      RegularTextView tvFeaturedRecordDetailCostKey = rootView.findViewById(id);
      if (tvFeaturedRecordDetailCostKey == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_coupon_yield;
      MediumTextView tvFeaturedRecordDetailCouponYield = rootView.findViewById(id);
      if (tvFeaturedRecordDetailCouponYield == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_earned_amount;
      MediumTextView tvFeaturedRecordDetailEarnedAmount = rootView.findViewById(id);
      if (tvFeaturedRecordDetailEarnedAmount == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_effective_time;
      MediumTextView tvFeaturedRecordDetailEffectiveTime = rootView.findViewById(id);
      if (tvFeaturedRecordDetailEffectiveTime == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_effective_time_key;
      RegularTextView tvFeaturedRecordDetailEffectiveTimeKey = rootView.findViewById(id);
      if (tvFeaturedRecordDetailEffectiveTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_name;
      MediumTextView tvFeaturedRecordDetailName = rootView.findViewById(id);
      if (tvFeaturedRecordDetailName == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_principal;
      MediumTextView tvFeaturedRecordDetailPrincipal = rootView.findViewById(id);
      if (tvFeaturedRecordDetailPrincipal == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_purchase_time;
      MediumTextView tvFeaturedRecordDetailPurchaseTime = rootView.findViewById(id);
      if (tvFeaturedRecordDetailPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_settlement_amount;
      MediumTextView tvFeaturedRecordDetailSettlementAmount = rootView.findViewById(id);
      if (tvFeaturedRecordDetailSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_settlement_time;
      MediumTextView tvFeaturedRecordDetailSettlementTime = rootView.findViewById(id);
      if (tvFeaturedRecordDetailSettlementTime == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_settlement_time_key;
      RegularTextView tvFeaturedRecordDetailSettlementTimeKey = rootView.findViewById(id);
      if (tvFeaturedRecordDetailSettlementTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_status;
      MediumTextView tvFeaturedRecordDetailStatus = rootView.findViewById(id);
      if (tvFeaturedRecordDetailStatus == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_tenor;
      MediumTextView tvFeaturedRecordDetailTenor = rootView.findViewById(id);
      if (tvFeaturedRecordDetailTenor == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_to_product;
      MediumTextView tvFeaturedRecordDetailToProduct = rootView.findViewById(id);
      if (tvFeaturedRecordDetailToProduct == null) {
        break missingId;
      }

      id = R.id.tv_featured_record_detail_yield;
      MediumTextView tvFeaturedRecordDetailYield = rootView.findViewById(id);
      if (tvFeaturedRecordDetailYield == null) {
        break missingId;
      }

      id = R.id.tvRecordAgreement;
      RegularTextView tvRecordAgreement = rootView.findViewById(id);
      if (tvRecordAgreement == null) {
        break missingId;
      }

      id = R.id.tvSnowballCouponNotice;
      RegularTextView tvSnowballCouponNotice = rootView.findViewById(id);
      if (tvSnowballCouponNotice == null) {
        break missingId;
      }

      // This is the last lookup. If every earlier view exists and only uid_tv is absent, id still
      // holds R.id.uid_tv when the break runs, and the exception names uid_tv.
      id = R.id.uid_tv;
      RegularTextView uidTv = rootView.findViewById(id);
      if (uidTv == null) {
        break missingId;
      }

      // Reached only when every lookup returned a view. The cast requires the root to be a
      // LinearLayout; any other root class throws ClassCastException here even though all child
      // lookups succeeded.
      return new ActivityFeaturedRecordDetailBinding((LinearLayout) rootView,
          dottedFeaturedRecordDetailEffectiveTime, dottedFeaturedRecordDetailPurchaseTime,
          ivFeaturedRecordDetailEffectiveTime, ivFeaturedRecordDetailPurchaseTime,
          ivFeaturedRecordDetailSettlementTime, ivSnowballCouponNotice, layoutSnowballCouponNotice,
          llFeaturedRecordDetailContent, llFeaturedRecordDetailCost,
          llFeaturedRecordDetailEarnedAmount, llFeaturedRecordDetailSettlementAmount,
          llFeaturedRecordDetailSettlementTime, llFeaturedRecordDetailTenor,
          tvFeaturedRecordDetailConfigDesc, tvFeaturedRecordDetailCost,
          tvFeaturedRecordDetailCostKey, tvFeaturedRecordDetailCouponYield,
          tvFeaturedRecordDetailEarnedAmount, tvFeaturedRecordDetailEffectiveTime,
          tvFeaturedRecordDetailEffectiveTimeKey, tvFeaturedRecordDetailName,
          tvFeaturedRecordDetailPrincipal, tvFeaturedRecordDetailPurchaseTime,
          tvFeaturedRecordDetailSettlementAmount, tvFeaturedRecordDetailSettlementTime,
          tvFeaturedRecordDetailSettlementTimeKey, tvFeaturedRecordDetailStatus,
          tvFeaturedRecordDetailTenor, tvFeaturedRecordDetailToProduct, tvFeaturedRecordDetailYield,
          tvRecordAgreement, tvSnowballCouponNotice, uidTv);
    }
    // Converts the numeric id saved before the failed lookup into its resource name, in the
    // package:type/entry form, so the message shows a name rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning null, so callers never receive a partly bound
    // instance; the @NonNull return holds on every path that returns.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
