/*
 * Binds three ImageViews and one plain View from the activity_switch_lite_pro layout to final
 * fields. bind finds each by id in order and builds the binding only if all four exist; otherwise
 * it throws a NullPointerException naming the first missing id. inflate just creates the tree and
 * forwards it to bind.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;

public final class ActivitySwitchLiteProBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAnim;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivText;

  @NonNull
  public final View logoBg;

  private ActivitySwitchLiteProBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivAnim,
      @NonNull ImageView ivLogo, @NonNull ImageView ivText, @NonNull View logoBg) {
    this.rootView = rootView;
    this.ivAnim = ivAnim;
    this.ivLogo = ivLogo;
    this.ivText = ivText;
    this.logoBg = logoBg;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySwitchLiteProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so nothing is attached and the root's XML layout params are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySwitchLiteProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_switch_lite_pro, parent, false);
    if (attachToParent) {
      // Attached by hand after inflation; a true flag with a null parent fails here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySwitchLiteProBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ivAnim;
      ImageView ivAnim = rootView.findViewById(id);
      if (ivAnim == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.ivText;
      ImageView ivText = rootView.findViewById(id);
      if (ivText == null) {
        break missingId;
      }

      id = R.id.logoBg;
      // Declared as View, so any widget with this id is accepted.
      View logoBg = rootView.findViewById(id);
      if (logoBg == null) {
        break missingId;
      }

      // The root must be a RelativeLayout or the cast throws.
      return new ActivitySwitchLiteProBinding((RelativeLayout) rootView, ivAnim, ivLogo, ivText,
          logoBg);
    }
    // Reached only by a break, with id still holding the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
