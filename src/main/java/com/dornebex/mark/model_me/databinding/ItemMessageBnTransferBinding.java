/*
 * Binds the item_message_bn_transfer layout, whose ConstraintLayout root holds three ImageViews
 * and three text views and also serves as layoutItem. Both inflate overloads funnel into bind.
 * bind checks six ids in order, casts the root once for layoutItem and again for the root field,
 * and returns a holder with final fields. It has one content line, tvContent1, with no second one.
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

public final class ItemMessageBnTransferBinding implements ViewBinding {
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
  public final RegularTextView tvTime;

  @NonNull
  public final MediumTextView tvTitle;

  private ItemMessageBnTransferBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivArrow, @NonNull ImageView ivRedPoint, @NonNull ImageView ivType,
      @NonNull ConstraintLayout layoutItem, @NonNull RegularTextView tvContent1,
      @NonNull RegularTextView tvTime, @NonNull MediumTextView tvTitle) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.ivRedPoint = ivRedPoint;
    this.ivType = ivType;
    this.layoutItem = layoutItem;
    this.tvContent1 = tvContent1;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMessageBnTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMessageBnTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false defers attachment to the branch below. A null parent works only when
    // attachToParent is false, as in the one-argument overload.
    View root = inflater.inflate(R.layout.item_message_bn_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBnTransferBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which names it in the error.
    int id;
    missingId: {
      // id holds whichever lookup is running, so the error names the earliest missing view. If
      // ivType and tvTitle are both missing, the message names ivType.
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

      // layoutItem needs no lookup because it is the root. Its cast throws a ClassCastException,
      // not the missing-view error, when the root is not a ConstraintLayout.
      ConstraintLayout layoutItem = (ConstraintLayout) rootView;

      id = R.id.tvContent1;
      RegularTextView tvContent1 = (RegularTextView) rootView.findViewById(id);
      if (tvContent1 == null) {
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

      // This is reached only after all six lookups succeed. The holder's root and layoutItem are
      // one view.
      return new ItemMessageBnTransferBinding((ConstraintLayout) rootView, ivArrow, ivRedPoint,
          ivType, layoutItem, tvContent1, tvTime, tvTitle);
    }
    // The id left from the failed step is turned into its package:type/entry resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
