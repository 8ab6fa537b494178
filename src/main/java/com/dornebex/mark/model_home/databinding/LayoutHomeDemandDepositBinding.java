/*
 * Wraps a deposit item layout, with currency icon, name, APY and tenor texts and their key labels,
 * as typed view fields. The inflate methods produce the root and call bind. bind casts the root to
 * ConstraintLayout, looks up seven children by ID, and either returns a complete holder or throws
 * naming the first missing ID.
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

public final class LayoutHomeDemandDepositBinding implements ViewBinding {
  /**
   * The layout's root, returned by getRoot and also exposed as layout_2.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCurrency;

  /**
   * This field is the root itself, not a separate child. bind assigns it from the cast of
   * rootView.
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

  /**
   * The constructor is private, so only bind can create an instance, after all of its null checks.
   */
  private LayoutHomeDemandDepositBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivCurrency, @NonNull ConstraintLayout layout_2,
      @NonNull LinearLayout layoutAPY, @NonNull MediumTextView tvAPY,
      @NonNull RegularTextView tvAPYKey, @NonNull MediumTextView tvName,
      @NonNull MediumTextView tvTenor, @NonNull RegularTextView tvTenorKey) {
    this.rootView = rootView;
    this.ivCurrency = ivCurrency;
    this.layout_2 = layout_2;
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
  public static LayoutHomeDemandDepositBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, which gives a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHomeDemandDepositBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately from inflation so bind receives the layout root and not parent.
    // A null parent with attachToParent true throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_home_demand_deposit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHomeDemandDepositBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first one missing is reported by name.
    int id;
    missingId: {
      id = R.id.ivCurrency;
      ImageView ivCurrency = rootView.findViewById(id);
      if (ivCurrency == null) {
        break missingId;
      }

      // The cast comes after the ivCurrency lookup and throws ClassCastException if the root is
      // not a ConstraintLayout. Missing ivCurrency is therefore reported first.
      ConstraintLayout layout_2 = (ConstraintLayout) rootView;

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

      // Each key and value view is checked separately, so a layout with tvAPY but no tvAPYKey
      // still fails, naming tvAPYKey.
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

      // rootView and layout_2 refer to the same ConstraintLayout, so changes made through either
      // field affect one view.
      return new LayoutHomeDemandDepositBinding((ConstraintLayout) rootView, ivCurrency, layout_2,
          layoutAPY, tvAPY, tvAPYKey, tvName, tvTenor, tvTenorKey);
    }
    // id still holds the last ID tried, which is the one that returned null. getResourceName
    // converts it for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
