/*
 * Wraps the item_choose_currency layout so callers reach its two images and two text views through
 * typed fields instead of repeated lookups. Callers either inflate the layout, which ends in bind,
 * or pass an already inflated root straight to bind. bind checks every required child and then
 * builds the immutable holder, or throws naming the first child it could not find. The root must
 * be a LinearLayout, and llCurrencyItem holds that same root rather than a child.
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

public final class ItemChooseCurrencyBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object is also exposed as llCurrencyItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCurrencyItem;

  @NonNull
  public final ImageView ivCurrencySelect;

  @NonNull
  public final LinearLayout llCurrencyItem;

  @NonNull
  public final RegularTextView tvCurrencyItemBalance;

  @NonNull
  public final MediumTextView tvCurrencyItemName;

  private ItemChooseCurrencyBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivCurrencyItem, @NonNull ImageView ivCurrencySelect,
      @NonNull LinearLayout llCurrencyItem, @NonNull RegularTextView tvCurrencyItemBalance,
      @NonNull MediumTextView tvCurrencyItemName) {
    this.rootView = rootView;
    this.ivCurrencyItem = ivCurrencyItem;
    this.ivCurrencySelect = ivCurrencySelect;
    this.llCurrencyItem = llCurrencyItem;
    this.tvCurrencyItemBalance = tvCurrencyItemBalance;
    this.tvCurrencyItemName = tvCurrencyItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached to one.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater size the root from the
    // parent's layout params. Attachment happens only in the next step, so parent must be non-null
    // whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_choose_currency, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseCurrencyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.iv_currency_item;
      ImageView ivCurrencyItem = rootView.findViewById(id);
      if (ivCurrencyItem == null) {
        break missingId;
      }

      id = R.id.iv_currency_select;
      ImageView ivCurrencySelect = rootView.findViewById(id);
      if (ivCurrencySelect == null) {
        break missingId;
      }

      // No lookup happens here: the root itself serves as llCurrencyItem. A root that is not a
      // LinearLayout fails with ClassCastException at this cast rather than with the missing-view
      // exception.
      LinearLayout llCurrencyItem = (LinearLayout) rootView;

      id = R.id.tv_currency_item_balance;
      RegularTextView tvCurrencyItemBalance = rootView.findViewById(id);
      if (tvCurrencyItemBalance == null) {
        break missingId;
      }

      id = R.id.tv_currency_item_name;
      MediumTextView tvCurrencyItemName = rootView.findViewById(id);
      if (tvCurrencyItemName == null) {
        break missingId;
      }

      return new ItemChooseCurrencyBinding((LinearLayout) rootView, ivCurrencyItem,
          ivCurrencySelect, llCurrencyItem, tvCurrencyItemBalance, tvCurrencyItemName);
    }
    // Reached only through a break, so id holds the first lookup that came back null, and later
    // views are never checked. getResourceName gives the full package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
