/*
 * Gives typed access to the ten child views of the item_rebate_list layout and to its LinearLayout
 * root. Both inflate overloads build the view tree and pass its root to bind. bind finds each
 * child by id and hands all of them to the private constructor, and it also works on a view
 * inflated elsewhere. An instance holds only these final references into one tree.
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

public final class ItemRebateListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final RegularTextView monthTV;

  @NonNull
  public final RegularTextView orderTypeTV;

  @NonNull
  public final RegularTextView rebateCurrencyTV1;

  @NonNull
  public final RegularTextView rebateCurrencyTV2;

  @NonNull
  public final MediumTextView rebateCurrencyValueTV1;

  @NonNull
  public final MediumTextView rebateCurrencyValueTV2;

  @NonNull
  public final RegularTextView statusTV;

  @NonNull
  public final MediumTextView titleTV;

  @NonNull
  public final MediumTextView yearTV;

  private ItemRebateListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLogo,
      @NonNull RegularTextView monthTV, @NonNull RegularTextView orderTypeTV,
      @NonNull RegularTextView rebateCurrencyTV1, @NonNull RegularTextView rebateCurrencyTV2,
      @NonNull MediumTextView rebateCurrencyValueTV1,
      @NonNull MediumTextView rebateCurrencyValueTV2, @NonNull RegularTextView statusTV,
      @NonNull MediumTextView titleTV, @NonNull MediumTextView yearTV) {
    this.rootView = rootView;
    this.ivLogo = ivLogo;
    this.monthTV = monthTV;
    this.orderTypeTV = orderTypeTV;
    this.rebateCurrencyTV1 = rebateCurrencyTV1;
    this.rebateCurrencyTV2 = rebateCurrencyTV2;
    this.rebateCurrencyValueTV1 = rebateCurrencyValueTV1;
    this.rebateCurrencyValueTV2 = rebateCurrencyValueTV2;
    this.statusTV = statusTV;
    this.titleTV = titleTV;
    this.yearTV = yearTV;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRebateListBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not resolved against a container, so rows
    // meant for a list should use the three-argument form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRebateListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach false because LayoutInflater would otherwise return the parent, not the
    // layout root that bind needs. The parent is still passed so it shapes the root's layout
    // parameters.
    View root = inflater.inflate(R.layout.item_rebate_list, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRebateListBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // Each step sets id before its lookup, so a break leaves id naming the first absent view in
    // this fixed order. For example, with ivLogo and statusTV both absent, the message names
    // ivLogo.
    missingId: {
      id = R.id.ivLogo;
      // findViewById searches rootView and its descendants; a view of another class under this id
      // throws ClassCastException here instead of the missing-view error.
      ImageView ivLogo = rootView.findViewById(id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.monthTV;
      RegularTextView monthTV = rootView.findViewById(id);
      if (monthTV == null) {
        break missingId;
      }

      id = R.id.orderTypeTV;
      RegularTextView orderTypeTV = rootView.findViewById(id);
      if (orderTypeTV == null) {
        break missingId;
      }

      id = R.id.rebateCurrencyTV1;
      RegularTextView rebateCurrencyTV1 = rootView.findViewById(id);
      if (rebateCurrencyTV1 == null) {
        break missingId;
      }

      id = R.id.rebateCurrencyTV2;
      RegularTextView rebateCurrencyTV2 = rootView.findViewById(id);
      if (rebateCurrencyTV2 == null) {
        break missingId;
      }

      id = R.id.rebateCurrencyValueTV1;
      MediumTextView rebateCurrencyValueTV1 = rootView.findViewById(id);
      if (rebateCurrencyValueTV1 == null) {
        break missingId;
      }

      id = R.id.rebateCurrencyValueTV2;
      MediumTextView rebateCurrencyValueTV2 = rootView.findViewById(id);
      if (rebateCurrencyValueTV2 == null) {
        break missingId;
      }

      id = R.id.statusTV;
      RegularTextView statusTV = rootView.findViewById(id);
      if (statusTV == null) {
        break missingId;
      }

      id = R.id.titleTV;
      MediumTextView titleTV = rootView.findViewById(id);
      if (titleTV == null) {
        break missingId;
      }

      id = R.id.yearTV;
      MediumTextView yearTV = rootView.findViewById(id);
      if (yearTV == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's top element is not a LinearLayout; this is
      // reached only after all ten lookups succeed.
      return new ItemRebateListBinding((LinearLayout) rootView, ivLogo, monthTV, orderTypeTV,
          rebateCurrencyTV1, rebateCurrencyTV2, rebateCurrencyValueTV1, rebateCurrencyValueTV2,
          statusTV, titleTV, yearTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is the only exception bind raises for a missing view, so callers that
    // tolerate a broken layout must catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
