/*
 * Binds the views of the dialog_rfq_customization_price layout to typed fields under a
 * LinearLayout root. Callers can inflate the layout through either inflate overload, or pass a
 * tree they already inflated to bind. Both routes end in bind, which looks up every id and then
 * calls the private constructor. The result holds final non-null references, and getRoot hands
 * back the LinearLayout that a dialog should use as its content view.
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

import com.dornebex.mark.common_base.widget.MaxHeightRecyclerView;
import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.BoldTextView;
import com.dornebex.mark.widget.MediumTextView;

public final class DialogRfqCustomizationPriceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llCurrentPrice;

  @NonNull
  public final MaxHeightRecyclerView rlvList;

  @NonNull
  public final MediumTextView tvCurrentPrice;

  @NonNull
  public final MediumTextView tvCurrentPriceKey;

  @NonNull
  public final BoldTextView tvTitle;

  /**
   * Private, so bind is the only way to get an instance, and that is what guarantees every field
   * was found.
   */
  private DialogRfqCustomizationPriceBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivClose, @NonNull LinearLayout llCurrentPrice,
      @NonNull MaxHeightRecyclerView rlvList, @NonNull MediumTextView tvCurrentPrice,
      @NonNull MediumTextView tvCurrentPriceKey, @NonNull BoldTextView tvTitle) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.llCurrentPrice = llCurrentPrice;
    this.rlvList = rlvList;
    this.tvCurrentPrice = tvCurrentPrice;
    this.tvCurrentPriceKey = tvCurrentPriceKey;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRfqCustomizationPriceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRfqCustomizationPriceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when a parent is given: the parent only
    // supplies layout params. addView below does the attaching, so bind still gets the inflated
    // root rather than the parent. A true attachToParent needs a non-null parent, because addView
    // is called on it.
    View root = inflater.inflate(R.layout.dialog_rfq_customization_price, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogRfqCustomizationPriceBinding bind(@NonNull View rootView) {
    // Tracks the last looked-up id so the error can name the missing view.
    int id;
    // The lookups run in a fixed order, and the first null leaves the block with id still holding
    // that view's id. For example, if ivClose is found but llCurrentPrice is not, id equals
    // R.id.llCurrentPrice, the later views are never checked, and only that name is reported.
    missingId: {
      id = R.id.ivClose;
      ImageView ivClose = rootView.findViewById(id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.llCurrentPrice;
      LinearLayout llCurrentPrice = rootView.findViewById(id);
      if (llCurrentPrice == null) {
        break missingId;
      }

      id = R.id.rlvList;
      MaxHeightRecyclerView rlvList = rootView.findViewById(id);
      if (rlvList == null) {
        break missingId;
      }

      id = R.id.tvCurrentPrice;
      MediumTextView tvCurrentPrice = rootView.findViewById(id);
      if (tvCurrentPrice == null) {
        break missingId;
      }

      id = R.id.tvCurrentPriceKey;
      MediumTextView tvCurrentPriceKey = rootView.findViewById(id);
      if (tvCurrentPriceKey == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      BoldTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast expects rootView to be the layout's LinearLayout root; any other view type raises
      // ClassCastException here.
      return new DialogRfqCustomizationPriceBinding((LinearLayout) rootView, ivClose,
          llCurrentPrice, rlvList, tvCurrentPrice, tvCurrentPriceKey, tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry form so the exception text
    // names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
