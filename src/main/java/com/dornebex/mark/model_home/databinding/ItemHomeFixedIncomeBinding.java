/*
 * Wraps the item_home_fixed_income layout in an object whose final fields reference its
 * ConstraintLayout root and eight children found by id. inflate creates the layout without
 * attaching it, optionally adds it to a parent, and hands the root to bind, the single place where
 * instances are made. bind searches the children in order and throws a NullPointerException
 * carrying the resource name of the first missing one, so every field of a returned binding is
 * non-null.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemHomeFixedIncomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * Points at the root, the same view rootView holds.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final LinearLayout layoutAPY;

  /**
   * A container looked up by id, distinct from layoutAPY; both must exist for bind to succeed.
   */
  @NonNull
  public final LinearLayout layoutTenor;

  @NonNull
  public final MediumTextView tvAPY;

  @NonNull
  public final RegularTextView tvAPYKey;

  @NonNull
  public final MediumTextView tvName;

  @NonNull
  public final MediumTextView tvTenor;

  @NonNull
  public final RegularTextView tvTenorKey;

  private ItemHomeFixedIncomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull ConstraintLayout layout2,
      @NonNull LinearLayout layoutAPY, @NonNull LinearLayout layoutTenor,
      @NonNull MediumTextView tvAPY, @NonNull RegularTextView tvAPYKey,
      @NonNull MediumTextView tvName, @NonNull MediumTextView tvTenor,
      @NonNull RegularTextView tvTenorKey) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.layout_2 = layout2;
    this.layoutAPY = layoutAPY;
    this.layoutTenor = layoutTenor;
    this.tvAPY = tvAPY;
    this.tvAPYKey = tvAPYKey;
    this.tvName = tvName;
    this.tvTenor = tvTenor;
    this.tvTenorKey = tvTenorKey;
  }

  /**
   * Covariant override: ViewBinding only promises a View, while this returns the ConstraintLayout
   * itself.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeFixedIncomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attach; the caller adds the root to a
    // hierarchy later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeFixedIncomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false and adding afterwards keeps root as the layout's own root view,
    // which bind requires; a null parent is allowed only when attachToParent is false.
    View root = inflater.inflate(R.layout.item_home_fixed_income, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeFixedIncomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Failure trace: if layoutTenor is missing, ivCurrency and layoutAPY pass, id is set to
    // R.id.layoutTenor, the null check breaks out, and the code below builds the message from that
    // id.
    missingId: {
      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.layoutAPY;
      LinearLayout layoutAPY = rootView.findViewById(id);
      if (layoutAPY == null) {
        break missingId;
      }

      id = R.id.layoutTenor;
      LinearLayout layoutTenor = rootView.findViewById(id);
      if (layoutTenor == null) {
        break missingId;
      }

      id = R.id.tvAPY;
      MediumTextView tvAPY = rootView.findViewById(id);
      if (tvAPY == null) {
        break missingId;
      }

      id = R.id.tvAPYKey;
      RegularTextView tvAPYKey = rootView.findViewById(id);
      if (tvAPYKey == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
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

      return new ItemHomeFixedIncomeBinding((ConstraintLayout) rootView, ivCurrency, layout2,
          layoutAPY, layoutTenor, tvAPY, tvAPYKey, tvName, tvTenor, tvTenorKey);
    }
    // A break from any of the eight lookups lands here, and getResourceName yields the full name
    // for the failing id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
