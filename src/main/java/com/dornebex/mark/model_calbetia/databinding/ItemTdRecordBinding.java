/*
 * Holds typed references to the views of the item_td_record layout, so callers can reach them
 * without repeated lookups. Either inflate overload loads the layout and hands the new root to
 * bind. bind looks up each required child by ID in a fixed order and then builds the instance
 * through the private constructor. The root must be a LinearLayout and every listed ID must be
 * present, or bind throws before any instance exists. Once built, the fields never change, and
 * llTdRecord and the root from getRoot are the same view object.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemTdRecordBinding implements ViewBinding {
  /**
   * Root of the inflated layout; kept private and handed out only through getRoot, typed as
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTdRecordRenewalDesc;

  /**
   * Same object as rootView: bind takes it from the root by a cast rather than by an ID lookup.
   */
  @NonNull
  public final LinearLayout llTdRecord;

  @NonNull
  public final LinearLayout llTdRecordAutoRenewal;

  @NonNull
  public final LinearLayout llTdRecordRenewalSwitch;

  @NonNull
  public final Switch switchTdRecordRenewal;

  @NonNull
  public final MediumTextView tvTdRecordAmount;

  @NonNull
  public final MediumTextView tvTdRecordCouponYield;

  @NonNull
  public final MediumTextView tvTdRecordReceived;

  @NonNull
  public final RegularTextView tvTdRecordReceivedKey;

  @NonNull
  public final MediumTextView tvTdRecordRedeemable;

  @NonNull
  public final RegularTextView tvTdRecordScheduledToRenew;

  @NonNull
  public final MediumTextView tvTdRecordStatus;

  @NonNull
  public final MediumTextView tvTdRecordTime;

  @NonNull
  public final RegularTextView tvTdRecordTimeKey;

  @NonNull
  public final MediumTextView tvTdRecordYield;

  /**
   * Private, so instances come only from bind after every view has been found; it stores each
   * argument without checks.
   */
  private ItemTdRecordBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTdRecordRenewalDesc,
      @NonNull LinearLayout llTdRecord, @NonNull LinearLayout llTdRecordAutoRenewal,
      @NonNull LinearLayout llTdRecordRenewalSwitch, @NonNull Switch switchTdRecordRenewal,
      @NonNull MediumTextView tvTdRecordAmount, @NonNull MediumTextView tvTdRecordCouponYield,
      @NonNull MediumTextView tvTdRecordReceived, @NonNull RegularTextView tvTdRecordReceivedKey,
      @NonNull MediumTextView tvTdRecordRedeemable, @NonNull RegularTextView tvTdRecordScheduledToRenew,
      @NonNull MediumTextView tvTdRecordStatus, @NonNull MediumTextView tvTdRecordTime,
      @NonNull RegularTextView tvTdRecordTimeKey, @NonNull MediumTextView tvTdRecordYield) {
    this.rootView = rootView;
    this.ivTdRecordRenewalDesc = ivTdRecordRenewalDesc;
    this.llTdRecord = llTdRecord;
    this.llTdRecordAutoRenewal = llTdRecordAutoRenewal;
    this.llTdRecordRenewalSwitch = llTdRecordRenewalSwitch;
    this.switchTdRecordRenewal = switchTdRecordRenewal;
    this.tvTdRecordAmount = tvTdRecordAmount;
    this.tvTdRecordCouponYield = tvTdRecordCouponYield;
    this.tvTdRecordReceived = tvTdRecordReceived;
    this.tvTdRecordReceivedKey = tvTdRecordReceivedKey;
    this.tvTdRecordRedeemable = tvTdRecordRedeemable;
    this.tvTdRecordScheduledToRenew = tvTdRecordScheduledToRenew;
    this.tvTdRecordStatus = tvTdRecordStatus;
    this.tvTdRecordTime = tvTdRecordTime;
    this.tvTdRecordTimeKey = tvTdRecordTimeKey;
    this.tvTdRecordYield = tvTdRecordYield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and never attaches, so the root gets no layout params from a container
   * until the caller adds it somewhere.
   */
  @NonNull
  public static ItemTdRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTdRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params for the root, while false stops it from
    // attaching. Any attaching is done below, so the returned view is the layout's own root rather
    // than the parent.
    View root = inflater.inflate(R.layout.item_td_record, parent, false);
    // When attachToParent is true the parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTdRecordBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up; when a lookup fails, the break leaves it set to the missing ID
    // so the error below can name it.
    int id;
    missingId: {
      id = R.id.iv_td_record_renewal_desc;
      // findViewById searches the root and its descendants. If the view found has another type,
      // the assignment throws ClassCastException rather than taking the missing-ID path.
      ImageView ivTdRecordRenewalDesc = rootView.findViewById(id);
      if (ivTdRecordRenewalDesc == null) {
        break missingId;
      }

      // A cast, not a lookup: a root that is not a LinearLayout throws ClassCastException here,
      // after the first lookup has already succeeded.
      LinearLayout llTdRecord = (LinearLayout) rootView;

      id = R.id.ll_td_record_auto_renewal;
      LinearLayout llTdRecordAutoRenewal = rootView.findViewById(id);
      if (llTdRecordAutoRenewal == null) {
        break missingId;
      }

      id = R.id.ll_td_record_renewal_switch;
      LinearLayout llTdRecordRenewalSwitch = rootView.findViewById(id);
      if (llTdRecordRenewalSwitch == null) {
        break missingId;
      }

      id = R.id.switch_td_record_renewal;
      Switch switchTdRecordRenewal = rootView.findViewById(id);
      if (switchTdRecordRenewal == null) {
        break missingId;
      }

      id = R.id.tv_td_record_amount;
      MediumTextView tvTdRecordAmount = rootView.findViewById(id);
      if (tvTdRecordAmount == null) {
        break missingId;
      }

      id = R.id.tv_td_record_coupon_yield;
      MediumTextView tvTdRecordCouponYield = rootView.findViewById(id);
      if (tvTdRecordCouponYield == null) {
        break missingId;
      }

      // Example: if the layout lacks tv_td_record_received, the six lookups above succeed, id is
      // set here, and the null check breaks out so the exception names this ID.
      id = R.id.tv_td_record_received;
      MediumTextView tvTdRecordReceived = rootView.findViewById(id);
      if (tvTdRecordReceived == null) {
        break missingId;
      }

      id = R.id.tv_td_record_received_key;
      RegularTextView tvTdRecordReceivedKey = rootView.findViewById(id);
      if (tvTdRecordReceivedKey == null) {
        break missingId;
      }

      id = R.id.tv_td_record_redeemable;
      MediumTextView tvTdRecordRedeemable = rootView.findViewById(id);
      if (tvTdRecordRedeemable == null) {
        break missingId;
      }

      id = R.id.tv_td_record_scheduled_to_renew;
      RegularTextView tvTdRecordScheduledToRenew = rootView.findViewById(id);
      if (tvTdRecordScheduledToRenew == null) {
        break missingId;
      }

      id = R.id.tv_td_record_status;
      MediumTextView tvTdRecordStatus = rootView.findViewById(id);
      if (tvTdRecordStatus == null) {
        break missingId;
      }

      id = R.id.tv_td_record_time;
      MediumTextView tvTdRecordTime = rootView.findViewById(id);
      if (tvTdRecordTime == null) {
        break missingId;
      }

      id = R.id.tv_td_record_time_key;
      RegularTextView tvTdRecordTimeKey = rootView.findViewById(id);
      if (tvTdRecordTimeKey == null) {
        break missingId;
      }

      id = R.id.tv_td_record_yield;
      MediumTextView tvTdRecordYield = rootView.findViewById(id);
      if (tvTdRecordYield == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups found a view; the root is passed twice, as rootView
      // and as llTdRecord.
      return new ItemTdRecordBinding((LinearLayout) rootView, ivTdRecordRenewalDesc, llTdRecord,
          llTdRecordAutoRenewal, llTdRecordRenewalSwitch, switchTdRecordRenewal, tvTdRecordAmount,
          tvTdRecordCouponYield, tvTdRecordReceived, tvTdRecordReceivedKey, tvTdRecordRedeemable,
          tvTdRecordScheduledToRenew, tvTdRecordStatus, tvTdRecordTime, tvTdRecordTimeKey,
          tvTdRecordYield);
    }
    // getResourceName turns the numeric ID into its package:type/entry name so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    // No partial binding is ever returned; a failed lookup surfaces to callers as this
    // NullPointerException.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
