/*
 * Holds typed references for the item_supported_token layout, a ConstraintLayout root with two
 * MediumTextViews. inflate builds the tree and calls bind. bind takes clItem from the root itself,
 * then finds coinTV and percentageTV by ID, throwing for the first one missing.
 */
package com.dornebex.mark.model_kyc.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_kyc.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemSupportedTokenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same view as rootView, because bind assigns it by casting the root.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final MediumTextView coinTV;

  @NonNull
  public final MediumTextView percentageTV;

  private ItemSupportedTokenBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull MediumTextView coinTV,
      @NonNull MediumTextView percentageTV) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.coinTV = coinTV;
    this.percentageTV = percentageTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSupportedTokenBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSupportedTokenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the flag below alone does, and true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_supported_token, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSupportedTokenBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast runs before any lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-view NullPointerException.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.coinTV;
      MediumTextView coinTV = rootView.findViewById(id);
      if (coinTV == null) {
        break missingId;
      }

      id = R.id.percentageTV;
      MediumTextView percentageTV = rootView.findViewById(id);
      if (percentageTV == null) {
        break missingId;
      }

      return new ItemSupportedTokenBinding((ConstraintLayout) rootView, clItem, coinTV,
          percentageTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
