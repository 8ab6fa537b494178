/*
 * Wraps item_country, exposing the choose icon, the row container, and the country code and name
 * texts. Both inflate overloads call bind, which checks the four children in order. It reports the
 * first absent child by its resource name.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_wallet.R;
import com.dornebex.mark.widget.MediumTextView;

/**
 * Binds item_country; field names follow the snake_case ids, so rlCountryItem reads
 * R.id.rl_country_item.
 */
public final class ItemCountryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivChoose;

  @NonNull
  public final RelativeLayout rlCountryItem;

  @NonNull
  public final MediumTextView tvCountryCode;

  @NonNull
  public final MediumTextView tvCountryName;

  /**
   * Private and called only from bind once all lookups have passed, so callers can use the fields
   * without null checks.
   */
  private ItemCountryBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivChoose,
      @NonNull RelativeLayout rlCountryItem, @NonNull MediumTextView tvCountryCode,
      @NonNull MediumTextView tvCountryName) {
    this.rootView = rootView;
    this.ivChoose = ivChoose;
    this.rlCountryItem = rlCountryItem;
    this.tvCountryCode = tvCountryCode;
    this.tvCountryName = tvCountryName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When parent is given, it only supplies layout params here. The view joins parent through
    // addView below, and only when attachToParent is true, which then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_country, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryBinding bind(@NonNull View rootView) {
    // Lookups stop at the first null. With ivChoose and rl_country_item present but
    // tv_country_code absent, id still equals R.id.tv_country_code at the break, and the exception
    // names it.
    int id;
    missingId: {
      id = R.id.ivChoose;
      ImageView ivChoose = rootView.findViewById(id);
      if (ivChoose == null) {
        break missingId;
      }

      id = R.id.rl_country_item;
      RelativeLayout rlCountryItem = rootView.findViewById(id);
      if (rlCountryItem == null) {
        break missingId;
      }

      id = R.id.tv_country_code;
      MediumTextView tvCountryCode = rootView.findViewById(id);
      if (tvCountryCode == null) {
        break missingId;
      }

      id = R.id.tv_country_name;
      MediumTextView tvCountryName = rootView.findViewById(id);
      if (tvCountryName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ItemCountryBinding((LinearLayout) rootView, ivChoose, rlCountryItem, tvCountryCode,
          tvCountryName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
