/*
 * Holds the item_choose_type layout's LinearLayout root and its single MediumTextView child,
 * stored in the field llCurrencyItem. inflate passes the new tree to bind, which finds that child
 * by the ll_currency_item id or throws a NullPointerException naming the id.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemChooseTypeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A MediumTextView found by the ll_currency_item id, so text calls work on it directly without
   * casting.
   */
  @NonNull
  public final MediumTextView llCurrencyItem;

  private ItemChooseTypeBinding(@NonNull LinearLayout rootView,
      @NonNull MediumTextView llCurrencyItem) {
    this.rootView = rootView;
    this.llCurrencyItem = llCurrencyItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemChooseTypeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemChooseTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent only lends layout params here; attachment, if requested, happens through addView and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_choose_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemChooseTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the missing view can be named in the exception.
    int id;
    missingId: {
      id = R.id.ll_currency_item;
      MediumTextView llCurrencyItem = rootView.findViewById(id);
      if (llCurrencyItem == null) {
        break missingId;
      }

      // Reached only when the lookup succeeded; the root must be a LinearLayout or this cast
      // throws ClassCastException.
      return new ItemChooseTypeBinding((LinearLayout) rootView, llCurrencyItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
