/*
 * Binds the item_home_icons_pager layout, whose root LinearLayout is the only view it tracks; that
 * root is exposed both through getRoot and as llIconsPager. The inflate overloads inflate the
 * layout and pass it to bind.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;

public final class ItemHomeIconsPagerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llIconsPager;

  private ItemHomeIconsPagerBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llIconsPager) {
    this.rootView = rootView;
    this.llIconsPager = llIconsPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeIconsPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeIconsPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the parent only provides layout parameters; a true
    // attachToParent requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.item_home_icons_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeIconsPagerBinding bind(@NonNull View rootView) {
    // No lookup dereferences rootView here, and casting null succeeds. This check is therefore
    // what keeps a null root from producing a binding with null fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    LinearLayout llIconsPager = (LinearLayout) rootView;

    return new ItemHomeIconsPagerBinding((LinearLayout) rootView, llIconsPager);
  }
}
