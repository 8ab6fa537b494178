/*
 * Binds the item_message_bn_order layout: a ConstraintLayout root holding three ImageViews and
 * four text views, with the root itself exposed as layoutItem. Either inflate overload leads to
 * bind. bind checks seven children by id and takes the root by cast, then returns a holder whose
 * public final fields do not change. Unlike the transfer message binding, this one also requires
 * tvContent2.
 */
package com.dornebex.mark.model_me.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dornebex.mark.model_me.R;
import com.dornebex.mark.widget.MediumTextView;
import com.dornebex.mark.widget.RegularTextView;

public final class ItemMessageBnOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivRedPoint;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final ConstraintLayout layoutItem;

  @NonNull
  public final RegularTextView tvContent1;

  @NonNull
  public final RegularTextView tvContent2;

  @NonNull
  public final RegularTextView tvTime;

  @NonNull
  public final MediumTextView tvTitle;

  private ItemMessageBnOrderBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivRedPoint, @NonNull ImageView ivType,
      @NonNull ConstraintLayout layoutItem, @NonNull RegularTextView tvContent1,
      @NonNull RegularTextView tvContent2, @NonNull RegularTextView tvTime,
      @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivRedPoint = ivRedPoint;
    this.ivType = ivType;
    this.layoutItem = layoutItem;
    this.tvContent1 = tvContent1;
    this.tvContent2 = tvContent2;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself; the parent only supplies layout params. The
    // view is added afterwards only on request, and that throws a NullPointerException if the
    // parent is null.
    View root = inflater.inflate(R.layout.item_message_bn_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBnOrderBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // Checks run top to bottom and stop at the first miss. If ivRedPoint and tvTime are both
      // absent, the error names ivRedPoint.
      id = R.id.ivArrow;
      ImageView ivArrow = (ImageView) rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.ivRedPoint;
      ImageView ivRedPoint = (ImageView) rootView.findViewById(id);
      if (ivRedPoint == null) {
        break missingId;
      }

      id = R.id.ivType;
      ImageView ivType = (ImageView) rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // The root doubles as layoutItem. This cast comes after the three image lookups, so a root
      // of another type passes them and then fails here with a ClassCastException.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tvContent1;
      RegularTextView tvContent1 = (RegularTextView) rootView.findViewById(id);
      if (tvContent1 == null) {
        break missingId;
      }

      // tvContent2 is required as well, so a layout without it fails here even when every other
      // view is present.
      id = R.id.tvContent2;
      RegularTextView tvContent2 = (RegularTextView) rootView.findViewById(id);
      if (tvContent2 == null) {
        break missingId;
      }

      id = R.id.tvTime;
      RegularTextView tvTime = (RegularTextView) rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      MediumTextView tvTitle = (MediumTextView) rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // Every view has been found, so each @NonNull argument holds here. rootView and layoutItem
      // are passed as the same object.
      return new ItemMessageBnOrderBinding((ConstraintLayout) rootView, ivArrow, ivRedPoint, ivType,
          layoutItem, tvContent1, tvContent2, tvTime, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
