/*
 * Typed holder for the views of the dialog_dualccy_early_termination_result layout. The inflate
 * overloads inflate that layout and delegate to bind, which resolves fifteen required children by
 * id in a fixed order: image views, then relative layouts, then text views. It builds the binding
 * only when every one is found. The first miss ends the search with a NullPointerException
 * carrying that id's resource name, so callers never get a partly filled binding.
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

public final class DialogDualccyEarlyTerminationResultBinding implements ViewBinding {
  /**
   * Layout root handed back by getRoot; the caller attaches or shows this view, and the binding
   * only keeps references into it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final ImageView ivResultPendingHour;

  @NonNull
  public final ImageView ivResultPendingMin;

  @NonNull
  public final RelativeLayout rlOrder;

  @NonNull
  public final RelativeLayout rlResultPending;

  @NonNull
  public final RelativeLayout rlSettleAmount;

  @NonNull
  public final RelativeLayout rlTerminationAmount;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvOrderAmount;

  @NonNull
  public final RegularTextView tvOrderTips;

  @NonNull
  public final MediumTextView tvSettleAmount;

  @NonNull
  public final BoldTextView tvStatus;

  @NonNull
  public final MediumTextView tvYield;

  /**
   * Private, so a binding can only come from bind, which passes the root first and then the
   * children in the same order as the lookups.
   */
  private DialogDualccyEarlyTerminationResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivResult,
      @NonNull ImageView ivResultPendingHour, @NonNull ImageView ivResultPendingMin,
      @NonNull RelativeLayout rlOrder, @NonNull RelativeLayout rlResultPending,
      @NonNull RelativeLayout rlSettleAmount, @NonNull RelativeLayout rlTerminationAmount,
      @NonNull MediumTextView tvAmount, @NonNull BoldTextView tvConfirm,
      @NonNull MediumTextView tvOrderAmount, @NonNull RegularTextView tvOrderTips,
      @NonNull MediumTextView tvSettleAmount, @NonNull BoldTextView tvStatus,
      @NonNull MediumTextView tvYield) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivResult = ivResult;
    this.ivResultPendingHour = ivResultPendingHour;
    this.ivResultPendingMin = ivResultPendingMin;
    this.rlOrder = rlOrder;
    this.rlResultPending = rlResultPending;
    this.rlSettleAmount = rlSettleAmount;
    this.rlTerminationAmount = rlTerminationAmount;
    this.tvAmount = tvAmount;
    this.tvConfirm = tvConfirm;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderTips = tvOrderTips;
    this.tvSettleAmount = tvSettleAmount;
    this.tvStatus = tvStatus;
    this.tvYield = tvYield;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching; the returned root stays detached until the caller
   * adds it somewhere.
   */
  @NonNull
  public static DialogDualccyEarlyTerminationResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDualccyEarlyTerminationResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the return value as the layout root, whatever parent is.
    // Attaching happens afterwards through addView, so bind still receives that root.
    View root = inflater.inflate(R.layout.dialog_dualccy_early_termination_result, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDualccyEarlyTerminationResultBinding bind(@NonNull View rootView) {
    // On the first missing view, break out and report its resource name.
    int id;
    // Each lookup overwrites id before searching, so the break path can report exactly which
    // required view was absent.
    missingId: {
      // Lookup order decides which id is reported. If both iv_result and tv_status are missing,
      // the search stops at iv_result and never checks tv_status.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_result;
      ImageView ivResult = rootView.findViewById(id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.iv_result_pending_hour;
      ImageView ivResultPendingHour = rootView.findViewById(id);
      if (ivResultPendingHour == null) {
        break missingId;
      }

      id = R.id.iv_result_pending_min;
      ImageView ivResultPendingMin = rootView.findViewById(id);
      if (ivResultPendingMin == null) {
        break missingId;
      }

      id = R.id.rl_order;
      RelativeLayout rlOrder = rootView.findViewById(id);
      if (rlOrder == null) {
        break missingId;
      }

      id = R.id.rl_result_pending;
      RelativeLayout rlResultPending = rootView.findViewById(id);
      if (rlResultPending == null) {
        break missingId;
      }

      id = R.id.rl_settle_amount;
      RelativeLayout rlSettleAmount = rootView.findViewById(id);
      if (rlSettleAmount == null) {
        break missingId;
      }

      id = R.id.rl_termination_amount;
      RelativeLayout rlTerminationAmount = rootView.findViewById(id);
      if (rlTerminationAmount == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_order_amount;
      MediumTextView tvOrderAmount = rootView.findViewById(id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_order_tips;
      RegularTextView tvOrderTips = rootView.findViewById(id);
      if (tvOrderTips == null) {
        break missingId;
      }

      id = R.id.tv_settle_amount;
      MediumTextView tvSettleAmount = rootView.findViewById(id);
      if (tvSettleAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      BoldTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // Last check; passing it means all fifteen views exist under rootView.
      id = R.id.tv_yield;
      MediumTextView tvYield = rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a LinearLayout, which
      // getRoot's return type relies on.
      return new DialogDualccyEarlyTerminationResultBinding((LinearLayout) rootView, ivClose,
          ivResult, ivResultPendingHour, ivResultPendingMin, rlOrder, rlResultPending,
          rlSettleAmount, rlTerminationAmount, tvAmount, tvConfirm, tvOrderAmount, tvOrderTips,
          tvSettleAmount, tvStatus, tvYield);
    }
    // The message ends in the failing entry's package:id/name form. For example, it ends in
    // id/rl_order when the fifth lookup fails after the four image views were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
