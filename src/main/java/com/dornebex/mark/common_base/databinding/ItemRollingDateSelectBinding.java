/*
 * Wraps the item_rolling_date_select layout, a RelativeLayout root with one ImageView and two
 * MediumTextViews, and exposes them as final fields. Either inflate overload creates the view tree
 * and passes it to bind. bind can also run alone on a root inflated elsewhere, and looks each
 * child up once in a fixed order. The root appears twice, as the result of getRoot and as rlItem.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemRollingDateSelectBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelected;

  /**
   * Holds the root view itself rather than a separate child, so it is identical to rootView.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvDesc;

  @NonNull
  public final MediumTextView tvValue;

  private ItemRollingDateSelectBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivSelected, @NonNull RelativeLayout rlItem,
      @NonNull MediumTextView tvDesc, @NonNull MediumTextView tvValue) {
    this.rootView = rootView;
    this.ivSelected = ivSelected;
    this.rlItem = rlItem;
    this.tvDesc = tvDesc;
    this.tvValue = tvValue;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRollingDateSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRollingDateSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only to produce matching layout params and never attaches the
    // view itself. Attaching is done explicitly below, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_rolling_date_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRollingDateSelectBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSelected;
      ImageView ivSelected = (ImageView) rootView.findViewById(id);
      if (ivSelected == null) {
        break missingId;
      }

      // Cast from the root with no lookup or null check, so a non-RelativeLayout root throws
      // ClassCastException instead of reporting a missing id.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvDesc;
      MediumTextView tvDesc = (MediumTextView) rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvValue;
      MediumTextView tvValue = (MediumTextView) rootView.findViewById(id);
      // If only tvValue is absent, the two earlier checks pass and id is left as R.id.tvValue. The
      // exception after the block therefore names tvValue.
      if (tvValue == null) {
        break missingId;
      }

      return new ItemRollingDateSelectBinding((RelativeLayout) rootView, ivSelected, rlItem, tvDesc,
          tvValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
