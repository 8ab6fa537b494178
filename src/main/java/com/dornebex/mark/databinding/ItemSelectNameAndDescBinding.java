/*
 * Binds the item_select_name_and_desc layout, whose RelativeLayout root holds two image views and
 * two text views. inflate builds the layout and passes the root to bind. bind resolves the four
 * children by ID in order and exposes the root again as rlItem. A layout missing any of the four
 * IDs makes bind throw instead of returning a binding.
 */
package com.dornebex.mark.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemSelectNameAndDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  /**
   * Refers to the root view itself, so rlItem and getRoot() return the same object.
   */
  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final MediumTextView tvName;

  /**
   * Only bind constructs this class, after all four lookups have succeeded.
   */
  private ItemSelectNameAndDescBinding(@NonNull RelativeLayout rootView, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull RelativeLayout rlItem,
      @NonNull RegularTextView tvContent, @NonNull MediumTextView tvName) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.rlItem = rlItem;
    this.tvContent = tvContent;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectNameAndDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectNameAndDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the return value is this layout's root; attaching, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.item_select_name_and_desc, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectNameAndDescBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one breaks out to the error below.
    int id;
    missingId: {
      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ivSelect;
      ImageView ivSelect = rootView.findViewById(id);
      if (ivSelect == null) {
        break missingId;
      }

      // rlItem is taken from the root, so no ID check applies. A non-RelativeLayout root fails
      // here with ClassCastException, not the missing-view error.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvContent;
      // Typed as RegularTextView while tvName is a MediumTextView, so each ID must carry its
      // matching view class.
      RegularTextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tvName;
      MediumTextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemSelectNameAndDescBinding((RelativeLayout) rootView, ivIcon, ivSelect, rlItem,
          tvContent, tvName);
    }
    // Turns the ID that failed into its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
