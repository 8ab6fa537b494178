/*
 * Binds the item_notification_index layout: badge and icon images plus description, time and title
 * text views. bind does not look clItem up by ID. It treats the root itself as clItem, so clItem
 * and the root field refer to the same ConstraintLayout. The five children are then resolved in
 * order, and the first one absent aborts with an exception naming it.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemNotificationIndexBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clItem;

  @NonNull
  public final ImageView ivBadge;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final RegularTextView tvTime;

  @NonNull
  public final MediumTextView tvTitle;

  private ItemNotificationIndexBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clItem, @NonNull ImageView ivBadge, @NonNull ImageView ivIcon,
      @NonNull RegularTextView tvDesc, @NonNull RegularTextView tvTime,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.ivBadge = ivBadge;
    this.ivIcon = ivIcon;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation borrows the parent's layout params without attaching. The conditional addView does
    // the attaching, and requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_notification_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationIndexBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a ConstraintLayout therefore throws
      // ClassCastException and never reaches the missing-ID message.
      ConstraintLayout clItem = (ConstraintLayout) rootView;

      id = R.id.ivBadge;
      ImageView ivBadge = rootView.findViewById(id);
      if (ivBadge == null) {
        break missingId;
      }

      id = R.id.ivIcon;
      ImageView ivIcon = rootView.findViewById(id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tvDesc;
      RegularTextView tvDesc = rootView.findViewById(id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RegularTextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemNotificationIndexBinding((ConstraintLayout) rootView, clItem, ivBadge, ivIcon,
          tvDesc, tvTime, tvTitle);
    }
    // id is set before each break, so it always names the lookup that failed. With ivIcon absent,
    // for example, the message names ivIcon and ivBadge has already succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
