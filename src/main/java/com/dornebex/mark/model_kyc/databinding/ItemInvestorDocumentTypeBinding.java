/*
 * Binds a ConstraintLayout root with two images and two text views. The text views use the same
 * MediumTextView type as ItemInvestorCryptoTypeBinding. Callers inflate the layout or pass an
 * inflated root to bind, which looks up the four ids in a fixed order. It builds the object only
 * when every lookup succeeds and otherwise throws naming the first absent id.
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

public final class ItemInvestorDocumentTypeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Shares its R.id constant with ivAdd in ItemInvestorCryptoTypeBinding, and each binding finds
   * it only within its own inflated root.
   */
  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivAmountTip;

  @NonNull
  public final MediumTextView tvAmount;

  @NonNull
  public final MediumTextView tvType;

  private ItemInvestorDocumentTypeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAdd, @NonNull ImageView ivAmountTip, @NonNull MediumTextView tvAmount,
      @NonNull MediumTextView tvType) {
    this.rootView = rootView;
    this.ivAdd = ivAdd;
    this.ivAmountTip = ivAmountTip;
    this.tvAmount = tvAmount;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvestorDocumentTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestorDocumentTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that this returns the new root and not the parent, while a given
    // parent still decides its layout params.
    View root = inflater.inflate(R.layout.item_investor_document_type, parent, false);
    // A true flag with a null parent fails here with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestorDocumentTypeBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      // Each lookup first stores its id, so a break leaves id set to the view that could not be
      // found.
      id = R.id.ivAdd;
      ImageView ivAdd = rootView.findViewById(id);
      if (ivAdd == null) {
        break missingId;
      }

      id = R.id.ivAmountTip;
      ImageView ivAmountTip = rootView.findViewById(id);
      if (ivAmountTip == null) {
        break missingId;
      }

      id = R.id.tvAmount;
      // A view under this id that is not a MediumTextView throws a ClassCastException instead of
      // giving null.
      MediumTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvType;
      MediumTextView tvType = rootView.findViewById(id);
      if (tvType == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout, or this cast throws after all four views were found.
      return new ItemInvestorDocumentTypeBinding((ConstraintLayout) rootView, ivAdd, ivAmountTip,
          tvAmount, tvType);
    }
    // Only the first missing id in lookup order is reported, for example ivAmountTip when both it
    // and tvType are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
