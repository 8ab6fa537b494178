/*
 * Wraps one credit purchase record row so callers reach its eleven child views through typed final
 * fields instead of repeated lookups. Both inflate overloads lead into bind. bind finds every
 * child by ID under the root and stops with the ID's resource name if one is absent; only when all
 * are found does it call the private constructor. getRoot returns the RelativeLayout that bind
 * received.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemCreditPurchaseRecordBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivChannel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final RegularTextView tvAmountKey;

  @NonNull
  public final BoldTextView tvCurrency;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvTime;

  @NonNull
  public final RegularTextView tvTimeKey;

  @NonNull
  public final MediumTextView tvTotalAmount;

  @NonNull
  public final RegularTextView tvTotalAmountKey;

  /**
   * Private, so that instances come only from bind after all eleven lookups have succeeded; the
   * arguments are stored exactly as given.
   */
  private ItemCreditPurchaseRecordBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivChannel, @NonNull ImageView ivIcon, @NonNull RelativeLayout rlTop,
      @NonNull MediumTextView tvAmount, @NonNull RegularTextView tvAmountKey,
      @NonNull BoldTextView tvCurrency, @NonNull MediumTextView tvStatus,
      @NonNull MediumTextView tvTime, @NonNull RegularTextView tvTimeKey,
      @NonNull MediumTextView tvTotalAmount, @NonNull RegularTextView tvTotalAmountKey) {
    this.rootView = rootView;
    this.ivChannel = ivChannel;
    this.ivIcon = ivIcon;
    this.rlTop = rlTop;
    this.tvAmount = tvAmount;
    this.tvAmountKey = tvAmountKey;
    this.tvCurrency = tvCurrency;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTimeKey = tvTimeKey;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalAmountKey = tvTotalAmountKey;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCreditPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCreditPurchaseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters from parent
    // while leaving attachment to the next step. When attachToParent is true, parent must be
    // non-null because addView is called on it.
    View root = inflater.inflate(R.layout.item_credit_purchase_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCreditPurchaseRecordBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break out of this labeled block leaves
    // id naming the first view not found. The lookup order therefore decides which ID is reported
    // when several are absent.
    missingId: {
      id = R.id.ivChannel;
      ImageView ivChannel = rootView.findViewById(id);
      if (ivChannel == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = rootView.findViewById(id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvAmountKey;
      RegularTextView tvAmountKey = rootView.findViewById(id);
      if (tvAmountKey == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      BoldTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvTime;
      MediumTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTimeKey;
      RegularTextView tvTimeKey = rootView.findViewById(id);
      if (tvTimeKey == null) {
        break missingId;
      }

      id = R.id.tvTotalAmount;
      MediumTextView tvTotalAmount = rootView.findViewById(id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tvTotalAmountKey;
      RegularTextView tvTotalAmountKey = rootView.findViewById(id);
      if (tvTotalAmountKey == null) {
        break missingId;
      }

      return new ItemCreditPurchaseRecordBinding((RelativeLayout) rootView, ivChannel, ivIcon,
          rlTop, tvAmount, tvAmountKey, tvCurrency, tvStatus, tvTime, tvTimeKey, tvTotalAmount,
          tvTotalAmountKey);
    }
    // Reached only through a break. If ivChannel is missing, for example, id still equals
    // R.id.ivChannel, and the message ends with its package:id/ivChannel resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
