/*
 * Binds a ConstraintLayout root with two images and two text views. The text views use the
 * MediumTextView type imported here, which comes from a different package than the one in
 * ItemAssetsInfoBinding, so the two are not the same class. inflate creates the layout and calls
 * bind, which finds the four ids in order and either builds the object or throws naming the first
 * absent id.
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

public final class ItemInvestorCryptoTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same R.id constant as ivAdd in ItemInvestorDocumentTypeBinding, which causes no clash
   * because each bind searches only its own root.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAssetTip;

  @NonNull
  public final MediumTextView tvAsset;

  @NonNull
  public final MediumTextView tvName;

  private ItemInvestorCryptoTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAssetTip, @NonNull MediumTextView tvAsset,
      @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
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
  public static ItemInvestorCryptoTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestorCryptoTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the call returns the new root, with the parent used only for its
    // layout params.
    View root = inflater.inflate(R.layout.item_investor_crypto_type, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestorCryptoTypeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // id always holds the id being looked up, so at any break it still names the view that was
      // not found.
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAssetTip;
      ImageView ivAssetTip = rootView.findViewById(id);
      if (ivAssetTip == null) {
        break missingId;
      }

      id = R.id.tvAsset;
      // findViewById is generic, so a view under this id that is not this MediumTextView class
      // throws a ClassCastException here.
      MediumTextView tvAsset = rootView.findViewById(id);
      if (tvAsset == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a ConstraintLayout, after all four lookups
      // have passed.
      return new ItemInvestorCryptoTypeBinding((ConstraintLayout) rootView, ivAdd, ivAssetTip,
          tvAsset, tvName);
    }
    // For a layout without tvName, the message ends in id/tvName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
