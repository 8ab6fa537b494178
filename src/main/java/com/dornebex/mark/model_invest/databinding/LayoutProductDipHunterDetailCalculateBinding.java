/*
 * Inflates the calculation section of a dip-hunter product detail screen, or wraps an existing
 * copy of it. It keeps typed references to an animated GIF image, four link-line texts and a title
 * view. Both inflate overloads delegate to bind, which checks the six children in a fixed order.
 * bind builds the binding only when every child is found, and otherwise throws
 * NullPointerException with the resource name of the first absent child.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

import pl.droidsonroids.gif.GifImageView;

public final class LayoutProductDipHunterDetailCalculateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * GifImageView comes from the android-gif-drawable library, so the layout must declare that
   * class for this id or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final GifImageView ivProductCalculator;

  @NonNull
  public final MediumTextView tvProductBelowLinkLine1;

  @NonNull
  public final MediumTextView tvProductBelowLinkLine2;

  /**
   * Typed as plain View, so callers get only View methods here unless they cast it themselves.
   */
  @NonNull
  public final View tvProductCalculateTitle;

  @NonNull
  public final MediumTextView tvProductOverLinkLine1;

  @NonNull
  public final MediumTextView tvProductOverLinkLine2;

  private LayoutProductDipHunterDetailCalculateBinding(@NonNull LinearLayout rootView,
      @NonNull GifImageView ivProductCalculator, @NonNull MediumTextView tvProductBelowLinkLine1,
      @NonNull MediumTextView tvProductBelowLinkLine2, @NonNull View tvProductCalculateTitle,
      @NonNull MediumTextView tvProductOverLinkLine1, @NonNull MediumTextView tvProductOverLinkLine2) {
    this.rootView = rootView;
    this.ivProductCalculator = ivProductCalculator;
    this.tvProductBelowLinkLine1 = tvProductBelowLinkLine1;
    this.tvProductBelowLinkLine2 = tvProductBelowLinkLine2;
    this.tvProductCalculateTitle = tvProductCalculateTitle;
    this.tvProductOverLinkLine1 = tvProductOverLinkLine1;
    this.tvProductOverLinkLine2 = tvProductOverLinkLine2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutProductDipHunterDetailCalculateBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent and no attaching. The returned root has no layout params from a container until
    // the caller adds it to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutProductDipHunterDetailCalculateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is never allowed to attach, so root is the inflated LinearLayout itself. The
    // parent is used only for layout params.
    View root = inflater.inflate(R.layout.layout_product_dip_hunter_detail_calculate, parent, false);
    // Attaching is done here by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutProductDipHunterDetailCalculateBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first one missing is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_product_calculator;
      // The search covers rootView and its whole subtree, and the first match is returned. The
      // generic result is cast to GifImageView on assignment.
      GifImageView ivProductCalculator = rootView.findViewById(id);
      if (ivProductCalculator == null) {
        break missingId;
      }

      id = R.id.tv_product_below_link_line1;
      MediumTextView tvProductBelowLinkLine1 = rootView.findViewById(id);
      if (tvProductBelowLinkLine1 == null) {
        break missingId;
      }

      id = R.id.tv_product_below_link_line2;
      MediumTextView tvProductBelowLinkLine2 = rootView.findViewById(id);
      if (tvProductBelowLinkLine2 == null) {
        break missingId;
      }

      id = R.id.tv_product_calculate_title;
      // Any View subclass is accepted for this id, because the variable is declared as View.
      View tvProductCalculateTitle = rootView.findViewById(id);
      if (tvProductCalculateTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_over_link_line1;
      MediumTextView tvProductOverLinkLine1 = rootView.findViewById(id);
      if (tvProductOverLinkLine1 == null) {
        break missingId;
      }

      id = R.id.tv_product_over_link_line2;
      MediumTextView tvProductOverLinkLine2 = rootView.findViewById(id);
      if (tvProductOverLinkLine2 == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a LinearLayout.
      return new LayoutProductDipHunterDetailCalculateBinding((LinearLayout) rootView,
          ivProductCalculator, tvProductBelowLinkLine1, tvProductBelowLinkLine2,
          tvProductCalculateTitle, tvProductOverLinkLine1, tvProductOverLinkLine2);
    }
    // Runs only after a break. For example, if only tv_product_over_link_line2 is absent, the five
    // earlier checks pass and that name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
