/*
 * Applies the same pattern to the activity_kyc1_cn layout. inflate builds the tree, and bind
 * resolves fl_kyc1_cn and tv_kyc1_cn_continue by ID. The binding is built only if both views
 * exist.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityKyc1CnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flKyc1Cn;

  @NonNull
  public final BoldTextView tvKyc1CnContinue;

  private ActivityKyc1CnBinding(@NonNull LinearLayout rootView, @NonNull FrameLayout flKyc1Cn,
      @NonNull BoldTextView tvKyc1CnContinue) {
    this.rootView = rootView;
    this.flKyc1Cn = flKyc1Cn;
    this.tvKyc1CnContinue = tvKyc1CnContinue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKyc1CnBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKyc1CnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching even when a parent is given. The parent only shapes layout
    // parameters, and the addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_kyc1_cn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKyc1CnBinding bind(@NonNull View rootView) {
    int id;
    missingId:
    {
      // id is assigned before each lookup, so a break leaves it holding the view that was not
      // found. If fl_kyc1_cn exists but tv_kyc1_cn_continue does not, it ends as
      // R.id.tv_kyc1_cn_continue.
      id = R.id.fl_kyc1_cn;
      FrameLayout flKyc1Cn = rootView.findViewById(id);
      if (flKyc1Cn == null) {
        break missingId;
      }

      id = R.id.tv_kyc1_cn_continue;
      BoldTextView tvKyc1CnContinue = rootView.findViewById(id);
      if (tvKyc1CnContinue == null) {
        break missingId;
      }

      // Runs only after both views were found. A root that is not a LinearLayout throws
      // ClassCastException here.
      return new ActivityKyc1CnBinding((LinearLayout) rootView, flKyc1Cn, tvKyc1CnContinue);
    }
    // Reports the missing view by resource name rather than by its numeric ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
