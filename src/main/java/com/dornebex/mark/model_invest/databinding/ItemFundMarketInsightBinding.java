/*
 * Binds the item_fund_market_insight layout, whose ConstraintLayout root must hold an ImageView
 * and a MediumTextView; inflate creates the tree and hands it to bind, which finds both by id or
 * throws with the name of the one missing.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemFundMarketInsightBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so bind casts the found view to that class; a view of another class under
   * this id fails with ClassCastException, not with the missing-view message.
   */
  @NonNull
  public final ImageView ivFundMarketInsightNew;

  @NonNull
  public final MediumTextView tvTitle;

  private ItemFundMarketInsightBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFundMarketInsightNew, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivFundMarketInsightNew = ivFundMarketInsightNew;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFundMarketInsightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFundMarketInsightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the returned view is the item root, then attaches it by hand when
    // asked; parent must be non-null in that case.
    View root = inflater.inflate(R.layout.item_fund_market_insight, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFundMarketInsightBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivFundMarketInsightNew;
      ImageView ivFundMarketInsightNew = rootView.findViewById(id);
      if (ivFundMarketInsightNew == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemFundMarketInsightBinding((ConstraintLayout) rootView, ivFundMarketInsightNew,
          tvTitle);
    }
    // id holds whichever of the two lookups failed; the image is checked first, so if both views
    // are absent its name is the one reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
