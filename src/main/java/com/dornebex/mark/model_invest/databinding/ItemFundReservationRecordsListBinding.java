/*
 * Inflates the item_fund_reservation_records_list layout, whose root is a ConstraintLayout, and
 * keeps fourteen of its child views in final typed fields. Both inflate overloads lead into bind,
 * which looks up every child by ID under the root and hands all of them to the private constructor
 * at once. The fields are assigned once and hold the only state, so a binding stays tied to the
 * one view tree it was built from.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemFundReservationRecordsListBinding implements ViewBinding {
  /**
   * Returned by getRoot. Unlike the other fields, it is not found by ID; it is the view passed to
   * bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * findViewById returns whatever type the assignment asks for. If the view under btn_cancel were
   * not a MediumTextView, the implicit cast would throw ClassCastException rather than take the
   * missing-ID path.
   */
  @NonNull
  public final MediumTextView btnCancel;

  @NonNull
  public final AppCompatImageView ivAutoDepositTimeQa;

  @NonNull
  public final RegularTextView tvTitleAmount;

  @NonNull
  public final RegularTextView tvTitleAutoDepositTime;

  @NonNull
  public final RegularTextView tvTitleFund;

  @NonNull
  public final RegularTextView tvTitleReservation;

  @NonNull
  public final RegularTextView tvTitleReservationTime;

  @NonNull
  public final RegularTextView tvTitleType;

  @NonNull
  public final MediumTextView tvValueAmount;

  @NonNull
  public final MediumTextView tvValueDepositTime;

  @NonNull
  public final MediumTextView tvValueFund;

  @NonNull
  public final MediumTextView tvValueReservation;

  @NonNull
  public final MediumTextView tvValueReservationTime;

  @NonNull
  public final MediumTextView tvValueType;

  /**
   * Private, so every instance comes from bind with all fourteen views already checked to be
   * non-null.
   */
  private ItemFundReservationRecordsListBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView btnCancel, @NonNull AppCompatImageView ivAutoDepositTimeQa,
      @NonNull RegularTextView tvTitleAmount, @NonNull RegularTextView tvTitleAutoDepositTime,
      @NonNull RegularTextView tvTitleFund, @NonNull RegularTextView tvTitleReservation,
      @NonNull RegularTextView tvTitleReservationTime, @NonNull RegularTextView tvTitleType,
      @NonNull MediumTextView tvValueAmount, @NonNull MediumTextView tvValueDepositTime,
      @NonNull MediumTextView tvValueFund, @NonNull MediumTextView tvValueReservation,
      @NonNull MediumTextView tvValueReservationTime, @NonNull MediumTextView tvValueType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivAutoDepositTimeQa = ivAutoDepositTimeQa;
    this.tvTitleAmount = tvTitleAmount;
    this.tvTitleAutoDepositTime = tvTitleAutoDepositTime;
    this.tvTitleFund = tvTitleFund;
    this.tvTitleReservation = tvTitleReservation;
    this.tvTitleReservationTime = tvTitleReservationTime;
    this.tvTitleType = tvTitleType;
    this.tvValueAmount = tvValueAmount;
    this.tvValueDepositTime = tvValueDepositTime;
    this.tvValueFund = tvValueFund;
    this.tvValueReservation = tvValueReservation;
    this.tvValueReservationTime = tvValueReservationTime;
    this.tvValueType = tvValueType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundReservationRecordsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToParent false, so the root is
    // created without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundReservationRecordsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself. A non-null
    // parent still supplies the root's layout parameters.
    View root = inflater.inflate(R.layout.item_fund_reservation_records_list, parent, false);
    // Attaching is done by hand after inflating. A true flag with a null parent fails at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundReservationRecordsListBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each null result breaks out of this block, skipping the constructor call. id keeps the last
    // ID tried, so the throw names exactly the view that was not found.
    missingId: {
      // The R.id names here use underscores while the fields use camel case. Each lookup pairs one
      // with the other explicitly, so no naming rule links them.
      id = R.id.btn_cancel;
      MediumTextView btnCancel = rootView.findViewById(id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_auto_deposit_time_qa;
      AppCompatImageView ivAutoDepositTimeQa = rootView.findViewById(id);
      if (ivAutoDepositTimeQa == null) {
        break missingId;
      }

      id = R.id.tv_title_amount;
      RegularTextView tvTitleAmount = rootView.findViewById(id);
      if (tvTitleAmount == null) {
        break missingId;
      }

      id = R.id.tv_title_auto_deposit_time;
      RegularTextView tvTitleAutoDepositTime = rootView.findViewById(id);
      if (tvTitleAutoDepositTime == null) {
        break missingId;
      }

      id = R.id.tv_title_fund;
      RegularTextView tvTitleFund = rootView.findViewById(id);
      if (tvTitleFund == null) {
        break missingId;
      }

      id = R.id.tv_title_reservation;
      RegularTextView tvTitleReservation = rootView.findViewById(id);
      if (tvTitleReservation == null) {
        break missingId;
      }

      id = R.id.tv_title_reservation_time;
      RegularTextView tvTitleReservationTime = rootView.findViewById(id);
      if (tvTitleReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_title_type;
      RegularTextView tvTitleType = rootView.findViewById(id);
      if (tvTitleType == null) {
        break missingId;
      }

      id = R.id.tv_value_amount;
      MediumTextView tvValueAmount = rootView.findViewById(id);
      if (tvValueAmount == null) {
        break missingId;
      }

      id = R.id.tv_value_deposit_time;
      MediumTextView tvValueDepositTime = rootView.findViewById(id);
      if (tvValueDepositTime == null) {
        break missingId;
      }

      id = R.id.tv_value_fund;
      MediumTextView tvValueFund = rootView.findViewById(id);
      if (tvValueFund == null) {
        break missingId;
      }

      id = R.id.tv_value_reservation;
      MediumTextView tvValueReservation = rootView.findViewById(id);
      if (tvValueReservation == null) {
        break missingId;
      }

      id = R.id.tv_value_reservation_time;
      MediumTextView tvValueReservationTime = rootView.findViewById(id);
      if (tvValueReservationTime == null) {
        break missingId;
      }

      id = R.id.tv_value_type;
      MediumTextView tvValueType = rootView.findViewById(id);
      if (tvValueType == null) {
        break missingId;
      }

      // The root is cast only after all fourteen lookups succeed. A root of another type then
      // fails with ClassCastException, not with the missing-ID message.
      return new ItemFundReservationRecordsListBinding((ConstraintLayout) rootView, btnCancel,
          ivAutoDepositTimeQa, tvTitleAmount, tvTitleAutoDepositTime, tvTitleFund, tvTitleReservation,
          tvTitleReservationTime, tvTitleType, tvValueAmount, tvValueDepositTime, tvValueFund,
          tvValueReservation, tvValueReservationTime, tvValueType);
    }
    // Only the first missing ID in lookup order is reported. For example, if both tv_title_fund
    // and tv_value_type were absent, the message names tv_title_fund alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
