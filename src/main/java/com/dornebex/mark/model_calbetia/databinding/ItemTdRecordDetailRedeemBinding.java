/*
 * Binds the three text views of the item_td_record_detail_redeem layout into one object whose
 * fields are fixed once built. Both inflate overloads end in bind, which finds each view by ID in
 * the order settled amount, time, yield. bind stops at the first view that is absent and throws a
 * NullPointerException that names it. The root must itself be a LinearLayout, since bind casts it
 * when building the instance.
 */
package com.dornebex.mark.model_calbetia.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_calbetia.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemTdRecordDetailRedeemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvTdRecordDetailRedeemSettledAmount;

  @NonNull
  public final MediumTextView tvTdRecordDetailRedeemTime;

  @NonNull
  public final MediumTextView tvTdRecordDetailRedeemYield;

  private ItemTdRecordDetailRedeemBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvTdRecordDetailRedeemSettledAmount,
      @NonNull MediumTextView tvTdRecordDetailRedeemTime,
      @NonNull MediumTextView tvTdRecordDetailRedeemYield) {
    this.rootView = rootView;
    this.tvTdRecordDetailRedeemSettledAmount = tvTdRecordDetailRedeemSettledAmount;
    this.tvTdRecordDetailRedeemTime = tvTdRecordDetailRedeemTime;
    this.tvTdRecordDetailRedeemYield = tvTdRecordDetailRedeemYield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTdRecordDetailRedeemBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent; the root comes back detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTdRecordDetailRedeemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_td_record_detail_redeem, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTdRecordDetailRedeemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_td_record_detail_redeem_settled_amount;
      MediumTextView tvTdRecordDetailRedeemSettledAmount = rootView.findViewById(id);
      if (tvTdRecordDetailRedeemSettledAmount == null) {
        break missingId;
      }

      // Example: with the settled-amount view present but no time view, the break leaves id at
      // this value and the error names this ID.
      id = R.id.tv_td_record_detail_redeem_time;
      MediumTextView tvTdRecordDetailRedeemTime = rootView.findViewById(id);
      if (tvTdRecordDetailRedeemTime == null) {
        break missingId;
      }

      id = R.id.tv_td_record_detail_redeem_yield;
      MediumTextView tvTdRecordDetailRedeemYield = rootView.findViewById(id);
      if (tvTdRecordDetailRedeemYield == null) {
        break missingId;
      }

      // The LinearLayout cast is the only check on the root's type; a root of another type throws
      // ClassCastException here, after all three lookups have succeeded.
      return new ItemTdRecordDetailRedeemBinding((LinearLayout) rootView,
          tvTdRecordDetailRedeemSettledAmount, tvTdRecordDetailRedeemTime,
          tvTdRecordDetailRedeemYield);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
