/*
 * Binds a layout rooted at a LinearLayout that holds three pairs of text views, each a value view
 * and a key view, for linked price, tenor and yield. inflate builds
 * R.layout.layout_pawn_invest_product_info and passes the root to bind. bind finds all six
 * children by ID and then constructs the holder.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutPawnInvestProductInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MediumTextView tvLinkedPrice;

  @NonNull
  public final RegularTextView tvLinkedPriceKey;

  @NonNull
  public final MediumTextView tvTenor;

  @NonNull
  public final RegularTextView tvTenorKey;

  @NonNull
  public final MediumTextView tvYield;

  @NonNull
  public final RegularTextView tvYieldKey;

  /**
   * Only stores references. bind has already checked each one, so nothing here validates again.
   */
  private LayoutPawnInvestProductInfoBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView tvLinkedPrice, @NonNull RegularTextView tvLinkedPriceKey,
      @NonNull MediumTextView tvTenor, @NonNull RegularTextView tvTenorKey,
      @NonNull MediumTextView tvYield, @NonNull RegularTextView tvYieldKey) {
    this.rootView = rootView;
    this.tvLinkedPrice = tvLinkedPrice;
    this.tvLinkedPriceKey = tvLinkedPriceKey;
    this.tvTenor = tvTenor;
    this.tvTenorKey = tvTenorKey;
    this.tvYield = tvYield;
    this.tvYieldKey = tvYieldKey;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPawnInvestProductInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the caller must add getRoot to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPawnInvestProductInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_pawn_invest_product_info, parent, false);
    // parent is dereferenced only on this path, so a null parent is accepted as long as
    // attachToParent is false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPawnInvestProductInfoBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run value first and then key for each pair. The first null ends the block, so only
    // one missing ID is ever reported even if several are absent.
    missingId: {
      id = R.id.tvLinkedPrice;
      MediumTextView tvLinkedPrice = rootView.findViewById(id);
      if (tvLinkedPrice == null) {
        break missingId;
      }

      id = R.id.tvLinkedPriceKey;
      RegularTextView tvLinkedPriceKey = rootView.findViewById(id);
      if (tvLinkedPriceKey == null) {
        break missingId;
      }

      id = R.id.tvTenor;
      MediumTextView tvTenor = rootView.findViewById(id);
      if (tvTenor == null) {
        break missingId;
      }

      id = R.id.tvTenorKey;
      RegularTextView tvTenorKey = rootView.findViewById(id);
      if (tvTenorKey == null) {
        break missingId;
      }

      id = R.id.tvYield;
      MediumTextView tvYield = rootView.findViewById(id);
      if (tvYield == null) {
        break missingId;
      }

      id = R.id.tvYieldKey;
      RegularTextView tvYieldKey = rootView.findViewById(id);
      if (tvYieldKey == null) {
        break missingId;
      }

      // Casting the root to LinearLayout ties this binding to that root type. The same view object
      // serves both as getRoot and as the search root for every lookup.
      return new LayoutPawnInvestProductInfoBinding((LinearLayout) rootView, tvLinkedPrice,
          tvLinkedPriceKey, tvTenor, tvTenorKey, tvYield, tvYieldKey);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is raised as NullPointerException, so callers that catch it see the full
    // resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
