/*
 * Binds the dialog_boost_desc layout: a ConstraintLayout root holding a close ImageView, a nested
 * ConstraintLayout and seven views of the MediumTextView, RegularTextView and BoldTextView types.
 * Callers either inflate the layout, optionally adding it to a parent, or pass an existing view to
 * bind. Both routes run the same nine id lookups and construct the binding only when all of them
 * succeed. The fields are public and final and set once by the private constructor, so the view
 * references cannot be swapped after binding.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class DialogBoostDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ConstraintLayout layoutYield;

  @NonNull
  public final MediumTextView tvAnnualizedYield;

  @NonNull
  public final MediumTextView tvBoost;

  @NonNull
  public final RegularTextView tvBottom;

  @NonNull
  public final BoldTextView tvConfirm;

  @NonNull
  public final BoldTextView tvTitle;

  @NonNull
  public final RegularTextView tvTop;

  @NonNull
  public final RegularTextView tvYieldKey;

  private DialogBoostDescBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivClose,
      @NonNull ConstraintLayout layoutYield, @NonNull MediumTextView tvAnnualizedYield,
      @NonNull MediumTextView tvBoost, @NonNull RegularTextView tvBottom,
      @NonNull BoldTextView tvConfirm, @NonNull BoldTextView tvTitle, @NonNull RegularTextView tvTop,
      @NonNull RegularTextView tvYieldKey) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.layoutYield = layoutYield;
    this.tvAnnualizedYield = tvAnnualizedYield;
    this.tvBoost = tvBoost;
    this.tvBottom = tvBottom;
    this.tvConfirm = tvConfirm;
    this.tvTitle = tvTitle;
    this.tvTop = tvTop;
    this.tvYieldKey = tvYieldKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBoostDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBoostDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a non-null parent, the inflater derives the root's layout params from it. Attaching is
    // deferred so that the inflated root, not the parent, is what gets passed to bind.
    View root = inflater.inflate(R.layout.dialog_boost_desc, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBoostDescBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Lookups run in declaration order and stop at the first miss. For example, if ivClose and
    // layoutYield are found but tvAnnualizedYield is not, id still holds R.id.tvAnnualizedYield
    // when the block is left, and the remaining six ids are never searched.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.layoutYield;
      ConstraintLayout layoutYield = rootView.findViewById(id);
      if (layoutYield == null) {
        break missingId;
      }

      id = R.id.tvAnnualizedYield;
      MediumTextView tvAnnualizedYield = rootView.findViewById(id);
      if (tvAnnualizedYield == null) {
        break missingId;
      }

      id = R.id.tvBoost;
      MediumTextView tvBoost = rootView.findViewById(id);
      if (tvBoost == null) {
        break missingId;
      }

      id = R.id.tvBottom;
      RegularTextView tvBottom = rootView.findViewById(id);
      if (tvBottom == null) {
        break missingId;
      }

      id = R.id.tvConfirm;
      BoldTextView tvConfirm = rootView.findViewById(id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tvTop;
      RegularTextView tvTop = rootView.findViewById(id);
      if (tvTop == null) {
        break missingId;
      }

      id = R.id.tvYieldKey;
      RegularTextView tvYieldKey = rootView.findViewById(id);
      if (tvYieldKey == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type throws
      // ClassCastException here after all lookups have passed.
      return new DialogBoostDescBinding((ConstraintLayout) rootView, ivClose, layoutYield,
          tvAnnualizedYield, tvBoost, tvBottom, tvConfirm, tvTitle, tvTop, tvYieldKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
