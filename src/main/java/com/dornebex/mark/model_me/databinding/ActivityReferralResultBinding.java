/*
 * Gives typed access to the referral-result screen: a status icon, status and description texts,
 * an email text and a confirm button. inflate builds the tree from the layout resource, then bind
 * finds the five children by id and the private constructor stores them. If a lookup fails, a
 * NullPointerException naming the missing id is thrown instead, so any instance that exists has
 * every field set.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityReferralResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final MediumTextView tvEmail;

  @NonNull
  public final MediumTextView tvStatus;

  @NonNull
  public final RegularTextView tvStatusDesc;

  private ActivityReferralResultBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivStatus, @NonNull BoldTextView tvConfirm, @NonNull MediumTextView tvEmail,
      @NonNull MediumTextView tvStatus, @NonNull RegularTextView tvStatusDesc) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvConfirm = tvConfirm;
    this.tvEmail = tvEmail;
    this.tvStatus = tvStatus;
    this.tvStatusDesc = tvStatusDesc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReferralResultBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the returned root is detached and has no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReferralResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The tree is inflated detached and added by hand, so bind always receives the RelativeLayout
    // root. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_referral_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReferralResultBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be reported by name.
    int id;
    // Only the first missing view in the order ivStatus, tvConfirm, tvEmail, tvStatus,
    // tvStatusDesc is reported, because the block is left at the first null.
    missingId: {
      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvEmail;
      MediumTextView tvEmail = rootView.findViewById(id);
      if (tvEmail == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tvStatusDesc;
      RegularTextView tvStatusDesc = rootView.findViewById(id);
      if (tvStatusDesc == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a RelativeLayout.
      return new ActivityReferralResultBinding((RelativeLayout) rootView, ivStatus, tvConfirm,
          tvEmail, tvStatus, tvStatusDesc);
    }
    // The resource name turns the int into readable text, so a missing tvStatusDesc yields a
    // message ending in id/tvStatusDesc.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
