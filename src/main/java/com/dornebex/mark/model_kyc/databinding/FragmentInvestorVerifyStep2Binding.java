/*
 * Holds typed references to the views of the fragment_investor_verify_step2 layout, so callers do
 * not repeat id lookups. A caller either inflates the layout through one of the two inflate
 * overloads, which both end in bind, or passes an already inflated view straight to bind. bind
 * resolves all eighteen child views by id and requires each one to exist. It then hands them, with
 * the root, to the private constructor, so every public field is set once and is non-null. The
 * root must be a ConstraintLayout, because bind casts it before building the binding.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentInvestorVerifyStep2Binding implements ViewBinding {
  /**
   * The root view this binding was built from; getRoot returns this same instance so the caller
   * can place it in a hierarchy.
   */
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

  @NonNull
  public final ImageView ivVerifyTypeSelect;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llOtherDocumentView;

  @NonNull
  public final RelativeLayout rlVerifyType;

  @NonNull
  public final RecyclerView rlvOther;

  @NonNull
  public final MediumTextView titleTV;

  @NonNull
  public final BoldTextView tvBack;

  @NonNull
  public final MediumTextView tvCertificateTypeTitle;

  @NonNull
  public final BoldTextView tvNext;

  @NonNull
  public final MediumTextView tvStep;

  @NonNull
  public final BoldTextView tvStep1;

  @NonNull
  public final RegularTextView tvVerifyType;

  @NonNull
  public final RegularTextView tvVerifyTypeContent;

  @NonNull
  public final MediumTextView tvVerifyTypeTitle;

  /**
   * Private so that instances only come from bind, which has already checked that every view
   * exists; the constructor itself stores the references without checks.
   */
  private FragmentInvestorVerifyStep2Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivStep1, @NonNull ImageView ivStep2, @NonNull ImageView ivStep3,
      @NonNull ImageView ivStep4, @NonNull ImageView ivVerifyTypeSelect,
      @NonNull LinearLayout llContent, @NonNull LinearLayout llOtherDocumentView,
      @NonNull RelativeLayout rlVerifyType, @NonNull RecyclerView rlvOther,
      @NonNull MediumTextView titleTV, @NonNull BoldTextView tvBack,
      @NonNull MediumTextView tvCertificateTypeTitle, @NonNull BoldTextView tvNext,
      @NonNull MediumTextView tvStep, @NonNull BoldTextView tvStep1,
      @NonNull RegularTextView tvVerifyType, @NonNull RegularTextView tvVerifyTypeContent,
      @NonNull MediumTextView tvVerifyTypeTitle) {
    this.rootView = rootView;
    this.ivStep1 = ivStep1;
    this.ivStep2 = ivStep2;
    this.ivStep3 = ivStep3;
    this.ivStep4 = ivStep4;
    this.ivVerifyTypeSelect = ivVerifyTypeSelect;
    this.llContent = llContent;
    this.llOtherDocumentView = llOtherDocumentView;
    this.rlVerifyType = rlVerifyType;
    this.rlvOther = rlvOther;
    this.titleTV = titleTV;
    this.tvBack = tvBack;
    this.tvCertificateTypeTitle = tvCertificateTypeTitle;
    this.tvNext = tvNext;
    this.tvStep = tvStep;
    this.tvStep1 = tvStep1;
    this.tvVerifyType = tvVerifyType;
    this.tvVerifyTypeContent = tvVerifyTypeContent;
    this.tvVerifyTypeTitle = tvVerifyTypeTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the view passed to bind, cast to ConstraintLayout, not a new view.
    return rootView;
  }

  @NonNull
  public static FragmentInvestorVerifyStep2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a parent and is not
    // attached; the caller must add it to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvestorVerifyStep2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching, so attaching happens at most once, below.
    View root = inflater.inflate(R.layout.fragment_investor_verify_step2, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws a
    // NullPointerException; the view is attached before bind runs, so it stays in the parent even
    // if bind then throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves views in declaration order and stops at the first one not found; for example, if
   * ivStep1 and ivStep2 exist but ivStep3 does not, id holds R.id.ivStep3 when the block is left
   * and the later lookups are skipped.
   */
  @NonNull
  public static FragmentInvestorVerifyStep2Binding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call to the error path
    // with a single break, instead of nesting the checks.
    missingId: {
      // id is assigned before each lookup so that, on a break, it names exactly the view that
      // failed.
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

      id = R.id.ivVerifyTypeSelect;
      ImageView ivVerifyTypeSelect = rootView.findViewById(id);
      if (ivVerifyTypeSelect == null) {
        break missingId;
      }

      id = R.id.llContent;
      LinearLayout llContent = rootView.findViewById(id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.llOtherDocumentView;
      LinearLayout llOtherDocumentView = rootView.findViewById(id);
      if (llOtherDocumentView == null) {
        break missingId;
      }

      id = R.id.rlVerifyType;
      RelativeLayout rlVerifyType = rootView.findViewById(id);
      if (rlVerifyType == null) {
        break missingId;
      }

      id = R.id.rlvOther;
      RecyclerView rlvOther = rootView.findViewById(id);
      if (rlvOther == null) {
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

      id = R.id.tvCertificateTypeTitle;
      MediumTextView tvCertificateTypeTitle = rootView.findViewById(id);
      if (tvCertificateTypeTitle == null) {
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

      id = R.id.tvVerifyType;
      RegularTextView tvVerifyType = rootView.findViewById(id);
      if (tvVerifyType == null) {
        break missingId;
      }

      id = R.id.tvVerifyTypeContent;
      RegularTextView tvVerifyTypeContent = rootView.findViewById(id);
      if (tvVerifyTypeContent == null) {
        break missingId;
      }

      id = R.id.tvVerifyTypeTitle;
      MediumTextView tvVerifyTypeTitle = rootView.findViewById(id);
      if (tvVerifyTypeTitle == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeeded; the cast throws ClassCastException if
      // the root passed in is not a ConstraintLayout.
      return new FragmentInvestorVerifyStep2Binding((ConstraintLayout) rootView, ivStep1, ivStep2,
          ivStep3, ivStep4, ivVerifyTypeSelect, llContent, llOtherDocumentView, rlVerifyType,
          rlvOther, titleTV, tvBack, tvCertificateTypeTitle, tvNext, tvStep, tvStep1, tvVerifyType,
          tvVerifyTypeContent, tvVerifyTypeTitle);
    }
    // Turns the numeric id into its resource name so the message names the missing view;
    // getResourceName throws if the id is unknown to the resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers never receive a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
