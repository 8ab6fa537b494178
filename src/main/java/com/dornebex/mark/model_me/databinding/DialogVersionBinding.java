/*
 * Maps R.layout.dialog_version onto a holder whose final fields are an ImageView, a ProgressBar
 * and four text views under a ConstraintLayout root. The ids in the layout are snake_case, such as
 * pb_version_update, while the fields use camelCase, so the link between them exists only in bind.
 * Every path through the inflate methods reaches bind, which either fills all six fields or throws
 * before any holder exists.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * Constructed only inside bind, which is the single place that checks the views are present.
 */
public final class DialogVersionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivImageNotice;

  @NonNull
  public final ProgressBar pbVersionUpdate;

  @NonNull
  public final BoldTextView tvVersionIgnore;

  @NonNull
  public final RegularTextView tvVersionLoading;

  @NonNull
  public final BoldTextView tvVersionUpdate;

  @NonNull
  public final RegularTextView tvVersionUpdateDescribe;

  private DialogVersionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivImageNotice,
      @NonNull ProgressBar pbVersionUpdate, @NonNull BoldTextView tvVersionIgnore,
      @NonNull RegularTextView tvVersionLoading, @NonNull BoldTextView tvVersionUpdate,
      @NonNull RegularTextView tvVersionUpdateDescribe) {
    this.rootView = rootView;
    this.ivImageNotice = ivImageNotice;
    this.pbVersionUpdate = pbVersionUpdate;
    this.tvVersionIgnore = tvVersionIgnore;
    this.tvVersionLoading = tvVersionLoading;
    this.tvVersionUpdate = tvVersionUpdate;
    this.tvVersionUpdateDescribe = tvVersionUpdateDescribe;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent and false mean the root comes back detached, with no LayoutParams derived from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when present, only informs the root's LayoutParams here. Attaching happens in
    // the next step so that root, not parent, is bound.
    View root = inflater.inflate(R.layout.dialog_version, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogVersionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the failure message can name the missing view.
    int id;
    missingId: {
      id = R.id.iv_image_notice;
      ImageView ivImageNotice = rootView.findViewById(id);
      if (ivImageNotice == null) {
        break missingId;
      }

      id = R.id.pb_version_update;
      // Typed as ProgressBar, so the view under pb_version_update must be a ProgressBar or a
      // subclass, or this lookup throws ClassCastException.
      ProgressBar pbVersionUpdate = rootView.findViewById(id);
      if (pbVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_ignore;
      BoldTextView tvVersionIgnore = rootView.findViewById(id);
      if (tvVersionIgnore == null) {
        break missingId;
      }

      id = R.id.tv_version_loading;
      RegularTextView tvVersionLoading = rootView.findViewById(id);
      if (tvVersionLoading == null) {
        break missingId;
      }

      id = R.id.tv_version_update;
      BoldTextView tvVersionUpdate = rootView.findViewById(id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_update_describe;
      RegularTextView tvVersionUpdateDescribe = rootView.findViewById(id);
      if (tvVersionUpdateDescribe == null) {
        break missingId;
      }

      // Requires the bound tree's top view to be a ConstraintLayout, otherwise the cast throws.
      return new DialogVersionBinding((ConstraintLayout) rootView, ivImageNotice, pbVersionUpdate,
          tvVersionIgnore, tvVersionLoading, tvVersionUpdate, tvVersionUpdateDescribe);
    }
    // If every lookup up to tv_version_update succeeds but tv_version_update_describe fails, that
    // last id is the one getResourceName resolves for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
