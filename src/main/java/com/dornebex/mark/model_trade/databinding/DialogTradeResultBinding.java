/*
 * Holds direct references to the views of the dialog_trade_result layout so callers can set them
 * without repeated lookups. The inflate overloads build the view tree and pass its top view to
 * bind. bind looks up eight required children by ID, fails on the first one that is absent, and
 * otherwise wraps the root and all eight children in one object whose fields never change.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Every field is final and set once in the private constructor, so an instance exists only after
 * bind has found all eight children.
 */
public final class DialogTradeResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTradeResultPendingHour;

  @NonNull
  public final ImageView ivTradeResultPendingMin;

  @NonNull
  public final ImageView ivTradeResultStatus;

  @NonNull
  public final RelativeLayout rlTradeResultPending;

  @NonNull
  public final MediumTextView tvTradeResultPayAmount;

  @NonNull
  public final MediumTextView tvTradeResultRate;

  @NonNull
  public final MediumTextView tvTradeResultReceiveAmount;

  @NonNull
  public final MediumTextView tvTradeResultStatus;

  private DialogTradeResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivTradeResultPendingHour, @NonNull ImageView ivTradeResultPendingMin,
      @NonNull ImageView ivTradeResultStatus, @NonNull RelativeLayout rlTradeResultPending,
      @NonNull MediumTextView tvTradeResultPayAmount, @NonNull MediumTextView tvTradeResultRate,
      @NonNull MediumTextView tvTradeResultReceiveAmount,
      @NonNull MediumTextView tvTradeResultStatus) {
    this.rootView = rootView;
    this.ivTradeResultPendingHour = ivTradeResultPendingHour;
    this.ivTradeResultPendingMin = ivTradeResultPendingMin;
    this.ivTradeResultStatus = ivTradeResultStatus;
    this.rlTradeResultPending = rlTradeResultPending;
    this.tvTradeResultPayAmount = tvTradeResultPayAmount;
    this.tvTradeResultRate = tvTradeResultRate;
    this.tvTradeResultReceiveAmount = tvTradeResultReceiveAmount;
    this.tvTradeResultStatus = tvTradeResultStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTradeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's own layout attributes have no container to resolve against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTradeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attaching, because inflate would then return the parent
    // instead of the layout's root, which bind needs; passing parent still lets the root's layout
    // attributes be resolved.
    View root = inflater.inflate(R.layout.dialog_trade_result, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTradeResultBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that after a break it still holds the ID whose
    // lookup failed.
    int id;
    missingId: {
      // Each step stores the ID before searching: if the first two views are found but
      // iv_trade_result_status is not, the break leaves id at that third ID.
      id = R.id.iv_trade_result_pending_hour;
      ImageView ivTradeResultPendingHour = rootView.findViewById(id);
      if (ivTradeResultPendingHour == null) {
        break missingId;
      }

      id = R.id.iv_trade_result_pending_min;
      ImageView ivTradeResultPendingMin = rootView.findViewById(id);
      if (ivTradeResultPendingMin == null) {
        break missingId;
      }

      id = R.id.iv_trade_result_status;
      ImageView ivTradeResultStatus = rootView.findViewById(id);
      if (ivTradeResultStatus == null) {
        break missingId;
      }

      id = R.id.rl_trade_result_pending;
      RelativeLayout rlTradeResultPending = rootView.findViewById(id);
      if (rlTradeResultPending == null) {
        break missingId;
      }

      id = R.id.tv_trade_result_pay_amount;
      MediumTextView tvTradeResultPayAmount = rootView.findViewById(id);
      if (tvTradeResultPayAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_result_rate;
      MediumTextView tvTradeResultRate = rootView.findViewById(id);
      if (tvTradeResultRate == null) {
        break missingId;
      }

      id = R.id.tv_trade_result_receive_amount;
      MediumTextView tvTradeResultReceiveAmount = rootView.findViewById(id);
      if (tvTradeResultReceiveAmount == null) {
        break missingId;
      }

      id = R.id.tv_trade_result_status;
      MediumTextView tvTradeResultStatus = rootView.findViewById(id);
      if (tvTradeResultStatus == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new DialogTradeResultBinding((LinearLayout) rootView, ivTradeResultPendingHour,
          ivTradeResultPendingMin, ivTradeResultStatus, rlTradeResultPending, tvTradeResultPayAmount,
          tvTradeResultRate, tvTradeResultReceiveAmount, tvTradeResultStatus);
    }
    // Turns the numeric ID into its resource name so the exception message says which view the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
