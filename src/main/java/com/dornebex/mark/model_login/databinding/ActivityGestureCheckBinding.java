/*
 * Turns the activity_gesture_check layout into an object holding its LinearLayout root and typed
 * references to four of its views. Both inflate overloads read the layout and pass the root to
 * bind, which finds each required view once and hands them to the private constructor; bind can
 * also be called on a root inflated elsewhere. The references are final and set once, so an
 * instance always points at the same views of one view tree.
 */
package com.dornebex.mark.model_login.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.github.ihsg.patternlocker.PatternLockerView;
import com.dornebex.mark.model_login.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityGestureCheckBinding implements ViewBinding {
  /**
   * Private so the root is reached only through getRoot, which narrows the ViewBinding return type
   * to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCommonHeaderBack;

  @NonNull
  public final PatternLockerView plvGestureCheck;

  @NonNull
  public final MediumTextView tvCommonHeaderRight;

  @NonNull
  public final RegularTextView tvGestureCheckError;

  private ActivityGestureCheckBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCommonHeaderBack, @NonNull PatternLockerView plvGestureCheck,
      @NonNull MediumTextView tvCommonHeaderRight,
      @NonNull RegularTextView tvGestureCheckError) {
    this.rootView = rootView;
    this.ivCommonHeaderBack = ivCommonHeaderBack;
    this.plvGestureCheck = plvGestureCheck;
    this.tvCommonHeaderRight = tvCommonHeaderRight;
    this.tvGestureCheckError = tvGestureCheckError;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGestureCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGestureCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params; attach is
    // forced false so that adding happens in one place, just below.
    View root = inflater.inflate(R.layout.activity_gesture_check, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it with no
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGestureCheckBinding bind(@NonNull View rootView) {
    // The first view that is not found breaks out, and its id is reported.
    int id;
    missingId: {
      id = R.id.iv_common_header_back;
      ImageView ivCommonHeaderBack = rootView.findViewById(id);
      if (ivCommonHeaderBack == null) {
        break missingId;
      }

      id = R.id.plv_gesture_check;
      PatternLockerView plvGestureCheck = rootView.findViewById(id);
      if (plvGestureCheck == null) {
        break missingId;
      }

      id = R.id.tv_common_header_right;
      MediumTextView tvCommonHeaderRight = rootView.findViewById(id);
      if (tvCommonHeaderRight == null) {
        break missingId;
      }

      id = R.id.tv_gesture_check_error;
      RegularTextView tvGestureCheckError = rootView.findViewById(id);
      if (tvGestureCheckError == null) {
        break missingId;
      }

      // The cast runs only after all four lookups succeed, so a missing view is reported before a
      // non-LinearLayout root would throw ClassCastException.
      return new ActivityGestureCheckBinding((LinearLayout) rootView, ivCommonHeaderBack,
          plvGestureCheck, tvCommonHeaderRight, tvGestureCheckError);
    }
    // Reached only by a break, with id still holding the failed lookup: if plv_gesture_check is
    // absent, the message names that id and the last two views are never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
