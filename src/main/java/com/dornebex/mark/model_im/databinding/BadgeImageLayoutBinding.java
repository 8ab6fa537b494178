/*
 * Binds the badge_image_layout layout, a RelativeLayout root with two ImageViews under
 * R.id.ivBadge and R.id.ivContent. The inflate overloads produce the tree and delegate to bind,
 * which resolves both children before constructing the binding. If a child is absent, bind throws
 * NullPointerException naming the first id it could not find.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;

public final class BadgeImageLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivContent;

  private BadgeImageLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivBadge,
      @NonNull ImageView ivContent) {
    this.rootView = rootView;
    this.ivBadge = ivBadge;
    this.ivContent = ivContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeImageLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeImageLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept out of the inflater call and done by the addView below, so the view is
    // attached at most once and only when requested.
    View root = inflater.inflate(R.layout.badge_image_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeImageLayoutBinding bind(@NonNull View rootView) {
    // On a missing view, breaks out with its id for the error message.
    int id;
    // ivBadge is looked up first, so a layout missing both views reports ivBadge.
    missingId: {
      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivContent;
      ImageView ivContent = rootView.findViewById(id);
      if (ivContent == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other type throws ClassCastException.
      return new BadgeImageLayoutBinding((RelativeLayout) rootView, ivBadge, ivContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
