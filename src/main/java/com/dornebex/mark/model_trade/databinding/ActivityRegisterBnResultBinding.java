/*
 * Binds the activity_register_bn_result layout's LinearLayout root and two children, an ImageView
 * and a BoldTextView, through the same path: inflate hands the root to bind, which throws on the
 * first missing id or a root that is not a LinearLayout.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityRegisterBnResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCircle;

  @NonNull
  public final BoldTextView tvAuth;

  private ActivityRegisterBnResultBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCircle, @NonNull BoldTextView tvAuth) {
    this.rootView = rootView;
    this.ivCircle = ivCircle;
    this.tvAuth = tvAuth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterBnResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterBnResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // As in the other inflate overload, attachment is never left to the inflater; a true
    // attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_register_bn_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterBnResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // ivCircle is checked before tvAuth, so if both are missing the error names ivCircle.
    missingId: {
      id = R.id.ivCircle;
      ImageView ivCircle = rootView.findViewById(id);
      if (ivCircle == null) {
        break missingId;
      }

      id = R.id.tvAuth;
      BoldTextView tvAuth = rootView.findViewById(id);
      if (tvAuth == null) {
        break missingId;
      }

      return new ActivityRegisterBnResultBinding((LinearLayout) rootView, ivCircle, tvAuth);
    }
    // id holds whichever lookup failed; for example, a missing tvAuth yields a message ending in
    // package:id/tvAuth.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
