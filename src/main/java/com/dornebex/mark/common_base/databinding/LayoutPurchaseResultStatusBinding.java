/*
 * Inflates or binds the purchase result status layout. It holds two pending images, a status
 * image, a RelativeLayout container and a status text view under a LinearLayout root. bind looks
 * the five children up in a fixed order and stops at the first one missing, throwing a
 * NullPointerException with that id's resource name. Because of this, no binding exists with a
 * null field.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutPurchaseResultStatusBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivResultPendingHour;

  @NonNull
  public final ImageView ivResultPendingMin;

  @NonNull
  public final ImageView ivResultStatus;

  @NonNull
  public final RelativeLayout rlResultPending;

  @NonNull
  public final MediumTextView tvResultStatus;

  private LayoutPurchaseResultStatusBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivResultPendingHour, @NonNull ImageView ivResultPendingMin,
      @NonNull ImageView ivResultStatus, @NonNull RelativeLayout rlResultPending,
      @NonNull MediumTextView tvResultStatus) {
    this.rootView = rootView;
    this.ivResultPendingHour = ivResultPendingHour;
    this.ivResultPendingMin = ivResultPendingMin;
    this.ivResultStatus = ivResultStatus;
    this.rlResultPending = rlResultPending;
    this.tvResultStatus = tvResultStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPurchaseResultStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays unattached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPurchaseResultStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_purchase_result_status, parent, false);
    // parent must not be null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPurchaseResultStatusBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported by name.
    int id;
    missingId: {
      // Lookups run in this order, so the reported id is always the earliest missing one. If both
      // the hour and status images are absent, iv_result_pending_hour is named.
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

      id = R.id.iv_result_status;
      ImageView ivResultStatus = rootView.findViewById(id);
      if (ivResultStatus == null) {
        break missingId;
      }

      // findViewById searches the whole subtree, so the pending images need not be inside this
      // container for their lookups to succeed.
      id = R.id.rl_result_pending;
      RelativeLayout rlResultPending = rootView.findViewById(id);
      if (rlResultPending == null) {
        break missingId;
      }

      id = R.id.tv_result_status;
      MediumTextView tvResultStatus = rootView.findViewById(id);
      if (tvResultStatus == null) {
        break missingId;
      }

      // This point is reached only after all five lookups succeed. The root must be a
      // LinearLayout, or the cast throws.
      return new LayoutPurchaseResultStatusBinding((LinearLayout) rootView, ivResultPendingHour,
          ivResultPendingMin, ivResultStatus, rlResultPending, tvResultStatus);
    }
    // getResourceName converts the failing id into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
