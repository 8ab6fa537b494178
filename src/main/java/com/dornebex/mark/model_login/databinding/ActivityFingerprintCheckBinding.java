/*
 * Looks up four views of the fingerprint-check layout, two ImageViews and two custom text views,
 * under a RelativeLayout root and keeps them as final fields, so screen code reads them from one
 * object instead of searching the tree. inflate builds the view hierarchy and forwards to bind,
 * which either returns a complete instance or throws on the first absent id.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityFingerprintCheckBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView fingerpringIV;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final MediumTextView tvCommonHeaderRight;

  @NonNull
  public final RegularTextView tvFingerprintCheckError;

  private ActivityFingerprintCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView fingerpringIV, @NonNull ImageView ivCommonHeaderBack,
      @NonNull MediumTextView tvCommonHeaderRight,
      @NonNull RegularTextView tvFingerprintCheckError) {
    this.rootView = rootView;
    this.fingerpringIV = fingerpringIV;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.tvCommonHeaderRight = tvCommonHeaderRight;
    this.tvFingerprintCheckError = tvFingerprintCheckError;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFingerprintCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFingerprintCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. The root is added to it afterwards, and only
    // when attachToParent is true; in that case a null parent would fail at addView.
    View root = inflater.inflate(R.layout.activity_fingerprint_check, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFingerprintCheckBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup is tried in turn, and the first null breaks out of the labelled block with id
    // still naming that view. When several views are absent, only the earliest in this order is
    // reported.
    missingId: {
      id = R.id.fingerpringIV;
      ImageView fingerpringIV = rootView.findViewById(id);
      if (fingerpringIV == null) {
        break missingId;
      }

      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.tv_common_header_right;
      MediumTextView tvCommonHeaderRight = rootView.findViewById(id);
      if (tvCommonHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_fingerprint_check_error;
      RegularTextView tvFingerprintCheckError = rootView.findViewById(id);
      if (tvFingerprintCheckError == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a RelativeLayout; any other root type fails here
      // with a ClassCastException rather than a missing-view error.
      return new ActivityFingerprintCheckBinding((RelativeLayout) rootView, fingerpringIV,
          ivCommonHeaderBack, tvCommonHeaderRight, tvFingerprintCheckError);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
