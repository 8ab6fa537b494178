/*
 * Binds the item_grid_pair layout, giving typed access to its two images, three text views and the
 * root ConstraintLayout. inflate creates the tree, and bind resolves five child views by ID in
 * order, throwing on the first one that is missing. layoutPair is the root itself rather than a
 * looked-up child.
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

public final class ItemGridPairBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPair;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Assigned from the root cast in bind, so it is the same instance that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout layoutPair;

  @NonNull
  public final MediumTextView tvBaseCurrency;

  @NonNull
  public final MediumTextView tvDivider;

  @NonNull
  public final MediumTextView tvQuoteCurrency;

  private ItemGridPairBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivPair,
      @NonNull ImageView ivSelect, @NonNull ConstraintLayout layoutPair,
      @NonNull MediumTextView tvBaseCurrency, @NonNull MediumTextView tvDivider,
      @NonNull MediumTextView tvQuoteCurrency) {
    this.rootView = rootView;
    this.ivPair = ivPair;
    this.ivSelect = ivSelect;
    this.layoutPair = layoutPair;
    this.tvBaseCurrency = tvBaseCurrency;
    this.tvDivider = tvDivider;
    this.tvQuoteCurrency = tvQuoteCurrency;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGridPairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGridPairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root that bind needs. Any attaching is
    // done by addView below, which requires a non-null parent.
    View root = inflater.inflate(R.layout.item_grid_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGridPairBinding bind(@NonNull View rootView) {
    int id;
    // Any failed lookup jumps out of this labeled block with id still set to the view that was not
    // found, reaching the throw below.
    missingId: {
      id = R.id.ivPair;
      ImageView ivPair = rootView.findViewById(id);
      if (ivPair == null) {
        break missingId;
      }

      // IDs in this layout mix camelCase and snake_case, so each lookup must use the exact
      // resource name, such as iv_select here and ivPair above.
      id = R.id.iv_select;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // Cast with no null check; it fails only, with ClassCastException, if the layout root is not
      // a ConstraintLayout.
      ConstraintLayout layoutPair = (ConstraintLayout) rootView;

      id = R.id.tvBaseCurrency;
      MediumTextView tvBaseCurrency = rootView.findViewById(id);
      if (tvBaseCurrency == null) {
        break missingId;
      }

      id = R.id.tv_divider;
      MediumTextView tvDivider = rootView.findViewById(id);
      if (tvDivider == null) {
        break missingId;
      }

      id = R.id.tv_quote_currency;
      MediumTextView tvQuoteCurrency = rootView.findViewById(id);
      if (tvQuoteCurrency == null) {
        break missingId;
      }

      return new ItemGridPairBinding((ConstraintLayout) rootView, ivPair, ivSelect, layoutPair,
          tvBaseCurrency, tvDivider, tvQuoteCurrency);
    }
    // For example, if tv_divider is absent, id holds R.id.tv_divider at the break and the message
    // ends with :id/tv_divider.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
