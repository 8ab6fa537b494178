/*
 * Binds the item_home_defi_mining layout to final fields that hold its ConstraintLayout root and
 * seven children found by id. Both inflate methods inflate the layout detached, add it to a parent
 * only when asked, and then delegate to bind, which also works on a view inflated elsewhere. bind
 * checks the seven children in order and throws a NullPointerException naming the first missing
 * id, so every field of a returned binding is non-null.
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

public final class ItemHomeDefiMiningBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * Alias of rootView, cast from the root in bind.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final LinearLayout layoutAPY;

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

  private ItemHomeDefiMiningBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull ConstraintLayout layout2,
      @NonNull LinearLayout layoutAPY, @NonNull MediumTextView tvAPY,
      @NonNull RegularTextView tvAPYKey, @NonNull MediumTextView tvName,
      @NonNull MediumTextView tvTenor, @NonNull RegularTextView tvTenorKey) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.layout_2 = layout2;
    this.layoutAPY = layoutAPY;
    this.tvAPY = tvAPY;
    this.tvAPYKey = tvAPYKey;
    this.tvName = tvName;
    this.tvTenor = tvTenor;
    this.tvTenorKey = tvTenorKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeDefiMiningBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent-specific layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeDefiMiningBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the returned view as the layout root; attachToParent true requires a
    // non-null parent, since addView is called on it.
    View root = inflater.inflate(R.layout.item_home_defi_mining, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeDefiMiningBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Labeled block: each failed lookup breaks straight to the throw with id still holding the
    // failing lookup. For example, a layout lacking tvAPYKey passes ivCurrency, layoutAPY and
    // tvAPY, then exits with id = R.id.tvAPYKey.
    missingId: {
      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      // The root is its own field; a wrong root type fails with ClassCastException here.
      ConstraintLayout layout2 = (ConstraintLayout) rootView;

      id = R.id.layoutAPY;
      LinearLayout layoutAPY = rootView.findViewById(id);
      if (layoutAPY == null) {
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

      return new ItemHomeDefiMiningBinding((ConstraintLayout) rootView, ivCurrency, layout2,
          layoutAPY, tvAPY, tvAPYKey, tvName, tvTenor, tvTenorKey);
    }
    // Only reached via break; the resource name, not the raw integer, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
