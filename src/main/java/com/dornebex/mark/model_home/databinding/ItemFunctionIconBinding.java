/*
 * Holds typed references to the item_function_icon layout's LinearLayout root and its two children
 * found by id. Callers get an instance from an inflate method, which inflates the layout and hands
 * its root to bind, or they call bind directly on a view already inflated from that layout. bind
 * resolves each child by id and fails fast with a NullPointerException naming the first id it
 * cannot find, so the private constructor only ever receives non-null views.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;

public final class ItemFunctionIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFunctionIcon;

  /**
   * Same object as rootView: bind takes the root itself instead of searching for it, so this is
   * never a child view.
   */
  @NonNull
  public final LinearLayout llFunctionIcon;

  @NonNull
  public final MediumTextView tvFunctionIconName;

  private ItemFunctionIconBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivFunctionIcon, @NonNull LinearLayout llFunctionIcon,
      @NonNull MediumTextView tvFunctionIconName) {
    this.rootView = rootView;
    this.ivFunctionIcon = ivFunctionIcon;
    this.llFunctionIcon = llFunctionIcon;
    this.tvFunctionIconName = tvFunctionIconName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFunctionIconBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFunctionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params; attaching is
    // done separately so that root stays the inflated layout rather than becoming the parent.
    View root = inflater.inflate(R.layout.item_function_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFunctionIconBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_function_icon;
      ImageView ivFunctionIcon = rootView.findViewById(id);
      if (ivFunctionIcon == null) {
        break missingId;
      }

      LinearLayout llFunctionIcon = (LinearLayout) rootView;

      id = R.id.tv_function_icon_name;
      MediumTextView tvFunctionIconName = rootView.findViewById(id);
      if (tvFunctionIconName == null) {
        break missingId;
      }

      return new ItemFunctionIconBinding((LinearLayout) rootView, ivFunctionIcon, llFunctionIcon,
          tvFunctionIconName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
