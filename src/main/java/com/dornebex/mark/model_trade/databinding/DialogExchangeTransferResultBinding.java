/*
 * Binds the dialog_exchange_transfer_result layout, whose root is a ConstraintLayout, to final
 * fields for two image views and five text views. Both inflate overloads inflate the layout
 * without attaching it, add it to the parent if asked, and hand the root to bind. bind can also be
 * called directly on a view that was inflated elsewhere. Lookups run in a fixed order and stop at
 * the first absent ID, so a layout missing several views reports only the earliest one in that
 * order.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogExchangeTransferResultBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final BoldTextView tvCheckStatus;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final MediumTextView tvStatusDot;

  @NonNull
  public final MediumTextView tvTitle;

  private DialogExchangeTransferResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivClose, @NonNull ImageView ivStatus,
      @NonNull BoldTextView tvCheckStatus, @NonNull RegularTextView tvDesc,
      @NonNull MediumTextView tvStatus, @NonNull MediumTextView tvStatusDot,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.ivStatus = ivStatus;
    this.tvCheckStatus = tvCheckStatus;
    this.tvDesc = tvDesc;
    this.tvStatus = tvStatus;
    this.tvStatusDot = tvStatusDot;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExchangeTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attaching. The returned root is left
    // for the caller to place, for example as dialog content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExchangeTransferResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root parent-aware LayoutParams, while still
    // returning the inflated ConstraintLayout itself for bind.
    View root = inflater.inflate(R.layout.dialog_exchange_transfer_result, parent, false);
    // attachToParent set to true with a null parent fails here with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExchangeTransferResultBinding bind(@NonNull View rootView) {
    // Look up each required view; on the first miss, report its resource name.
    int id;
    missingId: {
      // The checks follow field order. If both tvDesc and tvTitle were missing, only tvDesc would
      // be reported, because it is checked first.
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvCheckStatus;
      BoldTextView tvCheckStatus = rootView.findViewById(id);
      if (tvCheckStatus == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDot;
      MediumTextView tvStatusDot = rootView.findViewById(id);
      if (tvStatusDot == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every lookup succeeded. The cast requires the view passed to bind to be a
      // ConstraintLayout.
      return new DialogExchangeTransferResultBinding((ConstraintLayout) rootView, ivClose, ivStatus,
          tvCheckStatus, tvDesc, tvStatus, tvStatusDot, tvTitle);
    }
    // Runs only after a break, so id is the failed lookup. getResourceName turns that int into
    // package:id/name text for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
