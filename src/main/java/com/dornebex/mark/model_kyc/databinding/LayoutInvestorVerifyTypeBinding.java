/*
 * Binds the layout_investor_verify_type layout, a LinearLayout root holding a certificate
 * RecyclerView and a type title, to typed fields. inflate builds the tree and passes its root to
 * bind, which resolves the two children by ID and throws, naming the first missing one.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_kyc.R;

public final class LayoutInvestorVerifyTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Refers to the root view itself, the same object getRoot returns.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final RecyclerView rlvCertificate;

  @NonNull
  public final MediumTextView tvCertificateTypeTitle;

  private LayoutInvestorVerifyTypeBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llRoot, @NonNull RecyclerView rlvCertificate,
      @NonNull MediumTextView tvCertificateTypeTitle) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.rlvCertificate = rlvCertificate;
    this.tvCertificateTypeTitle = tvCertificateTypeTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestorVerifyTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestorVerifyTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching happens below only
    // on request and requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_investor_verify_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvestorVerifyTypeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // llRoot is the root cast directly, before any lookup, so it cannot trigger the missing-view
      // path; only rlvCertificate and tvCertificateTypeTitle can.
      LinearLayout llRoot = (LinearLayout) rootView;
      id = R.id.rlvCertificate;
      RecyclerView rlvCertificate = (RecyclerView) rootView.findViewById(id);
      if (rlvCertificate == null) {
        break missingId;
      }

      id = R.id.tvCertificateTypeTitle;
      MediumTextView tvCertificateTypeTitle = (MediumTextView) rootView.findViewById(id);
      if (tvCertificateTypeTitle == null) {
        break missingId;
      }

      return new LayoutInvestorVerifyTypeBinding((LinearLayout) rootView, llRoot, rlvCertificate,
          tvCertificateTypeTitle);
    }
    // If rlvCertificate is found but tvCertificateTypeTitle is not, id holds
    // R.id.tvCertificateTypeTitle and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
