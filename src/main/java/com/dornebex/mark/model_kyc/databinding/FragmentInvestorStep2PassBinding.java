/*
 * Binds the fragment_investor_step2_pass layout: it holds its ConstraintLayout root and fifteen
 * child views as typed, non-null fields. The inflate overloads delegate to bind, which checks each
 * child by id in a fixed order and creates an instance only when all of them are present.
 * Otherwise it throws with the resource name of the first view that is absent.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;

/**
 * Nothing is static apart from the factory methods, so each instance only wraps the views that
 * were passed to bind.
 */
public final class FragmentInvestorStep2PassBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivStep1;

  @NonNull
  public final ImageView ivStep2;

  @NonNull
  public final ImageView ivStep3;

  @NonNull
  public final ImageView ivStep4;

  /**
   * This field's type comes from the com.dornebex.frame.widget import, so the view with id
   * titleTV, and every other MediumTextView here, must be an instance of that class.
   */
  @NonNull
  public final MediumTextView titleTV;

  @NonNull
  public final MediumTextView tvAssetTitle;

  @NonNull
  public final BoldTextView tvBack;

  @NonNull
  public final MediumTextView tvDornebex;

  @NonNull
  public final MediumTextView tvDornebexAsset;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final MediumTextView tvStep;

  @NonNull
  public final BoldTextView tvStep1;

  @NonNull
  public final BoldTextView tvTotalAssets;

  @NonNull
  public final MediumTextView tvWeb3;

  @NonNull
  public final MediumTextView tvWeb3Asset;

  /**
   * Private and reached only from bind, which passes views already checked for null; the argument
   * order must stay in step with the call in bind.
   */
  private FragmentInvestorStep2PassBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull ImageView ivStep4, @NonNull MediumTextView titleTV,
      @NonNull MediumTextView tvAssetTitle, @NonNull BoldTextView tvBack,
      @NonNull MediumTextView tvDornebex, @NonNull MediumTextView tvDornebexAsset,
      @NonNull BoldTextView tvNext, @NonNull MediumTextView tvStep, @NonNull BoldTextView tvStep1,
      @NonNull BoldTextView tvTotalAssets, @NonNull MediumTextView tvWeb3,
      @NonNull MediumTextView tvWeb3Asset) {
    this.rootView = rootView;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.titleTV = titleTV;
    this.tvAssetTitle = tvAssetTitle;
    this.tvBack = tvBack;
    this.tvDornebex = tvDornebex;
    this.tvDornebexAsset = tvDornebexAsset;
    this.tvNext = tvNext;
    this.tvStep = tvStep;
    this.tvStep1 = tvStep1;
    this.tvTotalAssets = tvTotalAssets;
    this.tvWeb3 = tvWeb3;
    this.tvWeb3Asset = tvWeb3Asset;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvestorStep2PassBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means nothing is attached, and the root's layout_ attributes are not resolved
    // against a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestorStep2PassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached and adds the view by hand when asked. If attachToParent is true, parent
    // must not be null, since addView is called on it without a check.
    View root = inflater.inflate(R.layout.fragment_investor_step2_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvestorStep2PassBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Checks run from ivStep1 to tvWeb3Asset. For example, if ivStep3 and tvNext are both missing,
    // the error reports ivStep3 because it is checked first.
    missingId: {
      id = R.id.ivStep1;
      // findViewById also searches nested children. A view found under this id whose class differs
      // from the declared type throws ClassCastException at this assignment instead of breaking
      // out.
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

      id = R.id.tvAssetTitle;
      MediumTextView tvAssetTitle = rootView.findViewById(id);
      if (tvAssetTitle == null) {
        break missingId;
      }

      id = R.id.tvBack;
      BoldTextView tvBack = rootView.findViewById(id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tvDornebex;
      MediumTextView tvDornebex = rootView.findViewById(id);
      if (tvDornebex == null) {
        break missingId;
      }

      id = R.id.tvDornebexAsset;
      MediumTextView tvDornebexAsset = rootView.findViewById(id);
      if (tvDornebexAsset == null) {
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

      id = R.id.tvTotalAssets;
      BoldTextView tvTotalAssets = rootView.findViewById(id);
      if (tvTotalAssets == null) {
        break missingId;
      }

      id = R.id.tvWeb3;
      MediumTextView tvWeb3 = rootView.findViewById(id);
      if (tvWeb3 == null) {
        break missingId;
      }

      id = R.id.tvWeb3Asset;
      MediumTextView tvWeb3Asset = rootView.findViewById(id);
      if (tvWeb3Asset == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so binding a view of any other class fails here even
      // when all fifteen children were found.
      return new FragmentInvestorStep2PassBinding((ConstraintLayout) rootView, ivStep1, ivStep2,
          ivStep3, ivStep4, titleTV, tvAssetTitle, tvBack, tvDornebex, tvDornebexAsset, tvNext,
          tvStep, tvStep1, tvTotalAssets, tvWeb3, tvWeb3Asset);
    }
    // Reached only through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
