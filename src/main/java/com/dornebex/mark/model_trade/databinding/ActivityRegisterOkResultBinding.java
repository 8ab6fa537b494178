/*
 * Binds the activity_register_ok_result layout, exposing its LinearLayout root and two
 * BoldTextView children as fields. The inflate overloads inflate the layout and hand its root to
 * bind, which looks up tvContract and then tvSpot, and throws naming the first id that is not
 * found.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityRegisterOkResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final BoldTextView tvContract;

  @NonNull
  public final BoldTextView tvSpot;

  private ActivityRegisterOkResultBinding(@NonNull LinearLayout rootView,
      @NonNull BoldTextView tvContract, @NonNull BoldTextView tvSpot) {
    this.rootView = rootView;
    this.tvContract = tvContract;
    this.tvSpot = tvSpot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRegisterOkResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRegisterOkResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to addView below so that bind receives the inflated root, and parent must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_register_ok_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRegisterOkResultBinding bind(@NonNull View rootView) {
    int id;
    // A break leaves id set to the failed lookup. tvContract is checked first, so it is the one
    // named when both views are missing.
    missingId: {
      id = R.id.tvContract;
      BoldTextView tvContract = rootView.findViewById(id);
      if (tvContract == null) {
        break missingId;
      }

      id = R.id.tvSpot;
      BoldTextView tvSpot = rootView.findViewById(id);
      if (tvSpot == null) {
        break missingId;
      }

      // The root itself must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityRegisterOkResultBinding((LinearLayout) rootView, tvContract, tvSpot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
