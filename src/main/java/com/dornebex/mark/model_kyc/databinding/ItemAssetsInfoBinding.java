/*
 * Binds a ConstraintLayout root and three text views. The root also serves as the clItem field, so
 * getRoot and clItem return the same object. The inflate overloads and bind follow the same path
 * as the other bindings here: the children are found by id, then passed to the private
 * constructor, or an exception names the first missing id.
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

public final class ItemAssetsInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MediumTextView amountTV;

  /**
   * Not a separate child but the root view itself, set in bind without any lookup.
   */
  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final MediumTextView coinTV;

  @NonNull
  public final MediumTextView percentageTV;

  private ItemAssetsInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull MediumTextView amountTV, @NonNull ConstraintLayout clItem,
      @NonNull MediumTextView coinTV, @NonNull MediumTextView percentageTV) {
    this.rootView = rootView;
    this.amountTV = amountTV;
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
  public static ItemAssetsInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAssetsInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so that the new root is returned, while the parent still shapes its
    // layout params.
    View root = inflater.inflate(R.layout.item_assets_info, parent, false);
    // A true flag needs a non-null parent, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAssetsInfoBinding bind(@NonNull View rootView) {
    // A failed lookup leaves the block with the id of the missing view.
    int id;
    missingId: {
      id = R.id.amountTV;
      MediumTextView amountTV = rootView.findViewById(id);
      if (amountTV == null) {
        break missingId;
      }

      // The root is cast here, between two lookups, so a root that is not a ConstraintLayout
      // throws a ClassCastException once amountTV has been found, before coinTV or percentageTV is
      // checked.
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

      // The root is passed twice, once as rootView and once as clItem.
      return new ItemAssetsInfoBinding((ConstraintLayout) rootView, amountTV, clItem, coinTV,
          percentageTV);
    }
    // Only the first missing id in lookup order is named, for example amountTV even when coinTV is
    // also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
