/*
 * Binds the children of the activity_investor_verify_step3 layout, whose root is a
 * ConstraintLayout, to typed final fields. inflate builds the view tree and always hands it to
 * bind. bind checks eleven ids in a fixed order and either throws on the first missing view or
 * passes all eleven to the private constructor. getRoot returns that root typed as
 * ConstraintLayout.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ActivityInvestorVerifyStep3Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This field is typed as RegularTextView, so the view under this id must be that class or a
   * subclass, or bind throws a ClassCastException.
   */
  @NonNull
  public final RegularTextView checkboxAll;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  @NonNull
  public final RecyclerView rlvAgreement;

  @NonNull
  public final MediumTextView titleTV;

  @NonNull
  public final BoldTextView tvBack;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final MediumTextView tvStep;

  @NonNull
  public final BoldTextView tvStep1;

  /**
   * The constructor is private, so instances come only from bind; the constructor checks nothing
   * and only stores its arguments.
   */
  private ActivityInvestorVerifyStep3Binding(@NonNull ConstraintLayout rootView,
      @NonNull RegularTextView checkboxAll, @NonNull ImageView ivStep1, @NonNull ImageView ivStep2,
      @NonNull ImageView ivStep3, @NonNull ImageView ivStep4, @NonNull RecyclerView rlvAgreement,
      @NonNull MediumTextView titleTV, @NonNull BoldTextView tvBack, @NonNull BoldTextView tvNext,
      @NonNull MediumTextView tvStep, @NonNull BoldTextView tvStep1) {
    this.rootView = rootView;
    this.checkboxAll = checkboxAll;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.rlvAgreement = rlvAgreement;
    this.titleTV = titleTV;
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
  public static ActivityInvestorVerifyStep3Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout params are not applied until the caller adds it to
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvestorVerifyStep3Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the returned view is this layout's root. Attaching is done
    // separately so that bind receives that root and not the parent.
    View root = inflater.inflate(R.layout.activity_investor_verify_step3, parent, false);
    // parent must be non-null whenever attachToParent is true, or addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvestorVerifyStep3Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block is left early on the first null lookup, and id then holds that view's id.
    // With checkboxAll missing, the very first check breaks and the message names id/checkboxAll.
    missingId: {
      id = R.id.checkboxAll;
      RegularTextView checkboxAll = rootView.findViewById(id);
      if (checkboxAll == null) {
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

      id = R.id.rlvAgreement;
      RecyclerView rlvAgreement = rootView.findViewById(id);
      if (rlvAgreement == null) {
        break missingId;
      }

      id = R.id.titleTV;
      MediumTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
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

      // The arguments follow the constructor's parameter order. tvBack, tvNext and tvStep1 share
      // the BoldTextView type, so swapping them would compile but bind the wrong views.
      return new ActivityInvestorVerifyStep3Binding((ConstraintLayout) rootView, checkboxAll,
          ivStep1, ivStep2, ivStep3, ivStep4, rlvAgreement, titleTV, tvBack, tvNext, tvStep,
          tvStep1);
    }
    // Builds the error message from the missing id's resource name rather than its raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
