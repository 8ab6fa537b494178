/*
 * Binds the item_invest_function_icon layout, a LinearLayout holding an icon and a name label.
 * inflate builds the tree and passes its root to bind, which finds both children by id and throws,
 * naming the id, if either is missing.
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

public final class ItemInvestFunctionIconBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivFunctionIcon;

  /**
   * The root itself, the same object getRoot returns; bind casts the root instead of searching for
   * a child.
   */
  @NonNull
  public final LinearLayout llFunctionIcon;

  @NonNull
  public final MediumTextView tvFunctionIconName;

  private ItemInvestFunctionIconBinding(@NonNull LinearLayout rootView,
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
  public static ItemInvestFunctionIconBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root's layout attributes from the XML are not turned into layout
    // params until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvestFunctionIconBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invest_function_icon, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvestFunctionIconBinding bind(@NonNull View rootView) {
    // When a view is missing, id holds the id that was not found.
    int id;
    missingId: {
      id = R.id.iv_function_icon;
      ImageView ivFunctionIcon = rootView.findViewById(id);
      if (ivFunctionIcon == null) {
        break missingId;
      }

      // Unchecked cast after the icon lookup; a root that is not a LinearLayout throws
      // ClassCastException before the label is searched.
      LinearLayout llFunctionIcon = (LinearLayout) rootView;

      id = R.id.tv_function_icon_name;
      MediumTextView tvFunctionIconName = rootView.findViewById(id);
      if (tvFunctionIconName == null) {
        break missingId;
      }

      return new ItemInvestFunctionIconBinding((LinearLayout) rootView, ivFunctionIcon,
          llFunctionIcon, tvFunctionIconName);
    }
    // Reached only by a break, so id names the failed lookup, e.g. one ending in
    // id/tv_function_icon_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
