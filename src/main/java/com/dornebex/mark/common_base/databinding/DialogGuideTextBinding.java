/*
 * Gives typed references to the eight required children of the dialog_guide_text layout, which
 * must have a RelativeLayout root. Both inflate overloads inflate the layout and pass its root to
 * bind. bind resolves the children by id in field order and either returns an immutable holder or
 * throws an exception naming the first missing id.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogGuideTextBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clParent;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivTriangle;

  /**
   * This is the same class as the root but is looked up by its own id, so it is a child view and
   * not the object returned by getRoot().
   */
  @NonNull
  public final RelativeLayout rlGuide;

  @NonNull
  public final MediumTextView tvContent;

  @NonNull
  public final MediumTextView tvExit;

  @NonNull
  public final BoldTextView tvGotIt;

  @NonNull
  public final MediumTextView tvProgress;

  private DialogGuideTextBinding(@NonNull RelativeLayout rootView,
      @NonNull ConstraintLayout clParent, @NonNull ImageView ivLocation,
      @NonNull ImageView ivTriangle, @NonNull RelativeLayout rlGuide,
      @NonNull MediumTextView tvContent, @NonNull MediumTextView tvExit,
      @NonNull BoldTextView tvGotIt, @NonNull MediumTextView tvProgress) {
    this.rootView = rootView;
    this.clParent = clParent;
    this.ivLocation = ivLocation;
    this.ivTriangle = ivTriangle;
    this.rlGuide = rlGuide;
    this.tvContent = tvContent;
    this.tvExit = tvExit;
    this.tvGotIt = tvGotIt;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGuideTextBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without layout params from its layout_ size attributes until
    // it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGuideTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Keeping attachToRoot false makes inflate return the layout root, which bind requires; the
    // parent, when present, only shapes the layout params.
    View root = inflater.inflate(R.layout.dialog_guide_text, parent, false);
    // The parent must be non-null when this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGuideTextBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.clParent;
      // A view that has this id but is not a ConstraintLayout throws ClassCastException here
      // instead of taking the missing-id path.
      ConstraintLayout clParent = rootView.findViewById(id);
      if (clParent == null) {
        break missingId;
      }

      id = R.id.ivLocation;
      ImageView ivLocation = rootView.findViewById(id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.ivTriangle;
      ImageView ivTriangle = rootView.findViewById(id);
      if (ivTriangle == null) {
        break missingId;
      }

      id = R.id.rlGuide;
      RelativeLayout rlGuide = rootView.findViewById(id);
      if (rlGuide == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MediumTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvExit;
      MediumTextView tvExit = rootView.findViewById(id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tvGotIt;
      BoldTextView tvGotIt = rootView.findViewById(id);
      if (tvGotIt == null) {
        break missingId;
      }

      id = R.id.tvProgress;
      MediumTextView tvProgress = rootView.findViewById(id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast is reached only after every child was found, and it throws ClassCastException if
      // the root is not a RelativeLayout.
      return new DialogGuideTextBinding((RelativeLayout) rootView, clParent, ivLocation, ivTriangle,
          rlGuide, tvContent, tvExit, tvGotIt, tvProgress);
    }
    // For example, if clParent, ivLocation and ivTriangle are found but rlGuide is absent, id is
    // R.id.rlGuide and the remaining four lookups are skipped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
