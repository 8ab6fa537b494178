/*
 * Binds the create-result layout, which holds a success frame and a failure frame, each with an
 * included sub-layout that gets its own nested binding. bind finds both FrameLayouts, then finds
 * each include's root by id and hands it to that sub-layout's bind. A view missing inside an
 * include is therefore reported by the nested bind with the nested id. The outer instance is built
 * only after both nested bindings succeed.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;

public final class ActivityRollingCreateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flFailed;

  @NonNull
  public final FrameLayout flSuccess;

  /**
   * Held as a nested binding rather than a raw view, so the include's widgets are reached as
   * includeBuySuccess.tvDone and so on.
   */
  @NonNull
  public final ActivityRollingCreateResultIncludeBuySuccessBinding includeBuySuccess;

  /**
   * Both nested bindings expose a tvDone field, so a caller must pick the one under the frame it
   * is showing.
   */
  @NonNull
  public final ActivityRollingCreateResultIncludeFailedBinding includeFailed;

  private ActivityRollingCreateResultBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flFailed, @NonNull FrameLayout flSuccess,
      @NonNull ActivityRollingCreateResultIncludeBuySuccessBinding includeBuySuccess,
      @NonNull ActivityRollingCreateResultIncludeFailedBinding includeFailed) {
    this.rootView = rootView;
    this.flFailed = flFailed;
    this.flSuccess = flSuccess;
    this.includeBuySuccess = includeBuySuccess;
    this.includeFailed = includeFailed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRollingCreateResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRollingCreateResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed to false so inflate returns the layout root that bind casts, not the
    // parent; attaching happens separately just below.
    View root = inflater.inflate(R.layout.activity_rolling_create_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRollingCreateResultBinding bind(@NonNull View rootView) {
    // Looks up each required view in turn; the id of the first missing one is reported.
    int id;
    missingId: {
      id = R.id.flFailed;
      FrameLayout flFailed = rootView.findViewById(id);
      if (flFailed == null) {
        break missingId;
      }

      id = R.id.flSuccess;
      FrameLayout flSuccess = rootView.findViewById(id);
      if (flSuccess == null) {
        break missingId;
      }

      id = R.id.includeBuySuccess;
      // Fetched as a plain View because only the nested bind knows the include's root type; that
      // bind casts it to RelativeLayout.
      View includeBuySuccess = rootView.findViewById(id);
      if (includeBuySuccess == null) {
        break missingId;
      }
      // If a child of the include is missing, the nested bind throws here, and this method's own
      // missing-id path is never reached for that case.
      ActivityRollingCreateResultIncludeBuySuccessBinding binding_includeBuySuccess = ActivityRollingCreateResultIncludeBuySuccessBinding.bind(includeBuySuccess);

      id = R.id.includeFailed;
      View includeFailed = rootView.findViewById(id);
      if (includeFailed == null) {
        break missingId;
      }
      ActivityRollingCreateResultIncludeFailedBinding binding_includeFailed = ActivityRollingCreateResultIncludeFailedBinding.bind(includeFailed);

      // The cast requires the result layout's root to be a LinearLayout and runs only after both
      // nested bindings were built.
      return new ActivityRollingCreateResultBinding((LinearLayout) rootView, flFailed, flSuccess,
          binding_includeBuySuccess, binding_includeFailed);
    }
    // Only ids looked up directly in this method end up here: flFailed, flSuccess or an include
    // root.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
