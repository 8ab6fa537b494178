/*
 * Binds the group-create user item layout, which holds a plain View, rightGap, and a portrait
 * image. inflate builds the view tree and hands the root to bind. bind finds both views by id,
 * rightGap first, and constructs the binding only when both exist. Otherwise it throws a
 * NullPointerException naming the id that failed. The root is cast to ConstraintLayout and
 * returned by getRoot.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;

public final class AdapterGroupCreateUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * rightGap is typed as plain View, so any view class carrying that id satisfies bind.
   */
  @NonNull
  public final View rightGap;

  @NonNull
  public final ImageView userPortrait;

  private AdapterGroupCreateUserBinding(@NonNull ConstraintLayout rootView,
      @NonNull View rightGap, @NonNull ImageView userPortrait) {
    this.rootView = rootView;
    this.rightGap = rightGap;
    this.userPortrait = userPortrait;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AdapterGroupCreateUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AdapterGroupCreateUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes layout params here; attaching happens on the next lines
    // and needs a non-null parent.
    View root = inflater.inflate(R.layout.adapter_group_create_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AdapterGroupCreateUserBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if right_gap is absent, the block breaks with id still set to R.id.right_gap, and
      // user_portrait is never looked up.
      id = R.id.right_gap;
      View rightGap = rootView.findViewById(id);
      if (rightGap == null) {
        break missingId;
      }

      id = R.id.user_portrait;
      ImageView userPortrait = rootView.findViewById(id);
      if (userPortrait == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new AdapterGroupCreateUserBinding((ConstraintLayout) rootView, rightGap, userPortrait);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
