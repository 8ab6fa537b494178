/*
 * Holds typed references to the views of the activity_dip_hunter_record_detail layout, whose root
 * is a LinearLayout, so callers can read and fill them without looking up ids themselves. Both
 * inflate overloads end in bind, which resolves each id under the given root in a fixed order. It
 * then either builds the binding through the private constructor or throws an exception naming the
 * first id it could not find. An instance only stores the references it was handed and keeps no
 * other state; the views stay part of whatever hierarchy the root belongs to.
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

/**
 * Every public field is final and marked NonNull, and bind constructs an instance only after each
 * lookup returned a non-null view, so callers never need to null-check a field.
 */
public final class ActivityDipHunterRecordDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; it is the same object bind received, cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivDipHunterRecordEarnWatermark;

  @NonNull
  public final ImageView ivDipHunterRecordPayDesc;

  /**
   * The LinearLayout fields are resolved from ll_ prefixed ids like the other views, so a layout
   * variant lacking any one of them fails binding as a whole rather than leaving that field null.
   */
  @NonNull
  public final LinearLayout llDipHunterRecordContent;

  @NonNull
  public final LinearLayout llDipHunterRecordEarn;

  @NonNull
  public final LinearLayout llDipHunterRecordExpiryDate;

  @NonNull
  public final LinearLayout llDipHunterRecordForecast;

  @NonNull
  public final LinearLayout llDipHunterRecordPaid;

  @NonNull
  public final LinearLayout llDipHunterRecordResult;

  @NonNull
  public final LinearLayout llDipHunterRecordSettlementTime;

  @NonNull
  public final RelativeLayout rlDipHunterRecordEarn;

  /**
   * Text fields use three TextView subclasses from the widget package. Each field's type must
   * match the class declared in the layout, because findViewById's generic result is cast to the
   * local variable's type in bind and a mismatch throws ClassCastException there.
   */
  @NonNull
  public final RegularTextView tvDipHunterRecordAgreement;

  @NonNull
  public final BoldTextView tvDipHunterRecordCheckWallet;

  @NonNull
  public final MediumTextView tvDipHunterRecordDiscount;

  @NonNull
  public final MediumTextView tvDipHunterRecordDiscountChanged;

  @NonNull
  public final RegularTextView tvDipHunterRecordEarnDesc;

  @NonNull
  public final BoldTextView tvDipHunterRecordEarnResult;

  @NonNull
  public final MediumTextView tvDipHunterRecordExpiryDate;

  @NonNull
  public final MediumTextView tvDipHunterRecordForecastAmount;

  @NonNull
  public final MediumTextView tvDipHunterRecordLinkedPrice;

  @NonNull
  public final MediumTextView tvDipHunterRecordName;

  @NonNull
  public final MediumTextView tvDipHunterRecordPaid;

  @NonNull
  public final MediumTextView tvDipHunterRecordPurchaseTime;

  @NonNull
  public final MediumTextView tvDipHunterRecordQuantity;

  @NonNull
  public final BoldTextView tvDipHunterRecordResult;

  @NonNull
  public final MediumTextView tvDipHunterRecordSettlementAmount;

  @NonNull
  public final BoldTextView tvDipHunterRecordSettlementForecast;

  @NonNull
  public final MediumTextView tvDipHunterRecordSettlementPrice;

  @NonNull
  public final MediumTextView tvDipHunterRecordSettlementTime;

  @NonNull
  public final MediumTextView tvDipHunterRecordStatus;

  /**
   * Looked up from R.id.uid_tv just like the record views, so it is as mandatory as every other
   * field.
   */
  @NonNull
  public final RegularTextView uidTv;

  /**
   * Only bind calls this constructor, passing the views in the same order as the parameters. Many
   * parameters share a type, so swapping two MediumTextView arguments would still compile but
   * would bind one field to the other's view.
   */
  private ActivityDipHunterRecordDetailBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivDipHunterRecordEarnWatermark,
      @NonNull ImageView ivDipHunterRecordPayDesc, @NonNull LinearLayout llDipHunterRecordContent,
      @NonNull LinearLayout llDipHunterRecordEarn, @NonNull LinearLayout llDipHunterRecordExpiryDate,
      @NonNull LinearLayout llDipHunterRecordForecast, @NonNull LinearLayout llDipHunterRecordPaid,
      @NonNull LinearLayout llDipHunterRecordResult,
      @NonNull LinearLayout llDipHunterRecordSettlementTime,
      @NonNull RelativeLayout rlDipHunterRecordEarn,
      @NonNull RegularTextView tvDipHunterRecordAgreement,
      @NonNull BoldTextView tvDipHunterRecordCheckWallet,
      @NonNull MediumTextView tvDipHunterRecordDiscount,
      @NonNull MediumTextView tvDipHunterRecordDiscountChanged,
      @NonNull RegularTextView tvDipHunterRecordEarnDesc,
      @NonNull BoldTextView tvDipHunterRecordEarnResult,
      @NonNull MediumTextView tvDipHunterRecordExpiryDate,
      @NonNull MediumTextView tvDipHunterRecordForecastAmount,
      @NonNull MediumTextView tvDipHunterRecordLinkedPrice,
      @NonNull MediumTextView tvDipHunterRecordName, @NonNull MediumTextView tvDipHunterRecordPaid,
      @NonNull MediumTextView tvDipHunterRecordPurchaseTime,
      @NonNull MediumTextView tvDipHunterRecordQuantity,
      @NonNull BoldTextView tvDipHunterRecordResult,
      @NonNull MediumTextView tvDipHunterRecordSettlementAmount,
      @NonNull BoldTextView tvDipHunterRecordSettlementForecast,
      @NonNull MediumTextView tvDipHunterRecordSettlementPrice,
      @NonNull MediumTextView tvDipHunterRecordSettlementTime,
      @NonNull MediumTextView tvDipHunterRecordStatus, @NonNull RegularTextView uidTv) {
    // Plain assignment with no checks; the NonNull guarantee rests entirely on bind having
    // verified each view first.
    this.rootView = rootView;
    this.ivDipHunterRecordEarnWatermark = ivDipHunterRecordEarnWatermark;
    this.ivDipHunterRecordPayDesc = ivDipHunterRecordPayDesc;
    this.llDipHunterRecordContent = llDipHunterRecordContent;
    this.llDipHunterRecordEarn = llDipHunterRecordEarn;
    this.llDipHunterRecordExpiryDate = llDipHunterRecordExpiryDate;
    this.llDipHunterRecordForecast = llDipHunterRecordForecast;
    this.llDipHunterRecordPaid = llDipHunterRecordPaid;
    this.llDipHunterRecordResult = llDipHunterRecordResult;
    this.llDipHunterRecordSettlementTime = llDipHunterRecordSettlementTime;
    this.rlDipHunterRecordEarn = rlDipHunterRecordEarn;
    this.tvDipHunterRecordAgreement = tvDipHunterRecordAgreement;
    this.tvDipHunterRecordCheckWallet = tvDipHunterRecordCheckWallet;
    this.tvDipHunterRecordDiscount = tvDipHunterRecordDiscount;
    this.tvDipHunterRecordDiscountChanged = tvDipHunterRecordDiscountChanged;
    this.tvDipHunterRecordEarnDesc = tvDipHunterRecordEarnDesc;
    this.tvDipHunterRecordEarnResult = tvDipHunterRecordEarnResult;
    this.tvDipHunterRecordExpiryDate = tvDipHunterRecordExpiryDate;
    this.tvDipHunterRecordForecastAmount = tvDipHunterRecordForecastAmount;
    this.tvDipHunterRecordLinkedPrice = tvDipHunterRecordLinkedPrice;
    this.tvDipHunterRecordName = tvDipHunterRecordName;
    this.tvDipHunterRecordPaid = tvDipHunterRecordPaid;
    this.tvDipHunterRecordPurchaseTime = tvDipHunterRecordPurchaseTime;
    this.tvDipHunterRecordQuantity = tvDipHunterRecordQuantity;
    this.tvDipHunterRecordResult = tvDipHunterRecordResult;
    this.tvDipHunterRecordSettlementAmount = tvDipHunterRecordSettlementAmount;
    this.tvDipHunterRecordSettlementForecast = tvDipHunterRecordSettlementForecast;
    this.tvDipHunterRecordSettlementPrice = tvDipHunterRecordSettlementPrice;
    this.tvDipHunterRecordSettlementTime = tvDipHunterRecordSettlementTime;
    this.tvDipHunterRecordStatus = tvDipHunterRecordStatus;
    this.uidTv = uidTv;
  }

  /**
   * Returns the root typed as LinearLayout rather than View, so callers can pass it straight to
   * setContentView or use LinearLayout methods without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes from the XML are not resolved against any
   * container, and the result is detached, as an activity needs before calling setContentView.
   */
  @NonNull
  public static ActivityDipHunterRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null; with a null parent and true, the addView
   * call below throws NullPointerException.
   */
  @NonNull
  public static ActivityDipHunterRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attachment is false, so the inflater can build LayoutParams for the
    // root from the parent's type without adding it; adding is done separately below.
    View root = inflater.inflate(R.layout.activity_dip_hunter_record_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding works on the freshly inflated root whether or not it was attached, since
    // findViewById searches the root and its descendants.
    return bind(root);
  }

  /**
   * Can also be used on a view hierarchy created elsewhere, as long as its root is a LinearLayout
   * and it contains every id listed below.
   */
  @NonNull
  public static ActivityDipHunterRecordDetailBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so it still holds the last id tried after a break jumps
    // out of the block.
    int id;
    // Any lookup that returns null breaks out of this block, skipping the return and reaching the
    // exception code after it.
    missingId: {
      // The id is stored before each lookup. For example, if this view is found but
      // iv_dip_hunter_record_pay_desc is absent, the break happens with id set to the pay-desc id,
      // and that is the name reported.
      id = R.id.iv_dip_hunter_record_earn_watermark;
      ImageView ivDipHunterRecordEarnWatermark = rootView.findViewById(id);
      if (ivDipHunterRecordEarnWatermark == null) {
        break missingId;
      }

      id = R.id.iv_dip_hunter_record_pay_desc;
      ImageView ivDipHunterRecordPayDesc = rootView.findViewById(id);
      if (ivDipHunterRecordPayDesc == null) {
        break missingId;
      }

      id = R.id.ll_dip_hunter_record_content;
      LinearLayout llDipHunterRecordContent = rootView.findViewById(id);
      if (llDipHunterRecordContent == null) {
        break missingId;
      }

      id = R.id.ll_dip_hunter_record_earn;
      LinearLayout llDipHunterRecordEarn = rootView.findViewById(id);
      if (llDipHunterRecordEarn == null) {
        break missingId;
      }

      id = R.id.ll_dip_hunter_record_expiry_date;
      LinearLayout llDipHunterRecordExpiryDate = rootView.findViewById(id);
      if (llDipHunterRecordExpiryDate == null) {
        break missingId;
      }

      id = R.id.ll_dip_hunter_record_forecast;
      LinearLayout llDipHunterRecordForecast = rootView.findViewById(id);
      if (llDipHunterRecordForecast == null) {
        break missingId;
      }

      id = R.id.ll_dip_hunter_record_paid;
      LinearLayout llDipHunterRecordPaid = rootView.findViewById(id);
      if (llDipHunterRecordPaid == null) {
        break missingId;
      }

      id = R.id.ll_dip_hunter_record_result;
      LinearLayout llDipHunterRecordResult = rootView.findViewById(id);
      if (llDipHunterRecordResult == null) {
        break missingId;
      }

      id = R.id.ll_dip_hunter_record_settlement_time;
      LinearLayout llDipHunterRecordSettlementTime = rootView.findViewById(id);
      if (llDipHunterRecordSettlementTime == null) {
        break missingId;
      }

      // The only RelativeLayout in the binding; a layout that declares this id on a different view
      // class would fail with ClassCastException here instead of the missing-view exception.
      id = R.id.rl_dip_hunter_record_earn;
      RelativeLayout rlDipHunterRecordEarn = rootView.findViewById(id);
      if (rlDipHunterRecordEarn == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_agreement;
      RegularTextView tvDipHunterRecordAgreement = rootView.findViewById(id);
      if (tvDipHunterRecordAgreement == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_check_wallet;
      BoldTextView tvDipHunterRecordCheckWallet = rootView.findViewById(id);
      if (tvDipHunterRecordCheckWallet == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_discount;
      MediumTextView tvDipHunterRecordDiscount = rootView.findViewById(id);
      if (tvDipHunterRecordDiscount == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_discount_changed;
      MediumTextView tvDipHunterRecordDiscountChanged = rootView.findViewById(id);
      if (tvDipHunterRecordDiscountChanged == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_earn_desc;
      RegularTextView tvDipHunterRecordEarnDesc = rootView.findViewById(id);
      if (tvDipHunterRecordEarnDesc == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_earn_result;
      BoldTextView tvDipHunterRecordEarnResult = rootView.findViewById(id);
      if (tvDipHunterRecordEarnResult == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_expiry_date;
      MediumTextView tvDipHunterRecordExpiryDate = rootView.findViewById(id);
      if (tvDipHunterRecordExpiryDate == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_forecast_amount;
      MediumTextView tvDipHunterRecordForecastAmount = rootView.findViewById(id);
      if (tvDipHunterRecordForecastAmount == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_linked_price;
      MediumTextView tvDipHunterRecordLinkedPrice = rootView.findViewById(id);
      if (tvDipHunterRecordLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_name;
      MediumTextView tvDipHunterRecordName = rootView.findViewById(id);
      if (tvDipHunterRecordName == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_paid;
      MediumTextView tvDipHunterRecordPaid = rootView.findViewById(id);
      if (tvDipHunterRecordPaid == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_purchase_time;
      MediumTextView tvDipHunterRecordPurchaseTime = rootView.findViewById(id);
      if (tvDipHunterRecordPurchaseTime == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_quantity;
      MediumTextView tvDipHunterRecordQuantity = rootView.findViewById(id);
      if (tvDipHunterRecordQuantity == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_result;
      BoldTextView tvDipHunterRecordResult = rootView.findViewById(id);
      if (tvDipHunterRecordResult == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_settlement_amount;
      MediumTextView tvDipHunterRecordSettlementAmount = rootView.findViewById(id);
      if (tvDipHunterRecordSettlementAmount == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_settlement_forecast;
      BoldTextView tvDipHunterRecordSettlementForecast = rootView.findViewById(id);
      if (tvDipHunterRecordSettlementForecast == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_settlement_price;
      MediumTextView tvDipHunterRecordSettlementPrice = rootView.findViewById(id);
      if (tvDipHunterRecordSettlementPrice == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_settlement_time;
      MediumTextView tvDipHunterRecordSettlementTime = rootView.findViewById(id);
      if (tvDipHunterRecordSettlementTime == null) {
        break missingId;
      }

      id = R.id.tv_dip_hunter_record_status;
      MediumTextView tvDipHunterRecordStatus = rootView.findViewById(id);
      if (tvDipHunterRecordStatus == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all views were found.
      id = R.id.uid_tv;
      RegularTextView uidTv = rootView.findViewById(id);
      if (uidTv == null) {
        break missingId;
      }

      // The cast assumes the root is a LinearLayout; any other root type throws ClassCastException
      // here rather than the missing-view exception.
      return new ActivityDipHunterRecordDetailBinding((LinearLayout) rootView,
          ivDipHunterRecordEarnWatermark, ivDipHunterRecordPayDesc, llDipHunterRecordContent,
          llDipHunterRecordEarn, llDipHunterRecordExpiryDate, llDipHunterRecordForecast,
          llDipHunterRecordPaid, llDipHunterRecordResult, llDipHunterRecordSettlementTime,
          rlDipHunterRecordEarn, tvDipHunterRecordAgreement, tvDipHunterRecordCheckWallet,
          tvDipHunterRecordDiscount, tvDipHunterRecordDiscountChanged, tvDipHunterRecordEarnDesc,
          tvDipHunterRecordEarnResult, tvDipHunterRecordExpiryDate, tvDipHunterRecordForecastAmount,
          tvDipHunterRecordLinkedPrice, tvDipHunterRecordName, tvDipHunterRecordPaid,
          tvDipHunterRecordPurchaseTime, tvDipHunterRecordQuantity, tvDipHunterRecordResult,
          tvDipHunterRecordSettlementAmount, tvDipHunterRecordSettlementForecast,
          tvDipHunterRecordSettlementPrice, tvDipHunterRecordSettlementTime,
          tvDipHunterRecordStatus, uidTv);
    }
    // getResourceName turns the numeric id into its full package:type/entry name so the message
    // identifies the view; the id always comes from R, so it resolves.
    String missingId = rootView.getResources().getResourceName(id);
    // Unchecked, so callers are not forced to handle it; the message ends with the resource name
    // of the first missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
