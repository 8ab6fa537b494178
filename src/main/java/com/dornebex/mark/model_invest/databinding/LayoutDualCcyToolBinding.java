/*
 * Wraps the layout_dual_ccy_tool view tree, whose root is a FrameLayout holding an icon, a
 * ConstraintLayout and two text views. The inflate overloads build the tree, optionally add it to
 * a parent, and pass it to bind. bind resolves the four children by ID in order and throws on the
 * first absent one. Otherwise it returns a binding with every field non-null.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class LayoutDualCcyToolBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final ConstraintLayout llPurchaseForecast;

  @NonNull
  public final RegularTextView subtitle;

  @NonNull
  public final MediumTextView tvTitle;

  private LayoutDualCcyToolBinding(@NonNull FrameLayout rootView, @NonNull ImageView icon,
      @NonNull ConstraintLayout llPurchaseForecast, @NonNull RegularTextView subtitle,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.icon = icon;
    this.llPurchaseForecast = llPurchaseForecast;
    this.subtitle = subtitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDualCcyToolBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root; the caller decides where to attach getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDualCcyToolBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attachment is done separately, so bind gets the new
    // root rather than the parent. attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_dual_ccy_tool, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDualCcyToolBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its resource ID.
    int id;
    missingId: {
      // The order of these lookups decides which ID an error reports. If both icon and subtitle
      // are missing, only icon is named.
      id = R.id.icon;
      ImageView icon = rootView.findViewById(id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.ll_purchase_forecast;
      ConstraintLayout llPurchaseForecast = rootView.findViewById(id);
      if (llPurchaseForecast == null) {
        break missingId;
      }

      id = R.id.subtitle;
      RegularTextView subtitle = rootView.findViewById(id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all lookups succeed, so a missing child is reported before a
      // non-FrameLayout root causes a ClassCastException.
      return new LayoutDualCcyToolBinding((FrameLayout) rootView, icon, llPurchaseForecast,
          subtitle, tvTitle);
    }
    // Builds the message from the resource name of the ID that was being looked up when the block
    // was left.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
