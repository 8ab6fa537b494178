/*
 * Wraps a list item layout whose root is a RelativeLayout and gives typed access to its two images
 * and two text views. Both inflate overloads build R.layout.item_select_name_and_desc and pass the
 * root to bind. bind looks up each child by ID and builds the instance, and it can also be called
 * directly on a view already inflated from that layout.
 */
package com.dornebex.mark.model_pawn.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_pawn.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemSelectNameAndDescBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RelativeLayout rlItem;

  @NonNull
  public final RegularTextView tvContent;

  @NonNull
  public final MediumTextView tvName;

  /**
   * Private, so an instance comes only from bind, after every lookup has returned non-null.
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
    // attachToRoot is false, so the inflater returns the layout's own root instead of the parent,
    // while the parent still supplies layout params. When attachToParent is true, parent must be
    // non-null.
    View root = inflater.inflate(R.layout.item_select_name_and_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectNameAndDescBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the exception, with id still
    // holding the ID that was not found.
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

      // rlItem needs no lookup because it is the root itself. A root that is not a RelativeLayout
      // fails here with ClassCastException.
      RelativeLayout rlItem = (RelativeLayout) rootView;

      id = R.id.tvContent;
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
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
