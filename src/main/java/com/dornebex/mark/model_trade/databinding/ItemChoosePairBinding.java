/*
 * Gives typed access to the item_choose_pair layout: a selection image, a LinearLayout and two
 * text views, all under a LinearLayout root. inflate builds the tree and passes it on to bind.
 * bind resolves the four children in order and returns the holder, or throws a
 * NullPointerException carrying the resource name of the first id it could not find.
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
import com.dornebex.mark.widget.RegularTextView;

public final class ItemChoosePairBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the root to this type only after all four children are found.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrencySelect;

  @NonNull
  public final LinearLayout llCurrencyItem;

  @NonNull
  public final BoldTextView tvBaseName;

  @NonNull
  public final RegularTextView tvQueteName;

  private ItemChoosePairBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCurrencySelect,
      @NonNull LinearLayout llCurrencyItem, @NonNull BoldTextView tvBaseName,
      @NonNull RegularTextView tvQueteName) {
    this.rootView = rootView;
    this.ivCurrencySelect = ivCurrencySelect;
    this.llCurrencyItem = llCurrencyItem;
    this.tvBaseName = tvBaseName;
    this.tvQueteName = tvQueteName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChoosePairBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChoosePairBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only supplies layout params here, and attachment happens in the next step, so parent
    // must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_pair, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChoosePairBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_currency_select;
      ImageView ivCurrencySelect = rootView.findViewById(id);
      if (ivCurrencySelect == null) {
        break missingId;
      }

      id = R.id.ll_currency_item;
      // Found by id, so this is a descendant of the root and a separate object from the root
      // returned by getRoot.
      LinearLayout llCurrencyItem = rootView.findViewById(id);
      if (llCurrencyItem == null) {
        break missingId;
      }

      id = R.id.tv_base_name;
      BoldTextView tvBaseName = rootView.findViewById(id);
      if (tvBaseName == null) {
        break missingId;
      }

      id = R.id.tv_quete_name;
      RegularTextView tvQueteName = rootView.findViewById(id);
      if (tvQueteName == null) {
        break missingId;
      }

      return new ItemChoosePairBinding((LinearLayout) rootView, ivCurrencySelect, llCurrencyItem,
          tvBaseName, tvQueteName);
    }
    // id still holds the failing lookup's value, so the message names exactly one missing view
    // even if several are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
