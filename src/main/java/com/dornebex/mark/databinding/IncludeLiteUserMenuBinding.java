/*
 * Binds the include_lite_user_menu layout: a RelativeLayout root with two image views, a plain
 * view, a nested RelativeLayout, a RecyclerView and a text view. inflate builds the layout and
 * hands its root to bind, which resolves the six children by ID in a fixed order. The results go
 * into public final fields that never change afterwards. Any missing ID stops bind with an
 * exception naming that ID.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.MediumTextView;

public final class IncludeLiteUserMenuBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivLoginArrow;

  @NonNull
  public final ImageView ivSetting;

  /**
   * Declared as plain View, so its layout type is not constrained beyond being a view.
   */
  @NonNull
  public final View outside;

  @NonNull
  public final RelativeLayout rlBottom;

  @NonNull
  public final RecyclerView rlvMenu;

  @NonNull
  public final MediumTextView tvUser;

  /**
   * Called only from bind, once all six children have been found.
   */
  private IncludeLiteUserMenuBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView ivLoginArrow, @NonNull ImageView ivSetting, @NonNull View outside,
      @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rlvMenu,
      @NonNull MediumTextView tvUser) {
    this.rootView = rootView;
    this.ivLoginArrow = ivLoginArrow;
    this.ivSetting = ivSetting;
    this.outside = outside;
    this.rlBottom = rlBottom;
    this.rlvMenu = rlvMenu;
    this.tvUser = tvUser;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeLiteUserMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeLiteUserMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated RelativeLayout as the return value; the optional parent contributes
    // layout params only.
    View root = inflater.inflate(R.layout.include_lite_user_menu, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeLiteUserMenuBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivLoginArrow;
      ImageView ivLoginArrow = rootView.findViewById(id);
      if (ivLoginArrow == null) {
        break missingId;
      }

      id = R.id.ivSetting;
      ImageView ivSetting = rootView.findViewById(id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.outside;
      // A plain View lookup, so any view type carrying this ID satisfies it.
      View outside = rootView.findViewById(id);
      if (outside == null) {
        break missingId;
      }

      id = R.id.rlBottom;
      RelativeLayout rlBottom = rootView.findViewById(id);
      if (rlBottom == null) {
        break missingId;
      }

      id = R.id.rlvMenu;
      // The RecyclerView is only located here; nothing in this binding sets its adapter or layout
      // manager.
      RecyclerView rlvMenu = rootView.findViewById(id);
      if (rlvMenu == null) {
        break missingId;
      }

      id = R.id.tvUser;
      MediumTextView tvUser = rootView.findViewById(id);
      if (tvUser == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails here with ClassCastException rather than the
      // missing-view message.
      return new IncludeLiteUserMenuBinding((RelativeLayout) rootView, ivLoginArrow, ivSetting,
          outside, rlBottom, rlvMenu, tvUser);
    }
    // Reports the ID of the lookup that failed, because id is assigned before each findViewById.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
