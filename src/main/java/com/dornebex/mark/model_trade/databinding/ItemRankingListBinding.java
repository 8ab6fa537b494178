/*
 * Binds the item_ranking_list layout, whose root is a ConstraintLayout, to nine child views: four
 * ImageViews, one MediumTextView and four RegularTextViews. Both inflate overloads end in bind.
 * bind resolves the ids in the order they are declared and either constructs the binding with all
 * nine views or throws a NullPointerException naming the first absent id. The object only holds
 * these references and adds no state of its own.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemRankingListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconIV;

  @NonNull
  public final ImageView ivLock;

  @NonNull
  public final ImageView ivRateLocked;

  @NonNull
  public final ImageView ivRoiLocked;

  @NonNull
  public final MediumTextView nameTV;

  @NonNull
  public final RegularTextView tvRateKey;

  @NonNull
  public final RegularTextView tvRateValue;

  @NonNull
  public final RegularTextView tvRoi;

  @NonNull
  public final RegularTextView tvRoiValue;

  /**
   * Private, so callers must go through bind, which guarantees that each of the nine views passed
   * here was found.
   */
  private ItemRankingListBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconIV,
      @NonNull ImageView ivLock, @NonNull ImageView ivRateLocked, @NonNull ImageView ivRoiLocked,
      @NonNull MediumTextView nameTV, @NonNull RegularTextView tvRateKey,
      @NonNull RegularTextView tvRateValue, @NonNull RegularTextView tvRoi,
      @NonNull RegularTextView tvRoiValue) {
    this.rootView = rootView;
    this.iconIV = iconIV;
    this.ivLock = ivLock;
    this.ivRateLocked = ivRateLocked;
    this.ivRoiLocked = ivRoiLocked;
    this.nameTV = nameTV;
    this.tvRateKey = tvRateKey;
    this.tvRateValue = tvRateValue;
    this.tvRoi = tvRoi;
    this.tvRoiValue = tvRoiValue;
  }

  /**
   * Overrides the View-typed ViewBinding method with the narrower ConstraintLayout type, so
   * callers can use ConstraintLayout methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns an unattached root with no parent LayoutParams. The caller must add it to a
    // container and give it layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRankingListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the inflated root, not parent, reaches bind. parent still
    // shapes the LayoutParams, and attachToParent with a null parent throws NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.item_ranking_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRankingListBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Checks run in a fixed order. When several views are missing, only the first one in this
    // sequence appears in the error.
    missingId: {
      id = R.id.iconIV;
      ImageView iconIV = rootView.findViewById(id);
      if (iconIV == null) {
        break missingId;
      }

      id = R.id.ivLock;
      // findViewById searches the root and all its descendants and returns the first match. An id
      // found anywhere in the subtree counts, even if it is nested deeply.
      ImageView ivLock = rootView.findViewById(id);
      if (ivLock == null) {
        break missingId;
      }

      id = R.id.ivRateLocked;
      ImageView ivRateLocked = rootView.findViewById(id);
      if (ivRateLocked == null) {
        break missingId;
      }

      id = R.id.ivRoiLocked;
      ImageView ivRoiLocked = rootView.findViewById(id);
      if (ivRoiLocked == null) {
        break missingId;
      }

      id = R.id.nameTV;
      MediumTextView nameTV = rootView.findViewById(id);
      if (nameTV == null) {
        break missingId;
      }

      id = R.id.tvRateKey;
      RegularTextView tvRateKey = rootView.findViewById(id);
      if (tvRateKey == null) {
        break missingId;
      }

      id = R.id.tvRateValue;
      RegularTextView tvRateValue = rootView.findViewById(id);
      if (tvRateValue == null) {
        break missingId;
      }

      id = R.id.tvRoi;
      RegularTextView tvRoi = rootView.findViewById(id);
      if (tvRoi == null) {
        break missingId;
      }

      id = R.id.tvRoiValue;
      RegularTextView tvRoiValue = rootView.findViewById(id);
      if (tvRoiValue == null) {
        break missingId;
      }

      // Runs only after all nine lookups succeed. The root cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ItemRankingListBinding((ConstraintLayout) rootView, iconIV, ivLock, ivRateLocked,
          ivRoiLocked, nameTV, tvRateKey, tvRateValue, tvRoi, tvRoiValue);
    }
    // Example: with iconIV and ivLock present but ivRateLocked absent, id is R.id.ivRateLocked,
    // and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
