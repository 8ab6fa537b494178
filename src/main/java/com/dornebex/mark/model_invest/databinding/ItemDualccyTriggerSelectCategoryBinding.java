/*
 * Holds typed references to the item_dualccy_trigger_select_category layout: two ImageViews and a
 * MediumTextView under a LinearLayout root, with the root also exposed as llItem. Both inflate
 * overloads end in bind, which looks up the three children by id in order. It then builds the
 * binding or throws with the first id not found.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemDualccyTriggerSelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconCurrency;

  @NonNull
  public final ImageView ivSelectedCurrency;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final MediumTextView tvCurrency;

  private ItemDualccyTriggerSelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconCurrency, @NonNull ImageView ivSelectedCurrency,
      @NonNull LinearLayout llItem, @NonNull MediumTextView tvCurrency) {
    this.rootView = rootView;
    this.ivIconCurrency = ivIconCurrency;
    this.ivSelectedCurrency = ivSelectedCurrency;
    this.llItem = llItem;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDualccyTriggerSelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDualccyTriggerSelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens afterwards on request and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_dualccy_trigger_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDualccyTriggerSelectCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // For example, if ivIconCurrency is missing, id stays R.id.ivIconCurrency and none of the
    // later views are checked.
    missingId: {
      id = R.id.ivIconCurrency;
      ImageView ivIconCurrency = rootView.findViewById(id);
      if (ivIconCurrency == null) {
        break missingId;
      }

      id = R.id.ivSelectedCurrency;
      ImageView ivSelectedCurrency = rootView.findViewById(id);
      if (ivSelectedCurrency == null) {
        break missingId;
      }

      // No lookup happens here, because llItem is the root itself: llItem and getRoot() return the
      // same view. A root that is not a LinearLayout throws ClassCastException at this cast before
      // tvCurrency is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      return new ItemDualccyTriggerSelectCategoryBinding((LinearLayout) rootView, ivIconCurrency,
          ivSelectedCurrency, llItem, tvCurrency);
    }
    // The failing id becomes its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
