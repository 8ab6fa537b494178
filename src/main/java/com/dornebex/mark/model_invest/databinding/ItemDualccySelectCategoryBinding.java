/*
 * Holds typed references to the item_dualccy_select_category layout: two ImageViews, a
 * RegularTextView and a MediumTextView under a LinearLayout root. The root also doubles as the
 * llItem field. Both inflate overloads end in bind, which looks up four children by id in order.
 * It then builds the binding or throws with the first id not found. llItem and getRoot() refer to
 * the same view, so changes made through either affect both.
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
import com.dornebex.mark.widget.RegularTextView;

public final class ItemDualccySelectCategoryBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconCurrency;

  @NonNull
  public final ImageView ivSelectedCurrency;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final RegularTextView tvAmount;

  @NonNull
  public final MediumTextView tvCurrency;

  private ItemDualccySelectCategoryBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconCurrency, @NonNull ImageView ivSelectedCurrency,
      @NonNull LinearLayout llItem, @NonNull RegularTextView tvAmount,
      @NonNull MediumTextView tvCurrency) {
    this.rootView = rootView;
    this.ivIconCurrency = ivIconCurrency;
    this.ivSelectedCurrency = ivSelectedCurrency;
    this.llItem = llItem;
    this.tvAmount = tvAmount;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDualccySelectCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDualccySelectCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params. Attaching happens afterwards, only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_dualccy_select_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDualccySelectCategoryBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    // For example, if ivSelectedCurrency is missing, id holds R.id.ivSelectedCurrency at the break
    // and the root cast, tv_amount and tvCurrency are never reached.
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

      // The root itself serves as llItem, so there is no lookup, no id change and no way to break
      // here. A root that is not a LinearLayout throws ClassCastException at this cast, before
      // tv_amount is checked.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_amount;
      RegularTextView tvAmount = rootView.findViewById(id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tvCurrency;
      MediumTextView tvCurrency = rootView.findViewById(id);
      if (tvCurrency == null) {
        break missingId;
      }

      return new ItemDualccySelectCategoryBinding((LinearLayout) rootView, ivIconCurrency,
          ivSelectedCurrency, llItem, tvAmount, tvCurrency);
    }
    // The id left by the last lookup is turned into its full resource name for the message. An id
    // unknown to these resources makes getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
