/*
 * Binds one row of the item_notification_details layout: a LinearLayout clItem, a plain View
 * divider, and description, time, title and tvView text views. The root is a LinearLayout. inflate
 * builds the row and passes it to bind. bind resolves the six IDs in order and throws on the first
 * one it cannot find. When bind returns, every public field is non-null.
 */
package com.dornebex.mark.model_im.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_im.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemNotificationDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout clItem;

  @NonNull
  public final View divider;

  @NonNull
  public final RegularTextView tvDesc;

  @NonNull
  public final RegularTextView tvTime;

  @NonNull
  public final MediumTextView tvTitle;

  @NonNull
  public final MediumTextView tvView;

  private ItemNotificationDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout clItem, @NonNull View divider, @NonNull RegularTextView tvDesc,
      @NonNull RegularTextView tvTime, @NonNull MediumTextView tvTitle,
      @NonNull MediumTextView tvView) {
    this.rootView = rootView;
    this.clItem = clItem;
    this.divider = divider;
    this.tvDesc = tvDesc;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends its layout params without attaching the row. The addView below attaches the
    // row only when attachToParent is true, and a null parent then fails.
    View root = inflater.inflate(R.layout.item_notification_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationDetailsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.clItem;
      LinearLayout clItem = rootView.findViewById(id);
      if (clItem == null) {
        break missingId;
      }

      // divider is typed as a plain View, so any view type under this ID is accepted.
      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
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

      id = R.id.tvView;
      MediumTextView tvView = rootView.findViewById(id);
      if (tvView == null) {
        break missingId;
      }

      // clItem was found by ID, so it is whichever view in the tree carries that ID, the root
      // included. The root itself is cast to LinearLayout separately here.
      return new ItemNotificationDetailsBinding((LinearLayout) rootView, clItem, divider, tvDesc,
          tvTime, tvTitle, tvView);
    }
    // id is assigned before every break. If tvTime is missing, for example, id is R.id.tvTime and
    // the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
