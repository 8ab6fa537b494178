/*
 * Holds direct references to the views of one item_pawn_invest layout, so a caller can fill its
 * three value and key text pairs without searching the tree. inflate creates the view tree and
 * hands it to bind. bind resolves the six child views by ID in a fixed order and only then calls
 * the private constructor. layoutItem is the root itself, so bind checks six IDs, not seven.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

/**
 * A view binding class for the layout file item_pawn_invest.xml.
 */
public final class ItemPawnInvestBinding implements ViewBinding {
  /**
   * Same object as layoutItem, and getRoot returns it unchanged on every call.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final MediumTextView tvLinkPrice;

  @NonNull
  public final RegularTextView tvLinkPriceKey;

  @NonNull
  public final MediumTextView tvTenor;

  @NonNull
  public final RegularTextView tvTenorKey;

  @NonNull
  public final MediumTextView tvYield;

  @NonNull
  public final RegularTextView tvYieldKey;

  private ItemPawnInvestBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layoutItem, @NonNull MediumTextView tvLinkPrice,
      @NonNull RegularTextView tvLinkPriceKey, @NonNull MediumTextView tvTenor,
      @NonNull RegularTextView tvTenorKey, @NonNull MediumTextView tvYield,
      @NonNull RegularTextView tvYieldKey) {
    this.rootView = rootView;
    this.layoutItem = layoutItem;
    this.tvLinkPrice = tvLinkPrice;
    this.tvLinkPriceKey = tvLinkPriceKey;
    this.tvTenor = tvTenor;
    this.tvTenorKey = tvTenorKey;
    this.tvYield = tvYield;
    this.tvYieldKey = tvYieldKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPawnInvestBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the caller to add the returned root to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPawnInvestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is given attach=false here. Attaching, when asked for, is done by the explicit
    // addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pawn_invest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPawnInvestBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id. A null result breaks out of this block, so the code
    // after it can turn that ID into a readable name.
    missingId: {
      // layoutItem needs no lookup because it is the root. This cast fails with ClassCastException
      // if the layout's root is some other type.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;
      id = R.id.tvLinkPrice;
      MediumTextView tvLinkPrice = rootView.findViewById(id);
      if (tvLinkPrice == null) {
        break missingId;
      }
      id = R.id.tvLinkPriceKey;
      RegularTextView tvLinkPriceKey = rootView.findViewById(id);
      if (tvLinkPriceKey == null) {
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
      return new ItemPawnInvestBinding((ConstraintLayout) rootView, layoutItem, tvLinkPrice,
          tvLinkPriceKey, tvTenor, tvTenorKey, tvYield, tvYieldKey);
    }
    // getResourceName yields the full package:type/entry name for the message. The exception is a
    // NullPointerException even though nothing null was dereferenced.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
