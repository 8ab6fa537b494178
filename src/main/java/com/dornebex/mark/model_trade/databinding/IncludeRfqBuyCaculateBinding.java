/*
 * Gives typed access to two groups of views, base and stable, each with an icon, a label and a
 * value view, in an inflated layout. The inflate overloads feed bind, which checks the six
 * children in a fixed order and stops at the first one it cannot find. A returned binding
 * therefore has every field filled, while a layout missing several views reports only the first of
 * them.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class IncludeRfqBuyCaculateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBaseIcon;

  @NonNull
  public final ImageView ivStableIcon;

  @NonNull
  public final RegularTextView tvBase;

  @NonNull
  public final MediumTextView tvBaseValue;

  @NonNull
  public final RegularTextView tvStable;

  @NonNull
  public final MediumTextView tvStableValue;

  private IncludeRfqBuyCaculateBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBaseIcon, @NonNull ImageView ivStableIcon,
      @NonNull RegularTextView tvBase, @NonNull MediumTextView tvBaseValue,
      @NonNull RegularTextView tvStable, @NonNull MediumTextView tvStableValue) {
    this.rootView = rootView;
    this.ivBaseIcon = ivBaseIcon;
    this.ivStableIcon = ivStableIcon;
    this.tvBase = tvBase;
    this.tvBaseValue = tvBaseValue;
    this.tvStable = tvStable;
    this.tvStableValue = tvStableValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeRfqBuyCaculateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeRfqBuyCaculateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params, and attaching is done by addView below.
    // That call needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.include_rfq_buy_caculate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeRfqBuyCaculateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run icons first, then the base texts, then the stable texts, and id is updated
      // before each so the error path knows which one failed. For example, if tvBase and tvStable
      // are both absent, the exception names tvBase.
      id = R.id.ivBaseIcon;
      ImageView ivBaseIcon = rootView.findViewById(id);
      if (ivBaseIcon == null) {
        break missingId;
      }

      id = R.id.ivStableIcon;
      ImageView ivStableIcon = rootView.findViewById(id);
      if (ivStableIcon == null) {
        break missingId;
      }

      id = R.id.tvBase;
      RegularTextView tvBase = rootView.findViewById(id);
      if (tvBase == null) {
        break missingId;
      }

      id = R.id.tvBaseValue;
      MediumTextView tvBaseValue = rootView.findViewById(id);
      if (tvBaseValue == null) {
        break missingId;
      }

      id = R.id.tvStable;
      RegularTextView tvStable = rootView.findViewById(id);
      if (tvStable == null) {
        break missingId;
      }

      id = R.id.tvStableValue;
      MediumTextView tvStableValue = rootView.findViewById(id);
      if (tvStableValue == null) {
        break missingId;
      }

      // Arguments follow the constructor's order, in which both icons precede the text views.
      return new IncludeRfqBuyCaculateBinding((LinearLayout) rootView, ivBaseIcon, ivStableIcon,
          tvBase, tvBaseValue, tvStable, tvStableValue);
    }
    // getResourceName turns the int ID back into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
