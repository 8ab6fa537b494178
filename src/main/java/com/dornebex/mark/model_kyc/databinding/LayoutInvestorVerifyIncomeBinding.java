/*
 * Binds the layout_investor_verify_income layout, with a sample image, two LinearLayout containers
 * and two title texts, to typed fields. Both inflate overloads create the tree and pass its root
 * to bind, which finds the five children by ID in order and throws on the first one not found.
 * Unlike some sibling bindings, no field here reuses the root: every field comes from a separate
 * lookup.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.ScreenImageView;

public final class LayoutInvestorVerifyIncomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * ScreenImageView comes from the mark widget package; bind casts the lookup to it, so a view of
   * another class under this ID would fail the cast.
   */
  @NonNull
  public final ScreenImageView ivCertificateSample;

  @NonNull
  public final LinearLayout llCertificateContent;

  @NonNull
  public final LinearLayout llUpload;

  @NonNull
  public final MediumTextView tvCertificateSampleTitle;

  @NonNull
  public final MediumTextView tvCertificateTypeTitle;

  private LayoutInvestorVerifyIncomeBinding(@NonNull LinearLayout rootView,
      @NonNull ScreenImageView ivCertificateSample, @NonNull LinearLayout llCertificateContent,
      @NonNull LinearLayout llUpload, @NonNull MediumTextView tvCertificateSampleTitle,
      @NonNull MediumTextView tvCertificateTypeTitle) {
    this.rootView = rootView;
    this.ivCertificateSample = ivCertificateSample;
    this.llCertificateContent = llCertificateContent;
    this.llUpload = llUpload;
    this.tvCertificateSampleTitle = tvCertificateSampleTitle;
    this.tvCertificateTypeTitle = tvCertificateTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestorVerifyIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestorVerifyIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated with attachToRoot false so the returned view is the LinearLayout root;
    // parent still supplies layout params and must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_investor_verify_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvestorVerifyIncomeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.ivCertificateSample;
      ScreenImageView ivCertificateSample = (ScreenImageView) rootView.findViewById(id);
      if (ivCertificateSample == null) {
        break missingId;
      }

      // llCertificateContent and llUpload are both LinearLayouts found by their own IDs, so either
      // can be missing on its own and is then named in the exception.
      id = R.id.llCertificateContent;
      LinearLayout llCertificateContent = (LinearLayout) rootView.findViewById(id);
      if (llCertificateContent == null) {
        break missingId;
      }

      id = R.id.llUpload;
      LinearLayout llUpload = (LinearLayout) rootView.findViewById(id);
      if (llUpload == null) {
        break missingId;
      }

      id = R.id.tvCertificateSampleTitle;
      MediumTextView tvCertificateSampleTitle = (MediumTextView) rootView.findViewById(id);
      if (tvCertificateSampleTitle == null) {
        break missingId;
      }

      id = R.id.tvCertificateTypeTitle;
      MediumTextView tvCertificateTypeTitle = (MediumTextView) rootView.findViewById(id);
      if (tvCertificateTypeTitle == null) {
        break missingId;
      }

      // All five lookups succeeded at this point; the root itself must be a LinearLayout for this
      // cast.
      return new LayoutInvestorVerifyIncomeBinding((LinearLayout) rootView, ivCertificateSample,
          llCertificateContent, llUpload, tvCertificateSampleTitle, tvCertificateTypeTitle);
    }
    // For example, if ivCertificateSample and llCertificateContent were found but llUpload was
    // not, id is R.id.llUpload here and the message carries that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
