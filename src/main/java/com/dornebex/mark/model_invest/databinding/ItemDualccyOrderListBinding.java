/*
 * Holds typed references to the item_dualccy_order_list layout: a LinearLayout root holding a
 * RelativeLayout item, an ImageView and a RegularTextView. Both inflate overloads end in bind,
 * which looks up the three children in order and builds the binding, or throws with the first id
 * not found.
 */
package com.dornebex.mark.model_invest.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_invest.R;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemDualccyOrderListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTrigger;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RegularTextView tvOrders;

  private ItemDualccyOrderListBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTrigger,
      @NonNull RelativeLayout rlItem, @NonNull RegularTextView tvOrders) {
    this.rootView = rootView;
    this.ivTrigger = ivTrigger;
    this.rlItem = rlItem;
    this.tvOrders = tvOrders;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDualccyOrderListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDualccyOrderListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it
    // without attaching. addView then attaches only on request and needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_dualccy_order_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDualccyOrderListBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // If rl_item is absent, the break leaves id as R.id.rl_item and tv_orders is never checked.
      id = R.id.iv_trigger;
      ImageView ivTrigger = rootView.findViewById(id);
      if (ivTrigger == null) {
        break missingId;
      }

      id = R.id.rl_item;
      RelativeLayout rlItem = rootView.findViewById(id);
      if (rlItem == null) {
        break missingId;
      }

      id = R.id.tv_orders;
      RegularTextView tvOrders = rootView.findViewById(id);
      if (tvOrders == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemDualccyOrderListBinding((LinearLayout) rootView, ivTrigger, rlItem, tvOrders);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
