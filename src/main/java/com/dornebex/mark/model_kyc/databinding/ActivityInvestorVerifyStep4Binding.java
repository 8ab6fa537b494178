/*
 * Holds typed references to the views of the activity_investor_verify_step4 layout, so callers
 * avoid repeated lookups. Either inflate overload builds the view tree and hands its root to bind.
 * bind resolves eleven child views by ID and then calls the private constructor. bind can also be
 * called directly on a tree inflated elsewhere. The fields are final, so a freshly inflated tree
 * needs a new binding.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;

public final class ActivityInvestorVerifyStep4Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout frameLayout;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final MediumTextView titleTV;

  @NonNull
  public final ConstraintLayout topCL;

  @NonNull
  public final BoldTextView tvBack;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final MediumTextView tvStep;

  @NonNull
  public final BoldTextView tvStep1;

  /**
   * Reachable only through bind, which passes each argument only after its lookup returned
   * non-null.
   */
  private ActivityInvestorVerifyStep4Binding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout frameLayout, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull ImageView ivStep3, @NonNull ImageView ivStep4, @NonNull MediumTextView titleTV,
      @NonNull ConstraintLayout topCL, @NonNull BoldTextView tvBack, @NonNull BoldTextView tvNext,
      @NonNull MediumTextView tvStep, @NonNull BoldTextView tvStep1) {
    this.rootView = rootView;
    this.frameLayout = frameLayout;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.titleTV = titleTV;
    this.topCL = topCL;
    this.tvBack = tvBack;
    this.tvNext = tvNext;
    this.tvStep = tvStep;
    this.tvStep1 = tvStep1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvestorVerifyStep4Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout parameters from a container and is not
    // attached. This suits setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorVerifyStep4Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching happens by hand below. The parent
    // is still passed so the root's layout parameters are built for that container.
    View root = inflater.inflate(R.layout.activity_investor_verify_step4, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorVerifyStep4Binding bind(@NonNull View rootView) {
    // Set before each lookup, so when the labelled block is left early it still holds the ID of
    // the view that was not found.
    int id;
    // The labelled block gives one exit for the first missing view. Checks run in this fixed
    // order, so if both ivStep3 and tvNext are absent, ivStep3 is the one reported.
    missingId:
    {
      id = R.id.frameLayout;
      FrameLayout frameLayout = rootView.findViewById(id);
      if (frameLayout == null) {
        break missingId;
      }

      id = R.id.ivStep1;
      ImageView ivStep1 = rootView.findViewById(id);
      if (ivStep1 == null) {
        break missingId;
      }

      id = R.id.ivStep2;
      ImageView ivStep2 = rootView.findViewById(id);
      if (ivStep2 == null) {
        break missingId;
      }

      id = R.id.ivStep3;
      ImageView ivStep3 = rootView.findViewById(id);
      if (ivStep3 == null) {
        break missingId;
      }

      id = R.id.ivStep4;
      ImageView ivStep4 = rootView.findViewById(id);
      if (ivStep4 == null) {
        break missingId;
      }

      id = R.id.titleTV;
      MediumTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.topCL;
      ConstraintLayout topCL = rootView.findViewById(id);
      if (topCL == null) {
        break missingId;
      }

      id = R.id.tvBack;
      BoldTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvNext;
      BoldTextView tvNext = rootView.findViewById(id);
      if (tvNext == null) {
        break missingId;
      }

      id = R.id.tvStep;
      MediumTextView tvStep = rootView.findViewById(id);
      if (tvStep == null) {
        break missingId;
      }

      id = R.id.tvStep1;
      BoldTextView tvStep1 = rootView.findViewById(id);
      if (tvStep1 == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout. Any other root type throws
      // ClassCastException here, after all lookups passed.
      return new ActivityInvestorVerifyStep4Binding((ConstraintLayout) rootView, frameLayout,
          ivStep1, ivStep2, ivStep3, ivStep4, titleTV, topCL, tvBack, tvNext, tvStep, tvStep1);
    }
    // Turns the int ID into its resource name, of the form package:id/entry, so the message reads
    // like ...:id/tvBack rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
