/*
 * Holds typed references to the views of the item_investor_had_upload_certificate layout: a
 * RelativeLayout root with a RadiusCardView, an ImageView and three MediumTextViews. Both inflate
 * overloads build the view tree and pass its root to bind. bind looks up each child by ID and
 * calls the private constructor only after all are found, so a returned instance never has a null
 * field.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.RadiusCardView;

public final class ItemInvestorHadUploadCertificateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RadiusCardView bgStatus;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvPreview;

  @NonNull
  public final MediumTextView tvStatus;

  private ItemInvestorHadUploadCertificateBinding(@NonNull RelativeLayout rootView,
      @NonNull RadiusCardView bgStatus, @NonNull ImageView ivDelete, @NonNull MediumTextView tvName,
      @NonNull MediumTextView tvPreview, @NonNull MediumTextView tvStatus) {
    this.rootView = rootView;
    this.bgStatus = bgStatus;
    this.ivDelete = ivDelete;
    this.tvName = tvName;
    this.tvPreview = tvPreview;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestorHadUploadCertificateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no container layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestorHadUploadCertificateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and addView is called separately under this
    // method's own flag, while the parent still supplies layout params. Passing attachToParent
    // true with a null parent fails at parent.addView.
    View root = inflater.inflate(R.layout.item_investor_had_upload_certificate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestorHadUploadCertificateBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before the null test, so a break leaves id set to the first
    // missing view. Views are checked in the order bgStatus, ivDelete, tvName, tvPreview,
    // tvStatus.
    missingId: {
      id = R.id.bgStatus;
      RadiusCardView bgStatus = rootView.findViewById(id);
      if (bgStatus == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      ImageView ivDelete = rootView.findViewById(id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvPreview;
      MediumTextView tvPreview = rootView.findViewById(id);
      if (tvPreview == null) {
        break missingId;
      }

      id = R.id.tvStatus;
      MediumTextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the given root is not a RelativeLayout, even if
      // every child was found.
      return new ItemInvestorHadUploadCertificateBinding((RelativeLayout) rootView, bgStatus,
          ivDelete, tvName, tvPreview, tvStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
