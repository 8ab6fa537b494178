/*
 * Exposes typed, non-null references to the eleven child views of the item_home_accumulator layout
 * plus its ConstraintLayout root. inflate builds the layout without attaching it, optionally adds
 * it to the given parent, and passes the root to bind. bind can also be called on a view inflated
 * elsewhere from the same layout. It looks up the children in a fixed order and stops at the first
 * one that is absent, reporting that id in a NullPointerException, so no instance is ever built
 * with a missing view.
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
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeAccumulatorBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAccumulator;

  @NonNull
  public final ImageView ivCurrency1;

  @NonNull
  public final ImageView ivCurrency2;

  @NonNull
  public final ImageView ivStatus;

  /**
   * Refers to the same ConstraintLayout as rootView; bind takes it from the root, not by id.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final RegularTextView tvMaxPrice;

  @NonNull
  public final RegularTextView tvMinPrice;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvTimer;

  @NonNull
  public final RegularTextView tvTimerAhead;

  @NonNull
  public final MediumTextView tvYield;

  @NonNull
  public final RegularTextView tvYieldKey;

  /**
   * Private so that bind is the only way to create an instance, which means every argument is
   * either the root or a view that has passed a null check.
   */
  private ItemHomeAccumulatorBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivAccumulator, @NonNull ImageView ivCurrency1,
      @NonNull ImageView ivCurrency2, @NonNull ImageView ivStatus,
      @NonNull ConstraintLayout layout2, @NonNull RegularTextView tvMaxPrice,
      @NonNull RegularTextView tvMinPrice, @NonNull MediumTextView tvName,
      @NonNull MediumTextView tvTimer, @NonNull RegularTextView tvTimerAhead,
      @NonNull MediumTextView tvYield, @NonNull RegularTextView tvYieldKey) {
    this.rootView = rootView;
    this.ivAccumulator = ivAccumulator;
    this.ivCurrency1 = ivCurrency1;
    this.ivCurrency2 = ivCurrency2;
    this.ivStatus = ivStatus;
    this.layout_2 = layout2;
    this.tvMaxPrice = tvMaxPrice;
    this.tvMinPrice = tvMinPrice;
    this.tvName = tvName;
    this.tvTimer = tvTimer;
    this.tvTimerAhead = tvTimerAhead;
    this.tvYield = tvYield;
    this.tvYieldKey = tvYieldKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeAccumulatorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeAccumulatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater create layout params matching that parent, while false
    // keeps inflate returning the layout's own root. When attaching, addView then inserts that
    // root, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_home_accumulator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeAccumulatorBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Any break leaves id set to the lookup that failed; for example, if tvTimer is absent, the
    // seven lookups before it succeed, id holds R.id.tvTimer and the exception names that
    // resource.
    missingId: {
      id = R.id.ivAccumulator;
      ImageView ivAccumulator = rootView.findViewById(id);
      if (ivAccumulator == null) {
        break missingId;
      }

      id = R.id.ivCurrency1;
      ImageView ivCurrency1 = rootView.findViewById(id);
      if (ivCurrency1 == null) {
        break missingId;
      }

      id = R.id.ivCurrency2;
      ImageView ivCurrency2 = rootView.findViewById(id);
      if (ivCurrency2 == null) {
        break missingId;
      }

      id = R.id.ivStatus;
      ImageView ivStatus = rootView.findViewById(id);
      if (ivStatus == null) {
        break missingId;
      }

      // A cast rather than a lookup: if the root is not a ConstraintLayout this throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.tvMaxPrice;
      RegularTextView tvMaxPrice = rootView.findViewById(id);
      if (tvMaxPrice == null) {
        break missingId;
      }

      id = R.id.tvMinPrice;
      RegularTextView tvMinPrice = rootView.findViewById(id);
      if (tvMinPrice == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tvTimer;
      MediumTextView tvTimer = rootView.findViewById(id);
      if (tvTimer == null) {
        break missingId;
      }

      id = R.id.tvTimerAhead;
      RegularTextView tvTimerAhead = rootView.findViewById(id);
      if (tvTimerAhead == null) {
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

      return new ItemHomeAccumulatorBinding((ConstraintLayout) rootView, ivAccumulator, ivCurrency1,
          ivCurrency2, ivStatus, layout2, tvMaxPrice, tvMinPrice, tvName, tvTimer, tvTimerAhead,
          tvYield, tvYieldKey);
    }
    // getResourceName turns the numeric id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
