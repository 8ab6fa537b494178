/*
 * Binds R.layout.item_to_flexing_currency_select, a LinearLayout row with a check image and a text
 * view: inflate produces the tree, bind looks up both children by id, and the private constructor
 * stores them with the root. Callers reach the children through the public final fields and the
 * row through getRoot.
 */
package com.dornebex.mark.model_wallet.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.frame.widget.MediumTextView;
import com.dornebex.mark.model_wallet.R;

/**
 * MediumTextView here comes from com.dornebex.frame.widget, not the mark widget package used by
 * the other bindings; the layout must use that class.
 */
public final class ItemToFlexingCurrencySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  /**
   * findViewById is generic, so a mismatch between this field type and the layout element surfaces
   * as a ClassCastException at the assignment in bind, not as a null.
   */
  @NonNull
  public final MediumTextView tvCureency;

  private ItemToFlexingCurrencySelectBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCheck, @NonNull MediumTextView tvCureency) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvCureency = tvCureency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemToFlexingCurrencySelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemToFlexingCurrencySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflation from attaching the root; the manual addView below does it
    // instead when asked.
    View root = inflater.inflate(R.layout.item_to_flexing_currency_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemToFlexingCurrencySelectBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that was not found.
    int id;
    // ivCheck is checked first, so when both views are absent the message names ivCheck;
    // tvCureency is looked up only after ivCheck is found.
    missingId: {
      id = R.id.ivCheck;
      ImageView ivCheck = rootView.findViewById(id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tvCureency;
      MediumTextView tvCureency = rootView.findViewById(id);
      if (tvCureency == null) {
        break missingId;
      }

      return new ItemToFlexingCurrencySelectBinding((LinearLayout) rootView, ivCheck, tvCureency);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
