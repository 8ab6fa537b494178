/*
 * Turns the item_wallet_asset_detail layout into an object whose final fields point straight at
 * its views. Both inflate overloads end in bind, which looks up every required child under the
 * root and only then calls the private constructor, so an instance never holds a missing view.
 * getRoot returns the root ConstraintLayout, and clItem refers to that same object.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemWalletAssetDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final View ivDot;

  @NonNull
  public final MediumTextView tvCurrency;

  @NonNull
  public final RegularTextView tvDollar;

  @NonNull
  public final MediumTextView tvValue;

  private ItemWalletAssetDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivArrow, @NonNull View ivDot,
      @NonNull MediumTextView tvCurrency, @NonNull RegularTextView tvDollar,
      @NonNull MediumTextView tvValue) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivArrow = ivArrow;
    this.ivDot = ivDot;
    this.tvCurrency = tvCurrency;
    this.tvDollar = tvDollar;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWalletAssetDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflater has no container from which to build layout parameters for
    // the root, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWalletAssetDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching happens through addView below,
    // which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_wallet_asset_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWalletAssetDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // clItem is the root itself, so a root that is not a ConstraintLayout fails here with
      // ClassCastException before any child lookup.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      // id is set before each lookup so that, after a break, it names the view that was not found.
      id = R.id.ivArrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivDot;
      View ivDot = rootView.findViewById(id);
      if (ivDot == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      id = R.id.tvDollar;
      RegularTextView tvDollar = rootView.findViewById(id);
      if (tvDollar == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MediumTextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      return new ItemWalletAssetDetailBinding((ConstraintLayout) rootView, clItem, ivArrow, ivDot,
          tvCurrency, tvDollar, tvValue);
    }
    // Example: if ivArrow resolves but ivDot does not, id is still R.id.ivDot and the message
    // carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
