/*
 * Binds the layout_investor_verify_crypto layout, which holds a RecyclerView, a certificate type
 * title and several crypto asset text views, to typed fields. The inflate overloads create the
 * tree and hand its root to bind. bind looks up all six children by ID in a fixed order and stops
 * at the first absent one, so a caller gets either a complete binding or an exception. The binding
 * keeps only view references and adds no behaviour to them.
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
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutInvestorVerifyCryptoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rlvCrypto;

  /**
   * MediumTextView in this file is the frame widget package's class, while the bold and regular
   * text views come from the mark widget package.
   */
  @NonNull
  public final MediumTextView tvCertificateTypeTitle;

  @NonNull
  public final BoldTextView tvCryptoAsset;

  @NonNull
  public final RegularTextView tvCryptoAssetLess;

  @NonNull
  public final MediumTextView tvCryptoAssetStatus;

  @NonNull
  public final MediumTextView tvCryptoAssetTitle;

  private LayoutInvestorVerifyCryptoBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rlvCrypto, @NonNull MediumTextView tvCertificateTypeTitle,
      @NonNull BoldTextView tvCryptoAsset, @NonNull RegularTextView tvCryptoAssetLess,
      @NonNull MediumTextView tvCryptoAssetStatus, @NonNull MediumTextView tvCryptoAssetTitle) {
    this.rootView = rootView;
    this.rlvCrypto = rlvCrypto;
    this.tvCertificateTypeTitle = tvCertificateTypeTitle;
    this.tvCryptoAsset = tvCryptoAsset;
    this.tvCryptoAssetLess = tvCryptoAssetLess;
    this.tvCryptoAssetStatus = tvCryptoAssetStatus;
    this.tvCryptoAssetTitle = tvCryptoAssetTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInvestorVerifyCryptoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInvestorVerifyCryptoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent for its layout params but not attached, so bind receives
    // the LinearLayout root instead of parent; attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_investor_verify_crypto, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInvestorVerifyCryptoBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    missingId: {
      // Lookups run in field order, starting with rlvCrypto, and this order decides which ID is
      // reported when several are missing; for example, with both rlvCrypto and tvCryptoAsset
      // absent, only rlvCrypto is named.
      id = R.id.rlvCrypto;
      RecyclerView rlvCrypto = (RecyclerView) rootView.findViewById(id);
      if (rlvCrypto == null) {
        break missingId;
      }

      id = R.id.tvCertificateTypeTitle;
      MediumTextView tvCertificateTypeTitle = (MediumTextView) rootView.findViewById(id);
      if (tvCertificateTypeTitle == null) {
        break missingId;
      }

      id = R.id.tvCryptoAsset;
      BoldTextView tvCryptoAsset = (BoldTextView) rootView.findViewById(id);
      if (tvCryptoAsset == null) {
        break missingId;
      }

      id = R.id.tvCryptoAssetLess;
      RegularTextView tvCryptoAssetLess = (RegularTextView) rootView.findViewById(id);
      if (tvCryptoAssetLess == null) {
        break missingId;
      }

      id = R.id.tvCryptoAssetStatus;
      MediumTextView tvCryptoAssetStatus = (MediumTextView) rootView.findViewById(id);
      if (tvCryptoAssetStatus == null) {
        break missingId;
      }

      id = R.id.tvCryptoAssetTitle;
      MediumTextView tvCryptoAssetTitle = (MediumTextView) rootView.findViewById(id);
      if (tvCryptoAssetTitle == null) {
        break missingId;
      }

      // This is reached only after all six lookups returned views; the root cast requires the
      // layout's root to be a LinearLayout, or a ClassCastException is thrown.
      return new LayoutInvestorVerifyCryptoBinding((LinearLayout) rootView, rlvCrypto,
          tvCertificateTypeTitle, tvCryptoAsset, tvCryptoAssetLess, tvCryptoAssetStatus,
          tvCryptoAssetTitle);
    }
    // getResourceName turns the integer ID into the full resource name, so the message identifies
    // the view by its XML ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
