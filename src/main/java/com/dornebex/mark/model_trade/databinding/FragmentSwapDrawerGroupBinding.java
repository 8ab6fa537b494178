/*
 * Binds the views of the fragment_swap_drawer_group layout to final fields: a ConstraintLayout
 * root, a RecyclerView and two RegularTextView labels. inflate inflates the layout and hands its
 * root to bind. bind looks up the three children by id in the order recyclerView, tv_name_key,
 * tv_price_key, and throws a NullPointerException naming the first one it cannot find.
 */
package com.dornebex.mark.model_trade.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_trade.R;
import com.dornebex.mark.widget.RegularTextView;

public final class FragmentSwapDrawerGroupBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RegularTextView tvNameKey;

  @NonNull
  public final RegularTextView tvPriceKey;

  private FragmentSwapDrawerGroupBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull RegularTextView tvNameKey,
      @NonNull RegularTextView tvPriceKey) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvNameKey = tvNameKey;
    this.tvPriceKey = tvPriceKey;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSwapDrawerGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing parent while inflating without attaching lets the root's layout params come from
   * parent; if attachToParent is true, a null parent makes addView throw.
   */
  @NonNull
  public static FragmentSwapDrawerGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_swap_drawer_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The final cast throws ClassCastException when rootView is not a ConstraintLayout. Only the
   * three ids looked up below are required; the root itself is not looked up.
   */
  @NonNull
  public static FragmentSwapDrawerGroupBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.recyclerView;
      RecyclerView recyclerView = rootView.findViewById(id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_name_key;
      RegularTextView tvNameKey = rootView.findViewById(id);
      if (tvNameKey == null) {
        break missingId;
      }

      id = R.id.tv_price_key;
      RegularTextView tvPriceKey = rootView.findViewById(id);
      if (tvPriceKey == null) {
        break missingId;
      }

      return new FragmentSwapDrawerGroupBinding((ConstraintLayout) rootView, recyclerView,
          tvNameKey, tvPriceKey);
    }
    // Reached only after a break, when id holds the first lookup that returned null;
    // getResourceName gives its full name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
