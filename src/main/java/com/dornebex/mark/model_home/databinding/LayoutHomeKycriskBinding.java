/*
 * Binds the layout_home_kycrisk layout, whose RelativeLayout root is exposed both as rootView and
 * as kycRootRl and which has one required child, title_tv. bind looks that child up and throws a
 * NullPointerException naming it if it is absent.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class LayoutHomeKycriskBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout kycRootRl;

  @NonNull
  public final MediumTextView titleTv;

  private LayoutHomeKycriskBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout kycRootRl, @NonNull MediumTextView titleTv) {
    this.rootView = rootView;
    this.kycRootRl = kycRootRl;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHomeKycriskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeKycriskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, and attachToParent true requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_home_kycrisk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeKycriskBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // No break can happen before id is assigned below, so id is always set when the exception
      // path reads it. A root that is not a RelativeLayout throws ClassCastException here instead
      // of the missing-id exception.
      RelativeLayout kycRootRl = (RelativeLayout) rootView;

      id = R.id.title_tv;
      MediumTextView titleTv = rootView.findViewById(id);
      if (titleTv == null) {
        break missingId;
      }

      return new LayoutHomeKycriskBinding((RelativeLayout) rootView, kycRootRl, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
