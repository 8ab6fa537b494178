/*
 * Holds typed references to the views of the activity_kyc_submitted layout so callers can reach
 * them without repeated lookups. Either inflate overload inflates that layout and hands its root
 * to bind. Callers can also call bind directly on a view already inflated from the layout. bind
 * looks up the eight child views by ID in a fixed order and builds an instance only when all of
 * them are found. The first lookup that returns null ends the search with a NullPointerException
 * naming that ID, so a returned instance never holds a null field.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * The root stays private behind getRoot, while each child view is a public final field assigned
 * once in the constructor.
 */
@SuppressWarnings("unused")
public final class ActivityKycSubmittedBinding implements ViewBinding {
  /**
   * Typed as RelativeLayout because bind casts the inflated root to that class; a layout whose
   * root is another view type fails the cast with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivKycSubmittedPendingHour;

  @NonNull
  public final ImageView ivKycSubmittedPendingMin;

  @NonNull
  public final ImageView ivKycSubmittedStatus;

  @NonNull
  public final LinearLayout llKycSubmittedOnlineService;

  @NonNull
  public final RelativeLayout rlKycSubmittedPending;

  @NonNull
  public final RegularTextView tvKycSubmittedContent;

  @NonNull
  public final BoldTextView tvKycSubmittedDone;

  @NonNull
  public final MediumTextView tvKycSubmittedStatus;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * its null check there.
   */
  private ActivityKycSubmittedBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivKycSubmittedPendingHour, @NonNull ImageView ivKycSubmittedPendingMin,
      @NonNull ImageView ivKycSubmittedStatus, @NonNull LinearLayout llKycSubmittedOnlineService,
      @NonNull RelativeLayout rlKycSubmittedPending, @NonNull RegularTextView tvKycSubmittedContent,
      @NonNull BoldTextView tvKycSubmittedDone, @NonNull MediumTextView tvKycSubmittedStatus) {
    this.rootView = rootView;
    this.ivKycSubmittedPendingHour = ivKycSubmittedPendingHour;
    this.ivKycSubmittedPendingMin = ivKycSubmittedPendingMin;
    this.ivKycSubmittedStatus = ivKycSubmittedStatus;
    this.llKycSubmittedOnlineService = llKycSubmittedOnlineService;
    this.rlKycSubmittedPending = rlKycSubmittedPending;
    this.tvKycSubmittedContent = tvKycSubmittedContent;
    this.tvKycSubmittedDone = tvKycSubmittedDone;
    this.tvKycSubmittedStatus = tvKycSubmittedStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no LayoutParams from a container and is not attached
   * anywhere.
   */
  @NonNull
  public static ActivityKycSubmittedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKycSubmittedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build LayoutParams that suit it; attaching is
    // left to the explicit addView below, so the root returned here is the layout's own top view
    // rather than the parent.
    View root = inflater.inflate(R.layout.activity_kyc_submitted, parent, false);
    // A true attachToParent requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKycSubmittedBinding bind(@NonNull View rootView) {
    // id holds the last looked-up ID so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this labeled block straight to the throw, skipping the
    // constructor; the return is reached only when all eight lookups succeed.
    missingId: {
      id = R.id.iv_kyc_submitted_pending_hour;
      // findViewById checks rootView itself and then its descendants, so a matching ID anywhere in
      // the tree is accepted.
      ImageView ivKycSubmittedPendingHour = rootView.findViewById(id);
      if (ivKycSubmittedPendingHour == null) {
        break missingId;
      }

      id = R.id.iv_kyc_submitted_pending_min;
      ImageView ivKycSubmittedPendingMin = rootView.findViewById(id);
      if (ivKycSubmittedPendingMin == null) {
        break missingId;
      }

      id = R.id.iv_kyc_submitted_status;
      ImageView ivKycSubmittedStatus = rootView.findViewById(id);
      if (ivKycSubmittedStatus == null) {
        break missingId;
      }

      id = R.id.ll_kyc_submitted_online_service;
      LinearLayout llKycSubmittedOnlineService = rootView.findViewById(id);
      if (llKycSubmittedOnlineService == null) {
        break missingId;
      }

      id = R.id.rl_kyc_submitted_pending;
      RelativeLayout rlKycSubmittedPending = rootView.findViewById(id);
      if (rlKycSubmittedPending == null) {
        break missingId;
      }

      id = R.id.tv_kyc_submitted_content;
      RegularTextView tvKycSubmittedContent = rootView.findViewById(id);
      if (tvKycSubmittedContent == null) {
        break missingId;
      }

      id = R.id.tv_kyc_submitted_done;
      BoldTextView tvKycSubmittedDone = rootView.findViewById(id);
      if (tvKycSubmittedDone == null) {
        break missingId;
      }

      id = R.id.tv_kyc_submitted_status;
      MediumTextView tvKycSubmittedStatus = rootView.findViewById(id);
      if (tvKycSubmittedStatus == null) {
        break missingId;
      }

      return new ActivityKycSubmittedBinding((RelativeLayout) rootView, ivKycSubmittedPendingHour,
          ivKycSubmittedPendingMin, ivKycSubmittedStatus, llKycSubmittedOnlineService,
          rlKycSubmittedPending, tvKycSubmittedContent, tvKycSubmittedDone, tvKycSubmittedStatus);
    }
    // For example, if only tv_kyc_submitted_done is absent, the first six lookups succeed, id is
    // left at R.id.tv_kyc_submitted_done, and getResourceName turns it into the package:id/entry
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
