/*
 * Binds the item_lite_user layout, whose ConstraintLayout root holds a plain View, an icon and two
 * custom text views. inflate creates the view tree and hands it to bind. bind finds all four
 * children by id and passes them to the private constructor, so a binding exists only when every
 * view was found. All fields are final and set once.
 */
package com.dornebex.mark.model_home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_home.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemLiteUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final View baseLine;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RegularTextView tvTips;

  @NonNull
  public final MediumTextView tvTitle;

  /**
   * Private, so instances come only from bind, after each view has been checked for null.
   */
  private ItemLiteUserBinding(@NonNull ConstraintLayout rootView, @NonNull View baseLine,
      @NonNull ImageView ivIcon, @NonNull RegularTextView tvTips, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.baseLine = baseLine;
    this.ivIcon = ivIcon;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLiteUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLiteUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_lite_user, parent, false);
    // Attaching here needs a non-null parent. The inflater call above was told not to attach,
    // which keeps the view from being added twice.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLiteUserBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the resource id reported in the exception.
    int id;
    // Lookups run in field order and stop at the first missing view, so only that view is named in
    // the error. For example, if baseLine is found but ivIcon is not, id still holds R.id.ivIcon
    // when the block is left, and the message names ivIcon.
    missingId: {
      id = R.id.baseLine;
      View baseLine = rootView.findViewById(id);
      if (baseLine == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      // findViewById searches the root and all its descendants. If a view with this id has another
      // type, the assignment throws ClassCastException rather than returning null.
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvTips;
      RegularTextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemLiteUserBinding((ConstraintLayout) rootView, baseLine, ivIcon, tvTips,
          tvTitle);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
