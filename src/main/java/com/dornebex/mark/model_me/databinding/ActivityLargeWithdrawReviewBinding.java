/*
 * Binds the two child views of R.layout.activity_large_withdraw_review, an ImageView and a
 * RegularTextView, to final fields. Both inflate overloads funnel into bind, which looks them up
 * in order and fails with a NullPointerException naming the first id it cannot find.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Binding for R.layout.activity_large_withdraw_review; the root must be a LinearLayout, or bind
 * throws ClassCastException.
 */
public final class ActivityLargeWithdrawReviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final RegularTextView tvNotice;

  private ActivityLargeWithdrawReviewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivStatus, @NonNull RegularTextView tvNotice) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvNotice = tvNotice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLargeWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLargeWithdrawReviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the parent only supplies layout parameters; attachment, when asked
    // for, happens through addView and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_large_withdraw_review, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLargeWithdrawReviewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If ivStatus is present but tvNotice is absent, id is left at R.id.tvNotice, and that name
      // appears in the exception message.
      id = R.id.ivStatus;
      ImageView ivStatus = (ImageView) rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvNotice;
      RegularTextView tvNotice = (RegularTextView) rootView.findViewById(id);
      if (tvNotice == null) {
        break missingId;
      }

      return new ActivityLargeWithdrawReviewBinding((LinearLayout) rootView, ivStatus, tvNotice);
    }
    // getResourceName converts the id left by the failed lookup into a readable resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
