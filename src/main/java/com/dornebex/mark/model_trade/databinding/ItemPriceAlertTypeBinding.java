/*
 * Gives typed access to the views of the item_price_alert_type layout, whose root must be a
 * RelativeLayout. Both inflate overloads lead to bind. bind looks up ivSelect and tvContent by id
 * and reuses the root itself as rlItem. It then either builds the binding or throws, naming the
 * first id it could not find.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemPriceAlertTypeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final MediumTextView tvContent;

  private ItemPriceAlertTypeBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivSelect,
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
  public static ItemPriceAlertTypeBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, LayoutInflater cannot turn the root's layout_ attributes into LayoutParams,
    // so those attributes are lost until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPriceAlertTypeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false so that LayoutInflater returns the layout root itself rather
    // than parent, which bind needs. parent still supplies the LayoutParams. When attachToParent
    // is true, parent must be non-null or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.item_price_alert_type, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPriceAlertTypeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.tvContent;
      MediumTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      // rlItem needs no lookup because it is the same object as rootView and getRoot(). A root
      // that is not a RelativeLayout fails here with ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      return new ItemPriceAlertTypeBinding((RelativeLayout) rootView, ivSelect, rlItem, tvContent);
    }
    // id still holds the last id tried. For example, if ivSelect is found but tvContent is not,
    // the message carries the resource name of R.id.tvContent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
