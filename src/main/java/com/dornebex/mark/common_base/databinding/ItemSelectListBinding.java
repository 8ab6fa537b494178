/*
 * Wraps the item_select_list layout, a RelativeLayout root with one ImageView and one
 * MediumTextView, and exposes them as final fields. The inflate overloads build the view tree and
 * pass it to bind. bind can also be called on its own with an existing root, and performs the
 * child lookups once. The root is published twice, via getRoot and via rlItem.
 */
package com.dornebex.mark.common_base.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.common_base.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemSelectListBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  /**
   * The same instance as rootView, taken from the root instead of looked up by id.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvContent;

  private ItemSelectListBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
      @NonNull RelativeLayout rlItem, @NonNull MediumTextView tvContent) {
    this.rootView = rootView;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false lets the parent supply layout params while the attach
    // happens below. That step needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_select_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectListBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = (ImageView) rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // Derived from the root with no null check, so it can never be reported as missing. A
      // non-RelativeLayout root throws ClassCastException here instead.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvContent;
      MediumTextView tvContent = (MediumTextView) rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      return new ItemSelectListBinding((RelativeLayout) rootView, ivSelect, rlItem, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Example: with ivSelect found but tvContent absent, id holds R.id.tvContent at the break, and
    // its resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
