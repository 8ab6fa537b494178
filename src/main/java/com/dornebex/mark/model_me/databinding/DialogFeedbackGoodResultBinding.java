/*
 * Wraps the views of the dialog_feedback_good_result layout so callers reach its eight named views
 * through typed final fields instead of repeated lookups. Callers either call inflate, which
 * builds the view tree and hands its root to bind, or pass an already inflated view straight to
 * bind. bind looks up each view by id in a fixed order and builds the instance only after every
 * lookup succeeds, so each public field is non-null for the life of the object.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogFeedbackGoodResultBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final CardView bgService;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final BoldTextView tvOk;

  @NonNull
  public final MediumTextView tvService;

  @NonNull
  public final BoldTextView tvStill;

  @NonNull
  public final RegularTextView tvStillDesc;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * The constructor is private, so instances come only from bind, which has already checked every
   * view for null.
   */
  private DialogFeedbackGoodResultBinding(@NonNull RelativeLayout rootView,
      @NonNull CardView bgService, @NonNull ImageView ivClose, @NonNull RegularTextView tvContent,
      @NonNull BoldTextView tvOk, @NonNull MediumTextView tvService, @NonNull BoldTextView tvStill,
      @NonNull RegularTextView tvStillDesc, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.bgService = bgService;
    this.ivClose = ivClose;
    this.tvContent = tvContent;
    this.tvOk = tvOk;
    this.tvService = tvService;
    this.tvStill = tvStill;
    this.tvStillDesc = tvStillDesc;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFeedbackGoodResultBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_* attributes have no container to be resolved against, and
    // the new view is left detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFeedbackGoodResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false even when attachToParent is true, because true would make inflate
    // return the parent instead of the layout's own root, which bind needs. The parent is passed
    // only so the root gets matching layout params.
    View root = inflater.inflate(R.layout.dialog_feedback_good_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFeedbackGoodResultBinding bind(@NonNull View rootView) {
    // The first missing view leaves the block; its id is reported below.
    int id;
    // Each step sets id before calling findViewById, so a failed check leaves the missing view's
    // id in place. For example, if bgService is found but ivClose is not, the block exits with id
    // equal to R.id.ivClose and tvContent onward are never searched.
    missingId: {
      id = R.id.bgService;
      CardView bgService = rootView.findViewById(id);
      if (bgService == null) {
        break missingId;
      }

      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tvContent;
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvOk;
      BoldTextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      id = R.id.tvService;
      MediumTextView tvService = rootView.findViewById(id);
      if (tvService == null) {
        break missingId;
      }

      id = R.id.tvStill;
      BoldTextView tvStill = rootView.findViewById(id);
      if (tvStill == null) {
        break missingId;
      }

      id = R.id.tvStillDesc;
      RegularTextView tvStillDesc = rootView.findViewById(id);
      if (tvStillDesc == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast assumes the view passed in is the layout's RelativeLayout root. Binding a view of
      // another type throws ClassCastException here, even when all children were found.
      return new DialogFeedbackGoodResultBinding((RelativeLayout) rootView, bgService, ivClose,
          tvContent, tvOk, tvService, tvStill, tvStillDesc, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
