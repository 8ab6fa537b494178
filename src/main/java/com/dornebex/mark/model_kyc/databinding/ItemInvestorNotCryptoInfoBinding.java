/*
 * Gives typed access to the item_investor_not_crypto_info layout, a ConstraintLayout root with an
 * ImageView and two MediumTextViews. The inflate overloads create that tree and call bind. bind
 * finds ivAssetTip, tvAsset and tvName in that order and builds the binding only when all three
 * are present.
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

public final class ItemInvestorNotCryptoInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAssetTip;

  @NonNull
  public final MediumTextView tvAsset;

  @NonNull
  public final MediumTextView tvName;

  private ItemInvestorNotCryptoInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAssetTip, @NonNull MediumTextView tvAsset,
      @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.ivAssetTip = ivAssetTip;
    this.tvAsset = tvAsset;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestorNotCryptoInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): a detached root without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestorNotCryptoInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_investor_not_crypto_info, parent, false);
    // The inflater never attaches; this flag alone decides whether the root is added to parent,
    // which must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestorNotCryptoInfoBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id naming the view that was not found.
    missingId: {
      id = R.id.ivAssetTip;
      ImageView ivAssetTip = rootView.findViewById(id);
      if (ivAssetTip == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      MediumTextView tvAsset = rootView.findViewById(id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; otherwise the cast throws.
      return new ItemInvestorNotCryptoInfoBinding((ConstraintLayout) rootView, ivAssetTip, tvAsset,
          tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
