/*
 * Binds the item_recommended_dual_ccy layout, a ConstraintLayout root holding an image and two
 * MediumTextViews for a name and a yield. The root is also exposed as layoutRecommendedDualCcy.
 * inflate builds the tree and delegates to bind. bind checks each child by id in field order and
 * either returns a fully filled, immutable binding or throws for the first missing view.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemRecommendedDualCcyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivRecommendedDualCcy;

  /**
   * Same instance as rootView. No child lookup is made for it.
   */
  @NonNull
  public final ConstraintLayout layoutRecommendedDualCcy;

  @NonNull
  public final MediumTextView tvRecommendedDualCcyName;

  @NonNull
  public final MediumTextView tvRecommendedDualCcyYield;

  private ItemRecommendedDualCcyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRecommendedDualCcy,
      @NonNull ConstraintLayout layoutRecommendedDualCcy,
      @NonNull MediumTextView tvRecommendedDualCcyName,
      @NonNull MediumTextView tvRecommendedDualCcyYield) {
    this.rootView = rootView;
    this.ivRecommendedDualCcy = ivRecommendedDualCcy;
    this.layoutRecommendedDualCcy = layoutRecommendedDualCcy;
    this.tvRecommendedDualCcyName = tvRecommendedDualCcyName;
    this.tvRecommendedDualCcyYield = tvRecommendedDualCcyYield;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecommendedDualCcyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecommendedDualCcyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_recommended_dual_ccy, parent, false);
    // The inflater was told not to attach, so the root is added here only when asked, and parent
    // must then be non-null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecommendedDualCcyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    missingId: {
      // The image is looked up first. If it is missing, the error names iv_recommended_dual_ccy,
      // even if the text views are also absent.
      id = R.id.iv_recommended_dual_ccy;
      ImageView ivRecommendedDualCcy = rootView.findViewById(id);
      if (ivRecommendedDualCcy == null) {
        break missingId;
      }

      // Taken from the root between lookups, with no null check. The cast throws
      // ClassCastException, not the missing-view error, if the root is another layout type.
      ConstraintLayout layoutRecommendedDualCcy = (ConstraintLayout) rootView;

      id = R.id.tv_recommended_dual_ccy_name;
      MediumTextView tvRecommendedDualCcyName = rootView.findViewById(id);
      if (tvRecommendedDualCcyName == null) {
        break missingId;
      }

      id = R.id.tv_recommended_dual_ccy_yield;
      // A view with this id but of another type makes the assignment throw ClassCastException
      // rather than break.
      MediumTextView tvRecommendedDualCcyYield = rootView.findViewById(id);
      if (tvRecommendedDualCcyYield == null) {
        break missingId;
      }

      return new ItemRecommendedDualCcyBinding((ConstraintLayout) rootView, ivRecommendedDualCcy,
          layoutRecommendedDualCcy, tvRecommendedDualCcyName, tvRecommendedDualCcyYield);
    }
    // id holds whichever lookup failed last. For example, with the image and name present but the
    // yield missing, id is R.id.tv_recommended_dual_ccy_yield.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
