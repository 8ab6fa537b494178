/*
 * Holds typed references to the 29 views of the activity_punter_record_detail layout. These are
 * image views, nested LinearLayout and RelativeLayout containers, and text widgets of the
 * MediumTextView, RegularTextView and BoldTextView types. Both inflate overloads inflate the
 * layout and hand its root to bind. bind finds each view by id in a fixed order, casts it to its
 * field's type and passes all 29 to the private constructor at once. The root itself must be a
 * LinearLayout. Binding is all or nothing: the first id that finds no view ends it with a
 * NullPointerException naming that id, so a partly filled instance is never returned.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityPunterRecordDetailBinding implements ViewBinding {
  /**
   * The root stays private and is handed out only by getRoot. It is the view bind received, cast
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The two ImageView fields are the first two lookups in bind. If either is missing, none of the
   * other 27 ids is searched.
   */
  @NonNull
  public final ImageView ivPunterRecordEarnStatus;

  @NonNull
  public final ImageView ivRlPunterRecordEarnWatermark;

  /**
   * These six LinearLayout fields are descendants found by id, separate from the root
   * LinearLayout. Each one's id must be on a LinearLayout in the layout, or the cast in bind
   * fails.
   */
  @NonNull
  public final LinearLayout llPunterRecordContent;

  @NonNull
  public final LinearLayout llPunterRecordCouponUsed;

  @NonNull
  public final LinearLayout llPunterRecordEarn;

  @NonNull
  public final LinearLayout llPunterRecordForecast;

  @NonNull
  public final LinearLayout llPunterRecordResult;

  @NonNull
  public final LinearLayout llPunterRecordSettlementTime;

  /**
   * rlPunterRecordEarn is the only RelativeLayout here, so its id must sit on a RelativeLayout (or
   * a subclass) in the layout.
   */
  @NonNull
  public final RelativeLayout rlPunterRecordEarn;

  /**
   * The text fields use three widget classes. Moving an id to a widget of a different class
   * without changing the field type here makes bind throw ClassCastException at that lookup.
   */
  @NonNull
  public final MediumTextView tvPunterRecordCouponUsed;

  @NonNull
  public final RegularTextView tvPunterRecordEarnDesc;

  @NonNull
  public final RegularTextView tvPunterRecordEarnResult;

  @NonNull
  public final MediumTextView tvPunterRecordExpiryDate;

  @NonNull
  public final MediumTextView tvPunterRecordForecastAmount;

  @NonNull
  public final MediumTextView tvPunterRecordForecastIndex;

  @NonNull
  public final RegularTextView tvPunterRecordForecastIndexKey;

  @NonNull
  public final MediumTextView tvPunterRecordForecastPnl;

  @NonNull
  public final MediumTextView tvPunterRecordLinkedPrice;

  @NonNull
  public final MediumTextView tvPunterRecordName;

  @NonNull
  public final MediumTextView tvPunterRecordPaid;

  @NonNull
  public final MediumTextView tvPunterRecordPurchasePrice;

  @NonNull
  public final MediumTextView tvPunterRecordPurchaseShares;

  @NonNull
  public final MediumTextView tvPunterRecordPurchaseTime;

  @NonNull
  public final BoldTextView tvPunterRecordResultTitle;

  @NonNull
  public final MediumTextView tvPunterRecordSettlementAmount;

  @NonNull
  public final BoldTextView tvPunterRecordSettlementForecast;

  @NonNull
  public final MediumTextView tvPunterRecordSettlementPrice;

  @NonNull
  public final MediumTextView tvPunterRecordSettlementTime;

  @NonNull
  public final MediumTextView tvPunterRecordStatus;

  private ActivityPunterRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivPunterRecordEarnStatus,
      @NonNull ImageView ivRlPunterRecordEarnWatermark,
      @NonNull LinearLayout llPunterRecordContent,
      @NonNull LinearLayout llPunterRecordCouponUsed, @NonNull LinearLayout llPunterRecordEarn,
      @NonNull LinearLayout llPunterRecordForecast, @NonNull LinearLayout llPunterRecordResult,
      @NonNull LinearLayout llPunterRecordSettlementTime,
      @NonNull RelativeLayout rlPunterRecordEarn,
      @NonNull MediumTextView tvPunterRecordCouponUsed,
      @NonNull RegularTextView tvPunterRecordEarnDesc,
      @NonNull RegularTextView tvPunterRecordEarnResult,
      @NonNull MediumTextView tvPunterRecordExpiryDate,
      @NonNull MediumTextView tvPunterRecordForecastAmount,
      @NonNull MediumTextView tvPunterRecordForecastIndex,
      @NonNull RegularTextView tvPunterRecordForecastIndexKey,
      @NonNull MediumTextView tvPunterRecordForecastPnl,
      @NonNull MediumTextView tvPunterRecordLinkedPrice,
      @NonNull MediumTextView tvPunterRecordName, @NonNull MediumTextView tvPunterRecordPaid,
      @NonNull MediumTextView tvPunterRecordPurchasePrice,
      @NonNull MediumTextView tvPunterRecordPurchaseShares,
      @NonNull MediumTextView tvPunterRecordPurchaseTime,
      @NonNull BoldTextView tvPunterRecordResultTitle,
      @NonNull MediumTextView tvPunterRecordSettlementAmount,
      @NonNull BoldTextView tvPunterRecordSettlementForecast,
      @NonNull MediumTextView tvPunterRecordSettlementPrice,
      @NonNull MediumTextView tvPunterRecordSettlementTime,
      @NonNull MediumTextView tvPunterRecordStatus) {
    this.rootView = rootView;
    this.ivPunterRecordEarnStatus = ivPunterRecordEarnStatus;
    this.ivRlPunterRecordEarnWatermark = ivRlPunterRecordEarnWatermark;
    this.llPunterRecordContent = llPunterRecordContent;
    this.llPunterRecordCouponUsed = llPunterRecordCouponUsed;
    this.llPunterRecordEarn = llPunterRecordEarn;
    this.llPunterRecordForecast = llPunterRecordForecast;
    this.llPunterRecordResult = llPunterRecordResult;
    this.llPunterRecordSettlementTime = llPunterRecordSettlementTime;
    this.rlPunterRecordEarn = rlPunterRecordEarn;
    this.tvPunterRecordCouponUsed = tvPunterRecordCouponUsed;
    this.tvPunterRecordEarnDesc = tvPunterRecordEarnDesc;
    this.tvPunterRecordEarnResult = tvPunterRecordEarnResult;
    this.tvPunterRecordExpiryDate = tvPunterRecordExpiryDate;
    this.tvPunterRecordForecastAmount = tvPunterRecordForecastAmount;
    this.tvPunterRecordForecastIndex = tvPunterRecordForecastIndex;
    this.tvPunterRecordForecastIndexKey = tvPunterRecordForecastIndexKey;
    this.tvPunterRecordForecastPnl = tvPunterRecordForecastPnl;
    this.tvPunterRecordLinkedPrice = tvPunterRecordLinkedPrice;
    this.tvPunterRecordName = tvPunterRecordName;
    this.tvPunterRecordPaid = tvPunterRecordPaid;
    this.tvPunterRecordPurchasePrice = tvPunterRecordPurchasePrice;
    this.tvPunterRecordPurchaseShares = tvPunterRecordPurchaseShares;
    this.tvPunterRecordPurchaseTime = tvPunterRecordPurchaseTime;
    this.tvPunterRecordResultTitle = tvPunterRecordResultTitle;
    this.tvPunterRecordSettlementAmount = tvPunterRecordSettlementAmount;
    this.tvPunterRecordSettlementForecast = tvPunterRecordSettlementForecast;
    this.tvPunterRecordSettlementPrice = tvPunterRecordSettlementPrice;
    this.tvPunterRecordSettlementTime = tvPunterRecordSettlementTime;
    this.tvPunterRecordStatus = tvPunterRecordStatus;
  }

  /**
   * Satisfies ViewBinding with the narrower LinearLayout return type. The object is the same one
   * bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPunterRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attaching, the returned root has no layout params from a parent,
    // and placing it is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPunterRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater derive layout params from it without
    // attaching. Attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_punter_record_detail, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // The freshly inflated root goes through the same checks as a root passed to bind directly.
    return bind(root);
  }

  @NonNull
  public static ActivityPunterRecordDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives a single exit for every missing view. Each break skips the
    // constructor call and falls through to the exception, with id still set to the failing
    // lookup.
    missingId: {
      // id is assigned before each search so the exception can report exactly which one failed.
      id = R.id.iv_punter_record_earn_status;
      ImageView ivPunterRecordEarnStatus = (ImageView) rootView.findViewById(id);
      if (ivPunterRecordEarnStatus == null) {
        break missingId;
      }

      id = R.id.iv_rl_punter_record_earn_watermark;
      ImageView ivRlPunterRecordEarnWatermark = (ImageView) rootView.findViewById(id);
      if (ivRlPunterRecordEarnWatermark == null) {
        break missingId;
      }

      id = R.id.ll_punter_record_content;
      LinearLayout llPunterRecordContent = (LinearLayout) rootView.findViewById(id);
      if (llPunterRecordContent == null) {
        break missingId;
      }

      id = R.id.ll_punter_record_coupon_used;
      LinearLayout llPunterRecordCouponUsed = (LinearLayout) rootView.findViewById(id);
      if (llPunterRecordCouponUsed == null) {
        break missingId;
      }

      // Example: if both ll_punter_record_earn and tv_punter_record_status are absent, the fifth
      // lookup here breaks first. The message names ll_punter_record_earn, and
      // tv_punter_record_status is never searched.
      id = R.id.ll_punter_record_earn;
      LinearLayout llPunterRecordEarn = (LinearLayout) rootView.findViewById(id);
      if (llPunterRecordEarn == null) {
        break missingId;
      }

      id = R.id.ll_punter_record_forecast;
      LinearLayout llPunterRecordForecast = (LinearLayout) rootView.findViewById(id);
      if (llPunterRecordForecast == null) {
        break missingId;
      }

      id = R.id.ll_punter_record_result;
      LinearLayout llPunterRecordResult = (LinearLayout) rootView.findViewById(id);
      if (llPunterRecordResult == null) {
        break missingId;
      }

      id = R.id.ll_punter_record_settlement_time;
      LinearLayout llPunterRecordSettlementTime = (LinearLayout) rootView.findViewById(id);
      if (llPunterRecordSettlementTime == null) {
        break missingId;
      }

      id = R.id.rl_punter_record_earn;
      // findViewById matches the root and any descendant, so the id must be unique enough that the
      // first match is the RelativeLayout meant here.
      RelativeLayout rlPunterRecordEarn = (RelativeLayout) rootView.findViewById(id);
      if (rlPunterRecordEarn == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_coupon_used;
      MediumTextView tvPunterRecordCouponUsed = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordCouponUsed == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_earn_desc;
      RegularTextView tvPunterRecordEarnDesc = (RegularTextView) rootView.findViewById(id);
      if (tvPunterRecordEarnDesc == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_earn_result;
      RegularTextView tvPunterRecordEarnResult = (RegularTextView) rootView.findViewById(id);
      if (tvPunterRecordEarnResult == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_expiry_date;
      MediumTextView tvPunterRecordExpiryDate = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_forecast_amount;
      MediumTextView tvPunterRecordForecastAmount = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordForecastAmount == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_forecast_index;
      MediumTextView tvPunterRecordForecastIndex = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordForecastIndex == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_forecast_index_key;
      // This field is a RegularTextView while its neighbours are MediumTextView. A view of another
      // class under this id throws ClassCastException here, not the NullPointerException below.
      RegularTextView tvPunterRecordForecastIndexKey = (RegularTextView) rootView.findViewById(id);
      if (tvPunterRecordForecastIndexKey == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_forecast_pnl;
      MediumTextView tvPunterRecordForecastPnl = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordForecastPnl == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_linked_price;
      MediumTextView tvPunterRecordLinkedPrice = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_name;
      MediumTextView tvPunterRecordName = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordName == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_paid;
      MediumTextView tvPunterRecordPaid = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordPaid == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_purchase_price;
      MediumTextView tvPunterRecordPurchasePrice = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordPurchasePrice == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_purchase_shares;
      MediumTextView tvPunterRecordPurchaseShares = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordPurchaseShares == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_purchase_time;
      MediumTextView tvPunterRecordPurchaseTime = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_result_title;
      // The result title and settlement forecast fields are the two BoldTextView casts. Their ids
      // must sit on BoldTextView widgets (or subclasses).
      BoldTextView tvPunterRecordResultTitle = (BoldTextView) rootView.findViewById(id);
      if (tvPunterRecordResultTitle == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_settlement_amount;
      MediumTextView tvPunterRecordSettlementAmount = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_settlement_forecast;
      BoldTextView tvPunterRecordSettlementForecast = (BoldTextView) rootView.findViewById(id);
      if (tvPunterRecordSettlementForecast == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_settlement_price;
      MediumTextView tvPunterRecordSettlementPrice = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordSettlementPrice == null) {
        break missingId;
      }

      id = R.id.tv_punter_record_settlement_time;
      MediumTextView tvPunterRecordSettlementTime = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordSettlementTime == null) {
        break missingId;
      }

      // This is the last of the 29 lookups. Getting past it means every required view was found
      // and cast.
      id = R.id.tv_punter_record_status;
      MediumTextView tvPunterRecordStatus = (MediumTextView) rootView.findViewById(id);
      if (tvPunterRecordStatus == null) {
        break missingId;
      }

      // The root is cast last, after all child lookups succeed. A root that is not a LinearLayout
      // throws ClassCastException even when every child is present.
      return new ActivityPunterRecordDetailBinding((LinearLayout) rootView,
          ivPunterRecordEarnStatus, ivRlPunterRecordEarnWatermark, llPunterRecordContent,
          llPunterRecordCouponUsed, llPunterRecordEarn, llPunterRecordForecast, llPunterRecordResult,
          llPunterRecordSettlementTime, rlPunterRecordEarn, tvPunterRecordCouponUsed,
          tvPunterRecordEarnDesc, tvPunterRecordEarnResult, tvPunterRecordExpiryDate,
          tvPunterRecordForecastAmount, tvPunterRecordForecastIndex, tvPunterRecordForecastIndexKey,
          tvPunterRecordForecastPnl, tvPunterRecordLinkedPrice, tvPunterRecordName,
          tvPunterRecordPaid, tvPunterRecordPurchasePrice, tvPunterRecordPurchaseShares,
          tvPunterRecordPurchaseTime, tvPunterRecordResultTitle, tvPunterRecordSettlementAmount,
          tvPunterRecordSettlementForecast, tvPunterRecordSettlementPrice,
          tvPunterRecordSettlementTime, tvPunterRecordStatus);
    }
    // getResourceName turns the id left from the failed lookup into its full resource name. The
    // message is the fixed prefix followed by that name, thrown as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
