/*
 * Gives typed access to the item_rebate_choose_pair layout, which has a LinearLayout root. The
 * root holds an ImageView, a LinearLayout found by the id ll_currency_item, and a BoldTextView.
 * inflate produces the root and passes it to bind. bind resolves three ids in order and either
 * builds the binding or throws, naming the first id it could not find.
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
import com.dornebex.mark.widget.BoldTextView;

public final class ItemRebateChoosePairBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llCurrencyItem;

  @NonNull
  public final BoldTextView pairTV;

  /**
   * Private, so every instance comes from bind with all three views already checked for null.
   */
  private ItemRebateChoosePairBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llCurrencyItem, @NonNull BoldTextView pairTV) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.llCurrencyItem = llCurrencyItem;
    this.pairTV = pairTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateChoosePairBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the inflated root has no LayoutParams until the caller adds it to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateChoosePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the item root as the value handed to bind. A true attachToParent
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_rebate_choose_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateChoosePairBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // findViewById also checks the view it is called on. If the root itself carries this id,
      // llCurrencyItem and rootView are the same object.
      id = R.id.ll_currency_item;
      LinearLayout llCurrencyItem = rootView.findViewById(id);
      if (llCurrencyItem == null) {
        break missingId;
      }

      id = R.id.pairTV;
      BoldTextView pairTV = rootView.findViewById(id);
      if (pairTV == null) {
        break missingId;
      }

      // The root is cast only after all three lookups pass. A root that is not a LinearLayout
      // throws ClassCastException here.
      return new ItemRebateChoosePairBinding((LinearLayout) rootView, ivSelect, llCurrencyItem,
          pairTV);
    }
    // Example: if ivSelect resolves but ll_currency_item does not, id is R.id.ll_currency_item and
    // the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
